/*
 * Two-value enumeration of subtitle modes, with translation as 0 and hearing impaired as 1, mapped
 * to and from native ints through swigValue() and swigToEnum.
 */
package com.selririx.jni;

public final class MAL_US_SubtitleMode {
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
   * Returns the matching shared constant, so callers can compare results with ==. swigToEnum(1)
   * yields MAL_US_HEARING_IMPAIRED, while 2 throws IllegalArgumentException after the scan finds
   * no match.
   */
  public static MAL_US_SubtitleMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && 
        swigValue >= 0 && 
        swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_US_SubtitleMode.class + " with value " + swigValue);
  }
  
  private MAL_US_SubtitleMode(String swigName) {
    this.swigName = swigName; 
    swigValue = swigNext++; 
  }

  private MAL_US_SubtitleMode(String swigName, int swigValue) { 
    this.swigName = swigName; 
    this.swigValue = swigValue; 
    swigNext = swigValue+1; 
  }

  private MAL_US_SubtitleMode(String swigName, MAL_US_SubtitleMode swigEnum) { 
    this.swigName = swigName; 
    this.swigValue = swigEnum.swigValue; 
    swigNext = this.swigValue+1; 
  }

  public static final MAL_US_SubtitleMode MAL_US_TRANSLATION = new MAL_US_SubtitleMode("MAL_US_TRANSLATION");
  public static final MAL_US_SubtitleMode MAL_US_HEARING_IMPAIRED = new MAL_US_SubtitleMode("MAL_US_HEARING_IMPAIRED");

  private static MAL_US_SubtitleMode[] swigValues = { MAL_US_TRANSLATION, MAL_US_HEARING_IMPAIRED };
  /**
   * Declared after the constants, so its initializer resets the counter to 0 once they have all
   * taken their values; no constructor runs after that point.
   */
  private static int swigNext = 0;

}
