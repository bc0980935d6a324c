package com.ericsson.MediaFirstUC.core;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers for blocking HTTP calls; each call opens, uses and disconnects its own
 * HttpURLConnection.
 */
public class HttpUtilities {
	private final static String LOG_TAG = "HttpUtilities";
	
	/**
	 * Sends postBytes, if any, and returns the response body, or null when the response has none.
	 * A null expectedStatusCode skips the status check; a mismatch throws IOException. A null url
	 * throws IllegalArgumentException.
	 */
	public static byte[] executeRequest(URL url, byte[] postBytes, Map<String, String> headers, Integer expectedStatusCode, Integer connectTimeoutSeconds) throws IOException {
		HttpURLConnection connection = null;
		int postLength = 0;
		InputStream inStream = null;
		OutputStream outStream = null;
		
		if (url == null) {
			throw new IllegalArgumentException("url parameter should not be null");
		}
		
		try {
			if (postBytes!= null) {
				postLength = postBytes.length;
			}
			
			connection = (HttpURLConnection) url.openConnection();
			// Must run before getOutputStream, because output mode and fixed-length streaming
			// cannot be changed once the connection is writing.
			configureConnection(connection, postLength, headers, connectTimeoutSeconds);
			
			// If length is 0 than there is no body for request so no need to create output stream.
			if (postLength > 0) {
				outStream = connection.getOutputStream();
			}
			
			// Connects here, so the response headers read below are available only after this
			// call.
			writeRequestBody(connection, outStream, postBytes);
			
			byte[] responseBytes = null;
			
			// The body is read only when one of these headers is present; a response with none of
			// them returns null, not an empty array.
			boolean hasContent = (connection.getHeaderField("Transfer-Encoding") != null ||
								connection.getHeaderField("Content-Encoding") != null ||
								connection.getHeaderField("Content-Length") != null);
			if (hasContent) {
				inStream = connection.getInputStream();
			}
			
			responseBytes = readResponse(connection, inStream, expectedStatusCode);
			
			return responseBytes;
		} catch ( IOException e ) {
			Log.e(LOG_TAG, String.format("Failed sending HTTP request URL: %s", url.toExternalForm(), e));
			throw e;
		} finally {
			// disconnect runs first, then the streams are closed; a close failure is only logged,
			// so it never replaces the result or the original exception.
			if (connection != null) {
				connection.disconnect();
			}
			
			try {
				if (inStream != null) {
					inStream.close();
				}
				
				if (outStream != null) {
					outStream.close();
				}
			} catch (IOException e) {
				Log.e(LOG_TAG, String.format("Failed closing in/out streams for HTTP request URL: %s", url.toExternalForm(), e));
			}
		}
	}

	/**
	 * One value sets both the connect and read timeouts, e.g. 10 seconds gives 10000 ms for each.
	 * Null keeps the connection defaults.
	 */
	private static void configureConnection(HttpURLConnection connection, int postLength,
										Map<String, String> headers, Integer connectTimeoutSeconds) {
		if (connectTimeoutSeconds != null) {
			int connectTimeoutMillis = connectTimeoutSeconds.intValue() * 1000;
			connection.setConnectTimeout(connectTimeoutMillis);
			connection.setReadTimeout(connectTimeoutMillis);
		}
		
		// Only a request with a body switches to output mode, so a request without one stays GET.
		// Fixed-length mode sends exactly postLength bytes as Content-Length.
		if (postLength > 0) {
			connection.setDoOutput(true);
			connection.setFixedLengthStreamingMode(postLength);
		}
		
		// setRequestProperty replaces any earlier value for the same key.
		if (headers != null) {
			for (Map.Entry<String, String> entry : headers.entrySet()) {
				connection.setRequestProperty(entry.getKey(), entry.getValue());
			}
		}
	}
	
