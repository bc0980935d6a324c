/*
 * Wraps a native playback-start parameter record in a Java object. The public constructor asks
 * malJNI for a new record and owns it. Each accessor forwards the stored handle to malJNI to read
 * or write one field. delete, which finalize also calls, releases the record at most once.
 */
package com.selririx.jni;

public class MAL_PVR_PlaybackStartParams {
  /**
   * The handle passed to every malJNI call; it is 0 after delete, and that 0 is then what the
   * accessors pass.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PVR_PlaybackStartParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_PlaybackStartParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_PlaybackStartParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setMediaID(long value) {
    malJNI.MAL_PVR_PlaybackStartParams_mediaID_set(swigCPtr, this, value);
  }

  public long getMediaID() {
    return malJNI.MAL_PVR_PlaybackStartParams_mediaID_get(swigCPtr, this);
  }

  public void setClientTag(long value) {
    malJNI.MAL_PVR_PlaybackStartParams_clientTag_set(swigCPtr, this, value);
  }

  public long getClientTag() {
    return malJNI.MAL_PVR_PlaybackStartParams_clientTag_get(swigCPtr, this);
  }

  public MAL_PVR_PlaybackStartParams() {
    this(malJNI.new_MAL_PVR_PlaybackStartParams(), true);
  }

}
