/*
 * Wraps a platform WebView as the app's IWebBrowser. It builds and configures the view, exposes a
 * JavaScript bridge object, forwards activity lifecycle calls, reads cookies for a URL and detects
 * when a navigation has finished. Completion is detected without page-load callbacks.
 * whenPageIsLoaded stamps a counter into the current page's JavaScript and polls every 500 ms
 * until the stamp disappears, which means a new document has replaced that page. It then polls
 * document.readyState until it reports "complete" and runs the callback. pageIndexNumber is the
 * shared counter that gives each wait its own stamp.
 */
package ericsson.tv.cloud.client.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ericsson.MediaFirstUC.web.XwalkStorageMigrator;

public class DWebBrowser implements IWebBrowser {

    private static final String TAG = "DWebBrowser";
    private final WebView dWebView;
    private CookieManager cookieMgr;

    private final MainActivity.JSInterface jsInterface;

    /**
     * Next stamp value; each whenPageIsLoaded call takes one and increments it, so successive
     * waits use 0, 1, 2 and so on.
     */
    private int pageIndexNumber = 0;

    public DWebBrowser(Context context, Activity activity, MainActivity.JSInterface jsInterface) {

        Log.i(TAG, "Using OS WebView");

        this.jsInterface = jsInterface;

        // Initialize WebView
        WebView.setWebContentsDebuggingEnabled((0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)));

        dWebView = new WebView(context);
        // Storage migration runs on the activity right after the WebView is created and before any
        // page is loaded.
        XwalkStorageMigrator.migrateXwalkData(activity);

        // Configure WebView
        WebSettings webSettings = dWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Lets pages start media playback without a user tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // Keeps text at 100 percent so the system font-size setting does not rescale page layout.
        webSettings.setTextZoom(100);

        dWebView.setBackgroundColor(Color.TRANSPARENT);
        // A z of 100 draws this view above siblings with a lower z in the same parent.
        dWebView.setZ(100.0f);

        // Page scripts reach jsInterface as the global object AndroidBridge.
        dWebView.addJavascriptInterface(jsInterface, "AndroidBridge");
        dWebView.setWebViewClient(new DWebViewClient(context, this));
        dWebView.setWebChromeClient(new WebChromeClient());
        dWebView.getSettings().setUseWideViewPort(true);

        // Compatibility mode lets an https page load some http content under the platform's own
        // rules instead of blocking all of it.
        dWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        dWebView.setFocusable(true);
        dWebView.requestFocus();

