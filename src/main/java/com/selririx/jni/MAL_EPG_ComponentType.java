/*
 * Holds one EPG component description behind a long handle: stream content, component type and
 * tag, a language code, language names and a multilingual flag. Every accessor passes swigCPtr and
 * this to the matching callbacksJNI method and keeps nothing in Java. The public constructor owns
 * the handle it creates, while MAL_EPG_Event.getComponents wraps a handle it gets back with
 * ownership false.
 */
package com.selririx.jni;

public class MAL_EPG_ComponentType {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_EPG_ComponentType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so passing null to a setter such as MAL_EPG_Event.setComponents sends
   * callbacksJNI a zero handle.
   */
  protected static long getCPtr(MAL_EPG_ComponentType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper calls delete_MAL_EPG_ComponentType; a borrowed one from MAL_EPG_Event
   * only sets swigCPtr to 0, so deleting it never releases the struct.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_EPG_ComponentType(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStream_content(short value) {
    callbacksJNI.MAL_EPG_ComponentType_stream_content_set(swigCPtr, this, value);
  }

  public short getStream_content() {
    return callbacksJNI.MAL_EPG_ComponentType_stream_content_get(swigCPtr, this);
  }

  public void setComponent_type(short value) {
    callbacksJNI.MAL_EPG_ComponentType_component_type_set(swigCPtr, this, value);
  }

  public short getComponent_type() {
    return callbacksJNI.MAL_EPG_ComponentType_component_type_get(swigCPtr, this);
  }

  /**
   * The language code travels as a Java long, a separate field from the String language and
   * secondaryLanguage set below.
   */
  public void setLanguage_code(long value) {
    callbacksJNI.MAL_EPG_ComponentType_language_code_set(swigCPtr, this, value);
  }

  public long getLanguage_code() {
    return callbacksJNI.MAL_EPG_ComponentType_language_code_get(swigCPtr, this);
  }

  public void setLanguage(String value) {
    callbacksJNI.MAL_EPG_ComponentType_language_set(swigCPtr, this, value);
  }

  public String getLanguage() {
    return callbacksJNI.MAL_EPG_ComponentType_language_get(swigCPtr, this);
  }

  public void setSecondaryLanguage(String value) {
    callbacksJNI.MAL_EPG_ComponentType_secondaryLanguage_set(swigCPtr, this, value);
  }

  public String getSecondaryLanguage() {
    return callbacksJNI.MAL_EPG_ComponentType_secondaryLanguage_get(swigCPtr, this);
  }

  public void setIsMultilingual(int value) {
    callbacksJNI.MAL_EPG_ComponentType_isMultilingual_set(swigCPtr, this, value);
  }

  public int getIsMultilingual() {
    return callbacksJNI.MAL_EPG_ComponentType_isMultilingual_get(swigCPtr, this);
  }

  public void setComponent_tag(short value) {
    callbacksJNI.MAL_EPG_ComponentType_component_tag_set(swigCPtr, this, value);
  }

  public short getComponent_tag() {
    return callbacksJNI.MAL_EPG_ComponentType_component_tag_get(swigCPtr, this);
  }

  public MAL_EPG_ComponentType() {
    this(callbacksJNI.new_MAL_EPG_ComponentType(), true);
  }

}
