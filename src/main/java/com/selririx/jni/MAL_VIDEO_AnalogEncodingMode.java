/*
 * A type-safe enumeration of analog encoding modes that mirrors a native enum. Each constant
 * carries a name, returned by toString, and an int code used when talking to native code. Codes
 * come from the shared counter swigNext as the constants are built in declaration order, so PAL_I
 * is 0, NTSC is 5 and SECAM_DKK1L is 8. swigToEnum maps a native code back to the single matching
 * constant.
 */
package com.selririx.jni;

public final class MAL_VIDEO_AnalogEncodingMode {
  public final static MAL_VIDEO_AnalogEncodingMode MAL_VIDEO_ANALOG_ENCODING_MODE_PAL_I = new MAL_VIDEO_AnalogEncodingMode("MAL_VIDEO_ANALOG_ENCODING_MODE_PAL_I");
  public final static MAL_VIDEO_AnalogEncodingMode MAL_VIDEO_ANALOG_ENCODING_MODE_PAL_BGH = new MAL_VIDEO_AnalogEncodingMode("MAL_VIDEO_ANALOG_ENCODING_MODE_PAL_BGH");
  public final static MAL_VIDEO_AnalogEncodingMode MAL_VIDEO_ANALOG_ENCODING_MODE_PAL_D = new MAL_VIDEO_AnalogEncodingMode("MAL_VIDEO_ANALOG_ENCODING_MODE_PAL_D");
  public final static MAL_VIDEO_AnalogEncodingMode MAL_VIDEO_ANALOG_ENCODING_MODE_PAL_N = new MAL_VIDEO_AnalogEncodingMode("MAL_VIDEO_ANALOG_ENCODING_MODE_PAL_N");
  public final static MAL_VIDEO_AnalogEncodingMode MAL_VIDEO_ANALOG_ENCODING_MODE_PAL_M = new MAL_VIDEO_AnalogEncodingMode("MAL_VIDEO_ANALOG_ENCODING_MODE_PAL_M");
  public final static MAL_VIDEO_AnalogEncodingMode MAL_VIDEO_ANALOG_ENCODING_MODE_NTSC = new MAL_VIDEO_AnalogEncodingMode("MAL_VIDEO_ANALOG_ENCODING_MODE_NTSC");
  public final static MAL_VIDEO_AnalogEncodingMode MAL_VIDEO_ANALOG_ENCODING_MODE_NTSC_M = new MAL_VIDEO_AnalogEncodingMode("MAL_VIDEO_ANALOG_ENCODING_MODE_NTSC_M");
  public final static MAL_VIDEO_AnalogEncodingMode MAL_VIDEO_ANALOG_ENCODING_MODE_SECAM_BGH = new MAL_VIDEO_AnalogEncodingMode("MAL_VIDEO_ANALOG_ENCODING_MODE_SECAM_BGH");
  public final static MAL_VIDEO_AnalogEncodingMode MAL_VIDEO_ANALOG_ENCODING_MODE_SECAM_DKK1L = new MAL_VIDEO_AnalogEncodingMode("MAL_VIDEO_ANALOG_ENCODING_MODE_SECAM_DKK1L");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_VIDEO_AnalogEncodingMode swigToEnum(int swigValue) {
    // Fast path when codes equal array positions, as they do for the sequential codes here: 5
    // indexes straight to NTSC. The bounds checks come first, so -1 or 9 never index the array.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Linear scan for codes that don't sit at their own index. A code matching no constant, such
    // as 9, falls through to the exception instead of returning null.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_VIDEO_AnalogEncodingMode.class + " with value " + swigValue);
  }

  private MAL_VIDEO_AnalogEncodingMode(String swigName) {
    this.swigName = swigName;
    // Post-increment hands out the current counter and advances it, giving each name-only constant
    // the next code after the previous one.
    this.swigValue = swigNext++;
  }

  private MAL_VIDEO_AnalogEncodingMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Moving the counter past the explicit code makes any later name-only constant continue from
    // it. For example, an explicit 10 would make the next constant 11.
    swigNext = swigValue+1;
  }

  private MAL_VIDEO_AnalogEncodingMode(String swigName, MAL_VIDEO_AnalogEncodingMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    // Copies another constant's code, so two names can share one value, and numbering resumes
    // right after it.
    swigNext = this.swigValue+1;
  }

  /**
   * Must stay below the constants. Static fields initialize in textual order, so moving it above
   * them would fill it with nulls.
   */
  private static MAL_VIDEO_AnalogEncodingMode[] swigValues = { MAL_VIDEO_ANALOG_ENCODING_MODE_PAL_I, MAL_VIDEO_ANALOG_ENCODING_MODE_PAL_BGH, MAL_VIDEO_ANALOG_ENCODING_MODE_PAL_D, MAL_VIDEO_ANALOG_ENCODING_MODE_PAL_N, MAL_VIDEO_ANALOG_ENCODING_MODE_PAL_M, MAL_VIDEO_ANALOG_ENCODING_MODE_NTSC, MAL_VIDEO_ANALOG_ENCODING_MODE_NTSC_M, MAL_VIDEO_ANALOG_ENCODING_MODE_SECAM_BGH, MAL_VIDEO_ANALOG_ENCODING_MODE_SECAM_DKK1L };
  /**
   * This initializer runs after the constants are built, so they counted from the field's default
   * zero. It then resets the counter to zero.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
