/*
 * Wraps a native caller object that holds one usage-history logger callback. setCallback installs
 * a UsageHistoryLoggerCallbackNative, getCallback reads it back and delCallback removes it. The
 * wrapper owns the native caller it creates and frees it through delete or finalize.
 */
package com.selririx.jni;

public class UsageHistoryLoggerCallbackNativeCaller {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected UsageHistoryLoggerCallbackNativeCaller(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UsageHistoryLoggerCallbackNativeCaller obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_UsageHistoryLoggerCallbackNativeCaller(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public UsageHistoryLoggerCallbackNativeCaller() {
    this(callbacksJNI.new_UsageHistoryLoggerCallbackNativeCaller(), true);
  }

  public void delCallback() {
    callbacksJNI.UsageHistoryLoggerCallbackNativeCaller_delCallback(swigCPtr, this);
  }

  public void setCallback(UsageHistoryLoggerCallbackNative obj) {
    // A null obj goes across as pointer 0 together with the null reference.
    callbacksJNI.UsageHistoryLoggerCallbackNativeCaller_setCallback(swigCPtr, this, UsageHistoryLoggerCallbackNative.getCPtr(obj), obj);
  }

  public UsageHistoryLoggerCallbackNative getCallback() {
    long cPtr = callbacksJNI.UsageHistoryLoggerCallbackNativeCaller_getCallback(swigCPtr, this);
    // The returned wrapper does not own the native callback, so deleting it leaves the installed
    // callback in place; a 0 pointer gives null.
    return (cPtr == 0) ? null : new UsageHistoryLoggerCallbackNative(cPtr, false);
  }

}
