/*
 * Lists the MAL EPG error results as constants with values 0 to 4 in declaration order, from
 * MAL_EPG_NO_ERROR to MAL_EPG_ERROR_UNDEFINED. swigToEnum maps an int to its constant, swigValue()
 * gives the reverse, and toString returns the constant's name.
 */
package com.selririx.jni;

/**
 * MAL internal error codes
 */
public final class MAL_EPG_ErrorCode {
  public final static MAL_EPG_ErrorCode MAL_EPG_NO_ERROR = new MAL_EPG_ErrorCode("MAL_EPG_NO_ERROR");
  public final static MAL_EPG_ErrorCode MAL_EPG_ERROR_NOT_INITIALIZED = new MAL_EPG_ErrorCode("MAL_EPG_ERROR_NOT_INITIALIZED");
  public final static MAL_EPG_ErrorCode MAL_EPG_ERROR_ALREADY_INITIALIZED = new MAL_EPG_ErrorCode("MAL_EPG_ERROR_ALREADY_INITIALIZED");
  public final static MAL_EPG_ErrorCode MAL_EPG_ERROR_BAD_ARGUMENT = new MAL_EPG_ErrorCode("MAL_EPG_ERROR_BAD_ARGUMENT");
  public final static MAL_EPG_ErrorCode MAL_EPG_ERROR_UNDEFINED = new MAL_EPG_ErrorCode("MAL_EPG_ERROR_UNDEFINED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_EPG_ErrorCode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_EPG_ErrorCode.class + " with value " + swigValue);
  }

  /**
   * Takes the next counter value. The constants are built before swigNext's own initialiser runs,
   * so they count up from its default 0, and the later "= 0" only resets the counter afterwards.
   */
  private MAL_EPG_ErrorCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Lets a constant carry an explicit value, and name-only constants declared after it continue
   * from value+1; for example, a value of 10 would give the next one 11.
   */
  private MAL_EPG_ErrorCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_EPG_ErrorCode(String swigName, MAL_EPG_ErrorCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_EPG_ErrorCode[] swigValues = { MAL_EPG_NO_ERROR, MAL_EPG_ERROR_NOT_INITIALIZED, MAL_EPG_ERROR_ALREADY_INITIALIZED, MAL_EPG_ERROR_BAD_ARGUMENT, MAL_EPG_ERROR_UNDEFINED };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
