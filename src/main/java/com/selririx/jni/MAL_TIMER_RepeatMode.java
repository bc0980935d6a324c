/*
 * Maps integer codes onto seven MAL_TIMER_RepeatMode constants, from REPEAT_ONCE at 0 to
 * REPEAT_SUNDAY at 6, numbered in declaration order through the swigNext counter. swigValue gives
 * a constant's number, swigToEnum maps a number back to its constant, and toString yields the
 * constant's name.
 */
package com.selririx.jni;

public final class MAL_TIMER_RepeatMode {
  public final static MAL_TIMER_RepeatMode MAL_TIMER_REPEAT_ONCE = new MAL_TIMER_RepeatMode("MAL_TIMER_REPEAT_ONCE");
  public final static MAL_TIMER_RepeatMode MAL_TIMER_REPEAT_EVERY_DAY = new MAL_TIMER_RepeatMode("MAL_TIMER_REPEAT_EVERY_DAY");
  public final static MAL_TIMER_RepeatMode MAL_TIMER_REPEAT_EVERY_WEEK = new MAL_TIMER_RepeatMode("MAL_TIMER_REPEAT_EVERY_WEEK");
  public final static MAL_TIMER_RepeatMode MAL_TIMER_REPEAT_MONDAY_TO_FRIDAY = new MAL_TIMER_RepeatMode("MAL_TIMER_REPEAT_MONDAY_TO_FRIDAY");
  public final static MAL_TIMER_RepeatMode MAL_TIMER_REPEAT_MONDAY_TO_SATURDAY = new MAL_TIMER_RepeatMode("MAL_TIMER_REPEAT_MONDAY_TO_SATURDAY");
  public final static MAL_TIMER_RepeatMode MAL_TIMER_REPEAT_SATURDAY_TO_SUNDAY = new MAL_TIMER_RepeatMode("MAL_TIMER_REPEAT_SATURDAY_TO_SUNDAY");
  public final static MAL_TIMER_RepeatMode MAL_TIMER_REPEAT_SUNDAY = new MAL_TIMER_RepeatMode("MAL_TIMER_REPEAT_SUNDAY");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Returns by direct index when position and number agree; for example, 3 gives MONDAY_TO_FRIDAY.
   * The loop is reached only for numbers outside 0 to 6, where no constant matches, so those end
   * in IllegalArgumentException.
   */
  public static MAL_TIMER_RepeatMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_TIMER_RepeatMode.class + " with value " + swigValue);
  }

  /**
   * Reads and then increments the class-wide counter; the counter is still at its default of 0
   * before its own initializer runs, so the first constant gets 0.
   */
  private MAL_TIMER_RepeatMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_TIMER_RepeatMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_TIMER_RepeatMode(String swigName, MAL_TIMER_RepeatMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The order must match the public constants so that each entry sits at the index equal to its
   * number.
   */
  private static MAL_TIMER_RepeatMode[] swigValues = { MAL_TIMER_REPEAT_ONCE, MAL_TIMER_REPEAT_EVERY_DAY, MAL_TIMER_REPEAT_EVERY_WEEK, MAL_TIMER_REPEAT_MONDAY_TO_FRIDAY, MAL_TIMER_REPEAT_MONDAY_TO_SATURDAY, MAL_TIMER_REPEAT_SATURDAY_TO_SUNDAY, MAL_TIMER_REPEAT_SUNDAY };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
