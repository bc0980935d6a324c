/*
 * Defines EPG event kinds as fixed constants whose int values follow declaration order: present is
 * 0, following is 1 and schedule is 2. swigToEnum turns an int back into its constant, swigValue()
 * gives the int, and toString gives the name.
 */
package com.selririx.jni;

/**
 * Specify type of an EPG event, present, following, schedule, etc.
 */
public final class MAL_EPG_EpgEventType {
  public final static MAL_EPG_EpgEventType MAL_EPG_PRESENT = new MAL_EPG_EpgEventType("MAL_EPG_PRESENT");
  public final static MAL_EPG_EpgEventType MAL_EPG_FOLLOWING = new MAL_EPG_EpgEventType("MAL_EPG_FOLLOWING");
  public final static MAL_EPG_EpgEventType MAL_EPG_SCHEDULE = new MAL_EPG_EpgEventType("MAL_EPG_SCHEDULE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * First tries the value as an array index, because each value here equals its position, so 2
   * passes the check and returns MAL_EPG_SCHEDULE. If that fails it scans every entry, and values
   * such as -1 or 3 end in IllegalArgumentException.
   */
  public static MAL_EPG_EpgEventType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_EPG_EpgEventType.class + " with value " + swigValue);
  }

  private MAL_EPG_EpgEventType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_EPG_EpgEventType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_EPG_EpgEventType(String swigName, MAL_EPG_EpgEventType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * This must follow the constants: static fields initialise from top to bottom, so placed earlier
   * the array would hold nulls.
   */
  private static MAL_EPG_EpgEventType[] swigValues = { MAL_EPG_PRESENT, MAL_EPG_FOLLOWING, MAL_EPG_SCHEDULE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
