/*
 * Defines the positioner kinds as Java constants with int codes used by the native tuner layer.
 * NONE reads its code from the native side, and DISEQC and USUALS take the next two codes in
 * order. swigToEnum maps a code back to its constant and throws when no constant carries it.
 */
package com.selririx.jni;

/** DiSEqC positioner 
 */
public final class MAL_TUNER_DISEQC_Positioner {
  /** DiSEqC none positioner 
 */
  public static final MAL_TUNER_DISEQC_Positioner MAL_TUNER_DISEQC_POSITIONER_NONE = new MAL_TUNER_DISEQC_Positioner("MAL_TUNER_DISEQC_POSITIONER_NONE", malJNI.MAL_TUNER_DISEQC_POSITIONER_NONE_get());
  /** DiSEqC positioner 
 */
  public static final MAL_TUNER_DISEQC_Positioner MAL_TUNER_DISEQC_POSITIONER_DISEQC = new MAL_TUNER_DISEQC_Positioner("MAL_TUNER_DISEQC_POSITIONER_DISEQC");
  /** USALS positioner 
 */
  public static final MAL_TUNER_DISEQC_Positioner MAL_TUNER_DISEQC_POSITIONER_USUALS = new MAL_TUNER_DISEQC_Positioner("MAL_TUNER_DISEQC_POSITIONER_USUALS");

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  public static MAL_TUNER_DISEQC_Positioner swigToEnum(int swigValue) {
    // Direct indexing only succeeds when codes equal array positions, as when NONE's native code
    // is 0. With a base of 10, a lookup of 11 skips the fast path and the loop returns DISEQC.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_TUNER_DISEQC_Positioner.class + " with value " + swigValue);
  }

  private MAL_TUNER_DISEQC_Positioner(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_TUNER_DISEQC_Positioner(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_TUNER_DISEQC_Positioner(String swigName, MAL_TUNER_DISEQC_Positioner swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Fixed at construction, so each constant keeps the code it got during class setup.
   */
  private final int swigValue;
  private final String swigName;
  private static MAL_TUNER_DISEQC_Positioner[] swigValues = { MAL_TUNER_DISEQC_POSITIONER_NONE, MAL_TUNER_DISEQC_POSITIONER_DISEQC, MAL_TUNER_DISEQC_POSITIONER_USUALS };
  private static int swigNext = 0;
}
