/*
 * Carries a timeshift jump event as a Parcelable: a route id, a target position, and a flag saying
 * whether that position is relative. The CREATOR builds an empty instance with the no-argument
 * constructor and fills it through readFromParcel, so readFromParcel must read the three fields in
 * the same order writeToParcel writes them.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

public class PvrEventTimeshiftJump extends PvrEvent {
    private int mRouteId = 0;
    private int mPosition = 0;
    /**
     * Stored on the parcel as an int: 1 for true, 0 for false.
     */
    private boolean mRelative = false;

    public PvrEventTimeshiftJump() {

    }

    public PvrEventTimeshiftJump(int _routeId,int _position,boolean _relative){
        mRouteId = _routeId;
        mPosition = _position;
        mRelative = _relative;
    }

    public int getRouteId() {
        return mRouteId;
    }

    public int getPosition() {
        return mPosition;
    }

    public boolean isRelative() {
        return mRelative;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mRouteId);
        dest.writeInt(mPosition);
        dest.writeInt( (mRelative)? 1: 0 );
    }

    @Override
    public PvrEventTimeshiftJump readFromParcel(Parcel source) {
        mRouteId = source.readInt();
        mPosition = source.readInt();
        mRelative = (source.readInt() == 1)? true: false;
        return this;
    }

    public static final Parcelable.Creator<PvrEventTimeshiftJump> CREATOR
            = new Parcelable.Creator<PvrEventTimeshiftJump>() {
        public PvrEventTimeshiftJump createFromParcel(Parcel in) {
            return new PvrEventTimeshiftJump().readFromParcel(in);
        }

        public PvrEventTimeshiftJump[] newArray(int size) {
            return new PvrEventTimeshiftJump[size];
        }
    };

    @Override
    public String toString() {
        return "PvrEventTimeshiftJump [mRouteId=" + mRouteId + ", mPosition="
            + mPosition + ", mRelative=" + mRelative + "]";
    }

}
