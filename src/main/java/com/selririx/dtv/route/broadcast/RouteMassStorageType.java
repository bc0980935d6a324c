package com.selririx.dtv.route.broadcast;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Enum class for mass storages
 */
public enum RouteMassStorageType implements Parcelable {

    /** USB */
    USB(0),

    /** HDD */
    HDD(1);

    /** Mass storage value */
    private int value = 0;

    /**
     * Constructs a <code>RouteMassStorageType</code> object
     */
    private RouteMassStorageType(int value) {
        this.value = value;
    }

    /**
     * Get mass storage enum value
     *
     * @return enum value
     */
    public int getValue() {
        return value;
    }

    /**
     * Convert int to RouteMassStorageType enum
     *
     * @param i integer
     * @return enum
     */
    public static RouteMassStorageType getFromValue(int i) {
        try {
            // Values equal ordinals here, so the index lookup matches getValue. Adding a constant
            // out of that order breaks the mapping.
            return values()[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Negative or too large input maps to USB.
            return USB;
        }
    }

    /** Creator for parcelable */
    public static final Parcelable.Creator<RouteMassStorageType> CREATOR = new Parcelable.Creator<RouteMassStorageType>() {
        public RouteMassStorageType createFromParcel(Parcel parcel) {
            // Indexes values() directly with no fallback. An out-of-range int throws
            // ArrayIndexOutOfBoundsException, unlike getFromValue.
            return RouteMassStorageType.values()[parcel.readInt()];
        }

        @Override
        public RouteMassStorageType[] newArray(int size) {
            return new RouteMassStorageType[size];

        }

    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal, which equals the value for both constants.
        dest.writeInt(ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
