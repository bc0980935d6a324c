/*
 * Maps four result codes to fixed names and ints and back again. They are numbered 0 to 3 in
 * declaration order, using the same counter and lookup scheme as the key code class.
 */
package com.selririx.jni;

/**
 *\brief Enumeration holding all error codes for API methods.
 */

public final class MAL_LM_ErrorCode {
  /**
   * MAL_LM_ERROR is declared first, so it is 0 and MAL_LM_NO_ERROR is 1. A success check must
   * therefore compare against MAL_LM_NO_ERROR, not against 0.
   */
  public final static MAL_LM_ErrorCode MAL_LM_ERROR = new MAL_LM_ErrorCode("MAL_LM_ERROR");
  public final static MAL_LM_ErrorCode MAL_LM_NO_ERROR = new MAL_LM_ErrorCode("MAL_LM_NO_ERROR");
  public final static MAL_LM_ErrorCode MAL_LM_ERROR_NOT_INITIALIZED = new MAL_LM_ErrorCode("MAL_LM_ERROR_NOT_INITIALIZED");
  public final static MAL_LM_ErrorCode MAL_LM_ERROR_ALREADY_INITIALIZED = new MAL_LM_ErrorCode("MAL_LM_ERROR_ALREADY_INITIALIZED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Returns the constant for 0 to 3 by direct index and throws IllegalArgumentException for any
   * other int.
   */
  public static MAL_LM_ErrorCode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_LM_ErrorCode.class + " with value " + swigValue);
  }

  private MAL_LM_ErrorCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_LM_ErrorCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_LM_ErrorCode(String swigName, MAL_LM_ErrorCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_LM_ErrorCode[] swigValues = { MAL_LM_ERROR, MAL_LM_NO_ERROR, MAL_LM_ERROR_NOT_INITIALIZED, MAL_LM_ERROR_ALREADY_INITIALIZED };
  private static int swigNext = 0;
}
