/*
 * Holds an event's long description and an ordered list of extended event items, and flattens both
 * into a Parcel. writeToParcel emits the description, then the list size, then for each slot a
 * marker of 1 or 0, followed by that item's own fields when the marker is 1. readFromParcel
 * consumes the same sequence in the same order, so the two methods must change together. A null
 * slot is written only as a 0 marker and is skipped on read, so a list of [a, null, b] comes back
 * as [a, b].
 */
package com.selririx.dtv.epg;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A class used to represent event extended event data
 *
 */
public class EpgExtendedEvent implements Parcelable {
    /**
     * Event long description.
     */
    private String mLongDescription = "";
    /**
     * Event extended event item(s).
     */
    private List<EpgExtendedEventItem> mItemList = new ArrayList<EpgExtendedEventItem>();

    /**
     * Constructor
     */
    public EpgExtendedEvent() {
    }

    /**
     * Constructor
     *
     * @param longDescription Long description
     * @param itemList Extended event list of items
     */
    public EpgExtendedEvent(String longDescription, List<EpgExtendedEventItem> itemList) {
        mLongDescription = longDescription;

        //copy passed list elements
        mItemList = new ArrayList<EpgExtendedEventItem>();
        // The new list is separate from the caller's, so later adds or removes on either list do
        // not affect the other, but the item objects themselves are shared; a null itemList throws
        // at size().
        for(int i = 0; i < itemList.size(); i++) {
            mItemList.add(itemList.get(i));
        }
    }

    public void setLongDescription(String longDescription) {
        mLongDescription = longDescription;
    }

    public void addExtendedEventItem(EpgExtendedEventItem extItem) {
        mItemList.add(extItem);
    }

    public String getLongDescription() {
        return mLongDescription;
    }

    public List<EpgExtendedEventItem> getExtendedEventItemList() {
        // Returns the internal list itself, so changes made through it alter this event.
        return mItemList;
    }

    public static final Parcelable.Creator<EpgExtendedEvent> CREATOR = new Parcelable.Creator<EpgExtendedEvent>() {

        @Override
        public EpgExtendedEvent createFromParcel(Parcel source)
        {
            return new EpgExtendedEvent().readFromParcel(source);
        }

        @Override
        public EpgExtendedEvent[] newArray(int size)
        {
            return new EpgExtendedEvent[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(mLongDescription);

        //extended item list size
        dest.writeInt(mItemList.size());

        for(int i = 0; i < mItemList.size(); i++) {
            EpgExtendedEventItem item = mItemList.get(i);
            if(item != null) {
                // The marker tells readFromParcel whether an item's fields follow in the parcel.
                dest.writeInt(1);
                item.writeToParcel(dest, 0);
            } else {
                dest.writeInt(0);
            }
        }
    }

    public EpgExtendedEvent readFromParcel(Parcel in)
    {
        mLongDescription = in.readString();
        // The count includes null slots, which were written as a bare 0 marker.
        int listSize = in.readInt();

        for(int i = 0; i < listSize; i++) {
            int valid = in.readInt();
            // Only a marker of 1 reads item fields; items are appended to whatever mItemList
            // already holds, and CREATOR calls this on a fresh, empty instance.
            if(valid == 1) {
                mItemList.add(new EpgExtendedEventItem().readFromParcel(in));
            }
        }

        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[EpgExtendedEvent]" + "[longDesription=" +
                mLongDescription + ", ");

        for(int i = 0; i < mItemList.size(); i++) {
            sb.append(mItemList.get(i));
            // Adds a separator after every item except the last.
            if(i != mItemList.size() - 1) {
                sb.append(", ");
            }
        }
        sb.append("]");

        return sb.toString();
    }
}
