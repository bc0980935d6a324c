/*
 * Java handle on a native record of service-database update values, whose fields are read and
 * written through malJNI calls on the held pointer. The public constructor allocates the native
 * record and owns it. delete(), which finalize() also runs, frees an owned record once and clears
 * the pointer.
 */
package com.selririx.jni;

public class MAL_SZ_ServiceDatabaseUpdateCallbackData {
  /**
   * Address of the native record; 0 after delete().
   */
  private transient long swigCPtr;
  /**
   * True only when this object must free the native record. The protected constructor lets a
   * wrapper borrow memory it must not free.
   */
  protected transient boolean swigCMemOwn;

  protected MAL_SZ_ServiceDatabaseUpdateCallbackData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives native calls the address, with 0 standing for a null wrapper.
   */
  protected static long getCPtr(MAL_SZ_ServiceDatabaseUpdateCallbackData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and a second call does nothing. Ownership is cleared before the native free, so
   * finalize after an explicit delete never frees the record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_SZ_ServiceDatabaseUpdateCallbackData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLiveRoute(long value) {
    malJNI.MAL_SZ_ServiceDatabaseUpdateCallbackData_liveRoute_set(swigCPtr, this, value);
  }

  public long getLiveRoute() {
    return malJNI.MAL_SZ_ServiceDatabaseUpdateCallbackData_liveRoute_get(swigCPtr, this);
  }

  public void setExistingServicePropertiesUpdated(int value) {
    malJNI.MAL_SZ_ServiceDatabaseUpdateCallbackData_existingServicePropertiesUpdated_set(swigCPtr, this, value);
  }

  public int getExistingServicePropertiesUpdated() {
    return malJNI.MAL_SZ_ServiceDatabaseUpdateCallbackData_existingServicePropertiesUpdated_get(swigCPtr, this);
  }

  public void setServiceDatabaseStatusChanged(int value) {
    malJNI.MAL_SZ_ServiceDatabaseUpdateCallbackData_serviceDatabaseStatusChanged_set(swigCPtr, this, value);
  }

  public int getServiceDatabaseStatusChanged() {
    return malJNI.MAL_SZ_ServiceDatabaseUpdateCallbackData_serviceDatabaseStatusChanged_get(swigCPtr, this);
  }

  public void setActiveServiceRemoved(int value) {
    malJNI.MAL_SZ_ServiceDatabaseUpdateCallbackData_activeServiceRemoved_set(swigCPtr, this, value);
  }

  public int getActiveServiceRemoved() {
    return malJNI.MAL_SZ_ServiceDatabaseUpdateCallbackData_activeServiceRemoved_get(swigCPtr, this);
  }

  public MAL_SZ_ServiceDatabaseUpdateCallbackData() {
    this(malJNI.new_MAL_SZ_ServiceDatabaseUpdateCallbackData(), true);
  }

}
