/*
 * Wraps a native callback-data record holding a byte count, reached through the address in
 * swigCPtr, with the count read and written as a BigInteger through malJNI. delete frees the
 * record only when this wrapper owns it, then zeroes the address so repeated calls do nothing.
 */
package com.selririx.jni;

import java.math.BigInteger;

public class MAL_DIAG_BytesTransferredCallbackData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_DIAG_BytesTransferredCallbackData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_DIAG_BytesTransferredCallbackData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_DIAG_BytesTransferredCallbackData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setBytesTransferred(BigInteger value) {
    malJNI.MAL_DIAG_BytesTransferredCallbackData_bytesTransferred_set(swigCPtr, this, value);
  }

  public BigInteger getBytesTransferred() {
    return malJNI.MAL_DIAG_BytesTransferredCallbackData_bytesTransferred_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record that this wrapper owns.
   */
  public MAL_DIAG_BytesTransferredCallbackData() {
    this(malJNI.new_MAL_DIAG_BytesTransferredCallbackData(), true);
  }

}
