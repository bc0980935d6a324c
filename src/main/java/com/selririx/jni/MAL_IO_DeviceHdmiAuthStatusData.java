/*
 * Wraps a native record that pairs a device ID with an integer HDMI auth status, accessed through
 * malJNI using the stored address. The public constructor allocates the record and owns it. delete
 * frees the record only if owned and always zeroes cPtr, so later calls find nothing to release.
 */
package com.selririx.jni;

public class MAL_IO_DeviceHdmiAuthStatusData {
  private transient long cPtr;
  /**
   * When true, delete frees the native record; a wrapper built with false never frees it.
   */
  protected transient boolean memOwn;

  protected MAL_IO_DeviceHdmiAuthStatusData(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  protected static long getCPtr(MAL_IO_DeviceHdmiAuthStatusData obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      if (memOwn) {
        memOwn = false;
        malJNI.delete_MAL_IO_DeviceHdmiAuthStatusData(cPtr);
      }
      cPtr = 0;
    }
  }

  public void setDeviceID(long value) {
    malJNI.MAL_IO_DeviceHdmiAuthStatusData_deviceID_set(cPtr, this, value);
  }

  public long getDeviceID() {
    return malJNI.MAL_IO_DeviceHdmiAuthStatusData_deviceID_get(cPtr, this);
  }

  public void setHdmiAuthStatus(int value) {
    malJNI.MAL_IO_DeviceHdmiAuthStatusData_hdmiAuthStatus_set(cPtr, this, value);
  }

  public int getHdmiAuthStatus() {
    return malJNI.MAL_IO_DeviceHdmiAuthStatusData_hdmiAuthStatus_get(cPtr, this);
  }

  public MAL_IO_DeviceHdmiAuthStatusData() {
    this(malJNI.new_MAL_IO_DeviceHdmiAuthStatusData(), true);
  }

}
