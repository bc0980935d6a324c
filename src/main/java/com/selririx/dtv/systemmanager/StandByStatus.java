package com.selririx.dtv.systemmanager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class describing standby status.
 * Class name: StandByStatus
 */
public class StandByStatus implements Parcelable {
    public static final Parcelable.Creator<StandByStatus> CREATOR = new StandByStatusCreator();

    private int mValue = 0; //!< Standby status value.
    private StandByMode mMode;  //!< Standby mode.

    /**
     * Method to class constructor.
     */
    public StandByStatus() {
        // Defaults are value 0 and mode RCU, which is also what a parcel of two zeros decodes to.
        mMode = StandByMode.RCU;
    }

    /**
     * Method to get standby status value.
     *
     * @return long Standby status value.
     */
    public long getValue() {
        // The int field is widened to long, so the range stays that of int.
        return mValue;
    }

    /**
     * Method to get standby mode.
     *
     * @return StandByMode Standby mode enum.
     */
    public StandByMode getMode() {
        return mMode;
    }

    /**
     * Method to write standby status to parcelable.
     *
     * @param parcel Parcelable in which data should be written.
     * @param flags Write flag.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        // The field order, value then mode, must match readFromParcel.
        parcel.writeInt(mValue);
        // The mode is written by value and read back by position; the two agree while StandByMode
        // values equal ordinals.
        parcel.writeInt(mMode.getValue());
    }

    /**
     * Method to read standby status from parcelable.
     *
     * @param parcel Parcelable from which data should be read.
     * @return StandByStatus Standby status populated with data.
     */
    public StandByStatus readFromParcel(Parcel parcel) {
        mValue = parcel.readInt();
        mMode = StandByMode.getFromValue(parcel.readInt());
        // Returns this so that the creator can fill and return a new instance in one step.
        return this;
    }

    /**
     * Method to get string value for standby status.
     *
     * @return String Standby status string value.
     */
    @Override
    public String toString() {
        return "StandByMode [value=" + mValue + ", mode=" + mMode + "]";
    }

    /**
     * Method to get parcelable content description.
     *
     * @return int Parcelable content description.
     */
    public int describeContents() {
        return 0;
    }
}
