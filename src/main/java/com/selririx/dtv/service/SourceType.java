package com.selririx.dtv.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Each value equals the constant's position, from 0 for UNDEFINED up to 6 for PVR. Lookups by
 * number depend on this order staying fixed.
 */
public enum SourceType implements Parcelable {

    /**
     * Undefined source type
     **/
    UNDEFINED(0),
    /**
     * Satellite source type
     **/
    SAT(1),
    /**
     * Terrestrial source type
     **/
    TER(2),
    /**
     * Cable source type
     **/
    CAB(3),
    /**
     * Analog source type
     **/
    ANALOG(4),
    /**
     * IP source type
     **/
    IP(5),
    /**
     * PVR source type
     **/
    PVR(6);

    /** Actual enum value */
    private int value = 0;

    SourceType(int value) {
        this.value = value;
    }

    /**
     * Get integer value
     *
     * @return Integer value
     */
    public int getValue() {
        return value;
    }

    /**
     * Get enum item from integer
     *
     * @param value Integer value
     * @return SourceType enum value
     */
    public static SourceType get(int value) {
        try {
            return SourceType.values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            // A value below 0 or above 6 maps to UNDEFINED.
            return UNDEFINED;
        }
    }

    /**
     * This interface must be implemented and created as a static field with
     * the name CREATOR of a Parcelable class. This field is needed for
     * performing object creation from Parcel
     */
    public static final Parcelable.Creator<SourceType> CREATOR = new Parcelable.Creator<SourceType>() {
        public SourceType createFromParcel(Parcel in) {
            // The int is used directly as an index rather than going through get(), so sender and
            // receiver must share the same constant order.
            return SourceType.values()[in.readInt()];
        }

        public SourceType[] newArray(int size) {
            return new SourceType[size];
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
        // Ordinal and value coincide, so get(getValue()) and this parcel form name the same item.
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
        return 0;
    }
}
