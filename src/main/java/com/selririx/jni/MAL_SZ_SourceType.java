/*
 * Enumerates signal source kinds as name-and-code constants for the native interface, and
 * swigValue() and swigToEnum convert between a constant and its code. The first two codes are
 * fetched from malJNI while this class initializes, and each later constant counts upward from the
 * last of them, so the native getters must work before this class is first used.
 */
package com.selririx.jni;

public final class MAL_SZ_SourceType {
  public final static MAL_SZ_SourceType MAL_SZ_SOURCE_TYPE_UNDEFINED = new MAL_SZ_SourceType("MAL_SZ_SOURCE_TYPE_UNDEFINED", malJNI.MAL_SZ_SOURCE_TYPE_UNDEFINED_get());
  /**
   * An explicit code also resets swigNext to that code plus one. If this call returns k, TER gets
   * k+1, CAB gets k+2 and PVR gets k+5.
   */
  public final static MAL_SZ_SourceType MAL_SZ_SOURCE_TYPE_SAT = new MAL_SZ_SourceType("MAL_SZ_SOURCE_TYPE_SAT", malJNI.MAL_SZ_SOURCE_TYPE_SAT_get());
  public final static MAL_SZ_SourceType MAL_SZ_SOURCE_TYPE_TER = new MAL_SZ_SourceType("MAL_SZ_SOURCE_TYPE_TER");
  public final static MAL_SZ_SourceType MAL_SZ_SOURCE_TYPE_CAB = new MAL_SZ_SourceType("MAL_SZ_SOURCE_TYPE_CAB");
  public final static MAL_SZ_SourceType MAL_SZ_SOURCE_TYPE_ANALOG = new MAL_SZ_SourceType("MAL_SZ_SOURCE_TYPE_ANALOG");
  public final static MAL_SZ_SourceType MAL_SZ_SOURCE_TYPE_IP = new MAL_SZ_SourceType("MAL_SZ_SOURCE_TYPE_IP");
  public final static MAL_SZ_SourceType MAL_SZ_SOURCE_TYPE_PVR = new MAL_SZ_SourceType("MAL_SZ_SOURCE_TYPE_PVR");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * If the codes do not match array positions, for example when the native undefined code is not
   * 0, the index test fails and the linear scan finds the constant instead. An unknown code throws
   * IllegalArgumentException.
   */
  public static MAL_SZ_SourceType swigToEnum(int swigValue) {
    if ((swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue))
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_SZ_SourceType.class + " with value " + swigValue);
  }

  private MAL_SZ_SourceType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_SZ_SourceType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_SZ_SourceType(String swigName, MAL_SZ_SourceType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_SZ_SourceType[] swigValues = { MAL_SZ_SOURCE_TYPE_UNDEFINED, MAL_SZ_SOURCE_TYPE_SAT, MAL_SZ_SOURCE_TYPE_TER, MAL_SZ_SOURCE_TYPE_CAB, MAL_SZ_SOURCE_TYPE_ANALOG, MAL_SZ_SOURCE_TYPE_IP, MAL_SZ_SOURCE_TYPE_PVR };
  private static int swigNext = 0;
}
