package com.selririx.dtv.route.broadcast;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * Enum for specifying data components
 */
public enum RouteComponentType implements Parcelable {
    /**
     * Video
     */
    VIDEO(0x0001),
    /**
     * Audio
     */
    AUDIO(0x0002),
    /**
     * Subtitle
     */
    SUBTITLE(0x0004),
    /**
     * Teletext
     */
    TELETEXT(0x0008),
    /**
     * EPG
     */
    EPG(0x0010),
    /**
     * HbbTV
     */
    HBBTV(0x0020),
    /**
     * MHEG
     */
    MHEG(0x0040),
    /**
     * Close Captioning
     */
    CC(0x0200),
    /**
     * Simp
     */
    SIMP(0x0400)
    ;

    /**
     * Temp value used for enum to int translation
     */
    private int mValue = 0;

    /**
     * Private constructor
     *
     * @param value Value for translation
     */
    private RouteComponentType(int value) {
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
     * The lookup is by ordinal, not by bit value, to match writeToParcel; for example, 1 gives
     * AUDIO and 2 gives SUBTITLE. Negative or too-large indexes fall back to VIDEO.
     */
    public static RouteComponentType getFromValue(int intValue){

        try{
            RouteComponentType type = values()[intValue];

            return type;
        }catch (ArrayIndexOutOfBoundsException exception){
            return RouteComponentType.VIDEO;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ordinal is written, so reordering the constants changes what a parcelled value
        // means.
        dest.writeInt(this.ordinal());
    }

    public static final Creator<RouteComponentType> CREATOR
            = new RouteComponentTypeCreator();
}
