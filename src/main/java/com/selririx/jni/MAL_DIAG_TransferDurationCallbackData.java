/*
 * Wraps a native struct with a single BigInteger transfer duration field, read and written through
 * malJNI using the stored address. Owning wrappers free the struct once, through delete or
 * finalize.
 */
package com.selririx.jni;

import java.math.BigInteger;

public class MAL_DIAG_TransferDurationCallbackData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_DIAG_TransferDurationCallbackData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_DIAG_TransferDurationCallbackData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_DIAG_TransferDurationCallbackData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * After delete the stored address is 0, and this call passes that 0 to malJNI unchanged.
   */
  public void setTransferDuration(BigInteger value) {
    malJNI.MAL_DIAG_TransferDurationCallbackData_transferDuration_set(swigCPtr, this, value);
  }

  public BigInteger getTransferDuration() {
    return malJNI.MAL_DIAG_TransferDurationCallbackData_transferDuration_get(swigCPtr, this);
  }

  public MAL_DIAG_TransferDurationCallbackData() {
    this(malJNI.new_MAL_DIAG_TransferDurationCallbackData(), true);
  }

}
