package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PvrEventRecordStop.
 *
 */
public class PvrEventRecordStop extends PvrEvent {
    private int mRouteId = 0;

    private int mHandle = 0;

    private int mEventId = 0;

    private String mTitle = "";

    private int mBackRecordFlag = 0;

    private int mErrorCode = 0;

    /**
     * Creator for <code>Parcelable</code>.
     */
    public static final Parcelable.Creator<PvrEventRecordStop> CREATOR = new Parcelable.Creator<PvrEventRecordStop>() {
        // Starts from an empty instance. Back record flag and error code stay 0 because
        // readFromParcel does not set them.
        public PvrEventRecordStop createFromParcel(Parcel in) {
            return new PvrEventRecordStop().readFromParcel(in);
        }

        public PvrEventRecordStop[] newArray(int size) {
            return new PvrEventRecordStop[size];
        }
    };

    /**
     * Constructor.
     */
    public PvrEventRecordStop() {
        // empty constructor
    }

    /**
     * Constructor.
     * @param routeId route id
     * @param eventId event id
     * @param handle record handle
     * @param title title of the record
     */
    public PvrEventRecordStop(int routeId, int eventId, int handle, String title) {
        // Only four values are taken here. mBackRecordFlag and mErrorCode keep their default of 0.
        this.mRouteId = routeId;
        this.mEventId = eventId;
        this.mHandle = handle;
        this.mTitle = title;
    }

    /**
     * Get route id.
     *
     * @return route id
     */
    public int getRouteId() {
        return mRouteId;
    }

    /**
     * Get record handle.
     *
     * @return record handle
     */
    public int getHandle() {
        return mHandle;
    }

    /**
     * Get event id.
     *
     * @return event id
     */
    public int getEventId() {
        return mEventId;
    }

    /**
     * Get title.
     *
     * @return title
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * Get back recording flag.
     *
     * @return back recording flag
     */
    public int getBackRecordFlag() {
        return mBackRecordFlag;
    }

    /**
     * Get record error code.
     *
     * @return error code
     */
    public int getErrorCode() {
        return mErrorCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is route id, handle, event id, title, so the handle comes before the event id,
        // unlike the constructor's parameters. readFromParcel must follow this order.
        dest.writeInt(mRouteId);
        dest.writeInt(mHandle);
        dest.writeInt(mEventId);
        dest.writeString(mTitle);
    }

    @Override
    public PvrEventRecordStop readFromParcel(Parcel in) {
        // Mirrors writeToParcel field for field. Error code and back record flag are never read,
        // so their getters return 0 on a received copy.
        mRouteId = in.readInt();
        mHandle = in.readInt();
        mEventId = in.readInt();
        mTitle = in.readString();

        return this;
    }

    @Override
    public String toString() {
        return "PvrEventRecordStop [mHandle=" + mHandle + ", mRouteId=" + mRouteId + ", mEventId=" + mEventId
                + ", mTitle=" + mTitle + "]";
    }
}
