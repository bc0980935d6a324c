/*
 * Typesafe enumeration of two result codes, OK and ERROR, each pairing a name with an int;
 * toString gives the name and swigToEnum maps an int back to its constant.
 */
package com.selririx.jni;

public final class tMHEG_EG_ErrorCode5 {
  public final static tMHEG_EG_ErrorCode5 eMHEG_EG_OK5 = new tMHEG_EG_ErrorCode5("eMHEG_EG_OK5");
  public final static tMHEG_EG_ErrorCode5 eMHEG_EG_ERROR5 = new tMHEG_EG_ErrorCode5("eMHEG_EG_ERROR5");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the int as an array index first, then scans every constant; for example 1 hits index 1
   * directly, while 7 matches nothing and throws IllegalArgumentException.
   */
  public static tMHEG_EG_ErrorCode5 swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + tMHEG_EG_ErrorCode5.class + " with value " + swigValue);
  }

  private tMHEG_EG_ErrorCode5(String swigName) {
    this.swigName = swigName;
    // Static fields initialize in text order, so swigNext is still at its default 0 when the
    // constants are built: OK5 gets 0 and ERROR5 gets 1.
    this.swigValue = swigNext++;
  }

  private tMHEG_EG_ErrorCode5(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private tMHEG_EG_ErrorCode5(String swigName, tMHEG_EG_ErrorCode5 swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static tMHEG_EG_ErrorCode5[] swigValues = { eMHEG_EG_OK5, eMHEG_EG_ERROR5 };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
