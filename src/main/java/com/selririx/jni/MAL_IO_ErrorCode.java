/*
 * Defines five error code constants, each pairing a name with an int code assigned in declaration
 * order from 0 (MAL_IO_NO_ERROR) to 4 (MAL_IO_ERROR_UNDEFINED), with swigToEnum turning an int
 * back into its constant and toString giving the name.
 */
package com.selririx.jni;

public final class MAL_IO_ErrorCode {
  public final static MAL_IO_ErrorCode MAL_IO_NO_ERROR = new MAL_IO_ErrorCode("MAL_IO_NO_ERROR");
  public final static MAL_IO_ErrorCode MAL_IO_ERROR_NOT_INITIALIZED = new MAL_IO_ErrorCode("MAL_IO_ERROR_NOT_INITIALIZED");
  public final static MAL_IO_ErrorCode MAL_IO_ERROR_ALREADY_INITIALIZED = new MAL_IO_ErrorCode("MAL_IO_ERROR_ALREADY_INITIALIZED");
  public final static MAL_IO_ErrorCode MAL_IO_ERROR_BAD_ARGUMENT = new MAL_IO_ErrorCode("MAL_IO_ERROR_BAD_ARGUMENT");
  public final static MAL_IO_ErrorCode MAL_IO_ERROR_UNDEFINED = new MAL_IO_ErrorCode("MAL_IO_ERROR_UNDEFINED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_IO_ErrorCode swigToEnum(int swigValue) {
    // A lookup for 2 returns MAL_IO_ERROR_ALREADY_INITIALIZED straight from slot 2; 5 is past the
    // array, the scan finds nothing and the exception names the value.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_IO_ErrorCode.class + " with value " + swigValue);
  }

  private MAL_IO_ErrorCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_IO_ErrorCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_IO_ErrorCode(String swigName, MAL_IO_ErrorCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Listing constants in code order is what lets the direct slot check succeed; any mismatch falls
   * back to the scan.
   */
  private static MAL_IO_ErrorCode[] swigValues = { MAL_IO_NO_ERROR, MAL_IO_ERROR_NOT_INITIALIZED, MAL_IO_ERROR_ALREADY_INITIALIZED, MAL_IO_ERROR_BAD_ARGUMENT, MAL_IO_ERROR_UNDEFINED };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
