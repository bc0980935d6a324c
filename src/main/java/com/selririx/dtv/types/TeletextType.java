package com.selririx.dtv.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Enum class describing teletext type
 * 
 */
public enum TeletextType
  implements Parcelable {
  /** teletext type not specified*/
  UNSPECIFIED (0),
  /** teletext type inital page*/
  INITAL_PAGE (1),
  /** teletext type subtitle page*/
  SUBTITLE_PAGE (2),
  /** teletext type additional info page*/
  ADDITIONAL_INFO_PAGE (3),
  /** teletext type program schedule page*/
  PROGRAM_SCHEDULE_PAGE (4),
  /** teletext type subtitle page for hearing impaired people*/
  SUBTITLE_HH_PAGE (5),
  /** teletext type undefined*/
  UNKNOWN (6);

    /**
     * Raw values match ordinals, 0 through 6, so getValue() round-trips through getFromValue().
     */
    private int mValue = 0;

  private TeletextType(final int aRaw) {
      mValue = aRaw;
    }

  public int getValue() {
      return mValue;
    }

  /**
   * Looks up the constant by its ordinal; out-of-range input yields UNSPECIFIED.
   */
  public static TeletextType getFromValue (final int aRaw) {
    TeletextType result;
      try {
          // The fallback is UNSPECIFIED, not UNKNOWN, even though UNKNOWN (6) is defined;
          // out-of-range or negative input never yields UNKNOWN.
          result = values () [aRaw];
        }
      catch (ArrayIndexOutOfBoundsException e) {
          result = UNSPECIFIED;
        }
      return result;
    }

  /**
   * Bundle "arguments" in this object being sent over Binder
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The ordinal is the wire format; reordering constants changes what the receiver decodes.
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
   * Instantiate TeletextType from Binder.
   */
  public static final Parcelable.Creator<TeletextType> CREATOR = new Parcelable.Creator<TeletextType> () {
    @Override
    public TeletextType createFromParcel (Parcel in) {
      return getFromValue(in.readInt ());
    }

    @Override
      public TeletextType[] newArray (int size) {
      return new TeletextType[size];
    }
  };
}
