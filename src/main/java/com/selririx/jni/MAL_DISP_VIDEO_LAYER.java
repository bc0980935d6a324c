/*
 * Enum-like set of seven display layers: primary, secondary, four graphics layers and an invalid
 * marker. All of their int values come from malJNI getters when the class initializes. swigToEnum
 * turns an int back into the matching instance, and swigValue returns the int each instance
 * carries.
 */
package com.selririx.jni;

public final class MAL_DISP_VIDEO_LAYER {
  public final static MAL_DISP_VIDEO_LAYER MAL_DISP_PRIMARY_VIDEO_LAYER = new MAL_DISP_VIDEO_LAYER("MAL_DISP_PRIMARY_VIDEO_LAYER", malJNI.MAL_DISP_PRIMARY_VIDEO_LAYER_get());
  public final static MAL_DISP_VIDEO_LAYER MAL_DISP_SECONDARY_VIDEO_LAYER = new MAL_DISP_VIDEO_LAYER("MAL_DISP_SECONDARY_VIDEO_LAYER", malJNI.MAL_DISP_SECONDARY_VIDEO_LAYER_get());
  public final static MAL_DISP_VIDEO_LAYER MAL_DISP_LAYER_GFX_ID_0 = new MAL_DISP_VIDEO_LAYER("MAL_DISP_LAYER_GFX_ID_0", malJNI.MAL_DISP_LAYER_GFX_ID_0_get());
  public final static MAL_DISP_VIDEO_LAYER MAL_DISP_LAYER_GFX_ID_1 = new MAL_DISP_VIDEO_LAYER("MAL_DISP_LAYER_GFX_ID_1", malJNI.MAL_DISP_LAYER_GFX_ID_1_get());
  public final static MAL_DISP_VIDEO_LAYER MAL_DISP_LAYER_GFX_ID_2 = new MAL_DISP_VIDEO_LAYER("MAL_DISP_LAYER_GFX_ID_2", malJNI.MAL_DISP_LAYER_GFX_ID_2_get());
  public final static MAL_DISP_VIDEO_LAYER MAL_DISP_LAYER_GFX_ID_3 = new MAL_DISP_VIDEO_LAYER("MAL_DISP_LAYER_GFX_ID_3", malJNI.MAL_DISP_LAYER_GFX_ID_3_get());
  public final static MAL_DISP_VIDEO_LAYER MAL_DISP_INVALID_VIDEO_LAYER = new MAL_DISP_VIDEO_LAYER("MAL_DISP_INVALID_VIDEO_LAYER", malJNI.MAL_DISP_INVALID_VIDEO_LAYER_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Because the values come from native getters, the index fast path hits only when a layer's
   * value equals its array position. Otherwise the scan runs, returns the first match in
   * declaration order if two layers share a value, and throws IllegalArgumentException for an
   * unknown int.
   */
  public static MAL_DISP_VIDEO_LAYER swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_DISP_VIDEO_LAYER.class + " with value " + swigValue);
  }

  private MAL_DISP_VIDEO_LAYER(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Takes the value as given and sets swigNext to one past it, so a name-only constant declared
   * next would continue from it.
   */
  private MAL_DISP_VIDEO_LAYER(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_DISP_VIDEO_LAYER(String swigName, MAL_DISP_VIDEO_LAYER swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_DISP_VIDEO_LAYER[] swigValues = { MAL_DISP_PRIMARY_VIDEO_LAYER, MAL_DISP_SECONDARY_VIDEO_LAYER, MAL_DISP_LAYER_GFX_ID_0, MAL_DISP_LAYER_GFX_ID_1, MAL_DISP_LAYER_GFX_ID_2, MAL_DISP_LAYER_GFX_ID_3, MAL_DISP_INVALID_VIDEO_LAYER };
  private static int swigNext = 0;
}
