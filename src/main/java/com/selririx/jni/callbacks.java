/*
 * Exposes static Java entry points for native EPG, EMM, DRM and SC routines, each forwarding to a
 * native method of the same name in callbacksJNI. Proxy arguments are reduced to raw addresses
 * with getCPtr, enum arguments to ints with swigValue, and integer results become error-code or
 * library enums through swigToEnum wherever the return type asks for one. The pointer helpers at
 * the end allocate, set, read and free single native integers, so callers can build the pointer
 * arguments that several EPG and window calls take.
 */
package com.selririx.jni;

/**
 * Implementing callbacksConstants lets every constant be read as callbacks.NAME, but initializing
 * this class does not initialize the interface; its native getters run only when one of its fields
 * is first read.
 */
public class callbacks implements callbacksConstants {
  /**
   * numberOfEvents is a native unsigned int location, such as one from new_unsignedp; only its
   * address is passed, so any value the native side stores there is read afterwards with
   * unsignedp_value, and the caller still frees it with delete_unsignedp.
   */
  public static MAL_EPG_ErrorCode MAL_EPG_CreateEventList(SWIGTYPE_p_unsigned_int numberOfEvents) {
    return MAL_EPG_ErrorCode.swigToEnum(callbacksJNI.MAL_EPG_CreateEventList(SWIGTYPE_p_unsigned_int.getCPtr(numberOfEvents)));
  }

  /**
   * _filterType.swigValue() runs before the native call, so a null filter type throws
   * NullPointerException in Java; the filter proxy is passed along with its address so it stays
   * reachable while native code uses it.
   */
  public static MAL_EPG_ErrorCode MAL_EPG_SetFilter(long _session, MAL_EPG_FilterType _filterType, MAL_EPG_Filter _filter) {
    return MAL_EPG_ErrorCode.swigToEnum(callbacksJNI.MAL_EPG_SetFilter(_session, _filterType.swigValue(), MAL_EPG_Filter.getCPtr(_filter), _filter));
  }

  /**
   * The callback wrapper carries the address of a native function taking an event type and a void
   * pointer, so only that address crosses the boundary; UnregisterClientCallback takes the same
   * callback and session pair.
   */
  public static MAL_EPG_ErrorCode MAL_EPG_RegisterClientCallback(SWIGTYPE_p_f_enum__MAL_EPG_EventType_p_void__void _callback, long _session) {
    return MAL_EPG_ErrorCode.swigToEnum(callbacksJNI.MAL_EPG_RegisterClientCallback(SWIGTYPE_p_f_enum__MAL_EPG_EventType_p_void__void.getCPtr(_callback), _session));
  }

  public static MAL_EPG_ErrorCode MAL_EPG_UnregisterClientCallback(SWIGTYPE_p_f_enum__MAL_EPG_EventType_p_void__void _callback, long _session) {
    return MAL_EPG_ErrorCode.swigToEnum(callbacksJNI.MAL_EPG_UnregisterClientCallback(SWIGTYPE_p_f_enum__MAL_EPG_EventType_p_void__void.getCPtr(_callback), _session));
  }

  public static MAL_EPG_ErrorCode MAL_EPG_StartAcquisition(long _session) {
    return MAL_EPG_ErrorCode.swigToEnum(callbacksJNI.MAL_EPG_StartAcquisition(_session));
  }

  public static MAL_EPG_ErrorCode MAL_EPG_StopAcquisition(long _session) {
    return MAL_EPG_ErrorCode.swigToEnum(callbacksJNI.MAL_EPG_StopAcquisition(_session));
  }

  /**
   * _event is a caller-created proxy whose address is handed to native code for the requested
   * event; passing the proxy too keeps it from being collected during the call.
   */
  public static MAL_EPG_ErrorCode MAL_EPG_GetRequestedEvent(long _session, long _eventIndex, long _filterKey, MAL_EPG_Event _event) {
    return MAL_EPG_ErrorCode.swigToEnum(callbacksJNI.MAL_EPG_GetRequestedEvent(_session, _eventIndex, _filterKey, MAL_EPG_Event.getCPtr(_event), _event));
  }

  public static MAL_EPG_ErrorCode MAL_EPG_GetAvailableEventsNumber(long _session, long _filterKey, SWIGTYPE_p_unsigned_int numberOfEvents) {
    return MAL_EPG_ErrorCode.swigToEnum(callbacksJNI.MAL_EPG_GetAvailableEventsNumber(_session, _filterKey, SWIGTYPE_p_unsigned_int.getCPtr(numberOfEvents)));
  }

  public static MAL_EPG_ErrorCode MAL_EPG_ReleaseEventList(long _session) {
    return MAL_EPG_ErrorCode.swigToEnum(callbacksJNI.MAL_EPG_ReleaseEventList(_session));
  }

