// Stand-in for the media player SDK's shared enums; values are the stand-in's own (ordinals, or bit flags for decoders).
package com.telvinex.OSMPPlayer;

/**
 * Holds the nested enums that the player methods take and return.
 */
public interface VOOSMPType {
    enum VO_OSMP_RETURN_CODE {
        VO_OSMP_ERR_NONE,
        VO_OSMP_ERR_STATUS,
        VO_OSMP_ERR_LICENSE_FAIL;

        public int getValue() {
            return ordinal();
        }
    }

    enum VO_OSMP_STATE {
        VO_OSMP_STATE_UNINITIALIZED,
        VO_OSMP_STATE_INITIALIZED,
        VO_OSMP_STATE_OPENING,
        VO_OSMP_STATE_OPENED,
        VO_OSMP_STATE_PLAYING,
        VO_OSMP_STATE_PAUSED,
        VO_OSMP_STATE_STOPPED,
        VO_OSMP_STATE_SUSPENDED,
        VO_OSMP_STATE_DESTROYED,
        VO_OSMP_STATE_MAX;

        public int getValue() {
            return ordinal();
        }

        public static VO_OSMP_STATE valueOf(int value) {
            VO_OSMP_STATE[] all = values();
            // Any int outside 0..9, such as -1, gives VO_OSMP_STATE_MAX instead of an exception.
            return value >= 0 && value < all.length ? all[value] : VO_OSMP_STATE_MAX;
        }
    }

    enum VO_OSMP_PLAYER_ENGINE {
        VO_OSMP_VOME2_PLAYER
    }

    enum VO_OSMP_SRC_FLAG {
        VO_OSMP_FLAG_SRC_OPEN_ASYNC
    }

    enum VO_OSMP_SRC_FORMAT {
        VO_OSMP_SRC_AUTO_DETECT
    }

    enum VO_OSMP_ZOOM_MODE {
        VO_OSMP_ZOOM_LETTERBOX
    }

    enum VO_OSMP_DECODER_TYPE {
        VO_OSMP_DEC_VIDEO_SW(0x1),
        VO_OSMP_DEC_VIDEO_MEDIACODEC(0x2),
        VO_OSMP_DEC_AUDIO_SW(0x10000),
        VO_OSMP_DEC_AUDIO_MEDIACODEC(0x20000);

        private final int value;

        VO_OSMP_DECODER_TYPE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
