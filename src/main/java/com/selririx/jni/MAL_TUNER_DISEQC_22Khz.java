/*
 * Maps the native 22 kHz tone setting to a fixed set of Java constants, each carrying a name and
 * an int code. The first constant takes its code from the native layer, and the next two follow it
 * by one each, so the codes are consecutive. swigToEnum turns a code back into its constant, and
 * swigValue goes the other way.
 */
package com.selririx.jni;

@SuppressWarnings("javadoc")
public final class MAL_TUNER_DISEQC_22Khz {
  public static final MAL_TUNER_DISEQC_22Khz MAL_TUNER_DISEQC_22_KHZ_AUTO = new MAL_TUNER_DISEQC_22Khz("MAL_TUNER_DISEQC_22_KHZ_AUTO", malJNI.MAL_TUNER_DISEQC_22_KHZ_AUTO_get());
  /**
   * Built without a code, so it takes the counter left by the natively coded constant: if that
   * code were 0, ON gets 1 and OFF gets 2.
   */
  public static final MAL_TUNER_DISEQC_22Khz MAL_TUNER_DISEQC_22_KHZ_ON = new MAL_TUNER_DISEQC_22Khz("MAL_TUNER_DISEQC_22_KHZ_ON");
  public static final MAL_TUNER_DISEQC_22Khz MAL_TUNER_DISEQC_22_KHZ_OFF = new MAL_TUNER_DISEQC_22Khz("MAL_TUNER_DISEQC_22_KHZ_OFF");

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  public static MAL_TUNER_DISEQC_22Khz swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_TUNER_DISEQC_22Khz.class + " with value " + swigValue);
  }

  private MAL_TUNER_DISEQC_22Khz(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_TUNER_DISEQC_22Khz(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_TUNER_DISEQC_22Khz(String swigName, MAL_TUNER_DISEQC_22Khz swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_TUNER_DISEQC_22Khz[] swigValues = { MAL_TUNER_DISEQC_22_KHZ_AUTO, MAL_TUNER_DISEQC_22_KHZ_ON, MAL_TUNER_DISEQC_22_KHZ_OFF };
  private static int swigNext = 0;
}
