/*
 * Maps the five equalizer band constants to the integers 0 through 4 and back. The integers cross
 * the native boundary in both directions. Each constant is created once during class
 * initialization. swigToEnum hands back that same shared instance, so comparing with == works.
 */
package com.selririx.jni;

public final class MAL_SOUND_AudioEqualizerBand {
  public final static MAL_SOUND_AudioEqualizerBand MAL_SOUND_AUDIO_EQ_BAND_1 = new MAL_SOUND_AudioEqualizerBand("MAL_SOUND_AUDIO_EQ_BAND_1");
  public final static MAL_SOUND_AudioEqualizerBand MAL_SOUND_AUDIO_EQ_BAND_2 = new MAL_SOUND_AudioEqualizerBand("MAL_SOUND_AUDIO_EQ_BAND_2");
  public final static MAL_SOUND_AudioEqualizerBand MAL_SOUND_AUDIO_EQ_BAND_3 = new MAL_SOUND_AudioEqualizerBand("MAL_SOUND_AUDIO_EQ_BAND_3");
  public final static MAL_SOUND_AudioEqualizerBand MAL_SOUND_AUDIO_EQ_BAND_4 = new MAL_SOUND_AudioEqualizerBand("MAL_SOUND_AUDIO_EQ_BAND_4");
  public final static MAL_SOUND_AudioEqualizerBand MAL_SOUND_AUDIO_EQ_BAND_5 = new MAL_SOUND_AudioEqualizerBand("MAL_SOUND_AUDIO_EQ_BAND_5");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries direct indexing first, which matches whenever each value equals its position, as it does
   * here: 2 returns MAL_SOUND_AUDIO_EQ_BAND_3. Otherwise it scans every entry. A value with no
   * match, such as 5 or -1, throws IllegalArgumentException.
   */
  public static MAL_SOUND_AudioEqualizerBand swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_SOUND_AudioEqualizerBand.class + " with value " + swigValue);
  }

  /**
   * Takes the running counter, so the constants, built in declaration order, get 0, 1, 2, 3 and 4.
   */
  private MAL_SOUND_AudioEqualizerBand(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Pins an explicit value, and the next counter-numbered constant continues at that value plus
   * one.
   */
  private MAL_SOUND_AudioEqualizerBand(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_SOUND_AudioEqualizerBand(String swigName, MAL_SOUND_AudioEqualizerBand swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_SOUND_AudioEqualizerBand[] swigValues = { MAL_SOUND_AUDIO_EQ_BAND_1, MAL_SOUND_AUDIO_EQ_BAND_2, MAL_SOUND_AUDIO_EQ_BAND_3, MAL_SOUND_AUDIO_EQ_BAND_4, MAL_SOUND_AUDIO_EQ_BAND_5 };
  /**
   * This initializer runs only after the constants above are built, which is while the counter
   * still holds its default 0. It then resets the counter to 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
