/*
 * Wraps a native record holding a page number and a text string. Setters and getters pass the
 * stored address to callbacksJNI, and the no-argument constructor allocates a record that this
 * wrapper owns and frees on delete.
 */
package com.selririx.jni;

public class MAL_SC_PlainTextTTXTPage {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_SC_PlainTextTTXTPage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_SC_PlainTextTTXTPage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper frees the record, while a non-owning one just drops its address. Both
   * leave swigCPtr at 0, so later calls free nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_SC_PlainTextTTXTPage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPageNum(int value) {
    callbacksJNI.MAL_SC_PlainTextTTXTPage_pageNum_set(swigCPtr, this, value);
  }

  public int getPageNum() {
    return callbacksJNI.MAL_SC_PlainTextTTXTPage_pageNum_get(swigCPtr, this);
  }

  public void setText(String value) {
    callbacksJNI.MAL_SC_PlainTextTTXTPage_text_set(swigCPtr, this, value);
  }

  public String getText() {
    return callbacksJNI.MAL_SC_PlainTextTTXTPage_text_get(swigCPtr, this);
  }

  public MAL_SC_PlainTextTTXTPage() {
    this(callbacksJNI.new_MAL_SC_PlainTextTTXTPage(), true);
  }

}
