/*
 * Defines three fixed direction constants, each pairing a name with the int passed to and from
 * native calls, and maps an int back to its constant through swigToEnum.
 */
package com.selririx.jni;

public final class MAL_ROUTE_IOType {
  public final static MAL_ROUTE_IOType MAL_ROUTE_IO_INPUT = new MAL_ROUTE_IOType("MAL_ROUTE_IO_INPUT");
  public final static MAL_ROUTE_IOType MAL_ROUTE_IO_OUTPUT = new MAL_ROUTE_IOType("MAL_ROUTE_IO_OUTPUT");
  public final static MAL_ROUTE_IOType MAL_ROUTE_IO_INPUT_OUTPUT = new MAL_ROUTE_IOType("MAL_ROUTE_IO_INPUT_OUTPUT");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the int as an array index first and accepts it only if that constant carries the same
   * value; otherwise it scans every constant. An unmatched int throws IllegalArgumentException.
   * With values 0, 1 and 2, swigToEnum(1) returns MAL_ROUTE_IO_OUTPUT by the index path.
   */
  public static MAL_ROUTE_IOType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_ROUTE_IOType.class + " with value " + swigValue);
  }

  /**
   * The three constants are built before swigNext's own initializer runs, so they count up from
   * its default 0 and get 0, 1 and 2 in declaration order.
   */
  private MAL_ROUTE_IOType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_ROUTE_IOType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_ROUTE_IOType(String swigName, MAL_ROUTE_IOType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_ROUTE_IOType[] swigValues = { MAL_ROUTE_IO_INPUT, MAL_ROUTE_IO_OUTPUT, MAL_ROUTE_IO_INPUT_OUTPUT };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
