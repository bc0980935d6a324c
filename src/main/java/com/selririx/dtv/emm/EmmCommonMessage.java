/*
 * Holds the fields of an EMM common message, including three display durations and the message
 * text, and carries them across Binder as a Parcelable. The fields are public and mutable. An
 * instance is filled either by the full constructor or by creating an empty one and reading it
 * from a parcel, which is what CREATOR does. The text is written and read only when the
 * message-string count is positive, so both sides depend on that count. copy transfers every field
 * into another existing instance.
 */
package com.selririx.dtv.emm;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * EMM common message.
 * 
 * 
 */
public class EmmCommonMessage implements Parcelable {
    /**
     * Version number
     */
    public int mVersionNumber = 0;

    /**
     * Table ID extension
     */
    public int mTableIdExtension = 0;

    /**
     * Broadcaster group ID
     */
    public int mBroadcasterGroupId = 0;

    /**
     * Deletion status
     */
    public int mDeletionStatus = 0;

    /**
     * Display durations
     */
    public int[] mDisplayDurations = new int[3];
    /**
     * Display cycle count
     */
    public int mDisplayCycleCount = 0;

    /**
     * Format version
     */
    public int mFormatVersion = 0;

    /**
     * Message length byte
     */
    public int mMessageLength = 0;

    /**
     * Display position
     */
    public int mDisplayPosition = 0;

    /**
     * Number of Message string
     */
    public int mNumberOfMessageStrings = 0;

    /**
     * EMM message.
     */
    public String mMessage = "";

    /**
     * The durations array is stored by reference, not copied, and writeToParcel and copy read
     * indexes 0 to 2, so it needs at least three elements.
     */
    public EmmCommonMessage(int versionNumber, int tableIdExtension,
            int braodcasterGroupId, int deletionStatus, int[] displayDurations,
            int displayCycleCount, int formatVersion, int messageLength,
            int displayPosition, int mNumberOfMessageStrings, String message) {

        this.mVersionNumber = versionNumber;
        this.mTableIdExtension = tableIdExtension;
        this.mBroadcasterGroupId = braodcasterGroupId;
        this.mDeletionStatus = deletionStatus;
        this.mDisplayDurations = displayDurations;
        this.mDisplayCycleCount = displayCycleCount;
        this.mFormatVersion = formatVersion;
        this.mMessageLength = messageLength;
        this.mDisplayPosition = displayPosition;
        this.mNumberOfMessageStrings = mNumberOfMessageStrings;
        this.mMessage = message;
    }

    /**
     * Keeps the defaults: zero ints, a fresh three-element durations array and an empty message.
     * CREATOR relies on that array existing before readFromParcel fills it.
     */
    public EmmCommonMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mVersionNumber);
        out.writeInt(mTableIdExtension);
        out.writeInt(mBroadcasterGroupId);
        out.writeInt(mDeletionStatus);

        // Exactly three durations are written, one int each, with no length prefix.
        out.writeInt(mDisplayDurations[0]);
        out.writeInt(mDisplayDurations[1]);
        out.writeInt(mDisplayDurations[2]);

        out.writeInt(mDisplayCycleCount);
        out.writeInt(mFormatVersion);
        out.writeInt(mMessageLength);
        out.writeInt(mDisplayPosition);
        out.writeInt(mNumberOfMessageStrings);
        // The string is written only for a positive count; with a count of 0, for example, the
        // parcel ends at the count and readFromParcel skips the string read.
        if (mNumberOfMessageStrings > 0) {
            out.writeString(mMessage);
        }
    }

    /**
     * Overwrites this instance in place, reading fields in writeToParcel's order; the durations go
     * into the existing array rather than a new one.
     */
    public void readFromParcel(Parcel in) {
        mVersionNumber = in.readInt();
        mTableIdExtension = in.readInt();
        mBroadcasterGroupId = in.readInt();
        mDeletionStatus = in.readInt();

        mDisplayDurations[0] = in.readInt();
        mDisplayDurations[1] = in.readInt();
        mDisplayDurations[2] = in.readInt();

        mDisplayCycleCount = in.readInt();
        mFormatVersion = in.readInt();
        mMessageLength = in.readInt();
        mDisplayPosition = in.readInt();
        mNumberOfMessageStrings = in.readInt();
        if (mNumberOfMessageStrings > 0) {
            mMessage = in.readString();
        } else {
            mNumberOfMessageStrings = 0;
            mMessage = null;
        }

    }

    /**
     * Copy content of this into parameter msg.
     * 
     * @param msg destination message
     */
    public void copy(EmmCommonMessage msg) {
        // The destination must be non-null with a durations array of at least three elements.
        // Values go into msg's own array, so the two objects keep separate arrays, while mMessage
        // ends up as the same String reference.
        msg.mVersionNumber = this.mVersionNumber;
        msg.mTableIdExtension = this.mTableIdExtension;
        msg.mBroadcasterGroupId = this.mBroadcasterGroupId;
        msg.mDeletionStatus = this.mDeletionStatus;
        msg.mDisplayDurations[0] = this.mDisplayDurations[0];
        msg.mDisplayDurations[1] = this.mDisplayDurations[1];
        msg.mDisplayDurations[2] = this.mDisplayDurations[2];

        msg.mDisplayCycleCount = this.mDisplayCycleCount;
        msg.mFormatVersion = this.mFormatVersion;
        msg.mMessageLength = this.mMessageLength;
        msg.mDisplayPosition = this.mDisplayPosition;
        msg.mNumberOfMessageStrings = this.mNumberOfMessageStrings;
        msg.mMessage = this.mMessage;
    }

    public static final Parcelable.Creator<EmmCommonMessage> CREATOR = new Parcelable.Creator<EmmCommonMessage>() {
        // Builds an empty message and fills it in place, which is why readFromParcel is an
        // instance method.
        public EmmCommonMessage createFromParcel(Parcel in) {
            EmmCommonMessage message = new EmmCommonMessage();
            message.readFromParcel(in);
            return message;
        }

        @Override
        public EmmCommonMessage[] newArray(int size) {
            return new EmmCommonMessage[size];
        }
    };
}
