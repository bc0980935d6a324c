/*
 * Defines a closed set of callback event kinds as constant objects, each with a name and an int
 * code, and maps ints back to those objects. Constants take codes from the static counter swigNext
 * in declaration order, so SZ_EVENT_CHANNEL_CHANGE_STATUS gets 0 and SZ_EVENT_SPEED_CHANGED gets
 * 14. swigValues lists the constants in that same order, which lets swigToEnum find most codes by
 * direct index before falling back to a scan.
 */
package com.selririx.jni;

public final class SZ_CallbackType {
  private final String swigName;
  private final int swigValue;
  /**
   * Takes the next counter value and advances it, so consecutive default constants get consecutive
   * codes.
   */
  private SZ_CallbackType(String name) {
    swigName = name;
    swigValue = swigNext++;
  }
  /**
   * Fixes this constant's code and makes the following default constant continue from initialValue
   * + 1.
   */
  private SZ_CallbackType(String name, int initialValue) {
    swigName = name;
    swigValue = initialValue;
    swigNext = swigValue+1;
  }
  /**
   * Gives this constant the same code as another one, and continues numbering after it.
   */
  private SZ_CallbackType(String name, SZ_CallbackType swigEnum) {
    swigName = name;
    swigValue = swigEnum.swigValue;
    swigNext = swigValue+1;
  }
  public final int swigValue() {
    return swigValue;
  }
  public String toString() {
    return swigName;
  }
  /**
   * Fast path: when codes equal array positions, swigToEnum(3) reads swigValues[3] and returns
   * SZ_EVENT_SERVICE_STOPPED after checking its code; the bounds test guards negative or large
   * input.
   */
  public static SZ_CallbackType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Linear scan covers constants whose code does not match their index; any code not found, such
    // as 15 or -1, ends in IllegalArgumentException.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
    return swigValues[i];
    throw new IllegalArgumentException("No enum " + SZ_CallbackType.class + " with value " + swigValue);
  }
  /**
   * Starts at 0 and is advanced by each default constructor call during static initialization.
   */
  private static int swigNext = 0;
  public static final SZ_CallbackType SZ_EVENT_CHANNEL_CHANGE_STATUS = new SZ_CallbackType("SZ_EVENT_CHANNEL_CHANGE_STATUS");
  public static final SZ_CallbackType SZ_EVENT_SIGNAL_STATUS = new SZ_CallbackType("SZ_EVENT_SIGNAL_STATUS");
  public static final SZ_CallbackType SZ_EVENT_SERVICE_SCRAMBLED_STATUS = new SZ_CallbackType("SZ_EVENT_SERVICE_SCRAMBLED_STATUS");
  public static final SZ_CallbackType SZ_EVENT_SERVICE_STOPPED = new SZ_CallbackType("SZ_EVENT_SERVICE_STOPPED");
  public static final SZ_CallbackType SZ_EVENT_UPDATE_SERVICE_LISTS = new SZ_CallbackType("SZ_EVENT_UPDATE_SERVICE_LISTS");
  public static final SZ_CallbackType SZ_EVENT_SAFE_TO_UNBLANK = new SZ_CallbackType("SZ_EVENT_SAFE_TO_UNBLANK");
  public static final SZ_CallbackType SZ_EVENT_CA_ALTERNATIVE_PRESENT = new SZ_CallbackType("SZ_EVENT_CA_ALTERNATIVE_PRESENT");
  public static final SZ_CallbackType SZ_EVENT_FIRST_FRAME_RENDERED = new SZ_CallbackType("SZ_EVENT_FIRST_FRAME_RENDERED");
  public static final SZ_CallbackType SZ_EVENT_STALL_START = new SZ_CallbackType("SZ_EVENT_STALL_START");
  public static final SZ_CallbackType SZ_EVENT_STALL_END = new SZ_CallbackType("SZ_EVENT_STALL_END");
  public static final SZ_CallbackType SZ_EVENT_QUALITY_CHANGED = new SZ_CallbackType("SZ_EVENT_QUALITY_CHANGED");
  public static final SZ_CallbackType SZ_EVENT_END_OF_STREAM = new SZ_CallbackType("SZ_EVENT_END_OF_STREAM");
  public static final SZ_CallbackType SZ_EVENT_DOWNLOAD_ERROR = new SZ_CallbackType("SZ_EVENT_DOWNLOAD_ERROR");
  public static final SZ_CallbackType SZ_EVENT_PLAYBACK_ERROR = new SZ_CallbackType("SZ_EVENT_PLAYBACK_ERROR");
  public static final SZ_CallbackType SZ_EVENT_SPEED_CHANGED = new SZ_CallbackType("SZ_EVENT_SPEED_CHANGED");
  /**
   * Must list every constant, in declaration order, for the indexed lookup in swigToEnum to hit.
   */
  private static SZ_CallbackType[] swigValues = { SZ_EVENT_CHANNEL_CHANGE_STATUS, SZ_EVENT_SIGNAL_STATUS, SZ_EVENT_SERVICE_SCRAMBLED_STATUS, SZ_EVENT_SERVICE_STOPPED, SZ_EVENT_UPDATE_SERVICE_LISTS, SZ_EVENT_SAFE_TO_UNBLANK, SZ_EVENT_CA_ALTERNATIVE_PRESENT, SZ_EVENT_FIRST_FRAME_RENDERED, SZ_EVENT_STALL_START, SZ_EVENT_STALL_END, SZ_EVENT_QUALITY_CHANGED, SZ_EVENT_END_OF_STREAM, SZ_EVENT_DOWNLOAD_ERROR, SZ_EVENT_PLAYBACK_ERROR, SZ_EVENT_SPEED_CHANGED };
}
