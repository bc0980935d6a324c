/*
 * Carries a recording error as a route id plus an optional PvrEventErrorStatus, and moves it
 * across a Parcel as two ints. Only the implicit no-argument constructor exists, so fields get
 * values only from readFromParcel; until then the route id is 0 and the status is null.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PvrEventRecordError.
 *
 */
public class PvrEventRecordError extends PvrEvent {
    private int mRouteId = 0;

    private PvrEventErrorStatus mStatus;

    /**
     * Creator for <code>Parcelable</code>.
     */
    public static final Parcelable.Creator<PvrEventRecordError> CREATOR = new Parcelable.Creator<PvrEventRecordError>() {
        public PvrEventRecordError createFromParcel(Parcel in) {
            return new PvrEventRecordError().readFromParcel(in);
        }

        public PvrEventRecordError[] newArray(int size) {
            return new PvrEventRecordError[size];
        }
    };

    public int getRouteId() {
        return mRouteId;
    }

    public PvrEventErrorStatus getStatus() {
        return mStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mRouteId);
        // The enum is sent as its ordinal, with -1 marking null; reordering the
        // PvrEventErrorStatus constants changes what each number means, so both ends must share
        // the same enum order.
        dest.writeInt(mStatus == null ? -1 : mStatus.ordinal());
    }

    @Override
    public PvrEventRecordError readFromParcel(Parcel in) {
        mRouteId = in.readInt();
        // Maps the int back by position in values(); -1 stands for an unset status. Any other
        // number outside that range throws ArrayIndexOutOfBoundsException.
        int status = in.readInt();
        mStatus = status == -1 ? null : PvrEventErrorStatus.values()[status];

        return this;
    }

    @Override
    public String toString() {
        return "PvrEventRecordError [mRouteId=" + mRouteId + ", mStatus=" + mStatus + "]";
    }
}
