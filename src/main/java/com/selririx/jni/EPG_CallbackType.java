/*
 * Enum-like type with seven fixed constants, each carrying a name and an int code used on the
 * native side. Every constant uses the name-only constructor, which takes swigNext and then
 * increments it, so codes run 0 to 6 in declaration order. swigToEnum turns a code back into its
 * constant, and toString gives the name.
 */
package com.selririx.jni;

public final class EPG_CallbackType {
  public final static EPG_CallbackType EPG_PF_CURRENT_EVENT_CHANGED = new EPG_CallbackType("EPG_PF_CURRENT_EVENT_CHANGED");
  public final static EPG_CallbackType EPG_SC_FILTER_EVENT_LIST_CHANGED = new EPG_CallbackType("EPG_SC_FILTER_EVENT_LIST_CHANGED");
  public final static EPG_CallbackType EPG_PF_ACQUISITION_FINISHED = new EPG_CallbackType("EPG_PF_ACQUISITION_FINISHED");
  public final static EPG_CallbackType EPG_SC_ACQUISITION_FINISHED = new EPG_CallbackType("EPG_SC_ACQUISITION_FINISHED");
  public final static EPG_CallbackType EPG_TDT_CHANGED = new EPG_CallbackType("EPG_TDT_CHANGED");
  public final static EPG_CallbackType EPG_PVR_PF_EVENT_CHANGED = new EPG_CallbackType("EPG_PVR_PF_EVENT_CHANGED");
  public final static EPG_CallbackType EPG_PVR_PF_ACQUISITION_FINISHED = new EPG_CallbackType("EPG_PVR_PF_ACQUISITION_FINISHED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path indexes swigValues directly when a code equals its position; for example, 4
   * gives EPG_TDT_CHANGED. Otherwise it scans every entry and throws IllegalArgumentException for
   * an unknown code such as 7 or -1.
   */
  public static EPG_CallbackType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + EPG_CallbackType.class + " with value " + swigValue);
  }

  private EPG_CallbackType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private EPG_CallbackType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private EPG_CallbackType(String swigName, EPG_CallbackType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static EPG_CallbackType[] swigValues = { EPG_PF_CURRENT_EVENT_CHANGED, EPG_SC_FILTER_EVENT_LIST_CHANGED, EPG_PF_ACQUISITION_FINISHED, EPG_SC_ACQUISITION_FINISHED, EPG_TDT_CHANGED, EPG_PVR_PF_EVENT_CHANGED, EPG_PVR_PF_ACQUISITION_FINISHED };
  /**
   * Static fields initialise in textual order, so the constants above read swigNext at its default
   * 0. This initializer runs after them and only resets the counter.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
