package com.selririx.dtv.route.broadcast;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

/**
 *
 * Enum for defining frontend types
 */
public enum RouteFrontendType implements Parcelable {
    /**
     * Satellite frontend
     */
    SAT(0x0001),
    /**
     * Cable frontend
     */
    CAB(0x0002),
    /**
     * Terrestrial frontend
     */
    TER(0x0004),
    /**
     * IP frontend
     */
    IP(0x0008),
    /**
     * Satellite to IP frontend
     */
    SAT_TO_IP(0x0010),
    /**
     * Cable to IP frontend
     */
    CAB_TO_IP(0x0020),
    /**
     * Terrestrial to IP frontend
     */
    TER_TO_IP(0x0040),
    /**
     * Analog frontend
     */
    ANALOG(0x0080);

    /**
     * Temp value used for enum to int translation
     */
    private int mValue = 1;

    /**
     * Private constructor
     *
     * @param value Value for translation
     */
    private RouteFrontendType(int value) {
        mValue = value;
    }

    /**
     * Get int value representing the enum value
     *
     * @return Enum integer value
     */
    public int getValue(){
        return mValue;
    }

    /**
     * The match is on bit value, not ordinal, because writeToParcel writes the value. It returns
     * null for anything that is not exactly one constant's value, including 0 and combined masks
     * such as 0x0003.
     */
    public static RouteFrontendType getFromValue(int intValue){

        try{
        	for(RouteFrontendType type : EnumSet.allOf(RouteFrontendType.class)){
        		if(intValue == type.getValue()){
        			return RouteFrontendType.values()[type.ordinal()];
        		}
        	}
        	return null;
        }catch (ArrayIndexOutOfBoundsException exception){
            return RouteFrontendType.SAT;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The value is written rather than the ordinal, so constants may be reordered, but their
        // values must stay unique.
        dest.writeInt(this.getValue());
    }

    public static final Creator<RouteFrontendType> CREATOR
            = new RouteFrontendTypeCreator();
}
