/*
 * Wraps a native struct that pairs a device id with a signal-available flag, and forwards each
 * field to malJNI with the struct address. Only wrappers made by the public constructor own and
 * free the struct.
 */
package com.selririx.jni;

public class MAL_IO_VideoSignalChangedData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_IO_VideoSignalChangedData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_IO_VideoSignalChangedData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The zero check turns a second delete, or finalize after an explicit one, into a no-op.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_IO_VideoSignalChangedData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDeviceID(long value) {
    malJNI.MAL_IO_VideoSignalChangedData_deviceID_set(swigCPtr, this, value);
  }

  public long getDeviceID() {
    return malJNI.MAL_IO_VideoSignalChangedData_deviceID_get(swigCPtr, this);
  }

  public void setSignalAvailable(int value) {
    // The flag is a plain int; Java applies no boolean mapping.
    malJNI.MAL_IO_VideoSignalChangedData_signalAvailable_set(swigCPtr, this, value);
  }

  public int getSignalAvailable() {
    return malJNI.MAL_IO_VideoSignalChangedData_signalAvailable_get(swigCPtr, this);
  }

  public MAL_IO_VideoSignalChangedData() {
    this(malJNI.new_MAL_IO_VideoSignalChangedData(), true);
  }

}
