/*
 * Holds one component type entry, made of stream content, component type, a tag and primary and
 * secondary language strings, and moves it through an Android Parcel. writeToParcel writes the
 * five fields in a fixed order, adding a leading int 1 when flags equals 1. readFromParcel reads
 * them back in the same order, first consuming one int when parcelableVersion is 1. CREATOR builds
 * an empty instance and fills it with version 0, so it expects data that has no leading int.
 */
package com.selririx.dtv.epg;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This is class containing info about component type.
 *
 */
public class EpgComponentType implements Parcelable {
    /**
     * Stream content.
     */
    private int mStreamContent;
    /**
     * Component type.
     */
    private int mComponenetType;
    /**
     * Tag.
     */
    private int mTag;
    /**
     * Primary language.
     */
    private String mPrimaryLanguage;
    /**
     * Secondary language.
     */
    private String mSecondaryLanguage;

    /**
     * Leaves mTag at 0 and both language strings null; CREATOR uses this before readFromParcel
     * overwrites every field.
     */
    public EpgComponentType() {
        this.mStreamContent = 0;
        this.mComponenetType = 0;
    }

    /**
     * Constructor
     * @param streamContent stream content
     * @param componenetType component type
     * @param tag tag
     * @param primaryLanguage primary language
     * @param secondaryLanguage  secondary language
     */
    public EpgComponentType(int streamContent, int componenetType, int tag,
            String primaryLanguage, String secondaryLanguage) {
        super();
        this.mStreamContent = streamContent;
        this.mComponenetType = componenetType;
        this.mTag = tag;
        this.mPrimaryLanguage = primaryLanguage;
        this.mSecondaryLanguage = secondaryLanguage;
    }

    public int getStreamContent() {
        return mStreamContent;
    }

    public int getComponenetType() {
        return mComponenetType;
    }

    public int getTag() {
        return mTag;
    }

    public String getPrimaryLanguage() {
        return mPrimaryLanguage;
    }

    public String getSecondaryLanguage() {
        return mSecondaryLanguage;
    }

    public static final Parcelable.Creator<EpgComponentType> CREATOR
            = new Parcelable.Creator<EpgComponentType>() {
        public EpgComponentType createFromParcel(Parcel in) {
            // Version 0 means no leading int is consumed, so for data written with flags 1 the
            // leading 1 would be read as the stream content.
            return new EpgComponentType().readFromParcel(in, 0);
        }

        public EpgComponentType[] newArray(int size) {
            return new EpgComponentType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Here flags acts as a version marker: with flags 1 the output starts with an int 1, and a
        // reader must then pass parcelableVersion 1.
        if(flags == 1){
            parcel.writeInt(1);
        }
        // This write order must match the read order in readFromParcel, because Parcel values
        // carry no field names.
        parcel.writeInt(mStreamContent);
        parcel.writeInt(mComponenetType);
        parcel.writeInt(mTag);
        parcel.writeString(mPrimaryLanguage);
        parcel.writeString(mSecondaryLanguage);
    }

    public EpgComponentType readFromParcel(Parcel parcel, int parcelableVersion) {
        // The value read here is discarded, and the read only moves the parcel position past the
        // leading int.
        if(parcelableVersion == 1){
            //noinspection unused
            int version = parcel.readInt();
        }
        mStreamContent = parcel.readInt();
        mComponenetType = parcel.readInt();
        mTag = parcel.readInt();
        mPrimaryLanguage = parcel.readString();
        mSecondaryLanguage = parcel.readString();
        // Returning this lets CREATOR build and fill an instance in one expression.
        return this;
    }

    @Override public String toString() {
        return "EpgComponentType [stream content=" + mStreamContent + ", component type="
                + mComponenetType + ", tag=" + mTag + ", primaryLang=" + mPrimaryLanguage
                + ", secondaryLang=" + mSecondaryLanguage + "]";
    }
}
