/*
 * Wraps a native descriptor holding a long ID and a storage type, with the type crossing the
 * native boundary as an int. The constructor allocates and owns the native memory; delete,
 * directly or through finalize, frees it once.
 */
package com.selririx.jni;

public class MAL_ROUTE_MassStorageDescriptor {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_ROUTE_MassStorageDescriptor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_ROUTE_MassStorageDescriptor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before freeing and the pointer zeroed afterwards, so repeat calls do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_ROUTE_MassStorageDescriptor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setID(long value) {
    malJNI.MAL_ROUTE_MassStorageDescriptor_ID_set(swigCPtr, this, value);
  }

  public long getID() {
    return malJNI.MAL_ROUTE_MassStorageDescriptor_ID_get(swigCPtr, this);
  }

  /**
   * A null value throws NullPointerException at swigValue().
   */
  public void setType(MAL_ROUTE_MassStorageType value) {
    malJNI.MAL_ROUTE_MassStorageDescriptor_type_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Converts through swigToEnum, which throws IllegalArgumentException for any int other than the
   * two storage type values.
   */
  public MAL_ROUTE_MassStorageType getType() {
    return MAL_ROUTE_MassStorageType.swigToEnum(malJNI.MAL_ROUTE_MassStorageDescriptor_type_get(swigCPtr, this));
  }

  public MAL_ROUTE_MassStorageDescriptor() {
    this(malJNI.new_MAL_ROUTE_MassStorageDescriptor(), true);
  }

}
