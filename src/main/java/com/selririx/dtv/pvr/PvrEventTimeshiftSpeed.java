/*
 * Carries a timeshift speed change for one route as a Parcelable holding a route id and a speed
 * int. Both are written and read back in that order.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

public class PvrEventTimeshiftSpeed extends PvrEvent {
    private int mRouteID = 0;
    /**
     * Defaults to 1, so an instance built by the no-argument constructor reports 1 until
     * readFromParcel overwrites it.
     */
    private int mSpeed = 1;

    public PvrEventTimeshiftSpeed() {

    }

    public PvrEventTimeshiftSpeed(int _reserverid,int _speed) {
        mRouteID = _reserverid;
        mSpeed = _speed; 
    }

    public int getRouteID() {
        return mRouteID;
    }

    public int getSpeed() {
        return mSpeed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mRouteID);
        dest.writeInt(mSpeed);
    }

    @Override
    public PvrEventTimeshiftSpeed readFromParcel(Parcel source) {
        mRouteID = source.readInt();
        mSpeed = source.readInt();
        return this;
    }

    public static final Parcelable.Creator<PvrEventTimeshiftSpeed> CREATOR
            = new Parcelable.Creator<PvrEventTimeshiftSpeed>() {
        public PvrEventTimeshiftSpeed createFromParcel(Parcel in) {
            return new PvrEventTimeshiftSpeed().readFromParcel(in);
        }

        public PvrEventTimeshiftSpeed[] newArray(int size) {
            return new PvrEventTimeshiftSpeed[size];
        }
    };

    @Override
    public String toString() {
        return "PvrEventTimeshiftSpeed [mRouteID=" + mRouteID + ", mSpeed="
            + mSpeed + "]";
    }

}
