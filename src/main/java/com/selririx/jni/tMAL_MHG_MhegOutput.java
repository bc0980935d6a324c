/*
 * Type-safe constant class for two output choices whose integer codes are read from malJNI while
 * the class initializes rather than fixed in Java; swigToEnum maps a code back to its constant and
 * toString gives its name.
 */
package com.selririx.jni;

public final class tMAL_MHG_MhegOutput {
  public final static tMAL_MHG_MhegOutput eMAL_MHG_OUTPUT_MAIN = new tMAL_MHG_MhegOutput("eMAL_MHG_OUTPUT_MAIN", malJNI.eMAL_MHG_OUTPUT_MAIN_get());
  public final static tMAL_MHG_MhegOutput eMAL_MHG_OUTPUT_AUX = new tMAL_MHG_MhegOutput("eMAL_MHG_OUTPUT_AUX", malJNI.eMAL_MHG_OUTPUT_AUX_get());

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  public static tMAL_MHG_MhegOutput swigToEnum(int swigValue) {
    // The code is first tried as an index into swigValues; when that entry does not carry the same
    // code, every entry is scanned, and an unknown code throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + tMAL_MHG_MhegOutput.class + " with value " + swigValue);
  }

  private tMAL_MHG_MhegOutput(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private tMAL_MHG_MhegOutput(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private tMAL_MHG_MhegOutput(String swigName, tMAL_MHG_MhegOutput swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static tMAL_MHG_MhegOutput[] swigValues = { eMAL_MHG_OUTPUT_MAIN, eMAL_MHG_OUTPUT_AUX };
  private static int swigNext = 0;
}
