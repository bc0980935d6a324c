/*
 * Maps the native diagnostics event kinds, such as bytes transferred, dropped frames and
 * throughput samples, to Java objects with a name and an int code, and converts codes coming from
 * native code back with swigToEnum. Codes run from 0 to 4 in declaration order, matching positions
 * in swigValues.
 */
package com.selririx.jni;

public final class MAL_DIAG_EventType {
  public final static MAL_DIAG_EventType MAL_DIAG_EVENT_BYTES_TRANSFERRED = new MAL_DIAG_EventType("MAL_DIAG_EVENT_BYTES_TRANSFERRED");
  public final static MAL_DIAG_EventType MAL_DIAG_EVENT_TRANSFER_DURATION = new MAL_DIAG_EventType("MAL_DIAG_EVENT_TRANSFER_DURATION");
  public final static MAL_DIAG_EventType MAL_DIAG_EVENT_REPRESENTATION_CHANGE = new MAL_DIAG_EventType("MAL_DIAG_EVENT_REPRESENTATION_CHANGE");
  public final static MAL_DIAG_EventType MAL_DIAG_EVENT_DROPPED_FRAMES = new MAL_DIAG_EventType("MAL_DIAG_EVENT_DROPPED_FRAMES");
  public final static MAL_DIAG_EventType MAL_DIAG_EVENT_THROUGHPUT_SAMPLE = new MAL_DIAG_EventType("MAL_DIAG_EVENT_THROUGHPUT_SAMPLE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * swigToEnum(3) hits the fast path at index 3 and returns MAL_DIAG_EVENT_DROPPED_FRAMES. A
   * negative or too-large code skips the fast path, finds no match in the scan and throws
   * IllegalArgumentException.
   */
  public static MAL_DIAG_EventType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_DIAG_EventType.class + " with value " + swigValue);
  }

  private MAL_DIAG_EventType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit code and moves the counter past it, so the next plain constant follows on
   * from it.
   */
  private MAL_DIAG_EventType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_DIAG_EventType(String swigName, MAL_DIAG_EventType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_DIAG_EventType[] swigValues = { MAL_DIAG_EVENT_BYTES_TRANSFERRED, MAL_DIAG_EVENT_TRANSFER_DURATION, MAL_DIAG_EVENT_REPRESENTATION_CHANGE, MAL_DIAG_EVENT_DROPPED_FRAMES, MAL_DIAG_EVENT_THROUGHPUT_SAMPLE };
  private static int swigNext = 0;
}
