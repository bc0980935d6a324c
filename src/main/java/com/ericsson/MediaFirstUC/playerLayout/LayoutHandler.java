package com.ericsson.MediaFirstUC.playerLayout;

import android.view.Surface;
import android.widget.RelativeLayout;

/**
 * LayoutHandler defines interface between PlayerLayoutManager and it's handlers
 *
 */
public interface LayoutHandler {

    /**
     * Should return profile that uses this Handler
     * @return Returns The stream profile (playerType value) that is using this handler
     */
    public int getLayoutId();

    /**
     * Should be implemented to free all resources that were created by this handler
     * @param layout Layout that was used to set handler
     */
    public void detachLayout(RelativeLayout layout);

    /**
     * Should be implemented to set surface to layout that was created by this handler
     * @param layout Layout that was used for attaching the surface
     * @param surface The surface to attach, may be null
     */
    public void attachSurface(RelativeLayout layout, Surface surface);


    /**
     * @return true if this handler needs a local video surface
     */
    public boolean needsSurface();
}
