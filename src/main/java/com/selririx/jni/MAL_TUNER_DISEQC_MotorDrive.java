/*
 * Represents the two motor drive directions as Java constants carrying int codes for the native
 * layer. EAST gets its code from the native side and WEST gets the following one. swigToEnum maps
 * a code back to its constant, and swigValue gives the code.
 */
package com.selririx.jni;

@SuppressWarnings("javadoc")
public final class MAL_TUNER_DISEQC_MotorDrive {
  /**
   * Reading this code from the native layer during class setup fixes the base that WEST counts
   * from.
   */
  public static final MAL_TUNER_DISEQC_MotorDrive MAL_TUNER_DISEQC_MOTOR_DRIVE_EAST = new MAL_TUNER_DISEQC_MotorDrive("MAL_TUNER_DISEQC_MOTOR_DRIVE_EAST", malJNI.MAL_TUNER_DISEQC_MOTOR_DRIVE_EAST_get());
  public static final MAL_TUNER_DISEQC_MotorDrive MAL_TUNER_DISEQC_MOTOR_DRIVE_WEST = new MAL_TUNER_DISEQC_MotorDrive("MAL_TUNER_DISEQC_MOTOR_DRIVE_WEST");

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  public static MAL_TUNER_DISEQC_MotorDrive swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_TUNER_DISEQC_MotorDrive.class + " with value " + swigValue);
  }

  private MAL_TUNER_DISEQC_MotorDrive(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_TUNER_DISEQC_MotorDrive(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies another constant's code instead of taking a new one, so two names can share a code, and
   * numbering resumes one past it. swigToEnum then returns whichever sharer comes first in the
   * array.
   */
  private MAL_TUNER_DISEQC_MotorDrive(String swigName, MAL_TUNER_DISEQC_MotorDrive swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_TUNER_DISEQC_MotorDrive[] swigValues = { MAL_TUNER_DISEQC_MOTOR_DRIVE_EAST, MAL_TUNER_DISEQC_MOTOR_DRIVE_WEST };
  private static int swigNext = 0;
}
