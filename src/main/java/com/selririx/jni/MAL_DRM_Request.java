/*
 * Java handle for a native request record holding a byte-buffer reference, its size as a separate
 * long, and a pssh string. All three are accessed through callbacksJNI by the address in swigCPtr.
 */
package com.selririx.jni;

@SuppressWarnings("all")
public class MAL_DRM_Request {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_DRM_Request(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_DRM_Request obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_DRM_Request(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Only the buffer's address is stored. The size is not derived from it and must be set
   * separately with setRequestSize.
   */
  public void setRequest(SWIGTYPE_p_unsigned_char value) {
    callbacksJNI.MAL_DRM_Request_request_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  /**
   * Returns a new non-owning wrapper over the stored address, or null when that address is 0.
   */
  public SWIGTYPE_p_unsigned_char getRequest() {
    long cPtr = callbacksJNI.MAL_DRM_Request_request_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public void setRequestSize(long value) {
    callbacksJNI.MAL_DRM_Request_requestSize_set(swigCPtr, this, value);
  }

  public long getRequestSize() {
    return callbacksJNI.MAL_DRM_Request_requestSize_get(swigCPtr, this);
  }

  public void setPssh(String value) {
    callbacksJNI.MAL_DRM_Request_pssh_set(swigCPtr, this, value);
  }

  public String getPssh() {
    return callbacksJNI.MAL_DRM_Request_pssh_get(swigCPtr, this);
  }

  public MAL_DRM_Request() {
    this(callbacksJNI.new_MAL_DRM_Request(), true);
  }

}
