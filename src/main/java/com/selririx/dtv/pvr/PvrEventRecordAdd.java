package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PvrEventRecordAdd.
 *
 */
public class PvrEventRecordAdd extends PvrEvent {
    private int mHandle = 0;

    private int mDetailType = 0;

    private int mBackRecordFlag = 0;

    /**
     * Creator for <code>Parcelable</code>.
     */
    public static final Parcelable.Creator<PvrEventRecordAdd> CREATOR = new Parcelable.Creator<PvrEventRecordAdd>() {
        public PvrEventRecordAdd createFromParcel(Parcel in) {
            return new PvrEventRecordAdd().readFromParcel(in);
        }

        public PvrEventRecordAdd[] newArray(int size) {
            return new PvrEventRecordAdd[size];
        }
    };

    /**
     * No-argument constructor used by CREATOR. All three values stay 0 until readFromParcel fills
     * them.
     */
    public PvrEventRecordAdd() {
        // empty constructor
    }

    /**
     * Constructor.
     * @param mHandle record handle
     * @param mDetailType type of the detail
     * @param mBackRecordFlag back record flag
     */
    public PvrEventRecordAdd(int mHandle, int mDetailType, int mBackRecordFlag) {
        super();
        this.mHandle = mHandle;
        this.mDetailType = mDetailType;
        this.mBackRecordFlag = mBackRecordFlag;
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
     * Get detail type.
     *
     * @return detail type
     */
    public int getDetailType() {
        return mDetailType;
    }

    /**
     * Get back recording flag.
     *
     * @return back recording flag
     */
    public int getBackRecoreFlag() {
        return mBackRecordFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is handle, detail type, back record flag. readFromParcel reads three ints in this
        // same order with no tags, so any new field must be appended to both methods in the same
        // position.
        dest.writeInt(mHandle);
        dest.writeInt(mDetailType);
        dest.writeInt(mBackRecordFlag);
    }

    @Override
    public PvrEventRecordAdd readFromParcel(Parcel in) {
        mHandle = in.readInt();
        mDetailType = in.readInt();
        mBackRecordFlag = in.readInt();

        return this;
    }

    @Override
    public String toString() {
        return "PvrEventRecordAdd [mHandle=" + mHandle + ", mDetailType=" + mDetailType + ", mBackRecordFlag="
                + mBackRecordFlag + "]";
    }
}
