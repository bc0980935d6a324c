/*
 * Enum-like class for the two logger events, each constant pairing a name with an int for the
 * native side; swigValue and swigToEnum convert in each direction.
 */
package com.selririx.jni;

public final class MAL_UH_LOGGER_EventType {
  public final static MAL_UH_LOGGER_EventType MAL_UH_LOGGER_EVENT_LOGS_READY_TO_UPLOAD = new MAL_UH_LOGGER_EventType("MAL_UH_LOGGER_EVENT_LOGS_READY_TO_UPLOAD");
  public final static MAL_UH_LOGGER_EventType MAL_UH_LOGGER_EVENT_TIMER_EXPIRED = new MAL_UH_LOGGER_EventType("MAL_UH_LOGGER_EVENT_TIMER_EXPIRED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * swigToEnum(1) returns MAL_UH_LOGGER_EVENT_TIMER_EXPIRED through the index path, while 2 or any
   * negative value throws IllegalArgumentException.
   */
  public static MAL_UH_LOGGER_EventType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_UH_LOGGER_EventType.class + " with value " + swigValue);
  }

  private MAL_UH_LOGGER_EventType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_UH_LOGGER_EventType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_UH_LOGGER_EventType(String swigName, MAL_UH_LOGGER_EventType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_UH_LOGGER_EventType[] swigValues = { MAL_UH_LOGGER_EVENT_LOGS_READY_TO_UPLOAD, MAL_UH_LOGGER_EVENT_TIMER_EXPIRED };
  /**
   * Static initializers run in textual order, so the two constants above are built while swigNext
   * still holds its default 0 and receive 0 and 1; this initializer resets it to 0 only after both
   * exist.
   */
  private static int swigNext = 0;
}
