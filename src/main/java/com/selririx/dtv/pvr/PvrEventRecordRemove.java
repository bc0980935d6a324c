/*
 * Reports that a recording was removed, carrying only its title, which crosses a Parcel as a
 * single string.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PvrEventRecordRemove event.
 */
public class PvrEventRecordRemove extends PvrEvent {
    /**
     * Holds the title.
     */
    private String mTitle = "";

    /**
     * Creator for <code>Parcelable</code>.
     */
    public static final Parcelable.Creator<PvrEventRecordRemove> CREATOR = new Parcelable.Creator<PvrEventRecordRemove>() {
        public PvrEventRecordRemove createFromParcel(Parcel in) {
            return new PvrEventRecordRemove().readFromParcel(in);
        }

        public PvrEventRecordRemove[] newArray(int size) {
            return new PvrEventRecordRemove[size];
        }
    };

    /**
     * Empty constructor.
     */
    public PvrEventRecordRemove() {
        // empty constructor
    }

    /**
     * Constructor.
     * @param title The title.
     */
    public PvrEventRecordRemove(String title) {
        // Stores the argument as given, so a null title replaces the default empty string.
        this.mTitle = title;
    }

    /**
     * Returns the title.
     * @return title.
     */
    public String getTitle() {
        return mTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, and readString then returns null in readFromParcel, so
        // a null title stays null after the round trip rather than becoming empty.
        dest.writeString(mTitle);
    }

    @Override
    public PvrEventRecordRemove readFromParcel(Parcel in) {
        mTitle = in.readString();

        return this;
    }

    @Override
    public String toString() {
        return "PvrEventRecordRemove [mTitle=" + mTitle + "]";
    }
}
