/*
 * Lists DiSEqC framing choices as Java constants, each pairing a name with an int code passed to
 * and from the native layer. All four are built with the name-only constructor, so their codes run
 * from 0 to 3 in declaration order. That lets swigToEnum find each one by direct array index.
 */
package com.selririx.jni;

@SuppressWarnings("javadoc")
public final class MAL_TUNER_DISEQC_Framing {
  public static final MAL_TUNER_DISEQC_Framing MAL_TUNER_DISEQC_FRAMING_DEFAULT = new MAL_TUNER_DISEQC_Framing("MAL_TUNER_DISEQC_FRAMING_DEFAULT");
  public static final MAL_TUNER_DISEQC_Framing MAL_TUNER_DISEQC_FRAMING_EXPECT_REPLY = new MAL_TUNER_DISEQC_Framing("MAL_TUNER_DISEQC_FRAMING_EXPECT_REPLY");
  public static final MAL_TUNER_DISEQC_Framing MAL_TUNER_DISEQC_FRAMING_DONT_EXPECT_REPLY = new MAL_TUNER_DISEQC_Framing("MAL_TUNER_DISEQC_FRAMING_DONT_EXPECT_REPLY");
  public static final MAL_TUNER_DISEQC_Framing MAL_TUNER_DISEQC_FRAMING_MAX = new MAL_TUNER_DISEQC_Framing("MAL_TUNER_DISEQC_FRAMING_MAX");

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  /**
   * Tries the value as an array index first and checks that the code there matches. Otherwise it
   * scans every constant, and throws IllegalArgumentException when none matches, for example for
   * -1 or 4.
   */
  public static MAL_TUNER_DISEQC_Framing swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_TUNER_DISEQC_Framing.class + " with value " + swigValue);
  }

  private MAL_TUNER_DISEQC_Framing(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_TUNER_DISEQC_Framing(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_TUNER_DISEQC_Framing(String swigName, MAL_TUNER_DISEQC_Framing swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_TUNER_DISEQC_Framing[] swigValues = { MAL_TUNER_DISEQC_FRAMING_DEFAULT, MAL_TUNER_DISEQC_FRAMING_EXPECT_REPLY, MAL_TUNER_DISEQC_FRAMING_DONT_EXPECT_REPLY, MAL_TUNER_DISEQC_FRAMING_MAX };
  /**
   * The constants above are created before this initializer runs, so they number from the field's
   * default of zero.
   */
  private static int swigNext = 0;
}
