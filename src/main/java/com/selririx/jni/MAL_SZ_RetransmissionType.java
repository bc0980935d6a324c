/*
 * Defines four retransmission-type constants whose integers are assigned in declaration order from
 * a counter starting at 0. toString returns the constant's name, swigValue returns its number, and
 * swigToEnum turns a number back into the constant.
 */
package com.selririx.jni;

public final class MAL_SZ_RetransmissionType {
  /**
   * Each construction takes swigNext and increments it, giving NONE 0, BS 1, TTB 2 and UNKNOWN 3.
   * After that, the static initialiser of swigNext sets it back to 0.
   */
  public final static MAL_SZ_RetransmissionType MAL_SZ_RETRANSMISSION_IP_NONE = new MAL_SZ_RetransmissionType("MAL_SZ_RETRANSMISSION_IP_NONE");
  public final static MAL_SZ_RetransmissionType MAL_SZ_RETRANSMISSION_IP_BS = new MAL_SZ_RetransmissionType("MAL_SZ_RETRANSMISSION_IP_BS");
  public final static MAL_SZ_RetransmissionType MAL_SZ_RETRANSMISSION_IP_TTB = new MAL_SZ_RetransmissionType("MAL_SZ_RETRANSMISSION_IP_TTB");
  public final static MAL_SZ_RetransmissionType MAL_SZ_RETRANSMISSION_IP_UNKNOWN = new MAL_SZ_RetransmissionType("MAL_SZ_RETRANSMISSION_IP_UNKNOWN");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Because values equal array positions, swigToEnum(2) returns TTB straight from swigValues[2].
   * The scan only runs for values outside 0 to 3, such as 4 or -1; it finds nothing, and an
   * IllegalArgumentException is thrown.
   */
  public static MAL_SZ_RetransmissionType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_SZ_RetransmissionType.class + " with value " + swigValue);
  }

  private MAL_SZ_RetransmissionType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_SZ_RetransmissionType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_SZ_RetransmissionType(String swigName, MAL_SZ_RetransmissionType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_SZ_RetransmissionType[] swigValues = { MAL_SZ_RETRANSMISSION_IP_NONE, MAL_SZ_RETRANSMISSION_IP_BS, MAL_SZ_RETRANSMISSION_IP_TTB, MAL_SZ_RETRANSMISSION_IP_UNKNOWN };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
