/*
 * Defines nine component-type constants numbered 0 through 8 in declaration order and converts
 * between those ints and the constants. MAL_SC_CompDesc and MAL_SC_ComponentCCUpdate send
 * swigValue() to native code and map the results back with swigToEnum.
 */
package com.selririx.jni;

public final class MAL_SC_CompType
{
  public static final MAL_SC_CompType MAL_SC_COMP_TYPE_AUDIO = new MAL_SC_CompType("MAL_SC_COMP_TYPE_AUDIO");
  public static final MAL_SC_CompType MAL_SC_COMP_TYPE_VIDEO = new MAL_SC_CompType("MAL_SC_COMP_TYPE_VIDEO");
  public static final MAL_SC_CompType MAL_SC_COMP_TYPE_SUB = new MAL_SC_CompType("MAL_SC_COMP_TYPE_SUB");
  public static final MAL_SC_CompType MAL_SC_COMP_TYPE_TTX = new MAL_SC_CompType("MAL_SC_COMP_TYPE_TTX");
  public static final MAL_SC_CompType MAL_SC_COMP_TYPE_MHEG = new MAL_SC_CompType("MAL_SC_COMP_TYPE_MHEG");
  public static final MAL_SC_CompType MAL_SC_COMP_TYPE_HBBTV = new MAL_SC_CompType("MAL_SC_COMP_TYPE_HBBTV");
  public static final MAL_SC_CompType MAL_SC_COMP_TYPE_CC = new MAL_SC_CompType("MAL_SC_COMP_TYPE_CC");
  public static final MAL_SC_CompType MAL_SC_COMP_TYPE_SUPERIMPOSE = new MAL_SC_CompType("MAL_SC_COMP_TYPE_SUPERIMPOSE");
  public static final MAL_SC_CompType MAL_SC_COMP_TYPE_BML = new MAL_SC_CompType("MAL_SC_COMP_TYPE_BML");

  /**
   * Array order must match the values, because swigToEnum first indexes it directly by value.
   */
  private static MAL_SC_CompType[] swigValues = { MAL_SC_COMP_TYPE_AUDIO, MAL_SC_COMP_TYPE_VIDEO, MAL_SC_COMP_TYPE_SUB, MAL_SC_COMP_TYPE_TTX, MAL_SC_COMP_TYPE_MHEG, MAL_SC_COMP_TYPE_HBBTV, MAL_SC_COMP_TYPE_CC, MAL_SC_COMP_TYPE_SUPERIMPOSE, MAL_SC_COMP_TYPE_BML };

  /**
   * The constants are numbered from this field's default 0; this explicit initializer runs only
   * after they are built.
   */
  private static int swigNext = 0;

  private final String swigName;
  private final int swigValue;

  public final int swigValue()
  {
    return this.swigValue;
  }

  public String toString()
  {
    return this.swigName;
  }

  public static MAL_SC_CompType swigToEnum(int swigValue)
  {
    // Because each value equals its array index, this check hits for any valid value:
    // swigToEnum(6) returns MAL_SC_COMP_TYPE_CC at once, while 9 or -1 fall through the loop and
    // throw.
    if ((swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue))
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_SC_CompType.class + " with value " + swigValue);
  }

  private MAL_SC_CompType(String swigName)
  {
    this.swigName = swigName;
    this.swigValue = (swigNext++);
  }

  private MAL_SC_CompType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  /**
   * Makes an alias that shares another constant's value and continues numbering after it.
   */
  private MAL_SC_CompType(String swigName, MAL_SC_CompType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue + 1;
  }
}
