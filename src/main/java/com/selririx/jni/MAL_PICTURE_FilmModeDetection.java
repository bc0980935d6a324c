/*
 * Numbers four film-mode detection choices in declaration order and converts between those codes
 * and constants. The codes are OFF 0, AUTO 1, 3_2 2 and 2_2 3. Construction draws from a shared
 * counter, and swigToEnum resolves codes through the swigValues array, which lists the constants
 * in the same order.
 */
package com.selririx.jni;

public final class MAL_PICTURE_FilmModeDetection {
  public final static MAL_PICTURE_FilmModeDetection MAL_PICTURE_FILM_MODE_DETECTION_OFF = new MAL_PICTURE_FilmModeDetection("MAL_PICTURE_FILM_MODE_DETECTION_OFF");
  public final static MAL_PICTURE_FilmModeDetection MAL_PICTURE_FILM_MODE_DETECTION_AUTO = new MAL_PICTURE_FilmModeDetection("MAL_PICTURE_FILM_MODE_DETECTION_AUTO");
  public final static MAL_PICTURE_FilmModeDetection MAL_PICTURE_FILM_MODE_3_2 = new MAL_PICTURE_FilmModeDetection("MAL_PICTURE_FILM_MODE_3_2");
  public final static MAL_PICTURE_FilmModeDetection MAL_PICTURE_FILM_MODE_2_2 = new MAL_PICTURE_FilmModeDetection("MAL_PICTURE_FILM_MODE_2_2");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_PICTURE_FilmModeDetection swigToEnum(int swigValue) {
    // The bounds check comes before the array access, so a negative or large code never indexes
    // out of range. Code 2 returns FILM_MODE_3_2 directly.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // This is reached only when no entry carries the code, for example 4.
    throw new IllegalArgumentException("No enum " + MAL_PICTURE_FilmModeDetection.class + " with value " + swigValue);
  }

  private MAL_PICTURE_FilmModeDetection(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_PICTURE_FilmModeDetection(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_PICTURE_FilmModeDetection(String swigName, MAL_PICTURE_FilmModeDetection swigEnum) {
    this.swigName = swigName;
    // This copies another constant's code, so both compare equal by swigValue(). The counter
    // continues one past it.
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The order here matches the codes, which keeps swigToEnum on its direct-index path.
   */
  private static MAL_PICTURE_FilmModeDetection[] swigValues = { MAL_PICTURE_FILM_MODE_DETECTION_OFF, MAL_PICTURE_FILM_MODE_DETECTION_AUTO, MAL_PICTURE_FILM_MODE_3_2, MAL_PICTURE_FILM_MODE_2_2 };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
