/*
 * Maps the native CI error codes to Java objects, each carrying a name and an int code, and
 * converts codes returned from native calls back into those objects with swigToEnum. The five
 * constants get codes 0 to 4 in declaration order, and swigValues lists them in the same order, so
 * a code normally doubles as its own array index.
 */
package com.selririx.jni;

public final class MAL_CI_ErrorCode {
  public final static MAL_CI_ErrorCode MAL_CI_NO_ERROR = new MAL_CI_ErrorCode("MAL_CI_NO_ERROR");
  public final static MAL_CI_ErrorCode MAL_CI_ERROR_NOT_INITIALIZED = new MAL_CI_ErrorCode("MAL_CI_ERROR_NOT_INITIALIZED");
  public final static MAL_CI_ErrorCode MAL_CI_ERROR_ALREADY_INITIALIZED = new MAL_CI_ErrorCode("MAL_CI_ERROR_ALREADY_INITIALIZED");
  public final static MAL_CI_ErrorCode MAL_CI_ERROR_BAD_ARGUMENT = new MAL_CI_ErrorCode("MAL_CI_ERROR_BAD_ARGUMENT");
  public final static MAL_CI_ErrorCode MAL_CI_ERROR_UNDEFINED = new MAL_CI_ErrorCode("MAL_CI_ERROR_UNDEFINED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the array slot whose index equals the code first and falls back to a linear scan only if
   * that slot doesn't match. For example, swigToEnum(3) returns MAL_CI_ERROR_BAD_ARGUMENT, while
   * -1 or 5 matches nothing and throws IllegalArgumentException.
   */
  public static MAL_CI_ErrorCode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_CI_ErrorCode.class + " with value " + swigValue);
  }

  private MAL_CI_ErrorCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_CI_ErrorCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_CI_ErrorCode(String swigName, MAL_CI_ErrorCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_CI_ErrorCode[] swigValues = { MAL_CI_NO_ERROR, MAL_CI_ERROR_NOT_INITIALIZED, MAL_CI_ERROR_ALREADY_INITIALIZED, MAL_CI_ERROR_BAD_ARGUMENT, MAL_CI_ERROR_UNDEFINED };
  private static int swigNext = 0;
}
