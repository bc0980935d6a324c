/*
 * Wraps one native channel event record for Java: the constructor allocates and owns it through
 * malJNI, the accessors read and write its locked flag and service index through the held pointer,
 * and delete or finalization frees it at most once.
 */
package com.selririx.jni;

public class MAL_PC_ChannelEventData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PC_ChannelEventData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PC_ChannelEventData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Repeat calls are harmless: the ownership flag is cleared before the native free and the
   * pointer is zeroed after, so a second delete, or finalize after an explicit delete, frees
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PC_ChannelEventData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLocked(int value) {
    malJNI.MAL_PC_ChannelEventData_locked_set(swigCPtr, this, value);
  }

  public int getLocked() {
    return malJNI.MAL_PC_ChannelEventData_locked_get(swigCPtr, this);
  }

  public void setServiceIndex(long value) {
    malJNI.MAL_PC_ChannelEventData_serviceIndex_set(swigCPtr, this, value);
  }

  public long getServiceIndex() {
    return malJNI.MAL_PC_ChannelEventData_serviceIndex_get(swigCPtr, this);
  }

  public MAL_PC_ChannelEventData() {
    this(malJNI.new_MAL_PC_ChannelEventData(), true);
  }

}
