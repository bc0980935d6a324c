/*
 * Keeps one pointer value as a long, readable only through getCPtr.
 */
package com.selririx.jni;

public class SWIGTYPE_p__MAL_IO_DeviceType {
  private transient long swigCPtr;

  protected SWIGTYPE_p__MAL_IO_DeviceType(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p__MAL_IO_DeviceType() {
    swigCPtr = 0;
  }

  /**
   * A null reference yields 0 rather than an exception.
   */
  protected static long getCPtr(SWIGTYPE_p__MAL_IO_DeviceType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
