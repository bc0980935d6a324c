/*
 * Maps superimpose type codes to two constants. MAL_SC_SUPERIMPOSE_NORMAL takes its number from
 * callbacksJNI while the class loads, and MAL_SC_SUPERIMPOSE_UNKNOWN takes the next number.
 */
package com.selririx.jni;

public final class MAL_SC_SuperimposeType {
  public final static MAL_SC_SuperimposeType MAL_SC_SUPERIMPOSE_NORMAL = new MAL_SC_SuperimposeType("MAL_SC_SUPERIMPOSE_NORMAL", callbacksJNI.MAL_SC_SUPERIMPOSE_NORMAL_get());
  public final static MAL_SC_SuperimposeType MAL_SC_SUPERIMPOSE_UNKNOWN = new MAL_SC_SuperimposeType("MAL_SC_SUPERIMPOSE_UNKNOWN");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * If NORMAL is 0, UNKNOWN is 1 and both resolve by index. If NORMAL were 5, UNKNOWN would be 6;
   * both exceed the array length of 2, so the loop finds them instead.
   */
  public static MAL_SC_SuperimposeType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_SC_SuperimposeType.class + " with value " + swigValue);
  }

  private MAL_SC_SuperimposeType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_SC_SuperimposeType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Setting swigNext here is what makes the following constant's value come right after the one
    // read through callbacksJNI.
    swigNext = swigValue+1;
  }

  private MAL_SC_SuperimposeType(String swigName, MAL_SC_SuperimposeType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_SC_SuperimposeType[] swigValues = { MAL_SC_SUPERIMPOSE_NORMAL, MAL_SC_SUPERIMPOSE_UNKNOWN };
  private static int swigNext = 0;
}
