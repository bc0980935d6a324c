/*
 * Maps integer error codes to six named constants and back. Each constant takes the next number
 * from swigNext in declaration order, so MAL_SC_NO_ERROR is 0 and MAL_SC_ERROR_UNDEFINED is 5.
 */
package com.selririx.jni;

public final class MAL_SC_ErrorCode {
  public final static MAL_SC_ErrorCode MAL_SC_NO_ERROR = new MAL_SC_ErrorCode("MAL_SC_NO_ERROR");
  public final static MAL_SC_ErrorCode MAL_SC_ERROR_NOT_INITIALIZED = new MAL_SC_ErrorCode("MAL_SC_ERROR_NOT_INITIALIZED");
  public final static MAL_SC_ErrorCode MAL_SC_ERROR_ALREADY_INITIALIZED = new MAL_SC_ErrorCode("MAL_SC_ERROR_ALREADY_INITIALIZED");
  public final static MAL_SC_ErrorCode MAL_SC_ERROR_BAD_ARGUMENT = new MAL_SC_ErrorCode("MAL_SC_ERROR_BAD_ARGUMENT");
  public final static MAL_SC_ErrorCode MAL_SC_ERROR_NO_ACTIVE_COMPONENT = new MAL_SC_ErrorCode("MAL_SC_ERROR_NO_ACTIVE_COMPONENT");
  public final static MAL_SC_ErrorCode MAL_SC_ERROR_UNDEFINED = new MAL_SC_ErrorCode("MAL_SC_ERROR_UNDEFINED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the value as an index first, which works while codes run 0 to 5 in array order, then
   * scans every constant. For example, 3 returns MAL_SC_ERROR_BAD_ARGUMENT directly, while -1 or 6
   * fall through the scan and throw.
   */
  public static MAL_SC_ErrorCode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_SC_ErrorCode.class + " with value " + swigValue);
  }

  private MAL_SC_ErrorCode(String swigName) {
    this.swigName = swigName;
    // swigNext still holds its default zero when the first constant is built, because its own
    // initializer runs later in textual order.
    this.swigValue = swigNext++;
  }

  private MAL_SC_ErrorCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_SC_ErrorCode(String swigName, MAL_SC_ErrorCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_SC_ErrorCode[] swigValues = { MAL_SC_NO_ERROR, MAL_SC_ERROR_NOT_INITIALIZED, MAL_SC_ERROR_ALREADY_INITIALIZED, MAL_SC_ERROR_BAD_ARGUMENT, MAL_SC_ERROR_NO_ACTIVE_COMPONENT, MAL_SC_ERROR_UNDEFINED };
  private static int swigNext = 0;
}
