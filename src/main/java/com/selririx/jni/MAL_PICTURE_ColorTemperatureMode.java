/*
 * Names the picture color temperature modes as constants numbered in declaration order, with
 * swigToEnum mapping an integer back to its constant and toString giving its name.
 */
package com.selririx.jni;

public final class MAL_PICTURE_ColorTemperatureMode {
  /**
   * Each constant takes the counter value and increments it. The counter's 0 initializer runs only
   * after these constants, so they start from the default 0, giving COOL 0, NORMAL 1 and WARM 2.
   */
  public final static MAL_PICTURE_ColorTemperatureMode MAL_PICTURE_COLOR_TEMPERATURE_MODE_COOL = new MAL_PICTURE_ColorTemperatureMode("MAL_PICTURE_COLOR_TEMPERATURE_MODE_COOL");
  public final static MAL_PICTURE_ColorTemperatureMode MAL_PICTURE_COLOR_TEMPERATURE_MODE_NORMAL = new MAL_PICTURE_ColorTemperatureMode("MAL_PICTURE_COLOR_TEMPERATURE_MODE_NORMAL");
  public final static MAL_PICTURE_ColorTemperatureMode MAL_PICTURE_COLOR_TEMPERATURE_MODE_WARM = new MAL_PICTURE_ColorTemperatureMode("MAL_PICTURE_COLOR_TEMPERATURE_MODE_WARM");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Because each value equals its array index, 0 to 2 return on the first check; for example, 2
   * gives MAL_PICTURE_COLOR_TEMPERATURE_MODE_WARM. Any other value also misses in the scan and
   * throws IllegalArgumentException naming the value.
   */
  public static MAL_PICTURE_ColorTemperatureMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_PICTURE_ColorTemperatureMode.class + " with value " + swigValue);
  }

  private MAL_PICTURE_ColorTemperatureMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_PICTURE_ColorTemperatureMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_PICTURE_ColorTemperatureMode(String swigName, MAL_PICTURE_ColorTemperatureMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_PICTURE_ColorTemperatureMode[] swigValues = { MAL_PICTURE_COLOR_TEMPERATURE_MODE_COOL, MAL_PICTURE_COLOR_TEMPERATURE_MODE_NORMAL, MAL_PICTURE_COLOR_TEMPERATURE_MODE_WARM };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
