/*
 * Lists the closed-caption states as constants numbered 0 to 5 in declaration order, and converts
 * between each constant and that int code for native calls.
 */
package com.selririx.jni;

public final class MAL_SC_CC_CurrentState {
  public final static MAL_SC_CC_CurrentState MAL_SC_CC_NOT_INIT = new MAL_SC_CC_CurrentState("MAL_SC_CC_NOT_INIT");
  public final static MAL_SC_CC_CurrentState MAL_SC_CC_IDLE = new MAL_SC_CC_CurrentState("MAL_SC_CC_IDLE");
  public final static MAL_SC_CC_CurrentState MAL_SC_CC_ACQUISITION_STARTED = new MAL_SC_CC_CurrentState("MAL_SC_CC_ACQUISITION_STARTED");
  public final static MAL_SC_CC_CurrentState MAL_SC_CC_DISPLAY_STOPPED = new MAL_SC_CC_CurrentState("MAL_SC_CC_DISPLAY_STOPPED");
  public final static MAL_SC_CC_CurrentState MAL_SC_CC_DISPLAY_STARTED = new MAL_SC_CC_CurrentState("MAL_SC_CC_DISPLAY_STARTED");
  /**
   * Gets code 5, equal to the number of states declared before it.
   */
  public final static MAL_SC_CC_CurrentState MAL_SC_CC_NUMBER_OF_STATES = new MAL_SC_CC_CurrentState("MAL_SC_CC_NUMBER_OF_STATES");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_SC_CC_CurrentState swigToEnum(int swigValue) {
    // Codes 0 to 5 each sit at their own array index, so any valid code returns here without the
    // scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_SC_CC_CurrentState.class + " with value " + swigValue);
  }

  private MAL_SC_CC_CurrentState(String swigName) {
    this.swigName = swigName;
    // Numbers name-only constants in construction order from the counter's default 0.
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit code and moves swigNext past it, so a later name-only constant would continue
   * from that code plus one.
   */
  private MAL_SC_CC_CurrentState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_SC_CC_CurrentState(String swigName, MAL_SC_CC_CurrentState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_SC_CC_CurrentState[] swigValues = { MAL_SC_CC_NOT_INIT, MAL_SC_CC_IDLE, MAL_SC_CC_ACQUISITION_STARTED, MAL_SC_CC_DISPLAY_STOPPED, MAL_SC_CC_DISPLAY_STARTED, MAL_SC_CC_NUMBER_OF_STATES };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
