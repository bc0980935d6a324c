// Stand-in for the media player SDK's event listener and its event ids.
package com.telvinex.OSMPPlayer;

public interface VOCommonPlayerListener {
    enum VO_OSMP_CB_EVENT_ID {
        VO_OSMP_CB_PLAYSTATE_CHANGED,
        VO_OSMP_CB_PLAY_COMPLETE,
        VO_OSMP_CB_SEEK_COMPLETE,
        VO_OSMP_CB_ERROR,
        VO_OSMP_CB_LICENSE_FAIL,
        VO_OSMP_CB_CODEC_NOT_SUPPORT,
        VO_OSMP_CB_MEDIACODEC_CRYPTOEXCEPTION,
        VO_OSMP_CB_VIDEO_START_BUFFER,
        VO_OSMP_CB_VIDEO_STOP_BUFFER,
        VO_OSMP_CB_AUDIO_STOP_BUFFER,
        VO_OSMP_CB_VIDEO_RENDER_START,
        VO_OSMP_CB_AUDIO_RENDER_START,
        VO_OSMP_SRC_CB_OPEN_FINISHED,
        VO_OSMP_SRC_CB_CONNECTION_FAIL,
        VO_OSMP_SRC_CB_CONNECTION_LOSS,
        VO_OSMP_SRC_CB_CONNECTION_REJECTED,
        VO_OSMP_SRC_CB_CONNECTION_TIMEOUT,
        VO_OSMP_SRC_CB_DOWNLOAD_FAIL,
        VO_OSMP_SRC_CB_DRM_FAIL,
        VO_OSMP_SRC_CB_DRM_NOT_SECURE,
        VO_OSMP_SRC_CB_DRM_AV_OUT_FAIL,
        VO_OSMP_SRC_CB_PLAYLIST_PARSE_ERR,
        VO_OSMP_SRC_CB_RTSP_ERROR,
        VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_INFO,
        VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_ERROR,
        VO_OSMP_SRC_CB_ADAPTIVE_STREAM_WARNING,
        VO_OSMP_SRC_CB_CUSTOMER_TAG,
        VO_OSMP_SRC_CB_PROGRAM_CHANGED,
        VO_OSMP_SRC_CB_PROGRAM_RESET,
        VO_OSMP_SRC_CB_IO_HTTP_START_DOWNLOAD;

        public int getValue() {
            return ordinal();
        }
    }

    enum VO_OSMP_CB_SYNC_EVENT_ID {
    }

    enum VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT {
        VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_BITRATE_CHANGE,
        VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_MEDIATYPE_CHANGE;

        public int getValue() {
            return ordinal();
        }

        public static VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT valueOf(int value) {
            VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT[] all = values();
            return value >= 0 && value < all.length ? all[value] : null;
        }
    }

    enum VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT {
        VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT_CHUNK_DOWNLOADERROR,
        VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT_CHUNK_FILEFORMATUNSUPPORTED,
        VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT_CHUNK_DRMERROR,
        VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT_PLAYLIST_DOWNLOADERROR;

        public int getValue() {
            return ordinal();
        }

        public static VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT valueOf(int value) {
            VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT[] all = values();
            return value >= 0 && value < all.length ? all[value] : null;
        }
    }

    enum VO_OSMP_AVAILABLE_TRACK_TYPE {
        VO_OSMP_AVAILABLE_PUREAUDIO,
        VO_OSMP_AVAILABLE_PUREVIDEO,
        VO_OSMP_AVAILABLE_AUDIOVIDEO;

        public int getValue() {
            return ordinal();
        }

        public static VO_OSMP_AVAILABLE_TRACK_TYPE valueOf(int value) {
            VO_OSMP_AVAILABLE_TRACK_TYPE[] all = values();
            return value >= 0 && value < all.length ? all[value] : null;
        }
    }

    enum VO_OSMP_SRC_CUSTOMERTAGID {
        VO_OSMP_SRC_CUSTOMERTAGID_TIMEDTAG,
        VO_OSMP_SRC_CUSTOMERTAGID_MAX;

        public int getValue() {
            return ordinal();
        }

        public static VO_OSMP_SRC_CUSTOMERTAGID valueOf(int value) {
            VO_OSMP_SRC_CUSTOMERTAGID[] all = values();
            return value >= 0 && value < all.length ? all[value] : VO_OSMP_SRC_CUSTOMERTAGID_MAX;
        }
    }

    VOOSMPType.VO_OSMP_RETURN_CODE onVOEvent(VO_OSMP_CB_EVENT_ID nID, int nParam1, int nParam2, Object param3);

    VOOSMPType.VO_OSMP_RETURN_CODE onVOSyncEvent(VO_OSMP_CB_SYNC_EVENT_ID nID, int nParam1, int nParam2, Object param3);
}
