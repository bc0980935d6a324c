/*
 * Wraps a native frontend descriptor record by address and reads and writes its ID and type
 * through malJNI. The type is held as a raw long, not as MAL_ROUTE_FrontendType, so neither side
 * converts it or checks its range.
 */
package com.selririx.jni;

public class MAL_ROUTE_FrontendDescriptor {
   protected transient boolean swigCMemOwn;
   private transient long swigCPtr;
   
   protected MAL_ROUTE_FrontendDescriptor(long pCPtr, boolean pCMemOwn) {
      this.swigCMemOwn = pCMemOwn;
      this.swigCPtr = pCPtr;
   }
   
   protected static long getCPtr(MAL_ROUTE_FrontendDescriptor pObj) {
      return (pObj == null) ? 0 : pObj.swigCPtr;
   }
   
   @SuppressWarnings("deprecation")
   protected void finalize() {
      delete();
   }
   
   /**
    * Zeroes the address even when the record is not owned, so later accessor calls pass 0 to
    * malJNI. Only an owning wrapper asks malJNI to free the record, and it does so only once.
    */
   public synchronized void delete() {
      if (swigCPtr != 0) {
         if (swigCMemOwn) {
            swigCMemOwn = false;
            malJNI.delete_MAL_ROUTE_FrontendDescriptor(swigCPtr);
         }
         swigCPtr = 0;
      }
   }
   
   public void setID(long value) {
      malJNI.MAL_ROUTE_FrontendDescriptor_ID_set(swigCPtr, this, value);
   }
   
   public long getID() {
      return malJNI.MAL_ROUTE_FrontendDescriptor_ID_get(swigCPtr, this);
   }
   
   public void setType(long value) {
      malJNI.MAL_ROUTE_FrontendDescriptor_type_set(swigCPtr, this, value);
   }
   
   public long getType() {
      return malJNI.MAL_ROUTE_FrontendDescriptor_type_get(swigCPtr, this);
   }
   
   public MAL_ROUTE_FrontendDescriptor() {
      this(malJNI.new_MAL_ROUTE_FrontendDescriptor(), true);
   }
   
}
