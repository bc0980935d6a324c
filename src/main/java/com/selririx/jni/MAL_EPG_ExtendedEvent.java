/*
 * Wraps a native record with a long description, an item count and an item reference, all reached
 * through the address in swigCPtr. Each accessor forwards that address together with this wrapper
 * to callbacksJNI.
 */
package com.selririx.jni;

public class MAL_EPG_ExtendedEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_EPG_ExtendedEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_EPG_ExtendedEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
    	swigCMemOwn = false;
        callbacksJNI.delete_MAL_EPG_ExtendedEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLongDescription(String value) {
    callbacksJNI.MAL_EPG_ExtendedEvent_longDescription_set(swigCPtr, this, value);
  }

  public String getLongDescription() {
    return callbacksJNI.MAL_EPG_ExtendedEvent_longDescription_get(swigCPtr, this);
  }

  public void setNItems(short value) {
    callbacksJNI.MAL_EPG_ExtendedEvent_nItems_set(swigCPtr, this, value);
  }

  public short getNItems() {
    return callbacksJNI.MAL_EPG_ExtendedEvent_nItems_get(swigCPtr, this);
  }

  public void setItems(MAL_EPG_ExtendedEventItem value) {
    // getCPtr turns a null value into address 0 before it reaches callbacksJNI.
    callbacksJNI.MAL_EPG_ExtendedEvent_items_set(swigCPtr, this, MAL_EPG_ExtendedEventItem.getCPtr(value), value);
  }

  public MAL_EPG_ExtendedEventItem getItems() {
    // A returned address of 0 gives null. Any other address is wrapped with ownership false, so
    // deleting or finalizing the returned item never releases its record.
    long cPtr = callbacksJNI.MAL_EPG_ExtendedEvent_items_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MAL_EPG_ExtendedEventItem(cPtr, false);
  }

  public MAL_EPG_ExtendedEvent() {
    this(callbacksJNI.new_MAL_EPG_ExtendedEvent(), true);
  }

}
