// Stand-in for the remote media client of a cast session, playing the receiver's part.
package com.google.android.gms.cast.framework.media;

import android.util.Log;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the loaded queue, current item, play state, position and active tracks, answers every
 * request at once through its PendingResult, then tells its callbacks and progress listeners.
 * Nothing is played, so the position moves only on load, seek and jump.
 */
public class RemoteMediaClient {
    private static final String TAG = "RemoteMediaClient";

    private final CastSession mSession;
    private final MediaQueue mMediaQueue = new MediaQueue();
    private final List<Callback> mCallbacks = new CopyOnWriteArrayList<>();
    private final Map<ProgressListener, Long> mProgressListeners = new ConcurrentHashMap<>();
    private List<MediaQueueItem> mItems = new ArrayList<>();
    private int mNextItemId = 1;
    private int mCurrentItemId = MediaQueueItem.INVALID_ITEM_ID;
    private int mPlayerState = MediaStatus.PLAYER_STATE_IDLE;
    private int mIdleReason = MediaStatus.IDLE_REASON_NONE;
    private long mPosition;
    private double mPlaybackRate = 1.0;
    private long[] mActiveTrackIds = new long[0];
    private MediaStatus mMediaStatus;

    public RemoteMediaClient(CastSession session) {
        mSession = session;
    }

    /** Null until something was loaded. */
    public MediaStatus getMediaStatus() {
        return mMediaStatus;
    }

    public MediaQueue getMediaQueue() {
        return mMediaQueue;
    }

    /** The end of the live window in ms; -1, as nothing live plays here. */
    public long getApproximateLiveSeekableRangeEnd() {
        return mMediaStatus == null || mMediaStatus.getLiveSeekableRange() == null ? -1L
                : mMediaStatus.getLiveSeekableRange().getEndTime();
    }

    /** Loads the request's queue, or its single media, and starts at its start index. */
    public PendingResult<MediaChannelResult> load(MediaLoadRequestData request) {
        List<MediaQueueItem> loaded = new ArrayList<>();
        int startIndex = 0;
        if (request.getQueueData() != null) {
            loaded.addAll(request.getQueueData().getItems());
            startIndex = request.getQueueData().getStartIndex();
        } else if (request.getMediaInfo() != null) {
            loaded.add(new MediaQueueItem.Builder(request.getMediaInfo()).build());
        }
        if (loaded.isEmpty() || startIndex < 0 || startIndex >= loaded.size()) {
            return result(CommonStatusCodes.ERROR);
        }
        mItems = new ArrayList<>();
        for (MediaQueueItem item : loaded) {
            mItems.add(new MediaQueueItem.Builder(item).setItemId(mNextItemId++).build());
        }
        mCurrentItemId = mItems.get(startIndex).getItemId();
        mPosition = Math.max(request.getCurrentTime(), 0L);
        mPlaybackRate = request.getPlaybackRate();
        mActiveTrackIds = request.getActiveTrackIds() != null ? request.getActiveTrackIds()
                : new long[0];
        setPlayerState(Boolean.FALSE.equals(request.getAutoplay()) ? MediaStatus.PLAYER_STATE_PAUSED
                : MediaStatus.PLAYER_STATE_PLAYING, MediaStatus.IDLE_REASON_NONE);
        Log.d(TAG, "Loaded " + mItems.size() + " items, current item " + mCurrentItemId);
        mMediaQueue.reload(mItems);
        for (Callback callback : mCallbacks) {
            callback.onQueueStatusUpdated();
        }
        return statusChanged();
    }

    public PendingResult<MediaChannelResult> play() {
        return changePlayState(MediaStatus.PLAYER_STATE_PLAYING, MediaStatus.IDLE_REASON_NONE);
    }

    public PendingResult<MediaChannelResult> pause() {
        return changePlayState(MediaStatus.PLAYER_STATE_PAUSED, MediaStatus.IDLE_REASON_NONE);
    }

    public PendingResult<MediaChannelResult> stop() {
        return changePlayState(MediaStatus.PLAYER_STATE_IDLE, MediaStatus.IDLE_REASON_CANCELED);
    }

    /** A seek to the live edge goes to the end of the live window, when there is one. */
    public PendingResult<MediaChannelResult> seek(MediaSeekOptions options) {
        if (mMediaStatus == null) {
            return result(CommonStatusCodes.ERROR);
        }
        long liveEnd = getApproximateLiveSeekableRangeEnd();
        mPosition = options.isSeekToInfinite() && liveEnd >= 0 ? liveEnd
                : Math.max(options.getPosition(), 0L);
        if (options.getResumeState() == MediaSeekOptions.RESUME_STATE_PLAY) {
            setPlayerState(MediaStatus.PLAYER_STATE_PLAYING, MediaStatus.IDLE_REASON_NONE);
        } else if (options.getResumeState() == MediaSeekOptions.RESUME_STATE_PAUSE) {
            setPlayerState(MediaStatus.PLAYER_STATE_PAUSED, MediaStatus.IDLE_REASON_NONE);
        }
        return statusChanged();
    }