  /**
   * A null _eventType fails with NullPointerException at swigValue before any native work starts.
   */
  public static MAL_EPG_ErrorCode MAL_EPG_GetPresentFollowing(long _session, long _serviceId, MAL_EPG_EpgEventType _eventType, MAL_EPG_Event _event) {
    return MAL_EPG_ErrorCode.swigToEnum(callbacksJNI.MAL_EPG_GetPresentFollowing(_session, _serviceId, _eventType.swigValue(), MAL_EPG_Event.getCPtr(_event), _event));
  }

  /**
   * The short _filterKey here is the same type that ReleasePresentFollowingAnySID takes with the
   * session, so the key used to fetch can be passed unchanged to release.
   */
  public static MAL_EPG_ErrorCode MAL_EPG_GetPresentFollowingAnySID(long _session, short _filterKey, long _serviceId, MAL_EPG_EpgEventType _eventType, MAL_EPG_Event _event) {
    return MAL_EPG_ErrorCode.swigToEnum(callbacksJNI.MAL_EPG_GetPresentFollowingAnySID(_session, _filterKey, _serviceId, _eventType.swigValue(), MAL_EPG_Event.getCPtr(_event), _event));
  }

  public static MAL_EPG_ErrorCode MAL_EPG_GetEventExtendedDescription(long _session, MAL_EPG_EpgEventType _epgEventType, int _index, long _eventId, String _extendedEventDescription, long _descriptionLength) {
    return MAL_EPG_ErrorCode.swigToEnum(callbacksJNI.MAL_EPG_GetEventExtendedDescription(_session, _epgEventType.swigValue(), _index, _eventId, _extendedEventDescription, _descriptionLength));
  }

  /**
   * The extended text goes through the MAL_EPG_Extend_Event proxy's address, with the proxy itself
   * passed to keep it alive until the native call returns.
   */
  public static MAL_EPG_ErrorCode MAL_EPG_GetEventExtendedDescriptionUTFCompatible(long _session, MAL_EPG_EpgEventType _eventType, int _filterKey, long _mode, MAL_EPG_Extend_Event _extendedDescription, long _descriptionLength) {
    return MAL_EPG_ErrorCode.swigToEnum(callbacksJNI.MAL_EPG_GetEventExtendedDescriptionUTFCompatible(_session, _eventType.swigValue(), _filterKey, _mode, MAL_EPG_Extend_Event.getCPtr(_extendedDescription), _extendedDescription, _descriptionLength));
  }

  public static MAL_EPG_ErrorCode MAL_EPG_GetEpgLinkage(long _session, SWIGTYPE_p_unsigned_int _linkageCount) {
    return MAL_EPG_ErrorCode.swigToEnum(callbacksJNI.MAL_EPG_GetEpgLinkage(_session, SWIGTYPE_p_unsigned_int.getCPtr(_linkageCount)));
  }

  /**
   * _pid is a native int location from new_intp or copy_intp, and _start is a mal_time proxy
   * passed both by address and as an object.
   */
  public static MAL_EPG_ErrorCode MAL_EPG_CreateWindow(int _window, SWIGTYPE_p_int _pid, mal_time _start, int _duration) {
    return MAL_EPG_ErrorCode.swigToEnum(callbacksJNI.MAL_EPG_CreateWindow(_window, SWIGTYPE_p_int.getCPtr(_pid), mal_time.getCPtr(_start), _start, _duration));
  }

  /**
   * Unlike most EPG calls here, the native int result is returned as is, not mapped through
   * MAL_EPG_ErrorCode.
   */
  public static int MAL_EPG_CollectPresentFollowingCurrentMultiplex(int _filterKey) {
    return callbacksJNI.MAL_EPG_CollectPresentFollowingCurrentMultiplex(_filterKey);
  }

  public static MAL_EPG_ErrorCode MAL_EPG_ReleasePresentFollowingAnySID(long _session, short _filterKey) {
    return MAL_EPG_ErrorCode.swigToEnum(callbacksJNI.MAL_EPG_ReleasePresentFollowingAnySID(_session, _filterKey));
  }

  /**
   * The EMM calls return raw native ints rather than an error enum, so callers interpret the codes
   * themselves.
   */
  public static int MAL_EMM_Init() {
    return callbacksJNI.MAL_EMM_Init();
  }

  public static int MAL_EMM_Terminate() {
    return callbacksJNI.MAL_EMM_Terminate();
  }

  public static int MAL_EMM_RegisterCallback(SWIGTYPE_p_f_int_p_void__int _callback) {
    return callbacksJNI.MAL_EMM_RegisterCallback(SWIGTYPE_p_f_int_p_void__int.getCPtr(_callback));
  }

