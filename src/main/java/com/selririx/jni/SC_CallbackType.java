/*
 * Maps three native callback codes to named constants, numbered 0, 1 and 2 in declaration order by
 * the static counter swigNext. swigToEnum turns an int back into its constant through swigValues,
 * and swigValue and toString return the number and the name.
 */
package com.selririx.jni;

public final class SC_CallbackType {
  public final static SC_CallbackType SC_EVENT_COMPONENT_CHANGED = new SC_CallbackType("SC_EVENT_COMPONENT_CHANGED");
  public final static SC_CallbackType SC_EVENT_CC_UPDATE = new SC_CallbackType("SC_EVENT_CC_UPDATE");
  public final static SC_CallbackType SC_EVENT_SUPERIMPOSE_UPDATE = new SC_CallbackType("SC_EVENT_SUPERIMPOSE_UPDATE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Looks up by index first, so 1 returns SC_EVENT_CC_UPDATE directly. Values outside 0 to 2 fall
   * through the scan and throw IllegalArgumentException.
   */
  public static SC_CallbackType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SC_CallbackType.class + " with value " + swigValue);
  }

  private SC_CallbackType(String swigName) {
    this.swigName = swigName;
    // Each constant takes the counter and advances it, so the declaration order fixes the
    // numbering.
    this.swigValue = swigNext++;
  }

  private SC_CallbackType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SC_CallbackType(String swigName, SC_CallbackType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static SC_CallbackType[] swigValues = { SC_EVENT_COMPONENT_CHANGED, SC_EVENT_CC_UPDATE, SC_EVENT_SUPERIMPOSE_UPDATE };
  /**
   * Runs after the three constants and resets the counter from 3 to 0. No instance is built
   * afterwards, so no value depends on this reset.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
