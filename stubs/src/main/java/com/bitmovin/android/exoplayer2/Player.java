/* Stand-in for the player SDK media engine (a renderer, which cannot be had): called members only. */
package com.bitmovin.android.exoplayer2;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED = 0;
    int TIMELINE_CHANGE_REASON_SOURCE_UPDATE = 1;
    int MEDIA_ITEM_TRANSITION_REASON_SEEK = 2;

    /**
     * A plain annotation here, without the library's IntDef limit to the timeline change reasons.
     */
    @interface TimelineChangeReason {
    }

    interface EventListener {
        default void onTimelineChanged(Timeline timeline, int reason) {
        }

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }

        default void onSeekProcessed() {
        }

        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        }
    }
}
