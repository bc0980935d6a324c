/*
 * Holds a native video representation record with a bit rate, width, height, frame rate, codec
 * string and libav codec id. Every getter and setter reads or writes the native field directly, so
 * nothing is cached in Java. The record is freed only if this wrapper owns it, and only once,
 * through delete() or finalization.
 */
package com.selririx.jni;

public class MAL_VIDEO_Representation {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_VIDEO_Representation(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_VIDEO_Representation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is dropped before the native free and the address is set to 0 afterward, so repeated
   * calls do nothing. Accessors called after this pass address 0 to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_VIDEO_Representation(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setBit_rate(int value) {
    callbacksJNI.MAL_VIDEO_Representation_bit_rate_set(swigCPtr, this, value);
  }

  public int getBit_rate() {
    return callbacksJNI.MAL_VIDEO_Representation_bit_rate_get(swigCPtr, this);
  }

  public void setWidth(int value) {
    callbacksJNI.MAL_VIDEO_Representation_width_set(swigCPtr, this, value);
  }

  public int getWidth() {
    return callbacksJNI.MAL_VIDEO_Representation_width_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    callbacksJNI.MAL_VIDEO_Representation_height_set(swigCPtr, this, value);
  }

  public int getHeight() {
    return callbacksJNI.MAL_VIDEO_Representation_height_get(swigCPtr, this);
  }

  public void setFrame_rate(float value) {
    callbacksJNI.MAL_VIDEO_Representation_frame_rate_set(swigCPtr, this, value);
  }

  public float getFrame_rate() {
    return callbacksJNI.MAL_VIDEO_Representation_frame_rate_get(swigCPtr, this);
  }

  public void setCodec(String value) {
    callbacksJNI.MAL_VIDEO_Representation_codec_set(swigCPtr, this, value);
  }

  public String getCodec() {
    return callbacksJNI.MAL_VIDEO_Representation_codec_get(swigCPtr, this);
  }

  public void setLibav_codec_id(int value) {
    callbacksJNI.MAL_VIDEO_Representation_libav_codec_id_set(swigCPtr, this, value);
  }

  public int getLibav_codec_id() {
    return callbacksJNI.MAL_VIDEO_Representation_libav_codec_id_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record and takes ownership of it, so delete() will free it.
   */
  public MAL_VIDEO_Representation() {
    this(callbacksJNI.new_MAL_VIDEO_Representation(), true);
  }

}
