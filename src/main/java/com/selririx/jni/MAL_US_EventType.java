/*
 * Single-constant enumeration for an event type whose int is read from the native library through
 * malJNI during class initialization, not taken from declaration order. swigToEnum compares
 * incoming ints against that native value.
 */
package com.selririx.jni;

public final class MAL_US_EventType {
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
   * With only one slot, the direct lookup succeeds only when the native value is 0. Any other
   * value is found by the scan, and an int that matches nothing throws IllegalArgumentException.
   */
  public static MAL_US_EventType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && 
        swigValue >= 0 && 
        swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_US_EventType.class + " with value " + swigValue);
  }
  
  private MAL_US_EventType(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private MAL_US_EventType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1; 
  }

  private MAL_US_EventType(String swigName, MAL_US_EventType swigEnum) {
    this.swigName = swigName; 
    this.swigValue = swigEnum.swigValue; 
    swigNext = this.swigValue+1; 
  }
  
  public static final MAL_US_EventType MAL_US_EVENT_OFF_TIMER = new MAL_US_EventType("MAL_US_EVENT_OFF_TIMER", malJNI.MAL_US_EVENT_OFF_TIMER_get());
  private static MAL_US_EventType[] swigValues = { MAL_US_EVENT_OFF_TIMER };
  private static int swigNext = 0; 
};
