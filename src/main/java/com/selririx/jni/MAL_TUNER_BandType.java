/*
 * Maps integer codes onto two constants, KU and C. KU's number comes from malJNI when the class is
 * initialized, and C takes the next number after it. swigToEnum reverses the mapping, and toString
 * gives the constant's name.
 */
package com.selririx.jni;

public final class MAL_TUNER_BandType {
  public final static MAL_TUNER_BandType MAL_TUNER_BANDTYPE_KU = new MAL_TUNER_BandType("MAL_TUNER_BANDTYPE_KU", malJNI.MAL_TUNER_BANDTYPE_KU_get());
  public final static MAL_TUNER_BandType MAL_TUNER_BANDTYPE_C = new MAL_TUNER_BandType("MAL_TUNER_BANDTYPE_C");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The index shortcut is taken only when KU's number is 0. For any other number, say 5, giving KU
   * 5 and C 6, both miss the bounds or equality check and are found by the scan.
   */
  public static MAL_TUNER_BandType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_TUNER_BandType.class + " with value " + swigValue);
  }

  private MAL_TUNER_BandType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_TUNER_BandType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_TUNER_BandType(String swigName, MAL_TUNER_BandType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_TUNER_BandType[] swigValues = { MAL_TUNER_BANDTYPE_KU, MAL_TUNER_BANDTYPE_C };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
