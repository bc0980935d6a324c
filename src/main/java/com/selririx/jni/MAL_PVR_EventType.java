/*
 * Typesafe enumeration of PVR event kinds, each tied to the integer code exchanged with malJNI.
 * Every constant here uses the one-argument constructor, which takes its code from the shared
 * counter swigNext, so codes follow declaration order from 0: DEVICE_ERROR is 0, PLAYBACK_SPEED is
 * 13 and PLAYBACK_ERROR is 29, thirty in all. swigToEnum maps a code back to its constant through
 * swigValues, and toString returns the constant's name.
 */
package com.selririx.jni;

public final class MAL_PVR_EventType {
  public final static MAL_PVR_EventType MAL_PVR_EVENT_DEVICE_ERROR = new MAL_PVR_EventType("MAL_PVR_EVENT_DEVICE_ERROR");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_RECORD_START = new MAL_PVR_EventType("MAL_PVR_EVENT_RECORD_START");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_RECORD_STOP = new MAL_PVR_EventType("MAL_PVR_EVENT_RECORD_STOP");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_RECORD_POSITION = new MAL_PVR_EventType("MAL_PVR_EVENT_RECORD_POSITION");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_RECORD_ADD = new MAL_PVR_EventType("MAL_PVR_EVENT_RECORD_ADD");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_RECORD_REMOVE = new MAL_PVR_EventType("MAL_PVR_EVENT_RECORD_REMOVE");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_RECORD_CONFLICT = new MAL_PVR_EventType("MAL_PVR_EVENT_RECORD_CONFLICT");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_RECORD_RESOURCE_ISSUE = new MAL_PVR_EventType("MAL_PVR_EVENT_RECORD_RESOURCE_ISSUE");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_MEDIA_ADD = new MAL_PVR_EventType("MAL_PVR_EVENT_MEDIA_ADD");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_MEDIA_REMOVE = new MAL_PVR_EventType("MAL_PVR_EVENT_MEDIA_REMOVE");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_PLAYBACK_START = new MAL_PVR_EventType("MAL_PVR_EVENT_PLAYBACK_START");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_PLAYBACK_STOP = new MAL_PVR_EventType("MAL_PVR_EVENT_PLAYBACK_STOP");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_PLAYBACK_POSITION = new MAL_PVR_EventType("MAL_PVR_EVENT_PLAYBACK_POSITION");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_PLAYBACK_SPEED = new MAL_PVR_EventType("MAL_PVR_EVENT_PLAYBACK_SPEED");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_PLAYBACK_JUMP = new MAL_PVR_EventType("MAL_PVR_EVENT_PLAYBACK_JUMP");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_TIMESHIFT_START = new MAL_PVR_EventType("MAL_PVR_EVENT_TIMESHIFT_START");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_TIMESHIFT_STOP = new MAL_PVR_EventType("MAL_PVR_EVENT_TIMESHIFT_STOP");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_TIMESHIFT_POSITION = new MAL_PVR_EventType("MAL_PVR_EVENT_TIMESHIFT_POSITION");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_TIMESHIFT_SPEED = new MAL_PVR_EventType("MAL_PVR_EVENT_TIMESHIFT_SPEED");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_TIMESHIFT_JUMP = new MAL_PVR_EventType("MAL_PVR_EVENT_TIMESHIFT_JUMP");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_RECORD_NOT_ALLOWED = new MAL_PVR_EventType("MAL_PVR_EVENT_RECORD_NOT_ALLOWED");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_PLAYBACK_MEDIA_EXPIRED = new MAL_PVR_EventType("MAL_PVR_EVENT_PLAYBACK_MEDIA_EXPIRED");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_PLAYBACK_SPEED_NOT_ALLOWED = new MAL_PVR_EventType("MAL_PVR_EVENT_PLAYBACK_SPEED_NOT_ALLOWED");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_PLAYBACK_EXPIRATION_DATE = new MAL_PVR_EventType("MAL_PVR_EVENT_PLAYBACK_EXPIRATION_DATE");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_LIMITED_TIMESHIFT = new MAL_PVR_EventType("MAL_PVR_EVENT_LIMITED_TIMESHIFT");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_TIMESHIFT_NOT_ALLOWED = new MAL_PVR_EventType("MAL_PVR_EVENT_TIMESHIFT_NOT_ALLOWED");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_INCREASE_TIMESHIFT_NOT_ALLOWED = new MAL_PVR_EventType("MAL_PVR_EVENT_INCREASE_TIMESHIFT_NOT_ALLOWED");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_WAKEUP_TIMER_TRIGGER = new MAL_PVR_EventType("MAL_PVR_EVENT_WAKEUP_TIMER_TRIGGER");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_RECORD_ERROR = new MAL_PVR_EventType("MAL_PVR_EVENT_RECORD_ERROR");
  public final static MAL_PVR_EventType MAL_PVR_EVENT_PLAYBACK_ERROR = new MAL_PVR_EventType("MAL_PVR_EVENT_PLAYBACK_ERROR");

