/*
 * Enumerates twenty-two switch-setting constants, each holding a name and an integer code. Only
 * the first constant takes its code from malJNI, when the class is initialized. Every later
 * constant continues from that code by one, through the shared swigNext counter. swigToEnum turns
 * a code back into its constant, swigValue() gives the code and toString gives the name.
 */
package com.selririx.jni;

public final class MAL_TUNER_DISEQC_Type {
  /**
   * This uses the two-argument constructor, which sets swigNext to this code plus one, so
   * MAL_TUNER_DISEQC_AUTO, declared next, gets the following code. If the returned value were 5,
   * AUTO would be 6 and MAL_TUNER_DISEQC_1_1_16 would be 26.
   */
  public final static MAL_TUNER_DISEQC_Type MAL_TUNER_DISEQC_DEACTIVATE = new MAL_TUNER_DISEQC_Type("MAL_TUNER_DISEQC_DEACTIVATE", malJNI.MAL_TUNER_DISEQC_DEACTIVATE_get());
  public final static MAL_TUNER_DISEQC_Type MAL_TUNER_DISEQC_AUTO = new MAL_TUNER_DISEQC_Type("MAL_TUNER_DISEQC_AUTO");
  public final static MAL_TUNER_DISEQC_Type MAL_TUNER_DISEQC_1_0_A = new MAL_TUNER_DISEQC_Type("MAL_TUNER_DISEQC_1_0_A");
  public final static MAL_TUNER_DISEQC_Type MAL_TUNER_DISEQC_1_0_B = new MAL_TUNER_DISEQC_Type("MAL_TUNER_DISEQC_1_0_B");
  public final static MAL_TUNER_DISEQC_Type MAL_TUNER_DISEQC_1_0_C = new MAL_TUNER_DISEQC_Type("MAL_TUNER_DISEQC_1_0_C");
  public final static MAL_TUNER_DISEQC_Type MAL_TUNER_DISEQC_1_0_D = new MAL_TUNER_DISEQC_Type("MAL_TUNER_DISEQC_1_0_D");
  public final static MAL_TUNER_DISEQC_Type MAL_TUNER_DISEQC_1_1_1 = new MAL_TUNER_DISEQC_Type("MAL_TUNER_DISEQC_1_1_1");
  public final static MAL_TUNER_DISEQC_Type MAL_TUNER_DISEQC_1_1_2 = new MAL_TUNER_DISEQC_Type("MAL_TUNER_DISEQC_1_1_2");
  public final static MAL_TUNER_DISEQC_Type MAL_TUNER_DISEQC_1_1_3 = new MAL_TUNER_DISEQC_Type("MAL_TUNER_DISEQC_1_1_3");
  public final static MAL_TUNER_DISEQC_Type MAL_TUNER_DISEQC_1_1_4 = new MAL_TUNER_DISEQC_Type("MAL_TUNER_DISEQC_1_1_4");
  public final static MAL_TUNER_DISEQC_Type MAL_TUNER_DISEQC_1_1_5 = new MAL_TUNER_DISEQC_Type("MAL_TUNER_DISEQC_1_1_5");
  public final static MAL_TUNER_DISEQC_Type MAL_TUNER_DISEQC_1_1_6 = new MAL_TUNER_DISEQC_Type("MAL_TUNER_DISEQC_1_1_6");
  public final static MAL_TUNER_DISEQC_Type MAL_TUNER_DISEQC_1_1_7 = new MAL_TUNER_DISEQC_Type("MAL_TUNER_DISEQC_1_1_7");
  public final static MAL_TUNER_DISEQC_Type MAL_TUNER_DISEQC_1_1_8 = new MAL_TUNER_DISEQC_Type("MAL_TUNER_DISEQC_1_1_8");
  public final static MAL_TUNER_DISEQC_Type MAL_TUNER_DISEQC_1_1_9 = new MAL_TUNER_DISEQC_Type("MAL_TUNER_DISEQC_1_1_9");
  public final static MAL_TUNER_DISEQC_Type MAL_TUNER_DISEQC_1_1_10 = new MAL_TUNER_DISEQC_Type("MAL_TUNER_DISEQC_1_1_10");
  public final static MAL_TUNER_DISEQC_Type MAL_TUNER_DISEQC_1_1_11 = new MAL_TUNER_DISEQC_Type("MAL_TUNER_DISEQC_1_1_11");
  public final static MAL_TUNER_DISEQC_Type MAL_TUNER_DISEQC_1_1_12 = new MAL_TUNER_DISEQC_Type("MAL_TUNER_DISEQC_1_1_12");
  public final static MAL_TUNER_DISEQC_Type MAL_TUNER_DISEQC_1_1_13 = new MAL_TUNER_DISEQC_Type("MAL_TUNER_DISEQC_1_1_13");
  public final static MAL_TUNER_DISEQC_Type MAL_TUNER_DISEQC_1_1_14 = new MAL_TUNER_DISEQC_Type("MAL_TUNER_DISEQC_1_1_14");
  public final static MAL_TUNER_DISEQC_Type MAL_TUNER_DISEQC_1_1_15 = new MAL_TUNER_DISEQC_Type("MAL_TUNER_DISEQC_1_1_15");
  public final static MAL_TUNER_DISEQC_Type MAL_TUNER_DISEQC_1_1_16 = new MAL_TUNER_DISEQC_Type("MAL_TUNER_DISEQC_1_1_16");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MAL_TUNER_DISEQC_Type swigToEnum(int swigValue) {
    // The direct index hit works only when each code equals its array position, which holds if
    // DEACTIVATE's code is 0. With codes starting at 5, swigToEnum(6) fails the check at index 6,
    // which holds code 11, and the loop then finds AUTO at index 1.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // This is reached for any code no constant holds, including negatives.
    throw new IllegalArgumentException("No enum " + MAL_TUNER_DISEQC_Type.class + " with value " + swigValue);
  }

