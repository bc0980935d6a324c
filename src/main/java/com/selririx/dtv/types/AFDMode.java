package com.selririx.dtv.types;

import android.os.Parcel;
import android.os.Parcelable;

public enum AFDMode
  implements Parcelable {
  /**
   * Ordinals, not the bracketed raw values, go over Binder, so inserting or reordering constants
   * changes what existing peers decode.
   */
  UNDEFINED (0), MODE_16_9_TOP (2), MODE_14_9_TOP(3), MODE_16_9_CENTER_EXT (4),
  MODE_USE_ASPECT_RATIO (8), MODE_4x3_CENTER (9), MODE_16_9_CENTER (10), MODE_14_9_CENTER(11),
  MODE_4x3_USE_14x9_CENTER (13), MODE_16x9_USE_14x9_CENTER (14), MODE_16x9_USE_4x3_CENTER (15);

    private int mValue = 0;

  private AFDMode(final int aRaw) {
      mValue = aRaw;
    }

  public int getValue() {
      return mValue;
    }

  /**
   * Looks up the constant by its ordinal; out-of-range input yields UNDEFINED.
   */
  public static AFDMode getFromValue (final int aRaw) {
    AFDMode result;
      try {
          // Takes an ordinal, not getValue(): 2 gives MODE_14_9_TOP, whose value is 3. Negative
          // input also lands in the catch.
          result = values () [aRaw];
        }
      catch (ArrayIndexOutOfBoundsException e) {
          result = UNDEFINED;
        }
      return result;
    }

  /**
   * Bundle "arguments" in this object being sent over Binder
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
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
   * Instantiate AFDMode from Binder.
   */
  public static final Parcelable.Creator<AFDMode> CREATOR = new Parcelable.Creator<AFDMode> () {
    @Override
    public AFDMode createFromParcel (Parcel in) {
      return getFromValue(in.readInt ());
    }

    @Override
      public AFDMode[] newArray (int size) {
      return new AFDMode[size];
    }
  };
}
