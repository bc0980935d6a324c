package com.ericsson.MediaFirstUC.player;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.NativeHelper;
import com.ericsson.MediaFirstUC.core.ResourceGetter;

/**
 * Reverses ExoSurfaceSetupTask. It shows the test-framework scroll view again and, outside the SDK
 * profile, takes the subtitle view out of the layout. Exceptions are logged, not rethrown.
 */
class SurfaceCleanupTask implements Runnable {
    final UcExoPlayer player;
    final RelativeLayout layout;

    SurfaceCleanupTask(UcExoPlayer player, RelativeLayout layout) {
        this.player = player;
        this.layout = layout;
    }

    @Override
    public void run() {
        try {
            if (NativeHelper.RunNativeTestFramework()) {
                ScrollView sv = AppRuntime.getActivity().findViewById(
                        ResourceGetter.getInstance().getScrollViewId());
                sv.setVisibility(View.VISIBLE);
            }

            if (!NativeHelper.isSdk())
                layout.removeView(player.subtitleView);
        } catch (Exception e) {
            Log.e("UCExoPlayer", "surfaceCleanup: failed with exception, e=" + e.getMessage(), e);
        }
    }
}
