/*
 * Enum-like set of five display error codes, each a singleton pairing a name with an int.
 * swigValue and toString expose the pair, and swigToEnum maps an int back to its instance. Every
 * constant uses the name-only constructor, which numbers them 0 to 4 in declaration order.
 */
package com.selririx.jni;

public final class MAL_DISPLAY_ErrorCode {
  public final static MAL_DISPLAY_ErrorCode MAL_DISPLAY_NO_ERROR = new MAL_DISPLAY_ErrorCode("MAL_DISPLAY_NO_ERROR");
  public final static MAL_DISPLAY_ErrorCode MAL_DISPLAY_ERROR_NOT_INITIALIZED = new MAL_DISPLAY_ErrorCode("MAL_DISPLAY_ERROR_NOT_INITIALIZED");
  public final static MAL_DISPLAY_ErrorCode MAL_DISPLAY_ERROR_ALREADY_INITIALIZED = new MAL_DISPLAY_ErrorCode("MAL_DISPLAY_ERROR_ALREADY_INITIALIZED");
  public final static MAL_DISPLAY_ErrorCode MAL_DISPLAY_ERROR_BAD_ARGUMENT = new MAL_DISPLAY_ErrorCode("MAL_DISPLAY_ERROR_BAD_ARGUMENT");
  public final static MAL_DISPLAY_ErrorCode MAL_DISPLAY_ERROR_UNDEFINED = new MAL_DISPLAY_ErrorCode("MAL_DISPLAY_ERROR_UNDEFINED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the array slot at the value's index first, then scans every entry and throws if none
   * matches. Here values equal indices, so swigToEnum(3) returns MAL_DISPLAY_ERROR_BAD_ARGUMENT
   * from the fast path, while swigToEnum(7) fails both checks and throws.
   */
  public static MAL_DISPLAY_ErrorCode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_DISPLAY_ErrorCode.class + " with value " + swigValue);
  }

  private MAL_DISPLAY_ErrorCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_DISPLAY_ErrorCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_DISPLAY_ErrorCode(String swigName, MAL_DISPLAY_ErrorCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_DISPLAY_ErrorCode[] swigValues = { MAL_DISPLAY_NO_ERROR, MAL_DISPLAY_ERROR_NOT_INITIALIZED, MAL_DISPLAY_ERROR_ALREADY_INITIALIZED, MAL_DISPLAY_ERROR_BAD_ARGUMENT, MAL_DISPLAY_ERROR_UNDEFINED };
  /**
   * The constants above are built while this still holds its default 0, because this initializer
   * runs after them.
   */
  private static int swigNext = 0;
}
