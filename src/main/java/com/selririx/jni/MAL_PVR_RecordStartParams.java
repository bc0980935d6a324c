/*
 * Wraps a native struct of parameters for starting a recording: a service index, a media id and a
 * client tag. Each field is read and written through malJNI on swigCPtr. The public constructor
 * allocates and owns the struct, and delete releases it once.
 */
package com.selririx.jni;

public class MAL_PVR_RecordStartParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PVR_RecordStartParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_RecordStartParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper triggers the native delete; a borrowed one just zeroes its pointer. The
   * method is synchronized and clears the flag inside the lock, so concurrent delete and finalize
   * calls cannot both free the struct.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_RecordStartParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setServiceIndex(long value) {
    malJNI.MAL_PVR_RecordStartParams_serviceIndex_set(swigCPtr, this, value);
  }

  public long getServiceIndex() {
    return malJNI.MAL_PVR_RecordStartParams_serviceIndex_get(swigCPtr, this);
  }

  public void setMediaID(long value) {
    malJNI.MAL_PVR_RecordStartParams_mediaID_set(swigCPtr, this, value);
  }

  public long getMediaID() {
    return malJNI.MAL_PVR_RecordStartParams_mediaID_get(swigCPtr, this);
  }

  public void setClientTag(long value) {
    malJNI.MAL_PVR_RecordStartParams_clientTag_set(swigCPtr, this, value);
  }

  public long getClientTag() {
    return malJNI.MAL_PVR_RecordStartParams_clientTag_get(swigCPtr, this);
  }

  public MAL_PVR_RecordStartParams() {
    this(malJNI.new_MAL_PVR_RecordStartParams(), true);
  }

}
