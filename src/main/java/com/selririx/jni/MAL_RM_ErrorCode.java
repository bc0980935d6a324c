/*
 * Lists the MAL_RM result codes as fixed constants numbered 0 to 4 in declaration order, from
 * MAL_RM_NO_ERROR to MAL_RM_ERROR_RESOURCE_ISSUE, and converts between them and native integers.
 */
package com.selririx.jni;

/**
* enum that returns error code
*/
public final class MAL_RM_ErrorCode {
  public final static MAL_RM_ErrorCode MAL_RM_NO_ERROR = new MAL_RM_ErrorCode("MAL_RM_NO_ERROR");
  public final static MAL_RM_ErrorCode MAL_RM_ERROR = new MAL_RM_ErrorCode("MAL_RM_ERROR");
  public final static MAL_RM_ErrorCode MAL_RM_ERROR_NOT_INITIALIZED = new MAL_RM_ErrorCode("MAL_RM_ERROR_NOT_INITIALIZED");
  public final static MAL_RM_ErrorCode MAL_RM_ERROR_BAD_PARAM = new MAL_RM_ErrorCode("MAL_RM_ERROR_BAD_PARAM");
  public final static MAL_RM_ErrorCode MAL_RM_ERROR_RESOURCE_ISSUE = new MAL_RM_ErrorCode("MAL_RM_ERROR_RESOURCE_ISSUE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Value 3 hits the fast path and returns MAL_RM_ERROR_BAD_PARAM; 5 fails the length check, the
   * scan finds nothing, and IllegalArgumentException is thrown.
   */
  public static MAL_RM_ErrorCode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_RM_ErrorCode.class + " with value " + swigValue);
  }

  /**
   * Each name-only constant takes the next counter value, so inserting a constant mid-list shifts
   * the integer exchanged with native code for every constant after it.
   */
  private MAL_RM_ErrorCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Pins an explicit value, and numbering for any later name-only constant continues from value+1.
   */
  private MAL_RM_ErrorCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies another constant's value, so two names can share one integer.
   */
  private MAL_RM_ErrorCode(String swigName, MAL_RM_ErrorCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_RM_ErrorCode[] swigValues = { MAL_RM_NO_ERROR, MAL_RM_ERROR, MAL_RM_ERROR_NOT_INITIALIZED, MAL_RM_ERROR_BAD_PARAM, MAL_RM_ERROR_RESOURCE_ISSUE };
  private static int swigNext = 0;
}
