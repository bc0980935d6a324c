/*
 * Holds seven integer rendering-obligation values and carries them across Binder as a Parcelable.
 * The values are fixed at construction and exposed only through getters. writeToParcel and
 * readFromParcel use the same field order, so CREATOR rebuilds an equal object from a parcel that
 * writeToParcel wrote. toString formats every field for logging.
 */
package com.selririx.dtv.drm;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rendering obligation class
 * 
 */
public class RenderingObligation implements Parcelable {
    /**
     * Debug tag.
     */
    private static final String TAG = "RenderingObligation";

    /**
     * These values are not interpreted in this class; they are stored and passed through as plain
     * ints.
     */
    private int mDigitalRecordingControlData;
    private int mCopyControlType;
    private int mApsControlData;
    private int mImageConstraintToken;
    private int mRetentionMode;
    private int mRetentionState;
    private int mEncryptionMode;

    public RenderingObligation(int mDigitalRecordingControlData,
            int mCopyControlType, int mApsControlData,
            int mImageConstraintToken, int mRetentionMode, int mRetentionState,
            int mEncryptionMode) {
        super();
        this.mDigitalRecordingControlData = mDigitalRecordingControlData;
        this.mCopyControlType = mCopyControlType;
        this.mApsControlData = mApsControlData;
        this.mImageConstraintToken = mImageConstraintToken;
        this.mRetentionMode = mRetentionMode;
        this.mRetentionState = mRetentionState;
        this.mEncryptionMode = mEncryptionMode;
    }

    @SuppressWarnings("javadoc")
    public int getDigitalRecordingControlData() {
        return mDigitalRecordingControlData;
    }

    @SuppressWarnings("javadoc")
    public int getCopyControlType() {
        return mCopyControlType;
    }

    @SuppressWarnings("javadoc")
    public int getApsControlData() {
        return mApsControlData;
    }

    @SuppressWarnings("javadoc")
    public int getImageConstraintToken() {
        return mImageConstraintToken;
    }

    @SuppressWarnings("javadoc")
    public int getRetentionMode() {
        return mRetentionMode;
    }

    @SuppressWarnings("javadoc")
    public int getRetentionState() {
        return mRetentionState;
    }

    @SuppressWarnings("javadoc")
    public int getEncryptionMode() {
        return mEncryptionMode;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field order here is the wire format and readFromParcel depends on it, so any new field
        // must be added at the same position in both methods.
        out.writeInt(mDigitalRecordingControlData);
        out.writeInt(mCopyControlType);
        out.writeInt(mApsControlData);
        out.writeInt(mImageConstraintToken);
        out.writeInt(mRetentionMode);
        out.writeInt(mRetentionState);
        out.writeInt(mEncryptionMode);
    }

    public static RenderingObligation readFromParcel(Parcel in) {
        // Java evaluates constructor arguments left to right, so the seven readInt calls map to
        // the parameters in the order writeToParcel wrote them; for example, the third int read
        // becomes apsControlData.
        return new RenderingObligation(in.readInt(), in.readInt(), in.readInt(),
                in.readInt(), in.readInt(), in.readInt(), in.readInt());
    }

    public static final Parcelable.Creator<RenderingObligation> CREATOR = new Parcelable.Creator<RenderingObligation>() {
        // Delegates to readFromParcel so that both entry points share one read order.
        public RenderingObligation createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        @Override
        public RenderingObligation[] newArray(int size) {
            // Returns an array of the requested length with null slots, as the Parcelable contract
            // expects for typed array unparceling.
            return new RenderingObligation[size];
        }
    };

    @Override
    public String toString() {
        // TAG serves only as the label prefix in this string.
        return "[" + TAG + "][digitalRecordingControlData="
                + mDigitalRecordingControlData + ", copyControlType="
                + mCopyControlType + ", apsControlData=" + mApsControlData
                + ", imageConstraintToken=" + mImageConstraintToken
                + ", retentionMode=" + mRetentionMode + ", retentionState="
                + mRetentionState + ", encryptionMode=" + mEncryptionMode + "]";
    }
}
