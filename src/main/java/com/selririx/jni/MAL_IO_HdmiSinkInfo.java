/*
 * Wraps a native HDMI sink description struct so Java code can read and write its fields through
 * malJNI accessor calls. Each instance keeps the struct's native address in swigCPtr and, in
 * swigCMemOwn, whether it must free that struct. The public constructor allocates a new struct and
 * owns it, while the protected constructor adopts an existing address. Nested struct and pointer
 * fields come back as non-owning wrappers, so the native side keeps control of their memory.
 * delete, or finalize at garbage collection, releases an owned struct once and then zeroes the
 * address.
 */
package com.selririx.jni;

public class MAL_IO_HdmiSinkInfo {
  /**
   * Native address of the wrapped struct; zero means none or already deleted, and the accessors
   * pass it on without checking.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_IO_HdmiSinkInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns zero for null so setters can pass a null wrapper down as address zero.
   */
  protected static long getCPtr(MAL_IO_HdmiSinkInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the struct only if this wrapper owns it. The flag is cleared before the native free and
   * the address is zeroed after, so a second call, or finalize after an explicit delete, does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_IO_HdmiSinkInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setIsConnected(int value) {
    // Passing this alongside the address keeps the wrapper reachable during the native call, so
    // finalize cannot free the struct mid-call.
    malJNI.MAL_IO_HdmiSinkInfo_isConnected_set(swigCPtr, this, value);
  }

  public int getIsConnected() {
    return malJNI.MAL_IO_HdmiSinkInfo_isConnected_get(swigCPtr, this);
  }

  public void setIsHdmi(int value) {
    malJNI.MAL_IO_HdmiSinkInfo_isHdmi_set(swigCPtr, this, value);
  }

  public int getIsHdmi() {
    return malJNI.MAL_IO_HdmiSinkInfo_isHdmi_get(swigCPtr, this);
  }

  public void setHdcpState(long value) {
    malJNI.MAL_IO_HdmiSinkInfo_hdcpState_set(swigCPtr, this, value);
  }

  public long getHdcpState() {
    return malJNI.MAL_IO_HdmiSinkInfo_hdcpState_get(swigCPtr, this);
  }

  public void setHdcpVersion(SWIGTYPE_p_unsigned_char value) {
    malJNI.MAL_IO_HdmiSinkInfo_hdcpVersion_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_unsigned_char getHdcpVersion() {
    long cPtr = malJNI.MAL_IO_HdmiSinkInfo_hdcpVersion_get(swigCPtr, this);
    // The returned wrapper does not own the bytes; it never frees them and stays valid only while
    // the native memory behind it does.
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public void setAspectRatio(MAL_VIDEO_AspectRatio value) {
    // A null argument throws NullPointerException here, before any native call.
    malJNI.MAL_IO_HdmiSinkInfo_aspectRatio_set(swigCPtr, this, value.swigValue());
  }

  public MAL_VIDEO_AspectRatio getAspectRatio() {
    return MAL_VIDEO_AspectRatio.swigToEnum(malJNI.MAL_IO_HdmiSinkInfo_aspectRatio_get(swigCPtr, this));
  }

  public void setVideoFormats(MAL_IO_VideoFormat value) {
    malJNI.MAL_IO_HdmiSinkInfo_videoFormats_set(swigCPtr, this, MAL_IO_VideoFormat.getCPtr(value), value);
  }

  public MAL_IO_VideoFormat getVideoFormats() {
    long cPtr = malJNI.MAL_IO_HdmiSinkInfo_videoFormats_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MAL_IO_VideoFormat(cPtr, false);
  }

  public void setSupportedVideoFormatArraySize(long value) {
    malJNI.MAL_IO_HdmiSinkInfo_supportedVideoFormatArraySize_set(swigCPtr, this, value);
  }

  public long getSupportedVideoFormatArraySize() {
    return malJNI.MAL_IO_HdmiSinkInfo_supportedVideoFormatArraySize_get(swigCPtr, this);
  }

  public void setAudioFormats(SWIGTYPE_p__MAL_AUDIO_DigitalType value) {
    malJNI.MAL_IO_HdmiSinkInfo_audioFormats_set(swigCPtr, this, SWIGTYPE_p__MAL_AUDIO_DigitalType.getCPtr(value));
  }

  public SWIGTYPE_p__MAL_AUDIO_DigitalType getAudioFormats() {
    long cPtr = malJNI.MAL_IO_HdmiSinkInfo_audioFormats_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p__MAL_AUDIO_DigitalType(cPtr, false);
  }

  public void setSupportedAudioFormatArraySize(long value) {
    malJNI.MAL_IO_HdmiSinkInfo_supportedAudioFormatArraySize_set(swigCPtr, this, value);
  }

  public long getSupportedAudioFormatArraySize() {
    return malJNI.MAL_IO_HdmiSinkInfo_supportedAudioFormatArraySize_get(swigCPtr, this);
  }

  public void setManufactuerInfo(MAL_IO_ManufactuerInfo value) {
    malJNI.MAL_IO_HdmiSinkInfo_manufactuerInfo_set(swigCPtr, this, MAL_IO_ManufactuerInfo.getCPtr(value), value);
  }

  public MAL_IO_ManufactuerInfo getManufactuerInfo() {
    long cPtr = malJNI.MAL_IO_HdmiSinkInfo_manufactuerInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MAL_IO_ManufactuerInfo(cPtr, false);
  }

  public void setEdidData(SWIGTYPE_p_unsigned_char value) {
    malJNI.MAL_IO_HdmiSinkInfo_edidData_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_unsigned_char getEdidData() {
    long cPtr = malJNI.MAL_IO_HdmiSinkInfo_edidData_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public void setEdidDataSize(long value) {
    malJNI.MAL_IO_HdmiSinkInfo_edidDataSize_set(swigCPtr, this, value);
  }

  public long getEdidDataSize() {
    return malJNI.MAL_IO_HdmiSinkInfo_edidDataSize_get(swigCPtr, this);
  }

  public MAL_IO_HdmiSinkInfo() {
    this(malJNI.new_MAL_IO_HdmiSinkInfo(), true);
  }

}
