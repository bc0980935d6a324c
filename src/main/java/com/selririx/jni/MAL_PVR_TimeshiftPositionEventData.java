/*
 * Exposes a native event record with seven fields: a route ID, record and playback positions by
 * space and by time, and two int values for begin and end. Each getter or setter makes one malJNI
 * call with the stored address, so no value is cached in Java and every read reflects the native
 * record at that moment. Whether delete frees the record depends on the ownership flag given when
 * the wrapper was built.
 */
package com.selririx.jni;

public class MAL_PVR_TimeshiftPositionEventData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete frees the record; a wrapper over a record owned elsewhere
   * passes false and only drops its address.
   */
  protected MAL_PVR_TimeshiftPositionEventData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_TimeshiftPositionEventData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * After this runs the address is 0, so any later accessor call passes 0 to malJNI.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_TimeshiftPositionEventData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRouteID(long value) {
    malJNI.MAL_PVR_TimeshiftPositionEventData_routeID_set(swigCPtr, this, value);
  }

  public long getRouteID() {
    return malJNI.MAL_PVR_TimeshiftPositionEventData_routeID_get(swigCPtr, this);
  }

  public void setRecordSpacePosition(long value) {
    malJNI.MAL_PVR_TimeshiftPositionEventData_recordSpacePosition_set(swigCPtr, this, value);
  }

  public long getRecordSpacePosition() {
    return malJNI.MAL_PVR_TimeshiftPositionEventData_recordSpacePosition_get(swigCPtr, this);
  }

  public void setRecordTimePosition(long value) {
    malJNI.MAL_PVR_TimeshiftPositionEventData_recordTimePosition_set(swigCPtr, this, value);
  }

  public long getRecordTimePosition() {
    return malJNI.MAL_PVR_TimeshiftPositionEventData_recordTimePosition_get(swigCPtr, this);
  }

  public void setPlaybackSpacePosition(long value) {
    malJNI.MAL_PVR_TimeshiftPositionEventData_playbackSpacePosition_set(swigCPtr, this, value);
  }

  public long getPlaybackSpacePosition() {
    return malJNI.MAL_PVR_TimeshiftPositionEventData_playbackSpacePosition_get(swigCPtr, this);
  }

  public void setPlaybackTimePosition(long value) {
    malJNI.MAL_PVR_TimeshiftPositionEventData_playbackTimePosition_set(swigCPtr, this, value);
  }

  public long getPlaybackTimePosition() {
    return malJNI.MAL_PVR_TimeshiftPositionEventData_playbackTimePosition_get(swigCPtr, this);
  }

  /**
   * playbackBegin and playbackEnd are carried as int, not boolean; the value is passed through
   * unchanged.
   */
  public void setPlaybackBegin(int value) {
    malJNI.MAL_PVR_TimeshiftPositionEventData_playbackBegin_set(swigCPtr, this, value);
  }

  public int getPlaybackBegin() {
    return malJNI.MAL_PVR_TimeshiftPositionEventData_playbackBegin_get(swigCPtr, this);
  }

  public void setPlaybackEnd(int value) {
    malJNI.MAL_PVR_TimeshiftPositionEventData_playbackEnd_set(swigCPtr, this, value);
  }

  public int getPlaybackEnd() {
    return malJNI.MAL_PVR_TimeshiftPositionEventData_playbackEnd_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record and takes ownership, so delete or finalize will free it.
   */
  public MAL_PVR_TimeshiftPositionEventData() {
    this(malJNI.new_MAL_PVR_TimeshiftPositionEventData(), true);
  }

}
