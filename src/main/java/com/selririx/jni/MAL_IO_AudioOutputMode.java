/*
 * Defines the three audio output modes as constants with values 0 to 2 in declaration order
 * (DISABLED, FIXED, VARIABLE). swigToEnum maps an int back to its constant, and toString returns
 * the name.
 */
package com.selririx.jni;

public final class MAL_IO_AudioOutputMode {
  public final static MAL_IO_AudioOutputMode MAL_IO_AUDIO_OUTPUT_MODE_DISABLED = new MAL_IO_AudioOutputMode("MAL_IO_AUDIO_OUTPUT_MODE_DISABLED");
  public final static MAL_IO_AudioOutputMode MAL_IO_AUDIO_OUTPUT_MODE_FIXED = new MAL_IO_AudioOutputMode("MAL_IO_AUDIO_OUTPUT_MODE_FIXED");
  public final static MAL_IO_AudioOutputMode MAL_IO_AUDIO_OUTPUT_MODE_VARIABLE = new MAL_IO_AudioOutputMode("MAL_IO_AUDIO_OUTPUT_MODE_VARIABLE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * For 1, the index check succeeds and returns MAL_IO_AUDIO_OUTPUT_MODE_FIXED directly. For 5,
   * the range check fails, the scan finds no match, and the method throws
   * IllegalArgumentException.
   */
  public static MAL_IO_AudioOutputMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_IO_AudioOutputMode.class + " with value " + swigValue);
  }

  private MAL_IO_AudioOutputMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_IO_AudioOutputMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Makes an alias by copying another constant's value and continuing numbering after it. None of
   * the constants here use it.
   */
  private MAL_IO_AudioOutputMode(String swigName, MAL_IO_AudioOutputMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static int swigNext = 0;
  /**
   * Array positions match the values 0 to 2, which keeps the direct lookup in swigToEnum valid.
   */
  private static MAL_IO_AudioOutputMode[] swigValues = { MAL_IO_AUDIO_OUTPUT_MODE_DISABLED, MAL_IO_AUDIO_OUTPUT_MODE_FIXED, MAL_IO_AUDIO_OUTPUT_MODE_VARIABLE };
}
