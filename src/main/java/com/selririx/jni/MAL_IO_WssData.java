/*
 * Wraps a native struct holding a device id and a short wss value, forwarding field access to
 * malJNI with the struct address; the public constructor allocates the struct and owns it.
 */
package com.selririx.jni;

public class MAL_IO_WssData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_IO_WssData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_IO_WssData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_IO_WssData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDeviceID(long value) {
    malJNI.MAL_IO_WssData_deviceID_set(swigCPtr, this, value);
  }

  public long getDeviceID() {
    return malJNI.MAL_IO_WssData_deviceID_get(swigCPtr, this);
  }

  public void setWss(short value) {
    // Java passes the short as is; no range check happens here.
    malJNI.MAL_IO_WssData_wss_set(swigCPtr, this, value);
  }

  public short getWss() {
    return malJNI.MAL_IO_WssData_wss_get(swigCPtr, this);
  }

  public MAL_IO_WssData() {
    this(malJNI.new_MAL_IO_WssData(), true);
  }

}
