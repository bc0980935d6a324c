/*
 * Enumerates medium types as fixed constants numbered 0 to 4 in declaration order, from
 * MAL_RM_MEDIUM_UNDEFINED to MAL_RM_MEDIUM_IP, and converts them to and from the integers used by
 * native code.
 */
package com.selririx.jni;

/**
* enum that tells the type of medium
*/
public final class MAL_RM_MediumType {
  public final static MAL_RM_MediumType MAL_RM_MEDIUM_UNDEFINED = new MAL_RM_MediumType("MAL_RM_MEDIUM_UNDEFINED");
  public final static MAL_RM_MediumType MAL_RM_MEDIUM_SAT = new MAL_RM_MediumType("MAL_RM_MEDIUM_SAT");
  public final static MAL_RM_MediumType MAL_RM_MEDIUM_TER = new MAL_RM_MediumType("MAL_RM_MEDIUM_TER");
  public final static MAL_RM_MediumType MAL_RM_MEDIUM_CAB = new MAL_RM_MediumType("MAL_RM_MEDIUM_CAB");
  public final static MAL_RM_MediumType MAL_RM_MEDIUM_IP = new MAL_RM_MediumType("MAL_RM_MEDIUM_IP");

  /**
   * Returns the integer sent to native code, for example 2 for MAL_RM_MEDIUM_TER.
   */
  public final int swigValue() {
    return swigValue;
  }

  /**
   * Returns the constant's own name, such as MAL_RM_MEDIUM_CAB, not its number.
   */
  public String toString() {
    return swigName;
  }

  /**
   * The bounds and equality checks guard the direct index; any value outside 0 to 4 ends in
   * IllegalArgumentException after the scan.
   */
  public static MAL_RM_MediumType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_RM_MediumType.class + " with value " + swigValue);
  }

  private MAL_RM_MediumType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_RM_MediumType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_RM_MediumType(String swigName, MAL_RM_MediumType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Array order matches the numbering, which is what lets swigToEnum index it directly.
   */
  private static MAL_RM_MediumType[] swigValues = { MAL_RM_MEDIUM_UNDEFINED, MAL_RM_MEDIUM_SAT, MAL_RM_MEDIUM_TER, MAL_RM_MEDIUM_CAB, MAL_RM_MEDIUM_IP };
  private static int swigNext = 0;
}
