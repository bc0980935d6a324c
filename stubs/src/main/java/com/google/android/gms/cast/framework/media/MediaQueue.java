// Stand-in for the cast framework's view of the receiver's media queue.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Item ids in order, and the items themselves, which need no fetching here. */
public class MediaQueue {
    private final List<Callback> mCallbacks = new CopyOnWriteArrayList<>();
    private List<MediaQueueItem> mItems = new ArrayList<>();

    MediaQueue() {
    }

    /** Replaces the whole queue, as after a load. */
    void reload(List<MediaQueueItem> items) {
        for (Callback callback : mCallbacks) {
            callback.mediaQueueWillChange();
        }
        mItems = new ArrayList<>(items);
        for (Callback callback : mCallbacks) {
            callback.itemsReloaded();
            callback.mediaQueueChanged();
        }
    }

    public int getItemCount() {
        return mItems.size();
    }

    public int[] getItemIds() {
        int[] ids = new int[mItems.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = mItems.get(i).getItemId();
        }
        return ids;
    }

    public int itemIdAtIndex(int index) {
        return index >= 0 && index < mItems.size() ? mItems.get(index).getItemId()
                : MediaQueueItem.INVALID_ITEM_ID;
    }

    public int indexOfItemWithId(int itemId) {
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    /** Null for an index outside the queue. */
    public MediaQueueItem getItemAtIndex(int index) {
        return getItemAtIndex(index, true);
    }

    /**
     * fetchIfNeeded is ignored because every item is already held; in the Cast SDK an uncached
     * item gives null while a fetch starts.
     */
    public MediaQueueItem getItemAtIndex(int index, boolean fetchIfNeeded) {
        return index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }

    public void registerCallback(Callback callback) {
        mCallbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        mCallbacks.remove(callback);
    }

    /** Queue events; every method does nothing until overridden. */
    public abstract static class Callback {
        public void mediaQueueWillChange() {
        }

        public void itemsReloaded() {
        }

        /**
         * This stub never calls this or the two callbacks below, since the queue changes only by
         * whole reloads; the Cast SDK calls them on partial queue changes.
         */
        public void itemsInsertedInRange(int insertIndex, int insertCount) {
        }

        public void itemsUpdatedAtIndexes(int[] indexes) {
        }

        public void itemsRemovedAtIndexes(int[] indexes) {
        }

        public void mediaQueueChanged() {
        }
    }
}
