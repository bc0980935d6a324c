/*
 * Typesafe int-backed enumeration of five logger types passed to and from native code. Each
 * constant pairs a name with an int: swigValue() hands out the int, and swigToEnum maps an int
 * back to the shared constant instance. Values follow declaration order through the static counter
 * swigNext, so WATCH is 0 and WRC is 4.
 */
package com.selririx.jni;

public final class MAL_UH_LOGGER_LogType {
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
   * Tries the array slot whose index equals the value first, then scans every constant, and throws
   * IllegalArgumentException when none matches. For example, swigToEnum(3) returns DLNA straight
   * from the slot, while 5 or -1 fails the bounds test, finds nothing in the scan and throws.
   */
  public static MAL_UH_LOGGER_LogType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && 
        swigValue >= 0 && 
        swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_UH_LOGGER_LogType.class + " with value " + swigValue);
  }
  
  private MAL_UH_LOGGER_LogType(String swigName) { 
    this.swigName = swigName; 
    swigValue = swigNext++; 
  }

  private MAL_UH_LOGGER_LogType(String swigName, int swigValue) { 
    this.swigName = swigName; 
    this.swigValue = swigValue; 
    swigNext = swigValue+1; 
  }

  private MAL_UH_LOGGER_LogType(String swigName, MAL_UH_LOGGER_LogType swigEnum) { 
    this.swigName = swigName; 
    this.swigValue = swigEnum.swigValue; 
    swigNext = this.swigValue+1; 
  }

  public static final MAL_UH_LOGGER_LogType MAL_UH_LOGGER_LOG_TYPE_WATCH = new MAL_UH_LOGGER_LogType("MAL_UH_LOGGER_LOG_TYPE_WATCH");
  public static final MAL_UH_LOGGER_LogType MAL_UH_LOGGER_LOG_TYPE_RECORD = new MAL_UH_LOGGER_LogType("MAL_UH_LOGGER_LOG_TYPE_RECORD");
  public static final MAL_UH_LOGGER_LogType MAL_UH_LOGGER_LOG_TYPE_RESERVATION = new MAL_UH_LOGGER_LogType("MAL_UH_LOGGER_LOG_TYPE_RESERVATION");
  public static final MAL_UH_LOGGER_LogType MAL_UH_LOGGER_LOG_TYPE_DLNA = new MAL_UH_LOGGER_LogType("MAL_UH_LOGGER_LOG_TYPE_DLNA");
  public static final MAL_UH_LOGGER_LogType MAL_UH_LOGGER_LOG_TYPE_WRC = new MAL_UH_LOGGER_LogType("MAL_UH_LOGGER_LOG_TYPE_WRC");

  private static MAL_UH_LOGGER_LogType[] swigValues = { MAL_UH_LOGGER_LOG_TYPE_WATCH, MAL_UH_LOGGER_LOG_TYPE_RECORD, 
		  MAL_UH_LOGGER_LOG_TYPE_RESERVATION, MAL_UH_LOGGER_LOG_TYPE_DLNA, MAL_UH_LOGGER_LOG_TYPE_WRC };
  private static int swigNext = 0;

}
