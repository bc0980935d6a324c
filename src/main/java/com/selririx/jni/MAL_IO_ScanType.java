/*
 * Maps native scan-type integers to three Java constants; swigValue sends a constant to native
 * code, and swigToEnum turns a native int back into one.
 */
package com.selririx.jni;

public final class MAL_IO_ScanType {
  /**
   * This constant takes its number from native code and sets swigNext, so the next two get that
   * number plus one and plus two; a native 0 yields 0, 1, 2.
   */
  public final static MAL_IO_ScanType MAL_IO_SCAN_UNDEFINED = new MAL_IO_ScanType("MAL_IO_SCAN_UNDEFINED", malJNI.MAL_IO_SCAN_UNDEFINED_get());
  public final static MAL_IO_ScanType MAL_IO_SCAN_PROGRESSIVE = new MAL_IO_ScanType("MAL_IO_SCAN_PROGRESSIVE");
  public final static MAL_IO_ScanType MAL_IO_SCAN_INTERLACED = new MAL_IO_ScanType("MAL_IO_SCAN_INTERLACED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the value as an array index first, then scans. A native base of 5 would make 6 miss the
   * index path and be found by the scan; an unmatched value throws IllegalArgumentException.
   */
  public static MAL_IO_ScanType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_IO_ScanType.class + " with value " + swigValue);
  }

  private MAL_IO_ScanType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_IO_ScanType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_IO_ScanType(String swigName, MAL_IO_ScanType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_IO_ScanType[] swigValues = { MAL_IO_SCAN_UNDEFINED, MAL_IO_SCAN_PROGRESSIVE, MAL_IO_SCAN_INTERLACED };
  /**
   * This initializer runs after the constants are built, so it does not change their numbers.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
