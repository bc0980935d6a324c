package com.selririx.dtv.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contain supported audio descriptor(audio track) types
 * 
 */
public enum AudioTrackType
  implements Parcelable {
  /**
   * Regular audio track
   */
  AUDIO (0),
  /**
   * Audio track for visual impaired
   */
  AUDIO_DESCRIPTION (1),
  /**
   * Audio track for hard hearing people
   */
  HEARING_IMPAIRED (2),
  /**
   * Audio track with key dialogs
   */
  DIALOG (3),
  /**
   * Audio track with sport commentary
   */
  COMENTARY (4),
  /**
   * Audio track for voice over mode
   */
  VOICEOVER (5),
  /**
   * Audio track used in emergency broadcast
   */
  EMERGENCY (6);

    /**
     * Raw values match ordinals, so getValue() round-trips through getFromValue().
     */
    private int mValue = 0;

  private AudioTrackType(final int aRaw) {
      mValue = aRaw;
    }

  public int getValue() {
      return mValue;
    }

  /**
   * Looks up the constant by its ordinal; out-of-range input yields AUDIO.
   */
  public static AudioTrackType getFromValue (final int aRaw) {
    AudioTrackType result;
      try {
          // Out-of-range or negative input is caught and becomes AUDIO, so an unrecognised track
          // type is treated as a regular audio track rather than rejected.
          result = values () [aRaw];
        }
      catch (ArrayIndexOutOfBoundsException e) {
          result = AUDIO;
        }
      return result;
    }

  /**
   * Bundle "arguments" in this object being sent over Binder
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The ordinal is the wire format, so new track types must be appended to keep older peers
    // decoding correctly.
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
   * Instantiate AudioTrackType from Binder.
   */
  public static final Parcelable.Creator<AudioTrackType> CREATOR = new Parcelable.Creator<AudioTrackType> () {
    @Override
    public AudioTrackType createFromParcel (Parcel in) {
      return getFromValue(in.readInt ());
    }

    @Override
      public AudioTrackType[] newArray (int size) {
      return new AudioTrackType[size];
    }
  };
}
