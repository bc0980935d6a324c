/*
 * Defines a fixed set of named constants, each pairing a display name with an int code, so callers
 * can convert between the int form and a typed object. Each constant takes the next code in
 * declaration order, from 0 for MAL_AUDIO_DIGITAL_TYPE_UNKNOWN to 15 for
 * MAL_AUDIO_DIGITAL_TYPE_CDDA. swigToEnum maps a code back to its constant through swigValues.
 */
package com.selririx.jni;

public final class MAL_AUDIO_DigitalType {
  /**
   * Declaration order sets the codes, because each line here takes the current swigNext and then
   * increments it.
   */
  public final static MAL_AUDIO_DigitalType MAL_AUDIO_DIGITAL_TYPE_UNKNOWN = new MAL_AUDIO_DigitalType("MAL_AUDIO_DIGITAL_TYPE_UNKNOWN");
  public final static MAL_AUDIO_DigitalType MAL_AUDIO_DIGITAL_TYPE_LPCM = new MAL_AUDIO_DigitalType("MAL_AUDIO_DIGITAL_TYPE_LPCM");
  public final static MAL_AUDIO_DigitalType MAL_AUDIO_DIGITAL_TYPE_AC2 = new MAL_AUDIO_DigitalType("MAL_AUDIO_DIGITAL_TYPE_AC2");
  public final static MAL_AUDIO_DigitalType MAL_AUDIO_DIGITAL_TYPE_AC3 = new MAL_AUDIO_DigitalType("MAL_AUDIO_DIGITAL_TYPE_AC3");
  public final static MAL_AUDIO_DigitalType MAL_AUDIO_DIGITAL_TYPE_EAC3 = new MAL_AUDIO_DigitalType("MAL_AUDIO_DIGITAL_TYPE_EAC3");
  public final static MAL_AUDIO_DigitalType MAL_AUDIO_DIGITAL_TYPE_MPEG1 = new MAL_AUDIO_DigitalType("MAL_AUDIO_DIGITAL_TYPE_MPEG1");
  public final static MAL_AUDIO_DigitalType MAL_AUDIO_DIGITAL_TYPE_MPEG2 = new MAL_AUDIO_DigitalType("MAL_AUDIO_DIGITAL_TYPE_MPEG2");
  public final static MAL_AUDIO_DigitalType MAL_AUDIO_DIGITAL_TYPE_MP3 = new MAL_AUDIO_DigitalType("MAL_AUDIO_DIGITAL_TYPE_MP3");
  public final static MAL_AUDIO_DigitalType MAL_AUDIO_DIGITAL_TYPE_AAC = new MAL_AUDIO_DigitalType("MAL_AUDIO_DIGITAL_TYPE_AAC");
  public final static MAL_AUDIO_DigitalType MAL_AUDIO_DIGITAL_TYPE_HEAAC = new MAL_AUDIO_DigitalType("MAL_AUDIO_DIGITAL_TYPE_HEAAC");
  public final static MAL_AUDIO_DigitalType MAL_AUDIO_DIGITAL_TYPE_DTS = new MAL_AUDIO_DigitalType("MAL_AUDIO_DIGITAL_TYPE_DTS");
  public final static MAL_AUDIO_DigitalType MAL_AUDIO_DIGITAL_TYPE_DTS_HD = new MAL_AUDIO_DigitalType("MAL_AUDIO_DIGITAL_TYPE_DTS_HD");
  public final static MAL_AUDIO_DigitalType MAL_AUDIO_DIGITAL_TYPE_ATRAC = new MAL_AUDIO_DigitalType("MAL_AUDIO_DIGITAL_TYPE_ATRAC");
  public final static MAL_AUDIO_DigitalType MAL_AUDIO_DIGITAL_TYPE_OBA = new MAL_AUDIO_DigitalType("MAL_AUDIO_DIGITAL_TYPE_OBA");
  public final static MAL_AUDIO_DigitalType MAL_AUDIO_DIGITAL_TYPE_MLP = new MAL_AUDIO_DigitalType("MAL_AUDIO_DIGITAL_TYPE_MLP");
  public final static MAL_AUDIO_DigitalType MAL_AUDIO_DIGITAL_TYPE_CDDA = new MAL_AUDIO_DigitalType("MAL_AUDIO_DIGITAL_TYPE_CDDA");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * For example, 3 takes the fast path because swigValues[3] is MAL_AUDIO_DIGITAL_TYPE_AC3 with
   * code 3, while 16 fails the bounds check, matches nothing in the scan and throws.
   */
  public static MAL_AUDIO_DigitalType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The linear scan covers codes that don't equal their array position, such as codes set by the
    // explicit-value constructors.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_AUDIO_DigitalType.class + " with value " + swigValue);
  }

  private MAL_AUDIO_DigitalType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit code and moves swigNext past it, so later one-argument constants continue
   * counting from there.
   */
  private MAL_AUDIO_DigitalType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Reuses another constant's code, giving two names one value; swigToEnum then returns whichever
   * comes first in swigValues.
   */
  private MAL_AUDIO_DigitalType(String swigName, MAL_AUDIO_DigitalType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_AUDIO_DigitalType[] swigValues = { MAL_AUDIO_DIGITAL_TYPE_UNKNOWN, MAL_AUDIO_DIGITAL_TYPE_LPCM, MAL_AUDIO_DIGITAL_TYPE_AC2, MAL_AUDIO_DIGITAL_TYPE_AC3, MAL_AUDIO_DIGITAL_TYPE_EAC3, MAL_AUDIO_DIGITAL_TYPE_MPEG1, MAL_AUDIO_DIGITAL_TYPE_MPEG2, MAL_AUDIO_DIGITAL_TYPE_MP3, MAL_AUDIO_DIGITAL_TYPE_AAC, MAL_AUDIO_DIGITAL_TYPE_HEAAC, MAL_AUDIO_DIGITAL_TYPE_DTS, MAL_AUDIO_DIGITAL_TYPE_DTS_HD, MAL_AUDIO_DIGITAL_TYPE_ATRAC, MAL_AUDIO_DIGITAL_TYPE_OBA, MAL_AUDIO_DIGITAL_TYPE_MLP, MAL_AUDIO_DIGITAL_TYPE_CDDA };
  /**
   * The constants above are built before this initializer runs, so they count from the default of
   * 0; this line then sets the counter to 0 again.
   */
  private static int swigNext = 0;
}
