/*
 * Holds display-mode flag constants whose codes all come from native getters at class
 * initialization, so this class cannot initialize until the native library is loaded. swigValue
 * passes a constant's code to native calls and swigToEnum maps a code back to its constant.
 */
package com.selririx.jni;

public final class MAL_SC_CC_DMF {
  /**
   * Each two-argument constructor call sets swigNext to its code plus one; no name-only constant
   * follows, so that counter is not read here.
   */
  public final static MAL_SC_CC_DMF MAL_SC_CC_DMF_AUTOMATIC = new MAL_SC_CC_DMF("MAL_SC_CC_DMF_AUTOMATIC", callbacksJNI.MAL_SC_CC_DMF_AUTOMATIC_get());
  public final static MAL_SC_CC_DMF MAL_SC_CC_DMF_NON_AUTOMATIC = new MAL_SC_CC_DMF("MAL_SC_CC_DMF_NON_AUTOMATIC", callbacksJNI.MAL_SC_CC_DMF_NON_AUTOMATIC_get());
  public final static MAL_SC_CC_DMF MAL_SC_CC_DMF_SELECTABLE = new MAL_SC_CC_DMF("MAL_SC_CC_DMF_SELECTABLE", callbacksJNI.MAL_SC_CC_DMF_SELECTABLE_get());
  public final static MAL_SC_CC_DMF MAL_SC_CC_DMF_SPECIFIC = new MAL_SC_CC_DMF("MAL_SC_CC_DMF_SPECIFIC", callbacksJNI.MAL_SC_CC_DMF_SPECIFIC_get());
  public final static MAL_SC_CC_DMF MAL_SC_CC_DMF_AUTOMATIC_PLAY_REC = new MAL_SC_CC_DMF("MAL_SC_CC_DMF_AUTOMATIC_PLAY_REC", callbacksJNI.MAL_SC_CC_DMF_AUTOMATIC_PLAY_REC_get());
  public final static MAL_SC_CC_DMF MAL_SC_CC_DMF_NON_AUTOMATIC_PLAY_REC = new MAL_SC_CC_DMF("MAL_SC_CC_DMF_NON_AUTOMATIC_PLAY_REC", callbacksJNI.MAL_SC_CC_DMF_NON_AUTOMATIC_PLAY_REC_get());
  public final static MAL_SC_CC_DMF MAL_SC_CC_DMF_SELECTABLE_PLAY_REC = new MAL_SC_CC_DMF("MAL_SC_CC_DMF_SELECTABLE_PLAY_REC", callbacksJNI.MAL_SC_CC_DMF_SELECTABLE_PLAY_REC_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_SC_CC_DMF swigToEnum(int swigValue) {
    // The fast path holds only if a code equals its array position; if AUTOMATIC's code were 1 and
    // NON_AUTOMATIC's 2, the check at index 1 fails and the loop finds AUTOMATIC at index 0.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // When two constants share a code, the scan returns the earlier one in array order, unless the
    // fast path already matched.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_SC_CC_DMF.class + " with value " + swigValue);
  }

  private MAL_SC_CC_DMF(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_SC_CC_DMF(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_SC_CC_DMF(String swigName, MAL_SC_CC_DMF swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_SC_CC_DMF[] swigValues = { MAL_SC_CC_DMF_AUTOMATIC, MAL_SC_CC_DMF_NON_AUTOMATIC, MAL_SC_CC_DMF_SELECTABLE, MAL_SC_CC_DMF_SPECIFIC, MAL_SC_CC_DMF_AUTOMATIC_PLAY_REC, MAL_SC_CC_DMF_NON_AUTOMATIC_PLAY_REC, MAL_SC_CC_DMF_SELECTABLE_PLAY_REC };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
