package com.selririx.dtv.mount;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class represents Storage Type
 */
public enum StorageType implements Parcelable {
    UNKNOWN(0),
    /* Usb flash memory */
    USB_FLASH_DEVICE(1),
    /* Sd card */
    SDCARD(2);

    int value;

    private StorageType(int value) {
        this.value = value;
    }

    /**
     * Get value associated with enum
     *
     * @return int value
     */
    public int getValue() {
        return value;
    }

    /**
     * Get enum by passing value associated with it
     *
     * @return StorageType enum
     */
    public static StorageType getFromValue(int value) {
        // The argument is used directly as an array index. This works only while each value equals
        // its ordinal. Any value outside 0..2 throws ArrayIndexOutOfBoundsException.
        return values()[value];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the ordinal, and createFromParcel indexes values() with it. StorageDevice also
        // decodes this type by index, so reordering the constants breaks both.
        out.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<StorageType> CREATOR = new Parcelable.Creator<StorageType>()
    {
        public StorageType createFromParcel(Parcel in) {
            return StorageType.values()[in.readInt()];
        }

        public StorageType[] newArray(int size) {
            return new StorageType[size];
        }
    };
}
