/*
 * Defines the error codes as constants paired with integer values, and swigToEnum maps an int back
 * to its constant. A constant built from a name alone takes the next value from swigNext, so the
 * five codes get 0 to 4 in declaration order.
 */
package com.selririx.jni;

public final class MAL_ErrorCode {
  public final static MAL_ErrorCode MAL_NO_ERROR = new MAL_ErrorCode("MAL_NO_ERROR");
  public final static MAL_ErrorCode MAL_ERROR_NOT_INITIALIZED = new MAL_ErrorCode("MAL_ERROR_NOT_INITIALIZED");
  public final static MAL_ErrorCode MAL_ERROR_ALREADY_INITIALIZED = new MAL_ErrorCode("MAL_ERROR_ALREADY_INITIALIZED");
  public final static MAL_ErrorCode MAL_ERROR_BAD_ARGUMENT = new MAL_ErrorCode("MAL_ERROR_BAD_ARGUMENT");
  public final static MAL_ErrorCode MAL_ERROR_UNDEFINED = new MAL_ErrorCode("MAL_ERROR_UNDEFINED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * First tries the value as an array index, then scans every entry, then throws. For example, 3
   * returns MAL_ERROR_BAD_ARGUMENT at once, while 9 fails the range check, matches nothing and
   * throws IllegalArgumentException.
   */
  public static MAL_ErrorCode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_ErrorCode.class + " with value " + swigValue);
  }

  private MAL_ErrorCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_ErrorCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_ErrorCode(String swigName, MAL_ErrorCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static int swigNext = 0;
  /**
   * This array is declared after the constants, so the static initializer fills it with built
   * instances, and each one sits at the index equal to its value.
   */
  private static MAL_ErrorCode[] swigValues = { MAL_NO_ERROR, MAL_ERROR_NOT_INITIALIZED, MAL_ERROR_ALREADY_INITIALIZED, MAL_ERROR_BAD_ARGUMENT, MAL_ERROR_UNDEFINED };
}
