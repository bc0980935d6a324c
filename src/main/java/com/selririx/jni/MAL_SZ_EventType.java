/*
 * Names the kinds of events exchanged with malJNI, from tuning and service changes to playback,
 * error and position events. Each constant takes the next integer from swigNext as it is built, so
 * the declaration order alone defines the codes. swigValue gives the code for a constant, and
 * swigToEnum turns a code back into its constant, throwing on an unknown one.
 */
package com.selririx.jni;

public final class MAL_SZ_EventType {
  /**
   * First constant, code 0. The block through MAL_SZ_EVENT_PRETUNE_STOPPED covers codes 0 to 10.
   */
  public final static MAL_SZ_EventType MAL_SZ_EVENT_CHANNEL_CHANGE_STATUS = new MAL_SZ_EventType("MAL_SZ_EVENT_CHANNEL_CHANGE_STATUS");
  public final static MAL_SZ_EventType MAL_SZ_EVENT_SIGNAL_STATUS = new MAL_SZ_EventType("MAL_SZ_EVENT_SIGNAL_STATUS");
  public final static MAL_SZ_EventType MAL_SZ_EVENT_SERVICE_SCRAMBLED_STATUS = new MAL_SZ_EventType("MAL_SZ_EVENT_SERVICE_SCRAMBLED_STATUS");
  public final static MAL_SZ_EventType MAL_SZ_EVENT_SERVICE_STOPPED = new MAL_SZ_EventType("MAL_SZ_EVENT_SERVICE_STOPPED");
  public final static MAL_SZ_EventType MAL_SZ_EVENT_UPDATE_SERVICE_LISTS = new MAL_SZ_EventType("MAL_SZ_EVENT_UPDATE_SERVICE_LISTS");
  public final static MAL_SZ_EventType MAL_SZ_EVENT_SAFE_TO_UNBLANK = new MAL_SZ_EventType("MAL_SZ_EVENT_SAFE_TO_UNBLANK");
  /**
   * Code 6, counted from MAL_SZ_EVENT_CHANNEL_CHANGE_STATUS at 0.
   */
  public final static MAL_SZ_EventType MAL_SZ_EVENT_CA_ALTERNATIVE_PRESENT = new MAL_SZ_EventType("MAL_SZ_EVENT_CA_ALTERNATIVE_PRESENT");
  public final static MAL_SZ_EventType MAL_SZ_EVENT_PRIMER_CHANGE_STATUS = new MAL_SZ_EventType("MAL_SZ_EVENT_PRIMER_CHANGE_STATUS");
  public final static MAL_SZ_EventType MAL_SZ_EVENT_PRIMER_STOPPED = new MAL_SZ_EventType("MAL_SZ_EVENT_PRIMER_STOPPED");
  public final static MAL_SZ_EventType MAL_SZ_EVENT_PRETUNE_CHANGE_STATUS = new MAL_SZ_EventType("MAL_SZ_EVENT_PRETUNE_CHANGE_STATUS");
  public final static MAL_SZ_EventType MAL_SZ_EVENT_PRETUNE_STOPPED = new MAL_SZ_EventType("MAL_SZ_EVENT_PRETUNE_STOPPED");

  /**
   * The blank line above does not break the numbering, so this constant continues at code 11.
   */
  public final static MAL_SZ_EventType MAL_SZ_EVENT_FIRST_FRAME_RENDERED = new MAL_SZ_EventType("MAL_SZ_EVENT_FIRST_FRAME_RENDERED");
  public final static MAL_SZ_EventType MAL_SZ_EVENT_STALL_START = new MAL_SZ_EventType("MAL_SZ_EVENT_STALL_START");
  public final static MAL_SZ_EventType MAL_SZ_EVENT_STALL_END = new MAL_SZ_EventType("MAL_SZ_EVENT_STALL_END");
  public final static MAL_SZ_EventType MAL_SZ_EVENT_QUALITY_CHANGED = new MAL_SZ_EventType("MAL_SZ_EVENT_QUALITY_CHANGED");
  public final static MAL_SZ_EventType MAL_SZ_EVENT_END_OF_STREAM = new MAL_SZ_EventType("MAL_SZ_EVENT_END_OF_STREAM");
  public final static MAL_SZ_EventType MAL_SZ_EVENT_SPEED_CHANGED = new MAL_SZ_EventType("MAL_SZ_EVENT_SPEED_CHANGED");
  public final static MAL_SZ_EventType MAL_SZ_EVENT_SEEK_COMPLETED = new MAL_SZ_EventType("MAL_SZ_EVENT_SEEK_COMPLETED");
  /**
   * Code 18. It is reached after MAL_SZ_EVENT_STALL_START = 12 and six more constants.
   */
  public final static MAL_SZ_EventType MAL_SZ_EVENT_CODEC_CHANGED = new MAL_SZ_EventType("MAL_SZ_EVENT_CODEC_CHANGED");
  public final static MAL_SZ_EventType MAL_SZ_EVENT_ERROR = new MAL_SZ_EventType("MAL_SZ_EVENT_ERROR");
  public final static MAL_SZ_EventType MAL_SZ_EVENT_RENDERER_ERROR = new MAL_SZ_EventType("MAL_SZ_EVENT_RENDERER_ERROR");
  /**
   * Code 21. The four authorization errors that follow take codes 22 to 25.
   */
  public final static MAL_SZ_EventType MAL_SZ_EVENT_CAN_PLAY_ERROR = new MAL_SZ_EventType("MAL_SZ_EVENT_CAN_PLAY_ERROR");
  public final static MAL_SZ_EventType MAL_SZ_EVENT_AUTHORIZATION_ERROR_REGISTRATION_ERROR = new MAL_SZ_EventType("MAL_SZ_EVENT_AUTHORIZATION_ERROR_REGISTRATION_ERROR");
  public final static MAL_SZ_EventType MAL_SZ_EVENT_AUTHORIZATION_ERROR_MAX_NUM_DEV_REACHED = new MAL_SZ_EventType("MAL_SZ_EVENT_AUTHORIZATION_ERROR_MAX_NUM_DEV_REACHED");
  public final static MAL_SZ_EventType MAL_SZ_EVENT_AUTHORIZATION_ERROR_GETTING_LICENSE = new MAL_SZ_EventType("MAL_SZ_EVENT_AUTHORIZATION_ERROR_GETTING_LICENSE");
  public final static MAL_SZ_EventType MAL_SZ_EVENT_AUTHORIZATION_ERROR_UNKNOWN = new MAL_SZ_EventType("MAL_SZ_EVENT_AUTHORIZATION_ERROR_UNKNOWN");
  public final static MAL_SZ_EventType MAL_SZ_EVENT_AUDIOTRACK_CREATE_ERROR = new MAL_SZ_EventType("MAL_SZ_EVENT_AUDIOTRACK_CREATE_ERROR");
  /**
   * Last constant, code 27, making 28 codes in all from 0 to 27. Adding a constant anywhere but
   * the end would renumber every constant after it.
   */
  public final static MAL_SZ_EventType MAL_SZ_EVENT_CURRENT_POSITION = new MAL_SZ_EventType("MAL_SZ_EVENT_CURRENT_POSITION");

