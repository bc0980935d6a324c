/*
 * Holds seven fixed event-type constants, each with a name returned by toString and an int code.
 * Each constant takes its code from a shared static counter, so declaration order sets the codes,
 * 0 to 6 here. swigToEnum turns an int code back into its constant.
 */
package com.selririx.jni;

public final class MAL_EPG_EventType {
  public final static MAL_EPG_EventType MAL_EPG_PF_EVENT_CHANGED = new MAL_EPG_EventType("MAL_EPG_PF_EVENT_CHANGED");
  public final static MAL_EPG_EventType MAL_EPG_SC_EVENT_CHANGED = new MAL_EPG_EventType("MAL_EPG_SC_EVENT_CHANGED");
  public final static MAL_EPG_EventType MAL_EPG_PF_ACQUISITION_FINISHED = new MAL_EPG_EventType("MAL_EPG_PF_ACQUISITION_FINISHED");
  public final static MAL_EPG_EventType MAL_EPG_SC_ACQUISITION_FINISHED = new MAL_EPG_EventType("MAL_EPG_SC_ACQUISITION_FINISHED");
  public final static MAL_EPG_EventType MAL_EPG_TDT_CHANGED = new MAL_EPG_EventType("MAL_EPG_TDT_CHANGED");
  public final static MAL_EPG_EventType MAL_EPG_PVR_PF_EVENT_CHANGED = new MAL_EPG_EventType("MAL_EPG_PVR_PF_EVENT_CHANGED");
  public final static MAL_EPG_EventType MAL_EPG_PVR_PF_ACQUISITION_FINISHED = new MAL_EPG_EventType("MAL_EPG_PVR_PF_ACQUISITION_FINISHED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_EPG_EventType swigToEnum(int swigValue) {
    // Fast path: when a code equals its array position, as it does for these constants, the code
    // indexes straight in; for example, 4 returns MAL_EPG_TDT_CHANGED. The bounds checks keep
    // negative or too-large codes from throwing an array index exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Linear scan for a constant whose code differs from its position; an unmatched code such as 7
    // or -1 falls through to IllegalArgumentException.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_EPG_EventType.class + " with value " + swigValue);
  }

  private MAL_EPG_EventType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_EPG_EventType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_EPG_EventType(String swigName, MAL_EPG_EventType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_EPG_EventType[] swigValues = { MAL_EPG_PF_EVENT_CHANGED, MAL_EPG_SC_EVENT_CHANGED, MAL_EPG_PF_ACQUISITION_FINISHED, MAL_EPG_SC_ACQUISITION_FINISHED, MAL_EPG_TDT_CHANGED, MAL_EPG_PVR_PF_EVENT_CHANGED, MAL_EPG_PVR_PF_ACQUISITION_FINISHED };
  /**
   * Static fields initialize in textual order, so the constants above count from this field's
   * default 0 up to 7 before this initializer runs and sets it back to 0.
   */
  private static int swigNext = 0;
}
