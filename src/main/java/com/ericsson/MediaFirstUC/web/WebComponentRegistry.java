package com.ericsson.MediaFirstUC.web;

/**
 * Process-wide holder of the current web bridge and browser.
 */
public class WebComponentRegistry {
    private static final WebComponentRegistry instance = new WebComponentRegistry();

    private WebBridge webBridge;
    private UCWebBrowser webBrowser;

    public static WebComponentRegistry getInstance() {
        return instance;
    }

    public void setWebComponents(WebBridge webBridge, UCWebBrowser webBrowser) {
        this.webBridge = webBridge;
        this.webBrowser = webBrowser;
    }
}
