/*
 * Gives two deblocking settings fixed integer codes and converts in both directions. Each constant
 * takes its number from a shared counter as it is built. swigValue() hands that number to native
 * calls, and swigToEnum maps a number that comes back to the same constant object.
 */
package com.selririx.jni;

public final class MAL_PICTURE_DeblockingMode {
  public final static MAL_PICTURE_DeblockingMode MAL_PICTURE_DEBLOCKING_MODE_OFF = new MAL_PICTURE_DeblockingMode("MAL_PICTURE_DEBLOCKING_MODE_OFF");
  public final static MAL_PICTURE_DeblockingMode MAL_PICTURE_DEBLOCKING_MODE_ON = new MAL_PICTURE_DeblockingMode("MAL_PICTURE_DEBLOCKING_MODE_ON");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Uses the value as an array index first, which works while codes match positions (1 returns
   * ON). Otherwise it scans the array, and an unknown code such as 5 throws
   * IllegalArgumentException.
   */
  public static MAL_PICTURE_DeblockingMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_PICTURE_DeblockingMode.class + " with value " + swigValue);
  }

  private MAL_PICTURE_DeblockingMode(String swigName) {
    this.swigName = swigName;
    // The counter still holds its default 0 when the constants are built, so OFF gets 0 and ON
    // gets 1.
    this.swigValue = swigNext++;
  }

  private MAL_PICTURE_DeblockingMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_PICTURE_DeblockingMode(String swigName, MAL_PICTURE_DeblockingMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_PICTURE_DeblockingMode[] swigValues = { MAL_PICTURE_DEBLOCKING_MODE_OFF, MAL_PICTURE_DEBLOCKING_MODE_ON };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
