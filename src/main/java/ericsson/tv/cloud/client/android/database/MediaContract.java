package ericsson.tv.cloud.client.android.database;

import android.net.Uri;

/**
 * Content URIs of the download tables; MediaContentProvider builds them when it starts.
 */
public final class MediaContract {
    private MediaContract() {
    }

    public static final class DownloadInfo {
        public static Uri CONTENT_URI;
    }

    public static final class MediaInfo {
        public static Uri CONTENT_URI;
    }
}
