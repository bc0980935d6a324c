package com.selririx.dtv.drm;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * DRM Licence information class
 *  
 */
public class DrmLicense implements Parcelable {

    private String mId;
    private int mType;

    /**
     * Class constructor.
     */
    public DrmLicense() {
        // A null id and type -1 mean the license is not set yet.
        mId = null;
        mType = -1;
    }

    /**
     * Class constructor.
     * @param id of a resource
     * @param type of a handler
     */
    public DrmLicense(String id, int type) {
        // new String(id) throws NullPointerException if id is null; setId does the same.
        mId = new String(id);
        mType = type;
    }

    
    public String getId() {
        return mId;
    }

    public int getType() {
        return mType;
    }

    public void setId(String id) {
        mId = new String(id);
    }
    
    public void setType(int type) {
        mType = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used to write parcel 
     * @param dest of parcel
     * @param flags of parcel
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // readFromParcel reads in this same order, id then type, so the two must change together.
        dest.writeString(mId);
        dest.writeInt(mType);
    }
    
    /**
     * Used to read parcel 
     * @param in parcel
     * @param flags parcel flags
     */
    public void readFromParcel(Parcel in, int flags) {
        mId = in.readString();
        mType = in.readInt();
    }
    
    public static final Parcelable.Creator<DrmLicense> CREATOR = new Creator<DrmLicense>()
    {
        @Override
        public DrmLicense createFromParcel(Parcel source)
        {
            DrmLicense b = new DrmLicense();
            // The flags argument is not used by readFromParcel.
            b.readFromParcel(source, 0);
            return b;
        }

        @Override
        public DrmLicense[] newArray(int size)
        {
            return new DrmLicense[size];
        }
    };
}
