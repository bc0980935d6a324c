/*
 * Handles WebView network events. Any TLS certificate error cancels the load. A request whose URL
 * carries openInBrowser=true is handed to another app through an ACTION_VIEW intent, and the
 * WebView gets an empty response in its place.
 */
package ericsson.tv.cloud.client.android;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DWebViewClient extends  WebViewClient {
    private final String TAG = "DWebViewClient";
    private Context context;

    private IWebBrowser mBrowser;

    public DWebViewClient(Context context, IWebBrowser browser) {
        this.context = context;
        this.mBrowser = browser;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

        // Reject content whose certificate cannot be validated
        Log.e(TAG, "onReceivedSslError(): Url = " + error.getUrl() + ", Certificate = " + error.getCertificate());
        // Cancelling stops the load instead of proceeding with content from that connection.
        handler.cancel();
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

        // Returning null lets the WebView fetch the resource itself as usual.
        if (view == null || request == null || request.getUrl() == null)
            return null;

        try {

            WebResourceResponse webResourceResponse = null;
            // The value match is case-sensitive: "?openInBrowser=true" triggers the external
            // launch, but "TRUE" or "1" do not.
            String queryString = request.getUrl().getQueryParameter("openInBrowser");
            //URLs with the openInBrowser query are opened in the default browser
            if(queryString != null && queryString.equals("true")) {
                // The full request URL, including the openInBrowser query, is passed to the
                // intent.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                context.startActivity(intent);
                //Return an empty response
                webResourceResponse = new WebResourceResponse("text/plain","UTF-8", 200, "OK", null, null);
            }

            // Null, the usual result, means normal loading. In the external case, the 200 response
            // with a null body gives the WebView nothing to show.
            return webResourceResponse;
        }
        catch (Exception e) {
            Log.e(TAG, "Exception in shouldInterceptRequest: " + e.getMessage());
            e.printStackTrace();
            return null; //return null in case of any exception
        }
    }
}
