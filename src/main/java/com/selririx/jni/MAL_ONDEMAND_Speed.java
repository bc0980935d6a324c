/*
 * Names the playback speeds, from 64 times backward through pause to 64 times forward, as Java
 * constants numbered for the native layer. Codes come only from a shared counter that each
 * constructor advances, so each constant's code equals its position in declaration order.
 * BACKWARD_X64 is 0, PAUSE is 9, FORWARD_X1 is 12 and FORWARD_X64 is 18. swigToEnum maps a native
 * int back to its constant, while swigValue and toString return the code and the name.
 */
package com.selririx.jni;

public final class MAL_ONDEMAND_Speed {
  public final static MAL_ONDEMAND_Speed eMAL_ONDEMAND_SPEED_BACKWARD_X64 = new MAL_ONDEMAND_Speed("eMAL_ONDEMAND_SPEED_BACKWARD_X64");
  public final static MAL_ONDEMAND_Speed eMAL_ONDEMAND_SPEED_BACKWARD_X32 = new MAL_ONDEMAND_Speed("eMAL_ONDEMAND_SPEED_BACKWARD_X32");
  public final static MAL_ONDEMAND_Speed eMAL_ONDEMAND_SPEED_BACKWARD_X16 = new MAL_ONDEMAND_Speed("eMAL_ONDEMAND_SPEED_BACKWARD_X16");
  public final static MAL_ONDEMAND_Speed eMAL_ONDEMAND_SPEED_BACKWARD_X8 = new MAL_ONDEMAND_Speed("eMAL_ONDEMAND_SPEED_BACKWARD_X8");
  public final static MAL_ONDEMAND_Speed eMAL_ONDEMAND_SPEED_BACKWARD_X4 = new MAL_ONDEMAND_Speed("eMAL_ONDEMAND_SPEED_BACKWARD_X4");
  public final static MAL_ONDEMAND_Speed eMAL_ONDEMAND_SPEED_BACKWARD_X2 = new MAL_ONDEMAND_Speed("eMAL_ONDEMAND_SPEED_BACKWARD_X2");
  public final static MAL_ONDEMAND_Speed eMAL_ONDEMAND_SPEED_BACKWARD_X1 = new MAL_ONDEMAND_Speed("eMAL_ONDEMAND_SPEED_BACKWARD_X1");
  public final static MAL_ONDEMAND_Speed eMAL_ONDEMAND_SPEED_BACKWARD_X0_5 = new MAL_ONDEMAND_Speed("eMAL_ONDEMAND_SPEED_BACKWARD_X0_5");
  public final static MAL_ONDEMAND_Speed eMAL_ONDEMAND_SPEED_BACKWARD_X0_25 = new MAL_ONDEMAND_Speed("eMAL_ONDEMAND_SPEED_BACKWARD_X0_25");
  /**
   * PAUSE sits at position 9, between the nine backward and the nine forward speeds. Inserting a
   * constant anywhere above it renumbers it and every constant after it.
   */
  public final static MAL_ONDEMAND_Speed eMAL_ONDEMAND_SPEED_PAUSE = new MAL_ONDEMAND_Speed("eMAL_ONDEMAND_SPEED_PAUSE");
  public final static MAL_ONDEMAND_Speed eMAL_ONDEMAND_SPEED_FORWARD_X0_25 = new MAL_ONDEMAND_Speed("eMAL_ONDEMAND_SPEED_FORWARD_X0_25");
  public final static MAL_ONDEMAND_Speed eMAL_ONDEMAND_SPEED_FORWARD_X0_5 = new MAL_ONDEMAND_Speed("eMAL_ONDEMAND_SPEED_FORWARD_X0_5");
  public final static MAL_ONDEMAND_Speed eMAL_ONDEMAND_SPEED_FORWARD_X1 = new MAL_ONDEMAND_Speed("eMAL_ONDEMAND_SPEED_FORWARD_X1");
  public final static MAL_ONDEMAND_Speed eMAL_ONDEMAND_SPEED_FORWARD_X2 = new MAL_ONDEMAND_Speed("eMAL_ONDEMAND_SPEED_FORWARD_X2");
  public final static MAL_ONDEMAND_Speed eMAL_ONDEMAND_SPEED_FORWARD_X4 = new MAL_ONDEMAND_Speed("eMAL_ONDEMAND_SPEED_FORWARD_X4");
  public final static MAL_ONDEMAND_Speed eMAL_ONDEMAND_SPEED_FORWARD_X8 = new MAL_ONDEMAND_Speed("eMAL_ONDEMAND_SPEED_FORWARD_X8");
  public final static MAL_ONDEMAND_Speed eMAL_ONDEMAND_SPEED_FORWARD_X16 = new MAL_ONDEMAND_Speed("eMAL_ONDEMAND_SPEED_FORWARD_X16");
  public final static MAL_ONDEMAND_Speed eMAL_ONDEMAND_SPEED_FORWARD_X32 = new MAL_ONDEMAND_Speed("eMAL_ONDEMAND_SPEED_FORWARD_X32");
  public final static MAL_ONDEMAND_Speed eMAL_ONDEMAND_SPEED_FORWARD_X64 = new MAL_ONDEMAND_Speed("eMAL_ONDEMAND_SPEED_FORWARD_X64");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Since codes equal array positions here, any value from 0 to 18 is answered by the direct
   * index. For example, 13 returns FORWARD_X2 without scanning. Values outside that range, like 19
   * or -1, fail the bounds test, find no match in the scan and throw IllegalArgumentException.
   */
  public static MAL_ONDEMAND_Speed swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_ONDEMAND_Speed.class + " with value " + swigValue);
  }

  /**
   * Takes the next free code and advances the counter. This is the only constructor the constants
   * here call.
   */
  private MAL_ONDEMAND_Speed(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Pins an explicit code and restarts numbering after it, so constants declared later would
   * continue from that value instead of from their position.
   */
  private MAL_ONDEMAND_Speed(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_ONDEMAND_Speed(String swigName, MAL_ONDEMAND_Speed swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The declaration order here must match the constants' codes for the direct lookup to hit. The
   * array also has to come after the constants so it captures built objects rather than nulls.
   */
  private static MAL_ONDEMAND_Speed[] swigValues = { eMAL_ONDEMAND_SPEED_BACKWARD_X64, eMAL_ONDEMAND_SPEED_BACKWARD_X32, eMAL_ONDEMAND_SPEED_BACKWARD_X16, eMAL_ONDEMAND_SPEED_BACKWARD_X8, eMAL_ONDEMAND_SPEED_BACKWARD_X4, eMAL_ONDEMAND_SPEED_BACKWARD_X2, eMAL_ONDEMAND_SPEED_BACKWARD_X1, eMAL_ONDEMAND_SPEED_BACKWARD_X0_5, eMAL_ONDEMAND_SPEED_BACKWARD_X0_25, eMAL_ONDEMAND_SPEED_PAUSE, eMAL_ONDEMAND_SPEED_FORWARD_X0_25, eMAL_ONDEMAND_SPEED_FORWARD_X0_5, eMAL_ONDEMAND_SPEED_FORWARD_X1, eMAL_ONDEMAND_SPEED_FORWARD_X2, eMAL_ONDEMAND_SPEED_FORWARD_X4, eMAL_ONDEMAND_SPEED_FORWARD_X8, eMAL_ONDEMAND_SPEED_FORWARD_X16, eMAL_ONDEMAND_SPEED_FORWARD_X32, eMAL_ONDEMAND_SPEED_FORWARD_X64 };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
