package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class represents conflict state of particular media entry. It contains handle of media
 * entry and its conflict status.
 *
 */
public class ConflictReport implements Parcelable {

    private int mHandle = 0;
    private int mConflictState = 0;

    /**
     * Android looks up this public static field by name to rebuild objects from a Parcel.
     */
    public static final Parcelable.Creator<ConflictReport> CREATOR = new ConflictReportCreator();

    /**
     * Constructor.
     */
    public ConflictReport() {

    }

    /**
     * Constructor.
     *
     * @param handle
     *            Handle of media entry
     * @param conflictStatus
     *            Conflict status
     */
    public ConflictReport(int handle, int conflictStatus) {
        mHandle = handle;
        mConflictState = conflictStatus;
    }

    /**
     * Gets media entry handle.
     *
     * @return Media entry handle
     */
    public int getHandle() {
        return mHandle;
    }

    /**
     * Gets conflict status.
     *
     * @return Conflict status
     */
    public int getConflictStatus() {
        return mConflictState;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the handle and then the conflict state. readFromParcel must read them in this same
     * order.
     */
    public void writeToParcel(Parcel out, int flags) {

        out.writeInt(mHandle);
        out.writeInt(mConflictState);

    }

    /**
     * Overwrites both fields and returns this, so the creator can build and fill in one
     * expression.
     */
    public ConflictReport readFromParcel(Parcel in) {
        mHandle = in.readInt();
        mConflictState = in.readInt();
        return this;
    }

    @Override
    public String toString() {
        return "ConflictReport [mHandle=" + mHandle + ", mConflictStatus=" + mConflictState + "]";
    }
}
