/*
 * Defines the tuner error codes as six constants numbered 0 to 5 in declaration order, so
 * MAL_TUNER_NO_ERROR is 0 and MAL_TUNER_ERROR_UNDEFINED is 5. swigToEnum turns an int code into
 * its constant, and swigValue() gives the int back. toString returns the constant's name.
 */
package com.selririx.jni;

/**
 * Error codes of the MAL tuner module
 * 
 **/
public final class MAL_TUNER_ErrorCode {
  public final static MAL_TUNER_ErrorCode MAL_TUNER_NO_ERROR = new MAL_TUNER_ErrorCode("MAL_TUNER_NO_ERROR");
  public final static MAL_TUNER_ErrorCode MAL_TUNER_ERROR_NOT_INITIALIZED = new MAL_TUNER_ErrorCode("MAL_TUNER_ERROR_NOT_INITIALIZED");
  public final static MAL_TUNER_ErrorCode MAL_TUNER_ERROR_ALREADY_INITIALIZED = new MAL_TUNER_ErrorCode("MAL_TUNER_ERROR_ALREADY_INITIALIZED");
  public final static MAL_TUNER_ErrorCode MAL_TUNER_ERROR_BAD_ARGUMENT = new MAL_TUNER_ErrorCode("MAL_TUNER_ERROR_BAD_ARGUMENT");
  public final static MAL_TUNER_ErrorCode MAL_TUNER_ERROR_INFO_NOT_AVAILABLE = new MAL_TUNER_ErrorCode("MAL_TUNER_ERROR_INFO_NOT_AVAILABLE");
  public final static MAL_TUNER_ErrorCode MAL_TUNER_ERROR_UNDEFINED = new MAL_TUNER_ErrorCode("MAL_TUNER_ERROR_UNDEFINED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_TUNER_ErrorCode swigToEnum(int swigValue) {
    // For example, swigToEnum(3) checks index 3, finds code 3 and returns
    // MAL_TUNER_ERROR_BAD_ARGUMENT without scanning.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // A code of 6 or more, or below zero, has no constant, so the caller gets an
    // IllegalArgumentException that names the class and the code.
    throw new IllegalArgumentException("No enum " + MAL_TUNER_ErrorCode.class + " with value " + swigValue);
  }

  private MAL_TUNER_ErrorCode(String swigName) {
    this.swigName = swigName;
    // Each one-argument construction takes the counter's value and then increases it by one.
    this.swigValue = swigNext++;
  }

  private MAL_TUNER_ErrorCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_TUNER_ErrorCode(String swigName, MAL_TUNER_ErrorCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static int swigNext = 0;
  /**
   * Each constant's code is its index in this array.
   */
  private static MAL_TUNER_ErrorCode[] swigValues =
    { MAL_TUNER_NO_ERROR, MAL_TUNER_ERROR_NOT_INITIALIZED, MAL_TUNER_ERROR_ALREADY_INITIALIZED, MAL_TUNER_ERROR_BAD_ARGUMENT, MAL_TUNER_ERROR_INFO_NOT_AVAILABLE, MAL_TUNER_ERROR_UNDEFINED };
}
