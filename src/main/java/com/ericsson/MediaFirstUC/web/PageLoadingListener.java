package com.ericsson.MediaFirstUC.web;

/**
 * Interface for activities to get a callback when a page begins loading.
 */
public interface PageLoadingListener {

    /**
     * Called when a page begins loading.
     * @param pageUrl the url of the page being loaded.
     */
    public void onPageLoading(String pageUrl);

}
