/*
 * Boxes one int for the video-scanning value in native memory and reads and writes it through
 * malJNI. The public constructor allocates and owns it, and delete or finalize frees it once.
 */
package com.selririx.jni;

public class MAL_IO_VideoScanningPointerWrapper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_IO_VideoScanningPointerWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_IO_VideoScanningPointerWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_IO_VideoScanningPointerWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The value passes through as a raw int; no MAL_IO_ScanType conversion is applied.
   */
  public void setValue(int value) {
    malJNI.MAL_IO_VideoScanningPointerWrapper_value_set(swigCPtr, this, value);
  }

  public int getValue() {
    return malJNI.MAL_IO_VideoScanningPointerWrapper_value_get(swigCPtr, this);
  }

  public MAL_IO_VideoScanningPointerWrapper() {
    this(malJNI.new_MAL_IO_VideoScanningPointerWrapper(), true);
  }

}
