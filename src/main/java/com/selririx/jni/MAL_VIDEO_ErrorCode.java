/*
 * Maps the native video error codes to Java constants that each carry a name and an int. The five
 * constants are built in declaration order by the name-only constructor, so they take the values 0
 * through 4. swigValue() gives the int handed to native calls, and swigToEnum turns a native int
 * back into its constant.
 */
package com.selririx.jni;

public final class MAL_VIDEO_ErrorCode {
  public final static MAL_VIDEO_ErrorCode MAL_VIDEO_NO_ERROR = new MAL_VIDEO_ErrorCode("MAL_VIDEO_NO_ERROR");
  public final static MAL_VIDEO_ErrorCode MAL_VIDEO_ERROR_NOT_INITIALIZED = new MAL_VIDEO_ErrorCode("MAL_VIDEO_ERROR_NOT_INITIALIZED");
  public final static MAL_VIDEO_ErrorCode MAL_VIDEO_ERROR_ALREADY_INITIALIZED = new MAL_VIDEO_ErrorCode("MAL_VIDEO_ERROR_ALREADY_INITIALIZED");
  public final static MAL_VIDEO_ErrorCode MAL_VIDEO_ERROR_BAD_ARGUMENT = new MAL_VIDEO_ErrorCode("MAL_VIDEO_ERROR_BAD_ARGUMENT");
  public final static MAL_VIDEO_ErrorCode MAL_VIDEO_ERROR_UNDEFINED = new MAL_VIDEO_ErrorCode("MAL_VIDEO_ERROR_UNDEFINED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The slot whose index equals the value is tried first, then every entry is scanned. For 3 the
   * indexed slot returns MAL_VIDEO_ERROR_BAD_ARGUMENT at once, while -1 or 7 fail both steps and
   * throw IllegalArgumentException.
   */
  public static MAL_VIDEO_ErrorCode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_VIDEO_ErrorCode.class + " with value " + swigValue);
  }

  /**
   * swigNext is read and advanced here while the constants are built, before the initializer of
   * swigNext further down runs, so numbering starts at the default 0.
   */
  private MAL_VIDEO_ErrorCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_VIDEO_ErrorCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_VIDEO_ErrorCode(String swigName, MAL_VIDEO_ErrorCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_VIDEO_ErrorCode[] swigValues = { MAL_VIDEO_NO_ERROR, MAL_VIDEO_ERROR_NOT_INITIALIZED, MAL_VIDEO_ERROR_ALREADY_INITIALIZED, MAL_VIDEO_ERROR_BAD_ARGUMENT, MAL_VIDEO_ERROR_UNDEFINED };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
