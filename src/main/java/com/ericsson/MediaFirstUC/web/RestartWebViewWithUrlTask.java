/*
 * Restarts the web view at the given endpoint URL through the activity held by the browser's web
 * view client.
 */
package com.ericsson.MediaFirstUC.web;

class RestartWebViewWithUrlTask implements Runnable
{
    final String url;
    final UCWebBrowser.BrowserWebViewClient bridgeHost;

    RestartWebViewWithUrlTask(UCWebBrowser.BrowserWebViewClient host, String endPointUrl)
    {
        this.bridgeHost = host;
        this.url = endPointUrl;
    }
    public void  run()
    {
        bridgeHost.activity.restartWebView(url);
    }

}
