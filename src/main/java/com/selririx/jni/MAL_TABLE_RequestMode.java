/*
 * Lists the table request modes as name-and-code constants numbered 0 to 5 in declaration order,
 * from MAL_TABLE_ONE_SHOT_MODE to MAL_TABLE_NONE_MODE. swigValue() supplies the code that request
 * parameters pass to the native side, and swigToEnum converts a returned code back to its
 * constant.
 */
package com.selririx.jni;

public final class MAL_TABLE_RequestMode {
  public final static MAL_TABLE_RequestMode MAL_TABLE_ONE_SHOT_MODE = new MAL_TABLE_RequestMode("MAL_TABLE_ONE_SHOT_MODE");
  public final static MAL_TABLE_RequestMode MAL_TABLE_REPEAT_MODE = new MAL_TABLE_RequestMode("MAL_TABLE_REPEAT_MODE");
  public final static MAL_TABLE_RequestMode MAL_TABLE_GET_SECTION_MODE = new MAL_TABLE_RequestMode("MAL_TABLE_GET_SECTION_MODE");
  public final static MAL_TABLE_RequestMode MAL_TABLE_GET_SECTION_ONEBYONE_MODE = new MAL_TABLE_RequestMode("MAL_TABLE_GET_SECTION_ONEBYONE_MODE");
  public final static MAL_TABLE_RequestMode MAL_TABLE_NB_MODE = new MAL_TABLE_RequestMode("MAL_TABLE_NB_MODE");
  public final static MAL_TABLE_RequestMode MAL_TABLE_NONE_MODE = new MAL_TABLE_RequestMode("MAL_TABLE_NONE_MODE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * A code is first tried as an index into swigValues, so 2 returns MAL_TABLE_GET_SECTION_MODE.
   * The scan after that matters only if codes and positions disagree, and a code that matches
   * nothing throws IllegalArgumentException.
   */
  public static MAL_TABLE_RequestMode swigToEnum(int swigValue) {
    if ((swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue))
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_TABLE_RequestMode.class + " with value " + swigValue);
  }

  /**
   * Takes the next counter value, which is why moving a declaration renumbers the constants after
   * it.
   */
  private MAL_TABLE_RequestMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_TABLE_RequestMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_TABLE_RequestMode(String swigName, MAL_TABLE_RequestMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_TABLE_RequestMode[] swigValues = { MAL_TABLE_ONE_SHOT_MODE, MAL_TABLE_REPEAT_MODE, MAL_TABLE_GET_SECTION_MODE, MAL_TABLE_GET_SECTION_ONEBYONE_MODE, MAL_TABLE_NB_MODE, MAL_TABLE_NONE_MODE };
  private static int swigNext = 0;
}
