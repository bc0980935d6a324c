/*
 * Two visibility states, hidden and shown, whose int values are fetched from callbacksJNI while
 * the class initializes rather than counted in Java.
 */
package com.selririx.jni;

public final class MAL_SC_BML_State {
   public static final MAL_SC_BML_State eMAL_SC_BML_STATE_HIDDEN = new MAL_SC_BML_State("eMAL_SC_BML_STATE_HIDDEN", callbacksJNI.eMAL_SC_BML_STATE_HIDDEN_get());
   public static final MAL_SC_BML_State eMAL_SC_BML_STATE_SHOWN = new MAL_SC_BML_State("eMAL_SC_BML_STATE_SHOWN", callbacksJNI.eMAL_SC_BML_STATE_SHOWN_get());
   /**
    * Ordered hidden then shown; swigToEnum takes the direct index only when a state's native value
    * equals its position, for instance if hidden were 0 and shown 1.
    */
   private static MAL_SC_BML_State[] swigValues = new MAL_SC_BML_State[]{eMAL_SC_BML_STATE_HIDDEN, eMAL_SC_BML_STATE_SHOWN};
   /**
    * Both constants use the explicit-value constructor, which sets this counter to value + 1; this
    * initializer then resets it to zero.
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

   public static MAL_SC_BML_State swigToEnum(int swigValue) {
      if(swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
         return swigValues[swigValue];
      } else {
         // Any other native numbering is resolved by this scan, and an int matching neither state
         // throws IllegalArgumentException.
         for(int i = 0; i < swigValues.length; ++i) {
            if(swigValues[i].swigValue == swigValue) {
               return swigValues[i];
            }
         }

         throw new IllegalArgumentException("No enum " + MAL_SC_BML_State.class + " with value " + swigValue);
      }
   }

   private MAL_SC_BML_State(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
   }

   private MAL_SC_BML_State(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue + 1;
   }

   private MAL_SC_BML_State(String swigName, MAL_SC_BML_State swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue + 1;
   }
}
