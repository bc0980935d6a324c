/*
 * Holds five fixed filter-kind constants, each with a name for toString and an int code. A shared
 * static counter numbers them 0 to 4 in declaration order, and swigToEnum maps a code back to its
 * constant.
 */
package com.selririx.jni;

public final class MAL_EPG_FilterType {
  public final static MAL_EPG_FilterType MAL_EPG_FILTER_TYPE_SERVICE = new MAL_EPG_FilterType("MAL_EPG_FILTER_TYPE_SERVICE");
  public final static MAL_EPG_FilterType MAL_EPG_FILTER_TYPE_TIME = new MAL_EPG_FilterType("MAL_EPG_FILTER_TYPE_TIME");
  public final static MAL_EPG_FilterType MAL_EPG_FILTER_TYPE_GENRE = new MAL_EPG_FilterType("MAL_EPG_FILTER_TYPE_GENRE");
  public final static MAL_EPG_FilterType MAL_EPG_FILTER_TYPE_PARENTAL_RATING = new MAL_EPG_FilterType("MAL_EPG_FILTER_TYPE_PARENTAL_RATING");
  public final static MAL_EPG_FilterType MAL_EPG_FILTER_TYPE_SCRAMBLE_STATUS = new MAL_EPG_FilterType("MAL_EPG_FILTER_TYPE_SCRAMBLE_STATUS");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_EPG_FilterType swigToEnum(int swigValue) {
    // Direct lookup when the code equals its array position; for example, 3 returns
    // MAL_EPG_FILTER_TYPE_PARENTAL_RATING.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan finds constants whose code differs from their position. Codes outside 0 to 4, such
    // as 5, end in IllegalArgumentException.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_EPG_FilterType.class + " with value " + swigValue);
  }

  private MAL_EPG_FilterType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_EPG_FilterType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_EPG_FilterType(String swigName, MAL_EPG_FilterType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_EPG_FilterType[] swigValues = { MAL_EPG_FILTER_TYPE_SERVICE, MAL_EPG_FILTER_TYPE_TIME, MAL_EPG_FILTER_TYPE_GENRE, MAL_EPG_FILTER_TYPE_PARENTAL_RATING, MAL_EPG_FILTER_TYPE_SCRAMBLE_STATUS };
  /**
   * This initializer runs after the constants are built, because statics initialize in textual
   * order; it sets the counter back to 0 after they have advanced it to 5.
   */
  private static int swigNext = 0;
}
