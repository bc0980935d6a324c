/*
 * Maps decoder kinds to the integers used by the native side and back, as a fixed set of constants
 * that each carry a name and a number.
 */
package com.selririx.jni;

public final class MAL_ROUTE_DecoderType {
   /**
    * Name-only construction numbers these in declaration order: SD is 0, HD is 1 and FULL_HD is 2.
    */
   public final static MAL_ROUTE_DecoderType MAL_ROUTE_DECODER_SD = new MAL_ROUTE_DecoderType("MAL_ROUTE_DECODER_SD");
   public final static MAL_ROUTE_DecoderType MAL_ROUTE_DECODER_HD = new MAL_ROUTE_DecoderType("MAL_ROUTE_DECODER_HD");
   public final static MAL_ROUTE_DecoderType MAL_ROUTE_DECODER_FULL_HD = new MAL_ROUTE_DecoderType("MAL_ROUTE_DECODER_FULL_HD");
   
   public final int swigValue() {
      return swigValue;
   }
   
   public String toString() {
      return swigName;
   }
   
   /**
    * Tries the value as an index first and checks that the constant there carries it, then scans
    * all constants. For example, swigToEnum(2) returns FULL_HD directly, while 7 or -1 finds
    * nothing and throws.
    */
   public static MAL_ROUTE_DecoderType swigToEnum(int pSwigValue) {
      if (pSwigValue < swigValues.length && pSwigValue >= 0 && swigValues[pSwigValue].swigValue == pSwigValue)
         return swigValues[pSwigValue];
      for (int i = 0; i < swigValues.length; i++)
         if (swigValues[i].swigValue == pSwigValue)
            return swigValues[i];
      throw new IllegalArgumentException("No enum " + MAL_ROUTE_DecoderType.class + " with value " + pSwigValue);
   }
   
   private MAL_ROUTE_DecoderType(String pSwigName) {
      this.swigName = pSwigName;
      this.swigValue = swigNext++;
   }
   
   private MAL_ROUTE_DecoderType(String pSwigName, int pSwigValue) {
      this.swigName = pSwigName;
      this.swigValue = pSwigValue;
      swigNext = pSwigValue+1;
   }
   
   private MAL_ROUTE_DecoderType(String pSwigName, MAL_ROUTE_DecoderType pSwigEnum) {
      this.swigName = pSwigName;
      this.swigValue = pSwigEnum.swigValue;
      swigNext = this.swigValue+1;
   }
   
   private final int swigValue;
   private final String swigName;
   /**
    * This initializer runs after the constants above, which have already taken their numbers from
    * the field's default zero.
    */
   private static int swigNext = 0;
   
   private static MAL_ROUTE_DecoderType[] swigValues = {
      MAL_ROUTE_DECODER_SD, MAL_ROUTE_DECODER_HD, MAL_ROUTE_DECODER_FULL_HD
   };
}
