/*
 * Maps the native video output and picture choices to Java constants whose numbering starts from a
 * value read from native code. The first constant takes that value and sets swigNext to one past
 * it, so the next three constants follow it in sequence. swigToEnum reverses swigValue().
 */
package com.selririx.jni;

public final class MAL_VIDEO_Output {
  public final static MAL_VIDEO_Output MAL_VIDEO_MAIN_OUTPUT_MAIN_PICT = new MAL_VIDEO_Output("MAL_VIDEO_MAIN_OUTPUT_MAIN_PICT", callbacksJNI.MAL_VIDEO_MAIN_OUTPUT_MAIN_PICT_get());
  public final static MAL_VIDEO_Output MAL_VIDEO_MAIN_OUTPUT_AUX_PICT = new MAL_VIDEO_Output("MAL_VIDEO_MAIN_OUTPUT_AUX_PICT");
  public final static MAL_VIDEO_Output MAL_VIDEO_AUX_OUTPUT_MAIN_PICT = new MAL_VIDEO_Output("MAL_VIDEO_AUX_OUTPUT_MAIN_PICT");
  public final static MAL_VIDEO_Output MAL_VIDEO_OUTPUT_COUNT = new MAL_VIDEO_Output("MAL_VIDEO_OUTPUT_COUNT");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * If the native start value is 0, the indexed lookup hits directly. If it were 5, the constants
   * would hold 5 to 8, every value would miss the index check, and 6 would be found by the scan as
   * MAL_VIDEO_MAIN_OUTPUT_AUX_PICT.
   */
  public static MAL_VIDEO_Output swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_VIDEO_Output.class + " with value " + swigValue);
  }

  private MAL_VIDEO_Output(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_VIDEO_Output(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_VIDEO_Output(String swigName, MAL_VIDEO_Output swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_VIDEO_Output[] swigValues = { MAL_VIDEO_MAIN_OUTPUT_MAIN_PICT, MAL_VIDEO_MAIN_OUTPUT_AUX_PICT, MAL_VIDEO_AUX_OUTPUT_MAIN_PICT, MAL_VIDEO_OUTPUT_COUNT };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