  /**
   * Unregistration takes no callback argument, unlike the DRM pairs below that name the callback
   * being removed.
   */
  public static int MAL_EMM_UnregisterCallback() {
    return callbacksJNI.MAL_EMM_UnregisterCallback();
  }

  /**
   * The library enum becomes its int with swigValue, so a null library throws before the native
   * call.
   */
  public static MAL_DRM_ErrorCode MAL_DRM_InitDrmLib(int index, MAL_DRM_LIBRARY library) {
    return MAL_DRM_ErrorCode.swigToEnum(callbacksJNI.MAL_DRM_InitDrmLib(index, library.swigValue()));
  }

  public static MAL_DRM_ErrorCode MAL_DRM_Init(MAL_DRM_Params params) {
    return MAL_DRM_ErrorCode.swigToEnum(callbacksJNI.MAL_DRM_Init(MAL_DRM_Params.getCPtr(params), params));
  }

  /**
   * The DRM register and unregister calls return void, so no native status reaches Java from them.
   */
  public static void MAL_DRM_RegisterCallback(SWIGTYPE_p_f_int_p_void__int _callback) {
    callbacksJNI.MAL_DRM_RegisterCallback(SWIGTYPE_p_f_int_p_void__int.getCPtr(_callback));
  }

  public static void MAL_DRM_UnregisterCallback(SWIGTYPE_p_f_int_p_void__int _callback) {
    callbacksJNI.MAL_DRM_UnregisterCallback(SWIGTYPE_p_f_int_p_void__int.getCPtr(_callback));
  }

  public static void MAL_DRM_RegisterHandlerCallback(SWIGTYPE_p_f_int_p_void__int _callback) {
    callbacksJNI.MAL_DRM_RegisterHandlerCallback(SWIGTYPE_p_f_int_p_void__int.getCPtr(_callback));
  }

  public static void MAL_DRM_UnregisterHandlerCallback(SWIGTYPE_p_f_int_p_void__int _callback) {
    callbacksJNI.MAL_DRM_UnregisterHandlerCallback(SWIGTYPE_p_f_int_p_void__int.getCPtr(_callback));
  }

  /**
   * licenseInfo is passed as address and proxy; valueCount and libraryEnumOut go over as plain
   * ints.
   */
  public static MAL_DRM_ErrorCode MAL_DRM_UpdateLicenses(MAL_DRM_License licenseInfo, int valueCount, int libraryEnumOut) {
    return MAL_DRM_ErrorCode.swigToEnum(callbacksJNI.MAL_DRM_UpdateLicenses(MAL_DRM_License.getCPtr(licenseInfo), licenseInfo, valueCount, libraryEnumOut));
  }

  public static int MAL_DRM_IsLicenseAvailable(String keyID, String drmID) {
    return callbacksJNI.MAL_DRM_IsLicenseAvailable(keyID, drmID);
  }

  public static String MAL_DRM_GetDrmId(int index) {
    return callbacksJNI.MAL_DRM_GetDrmId(index);
  }

  public static MAL_DRM_ErrorCode MAL_DRM_Terminate() {
    return MAL_DRM_ErrorCode.swigToEnum(callbacksJNI.MAL_DRM_Terminate());
  }

  /**
   * The native int is turned back into a MAL_DRM_LIBRARY through swigToEnum, the reverse of the
   * swigValue step in MAL_DRM_InitDrmLib.
   */
  public static MAL_DRM_LIBRARY MAL_DRM_GetDrmLibraryType() {
    return MAL_DRM_LIBRARY.swigToEnum(callbacksJNI.MAL_DRM_GetDrmLibraryType());
  }

  public static int MAL_DRM_setServiceRegistration(MAL_DRM_ServiceRegistration _serviceRegistrationDescriptor) {
    return callbacksJNI.MAL_DRM_setServiceRegistration(MAL_DRM_ServiceRegistration.getCPtr(_serviceRegistrationDescriptor), _serviceRegistrationDescriptor);
  }

  /**
   * _EventHandler is a raw long handle passed through untouched with the key string; the result is
   * an unmapped int.
   */
  public static int MAL_DRM_setDrmKeyResponse(long _EventHandler, String _key) {
    return callbacksJNI.MAL_DRM_setDrmKeyResponse(_EventHandler, _key);
  }

  public static int MAL_DRM_setDrmProvisionResponse(long _EventHandler, String _request) {
    return callbacksJNI.MAL_DRM_setDrmProvisionResponse(_EventHandler, _request);
  }

  /**
   * The params proxy is passed with its address so it stays reachable while native code frees what
   * it points to.
   */
  public static void MAL_SC_BML_ResidentAppParamsFree(MAL_SC_BML_ResidentAppParams _params) {
    callbacksJNI.MAL_SC_BML_ResidentAppParamsFree(MAL_SC_BML_ResidentAppParams.getCPtr(_params), _params);
  }

