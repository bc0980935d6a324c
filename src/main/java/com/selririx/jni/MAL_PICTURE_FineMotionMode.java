/*
 * Gives four fine-motion strengths integer codes and maps them back. The codes are LOW 0, MEDIUM
 * 1, STRONG 2 and OFF 3, so OFF is the highest code, not zero. swigValue() supplies the code to
 * native calls. swigToEnum resolves a code to the constant stored at that position in swigValues.
 */
package com.selririx.jni;

public final class MAL_PICTURE_FineMotionMode {
  public final static MAL_PICTURE_FineMotionMode MAL_PICTURE_FINE_MOTION_MODE_LOW = new MAL_PICTURE_FineMotionMode("MAL_PICTURE_FINE_MOTION_MODE_LOW");
  public final static MAL_PICTURE_FineMotionMode MAL_PICTURE_FINE_MOTION_MODE_MEDIUM = new MAL_PICTURE_FineMotionMode("MAL_PICTURE_FINE_MOTION_MODE_MEDIUM");
  public final static MAL_PICTURE_FineMotionMode MAL_PICTURE_FINE_MOTION_MODE_STRONG = new MAL_PICTURE_FineMotionMode("MAL_PICTURE_FINE_MOTION_MODE_STRONG");
  public final static MAL_PICTURE_FineMotionMode MAL_PICTURE_FINE_MOTION_MODE_OFF = new MAL_PICTURE_FineMotionMode("MAL_PICTURE_FINE_MOTION_MODE_OFF");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_PICTURE_FineMotionMode swigToEnum(int swigValue) {
    // Code 3 passes the bounds and match checks and returns OFF without a scan. An unmatched code
    // throws IllegalArgumentException naming the class and the value.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_PICTURE_FineMotionMode.class + " with value " + swigValue);
  }

  private MAL_PICTURE_FineMotionMode(String swigName) {
    this.swigName = swigName;
    // The post-increment gives this constant the current count, then advances it. Declaration
    // order alone therefore decides each code.
    this.swigValue = swigNext++;
  }

  private MAL_PICTURE_FineMotionMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Stores an explicit code and moves the counter to one past it.
    swigNext = swigValue+1;
  }

  private MAL_PICTURE_FineMotionMode(String swigName, MAL_PICTURE_FineMotionMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * This must follow the constants so that its elements are non-null.
   */
  private static MAL_PICTURE_FineMotionMode[] swigValues = { MAL_PICTURE_FINE_MOTION_MODE_LOW, MAL_PICTURE_FINE_MOTION_MODE_MEDIUM, MAL_PICTURE_FINE_MOTION_MODE_STRONG, MAL_PICTURE_FINE_MOTION_MODE_OFF };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
