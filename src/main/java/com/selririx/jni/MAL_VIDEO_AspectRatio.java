/*
 * A type-safe enumeration of video aspect ratios that mirrors a native enum. Codes follow
 * declaration order: UNKNOWN is 0, 4:3 is 1, 14:9 is 2 and 16:9 is 3. swigValue supplies the code
 * for native calls, and swigToEnum turns a native code back into the shared constant, so constants
 * can be compared by identity.
 */
package com.selririx.jni;

public final class MAL_VIDEO_AspectRatio {
  public final static MAL_VIDEO_AspectRatio MAL_VIDEO_ASPECT_RATIO_UNKNOWN = new MAL_VIDEO_AspectRatio("MAL_VIDEO_ASPECT_RATIO_UNKNOWN");
  public final static MAL_VIDEO_AspectRatio MAL_VIDEO_ASPECT_RATIO_4_BY_3 = new MAL_VIDEO_AspectRatio("MAL_VIDEO_ASPECT_RATIO_4_BY_3");
  public final static MAL_VIDEO_AspectRatio MAL_VIDEO_ASPECT_RATIO_14_BY_9 = new MAL_VIDEO_AspectRatio("MAL_VIDEO_ASPECT_RATIO_14_BY_9");
  public final static MAL_VIDEO_AspectRatio MAL_VIDEO_ASPECT_RATIO_16_BY_9 = new MAL_VIDEO_AspectRatio("MAL_VIDEO_ASPECT_RATIO_16_BY_9");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_VIDEO_AspectRatio swigToEnum(int swigValue) {
    // Codes 0 to 3 resolve by index. Any other code goes through the scan and then the exception,
    // so an unknown native code such as 7 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_VIDEO_AspectRatio.class + " with value " + swigValue);
  }

  private MAL_VIDEO_AspectRatio(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_VIDEO_AspectRatio(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_VIDEO_AspectRatio(String swigName, MAL_VIDEO_AspectRatio swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Order matters: this array must be declared after the constants, or it would capture null
   * references.
   */
  private static MAL_VIDEO_AspectRatio[] swigValues = { MAL_VIDEO_ASPECT_RATIO_UNKNOWN, MAL_VIDEO_ASPECT_RATIO_4_BY_3, MAL_VIDEO_ASPECT_RATIO_14_BY_9, MAL_VIDEO_ASPECT_RATIO_16_BY_9 };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
