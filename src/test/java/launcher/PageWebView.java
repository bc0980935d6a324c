package launcher;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * The page's side of the WebView: records, in order, every script and URL that the app sends to
 * the page. (Robolectric's own shadow keeps only the last one.)
 */
@Implements(WebView.class)
public class PageWebView extends ShadowWebView {
    public static final List<String> received = new ArrayList<>();

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        synchronized (received) {
            received.add(script);
        }
        super.evaluateJavascript(script, callback);
    }

    @Implementation
    @Override
    protected void loadUrl(String url) {
        synchronized (received) {
            received.add("load " + url);
        }
        super.loadUrl(url);
    }
}
