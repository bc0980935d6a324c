/*
 * Wraps a native message object through a raw pointer: the public constructor creates one and owns
 * it, the data and length accessors pass the pointer to malJNI, and delete calls the native delete
 * at most once, only when owned, then zeroes the pointer; finalize calls delete.
 */
package com.selririx.jni;

public class MAL_IO_HdmiCecMsg {
  private transient long cPtr;
  protected transient boolean memOwn;

  protected MAL_IO_HdmiCecMsg(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  protected static long getCPtr(MAL_IO_HdmiCecMsg obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  protected void finalize() {
    delete();
  }

  synchronized public void delete() {
    if(cPtr != 0 && memOwn) {
      // Clearing memOwn before the native delete keeps a second delete call from deleting again.
      memOwn = false;
      malJNI.delete_MAL_IO_HdmiCecMsg(cPtr);
    }
    cPtr = 0;
  }

  public void setData(String value) {
    malJNI.MAL_IO_HdmiCecMsg_data_set(cPtr, this, value);
  }

  public String getData() {
    return malJNI.MAL_IO_HdmiCecMsg_data_get(cPtr, this);
  }

  public void setLength(long value) {
    malJNI.MAL_IO_HdmiCecMsg_length_set(cPtr, this, value);
  }

  public long getLength() {
    return malJNI.MAL_IO_HdmiCecMsg_length_get(cPtr, this);
  }

  public MAL_IO_HdmiCecMsg() {
    this(malJNI.new_MAL_IO_HdmiCecMsg(), true);
  }

}
