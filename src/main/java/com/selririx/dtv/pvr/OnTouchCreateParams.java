/*
 * Holds the six values used to create an on-touch record entry and carries them between processes
 * as a Parcelable. Values come from the field-by-field constructor, from the setters, or from the
 * constructor that copies them out of an OnTouchInfo. writeToParcel flattens them, and
 * OnTouchCreateParamsCreator rebuilds an instance by calling readFromParcel on a default object,
 * so those two methods share one field order and must change together.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.types.TimeDate;

/**
 * OnTouch record params
 *
 */
public final class OnTouchCreateParams implements Parcelable {

    /** Handle */
    private int mHandle = -1;

    /** Service index */
    private int mServiceIndex = 0;

    /** End Time */
    private TimeDate mEndTime = null;

    /** Remote reserve Id */
    private String mRemoteReserveId = "";

    /** User id */
    private String mUserId = "";

    /** Channel number */
    private int mChannelNumber = 0;

    /**
     * Leaves every field at its declared default: handle -1, zero indexes, empty strings and a
     * null end time. The parcel creator relies on this before readFromParcel overwrites them.
     */
    public OnTouchCreateParams() {
        super();
    }

    /**
     * Stores the arguments as given, without checks; null strings or a null end time are kept and
     * later written as null values or a 0 marker.
     */
    public OnTouchCreateParams(int handle, int serviceIndex,
            TimeDate endTime, String remoteReserveId,
            String userId, int channelNumber) {
        mHandle = handle;
        mServiceIndex = serviceIndex;
        mEndTime = endTime;
        mRemoteReserveId = remoteReserveId;
        mUserId = userId;
        mChannelNumber = channelNumber;
    }

    /**
     * Copies the six values that OnTouchInfo also holds; the end time is the same TimeDate object
     * the info returns, not a copy, and a null info throws NullPointerException.
     */
    public OnTouchCreateParams(OnTouchInfo info) {
        mHandle = info.getHandle();
        mServiceIndex = info.getServiceIndex();
        mEndTime = info.getEndTime();
        mRemoteReserveId = info.getRemoteReserveId();
        mUserId = info.getUserId();
        mChannelNumber = info.getChannelNumber();
    }

    /**
     * @return the handle
     */
    public int getHandle() {
        return mHandle;
    }

    /**
     * @return the serviceIndex
     */
    public int getServiceIndex() {
        return mServiceIndex;
    }

    /**
     * @return the endTime
     */
    public TimeDate getEndTime() {
        return mEndTime;
    }

    /**
     * @return the remoteReserveId
     */
    public String getRemoteReserveId() {
        return mRemoteReserveId;
    }

    /**
     * @return the userId
     */
    public String getUserId() {
        return mUserId;
    }

    /**
     * @return the channelNumber
     */
    public int getChannelNumber() {
        return mChannelNumber;
    }

    /**
     * @param handle the handle to set
     */
    public void setHandle(int handle) {
        this.mHandle = handle;
    }

    /**
     * @param serviceIndex the serviceIndex to set
     */
    public void setServiceIndex(int serviceIndex) {
        this.mServiceIndex = serviceIndex;
    }

    /**
     * @param endTime the endTime to set
     */
    public void setEndTime(TimeDate endTime) {
        this.mEndTime = endTime;
    }

    /**
     * @param remoteReserveId the remoteReserveId to set
     */
    public void setRemoteReserveId(String remoteReserveId) {
        this.mRemoteReserveId = remoteReserveId;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    /**
     * @param channelNumber the channelNumber to set
     */
    public void setChannelNumber(int channelNumber) {
        this.mChannelNumber = channelNumber;
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
        // The write order is service index, end-time marker and payload, handle, reserve id, user
        // id, channel number. It differs from the declaration order and must match readFromParcel
        // exactly, since a Parcel carries no field names.
        out.writeInt(mServiceIndex);
        // A 1 or 0 marker goes before the optional end time so the reader knows whether a TimeDate
        // payload follows; with a null end time the stream is serviceIndex, 0, handle, then the
        // rest.
        if (mEndTime != null) {
            out.writeInt(1);
            mEndTime.writeToParcel(out, 1);
        } else {
            out.writeInt(0);
        }
        out.writeInt(mHandle);
        out.writeString(mRemoteReserveId);
        out.writeString(mUserId);
        out.writeInt(mChannelNumber);
    }

    public OnTouchCreateParams readFromParcel(Parcel in) {
        // Fills this instance in place and returns it, which lets the creator chain the call onto
        // a freshly constructed object.
        mServiceIndex = in.readInt();
        // Any nonzero marker means a TimeDate payload follows; 0 resets the end time to null and
        // moves straight on to the handle.
        if (in.readInt() != 0) {
            mEndTime = new TimeDate().readFromParcel(in);
        } else {
            mEndTime = null;
        }
        mHandle = in.readInt();
        mRemoteReserveId = in.readString();
        mUserId = in.readString();
        mChannelNumber = in.readInt();

        return this;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Parcelable creator
     */
    public static final Parcelable.Creator<OnTouchCreateParams> CREATOR = new OnTouchCreateParamsCreator();

    @Override
    public String toString() {
        return "OnTouchCreateParams [mServiceIndex=" + mServiceIndex
                + ", mEndTime=" + mEndTime + ", mHandle=" + mHandle
                + ", mRemoteReserveId=" + mRemoteReserveId + ", mUserId=" + mUserId
                + ", mChannelNumber=" + mChannelNumber + "]";
    }
}
