/*
 * Wraps a native live settings structure; each getter and setter reads or writes one field through
 * malJNI using the held pointer. Enum fields cross as ints converted by each enum's swigToEnum,
 * and the video position crosses as a pointer to a separately wrapped object. Memory is freed only
 * when this wrapper owns it, through delete or finalize.
 */
package com.selririx.jni;

public class MAL_ROUTE_LiveSettings {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_ROUTE_LiveSettings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_ROUTE_LiveSettings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before the native free and zeroes the pointer after, so a second call frees
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_ROUTE_LiveSettings(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The long is passed through as is, with no range or meaning checked on the Java side.
   */
  public void setComponentSettings(long value) {
    malJNI.MAL_ROUTE_LiveSettings_componentSettings_set(swigCPtr, this, value);
  }

  public long getComponentSettings() {
    return malJNI.MAL_ROUTE_LiveSettings_componentSettings_get(swigCPtr, this);
  }

  /**
   * A null value sends pointer 0, since getCPtr maps null to 0; the object itself is also passed
   * so it stays reachable during the call.
   */
  public void setVideoPosition(MAL_ROUTE_VideoPosition value) {
    malJNI.MAL_ROUTE_LiveSettings_videoPosition_set(swigCPtr, this, MAL_ROUTE_VideoPosition.getCPtr(value), value);
  }

  /**
   * Returns null for a zero pointer; otherwise the wrapper is created without ownership, so
   * deleting or finalizing it never frees the native memory.
   */
  public MAL_ROUTE_VideoPosition getVideoPosition() {
    long cPtr = malJNI.MAL_ROUTE_LiveSettings_videoPosition_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MAL_ROUTE_VideoPosition(cPtr, false);
  }

  public void setStreamComponents(long value) {
    malJNI.MAL_ROUTE_LiveSettings_streamComponents_set(swigCPtr, this, value);
  }

  public long getStreamComponents() {
    return malJNI.MAL_ROUTE_LiveSettings_streamComponents_get(swigCPtr, this);
  }

  public void setStreamComponentsStatus(MAL_ROUTE_StreamComponentsStatus value) {
    malJNI.MAL_ROUTE_LiveSettings_streamComponentsStatus_set(swigCPtr, this, value.swigValue());
  }

  public MAL_ROUTE_StreamComponentsStatus getStreamComponentsStatus() {
    // Throws IllegalArgumentException if the native field holds an int that matches neither status
    // constant.
    return MAL_ROUTE_StreamComponentsStatus.swigToEnum(malJNI.MAL_ROUTE_LiveSettings_streamComponentsStatus_get(swigCPtr, this));
  }

  /**
   * A null value throws NullPointerException at swigValue(), as in the other enum setters here.
   */
  public void setVideoDecoderMode(MAL_ROUTE_VideoDecoderMode value) {
    malJNI.MAL_ROUTE_LiveSettings_videoDecoderMode_set(swigCPtr, this, value.swigValue());
  }

  public MAL_ROUTE_VideoDecoderMode getVideoDecoderMode() {
    // Throws IllegalArgumentException for a native int matching neither decoder mode constant.
    return MAL_ROUTE_VideoDecoderMode.swigToEnum(malJNI.MAL_ROUTE_LiveSettings_videoDecoderMode_get(swigCPtr, this));
  }

  public void setVideoCapability(MAL_ROUTE_VideoCapability value) {
    malJNI.MAL_ROUTE_LiveSettings_videoCapability_set(swigCPtr, this, value.swigValue());
  }

  public MAL_ROUTE_VideoCapability getVideoCapability() {
    // Throws IllegalArgumentException for a native int matching neither capability constant.
    return MAL_ROUTE_VideoCapability.swigToEnum(malJNI.MAL_ROUTE_LiveSettings_videoCapability_get(swigCPtr, this));
  }

  public MAL_ROUTE_LiveSettings() {
    this(malJNI.new_MAL_ROUTE_LiveSettings(), true);
  }

}
