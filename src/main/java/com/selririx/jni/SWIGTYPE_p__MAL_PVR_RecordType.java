/*
 * Holds one pointer value as a long, readable only through the static getCPtr.
 */
package com.selririx.jni;

public class SWIGTYPE_p__MAL_PVR_RecordType {
  private transient long swigCPtr;

  protected SWIGTYPE_p__MAL_PVR_RecordType(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p__MAL_PVR_RecordType() {
    swigCPtr = 0;
  }

  /**
   * Returns 0 for null instead of throwing.
   */
  protected static long getCPtr(SWIGTYPE_p__MAL_PVR_RecordType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
