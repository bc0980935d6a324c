package com.selririx.dtv.table;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters for a table request: table type, request mode, timeout and pid. Unset fields stay
 * UNDEFINED and -1.
 */
public class TableRequestParam implements Parcelable {

    private TableType mTableType = TableType.UNDEFINED;
    private TableRequestMode mRequestMode = TableRequestMode.UNDEFINED;
    private int mTimeout = -1, mPid = -1;

    /**
     * TableRequestParam constructor.
     */
    public TableRequestParam() {
    }

    /**
     * TableRequestParam constructor
     *
     * @param tableType table type to be requested
     * @param requestMode table request mode
     * @param timeout table retrieving timeout
     * @param pid pid on which the table can be found
     */
    public TableRequestParam(TableType tableType, TableRequestMode requestMode, int timeout, int pid) {
        // tableType and requestMode must not be null, or writeToParcel throws.
        mTableType = tableType;
        mRequestMode = requestMode;
        mTimeout = timeout;
        mPid = pid;
    }

    /**
     * Get table type
     * @return table type
     */
    public TableType getTableType() {
        return mTableType;
    }

    /**
     * Get table request mode
     * @return table request mode
     */
    public TableRequestMode getRequestMode() {
        return mRequestMode;
    }

    /**
     * Get table retrieving timeout
     * @return table retrieving timeout
     */
    public int getTimeout() {
        return mTimeout;
    }

    /**
     * Get pid on which the table can be found
     * @return pid
     */
    public int getPid() {
        return mPid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the enum values, which get reads back as ordinals. This round-trips because the
        // defined values equal their ordinals, and UNDEFINED's 255 is out of range and maps back
        // to UNDEFINED. The write order must match readFromParcel.
        dest.writeInt(mTableType.getValue());
        dest.writeInt(mRequestMode.getValue());
        dest.writeInt(mTimeout);
        dest.writeInt(mPid);
    }

    /**
     * Overwrites this instance's fields in place and returns this, so CREATOR can fill a
     * default-constructed object.
     */
    public TableRequestParam readFromParcel(Parcel in) {
        mTableType = TableType.get(in.readInt());
        mRequestMode = TableRequestMode.get(in.readInt());
        mTimeout = in.readInt();
        mPid = in.readInt();

        return this;
    }

    public static final Parcelable.Creator<TableRequestParam> CREATOR
            = new Creator<TableRequestParam>() {

        @Override
        public TableRequestParam[] newArray(int size) {
            return new TableRequestParam[size];
        }

        @Override
        public TableRequestParam createFromParcel(Parcel source) {
            return new TableRequestParam().readFromParcel(source);
        }
    };

    @Override
    public String toString() {
        return "TableRequestParam [tableType=" + mTableType + ", requestMode="
                + mRequestMode + ", timeout=" + mTimeout + ", pid=" + mPid +
                "]";
    }
}
