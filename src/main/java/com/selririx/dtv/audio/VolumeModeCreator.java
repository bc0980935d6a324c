package com.selririx.dtv.audio;

import android.os.Parcel;
import android.os.Parcelable;

final class VolumeModeCreator implements Parcelable.Creator<VolumeMode> {
	/**
	 * Creates new VolumeMode object from parcelable
	 * 
	 * @param parcel source parcel containing data
	 */
    @Override
    public VolumeMode createFromParcel(Parcel parcel) {
        // Unknown or out-of-range ints from the parcel decode to PER_CHANNEL rather than throwing.
        return VolumeMode.getFromValue(parcel.readInt());
    }
    
	/**
	 * Creates new array of VolumeMode objects from parcelable
	 * 
	 * @param size array size
	 */
    @Override
    public VolumeMode[] newArray(int size) {
        return new VolumeMode[size];
    }
}
