/*
 * Models four roll-off settings as a closed set of constants whose private constructors allow no
 * other instances, so identity comparison is reliable. Codes 0 to 3 follow declaration order, and
 * swigToEnum converts a code back, throwing when none matches.
 */
package com.selririx.jni;

public final class MAL_TUNER_RollOff {
  public final static MAL_TUNER_RollOff MAL_TUNER_ROLL_OFF_20 = new MAL_TUNER_RollOff("MAL_TUNER_ROLL_OFF_20");
  public final static MAL_TUNER_RollOff MAL_TUNER_ROLL_OFF_25 = new MAL_TUNER_RollOff("MAL_TUNER_ROLL_OFF_25");
  public final static MAL_TUNER_RollOff MAL_TUNER_ROLL_OFF_35 = new MAL_TUNER_RollOff("MAL_TUNER_ROLL_OFF_35");
  public final static MAL_TUNER_RollOff MAL_TUNER_ROLL_OFF_NONE = new MAL_TUNER_RollOff("MAL_TUNER_ROLL_OFF_NONE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The bounds checks come before the array read, so a code like -1 or 4 never indexes outside
   * swigValues; both end in the scan and the exception.
   */
  public static MAL_TUNER_RollOff swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_TUNER_RollOff.class + " with value " + swigValue);
  }

  private MAL_TUNER_RollOff(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Pins this constant to a given code; the counter is moved past it so that later implicit codes
   * stay above it.
   */
  private MAL_TUNER_RollOff(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_TUNER_RollOff(String swigName, MAL_TUNER_RollOff swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_TUNER_RollOff[] swigValues = { MAL_TUNER_ROLL_OFF_20, MAL_TUNER_ROLL_OFF_25, MAL_TUNER_ROLL_OFF_35, MAL_TUNER_ROLL_OFF_NONE };
  private static int swigNext = 0;
}
