/*
 * Maps user control codes for pressed and released to constants. MAL_USER_CONTROL_PRESSED is read
 * from callbacksJNI when the class first loads, so loading the class needs that call to succeed.
 */
package com.selririx.jni;

public final class MAL_SC_UserControl {
  public final static MAL_SC_UserControl MAL_USER_CONTROL_PRESSED = new MAL_SC_UserControl("MAL_USER_CONTROL_PRESSED", callbacksJNI.MAL_USER_CONTROL_PRESSED_get());
  /**
   * Built by the one-argument constructor, so through swigNext its value is one more than PRESSED.
   */
  public final static MAL_SC_UserControl MAL_USER_CONTROL_RELEASED = new MAL_SC_UserControl("MAL_USER_CONTROL_RELEASED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Returns by index when the value matches its array position. Otherwise it scans both constants
   * and throws IllegalArgumentException for any other code.
   */
  public static MAL_SC_UserControl swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_SC_UserControl.class + " with value " + swigValue);
  }

  private MAL_SC_UserControl(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_SC_UserControl(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_SC_UserControl(String swigName, MAL_SC_UserControl swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_SC_UserControl[] swigValues = { MAL_USER_CONTROL_PRESSED, MAL_USER_CONTROL_RELEASED };
  private static int swigNext = 0;
}
