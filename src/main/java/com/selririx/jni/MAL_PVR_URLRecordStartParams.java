/*
 * Wraps a native record with three fields, a String url, a long mediaID and a long clientTag, each
 * reached by one malJNI call using the stored address. Values live only in native memory, so two
 * wrappers over the same address see each other's writes; delete frees the record only when this
 * wrapper owns it.
 */
package com.selririx.jni;

public class MAL_PVR_URLRecordStartParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Ownership is taken as given; a wrapper made with false never frees the record it points to.
   */
  protected MAL_PVR_URLRecordStartParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_URLRecordStartParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership first and the address last, so a second delete or finalize call skips both
   * steps.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_URLRecordStartParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The String goes to malJNI as is; its storage in the native record is handled there.
   */
  public void setUrl(String value) {
    malJNI.MAL_PVR_URLRecordStartParams_url_set(swigCPtr, this, value);
  }

  public String getUrl() {
    return malJNI.MAL_PVR_URLRecordStartParams_url_get(swigCPtr, this);
  }

  public void setMediaID(long value) {
    malJNI.MAL_PVR_URLRecordStartParams_mediaID_set(swigCPtr, this, value);
  }

  public long getMediaID() {
    return malJNI.MAL_PVR_URLRecordStartParams_mediaID_get(swigCPtr, this);
  }

  public void setClientTag(long value) {
    malJNI.MAL_PVR_URLRecordStartParams_clientTag_set(swigCPtr, this, value);
  }

  public long getClientTag() {
    return malJNI.MAL_PVR_URLRecordStartParams_clientTag_get(swigCPtr, this);
  }

  public MAL_PVR_URLRecordStartParams() {
    this(malJNI.new_MAL_PVR_URLRecordStartParams(), true);
  }

}
