/*
 * Lists the polarization choices as five constants, each created once at class load with a name
 * and an int code, so callers can compare them by identity and read the code through swigValue.
 * swigToEnum reverses that mapping using the swigValues table, whose order must match the
 * constants' declaration order for the direct index lookup to hit.
 */
package com.selririx.jni;

public final class MAL_TUNER_Polarization {
  public final static MAL_TUNER_Polarization MAL_TUNER_POLARIZATION_HORIZONTAL = new MAL_TUNER_Polarization("MAL_TUNER_POLARIZATION_HORIZONTAL");
  public final static MAL_TUNER_Polarization MAL_TUNER_POLARIZATION_VERTICAL = new MAL_TUNER_Polarization("MAL_TUNER_POLARIZATION_VERTICAL");
  public final static MAL_TUNER_Polarization MAL_TUNER_POLARIZATION_CIRCULAR_LEFT = new MAL_TUNER_Polarization("MAL_TUNER_POLARIZATION_CIRCULAR_LEFT");
  public final static MAL_TUNER_Polarization MAL_TUNER_POLARIZATION_CIRCULAR_RIGHT = new MAL_TUNER_Polarization("MAL_TUNER_POLARIZATION_CIRCULAR_RIGHT");
  public final static MAL_TUNER_Polarization MAL_TUNER_POLARIZATION_NOT_DEFINED = new MAL_TUNER_Polarization("MAL_TUNER_POLARIZATION_NOT_DEFINED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * For 3 the index check passes and CIRCULAR_RIGHT is returned; for 5 the length check fails, the
   * scan finds nothing and the method throws.
   */
  public static MAL_TUNER_Polarization swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_TUNER_Polarization.class + " with value " + swigValue);
  }

  private MAL_TUNER_Polarization(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_TUNER_Polarization(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies another constant's code so two names can share one value; the counter then resumes
   * after that shared code.
   */
  private MAL_TUNER_Polarization(String swigName, MAL_TUNER_Polarization swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_TUNER_Polarization[] swigValues = { MAL_TUNER_POLARIZATION_HORIZONTAL, MAL_TUNER_POLARIZATION_VERTICAL, MAL_TUNER_POLARIZATION_CIRCULAR_LEFT, MAL_TUNER_POLARIZATION_CIRCULAR_RIGHT, MAL_TUNER_POLARIZATION_NOT_DEFINED };
  private static int swigNext = 0;
}
