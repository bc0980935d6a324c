/*
 * Wraps a native record with two strings, item and description, reached through swigCPtr. The
 * no-arg constructor takes ownership of a new record from callbacksJNI, so delete or finalize
 * later passes it to delete_MAL_EPG_ExtendedEventItem.
 */
package com.selririx.jni;

public class MAL_EPG_ExtendedEventItem {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_EPG_ExtendedEventItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives 0 for a null wrapper, which lets a null item flow through setters to callbacksJNI.
   */
  protected static long getCPtr(MAL_EPG_ExtendedEventItem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
    	swigCMemOwn = false;
        callbacksJNI.delete_MAL_EPG_ExtendedEventItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setItem(String value) {
    callbacksJNI.MAL_EPG_ExtendedEventItem_item_set(swigCPtr, this, value);
  }

  public String getItem() {
    return callbacksJNI.MAL_EPG_ExtendedEventItem_item_get(swigCPtr, this);
  }

  public void setDescription(String value) {
    callbacksJNI.MAL_EPG_ExtendedEventItem_description_set(swigCPtr, this, value);
  }

  public String getDescription() {
    return callbacksJNI.MAL_EPG_ExtendedEventItem_description_get(swigCPtr, this);
  }

  public MAL_EPG_ExtendedEventItem() {
    this(callbacksJNI.new_MAL_EPG_ExtendedEventItem(), true);
  }

}
