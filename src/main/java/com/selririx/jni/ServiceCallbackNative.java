/*
 * Java side of a native service callback whose native run can reach Java overrides through the
 * director link made in the public constructor. Native memory is freed by delete or finalize only
 * while this wrapper owns it, and swigReleaseOwnership or swigTakeOwnership hands that duty to
 * native code or back.
 */
package com.selririx.jni;

public class ServiceCallbackNative {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ServiceCallbackNative(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ServiceCallbackNative obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Safe to call more than once: the first call frees the native object if owned and zeroes the
   * address, so later calls skip everything.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_ServiceCallbackNative(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Drops the address without freeing, because ownership is cleared before delete runs.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    callbacksJNI.ServiceCallbackNative_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    callbacksJNI.ServiceCallbackNative_change_ownership(this, swigCPtr, true);
  }

  /**
   * Unlike the other callbacks, signalQuality arrives as a double; the class check sends subclass
   * super calls to the explicit native variant so they do not loop into the override.
   */
  public void run(int serviceEvent, int serviceId, int serviceStatus, int signalStrength, double signalQuality, String p_buffer, int size) {
    if (getClass() == ServiceCallbackNative.class) callbacksJNI.ServiceCallbackNative_run(swigCPtr, this, serviceEvent, serviceId, serviceStatus, signalStrength, signalQuality, p_buffer, size); else callbacksJNI.ServiceCallbackNative_runSwigExplicitServiceCallbackNative(swigCPtr, this, serviceEvent, serviceId, serviceStatus, signalStrength, signalQuality, p_buffer, size);
  }

  public ServiceCallbackNative() {
    this(callbacksJNI.new_ServiceCallbackNative(), true);
    // Runs after this(...) so it can use the new address and the owned flag.
    callbacksJNI.ServiceCallbackNative_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
