/*
 * Names five native event kinds as Java constants that carry an int, numbered 0 to 4 in
 * declaration order, from MAL_SC_BML_EVENT_VIDEO_SCALE at 0 to MAL_SC_BML_EVENT_EPG_TUNE at 4.
 * swigToEnum converts an int from native code back into one of them, and swigValue gives the int
 * to send the other way.
 */
package com.selririx.jni;

public final class MAL_SC_BML_EventType {
   public static final MAL_SC_BML_EventType MAL_SC_BML_EVENT_VIDEO_SCALE = new MAL_SC_BML_EventType("MAL_SC_BML_EVENT_VIDEO_SCALE");
   public static final MAL_SC_BML_EventType MAL_SC_BML_EVENT_READY = new MAL_SC_BML_EventType("MAL_SC_BML_EVENT_READY");
   public static final MAL_SC_BML_EventType MAL_SC_BML_EVENT_STATE_CHANGED = new MAL_SC_BML_EventType("MAL_SC_BML_EVENT_STATE_CHANGED");
   public static final MAL_SC_BML_EventType MAL_SC_BML_EVENT_START_RESIDENT_APP = new MAL_SC_BML_EventType("MAL_SC_BML_EVENT_START_RESIDENT_APP");
   public static final MAL_SC_BML_EventType MAL_SC_BML_EVENT_EPG_TUNE = new MAL_SC_BML_EventType("MAL_SC_BML_EVENT_EPG_TUNE");
   private static MAL_SC_BML_EventType[] swigValues = new MAL_SC_BML_EventType[]{MAL_SC_BML_EVENT_VIDEO_SCALE, MAL_SC_BML_EVENT_READY, MAL_SC_BML_EVENT_STATE_CHANGED, MAL_SC_BML_EVENT_START_RESIDENT_APP, MAL_SC_BML_EVENT_EPG_TUNE};
   /**
    * Reset after the constants are numbered, so it does not affect them.
    */
   private static int swigNext = 0;
   private final String swigName;
   private final int swigValue;

   public final int swigValue() {
      return this.swigValue;
   }

   public String toString() {
      return this.swigName;
   }

   public static MAL_SC_BML_EventType swigToEnum(int swigValue) {
      // For 2, swigValues[2] holds value 2, so MAL_SC_BML_EVENT_STATE_CHANGED comes back at once.
      if(swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
         return swigValues[swigValue];
      } else {
         // Reached for negative or too-large values or for a table out of order; values of 5 and
         // up, or below 0, fall through to the exception.
         for(int i = 0; i < swigValues.length; ++i) {
            if(swigValues[i].swigValue == swigValue) {
               return swigValues[i];
            }
         }

         throw new IllegalArgumentException("No enum " + MAL_SC_BML_EventType.class + " with value " + swigValue);
      }
   }

   private MAL_SC_BML_EventType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
   }

   private MAL_SC_BML_EventType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue + 1;
   }

   private MAL_SC_BML_EventType(String swigName, MAL_SC_BML_EventType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue + 1;
   }
}
