/*
 * Gives two deinterlacing settings integer codes, OFF 0 and ON 1, and maps them back. Constructors
 * number constants from a shared counter, swigValue() exposes the code, and swigToEnum looks a
 * code up in swigValues.
 */
package com.selririx.jni;

public final class MAL_PICTURE_DeinterlacingMode {
  public final static MAL_PICTURE_DeinterlacingMode MAL_PICTURE_DEINTERLACING_MODE_OFF = new MAL_PICTURE_DeinterlacingMode("MAL_PICTURE_DEINTERLACING_MODE_OFF");
  public final static MAL_PICTURE_DeinterlacingMode MAL_PICTURE_DEINTERLACING_MODE_ON = new MAL_PICTURE_DeinterlacingMode("MAL_PICTURE_DEINTERLACING_MODE_ON");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_PICTURE_DeinterlacingMode swigToEnum(int swigValue) {
    // Fast path: when the code equals its array position, it returns without a scan. Otherwise it
    // searches every entry, then throws for codes like -1.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_PICTURE_DeinterlacingMode.class + " with value " + swigValue);
  }

  private MAL_PICTURE_DeinterlacingMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_PICTURE_DeinterlacingMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Moves the counter past an explicit code so that later counter-numbered constants continue
    // from it; a code of 7 makes the next one 8.
    swigNext = swigValue+1;
  }

  private MAL_PICTURE_DeinterlacingMode(String swigName, MAL_PICTURE_DeinterlacingMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * This must stay below the constants. Static fields initialize in text order, so an array
   * declared first would hold nulls.
   */
  private static MAL_PICTURE_DeinterlacingMode[] swigValues = { MAL_PICTURE_DEINTERLACING_MODE_OFF, MAL_PICTURE_DEINTERLACING_MODE_ON };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
