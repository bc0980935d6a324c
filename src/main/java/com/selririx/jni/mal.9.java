package com.selririx.jni;

/**
 * Static entry points into the native MAL library, grouped as MHG, CI and IO calls. Every method
 * forwards its arguments to malJNI unchanged and turns the returned native int into that group's
 * error enum through swigToEnum. No state is kept here, so the methods are as thread-safe as the
 * native side is.
 */
public class mal implements malConstants {

  public static MAL_MHG_ErrorCode MAL_MHG_RegisterCallback(tMAL_MHG_ComediaInterface cmecfg) {
    // The proxy is passed next to its raw pointer so that it stays reachable, and its native
    // memory stays allocated, until the native call returns. Dropping this argument would leave
    // only a bare address during the call.
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_RegisterCallback(tMAL_MHG_ComediaInterface.getCPtr(cmecfg), cmecfg));
  }

  public static MAL_MHG_ErrorCode MAL_MHG_RegisterUI(tMAL_MHG_UIControlFct proc) {
    // The proxy is passed with its address for the same reason as in MAL_MHG_RegisterCallback.
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_RegisterUI(tMAL_MHG_UIControlFct.getCPtr(proc), proc));
  }

  public static MAL_MHG_ErrorCode MAL_MHG_RunBroadcastUIApp() {
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_RunBroadcastUIApp());
  }

  public static MAL_MHG_ErrorCode MAL_MHG_KillBroadcastUIApp() {
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_KillBroadcastUIApp());
  }

  public static MAL_MHG_ErrorCode MAL_MHG_SysResourceAlloc() {
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_SysResourceAlloc());
  }

  public static MAL_MHG_ErrorCode MAL_MHG_SysResourceDeAlloc() {
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_SysResourceDeAlloc());
  }

  public static MAL_MHG_ErrorCode MAL_MHG_SetVideoSpeed(long videoDecoderId, long videoSpeed) {
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_SetVideoSpeed(videoDecoderId, videoSpeed));
  }

  public static MAL_MHG_ErrorCode MAL_MHG_SetAudioSpeed(long audioDecoderId, int audioSpeed) {
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_SetAudioSpeed(audioDecoderId, audioSpeed));
  }

  public static MAL_MHG_ErrorCode MAL_MHG_SetAudioVolume(long decoderId, int volume) {
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_SetAudioVolume(decoderId, volume));
  }

  public static MAL_MHG_ErrorCode MAL_MHG_SelectVideoStream(long streamHandle, int serviceId, int streamId, int streamType, int aspectRatio) {
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_SelectVideoStream(streamHandle, serviceId, streamId, streamType, aspectRatio));
  }

  public static MAL_MHG_ErrorCode MAL_MHG_SelectAudioStream(long streamHandle, int serviceId, int componentTag, int pid, int language) {
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_SelectAudioStream(streamHandle, serviceId, componentTag, pid, language));
  }

  public static MAL_MHG_ErrorCode MAL_MHG_RegisterUIHideCallback(SWIGTYPE_p_f_void__void cb) {
    // Only the raw function address crosses to native code. This takes a native function-pointer
    // wrapper, not a Java object, so a Java lambda or listener cannot be registered here.
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_RegisterUIHideCallback(SWIGTYPE_p_f_void__void.getCPtr(cb)));
  }

  public static MAL_MHG_ErrorCode MAL_MHG_UnRegisterUIHideCallback() {
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_UnRegisterUIHideCallback());
  }

  public static MAL_MHG_ErrorCode MAL_MHG_HideUI() {
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_HideUI());
  }

  public static MAL_MHG_ErrorCode MAL_MHGi_Init() {
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHGi_Init());
  }

  public static MAL_CI_ErrorCode MAL_CI_Open(short slot) {
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_Open(slot));
  }

  public static MAL_CI_ErrorCode MAL_CI_Close(short slot) {
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_Close(slot));
  }

  public static MAL_CI_ErrorCode MAL_CI_IsCAMInserted(short slot, SWIGTYPE_p_int inOut) {
    // This is an out-parameter. The wrapper must point at native int storage, which the native
    // side fills with the inserted state. Success is reported only by the returned code, never by
    // this value alone.
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_IsCAMInserted(slot, SWIGTYPE_p_int.getCPtr(inOut)));
  }

  public static MAL_CI_ErrorCode MAL_CI_SubscribeEventCallback(SWIGTYPE_p_f_q_const__enum__MAL_CI_Events_p_void__void eventCbk) {
    // The callback is a native function pointer that receives the event enum and a void pointer.
    // Java code cannot supply one directly.
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_SubscribeEventCallback(SWIGTYPE_p_f_q_const__enum__MAL_CI_Events_p_void__void.getCPtr(eventCbk)));
  }

  public static MAL_CI_ErrorCode MAL_CI_UnsubscribeEventCallback(SWIGTYPE_p_f_q_const__enum__MAL_CI_Events_p_void__void eventCbk) {
    // Removal is requested by passing a function-pointer wrapper, in the same way as subscription.
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_UnsubscribeEventCallback(SWIGTYPE_p_f_q_const__enum__MAL_CI_Events_p_void__void.getCPtr(eventCbk)));
  }

  public static MAL_CI_ErrorCode MAL_CI_GetNumberOfApplications(SWIGTYPE_p_unsigned_int inOut) {
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_GetNumberOfApplications(SWIGTYPE_p_unsigned_int.getCPtr(inOut)));
  }

  public static MAL_CI_ErrorCode MAL_CI_GetApplicationInfo(long applicationType, String applicationName, String manufacturer, String softwareVersion) {
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_GetApplicationInfo(applicationType, applicationName, manufacturer, softwareVersion));
  }

  public static MAL_CI_ErrorCode MAL_CI_Answer(short slot, String data, short index) {
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_Answer(slot, data, index));
  }

  public static MAL_CI_ErrorCode MAL_CI_SelectMenuItem(short slot, int item) {
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_SelectMenuItem(slot, item));
  }

  public static MAL_CI_ErrorCode MAL_CI_GetTitle(short slot, String text) {
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_GetTitle(slot, text));
  }

  public static MAL_CI_ErrorCode MAL_CI_GetTopText(short slot, String text) {
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_GetTopText(slot, text));
  }

  public static MAL_CI_ErrorCode MAL_CI_GetBottomText(short slot, String text) {
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_GetBottomText(slot, text));
  }

  public static MAL_CI_ErrorCode MAL_CI_GetMenuItemText(short slot, short item, String text) {
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_GetMenuItemText(slot, item, text));
  }

  public static MAL_CI_ErrorCode MAL_CI_GetListItemText(short slot, short item, String text) {
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_GetListItemText(slot, item, text));
  }

  public static MAL_CI_ErrorCode MAL_CI_GetEnquiryText(short slot, SWIGTYPE_p_int blind, String text, SWIGTYPE_p_unsigned_int nLength) {
    // Two out-pointers are read together here. blind is an int flag and nLength an unsigned int,
    // and both must point at native storage before the call.
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_GetEnquiryText(slot, SWIGTYPE_p_int.getCPtr(blind), text, SWIGTYPE_p_unsigned_int.getCPtr(nLength)));
  }

  public static MAL_CI_ErrorCode MAL_CI_GetNumberOfItems(short slot, SWIGTYPE_p_unsigned_int items) {
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_GetNumberOfItems(slot, SWIGTYPE_p_unsigned_int.getCPtr(items)));
  }

  public static MAL_CI_ErrorCode MAL_CI_GetLanguage(short slot, String lang) {
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_GetLanguage(slot, lang));
  }

  public static MAL_CI_ErrorCode MAL_CI_SetLanguage(short slot, String lang) {
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_SetLanguage(slot, lang));
  }

  public static MAL_CI_ErrorCode MAL_CI_InstallOperatorProfile(long profile, short reserved) {
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_InstallOperatorProfile(profile, reserved));
  }

  public static MAL_CI_ErrorCode MAL_CI_GetOperatorProfileCount(SWIGTYPE_p_unsigned_char count) {
    // The count comes back through a pointer to unsigned char, so it ranges from 0 to 255.
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_GetOperatorProfileCount(SWIGTYPE_p_unsigned_char.getCPtr(count)));
  }

  public static MAL_CI_ErrorCode MAL_CI_GetOperatorProfileInfo(short slotId, MAL_CI_OperatorProfile info) {
    // The proxy is passed with its address so that the struct the native side fills stays alive
    // for the whole call.
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_GetOperatorProfileInfo(slotId, MAL_CI_OperatorProfile.getCPtr(info), info));
  }

  public static MAL_CI_ErrorCode MAL_CI_RemoveOperatorProfile(short slotId) {
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_RemoveOperatorProfile(slotId));
  }

  public static MAL_CI_ErrorCode MAL_CI_EnterOperatorProfile(long index) {
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_EnterOperatorProfile(index));
  }

  public static MAL_CI_ErrorCode MAL_CI_ExitOperatorProfile() {
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_ExitOperatorProfile());
  }

  public static MAL_CI_ErrorCode MAL_CI_OperatorProfileUserReply(short reply) {
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_OperatorProfileUserReply(reply));
  }

  public static MAL_CI_ErrorCode MAL_CI_SetPin(long pin) {
    // The pin goes in as a long, but GetPin reads it back through an unsigned-int pointer. Only
    // values from 0 to 4294967295 fit that width.
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_SetPin(pin));
  }

  public static MAL_CI_ErrorCode MAL_CI_GetPin(SWIGTYPE_p_unsigned_int pin) {
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_GetPin(SWIGTYPE_p_unsigned_int.getCPtr(pin)));
  }

  public static MAL_IO_ErrorCode MAL_IO_SubscribeStatusCallback(SWIGTYPE_p_f_enum__MAL_IO_EventType_p_void__void statusCbk) {
    // Status events arrive through a native function pointer that takes the event type and a void
    // pointer. No Java object is held for it.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_SubscribeStatusCallback(SWIGTYPE_p_f_enum__MAL_IO_EventType_p_void__void.getCPtr(statusCbk)));
  }

  public static MAL_IO_ErrorCode MAL_IO_UnsubscribeStatusCallback(SWIGTYPE_p_f_enum__MAL_IO_EventType_p_void__void statusCbk) {
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_UnsubscribeStatusCallback(SWIGTYPE_p_f_enum__MAL_IO_EventType_p_void__void.getCPtr(statusCbk)));
  }

  public static MAL_IO_ErrorCode MAL_IO_DeviceStart(long device) {
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_DeviceStart(device));
  }

  public static MAL_IO_ErrorCode MAL_IO_DeviceStop(long device) {
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_DeviceStop(device));
  }

  public static MAL_IO_ErrorCode MAL_IO_GetInputAspectRatio(long device, SWIGTYPE_p__MAL_VIDEO_AspectRatio aspectRatio) {
    // The aspect ratio is written into native enum storage through this pointer. The setter below
    // takes Java enums instead.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_GetInputAspectRatio(device, SWIGTYPE_p__MAL_VIDEO_AspectRatio.getCPtr(aspectRatio)));
  }

  public static MAL_IO_ErrorCode MAL_IO_GetOutputAspectRatio(long device, SWIGTYPE_p__MAL_VIDEO_AspectRatio aspectRatio, SWIGTYPE_p__MAL_VIDEO_AspectRatioMode aspectRatioMode, SWIGTYPE_p__MAL_VIDEO_AFDMode aspectRatioCfg) {
    // All three results are returned through separate native pointers. Each pointer must be valid
    // even if the caller needs only one of them.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_GetOutputAspectRatio(device, SWIGTYPE_p__MAL_VIDEO_AspectRatio.getCPtr(aspectRatio), SWIGTYPE_p__MAL_VIDEO_AspectRatioMode.getCPtr(aspectRatioMode), SWIGTYPE_p__MAL_VIDEO_AFDMode.getCPtr(aspectRatioCfg)));
  }

  public static MAL_IO_ErrorCode MAL_IO_SetOutputAspectRatio(long device, MAL_VIDEO_AspectRatio aspectRatio, MAL_VIDEO_AspectRatioMode aspectRatioMode, MAL_VIDEO_AFDMode aspectRatioCfg) {
    // swigValue() is called on each enum before anything reaches native code. A null argument
    // therefore throws NullPointerException here, and no native call is made.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_SetOutputAspectRatio(device, aspectRatio.swigValue(), aspectRatioMode.swigValue(), aspectRatioCfg.swigValue()));
  }

  public static MAL_IO_ErrorCode MAL_IO_GetResolution(long device, MAL_IO_VideoFormat videoFormat) {
    // The same proxy type serves both Get and Set. Here the native side writes the current format
    // into the struct it wraps.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_GetResolution(device, MAL_IO_VideoFormat.getCPtr(videoFormat), videoFormat));
  }

  public static MAL_IO_ErrorCode MAL_IO_SetResolution(long device, MAL_IO_VideoFormat videoFormat) {
    // The proxy is kept reachable during the call while native code reads the requested format
    // from it.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_SetResolution(device, MAL_IO_VideoFormat.getCPtr(videoFormat), videoFormat));
  }

  public static MAL_IO_ErrorCode MAL_IO_GetFrameRate(long device, SWIGTYPE_p_unsigned_short frameRate) {
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_GetFrameRate(device, SWIGTYPE_p_unsigned_short.getCPtr(frameRate)));
  }

  public static MAL_IO_ErrorCode MAL_IO_GetVideoScanning(long device, SWIGTYPE_p_MAL_IO_ScanType scanType) {
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_GetVideoScanning(device, SWIGTYPE_p_MAL_IO_ScanType.getCPtr(scanType)));
  }

  public static MAL_IO_ErrorCode MAL_IO_GetAudioSampleRate(long device, SWIGTYPE_p_unsigned_int sampleRate) {
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_GetAudioSampleRate(device, SWIGTYPE_p_unsigned_int.getCPtr(sampleRate)));
  }

  public static MAL_IO_ErrorCode MAL_IO_GetAudioChannels(long device, SWIGTYPE_p_unsigned_short channels) {
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_GetAudioChannels(device, SWIGTYPE_p_unsigned_short.getCPtr(channels)));
  }

  public static MAL_IO_ErrorCode MAL_IO_GetAudioType(long device, SWIGTYPE_p__MAL_AUDIO_DigitalType digitalType) {
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_GetAudioType(device, SWIGTYPE_p__MAL_AUDIO_DigitalType.getCPtr(digitalType)));
  }

  public static MAL_IO_ErrorCode MAL_IO_SetAudioType(long device, MAL_AUDIO_DigitalType digitalType) {
    // A null digitalType throws NullPointerException from swigValue() before the native call.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_SetAudioType(device, digitalType.swigValue()));
  }

  public static MAL_IO_ErrorCode MAL_IO_GetAudioDelay(long device, SWIGTYPE_p_unsigned_int audioDelay) {
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_GetAudioDelay(device, SWIGTYPE_p_unsigned_int.getCPtr(audioDelay)));
  }

  public static MAL_IO_ErrorCode MAL_IO_SetAudioDelay(long device, long audioDelay) {
    // The delay goes in as a long but is read back through an unsigned-int pointer by
    // GetAudioDelay. Only 0 to 4294967295 round-trips.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_SetAudioDelay(device, audioDelay));
  }

  public static MAL_IO_ErrorCode MAL_IO_GetAudioOutputMode(long device, SWIGTYPE_p__MAL_IO_AudioOutputMode digitalAudioOutputModePtr) {
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_GetAudioOutputMode(device, SWIGTYPE_p__MAL_IO_AudioOutputMode.getCPtr(digitalAudioOutputModePtr)));
  }

  public static MAL_IO_ErrorCode MAL_IO_SetAudioOutputMode(long device, MAL_IO_AudioOutputMode digitalAudioOutputMode) {
    // A null mode throws NullPointerException before native code runs.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_SetAudioOutputMode(device, digitalAudioOutputMode.swigValue()));
  }

  public static MAL_IO_ErrorCode MAL_IO_SetActiveSpdifMode(long device, short spdifModeIndex) {
    // The index is set as a short and read back through a short pointer, so the two calls use the
    // same width.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_SetActiveSpdifMode(device, spdifModeIndex));
  }

  public static MAL_IO_ErrorCode MAL_IO_GetActiveSpdifMode(long device, SWIGTYPE_p_short spdifModeIndex) {
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_GetActiveSpdifMode(device, SWIGTYPE_p_short.getCPtr(spdifModeIndex)));
  }

  public static MAL_IO_ErrorCode MAL_IO_GetAnalogVideoType(long device, SWIGTYPE_p__MAL_IO_AnalogVideoType type) {
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_GetAnalogVideoType(device, SWIGTYPE_p__MAL_IO_AnalogVideoType.getCPtr(type)));
  }

  public static MAL_IO_ErrorCode MAL_IO_SetAnalogVideoType(long device, MAL_IO_AnalogVideoType type) {
    // A null type fails in swigValue() before the native call.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_SetAnalogVideoType(device, type.swigValue()));
  }

  public static MAL_IO_ErrorCode MAL_IO_IsConnected(long device, SWIGTYPE_p_int isConnected) {
    // The connection state is written as a native int flag through this pointer. It is meaningful
    // only when the returned code reports success.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_IsConnected(device, SWIGTYPE_p_int.getCPtr(isConnected)));
  }

  public static MAL_IO_ErrorCode MAL_IO_IsActive(long device, SWIGTYPE_p_int isActive) {
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_IsActive(device, SWIGTYPE_p_int.getCPtr(isActive)));
  }

  public static MAL_IO_ErrorCode MAL_IO_IsInput(long device, SWIGTYPE_p_int isInput) {
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_IsInput(device, SWIGTYPE_p_int.getCPtr(isInput)));
  }

  public static MAL_IO_ErrorCode MAL_IO_IsOutput(long device, SWIGTYPE_p_int isOutput) {
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_IsOutput(device, SWIGTYPE_p_int.getCPtr(isOutput)));
  }

  public static MAL_IO_ErrorCode MAL_IO_IsArcCapable(long device, SWIGTYPE_p_int isArcCapable) {
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_IsArcCapable(device, SWIGTYPE_p_int.getCPtr(isArcCapable)));
  }

  public static MAL_IO_ErrorCode MAL_IO_IsCecCapable(long device, SWIGTYPE_p_int isCecCapable) {
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_IsCecCapable(device, SWIGTYPE_p_int.getCPtr(isCecCapable)));
  }

}
