/*
 * Wraps one native struct by its raw address in swigCPtr; the accessors pass that address to
 * native calls and move the state enum across as its integer code.
 */
package com.selririx.jni;

public class MAL_SC_BML_StateData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_SC_BML_StateData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_SC_BML_StateData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before the native free and zeroes the address, so a second call, including
   * the later one from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_SC_BML_StateData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setState(MAL_SC_BML_State value) {
    callbacksJNI.MAL_SC_BML_StateData_state_set(swigCPtr, this, value.swigValue());
  }

  public MAL_SC_BML_State getState() {
    return MAL_SC_BML_State.swigToEnum(callbacksJNI.MAL_SC_BML_StateData_state_get(swigCPtr, this));
  }

  public MAL_SC_BML_StateData() {
    this(callbacksJNI.new_MAL_SC_BML_StateData(), true);
  }

}
