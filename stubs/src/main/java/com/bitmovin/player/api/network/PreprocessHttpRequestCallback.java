/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.network;

import java.util.concurrent.Future;

public interface PreprocessHttpRequestCallback {
    Future<HttpRequest> preprocessHttpRequest(HttpRequestType type, HttpRequest request);
}
