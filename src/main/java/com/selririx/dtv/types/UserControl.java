package com.selririx.dtv.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contain controller states
 * 
 */
public enum UserControl implements Parcelable {
  /** Controller is pressed*/
  PRESSED (0),
  /** Controller is released*/
  RELEASED (1);

    /**
     * Raw values match ordinals, so getValue() round-trips through getFromValue().
     */
    private int mValue = 0;

  private UserControl(final int aRaw) {
      mValue = aRaw;
    }

  public int getValue() {
      return mValue;
    }

  /**
   * Looks up the constant by its ordinal; out-of-range input yields PRESSED.
   */
  public static UserControl getFromValue (final int aRaw) {
    UserControl result;
      try {
          // Any value other than 0 or 1, including negatives, is caught and read as PRESSED, not
          // RELEASED.
          result = values () [aRaw];
        }
      catch (ArrayIndexOutOfBoundsException e) {
          result = PRESSED;
        }
      return result;
    }

  /**
   * Bundle "arguments" in this object being sent over Binder
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes 0 for PRESSED and 1 for RELEASED; reordering the constants swaps their meaning on the
    // wire.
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
   * Instantiate UserControl from Binder.
   */
  public static final Parcelable.Creator<UserControl> CREATOR = new Parcelable.Creator<UserControl> () {
    @Override
    public UserControl createFromParcel (Parcel in) {
      return getFromValue(in.readInt ());
    }

    @Override
      public UserControl[] newArray (int size) {
      return new UserControl[size];
    }
  };
}
