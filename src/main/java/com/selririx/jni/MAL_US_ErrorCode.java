/*
 * Int-backed enumeration of six status codes exchanged with native code, numbered in declaration
 * order from MAL_US_NO_ERROR at 0 to MAL_US_ERROR_UNDEFINED at 5. The constants are created once
 * during class initialization, and swigToEnum returns one of those shared instances or throws, so
 * results can be compared by identity.
 */
package com.selririx.jni;

public final class MAL_US_ErrorCode {
  private final String swigName; 
  private final int swigValue; 

  public final int swigValue() { 
    return swigValue; 
  }
  
  @Override
  public String toString() { 
    return swigName; 
  }
  
  public static MAL_US_ErrorCode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && 
        swigValue >= 0 && 
        swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_US_ErrorCode.class + " with value " + swigValue);
  }
  
  /**
   * Takes the current counter value and then advances it. swigNext still holds its default 0 when
   * the first constant is built, because its own initializer runs only after all constants exist.
   */
  private MAL_US_ErrorCode(String swigName) { 
    this.swigName = swigName; 
    swigValue = swigNext++; 
  }

  private MAL_US_ErrorCode(String swigName, int swigValue) { 
    this.swigName = swigName; 
    this.swigValue = swigValue; 
    swigNext = swigValue+1; 
  }

  private MAL_US_ErrorCode(String swigName, MAL_US_ErrorCode swigEnum) { 
    this.swigName = swigName; 
    this.swigValue = swigEnum.swigValue; 
    swigNext = this.swigValue+1; 
  }

  /**
   * Inserting a constant anywhere but at the end shifts every later value, which changes the ints
   * that native code sees.
   */
  public static final MAL_US_ErrorCode MAL_US_NO_ERROR = new MAL_US_ErrorCode("MAL_US_NO_ERROR");
  public static final MAL_US_ErrorCode MAL_US_ERROR_NOT_INITIALIZED = new MAL_US_ErrorCode("MAL_US_ERROR_NOT_INITIALIZED");
  public static final MAL_US_ErrorCode MAL_US_ERROR_ALREADY_INITIALIZED = new MAL_US_ErrorCode("MAL_US_ERROR_ALREADY_INITIALIZED");
  public static final MAL_US_ErrorCode MAL_US_ERROR_BAD_ARGUMENT = new MAL_US_ErrorCode("MAL_US_ERROR_BAD_ARGUMENT");
  public static final MAL_US_ErrorCode MAL_US_ERROR_ALREADY_SET = new MAL_US_ErrorCode("MAL_US_ERROR_ALREADY_SET");
  public static final MAL_US_ErrorCode MAL_US_ERROR_UNDEFINED = new MAL_US_ErrorCode("MAL_US_ERROR_UNDEFINED");

  private static MAL_US_ErrorCode[] swigValues = { MAL_US_NO_ERROR, MAL_US_ERROR_NOT_INITIALIZED, 
		  MAL_US_ERROR_ALREADY_INITIALIZED, MAL_US_ERROR_BAD_ARGUMENT, MAL_US_ERROR_ALREADY_SET, MAL_US_ERROR_UNDEFINED };
  private static int swigNext = 0;

}
