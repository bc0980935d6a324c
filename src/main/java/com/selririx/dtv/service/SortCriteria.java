package com.selririx.dtv.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Each constant's number must equal its position in this list, because getFromValue and the parcel
 * code look constants up by index. Inserting or reordering a constant shifts every number after
 * it.
 */
public enum SortCriteria implements Parcelable {
    /**
     * Sort by Zapping order
     **/
    SORT_BY_ZAPPING_ORDER(0),

    /**
     * Sort by service status
     **/
    SORT_BY_STATUS(1),

    /**
     * Sort by name
     **/
    SORT_BY_SERVICENAME(2),


    /**
     * Sort by frequency
     **/
    SORT_BY_FREQ(3),

    /**
     * Sort by satellite name
     **/
    SORT_BY_SATELLITENAME(4),

    /**
     * Sort by provider name
     **/
    SORT_BY_PROVIDERNAME(5),

    /**
     * Sort by service type
     **/
    SORT_BY_SERVICETYPE(6),

    /**
     * Sort by original network ID
     **/
    SORT_BY_ONID(7),

    /**
     * Sort by service ID
     **/
    SORT_BY_SID(8),

    /**
     * Sort by service lock state
     **/
    SORT_BY_LOCKSTATE(9),

    /**
     * Sort by service scrambled state
     **/
    SORT_BY_SCRAMBLEDSTATE(10),

    /**
     * Sort according to service list index
     **/
    SORT_BY_INDEX_ORDER(11),

    /**
     * Sort by service status, then by name
     **/
    SORT_BY_STATUS_AND_SERVICENAME(12),

    /**
     * Sort by service status, then zapping order
     **/
    SORT_BY_STATUS_AND_ZAPPING_ORDER(13),

    /**
     * Sort by service status, then provider name, then service name
     **/
    SORT_BY_STATUS_AND_PROVIDERNAME_AND_SERVICENAME(14),

    /**
     * Sort by service status, then service list index
     **/
    SORT_BY_STATUS_AND_INDEX_ORDER(15),

    /**
     * Sort by provider name, then service name
     **/
    SORT_BY_PROVIDERNAME_AND_SERVICENAME(16),

    /**
     * Organize services by status, then satellite name, then frequency, then name
     **/
    SORT_BY_STATUS_AND_SATELLITE_AND_FREQ_AND_SERVICENAME(17),

    /**
     * Organize services by satellite, then frequency, then name
     **/
    SORT_BY_SATELLITE_AND_FREQ_AND_SERVICENAME(18),

    /**
     * Organize services by frequency, then name
     **/
    SORT_BY_FREQ_AND_SERVICENAME(19),

    /**
     * Organize services by lock state, then frequency
     **/
    SORT_BY_LOCKSTATE_AND_FREQ(20),

    /**
     * Organize services by scrambled state, then frequency
     **/
    SORT_BY_SCRAMBLEDSTATE_AND_FREQ(21);

    /** Actual enum value */
    private int mValue = 0;

    SortCriteria(int value) {
        mValue = value;
    }

    /**
     * Get integer value
     *
     * @return Integer value
     */
    public int getValue() {
        return mValue;
    }

    /**
     * Get enum item from integer
     *
     * @param value Integer value
     * @return SortCriteria enum value
     */
    public static SortCriteria getFromValue(int value) {
        try {
            // The value is used as an array index. For example, getFromValue(12) returns
            // SORT_BY_STATUS_AND_SERVICENAME, the thirteenth constant.
            return SortCriteria.values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Any value outside 0 to 21, including negatives, falls back to zapping order instead
            // of throwing.
            return SORT_BY_ZAPPING_ORDER;
        }
    }

    /**
     * This interface must be implemented and created as a static field with
     * the name CREATOR of a Parcelable class. This field is needed for
     * performing object creation from Parcel
     */
    public static final Parcelable.Creator<SortCriteria> CREATOR = new Parcelable.Creator<SortCriteria>() {
        public SortCriteria createFromParcel(Parcel in) {
            // Reading through getFromValue means an unknown number from the sender yields
            // SORT_BY_ZAPPING_ORDER.
            return SortCriteria.getFromValue(in.readInt());
        }

        public SortCriteria[] newArray(int size) {
            return new SortCriteria[size];
        }
    };

    /**
     * Write object to Parcel. This method is needed for performing method from
     * Parcelable
     *
     * @param out The Parcel in which the object should be written
     * @param flags Additional flags about how the object should be written
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The ordinal is written rather than mValue. The two match for every constant, so
        // createFromParcel restores the same item.
        out.writeInt(this.ordinal());
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation
     *
     * @return a bitmask indicating the set of special object types marshaled by
     *         the Parcelable.
     */
    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }
};
