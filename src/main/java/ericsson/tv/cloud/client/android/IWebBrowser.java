/*
 * The browser component that the activity drives: loading pages, running JavaScript for bridge
 * replies, back navigation, visibility and cookies, and passing on lifecycle and intent callbacks.
 */
package ericsson.tv.cloud.client.android;

import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;

/**
 * The web view that shows the portal and carries the bridge.
 */
public interface IWebBrowser {
    void load(String url, String urlParam);

    void load(String url, String urlParam, Runnable callback);

    View getContentView();

    /**
     * BridgeCommand passes a null callback here because it does not use the script's result.
     */
    void evaluateJavascript(String js, ValueCallback<String> callback);

    String getUrl();

    boolean canGoBack();

    void goBack();

    void hide();

    void show();

    void onActivityResult(int requestCode, int resultCode, Intent intent);

    void onNewIntent(Intent intent);

    void onPause();

    void onStop();

    void onResume();

    void onDestroy();

    MainActivity.JSInterface getJSInterface();

    String getCookie(String cookie, String url);

    void removeAllCookies();

    void whenPageIsLoaded(Runnable callback);

    Class getWebViewClass();
}
