package com.bitmovin.player.playback;

/**
 * Enumeration of available content types
 *
 * @property mimeType the content type mime type
 */
public enum ContentType {
    /**
     * Each constant carries the MIME type string returned by getMimeType.
     */
    Json("application/json");

    private final String mimeType;

    ContentType(String mimeType) {
        this.mimeType = mimeType;
    }

    public final String getMimeType() {
        return this.mimeType;
    }
}
