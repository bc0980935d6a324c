/*
 * Wraps a native record that pairs a device ID with an afd value, accessed through malJNI using
 * the stored address. The public constructor allocates the record and owns it. delete frees the
 * record only when owned and then zeroes cPtr, so a repeat call, including the one from finalize,
 * does nothing.
 */
package com.selririx.jni;

public class MAL_IO_AfdData {
  private transient long cPtr;
  protected transient boolean memOwn;

  protected MAL_IO_AfdData(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  protected static long getCPtr(MAL_IO_AfdData obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      if (memOwn) {
        memOwn = false;
        malJNI.delete_MAL_IO_AfdData(cPtr);
      }
      cPtr = 0;
    }
  }

  public void setDeviceID(long value) {
    malJNI.MAL_IO_AfdData_deviceID_set(cPtr, this, value);
  }

  public long getDeviceID() {
    return malJNI.MAL_IO_AfdData_deviceID_get(cPtr, this);
  }

  public void setAfd(short value) {
    malJNI.MAL_IO_AfdData_afd_set(cPtr, this, value);
  }

  public short getAfd() {
    return malJNI.MAL_IO_AfdData_afd_get(cPtr, this);
  }

  public MAL_IO_AfdData() {
    this(malJNI.new_MAL_IO_AfdData(), true);
  }

}
