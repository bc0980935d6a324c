/*
 * Java handle for a native record of seven short-valued rendering obligation fields, from
 * recording control through encryption mode. Each getter and setter passes the native address in
 * swigCPtr to callbacksJNI, and the instance made by the public constructor owns the record until
 * delete or finalize releases it.
 */
package com.selririx.jni;

@SuppressWarnings("all")
public class MAL_DRM_RenderingObligation {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_DRM_RenderingObligation(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_DRM_RenderingObligation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Zeroing swigCPtr after the free keeps finalize from releasing the same record again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_DRM_RenderingObligation(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Setters write straight into the native record and keep no Java copy, so the matching getter
   * returns whatever the record holds now, including changes made from the native side.
   */
  public void setDigitalRecordingControlData(short value) {
    callbacksJNI.MAL_DRM_RenderingObligation_digitalRecordingControlData_set(swigCPtr, this, value);
  }

  /**
   * Returns a signed 16-bit Java short. Masking with 0xFFFF gives the unsigned reading, e.g. -1
   * reads as 65535.
   */
  public short getDigitalRecordingControlData() {
    return callbacksJNI.MAL_DRM_RenderingObligation_digitalRecordingControlData_get(swigCPtr, this);
  }

  public void setCopyControlType(short value) {
    callbacksJNI.MAL_DRM_RenderingObligation_copyControlType_set(swigCPtr, this, value);
  }

  public short getCopyControlType() {
    return callbacksJNI.MAL_DRM_RenderingObligation_copyControlType_get(swigCPtr, this);
  }

  public void setApsControlData(short value) {
    callbacksJNI.MAL_DRM_RenderingObligation_apsControlData_set(swigCPtr, this, value);
  }

  public short getApsControlData() {
    return callbacksJNI.MAL_DRM_RenderingObligation_apsControlData_get(swigCPtr, this);
  }

  public void setImageConstraintToken(short value) {
    callbacksJNI.MAL_DRM_RenderingObligation_imageConstraintToken_set(swigCPtr, this, value);
  }

  public short getImageConstraintToken() {
    return callbacksJNI.MAL_DRM_RenderingObligation_imageConstraintToken_get(swigCPtr, this);
  }

  public void setRetentionMode(short value) {
    callbacksJNI.MAL_DRM_RenderingObligation_retentionMode_set(swigCPtr, this, value);
  }

  public short getRetentionMode() {
    return callbacksJNI.MAL_DRM_RenderingObligation_retentionMode_get(swigCPtr, this);
  }

  public void setRetentionState(short value) {
    callbacksJNI.MAL_DRM_RenderingObligation_retentionState_set(swigCPtr, this, value);
  }

  public short getRetentionState() {
    return callbacksJNI.MAL_DRM_RenderingObligation_retentionState_get(swigCPtr, this);
  }

  public void setEncryptionMode(short value) {
    callbacksJNI.MAL_DRM_RenderingObligation_encryptionMode_set(swigCPtr, this, value);
  }

  public short getEncryptionMode() {
    return callbacksJNI.MAL_DRM_RenderingObligation_encryptionMode_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record through callbacksJNI and marks it owned, so delete frees it.
   */
  public MAL_DRM_RenderingObligation() {
    this(callbacksJNI.new_MAL_DRM_RenderingObligation(), true);
  }

}
