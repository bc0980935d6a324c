/*
 * Defines a fixed set of modulation constants as an enum-like class, each pairing a name string
 * with an integer code. Codes come from the static counter swigNext in declaration order.
 * swigToEnum maps a code back to its constant through the swigValues table, falls back to a scan,
 * and throws on unknown codes.
 */
package com.selririx.jni;

public final class MAL_TUNER_Modulation {
  public final static MAL_TUNER_Modulation MAL_TUNER_MODULATION_BPSK = new MAL_TUNER_Modulation("MAL_TUNER_MODULATION_BPSK");
  public final static MAL_TUNER_Modulation MAL_TUNER_MODULATION_QPSK = new MAL_TUNER_Modulation("MAL_TUNER_MODULATION_QPSK");
  public final static MAL_TUNER_Modulation MAL_TUNER_MODULATION_QAM4 = new MAL_TUNER_Modulation("MAL_TUNER_MODULATION_QAM4");
  public final static MAL_TUNER_Modulation MAL_TUNER_MODULATION_8PSK = new MAL_TUNER_Modulation("MAL_TUNER_MODULATION_8PSK");
  public final static MAL_TUNER_Modulation MAL_TUNER_MODULATION_QAM16 = new MAL_TUNER_Modulation("MAL_TUNER_MODULATION_QAM16");
  public final static MAL_TUNER_Modulation MAL_TUNER_MODULATION_QAM32 = new MAL_TUNER_Modulation("MAL_TUNER_MODULATION_QAM32");
  public final static MAL_TUNER_Modulation MAL_TUNER_MODULATION_QAM64 = new MAL_TUNER_Modulation("MAL_TUNER_MODULATION_QAM64");
  public final static MAL_TUNER_Modulation MAL_TUNER_MODULATION_QAM128 = new MAL_TUNER_Modulation("MAL_TUNER_MODULATION_QAM128");
  public final static MAL_TUNER_Modulation MAL_TUNER_MODULATION_QAM256 = new MAL_TUNER_Modulation("MAL_TUNER_MODULATION_QAM256");
  public final static MAL_TUNER_Modulation MAL_TUNER_MODULATION_AUTO = new MAL_TUNER_Modulation("MAL_TUNER_MODULATION_AUTO");
  public final static MAL_TUNER_Modulation MAL_TUNER_MODULATION_ANALOG = new MAL_TUNER_Modulation("MAL_TUNER_MODULATION_ANALOG");
  public final static MAL_TUNER_Modulation MAL_TUNER_MODULATION_MAX = new MAL_TUNER_Modulation("MAL_TUNER_MODULATION_MAX");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * A code equal to its array index, as all twelve here are, hits the direct lookup: swigToEnum(4)
   * returns QAM16 at once. A negative or out-of-range code such as 12 skips that lookup, the scan
   * finds no match, and IllegalArgumentException is thrown.
   */
  public static MAL_TUNER_Modulation swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_TUNER_Modulation.class + " with value " + swigValue);
  }

  private MAL_TUNER_Modulation(String swigName) {
    this.swigName = swigName;
    // Each constant takes the current counter and advances it, so BPSK gets 0, QPSK gets 1, and so
    // on up to MAX at 11.
    this.swigValue = swigNext++;
  }

  private MAL_TUNER_Modulation(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_TUNER_Modulation(String swigName, MAL_TUNER_Modulation swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_TUNER_Modulation[] swigValues = { MAL_TUNER_MODULATION_BPSK, MAL_TUNER_MODULATION_QPSK, MAL_TUNER_MODULATION_QAM4, MAL_TUNER_MODULATION_8PSK, MAL_TUNER_MODULATION_QAM16, MAL_TUNER_MODULATION_QAM32, MAL_TUNER_MODULATION_QAM64, MAL_TUNER_MODULATION_QAM128, MAL_TUNER_MODULATION_QAM256, MAL_TUNER_MODULATION_AUTO, MAL_TUNER_MODULATION_ANALOG, MAL_TUNER_MODULATION_MAX };
  /**
   * The constants above are built before this initializer runs, while the counter still holds its
   * default zero; resetting it to 0 afterwards leaves their codes unchanged.
   */
  private static int swigNext = 0;
}
