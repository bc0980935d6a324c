/*
 * Wraps a native I/O device descriptor record by address and exposes four fields through malJNI.
 * The I/O type and device type are enum-like constants converted to and from integers, and the
 * device ID and port are raw longs. The public constructor allocates and owns the record, and
 * delete or finalization frees it.
 */
package com.selririx.jni;

public class MAL_ROUTE_IODeviceDescriptor {
   protected transient boolean swigCMemOwn;
   private transient long swigCPtr;
   
   protected MAL_ROUTE_IODeviceDescriptor(long pCPtr, boolean pCMemOwn) {
      this.swigCMemOwn = pCMemOwn;
      this.swigCPtr = pCPtr;
   }
   
   protected static long getCPtr(MAL_ROUTE_IODeviceDescriptor pObj) {
      return (pObj == null) ? 0 : pObj.swigCPtr;
   }
   
   @SuppressWarnings("deprecation")
   protected void finalize() {
      delete();
   }
   
   /**
    * Clears the ownership flag before freeing, so a repeated call cannot free the record twice.
    */
   public synchronized void delete() {
      if (swigCPtr != 0) {
         if (swigCMemOwn) {
            swigCMemOwn = false;
            malJNI.delete_MAL_ROUTE_IODeviceDescriptor(swigCPtr);
         }
         swigCPtr = 0;
      }
   }
   
   /**
    * A null value throws NullPointerException from swigValue before malJNI is reached.
    */
   public void setIoType(MAL_ROUTE_IOType value) {
      malJNI.MAL_ROUTE_IODeviceDescriptor_ioType_set(swigCPtr, this, value.swigValue());
   }
   
   public MAL_ROUTE_IOType getIoType() {
      return MAL_ROUTE_IOType.swigToEnum(malJNI.MAL_ROUTE_IODeviceDescriptor_ioType_get(swigCPtr, this));
   }
   
   public void setDeviceType(MAL_ROUTE_IODeviceType value) {
      malJNI.MAL_ROUTE_IODeviceDescriptor_deviceType_set(swigCPtr, this, value.swigValue());
   }
   
   /**
    * Throws IllegalArgumentException if the stored number matches no MAL_ROUTE_IODeviceType
    * constant, for example 16 or more.
    */
   public MAL_ROUTE_IODeviceType getDeviceType() {
      return MAL_ROUTE_IODeviceType.swigToEnum(malJNI.MAL_ROUTE_IODeviceDescriptor_deviceType_get(swigCPtr, this));
   }
   
   public void setDeviceID(long value) {
      malJNI.MAL_ROUTE_IODeviceDescriptor_deviceID_set(swigCPtr, this, value);
   }
   
   public long getDeviceID() {
      return malJNI.MAL_ROUTE_IODeviceDescriptor_deviceID_get(swigCPtr, this);
   }
   
   public void setPort(long value) {
      malJNI.MAL_ROUTE_IODeviceDescriptor_port_set(swigCPtr, this, value);
   }
   
   public long getPort() {
      return malJNI.MAL_ROUTE_IODeviceDescriptor_port_get(swigCPtr, this);
   }
   
   public MAL_ROUTE_IODeviceDescriptor() {
      this(malJNI.new_MAL_ROUTE_IODeviceDescriptor(), true);
   }
   
}
