/*
 * Maps malJNI integer result codes to named constants and back. Each constant takes the next
 * number from swigNext as it is built, so the declaration order fixes the codes from 0 upward.
 * swigToEnum finds a constant by index first and falls back to a scan.
 */
package com.selririx.jni;

public final class MAL_SZ_ErrorCode {
  /**
   * Built in declaration order, so the codes run from MAL_SZ_NO_ERROR = 0 to
   * MAL_SZ_ERROR_SERVICE_NOT_SELECTABLE = 6.
   */
  public final static MAL_SZ_ErrorCode MAL_SZ_NO_ERROR = new MAL_SZ_ErrorCode("MAL_SZ_NO_ERROR");
  public final static MAL_SZ_ErrorCode MAL_SZ_ERROR_NOT_INITIALIZED = new MAL_SZ_ErrorCode("MAL_SZ_ERROR_NOT_INITIALIZED");
  public final static MAL_SZ_ErrorCode MAL_SZ_ERROR_ALREADY_INITIALIZED = new MAL_SZ_ErrorCode("MAL_SZ_ERROR_ALREADY_INITIALIZED");
  public final static MAL_SZ_ErrorCode MAL_SZ_ERROR_BAD_ARGUMENT = new MAL_SZ_ErrorCode("MAL_SZ_ERROR_BAD_ARGUMENT");
  public final static MAL_SZ_ErrorCode MAL_SZ_ERROR_UNDEFINED = new MAL_SZ_ErrorCode("MAL_SZ_ERROR_UNDEFINED");
  public final static MAL_SZ_ErrorCode MAL_SZ_ERROR_NOT_STARTED = new MAL_SZ_ErrorCode("MAL_SZ_ERROR_NOT_STARTED");
  public final static MAL_SZ_ErrorCode MAL_SZ_ERROR_SERVICE_NOT_SELECTABLE = new MAL_SZ_ErrorCode("MAL_SZ_ERROR_SERVICE_NOT_SELECTABLE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the array slot at the value's own index first, and this hits whenever the codes match
   * positions, as all seven do. For example, 3 returns MAL_SZ_ERROR_BAD_ARGUMENT. An input of 7 or
   * -1 fails the bounds check and the scan, and it throws.
   */
  public static MAL_SZ_ErrorCode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_SZ_ErrorCode.class + " with value " + swigValue);
  }

  private MAL_SZ_ErrorCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_SZ_ErrorCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_SZ_ErrorCode(String swigName, MAL_SZ_ErrorCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must come after the constants, because static fields are set in textual order and an earlier
   * array would hold nulls.
   */
  private static MAL_SZ_ErrorCode[] swigValues = { MAL_SZ_NO_ERROR, MAL_SZ_ERROR_NOT_INITIALIZED, MAL_SZ_ERROR_ALREADY_INITIALIZED, MAL_SZ_ERROR_BAD_ARGUMENT, MAL_SZ_ERROR_UNDEFINED, MAL_SZ_ERROR_NOT_STARTED, MAL_SZ_ERROR_SERVICE_NOT_SELECTABLE };
  /**
   * This runs after the constants are built, which read its default 0 and raise it to 7. The reset
   * to 0 affects only later construction.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
