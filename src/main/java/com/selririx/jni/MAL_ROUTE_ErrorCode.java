/*
 * Two-valued result code translated between native integers and Java constants. swigToEnum looks a
 * constant up and swigValue turns it back into an integer.
 */
package com.selririx.jni;

public final class MAL_ROUTE_ErrorCode {
   /**
    * Numbered by declaration order from zero: NO_ERROR is 0 and ERROR is 1.
    */
   public final static MAL_ROUTE_ErrorCode MAL_ROUTE_NO_ERROR = new MAL_ROUTE_ErrorCode("MAL_ROUTE_NO_ERROR");
   public final static MAL_ROUTE_ErrorCode MAL_ROUTE_ERROR = new MAL_ROUTE_ErrorCode("MAL_ROUTE_ERROR");
   
   public final int swigValue() {
      return swigValue;
   }
   
   public String toString() {
      return swigName;
   }
   
   /**
    * Any value other than 0 or 1 misses both the index check and the scan, and raises
    * IllegalArgumentException rather than mapping to ERROR.
    */
   public static MAL_ROUTE_ErrorCode swigToEnum(int pSwigValue) {
      if (pSwigValue < swigValues.length && pSwigValue >= 0 && swigValues[pSwigValue].swigValue == pSwigValue)
         return swigValues[pSwigValue];
      for (int i = 0; i < swigValues.length; i++)
         if (swigValues[i].swigValue == pSwigValue)
            return swigValues[i];
      throw new IllegalArgumentException("No enum " + MAL_ROUTE_ErrorCode.class + " with value " + pSwigValue);
   }
   
   private MAL_ROUTE_ErrorCode(String pSwigName) {
      this.swigName = pSwigName;
      this.swigValue = swigNext++;
   }
   
   /**
    * Sets an explicit number and moves the counter past it, so a later name-only constant would
    * continue at that number plus one.
    */
   private MAL_ROUTE_ErrorCode(String pSwigName, int pSwigValue) {
      this.swigName = pSwigName;
      this.swigValue = pSwigValue;
      swigNext = pSwigValue+1;
   }
   
   private MAL_ROUTE_ErrorCode(String pSwigName, MAL_ROUTE_ErrorCode pSwigEnum) {
      this.swigName = pSwigName;
      this.swigValue = pSwigEnum.swigValue;
      swigNext = this.swigValue+1;
   }
   
   private final int swigValue;
   private final String swigName;
   private static int swigNext = 0;
   
   private static MAL_ROUTE_ErrorCode[] swigValues = {
      MAL_ROUTE_NO_ERROR, MAL_ROUTE_ERROR
   };
}
