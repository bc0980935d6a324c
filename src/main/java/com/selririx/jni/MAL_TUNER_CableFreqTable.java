/*
 * Maps integer codes onto four MAL_TUNER_CableFreqTable constants, NONE, STD, HRC and IRC,
 * numbered 0 to 3 in declaration order through the swigNext counter. swigValues holds them in that
 * order so swigToEnum can turn a number back into its constant, and toString returns the
 * constant's name.
 */
package com.selririx.jni;

public final class MAL_TUNER_CableFreqTable {
  public final static MAL_TUNER_CableFreqTable MAL_TUNER_FREQ_TABLE_NONE = new MAL_TUNER_CableFreqTable("MAL_TUNER_FREQ_TABLE_NONE");
  public final static MAL_TUNER_CableFreqTable MAL_TUNER_FREQ_TABLE_STD = new MAL_TUNER_CableFreqTable("MAL_TUNER_FREQ_TABLE_STD");
  public final static MAL_TUNER_CableFreqTable MAL_TUNER_FREQ_TABLE_HRC = new MAL_TUNER_CableFreqTable("MAL_TUNER_FREQ_TABLE_HRC");
  public final static MAL_TUNER_CableFreqTable MAL_TUNER_FREQ_TABLE_IRC = new MAL_TUNER_CableFreqTable("MAL_TUNER_FREQ_TABLE_IRC");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Each constant sits at the index equal to its number, so 2 returns HRC straight from the array.
   * Only numbers outside 0 to 3 reach the scan, which then fails with IllegalArgumentException.
   */
  public static MAL_TUNER_CableFreqTable swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_TUNER_CableFreqTable.class + " with value " + swigValue);
  }

  private MAL_TUNER_CableFreqTable(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_TUNER_CableFreqTable(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_TUNER_CableFreqTable(String swigName, MAL_TUNER_CableFreqTable swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_TUNER_CableFreqTable[] swigValues = { MAL_TUNER_FREQ_TABLE_NONE, MAL_TUNER_FREQ_TABLE_STD, MAL_TUNER_FREQ_TABLE_HRC, MAL_TUNER_FREQ_TABLE_IRC };
  /**
   * Declared after the constants, so its '= 0' runs only once all four have taken their numbers.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
