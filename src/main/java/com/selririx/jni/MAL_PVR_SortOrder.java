/*
 * Enum-like constant class with two instances, holding codes 0 and 1, that move between Java and
 * native code as integers. swigToEnum decodes a code and toString gives the constant's name.
 */
package com.selririx.jni;

public final class MAL_PVR_SortOrder {
  public final static MAL_PVR_SortOrder MAL_PVR_SORT_ASCENDING = new MAL_PVR_SortOrder("MAL_PVR_SORT_ASCENDING");
  public final static MAL_PVR_SortOrder MAL_PVR_SORT_DESCENDING = new MAL_PVR_SortOrder("MAL_PVR_SORT_DESCENDING");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Direct array lookup handles 0 and 1, so swigToEnum(1) returns MAL_PVR_SORT_DESCENDING. Any
   * other value, such as 5 or -1, fails the scan and throws IllegalArgumentException.
   */
  public static MAL_PVR_SortOrder swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_PVR_SortOrder.class + " with value " + swigValue);
  }

  /**
   * Numbers each constant from swigNext in declaration order, starting at the field's default of
   * zero, so ascending gets 0 and descending gets 1.
   */
  private MAL_PVR_SortOrder(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_PVR_SortOrder(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_PVR_SortOrder(String swigName, MAL_PVR_SortOrder swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_PVR_SortOrder[] swigValues = { MAL_PVR_SORT_ASCENDING, MAL_PVR_SORT_DESCENDING };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
