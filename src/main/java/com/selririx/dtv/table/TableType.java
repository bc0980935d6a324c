package com.selririx.dtv.table;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Types of tables that can be requested
 *
 */
public enum TableType implements Parcelable {

    /**
     * DVB NIT Actual
     */
    DVB_NIT_ACTUAL(0),
    /**
     * DVB NIT Other
     */
    DVB_NIT_OTHER(1),
    /**
     * DVB SDT Actual
     */
    DVB_SDT_ACTUAL(2),
    /**
     * DVB SDT Other
     */
    DVB_SDT_OTHER(3),
    /**
     * DVB BAT
     */
    DVB_BAT(4),
    /**
     * DVB EIT
     */
    DVB_EIT(5),
    /**
     * DVB TDT
     */
    DVB_TDT(6),
    /**
     * DVB TOT
     */
    DVB_TOT(7),
    /**
     * MPEG PAT
     */
    MPEG_PAT(8),
    /**
     * MPEG CAT
     */
    MPEG_CAT(9),
    /**
     * MPEG PMT
     */
    MPEG_PMT(10),
    /**
     * Type is undefined
     */
    UNDEFINED(255);

    /**
     * Values 0 to 10 equal the ordinals, while UNDEFINED has value 255 and ordinal 11.
     */
    private int value = 0;

    private TableType(int value) {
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
    public static TableType get(int index) {
        try {
            // Indexes by ordinal, so get(11) and get(255) both give UNDEFINED. Any out-of-range
            // index, including a negative one, also gives UNDEFINED.
            return TableType.values()[index];
        } catch (ArrayIndexOutOfBoundsException e) {
            return TableType.UNDEFINED;
        }

    }

    public static final Parcelable.Creator<TableType> CREATOR
            = new Parcelable.Creator<TableType>() {
        public TableType createFromParcel(Parcel in) {
            return TableType.get(in.readInt());
        }

        public TableType[] newArray(int size) {
            return new TableType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal, while TableRequestParam writes the value. Both decode correctly only
        // as long as each defined value equals its ordinal, so a new constant must keep that true.
        dest.writeInt(ordinal());

    }
}
