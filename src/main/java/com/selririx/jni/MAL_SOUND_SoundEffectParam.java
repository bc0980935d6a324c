/*
 * Names seven sound effect parameters and numbers them 0 through 6, so they can be passed to
 * native code as plain integers and turned back into objects. The constants are built in
 * declaration order while a static counter hands out values. The swigValues table keeps that same
 * order so integer-to-constant lookup can index it directly.
 */
package com.selririx.jni;

public final class MAL_SOUND_SoundEffectParam {
  public final static MAL_SOUND_SoundEffectParam MAL_SOUND_EFFECT_PARAM_SRS_3D = new MAL_SOUND_SoundEffectParam("MAL_SOUND_EFFECT_PARAM_SRS_3D");
  public final static MAL_SOUND_SoundEffectParam MAL_SOUND_EFFECT_PARAM_SRS_FOCUS = new MAL_SOUND_SoundEffectParam("MAL_SOUND_EFFECT_PARAM_SRS_FOCUS");
  public final static MAL_SOUND_SoundEffectParam MAL_SOUND_EFFECT_PARAM_SRS_TRUBASS = new MAL_SOUND_SoundEffectParam("MAL_SOUND_EFFECT_PARAM_SRS_TRUBASS");
  public final static MAL_SOUND_SoundEffectParam MAL_SOUND_EFFECT_PARAM_SRS_DEFINITION = new MAL_SOUND_SoundEffectParam("MAL_SOUND_EFFECT_PARAM_SRS_DEFINITION");
  public final static MAL_SOUND_SoundEffectParam MAL_SOUND_EFFECT_PARAM_SRS_LIMITER = new MAL_SOUND_SoundEffectParam("MAL_SOUND_EFFECT_PARAM_SRS_LIMITER");
  public final static MAL_SOUND_SoundEffectParam MAL_SOUND_EFFECT_PARAM_SRS_DIALOG_CLARITY = new MAL_SOUND_SoundEffectParam("MAL_SOUND_EFFECT_PARAM_SRS_DIALOG_CLARITY");
  public final static MAL_SOUND_SoundEffectParam MAL_SOUND_EFFECT_PARAM_SRS_TRUSURROUND = new MAL_SOUND_SoundEffectParam("MAL_SOUND_EFFECT_PARAM_SRS_TRUSURROUND");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Integers 0 through 6 resolve by direct indexing: 6 returns
   * MAL_SOUND_EFFECT_PARAM_SRS_TRUSURROUND, and 0 returns MAL_SOUND_EFFECT_PARAM_SRS_3D. The
   * condition checks the upper bound, then the lower bound, before touching the array, so 7 and -1
   * skip to the scan. There they match nothing and raise IllegalArgumentException naming the class
   * and value.
   */
  public static MAL_SOUND_SoundEffectParam swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_SOUND_SoundEffectParam.class + " with value " + swigValue);
  }

  /**
   * Post-increments the counter, so the seven constants receive 0 to 6 in the order they are
   * declared.
   */
  private MAL_SOUND_SoundEffectParam(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Fixes a value directly and makes the following counter-numbered constant continue from value
   * plus one.
   */
  private MAL_SOUND_SoundEffectParam(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Gives this constant the same integer as an existing one.
   */
  private MAL_SOUND_SoundEffectParam(String swigName, MAL_SOUND_SoundEffectParam swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_SOUND_SoundEffectParam[] swigValues = { MAL_SOUND_EFFECT_PARAM_SRS_3D, MAL_SOUND_EFFECT_PARAM_SRS_FOCUS, MAL_SOUND_EFFECT_PARAM_SRS_TRUBASS, MAL_SOUND_EFFECT_PARAM_SRS_DEFINITION, MAL_SOUND_EFFECT_PARAM_SRS_LIMITER, MAL_SOUND_EFFECT_PARAM_SRS_DIALOG_CLARITY, MAL_SOUND_EFFECT_PARAM_SRS_TRUSURROUND };
  /**
   * Takes effect only after the constants above are numbered, returning the counter to 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
