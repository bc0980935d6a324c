/*
 * Maps the native CI event and status identifiers to Java objects with a name and an int code, and
 * turns codes received from native code back into them through swigToEnum. The twenty constants
 * cover event types, session status, dialog kinds and operator notices, and share one numbering
 * from 0 to 19 in declaration order. swigValues repeats that order, so each code equals its array
 * index.
 */
package com.selririx.jni;

public final class MAL_CI_Events {
  public final static MAL_CI_Events MAL_CI_EVENT_UNDEFINED = new MAL_CI_Events("MAL_CI_EVENT_UNDEFINED");
  public final static MAL_CI_Events MAL_CI_EVENT_DIALOG_REQUESTED = new MAL_CI_Events("MAL_CI_EVENT_DIALOG_REQUESTED");
  public final static MAL_CI_Events MAL_CI_EVENT_SESSION_STATUS = new MAL_CI_Events("MAL_CI_EVENT_SESSION_STATUS");
  public final static MAL_CI_Events MAL_CI_EVENT_MODULE_INSERTED = new MAL_CI_Events("MAL_CI_EVENT_MODULE_INSERTED");
  public final static MAL_CI_Events MAL_CI_EVENT_MODULE_REMOVED = new MAL_CI_Events("MAL_CI_EVENT_MODULE_REMOVED");
  public final static MAL_CI_Events MAL_CI_STATUS_OPENED = new MAL_CI_Events("MAL_CI_STATUS_OPENED");
  public final static MAL_CI_Events MAL_CI_STATUS_CLOSED = new MAL_CI_Events("MAL_CI_STATUS_CLOSED");
  public final static MAL_CI_Events MAL_CI_DIALOG_NONE = new MAL_CI_Events("MAL_CI_DIALOG_NONE");
  public final static MAL_CI_Events MAL_CI_DIALOG_MENU = new MAL_CI_Events("MAL_CI_DIALOG_MENU");
  public final static MAL_CI_Events MAL_CI_DIALOG_LIST = new MAL_CI_Events("MAL_CI_DIALOG_LIST");
  public final static MAL_CI_Events MAL_CI_DIALOG_ENQUIRY = new MAL_CI_Events("MAL_CI_DIALOG_ENQUIRY");
  public final static MAL_CI_Events MAL_CI_DIALOG_LABEL = new MAL_CI_Events("MAL_CI_DIALOG_LABEL");
  public final static MAL_CI_Events MAL_CI_OP_NOTIFY_LABEL = new MAL_CI_Events("MAL_CI_OP_NOTIFY_LABEL");
  public final static MAL_CI_Events MAL_CI_OP_NOTIFY_QUESTION_LABEL = new MAL_CI_Events("MAL_CI_OP_NOTIFY_QUESTION_LABEL");
  public final static MAL_CI_Events MAL_CI_OP_PROFILE_NAME_CHANGED = new MAL_CI_Events("MAL_CI_OP_PROFILE_NAME_CHANGED");
  public final static MAL_CI_Events MAL_CI_OP_PROFILE_INSTALL_STARTED = new MAL_CI_Events("MAL_CI_OP_PROFILE_INSTALL_STARTED");
  public final static MAL_CI_Events MAL_CI_OP_PROFILE_INSTALL_FINISHED = new MAL_CI_Events("MAL_CI_OP_PROFILE_INSTALL_FINISHED");
  public final static MAL_CI_Events MAL_CI_INVALID_CERTIFICATE = new MAL_CI_Events("MAL_CI_INVALID_CERTIFICATE");
  public final static MAL_CI_Events MAL_CI_UPDATE_APPLICATIONS = new MAL_CI_Events("MAL_CI_UPDATE_APPLICATIONS");
  public final static MAL_CI_Events MAL_CI_NO_CAM_ON_SCRAMBLED = new MAL_CI_Events("MAL_CI_NO_CAM_ON_SCRAMBLED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Checks the slot at the code's own index first and scans every entry only if that slot doesn't
   * match. For example, swigToEnum(8) returns MAL_CI_DIALOG_MENU, and a code below 0 or above 19
   * throws IllegalArgumentException.
   */
  public static MAL_CI_Events swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_CI_Events.class + " with value " + swigValue);
  }

  /**
   * Numbers each constant from the shared counter. The constants are built before swigNext's own
   * initializer runs, so the counter starts at its default 0 and reaches 20. The later initializer
   * to 0 only resets it after every code has been assigned.
   */
  private MAL_CI_Events(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Gives a constant an explicit code and makes the next counter-numbered constant continue from
   * that code plus one; for example, code 30 would make the following constant 31.
   */
  private MAL_CI_Events(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies another constant's code so that two names share one value, and numbering resumes right
   * after it.
   */
  private MAL_CI_Events(String swigName, MAL_CI_Events swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_CI_Events[] swigValues = { MAL_CI_EVENT_UNDEFINED, MAL_CI_EVENT_DIALOG_REQUESTED, MAL_CI_EVENT_SESSION_STATUS, MAL_CI_EVENT_MODULE_INSERTED, MAL_CI_EVENT_MODULE_REMOVED, MAL_CI_STATUS_OPENED, MAL_CI_STATUS_CLOSED, MAL_CI_DIALOG_NONE, MAL_CI_DIALOG_MENU, MAL_CI_DIALOG_LIST, MAL_CI_DIALOG_ENQUIRY, MAL_CI_DIALOG_LABEL, MAL_CI_OP_NOTIFY_LABEL, MAL_CI_OP_NOTIFY_QUESTION_LABEL, MAL_CI_OP_PROFILE_NAME_CHANGED, MAL_CI_OP_PROFILE_INSTALL_STARTED, MAL_CI_OP_PROFILE_INSTALL_FINISHED, MAL_CI_INVALID_CERTIFICATE, MAL_CI_UPDATE_APPLICATIONS, MAL_CI_NO_CAM_ON_SCRAMBLED };
  private static int swigNext = 0;
}
