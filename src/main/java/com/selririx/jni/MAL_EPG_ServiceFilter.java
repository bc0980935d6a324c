/*
 * Wraps a native record holding one service index, read and written through callbacksJNI using the
 * stored address. Records made by the public constructor are owned and released once by delete.
 * Records wrapped with cMemoryOwn false are only detached and never freed here.
 */
package com.selririx.jni;

public class MAL_EPG_ServiceFilter {
  private transient long cPtr;
  protected transient boolean memOwn;

  protected MAL_EPG_ServiceFilter(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  protected static long getCPtr(MAL_EPG_ServiceFilter obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      // A non-owning wrapper skips the native release but still zeroes cPtr.
      if (memOwn) {
        memOwn = false;
        callbacksJNI.delete_MAL_EPG_ServiceFilter(cPtr);
      }
      cPtr = 0;
    }
  }

  public void setServiceIndex(long value) {
    callbacksJNI.MAL_EPG_ServiceFilter_serviceIndex_set(cPtr, this, value);
  }

  public long getServiceIndex() {
    return callbacksJNI.MAL_EPG_ServiceFilter_serviceIndex_get(cPtr, this);
  }

  public MAL_EPG_ServiceFilter() {
    this(callbacksJNI.new_MAL_EPG_ServiceFilter(), true);
  }

}
