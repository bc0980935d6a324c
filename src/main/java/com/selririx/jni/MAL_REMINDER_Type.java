/*
 * Defines two fixed reminder-type constants that map to and from native integers, numbered in
 * declaration order: MAL_REMINDER_TYPE_TIMER is 0 and MAL_REMINDER_TYPE_SMART is 1.
 */
package com.selririx.jni;

/**
* Type of reminder.
*/
public final class MAL_REMINDER_Type {
  public final static MAL_REMINDER_Type MAL_REMINDER_TYPE_TIMER = new MAL_REMINDER_Type("MAL_REMINDER_TYPE_TIMER");
  public final static MAL_REMINDER_Type MAL_REMINDER_TYPE_SMART = new MAL_REMINDER_Type("MAL_REMINDER_TYPE_SMART");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path indexes swigValues directly when a value equals its position, so 1 returns
   * SMART; otherwise a linear scan runs, and an unmatched value such as 2 or -1 throws
   * IllegalArgumentException.
   */
  public static MAL_REMINDER_Type swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_REMINDER_Type.class + " with value " + swigValue);
  }

  private MAL_REMINDER_Type(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_REMINDER_Type(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_REMINDER_Type(String swigName, MAL_REMINDER_Type swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Must stay below the constants: static initializers run in textual order, so placing it earlier
   * would fill the array with nulls.
   */
  private static MAL_REMINDER_Type[] swigValues = { MAL_REMINDER_TYPE_TIMER, MAL_REMINDER_TYPE_SMART };
  /**
   * The constants are built before this line runs and read the default 0, so numbering starts at
   * 0; this reset only affects later constructions.
   */
  private static int swigNext = 0;
}
