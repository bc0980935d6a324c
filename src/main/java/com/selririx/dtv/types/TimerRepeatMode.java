package com.selririx.dtv.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Enum class describing timer repeat mode types.
 * 
 */
public enum TimerRepeatMode
  implements Parcelable {
  /** once  */
  ONCE    (0),
  /** every day  */
  EVERY_DAY (1),
  /** every week  */
  EVERY_WEEK(2),
  /** from monday to friday */
  MONDAY_TO_FRIDAY (3),
  /** from monday to saturday */
  MONDAY_TO_SATURDAY (4),
  /** from saturday to sunday */
  SATURDAY_TO_SUNDAY (5),
  /** on sunday */
  SUNDAY (6);

    /**
     * Raw values match ordinals, 0 through 6.
     */
    private int mValue = 0;

  private TimerRepeatMode(final int aRaw) {
      mValue = aRaw;
    }

  public int getValue() {
      return mValue;
    }

  /**
   * Looks up the constant by its ordinal; out-of-range input yields ONCE.
   */
  public static TimerRepeatMode getFromValue (final int aRaw) {
    TimerRepeatMode result;
      try {
          // Out-of-range or negative input is caught and becomes ONCE.
          result = values () [aRaw];
        }
      catch (ArrayIndexOutOfBoundsException e) {
          result = ONCE;
        }
      return result;
    }

  /**
   * Bundle "arguments" in this object being sent over Binder
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // createFromParcel indexes values() with this number, so constant order is the wire format.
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
   * Instantiate TimerRepeatMode from Binder.
   */
  public static final Parcelable.Creator<TimerRepeatMode> CREATOR = new Parcelable.Creator<TimerRepeatMode> () {
    @Override
    public TimerRepeatMode createFromParcel (Parcel in) {
      // Unlike getFromValue, this indexes values() directly, so an out-of-range or negative
      // ordinal throws ArrayIndexOutOfBoundsException instead of falling back to ONCE.
      return values () [in.readInt ()];
    }

    @Override
      public TimerRepeatMode[] newArray (int size) {
      return new TimerRepeatMode[size];
    }
  };
}
