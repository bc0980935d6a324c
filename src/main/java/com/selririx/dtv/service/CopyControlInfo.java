/*
 * Holds three integer copy control values that start at -1 and are replaced through the full
 * constructor, the setters or readFromParcel. writeToParcel and readFromParcel use the same fixed
 * order of three ints, so one instance can be flattened into a Parcel and rebuilt. CREATOR hands
 * rebuilding to CopyControlInfoCreator, which fills a fresh no-argument instance.
 */
package com.selririx.dtv.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class representing copy control data
 *
 */
public class CopyControlInfo implements Parcelable {
    /**
     * Representing the Digital Recording Control Data
     */
    private int mDigitalRecordingControlData = -1;

    /**
     * Type of copy control
     */
    private int mCopyControlType = -1;
    
    /**
     * Type of Analog Protection System Control Data
     */
    private int mAPSControlData = -1;

    /**
     * Leaves all three fields at their initial -1; the creator relies on this before it overwrites
     * them from the parcel.
     */
    public CopyControlInfo() {
        
    }
   
    /**
     * Values are stored as given, with no range checks, so -1 or any other int is accepted.
     */
    public CopyControlInfo(int digitalRecordingControlData, int copyControlType, int apsControlData) {
        mDigitalRecordingControlData = digitalRecordingControlData;
        mCopyControlType = copyControlType;
        mAPSControlData = apsControlData;
    }
    
    // setters
    public void setDigitalRecordingControlData(int digitalRecordingControlData) {
        this.mDigitalRecordingControlData = digitalRecordingControlData;
    }

    public void setCopyControlType(int copyControlType) {
        this.mCopyControlType = copyControlType;
    }
    
    public void setAPSControlData(int apsControlData) {
        this.mAPSControlData = apsControlData;
    }

    // getters
    public int getDigitalRecordingControlData() {
        return mDigitalRecordingControlData;
    }

    public int getCopyControlType() {
        return mCopyControlType;
    }
    
    public int getAPSControlData() {
        return mAPSControlData;
    }
  
    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {        
        // The write order (digital recording, copy control type, APS) must match the reads in
        // readFromParcel, or values come back in the wrong fields.
        out.writeInt(mDigitalRecordingControlData);
        out.writeInt(mCopyControlType);
        out.writeInt(mAPSControlData);
    }

    /**
     * Sets the copy control data using the passed {@link Parcel}.
     * 
     * @param in The parcel object
     * @return this
     */
    public CopyControlInfo readFromParcel(Parcel in) {
        // Reads in the same order as writeToParcel; returning this lets the creator build and fill
        // an instance in one expression.
        mDigitalRecordingControlData = in.readInt();
        mCopyControlType = in.readInt();
        mAPSControlData = in.readInt();
        return this;
    }

    @Override
    public String toString() {
        return "CopyControlInfo [digitalRecordingControlData=" + mDigitalRecordingControlData
                + ", copyControlType=" + mCopyControlType + ", apsControlData=" + mAPSControlData
                + " ]";
    }

    /**
     * {@link Parcelable} creator
     */
    public static final Parcelable.Creator<CopyControlInfo> CREATOR = new CopyControlInfoCreator();
}
