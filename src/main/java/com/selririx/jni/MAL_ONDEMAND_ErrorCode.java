/*
 * Defines seven result codes, each holding a name and an int assigned from 0 to 6 in declaration
 * order. swigValue and toString read these fields, and swigToEnum maps an int back to its constant
 * or throws.
 */
package com.selririx.jni;

/**
 *\brief Enumeration holding all error codes for API methods.
 */

public final class MAL_ONDEMAND_ErrorCode {
  /**
   * Success is 0, and MAL_ONDEMAND_ERROR_UNDEFINED, declared last, is 6. Adding a code before it
   * would renumber it.
   */
  public final static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_NO_ERROR = new MAL_ONDEMAND_ErrorCode("MAL_ONDEMAND_NO_ERROR");
  public final static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_ERROR_NOT_INITIALIZED = new MAL_ONDEMAND_ErrorCode("MAL_ONDEMAND_ERROR_NOT_INITIALIZED");
  public final static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_ERROR_ALREADY_INITIALIZED = new MAL_ONDEMAND_ErrorCode("MAL_ONDEMAND_ERROR_ALREADY_INITIALIZED");
  public final static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_ERROR_BAD_ARGUMENT = new MAL_ONDEMAND_ErrorCode("MAL_ONDEMAND_ERROR_BAD_ARGUMENT");
  public final static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_ERROR_NOT_AVAILABLE = new MAL_ONDEMAND_ErrorCode("MAL_ONDEMAND_ERROR_NOT_AVAILABLE");
  public final static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_ERROR_INVALID_OPERATION = new MAL_ONDEMAND_ErrorCode("MAL_ONDEMAND_ERROR_INVALID_OPERATION");
  public final static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_ERROR_UNDEFINED = new MAL_ONDEMAND_ErrorCode("MAL_ONDEMAND_ERROR_UNDEFINED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * A value from 0 to 6 is returned straight from its index, for example 4 gives
   * MAL_ONDEMAND_ERROR_NOT_AVAILABLE. Because every value equals its index, the loop runs only for
   * out-of-range values, and then it finds nothing.
   */
  public static MAL_ONDEMAND_ErrorCode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_ONDEMAND_ErrorCode.class + " with value " + swigValue);
  }

  private MAL_ONDEMAND_ErrorCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit value and makes the next auto-numbered constant follow it by one.
   */
  private MAL_ONDEMAND_ErrorCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_ONDEMAND_ErrorCode(String swigName, MAL_ONDEMAND_ErrorCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * The order here must match declaration order for swigToEnum's direct index to hit.
   */
  private static MAL_ONDEMAND_ErrorCode[] swigValues = { MAL_ONDEMAND_NO_ERROR, MAL_ONDEMAND_ERROR_NOT_INITIALIZED, MAL_ONDEMAND_ERROR_ALREADY_INITIALIZED, MAL_ONDEMAND_ERROR_BAD_ARGUMENT, MAL_ONDEMAND_ERROR_NOT_AVAILABLE, MAL_ONDEMAND_ERROR_INVALID_OPERATION, MAL_ONDEMAND_ERROR_UNDEFINED };
  private static int swigNext = 0;
}
