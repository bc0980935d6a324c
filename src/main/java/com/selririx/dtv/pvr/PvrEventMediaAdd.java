/*
 * Carries the index of a newly detected recording medium as a parcelable PVR event. An instance is
 * rebuilt by creating an empty object and filling it with readFromParcel. This happens either
 * through its own CREATOR or through PvrEvent.CREATOR, after that has read the event-type code.
 * PvrCallbackCaller then hands the event to eventMediaAdd.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * New recording medium is detected.
 *
 */
public class PvrEventMediaAdd
        extends
        PvrEvent {

    /**
     * Media index
     */
    private int mIndex;

    /**
     * Default constructor
     */
    public PvrEventMediaAdd() {
    }

    /**
     * Constructor with arguments
     *
     * @param index Media index
     */
    public PvrEventMediaAdd(final int index) {
        this.mIndex = index;
    }

    /**
     * Get media index
     *
     * @return int media index
     */
    public int getIndex() {
        return mIndex;
    }

    @Override
    public void writeToParcel(
            Parcel out,
            int flags) {

        // This single int is the whole payload, so readFromParcel must read exactly one int at the
        // same position.
        out.writeInt(mIndex);
    }

    @Override
    public PvrEventMediaAdd readFromParcel(
            Parcel args) {

        mIndex = args.readInt();

        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PvrEventMediaAdd> CREATOR
            = new Parcelable.Creator<PvrEventMediaAdd>() {

        @Override
        public PvrEventMediaAdd createFromParcel(
                Parcel in) {
            // Reads from the current parcel position with no leading type code. The default
            // constructor leaves mIndex at 0 until readFromParcel fills it.
            return new PvrEventMediaAdd().readFromParcel(in);
        }

        @Override
        public PvrEventMediaAdd[] newArray(
                int size) {
            return new PvrEventMediaAdd[size];
        }
    };

    @Override
    public String toString() {
        StringBuilder build = new StringBuilder();
        build.append("PvrEventMediaAdd [mIndex=");
        build.append(mIndex);
        build.append("]");
        return build.toString();
    }
}
