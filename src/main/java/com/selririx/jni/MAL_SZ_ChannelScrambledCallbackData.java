/*
 * Wraps one malJNI record of a route and a scrambled-channel value by its address. Every getter
 * and setter forwards that address with this object to malJNI. delete releases the record only
 * when this wrapper owns it.
 */
package com.selririx.jni;

public class MAL_SZ_ChannelScrambledCallbackData {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  protected MAL_SZ_ChannelScrambledCallbackData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(MAL_SZ_ChannelScrambledCallbackData obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before malJNI is called, and the address is zeroed even for a
   * borrowed record. This makes repeated calls do nothing.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_SZ_ChannelScrambledCallbackData(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void setLiveRoute(long value) {
    malJNI.MAL_SZ_ChannelScrambledCallbackData_liveRoute_set(nativePtr, this, value);
  }

  public long getLiveRoute() {
    return malJNI.MAL_SZ_ChannelScrambledCallbackData_liveRoute_get(nativePtr, this);
  }

  public void setChannelScrambled(int value) {
    malJNI.MAL_SZ_ChannelScrambledCallbackData_channelScrambled_set(nativePtr, this, value);
  }

  public int getChannelScrambled() {
    return malJNI.MAL_SZ_ChannelScrambledCallbackData_channelScrambled_get(nativePtr, this);
  }

  public MAL_SZ_ChannelScrambledCallbackData() {
    // Takes ownership of a freshly created record; callers should call delete rather than wait for
    // finalize.
    this(malJNI.new_MAL_SZ_ChannelScrambledCallbackData(), true);
  }

}
