/*
 * Represents the native task message kinds as a fixed set of Java objects, each pairing a name
 * with the int the native side uses. swigToEnum maps ints back to these objects.
 */
package com.selririx.jni;

public final class tMAL_LM_Task_MessageType {
  public final static tMAL_LM_Task_MessageType MAL_LM_TASK_TERMINATE = new tMAL_LM_Task_MessageType("MAL_LM_TASK_TERMINATE");
  public final static tMAL_LM_Task_MessageType MAL_LM_TASK_REQUESTTUNE = new tMAL_LM_Task_MessageType("MAL_LM_TASK_REQUESTTUNE");
  public final static tMAL_LM_Task_MessageType MAL_LM_TASK_RELEASEROUTE = new tMAL_LM_Task_MessageType("MAL_LM_TASK_RELEASEROUTE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static tMAL_LM_Task_MessageType swigToEnum(int swigValue) {
    // The fast path uses the value as an array index when the element at that position holds the
    // same value, and otherwise a linear scan runs. For example, 1 returns MAL_LM_TASK_REQUESTTUNE
    // directly, while 5 fails both checks and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + tMAL_LM_Task_MessageType.class + " with value " + swigValue);
  }

  private tMAL_LM_Task_MessageType(String swigName) {
    this.swigName = swigName;
    // The three constants are built before swigNext's initializer runs, so they count up from the
    // default 0 and receive 0, 1 and 2 in declaration order, matching their positions in
    // swigValues.
    this.swigValue = swigNext++;
  }

  private tMAL_LM_Task_MessageType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private tMAL_LM_Task_MessageType(String swigName, tMAL_LM_Task_MessageType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static tMAL_LM_Task_MessageType[] swigValues = { MAL_LM_TASK_TERMINATE, MAL_LM_TASK_REQUESTTUNE, MAL_LM_TASK_RELEASEROUTE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
