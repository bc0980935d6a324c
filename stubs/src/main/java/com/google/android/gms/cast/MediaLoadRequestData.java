// Stand-in for a cast load request: the media or queue to load and how to start it.
package com.google.android.gms.cast;

import org.json.JSONObject;

public class MediaLoadRequestData {
    private MediaInfo mMediaInfo;
    private MediaQueueData mQueueData;
    private Boolean mAutoplay = Boolean.TRUE;
    private long mCurrentTime = -1L;
    private double mPlaybackRate = 1.0;
    private long[] mActiveTrackIds;
    private JSONObject mCustomData;

    private MediaLoadRequestData() {
    }

    public MediaInfo getMediaInfo() {
        return mMediaInfo;
    }

    public MediaQueueData getQueueData() {
        return mQueueData;
    }

    public Boolean getAutoplay() {
        return mAutoplay;
    }

    /** The start position in ms, or -1 when not set. */
    public long getCurrentTime() {
        return mCurrentTime;
    }

    public double getPlaybackRate() {
        return mPlaybackRate;
    }

    public long[] getActiveTrackIds() {
        return mActiveTrackIds;
    }

    public JSONObject getCustomData() {
        return mCustomData;
    }

    public static class Builder {
        private final MediaLoadRequestData mData = new MediaLoadRequestData();

        public Builder setMediaInfo(MediaInfo mediaInfo) {
            mData.mMediaInfo = mediaInfo;
            return this;
        }

        public Builder setQueueData(MediaQueueData queueData) {
            mData.mQueueData = queueData;
            return this;
        }

        public Builder setAutoplay(Boolean autoplay) {
            mData.mAutoplay = autoplay;
            return this;
        }

        public Builder setCurrentTime(long currentTime) {
            mData.mCurrentTime = currentTime;
            return this;
        }

        public Builder setPlaybackRate(double playbackRate) {
            mData.mPlaybackRate = playbackRate;
            return this;
        }

        public Builder setActiveTrackIds(long[] activeTrackIds) {
            mData.mActiveTrackIds = activeTrackIds;
            return this;
        }

        public Builder setCustomData(JSONObject customData) {
            mData.mCustomData = customData;
            return this;
        }

        /**
         * Returns the builder's one instance, so setters called after build still change the built
         * request; the cast SDK's builder makes a new object on each build.
         */
        public MediaLoadRequestData build() {
            return mData;
        }
    }
}
