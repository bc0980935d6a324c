/*
 * Lists table-operation result codes as name-and-code constants, numbered in declaration order
 * from MAL_TABLE_NO_ERROR = 0 to MAL_TABLE_ERROR_UNDEFINED = 5. swigValue() gives a constant's
 * code, and swigToEnum turns a code back into the shared constant instance, so results can be
 * compared with ==.
 */
package com.selririx.jni;

public final class MAL_TABLE_ErrorCode {
  public final static MAL_TABLE_ErrorCode MAL_TABLE_NO_ERROR = new MAL_TABLE_ErrorCode("MAL_TABLE_NO_ERROR");
  public final static MAL_TABLE_ErrorCode MAL_TABLE_ERROR_NOT_INITIALIZED = new MAL_TABLE_ErrorCode("MAL_TABLE_ERROR_NOT_INITIALIZED");
  public final static MAL_TABLE_ErrorCode MAL_TABLE_ERROR_ALREADY_INITIALIZED = new MAL_TABLE_ErrorCode("MAL_TABLE_ERROR_ALREADY_INITIALIZED");
  public final static MAL_TABLE_ErrorCode MAL_TABLE_ERROR_BAD_ARGUMENT = new MAL_TABLE_ErrorCode("MAL_TABLE_ERROR_BAD_ARGUMENT");
  public final static MAL_TABLE_ErrorCode MAL_TABLE_ERROR_INFO_NOT_AVAILABLE = new MAL_TABLE_ErrorCode("MAL_TABLE_ERROR_INFO_NOT_AVAILABLE");
  public final static MAL_TABLE_ErrorCode MAL_TABLE_ERROR_UNDEFINED = new MAL_TABLE_ErrorCode("MAL_TABLE_ERROR_UNDEFINED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Codes 0 to 5 resolve by direct index because swigValues holds them in code order; for example,
   * 4 gives MAL_TABLE_ERROR_INFO_NOT_AVAILABLE. Any other number, including a negative one, throws
   * IllegalArgumentException instead of returning null.
   */
  public static MAL_TABLE_ErrorCode swigToEnum(int swigValue) {
    if ((swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue))
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_TABLE_ErrorCode.class + " with value " + swigValue);
  }

  private MAL_TABLE_ErrorCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_TABLE_ErrorCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_TABLE_ErrorCode(String swigName, MAL_TABLE_ErrorCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_TABLE_ErrorCode[] swigValues = { MAL_TABLE_NO_ERROR, MAL_TABLE_ERROR_NOT_INITIALIZED, MAL_TABLE_ERROR_ALREADY_INITIALIZED, MAL_TABLE_ERROR_BAD_ARGUMENT, MAL_TABLE_ERROR_INFO_NOT_AVAILABLE, MAL_TABLE_ERROR_UNDEFINED };
  /**
   * Its initializer runs after the constants above have already drawn 0 to 5 from the default
   * value, so this reset changes none of them.
   */
  private static int swigNext = 0;
}
