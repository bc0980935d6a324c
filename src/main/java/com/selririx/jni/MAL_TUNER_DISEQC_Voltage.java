/*
 * Defines three voltage constants, the last named MAX, numbered 0, 1 and 2 in declaration order.
 * swigValue() and swigToEnum convert between a constant and its integer code, and toString gives
 * its name.
 */
package com.selririx.jni;

public final class MAL_TUNER_DISEQC_Voltage {
  public final static MAL_TUNER_DISEQC_Voltage MAL_TUNER_DISEQC_VOLTAGE_E13V = new MAL_TUNER_DISEQC_Voltage("MAL_TUNER_DISEQC_VOLTAGE_E13V");
  public final static MAL_TUNER_DISEQC_Voltage MAL_TUNER_DISEQC_VOLTAGE_E18V = new MAL_TUNER_DISEQC_Voltage("MAL_TUNER_DISEQC_VOLTAGE_E18V");
  public final static MAL_TUNER_DISEQC_Voltage MAL_TUNER_DISEQC_VOLTAGE_MAX = new MAL_TUNER_DISEQC_Voltage("MAL_TUNER_DISEQC_VOLTAGE_MAX");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_TUNER_DISEQC_Voltage swigToEnum(int swigValue) {
    // The index lookup comes first: swigToEnum(1) returns MAL_TUNER_DISEQC_VOLTAGE_E18V straight
    // away. Codes outside 0..2 skip it, find nothing in the scan, and throw.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_TUNER_DISEQC_Voltage.class + " with value " + swigValue);
  }

  private MAL_TUNER_DISEQC_Voltage(String swigName) {
    this.swigName = swigName;
    // All constants of this class share the counter, so declaration order fixes each code.
    this.swigValue = swigNext++;
  }

  private MAL_TUNER_DISEQC_Voltage(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_TUNER_DISEQC_Voltage(String swigName, MAL_TUNER_DISEQC_Voltage swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static int swigNext = 0;
  /**
   * The order must match the codes, with E13V at index 0, for the index shortcut to hit.
   */
  private static MAL_TUNER_DISEQC_Voltage[] swigValues =
    { MAL_TUNER_DISEQC_VOLTAGE_E13V, MAL_TUNER_DISEQC_VOLTAGE_E18V, MAL_TUNER_DISEQC_VOLTAGE_MAX };
}
