package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @brief Time-shift recording status object.
 */
public final class TimeshiftRecordStatus implements Parcelable {

    /*
     * This is used for deserializing.
     */
    public static final Parcelable.Creator<TimeshiftRecordStatus> CREATOR =
            new TimeshiftRecordStatusCreator();

    /** @brief Position of the recorded content. */
    private int mPosition = 0;

    /**
     * Position stays 0 here; the creator uses this constructor and then fills the field from the
     * parcel.
     */
    public TimeshiftRecordStatus() {
    }

    public TimeshiftRecordStatus(int position) {
        mPosition = position;
    }

    /**
     * @brief Get position.
     *
     * @return Position of the recorded content.
     */
    public int getPosition() {
        return mPosition;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The whole wire format is this one int, so readFromParcel must read exactly one int and
        // nothing else.
        parcel.writeInt(mPosition);
    }

    /**
     * Overwrites this instance in place and returns it, which lets the creator chain construction
     * and reading.
     */
    public TimeshiftRecordStatus readFromParcel(Parcel parcel) {
        mPosition = parcel.readInt();
        return this;
    }

    @Override
    public String toString() {
        return "TimeshiftRecordStatus [mPosition=" + mPosition + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
