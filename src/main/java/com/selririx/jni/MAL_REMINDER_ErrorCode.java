/*
 * Lists the six status codes of the reminder layer as singleton objects keyed by integer.
 * swigToEnum turns native results into typed constants, and swigValue turns them back. Codes run
 * from 0 for NO_ERROR to 5 for REMINDER_LIST_FULL, assigned by a static counter in declaration
 * order.
 */
package com.selririx.jni;

public final class MAL_REMINDER_ErrorCode {
  private final String swigName;
  private final int swigValue;

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  public static MAL_REMINDER_ErrorCode swigToEnum(int swigValue) {
      // A code that indexes its own slot, such as 4 giving BAD_ARGUMENT, is found without
      // scanning. Otherwise the linear search runs, and an unknown code throws
      // IllegalArgumentException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
          return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
          if (swigValues[i].swigValue == swigValue)
              return swigValues[i];
      throw new IllegalArgumentException("No enum " + MAL_REMINDER_ErrorCode.class + " with value " + swigValue);
  }

  private MAL_REMINDER_ErrorCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Setting the counter to value plus one lets a following plain-name constant continue the
   * sequence; a constant given 10 makes the next one 11.
   */
  private MAL_REMINDER_ErrorCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Gives the new constant another constant's code, so both share one number; swigToEnum then
   * returns whichever of them comes first in swigValues.
   */
  private MAL_REMINDER_ErrorCode(String swigName, MAL_REMINDER_ErrorCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  public static final MAL_REMINDER_ErrorCode MAL_REMINDER_NO_ERROR = new MAL_REMINDER_ErrorCode("MAL_REMINDER_NO_ERROR");
  public static final MAL_REMINDER_ErrorCode MAL_REMINDER_ERROR_GENERAL = new MAL_REMINDER_ErrorCode("MAL_REMINDER_ERROR_GENERAL");
  public static final MAL_REMINDER_ErrorCode MAL_REMINDER_ERROR_NOT_INITIALIZED = new MAL_REMINDER_ErrorCode("MAL_REMINDER_ERROR_NOT_INITIALIZED");
  public static final MAL_REMINDER_ErrorCode MAL_REMINDER_ERROR_ALREADY_INITIALIZED = new MAL_REMINDER_ErrorCode("MAL_REMINDER_ERROR_ALREADY_INITIALIZED");
  public static final MAL_REMINDER_ErrorCode MAL_REMINDER_ERROR_BAD_ARGUMENT = new MAL_REMINDER_ErrorCode("MAL_REMINDER_ERROR_BAD_ARGUMENT");
  public static final MAL_REMINDER_ErrorCode MAL_REMINDER_ERROR_REMINDER_LIST_FULL = new MAL_REMINDER_ErrorCode("MAL_REMINDER_ERROR_REMINDER_LIST_FULL");
  private static MAL_REMINDER_ErrorCode[] swigValues = { MAL_REMINDER_NO_ERROR, MAL_REMINDER_ERROR_GENERAL, MAL_REMINDER_ERROR_NOT_INITIALIZED, MAL_REMINDER_ERROR_ALREADY_INITIALIZED, MAL_REMINDER_ERROR_BAD_ARGUMENT, MAL_REMINDER_ERROR_REMINDER_LIST_FULL };
  private static int swigNext = 0;
}
