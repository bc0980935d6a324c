/*
 * Names the motor limit settings (east, west and disable) as Java constants with int codes shared
 * with the native layer. The east code comes from the native side, and the other two count up from
 * it in declaration order. Lookup by code goes through swigToEnum, which relies on the swigValues
 * array listing the constants in that same order.
 */
package com.selririx.jni;

@SuppressWarnings("javadoc")
public final class MAL_TUNER_DISEQC_MotorLimit {
  public static final MAL_TUNER_DISEQC_MotorLimit MAL_TUNER_DISEQC_MOTOR_LIMIT_EAST = new MAL_TUNER_DISEQC_MotorLimit("MAL_TUNER_DISEQC_MOTOR_LIMIT_EAST", malJNI.MAL_TUNER_DISEQC_MOTOR_LIMIT_EAST_get());
  public static final MAL_TUNER_DISEQC_MotorLimit MAL_TUNER_DISEQC_MOTOR_LIMIT_WEST = new MAL_TUNER_DISEQC_MotorLimit("MAL_TUNER_DISEQC_MOTOR_LIMIT_WEST");
  public static final MAL_TUNER_DISEQC_MotorLimit MAL_TUNER_DISEQC_MOTOR_LIMIT_DISABLE = new MAL_TUNER_DISEQC_MotorLimit("MAL_TUNER_DISEQC_MOTOR_LIMIT_DISABLE");

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  public static MAL_TUNER_DISEQC_MotorLimit swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_TUNER_DISEQC_MotorLimit.class + " with value " + swigValue);
  }

  private MAL_TUNER_DISEQC_MotorLimit(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_TUNER_DISEQC_MotorLimit(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Resets the shared counter so that any name-only constant declared after this one continues
    // from its code: if EAST's code were 3, WEST becomes 4 and DISABLE becomes 5.
    swigNext = swigValue+1;
  }

  private MAL_TUNER_DISEQC_MotorLimit(String swigName, MAL_TUNER_DISEQC_MotorLimit swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_TUNER_DISEQC_MotorLimit[] swigValues = { MAL_TUNER_DISEQC_MOTOR_LIMIT_EAST, MAL_TUNER_DISEQC_MOTOR_LIMIT_WEST, MAL_TUNER_DISEQC_MOTOR_LIMIT_DISABLE };
  private static int swigNext = 0;
}
