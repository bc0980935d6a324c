/*
 * Maps integer status codes onto three constants, OK, TIMEOUT and ERROR, numbered 0, 1 and 2 in
 * declaration order. Each constant takes its number from the shared counter swigNext as it is
 * built. swigToEnum turns a number back into its constant, and toString gives the constant's name.
 */
package com.selririx.jni;

public final class MAL_TABLE_Status {
  public final static MAL_TABLE_Status MAL_TABLE_STATUS_OK = new MAL_TABLE_Status("MAL_TABLE_STATUS_OK");
  public final static MAL_TABLE_Status MAL_TABLE_STATUS_TIMEOUT = new MAL_TABLE_Status("MAL_TABLE_STATUS_TIMEOUT");
  public final static MAL_TABLE_Status MAL_TABLE_STATUS_ERROR = new MAL_TABLE_Status("MAL_TABLE_STATUS_ERROR");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The number is tried as an array index first, which succeeds for 0 to 2 because each constant's
   * number equals its position. Any other number falls through to a linear scan and then to the
   * exception, so 3 or -1 throws.
   */
  public static MAL_TABLE_Status swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_TABLE_Status.class + " with value " + swigValue);
  }

  private MAL_TABLE_Status(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_TABLE_Status(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_TABLE_Status(String swigName, MAL_TABLE_Status swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_TABLE_Status[] swigValues = { MAL_TABLE_STATUS_OK, MAL_TABLE_STATUS_TIMEOUT, MAL_TABLE_STATUS_ERROR };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
