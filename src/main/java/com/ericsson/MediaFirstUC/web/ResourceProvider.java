/*
 * Supplies what the offline download and caching code needs: file name resolution, the offline
 * directory, HTTP connections and construction of WebResourceResponse objects. The task classes
 * pass it to UCWebBrowser for each request.
 */
package com.ericsson.MediaFirstUC.web;

import android.webkit.WebResourceResponse;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public interface ResourceProvider {
	
	public String resolveFileName(String endPoint, String key);
	
	public File getOfflineDirectory();  
	
	public HttpURLConnection openConnection(URL url);
	
	public WebResourceResponse createResponse(String mimeType, String encoding,
			int statusCode, String reasonPhrase,
			Map<String, String> responseHeaders, InputStream data);

}
