/*
 * Two-value enumeration of subtitle sources, with DVB as 0 and TTX as 1, converted between
 * constants and native ints through swigValue() and swigToEnum.
 */
package com.selririx.jni;

public final class MAL_US_SubtitleType {
  private final String swigName;
  private final int swigValue; 
  
  public final int swigValue() { 
    return swigValue; 
  }
  
  @Override
  public String toString() { 
    // Returns the constant's name string, such as MAL_US_TTX_SUBTITLE, rather than its int value.
    return swigName; 
  }
  
  public static MAL_US_SubtitleType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && 
        swigValue >= 0 && 
        swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_US_SubtitleType.class + " with value " + swigValue);
  }
  
  private MAL_US_SubtitleType(String swigName) {
    this.swigName = swigName; 
    swigValue = swigNext++; 
  }

  /**
   * Assigns an explicit value and moves the counter past it, so a name-only constant declared next
   * receives that value plus one. For example, an explicit 7 followed by a name-only constant
   * gives 8.
   */
  private MAL_US_SubtitleType(String swigName, int swigValue) {
    this.swigName = swigName; 
    this.swigValue = swigValue; 
    swigNext = swigValue+1; 
  }

  private MAL_US_SubtitleType(String swigName, MAL_US_SubtitleType swigEnum) {
    this.swigName = swigName; 
    this.swigValue = swigEnum.swigValue; 
    swigNext = this.swigValue+1; 
  }

  public static final MAL_US_SubtitleType MAL_US_DVB_SUBTITLE = new MAL_US_SubtitleType("MAL_US_DVB_SUBTITLE");
  public static final MAL_US_SubtitleType MAL_US_TTX_SUBTITLE = new MAL_US_SubtitleType("MAL_US_TTX_SUBTITLE");

  private static MAL_US_SubtitleType[] swigValues = { MAL_US_DVB_SUBTITLE, MAL_US_TTX_SUBTITLE };
  private static int swigNext = 0;

}