    /** Makes the item with the given id current, at the given position in ms. */
    public PendingResult<MediaChannelResult> queueJumpToItem(int itemId, long playPosition,
            JSONObject customData) {
        MediaQueueItem item = mMediaStatus == null ? null : mMediaStatus.getQueueItemById(itemId);
        if (item == null) {
            return result(CommonStatusCodes.ERROR);
        }
        mCurrentItemId = itemId;
        mPosition = Math.max(playPosition, 0L);
        setPlayerState(item.getAutoplay() ? MediaStatus.PLAYER_STATE_PLAYING
                : MediaStatus.PLAYER_STATE_PAUSED, MediaStatus.IDLE_REASON_NONE);
        return statusChanged();
    }

    public PendingResult<MediaChannelResult> setPlaybackRate(double playbackRate) {
        if (mMediaStatus == null) {
            return result(CommonStatusCodes.ERROR);
        }
        mPlaybackRate = playbackRate;
        return statusChanged();
    }

    public PendingResult<MediaChannelResult> setActiveMediaTracks(long[] trackIds) {
        if (mMediaStatus == null) {
            return result(CommonStatusCodes.ERROR);
        }
        mActiveTrackIds = trackIds.clone();
        return statusChanged();
    }

    public void registerCallback(Callback callback) {
        mCallbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        mCallbacks.remove(callback);
    }

    /**
     * periodMs is only stored: listeners are told on each status change, not every periodMs during
     * playback as in the Cast SDK.
     */
    public boolean addProgressListener(ProgressListener listener, long periodMs) {
        return mProgressListeners.put(listener, periodMs) == null;
    }

    public void removeProgressListener(ProgressListener listener) {
        mProgressListeners.remove(listener);
    }

    /** The session's volume or mute changed; the receiver reports it in its status. */
    public void onDeviceVolumeChanged() {
        if (mMediaStatus != null) {
            statusChanged();
        }
    }

    private PendingResult<MediaChannelResult> changePlayState(int playerState, int idleReason) {
        if (mMediaStatus == null) {
            return result(CommonStatusCodes.ERROR);
        }
        setPlayerState(playerState, idleReason);
        return statusChanged();
    }

    private void setPlayerState(int playerState, int idleReason) {
        mPlayerState = playerState;
        mIdleReason = idleReason;
    }

    private PendingResult<MediaChannelResult> statusChanged() {
        mMediaStatus = new MediaStatus(mItems, mCurrentItemId, mPlayerState, mIdleReason, mPosition,
                mPlaybackRate, mActiveTrackIds, mSession.getVolume(), mSession.isMute(), null);
        for (Callback callback : mCallbacks) {
            callback.onStatusUpdated();
        }
        MediaInfo media = mMediaStatus.getMediaInfo();
        long duration = media == null ? MediaInfo.UNKNOWN_DURATION : media.getStreamDuration();
        for (ProgressListener listener : mProgressListeners.keySet()) {
            listener.onProgressUpdated(mPosition, duration);
        }
        return result(CommonStatusCodes.SUCCESS);
    }

    private static PendingResult<MediaChannelResult> result(int statusCode) {
        final Status status = new Status(statusCode);
        return PendingResults.immediatePendingResult((MediaChannelResult) new MediaChannelResult() {
            @Override
            public Status getStatus() {
                return status;
            }

            @Override
            public JSONObject getCustomData() {
                return null;
            }
        });
    }

    /** The answer to one request. */
    public interface MediaChannelResult extends Result {
        JSONObject getCustomData();
    }

    /** Told with the position and duration, in ms, after every change. */
    public interface ProgressListener {
        void onProgressUpdated(long progressMs, long durationMs);
    }

    /** Receiver events; every method does nothing until overridden. */
    public abstract static class Callback {
        public void onStatusUpdated() {
        }

        /**
         * This stub never calls this, onPreloadStatusUpdated or onSendingRemoteMediaRequest; the
         * Cast SDK calls them on metadata, preload and outgoing request events.
         */
        public void onMetadataUpdated() {
        }

        public void onQueueStatusUpdated() {
        }

        public void onPreloadStatusUpdated() {
        }

        public void onSendingRemoteMediaRequest() {
        }
    }
}
