/*
 * Enumeration with the single constant SC_EVENT_TEXT_SUBTITLE_SAMPLE, which carries a name for
 * toString and an int value that swigToEnum maps back to the constant.
 */
package com.selririx.jni;

public final class Text_CallbackType  {

  public final static Text_CallbackType SC_EVENT_TEXT_SUBTITLE_SAMPLE = new Text_CallbackType( "SC_EVENT_TEXT_SUBTITLE_SAMPLE" );


  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Uses the array slot directly when the value equals its position, and otherwise falls back to a
   * full scan. For example, 0 returns SC_EVENT_TEXT_SUBTITLE_SAMPLE immediately, while -1 skips
   * the index check, finds nothing in the scan and throws IllegalArgumentException.
   */
  public static Text_CallbackType swigToEnum(int swigValue) {
    if( ( swigValue < swigValues.length ) 
        && (swigValue >=0 )  
        && swigValues[swigValue].swigValue == swigValue )
     return swigValues[swigValue];
    for( int i=0; i < swigValues.length; i++ )
      if( swigValues[i].swigValue == swigValue )
        return swigValues[i];
    throw new IllegalArgumentException( "No enum " + Text_CallbackType.class + 
                " with value " + swigValue ); 
  }


  private Text_CallbackType(String swigName) {     
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private Text_CallbackType(String swigName, int swigValue) {     
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  private Text_CallbackType(String swigName, Text_CallbackType swigEnum) {     
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private static int swigNext = 0;
  private static Text_CallbackType[] swigValues = 
  { 
      SC_EVENT_TEXT_SUBTITLE_SAMPLE,
  };
  private final String swigName;
}
