/*
 * Models a closed set of status codes as singleton constants, each with a name and an int code;
 * swigToEnum turns a native int back into its constant, and swigValue goes the other way.
 */
package com.selririx.jni;

public final class MAL_SC_BmlStatus {
  /**
   * The constants are built in textual order before swigNext's own initializer runs, so counting
   * starts from its default 0: VIDEO_COMPOSED gets 0 and HALTED gets 6.
   */
  public final static MAL_SC_BmlStatus MAL_SC_BML_VIDEO_COMPOSED = new MAL_SC_BmlStatus("MAL_SC_BML_VIDEO_COMPOSED");
  public final static MAL_SC_BmlStatus MAL_SC_BML_VIDEO_NONE = new MAL_SC_BmlStatus("MAL_SC_BML_VIDEO_NONE");
  public final static MAL_SC_BmlStatus MAL_SC_BML_INVISIBLE = new MAL_SC_BmlStatus("MAL_SC_BML_INVISIBLE");
  public final static MAL_SC_BmlStatus MAL_SC_BML_D_BUTTON_NOT_READY = new MAL_SC_BmlStatus("MAL_SC_BML_D_BUTTON_NOT_READY");
  public final static MAL_SC_BmlStatus MAL_SC_BML_D_BUTTON_READY = new MAL_SC_BmlStatus("MAL_SC_BML_D_BUTTON_READY");
  public final static MAL_SC_BmlStatus MAL_SC_BML_VIDEO_SCALE = new MAL_SC_BmlStatus("MAL_SC_BML_VIDEO_SCALE");
  public final static MAL_SC_BmlStatus MAL_SC_BML_HALTED = new MAL_SC_BmlStatus("MAL_SC_BML_HALTED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_SC_BmlStatus swigToEnum(int swigValue) {
    // Fast path: when the code equals its array position, as it does for every constant here,
    // return it directly; for example 3 gives D_BUTTON_NOT_READY.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Reached for codes with no constant, such as -1 or 7, since neither the fast path nor the
    // scan matches.
    throw new IllegalArgumentException("No enum " + MAL_SC_BmlStatus.class + " with value " + swigValue);
  }

  private MAL_SC_BmlStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_SC_BmlStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_SC_BmlStatus(String swigName, MAL_SC_BmlStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_SC_BmlStatus[] swigValues = { MAL_SC_BML_VIDEO_COMPOSED, MAL_SC_BML_VIDEO_NONE, MAL_SC_BML_INVISIBLE, MAL_SC_BML_D_BUTTON_NOT_READY, MAL_SC_BML_D_BUTTON_READY, MAL_SC_BML_VIDEO_SCALE, MAL_SC_BML_HALTED };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
