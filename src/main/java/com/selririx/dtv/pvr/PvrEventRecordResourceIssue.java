package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PvrEventRecordResourceIssue.
 *
 */
public class PvrEventRecordResourceIssue extends PvrEvent {
    /**
     * Title is the first value in the parcel, although the constructor takes it last.
     */
    private String mTitle = "";

    private int mServiceIndex = 0;

    private boolean isStorageFull = false;

    private boolean isStorageError = false;

    private boolean isSpaceError = false;

    private boolean isStorageSlow = false;

    /**
     * Creator for <code>Parcelable</code>.
     */
    public static final Parcelable.Creator<PvrEventRecordResourceIssue> CREATOR = new Parcelable.Creator<PvrEventRecordResourceIssue>() {
        // Builds an instance with index 0 and all flags false, then overwrites every field from
        // the parcel.
        public PvrEventRecordResourceIssue createFromParcel(Parcel in) {
            return new PvrEventRecordResourceIssue().readFromParcel(in);
        }

        public PvrEventRecordResourceIssue[] newArray(int size) {
            return new PvrEventRecordResourceIssue[size];
        }
    };

    /**
     * Constructor.
     */
    public PvrEventRecordResourceIssue() {
        // empty constructor
    }

    /**
     * Constructor.
     * @param serviceIndex service index of the recording
     * @param isStorageFull flag if storage is full
     * @param isStorageError flag if there is an storage error
     * @param isSpaceError flag if there was an space error
     * @param isStorageSlow flag if the storage is slow
     * @param title title of the recording.
     */
    public PvrEventRecordResourceIssue(int serviceIndex, boolean isStorageFull, boolean isStorageError,
            boolean isSpaceError, boolean isStorageSlow, String title) {
        this.mServiceIndex = serviceIndex;
        this.isStorageFull = isStorageFull;
        this.isStorageError = isStorageError;
        this.isSpaceError = isSpaceError;
        this.isStorageSlow = isStorageSlow;
        this.mTitle = title;
    }

    /**
     * Get the title.
     *
     * @return title
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * Get the service index.
     *
     * @return service index
     */
    public int getServiceIndex() {
        return mServiceIndex;
    }

    /**
     * Get full storage flag.
     *
     * @return flag if storage is full
     */
    public boolean isStorageFull() {
        return isStorageFull;
    }

    /**
     * Get the storage error flag.
     *
     * @return flag if you have a storage error.
     */
    public boolean isStorageError() {
        return isStorageError;
    }

    /**
     * get space error flag.
     *
     * @return true if there was an space error
     */
    public boolean isSpaceError() {
        return isSpaceError;
    }

    /**
     * Get storage slow flag.
     *
     * @return true if storage is too slow
     */
    public boolean isStorageSlow() {
        return isStorageSlow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is title, service index, storage full, storage error, space error, storage slow.
        // readFromParcel mirrors it exactly, since nothing marks where one value ends.
        dest.writeString(mTitle);
        dest.writeInt(mServiceIndex);
        // Each flag is sent as an int, 1 for true and 0 for false.
        dest.writeInt(isStorageFull ? 1 : 0);
        dest.writeInt(isStorageError ? 1 : 0);
        dest.writeInt(isSpaceError ? 1 : 0);
        dest.writeInt(isStorageSlow ? 1 : 0);
    }

    @Override
    public PvrEventRecordResourceIssue readFromParcel(Parcel in) {
        mTitle = in.readString();
        mServiceIndex = in.readInt();
        // Only 1 maps to true. Any other int, for example 2, reads as false.
        isStorageFull = in.readInt() == 1 ? true : false;
        isStorageError = in.readInt() == 1 ? true : false;
        isSpaceError = in.readInt() == 1 ? true : false;
        isStorageSlow = in.readInt() == 1 ? true : false;

        return this;
    }

    @Override
    public String toString() {
        return "PvrEventRecordResourceIssue [mTitle=" + mTitle + ", mServiceIndex=" + mServiceIndex
                + ", isStorageFull=" + isStorageFull + ", isStorageError=" + isStorageError + ", isSpaceError="
                + isSpaceError + ", isStorageSlow=" + isStorageSlow + "]";
    }
}
