package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @brief Time-shift record stop parameters object. The object holds all params
 * that are required, in order to stop timeshift recording.
 */
public final class TimeshiftRecordStopParams implements Parcelable {

    /*
     * This is used for deserializing.
     */
    public static final Parcelable.Creator<TimeshiftRecordStopParams> CREATOR =
            new TimeshiftRecordStopParamsCreator();

    /** @brief Dummy parameter. */
    private int mDummy = 0;

    public TimeshiftRecordStopParams() {
    }

    public TimeshiftRecordStopParams(int dummy) {
        mDummy = dummy;
    }

    /**
     * @brief Get timeshift record stop dummy parameter.
     *
     * @return Dummy parameter.
     */
    public int getDummy() {
        return mDummy;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The dummy int is still written so both sides move past exactly one int and any later
        // data in the same parcel stays in step.
        parcel.writeInt(mDummy);
    }

    public TimeshiftRecordStopParams readFromParcel(Parcel parcel) {
        // Must mirror writeToParcel: one int, in the same position.
        mDummy = parcel.readInt();
        return this;
    }

    @Override
    public String toString() {
        return "TimeshiftRecordStopParams [mDummy=" + mDummy + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
