/*
 * Wraps a native record holding an integer check offset and a URI string, read and written through
 * callbacksJNI using the stored address. The public constructor allocates the record and owns it.
 * delete, or finalize as a fallback, releases it only once and then leaves cPtr at 0.
 */
package com.selririx.jni;

public class MAL_EPG_ServiceCooperation {
  /**
   * Address of the native record; 0 after delete, and every accessor then passes 0 to
   * callbacksJNI.
   */
  private transient long cPtr;
  protected transient boolean memOwn;

  protected MAL_EPG_ServiceCooperation(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  protected static long getCPtr(MAL_EPG_ServiceCooperation obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      if (memOwn) {
        // Ownership is cleared before the native release, so a second delete cannot free the
        // record again.
        memOwn = false;
        callbacksJNI.delete_MAL_EPG_ServiceCooperation(cPtr);
      }
      cPtr = 0;
    }
  }

  public void setCheckOffset(int value) {
    callbacksJNI.MAL_EPG_ServiceCooperation_checkOffset_set(cPtr, this, value);
  }

  public int getCheckOffset() {
    return callbacksJNI.MAL_EPG_ServiceCooperation_checkOffset_get(cPtr, this);
  }

  public void setUri(String value) {
    callbacksJNI.MAL_EPG_ServiceCooperation_uri_set(cPtr, this, value);
  }

  public String getUri() {
    return callbacksJNI.MAL_EPG_ServiceCooperation_uri_get(cPtr, this);
  }

  public MAL_EPG_ServiceCooperation() {
    this(callbacksJNI.new_MAL_EPG_ServiceCooperation(), true);
  }

}
