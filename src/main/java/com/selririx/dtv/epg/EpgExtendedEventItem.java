/*
 * Pairs an item label with its description and flattens the two strings into a Parcel.
 * writeToParcel writes mItem and then mDescription, and readFromParcel reads them back in that
 * same order, so changing the order on only one side would swap the two fields. No type code or
 * marker is written here; EpgExtendedEvent writes each non-null item inline through this method,
 * so these two strings are the item's whole encoding inside an event's parcel.
 */
package com.selririx.dtv.epg;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A class used to represent extended event item
 * @ingroup epg_types
 */
public class EpgExtendedEventItem implements Parcelable {
    /**
     * Event item.
     */
    private String mItem = "";
    /**
     * Event item description.
     */
    private String mDescription = "";

    /**
     * Constructor
     */
    public EpgExtendedEventItem() {
    }

    /**
     * Constructor
     *
     * @param item Item
     * @param description Item description
     */
    public EpgExtendedEventItem(String item, String description) {
        // Both values are stored as given, so null replaces the empty-string defaults.
        mItem = item;
        mDescription = description;
    }

    public void setItem(String item) {
        mItem = item;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getItem() {
        return mItem;
    }

    public String getDescription() {
        return mDescription;
    }

    public static final Parcelable.Creator<EpgExtendedEventItem> CREATOR = new Parcelable.Creator<EpgExtendedEventItem>() {

        @Override
        public EpgExtendedEventItem createFromParcel(Parcel source)
        {
            // Builds an empty item and fills it from the parcel; no leading tag is read first.
            return new EpgExtendedEventItem().readFromParcel(source);
        }

        @Override
        public EpgExtendedEventItem[] newArray(int size)
        {
            return new EpgExtendedEventItem[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(mItem);
        dest.writeString(mDescription);
    }

    public EpgExtendedEventItem readFromParcel(Parcel in)
    {
        // A string written as null is read back as null, not as an empty string.
        mItem = in.readString();
        mDescription = in.readString();

        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // For item "Actor" and description "Name" this yields [EpgExtendedEventItem][item=Actor,
        // description=Name].
        sb.append("[EpgExtendedEventItem]" + "[item=" + mItem +
                ", description=" + mDescription + "]");

        return sb.toString();
    }
}
