/*
 * Wraps a native decoder descriptor record held by address, reading and writing its ID and decoder
 * type through malJNI calls. The public constructor allocates the record and owns it, and delete
 * or finalization frees it once.
 */
package com.selririx.jni;

public class MAL_ROUTE_DecoderDescriptor {
   protected transient boolean swigCMemOwn;
   private transient long swigCPtr;
   
   protected MAL_ROUTE_DecoderDescriptor(long pCPtr, boolean pCMemOwn) {
      this.swigCMemOwn = pCMemOwn;
      this.swigCPtr = pCPtr;
   }
   
   protected static long getCPtr(MAL_ROUTE_DecoderDescriptor pObj) {
      return (pObj == null) ? 0 : pObj.swigCPtr;
   }
   
   @SuppressWarnings("deprecation")
   protected void finalize() {
      delete();
   }
   
   /**
    * Clears ownership before the native free and zeroes the address afterwards, so a second call
    * does nothing, even when it comes from finalize after an explicit call. A wrapper that does
    * not own its record only drops the address.
    */
   public synchronized void delete() {
      if (swigCPtr != 0) {
         if (swigCMemOwn) {
            swigCMemOwn = false;
            malJNI.delete_MAL_ROUTE_DecoderDescriptor(swigCPtr);
         }
         swigCPtr = 0;
      }
   }
   
   public void setID(long value) {
      malJNI.MAL_ROUTE_DecoderDescriptor_ID_set(swigCPtr, this, value);
   }
   
   public long getID() {
      return malJNI.MAL_ROUTE_DecoderDescriptor_ID_get(swigCPtr, this);
   }
   
   /**
    * A null value throws NullPointerException before malJNI is reached.
    */
   public void setType(MAL_ROUTE_DecoderType value) {
      malJNI.MAL_ROUTE_DecoderDescriptor_type_set(swigCPtr, this, value.swigValue());
   }
   
   public MAL_ROUTE_DecoderType getType() {
      return MAL_ROUTE_DecoderType.swigToEnum(malJNI.MAL_ROUTE_DecoderDescriptor_type_get(swigCPtr, this));
   }
   
   public MAL_ROUTE_DecoderDescriptor() {
      this(malJNI.new_MAL_ROUTE_DecoderDescriptor(), true);
   }
   
}
