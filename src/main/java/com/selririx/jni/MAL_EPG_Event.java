/*
 * Keeps one EPG event record behind a long handle, covering name, description, genre, start and
 * end times, parental rate, service and event ids, components, event groups, extended events, copy
 * control and a link to an additional event. Scalar and String fields pass straight through
 * callbacksJNI accessors keyed by swigCPtr and this. Struct-typed fields are set by passing the
 * argument's getCPtr handle along with the object. They are read back as new wrappers with
 * ownership false, so deleting those wrappers never releases that memory. The event's own handle
 * is released through delete() or finalize only when this wrapper owns it.
 */
package com.selririx.jni;

/**
 * MAL EPG event structure
 */
public class MAL_EPG_Event {
  /**
   * Every accessor sends this handle to callbacksJNI; delete() sets it to 0, and later accessor
   * calls then pass 0.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_EPG_Event(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_EPG_Event obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before delete_MAL_EPG_Event is called and the handle is zeroed
   * afterwards, so it is released at most once; synchronized stops two threads from both seeing a
   * non-zero handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_EPG_Event(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setName(String value) {
    callbacksJNI.MAL_EPG_Event_name_set(swigCPtr, this, value);
  }

  public String getName()  {
	return callbacksJNI.MAL_EPG_Event_name_get(swigCPtr, this);
  }

  public void setDescription(String value) {
    callbacksJNI.MAL_EPG_Event_description_set(swigCPtr, this, value);
  }

  public String getDescription() {
    return callbacksJNI.MAL_EPG_Event_description_get(swigCPtr, this);
  }

  public void setGenre(short value) {
    callbacksJNI.MAL_EPG_Event_genre_set(swigCPtr, this, value);
  }

  public short getGenre() {
    return callbacksJNI.MAL_EPG_Event_genre_get(swigCPtr, this);
  }

  public void setSubgenre(short value) {
    callbacksJNI.MAL_EPG_Event_subgenre_set(swigCPtr, this, value);
  }

  public short getSubgenre() {
    return callbacksJNI.MAL_EPG_Event_subgenre_get(swigCPtr, this);
  }

  /**
   * Sends the handle from mal_time.getCPtr together with the mal_time object; a null value gives a
   * 0 handle.
   */
  public void setStartTime(mal_time value) {
    callbacksJNI.MAL_EPG_Event_startTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }

