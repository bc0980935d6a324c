package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PvrEventRecordStart.
 *
 */
public class PvrEventRecordStart extends PvrEvent {
    private int mRouteId = 0;

    private int mServiceIndex = 0;

    private int mEventId = 0;

    private String mTitle = "";

    private int mHandle = 0;

    private int mBackRecordFlag = 0;

    /**
     * Creator for <code>Parcelable</code>.
     */
    public static final Parcelable.Creator<PvrEventRecordStart> CREATOR = new Parcelable.Creator<PvrEventRecordStart>() {
        // Creates an empty instance, so fields not read keep their declared defaults of 0 or the
        // empty string.
        public PvrEventRecordStart createFromParcel(Parcel in) {
            return new PvrEventRecordStart().readFromParcel(in);
        }

        public PvrEventRecordStart[] newArray(int size) {
            return new PvrEventRecordStart[size];
        }
    };

    /**
     * Constructor.
     */
    public PvrEventRecordStart() {
        // empty constructor
    }

    /**
     * Constructor.
     * @param routeId route id
     * @param serviceIndex service index
     * @param eventId event id
     * @param handle record handle
     * @param title title of the recording event
     */
    public PvrEventRecordStart(int routeId, int serviceIndex, int eventId, int handle, String title) {
        // The back record flag has no constructor parameter and stays 0.
        this.mRouteId = routeId;
        this.mServiceIndex = serviceIndex;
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
     * Get service index.
     *
     * @return service index
     */
    public int getServiceIndex() {
        return mServiceIndex;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes route id, service index, event id, title, handle. The string sits between ints,
        // so readFromParcel must read exactly this sequence to stay aligned. mBackRecordFlag is
        // not among the written values.
        dest.writeInt(mRouteId);
        dest.writeInt(mServiceIndex);
        dest.writeInt(mEventId);
        dest.writeString(mTitle);
        dest.writeInt(mHandle);
    }

    @Override
    public PvrEventRecordStart readFromParcel(Parcel in) {
        // Reading leaves mBackRecordFlag untouched, so on a received copy it keeps its default of
        // 0.
        mRouteId = in.readInt();
        mServiceIndex = in.readInt();
        mEventId = in.readInt();
        mTitle = in.readString();
        mHandle = in.readInt();

        return this;
    }

    @Override
    public String toString() {
        return "PvrEventRecordStart [mServiceIndex=" + mServiceIndex + ", mRouteId=" + mRouteId + ", mEventId="
                + mEventId + ", mTitle=" + mTitle + ", mHandle=" + mHandle + ", mBackRecordFlag=" + mBackRecordFlag
                + "]";
    }
}
