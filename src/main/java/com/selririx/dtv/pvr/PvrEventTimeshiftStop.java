/*
 * Carries a timeshift stop event for a single route as a Parcelable with the route id as its only
 * field. It uses the same one-int parcel layout as the start event, so both are encoded and
 * decoded the same way.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

public class PvrEventTimeshiftStop extends PvrEvent {
    private int mRouteID = 0;

    public PvrEventTimeshiftStop() {

    }

    public PvrEventTimeshiftStop(int _routeID) {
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
    public PvrEventTimeshiftStop readFromParcel(Parcel source) {
        mRouteID = source.readInt();
        return this;
    }

    public static final Parcelable.Creator<PvrEventTimeshiftStop> CREATOR
            = new Parcelable.Creator<PvrEventTimeshiftStop>() {
        public PvrEventTimeshiftStop createFromParcel(Parcel in) {
            return new PvrEventTimeshiftStop().readFromParcel(in);
        }

        public PvrEventTimeshiftStop[] newArray(int size) {
            return new PvrEventTimeshiftStop[size];
        }
    };

    @Override
    public String toString() {
        return "PvrEventTimeshiftStop [mRouteID=" + mRouteID + "]";
    }
    
}
