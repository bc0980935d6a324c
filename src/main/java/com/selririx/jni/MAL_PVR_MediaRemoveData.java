/*
 * Wraps a native record that carries a title and a handle, keeping only its address in swigCPtr
 * and forwarding each get and set to a static malJNI call. Ownership and release follow the same
 * delete() and finalize() rules as the media-info wrapper.
 */
package com.selririx.jni;

public class MAL_PVR_MediaRemoveData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PVR_MediaRemoveData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_MediaRemoveData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees the record only if this wrapper owns it, then zeroes the address so that repeated calls
   * do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_MediaRemoveData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setTitle(String value) {
    malJNI.MAL_PVR_MediaRemoveData_title_set(swigCPtr, this, value);
  }

  public String getTitle() {
    return malJNI.MAL_PVR_MediaRemoveData_title_get(swigCPtr, this);
  }

  public void setHandle(long value) {
    malJNI.MAL_PVR_MediaRemoveData_handle_set(swigCPtr, this, value);
  }

  public long getHandle() {
    return malJNI.MAL_PVR_MediaRemoveData_handle_get(swigCPtr, this);
  }

  public MAL_PVR_MediaRemoveData() {
    this(malJNI.new_MAL_PVR_MediaRemoveData(), true);
  }

}
