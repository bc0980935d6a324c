package com.ericsson.MediaFirstUC.core;

import android.view.View;

/**
 * Ids and views of the frames in the main activity layout.
 */
public class ResourceGetter {
    private static final ResourceGetter instance = new ResourceGetter();

    public static ResourceGetter getInstance() {
        return instance;
    }

    public int getWebFrameId() {
        return R.id.webFrame;
    }

    public int getScrollViewId() {
        return R.id.scrollView;
    }

    /**
     * Null while no activity is set.
     */
    public View getVideoFrameView() {
        return AppRuntime.getActivity().findViewById(R.id.videoFrame);
    }

    public View getPipFrameView() {
        return AppRuntime.getActivity().findViewById(R.id.pipFrame);
    }
}
