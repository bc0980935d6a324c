/*
 * Reports a recording's progress as five ints: route id, service index, event id, time position
 * and space position. Instances are either built with all five values or built empty and then
 * filled by readFromParcel, and the CREATOR takes the second path.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PvrEventRecordPosition.
 *
 */
public class PvrEventRecordPosition extends PvrEvent {
    private int mRouteId = 0;

    private int mServiceIndex = 0;

    private int mEventId = 0;

    private int mTimePosition = 0;

    private int mSpacePosition = 0;

    /**
     * Creator for <code>Parcelable</code>.
     */
    public static final Parcelable.Creator<PvrEventRecordPosition> CREATOR = new Parcelable.Creator<PvrEventRecordPosition>() {
        public PvrEventRecordPosition createFromParcel(Parcel in) {
            return new PvrEventRecordPosition().readFromParcel(in);
        }

        public PvrEventRecordPosition[] newArray(int size) {
            return new PvrEventRecordPosition[size];
        }
    };

    /**
     * Leaves every field at 0; the CREATOR calls this before readFromParcel fills the fields.
     */
    public PvrEventRecordPosition() {

    }

    public PvrEventRecordPosition(int mRouteId, int mServiceIndex, int mEventId, int mTimePosition,
            int mSpacePosition) {
        this.mRouteId = mRouteId;
        this.mServiceIndex = mServiceIndex;
        this.mEventId = mEventId;
        this.mTimePosition = mTimePosition;
        this.mSpacePosition = mSpacePosition;
    }

    public int getRouteId() {
        return mRouteId;
    }

    public int getServiceIndex() {
        return mServiceIndex;
    }

    public int getEventId() {
        return mEventId;
    }

    public int getTimePosition() {
        return mTimePosition;
    }

    public int getSpacePosition() {
        return mSpacePosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire format: readFromParcel reads the same five ints in the same
     * order, so adding or moving a field means changing both methods together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mRouteId);
        dest.writeInt(mServiceIndex);
        dest.writeInt(mEventId);
        dest.writeInt(mTimePosition);
        dest.writeInt(mSpacePosition);
    }

    @Override
    public PvrEventRecordPosition readFromParcel(Parcel in) {
        mRouteId = in.readInt();
        mServiceIndex = in.readInt();
        mEventId = in.readInt();
        mTimePosition = in.readInt();
        mSpacePosition = in.readInt();

        return this;
    }

    @Override
    public String toString() {
        // Lists service index before route id, unlike the parcel order; this only affects the
        // text, not the serialized form.
        return "PvrEventRecordPosition [mServiceIndex=" + mServiceIndex + ", mRouteId=" + mRouteId + ", mEventId="
                + mEventId + ", mTimePosition=" + mTimePosition + ", mSpacePosition=" + mSpacePosition + "]";
    }
}
