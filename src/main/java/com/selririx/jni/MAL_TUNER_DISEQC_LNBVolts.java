/*
 * Wraps the two LNB voltage states as Java constants with the int codes used by the native layer.
 * OFF reads its code from the native side and ON is given the next code, so the pair is always
 * consecutive. swigToEnum and swigValue convert between a constant and its code.
 */
package com.selririx.jni;

@SuppressWarnings("javadoc")
public final class MAL_TUNER_DISEQC_LNBVolts {
  public static final MAL_TUNER_DISEQC_LNBVolts MAL_TUNER_DISEQC_LNB_VOLTS_OFF = new MAL_TUNER_DISEQC_LNBVolts("MAL_TUNER_DISEQC_LNB_VOLTS_OFF", malJNI.MAL_TUNER_DISEQC_LNB_VOLTS_OFF_get());
  public static final MAL_TUNER_DISEQC_LNBVolts MAL_TUNER_DISEQC_LNB_VOLTS_ON = new MAL_TUNER_DISEQC_LNBVolts("MAL_TUNER_DISEQC_LNB_VOLTS_ON");

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  /**
   * If OFF's native code were 0, codes 0 and 1 hit the array-index fast path. If it were 7, both
   * miss it, because 7 is not below the length 2, and the loop finds them.
   */
  public static MAL_TUNER_DISEQC_LNBVolts swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_TUNER_DISEQC_LNBVolts.class + " with value " + swigValue);
  }

  private MAL_TUNER_DISEQC_LNBVolts(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_TUNER_DISEQC_LNBVolts(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_TUNER_DISEQC_LNBVolts(String swigName, MAL_TUNER_DISEQC_LNBVolts swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_TUNER_DISEQC_LNBVolts[] swigValues = { MAL_TUNER_DISEQC_LNB_VOLTS_OFF, MAL_TUNER_DISEQC_LNB_VOLTS_ON };
  private static int swigNext = 0;
}
