/*
 * Gives five noise-reduction levels integer codes, from OFF 0 through LOW 1, MIDDLE 2 and HIGH 3
 * to AUTO 4. The constants are built first and draw codes from the counter. The swigValues array
 * then collects them in that same order, so swigToEnum can usually return an element by using the
 * code as its index. swigValue() goes the other way for native calls.
 */
package com.selririx.jni;

public final class MAL_PICTURE_NoiseReductionMode {
  public final static MAL_PICTURE_NoiseReductionMode MAL_PICTURE_NOISE_REDUCTION_MODE_OFF = new MAL_PICTURE_NoiseReductionMode("MAL_PICTURE_NOISE_REDUCTION_MODE_OFF");
  public final static MAL_PICTURE_NoiseReductionMode MAL_PICTURE_NOISE_REDUCTION_MODE_LOW = new MAL_PICTURE_NoiseReductionMode("MAL_PICTURE_NOISE_REDUCTION_MODE_LOW");
  public final static MAL_PICTURE_NoiseReductionMode MAL_PICTURE_NOISE_REDUCTION_MODE_MIDDLE = new MAL_PICTURE_NoiseReductionMode("MAL_PICTURE_NOISE_REDUCTION_MODE_MIDDLE");
  public final static MAL_PICTURE_NoiseReductionMode MAL_PICTURE_NOISE_REDUCTION_MODE_HIGH = new MAL_PICTURE_NoiseReductionMode("MAL_PICTURE_NOISE_REDUCTION_MODE_HIGH");
  public final static MAL_PICTURE_NoiseReductionMode MAL_PICTURE_NOISE_REDUCTION_MODE_AUTO = new MAL_PICTURE_NoiseReductionMode("MAL_PICTURE_NOISE_REDUCTION_MODE_AUTO");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_PICTURE_NoiseReductionMode swigToEnum(int swigValue) {
    // Code 4 returns AUTO by direct index. If an alias or an explicit code broke the match between
    // code and position, the loop still finds the right constant by comparing stored codes.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // This throws for any code no constant carries, so callers receiving native values must expect
    // IllegalArgumentException.
    throw new IllegalArgumentException("No enum " + MAL_PICTURE_NoiseReductionMode.class + " with value " + swigValue);
  }

  private MAL_PICTURE_NoiseReductionMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_PICTURE_NoiseReductionMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // A later counter-numbered constant continues from here; a code of 10 makes the next 11.
    swigNext = swigValue+1;
  }

  private MAL_PICTURE_NoiseReductionMode(String swigName, MAL_PICTURE_NoiseReductionMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    // This shares the other constant's code rather than taking a new one.
    swigNext = this.swigValue+1;
  }

  private static MAL_PICTURE_NoiseReductionMode[] swigValues = { MAL_PICTURE_NOISE_REDUCTION_MODE_OFF, MAL_PICTURE_NOISE_REDUCTION_MODE_LOW, MAL_PICTURE_NOISE_REDUCTION_MODE_MIDDLE, MAL_PICTURE_NOISE_REDUCTION_MODE_HIGH, MAL_PICTURE_NOISE_REDUCTION_MODE_AUTO };
  /**
   * This runs after the constants have taken codes 0 to 4, so the counter ends at 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
