/*
 * Defines the fixed set of tuner event constants as a type-safe enum class. Each constant carries
 * a name and an int code, and the codes come from a static counter in declaration order. That
 * makes MAL_TUNER_EVENT_INSTALL_TS_INFO 0 and MAL_TUNER_EVENT_TUNER_LOCKED 18. swigValue() hands
 * the code to integer-based callers, swigToEnum turns a code back into its constant through the
 * swigValues table, and toString returns the name exactly as given to the constructor.
 */
package com.selririx.jni;

public final class MAL_TUNER_Events {
  public final static MAL_TUNER_Events MAL_TUNER_EVENT_INSTALL_TS_INFO = new MAL_TUNER_Events("MAL_TUNER_EVENT_INSTALL_TS_INFO");
  public final static MAL_TUNER_Events MAL_TUNER_EVENT_INSTALL_COMPLETE = new MAL_TUNER_Events("MAL_TUNER_EVENT_INSTALL_COMPLETE");
  public final static MAL_TUNER_Events MAL_TUNER_EVENT_INSTALL_SERVICE_TV_NAME = new MAL_TUNER_Events("MAL_TUNER_EVENT_INSTALL_SERVICE_TV_NAME");
  public final static MAL_TUNER_Events MAL_TUNER_EVENT_INSTALL_SERVICE_RADIO_NAME = new MAL_TUNER_Events("MAL_TUNER_EVENT_INSTALL_SERVICE_RADIO_NAME");
  public final static MAL_TUNER_Events MAL_TUNER_EVENT_INSTALL_SERVICE_DATA_NAME = new MAL_TUNER_Events("MAL_TUNER_EVENT_INSTALL_SERVICE_DATA_NAME");
  public final static MAL_TUNER_Events MAL_TUNER_EVENT_INSTALL_SERVICE_TV_NUMBER = new MAL_TUNER_Events("MAL_TUNER_EVENT_INSTALL_SERVICE_TV_NUMBER");
  public final static MAL_TUNER_Events MAL_TUNER_EVENT_INSTALL_SERVICE_RADIO_NUMBER = new MAL_TUNER_Events("MAL_TUNER_EVENT_INSTALL_SERVICE_RADIO_NUMBER");
  public final static MAL_TUNER_Events MAL_TUNER_EVENT_INSTALL_SERVICE_DATA_NUMBER = new MAL_TUNER_Events("MAL_TUNER_EVENT_INSTALL_SERVICE_DATA_NUMBER");
  public final static MAL_TUNER_Events MAL_TUNER_EVENT_INSTALL_SERVICE_STATUS = new MAL_TUNER_Events("MAL_TUNER_EVENT_INSTALL_SERVICE_STATUS");
  public final static MAL_TUNER_Events MAL_TUNER_EVENT_TRIGGER_STATUS = new MAL_TUNER_Events("MAL_TUNER_EVENT_TRIGGER_STATUS");
  public final static MAL_TUNER_Events MAL_TUNER_EVENT_INSTALL_PROGRESS = new MAL_TUNER_Events("MAL_TUNER_EVENT_INSTALL_PROGRESS");
  public final static MAL_TUNER_Events MAL_TUNER_EVENT_INSTALL_SIGNAL_LEVEL = new MAL_TUNER_Events("MAL_TUNER_EVENT_INSTALL_SIGNAL_LEVEL");
  public final static MAL_TUNER_Events MAL_TUNER_EVENT_INSTALL_SIGNAL_QUALITY = new MAL_TUNER_Events("MAL_TUNER_EVENT_INSTALL_SIGNAL_QUALITY");
  public final static MAL_TUNER_Events MAL_TUNER_EVENT_INSTALL_SIGNAL_BER = new MAL_TUNER_Events("MAL_TUNER_EVENT_INSTALL_SIGNAL_BER");
  public final static MAL_TUNER_Events MAL_TUNER_EVENT_SIGNAL_STATUS = new MAL_TUNER_Events("MAL_TUNER_EVENT_SIGNAL_STATUS");
  public final static MAL_TUNER_Events MAL_TUNER_EVENT_SATIP_SERVER_DROPPED = new MAL_TUNER_Events("MAL_TUNER_EVENT_SATIP_SERVER_DROPPED");
  public final static MAL_TUNER_Events MAL_TUNER_EVENT_INSTALL_NO_MORE_SERVICE_SPACE = new MAL_TUNER_Events("MAL_TUNER_EVENT_INSTALL_NO_MORE_SERVICE_SPACE");
  public final static MAL_TUNER_Events MAL_TUNER_EVENT_SATINSTALL_GETTSLIST = new MAL_TUNER_Events("MAL_TUNER_EVENT_SATINSTALL_GETTSLIST");
  public final static MAL_TUNER_Events MAL_TUNER_EVENT_TUNER_LOCKED = new MAL_TUNER_Events("MAL_TUNER_EVENT_TUNER_LOCKED");

