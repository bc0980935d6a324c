/*
 * Enum-like type for four audio channel modes, each pairing a name with an int code. The name-only
 * constructor assigns codes from swigNext in declaration order, so SINGLE_MONO is 0 and
 * STEREO_DUAL_RIGHT is 3. swigToEnum maps a code back to its constant, and toString returns the
 * name.
 */
package com.selririx.jni;

public final class MAL_AUDIO_ChannelMode {
  public final static MAL_AUDIO_ChannelMode MAL_AUDIO_CHANNEL_MODE_SINGLE_MONO = new MAL_AUDIO_ChannelMode("MAL_AUDIO_CHANNEL_MODE_SINGLE_MONO");
  public final static MAL_AUDIO_ChannelMode MAL_AUDIO_CHANNEL_MODE_STEREO = new MAL_AUDIO_ChannelMode("MAL_AUDIO_CHANNEL_MODE_STEREO");
  public final static MAL_AUDIO_ChannelMode MAL_AUDIO_CHANNEL_MODE_STEREO_DUAL_LEFT = new MAL_AUDIO_ChannelMode("MAL_AUDIO_CHANNEL_MODE_STEREO_DUAL_LEFT");
  public final static MAL_AUDIO_ChannelMode MAL_AUDIO_CHANNEL_MODE_STEREO_DUAL_RIGHT = new MAL_AUDIO_ChannelMode("MAL_AUDIO_CHANNEL_MODE_STEREO_DUAL_RIGHT");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_AUDIO_ChannelMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_AUDIO_ChannelMode.class + " with value " + swigValue);
  }

  private MAL_AUDIO_ChannelMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit code and moves swigNext to one past it, so a following name-only constant
   * would continue from there. None of the four constants use this constructor or the next one.
   */
  private MAL_AUDIO_ChannelMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_AUDIO_ChannelMode(String swigName, MAL_AUDIO_ChannelMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The array order must match the codes for the direct index lookup in swigToEnum; a mismatch
   * would fall back to the linear scan.
   */
  private static MAL_AUDIO_ChannelMode[] swigValues = { MAL_AUDIO_CHANNEL_MODE_SINGLE_MONO, MAL_AUDIO_CHANNEL_MODE_STEREO, MAL_AUDIO_CHANNEL_MODE_STEREO_DUAL_LEFT, MAL_AUDIO_CHANNEL_MODE_STEREO_DUAL_RIGHT };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
