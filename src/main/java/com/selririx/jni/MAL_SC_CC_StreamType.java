/*
 * Defines a fixed set of stream-type constants backed by ints, used to convert between native
 * values and Java objects. The first constant takes its value from the native side and the next
 * two follow it by one each, while swigToEnum maps an int back to its constant.
 */
package com.selririx.jni;

public final class MAL_SC_CC_StreamType
{
  /**
   * If the native call returns 5, this constant is 5 and sets swigNext to 6, so the two below get
   * 6 and 7.
   */
  public static final MAL_SC_CC_StreamType MAL_SC_CC_CLOSE_CAPTION_STREAM = new MAL_SC_CC_StreamType("MAL_SC_CC_CLOSE_CAPTION_STREAM", callbacksJNI.MAL_SC_CC_CLOSE_CAPTION_STREAM_get());
  public static final MAL_SC_CC_StreamType MAL_SC_CC_SUPERIMPOSE_STREAM = new MAL_SC_CC_StreamType("MAL_SC_CC_SUPERIMPOSE_STREAM");
  public static final MAL_SC_CC_StreamType MAL_SC_CC_NUMBER_OF_STREAM_SUPPORTED = new MAL_SC_CC_StreamType("MAL_SC_CC_NUMBER_OF_STREAM_SUPPORTED");

  private static MAL_SC_CC_StreamType[] swigValues = { MAL_SC_CC_CLOSE_CAPTION_STREAM, MAL_SC_CC_SUPERIMPOSE_STREAM, MAL_SC_CC_NUMBER_OF_STREAM_SUPPORTED };

  /**
   * This initializer runs after the constants above are built, so it resets swigNext only once
   * every value is already fixed.
   */
  private static int swigNext = 0;

  private final String swigName;
  private final int swigValue;

  public final int swigValue()
  {
    return this.swigValue;
  }

  public String toString()
  {
    return this.swigName;
  }

  public static MAL_SC_CC_StreamType swigToEnum(int swigValue)
  {
    if ((swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue))
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_SC_CC_StreamType.class + " with value " + swigValue);
  }

  private MAL_SC_CC_StreamType(String swigName)
  {
    this.swigName = swigName;
    this.swigValue = (swigNext++);
  }

  private MAL_SC_CC_StreamType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  private MAL_SC_CC_StreamType(String swigName, MAL_SC_CC_StreamType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue + 1;
  }
}
