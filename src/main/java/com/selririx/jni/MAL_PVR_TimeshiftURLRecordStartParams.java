/*
 * Wraps a native record with a String url and a long clientTag, each set and read through malJNI
 * with the stored address. The string is handed across as a Java String, and any conversion to
 * native form happens inside malJNI.
 */
package com.selririx.jni;

public class MAL_PVR_TimeshiftURLRecordStartParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PVR_TimeshiftURLRecordStartParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_TimeshiftURLRecordStartParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees only an owned record and zeroes the address, so repeated calls are harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_TimeshiftURLRecordStartParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Every set passes the new String on each call; getUrl builds its result from the native field
   * rather than returning an object kept here.
   */
  public void setUrl(String value) {
    malJNI.MAL_PVR_TimeshiftURLRecordStartParams_url_set(swigCPtr, this, value);
  }

  public String getUrl() {
    return malJNI.MAL_PVR_TimeshiftURLRecordStartParams_url_get(swigCPtr, this);
  }

  public void setClientTag(long value) {
    malJNI.MAL_PVR_TimeshiftURLRecordStartParams_clientTag_set(swigCPtr, this, value);
  }

  public long getClientTag() {
    return malJNI.MAL_PVR_TimeshiftURLRecordStartParams_clientTag_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record owned by this wrapper.
   */
  public MAL_PVR_TimeshiftURLRecordStartParams() {
    this(malJNI.new_MAL_PVR_TimeshiftURLRecordStartParams(), true);
  }

}
