/*
 * Represents four reminder event kinds, trigger, add, remove and end, as fixed objects carrying
 * integer codes 0 to 3 in declaration order. Native calls exchange the integer. swigValue reads
 * it, and swigToEnum resolves it back to the same shared instance, so == works on resolved values.
 */
package com.selririx.jni;

public final class MAL_REMINDER_EventType {
  private final String swigName;
  private final int swigValue;

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  /**
   * Because swigValues is listed in code order, a valid code such as 3 resolves to END by direct
   * index. Codes outside 0 to 3 fall through the loop and throw.
   */
  public static MAL_REMINDER_EventType swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
          return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
          if (swigValues[i].swigValue == swigValue)
              return swigValues[i];
      throw new IllegalArgumentException("No enum " + MAL_REMINDER_EventType.class + " with value " + swigValue);
  }

  private MAL_REMINDER_EventType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_REMINDER_EventType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_REMINDER_EventType(String swigName, MAL_REMINDER_EventType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  public static final MAL_REMINDER_EventType MAL_REMINDER_EVENT_TRIGGER = new MAL_REMINDER_EventType("MAL_REMINDER_EVENT_TRIGGER");
  public static final MAL_REMINDER_EventType MAL_REMINDER_EVENT_ADD = new MAL_REMINDER_EventType("MAL_REMINDER_EVENT_ADD");
  public static final MAL_REMINDER_EventType MAL_REMINDER_EVENT_REMOVE = new MAL_REMINDER_EventType("MAL_REMINDER_EVENT_REMOVE");
  public static final MAL_REMINDER_EventType MAL_REMINDER_EVENT_END = new MAL_REMINDER_EventType("MAL_REMINDER_EVENT_END");
  private static MAL_REMINDER_EventType[] swigValues = { MAL_REMINDER_EVENT_TRIGGER, MAL_REMINDER_EVENT_ADD, MAL_REMINDER_EVENT_REMOVE, MAL_REMINDER_EVENT_END };
  private static int swigNext = 0;
}
