/*
 * Wraps a native demux descriptor record by address and exposes only its ID through malJNI calls.
 * The public constructor allocates and owns the record, and delete or finalization releases it.
 */
package com.selririx.jni;

public class MAL_ROUTE_DemuxDescriptor {
   protected transient boolean swigCMemOwn;
   private transient long swigCPtr;
   
   protected MAL_ROUTE_DemuxDescriptor(long pCPtr, boolean pCMemOwn) {
      this.swigCMemOwn = pCMemOwn;
      this.swigCPtr = pCPtr;
   }
   
   protected static long getCPtr(MAL_ROUTE_DemuxDescriptor pObj) {
      return (pObj == null) ? 0 : pObj.swigCPtr;
   }
   
   @SuppressWarnings("deprecation")
   protected void finalize() {
      delete();
   }
   
   /**
    * Synchronized so that concurrent calls free the record at most once. Afterwards the address is
    * 0 for every accessor.
    */
   public synchronized void delete() {
      if (swigCPtr != 0) {
         if (swigCMemOwn) {
            swigCMemOwn = false;
            malJNI.delete_MAL_ROUTE_DemuxDescriptor(swigCPtr);
         }
         swigCPtr = 0;
      }
   }
   
   public void setID(long value) {
      malJNI.MAL_ROUTE_DemuxDescriptor_ID_set(swigCPtr, this, value);
   }
   
   public long getID() {
      return malJNI.MAL_ROUTE_DemuxDescriptor_ID_get(swigCPtr, this);
   }
   
   public MAL_ROUTE_DemuxDescriptor() {
      this(malJNI.new_MAL_ROUTE_DemuxDescriptor(), true);
   }
   
}
