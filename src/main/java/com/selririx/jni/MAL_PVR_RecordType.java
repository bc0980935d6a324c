/*
 * Defines the three recording types as constants of a closed class, each carrying an int value.
 * swigValue and swigToEnum convert between the constants and ints.
 */
package com.selririx.jni;

public final class MAL_PVR_RecordType {
  /**
   * Each constant takes the next swigNext value, so ONTOUCH is 0, TIMER is 1 and SMART is 2.
   * swigValues lists them in the same order, so each array index equals its constant's value.
   */
  public final static MAL_PVR_RecordType MAL_PVR_RECORD_TYPE_ONTOUCH = new MAL_PVR_RecordType("MAL_PVR_RECORD_TYPE_ONTOUCH");
  public final static MAL_PVR_RecordType MAL_PVR_RECORD_TYPE_TIMER = new MAL_PVR_RecordType("MAL_PVR_RECORD_TYPE_TIMER");
  public final static MAL_PVR_RecordType MAL_PVR_RECORD_TYPE_SMART = new MAL_PVR_RecordType("MAL_PVR_RECORD_TYPE_SMART");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * For 2 the index check succeeds and SMART is returned at once. Negative or unknown values fall
   * through the scan and raise IllegalArgumentException.
   */
  public static MAL_PVR_RecordType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_PVR_RecordType.class + " with value " + swigValue);
  }

  private MAL_PVR_RecordType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_PVR_RecordType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_PVR_RecordType(String swigName, MAL_PVR_RecordType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_PVR_RecordType[] swigValues = { MAL_PVR_RECORD_TYPE_ONTOUCH, MAL_PVR_RECORD_TYPE_TIMER, MAL_PVR_RECORD_TYPE_SMART };
  private static int swigNext = 0;
}
