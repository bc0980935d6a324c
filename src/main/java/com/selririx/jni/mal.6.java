package com.selririx.jni;

/**
 * Static entry points into the native layer through malJNI. Each call that reports a status turns
 * the native integer into the enum through swigToEnum. Any result other than the status, such as
 * an id, count or sort mode, comes back only through a pointer argument.
 */
public class mal implements malConstants {
  /**
   * Only the native function pointer held by the callback wrapper is passed, so unregistering must
   * be given a wrapper for the same pointer.
   */
  public static MAL_SC_ErrorCode MAL_SC_RegisterBmlNotificationCallback(SWIGTYPE_p_f_enum__MAL_SC_EventType_p_void__void callback) {
    return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_RegisterBmlNotificationCallback(SWIGTYPE_p_f_enum__MAL_SC_EventType_p_void__void.getCPtr(callback)));
  }

  public static MAL_SC_ErrorCode MAL_SC_UnregisterBmlNotificationCallback(SWIGTYPE_p_f_enum__MAL_SC_EventType_p_void__void callback) {
    return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_UnregisterBmlNotificationCallback(SWIGTYPE_p_f_enum__MAL_SC_EventType_p_void__void.getCPtr(callback)));
  }

  public static MAL_SC_ErrorCode MAL_SC_ShowBML() {
    return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_ShowBML());
  }

  public static MAL_SC_ErrorCode MAL_SC_HideBML() {
    return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_HideBML());
  }

  /**
   * Returns the raw native int, not an error code, so callers read it as a flag and get no failure
   * status.
   */
  public static int MAL_SC_BML_IsBmlReady() {
    return malJNI.MAL_SC_BML_IsBmlReady();
  }

  public static int MAL_SC_BML_IsBmlActive() {
    return malJNI.MAL_SC_BML_IsBmlActive();
  }

  public static int MAL_SC_BML_GetKeyMask() {
    return malJNI.MAL_SC_BML_GetKeyMask();
  }

  /**
   * handle and flags are C unsigned values carried in long so they stay non-negative on the Java
   * side.
   */
  public static void MAL_SC_BML_StoreResidentialAreaInfo(long handle, String data, long flags) {
    malJNI.MAL_SC_BML_StoreResidentialAreaInfo(handle, data, flags);
  }

  /**
   * Every property is set in one call, so changing one of them means passing all the others again.
   */
  public static void MAL_SC_SetDefaultSubtitleProperties(long fontSize, long fontColor, long backgroundColor, long borderColor, long borderType, long windowColor, long windowOpacity, long language) {
    malJNI.MAL_SC_SetDefaultSubtitleProperties(fontSize, fontColor, backgroundColor, borderColor, borderType, windowColor, windowOpacity, language);
  }

  /**
   * Unlike the pointer-based registrations, the Java ID3Cb object itself is handed to the native
   * side.
   */
  public static MAL_SC_ErrorCode MAL_SC_RegisterID3Callback(ID3Cb callback) {
    return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_RegisterID3Callback(callback));
  }

  public static MAL_SC_ErrorCode MAL_SC_UnregisterID3Callback(ID3Cb callback) {
    return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_UnregisterID3Callback(callback));
  }

  /**
   * The callback takes an unsigned 64-bit value, which Java can only hold in a signed long.
   */
  public static MAL_SC_ErrorCode MAL_SC_RegisterStreamStartTimeCallback(SWIGTYPE_p_f_unsigned_long_long__void callback) {
    return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_RegisterStreamStartTimeCallback(SWIGTYPE_p_f_unsigned_long_long__void.getCPtr(callback)));
  }

  public static MAL_SC_ErrorCode MAL_SC_RegisterAudioPtsTimeCallback(SWIGTYPE_p_f_unsigned_long_long__void callback) {
    return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_RegisterAudioPtsTimeCallback(SWIGTYPE_p_f_unsigned_long_long__void.getCPtr(callback)));
  }

  public static MAL_SC_ErrorCode MAL_SC_UnregisterStreamStartTimeCallback(SWIGTYPE_p_f_unsigned_long_long__void callback) {
    return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_UnregisterStreamStartTimeCallback(SWIGTYPE_p_f_unsigned_long_long__void.getCPtr(callback)));
  }

  public static MAL_SC_ErrorCode MAL_SC_UnregisterAudioPtsTimeCallback(SWIGTYPE_p_f_unsigned_long_long__void callback) {
    return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_UnregisterAudioPtsTimeCallback(SWIGTYPE_p_f_unsigned_long_long__void.getCPtr(callback)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_RegisterCallback(SWIGTYPE_p_f_q_const__enum__MAL_PVR_Event_p_void__void callback) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_RegisterCallback(SWIGTYPE_p_f_q_const__enum__MAL_PVR_Event_p_void__void.getCPtr(callback)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_UnregisterCallback(SWIGTYPE_p_f_q_const__enum__MAL_PVR_Event_p_void__void callback) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_UnregisterCallback(SWIGTYPE_p_f_q_const__enum__MAL_PVR_Event_p_void__void.getCPtr(callback)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_SetDevicePath(String devicePath) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_SetDevicePath(devicePath));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetDevicePath(String devicePath) {
    // devicePath is a Java String and so immutable; its contents are unchanged when this returns.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetDevicePath(devicePath));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_SetDeviceSerial(String serial) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_SetDeviceSerial(serial));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetDeviceSerial(String serial) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetDeviceSerial(serial));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_SetDeviceSpeed(long deviceSpeed) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_SetDeviceSpeed(deviceSpeed));
  }

  /**
   * The new record id comes back through id, because the return value carries only the error code.
   * info is passed as both its native pointer and the Java object, which keeps the object
   * reachable until the native call returns.
   */
  public static MAL_PVR_ErrorCode MAL_PVR_CreateOnTouchRecord(long recordBandwidth, MAL_PVR_OnTouchCreateParams info, long onTouchRecordDuration, SWIGTYPE_p_unsigned_int id) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_CreateOnTouchRecord(recordBandwidth, MAL_PVR_OnTouchCreateParams.getCPtr(info), info, onTouchRecordDuration, SWIGTYPE_p_unsigned_int.getCPtr(id)));
  }

  /**
   * timerRecord is filled by the native side, and next is an out pointer. The same
   * pointer-and-object pairing keeps params and timerRecord alive during the call.
   */
  public static MAL_PVR_ErrorCode MAL_PVR_CheckRecordConflict(MAL_PVR_TimerCreateParams params, MAL_PVR_ConflictReportList timerRecord, SWIGTYPE_p_unsigned_int next) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_CheckRecordConflict(MAL_PVR_TimerCreateParams.getCPtr(params), params, MAL_PVR_ConflictReportList.getCPtr(timerRecord), timerRecord, SWIGTYPE_p_unsigned_int.getCPtr(next)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_CreateTimerRecord(long recordBandwidth, MAL_PVR_TimerCreateParams params, long timerRecordTime, SWIGTYPE_p_unsigned_int id) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_CreateTimerRecord(recordBandwidth, MAL_PVR_TimerCreateParams.getCPtr(params), params, timerRecordTime, SWIGTYPE_p_unsigned_int.getCPtr(id)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_CreateSmartRecord(long recordBandwidth, MAL_PVR_SmartCreateParams params, long smartRecordDuration, SWIGTYPE_p_unsigned_int id) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_CreateSmartRecord(recordBandwidth, MAL_PVR_SmartCreateParams.getCPtr(params), params, smartRecordDuration, SWIGTYPE_p_unsigned_int.getCPtr(id)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_CreateWakeUpTimerEvent(long recordBandwidth, MAL_PVR_WakeUpTimerParams wakeUpParams) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_CreateWakeUpTimerEvent(recordBandwidth, MAL_PVR_WakeUpTimerParams.getCPtr(wakeUpParams), wakeUpParams));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_DestroyRecord(long id) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_DestroyRecord(id));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_StopRecord(long id) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_StopRecord(id));
  }

  /**
   * The count is written through num, which must point to memory that stays valid for the whole
   * call.
   */
  public static MAL_PVR_ErrorCode MAL_PVR_GetRecordNumber(SWIGTYPE_p_unsigned_short num) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetRecordNumber(SWIGTYPE_p_unsigned_short.getCPtr(num)));
  }

  /**
   * A null mode throws NullPointerException here, before the native side is reached.
   */
  public static MAL_PVR_ErrorCode MAL_PVR_SetRecordListSortMode(MAL_PVR_SortMode mode) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_SetRecordListSortMode(mode.swigValue()));
  }

  /**
   * The getter's result reaches the caller only through the mode pointer.
   */
  public static MAL_PVR_ErrorCode MAL_PVR_GetRecordListSortMode(SWIGTYPE_p__MAL_PVR_SortMode mode) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetRecordListSortMode(SWIGTYPE_p__MAL_PVR_SortMode.getCPtr(mode)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_SetRecordListSortOrder(MAL_PVR_SortOrder order) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_SetRecordListSortOrder(order.swigValue()));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetRecordListSortOrder(SWIGTYPE_p__MAL_PVR_SortOrder order) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetRecordListSortOrder(SWIGTYPE_p__MAL_PVR_SortOrder.getCPtr(order)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetRecordType(long id, SWIGTYPE_p__MAL_PVR_RecordType type) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetRecordType(id, SWIGTYPE_p__MAL_PVR_RecordType.getCPtr(type)));
  }

  /**
   * info is filled in place, so the caller keeps and reads the same object after the call.
   */
  public static MAL_PVR_ErrorCode MAL_PVR_GetOnTouchInfo(long id, MAL_PVR_OnTouchInfo info) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetOnTouchInfo(id, MAL_PVR_OnTouchInfo.getCPtr(info), info));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetTimerInfo(long id, MAL_PVR_TimerInfo info) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetTimerInfo(id, MAL_PVR_TimerInfo.getCPtr(info), info));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetSmartInfo(long id, MAL_PVR_SmartInfo info) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetSmartInfo(id, MAL_PVR_SmartInfo.getCPtr(info), info));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_SetRecordMaxDuration(long time) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_SetRecordMaxDuration(time));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetRecordMaxDuration(SWIGTYPE_p_unsigned_int time) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetRecordMaxDuration(SWIGTYPE_p_unsigned_int.getCPtr(time)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_UpdateMediaList(SWIGTYPE_p_unsigned_short num) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_UpdateMediaList(SWIGTYPE_p_unsigned_short.getCPtr(num)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_SetMediaListSortMode(MAL_PVR_SortMode mode) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_SetMediaListSortMode(mode.swigValue()));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetMediaListSortMode(SWIGTYPE_p__MAL_PVR_SortMode mode) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetMediaListSortMode(SWIGTYPE_p__MAL_PVR_SortMode.getCPtr(mode)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_SetMediaListSortOrder(MAL_PVR_SortOrder order) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_SetMediaListSortOrder(order.swigValue()));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetMediaListSortOrder(SWIGTYPE_p__MAL_PVR_SortOrder order) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetMediaListSortOrder(SWIGTYPE_p__MAL_PVR_SortOrder.getCPtr(order)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetMediaInfo(long id, MAL_PVR_MediaInfo info) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetMediaInfo(id, MAL_PVR_MediaInfo.getCPtr(info), info));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_DeleteMedia(long id) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_DeleteMedia(id));
  }

  /**
   * set is an int flag rather than a boolean, matching the native signature.
   */
  public static MAL_PVR_ErrorCode MAL_PVR_ProtectMedia(long id, int set) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_ProtectMedia(id, set));
  }

  /**
   * plug selects the output and id selects the media to play. Note that the PVRn variant below
   * takes the record id first.
   */
  public static MAL_PVR_ErrorCode MAL_PVR_StartPlayback(long plug, long id) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_StartPlayback(plug, id));
  }

  /**
   * Takes the same arguments as MAL_PVR_StartPlayback, under a separate native entry point.
   */
  public static MAL_PVR_ErrorCode MAL_PVR_StartPlaybackUnblock(long plug, long id) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_StartPlaybackUnblock(plug, id));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_StopPlayback(long plug) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_StopPlayback(plug));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetPlaybackInfo(long plug, MAL_PVR_PlaybackInfo info) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetPlaybackInfo(plug, MAL_PVR_PlaybackInfo.getCPtr(info), info));
  }

  /**
   * This size and the one set through MAL_PVR_SetTimeshiftBufferSizeInSec go through separate
   * native calls. The matching getter must be used for each.
   */
  public static MAL_PVR_ErrorCode MAL_PVR_SetTimeshiftBufferSize(long time) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_SetTimeshiftBufferSize(time));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetTimeshiftBufferSize(SWIGTYPE_p_unsigned_int time) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetTimeshiftBufferSize(SWIGTYPE_p_unsigned_int.getCPtr(time)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_SetTimeshiftBufferSizeInSec(long time) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_SetTimeshiftBufferSizeInSec(time));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetTimeshiftBufferSizeInSec(SWIGTYPE_p_unsigned_int time) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetTimeshiftBufferSizeInSec(SWIGTYPE_p_unsigned_int.getCPtr(time)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_StartTimeshift(long plug) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_StartTimeshift(plug));
  }

  public static int MAL_PVR_IsTimeshiftActive(long plug) {
    return malJNI.MAL_PVR_IsTimeshiftActive(plug);
  }

  /**
   * blocking is passed on as an int flag choosing whether the native stop waits.
   */
  public static MAL_PVR_ErrorCode MAL_PVR_StopTimeshift(long plug, int blocking) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_StopTimeshift(plug, blocking));
  }

  /**
   * Unlike MAL_PVR_StartTimeshift, which takes only plug, this call describes the record through a
   * params struct. params is passed as pointer and object together.
   */
  public static MAL_PVR_ErrorCode MAL_PVRn_StartRecord(long plug, MAL_PVR_RecordStartParams params) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVRn_StartRecord(plug, MAL_PVR_RecordStartParams.getCPtr(params), params));
  }

  public static MAL_PVR_ErrorCode MAL_PVRn_StartURLRecord(long plug, MAL_PVR_URLRecordStartParams params) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVRn_StartURLRecord(plug, MAL_PVR_URLRecordStartParams.getCPtr(params), params));
  }

  public static MAL_PVR_ErrorCode MAL_PVRn_StopRecord(long plug, MAL_PVR_RecordStopParams params) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVRn_StopRecord(plug, MAL_PVR_RecordStopParams.getCPtr(params), params));
  }

  public static MAL_PVR_ErrorCode MAL_PVRn_GetRecordInfo(long id, MAL_PVR_RecordInfo info) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVRn_GetRecordInfo(id, MAL_PVR_RecordInfo.getCPtr(info), info));
  }

  public static MAL_PVR_ErrorCode MAL_PVRn_GetRecordStatus(long id, MAL_PVR_RecordStatus status) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVRn_GetRecordStatus(id, MAL_PVR_RecordStatus.getCPtr(status), status));
  }

  /**
   * The first argument is an id here, not a plug as in MAL_PVR_StartPlayback.
   */
  public static MAL_PVR_ErrorCode MAL_PVRn_StartPlayback(long id, MAL_PVR_PlaybackStartParams params) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVRn_StartPlayback(id, MAL_PVR_PlaybackStartParams.getCPtr(params), params));
  }

  public static MAL_PVR_ErrorCode MAL_PVRn_StopPlayback(long id, MAL_PVR_PlaybackStopParams params) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVRn_StopPlayback(id, MAL_PVR_PlaybackStopParams.getCPtr(params), params));
  }

  public static MAL_PVR_ErrorCode MAL_PVRn_GetPlaybackStatus(long id, MAL_PVR_PlaybackStatus info) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVRn_GetPlaybackStatus(id, MAL_PVR_PlaybackStatus.getCPtr(info), info));
  }

}
