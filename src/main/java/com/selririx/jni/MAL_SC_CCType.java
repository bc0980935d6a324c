/*
 * Maps closed-caption type codes to two constants, the first taking its code from native code
 * during class initialization, so the native library must be loadable before this class is first
 * used.
 */
package com.selririx.jni;

public final class MAL_SC_CCType {
  public final static MAL_SC_CCType MAL_SC_CLOSE_CAPTION_NORMAL = new MAL_SC_CCType("MAL_SC_CLOSE_CAPTION_NORMAL", callbacksJNI.MAL_SC_CLOSE_CAPTION_NORMAL_get());
  /**
   * Gets the native NORMAL code plus one, because the two-argument constructor moved swigNext
   * there.
   */
  public final static MAL_SC_CCType MAL_SC_CLOSE_CAPTION_UNKNOWN = new MAL_SC_CCType("MAL_SC_CLOSE_CAPTION_UNKNOWN");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_SC_CCType swigToEnum(int swigValue) {
    // With a native NORMAL code of, say, 5, UNKNOWN is 6, so this check fails and the loop below
    // finds it.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_SC_CCType.class + " with value " + swigValue);
  }

  private MAL_SC_CCType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_SC_CCType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_SC_CCType(String swigName, MAL_SC_CCType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_SC_CCType[] swigValues = { MAL_SC_CLOSE_CAPTION_NORMAL, MAL_SC_CLOSE_CAPTION_UNKNOWN };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
