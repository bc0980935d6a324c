/*
 * Defines a fixed set of tuner callback event constants as a class with private constructors, each
 * carrying a name and an integer code. Constants built with only a name take consecutive codes
 * from a shared static counter, so their codes follow declaration order from zero. swigToEnum maps
 * a code back to its constant through the swigValues table, and toString returns the constant's
 * name.
 */
package com.selririx.jni;

public final class Tuner_CallbackType {
  /**
   * Static initializers run in textual order, so these 21 constants are built before swigNext's
   * own initializer runs. The counter starts at its default 0, so they get codes 0 through 20,
   * from TUNER_EVENT_INSTALL_STATUS at 0 to TUNER_EVENT_TUNER_LOCKED at 20. Inserting or
   * reordering a constant shifts every later code.
   */
  public final static Tuner_CallbackType TUNER_EVENT_INSTALL_STATUS = new Tuner_CallbackType("TUNER_EVENT_INSTALL_STATUS");
  public final static Tuner_CallbackType TUNER_EVENT_INSTALL_TS_INFO_FREQUENCY = new Tuner_CallbackType("TUNER_EVENT_INSTALL_TS_INFO_FREQUENCY");
  public final static Tuner_CallbackType TUNER_EVENT_INSTALL_COMPLETE = new Tuner_CallbackType("TUNER_EVENT_INSTALL_COMPLETE");
  public final static Tuner_CallbackType TUNER_EVENT_INSTALL_SERVICE_TV_NAME = new Tuner_CallbackType("TUNER_EVENT_INSTALL_SERVICE_TV_NAME");
  public final static Tuner_CallbackType TUNER_EVENT_INSTALL_SERVICE_RADIO_NAME = new Tuner_CallbackType("TUNER_EVENT_INSTALL_SERVICE_RADIO_NAME");
  public final static Tuner_CallbackType TUNER_EVENT_INSTALL_SERVICE_DATA_NAME = new Tuner_CallbackType("TUNER_EVENT_INSTALL_SERVICE_DATA_NAME");
  public final static Tuner_CallbackType TUNER_EVENT_INSTALL_SERVICE_TV_NUMBER = new Tuner_CallbackType("TUNER_EVENT_INSTALL_SERVICE_TV_NUMBER");
  public final static Tuner_CallbackType TUNER_EVENT_INSTALL_SERVICE_RADIO_NUMBER = new Tuner_CallbackType("TUNER_EVENT_INSTALL_SERVICE_RADIO_NUMBER");
  public final static Tuner_CallbackType TUNER_EVENT_INSTALL_SERVICE_DATA_NUMBER = new Tuner_CallbackType("TUNER_EVENT_INSTALL_SERVICE_DATA_NUMBER");
  public final static Tuner_CallbackType TUNER_EVENT_INSTALL_SERVICE_TV_AK = new Tuner_CallbackType("TUNER_EVENT_INSTALL_SERVICE_TV_AK");
  public final static Tuner_CallbackType TUNER_EVENT_INSTALL_SERVICE_RADIO_AK = new Tuner_CallbackType("TUNER_EVENT_INSTALL_SERVICE_RADIO_AK");
  public final static Tuner_CallbackType TUNER_EVENT_INSTALL_SERVICE_STATUS = new Tuner_CallbackType("TUNER_EVENT_INSTALL_SERVICE_STATUS");
  public final static Tuner_CallbackType TUNER_EVENT_TRIGGER_STATUS = new Tuner_CallbackType("TUNER_EVENT_TRIGGER_STATUS");
  public final static Tuner_CallbackType TUNER_EVENT_INSTALL_PROGRESS = new Tuner_CallbackType("TUNER_EVENT_INSTALL_PROGRESS");
  public final static Tuner_CallbackType TUNER_EVENT_INSTALL_SIGNAL_LEVEL = new Tuner_CallbackType("TUNER_EVENT_INSTALL_SIGNAL_LEVEL");
  public final static Tuner_CallbackType TUNER_EVENT_INSTALL_SIGNAL_QUALITY = new Tuner_CallbackType("TUNER_EVENT_INSTALL_SIGNAL_QUALITY");
  public final static Tuner_CallbackType TUNER_EVENT_INSTALL_SIGNAL_BER = new Tuner_CallbackType("TUNER_EVENT_INSTALL_SIGNAL_BER");
  public final static Tuner_CallbackType TUNER_EVENT_SIGNAL_STATUS = new Tuner_CallbackType("TUNER_EVENT_SIGNAL_STATUS");
  public final static Tuner_CallbackType TUNER_EVENT_SATIP_SERVER_DROPPED = new Tuner_CallbackType("TUNER_EVENT_SATIP_SERVER_DROPPED");
  public final static Tuner_CallbackType TUNER_EVENT_INSTALL_NO_MORE_SERVICE_SPACE = new Tuner_CallbackType("TUNER_EVENT_INSTALL_NO_MORE_SERVICE_SPACE");
  public final static Tuner_CallbackType TUNER_EVENT_TUNER_LOCKED = new Tuner_CallbackType("TUNER_EVENT_TUNER_LOCKED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries a direct index first, which succeeds when a constant's code equals its position in
   * swigValues; otherwise it scans the whole table and throws IllegalArgumentException if no
   * constant has the code. For example, 2 returns TUNER_EVENT_INSTALL_COMPLETE at once, while 21
   * or -1 fails the bounds check, finds no match in the scan and throws.
   */
  public static Tuner_CallbackType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + Tuner_CallbackType.class + " with value " + swigValue);
  }

  private Tuner_CallbackType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit code and moves the counter so the next name-only constant gets that code plus
   * one.
   */
  private Tuner_CallbackType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies another constant's code, making an alias with the same value, and continues numbering
   * after it.
   */
  private Tuner_CallbackType(String swigName, Tuner_CallbackType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Lists the constants in declaration order so each code matches its array index and swigToEnum
   * can take its direct-index path.
   */
  private static Tuner_CallbackType[] swigValues = { TUNER_EVENT_INSTALL_STATUS, TUNER_EVENT_INSTALL_TS_INFO_FREQUENCY, TUNER_EVENT_INSTALL_COMPLETE, TUNER_EVENT_INSTALL_SERVICE_TV_NAME, TUNER_EVENT_INSTALL_SERVICE_RADIO_NAME, TUNER_EVENT_INSTALL_SERVICE_DATA_NAME, TUNER_EVENT_INSTALL_SERVICE_TV_NUMBER, TUNER_EVENT_INSTALL_SERVICE_RADIO_NUMBER, TUNER_EVENT_INSTALL_SERVICE_DATA_NUMBER, TUNER_EVENT_INSTALL_SERVICE_TV_AK, TUNER_EVENT_INSTALL_SERVICE_RADIO_AK, TUNER_EVENT_INSTALL_SERVICE_STATUS, TUNER_EVENT_TRIGGER_STATUS, TUNER_EVENT_INSTALL_PROGRESS, TUNER_EVENT_INSTALL_SIGNAL_LEVEL, TUNER_EVENT_INSTALL_SIGNAL_QUALITY, TUNER_EVENT_INSTALL_SIGNAL_BER, TUNER_EVENT_SIGNAL_STATUS, TUNER_EVENT_SATIP_SERVER_DROPPED, TUNER_EVENT_INSTALL_NO_MORE_SERVICE_SPACE, TUNER_EVENT_TUNER_LOCKED };
  /**
   * Runs after the constants above, so it only resets the counter once they already hold their
   * codes.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