	/**
	 * The status is checked before the body is read, so an unexpected status throws without
	 * reading the body.
	 */
	private static byte[] readResponse(HttpURLConnection connection, InputStream inputStream, Integer expectedStatusCode) throws IOException {
		String requestDescription = String.format("%s HTTP response with URL: %s", connection.getRequestMethod(), connection.getURL().toExternalForm());
		int statusCode = connection.getResponseCode();
		
		if (expectedStatusCode != null) {
			if (statusCode == expectedStatusCode.intValue()) {
				// All good
			} else {
				Log.e(LOG_TAG, String.format("%s couldn't get expected response status code: %d got: %d", requestDescription, expectedStatusCode, statusCode));
				throw new IOException(String.format("%s got unsuccessful response status code %d", requestDescription, statusCode));
			}
		}
		
		byte[] responseBytes = null;
		if (inputStream != null) {
			responseBytes = StreamUtils.readBytes(inputStream);
		}
		
		Log.v(LOG_TAG, String.format("%s status code: %d body length: %d", requestDescription, statusCode, responseBytes != null ? responseBytes.length : 0));
		
		return responseBytes;
	}
	
	private static void writeRequestBody(HttpURLConnection connection, OutputStream outStream, byte[] postBytes) throws IOException {
		String requestDescription = String.format("%s HTTP request with URL: %s", connection.getRequestMethod(), connection.getURL().toExternalForm());

		// outStream is non-null only when postBytes has at least one byte, so postBytes.length
		// cannot fail here.
		if (outStream != null) {
			Log.v(LOG_TAG, String.format("%s body length: %d", requestDescription, postBytes.length));
			outStream.write(postBytes);
		}

		// Connection will be established
		connection.connect();
	}
	
	public static byte[] executeGetRequest(URL url, Map headers, int expectedStatusCode, Integer connectTimeoutSeconds) throws IOException, IllegalArgumentException {
		return HttpUtilities.postJson(url, headers, null, expectedStatusCode, connectTimeoutSeconds);
	}


	/**
	 * Sends HTTP POST request with JSON data.
	 * @param url the URL to use for the request
	 * @param postData the data to be posted
	 * @param headers the request headers, may be null
	 * @param expectedStatusCode the status code to be expected
	 * @param connectTimeoutSeconds the connect timeout in seconds
	 * @return the HTTP response
	 */
	public static byte[] postJson(URL url, Object postData, Map<String, String> headers, Integer expectedStatusCode, Integer connectTimeoutSeconds)
			throws IOException, IllegalArgumentException {
		if (url == null) {
			throw new IllegalArgumentException("url parameter should not be null");
		}

		// Send JSON data with default Gson configuration
		Gson gson = new Gson();
		// A null postData becomes the JSON literal null, so the body is never empty and the
		// request always has a body.
		JsonElement jsonElement = gson.toJsonTree(postData);
		byte[] postBytes = jsonElement.toString().getBytes(StandardCharsets.UTF_8);

		// A caller's headers map is changed in place: Content-Type is added, so the map must be
		// mutable.
		Map<String, String> jsonHeaders = headers != null ? headers : new HashMap<String, String>();
		jsonHeaders.put("Content-Type", "application/json");

		return HttpUtilities.executeRequest(url, postBytes, jsonHeaders, expectedStatusCode, connectTimeoutSeconds);
	}
	
	/**
	 * Creates request url by using informations of the passed in url and concatenates it with request file 
	 * 
	 * @param url - URL which should be used to create request URL
	 * @param requestFile - request file path which should be used to create request URL
	 * 
	 * @return request URL created by url and requestFile params. null when error occurs
	 */
	public static URL buildRequestUrl(String url, String requestFile) {
		if (url == null) {
			throw  new IllegalArgumentException("url");
		}
		
		if (requestFile == null) {
			throw new IllegalArgumentException("requestFile");
		}
		
		URL inUrl, result;
		try {
			inUrl = new URL(url);
		} catch (MalformedURLException e) {
			Log.e(LOG_TAG, String.format("Could not create request URL from '%s'", url), e);
			return null;
		}
		
		String resultUrl = String.format("%s://%s%s/%s", inUrl.getProtocol(), inUrl.getHost(), inUrl.getPort() != -1 ? ":" + inUrl.getPort() : "", requestFile);
		try {
			result = new URL(resultUrl);
		} catch (MalformedURLException e) {
			Log.e(LOG_TAG, String.format("Could not create request URL from '%s'", resultUrl), e);
			return null;
		}
		
		return result;
	}
}
