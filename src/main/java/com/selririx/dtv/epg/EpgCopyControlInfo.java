package com.selririx.dtv.epg;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Structure that contains copy control info related to {@link EpgEvent}.
 * <p>
 * Copy control concept is introduced to prevent illegal, unlimited copying of
 * audio and video content. Copy control information is embedded in the broadcast stream.
 */
public class EpgCopyControlInfo implements Parcelable {

    /**
     * Recording control data inherited from Service Information Manager
     * Data.<br>
     * This attribute is valid for all types of transport stream.<br>
     */
    private int mDigitalRecordingControlData = -1;

    /**
     * Copy control type inherited from Service Information Manager
     * Data.<br>
     * This attribute is valid for all types of transport stream.<br>
     */
    private int mCopyControlType = -1;

    /**
     * Content of Analog Protection System (APS) Control Data field.<br>
     * This field is common to BS, CS and CATV broadcasting.<br>
     */
    private int mApsControlData = -1;

    /**
     * Fields keep their -1 defaults until a setter or readFromParcel replaces them. CREATOR builds
     * this instance and then fills it from the parcel.
     */
    public EpgCopyControlInfo(){
    }

    /**
     * Constructor with parameters.
     *
     * @param digitalRecordingControlData Recording control data
     * @param copyControlType Copy control type
     * @param apsControlData Aps control data
     */
    public EpgCopyControlInfo(int digitalRecordingControlData, 
    		                  int copyControlType, 
    		                  int apsControlData){
    	mDigitalRecordingControlData = digitalRecordingControlData;
    	mCopyControlType = copyControlType;
    	mApsControlData = apsControlData;
    }

    /**
     * Get recording control data.
     *
     * @return Recording control data.
     */
    public int getDigitalRecordingControlData(){
    	return mDigitalRecordingControlData;
    }

    /**
     * Set recording control data.
     *
     * @param digitalRecordingControlData value to set.
     */
    public void setDigitalRecordingControlData(final int digitalRecordingControlData){
    	mDigitalRecordingControlData = digitalRecordingControlData;
    }

    /**
     * Get copy control type.
     *
     * @return Copy control type.
     */
    public int getCopyControlType(){
    	return mCopyControlType;
    }

    /**
     * Set copy control type.
     *
     * @param copyControlType value to set.
     */
    public void setCopyControlType(final int copyControlType){
    	mCopyControlType = copyControlType;
    }

    /**
     * Get aps control data.
     *
     * @return Aps control data.
     */
    public int getApsControlData(){
    	return mApsControlData;
    }

    /**
     * Set aps control data.
     *
     * @param apsControlData value to set.
     */
    public void setApsControlData(final int apsControlData){
    	mApsControlData = apsControlData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The three ints are written in a fixed order that readFromParcel reads back. EpgEvent writes
     * this block inline inside its own parcel, with no presence marker. Reordering or adding a
     * field here therefore shifts every later field of the enclosing event.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(mDigitalRecordingControlData);
        dest.writeInt(mCopyControlType);
        dest.writeInt(mApsControlData);
    }

    /**
     * Read data from parcel
     * @param parcel
     * @return EpgCopyControlInfo instance based on data from parcel
     */
    public EpgCopyControlInfo readFromParcel(final Parcel parcel){
    	// The read order must match writeToParcel: recording control data, then copy control type,
    	// then APS control data. Returning this lets the call be chained onto a new instance, as
    	// CREATOR and EpgEvent.readFromParcel do.
    	mDigitalRecordingControlData = parcel.readInt();
    	mCopyControlType = parcel.readInt();
    	mApsControlData = parcel.readInt();
    	return this;
    }

    public static final Parcelable.Creator<EpgCopyControlInfo> CREATOR = new Parcelable.Creator<EpgCopyControlInfo>() {
        public EpgCopyControlInfo createFromParcel(final Parcel PC) {
        	// The Parcelable contract needs this static CREATOR field to rebuild instances written
        	// by writeToParcel.
        	return new EpgCopyControlInfo().readFromParcel(PC);
        }
        public EpgCopyControlInfo[] newArray(final int size) {
            return new EpgCopyControlInfo[size];
        }
    };

    @Override
    public String toString() {
        return "[digitalRecordingControlData=" + mDigitalRecordingControlData +
                ", copyControlType=" + mCopyControlType +
                ", apsControlData" + mApsControlData + "]";
    }
}
