/*
 * Enumeration of eleven video AFD modes, from MAL_VIDEO_AFD_MODE_UNDEFINED at 0 to
 * MAL_VIDEO_AFD_MODE_16x9_USE_4x3_CENTER at 10, each carrying an int that is passed across the
 * native boundary. Values come from declaration order through swigNext. swigToEnum turns an int
 * back into the shared constant and fails with IllegalArgumentException for ints it does not know.
 */
package com.selririx.jni;

public final class MAL_VIDEO_AFDMode {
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
   * Direct indexing works because each constant sits in swigValues at the index equal to its
   * value. swigToEnum(5) returns MAL_VIDEO_AFD_MODE_4x3_CENTER from slot 5 without scanning, while
   * 11 passes no check and throws.
   */
  public static MAL_VIDEO_AFDMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && 
        swigValue >= 0 && 
        swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_VIDEO_AFDMode.class + " with value " + swigValue);
  }
  
  private MAL_VIDEO_AFDMode(String swigName) {
    this.swigName = swigName; 
    swigValue = swigNext++; 
  }

  private MAL_VIDEO_AFDMode(String swigName, int swigValue) { 
    this.swigName = swigName; 
    this.swigValue = swigValue; 
    swigNext = swigValue+1; 
  }

  private MAL_VIDEO_AFDMode(String swigName, MAL_VIDEO_AFDMode swigEnum) {
    this.swigName = swigName; 
    this.swigValue = swigEnum.swigValue; 
    swigNext = this.swigValue+1; 
  }

  /**
   * Each constant takes the next counter value, so its int equals its position in this list;
   * moving or inserting a line renumbers every constant below it.
   */
  public static final MAL_VIDEO_AFDMode MAL_VIDEO_AFD_MODE_UNDEFINED = new MAL_VIDEO_AFDMode("MAL_VIDEO_AFD_MODE_UNDEFINED");
  public static final MAL_VIDEO_AFDMode MAL_VIDEO_AFD_MODE_16_9_TOP = new MAL_VIDEO_AFDMode("MAL_VIDEO_AFD_MODE_16_9_TOP");
  public static final MAL_VIDEO_AFDMode MAL_VIDEO_AFD_MODE_14_9_TOP = new MAL_VIDEO_AFDMode("MAL_VIDEO_AFD_MODE_14_9_TOP");
  public static final MAL_VIDEO_AFDMode MAL_VIDEO_AFD_MODE_16_9_CENTER_EXT = new MAL_VIDEO_AFDMode("MAL_VIDEO_AFD_MODE_16_9_CENTER_EXT");
  public static final MAL_VIDEO_AFDMode MAL_VIDEO_AFD_MODE_USE_ASPECT_RATIO = new MAL_VIDEO_AFDMode("MAL_VIDEO_AFD_MODE_USE_ASPECT_RATIO");
  public static final MAL_VIDEO_AFDMode MAL_VIDEO_AFD_MODE_4x3_CENTER = new MAL_VIDEO_AFDMode("MAL_VIDEO_AFD_MODE_4x3_CENTER");
  public static final MAL_VIDEO_AFDMode MAL_VIDEO_AFD_MODE_16_9_CENTER = new MAL_VIDEO_AFDMode("MAL_VIDEO_AFD_MODE_16_9_CENTER");
  public static final MAL_VIDEO_AFDMode MAL_VIDEO_AFD_MODE_14_9_CENTER = new MAL_VIDEO_AFDMode("MAL_VIDEO_AFD_MODE_14_9_CENTER");
  public static final MAL_VIDEO_AFDMode MAL_VIDEO_AFD_MODE_4x3_USE_14x9_CENTER = new MAL_VIDEO_AFDMode("MAL_VIDEO_AFD_MODE_4x3_USE_14x9_CENTER");
  public static final MAL_VIDEO_AFDMode MAL_VIDEO_AFD_MODE_16x9_USE_14x9_CENTER = new MAL_VIDEO_AFDMode("MAL_VIDEO_AFD_MODE_16x9_USE_14x9_CENTER");
  public static final MAL_VIDEO_AFDMode MAL_VIDEO_AFD_MODE_16x9_USE_4x3_CENTER = new MAL_VIDEO_AFDMode("MAL_VIDEO_AFD_MODE_16x9_USE_4x3_CENTER");

  /**
   * The entries follow the same order as the declarations above, so array index and value agree
   * for all eleven entries.
   */
  private static MAL_VIDEO_AFDMode[] swigValues = { MAL_VIDEO_AFD_MODE_UNDEFINED, MAL_VIDEO_AFD_MODE_16_9_TOP, 
		  MAL_VIDEO_AFD_MODE_14_9_TOP, MAL_VIDEO_AFD_MODE_16_9_CENTER_EXT, MAL_VIDEO_AFD_MODE_USE_ASPECT_RATIO, 
		  MAL_VIDEO_AFD_MODE_4x3_CENTER, MAL_VIDEO_AFD_MODE_16_9_CENTER, MAL_VIDEO_AFD_MODE_14_9_CENTER, 
		  MAL_VIDEO_AFD_MODE_4x3_USE_14x9_CENTER, MAL_VIDEO_AFD_MODE_16x9_USE_14x9_CENTER, 
		  MAL_VIDEO_AFD_MODE_16x9_USE_4x3_CENTER };
  private static int swigNext = 0;

}
