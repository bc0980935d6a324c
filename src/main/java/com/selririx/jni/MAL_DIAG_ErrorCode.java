/*
 * Maps the native diagnostics error codes to Java objects holding a name and an int code, numbered
 * 0 to 4 in declaration order. swigValues keeps the same order, so each code is also its array
 * index.
 */
package com.selririx.jni;

public final class MAL_DIAG_ErrorCode {
  public final static MAL_DIAG_ErrorCode MAL_DIAG_NO_ERROR = new MAL_DIAG_ErrorCode("MAL_DIAG_NO_ERROR");
  public final static MAL_DIAG_ErrorCode MAL_DIAG_ERROR_NOT_INITIALIZED = new MAL_DIAG_ErrorCode("MAL_DIAG_ERROR_NOT_INITIALIZED");
  public final static MAL_DIAG_ErrorCode MAL_DIAG_ERROR_ALREADY_INITIALIZED = new MAL_DIAG_ErrorCode("MAL_DIAG_ERROR_ALREADY_INITIALIZED");
  public final static MAL_DIAG_ErrorCode MAL_DIAG_ERROR_BAD_ARGUMENT = new MAL_DIAG_ErrorCode("MAL_DIAG_ERROR_BAD_ARGUMENT");
  public final static MAL_DIAG_ErrorCode MAL_DIAG_ERROR_UNDEFINED = new MAL_DIAG_ErrorCode("MAL_DIAG_ERROR_UNDEFINED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Uses the index fast path when that slot matches and otherwise scans the whole array. For
   * example, swigToEnum(1) gives MAL_DIAG_ERROR_NOT_INITIALIZED, and any code outside 0 to 4
   * throws IllegalArgumentException.
   */
  public static MAL_DIAG_ErrorCode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_DIAG_ErrorCode.class + " with value " + swigValue);
  }

  private MAL_DIAG_ErrorCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_DIAG_ErrorCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_DIAG_ErrorCode(String swigName, MAL_DIAG_ErrorCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_DIAG_ErrorCode[] swigValues = { MAL_DIAG_NO_ERROR, MAL_DIAG_ERROR_NOT_INITIALIZED, MAL_DIAG_ERROR_ALREADY_INITIALIZED, MAL_DIAG_ERROR_BAD_ARGUMENT, MAL_DIAG_ERROR_UNDEFINED };
  /**
   * Still at its default 0 when the constants are built, since their initializers come first in
   * the class. This reset runs only after all five constants have taken codes 0 to 4.
   */
  private static int swigNext = 0;
}
