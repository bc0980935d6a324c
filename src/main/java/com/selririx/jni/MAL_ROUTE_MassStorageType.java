/*
 * Defines two storage type constants, each pairing a name with the int passed to and from native
 * calls, and maps an int back to its constant through swigToEnum.
 */
package com.selririx.jni;

public final class MAL_ROUTE_MassStorageType {
  public final static MAL_ROUTE_MassStorageType MAL_ROUTE_MASS_STORAGE_USB = new MAL_ROUTE_MassStorageType("MAL_ROUTE_MASS_STORAGE_USB");
  public final static MAL_ROUTE_MassStorageType MAL_ROUTE_MASS_STORAGE_HDD = new MAL_ROUTE_MassStorageType("MAL_ROUTE_MASS_STORAGE_HDD");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Uses the int as an array index when that slot carries the same value, and otherwise scans
   * every constant; an unmatched int throws IllegalArgumentException. With values 0 and 1,
   * swigToEnum(1) returns MAL_ROUTE_MASS_STORAGE_HDD directly.
   */
  public static MAL_ROUTE_MassStorageType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_ROUTE_MassStorageType.class + " with value " + swigValue);
  }

  /**
   * Both constants are built before swigNext's initializer runs, so they count from its default 0
   * and get 0 and 1.
   */
  private MAL_ROUTE_MassStorageType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_ROUTE_MassStorageType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_ROUTE_MassStorageType(String swigName, MAL_ROUTE_MassStorageType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_ROUTE_MassStorageType[] swigValues = { MAL_ROUTE_MASS_STORAGE_USB, MAL_ROUTE_MASS_STORAGE_HDD };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
