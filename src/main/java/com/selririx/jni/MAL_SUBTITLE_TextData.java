/*
 * Wraps a native subtitle text record with a length field and a byte buffer pointer, accessed
 * through callbacksJNI. The wrapper stores the native address and an ownership flag. delete frees
 * the record only when owned and then clears the address; finalize calls delete as a fallback.
 */
package com.selririx.jni;

public class MAL_SUBTITLE_TextData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_SUBTITLE_TextData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so setBuffer(null) stores a null pointer.
   */
  protected static long getCPtr(MAL_SUBTITLE_TextData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before freeing, so repeated calls, or a call followed by finalize, free the
   * record at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_SUBTITLE_TextData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLength(long value) {
    callbacksJNI.MAL_SUBTITLE_TextData_length_set(swigCPtr, this, value);
  }

  public long getLength() {
    return callbacksJNI.MAL_SUBTITLE_TextData_length_get(swigCPtr, this);
  }

  public void setBuffer(SWIGTYPE_p_unsigned_char value) {
    callbacksJNI.MAL_SUBTITLE_TextData_buffer_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  /**
   * An address of 0 becomes null. Any other address becomes a non-owning wrapper, so discarding it
   * never frees the buffer.
   */
  public SWIGTYPE_p_unsigned_char getBuffer() {
    long cPtr = callbacksJNI.MAL_SUBTITLE_TextData_buffer_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  /**
   * Creates a new native record that this wrapper owns.
   */
  public MAL_SUBTITLE_TextData() {
    this(callbacksJNI.new_MAL_SUBTITLE_TextData(), true);
  }

}
