/*
 * Defines two decoder mode constants: the first takes its int from a native getter when this class
 * initializes, and the second takes the next int. swigToEnum maps ints from native calls back to
 * these constants.
 */
package com.selririx.jni;

public final class MAL_ROUTE_VideoDecoderMode {
  /**
   * Runs a native call during class initialization, so malJNI must be usable before this class is
   * first touched.
   */
  public final static MAL_ROUTE_VideoDecoderMode MAL_ROUTE_VIDEO_DECODER_MODE_NORMAL = new MAL_ROUTE_VideoDecoderMode("MAL_ROUTE_VIDEO_DECODER_MODE_NORMAL", malJNI.MAL_ROUTE_VIDEO_DECODER_MODE_NORMAL_get());
  public final static MAL_ROUTE_VideoDecoderMode MAL_ROUTE_VIDEO_DECODER_MODE_LIMITED = new MAL_ROUTE_VideoDecoderMode("MAL_ROUTE_VIDEO_DECODER_MODE_LIMITED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Accepts the int as an array index only when that slot holds the same value, and otherwise
   * scans both constants. If the first value were 2, the second would be 3, and each would be
   * found only by the scan. Unmatched ints throw IllegalArgumentException.
   */
  public static MAL_ROUTE_VideoDecoderMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_ROUTE_VideoDecoderMode.class + " with value " + swigValue);
  }

  private MAL_ROUTE_VideoDecoderMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets swigNext to one past the given value, so the following constant continues from the native
   * number.
   */
  private MAL_ROUTE_VideoDecoderMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_ROUTE_VideoDecoderMode(String swigName, MAL_ROUTE_VideoDecoderMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_ROUTE_VideoDecoderMode[] swigValues = { MAL_ROUTE_VIDEO_DECODER_MODE_NORMAL, MAL_ROUTE_VIDEO_DECODER_MODE_LIMITED };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
