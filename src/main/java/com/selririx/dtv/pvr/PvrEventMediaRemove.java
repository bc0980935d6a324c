/*
 * Carries the index of a disconnected recording medium as a parcelable PVR event. An instance is
 * rebuilt by creating an empty object and filling it with readFromParcel. This happens either
 * through its own CREATOR or through PvrEvent.CREATOR, once that has consumed the event-type code.
 * PvrCallbackCaller then passes the event to eventMediaRemove.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Recording medium has been disconnected.
 *
 */
public class PvrEventMediaRemove
        extends
        PvrEvent {

    /**
     * Media index
     */
    private int mIndex;

    /**
     * Default constructor
     */
    public PvrEventMediaRemove() {
    }

    /**
     * Constructor with arguments
     *
     * @param index Media index
     */
    public PvrEventMediaRemove(final int index) {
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
        // The index is the only field written, so readFromParcel must read exactly one int in the
        // same order.
        out.writeInt(mIndex);
    }

    @Override
    public PvrEventMediaRemove readFromParcel(
            Parcel args) {
        mIndex = args.readInt();
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PvrEventMediaRemove> CREATOR
            = new Parcelable.Creator<PvrEventMediaRemove>() {

        @Override
        public PvrEventMediaRemove createFromParcel(
                Parcel in) {
            // Reads from the current parcel position without a leading type code. Until then
            // mIndex stays at its default of 0.
            return new PvrEventMediaRemove().readFromParcel(in);
        }

        @Override
        public PvrEventMediaRemove[] newArray(
                int size) {
            return new PvrEventMediaRemove[size];
        }
    };

    @Override
    public String toString() {
        StringBuilder build = new StringBuilder();
        build.append("PvrEventMediaRemove [mIndex=");
        build.append(mIndex);
        build.append("]");
        return build.toString();
    }
}
