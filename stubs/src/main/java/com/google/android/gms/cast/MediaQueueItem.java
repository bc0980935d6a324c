// Stand-in for one item of a cast media queue; the receiver gives each loaded item its id.
package com.google.android.gms.cast;

public class MediaQueueItem {
    public static final int INVALID_ITEM_ID = 0;

    private final MediaInfo mMedia;
    private int mItemId = INVALID_ITEM_ID;
    private boolean mAutoplay = true;
    private double mStartTime;

    private MediaQueueItem(MediaInfo media) {
        mMedia = media;
    }

    public MediaInfo getMedia() {
        return mMedia;
    }

    public int getItemId() {
        return mItemId;
    }

    public boolean getAutoplay() {
        return mAutoplay;
    }

    public double getStartTime() {
        return mStartTime;
    }

    public static class Builder {
        private final MediaQueueItem mItem;

        public Builder(MediaInfo media) {
            mItem = new MediaQueueItem(media);
        }

        /** A copy of the item, for instance to give it the id the receiver assigned. */
        public Builder(MediaQueueItem item) {
            mItem = new MediaQueueItem(item.mMedia);
            mItem.mItemId = item.mItemId;
            mItem.mAutoplay = item.mAutoplay;
            mItem.mStartTime = item.mStartTime;
        }

        public Builder setItemId(int itemId) {
            mItem.mItemId = itemId;
            return this;
        }

        public Builder setAutoplay(boolean autoplay) {
            mItem.mAutoplay = autoplay;
            return this;
        }

        public Builder setStartTime(double startTime) {
            mItem.mStartTime = startTime;
            return this;
        }

        public MediaQueueItem build() {
            return mItem;
        }
    }
}
