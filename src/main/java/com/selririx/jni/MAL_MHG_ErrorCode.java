/*
 * Pairs each of six result codes with a name and an int, and converts an int back to its constant.
 * The ints run from 0 to 5 in declaration order, drawn from the shared swigNext counter.
 */
package com.selririx.jni;

/**
 *\brief Enumeration holding all error codes for API methods.
 */

public final class MAL_MHG_ErrorCode {
  /**
   * Declared first, so success is 0. The failure codes follow as 1 to 5, with MAL_MHG_ERROR last
   * at 5.
   */
  public final static MAL_MHG_ErrorCode MAL_MHG_NO_ERROR = new MAL_MHG_ErrorCode("MAL_MHG_NO_ERROR");
  public final static MAL_MHG_ErrorCode MAL_MHG_ERROR_NOT_INITIALIZED = new MAL_MHG_ErrorCode("MAL_MHG_ERROR_NOT_INITIALIZED");
  public final static MAL_MHG_ErrorCode MAL_MHG_ERROR_ALREADY_INITIALIZED = new MAL_MHG_ErrorCode("MAL_MHG_ERROR_ALREADY_INITIALIZED");
  public final static MAL_MHG_ErrorCode MAL_MHG_ERROR_BAD_ARGUMENT = new MAL_MHG_ErrorCode("MAL_MHG_ERROR_BAD_ARGUMENT");
  public final static MAL_MHG_ErrorCode MAL_MHG_ERROR_UNDEFINED = new MAL_MHG_ErrorCode("MAL_MHG_ERROR_UNDEFINED");
  public final static MAL_MHG_ErrorCode MAL_MHG_ERROR = new MAL_MHG_ErrorCode("MAL_MHG_ERROR");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Any value from 0 to 5 resolves at once through swigValues[value], whose stored value matches.
   * For example, 3 gives MAL_MHG_ERROR_BAD_ARGUMENT, while 6 or -1 also fail the scan and throw.
   */
  public static MAL_MHG_ErrorCode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_MHG_ErrorCode.class + " with value " + swigValue);
  }

  private MAL_MHG_ErrorCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_MHG_ErrorCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_MHG_ErrorCode(String swigName, MAL_MHG_ErrorCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_MHG_ErrorCode[] swigValues = { MAL_MHG_NO_ERROR, MAL_MHG_ERROR_NOT_INITIALIZED, MAL_MHG_ERROR_ALREADY_INITIALIZED, MAL_MHG_ERROR_BAD_ARGUMENT, MAL_MHG_ERROR_UNDEFINED, MAL_MHG_ERROR };
  /**
   * Read at its default of 0 while the constants above are built, then reset to 0 by this
   * initializer after numbering ends.
   */
  private static int swigNext = 0;
}
