/*
 * Wraps one record owned by malJNI through a long address, reading and writing its fields by
 * passing that address together with this object to malJNI on every call. The public constructor
 * asks malJNI for a new record and marks it owned. delete, called directly or from finalize, hands
 * an owned address back to malJNI once and then zeroes it.
 */
package com.selririx.jni;

public class MAL_SZ_CaAlternativeServiceCallbackData {
  /**
   * Address of the wrapped record; it is 0 after delete has run or when the wrapper was built with
   * 0.
   */
  private transient long nativePtr;
  /**
   * True only while this wrapper must release the record; passing false to the protected
   * constructor wraps a record that someone else keeps owning.
   */
  protected transient boolean swigCMemOwn;

  protected MAL_SZ_CaAlternativeServiceCallbackData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so a caller can pass a missing object on to malJNI as a zero
   * address.
   */
  protected static long getCPtr(MAL_SZ_CaAlternativeServiceCallbackData obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The method is synchronized, and the flag is cleared before the malJNI call. A second delete or
   * a later finalize therefore never releases the same record twice, and a borrowed address is
   * only zeroed.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_SZ_CaAlternativeServiceCallbackData(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void setLiveRoute(long value) {
    malJNI.MAL_SZ_CaAlternativeServiceCallbackData_liveRoute_set(nativePtr, this, value);
  }

  public long getLiveRoute() {
    return malJNI.MAL_SZ_CaAlternativeServiceCallbackData_liveRoute_get(nativePtr, this);
  }

  public void setONID(int value) {
    malJNI.MAL_SZ_CaAlternativeServiceCallbackData_ONID_set(nativePtr, this, value);
  }

  public int getONID() {
    return malJNI.MAL_SZ_CaAlternativeServiceCallbackData_ONID_get(nativePtr, this);
  }

  public void setTSID(int value) {
    malJNI.MAL_SZ_CaAlternativeServiceCallbackData_TSID_set(nativePtr, this, value);
  }

  public int getTSID() {
    return malJNI.MAL_SZ_CaAlternativeServiceCallbackData_TSID_get(nativePtr, this);
  }

  public void setServiceIdentifier(int value) {
    malJNI.MAL_SZ_CaAlternativeServiceCallbackData_serviceIdentifier_set(nativePtr, this, value);
  }

  public int getServiceIdentifier() {
    return malJNI.MAL_SZ_CaAlternativeServiceCallbackData_serviceIdentifier_get(nativePtr, this);
  }

  public void setReason(MAL_SZ_ServiceChangedStateReason value) {
    // A null reason throws NullPointerException at swigValue, before malJNI is reached.
    malJNI.MAL_SZ_CaAlternativeServiceCallbackData_reason_set(nativePtr, this, value.swigValue());
  }

  public MAL_SZ_ServiceChangedStateReason getReason() {
    return MAL_SZ_ServiceChangedStateReason.swigToEnum(malJNI.MAL_SZ_CaAlternativeServiceCallbackData_reason_get(nativePtr, this));
  }

  public MAL_SZ_CaAlternativeServiceCallbackData() {
    // Passing true makes this object the owner, so delete releases the new record.
    this(malJNI.new_MAL_SZ_CaAlternativeServiceCallbackData(), true);
  }

}
