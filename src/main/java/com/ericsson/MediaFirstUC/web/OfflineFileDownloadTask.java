/*
 * After a one-minute wait, downloads in the background each required offline file that is not yet
 * on disk into the target directory. Downloads are tagged for traffic statistics. The loop stops
 * as soon as the browser enters offline mode.
 */
package com.ericsson.MediaFirstUC.web;

import android.net.TrafficStats;
import android.util.Log;

import com.ericsson.MediaFirstUC.core.HttpUtilities;

import java.io.File;
import java.net.URL;

class OfflineFileDownloadTask implements Runnable {
    final String baseUrl;
    final File targetDir;
    final ResourceProvider resourceProvider;
    final UCWebBrowser browser;

    OfflineFileDownloadTask(UCWebBrowser _webBrowser, String _baseUrl, File _parentDir, ResourceProvider _provider) {
        this.browser = _webBrowser;
        this.baseUrl = _baseUrl;
        this.targetDir = _parentDir;
        this.resourceProvider = _provider;
    }

    public void run()
    {
        try {
            // wait a minute before starting the background downloads
            Thread.sleep(60000);
            // tag the traffic of these download requests
            TrafficStats.setThreadStatsTag(0x3EC); //Arbitrary integer constant 1004

            // Each file name is appended to the HTML app path to form the URL under baseUrl, and
            // to targetDir to form the local path.
            for(String targetFile : WebRequestHandler.getRequiredOfflineFiles())
            {
                // Checked before every file, so entering offline mode stops the remaining
                // downloads while files already fetched stay.
                if(browser.offlineMode)
                {
                    return;
                }
                URL url = HttpUtilities.buildRequestUrl(baseUrl, WebRequestHandler.getHtmlAppPath() + targetFile);
                File localFile = new File(targetDir, targetFile);
                // A null URL, or a file that already exists, skips that entry.
                if((url != null) && !localFile.exists())
                {
                    // The result is not checked; a failed file simply stays missing.
                    UCWebBrowser.requestRequiredFile(resourceProvider, url, localFile);
                }
            }
        } catch(InterruptedException e) {
            // An interrupt during the one-minute wait ends the task before any download.
            Log.e("UCWebBrowser", "Interruption waiting before starting offline required file requests", e);
        }
    }
}
