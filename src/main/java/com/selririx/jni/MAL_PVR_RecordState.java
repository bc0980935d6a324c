/*
 * Defines three record states as constants of a closed class, each carrying an int value.
 * swigValue and swigToEnum convert between the constants and ints in both directions.
 */
package com.selririx.jni;

public final class MAL_PVR_RecordState {
  /**
   * The name-only constructor numbers constants in declaration order from swigNext, so IN_PROGRESS
   * is 0, SCHEDULED is 1 and UNKNOWN is 2. Reordering these lines changes the values.
   */
  public final static MAL_PVR_RecordState MAL_PVR_RECORD_STATE_IN_PROGRESS = new MAL_PVR_RecordState("MAL_PVR_RECORD_STATE_IN_PROGRESS");
  public final static MAL_PVR_RecordState MAL_PVR_RECORD_STATE_SCHEDULED = new MAL_PVR_RecordState("MAL_PVR_RECORD_STATE_SCHEDULED");
  public final static MAL_PVR_RecordState MAL_PVR_RECORD_STATE_UNKNOWN = new MAL_PVR_RecordState("MAL_PVR_RECORD_STATE_UNKNOWN");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the value as an array index first; for example, 1 returns SCHEDULED directly. Otherwise
   * it scans all constants, and a value with no match, such as 5, throws IllegalArgumentException.
   */
  public static MAL_PVR_RecordState swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_PVR_RecordState.class + " with value " + swigValue);
  }

  private MAL_PVR_RecordState(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_PVR_RecordState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_PVR_RecordState(String swigName, MAL_PVR_RecordState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_PVR_RecordState[] swigValues = { MAL_PVR_RECORD_STATE_IN_PROGRESS, MAL_PVR_RECORD_STATE_SCHEDULED, MAL_PVR_RECORD_STATE_UNKNOWN };
  private static int swigNext = 0;
}
