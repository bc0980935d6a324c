/*
 * Fetches the offline hubs JSON for the language in the request's $lang query parameter and saves
 * it to the cache. If the download fails, it saves the bundled default content instead. The new
 * URL keeps the request's scheme and host but replaces the path with the HTML app path plus
 * /resources/strings/<lang>/offline_hubs.json.
 */
package com.ericsson.MediaFirstUC.web;

import android.net.UrlQuerySanitizer;
import android.util.Log;
import android.webkit.WebResourceRequest;

import com.ericsson.MediaFirstUC.core.FileUtilities;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

final class HubsDownloadTask implements Runnable {
    final ResourceProvider resourceProvider;
    final WebResourceRequest request;
    final File cacheDir;
    final String appDefaultResource;

    HubsDownloadTask(WebResourceRequest _request, ResourceProvider _resourceProvider, File _cacheDir, String defaultResource)
    {
        this.request = _request;
        this.resourceProvider = _resourceProvider;
        this.cacheDir = _cacheDir;
        this.appDefaultResource = defaultResource;
    }

    public void run() {
        boolean requestSuccess = false;
        String formattedUrl = request.getUrl().toString();

        try {
            UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(formattedUrl);
            // If the parameter is absent, getValue returns null and String.format writes the text
            // "null" into the path.
            String urlLang = sanitizer.getValue("$lang");

            formattedUrl = String.format("%s://%s%s/resources/strings/%s/offline_hubs.json",
                    request.getUrl().getScheme(), request.getUrl().getHost(),
                    WebRequestHandler.getHtmlAppPath(),
                    urlLang);
            Log.d("UCWebBrowser", "downloadOfflineHubsFile : formatted Hubs Request: " + formattedUrl);
            requestSuccess = UCWebBrowser.requestRequiredFile(resourceProvider, new URL(formattedUrl), cacheDir);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // Reached after a failed download and also after a malformed URL, because requestSuccess
        // then stays false.
        if (!requestSuccess) {
            Log.e("UCWebBrowser", "downloadOfflineHubsFile : Saving default hubs.json response, Since failed to download : " + formattedUrl);
            // fall back to the bundled default content
            String defaultContent = WebRequestHandler.filterServiceFile(cacheDir, appDefaultResource);
            FileUtilities.writeStringToFile(cacheDir, defaultContent);
        }
    }
}