  /**
   * This is the code sent to the native side, such as 13 for PLAYBACK_SPEED, and swigToEnum turns
   * it back into the constant.
   */
  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Array position equals code for every constant here, so a valid code resolves by direct index:
   * 13 gives PLAYBACK_SPEED. The linear scan covers constants whose codes differ from their
   * position; a code with no match, such as 30 or -1, throws IllegalArgumentException.
   */
  public static MAL_PVR_EventType swigToEnum(int swigValue) {
    // The two bounds tests run before the array access, so a negative or too-large code falls
    // through to the scan instead of raising ArrayIndexOutOfBoundsException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_PVR_EventType.class + " with value " + swigValue);
  }

  /**
   * The post-increment hands out the current counter and then advances it. The first constant gets
   * 0 because the counter still holds its default when the constants are built.
   */
  private MAL_PVR_EventType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit code and restarts the counter one above it, so a constant built after this
   * one with the one-argument form gets value+1.
   */
  private MAL_PVR_EventType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Gives this constant the same code as an existing one and continues the counter from there, so
   * two names can share one code.
   */
  private MAL_PVR_EventType(String swigName, MAL_PVR_EventType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Static fields initialize in textual order, so this array must stay below the constants; placed
   * above them it would hold nulls.
   */
  private static MAL_PVR_EventType[] swigValues = { MAL_PVR_EVENT_DEVICE_ERROR, MAL_PVR_EVENT_RECORD_START, MAL_PVR_EVENT_RECORD_STOP, MAL_PVR_EVENT_RECORD_POSITION, MAL_PVR_EVENT_RECORD_ADD, MAL_PVR_EVENT_RECORD_REMOVE, MAL_PVR_EVENT_RECORD_CONFLICT, MAL_PVR_EVENT_RECORD_RESOURCE_ISSUE, MAL_PVR_EVENT_MEDIA_ADD, MAL_PVR_EVENT_MEDIA_REMOVE, MAL_PVR_EVENT_PLAYBACK_START, MAL_PVR_EVENT_PLAYBACK_STOP, MAL_PVR_EVENT_PLAYBACK_POSITION, MAL_PVR_EVENT_PLAYBACK_SPEED, MAL_PVR_EVENT_PLAYBACK_JUMP, MAL_PVR_EVENT_TIMESHIFT_START, MAL_PVR_EVENT_TIMESHIFT_STOP, MAL_PVR_EVENT_TIMESHIFT_POSITION, MAL_PVR_EVENT_TIMESHIFT_SPEED, MAL_PVR_EVENT_TIMESHIFT_JUMP, MAL_PVR_EVENT_RECORD_NOT_ALLOWED, MAL_PVR_EVENT_PLAYBACK_MEDIA_EXPIRED, MAL_PVR_EVENT_PLAYBACK_SPEED_NOT_ALLOWED, MAL_PVR_EVENT_PLAYBACK_EXPIRATION_DATE, MAL_PVR_EVENT_LIMITED_TIMESHIFT, MAL_PVR_EVENT_TIMESHIFT_NOT_ALLOWED, MAL_PVR_EVENT_INCREASE_TIMESHIFT_NOT_ALLOWED, MAL_PVR_EVENT_WAKEUP_TIMER_TRIGGER, MAL_PVR_EVENT_RECORD_ERROR, MAL_PVR_EVENT_PLAYBACK_ERROR };
  /**
   * This initializer runs after every constant is built. Until then the counter holds its default
   * 0 and reaches 30; resetting it here leaves the codes already assigned unchanged.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
