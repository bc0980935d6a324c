/*
 * Defines an enumeration with one constant, US_EVENT_OFF_TIMER, that pairs a name used by toString
 * with an int exchanged with native code; swigToEnum maps an int back to its constant through the
 * swigValues table.
 */
package com.selririx.jni;

public final class Setup_CallbackType  {

  public final static Setup_CallbackType US_EVENT_OFF_TIMER = new Setup_CallbackType( "US_EVENT_OFF_TIMER" );


  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the slot at index swigValue first, which works when values match positions, then scans
   * every entry; for example 0 returns US_EVENT_OFF_TIMER from the first check, while 3 passes
   * neither and throws IllegalArgumentException.
   */
  public static Setup_CallbackType swigToEnum(int swigValue) {
    if( ( swigValue < swigValues.length ) 
        && (swigValue >=0 )  
        && swigValues[swigValue].swigValue == swigValue )
     return swigValues[swigValue];
    for( int i=0; i < swigValues.length; i++ )
      if( swigValues[i].swigValue == swigValue )
        return swigValues[i];
    throw new IllegalArgumentException( "No enum " + Setup_CallbackType.class + 
                " with value " + swigValue ); 
  }


  private Setup_CallbackType(String swigName) {     
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private Setup_CallbackType(String swigName, int swigValue) {     
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  private Setup_CallbackType(String swigName, Setup_CallbackType swigEnum) {     
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private static int swigNext = 0;
  private static Setup_CallbackType[] swigValues = 
  { 
      US_EVENT_OFF_TIMER,
  };
  private final String swigName;
}
