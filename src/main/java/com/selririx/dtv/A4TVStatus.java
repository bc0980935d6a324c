package com.selririx.dtv;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Generic return status
 */
public enum A4TVStatus implements Parcelable {
    /**
     * Function call succeeded
     */
    SUCCESS (0),
    /**
     * Function failed for some reason
     */
    ERROR (1), 
    /**
     * Bad argument in call (null pointer or incomplete structure)
     */
    BAD_ARG (2),
    /**
     * Function not implemented
     */
    NOT_IMPLEMENTED (3),
    /**
     * Parameter validity check failed
     */
    INVALID (4),
    /**
     * Requested resource not available
     */
    NOT_AVAILABLE (5);
    
    /**
     * Parcelable creator object
     * 
     * Used to regenerate instances of enum that are sent to remote callback 
     * methods.
     */
    public static final Parcelable.Creator<A4TVStatus> CREATOR = new Parcelable.Creator<A4TVStatus>() {

        /**
         * {@inheritDoc}
         */
        @Override
        public A4TVStatus createFromParcel(Parcel in) {
            return A4TVStatus.getFromValue(in.readInt());
        }
        
        
        /**
         * {@inheritDoc}
         */
        @Override
        public A4TVStatus[] newArray(int size) {
            return new A4TVStatus[size];
        }        
    };
    
    /**
     * Integer representation of the enum, set via constructor 
     */
    private int mValue;
    
    /**
     * Constructor which maps the C enum value
     * 
     * @param value mapping value
     */
    A4TVStatus(int value) {
        mValue = value;
    }
    
    /**
     * Returns C enumeration value
     *  
     * @return integer value of the enum
     */
    public int getValue() {
        return mValue;
    }
    
    /**
     * Return enum instance from the C enum value
     * 
     * @param value C enum value
     * @return enum
     */
    public static A4TVStatus getFromValue(int value) {
        try {
            // A negative or too large value yields null instead of an exception, so
            // createFromParcel and other callers must handle null.
            return values()[value];            
        } catch (ArrayIndexOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The ordinal is written and read back as an index into values(), so the round trip holds
        // only while each constant's value equals its position. Reordering the constants changes
        // what a parcel means.
        out.writeInt(this.ordinal());
    }
}