  /**
   * Returns the int code fixed at construction; swigToEnum is its inverse for every constant
   * listed in swigValues.
   */
  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Takes a fast path when the code equals its own array position, which holds for all 19
   * constants here because codes run 0 to 18 in array order. For example, 11 indexes straight to
   * MAL_TUNER_EVENT_INSTALL_SIGNAL_LEVEL. Any other code falls back to a linear scan, and a value
   * such as -1 or 19 matches nothing and throws IllegalArgumentException.
   */
  public static MAL_TUNER_Events swigToEnum(int swigValue) {
    // Both bounds are tested before swigValues is indexed, so an out-of-range code reaches the
    // scan instead of raising ArrayIndexOutOfBoundsException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_TUNER_Events.class + " with value " + swigValue);
  }

  /**
   * Takes the current counter value as this constant's code and advances the counter, so each
   * constant gets the next number after the one declared above it.
   */
  private MAL_TUNER_Events(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Pins an explicit code and moves the counter to value+1, so the constants declared after it
   * continue numbering from there.
   */
  private MAL_TUNER_Events(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Reuses another constant's code, so both constants share one number; swigToEnum then returns
   * whichever of the two comes first in swigValues.
   */
  private MAL_TUNER_Events(String swigName, MAL_TUNER_Events swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Must list every constant in declaration order. A constant left out here can never be returned
   * by swigToEnum, and a wrong order defeats the direct-index path.
   */
  private static MAL_TUNER_Events[] swigValues = { MAL_TUNER_EVENT_INSTALL_TS_INFO, MAL_TUNER_EVENT_INSTALL_COMPLETE, MAL_TUNER_EVENT_INSTALL_SERVICE_TV_NAME, MAL_TUNER_EVENT_INSTALL_SERVICE_RADIO_NAME, MAL_TUNER_EVENT_INSTALL_SERVICE_DATA_NAME, MAL_TUNER_EVENT_INSTALL_SERVICE_TV_NUMBER, MAL_TUNER_EVENT_INSTALL_SERVICE_RADIO_NUMBER, MAL_TUNER_EVENT_INSTALL_SERVICE_DATA_NUMBER, MAL_TUNER_EVENT_INSTALL_SERVICE_STATUS, MAL_TUNER_EVENT_TRIGGER_STATUS, MAL_TUNER_EVENT_INSTALL_PROGRESS, MAL_TUNER_EVENT_INSTALL_SIGNAL_LEVEL, MAL_TUNER_EVENT_INSTALL_SIGNAL_QUALITY, MAL_TUNER_EVENT_INSTALL_SIGNAL_BER, MAL_TUNER_EVENT_SIGNAL_STATUS, MAL_TUNER_EVENT_SATIP_SERVER_DROPPED, MAL_TUNER_EVENT_INSTALL_NO_MORE_SERVICE_SPACE, MAL_TUNER_EVENT_SATINSTALL_GETTSLIST, MAL_TUNER_EVENT_TUNER_LOCKED };
  /**
   * This initializer runs after all the constants above have been built, so it resets the counter
   * to 0 only once every constructor has already read and advanced it.
   */
  private static int swigNext = 0;
}
