/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.util;

/** MIME types of the media the player plays. */
public enum MimeType {
    Dash("application/dash+xml"), Hls("application/x-mpegURL");

    public enum Video {
        Mp4("video/mp4"), WebM("video/webm"), H263("video/3gpp");

        private final String value;

        Video(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum Audio {
        Mp4("audio/mp4"), Mpeg("audio/mpeg");

        private final String value;

        Audio(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private final String value;

    MimeType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
