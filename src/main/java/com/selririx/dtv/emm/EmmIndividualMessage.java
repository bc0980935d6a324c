/*
 * Holds the fields of one individual EMM message as public ints plus strings, and carries them
 * between processes as a Parcelable. writeToParcel and readFromParcel must stay in step: ten ints
 * in a fixed order, then the extra message code string only when the extra length is nonzero.
 * EmmIndividualMessageCreator builds a blank instance and fills it through readFromParcel, and the
 * file callback proxy fills a caller's instance the same way. copy pushes this object's parcelled
 * fields into another instance.
 */
package com.selririx.dtv.emm;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Individual message properties
 *
 */
public class EmmIndividualMessage implements Parcelable {

    public int mBroadcasterGroupId = 0;
    public int mMessageLength = 0;
    public int mProtocolNumber = 0;
    public int mMessageId = 0;
    public int mMessageControl = 0;
    public int mAlterationDetector = 0;
    public int mLimitDate = 0;
    public int mFixedMessageId = 0;
    public int mExtraMessageFormatVersion = 0;
    public int mExtraMessageLength = 0;
    /**
     * Only sent over a parcel when mExtraMessageLength is nonzero; otherwise a reader resets it to
     * empty.
     */
    public String mExtraMessageCode = "";
    public String mDrmId = "";

    /**
     * Leaves every field at zero or empty, the blank state that createFromParcel and the file
     * callback stub start from before the fields are overwritten.
     */
    public EmmIndividualMessage() {
        mBroadcasterGroupId = 0;
        mMessageLength = 0;
        mProtocolNumber = 0;
        mMessageId = 0;
        mMessageControl = 0;
        mAlterationDetector = 0;
        mLimitDate = 0;
        mFixedMessageId = 0;
        mExtraMessageFormatVersion = 0;
        mExtraMessageLength = 0;
        mExtraMessageCode = "";
        mDrmId = "";
    }

    /**
     * extraMessageCode is stored even when extraMessageLength is zero, but writeToParcel then
     * leaves it out, so the receiving side sees an empty code.
     */
    public EmmIndividualMessage(int broadcasterGroupId, int messageLength, int
            protocolNumber, int messageId, int messageControl, int
            alterationDetector, int limitDate, int fixedMessageId, int
            extraMessageFormatVersion, int extraMessageLength, String
            extraMessageCode) {
        mBroadcasterGroupId = broadcasterGroupId;
        mMessageLength = messageLength;
        mProtocolNumber = protocolNumber;
        mMessageId = messageId;
        mMessageControl = messageControl;
        mAlterationDetector = alterationDetector;
        mLimitDate = limitDate;
        mFixedMessageId = fixedMessageId;
        mExtraMessageFormatVersion = extraMessageFormatVersion;
        mExtraMessageLength = extraMessageLength;
        mExtraMessageCode = extraMessageCode;
        mDrmId = "";
    }

    /**
     * Parcelable creator that Android looks up by this name; it makes a blank instance and
     * delegates to readFromParcel.
     */
    public static final Creator<EmmIndividualMessage> CREATOR =
            new EmmIndividualMessageCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mBroadcasterGroupId);
        dest.writeInt(mMessageLength);
        dest.writeInt(mProtocolNumber);
        dest.writeInt(mMessageId);
        dest.writeInt(mMessageControl);
        dest.writeInt(mAlterationDetector);
        dest.writeInt(mLimitDate);
        dest.writeInt(mFixedMessageId);
        dest.writeInt(mExtraMessageFormatVersion);
        dest.writeInt(mExtraMessageLength);
        if (mExtraMessageLength != 0) {
            dest.writeString(mExtraMessageCode);
        }
    }

    /**
     * Must read exactly the layout writeToParcel produced. The extra length read just before the
     * string decides whether a string follows, so reordering either side shifts every later value.
     */
    public void readFromParcel(Parcel in) {
        mBroadcasterGroupId = in.readInt();
        mMessageLength = in.readInt();
        mProtocolNumber = in.readInt();
        mMessageId = in.readInt();
        mMessageControl = in.readInt();
        mAlterationDetector = in.readInt();
        mLimitDate = in.readInt();
        mFixedMessageId = in.readInt();
        mExtraMessageFormatVersion = in.readInt();
        mExtraMessageLength = in.readInt();
        if (mExtraMessageLength != 0) {
            mExtraMessageCode = in.readString();
        } else {
            // No string was written, so the code is reset to empty rather than keeping a stale
            // value when an instance is reused.
            mExtraMessageCode = "";
        }
    }

    /**
     * Copies into the argument, not from it, so the target is overwritten with this object's
     * values. The code string is shared by reference, which is harmless because Java strings are
     * immutable.
     */
    public void copy(EmmIndividualMessage emmIndividualMessage) {
        emmIndividualMessage.mBroadcasterGroupId = this.mBroadcasterGroupId;
        emmIndividualMessage.mMessageLength = this.mMessageLength;
        emmIndividualMessage.mProtocolNumber = this.mProtocolNumber;
        emmIndividualMessage.mMessageId = this.mMessageId;
        emmIndividualMessage.mMessageControl = this.mMessageControl;
        emmIndividualMessage.mAlterationDetector = this.mAlterationDetector;
        emmIndividualMessage.mLimitDate = this.mLimitDate;
        emmIndividualMessage.mFixedMessageId = this.mFixedMessageId;
        emmIndividualMessage.mExtraMessageFormatVersion = this.mExtraMessageFormatVersion;
        emmIndividualMessage.mExtraMessageLength = this.mExtraMessageLength;
        emmIndividualMessage.mExtraMessageCode = this.mExtraMessageCode;
    }

    @Override
    public String toString() {
        // Debug text; it prints the extra code even when the extra length is zero.
        String ret = "[EmmIndividualMessage]";
        ret += "[broadcasterGroupId=" + mBroadcasterGroupId + ", "
                + "messageLength=" + mMessageLength + ", "
                + "protocolNumber=" + mProtocolNumber + ", "
                + "messageId=" + mMessageId + ", "
                + "messageControl=" + mMessageControl + ", "
                + "alterationDetector=" + mAlterationDetector + ", "
                + "limitDate=" + mLimitDate + ", "
                + "fixedMessageId=" + mFixedMessageId + ", "
                + "extraMessageFormatVersion=" + mExtraMessageFormatVersion + ", "
                + "extraMessageLength=" + mExtraMessageLength + ", "
                + "extraMessageCode=" + mExtraMessageCode + "]";
        return ret;
    }
}
