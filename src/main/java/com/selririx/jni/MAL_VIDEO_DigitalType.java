/*
 * A type-safe enumeration of digital video codec types that mirrors a native enum. Constants
 * receive codes in declaration order: MPEG1 is 0, MPEG2 is 1, H263 is 2, H264 is 3 and VC1 is 4.
 * swigValue gives the code sent to native code, and swigToEnum resolves a returned code to its
 * constant or throws.
 */
package com.selririx.jni;

public final class MAL_VIDEO_DigitalType {
  public final static MAL_VIDEO_DigitalType MAL_VIDEO_DIGITAL_TYPE_MPEG1 = new MAL_VIDEO_DigitalType("MAL_VIDEO_DIGITAL_TYPE_MPEG1");
  public final static MAL_VIDEO_DigitalType MAL_VIDEO_DIGITAL_TYPE_MPEG2 = new MAL_VIDEO_DigitalType("MAL_VIDEO_DIGITAL_TYPE_MPEG2");
  public final static MAL_VIDEO_DigitalType MAL_VIDEO_DIGITAL_TYPE_H263 = new MAL_VIDEO_DigitalType("MAL_VIDEO_DIGITAL_TYPE_H263");
  public final static MAL_VIDEO_DigitalType MAL_VIDEO_DIGITAL_TYPE_H264 = new MAL_VIDEO_DigitalType("MAL_VIDEO_DIGITAL_TYPE_H264");
  public final static MAL_VIDEO_DigitalType MAL_VIDEO_DIGITAL_TYPE_VC1 = new MAL_VIDEO_DigitalType("MAL_VIDEO_DIGITAL_TYPE_VC1");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_VIDEO_DigitalType swigToEnum(int swigValue) {
    // Sequential codes make this index check succeed for 0 to 4, for example 3 gives H264.
    // Out-of-range values skip straight to the scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Reached only when no constant carries the code, so an unexpected native value such as 5
    // surfaces as an exception rather than null.
    throw new IllegalArgumentException("No enum " + MAL_VIDEO_DigitalType.class + " with value " + swigValue);
  }

  private MAL_VIDEO_DigitalType(String swigName) {
    this.swigName = swigName;
    // Reads the counter, then increments it. The counter holds its default zero while the
    // constants are built, because its own initializer appears later in the class.
    this.swigValue = swigNext++;
  }

  private MAL_VIDEO_DigitalType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_VIDEO_DigitalType(String swigName, MAL_VIDEO_DigitalType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_VIDEO_DigitalType[] swigValues = { MAL_VIDEO_DIGITAL_TYPE_MPEG1, MAL_VIDEO_DIGITAL_TYPE_MPEG2, MAL_VIDEO_DIGITAL_TYPE_H263, MAL_VIDEO_DIGITAL_TYPE_H264, MAL_VIDEO_DIGITAL_TYPE_VC1 };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
