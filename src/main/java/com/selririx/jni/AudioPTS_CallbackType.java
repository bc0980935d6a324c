/*
 * Maps one event constant, SC_EVENT_AUDIO_PTS, to an int code and back. The constant takes its
 * code from the counter swigNext, giving it 0, and swigToEnum turns a code into the constant or
 * throws.
 */
package com.selririx.jni;

public final class AudioPTS_CallbackType {
  public final static AudioPTS_CallbackType SC_EVENT_AUDIO_PTS = new AudioPTS_CallbackType("SC_EVENT_AUDIO_PTS");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static AudioPTS_CallbackType swigToEnum(int swigValue) {
    // Code 0 hits the direct index check; any other code, e.g. 1, fails both the check and the
    // scan and throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AudioPTS_CallbackType.class + " with value " + swigValue);
  }

  private AudioPTS_CallbackType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private AudioPTS_CallbackType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private AudioPTS_CallbackType(String swigName, AudioPTS_CallbackType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static AudioPTS_CallbackType[] swigValues = { SC_EVENT_AUDIO_PTS };
  /**
   * Static initializers run in textual order, so this runs after the constant was built: the
   * constant read the default 0, left the counter at 1, and this line resets it to 0.
   */
  private static int swigNext = 0;
}
