package com.selririx.dtv.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contain list of video aspect ratios.
 * 
 */
public enum AspectRatio
  implements Parcelable {
  /**
   * Raw values match ordinals, so getValue() and the ordinal written to the Parcel are the same
   * number.
   */
  UNKNOWN (0),
  /** 4:3 aspect ratio*/
  RATIO_4_BY_3 (1),
  /** 14:9 aspect ratio*/
  RATIO_14_BY_9 (2),
  /** 16:9 aspect ratio*/
  RATIO_16_BY_9 (3);

    private int mValue = 0;

  private AspectRatio(final int aRaw) {
      mValue = aRaw;
    }

  public int getValue() {
      return mValue;
    }

  /**
   * Looks up the constant by its ordinal; out-of-range input yields UNKNOWN.
   */
  public static AspectRatio getFromValue (final int aRaw) {
    AspectRatio result;
      try {
          // Negative or too-large input is caught, so 4 or -1 both yield UNKNOWN.
          result = values () [aRaw];
        }
      catch (ArrayIndexOutOfBoundsException e) {
          result = UNKNOWN;
        }
      return result;
    }

  /**
   * Bundle "arguments" in this object being sent over Binder
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Reordering constants changes this number and what the receiver decodes.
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
   * Instantiate AspectRatio from Binder.
   */
  public static final Parcelable.Creator<AspectRatio> CREATOR = new Parcelable.Creator<AspectRatio> () {
    @Override
    public AspectRatio createFromParcel (Parcel in) {
      return getFromValue(in.readInt ());
    }

    @Override
      public AspectRatio[] newArray (int size) {
      return new AspectRatio[size];
    }
  };
}
