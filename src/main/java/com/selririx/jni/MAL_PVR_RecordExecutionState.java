/*
 * Typesafe enumeration of record execution states, with each constant pairing its name with the
 * int used across malJNI. Constants take values in declaration order. swigValue returns a
 * constant's int, and swigToEnum maps an int back to its constant.
 */
package com.selririx.jni;

public final class MAL_PVR_RecordExecutionState {
  /**
   * Each of the five uses the name-only constructor, so values run in this order from UNEXECUTED
   * at 0 up to START_PROCESSING_NOTIFIED at 4.
   */
  public final static MAL_PVR_RecordExecutionState MAL_PVR_RECORD_EXECUTION_STATE_UNEXECUTED = new MAL_PVR_RecordExecutionState("MAL_PVR_RECORD_EXECUTION_STATE_UNEXECUTED");
  public final static MAL_PVR_RecordExecutionState MAL_PVR_RECORD_EXECUTION_STATE_RESERVATION_NOTIFIED = new MAL_PVR_RecordExecutionState("MAL_PVR_RECORD_EXECUTION_STATE_RESERVATION_NOTIFIED");
  public final static MAL_PVR_RecordExecutionState MAL_PVR_RECORD_EXECUTION_STATE_START_NOTICE_NOTIFIED = new MAL_PVR_RecordExecutionState("MAL_PVR_RECORD_EXECUTION_STATE_START_NOTICE_NOTIFIED");
  public final static MAL_PVR_RecordExecutionState MAL_PVR_RECORD_EXECUTION_STATE_START_PREPRATION_NOTIFIED = new MAL_PVR_RecordExecutionState("MAL_PVR_RECORD_EXECUTION_STATE_START_PREPRATION_NOTIFIED");
  public final static MAL_PVR_RecordExecutionState MAL_PVR_RECORD_EXECUTION_STATE_START_PROCESSING_NOTIFIED = new MAL_PVR_RecordExecutionState("MAL_PVR_RECORD_EXECUTION_STATE_START_PROCESSING_NOTIFIED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_PVR_RecordExecutionState swigToEnum(int swigValue) {
    // Fast path for when values equal their array indexes: swigToEnum(3) returns
    // START_PREPRATION_NOTIFIED at once. For -1, the upper-bound test passes but the >= 0 test
    // fails and short-circuits, so the array is never indexed.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Fallback scan for values that do not match their index; swigToEnum(7) finds no match and
    // falls through to the exception.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_PVR_RecordExecutionState.class + " with value " + swigValue);
  }

  private MAL_PVR_RecordExecutionState(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Takes an explicit value and moves swigNext past it, so a following name-only constant would
   * get value + 1.
   */
  private MAL_PVR_RecordExecutionState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_PVR_RecordExecutionState(String swigName, MAL_PVR_RecordExecutionState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_PVR_RecordExecutionState[] swigValues = { MAL_PVR_RECORD_EXECUTION_STATE_UNEXECUTED, MAL_PVR_RECORD_EXECUTION_STATE_RESERVATION_NOTIFIED, MAL_PVR_RECORD_EXECUTION_STATE_START_NOTICE_NOTIFIED, MAL_PVR_RECORD_EXECUTION_STATE_START_PREPRATION_NOTIFIED, MAL_PVR_RECORD_EXECUTION_STATE_START_PROCESSING_NOTIFIED };
  /**
   * Declared after the constants, so its 0 initializer runs only after they are built. They count
   * up from the default 0, and this line then resets the counter.
   */
  private static int swigNext = 0;
}