  private MAL_TUNER_DISEQC_Type(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_TUNER_DISEQC_Type(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Moving the counter past the given code makes later one-argument constructions continue from
    // it.
    swigNext = swigValue+1;
  }

  private MAL_TUNER_DISEQC_Type(String swigName, MAL_TUNER_DISEQC_Type swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Static initializers run in textual order, so the constants above are built while this field
   * still holds its default of zero. This assignment runs only after they all exist.
   */
  private static int swigNext = 0;
  /**
   * This array must come after the constants; if it were declared earlier, it would be filled with
   * nulls.
   */
  private static MAL_TUNER_DISEQC_Type[] swigValues =
    { MAL_TUNER_DISEQC_DEACTIVATE, MAL_TUNER_DISEQC_AUTO, MAL_TUNER_DISEQC_1_0_A, MAL_TUNER_DISEQC_1_0_B, MAL_TUNER_DISEQC_1_0_C, MAL_TUNER_DISEQC_1_0_D, MAL_TUNER_DISEQC_1_1_1, MAL_TUNER_DISEQC_1_1_2, MAL_TUNER_DISEQC_1_1_3, MAL_TUNER_DISEQC_1_1_4, MAL_TUNER_DISEQC_1_1_5, MAL_TUNER_DISEQC_1_1_6, MAL_TUNER_DISEQC_1_1_7, MAL_TUNER_DISEQC_1_1_8, MAL_TUNER_DISEQC_1_1_9, MAL_TUNER_DISEQC_1_1_10, MAL_TUNER_DISEQC_1_1_11, MAL_TUNER_DISEQC_1_1_12, MAL_TUNER_DISEQC_1_1_13, MAL_TUNER_DISEQC_1_1_14, MAL_TUNER_DISEQC_1_1_15, MAL_TUNER_DISEQC_1_1_16 };
}
