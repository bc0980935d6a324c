package com.selririx.dtv.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contain list of supported video aspect ratios that
 * device can support.
 * 
 */
public enum AspectRatioMode
  implements Parcelable {
  /**
   * Auto widescreen Mode. Used to autmatically
   * switch the apect ratio mode from 4:3 to 16:9 on 16:9 tvset
   * when user start broadcast service
   */
  AUTO (0),
  /** 16:9 video mode for 16:9 programs viewing on 16:9 tvset*/
  FULL (1),
  /** Cinema 16:9 video mode for 4:3 programs viewing on 16:9 tvset*/
  CINEMA_16_9 (2),
  /** Cinema 14:9 video mode for 4:3 programs viewing on 16:9 tvset*/
  CINEMA_14_9 (3),
  /** 4:3 video mode for 4:3 programs viewing on 4:3 tvset*/
  NORMAL_4_3 (4),
  /** Zoom 14:9 video mode for 4:3 programs viewing on 16:9 tvset*/
  ZOOM_14_9 (5),
  /** Panorama video mode for 4:3 programs viewing on 16:9 tvset*/
  PANORAMA (6),
  /** Cutting top and bottom of 16:9 image for viwing on 4:3 tvset*/
  LETTERBOX (7),
  /** Image is placed within the screen without 
   * touchinig top,bottom,left and right edges. In this 
   * mode black bars are added to screen edges.*/
  UNDERSCAN (8),
  /** Picture do not fit into screen */
  OVERSCAN (9);
  
    /**
     * Raw values match ordinals (AUTO 0 through OVERSCAN 9), so getValue() and getFromValue()
     * round-trip while declaration order is kept.
     */
    private int mValue = 0;

  private AspectRatioMode(final int aRaw) {
      mValue = aRaw;
    }

  public int getValue() {
      return mValue;
    }

  /**
   * Looks up the constant by its ordinal; out-of-range input yields AUTO.
   */
  public static AspectRatioMode getFromValue (final int aRaw) {
    AspectRatioMode result;
      try {
          // Any value outside 0..9, including negatives, is caught and mapped to AUTO rather than
          // rejected, so callers cannot tell a bad value from a real AUTO request.
          result = values () [aRaw];
        }
      catch (ArrayIndexOutOfBoundsException e) {
          result = AUTO;
        }
      return result;
    }

  /**
   * Bundle "arguments" in this object being sent over Binder
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Only the ordinal is sent; inserting a constant mid-list shifts every later mode for peers
    // that still use the old order.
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
   * Instantiate AspectRatioMode from Binder.
   */
  public static final Parcelable.Creator<AspectRatioMode> CREATOR = new Parcelable.Creator<AspectRatioMode> () {
    @Override
    public AspectRatioMode createFromParcel (Parcel in) {
      return getFromValue(in.readInt ());
    }

    @Override
      public AspectRatioMode[] newArray (int size) {
      return new AspectRatioMode[size];
    }
  };
}
