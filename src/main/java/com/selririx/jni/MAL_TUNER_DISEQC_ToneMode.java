/*
 * Defines three tone-mode constants, numbered 0 to 2 in declaration order. swigValue() gives a
 * constant's code, swigToEnum turns a code back into its constant, and toString gives the name.
 * The private constructors stop any other instance from being created.
 */
package com.selririx.jni;

public final class MAL_TUNER_DISEQC_ToneMode {
  public final static MAL_TUNER_DISEQC_ToneMode MAL_TUNER_DISEQC_TONE_MODE_TONE = new MAL_TUNER_DISEQC_ToneMode("MAL_TUNER_DISEQC_TONE_MODE_TONE");
  public final static MAL_TUNER_DISEQC_ToneMode MAL_TUNER_DISEQC_TONE_MODE_ENVELOPE = new MAL_TUNER_DISEQC_ToneMode("MAL_TUNER_DISEQC_TONE_MODE_ENVELOPE");
  public final static MAL_TUNER_DISEQC_ToneMode MAL_TUNER_DISEQC_TONE_MODE_MAX = new MAL_TUNER_DISEQC_ToneMode("MAL_TUNER_DISEQC_TONE_MODE_MAX");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_TUNER_DISEQC_ToneMode swigToEnum(int swigValue) {
    // A code in 0..2 is looked up by index; for example, 1 yields
    // MAL_TUNER_DISEQC_TONE_MODE_ENVELOPE. Other codes fall through to the scan and then to
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_TUNER_DISEQC_ToneMode.class + " with value " + swigValue);
  }

  private MAL_TUNER_DISEQC_ToneMode(String swigName) {
    this.swigName = swigName;
    // This reads the shared counter and then bumps it, so each new constant gets the next code.
    this.swigValue = swigNext++;
  }

  private MAL_TUNER_DISEQC_ToneMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_TUNER_DISEQC_ToneMode(String swigName, MAL_TUNER_DISEQC_ToneMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static int swigNext = 0;
  /**
   * The constants are listed in code order so that index and code agree for the fast path in
   * swigToEnum.
   */
  private static MAL_TUNER_DISEQC_ToneMode[] swigValues =
    { MAL_TUNER_DISEQC_TONE_MODE_TONE, MAL_TUNER_DISEQC_TONE_MODE_ENVELOPE, MAL_TUNER_DISEQC_TONE_MODE_MAX };
}
