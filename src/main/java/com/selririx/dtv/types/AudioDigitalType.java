package com.selririx.dtv.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Enum class describing the digital audio type.
 * 
 */
public enum AudioDigitalType
  implements Parcelable {
  /** unknown audio coding type */
  UNKNOWN (0),
  /** LPCM audio stream */
  LPCM (1),
  /** AC2, Dolby Digital audio stream */
  AC2 (2),
  /** AC3, Dolby Digital audio stream */
  AC3 (3),
  /** EAC3, Dolby Digital plus audio stream */
  EAC3 (4),
  /** MPEG1 audio stream */
  MPEG1 (5),
  /** MPEG2 audio stream */
  MPEG2 (6),
  /** MP3 audio stream */
  MP3 (7),
  /** MPEG AAC audio stream */
  AAC (8),
  /** AAC+ audio stream */
  HEAAC (9),
  /** DTS audio stream */
  DTS (10),
  /**DTS-HD master audio stream*/
  DTS_HD (11),
  /** ATRAC */
  ATRAC (12),
  /** OBA */
  OBA (13),
  /** MLP */
  MLP (14),
  /** CDDA */
  CDDA (15);

    /**
     * Raw values match ordinals, 0 through 15, so getValue() round-trips through getFromValue()
     * while declaration order is kept.
     */
    private int mValue = 0;

  private AudioDigitalType(final int aRaw) {
      mValue = aRaw;
    }

  public int getValue() {
      return mValue;
    }

  /**
   * Looks up the constant by its ordinal; out-of-range input yields UNKNOWN.
   */
  public static AudioDigitalType getFromValue (final int aRaw) {
    AudioDigitalType result;
      try {
          // Any value outside 0..15, including negatives, is caught and mapped to UNKNOWN, so a
          // codec added on one side of Binder reads as UNKNOWN on an older peer.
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
    // Only the ordinal is written; reordering constants changes the codec the receiver decodes.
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
   * Instantiate AudioDigitalType from Binder.
   */
  public static final Parcelable.Creator<AudioDigitalType> CREATOR = new Parcelable.Creator<AudioDigitalType> () {
    @Override
    public AudioDigitalType createFromParcel (Parcel in) {
      return getFromValue(in.readInt ());
    }

    @Override
      public AudioDigitalType[] newArray (int size) {
      return new AudioDigitalType[size];
    }
  };
}
