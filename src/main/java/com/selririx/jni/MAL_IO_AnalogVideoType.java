/*
 * Defines the four analog video constants with integer values 0 to 3 in declaration order, and
 * swigToEnum converts an int back to its constant. toString returns the constant's name.
 */
package com.selririx.jni;

public final class MAL_IO_AnalogVideoType {
  public final static MAL_IO_AnalogVideoType MAL_IO_ANALOG_VIDEO_RGB = new MAL_IO_AnalogVideoType("MAL_IO_ANALOG_VIDEO_RGB");
  public final static MAL_IO_AnalogVideoType MAL_IO_ANALOG_VIDEO_CVBS = new MAL_IO_AnalogVideoType("MAL_IO_ANALOG_VIDEO_CVBS");
  public final static MAL_IO_AnalogVideoType MAL_IO_ANALOG_VIDEO_SVIDEO = new MAL_IO_AnalogVideoType("MAL_IO_ANALOG_VIDEO_SVIDEO");
  public final static MAL_IO_AnalogVideoType MAL_IO_ANALOG_VIDEO_YPBPR = new MAL_IO_AnalogVideoType("MAL_IO_ANALOG_VIDEO_YPBPR");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path relies on each index equaling its value, which holds here. swigToEnum(2) returns
   * MAL_IO_ANALOG_VIDEO_SVIDEO, while -1 or 4 fall past the scan and throw
   * IllegalArgumentException.
   */
  public static MAL_IO_AnalogVideoType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_IO_AnalogVideoType.class + " with value " + swigValue);
  }

  private MAL_IO_AnalogVideoType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Takes an explicit value and moves swigNext past it, so any later name-only constant would
   * continue from there. None of the constants here use it.
   */
  private MAL_IO_AnalogVideoType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_IO_AnalogVideoType(String swigName, MAL_IO_AnalogVideoType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * The constants are built before this initializer runs, while swigNext still holds its default
   * 0, so they get 0 to 3. Resetting swigNext to 0 afterwards leaves their values unchanged.
   */
  private static int swigNext = 0;
  private static MAL_IO_AnalogVideoType[] swigValues = { MAL_IO_ANALOG_VIDEO_RGB, MAL_IO_ANALOG_VIDEO_CVBS, MAL_IO_ANALOG_VIDEO_SVIDEO, MAL_IO_ANALOG_VIDEO_YPBPR };
}
