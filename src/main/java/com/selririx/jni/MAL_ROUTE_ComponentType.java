/*
 * Defines component-type constants whose integer values are read from native code when the class
 * initializes, not counted in Java. Each constant takes its value from a matching malJNI getter,
 * and swigToEnum maps native integers back to these constants.
 */
package com.selririx.jni;

/**
* Component types.
*/
public final class MAL_ROUTE_ComponentType {
  /**
   * Initializing this class calls seven native getters, so those native methods must be linkable
   * before the class is first used.
   */
  public final static MAL_ROUTE_ComponentType MAL_ROUTE_COMPONENT_VIDEO = new MAL_ROUTE_ComponentType("MAL_ROUTE_COMPONENT_VIDEO", malJNI.MAL_ROUTE_COMPONENT_VIDEO_get());
  public final static MAL_ROUTE_ComponentType MAL_ROUTE_COMPONENT_AUDIO = new MAL_ROUTE_ComponentType("MAL_ROUTE_COMPONENT_AUDIO", malJNI.MAL_ROUTE_COMPONENT_AUDIO_get());
  public final static MAL_ROUTE_ComponentType MAL_ROUTE_COMPONENT_SUBTITLE = new MAL_ROUTE_ComponentType("MAL_ROUTE_COMPONENT_SUBTITLE", malJNI.MAL_ROUTE_COMPONENT_SUBTITLE_get());
  public final static MAL_ROUTE_ComponentType MAL_ROUTE_COMPONENT_TELETEXT = new MAL_ROUTE_ComponentType("MAL_ROUTE_COMPONENT_TELETEXT", malJNI.MAL_ROUTE_COMPONENT_TELETEXT_get());
  public final static MAL_ROUTE_ComponentType MAL_ROUTE_COMPONENT_EPG = new MAL_ROUTE_ComponentType("MAL_ROUTE_COMPONENT_EPG", malJNI.MAL_ROUTE_COMPONENT_EPG_get());
  public final static MAL_ROUTE_ComponentType MAL_ROUTE_COMPONENT_HBBTV = new MAL_ROUTE_ComponentType("MAL_ROUTE_COMPONENT_HBBTV", malJNI.MAL_ROUTE_COMPONENT_HBBTV_get());
  public final static MAL_ROUTE_ComponentType MAL_ROUTE_COMPONENT_MHEG = new MAL_ROUTE_ComponentType("MAL_ROUTE_COMPONENT_MHEG", malJNI.MAL_ROUTE_COMPONENT_MHEG_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Native values need not equal array positions: if VIDEO were 1, index 1 holds AUDIO with a
   * different value, so the fast path fails and the scan finds VIDEO; an unmatched value throws
   * IllegalArgumentException.
   */
  public static MAL_ROUTE_ComponentType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_ROUTE_ComponentType.class + " with value " + swigValue);
  }

  private MAL_ROUTE_ComponentType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Every constant here uses this constructor; it also sets swigNext to value+1, but no name-only
   * constant follows to use it.
   */
  private MAL_ROUTE_ComponentType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies another constant's value, so two names can share one integer.
   */
  private MAL_ROUTE_ComponentType(String swigName, MAL_ROUTE_ComponentType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_ROUTE_ComponentType[] swigValues = { MAL_ROUTE_COMPONENT_VIDEO, MAL_ROUTE_COMPONENT_AUDIO, MAL_ROUTE_COMPONENT_SUBTITLE, MAL_ROUTE_COMPONENT_TELETEXT, MAL_ROUTE_COMPONENT_EPG, MAL_ROUTE_COMPONENT_HBBTV, MAL_ROUTE_COMPONENT_MHEG };
  private static int swigNext = 0;
}
