/*
 * Type-safe constant class for eleven stream event kinds, numbered in Java rather than by native
 * code. Every constant uses the name-only constructor, which takes the next value of the shared
 * counter swigNext, so codes run 0 to 10 in declaration order and match each constant's position
 * in swigValues. swigValue gives the code for native calls and swigToEnum turns a code back into
 * its constant.
 */
package com.selririx.jni;

public final class tMAL_MHG_StreamEvent {
  public final static tMAL_MHG_StreamEvent eMAL_MHG_STREAM_EVENT_VIDEO_ASPECT_RATIO_CHANGE = new tMAL_MHG_StreamEvent("eMAL_MHG_STREAM_EVENT_VIDEO_ASPECT_RATIO_CHANGE");
  public final static tMAL_MHG_StreamEvent eMAL_MHG_STREAM_EVENT_AUDIO_SAMPLE_PLAYED = new tMAL_MHG_StreamEvent("eMAL_MHG_STREAM_EVENT_AUDIO_SAMPLE_PLAYED");
  public final static tMAL_MHG_StreamEvent eMAL_MHG_STREAM_EVENT_AUDIO_SAMPLE_STOPPED = new tMAL_MHG_StreamEvent("eMAL_MHG_STREAM_EVENT_AUDIO_SAMPLE_STOPPED");
  public final static tMAL_MHG_StreamEvent eMAL_MHG_STREAM_EVENT_VIDEO_SAMPLE_PLAYED = new tMAL_MHG_StreamEvent("eMAL_MHG_STREAM_EVENT_VIDEO_SAMPLE_PLAYED");
  public final static tMAL_MHG_StreamEvent eMAL_MHG_STREAM_EVENT_VIDEO_SAMPLE_STOPPED = new tMAL_MHG_StreamEvent("eMAL_MHG_STREAM_EVENT_VIDEO_SAMPLE_STOPPED");
  public final static tMAL_MHG_StreamEvent eMAL_MHG_STREAM_EVENT_VIDEO_RESOLUTION_CHANGED = new tMAL_MHG_StreamEvent("eMAL_MHG_STREAM_EVENT_VIDEO_RESOLUTION_CHANGED");
  public final static tMAL_MHG_StreamEvent eMAL_MHG_STREAM_EVENT_VIDEO_USER_ASPECT_RATIO_CHANGED = new tMAL_MHG_StreamEvent("eMAL_MHG_STREAM_EVENT_VIDEO_USER_ASPECT_RATIO_CHANGED");
  public final static tMAL_MHG_StreamEvent eMAL_MHG_STREAM_EVENT_VIDEO_SCRAMBLED_STATUS = new tMAL_MHG_StreamEvent("eMAL_MHG_STREAM_EVENT_VIDEO_SCRAMBLED_STATUS");
  public final static tMAL_MHG_StreamEvent eMAL_MHG_STREAM_EVENT_VIDEO_DECODER_FORMAT_CONVERSION_CHANGED = new tMAL_MHG_StreamEvent("eMAL_MHG_STREAM_EVENT_VIDEO_DECODER_FORMAT_CONVERSION_CHANGED");
  public final static tMAL_MHG_StreamEvent eMAL_MHG_STREAM_EVENT_VIDEO_OUTPUT_RESOLUTION_CHANGED = new tMAL_MHG_StreamEvent("eMAL_MHG_STREAM_EVENT_VIDEO_OUTPUT_RESOLUTION_CHANGED");
  public final static tMAL_MHG_StreamEvent eMAL_MHG_STREAM_EVENT_VIDEO_OUTPUT_SIGNALING_CHANGED = new tMAL_MHG_StreamEvent("eMAL_MHG_STREAM_EVENT_VIDEO_OUTPUT_SIGNALING_CHANGED");

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  public static tMAL_MHG_StreamEvent swigToEnum(int swigValue) {
    // Since codes equal positions, swigToEnum(3) finds swigValues[3] carrying 3 and returns
    // VIDEO_SAMPLE_PLAYED; a code such as 11 or -1 fails the bounds test, the scan finds no match,
    // and IllegalArgumentException is thrown.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + tMAL_MHG_StreamEvent.class + " with value " + swigValue);
  }

  private tMAL_MHG_StreamEvent(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * The explicit-value and alias constructors also move swigNext past the value they set, so a
   * name-only constant declared after them would continue from there.
   */
  private tMAL_MHG_StreamEvent(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private tMAL_MHG_StreamEvent(String swigName, tMAL_MHG_StreamEvent swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Entries must follow declaration order, because the fast path in swigToEnum relies on each code
   * equalling its index.
   */
  private static tMAL_MHG_StreamEvent[] swigValues = { eMAL_MHG_STREAM_EVENT_VIDEO_ASPECT_RATIO_CHANGE, eMAL_MHG_STREAM_EVENT_AUDIO_SAMPLE_PLAYED, eMAL_MHG_STREAM_EVENT_AUDIO_SAMPLE_STOPPED, eMAL_MHG_STREAM_EVENT_VIDEO_SAMPLE_PLAYED, eMAL_MHG_STREAM_EVENT_VIDEO_SAMPLE_STOPPED, eMAL_MHG_STREAM_EVENT_VIDEO_RESOLUTION_CHANGED, eMAL_MHG_STREAM_EVENT_VIDEO_USER_ASPECT_RATIO_CHANGED, eMAL_MHG_STREAM_EVENT_VIDEO_SCRAMBLED_STATUS, eMAL_MHG_STREAM_EVENT_VIDEO_DECODER_FORMAT_CONVERSION_CHANGED, eMAL_MHG_STREAM_EVENT_VIDEO_OUTPUT_RESOLUTION_CHANGED, eMAL_MHG_STREAM_EVENT_VIDEO_OUTPUT_SIGNALING_CHANGED };
  /**
   * This initializer runs after the constants are built, so they count up from the field's default
   * 0, and this line only resets the counter afterwards.
   */
  private static int swigNext = 0;
}
