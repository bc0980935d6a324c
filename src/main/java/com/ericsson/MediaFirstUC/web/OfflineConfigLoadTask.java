/*
 * Prepares offline mode in the background. It loads the offline manifest once, then, when the
 * browser is in offline mode, checks that the required offline files are cached. Any failure
 * clears offlineModeEnabled. At the end, if offline mode is disabled and an activity is held, the
 * offline view is opened.
 */
package com.ericsson.MediaFirstUC.web;

import android.util.Log;

class OfflineConfigLoadTask implements Runnable {
    final String configPath;
    final UCWebBrowser.BrowserWebViewClient browser;
    final ResourceProvider resourceProvider;

    OfflineConfigLoadTask(UCWebBrowser.BrowserWebViewClient _browser, ResourceProvider provider, String _configPath)
    {
        this.browser = _browser;
        this.resourceProvider = provider;
        this.configPath = _configPath;
    }

    public void run()
    {
        // Starts true so that an already loaded manifest counts as success.
        boolean success = true;
        if(!WebRequestHandler.isLoaded())
        {
            // The last argument is true when the browser is not in offline mode.
            success = UCWebBrowser.loadOfflineManifest(resourceProvider, configPath, !browser.webBrowser.offlineMode);
            if(!success)
            {
                Log.e("UCWebBrowser", "Could not load offline config, disabling offline mode");
                browser.webBrowser.offlineModeEnabled = false;
            }
        }

        // Skipped when the manifest load failed, so the file check only runs after a good
        // manifest.
        if(browser.webBrowser.offlineMode && success)
        {
            // verify that all required offline files are present
            success &= browser.webBrowser.cacheOfflineFiles(resourceProvider, configPath, false);
            if(!success)
            {
                Log.e("UCWebBrowser", "Could not find all required offline files, disabling offline mode");
                browser.webBrowser.offlineModeEnabled = false;
            }
        }

        // offline mode is disabled: show the offline view
        if (!browser.webBrowser.offlineModeEnabled && (browser.activity != null)) {
            // Also runs when offlineModeEnabled was already false before this task, not only after
            // a failure here.
            this.browser.activity.openOfflineView();
        }
    }
}
