/*
 * Exposes a native PVR media-info record to Java as an object that holds only a native address in
 * swigCPtr. Every getter and setter forwards that address, together with this object, to a static
 * malJNI call, so field values live on the native side and none are cached in Java. The public
 * constructor allocates a record and owns it, while the protected one wraps an address supplied
 * elsewhere. Struct-valued getters return non-owning wrappers around addresses that malJNI hands
 * back. delete() frees an owned record once and zeroes the address, and finalize() calls it as a
 * fallback when the object is collected.
 */
package com.selririx.jni;

public class MAL_PVR_MediaInfo {
  /**
   * Native address of the wrapped record, where 0 means there is no record, which is the state
   * after delete(); transient keeps it out of Java serialization.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the record itself; delete() clears it before freeing, so
   * the native delete runs at most once per owned record.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an address that already exists; with cMemoryOwn false, delete() and finalize() only drop
   * the address and never free it. Being protected, only subclasses and this package can wrap a
   * raw address this way.
   */
  protected MAL_PVR_MediaInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Unwraps the address for passing into native calls, mapping a null wrapper to 0 so callers need
   * no null check; a wrapper that has been deleted also yields 0.
   */
  protected static long getCPtr(MAL_PVR_MediaInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Fallback release when the collector reclaims the object; finalizers may run late or not at
   * all, so an owner should call delete() itself when it is done.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that two threads, or an explicit call racing finalize(), cannot both pass the
   * checks and free the same record. Once swigCPtr is 0 the body is skipped, so repeated calls do
   * nothing. Example: an owned wrapper frees its record and ends with address 0 and ownership
   * false, while a non-owning one skips the free but still zeroes its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_MediaInfo(swigCPtr);
      }
      // Zeroed whether or not this wrapper owned the record, so getCPtr returns 0 afterwards.
      swigCPtr = 0;
    }
  }

  /**
   * Nothing is stored in Java: the value goes straight to the native record at swigCPtr, and each
   * getter reads it back from there on every call.
   */
  public void setHandle(long value) {
    malJNI.MAL_PVR_MediaInfo_handle_set(swigCPtr, this, value);
  }

  public long getHandle() {
    return malJNI.MAL_PVR_MediaInfo_handle_get(swigCPtr, this);
  }

  public void setTitle(String value) {
    malJNI.MAL_PVR_MediaInfo_title_set(swigCPtr, this, value);
  }

  public String getTitle() {
    return malJNI.MAL_PVR_MediaInfo_title_get(swigCPtr, this);
  }

  public void setDescription(String value) {
    malJNI.MAL_PVR_MediaInfo_description_set(swigCPtr, this, value);
  }

  public String getDescription() {
    return malJNI.MAL_PVR_MediaInfo_description_get(swigCPtr, this);
  }

  /**
   * swigValue() turns the constant into the integer stored natively; a null argument throws
   * NullPointerException here, before any native call is made.
   */
  public void setServiceType(MAL_SZ_ServiceType value) {
    malJNI.MAL_PVR_MediaInfo_serviceType_set(swigCPtr, this, value.swigValue());
  }

  public MAL_SZ_ServiceType getServiceType() {
    // Reverses the setter: the stored integer is turned back into a constant by
    // MAL_SZ_ServiceType.swigToEnum.
    return MAL_SZ_ServiceType.swigToEnum(malJNI.MAL_PVR_MediaInfo_serviceType_get(swigCPtr, this));
  }

  /**
   * Uses the same enum-to-integer conversion as setServiceType, with the same NullPointerException
   * on a null argument.
   */
  public void setBroadcastType(MAL_SZ_SourceType value) {
    malJNI.MAL_PVR_MediaInfo_broadcastType_set(swigCPtr, this, value.swigValue());
  }

  public MAL_SZ_SourceType getBroadcastType() {
    return MAL_SZ_SourceType.swigToEnum(malJNI.MAL_PVR_MediaInfo_broadcastType_get(swigCPtr, this));
  }

  /**
   * Uses the same enum-to-integer conversion as setServiceType, so null is rejected before the
   * native call.
   */
  public void setRetransmissionType(MAL_SZ_RetransmissionType value) {
    malJNI.MAL_PVR_MediaInfo_retransmissionType_set(swigCPtr, this, value.swigValue());
  }

  public MAL_SZ_RetransmissionType getRetransmissionType() {
    return MAL_SZ_RetransmissionType.swigToEnum(malJNI.MAL_PVR_MediaInfo_retransmissionType_get(swigCPtr, this));
  }

  public void setNetworkId(long value) {
    malJNI.MAL_PVR_MediaInfo_networkId_set(swigCPtr, this, value);
  }

  public long getNetworkId() {
    return malJNI.MAL_PVR_MediaInfo_networkId_get(swigCPtr, this);
  }

  public void setTsId(long value) {
    malJNI.MAL_PVR_MediaInfo_tsId_set(swigCPtr, this, value);
  }

  public long getTsId() {
    return malJNI.MAL_PVR_MediaInfo_tsId_get(swigCPtr, this);
  }

  public void setServiceId(long value) {
    malJNI.MAL_PVR_MediaInfo_serviceId_set(swigCPtr, this, value);
  }

  public long getServiceId() {
    return malJNI.MAL_PVR_MediaInfo_serviceId_get(swigCPtr, this);
  }

  public void setGenreIntArray(SWIGTYPE_p_unsigned_int value) {
    // Passes only the address of the opaque pointer wrapper, which is 0 for null. Unlike the
    // mal_time setters, it does not pass the wrapper object itself.
    malJNI.MAL_PVR_MediaInfo_genreIntArray_set(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(value));
  }

  public SWIGTYPE_p_unsigned_int getGenreIntArray() {
    long cPtr = malJNI.MAL_PVR_MediaInfo_genreIntArray_get(swigCPtr, this);
    // A 0 address comes back as null. Otherwise the result is a non-owning wrapper, so deleting it
    // never frees the array.
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_int(cPtr, false);
  }

  public void setTime(mal_time value) {
    // mal_time.getCPtr maps a null argument to address 0, and the mal_time object is passed
    // alongside its address.
    malJNI.MAL_PVR_MediaInfo_time_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }

  public mal_time getTime() {
    long cPtr = malJNI.MAL_PVR_MediaInfo_time_get(swigCPtr, this);
    // Non-owning view: the returned mal_time has ownership false, so neither its delete() nor its
    // finalization frees the memory behind the address. A 0 address yields null rather than a
    // wrapper.
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  public void setEndTime(mal_time value) {
    malJNI.MAL_PVR_MediaInfo_endTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }

  public mal_time getEndTime() {
    long cPtr = malJNI.MAL_PVR_MediaInfo_endTime_get(swigCPtr, this);
    // Follows the same null-or-non-owning pattern as getTime.
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  public void setDuration(long value) {
    malJNI.MAL_PVR_MediaInfo_duration_set(swigCPtr, this, value);
  }

  public long getDuration() {
    return malJNI.MAL_PVR_MediaInfo_duration_get(swigCPtr, this);
  }

  public void setSize(long value) {
    malJNI.MAL_PVR_MediaInfo_size_set(swigCPtr, this, value);
  }

  public long getSize() {
    return malJNI.MAL_PVR_MediaInfo_size_get(swigCPtr, this);
  }

  public void setTvChannelId(long value) {
    malJNI.MAL_PVR_MediaInfo_tvChannelId_set(swigCPtr, this, value);
  }

  public long getTvChannelId() {
    return malJNI.MAL_PVR_MediaInfo_tvChannelId_get(swigCPtr, this);
  }

  public void setChannelNumber(long value) {
    malJNI.MAL_PVR_MediaInfo_channelNumber_set(swigCPtr, this, value);
  }

  public long getChannelNumber() {
    return malJNI.MAL_PVR_MediaInfo_channelNumber_get(swigCPtr, this);
  }

  public void setChannelName(String value) {
    malJNI.MAL_PVR_MediaInfo_channelName_set(swigCPtr, this, value);
  }

  public String getChannelName() {
    return malJNI.MAL_PVR_MediaInfo_channelName_get(swigCPtr, this);
  }

  public void setResumePosition(long value) {
    malJNI.MAL_PVR_MediaInfo_resumePosition_set(swigCPtr, this, value);
  }

  public long getResumePosition() {
    return malJNI.MAL_PVR_MediaInfo_resumePosition_get(swigCPtr, this);
  }

  public void setRemainCopyCount(long value) {
    malJNI.MAL_PVR_MediaInfo_remainCopyCount_set(swigCPtr, this, value);
  }

  public long getRemainCopyCount() {
    return malJNI.MAL_PVR_MediaInfo_remainCopyCount_get(swigCPtr, this);
  }

  public void setDubbingEnable(long value) {
    malJNI.MAL_PVR_MediaInfo_dubbingEnable_set(swigCPtr, this, value);
  }

  public long getDubbingEnable() {
    return malJNI.MAL_PVR_MediaInfo_dubbingEnable_get(swigCPtr, this);
  }

  public void setState(long value) {
    malJNI.MAL_PVR_MediaInfo_state_set(swigCPtr, this, value);
  }

  public long getState() {
    return malJNI.MAL_PVR_MediaInfo_state_get(swigCPtr, this);
  }

  public void setPlayedState(long value) {
    malJNI.MAL_PVR_MediaInfo_playedState_set(swigCPtr, this, value);
  }

  public long getPlayedState() {
    return malJNI.MAL_PVR_MediaInfo_playedState_get(swigCPtr, this);
  }

  public void setEventCount(long value) {
    malJNI.MAL_PVR_MediaInfo_eventCount_set(swigCPtr, this, value);
  }

  public long getEventCount() {
    return malJNI.MAL_PVR_MediaInfo_eventCount_get(swigCPtr, this);
  }

  public void setParentalRating(int value) {
    malJNI.MAL_PVR_MediaInfo_parentalRating_set(swigCPtr, this, value);
  }

  public int getParentalRating() {
    return malJNI.MAL_PVR_MediaInfo_parentalRating_get(swigCPtr, this);
  }

  public void setStrictParentalRating(long value) {
    malJNI.MAL_PVR_MediaInfo_strictParentalRating_set(swigCPtr, this, value);
  }

  public long getStrictParentalRating() {
    return malJNI.MAL_PVR_MediaInfo_strictParentalRating_get(swigCPtr, this);
  }

  public void setExtendedEvent(String value) {
    malJNI.MAL_PVR_MediaInfo_extendedEvent_set(swigCPtr, this, value);
  }

  public String getExtendedEvent() {
    return malJNI.MAL_PVR_MediaInfo_extendedEvent_get(swigCPtr, this);
  }

  public void setUserIdList(String value) {
    malJNI.MAL_PVR_MediaInfo_userIdList_set(swigCPtr, this, value);
  }

  public String getUserIdList() {
    return malJNI.MAL_PVR_MediaInfo_userIdList_get(swigCPtr, this);
  }

  public void setVideoComponentType(long value) {
    malJNI.MAL_PVR_MediaInfo_videoComponentType_set(swigCPtr, this, value);
  }

  public long getVideoComponentType() {
    return malJNI.MAL_PVR_MediaInfo_videoComponentType_get(swigCPtr, this);
  }

  public void setAudioComponentTypeList(SWIGTYPE_p_unsigned_int value) {
    // Like setGenreIntArray, this passes only the address, which is 0 for a null wrapper.
    malJNI.MAL_PVR_MediaInfo_audioComponentTypeList_set(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(value));
  }

  public SWIGTYPE_p_unsigned_int getAudioComponentTypeList() {
    long cPtr = malJNI.MAL_PVR_MediaInfo_audioComponentTypeList_get(swigCPtr, this);
    // Returns null for a 0 address; otherwise it returns a wrapper that never frees the list.
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_int(cPtr, false);
  }

  public void setCopyControlType(long value) {
    malJNI.MAL_PVR_MediaInfo_copyControlType_set(swigCPtr, this, value);
  }

  public long getCopyControlType() {
    return malJNI.MAL_PVR_MediaInfo_copyControlType_get(swigCPtr, this);
  }

  public void setDigitalRecordingControlData(long value) {
    malJNI.MAL_PVR_MediaInfo_digitalRecordingControlData_set(swigCPtr, this, value);
  }

  public long getDigitalRecordingControlData() {
    return malJNI.MAL_PVR_MediaInfo_digitalRecordingControlData_get(swigCPtr, this);
  }

  public void setApsControlData(long value) {
    malJNI.MAL_PVR_MediaInfo_apsControlData_set(swigCPtr, this, value);
  }

  public long getApsControlData() {
    return malJNI.MAL_PVR_MediaInfo_apsControlData_get(swigCPtr, this);
  }

  public void setIncomplete(int value) {
    malJNI.MAL_PVR_MediaInfo_incomplete_set(swigCPtr, this, value);
  }

  public int getIncomplete() {
    return malJNI.MAL_PVR_MediaInfo_incomplete_get(swigCPtr, this);
  }

  public void setRecordError(int value) {
    malJNI.MAL_PVR_MediaInfo_recordError_set(swigCPtr, this, value);
  }

  public int getRecordError() {
    return malJNI.MAL_PVR_MediaInfo_recordError_get(swigCPtr, this);
  }

  public void setCaptionPresence(int value) {
    malJNI.MAL_PVR_MediaInfo_captionPresence_set(swigCPtr, this, value);
  }

  public int getCaptionPresence() {
    return malJNI.MAL_PVR_MediaInfo_captionPresence_get(swigCPtr, this);
  }

  public void setGenre(String value) {
    malJNI.MAL_PVR_MediaInfo_genre_set(swigCPtr, this, value);
  }

  public String getGenre() {
    return malJNI.MAL_PVR_MediaInfo_genre_get(swigCPtr, this);
  }

  public void setScheduledStartTime(mal_time value) {
    malJNI.MAL_PVR_MediaInfo_scheduledStartTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }

  public mal_time getScheduledStartTime() {
    long cPtr = malJNI.MAL_PVR_MediaInfo_scheduledStartTime_get(swigCPtr, this);
    // Follows the same null-or-non-owning pattern as getTime; the caller gets a view and must not
    // expect it to own anything.
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  public void setScheduledEndTime(mal_time value) {
    malJNI.MAL_PVR_MediaInfo_scheduledEndTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }

  public mal_time getScheduledEndTime() {
    long cPtr = malJNI.MAL_PVR_MediaInfo_scheduledEndTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  public void setRecordStartTime(mal_time value) {
    malJNI.MAL_PVR_MediaInfo_recordStartTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }

  public mal_time getRecordStartTime() {
    long cPtr = malJNI.MAL_PVR_MediaInfo_recordStartTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  public void setRecordEndTime(mal_time value) {
    malJNI.MAL_PVR_MediaInfo_recordEndTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }

  public mal_time getRecordEndTime() {
    long cPtr = malJNI.MAL_PVR_MediaInfo_recordEndTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  public void setSizeUpper(long value) {
    malJNI.MAL_PVR_MediaInfo_sizeUpper_set(swigCPtr, this, value);
  }

  public long getSizeUpper() {
    return malJNI.MAL_PVR_MediaInfo_sizeUpper_get(swigCPtr, this);
  }

  public void setIsProtected(int value) {
    malJNI.MAL_PVR_MediaInfo_isProtected_set(swigCPtr, this, value);
  }

  public int getIsProtected() {
    return malJNI.MAL_PVR_MediaInfo_isProtected_get(swigCPtr, this);
  }

  public void setPlayCount(long value) {
    malJNI.MAL_PVR_MediaInfo_playCount_set(swigCPtr, this, value);
  }

  public long getPlayCount() {
    return malJNI.MAL_PVR_MediaInfo_playCount_get(swigCPtr, this);
  }

  public void setEventInfoArray(MAL_PVR_EventInfo value) {
    // MAL_PVR_EventInfo.getCPtr sends a null argument as address 0, and the argument object is
    // passed along with it.
    malJNI.MAL_PVR_MediaInfo_eventInfoArray_set(swigCPtr, this, MAL_PVR_EventInfo.getCPtr(value), value);
  }

  public MAL_PVR_EventInfo getEventInfoArray() {
    long cPtr = malJNI.MAL_PVR_MediaInfo_eventInfoArray_get(swigCPtr, this);
    // Returns one MAL_PVR_EventInfo over the returned address rather than any Java array. It does
    // not own that memory, and a 0 address gives null.
    return (cPtr == 0) ? null : new MAL_PVR_EventInfo(cPtr, false);
  }

  /**
   * Allocates a fresh native record and takes ownership (true), so delete() or finalize() will
   * free it.
   */
  public MAL_PVR_MediaInfo() {
    this(malJNI.new_MAL_PVR_MediaInfo(), true);
  }

}
