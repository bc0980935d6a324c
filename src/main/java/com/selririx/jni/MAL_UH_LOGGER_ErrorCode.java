/*
 * Defines a fixed set of logger result codes as an enum-like class, each constant carrying a name
 * and an int that matches the native numbering. swigValue hands the int to native code, swigToEnum
 * turns a native int back into its constant, and toString returns the name.
 */
package com.selririx.jni;

public final class MAL_UH_LOGGER_ErrorCode {
  /**
   * Constants are numbered from 0 in declaration order by swigNext++, so NO_ERROR is 0 and
   * ERROR_UNDEFINED is 4; reordering these lines changes the values exchanged with native code.
   */
  public final static MAL_UH_LOGGER_ErrorCode MAL_UH_LOGGER_NO_ERROR = new MAL_UH_LOGGER_ErrorCode("MAL_UH_LOGGER_NO_ERROR");
  public final static MAL_UH_LOGGER_ErrorCode MAL_UH_LOGGER_ERROR_NOT_INITIALIZED = new MAL_UH_LOGGER_ErrorCode("MAL_UH_LOGGER_ERROR_NOT_INITIALIZED");
  public final static MAL_UH_LOGGER_ErrorCode MAL_UH_LOGGER_ERROR_ALREADY_INITIALIZED = new MAL_UH_LOGGER_ErrorCode("MAL_UH_LOGGER_ERROR_ALREADY_INITIALIZED");
  public final static MAL_UH_LOGGER_ErrorCode MAL_UH_LOGGER_ERROR_BAD_ARGUMENT = new MAL_UH_LOGGER_ErrorCode("MAL_UH_LOGGER_ERROR_BAD_ARGUMENT");
  public final static MAL_UH_LOGGER_ErrorCode MAL_UH_LOGGER_ERROR_UNDEFINED = new MAL_UH_LOGGER_ErrorCode("MAL_UH_LOGGER_ERROR_UNDEFINED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the value as an array index first, which works while constants are numbered 0, 1, 2 in
   * order, then scans every entry; e.g. 3 returns MAL_UH_LOGGER_ERROR_BAD_ARGUMENT directly, while
   * 7 fails the bounds check, matches nothing and throws IllegalArgumentException.
   */
  public static MAL_UH_LOGGER_ErrorCode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_UH_LOGGER_ErrorCode.class + " with value " + swigValue);
  }

  private MAL_UH_LOGGER_ErrorCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_UH_LOGGER_ErrorCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_UH_LOGGER_ErrorCode(String swigName, MAL_UH_LOGGER_ErrorCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_UH_LOGGER_ErrorCode[] swigValues = { MAL_UH_LOGGER_NO_ERROR, MAL_UH_LOGGER_ERROR_NOT_INITIALIZED, MAL_UH_LOGGER_ERROR_ALREADY_INITIALIZED, MAL_UH_LOGGER_ERROR_BAD_ARGUMENT, MAL_UH_LOGGER_ERROR_UNDEFINED };
  private static int swigNext = 0;
}
