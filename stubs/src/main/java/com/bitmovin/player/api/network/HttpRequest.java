/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.network;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the URL, headers, body and method of a request; null headers become an empty map.
 */
public class HttpRequest {
    private String url;
    private Map<String, String> headers = new HashMap<>();
    private byte[] body;
    private String method;

    public HttpRequest(String url, Map<String, String> headers, byte[] body, String method) {
        this.url = url;
        if (headers != null) {
            this.headers = headers;
        }
        this.body = body;
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public byte[] getBody() {
        return body;
    }

    public String getMethod() {
        return method;
    }
}
