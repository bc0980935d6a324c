/*
 * Defines nine event type constants with int codes 0 to 8 in declaration order, from
 * MAL_IO_EVENT_SCAN_FINISHED to MAL_IO_EVENT_WSS. swigToEnum turns a code back into its constant
 * and toString gives the name; the static counter that numbers the constants during class
 * initialization is also moved by the explicit-code constructors.
 */
package com.selririx.jni;

public final class MAL_IO_EventType {
  public final static MAL_IO_EventType MAL_IO_EVENT_SCAN_FINISHED = new MAL_IO_EventType("MAL_IO_EVENT_SCAN_FINISHED");
  public final static MAL_IO_EventType MAL_IO_EVENT_DEVICE_FOUND = new MAL_IO_EventType("MAL_IO_EVENT_DEVICE_FOUND");
  public final static MAL_IO_EventType MAL_IO_EVENT_DEVICE_HOTPLUG = new MAL_IO_EventType("MAL_IO_EVENT_DEVICE_HOTPLUG");
  public final static MAL_IO_EventType MAL_IO_EVENT_VIDEO_SIGNAL_CHANGED = new MAL_IO_EventType("MAL_IO_EVENT_VIDEO_SIGNAL_CHANGED");
  public final static MAL_IO_EventType MAL_IO_EVENT_AUDIO_SIGNAL_CHANGED = new MAL_IO_EventType("MAL_IO_EVENT_AUDIO_SIGNAL_CHANGED");
  public final static MAL_IO_EventType MAL_IO_EVENT_DEVICE_DISCONNECTED = new MAL_IO_EventType("MAL_IO_EVENT_DEVICE_DISCONNECTED");
  public final static MAL_IO_EventType MAL_IO_EVENT_DEVICE_HDMI_AUTH_STATUS_CHANGED = new MAL_IO_EventType("MAL_IO_EVENT_DEVICE_HDMI_AUTH_STATUS_CHANGED");
  public final static MAL_IO_EventType MAL_IO_EVENT_AFD = new MAL_IO_EventType("MAL_IO_EVENT_AFD");
  /**
   * A constant appended here would get code 9, but swigToEnum only finds it once it is also added
   * to swigValues.
   */
  public final static MAL_IO_EventType MAL_IO_EVENT_WSS = new MAL_IO_EventType("MAL_IO_EVENT_WSS");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_IO_EventType swigToEnum(int swigValue) {
    // For 7 the slot check returns MAL_IO_EVENT_AFD at once; any value outside 0 to 8 fails both
    // the check and the loop, ending in IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_IO_EventType.class + " with value " + swigValue);
  }

  private MAL_IO_EventType(String swigName) {
    this.swigName = swigName;
    // Post-increment stores the current counter then bumps it, so the first constant gets 0 and
    // the next 1.
    this.swigValue = swigNext++;
  }

  private MAL_IO_EventType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_IO_EventType(String swigName, MAL_IO_EventType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_IO_EventType[] swigValues = { MAL_IO_EVENT_SCAN_FINISHED, MAL_IO_EVENT_DEVICE_FOUND, MAL_IO_EVENT_DEVICE_HOTPLUG, MAL_IO_EVENT_VIDEO_SIGNAL_CHANGED, MAL_IO_EVENT_AUDIO_SIGNAL_CHANGED, MAL_IO_EVENT_DEVICE_DISCONNECTED, MAL_IO_EVENT_DEVICE_HDMI_AUTH_STATUS_CHANGED, MAL_IO_EVENT_AFD, MAL_IO_EVENT_WSS };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
