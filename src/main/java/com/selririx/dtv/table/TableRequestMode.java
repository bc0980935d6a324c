/*
 * Parcelable enum for table request modes, parcelled by ordinal and rebuilt through get.
 */
package com.selririx.dtv.table;

import android.os.Parcel;
import android.os.Parcelable;

public enum TableRequestMode implements Parcelable {

    ONE_SHOT_MODE(0),
    REPEAT_MODE(1),
    UNDEFINED(255);

    private int value = 0;

    private TableRequestMode(int value) {
        this.value = value;
    }

    /**
     * Equals the ordinal for ONE_SHOT_MODE and REPEAT_MODE but not for UNDEFINED, whose value 255
     * differs from its ordinal 2.
     */
    public int getValue() {
        return value;
    }

    /**
     * returns emun for given index
     *
     * @param index unique index number
     * @return enum
     */
    public static TableRequestMode get(int index) {
        try {
            // Indexes by ordinal: get(1) is REPEAT_MODE and get(2) is UNDEFINED. get(255) or a
            // negative index lands in the catch and also gives UNDEFINED.
            return TableRequestMode.values()[index];
        } catch (ArrayIndexOutOfBoundsException e) {
            return TableRequestMode.UNDEFINED;
        }

    }

    public static final Parcelable.Creator<TableRequestMode> CREATOR
            = new Parcelable.Creator<TableRequestMode>() {
        public TableRequestMode createFromParcel(Parcel in) {
            return TableRequestMode.get(in.readInt());
        }

        public TableRequestMode[] newArray(int size) {
            return new TableRequestMode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());

    }
}
