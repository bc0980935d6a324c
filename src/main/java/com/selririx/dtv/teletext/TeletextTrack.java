package com.selririx.dtv.teletext;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.types.TeletextType;

/**
 * This class is abstraction of teletext track properties. The class acts
 * as a container for various properties of a selected teletext track.
 *
 */
public class TeletextTrack implements Parcelable {

    /* Teletext track name */
    private String mName;
    /* Teletext track language */
    private String mLanguage;
    /* Teletext track index */
    private int mIndex;
    /* Teletext track type */
    private TeletextType mTeletextType;
    /* Teletext track page number */
    private int mTeletextPageNumber;

    /**
     * Default constructor
     *
     * Fields keep their default values
     */
    public TeletextTrack() {
    }

    /**
     * Constructor with parameter
     *
     * @param track - teletext track
     * @param name - language of teletext track
     */
    public TeletextTrack(TeletextTrack track, String name) {
        // The second argument becomes the language. Name, index, type and page number are copied
        // from track, which must not be null.
        this.mName = track.getName();
        this.mLanguage = name;
        this.mIndex = track.getIndex();
        this.mTeletextType = track.getType();
        this.mTeletextPageNumber = track.getTeletextPageNumber();
    }

    /**
     * Constructor with parameters
     *
     * @param teletextIndex - index of teletext track
     * @param teletextName - name of teletext track
     * @param teletextLanguage - language of teletext track
     * @param teletextType - type of teletext track
     * @param teletextPageNumber - page number of teletext track
     */
    public TeletextTrack(
            int teletextIndex,
            String teletextName,
            String teletextLanguage,
            TeletextType teletextType,
            int teletextPageNumber) {
        // Null strings become "" and a negative index becomes 0. The type is stored as given and
        // must be non-null before writeToParcel is called.
        super();

        /* Assign teletext name */
        if (teletextName != null) {
            this.mName = teletextName;
        } else {
            this.mName = "";
        }

        /* Assign teletext language */
        if (teletextLanguage != null) {
            this.mLanguage = teletextLanguage;
        } else {
            this.mLanguage = "";
        }

        /* Assign teletext index */
        if (teletextIndex >= 0) {
            this.mIndex = teletextIndex;
        } else {
            this.mIndex = 0;
        }

        /* Assign teletext type */
        this.mTeletextType = teletextType;

        /* Assign teletext page number */
        if (teletextPageNumber >= 100) {
            this.mTeletextPageNumber = teletextPageNumber;
        } else {
            // Any page below 100 is raised to 100, so 0 or 99 gives 100, while 150 is kept.
            this.mTeletextPageNumber = 100;
        }
    }

    /**
     * Get teletext track name
     *
     * @return teletext name
     */
    public String getName() {
        return mName;
    }

    /**
     * Get teletext track language
     *
     * @return teletext language
     */
    public String getLanguage() {
        return mLanguage;
    }

    /**
     * Get teletext track index
     *
     * @return teletext index
     */
    public int getIndex() {
        return mIndex;
    }

    /**
     * Get teletext track type
     *
     * @return teletext type
     */
    public TeletextType getType() {
        return mTeletextType;
    }

    /**
     * Get teletext track page number
     *
     * @return teletext page number
     */
    public int getTeletextPageNumber() {
        return mTeletextPageNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        // The write order must match the read order in readFromParcel: name, language, index,
        // type, page.
        out.writeString(mName);
        out.writeString(mLanguage);
        out.writeInt(mIndex);
        // The type is written as its ordinal and read back through TeletextType.getFromValue, so
        // the two must agree for every type.
        out.writeInt(mTeletextType.ordinal());
        out.writeInt(mTeletextPageNumber);

    }

    public static final Parcelable.Creator<TeletextTrack> CREATOR =
            new Parcelable.Creator<TeletextTrack>() {

                @Override
                public TeletextTrack createFromParcel(Parcel in) {
                    // The default constructor is used here, so values read from the parcel are not
                    // normalised the way the full constructor normalises them.
                    return new TeletextTrack().readFromParcel(in);
                }

                @Override
                public TeletextTrack[] newArray(int size) {
                    // The new array holds only null elements.
                    return new TeletextTrack[size];
                }

            };

    /**
     * Overwrites every field in the order writeToParcel wrote them and returns this object for
     * chaining.
     */
    public TeletextTrack readFromParcel(Parcel in) {

        mName = in.readString();
        mLanguage = in.readString();
        mIndex = in.readInt();
        mTeletextType = TeletextType.getFromValue(in.readInt());
        mTeletextPageNumber = in.readInt();

        return this;
    }

    @Override
    public String toString() {
        return "TeletextTrack [name=" + mName + ", language=" + mLanguage
                + ", index=" + mIndex + ", teletextType=" + mTeletextType
                + ", teletextPageNumber=" + mTeletextPageNumber + "]";
    }

}
