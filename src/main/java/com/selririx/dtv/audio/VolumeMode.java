package com.selririx.dtv.audio;

import android.os.Parcel;
import android.os.Parcelable;

public enum VolumeMode implements Parcelable {

	/**
	 * Volume mode per channel
	 */
	PER_CHANNEL(0),
	/**
	 * Volume mode all channel
	 */
	ALL_CHANNEL(1);

	/**
	 * Enum value
	 */
	private int mValue = 0;

    /**
     * Creator used to create parcelable object
     */
    public static final Parcelable.Creator<VolumeMode> CREATOR = new VolumeModeCreator();

	/**
	 * Enum constructor
	 * 
	 * @param value
	 *            Enum value
	 */
	private VolumeMode(int value) {
		mValue = value;
	}
	
	/**
	 * Gets enum value
	 * 
	 * @return Enum value
	 */
	public int getValue() {
		return mValue;
	}

	/**
	 * Gets enum from integer value
	 * 
	 * @param value Integer value
	 * 
	 * @return VolumeMode enumeration
	 */
	public static VolumeMode getFromValue(int value) {
		try{
			// Indexes by ordinal, so each constant's value must equal its position. Any
			// out-of-range value, negative included, yields PER_CHANNEL.
			return VolumeMode.values()[value];
		}catch(ArrayIndexOutOfBoundsException exception){
			return PER_CHANNEL;
		}		
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int arg1) {
        // Writes the ordinal, which getFromValue() reads back; this matches getValue() only while
        // values equal ordinals.
        out.writeInt(this.ordinal());
    }
}
