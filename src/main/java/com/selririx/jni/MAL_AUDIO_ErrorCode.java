/*
 * Maps five result codes to named constants numbered 0 through 4 in declaration order, from
 * MAL_AUDIO_NO_ERROR to MAL_AUDIO_ERROR_UNDEFINED. swigToEnum converts an int back to its constant
 * and rejects any other value.
 */
package com.selririx.jni;

public final class MAL_AUDIO_ErrorCode {
  public final static MAL_AUDIO_ErrorCode MAL_AUDIO_NO_ERROR = new MAL_AUDIO_ErrorCode("MAL_AUDIO_NO_ERROR");
  public final static MAL_AUDIO_ErrorCode MAL_AUDIO_ERROR_NOT_INITIALIZED = new MAL_AUDIO_ErrorCode("MAL_AUDIO_ERROR_NOT_INITIALIZED");
  public final static MAL_AUDIO_ErrorCode MAL_AUDIO_ERROR_ALREADY_INITIALIZED = new MAL_AUDIO_ErrorCode("MAL_AUDIO_ERROR_ALREADY_INITIALIZED");
  public final static MAL_AUDIO_ErrorCode MAL_AUDIO_ERROR_BAD_ARGUMENT = new MAL_AUDIO_ErrorCode("MAL_AUDIO_ERROR_BAD_ARGUMENT");
  public final static MAL_AUDIO_ErrorCode MAL_AUDIO_ERROR_UNDEFINED = new MAL_AUDIO_ErrorCode("MAL_AUDIO_ERROR_UNDEFINED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * An int outside 0 to 4, such as -1, fails both the index check and the scan, so it raises
   * IllegalArgumentException rather than returning null.
   */
  public static MAL_AUDIO_ErrorCode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_AUDIO_ErrorCode.class + " with value " + swigValue);
  }

  private MAL_AUDIO_ErrorCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Uses an explicit code, and swigNext moves to one past it for any constants declared after.
   */
  private MAL_AUDIO_ErrorCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_AUDIO_ErrorCode(String swigName, MAL_AUDIO_ErrorCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Indexed by code, so swigValues[3] is MAL_AUDIO_ERROR_BAD_ARGUMENT.
   */
  private static MAL_AUDIO_ErrorCode[] swigValues = { MAL_AUDIO_NO_ERROR, MAL_AUDIO_ERROR_NOT_INITIALIZED, MAL_AUDIO_ERROR_ALREADY_INITIALIZED, MAL_AUDIO_ERROR_BAD_ARGUMENT, MAL_AUDIO_ERROR_UNDEFINED };
  private static int swigNext = 0;
}
