/*
 * Keeps license ids and license types as two parallel lists, where position i of each describes
 * one license. It parcels them as a count, then all ids, then all types. Reading sizes both lists
 * by that single count, so the lists must be the same length when written for the data to
 * round-trip.
 */
package com.selririx.dtv.drm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * DRM License id List information class
 * 
 */
public class DrmLicenseIdList implements Parcelable {

    private List<String> mLicenseIdList = new ArrayList<String>();

    private List<String> mLicenseTypesList = new ArrayList<String>();

    /**
     * Constructor
     */
    public DrmLicenseIdList() {
        
    }

    /**
     * Constructor
     */
    public DrmLicenseIdList(List<String> licenseIdList) {
        for(String LicenseId: licenseIdList ) {
            mLicenseIdList.add(LicenseId);
            // With no types given, each id is paired with the type "IPMC".
            mLicenseTypesList.add("IPMC");
        }
    }

    /**
     * Constructor
     */
    public DrmLicenseIdList(List<String> licenseIdList, List<String> licenseTypesList) {
        // Driven by the size of the id list: licenseTypesList must be at least that long or get
        // throws, and any extra types are dropped.
        int i, length = licenseIdList.size();
        for(i=0; i<length; i++){
            mLicenseIdList.add(licenseIdList.get(i));;
            mLicenseTypesList.add(licenseTypesList.get(i));;
        }
    }
    
    /**
     * Appends to the existing ids rather than replacing them, and adds no types, so callers must
     * keep the types list in step.
     */
    public void setLicenseIdList(List<String> licenseIdList) {
        for(String LicenseId: licenseIdList ) {
            mLicenseIdList.add(LicenseId);
        }
    }
    
    /**
     * Returns the live list, not a copy, so changes made through it alter this object.
     */
    public List<String> getLicenseIdList() {
        return mLicenseIdList;
    }

    public void setLicenseTypesList(List<String> licenseTypesList) {
        for(String LicenseTypes: licenseTypesList ) {
            mLicenseTypesList.add(LicenseTypes);
        }
    }
    
    public List<String> getLicenseTypesList() {
        return mLicenseTypesList;
    }

    /*
     * Parcelable specific
     */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mLicenseIdList.size());
        for(String x: mLicenseIdList) {
            dest.writeString(x);
        }
        for(String x: mLicenseTypesList) {
            dest.writeString(x);
        }
    }

    public void readFromParcel(Parcel in, int flags) {
        int count = in.readInt();
        
        // Fresh lists replace the old ones, so reading discards anything added before.
        mLicenseIdList = new ArrayList<String>();
        mLicenseTypesList = new ArrayList<String>();

        for(int i=0; i<count; i++) {
            mLicenseIdList.add(in.readString());
        }
        for(int i=0; i<count; i++) {
            mLicenseTypesList.add(in.readString());
        }
    }
    
    public static final Parcelable.Creator<DrmLicenseIdList> CREATOR = new Creator<DrmLicenseIdList>()
    {
        @Override
        public DrmLicenseIdList createFromParcel(Parcel source)
        {
            DrmLicenseIdList b = new DrmLicenseIdList();
            b.readFromParcel(source, 0);
            return b;
        }

        @Override
        public DrmLicenseIdList[] newArray(int size)
        {
            return new DrmLicenseIdList[size];
        }
    };
}
