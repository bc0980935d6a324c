/*
 * Wraps a native video-format struct holding width, height, refresh rate and scan type, each read
 * and written through malJNI with the struct address. Wrappers from the public constructor own and
 * free their struct; those returned by the sink-info getter do not.
 */
package com.selririx.jni;

public class MAL_IO_VideoFormat {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_IO_VideoFormat(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_IO_VideoFormat obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_IO_VideoFormat(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setWidth(long value) {
    malJNI.MAL_IO_VideoFormat_width_set(swigCPtr, this, value);
  }

  public long getWidth() {
    return malJNI.MAL_IO_VideoFormat_width_get(swigCPtr, this);
  }

  public void setHeight(long value) {
    malJNI.MAL_IO_VideoFormat_height_set(swigCPtr, this, value);
  }

  public long getHeight() {
    return malJNI.MAL_IO_VideoFormat_height_get(swigCPtr, this);
  }

  public void setRefreshRate(long value) {
    malJNI.MAL_IO_VideoFormat_refreshRate_set(swigCPtr, this, value);
  }

  public long getRefreshRate() {
    return malJNI.MAL_IO_VideoFormat_refreshRate_get(swigCPtr, this);
  }

  public void setVideoScanType(MAL_IO_ScanType value) {
    // swigValue sends the constant's native number; a null argument throws NullPointerException.
    malJNI.MAL_IO_VideoFormat_videoScanType_set(swigCPtr, this, value.swigValue());
  }

  public MAL_IO_ScanType getVideoScanType() {
    // A native value that matches no MAL_IO_ScanType constant makes swigToEnum throw
    // IllegalArgumentException.
    return MAL_IO_ScanType.swigToEnum(malJNI.MAL_IO_VideoFormat_videoScanType_get(swigCPtr, this));
  }

  public MAL_IO_VideoFormat() {
    this(malJNI.new_MAL_IO_VideoFormat(), true);
  }

}
