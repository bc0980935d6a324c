/*
 * Maps each parental lock age to a native integer as a set of typed constants. MAL_PC_DVB_UNLOCK
 * takes its value from malJNI at class load, and each later constant takes the next integer, so
 * MAL_PC_DVB_LOCK_k equals that value plus k. swigToEnum turns an integer back into its constant,
 * and toString gives the constant's name.
 */
package com.selririx.jni;

public final class MAL_PC_DVB_ParentalLockAge {
  /**
   * Built first; the two-argument constructor sets swigNext to the native value plus one, which
   * starts the sequence the following twenty constants draw from.
   */
  public final static MAL_PC_DVB_ParentalLockAge MAL_PC_DVB_UNLOCK = new MAL_PC_DVB_ParentalLockAge("MAL_PC_DVB_UNLOCK", malJNI.MAL_PC_DVB_UNLOCK_get());
  public final static MAL_PC_DVB_ParentalLockAge MAL_PC_DVB_LOCK_1 = new MAL_PC_DVB_ParentalLockAge("MAL_PC_DVB_LOCK_1");
  public final static MAL_PC_DVB_ParentalLockAge MAL_PC_DVB_LOCK_2 = new MAL_PC_DVB_ParentalLockAge("MAL_PC_DVB_LOCK_2");
  public final static MAL_PC_DVB_ParentalLockAge MAL_PC_DVB_LOCK_3 = new MAL_PC_DVB_ParentalLockAge("MAL_PC_DVB_LOCK_3");
  public final static MAL_PC_DVB_ParentalLockAge MAL_PC_DVB_LOCK_4 = new MAL_PC_DVB_ParentalLockAge("MAL_PC_DVB_LOCK_4");
  public final static MAL_PC_DVB_ParentalLockAge MAL_PC_DVB_LOCK_5 = new MAL_PC_DVB_ParentalLockAge("MAL_PC_DVB_LOCK_5");
  public final static MAL_PC_DVB_ParentalLockAge MAL_PC_DVB_LOCK_6 = new MAL_PC_DVB_ParentalLockAge("MAL_PC_DVB_LOCK_6");
  public final static MAL_PC_DVB_ParentalLockAge MAL_PC_DVB_LOCK_7 = new MAL_PC_DVB_ParentalLockAge("MAL_PC_DVB_LOCK_7");
  public final static MAL_PC_DVB_ParentalLockAge MAL_PC_DVB_LOCK_8 = new MAL_PC_DVB_ParentalLockAge("MAL_PC_DVB_LOCK_8");
  public final static MAL_PC_DVB_ParentalLockAge MAL_PC_DVB_LOCK_9 = new MAL_PC_DVB_ParentalLockAge("MAL_PC_DVB_LOCK_9");
  public final static MAL_PC_DVB_ParentalLockAge MAL_PC_DVB_LOCK_10 = new MAL_PC_DVB_ParentalLockAge("MAL_PC_DVB_LOCK_10");
  public final static MAL_PC_DVB_ParentalLockAge MAL_PC_DVB_LOCK_11 = new MAL_PC_DVB_ParentalLockAge("MAL_PC_DVB_LOCK_11");
  public final static MAL_PC_DVB_ParentalLockAge MAL_PC_DVB_LOCK_12 = new MAL_PC_DVB_ParentalLockAge("MAL_PC_DVB_LOCK_12");
  public final static MAL_PC_DVB_ParentalLockAge MAL_PC_DVB_LOCK_13 = new MAL_PC_DVB_ParentalLockAge("MAL_PC_DVB_LOCK_13");
  public final static MAL_PC_DVB_ParentalLockAge MAL_PC_DVB_LOCK_14 = new MAL_PC_DVB_ParentalLockAge("MAL_PC_DVB_LOCK_14");
  public final static MAL_PC_DVB_ParentalLockAge MAL_PC_DVB_LOCK_15 = new MAL_PC_DVB_ParentalLockAge("MAL_PC_DVB_LOCK_15");
  public final static MAL_PC_DVB_ParentalLockAge MAL_PC_DVB_LOCK_16 = new MAL_PC_DVB_ParentalLockAge("MAL_PC_DVB_LOCK_16");
  public final static MAL_PC_DVB_ParentalLockAge MAL_PC_DVB_LOCK_17 = new MAL_PC_DVB_ParentalLockAge("MAL_PC_DVB_LOCK_17");
  public final static MAL_PC_DVB_ParentalLockAge MAL_PC_DVB_LOCK_18 = new MAL_PC_DVB_ParentalLockAge("MAL_PC_DVB_LOCK_18");
  public final static MAL_PC_DVB_ParentalLockAge MAL_PC_DVB_LOCK_19 = new MAL_PC_DVB_ParentalLockAge("MAL_PC_DVB_LOCK_19");
  public final static MAL_PC_DVB_ParentalLockAge MAL_PC_DVB_LOCK_20 = new MAL_PC_DVB_ParentalLockAge("MAL_PC_DVB_LOCK_20");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the array slot equal to the value first. That hits only when the native UNLOCK value is
   * 0, since then every constant sits at its own index; otherwise all 21 entries are scanned.
   * Example: with UNLOCK at 0, 7 returns MAL_PC_DVB_LOCK_7 at once. With UNLOCK at 10, 7 fails the
   * slot check because slot 7 holds 17, finds nothing among 10 to 30 in the scan, and throws
   * IllegalArgumentException.
   */
  public static MAL_PC_DVB_ParentalLockAge swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_PC_DVB_ParentalLockAge.class + " with value " + swigValue);
  }

  /**
   * Gives the constant the counter's current value and advances it, so declaration order decides
   * every value after UNLOCK.
   */
  private MAL_PC_DVB_ParentalLockAge(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_PC_DVB_ParentalLockAge(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_PC_DVB_ParentalLockAge(String swigName, MAL_PC_DVB_ParentalLockAge swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Lists the constants in declaration order, so index 0 holds UNLOCK and index k holds LOCK_k.
   */
  private static MAL_PC_DVB_ParentalLockAge[] swigValues = { MAL_PC_DVB_UNLOCK, MAL_PC_DVB_LOCK_1, MAL_PC_DVB_LOCK_2, MAL_PC_DVB_LOCK_3, MAL_PC_DVB_LOCK_4, MAL_PC_DVB_LOCK_5, MAL_PC_DVB_LOCK_6, MAL_PC_DVB_LOCK_7, MAL_PC_DVB_LOCK_8, MAL_PC_DVB_LOCK_9, MAL_PC_DVB_LOCK_10, MAL_PC_DVB_LOCK_11, MAL_PC_DVB_LOCK_12, MAL_PC_DVB_LOCK_13, MAL_PC_DVB_LOCK_14, MAL_PC_DVB_LOCK_15, MAL_PC_DVB_LOCK_16, MAL_PC_DVB_LOCK_17, MAL_PC_DVB_LOCK_18, MAL_PC_DVB_LOCK_19, MAL_PC_DVB_LOCK_20 };
  /**
   * Static initializers run in textual order, so the constants above are built before this line
   * runs. By then the two-argument call has already moved the counter; the 0 assigned here takes
   * effect only afterwards, and the shown code never reads it again.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
