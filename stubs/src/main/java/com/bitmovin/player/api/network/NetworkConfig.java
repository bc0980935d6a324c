/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.network;

public class NetworkConfig {
    private PreprocessHttpRequestCallback preprocessHttpRequestCallback;

    public PreprocessHttpRequestCallback getPreprocessHttpRequestCallback() {
        return preprocessHttpRequestCallback;
    }

    public void setPreprocessHttpRequestCallback(PreprocessHttpRequestCallback callback) {
        this.preprocessHttpRequestCallback = callback;
    }
}