  public mal_time getStartTime() {
    // A 0 result becomes null. Otherwise the wrapper is built with ownership false, so deleting it
    // or letting it be collected never calls the release method.
    long cPtr = callbacksJNI.MAL_EPG_Event_startTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  public void setEndTime(mal_time value) {
    callbacksJNI.MAL_EPG_Event_endTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }

  public mal_time getEndTime() {
    // Each call builds a new non-owning mal_time wrapper, so two calls return distinct Java
    // objects even for the same handle.
    long cPtr = callbacksJNI.MAL_EPG_Event_endTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  public void setParentalRate(short value) {
    callbacksJNI.MAL_EPG_Event_parentalRate_set(swigCPtr, this, value);
  }

  public short getParentalRate() {
    return callbacksJNI.MAL_EPG_Event_parentalRate_get(swigCPtr, this);
  }

  public void setLanguage(String value) {
    callbacksJNI.MAL_EPG_Event_language_set(swigCPtr, this, value);
  }

  public String getLanguage() {
    return callbacksJNI.MAL_EPG_Event_language_get(swigCPtr, this);
  }

  public void setEventId(int value) {
    callbacksJNI.MAL_EPG_Event_eventId_set(swigCPtr, this, value);
  }

  public int getEventId() {
    return callbacksJNI.MAL_EPG_Event_eventId_get(swigCPtr, this);
  }

  public void setServiceIndex(long value) {
    callbacksJNI.MAL_EPG_Event_serviceIndex_set(swigCPtr, this, value);
  }

  public long getServiceIndex() {
    return callbacksJNI.MAL_EPG_Event_serviceIndex_get(swigCPtr, this);
  }

  public void setScrambled(short value) {
    callbacksJNI.MAL_EPG_Event_scrambled_set(swigCPtr, this, value);
  }

  public short getScrambled() {
    return callbacksJNI.MAL_EPG_Event_scrambled_get(swigCPtr, this);
  }

  /**
   * Stored as its own field; nothing in this class ties this count to setComponents or
   * getComponents.
   */
  public void setNComponents(short value) {
    callbacksJNI.MAL_EPG_Event_nComponents_set(swigCPtr, this, value);
  }

  public short getNComponents() {
    return callbacksJNI.MAL_EPG_Event_nComponents_get(swigCPtr, this);
  }

  public void setComponents(MAL_EPG_ComponentType value) {
    callbacksJNI.MAL_EPG_Event_components_set(swigCPtr, this, MAL_EPG_ComponentType.getCPtr(value), value);
  }

  /**
   * Wraps the handle that callbacksJNI returns in a single MAL_EPG_ComponentType with ownership
   * false, or returns null when the handle is 0.
   */
  public MAL_EPG_ComponentType getComponents() {
    long cPtr = callbacksJNI.MAL_EPG_Event_components_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MAL_EPG_ComponentType(cPtr, false);
  }

  public void setIsRecordingDisabled(int value) {
    callbacksJNI.MAL_EPG_Event_isRecordingDisabled_set(swigCPtr, this, value);
  }

  public int getIsRecordingDisabled() {
    return callbacksJNI.MAL_EPG_Event_isRecordingDisabled_get(swigCPtr, this);
  }

  public void setIsRecordToEncrypt(int value) {
    callbacksJNI.MAL_EPG_Event_isRecordToEncrypt_set(swigCPtr, this, value);
  }

  public int getIsRecordToEncrypt() {
    return callbacksJNI.MAL_EPG_Event_isRecordToEncrypt_get(swigCPtr, this);
  }

  /**
   * Like nComponents, this count is a separate field with no Java link to setEventGroups.
   */
  public void setNEventGroups(short value) {
    callbacksJNI.MAL_EPG_Event_nEventGroups_set(swigCPtr, this, value);
  }

  public short getNEventGroups() {
    return callbacksJNI.MAL_EPG_Event_nEventGroups_get(swigCPtr, this);
  }

  public void setEventGroups(MAL_EPG_EventGroup value) {
    callbacksJNI.MAL_EPG_Event_eventGroups_set(swigCPtr, this, MAL_EPG_EventGroup.getCPtr(value), value);
  }

  /**
   * Returns null for a 0 handle; otherwise it returns a new MAL_EPG_EventGroup that does not own
   * the handle.
   */
  public MAL_EPG_EventGroup getEventGroups() {
    long cPtr = callbacksJNI.MAL_EPG_Event_eventGroups_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MAL_EPG_EventGroup(cPtr, false);
  }

  public void setHasCaption(short value) {
    callbacksJNI.MAL_EPG_Event_hasCaption_set(swigCPtr, this, value);
  }

  public short getHasCaption() {
    return callbacksJNI.MAL_EPG_Event_hasCaption_get(swigCPtr, this);
  }

  /**
   * Passes the argument's handle from its getCPtr together with the object itself.
   */
  public void setServiceCooperation(MAL_EPG_ServiceCooperation value) {
    callbacksJNI.MAL_EPG_Event_serviceCooperation_set(swigCPtr, this, MAL_EPG_ServiceCooperation.getCPtr(value), value);
  }

  public MAL_EPG_ServiceCooperation getServiceCooperation() {
    long cPtr = callbacksJNI.MAL_EPG_Event_serviceCooperation_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MAL_EPG_ServiceCooperation(cPtr, false);
  }

  public void setCopyControlInfo(MAL_EPG_CopyControlInfo value) {
    callbacksJNI.MAL_EPG_Event_copyControlInfo_set(swigCPtr, this, MAL_EPG_CopyControlInfo.getCPtr(value), value);
  }

  /**
   * Builds a new non-owning wrapper on each call, or returns null when callbacksJNI returns 0.
   */
  public MAL_EPG_CopyControlInfo getCopyControlInfo() {
    long cPtr = callbacksJNI.MAL_EPG_Event_copyControlInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MAL_EPG_CopyControlInfo(cPtr, false);
  }

  /**
   * This int flag goes with additionalServiceIndex and additionalEventId below; the class stores
   * all three separately.
   */
  public void setIsAdditionalEvtPresent(int value) {
    callbacksJNI.MAL_EPG_Event_isAdditionalEvtPresent_set(swigCPtr, this, value);
  }

  public int getIsAdditionalEvtPresent() {
    return callbacksJNI.MAL_EPG_Event_isAdditionalEvtPresent_get(swigCPtr, this);
  }

  public void setAdditionalServiceIndex(long value) {
    callbacksJNI.MAL_EPG_Event_additionalServiceIndex_set(swigCPtr, this, value);
  }

  public long getAdditionalServiceIndex() {
    return callbacksJNI.MAL_EPG_Event_additionalServiceIndex_get(swigCPtr, this);
  }

  public void setAdditionalEventId(int value) {
    callbacksJNI.MAL_EPG_Event_additionalEventId_set(swigCPtr, this, value);
  }

  public int getAdditionalEventId() {
    return callbacksJNI.MAL_EPG_Event_additionalEventId_get(swigCPtr, this);
  }

  public void setFreeCAMode(short value) {
    callbacksJNI.MAL_EPG_Event_freeCAMode_set(swigCPtr, this, value);
  }

  public short getFreeCAMode() {
    return callbacksJNI.MAL_EPG_Event_freeCAMode_get(swigCPtr, this);
  }

  public void setRunningStatus(short value) {
    callbacksJNI.MAL_EPG_Event_runningStatus_set(swigCPtr, this, value);
  }

  public short getRunningStatus() {
    return callbacksJNI.MAL_EPG_Event_runningStatus_get(swigCPtr, this);
  }

  public void setNExtendedEvents(short value) {
    callbacksJNI.MAL_EPG_Event_nExtendedEvents_set(swigCPtr, this, value);
  }

  public short getNExtendedEvents() {
    return callbacksJNI.MAL_EPG_Event_nExtendedEvents_get(swigCPtr, this);
  }

  public void setExtendedEvents(MAL_EPG_ExtendedEvent value) {
    callbacksJNI.MAL_EPG_Event_extendedEvents_set(swigCPtr, this, MAL_EPG_ExtendedEvent.getCPtr(value), value);
  }

  /**
   * The count nExtendedEvents is kept apart from this field; the getter wraps a single handle
   * without ownership.
   */
  public MAL_EPG_ExtendedEvent getExtendedEvents() {
    long cPtr = callbacksJNI.MAL_EPG_Event_extendedEvents_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MAL_EPG_ExtendedEvent(cPtr, false);
  }

  /**
   * Gets a new handle from callbacksJNI.new_MAL_EPG_Event and owns it, so delete() on this object
   * passes the handle to delete_MAL_EPG_Event.
   */
  public MAL_EPG_Event() {
    this(callbacksJNI.new_MAL_EPG_Event(), true);
  }

}
