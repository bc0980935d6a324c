/*
 * Enumeration with the single constant SC_EVENT_STREAM_START_TIME. Each instance keeps a name for
 * toString and an int for native use, and swigToEnum resolves an int back to its instance.
 */
package com.selririx.jni;

public final class StreamStart_CallbackType  {

  public final static StreamStart_CallbackType SC_EVENT_STREAM_START_TIME = new StreamStart_CallbackType( "SC_EVENT_STREAM_START_TIME" );


  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static StreamStart_CallbackType swigToEnum(int swigValue) {
    if( ( swigValue < swigValues.length ) 
        && (swigValue >=0 )  
        && swigValues[swigValue].swigValue == swigValue )
     return swigValues[swigValue];
    for( int i=0; i < swigValues.length; i++ )
      if( swigValues[i].swigValue == swigValue )
        return swigValues[i];
    throw new IllegalArgumentException( "No enum " + StreamStart_CallbackType.class + 
                " with value " + swigValue ); 
  }


  /**
   * Static fields initialize in textual order, so the constant runs this constructor while
   * swigNext still holds its default 0 and gets value 0. The later initializer then sets swigNext
   * to 0 again.
   */
  private StreamStart_CallbackType(String swigName) {     
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  /**
   * Explicit values restart numbering after themselves; for example, value 5 would give the next
   * implicitly numbered constant the value 6.
   */
  private StreamStart_CallbackType(String swigName, int swigValue) {     
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  private StreamStart_CallbackType(String swigName, StreamStart_CallbackType swigEnum) {     
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private static int swigNext = 0;
  private static StreamStart_CallbackType[] swigValues = 
  { 
      SC_EVENT_STREAM_START_TIME,
  };
  private final String swigName;
}
