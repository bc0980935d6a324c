package com.selririx.dtv.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Enum class describing audio channel configuration.
 * 
 */
public enum AudioChannelConfiguration
  implements Parcelable {
  /** audio channel configuration not specified*/
  UNSPECIFIED (0),
  /** one-channel audio (single front speaker) */
  MONO (1),
  /** dual-mono audio (front speakers only) with 0 LFE */
  DUAL_MONO (2),
  /** two-channel audio (left and right front speakers)*/
  STEREO (3),
  /** surround stereo audio */
  SURROUND_STEREO (4),
  /** multi-channel audio (at least 2 surround audio channels) */
  MULTICHANNEL_2_PLUS (5),
  /** multi-channel audio (at least 5 surround audio channels) */
  MULTICHANNEL_5_PLUS (6);

    /**
     * Raw values match ordinals, 0 through 6, so getValue() can be fed back into getFromValue().
     */
    private int mValue = 0;

  private AudioChannelConfiguration(final int aRaw) {
      mValue = aRaw;
    }

  public int getValue() {
      return mValue;
    }

  /**
   * Looks up the constant by its ordinal; out-of-range input yields UNSPECIFIED.
   */
  public static AudioChannelConfiguration getFromValue (final int aRaw) {
    AudioChannelConfiguration result;
      try {
          // Out-of-range or negative input lands in the catch and becomes UNSPECIFIED, so an
          // unknown configuration from a peer looks the same as an explicit UNSPECIFIED.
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
    // The ordinal is the wire format; keep constants in order and append new ones at the end.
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
   * Instantiate AudioChannelConfiguration from Binder.
   */
  public static final Parcelable.Creator<AudioChannelConfiguration> CREATOR = new Parcelable.Creator<AudioChannelConfiguration> () {
    @Override
    public AudioChannelConfiguration createFromParcel (Parcel in) {
      return getFromValue(in.readInt ());
    }

    @Override
      public AudioChannelConfiguration[] newArray (int size) {
      return new AudioChannelConfiguration[size];
    }
  };
}
