/*
 * Maps event type codes to eight named constants numbered 0 to 7 in declaration order, from
 * MAL_SC_EVENT_COMPONENT_CHANGED to MAL_SC_EVENT_AUDIO_PTS. swigValue gives the number for a
 * constant, and swigToEnum turns a received number back into its constant.
 */
package com.selririx.jni;

public final class MAL_SC_EventType {
  public final static MAL_SC_EventType MAL_SC_EVENT_COMPONENT_CHANGED = new MAL_SC_EventType("MAL_SC_EVENT_COMPONENT_CHANGED");
  public final static MAL_SC_EventType MAL_SC_EVENT_CC_UPDATE = new MAL_SC_EventType("MAL_SC_EVENT_CC_UPDATE");
  public final static MAL_SC_EventType MAL_SC_EVENT_SUPERIMPOSE_UPDATE = new MAL_SC_EventType("MAL_SC_EVENT_SUPERIMPOSE_UPDATE");
  public final static MAL_SC_EventType MAL_SC_EVENT_TEXT_SUBTITLE_SAMPLE = new MAL_SC_EventType("MAL_SC_EVENT_TEXT_SUBTITLE_SAMPLE");
  public final static MAL_SC_EventType MAL_SC_EVENT_BML_UPDATE = new MAL_SC_EventType("MAL_SC_EVENT_BML_UPDATE");
  public final static MAL_SC_EventType MAL_SC_EVENT_ID3_UPDATE = new MAL_SC_EventType("MAL_SC_EVENT_ID3_UPDATE");
  public final static MAL_SC_EventType MAL_SC_EVENT_STREAM_START_TIME = new MAL_SC_EventType("MAL_SC_EVENT_STREAM_START_TIME");
  public final static MAL_SC_EventType MAL_SC_EVENT_AUDIO_PTS = new MAL_SC_EventType("MAL_SC_EVENT_AUDIO_PTS");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_SC_EventType swigToEnum(int swigValue) {
    // The index test relies on each constant sitting in swigValues at the position equal to its
    // value. Testing value >= 0 before the array access keeps a negative code from raising an
    // index error, so -1 reaches the scan and then the exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_SC_EventType.class + " with value " + swigValue);
  }

  private MAL_SC_EventType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_SC_EventType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Fixing an explicit value also moves swigNext past it, so a constant declared after this one
    // would get value + 1.
    swigNext = swigValue+1;
  }

  private MAL_SC_EventType(String swigName, MAL_SC_EventType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_SC_EventType[] swigValues = { MAL_SC_EVENT_COMPONENT_CHANGED, MAL_SC_EVENT_CC_UPDATE, MAL_SC_EVENT_SUPERIMPOSE_UPDATE, MAL_SC_EVENT_TEXT_SUBTITLE_SAMPLE, MAL_SC_EVENT_BML_UPDATE, MAL_SC_EVENT_ID3_UPDATE, MAL_SC_EVENT_STREAM_START_TIME, MAL_SC_EVENT_AUDIO_PTS };
  private static int swigNext = 0;
}
