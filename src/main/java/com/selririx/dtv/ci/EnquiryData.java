/*
 * Parcelable value holding an enquiry's blind flag, text and expected answer size. writeToParcel
 * and readFromParcel use the same int, string, int order, and CREATOR rebuilds an instance by
 * running readFromParcel on a fresh default object. The fields can only be set by reading a
 * parcel.
 */
package com.selririx.dtv.ci;

import android.os.Parcel;
import android.os.Parcelable;

public class EnquiryData implements Parcelable {
    /**
     * The defaults 0, "" and 0 remain only when no parcel has been read.
     */
    private int mIsBlind = 0;
    private String mText = "";
    private int mAnswerSize = 0;

    public EnquiryData() {

    }

    /**
     * Blind flag of the enquiry
     */
    public int getIsBlind() {
        return mIsBlind;
    }

    /**
     * Enquiry text
     */
    public String getText() {
        return mText;
    }

    /**
     * Size of the expected answer
     */
    public int getAnswerSize() {
        return mAnswerSize;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match readFromParcel exactly, or the fields are read into the
        // wrong slots.
        dest.writeInt(mIsBlind);
        dest.writeString(mText);
        dest.writeInt(mAnswerSize);
    }

    public static final Parcelable.Creator<EnquiryData> CREATOR = new Parcelable.Creator<EnquiryData>()
    {
        @Override
        public EnquiryData createFromParcel(Parcel source)
        {
            // readFromParcel returns this, so the new object can be returned directly.
            return new EnquiryData().readFromParcel(source);
        }

        @Override
        public EnquiryData[] newArray(int size)
        {
            return new EnquiryData[size];
        }
    };

    public EnquiryData readFromParcel(Parcel in) {
        mIsBlind = in.readInt();
        mText = in.readString();
        mAnswerSize = in.readInt();
        return this;
    }

    @Override
    public String toString() {
        return "EnquiryData [isBlind =" + mIsBlind + ", text=" + mText
                + ", answerSize=" + mAnswerSize + "]";
    }
}
