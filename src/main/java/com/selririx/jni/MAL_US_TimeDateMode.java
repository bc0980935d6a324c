/*
 * Enumeration of three time and date modes, with semi automatic as 0, full automatic as 1 and
 * manual as 2. They are exchanged with native code as ints through swigValue() and swigToEnum.
 */
package com.selririx.jni;

public final class MAL_US_TimeDateMode {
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
   * The bounds test guards the array access, so negative or too-large ints never index out of
   * range. swigToEnum(2) returns MAL_US_TIME_DATE_MODE_MANUAL directly, while 3 falls through to
   * the scan and throws IllegalArgumentException.
   */
  public static MAL_US_TimeDateMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && 
        swigValue >= 0 && 
        swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_US_TimeDateMode.class + " with value " + swigValue);
  }
  
  private MAL_US_TimeDateMode(String swigName) { 
    this.swigName = swigName; 
    swigValue = swigNext++; 
  }

  private MAL_US_TimeDateMode(String swigName, int swigValue) {
    this.swigName = swigName; 
    this.swigValue = swigValue; 
    swigNext = swigValue+1; 
  }

  /**
   * Gives a new name the same int as an existing constant, and makes the counter continue
   * numbering just after that shared value.
   */
  private MAL_US_TimeDateMode(String swigName, MAL_US_TimeDateMode swigEnum) { 
    this.swigName = swigName; 
    this.swigValue = swigEnum.swigValue; 
    swigNext = this.swigValue+1; 
  }

  public static final MAL_US_TimeDateMode MAL_US_TIME_DATE_MODE_SEMI_AUTOMATIC = new MAL_US_TimeDateMode("MAL_US_TIME_DATE_MODE_SEMI_AUTOMATIC");
  public static final MAL_US_TimeDateMode MAL_US_TIME_DATE_MODE_FULL_AUTOMATIC = new MAL_US_TimeDateMode("MAL_US_TIME_DATE_MODE_FULL_AUTOMATIC");
  public static final MAL_US_TimeDateMode MAL_US_TIME_DATE_MODE_MANUAL = new MAL_US_TimeDateMode("MAL_US_TIME_DATE_MODE_MANUAL");

  private static MAL_US_TimeDateMode[] swigValues = { MAL_US_TIME_DATE_MODE_SEMI_AUTOMATIC, MAL_US_TIME_DATE_MODE_FULL_AUTOMATIC, 
		  MAL_US_TIME_DATE_MODE_MANUAL };
  private static int swigNext = 0;

}
