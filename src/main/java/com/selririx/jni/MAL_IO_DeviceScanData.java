/*
 * Wraps a native record holding only a device ID, read and written through malJNI at the stored
 * address. The public constructor allocates the record and owns it. delete releases it once and
 * zeroes cPtr, so the call from finalize after an explicit delete does nothing.
 */
package com.selririx.jni;

public class MAL_IO_DeviceScanData {
  private transient long cPtr;
  protected transient boolean memOwn;

  protected MAL_IO_DeviceScanData(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  protected static long getCPtr(MAL_IO_DeviceScanData obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      if (memOwn) {
        memOwn = false;
        malJNI.delete_MAL_IO_DeviceScanData(cPtr);
      }
      cPtr = 0;
    }
  }

  public void setDeviceID(long value) {
    malJNI.MAL_IO_DeviceScanData_deviceID_set(cPtr, this, value);
  }

  public long getDeviceID() {
    return malJNI.MAL_IO_DeviceScanData_deviceID_get(cPtr, this);
  }

  public MAL_IO_DeviceScanData() {
    this(malJNI.new_MAL_IO_DeviceScanData(), true);
  }

}
