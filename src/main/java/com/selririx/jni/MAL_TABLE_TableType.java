/*
 * Maps integer codes onto twelve MAL_TABLE_TableType constants, numbered 0 to 11 in declaration
 * order: DVB_NIT_ACTUAL is 0, MPEG_PMT is 10 and NONE is 11. The constants are created before the
 * swigNext and swigValues initializers run, so they count up from the field's default of 0. The
 * later '= 0' resets swigNext only after all twelve are built, and swigValues, listed in the same
 * order, is what swigToEnum searches.
 */
package com.selririx.jni;

public final class MAL_TABLE_TableType {
  public final static MAL_TABLE_TableType MAL_TABLE_TYPE_DVB_NIT_ACTUAL = new MAL_TABLE_TableType("MAL_TABLE_TYPE_DVB_NIT_ACTUAL");
  public final static MAL_TABLE_TableType MAL_TABLE_TYPE_DVB_NIT_OTHER = new MAL_TABLE_TableType("MAL_TABLE_TYPE_DVB_NIT_OTHER");
  public final static MAL_TABLE_TableType MAL_TABLE_TYPE_DVB_SDT_ACTUAL = new MAL_TABLE_TableType("MAL_TABLE_TYPE_DVB_SDT_ACTUAL");
  public final static MAL_TABLE_TableType MAL_TABLE_TYPE_DVB_SDT_OTHER = new MAL_TABLE_TableType("MAL_TABLE_TYPE_DVB_SDT_OTHER");
  public final static MAL_TABLE_TableType MAL_TABLE_TYPE_DVB_BAT = new MAL_TABLE_TableType("MAL_TABLE_TYPE_DVB_BAT");
  public final static MAL_TABLE_TableType MAL_TABLE_TYPE_DVB_EIT = new MAL_TABLE_TableType("MAL_TABLE_TYPE_DVB_EIT");
  public final static MAL_TABLE_TableType MAL_TABLE_TYPE_DVB_TDT = new MAL_TABLE_TableType("MAL_TABLE_TYPE_DVB_TDT");
  public final static MAL_TABLE_TableType MAL_TABLE_TYPE_DVB_TOT = new MAL_TABLE_TableType("MAL_TABLE_TYPE_DVB_TOT");
  public final static MAL_TABLE_TableType MAL_TABLE_TYPE_MPEG_PAT = new MAL_TABLE_TableType("MAL_TABLE_TYPE_MPEG_PAT");
  public final static MAL_TABLE_TableType MAL_TABLE_TYPE_MPEG_CAT = new MAL_TABLE_TableType("MAL_TABLE_TYPE_MPEG_CAT");
  public final static MAL_TABLE_TableType MAL_TABLE_TYPE_MPEG_PMT = new MAL_TABLE_TableType("MAL_TABLE_TYPE_MPEG_PMT");
  public final static MAL_TABLE_TableType MAL_TABLE_TYPE_NONE = new MAL_TABLE_TableType("MAL_TABLE_TYPE_NONE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The index lookup succeeds when the number is a valid position holding a constant with that
   * same number; for example, 8 returns MPEG_PAT. A number outside 0 to 11 skips the lookup, the
   * scan finds nothing, and an IllegalArgumentException names the class and the value.
   */
  public static MAL_TABLE_TableType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_TABLE_TableType.class + " with value " + swigValue);
  }

  /**
   * Gives each new constant the next counter value and advances the counter, so reordering the
   * public constants renumbers them.
   */
  private MAL_TABLE_TableType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_TABLE_TableType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_TABLE_TableType(String swigName, MAL_TABLE_TableType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must list the constants in the same order as their declarations and come after them; placed
   * earlier, it would hold nulls.
   */
  private static MAL_TABLE_TableType[] swigValues = { MAL_TABLE_TYPE_DVB_NIT_ACTUAL, MAL_TABLE_TYPE_DVB_NIT_OTHER, MAL_TABLE_TYPE_DVB_SDT_ACTUAL, MAL_TABLE_TYPE_DVB_SDT_OTHER, MAL_TABLE_TYPE_DVB_BAT, MAL_TABLE_TYPE_DVB_EIT, MAL_TABLE_TYPE_DVB_TDT, MAL_TABLE_TYPE_DVB_TOT, MAL_TABLE_TYPE_MPEG_PAT, MAL_TABLE_TYPE_MPEG_CAT, MAL_TABLE_TYPE_MPEG_PMT, MAL_TABLE_TYPE_NONE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
