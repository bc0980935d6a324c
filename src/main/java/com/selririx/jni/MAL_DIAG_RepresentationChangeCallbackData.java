/*
 * Wraps a native struct holding a bitrate and a type, each read and written as a BigInteger
 * through malJNI calls on the stored native address. The public constructor allocates the struct
 * and owns it, and delete or finalize frees it once.
 */
package com.selririx.jni;

import java.math.BigInteger;

public class MAL_DIAG_RepresentationChangeCallbackData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_DIAG_RepresentationChangeCallbackData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_DIAG_RepresentationChangeCallbackData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete, so a second call, or finalize after an explicit
   * delete, never frees the struct twice. The address is zeroed even for wrappers that do not own
   * it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_DIAG_RepresentationChangeCallbackData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setBitrate(BigInteger value) {
    malJNI.MAL_DIAG_RepresentationChangeCallbackData_bitrate_set(swigCPtr, this, value);
  }

  public BigInteger getBitrate() {
    return malJNI.MAL_DIAG_RepresentationChangeCallbackData_bitrate_get(swigCPtr, this);
  }

  public void setType(BigInteger value) {
    malJNI.MAL_DIAG_RepresentationChangeCallbackData_type_set(swigCPtr, this, value);
  }

  public BigInteger getType() {
    return malJNI.MAL_DIAG_RepresentationChangeCallbackData_type_get(swigCPtr, this);
  }

  public MAL_DIAG_RepresentationChangeCallbackData() {
    this(malJNI.new_MAL_DIAG_RepresentationChangeCallbackData(), true);
  }

}
