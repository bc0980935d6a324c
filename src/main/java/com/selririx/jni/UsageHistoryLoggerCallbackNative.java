/*
 * Wraps a native usage-history logger callback through a pointer and an ownership flag, and
 * registers the Java instance with it so native code can reach run. delete frees the native object
 * only while this wrapper owns it, and the ownership methods hand that duty between Java and
 * native code.
 */
package com.selririx.jni;

public class UsageHistoryLoggerCallbackNative {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected UsageHistoryLoggerCallbackNative(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UsageHistoryLoggerCallbackNative obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Zeroes the pointer after the first call, so later calls from finalize or from code do nothing
   * and the native object is not freed twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_UsageHistoryLoggerCallbackNative(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership first, so delete only drops the pointer and the native object stays alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    callbacksJNI.UsageHistoryLoggerCallbackNative_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    callbacksJNI.UsageHistoryLoggerCallbackNative_change_ownership(this, swigCPtr, true);
  }

  /**
   * An object of exactly this class uses the plain native entry, while a subclass uses the
   * explicit entry; maxLogFile passes through unchanged.
   */
  public void run(int maxLogFile) {
    if (getClass() == UsageHistoryLoggerCallbackNative.class) callbacksJNI.UsageHistoryLoggerCallbackNative_run(swigCPtr, this, maxLogFile); else callbacksJNI.UsageHistoryLoggerCallbackNative_runSwigExplicitUsageHistoryLoggerCallbackNative(swigCPtr, this, maxLogFile);
  }

  /**
   * The connect call needs the swigCPtr set by this(...), so the order of these two steps matters.
   */
  public UsageHistoryLoggerCallbackNative() {
    this(callbacksJNI.new_UsageHistoryLoggerCallbackNative(), true);
    callbacksJNI.UsageHistoryLoggerCallbackNative_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
