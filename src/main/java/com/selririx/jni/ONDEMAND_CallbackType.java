/*
 * Maps native on-demand playback callback codes to named Java constants. Each of the 28 constants
 * is built by the one-argument constructor, which takes its number from the static counter
 * swigNext, so values run from 0 to 27 in declaration order. swigValues lists the same constants
 * in that order, so swigToEnum can turn an incoming int into its constant by index. swigValue and
 * toString give back the number and the name.
 */
package com.selririx.jni;

public final class ONDEMAND_CallbackType {
  /**
   * This first constant gets 0 because swigNext still holds its default of zero when class
   * initialization starts. Inserting or reordering lines here renumbers every later constant.
   */
  public final static ONDEMAND_CallbackType ONDEMAND_STATUS_CURRENT_TIME = new ONDEMAND_CallbackType("ONDEMAND_STATUS_CURRENT_TIME");
  public final static ONDEMAND_CallbackType ONDEMAND_STATUS_BEGIN_OF_FILE = new ONDEMAND_CallbackType("ONDEMAND_STATUS_BEGIN_OF_FILE");
  public final static ONDEMAND_CallbackType ONDEMAND_STATUS_END_OF_FILE = new ONDEMAND_CallbackType("ONDEMAND_STATUS_END_OF_FILE");
  public final static ONDEMAND_CallbackType ONDEMAND_STATUS_ERROR = new ONDEMAND_CallbackType("ONDEMAND_STATUS_ERROR");
  public final static ONDEMAND_CallbackType ONDEMAND_FIRST_FRAME_RENDERED = new ONDEMAND_CallbackType("ONDEMAND_FIRST_FRAME_RENDERED");
  public final static ONDEMAND_CallbackType ONDEMAND_STALL_START = new ONDEMAND_CallbackType("ONDEMAND_STALL_START");
  public final static ONDEMAND_CallbackType ONDEMAND_STALL_END = new ONDEMAND_CallbackType("ONDEMAND_STALL_END");
  public final static ONDEMAND_CallbackType ONDEMAND_QUALITY_CHANGED = new ONDEMAND_CallbackType("ONDEMAND_QUALITY_CHANGED");
  public final static ONDEMAND_CallbackType ONDEMAND_END_OF_STREAM = new ONDEMAND_CallbackType("ONDEMAND_END_OF_STREAM");
  public final static ONDEMAND_CallbackType ONDEMAND_ERROR = new ONDEMAND_CallbackType("ONDEMAND_ERROR");
  public final static ONDEMAND_CallbackType ONDEMAND_SPEED_CHANGED = new ONDEMAND_CallbackType("ONDEMAND_SPEED_CHANGED");
  public final static ONDEMAND_CallbackType ONDEMAND_SIGNAL_STATUS = new ONDEMAND_CallbackType("ONDEMAND_SIGNAL_STATUS");
  public final static ONDEMAND_CallbackType ONDEMAND_SERVICE_STARTED = new ONDEMAND_CallbackType("ONDEMAND_SERVICE_STARTED");
  public final static ONDEMAND_CallbackType ONDEMAND_SERVICE_STOPPED = new ONDEMAND_CallbackType("ONDEMAND_SERVICE_STOPPED");
  public final static ONDEMAND_CallbackType ONDEMAND_SERVICE_FAILED = new ONDEMAND_CallbackType("ONDEMAND_SERVICE_FAILED");
  public final static ONDEMAND_CallbackType ONDEMAND_SEEK_COMPLETED = new ONDEMAND_CallbackType("ONDEMAND_SEEK_COMPLETED");
  public final static ONDEMAND_CallbackType ONDEMAND_CODEC_CHANGED = new ONDEMAND_CallbackType("ONDEMAND_CODEC_CHANGED");
  public final static ONDEMAND_CallbackType ONDEMAND_RENDERER_ERROR = new ONDEMAND_CallbackType("ONDEMAND_RENDERER_ERROR");
  public final static ONDEMAND_CallbackType ONDEMAND_CAN_PLAY_ERROR = new ONDEMAND_CallbackType("ONDEMAND_CAN_PLAY_ERROR");
  public final static ONDEMAND_CallbackType ONDEMAND_AUTHORIZATION_ERROR_REGISTRATION_ERROR = new ONDEMAND_CallbackType("ONDEMAND_AUTHORIZATION_ERROR_REGISTRATION_ERROR");
  public final static ONDEMAND_CallbackType ONDEMAND_AUTHORIZATION_ERROR_MAX_NUM_DEV_REACHED = new ONDEMAND_CallbackType("ONDEMAND_AUTHORIZATION_ERROR_MAX_NUM_DEV_REACHED");
  public final static ONDEMAND_CallbackType ONDEMAND_AUTHORIZATION_ERROR_GETTING_LICENSE = new ONDEMAND_CallbackType("ONDEMAND_AUTHORIZATION_ERROR_GETTING_LICENSE");
  public final static ONDEMAND_CallbackType ONDEMAND_AUTHORIZATION_ERROR_UNKNOWN = new ONDEMAND_CallbackType("ONDEMAND_AUTHORIZATION_ERROR_UNKNOWN");
  public final static ONDEMAND_CallbackType ONDEMAND_AUDIOTRACK_CREATE_ERROR = new ONDEMAND_CallbackType("ONDEMAND_AUDIOTRACK_CREATE_ERROR");
  public final static ONDEMAND_CallbackType ONDEMAND_TIMESHIFT_BUFFER_CROSSED = new ONDEMAND_CallbackType("ONDEMAND_TIMESHIFT_BUFFER_CROSSED");
  public final static ONDEMAND_CallbackType ONDEMAND_LIVE_EDGE_REACHED = new ONDEMAND_CallbackType("ONDEMAND_LIVE_EDGE_REACHED");
  public final static ONDEMAND_CallbackType ONDEMAND_LIVE_WINDOW_LEFT_EDGE_REACHED = new ONDEMAND_CallbackType("ONDEMAND_LIVE_WINDOW_LEFT_EDGE_REACHED");
  /**
   * This last constant has value 27, and swigValues must also list it last for the index lookup in
   * swigToEnum to succeed on its fast path.
   */
  public final static ONDEMAND_CallbackType ONDEMAND_CURRENT_POSITION = new ONDEMAND_CallbackType("ONDEMAND_CURRENT_POSITION");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the index first. For 9, swigValues[9] is ONDEMAND_ERROR and its value is 9, so it is
   * returned at once without scanning.
   */
  public static ONDEMAND_CallbackType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // This linear scan covers tables where an entry's value differs from its index, which happens
    // only when the explicit-value constructors are used.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Reached for any int that matches no constant, such as -1 or 28.
    throw new IllegalArgumentException("No enum " + ONDEMAND_CallbackType.class + " with value " + swigValue);
  }

  private ONDEMAND_CallbackType(String swigName) {
    this.swigName = swigName;
    // The post-increment gives this constant the current counter and leaves the next number for
    // the following declaration.
    this.swigValue = swigNext++;
  }

  private ONDEMAND_CallbackType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Later one-argument constructions continue from the given value, so for 10 the next constant
    // would get 11.
    swigNext = swigValue+1;
  }

  private ONDEMAND_CallbackType(String swigName, ONDEMAND_CallbackType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    // Copies another constant's number to make an alias, and again moves the counter past it.
    swigNext = this.swigValue+1;
  }

  /**
   * Built only after every constant exists, so it holds non-null references, and its order must
   * match the declaration order.
   */
  private static ONDEMAND_CallbackType[] swigValues = { ONDEMAND_STATUS_CURRENT_TIME, ONDEMAND_STATUS_BEGIN_OF_FILE, ONDEMAND_STATUS_END_OF_FILE, ONDEMAND_STATUS_ERROR, ONDEMAND_FIRST_FRAME_RENDERED, ONDEMAND_STALL_START, ONDEMAND_STALL_END, ONDEMAND_QUALITY_CHANGED, ONDEMAND_END_OF_STREAM, ONDEMAND_ERROR, ONDEMAND_SPEED_CHANGED, ONDEMAND_SIGNAL_STATUS, ONDEMAND_SERVICE_STARTED, ONDEMAND_SERVICE_STOPPED, ONDEMAND_SERVICE_FAILED, ONDEMAND_SEEK_COMPLETED, ONDEMAND_CODEC_CHANGED, ONDEMAND_RENDERER_ERROR, ONDEMAND_CAN_PLAY_ERROR, ONDEMAND_AUTHORIZATION_ERROR_REGISTRATION_ERROR, ONDEMAND_AUTHORIZATION_ERROR_MAX_NUM_DEV_REACHED, ONDEMAND_AUTHORIZATION_ERROR_GETTING_LICENSE, ONDEMAND_AUTHORIZATION_ERROR_UNKNOWN, ONDEMAND_AUDIOTRACK_CREATE_ERROR, ONDEMAND_TIMESHIFT_BUFFER_CROSSED, ONDEMAND_LIVE_EDGE_REACHED, ONDEMAND_LIVE_WINDOW_LEFT_EDGE_REACHED, ONDEMAND_CURRENT_POSITION };
  /**
   * This initializer runs after the constants above, so it resets the counter from 28 back to 0.
   * No instances are created afterwards, so the reset leaves every value unchanged.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
