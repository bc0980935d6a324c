/*
 * Names the parental-control result codes as constants numbered 0 to 4 in declaration order, with
 * swigToEnum mapping an integer back to its constant and toString returning the name.
 */
package com.selririx.jni;

public final class MAL_PC_ErrorCode {
  /**
   * No constant takes an explicit value, so each gets the counter's current value. The counter
   * starts from the static field's default 0, because its initializer runs after these lines:
   * MAL_PC_NO_ERROR is 0 and MAL_PC_ERROR_UNDEFINED is 4.
   */
  public final static MAL_PC_ErrorCode MAL_PC_NO_ERROR = new MAL_PC_ErrorCode("MAL_PC_NO_ERROR");
  public final static MAL_PC_ErrorCode MAL_PC_ERROR_NOT_INITIALIZED = new MAL_PC_ErrorCode("MAL_PC_ERROR_NOT_INITIALIZED");
  public final static MAL_PC_ErrorCode MAL_PC_ERROR_ALREADY_INITIALIZED = new MAL_PC_ErrorCode("MAL_PC_ERROR_ALREADY_INITIALIZED");
  public final static MAL_PC_ErrorCode MAL_PC_ERROR_BAD_ARGUMENT = new MAL_PC_ErrorCode("MAL_PC_ERROR_BAD_ARGUMENT");
  public final static MAL_PC_ErrorCode MAL_PC_ERROR_UNDEFINED = new MAL_PC_ErrorCode("MAL_PC_ERROR_UNDEFINED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Since values match array indexes, any value from 0 to 4 returns on the first check; for
   * example, 3 gives MAL_PC_ERROR_BAD_ARGUMENT. A value such as 5 or -1 skips that check, also
   * fails the scan, and throws IllegalArgumentException.
   */
  public static MAL_PC_ErrorCode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_PC_ErrorCode.class + " with value " + swigValue);
  }

  private MAL_PC_ErrorCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_PC_ErrorCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_PC_ErrorCode(String swigName, MAL_PC_ErrorCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_PC_ErrorCode[] swigValues = { MAL_PC_NO_ERROR, MAL_PC_ERROR_NOT_INITIALIZED, MAL_PC_ERROR_ALREADY_INITIALIZED, MAL_PC_ERROR_BAD_ARGUMENT, MAL_PC_ERROR_UNDEFINED };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
