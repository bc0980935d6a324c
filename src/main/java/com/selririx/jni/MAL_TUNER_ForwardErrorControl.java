/*
 * Holds the eight forward error correction settings as a type-safe enum class, using the same
 * counter-based numbering. MAL_TUNER_FEC_1_2 is 0 and MAL_TUNER_FEC_AUTO is 7. swigValue() gives
 * the int code to callers, swigToEnum maps a code back to its constant, and toString returns the
 * declared name.
 */
package com.selririx.jni;

public final class MAL_TUNER_ForwardErrorControl {
  public final static MAL_TUNER_ForwardErrorControl MAL_TUNER_FEC_1_2 = new MAL_TUNER_ForwardErrorControl("MAL_TUNER_FEC_1_2");
  public final static MAL_TUNER_ForwardErrorControl MAL_TUNER_FEC_2_3 = new MAL_TUNER_ForwardErrorControl("MAL_TUNER_FEC_2_3");
  public final static MAL_TUNER_ForwardErrorControl MAL_TUNER_FEC_3_4 = new MAL_TUNER_ForwardErrorControl("MAL_TUNER_FEC_3_4");
  public final static MAL_TUNER_ForwardErrorControl MAL_TUNER_FEC_4_5 = new MAL_TUNER_ForwardErrorControl("MAL_TUNER_FEC_4_5");
  public final static MAL_TUNER_ForwardErrorControl MAL_TUNER_FEC_5_6 = new MAL_TUNER_ForwardErrorControl("MAL_TUNER_FEC_5_6");
  public final static MAL_TUNER_ForwardErrorControl MAL_TUNER_FEC_6_7 = new MAL_TUNER_ForwardErrorControl("MAL_TUNER_FEC_6_7");
  public final static MAL_TUNER_ForwardErrorControl MAL_TUNER_FEC_7_8 = new MAL_TUNER_ForwardErrorControl("MAL_TUNER_FEC_7_8");
  public final static MAL_TUNER_ForwardErrorControl MAL_TUNER_FEC_AUTO = new MAL_TUNER_ForwardErrorControl("MAL_TUNER_FEC_AUTO");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * With codes 0 to 7 matching array positions, a code of 2 returns MAL_TUNER_FEC_3_4 by direct
   * index. A code of 8 or -1 skips the index path, matches nothing in the scan and throws
   * IllegalArgumentException.
   */
  public static MAL_TUNER_ForwardErrorControl swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_TUNER_ForwardErrorControl.class + " with value " + swigValue);
  }

  private MAL_TUNER_ForwardErrorControl(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * A constant declared with an explicit value makes every later implicit constant count on from
   * value+1.
   */
  private MAL_TUNER_ForwardErrorControl(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_TUNER_ForwardErrorControl(String swigName, MAL_TUNER_ForwardErrorControl swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * The order here must mirror the declaration order so that each code indexes its own constant.
   */
  private static MAL_TUNER_ForwardErrorControl[] swigValues = { MAL_TUNER_FEC_1_2, MAL_TUNER_FEC_2_3, MAL_TUNER_FEC_3_4, MAL_TUNER_FEC_4_5, MAL_TUNER_FEC_5_6, MAL_TUNER_FEC_6_7, MAL_TUNER_FEC_7_8, MAL_TUNER_FEC_AUTO };
  private static int swigNext = 0;
}
