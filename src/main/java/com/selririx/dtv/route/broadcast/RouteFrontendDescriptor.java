package com.selririx.dtv.route.broadcast;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

/**
 * Frontend descriptor structure
 *
 */
public class RouteFrontendDescriptor implements Parcelable {
    /**
     * frontendId
     */
    private int mFrontendId = 0;

    /**
     * frontendType, bit mask of RouteFrontendType values
     */
    private int mFrontendType = 0;

    /**
     * Default constructor
     */
    public RouteFrontendDescriptor() {

    }

    /**
     * Constructor
     *
     * @param frontendId
     *            frontend ID
     * @param frontendType
     *            frontend type bit mask
     */
    public RouteFrontendDescriptor(int frontendId, int frontendType) {
        super();
        mFrontendId = frontendId;
        mFrontendType = frontendType;
    }

    /**
     * Get frontend ID
     *
     * @return int frontend ID
     */
    public int getFrontendId() {
        return mFrontendId;
    }

    /**
     * Get frontend type
     *
     * @return set of frontend types contained in the type bit mask
     */
    public EnumSet<RouteFrontendType> getFrontendType() {
    	// Each constant is a single bit, so a type is added when its bit is set. Mask 0x0005
    	// yields {SAT, TER}, mask 0 yields an empty set, and bits that no constant uses are
    	// dropped.
    	EnumSet<RouteFrontendType> frontendSet = EnumSet.noneOf(RouteFrontendType.class);
    	for(RouteFrontendType type : EnumSet.allOf(RouteFrontendType.class)){
    		if((mFrontendType & type.getValue()) == type.getValue()){
    			frontendSet.add(type);
    		}
    	}
        return frontendSet;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match readFromParcel: the ID first, then the type mask.
        dest.writeInt(mFrontendId);
        dest.writeInt(mFrontendType);
    }

    /**
     * Read from parcel
     *
     * @param source parcel to read from
     * @return FrontendDescriptor Frontend descriptor
     */
    public RouteFrontendDescriptor readFromParcel(Parcel source) {
        mFrontendId = source.readInt();
        mFrontendType = source.readInt();
        return this;
    }

    @Override
    public String toString() {
        return "FrontendDescriptor [frontendId=" + mFrontendId
                + ", FrontendType=" + mFrontendType
                + "]";
    }

    public static final Parcelable.Creator<RouteFrontendDescriptor> CREATOR = new RouteFrontendDescriptorCreator();
}
