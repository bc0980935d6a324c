/*
 * Lists six sound modes, numbered 0 through 5 in declaration order, with MAL_SOUND_MODE_USER as 5.
 * swigValue converts a mode to an int for native calls. swigToEnum converts an int back to the
 * single shared instance.
 */
package com.selririx.jni;

public final class MAL_SOUND_SoundMode {
  public final static MAL_SOUND_SoundMode MAL_SOUND_MODE_STANDARD = new MAL_SOUND_SoundMode("MAL_SOUND_MODE_STANDARD");
  public final static MAL_SOUND_SoundMode MAL_SOUND_MODE_MUSIC = new MAL_SOUND_SoundMode("MAL_SOUND_MODE_MUSIC");
  public final static MAL_SOUND_SoundMode MAL_SOUND_MODE_MOVIE = new MAL_SOUND_SoundMode("MAL_SOUND_MODE_MOVIE");
  public final static MAL_SOUND_SoundMode MAL_SOUND_MODE_SPORT = new MAL_SOUND_SoundMode("MAL_SOUND_MODE_SPORT");
  public final static MAL_SOUND_SoundMode MAL_SOUND_MODE_SPEECH = new MAL_SOUND_SoundMode("MAL_SOUND_MODE_SPEECH");
  public final static MAL_SOUND_SoundMode MAL_SOUND_MODE_USER = new MAL_SOUND_SoundMode("MAL_SOUND_MODE_USER");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * A value within range whose slot holds the same number returns at once: 1 gives
   * MAL_SOUND_MODE_MUSIC. Anything else triggers a full scan. A value outside 0 to 5 throws
   * IllegalArgumentException.
   */
  public static MAL_SOUND_SoundMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_SOUND_SoundMode.class + " with value " + swigValue);
  }

  /**
   * Numbers each mode from the counter as it is declared: STANDARD 0 through USER 5.
   */
  private MAL_SOUND_SoundMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Pins an explicit value and sets the next counter-numbered mode to follow it.
   */
  private MAL_SOUND_SoundMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_SOUND_SoundMode(String swigName, MAL_SOUND_SoundMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The order here matches the numbering, which keeps the direct-index path in swigToEnum valid.
   */
  private static MAL_SOUND_SoundMode[] swigValues = { MAL_SOUND_MODE_STANDARD, MAL_SOUND_MODE_MUSIC, MAL_SOUND_MODE_MOVIE, MAL_SOUND_MODE_SPORT, MAL_SOUND_MODE_SPEECH, MAL_SOUND_MODE_USER };
  /**
   * This runs after the modes are numbered and resets the counter to 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
