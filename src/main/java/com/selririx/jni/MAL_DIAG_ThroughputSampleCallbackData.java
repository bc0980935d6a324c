/*
 * Wraps a native struct with three BigInteger fields: bytes transferred, transfer duration and
 * download speed. Each accessor passes the stored native address and this wrapper to a matching
 * malJNI call. Only an instance whose swigCMemOwn is true frees the struct, once, in delete or
 * finalize.
 */
package com.selririx.jni;

import java.math.BigInteger;

public class MAL_DIAG_ThroughputSampleCallbackData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_DIAG_ThroughputSampleCallbackData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives native code the raw address to pass on, and maps a null wrapper to 0.
   */
  protected static long getCPtr(MAL_DIAG_ThroughputSampleCallbackData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_DIAG_ThroughputSampleCallbackData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setBytesTransferred(BigInteger value) {
    malJNI.MAL_DIAG_ThroughputSampleCallbackData_bytesTransferred_set(swigCPtr, this, value);
  }

  public BigInteger getBytesTransferred() {
    return malJNI.MAL_DIAG_ThroughputSampleCallbackData_bytesTransferred_get(swigCPtr, this);
  }

  public void setTransferDuration(BigInteger value) {
    malJNI.MAL_DIAG_ThroughputSampleCallbackData_transferDuration_set(swigCPtr, this, value);
  }

  public BigInteger getTransferDuration() {
    return malJNI.MAL_DIAG_ThroughputSampleCallbackData_transferDuration_get(swigCPtr, this);
  }

  public void setDownloadSpeed(BigInteger value) {
    malJNI.MAL_DIAG_ThroughputSampleCallbackData_downloadSpeed_set(swigCPtr, this, value);
  }

  public BigInteger getDownloadSpeed() {
    return malJNI.MAL_DIAG_ThroughputSampleCallbackData_downloadSpeed_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native struct and takes ownership of it, so this wrapper must be deleted or
   * collected for the struct to be freed.
   */
  public MAL_DIAG_ThroughputSampleCallbackData() {
    this(malJNI.new_MAL_DIAG_ThroughputSampleCallbackData(), true);
  }

}