  /**
   * Returns the integer sent to malJNI for this constant.
   */
  public final int swigValue() {
    return swigValue;
  }

  /**
   * Returns the constant's own name, as given to the constructor.
   */
  public String toString() {
    return swigName;
  }

  /**
   * Look-up from a malJNI integer to a constant. Because the array lists the constants in
   * declaration order, index equals code for all 28, and the direct check succeeds at once. For
   * example, 15 returns MAL_SZ_EVENT_END_OF_STREAM.
   */
  public static MAL_SZ_EventType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Fallback scan for arrays whose codes do not match positions. For 28 or a negative input it
    // finds nothing.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Any code outside 0 to 27 ends here with IllegalArgumentException, naming the class and the
    // value.
    throw new IllegalArgumentException("No enum " + MAL_SZ_EventType.class + " with value " + swigValue);
  }

  /**
   * Uses the running counter and advances it. The constants above rely on this to get consecutive
   * codes.
   */
  private MAL_SZ_EventType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_SZ_EventType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_SZ_EventType(String swigName, MAL_SZ_EventType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must follow the constants, because static fields are set in textual order and placing it
   * earlier would fill it with nulls. Its order must match the declarations so that swigToEnum's
   * index check holds.
   */
  private static MAL_SZ_EventType[] swigValues = { MAL_SZ_EVENT_CHANNEL_CHANGE_STATUS, MAL_SZ_EVENT_SIGNAL_STATUS, MAL_SZ_EVENT_SERVICE_SCRAMBLED_STATUS, MAL_SZ_EVENT_SERVICE_STOPPED, MAL_SZ_EVENT_UPDATE_SERVICE_LISTS, MAL_SZ_EVENT_SAFE_TO_UNBLANK, MAL_SZ_EVENT_CA_ALTERNATIVE_PRESENT, MAL_SZ_EVENT_PRIMER_CHANGE_STATUS, MAL_SZ_EVENT_PRIMER_STOPPED, MAL_SZ_EVENT_PRETUNE_CHANGE_STATUS, MAL_SZ_EVENT_PRETUNE_STOPPED, MAL_SZ_EVENT_FIRST_FRAME_RENDERED, MAL_SZ_EVENT_STALL_START, MAL_SZ_EVENT_STALL_END, MAL_SZ_EVENT_QUALITY_CHANGED, MAL_SZ_EVENT_END_OF_STREAM, MAL_SZ_EVENT_SPEED_CHANGED, MAL_SZ_EVENT_SEEK_COMPLETED, MAL_SZ_EVENT_CODEC_CHANGED, MAL_SZ_EVENT_ERROR, MAL_SZ_EVENT_RENDERER_ERROR, MAL_SZ_EVENT_CAN_PLAY_ERROR, MAL_SZ_EVENT_AUTHORIZATION_ERROR_REGISTRATION_ERROR, MAL_SZ_EVENT_AUTHORIZATION_ERROR_MAX_NUM_DEV_REACHED, MAL_SZ_EVENT_AUTHORIZATION_ERROR_GETTING_LICENSE, MAL_SZ_EVENT_AUTHORIZATION_ERROR_UNKNOWN, MAL_SZ_EVENT_AUDIOTRACK_CREATE_ERROR, MAL_SZ_EVENT_CURRENT_POSITION };
  /**
   * The constants read this field's default 0 before this initializer runs, counting it up to 28.
   * This line then resets it to 0, which matters only for any later construction.
   */
  private static int swigNext = 0;
  /**
   * Fixed code of this constant, set once in the constructor.
   */
  private final int swigValue;
  /**
   * Text returned by toString.
   */
  private final String swigName;
}
