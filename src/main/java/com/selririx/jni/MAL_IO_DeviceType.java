/*
 * Defines a fixed set of device type constants, each pairing a name with an int code, and converts
 * between the two. Constants are built during class initialization in declaration order, each
 * taking the next code from a shared counter, so HDMI is 0 and PANEL is 14. swigToEnum maps an int
 * back to its constant through the lookup array, and toString returns the name.
 */
package com.selririx.jni;

public final class MAL_IO_DeviceType {
  /**
   * Codes follow the order of these declarations, so inserting a constant above another shifts
   * every later code.
   */
  public final static MAL_IO_DeviceType MAL_IO_DEVICE_TYPE_HDMI = new MAL_IO_DeviceType("MAL_IO_DEVICE_TYPE_HDMI");
  public final static MAL_IO_DeviceType MAL_IO_DEVICE_TYPE_DVI = new MAL_IO_DeviceType("MAL_IO_DEVICE_TYPE_DVI");
  public final static MAL_IO_DeviceType MAL_IO_DEVICE_TYPE_SCART = new MAL_IO_DeviceType("MAL_IO_DEVICE_TYPE_SCART");
  public final static MAL_IO_DeviceType MAL_IO_DEVICE_TYPE_CVBS = new MAL_IO_DeviceType("MAL_IO_DEVICE_TYPE_CVBS");
  public final static MAL_IO_DeviceType MAL_IO_DEVICE_TYPE_RGB = new MAL_IO_DeviceType("MAL_IO_DEVICE_TYPE_RGB");
  public final static MAL_IO_DeviceType MAL_IO_DEVICE_TYPE_VGA = new MAL_IO_DeviceType("MAL_IO_DEVICE_TYPE_VGA");
  public final static MAL_IO_DeviceType MAL_IO_DEVICE_TYPE_SVIDEO = new MAL_IO_DeviceType("MAL_IO_DEVICE_TYPE_SVIDEO");
  public final static MAL_IO_DeviceType MAL_IO_DEVICE_TYPE_RF = new MAL_IO_DeviceType("MAL_IO_DEVICE_TYPE_RF");
  public final static MAL_IO_DeviceType MAL_IO_DEVICE_TYPE_USB = new MAL_IO_DeviceType("MAL_IO_DEVICE_TYPE_USB");
  public final static MAL_IO_DeviceType MAL_IO_DEVICE_TYPE_COMPONENT = new MAL_IO_DeviceType("MAL_IO_DEVICE_TYPE_COMPONENT");
  public final static MAL_IO_DeviceType MAL_IO_DEVICE_TYPE_SPDIF = new MAL_IO_DeviceType("MAL_IO_DEVICE_TYPE_SPDIF");
  public final static MAL_IO_DeviceType MAL_IO_DEVICE_TYPE_SPEAKER = new MAL_IO_DeviceType("MAL_IO_DEVICE_TYPE_SPEAKER");
  public final static MAL_IO_DeviceType MAL_IO_DEVICE_TYPE_HEADPHONE = new MAL_IO_DeviceType("MAL_IO_DEVICE_TYPE_HEADPHONE");
  public final static MAL_IO_DeviceType MAL_IO_DEVICE_TYPE_DIGITAL_TUNER = new MAL_IO_DeviceType("MAL_IO_DEVICE_TYPE_DIGITAL_TUNER");
  public final static MAL_IO_DeviceType MAL_IO_DEVICE_TYPE_PANEL = new MAL_IO_DeviceType("MAL_IO_DEVICE_TYPE_PANEL");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the array slot equal to the code first, then scans every entry; 3 returns
   * MAL_IO_DEVICE_TYPE_CVBS from its slot, while 15 or -1 skip the slot, match nothing and throw
   * IllegalArgumentException.
   */
  public static MAL_IO_DeviceType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_IO_DeviceType.class + " with value " + swigValue);
  }

  private MAL_IO_DeviceType(String swigName) {
    this.swigName = swigName;
    // Static initializers run in textual order, so the constants read swigNext at its default of 0
    // before its own "= 0" initializer runs and resets it.
    this.swigValue = swigNext++;
  }

  /**
   * Moves the counter to one past the explicit code, so a later name-only constant continues from
   * there.
   */
  private MAL_IO_DeviceType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_IO_DeviceType(String swigName, MAL_IO_DeviceType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * A constant left out of this array can never be returned by swigToEnum.
   */
  private static MAL_IO_DeviceType[] swigValues = { MAL_IO_DEVICE_TYPE_HDMI, MAL_IO_DEVICE_TYPE_DVI, MAL_IO_DEVICE_TYPE_SCART, MAL_IO_DEVICE_TYPE_CVBS, MAL_IO_DEVICE_TYPE_RGB, MAL_IO_DEVICE_TYPE_VGA, MAL_IO_DEVICE_TYPE_SVIDEO, MAL_IO_DEVICE_TYPE_RF, MAL_IO_DEVICE_TYPE_USB, MAL_IO_DEVICE_TYPE_COMPONENT, MAL_IO_DEVICE_TYPE_SPDIF, MAL_IO_DEVICE_TYPE_SPEAKER, MAL_IO_DEVICE_TYPE_HEADPHONE, MAL_IO_DEVICE_TYPE_DIGITAL_TUNER, MAL_IO_DEVICE_TYPE_PANEL };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
