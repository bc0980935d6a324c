/*
 * A type-safe enumeration of aspect ratio display modes that mirrors a native enum. Each constant
 * pairs a name, used by toString, with an int code exchanged with native code. The codes count up
 * in declaration order from AUTO at 0 through OVERSCAN at 8. swigToEnum maps a code back to the
 * one matching constant, because the private constructors stop any other instance from being made.
 */
package com.selririx.jni;

public final class MAL_VIDEO_AspectRatioMode {
  public final static MAL_VIDEO_AspectRatioMode MAL_VIDEO_ASPECT_RATIO_MODE_AUTO = new MAL_VIDEO_AspectRatioMode("MAL_VIDEO_ASPECT_RATIO_MODE_AUTO");
  public final static MAL_VIDEO_AspectRatioMode MAL_VIDEO_ASPECT_RATIO_MODE_FULL = new MAL_VIDEO_AspectRatioMode("MAL_VIDEO_ASPECT_RATIO_MODE_FULL");
  public final static MAL_VIDEO_AspectRatioMode MAL_VIDEO_ASPECT_RATIO_MODE_CINEMA_16_9 = new MAL_VIDEO_AspectRatioMode("MAL_VIDEO_ASPECT_RATIO_MODE_CINEMA_16_9");
  public final static MAL_VIDEO_AspectRatioMode MAL_VIDEO_ASPECT_RATIO_MODE_CINEMA_14_9 = new MAL_VIDEO_AspectRatioMode("MAL_VIDEO_ASPECT_RATIO_MODE_CINEMA_14_9");
  public final static MAL_VIDEO_AspectRatioMode MAL_VIDEO_ASPECT_RATIO_MODE_NORMAL_4_3 = new MAL_VIDEO_AspectRatioMode("MAL_VIDEO_ASPECT_RATIO_MODE_NORMAL_4_3");
  public final static MAL_VIDEO_AspectRatioMode MAL_VIDEO_ASPECT_RATIO_MODE_ZOOM_14_9 = new MAL_VIDEO_AspectRatioMode("MAL_VIDEO_ASPECT_RATIO_MODE_ZOOM_14_9");
  public final static MAL_VIDEO_AspectRatioMode MAL_VIDEO_ASPECT_RATIO_MODE_PANORAMA = new MAL_VIDEO_AspectRatioMode("MAL_VIDEO_ASPECT_RATIO_MODE_PANORAMA");
  public final static MAL_VIDEO_AspectRatioMode MAL_VIDEO_ASPECT_RATIO_MODE_LETTERBOX = new MAL_VIDEO_AspectRatioMode("MAL_VIDEO_ASPECT_RATIO_MODE_LETTERBOX");
  public final static MAL_VIDEO_AspectRatioMode MAL_VIDEO_ASPECT_RATIO_MODE_OVERSCAN = new MAL_VIDEO_AspectRatioMode("MAL_VIDEO_ASPECT_RATIO_MODE_OVERSCAN");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_VIDEO_AspectRatioMode swigToEnum(int swigValue) {
    // When a code equals its array position, the lookup is a direct index: 7 returns LETTERBOX.
    // Range checks guard the index before it is used.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Fallback for codes that differ from their position. An unmatched code ends in
    // IllegalArgumentException, so callers never receive null.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_VIDEO_AspectRatioMode.class + " with value " + swigValue);
  }

  private MAL_VIDEO_AspectRatioMode(String swigName) {
    this.swigName = swigName;
    // Each name-only constant takes the counter's current value and bumps it for the next.
    this.swigValue = swigNext++;
  }

  private MAL_VIDEO_AspectRatioMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // The counter jumps to one past the explicit code, so any following name-only constants keep
    // numbering from there.
    swigNext = swigValue+1;
  }

  private MAL_VIDEO_AspectRatioMode(String swigName, MAL_VIDEO_AspectRatioMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    // Reuses the given constant's code as an alias and resumes numbering just after it.
    swigNext = this.swigValue+1;
  }

  /**
   * Built from the already-created constants. It has to stay below their declarations, because
   * static initializers run top to bottom.
   */
  private static MAL_VIDEO_AspectRatioMode[] swigValues = { MAL_VIDEO_ASPECT_RATIO_MODE_AUTO, MAL_VIDEO_ASPECT_RATIO_MODE_FULL, MAL_VIDEO_ASPECT_RATIO_MODE_CINEMA_16_9, MAL_VIDEO_ASPECT_RATIO_MODE_CINEMA_14_9, MAL_VIDEO_ASPECT_RATIO_MODE_NORMAL_4_3, MAL_VIDEO_ASPECT_RATIO_MODE_ZOOM_14_9, MAL_VIDEO_ASPECT_RATIO_MODE_PANORAMA, MAL_VIDEO_ASPECT_RATIO_MODE_LETTERBOX, MAL_VIDEO_ASPECT_RATIO_MODE_OVERSCAN };
  /**
   * Runs only after all nine constants have taken codes 0 to 8 from the field's default zero, and
   * just resets the counter.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
