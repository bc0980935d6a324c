/*
 * Maps five diagnostics event constants to int codes and back. Each constant takes the next value
 * of swigNext in declaration order, so codes run from 0 for BYTES_TRANSFERRED to 4 for
 * THROUGHPUT_SAMPLE and match their array positions. swigToEnum uses that match for a direct
 * lookup before scanning.
 */
package com.selririx.jni;

public final class DIAG_CallbackType {
  public final static DIAG_CallbackType DIAG_EVENT_BYTES_TRANSFERRED = new DIAG_CallbackType("DIAG_EVENT_BYTES_TRANSFERRED");
  public final static DIAG_CallbackType DIAG_EVENT_TRANSFER_DURATION = new DIAG_CallbackType("DIAG_EVENT_TRANSFER_DURATION");
  public final static DIAG_CallbackType DIAG_EVENT_REPRESENTATION_CHANGE = new DIAG_CallbackType("DIAG_EVENT_REPRESENTATION_CHANGE");
  public final static DIAG_CallbackType DIAG_EVENT_DROPPED_FRAMES = new DIAG_CallbackType("DIAG_EVENT_DROPPED_FRAMES");
  public final static DIAG_CallbackType DIAG_EVENT_THROUGHPUT_SAMPLE = new DIAG_CallbackType("DIAG_EVENT_THROUGHPUT_SAMPLE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static DIAG_CallbackType swigToEnum(int swigValue) {
    // For code 3, swigValues[3] is DROPPED_FRAMES with code 3, so it is returned at once. For code
    // 5 or -1, the bounds check fails, the scan finds nothing and the method throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + DIAG_CallbackType.class + " with value " + swigValue);
  }

  private DIAG_CallbackType(String swigName) {
    this.swigName = swigName;
    // Post-increment gives this constant the current counter and moves the counter to the next
    // code.
    this.swigValue = swigNext++;
  }

  private DIAG_CallbackType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private DIAG_CallbackType(String swigName, DIAG_CallbackType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static DIAG_CallbackType[] swigValues = { DIAG_EVENT_BYTES_TRANSFERRED, DIAG_EVENT_TRANSFER_DURATION, DIAG_EVENT_REPRESENTATION_CHANGE, DIAG_EVENT_DROPPED_FRAMES, DIAG_EVENT_THROUGHPUT_SAMPLE };
  /**
   * This runs after all five constants, since static initializers run in order, so it resets the
   * counter from 5 to 0 without changing any code.
   */
  private static int swigNext = 0;
}
