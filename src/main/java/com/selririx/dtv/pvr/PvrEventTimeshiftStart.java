/*
 * Carries a timeshift start event for a single route as a Parcelable whose only payload is the
 * route id int. The CREATOR builds an empty instance and fills it through readFromParcel, so a
 * parcel made by writeToParcel comes back with the same route id.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

public class PvrEventTimeshiftStart extends PvrEvent {
    private int mRouteID = 0;

    public PvrEventTimeshiftStart() {

    }

    public PvrEventTimeshiftStart(int _routeID) {
        mRouteID = _routeID;
    }

    public int getRouteID() {
        return mRouteID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mRouteID);
    }

    @Override
    public PvrEventTimeshiftStart readFromParcel(Parcel source) {
        mRouteID = source.readInt();
        return this;
    }

    public static final Parcelable.Creator<PvrEventTimeshiftStart> CREATOR
            = new Parcelable.Creator<PvrEventTimeshiftStart>() {
        public PvrEventTimeshiftStart createFromParcel(Parcel in) {
            return new PvrEventTimeshiftStart().readFromParcel(in);
        }

        public PvrEventTimeshiftStart[] newArray(int size) {
            return new PvrEventTimeshiftStart[size];
        }
    };

    @Override
    public String toString() {
        return "PvrEventTimeshiftStart [mRouteID=" + mRouteID + "]";
    }

}
