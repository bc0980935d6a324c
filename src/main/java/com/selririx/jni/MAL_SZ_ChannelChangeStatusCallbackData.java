/*
 * Wraps one malJNI record holding a route, a channel-changed value and a reason, keeping its
 * address and an ownership flag. Each accessor sends the address and this object to malJNI. delete
 * releases an owned record once and then zeroes the address.
 */
package com.selririx.jni;

public class MAL_SZ_ChannelChangeStatusCallbackData {
  private transient long nativePtr;
  /**
   * Cleared by delete before release. This lets finalize run after an explicit delete without a
   * second release.
   */
  protected transient boolean swigCMemOwn;

  protected MAL_SZ_ChannelChangeStatusCallbackData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(MAL_SZ_ChannelChangeStatusCallbackData obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so two threads calling delete, or delete and finalize together, cannot both see
   * a nonzero owned address.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_SZ_ChannelChangeStatusCallbackData(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void setLiveRoute(long value) {
    malJNI.MAL_SZ_ChannelChangeStatusCallbackData_liveRoute_set(nativePtr, this, value);
  }

  public long getLiveRoute() {
    return malJNI.MAL_SZ_ChannelChangeStatusCallbackData_liveRoute_get(nativePtr, this);
  }

  public void setChannelChanged(int value) {
    malJNI.MAL_SZ_ChannelChangeStatusCallbackData_channelChanged_set(nativePtr, this, value);
  }

  public int getChannelChanged() {
    return malJNI.MAL_SZ_ChannelChangeStatusCallbackData_channelChanged_get(nativePtr, this);
  }

  public void setReason(MAL_SZ_ServiceChangedStateReason value) {
    // The enum is stored by its integer value, and a null argument fails at swigValue().
    malJNI.MAL_SZ_ChannelChangeStatusCallbackData_reason_set(nativePtr, this, value.swigValue());
  }

  public MAL_SZ_ServiceChangedStateReason getReason() {
    // The raw integer from malJNI is turned back into a constant. Any value that has no matching
    // constant is resolved by that enum's own lookup.
    return MAL_SZ_ServiceChangedStateReason.swigToEnum(malJNI.MAL_SZ_ChannelChangeStatusCallbackData_reason_get(nativePtr, this));
  }

  public MAL_SZ_ChannelChangeStatusCallbackData() {
    // The new record is owned here, so it must be released by delete or finalize.
    this(malJNI.new_MAL_SZ_ChannelChangeStatusCallbackData(), true);
  }

}
