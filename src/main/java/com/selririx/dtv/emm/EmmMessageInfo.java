/*
 * Holds one displayable EMM message, with a deletability value, display position, fixed message id
 * and text, and is passed to IEmmDisplayCallback. Unlike EmmIndividualMessage, the string is
 * always written, so the parcel is three ints followed by one string, and readFromParcel must
 * mirror that order. The constructors are package-private, so code outside this package gets
 * instances from a parcel through CREATOR or from a callback.
 */
package com.selririx.dtv.emm;

import android.os.Parcel;
import android.os.Parcelable;

public class EmmMessageInfo implements Parcelable {

    private int mDeletable = 0;
    private int mDisplayPosition = 0;
    private int mFixedMessageId = 0;
    private String mMessage = "";

    /**
     * Used by EmmMessageInfoCreator as a blank target that readFromParcel then fills.
     */
    EmmMessageInfo() {
        mDeletable = 0;
        mDisplayPosition = 0;
        mFixedMessageId = 0;
        mMessage = "";
    }

    /**
     * The values are stored as given, with no range checks on any of them.
     */
    EmmMessageInfo(int deletable, int displayPosition, int fixedMessageId, String message) {
        mDeletable = deletable;
        mDisplayPosition = displayPosition;
        mFixedMessageId = fixedMessageId;
        mMessage = message;
    }

    public static final Creator<EmmMessageInfo> CREATOR =
            new EmmMessageInfoCreator();

    /**
     * set message deletability
     *
     * @param _deletable - deletable
     */
    public void setDeletable(int _deletable) {
        mDeletable = _deletable;
    }

    /**
     * set display position
     *
     * @param _displayPosition - position
     */
    public void setDisplayPosition(int _displayPosition) {
        mDisplayPosition = _displayPosition;
    }

    /**
     * set fixed message id
     *
     * @param _fixedMessageId - Id
     */
    public void setFixedMessageId(int _fixedMessageId) {
        mFixedMessageId = _fixedMessageId;
    }

    /**
     * set Individual message associated string
     *
     * @param _individualMessage - string
     */
    public void setMessage(String _individualMessage) {
        mMessage = _individualMessage;
    }

    /**
     * get message deletability
     *
     * @return message deletability
     */
    public int getDeletable() {
        return mDeletable;
    }

    /**
     * get display position
     *
     * @return display position
     */
    public int getDisplayPosition() {
        return mDisplayPosition;
    }

    /**
     * get fixed message id
     *
     * @return fixed message id
     */
    public int getFixedMessageId() {
        return mFixedMessageId;
    }

    /**
     * get message string
     *
     * @return Individual message string
     */
    public String getMessage() {
        return mMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored, so the layout is the same for every caller: deletable, position, id,
        // then the message.
        dest.writeInt(mDeletable);
        dest.writeInt(mDisplayPosition);
        dest.writeInt(mFixedMessageId);
        dest.writeString(mMessage);
    }

    /**
     * readString returns null when the writer sent a null message, and getMessage then returns
     * null rather than an empty string.
     */
    public void readFromParcel(Parcel in) {
        mDeletable = in.readInt();
        mDisplayPosition = in.readInt();
        mFixedMessageId = in.readInt();
        mMessage = in.readString();
    }

    @Override
    public String toString() {
        // Debug text only; it is not part of the parcel format.
        String ret = "[EmmMessageInfo]";
        ret += "[deletable=" + mDeletable + ", "
                + "displayPosition=" + mDisplayPosition + ", "
                + "fixedMessageId=" + mFixedMessageId + ", "
                + "message=" + mMessage + "]";
        return ret;
    }
}
