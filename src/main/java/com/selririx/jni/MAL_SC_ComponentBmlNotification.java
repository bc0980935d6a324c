/*
 * Wraps a native BML notification record held by address in swigCPtr. Two enum fields cross as
 * ints, and three nested records are passed in by their addresses and read back as wrappers that
 * do not own their memory. The public constructor allocates and owns the record, and delete()
 * frees it at most once.
 */
package com.selririx.jni;

public class MAL_SC_ComponentBmlNotification {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected MAL_SC_ComponentBmlNotification(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_SC_ComponentBmlNotification obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Zeroing the address and clearing the owned flag make any later delete(), including the one
    // from finalize(), a no-op.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        callbacksJNI.delete_MAL_SC_ComponentBmlNotification(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public void setBmlEventType(MAL_SC_BML_EventType value)
  {
    callbacksJNI.MAL_SC_ComponentBmlNotification_bmlEventType_set(this.swigCPtr, this, value.swigValue());
  }

  public MAL_SC_BML_EventType getBmlEventType() {
    // Throws IllegalArgumentException if the native value has no matching constant; getStatus
    // works the same way.
    return MAL_SC_BML_EventType.swigToEnum(callbacksJNI.MAL_SC_ComponentBmlNotification_bmlEventType_get(this.swigCPtr, this));
  }

  public void setStatus(MAL_SC_BmlStatus value)
  {
    callbacksJNI.MAL_SC_ComponentBmlNotification_status_set(this.swigCPtr, this, value.swigValue());
  }

  public MAL_SC_BmlStatus getStatus() {
    return MAL_SC_BmlStatus.swigToEnum(callbacksJNI.MAL_SC_ComponentBmlNotification_status_get(this.swigCPtr, this));
  }

  public void setVideoPosSize(MAL_SC_BML_VideoPositionAndSizeData value)
  {
    // A null argument is sent as address 0 through getCPtr, so unlike the enum setters, null does
    // not throw here.
    callbacksJNI.MAL_SC_ComponentBmlNotification_videoPosSize_set(this.swigCPtr, this, MAL_SC_BML_VideoPositionAndSizeData.getCPtr(value), value);
  }

  public MAL_SC_BML_VideoPositionAndSizeData getVideoPosSize() {
    long cPtr = callbacksJNI.MAL_SC_ComponentBmlNotification_videoPosSize_get(this.swigCPtr, this);
    // A 0 address gives null; otherwise the new wrapper has ownership false, so its delete()
    // clears only its own address and frees nothing. The two getters below follow the same rule.
    return cPtr == 0L ? null : new MAL_SC_BML_VideoPositionAndSizeData(cPtr, false);
  }

  public void setResidentAppParams(MAL_SC_BML_ResidentAppParams value)
  {
    callbacksJNI.MAL_SC_ComponentBmlNotification_residentAppParams_set(this.swigCPtr, this, MAL_SC_BML_ResidentAppParams.getCPtr(value), value);
  }

  public MAL_SC_BML_ResidentAppParams getResidentAppParams() {
    long cPtr = callbacksJNI.MAL_SC_ComponentBmlNotification_residentAppParams_get(this.swigCPtr, this);
    return cPtr == 0L ? null : new MAL_SC_BML_ResidentAppParams(cPtr, false);
  }

  public void setEpgTuneData(MAL_SC_BML_EpgTuneData value)
  {
    callbacksJNI.MAL_SC_ComponentBmlNotification_epgTuneData_set(this.swigCPtr, this, MAL_SC_BML_EpgTuneData.getCPtr(value), value);
  }

  public MAL_SC_BML_EpgTuneData getEpgTuneData() {
    long cPtr = callbacksJNI.MAL_SC_ComponentBmlNotification_epgTuneData_get(this.swigCPtr, this);
    return cPtr == 0L ? null : new MAL_SC_BML_EpgTuneData(cPtr, false);
  }

  public MAL_SC_ComponentBmlNotification()
  {
    this(callbacksJNI.new_MAL_SC_ComponentBmlNotification(), true);
  }
}
