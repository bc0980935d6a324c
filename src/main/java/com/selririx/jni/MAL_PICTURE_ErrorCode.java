/*
 * Gives five native status results integer codes and maps them back. Declaration order fixes the
 * codes, from NO_ERROR 0 to UNDEFINED 4. swigValue() hands a code to native calls, and swigToEnum
 * turns a returned code into the shared constant, so callers can compare results with ==.
 */
package com.selririx.jni;

public final class MAL_PICTURE_ErrorCode {
  public final static MAL_PICTURE_ErrorCode MAL_PICTURE_NO_ERROR = new MAL_PICTURE_ErrorCode("MAL_PICTURE_NO_ERROR");
  public final static MAL_PICTURE_ErrorCode MAL_PICTURE_ERROR_NOT_INITIALIZED = new MAL_PICTURE_ErrorCode("MAL_PICTURE_ERROR_NOT_INITIALIZED");
  public final static MAL_PICTURE_ErrorCode MAL_PICTURE_ERROR_ALREADY_INITIALIZED = new MAL_PICTURE_ErrorCode("MAL_PICTURE_ERROR_ALREADY_INITIALIZED");
  public final static MAL_PICTURE_ErrorCode MAL_PICTURE_ERROR_BAD_ARGUMENT = new MAL_PICTURE_ErrorCode("MAL_PICTURE_ERROR_BAD_ARGUMENT");
  public final static MAL_PICTURE_ErrorCode MAL_PICTURE_ERROR_UNDEFINED = new MAL_PICTURE_ErrorCode("MAL_PICTURE_ERROR_UNDEFINED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_PICTURE_ErrorCode swigToEnum(int swigValue) {
    // A code of 3 passes the index check and returns BAD_ARGUMENT at once. A code outside 0 to 4
    // with no matching entry falls through the scan to the exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_PICTURE_ErrorCode.class + " with value " + swigValue);
  }

  private MAL_PICTURE_ErrorCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_PICTURE_ErrorCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_PICTURE_ErrorCode(String swigName, MAL_PICTURE_ErrorCode swigEnum) {
    this.swigName = swigName;
    // An alias takes the code of an existing constant, so two names resolve to one number.
    // swigToEnum returns whichever of them comes first in the array.
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_PICTURE_ErrorCode[] swigValues = { MAL_PICTURE_NO_ERROR, MAL_PICTURE_ERROR_NOT_INITIALIZED, MAL_PICTURE_ERROR_ALREADY_INITIALIZED, MAL_PICTURE_ERROR_BAD_ARGUMENT, MAL_PICTURE_ERROR_UNDEFINED };
  /**
   * This initializer runs after the five constants have used the counter, so it sets the counter
   * back to 0. The constants keep the codes 0 to 4.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
