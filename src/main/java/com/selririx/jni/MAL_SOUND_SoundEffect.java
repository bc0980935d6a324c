/*
 * Represents five sound effect selections as fixed shared constants numbered 0 through 4.
 * swigValue gives the integer for native calls. swigToEnum rebuilds the constant from an integer.
 * toString yields the constant's declared name.
 */
package com.selririx.jni;

public final class MAL_SOUND_SoundEffect {
  public final static MAL_SOUND_SoundEffect MAL_SOUND_EFFECT_DOLBY_PROLOGIC2 = new MAL_SOUND_SoundEffect("MAL_SOUND_EFFECT_DOLBY_PROLOGIC2");
  public final static MAL_SOUND_SoundEffect MAL_SOUND_EFFECT_VIRTUAL_DOLBY_SPEAKER = new MAL_SOUND_SoundEffect("MAL_SOUND_EFFECT_VIRTUAL_DOLBY_SPEAKER");
  public final static MAL_SOUND_SoundEffect MAL_SOUND_EFFECT_SRS = new MAL_SOUND_SoundEffect("MAL_SOUND_EFFECT_SRS");
  public final static MAL_SOUND_SoundEffect MAL_SOUND_EFFECT_EXPANDED_SPATIAL_STEREO = new MAL_SOUND_SoundEffect("MAL_SOUND_EFFECT_EXPANDED_SPATIAL_STEREO");
  public final static MAL_SOUND_SoundEffect MAL_SOUND_EFFECT_EXPANDED_PSEUDO_STEREO = new MAL_SOUND_SoundEffect("MAL_SOUND_EFFECT_EXPANDED_PSEUDO_STEREO");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * For 0 through 4 the array lookup succeeds at once; for example, 2 returns
   * MAL_SOUND_EFFECT_SRS. Any other integer falls through to a full scan, finds nothing and throws
   * IllegalArgumentException. The bounds check comes first, so a negative value never indexes the
   * array.
   */
  public static MAL_SOUND_SoundEffect swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_SOUND_SoundEffect.class + " with value " + swigValue);
  }

  /**
   * The counter starts at its default 0 while these constants are created.
   * MAL_SOUND_EFFECT_DOLBY_PROLOGIC2 gets 0 and MAL_SOUND_EFFECT_EXPANDED_PSEUDO_STEREO gets 4.
   */
  private MAL_SOUND_SoundEffect(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets a chosen value and moves the counter to one past it for any counter-numbered constant
   * declared after.
   */
  private MAL_SOUND_SoundEffect(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_SOUND_SoundEffect(String swigName, MAL_SOUND_SoundEffect swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_SOUND_SoundEffect[] swigValues = { MAL_SOUND_EFFECT_DOLBY_PROLOGIC2, MAL_SOUND_EFFECT_VIRTUAL_DOLBY_SPEAKER, MAL_SOUND_EFFECT_SRS, MAL_SOUND_EFFECT_EXPANDED_SPATIAL_STEREO, MAL_SOUND_EFFECT_EXPANDED_PSEUDO_STEREO };
  /**
   * Runs after the constants are built, setting the counter back to 0 once numbering is done.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
