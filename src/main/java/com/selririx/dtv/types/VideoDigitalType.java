package com.selririx.dtv.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contain supported digital video types
 * 
 */
public enum VideoDigitalType
  implements Parcelable {
  /** video codec mpeg 1*/
  MPEG1 (0),
  /** video codec mpeg 2*/
  MPEG2 (1),
  /** video codec H263*/
  H263 (2),
  /** video codec H264*/
  H264  (3),
  /** video codec VC1 */
  VC1  (4);

    /**
     * Raw values match ordinals, 0 through 4.
     */
    private int mValue = 0;

  private VideoDigitalType(final int aRaw) {
      mValue = aRaw;
    }

  public int getValue() {
      return mValue;
    }

  /**
   * Looks up the constant by its ordinal; out-of-range input yields MPEG1.
   */
  public static VideoDigitalType getFromValue (final int aRaw) {
    VideoDigitalType result;
      try {
          // Out-of-range or negative input is caught and becomes MPEG1, so an unknown codec reads
          // as MPEG1 rather than being rejected.
          result = values () [aRaw];
        }
      catch (ArrayIndexOutOfBoundsException e) {
          result = MPEG1;
        }
      return result;
    }

  /**
   * Bundle "arguments" in this object being sent over Binder
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Only the ordinal is sent; new codecs must be appended to keep existing numbers.
    dest.writeInt (ordinal ());
  }

  /**
   * Bundle "arguments" described in this object. Needed by Parcelable interface.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Instantiate VideoDigitalType from Binder.
   */
  public static final Parcelable.Creator<VideoDigitalType> CREATOR = new Parcelable.Creator<VideoDigitalType> () {
    @Override
    public VideoDigitalType createFromParcel (Parcel in) {
      return getFromValue(in.readInt ());
    }

    @Override
      public VideoDigitalType[] newArray (int size) {
      return new VideoDigitalType[size];
    }
  };
}
