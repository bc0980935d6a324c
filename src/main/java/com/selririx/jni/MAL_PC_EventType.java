/*
 * Names the parental-control event kinds as constants whose integers follow the native
 * MAL_PC_CHANNEL value, fetched from malJNI at class load. MAL_PC_AGE is that value plus 1 and
 * MAL_PC_TIME that value plus 2. swigToEnum maps an integer back to its constant and toString
 * gives the name.
 */
package com.selririx.jni;

public final class MAL_PC_EventType {
  public final static MAL_PC_EventType MAL_PC_CHANNEL = new MAL_PC_EventType("MAL_PC_CHANNEL", malJNI.MAL_PC_CHANNEL_get());
  public final static MAL_PC_EventType MAL_PC_AGE = new MAL_PC_EventType("MAL_PC_AGE");
  public final static MAL_PC_EventType MAL_PC_TIME = new MAL_PC_EventType("MAL_PC_TIME");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The index shortcut hits only when the native channel value is 0; otherwise the three entries
   * are scanned. Example with a channel value of 4: 6 skips the shortcut and the scan finds
   * MAL_PC_TIME, while 2 finds slot 2 holding 6, matches nothing in the scan and throws.
   */
  public static MAL_PC_EventType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_PC_EventType.class + " with value " + swigValue);
  }

  private MAL_PC_EventType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_PC_EventType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_PC_EventType(String swigName, MAL_PC_EventType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_PC_EventType[] swigValues = { MAL_PC_CHANNEL, MAL_PC_AGE, MAL_PC_TIME };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