  /**
   * Address 0 from native allocation becomes null; otherwise the wrapper is built with ownership
   * false, so garbage collection never frees the int and each result of new_intp or copy_intp
   * needs exactly one delete_intp.
   */
  public static SWIGTYPE_p_int new_intp() {
    long cPtr = callbacksJNI.new_intp();
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  /**
   * Same ownership rule as new_intp, but the native int starts as value instead of an unset one.
   */
  public static SWIGTYPE_p_int copy_intp(int value) {
    long cPtr = callbacksJNI.copy_intp(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  /**
   * The wrapper keeps its address after this call, so it must not be read, assigned or deleted
   * again once freed.
   */
  public static void delete_intp(SWIGTYPE_p_int obj) {
    callbacksJNI.delete_intp(SWIGTYPE_p_int.getCPtr(obj));
  }

  public static void intp_assign(SWIGTYPE_p_int obj, int value) {
    callbacksJNI.intp_assign(SWIGTYPE_p_int.getCPtr(obj), value);
  }

  public static int intp_value(SWIGTYPE_p_int obj) {
    return callbacksJNI.intp_value(SWIGTYPE_p_int.getCPtr(obj));
  }

  /**
   * An unsigned native int is carried in a Java long because its range exceeds int: 4294967295 is
   * above Integer.MAX_VALUE of 2147483647.
   */
  public static SWIGTYPE_p_unsigned_int new_unsignedp() {
    long cPtr = callbacksJNI.new_unsignedp();
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_int(cPtr, false);
  }

  public static SWIGTYPE_p_unsigned_int copy_unsignedp(long value) {
    long cPtr = callbacksJNI.copy_unsignedp(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_int(cPtr, false);
  }

  /**
   * Frees the location behind a new_unsignedp or copy_unsignedp result; that wrapper is stale
   * afterwards.
   */
  public static void delete_unsignedp(SWIGTYPE_p_unsigned_int obj) {
    callbacksJNI.delete_unsignedp(SWIGTYPE_p_unsigned_int.getCPtr(obj));
  }

  public static void unsignedp_assign(SWIGTYPE_p_unsigned_int obj, long value) {
    callbacksJNI.unsignedp_assign(SWIGTYPE_p_unsigned_int.getCPtr(obj), value);
  }

  public static long unsignedp_value(SWIGTYPE_p_unsigned_int obj) {
    return callbacksJNI.unsignedp_value(SWIGTYPE_p_unsigned_int.getCPtr(obj));
  }

  /**
   * Short helpers follow the intp pattern: null on address 0, no ownership, free once with
   * delete_shortp.
   */
  public static SWIGTYPE_p_short new_shortp() {
    long cPtr = callbacksJNI.new_shortp();
    return (cPtr == 0) ? null : new SWIGTYPE_p_short(cPtr, false);
  }

  public static SWIGTYPE_p_short copy_shortp(short value) {
    long cPtr = callbacksJNI.copy_shortp(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_short(cPtr, false);
  }

  public static void delete_shortp(SWIGTYPE_p_short obj) {
    callbacksJNI.delete_shortp(SWIGTYPE_p_short.getCPtr(obj));
  }

  public static void shortp_assign(SWIGTYPE_p_short obj, short value) {
    callbacksJNI.shortp_assign(SWIGTYPE_p_short.getCPtr(obj), value);
  }

  public static short shortp_value(SWIGTYPE_p_short obj) {
    return callbacksJNI.shortp_value(SWIGTYPE_p_short.getCPtr(obj));
  }

  /**
   * Unsigned shorts use Java int because 65535, the top of their range, exceeds Short.MAX_VALUE of
   * 32767.
   */
  public static SWIGTYPE_p_unsigned_short new_ushortp() {
    long cPtr = callbacksJNI.new_ushortp();
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_short(cPtr, false);
  }

  public static SWIGTYPE_p_unsigned_short copy_ushortp(int value) {
    long cPtr = callbacksJNI.copy_ushortp(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_short(cPtr, false);
  }

  public static void delete_ushortp(SWIGTYPE_p_unsigned_short obj) {
    callbacksJNI.delete_ushortp(SWIGTYPE_p_unsigned_short.getCPtr(obj));
  }

  public static void ushortp_assign(SWIGTYPE_p_unsigned_short obj, int value) {
    callbacksJNI.ushortp_assign(SWIGTYPE_p_unsigned_short.getCPtr(obj), value);
  }

  /**
   * Returns the unsigned value widened into int, so it reads as non-negative rather than wrapping
   * as a short would.
   */
  public static int ushortp_value(SWIGTYPE_p_unsigned_short obj) {
    return callbacksJNI.ushortp_value(SWIGTYPE_p_unsigned_short.getCPtr(obj));
  }

}
