package com.selririx.dtv.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Enum class describing subtitle type
 * 
 */
public enum SubtitleType
  implements Parcelable {
  /** subtitle type is normal*/
  SUBTITLE_NORMAL (0),
  /** subtitle type is hard of hearing*/
  SUBTITLE_HH (1),
  /** subtitle type is unknown */
  UNKNOWN (2);

    /**
     * Raw values match ordinals, so getValue() round-trips through getFromValue().
     */
    private int mValue = 0;

  private SubtitleType(final int aRaw) {
      mValue = aRaw;
    }

  public int getValue() {
      return mValue;
    }

  /**
   * Looks up the constant by its ordinal; out-of-range input yields UNKNOWN.
   */
  public static SubtitleType getFromValue (final int aRaw) {
    SubtitleType result;
      try {
          // Out-of-range or negative input becomes UNKNOWN, which is also the valid ordinal 2, so
          // the two cases look the same to callers.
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
    // Only the ordinal travels; appending after UNKNOWN keeps existing values stable.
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
   * Instantiate SubtitleType from Binder.
   */
  public static final Parcelable.Creator<SubtitleType> CREATOR = new Parcelable.Creator<SubtitleType> () {
    @Override
    public SubtitleType createFromParcel (Parcel in) {
      return getFromValue(in.readInt ());
    }

    @Override
      public SubtitleType[] newArray (int size) {
      return new SubtitleType[size];
    }
  };
}
