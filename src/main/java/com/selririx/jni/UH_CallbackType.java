/*
 * Holds a single usage-history logger callback event constant with a name and an integer code. The
 * name-only constructor gives it code 0 from the static counter, and swigToEnum turns a code back
 * into the constant.
 */
package com.selririx.jni;

public final class UH_CallbackType {
  public final static UH_CallbackType UH_LOGGER_EVENT_LOGS_READY_TO_UPLOAD = new UH_CallbackType("UH_LOGGER_EVENT_LOGS_READY_TO_UPLOAD");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Only 0 maps to UH_LOGGER_EVENT_LOGS_READY_TO_UPLOAD; any other value fails the index check and
   * the one-entry scan, so it throws IllegalArgumentException.
   */
  public static UH_CallbackType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + UH_CallbackType.class + " with value " + swigValue);
  }

  private UH_CallbackType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private UH_CallbackType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private UH_CallbackType(String swigName, UH_CallbackType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static UH_CallbackType[] swigValues = { UH_LOGGER_EVENT_LOGS_READY_TO_UPLOAD };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
