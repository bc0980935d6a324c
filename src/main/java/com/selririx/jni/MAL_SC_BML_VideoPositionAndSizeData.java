/*
 * Wraps a native struct of video position and size by its raw address; each setter and getter pair
 * hands that address and this wrapper to a native call for one field, with values carried as Java
 * long. The public constructor allocates the struct and marks it owned, so delete or finalize
 * frees it; wrappers built with cMemoryOwn false never free it.
 */
package com.selririx.jni;

public class MAL_SC_BML_VideoPositionAndSizeData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_SC_BML_VideoPositionAndSizeData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_SC_BML_VideoPositionAndSizeData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads cannot both see a nonzero address and free the struct twice; after
   * it runs, the accessors pass address 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_SC_BML_VideoPositionAndSizeData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setVideoPosX(long value) {
    callbacksJNI.MAL_SC_BML_VideoPositionAndSizeData_videoPosX_set(swigCPtr, this, value);
  }

  public long getVideoPosX() {
    return callbacksJNI.MAL_SC_BML_VideoPositionAndSizeData_videoPosX_get(swigCPtr, this);
  }

  public void setVideoPosY(long value) {
    callbacksJNI.MAL_SC_BML_VideoPositionAndSizeData_videoPosY_set(swigCPtr, this, value);
  }

  public long getVideoPosY() {
    return callbacksJNI.MAL_SC_BML_VideoPositionAndSizeData_videoPosY_get(swigCPtr, this);
  }

  public void setVideoWidth(long value) {
    callbacksJNI.MAL_SC_BML_VideoPositionAndSizeData_videoWidth_set(swigCPtr, this, value);
  }

  public long getVideoWidth() {
    return callbacksJNI.MAL_SC_BML_VideoPositionAndSizeData_videoWidth_get(swigCPtr, this);
  }

  public void setVideoHeight(long value) {
    callbacksJNI.MAL_SC_BML_VideoPositionAndSizeData_videoHeight_set(swigCPtr, this, value);
  }

  public long getVideoHeight() {
    return callbacksJNI.MAL_SC_BML_VideoPositionAndSizeData_videoHeight_get(swigCPtr, this);
  }

  public MAL_SC_BML_VideoPositionAndSizeData() {
    this(callbacksJNI.new_MAL_SC_BML_VideoPositionAndSizeData(), true);
  }

}
