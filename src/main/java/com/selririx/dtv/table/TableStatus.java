package com.selririx.dtv.table;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Status of a table request, passed to the table callback
 *
 */
public enum TableStatus implements Parcelable {

    /**
     * Table retrieved without errors
     */
    TABLE_STATUS_OK(0),
    /**
     * Table retrieving timeout
     */
    TABLE_STATUS_TIMEOUT(1),
    /**
     * Unexpected error while retrieving the table
     */
    TABLE_STATUS_ERROR(2),
    /**
     * Status is undefined
     */
    UNDEFINED(255);

    /**
     * Sent as ordinal rather than value; the two coincide for all constants except UNDEFINED.
     */
    private int value = 0;

    private TableStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * returns emun for given index
     *
     * @param index unique index number
     * @return enum
     */
    public static TableStatus get(int index) {
        try {
            // Indexes by ordinal: get(3) gives UNDEFINED because that is ordinal 3, and get(255)
            // or get(-1) fall into the catch and give UNDEFINED too.
            return TableStatus.values()[index];
        } catch (ArrayIndexOutOfBoundsException e) {
            return TableStatus.UNDEFINED;
        }

    }

    public static final Parcelable.Creator<TableStatus> CREATOR
            = new Parcelable.Creator<TableStatus>() {
        public TableStatus createFromParcel(Parcel in) {
            return TableStatus.get(in.readInt());
        }

        public TableStatus[] newArray(int size) {
            return new TableStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal read back by get, so inserting a constant before UNDEFINED shifts its
        // ordinal, and that of any constant after the insertion point, on the wire.
        dest.writeInt(ordinal());

    }
}
