/*
 * Represents three pilot settings as singleton constants, each carrying a name and a sequential
 * integer code. swigToEnum turns a code passed as an int back into the matching constant.
 */
package com.selririx.jni;

public final class MAL_TUNER_Pilot {
  public final static MAL_TUNER_Pilot MAL_TUNER_PILOT_OFF = new MAL_TUNER_Pilot("MAL_TUNER_PILOT_OFF");
  public final static MAL_TUNER_Pilot MAL_TUNER_PILOT_ON = new MAL_TUNER_Pilot("MAL_TUNER_PILOT_ON");
  public final static MAL_TUNER_Pilot MAL_TUNER_PILOT_NONE = new MAL_TUNER_Pilot("MAL_TUNER_PILOT_NONE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * OFF, ON and NONE hold codes 0, 1 and 2; any other code, including a negative one, falls
   * through to the scan and then the exception.
   */
  public static MAL_TUNER_Pilot swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_TUNER_Pilot.class + " with value " + swigValue);
  }

  private MAL_TUNER_Pilot(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit code and makes the next implicitly numbered constant continue from it; for
   * example, code 5 would give the following constant 6.
   */
  private MAL_TUNER_Pilot(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_TUNER_Pilot(String swigName, MAL_TUNER_Pilot swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_TUNER_Pilot[] swigValues = { MAL_TUNER_PILOT_OFF, MAL_TUNER_PILOT_ON, MAL_TUNER_PILOT_NONE };
  private static int swigNext = 0;
}
