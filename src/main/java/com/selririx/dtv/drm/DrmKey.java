/*
 * Parcelable holder for raw key bytes passed between processes. It keeps the array it is given
 * without copying it, and its parcel form is the length as an int followed by the byte array.
 */
package com.selririx.dtv.drm;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * DRM Key information class
 *  
 */
public class DrmKey implements Parcelable {

    private byte[] _byte;

    /**
     * Class constructor.
     */
    public DrmKey() {
    }

    /**
     * Constructor.
     * @param keyByte
     */
    public DrmKey(byte[] keyByte) {
        _byte = keyByte;
    }

    /**
     * Constructor.
     * @param source object parameters
     */
    public DrmKey(Parcel source) {
        readFromParcel(source);
    }
    
    /**
     * Get the key bytes.
     */
    public byte[] get_byte() {
        return _byte;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // _byte must be set here, so a key made with the no-arg constructor cannot be written
        // until it has been read from a parcel.
        dest.writeInt(_byte.length);
        dest.writeByteArray(_byte);
    }
    
    public void readFromParcel(Parcel src) {
        // The array is sized from the leading int, so readByteArray fills an array of exactly the
        // written length.
        _byte = new byte[src.readInt()];
        src.readByteArray(_byte);
    }

    public static final Parcelable.Creator<DrmKey> CREATOR = new Creator<DrmKey>()
    {
        @Override
        public DrmKey createFromParcel(Parcel source)
        {
            return new DrmKey(source);
        }

        @Override
        public DrmKey[] newArray(int size)
        {
            return new DrmKey[size];
        }
    };
}