        // Cookie manager
        cookieMgr = CookieManager.getInstance();
        cookieMgr.setAcceptCookie(true);
    }

    public void load(String url, String urlParam) {
        dWebView.loadUrl(url);
    }

    public void load(String url, String urlParam, Runnable callback) {
        // The wait is started before navigating, so the stamp is requested on the page about to be
        // replaced. The callback then runs once the new page is complete.
        whenPageIsLoaded(callback);
        load(url, urlParam);
    }

    public View getContentView() {
        return dWebView;
    }

    public void evaluateJavascript(String js, final ValueCallback<String> callback) {
        dWebView.evaluateJavascript(js, callback);
    }

    public void hide() {
        dWebView.setVisibility(View.INVISIBLE);
    }

    public void show() {
        dWebView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onPause() {
        // pauseTimers pauses JavaScript timers for every WebView in the process, not only this
        // one.
        dWebView.pauseTimers();
        dWebView.onPause();
    }

    @Override
    public void onStop() {
        if (Build.VERSION.SDK_INT > 21) {
            // Writes in-memory cookies to persistent storage, but only on API levels above 21.
            cookieMgr.flush();
        }
    }

    @Override
    public void onResume() {
        dWebView.resumeTimers();
        dWebView.onResume();
    }

    @Override
    public void onDestroy() {
        // Child views are removed before destroy releases the WebView.
        dWebView.removeAllViews();
        dWebView.destroy();
    }

    @Override
    public boolean canGoBack() {
        return dWebView.canGoBack();
    }

    @Override
    public void goBack() {
        dWebView.goBack();
    }

    @Override
    public MainActivity.JSInterface getJSInterface() {
        return jsInterface;
    }

    //get the cookieinfo
    @Override
    public String getCookie(String cookie, String url) {
        // With no URL given, the page currently shown is used. A failure reading it, or no current
        // page, yields null.
        if (url == null) {
            try {
                url = dWebView.getUrl();
            } catch (Exception js) {
                Log.e("DefaultWebBrowser", "Exception getting current URL: " + js.getMessage());
                return null;
            }
            if (url == null) {
                return null;
            }
        }
        if (url.endsWith("#playback")) {
            // Strip the "#playback" suffix from playback URLs
            url = url.substring(0, url.length() - 9);
        }

        CookieSyncManager.getInstance().sync();
        // The manager returns every cookie for the URL as one "name=value; name=value" string, or
        // null when there are none.
        String cookiestr = cookieMgr.getCookie(url);
        if (cookiestr != null && cookie != null) {
            String[] cookiesarry = cookiestr.split("; ");
            for (String cookievalue : cookiesarry) {
                int eq = cookievalue.indexOf('=');
                // Example: asking for "sid" in "a=1; sid=xyz" splits into "a=1" and "sid=xyz". The
                // second part has '=' at index 3, its name "sid" matches, and "xyz" is returned.
                // Only the first match is returned.
                if (eq >= 0 && cookie.equals(cookievalue.substring(0, eq))) {
                    return cookievalue.substring(eq + 1);
                }
            }
        }

        // When no cookie matches, the name "COMPLETE-COOKIE" returns the whole cookie string (null
        // if there were no cookies). Any other name returns null.
        return ("COMPLETE-COOKIE".equals(cookie) ? cookiestr : null);
    }
    public String getUrl() { return dWebView.getUrl(); }

    /**
     * Runs the callback automatically once the page is loaded.
     */
    @Override
    public void whenPageIsLoaded(final Runnable callback) {
        // The stamp becomes the page global _wpilNumber. Polling starts only in the assignment's
        // callback, so the first poll runs after the stamp is set.
        final int index = pageIndexNumber++;
        evaluateJavascript("_wpilNumber = " + index + ";", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                whenPageIsLoaded(index, callback);
            }
        });
    }

    private void whenPageIsLoaded(int loadIndex, final Runnable runner) {
        final int lastPageIndex = loadIndex;
        evaluateJavascript("var _wpil = function() { return _wpilNumber; }; _wpil();", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String pageIdx) {
                // Keep polling while the marker of the previous page is still present;
                // once it is gone, wait for the new page to become ready
                final Handler handler = new Handler(Looper.getMainLooper());
                // A reply of "null" means the stamp is absent and maps to -1; any other reply is
                // parsed as an integer. With stamp 3, the old page still replies "3", so polling
                // repeats after 500 ms. Once the new document replies "null", -1 differs from 3
                // and readiness polling begins.
                final int currentIndex = "null".equals(pageIdx) ? -1 : Integer.valueOf(pageIdx);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (currentIndex == lastPageIndex) {
                            whenPageIsLoaded(lastPageIndex, runner);
                        } else {
                            whenPageIsReady(runner);
                        }
                    }
                }, 500);
            }
        });
    }

    private void whenPageIsReady(final Runnable runner) {
        evaluateJavascript("var _drs = function() { return document.readyState; }; _drs();", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // evaluateJavascript returns results JSON-encoded, so a string value arrives
                // wrapped in quotes.
                if ("\"complete\"".equals(value)) {
                    runner.run();
                } else {
                    // Retries every 500 ms until the state is complete, with no limit on attempts.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            whenPageIsReady(runner);
                        }
                    }, 500);
                }
            }
        });
    }

    @Override
    public void removeAllCookies() {
        cookieMgr.removeAllCookie();
        // Sync pushes the cleared cookie state through the sync manager.
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public Class getWebViewClass() {
        return WebView.class;
    }
}
