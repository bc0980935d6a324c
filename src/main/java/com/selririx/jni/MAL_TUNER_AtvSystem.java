/*
 * Maps integer codes onto nine MAL_TUNER_AtvSystem constants numbered 0 to 8 in declaration order,
 * with PAL_BG first and SECAM_L1 last. The swigNext counter hands out the numbers as each static
 * constant is created, and swigValues lists the constants in that same order so swigToEnum can
 * reverse the mapping. swigValue and toString give a constant's number and name.
 */
package com.selririx.jni;

public final class MAL_TUNER_AtvSystem {
  public final static MAL_TUNER_AtvSystem MAL_TUNER_SYSTEM_PAL_BG = new MAL_TUNER_AtvSystem("MAL_TUNER_SYSTEM_PAL_BG");
  public final static MAL_TUNER_AtvSystem MAL_TUNER_SYSTEM_PAL_I = new MAL_TUNER_AtvSystem("MAL_TUNER_SYSTEM_PAL_I");
  public final static MAL_TUNER_AtvSystem MAL_TUNER_SYSTEM_PAL_DK = new MAL_TUNER_AtvSystem("MAL_TUNER_SYSTEM_PAL_DK");
  public final static MAL_TUNER_AtvSystem MAL_TUNER_SYSTEM_SECAM_L = new MAL_TUNER_AtvSystem("MAL_TUNER_SYSTEM_SECAM_L");
  public final static MAL_TUNER_AtvSystem MAL_TUNER_SYSTEM_PAL_L = new MAL_TUNER_AtvSystem("MAL_TUNER_SYSTEM_PAL_L");
  public final static MAL_TUNER_AtvSystem MAL_TUNER_SYSTEM_PAL_L1 = new MAL_TUNER_AtvSystem("MAL_TUNER_SYSTEM_PAL_L1");
  public final static MAL_TUNER_AtvSystem MAL_TUNER_SYSTEM_SECAM_BG = new MAL_TUNER_AtvSystem("MAL_TUNER_SYSTEM_SECAM_BG");
  public final static MAL_TUNER_AtvSystem MAL_TUNER_SYSTEM_SECAM_DK = new MAL_TUNER_AtvSystem("MAL_TUNER_SYSTEM_SECAM_DK");
  public final static MAL_TUNER_AtvSystem MAL_TUNER_SYSTEM_SECAM_L1 = new MAL_TUNER_AtvSystem("MAL_TUNER_SYSTEM_SECAM_L1");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Example: 4 passes the bounds check and swigValues[4] is PAL_L with number 4, so it is returned
   * at once. 9 fails the bounds check, the scan matches nothing, and the call throws.
   */
  public static MAL_TUNER_AtvSystem swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_TUNER_AtvSystem.class + " with value " + swigValue);
  }

  /**
   * Because numbering comes from the counter, inserting a constant mid-list shifts every later
   * number, which would then disagree with numbers callers already hold.
   */
  private MAL_TUNER_AtvSystem(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_TUNER_AtvSystem(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_TUNER_AtvSystem(String swigName, MAL_TUNER_AtvSystem swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_TUNER_AtvSystem[] swigValues = { MAL_TUNER_SYSTEM_PAL_BG, MAL_TUNER_SYSTEM_PAL_I, MAL_TUNER_SYSTEM_PAL_DK, MAL_TUNER_SYSTEM_SECAM_L, MAL_TUNER_SYSTEM_PAL_L, MAL_TUNER_SYSTEM_PAL_L1, MAL_TUNER_SYSTEM_SECAM_BG, MAL_TUNER_SYSTEM_SECAM_DK, MAL_TUNER_SYSTEM_SECAM_L1 };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
