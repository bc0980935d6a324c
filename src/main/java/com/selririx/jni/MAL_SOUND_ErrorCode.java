/*
 * Maps five native result codes to the integers 0 through 4, with MAL_SOUND_NO_ERROR as 0. The
 * constants are numbered once, in declaration order, during class initialization. swigToEnum turns
 * a returned integer back into the shared constant, so callers can test results with ==.
 */
package com.selririx.jni;

public final class MAL_SOUND_ErrorCode {
  public final static MAL_SOUND_ErrorCode MAL_SOUND_NO_ERROR = new MAL_SOUND_ErrorCode("MAL_SOUND_NO_ERROR");
  public final static MAL_SOUND_ErrorCode MAL_SOUND_ERROR_NOT_INITIALIZED = new MAL_SOUND_ErrorCode("MAL_SOUND_ERROR_NOT_INITIALIZED");
  public final static MAL_SOUND_ErrorCode MAL_SOUND_ERROR_ALREADY_INITIALIZED = new MAL_SOUND_ErrorCode("MAL_SOUND_ERROR_ALREADY_INITIALIZED");
  public final static MAL_SOUND_ErrorCode MAL_SOUND_ERROR_BAD_ARGUMENT = new MAL_SOUND_ErrorCode("MAL_SOUND_ERROR_BAD_ARGUMENT");
  public final static MAL_SOUND_ErrorCode MAL_SOUND_ERROR_UNDEFINED = new MAL_SOUND_ErrorCode("MAL_SOUND_ERROR_UNDEFINED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path indexes the table when the value is a valid position holding that same value: 3
   * yields MAL_SOUND_ERROR_BAD_ARGUMENT. The fallback scan then catches any other layout. An
   * unknown code, such as 9, throws IllegalArgumentException rather than returning null.
   */
  public static MAL_SOUND_ErrorCode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_SOUND_ErrorCode.class + " with value " + swigValue);
  }

  /**
   * Each call consumes the next counter value, giving 0 to MAL_SOUND_NO_ERROR and 4 to
   * MAL_SOUND_ERROR_UNDEFINED.
   */
  private MAL_SOUND_ErrorCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_SOUND_ErrorCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies another constant's value, making an alias that shares its integer.
   */
  private MAL_SOUND_ErrorCode(String swigName, MAL_SOUND_ErrorCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The order here must match the numbering so that direct indexing in swigToEnum succeeds.
   */
  private static MAL_SOUND_ErrorCode[] swigValues = { MAL_SOUND_NO_ERROR, MAL_SOUND_ERROR_NOT_INITIALIZED, MAL_SOUND_ERROR_ALREADY_INITIALIZED, MAL_SOUND_ERROR_BAD_ARGUMENT, MAL_SOUND_ERROR_UNDEFINED };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
