/*
 * Maps four reminder detail kinds to the integer codes passed to native code, and back again. Each
 * constant takes its code from a static counter in declaration order, so STARTING is 0 and
 * TRIGGERED is 3. swigToEnum turns a native code back into the one shared constant instance.
 */
package com.selririx.jni;

public final class MAL_REMINDER_DetailType {
  private final String swigName;
  private final int swigValue;

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  public static MAL_REMINDER_DetailType swigToEnum(int swigValue) {
      // Fast path: when a code equals its array position, as it does for every constant here, code
      // 2 returns swigValues[2] directly. The loop below runs only for codes that don't match
      // their slot, and any code left unmatched, such as -1 or 4, throws.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
          return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
          if (swigValues[i].swigValue == swigValue)
              return swigValues[i];
      throw new IllegalArgumentException("No enum " + MAL_REMINDER_DetailType.class + " with value " + swigValue);
  }

  private MAL_REMINDER_DetailType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_REMINDER_DetailType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_REMINDER_DetailType(String swigName, MAL_REMINDER_DetailType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The order of these lines fixes the codes. The counter starts at 0 and each plain-name
   * constructor takes the next value, so reordering these lines changes which native code each
   * constant stands for.
   */
  public static final MAL_REMINDER_DetailType MAL_REMINDER_DETAIL_STARTING = new MAL_REMINDER_DetailType("MAL_REMINDER_DETAIL_STARTING");
  public static final MAL_REMINDER_DetailType MAL_REMINDER_DETAIL_START_NOTICE = new MAL_REMINDER_DetailType("MAL_REMINDER_DETAIL_START_NOTICE");
  public static final MAL_REMINDER_DetailType MAL_REMINDER_DETAIL_START_PREPARATION = new MAL_REMINDER_DetailType("MAL_REMINDER_DETAIL_START_PREPARATION");
  public static final MAL_REMINDER_DetailType MAL_REMINDER_DETAIL_TRIGGERED = new MAL_REMINDER_DetailType("MAL_REMINDER_DETAIL_TRIGGERED");
  private static MAL_REMINDER_DetailType[] swigValues = { MAL_REMINDER_DETAIL_STARTING, MAL_REMINDER_DETAIL_START_NOTICE, MAL_REMINDER_DETAIL_START_PREPARATION, MAL_REMINDER_DETAIL_TRIGGERED };
  private static int swigNext = 0;
}
