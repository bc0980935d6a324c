/*
 * Wraps a native MAL_SC_ComponentCCUpdate record that holds a nested properties record and a
 * component type, with ownership and one-time freeing handled as in the other wrappers.
 */
package com.selririx.jni;

public class MAL_SC_ComponentCCUpdate {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected MAL_SC_ComponentCCUpdate(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_SC_ComponentCCUpdate obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        callbacksJNI.delete_MAL_SC_ComponentCCUpdate(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public void setProps(MAL_SC_CC_Properties value)
  {
    callbacksJNI.MAL_SC_ComponentCCUpdate_props_set(this.swigCPtr, this, MAL_SC_CC_Properties.getCPtr(value), value);
  }

  public MAL_SC_CC_Properties getProps() {
    long cPtr = callbacksJNI.MAL_SC_ComponentCCUpdate_props_get(this.swigCPtr, this);
    // The nested properties come back in a non-owning wrapper, so deleting it frees nothing; a 0
    // address gives null.
    return cPtr == 0L ? null : new MAL_SC_CC_Properties(cPtr, false);
  }

  public void setComponentType(MAL_SC_CompType value)
  {
    callbacksJNI.MAL_SC_ComponentCCUpdate_componentType_set(this.swigCPtr, this, value.swigValue());
  }

  public MAL_SC_CompType getComponentType() {
    // Maps the stored int with MAL_SC_CompType.swigToEnum, so values 0 to 8 succeed and any other
    // value throws.
    return MAL_SC_CompType.swigToEnum(callbacksJNI.MAL_SC_ComponentCCUpdate_componentType_get(this.swigCPtr, this));
  }

  public MAL_SC_ComponentCCUpdate()
  {
    this(callbacksJNI.new_MAL_SC_ComponentCCUpdate(), true);
  }
}
