/*
 * Holds a pointer to a native settings object and a flag saying whether this wrapper owns it. The
 * constructor allocates natively and takes ownership, and delete, called directly or from
 * finalize, frees owned memory once.
 */
package com.selririx.jni;

public class MAL_ROUTE_InputOutputSettings {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_ROUTE_InputOutputSettings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_ROUTE_InputOutputSettings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing the flag and zeroing the pointer makes any later call, including the one from
   * finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_ROUTE_InputOutputSettings(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MAL_ROUTE_InputOutputSettings() {
    this(malJNI.new_MAL_ROUTE_InputOutputSettings(), true);
  }

}
