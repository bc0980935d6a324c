// Stand-in for a cast media queue to load: its items and the index to start at.
package com.google.android.gms.cast;

import java.util.ArrayList;
import java.util.List;

public class MediaQueueData {
    private List<MediaQueueItem> mItems = new ArrayList<>();
    private int mStartIndex;

    private MediaQueueData() {
    }

    public List<MediaQueueItem> getItems() {
        return mItems;
    }

    public int getStartIndex() {
        return mStartIndex;
    }

    public static class Builder {
        private final MediaQueueData mData = new MediaQueueData();

        public Builder setItems(List<MediaQueueItem> items) {
            mData.mItems = new ArrayList<>(items);
            return this;
        }

        public Builder setStartIndex(int startIndex) {
            mData.mStartIndex = startIndex;
            return this;
        }

        /**
         * Returns the same instance each time, unlike the cast SDK, which builds a new object.
         */
        public MediaQueueData build() {
            return mData;
        }
    }
}
