/*
 * Wraps a native record holding one long field, position, which is read and written through malJNI
 * with the stored address; the no-argument constructor allocates a record owned by this wrapper.
 */
package com.selririx.jni;

public class MAL_PVR_TimeshiftRecordStatus {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PVR_TimeshiftRecordStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_TimeshiftRecordStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Reached only for an owning wrapper; the flag was cleared just before, so this native
        // delete happens once.
        malJNI.delete_MAL_PVR_TimeshiftRecordStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Writes straight into native memory with no Java-side copy, so getPosition returns whatever the
   * record holds at call time.
   */
  public void setPosition(long value) {
    malJNI.MAL_PVR_TimeshiftRecordStatus_position_set(swigCPtr, this, value);
  }

  public long getPosition() {
    return malJNI.MAL_PVR_TimeshiftRecordStatus_position_get(swigCPtr, this);
  }

  public MAL_PVR_TimeshiftRecordStatus() {
    this(malJNI.new_MAL_PVR_TimeshiftRecordStatus(), true);
  }

}
