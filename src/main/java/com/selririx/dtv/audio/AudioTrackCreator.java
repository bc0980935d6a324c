package com.selririx.dtv.audio;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioTrackCreator implements Parcelable.Creator<AudioTrack> {
	/**
	 * Creates new AudioTrack object from parcelable
	 * 
	 * @param parcel source parcel containing data
	 */
    @Override
    public AudioTrack createFromParcel(Parcel parcel) {
        return new AudioTrack().readFromParcel(parcel);
    }
    
	/**
	 * Creates new array of AudioTrack objects from parcelable
	 * 
	 * @param size array size
	 */
    @Override
    public AudioTrack[] newArray(int size) {
        return new AudioTrack[size];
    }
}
