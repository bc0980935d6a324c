/*
 * Defines four tone-burst constants as instances of a final class whose constructors are private,
 * so no other instance can exist. Each constant carries an integer code numbered from zero in
 * declaration order. swigValue() gives the code, swigToEnum maps a code back to its constant, and
 * toString gives the constant's name.
 */
package com.selririx.jni;

public final class MAL_TUNER_DISEQC_ToneBurst {
  public final static MAL_TUNER_DISEQC_ToneBurst MAL_TUNER_DISEQC_TONE_BURST_NONE = new MAL_TUNER_DISEQC_ToneBurst("MAL_TUNER_DISEQC_TONE_BURST_NONE");
  public final static MAL_TUNER_DISEQC_ToneBurst MAL_TUNER_DISEQC_TONE_BURST_UNMODULATED = new MAL_TUNER_DISEQC_ToneBurst("MAL_TUNER_DISEQC_TONE_BURST_UNMODULATED");
  public final static MAL_TUNER_DISEQC_ToneBurst MAL_TUNER_DISEQC_TONE_BURST_NOMINAL = new MAL_TUNER_DISEQC_ToneBurst("MAL_TUNER_DISEQC_TONE_BURST_NOMINAL");
  public final static MAL_TUNER_DISEQC_ToneBurst MAL_TUNER_DISEQC_TONE_BURST_MAX = new MAL_TUNER_DISEQC_ToneBurst("MAL_TUNER_DISEQC_TONE_BURST_MAX");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_TUNER_DISEQC_ToneBurst swigToEnum(int swigValue) {
    // This is the fast path, because a constant's code equals its array index: swigToEnum(2)
    // returns MAL_TUNER_DISEQC_TONE_BURST_NOMINAL at once. The loop below is the fallback, and a
    // code with no match, such as 7 or -1, ends in IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_TUNER_DISEQC_ToneBurst.class + " with value " + swigValue);
  }

  private MAL_TUNER_DISEQC_ToneBurst(String swigName) {
    this.swigName = swigName;
    // The post-increment hands out 0, 1, 2 and 3 in declaration order.
    this.swigValue = swigNext++;
  }

  private MAL_TUNER_DISEQC_ToneBurst(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_TUNER_DISEQC_ToneBurst(String swigName, MAL_TUNER_DISEQC_ToneBurst swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static int swigNext = 0;
  /**
   * This array is built after the constants in textual order, so every slot is already filled.
   */
  private static MAL_TUNER_DISEQC_ToneBurst[] swigValues =
    { MAL_TUNER_DISEQC_TONE_BURST_NONE, MAL_TUNER_DISEQC_TONE_BURST_UNMODULATED, MAL_TUNER_DISEQC_TONE_BURST_NOMINAL, MAL_TUNER_DISEQC_TONE_BURST_MAX };
}
