/*
 * Enumeration of four notifications (signal off, signal on, USB unmounted and USB mounted),
 * numbered 0 to 3 in declaration order. They are converted to and from native ints through
 * swigValue() and swigToEnum.
 */
package com.selririx.jni;

public final class MAL_US_OffSignalTimerEvent {
  private final String swigName;
  private final int swigValue; 
  
  public final int swigValue() { 
    return swigValue; 
  }
  
  @Override
  public String toString() { 
    return swigName; 
  }
  
  /**
   * For ints 0 to 3 the slot lookup returns the constant directly, so 2 gives
   * MAL_US_USB_UNMOUNTED_EVENT. Anything outside that range reaches the scan, matches nothing and
   * throws IllegalArgumentException.
   */
  public static MAL_US_OffSignalTimerEvent swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && 
        swigValue >= 0 && 
        swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_US_OffSignalTimerEvent.class + " with value " + swigValue);
  }
  
  private MAL_US_OffSignalTimerEvent(String swigName) { 
    this.swigName = swigName; 
    swigValue = swigNext++; 
    }

  private MAL_US_OffSignalTimerEvent(String swigName, int swigValue) { 
    this.swigName = swigName; 
    this.swigValue = swigValue; 
    swigNext = swigValue+1; 
  }

  private MAL_US_OffSignalTimerEvent(String swigName, MAL_US_OffSignalTimerEvent swigEnum) { 
    this.swigName = swigName; 
    this.swigValue = swigEnum.swigValue; 
    swigNext = this.swigValue+1; 
  }

  public static final MAL_US_OffSignalTimerEvent MAL_US_SIGNAL_OFF_EVENT = new MAL_US_OffSignalTimerEvent("MAL_US_SIGNAL_OFF_EVENT");
  public static final MAL_US_OffSignalTimerEvent MAL_US_SIGNAL_ON_EVENT = new MAL_US_OffSignalTimerEvent("MAL_US_SIGNAL_ON_EVENT");
  public static final MAL_US_OffSignalTimerEvent MAL_US_USB_UNMOUNTED_EVENT = new MAL_US_OffSignalTimerEvent("MAL_US_USB_UNMOUNTED_EVENT");
  public static final MAL_US_OffSignalTimerEvent MAL_US_USB_MOUNTED_EVENT = new MAL_US_OffSignalTimerEvent("MAL_US_USB_MOUNTED_EVENT");

  /**
   * The array must list the constants in the same order as their values for the slot lookup to
   * hit; if the order differs, a value still resolves through the linear scan.
   */
  private static MAL_US_OffSignalTimerEvent[] swigValues = { MAL_US_SIGNAL_OFF_EVENT, MAL_US_SIGNAL_ON_EVENT, 
		  MAL_US_USB_UNMOUNTED_EVENT, MAL_US_USB_MOUNTED_EVENT };
  private static int swigNext = 0;
}
