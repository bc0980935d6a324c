// Stand-in for a snapshot of a cast receiver's media state.
package com.google.android.gms.cast;

import java.util.List;

/** Current item, play state, position, active tracks and volume. */
public class MediaStatus {
    public static final int PLAYER_STATE_UNKNOWN = 0;
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;
    public static final int PLAYER_STATE_BUFFERING = 4;
    public static final int PLAYER_STATE_LOADING = 5;

    public static final int IDLE_REASON_NONE = 0;
    public static final int IDLE_REASON_FINISHED = 1;
    public static final int IDLE_REASON_CANCELED = 2;
    public static final int IDLE_REASON_INTERRUPTED = 3;
    public static final int IDLE_REASON_ERROR = 4;

    private final MediaInfo mMediaInfo;
    private final List<MediaQueueItem> mQueueItems;
    private final int mCurrentItemId;
    private final int mPlayerState;
    private final int mIdleReason;
    private final long mStreamPosition;
    private final double mPlaybackRate;
    private final long[] mActiveTrackIds;
    private final double mStreamVolume;
    private final boolean mMute;
    private final MediaLiveSeekableRange mLiveSeekableRange;

    /** Made by the receiver each time its state changes. */
    public MediaStatus(List<MediaQueueItem> queueItems, int currentItemId, int playerState,
            int idleReason, long streamPosition, double playbackRate, long[] activeTrackIds,
            double streamVolume, boolean mute, MediaLiveSeekableRange liveSeekableRange) {
        mQueueItems = queueItems;
        mCurrentItemId = currentItemId;
        MediaQueueItem current = getQueueItemById(currentItemId);
        // The media is taken only from the listed queue item with currentItemId, so it is null
        // when no such item is listed; the real class takes it from the media field of the status
        // itself.
        mMediaInfo = current == null ? null : current.getMedia();
        mPlayerState = playerState;
        mIdleReason = idleReason;
        mStreamPosition = streamPosition;
        mPlaybackRate = playbackRate;
        mActiveTrackIds = activeTrackIds;
        mStreamVolume = streamVolume;
        mMute = mute;
        mLiveSeekableRange = liveSeekableRange;
    }

    public MediaInfo getMediaInfo() {
        return mMediaInfo;
    }

    public List<MediaQueueItem> getQueueItems() {
        return mQueueItems;
    }

    public MediaQueueItem getQueueItemById(int itemId) {
        for (MediaQueueItem item : mQueueItems) {
            if (item.getItemId() == itemId) {
                return item;
            }
        }
        return null;
    }

    public int getCurrentItemId() {
        return mCurrentItemId;
    }

    public int getPlayerState() {
        return mPlayerState;
    }

    public int getIdleReason() {
        return mIdleReason;
    }

    public long getStreamPosition() {
        return mStreamPosition;
    }

    public double getPlaybackRate() {
        return mPlaybackRate;
    }

    public long[] getActiveTrackIds() {
        return mActiveTrackIds;
    }

    public double getStreamVolume() {
        return mStreamVolume;
    }

    public boolean isMute() {
        return mMute;
    }

    public MediaLiveSeekableRange getLiveSeekableRange() {
        return mLiveSeekableRange;
    }
}
