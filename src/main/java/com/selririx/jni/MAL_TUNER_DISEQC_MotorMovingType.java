/*
 * Lists motor movement types (user, installer, goto X and advanced) as Java constants, each
 * holding a name and an int code exchanged with the native layer. USER takes its code from the
 * native side, and the other three count up from it. swigValue yields the code and toString the
 * constant's name, while swigToEnum finds the constant for a code.
 */
package com.selririx.jni;

@SuppressWarnings("javadoc")
public final class MAL_TUNER_DISEQC_MotorMovingType {
  public static final MAL_TUNER_DISEQC_MotorMovingType MAL_TUNER_DISEQC_MOTOR_MOVING_TYPE_USER = new MAL_TUNER_DISEQC_MotorMovingType("MAL_TUNER_DISEQC_MOTOR_MOVING_TYPE_USER", malJNI.MAL_TUNER_DISEQC_MOTOR_MOVING_TYPE_USER_get());
  public static final MAL_TUNER_DISEQC_MotorMovingType MAL_TUNER_DISEQC_MOTOR_MOVING_TYPE_INSTALLER = new MAL_TUNER_DISEQC_MotorMovingType("MAL_TUNER_DISEQC_MOTOR_MOVING_TYPE_INSTALLER");
  public static final MAL_TUNER_DISEQC_MotorMovingType MAL_TUNER_DISEQC_MOTOR_MOVING_TYPE_GOTO_X = new MAL_TUNER_DISEQC_MotorMovingType("MAL_TUNER_DISEQC_MOTOR_MOVING_TYPE_GOTO_X");
  public static final MAL_TUNER_DISEQC_MotorMovingType MAL_TUNER_DISEQC_MOTOR_MOVING_TYPE_ADVANCED = new MAL_TUNER_DISEQC_MotorMovingType("MAL_TUNER_DISEQC_MOTOR_MOVING_TYPE_ADVANCED");

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  /**
   * With codes starting at 0, a call with 2 checks swigValues[2] and returns GOTO_X at once. A
   * code the fast path cannot match is searched linearly, and a code held by no constant raises
   * IllegalArgumentException.
   */
  public static MAL_TUNER_DISEQC_MotorMovingType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_TUNER_DISEQC_MotorMovingType.class + " with value " + swigValue);
  }

  private MAL_TUNER_DISEQC_MotorMovingType(String swigName) {
    this.swigName = swigName;
    // The post-increment gives this constant the counter's current value and leaves the next value
    // for the following constant.
    this.swigValue = swigNext++;
  }

  private MAL_TUNER_DISEQC_MotorMovingType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_TUNER_DISEQC_MotorMovingType(String swigName, MAL_TUNER_DISEQC_MotorMovingType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_TUNER_DISEQC_MotorMovingType[] swigValues = { MAL_TUNER_DISEQC_MOTOR_MOVING_TYPE_USER, MAL_TUNER_DISEQC_MOTOR_MOVING_TYPE_INSTALLER, MAL_TUNER_DISEQC_MOTOR_MOVING_TYPE_GOTO_X, MAL_TUNER_DISEQC_MOTOR_MOVING_TYPE_ADVANCED };
  private static int swigNext = 0;
}
