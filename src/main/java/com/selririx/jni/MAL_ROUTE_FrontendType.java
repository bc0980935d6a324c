/*
 * Frontend kinds whose numbers are not fixed in Java but read from malJNI while the class
 * initializes. The first use of any constant, or of swigToEnum, therefore calls native code once
 * per constant. swigToEnum converts a native number back to its constant, and swigValue goes the
 * other way.
 */
package com.selririx.jni;

public final class MAL_ROUTE_FrontendType {
   /**
    * Each constant takes its number from malJNI, so the Java declaration order plays no part in
    * the numbering.
    */
   public final static MAL_ROUTE_FrontendType MAL_ROUTE_FRONTEND_SAT = new MAL_ROUTE_FrontendType("MAL_ROUTE_FRONTEND_SAT", malJNI.MAL_ROUTE_FRONTEND_SAT_get());
   public final static MAL_ROUTE_FrontendType MAL_ROUTE_FRONTEND_CAB = new MAL_ROUTE_FrontendType("MAL_ROUTE_FRONTEND_CAB", malJNI.MAL_ROUTE_FRONTEND_CAB_get());
   public final static MAL_ROUTE_FrontendType MAL_ROUTE_FRONTEND_TER = new MAL_ROUTE_FrontendType("MAL_ROUTE_FRONTEND_TER", malJNI.MAL_ROUTE_FRONTEND_TER_get());
   public final static MAL_ROUTE_FrontendType MAL_ROUTE_FRONTEND_IP = new MAL_ROUTE_FrontendType("MAL_ROUTE_FRONTEND_IP", malJNI.MAL_ROUTE_FRONTEND_IP_get());
   public final static MAL_ROUTE_FrontendType MAL_ROUTE_FRONTEND_SAT_TO_IP = new MAL_ROUTE_FrontendType("MAL_ROUTE_FRONTEND_SAT_TO_IP", malJNI.MAL_ROUTE_FRONTEND_SAT_TO_IP_get());
   public final static MAL_ROUTE_FrontendType MAL_ROUTE_FRONTEND_CAB_TO_IP = new MAL_ROUTE_FrontendType("MAL_ROUTE_FRONTEND_CAB_TO_IP", malJNI.MAL_ROUTE_FRONTEND_CAB_TO_IP_get());
   public final static MAL_ROUTE_FrontendType MAL_ROUTE_FRONTEND_TER_TO_IP = new MAL_ROUTE_FrontendType("MAL_ROUTE_FRONTEND_TER_TO_IP", malJNI.MAL_ROUTE_FRONTEND_TER_TO_IP_get());
   public final static MAL_ROUTE_FrontendType MAL_ROUTE_FRONTEND_ANALOG = new MAL_ROUTE_FrontendType("MAL_ROUTE_FRONTEND_ANALOG", malJNI.MAL_ROUTE_FRONTEND_ANALOG_get());
   
   public final int swigValue() {
      return swigValue;
   }
   
   public String toString() {
      return swigName;
   }
   
   /**
    * The index shortcut only hits where a constant's reported number equals its position in
    * swigValues; otherwise the linear scan finds it. If two constants report the same number, the
    * result depends on whether that number is a matching index, so duplicates do not map back
    * uniquely.
    */
   public static MAL_ROUTE_FrontendType swigToEnum(int pSwigValue) {
      if (pSwigValue < swigValues.length && pSwigValue >= 0 && swigValues[pSwigValue].swigValue == pSwigValue)
         return swigValues[pSwigValue];
      for (int i = 0; i < swigValues.length; i++)
         if (swigValues[i].swigValue == pSwigValue)
            return swigValues[i];
      throw new IllegalArgumentException("No enum " + MAL_ROUTE_FrontendType.class + " with value " + pSwigValue);
   }
   
   private MAL_ROUTE_FrontendType(String pSwigName) {
      this.swigName = pSwigName;
      this.swigValue = swigNext++;
   }
   
   private MAL_ROUTE_FrontendType(String pSwigName, int pSwigValue) {
      this.swigName = pSwigName;
      this.swigValue = pSwigValue;
      swigNext = pSwigValue+1;
   }
   
   private MAL_ROUTE_FrontendType(String pSwigName, MAL_ROUTE_FrontendType pSwigEnum) {
      this.swigName = pSwigName;
      this.swigValue = pSwigEnum.swigValue;
      swigNext = this.swigValue+1;
   }
   
   private final int swigValue;
   private final String swigName;
   /**
    * Reset to zero after the constants are built. By then the explicit-number constructor has
    * already set it to the last reported number plus one.
    */
   private static int swigNext = 0;
   
   private static MAL_ROUTE_FrontendType[] swigValues = {
      MAL_ROUTE_FRONTEND_SAT, MAL_ROUTE_FRONTEND_CAB, MAL_ROUTE_FRONTEND_TER, MAL_ROUTE_FRONTEND_IP, MAL_ROUTE_FRONTEND_SAT_TO_IP, MAL_ROUTE_FRONTEND_CAB_TO_IP, MAL_ROUTE_FRONTEND_TER_TO_IP, MAL_ROUTE_FRONTEND_ANALOG
   };
}
