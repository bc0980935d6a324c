/*
 * Holds a native parameter record behind the address in swigCPtr; every accessor forwards that
 * address to malJNI, and nothing is stored in Java. The public constructor allocates and owns a
 * record. delete() frees it once before zeroing the address, and finalize() acts as a late
 * fallback.
 */
package com.selririx.jni;

public class MAL_PVR_OnTouchCreateParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PVR_OnTouchCreateParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_OnTouchCreateParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit call and finalize() cannot both free the same owned record.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_OnTouchCreateParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setServiceIndex(long value) {
    malJNI.MAL_PVR_OnTouchCreateParams_serviceIndex_set(swigCPtr, this, value);
  }

  public long getServiceIndex() {
    return malJNI.MAL_PVR_OnTouchCreateParams_serviceIndex_get(swigCPtr, this);
  }

  public void setHandle(long value) {
    malJNI.MAL_PVR_OnTouchCreateParams_handle_set(swigCPtr, this, value);
  }

  public long getHandle() {
    return malJNI.MAL_PVR_OnTouchCreateParams_handle_get(swigCPtr, this);
  }

  public void setEndTime(mal_time value) {
    // A null mal_time is sent as address 0 through getCPtr, and the object itself is passed too.
    malJNI.MAL_PVR_OnTouchCreateParams_endTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }

  public mal_time getEndTime() {
    // Returns null for a 0 address; otherwise it returns a mal_time that does not own the memory,
    // so deleting or dropping it leaves the record intact.
    long cPtr = malJNI.MAL_PVR_OnTouchCreateParams_endTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  public void setRemoteReserveId(String value) {
    malJNI.MAL_PVR_OnTouchCreateParams_remoteReserveId_set(swigCPtr, this, value);
  }

  public String getRemoteReserveId() {
    return malJNI.MAL_PVR_OnTouchCreateParams_remoteReserveId_get(swigCPtr, this);
  }

  public void setUserId(String value) {
    malJNI.MAL_PVR_OnTouchCreateParams_userId_set(swigCPtr, this, value);
  }

  public String getUserId() {
    return malJNI.MAL_PVR_OnTouchCreateParams_userId_get(swigCPtr, this);
  }

  public void setChannelNumber(long value) {
    malJNI.MAL_PVR_OnTouchCreateParams_channelNumber_set(swigCPtr, this, value);
  }

  public long getChannelNumber() {
    return malJNI.MAL_PVR_OnTouchCreateParams_channelNumber_get(swigCPtr, this);
  }

  /**
   * Owning construction: the new native record is freed by delete() or by finalization of this
   * wrapper.
   */
  public MAL_PVR_OnTouchCreateParams() {
    this(malJNI.new_MAL_PVR_OnTouchCreateParams(), true);
  }

}
