/*
 * Carries a wake-up timer event as a Parcelable holding a single timer id int. The no-argument
 * constructor leaves the id at 0 and is used by the CREATOR, which then calls readFromParcel to
 * load the id written by writeToParcel.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

public class PvrEventWakeUpTimer extends PvrEvent {
    private int mTimerID = 0;

    public PvrEventWakeUpTimer() {

    }

    /**
     * Instantiates a new PvrEventWakeUpTimer.
     * @param _timerID timer id
     */
    public PvrEventWakeUpTimer(int _timerID) {
        mTimerID = _timerID;
    }

    /**
     * Getter function for obtaining the timer ID
     * @return timerID
     */
    public int getTimerID() {
        return mTimerID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mTimerID);
    }

    @Override
    public PvrEventWakeUpTimer readFromParcel(Parcel source) {
        mTimerID = source.readInt();
        return this;
    }

    public static final Parcelable.Creator<PvrEventWakeUpTimer> CREATOR = new Parcelable.Creator<PvrEventWakeUpTimer>() {
        public PvrEventWakeUpTimer createFromParcel(Parcel in) {
            return new PvrEventWakeUpTimer().readFromParcel(in);
        }

        public PvrEventWakeUpTimer[] newArray(int size) {
            return new PvrEventWakeUpTimer[size];
        }
    };

    @Override
    public String toString() {
        return "PvrEventWakeUpTimer [mTimerID=" + mTimerID + "]";
    }

}
