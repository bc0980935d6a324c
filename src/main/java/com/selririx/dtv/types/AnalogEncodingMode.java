package com.selririx.dtv.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contain analog broadcast encoding modes
 * 
 */
public enum AnalogEncodingMode
  implements Parcelable {
  /** PAL analog mode; I broadcasting standard */
  PAL_I (0),
  /** PAL analog mode; B, G, H broadcasting standard */
  PAL_BGH (1),
  /** PAL analog mode; D, K broadcasting standard */
  PAL_D (2),
  /** PAL analog mode; N broadcasting standard */
  PAL_N (3),
  /** PAL analog mode; M broadcasting standard */
  PAL_M (4),
  /** NTSC analog mode; M broadcasting standard */
  NTSC (5),
  /** NTSC analog mode; M broadcasting standard */
  NTSC_M (6),
  /** SECAM analog mode; B, G, H broadcasting standard */
  SECAM_BGH (7),
  /** SECAM analog mode; DK1 and L broadcasting standard */
  SECAM_DKK1L (8);

    /**
     * Each raw value equals its ordinal, so getFromValue(getValue()) gives back the same constant
     * as long as declaration order is kept.
     */
    private int mValue = 0;

  private AnalogEncodingMode(final int aRaw) {
      mValue = aRaw;
    }

  public int getValue() {
      return mValue;
    }

  /**
   * Looks up the constant by its ordinal; out-of-range input yields PAL_I.
   */
  public static AnalogEncodingMode getFromValue (final int aRaw) {
    AnalogEncodingMode result;
      try {
          // Negative or too-large input is caught here, so a value from a newer peer silently
          // reads as PAL_I.
          result = values () [aRaw];
        }
      catch (ArrayIndexOutOfBoundsException e) {
          result = PAL_I;
        }
      return result;
    }

  /**
   * Bundle "arguments" in this object being sent over Binder
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The ordinal is the wire format; createFromParcel maps it back through getFromValue, so
    // reordering constants breaks peers built against the old order.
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
   * Instantiate AnalogEncodingMode from Binder.
   */
  public static final Parcelable.Creator<AnalogEncodingMode> CREATOR = new Parcelable.Creator<AnalogEncodingMode> () {
    @Override
    public AnalogEncodingMode createFromParcel (Parcel in) {
      return getFromValue(in.readInt ());
    }

    @Override
      public AnalogEncodingMode[] newArray (int size) {
      return new AnalogEncodingMode[size];
    }
  };
}
