/*
 * Names three RF modes, RF_1, RF_2 and BOTH, as constants with codes 0, 1 and 2 drawn from a
 * shared counter during class initialization. toString yields the name string, swigValue the code,
 * and swigToEnum the constant for a code.
 */
package com.selririx.jni;

public final class MAL_TUNER_RF_Mode {
  public final static MAL_TUNER_RF_Mode MAL_TUNER_RF_1 = new MAL_TUNER_RF_Mode("MAL_TUNER_RF_1");
  public final static MAL_TUNER_RF_Mode MAL_TUNER_RF_2 = new MAL_TUNER_RF_Mode("MAL_TUNER_RF_2");
  public final static MAL_TUNER_RF_Mode MAL_TUNER_RF_BOTH = new MAL_TUNER_RF_Mode("MAL_TUNER_RF_BOTH");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * An unknown code is not mapped to a default constant; it raises IllegalArgumentException naming
   * the class and the value.
   */
  public static MAL_TUNER_RF_Mode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_TUNER_RF_Mode.class + " with value " + swigValue);
  }

  private MAL_TUNER_RF_Mode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_TUNER_RF_Mode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_TUNER_RF_Mode(String swigName, MAL_TUNER_RF_Mode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Array position and code coincide for every entry, which is what lets swigToEnum index
   * directly.
   */
  private static MAL_TUNER_RF_Mode[] swigValues = { MAL_TUNER_RF_1, MAL_TUNER_RF_2, MAL_TUNER_RF_BOTH };
  private static int swigNext = 0;
}
