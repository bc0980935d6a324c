/*
 * Models five execution states, from UNEXECUTED at 0 to START_PROCESSING_NOTIFIED at 4, each a
 * singleton holding a name and a native integer code. The codes come from a static counter that
 * advances once per constant in declaration order. swigToEnum maps a code read from native memory
 * back to its constant.
 */
package com.selririx.jni;

public final class MAL_REMINDER_ExecutionState {
  private final String swigName;
  private final int swigValue;

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  /**
   * Lookup tries the index first, so code 1 yields RESERVATION_NOTIFIED from swigValues[1]. The
   * scan is a fallback for codes that differ from their array positions. An unmatched value ends
   * in IllegalArgumentException, not null.
   */
  public static MAL_REMINDER_ExecutionState swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
          return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
          if (swigValues[i].swigValue == swigValue)
              return swigValues[i];
      throw new IllegalArgumentException("No enum " + MAL_REMINDER_ExecutionState.class + " with value " + swigValue);
  }

  private MAL_REMINDER_ExecutionState(String swigName) {
    this.swigName = swigName;
    // Post-increment hands out the current counter value and then advances it, so the first
    // constant gets 0 and the fifth gets 4.
    this.swigValue = swigNext++;
  }

  private MAL_REMINDER_ExecutionState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_REMINDER_ExecutionState(String swigName, MAL_REMINDER_ExecutionState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  public static final MAL_REMINDER_ExecutionState MAL_REMINDER_EXECUTION_STATE_UNEXECUTED = new MAL_REMINDER_ExecutionState("MAL_REMINDER_EXECUTION_STATE_UNEXECUTED");
  public static final MAL_REMINDER_ExecutionState MAL_REMINDER_EXECUTION_STATE_RESERVATION_NOTIFIED = new MAL_REMINDER_ExecutionState("MAL_REMINDER_EXECUTION_STATE_RESERVATION_NOTIFIED");
  public static final MAL_REMINDER_ExecutionState MAL_REMINDER_EXECUTION_STATE_START_NOTICE_NOTIFIED = new MAL_REMINDER_ExecutionState("MAL_REMINDER_EXECUTION_STATE_START_NOTICE_NOTIFIED");
  public static final MAL_REMINDER_ExecutionState MAL_REMINDER_EXECUTION_STATE_START_PREPARATION_NOTIFIED = new MAL_REMINDER_ExecutionState("MAL_REMINDER_EXECUTION_STATE_START_PREPARATION_NOTIFIED");
  public static final MAL_REMINDER_ExecutionState MAL_REMINDER_EXECUTION_STATE_START_PROCESSING_NOTIFIED = new MAL_REMINDER_ExecutionState("MAL_REMINDER_EXECUTION_STATE_START_PROCESSING_NOTIFIED");
  /**
   * This array must list every constant, in code order, for the fast path to work. A constant left
   * out could never be returned by swigToEnum.
   */
  private static MAL_REMINDER_ExecutionState[] swigValues = { MAL_REMINDER_EXECUTION_STATE_UNEXECUTED, MAL_REMINDER_EXECUTION_STATE_RESERVATION_NOTIFIED, MAL_REMINDER_EXECUTION_STATE_START_NOTICE_NOTIFIED, MAL_REMINDER_EXECUTION_STATE_START_PREPARATION_NOTIFIED, MAL_REMINDER_EXECUTION_STATE_START_PROCESSING_NOTIFIED };
  private static int swigNext = 0;
}
