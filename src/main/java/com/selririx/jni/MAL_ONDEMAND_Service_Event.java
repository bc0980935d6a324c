/*
 * Maps the on-demand service event codes that cross the native boundary to Java constants and
 * back. Each constant holds a name and an int code. The first code is read from native code
 * through malJNI while the class initializes, and each later constant takes the next integer, so
 * the codes form an unbroken run. swigToEnum turns a native int into its constant, and swigValue
 * and toString give back the code and the name.
 */
package com.selririx.jni;

public final class MAL_ONDEMAND_Service_Event {
  /**
   * The constructor sets the shared counter to this native value plus one. If the call returns 5,
   * for example, SERVICE_STOPPED gets 6 and CURRENT_POSITION gets 18.
   */
  public final static MAL_ONDEMAND_Service_Event eMAL_ONDEMAND_SERVICE_STARTED = new MAL_ONDEMAND_Service_Event("eMAL_ONDEMAND_SERVICE_STARTED", malJNI.eMAL_ONDEMAND_SERVICE_STARTED_get());
  public final static MAL_ONDEMAND_Service_Event eMAL_ONDEMAND_SERVICE_STOPPED = new MAL_ONDEMAND_Service_Event("eMAL_ONDEMAND_SERVICE_STOPPED");
  public final static MAL_ONDEMAND_Service_Event eMAL_ONDEMAND_SERVICE_FAILED = new MAL_ONDEMAND_Service_Event("eMAL_ONDEMAND_SERVICE_FAILED");
  public final static MAL_ONDEMAND_Service_Event eMAL_ONDEMAND_RENDERER_ERROR = new MAL_ONDEMAND_Service_Event("eMAL_ONDEMAND_RENDERER_ERROR");
  public final static MAL_ONDEMAND_Service_Event eMAL_ONDEMAND_CAN_PLAY_ERROR = new MAL_ONDEMAND_Service_Event("eMAL_ONDEMAND_CAN_PLAY_ERROR");
  public final static MAL_ONDEMAND_Service_Event eMAL_ONDEMAND_AUTHORIZATION_ERROR_REGISTRATION_ERROR = new MAL_ONDEMAND_Service_Event("eMAL_ONDEMAND_AUTHORIZATION_ERROR_REGISTRATION_ERROR");
  public final static MAL_ONDEMAND_Service_Event eMAL_ONDEMAND_AUTHORIZATION_ERROR_MAX_NUM_DEV_REACHED = new MAL_ONDEMAND_Service_Event("eMAL_ONDEMAND_AUTHORIZATION_ERROR_MAX_NUM_DEV_REACHED");
  public final static MAL_ONDEMAND_Service_Event eMAL_ONDEMAND_AUTHORIZATION_ERROR_GETTING_LICENSE = new MAL_ONDEMAND_Service_Event("eMAL_ONDEMAND_AUTHORIZATION_ERROR_GETTING_LICENSE");
  public final static MAL_ONDEMAND_Service_Event eMAL_ONDEMAND_AUTHORIZATION_ERROR_UNKNOWN = new MAL_ONDEMAND_Service_Event("eMAL_ONDEMAND_AUTHORIZATION_ERROR_UNKNOWN");
  public final static MAL_ONDEMAND_Service_Event eMAL_ONDEMAND_AUDIOTRACK_CREATE_ERROR = new MAL_ONDEMAND_Service_Event("eMAL_ONDEMAND_AUDIOTRACK_CREATE_ERROR");
  public final static MAL_ONDEMAND_Service_Event eMAL_ONDEMAND_TIMESHIFT_BUFFER_CROSSED = new MAL_ONDEMAND_Service_Event("eMAL_ONDEMAND_TIMESHIFT_BUFFER_CROSSED");
  public final static MAL_ONDEMAND_Service_Event eMAL_ONDEMAND_LIVE_EDGE_REACHED = new MAL_ONDEMAND_Service_Event("eMAL_ONDEMAND_LIVE_EDGE_REACHED");
  public final static MAL_ONDEMAND_Service_Event eMAL_ONDEMAND_LIVE_WINDOW_LEFT_EDGE_REACHED = new MAL_ONDEMAND_Service_Event("eMAL_ONDEMAND_LIVE_WINDOW_LEFT_EDGE_REACHED");
  public final static MAL_ONDEMAND_Service_Event eMAL_ONDEMAND_CURRENT_POSITION = new MAL_ONDEMAND_Service_Event("eMAL_ONDEMAND_CURRENT_POSITION");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the code as an array index first, which hits only when codes match positions, as they do
   * when the native start is 0. Otherwise a linear scan finds the match. With a native start of 5,
   * swigToEnum(6) scans to SERVICE_STOPPED, and a code outside the run, such as -1, throws
   * IllegalArgumentException.
   */
  public static MAL_ONDEMAND_Service_Event swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_ONDEMAND_Service_Event.class + " with value " + swigValue);
  }

  private MAL_ONDEMAND_Service_Event(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_ONDEMAND_Service_Event(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Gives this constant the same code as an existing one and continues numbering after it.
   */
  private MAL_ONDEMAND_Service_Event(String swigName, MAL_ONDEMAND_Service_Event swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * This must stay below the constants because static fields initialize in textual order. Placed
   * above them, the array would be filled with nulls.
   */
  private static MAL_ONDEMAND_Service_Event[] swigValues = { eMAL_ONDEMAND_SERVICE_STARTED, eMAL_ONDEMAND_SERVICE_STOPPED, eMAL_ONDEMAND_SERVICE_FAILED, eMAL_ONDEMAND_RENDERER_ERROR, eMAL_ONDEMAND_CAN_PLAY_ERROR, eMAL_ONDEMAND_AUTHORIZATION_ERROR_REGISTRATION_ERROR, eMAL_ONDEMAND_AUTHORIZATION_ERROR_MAX_NUM_DEV_REACHED, eMAL_ONDEMAND_AUTHORIZATION_ERROR_GETTING_LICENSE, eMAL_ONDEMAND_AUTHORIZATION_ERROR_UNKNOWN, eMAL_ONDEMAND_AUDIOTRACK_CREATE_ERROR, eMAL_ONDEMAND_TIMESHIFT_BUFFER_CROSSED, eMAL_ONDEMAND_LIVE_EDGE_REACHED, eMAL_ONDEMAND_LIVE_WINDOW_LEFT_EDGE_REACHED, eMAL_ONDEMAND_CURRENT_POSITION };
  /**
   * The constructors above run before this initializer and see the default 0. Resetting to 0 here
   * happens after every constant is built, so it changes no assigned code.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
