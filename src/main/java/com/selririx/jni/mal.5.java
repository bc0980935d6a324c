package com.selririx.jni;

/**
 * Each method forwards to the native method of the same name in malJNI. Where the result is a
 * status, swigToEnum turns the native int into the error enum. Enum arguments cross as their
 * swigValue(), so a null enum throws NullPointerException before any native code runs. Pointer
 * arguments cross as bare addresses taken with getCPtr.
 */
public class mal implements malConstants {

    public static MAL_US_ErrorCode MAL_US_EnableAutomaticCCDisplay(int value) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_EnableAutomaticCCDisplay(value));
    }
    public static MAL_US_ErrorCode MAL_US_IsAutomaticCCDisplay(SWIGTYPE_p_int p) {
        // Only the status comes back in Java. Any value reaches the caller through the memory p
        // refers to, so p must wrap memory the native side can write an int to.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_IsAutomaticCCDisplay(SWIGTYPE_p_int.getCPtr(p)));
    }
    public static MAL_US_ErrorCode MAL_US_EnableAutomaticSuperimposeDisplay(int value) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_EnableAutomaticSuperimposeDisplay(value));
    }
    public static MAL_US_ErrorCode MAL_US_IsAutomaticSuperimposeDisplay(SWIGTYPE_p_int p) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_IsAutomaticSuperimposeDisplay(SWIGTYPE_p_int.getCPtr(p)));
    }
    public static MAL_US_ErrorCode MAL_US_SetFirstSubtitleLanguage(int value) {
        // Java has no unsigned 16-bit type, so the language value travels as an int. The matching
        // getter writes into an unsigned short, so anything read back lies in 0 to 65535.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetFirstSubtitleLanguage(value));
    }
    public static MAL_US_ErrorCode MAL_US_GetFirstSubtitleLanguage(SWIGTYPE_p_unsigned_short p) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetFirstSubtitleLanguage(SWIGTYPE_p_unsigned_short.getCPtr(p)));
    }
    public static MAL_US_ErrorCode MAL_US_SetSecondSubtitleLanguage(int value) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetSecondSubtitleLanguage(value));
    }
    public static MAL_US_ErrorCode MAL_US_GetSecondSubtitleLanguage(SWIGTYPE_p_unsigned_short p) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetSecondSubtitleLanguage(SWIGTYPE_p_unsigned_short.getCPtr(p)));
    }
    public static MAL_US_ErrorCode MAL_US_SetUserId(String userId) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetUserId(userId));
    }
    /**
     * Unlike the other settings calls, this returns no error code. The String is whatever the
     * native method returns.
     */
    public static String MAL_US_GetUserId() { return malJNI.MAL_US_GetUserId(); }
    public static MAL_US_ErrorCode MAL_US_ResetSubtitleSettings() {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_ResetSubtitleSettings());
    }
    public static MAL_US_ErrorCode MAL_US_ResetTimersSettings() {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_ResetTimersSettings());
    }
    public static MAL_US_ErrorCode MAL_US_SetOffTimerValue(mal_time timer) {
        // The timer proxy is passed next to its raw address so the Java object stays reachable for
        // the whole native call. Dropping that second argument could let the proxy be collected
        // while native code is still using the address.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetOffTimerValue(mal_time.getCPtr(timer), timer));
    }
    public static MAL_US_ErrorCode MAL_US_GetOffTimerValue(mal_time timer) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetOffTimerValue(mal_time.getCPtr(timer), timer));
    }
    public static MAL_US_ErrorCode MAL_US_SetOffTimerRepeat(MAL_TIMER_RepeatMode repeat) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetOffTimerRepeat(repeat.swigValue()));
    }
    public static MAL_US_ErrorCode MAL_US_GetOffTimerRepeat(SWIGTYPE_p__MAL_TIMER_RepeatMode p) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetOffTimerRepeat(SWIGTYPE_p__MAL_TIMER_RepeatMode.getCPtr(p)));
    }
    public static MAL_US_ErrorCode MAL_US_StartOffTimer() {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_StartOffTimer());
    }
    public static MAL_US_ErrorCode MAL_US_EndOffTimer() {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_EndOffTimer());
    }
    public static MAL_US_ErrorCode MAL_US_SetNoOperationOff(int value) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetNoOperationOff(value));
    }
    public static MAL_US_ErrorCode MAL_US_GetNoOperationOff(SWIGTYPE_p_int p) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetNoOperationOff(SWIGTYPE_p_int.getCPtr(p)));
    }
    public static MAL_US_ErrorCode MAL_US_SetNoSignalOff(int value) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetNoSignalOff(value));
    }
    public static MAL_US_ErrorCode MAL_US_GetNoSignalOff(SWIGTYPE_p_int p) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetNoSignalOff(SWIGTYPE_p_int.getCPtr(p)));
    }
    public static MAL_US_ErrorCode MAL_US_SetOnTimerValue(mal_time timer) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetOnTimerValue(mal_time.getCPtr(timer), timer));
    }
    public static MAL_US_ErrorCode MAL_US_GetOnTimerValue(mal_time timer) {
        // The proxy is kept reachable in the same way as in MAL_US_SetOffTimerValue, because the
        // native side receives its address.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetOnTimerValue(mal_time.getCPtr(timer), timer));
    }
    public static MAL_US_ErrorCode MAL_US_SetOnTimerRepeat(MAL_TIMER_RepeatMode repeat) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetOnTimerRepeat(repeat.swigValue()));
    }
    public static MAL_US_ErrorCode MAL_US_GetOnTimerRepeat(SWIGTYPE_p__MAL_TIMER_RepeatMode p) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetOnTimerRepeat(SWIGTYPE_p__MAL_TIMER_RepeatMode.getCPtr(p)));
    }
    public static MAL_US_ErrorCode MAL_US_StartOnTimer() {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_StartOnTimer());
    }
    public static MAL_US_ErrorCode MAL_US_EndOnTimer() {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_EndOnTimer());
    }
    public static MAL_US_ErrorCode MAL_US_OffSignalTimerStatusUpdate(MAL_US_OffSignalTimerEvent event) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_OffSignalTimerStatusUpdate(event.swigValue()));
    }
    public static MAL_US_ErrorCode MAL_US_OffOperationTimerStart() {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_OffOperationTimerStart());
    }
    /**
     * The callback crosses as a bare function address. Unlike the struct arguments, no Java object
     * is passed alongside it.
     */
    public static MAL_US_ErrorCode MAL_US_RegisterUserSettingsCallback(SWIGTYPE_p_f_enum__MAL_US_EventType_p_void__void cb) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_RegisterUserSettingsCallback(SWIGTYPE_p_f_enum__MAL_US_EventType_p_void__void.getCPtr(cb)));
    }
    public static MAL_US_ErrorCode MAL_US_UnregisterUserSettingsCallback(SWIGTYPE_p_f_enum__MAL_US_EventType_p_void__void cb) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_UnregisterUserSettingsCallback(SWIGTYPE_p_f_enum__MAL_US_EventType_p_void__void.getCPtr(cb)));
    }
    public static MAL_US_ErrorCode MAL_US_SetSubtitleMode(MAL_US_SubtitleMode mode) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetSubtitleMode(mode.swigValue()));
    }
    public static MAL_US_ErrorCode MAL_US_GetSubtitleMode(SWIGTYPE_p__MAL_US_SubtitleMode p) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetSubtitleMode(SWIGTYPE_p__MAL_US_SubtitleMode.getCPtr(p)));
    }
    public static MAL_US_ErrorCode MAL_US_SetSubtitleType(MAL_US_SubtitleType type) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetSubtitleType(type.swigValue()));
    }
    public static MAL_US_ErrorCode MAL_US_GetSubtitleType(SWIGTYPE_p__MAL_US_SubtitleType p) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetSubtitleType(SWIGTYPE_p__MAL_US_SubtitleType.getCPtr(p)));
    }
    public static MAL_US_ErrorCode MAL_US_SetFirstTeletextLanguage(int value) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetFirstTeletextLanguage(value));
    }
    public static MAL_US_ErrorCode MAL_US_GetFirstTeletextLanguage(SWIGTYPE_p_unsigned_short p) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetFirstTeletextLanguage(SWIGTYPE_p_unsigned_short.getCPtr(p)));
    }
    public static MAL_US_ErrorCode MAL_US_SetSecondTeletextLanguage(int value) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetSecondTeletextLanguage(value));
    }
    public static MAL_US_ErrorCode MAL_US_GetSecondTeletextLanguage(SWIGTYPE_p_unsigned_short p) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetSecondTeletextLanguage(SWIGTYPE_p_unsigned_short.getCPtr(p)));
    }
    public static MAL_US_ErrorCode MAL_US_StoreSettings(String userId) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_StoreSettings(userId));
    }
    public static MAL_US_ErrorCode MAL_US_LoadSettings(String userId) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_LoadSettings(userId));
    }
    public static MAL_US_ErrorCode MAL_US_ResetSettingsInStoreMode() {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_ResetSettingsInStoreMode());
    }
    public static MAL_US_ErrorCode MAL_US_SetAudioDescription(int value) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetAudioDescription(value));
    }
    public static MAL_US_ErrorCode MAL_US_GetAudioDescription(SWIGTYPE_p_int p) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetAudioDescription(SWIGTYPE_p_int.getCPtr(p)));
    }
    /**
     * This returns the raw native int with no enum mapping, so there is no error code to inspect.
     */
    public static int MAL_US_IsTimeSyncedWithBroadcast() { return malJNI.MAL_US_IsTimeSyncedWithBroadcast(); }

    public static MAL_SC_ErrorCode MAL_SC_RegisterStatusCallback(SWIGTYPE_p_f_enum__MAL_SC_EventType_p_void__void cb) {
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_RegisterStatusCallback(SWIGTYPE_p_f_enum__MAL_SC_EventType_p_void__void.getCPtr(cb)));
    }
    public static MAL_SC_ErrorCode MAL_SC_UnregisterStatusCallback(SWIGTYPE_p_f_enum__MAL_SC_EventType_p_void__void cb) {
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_UnregisterStatusCallback(SWIGTYPE_p_f_enum__MAL_SC_EventType_p_void__void.getCPtr(cb)));
    }
    /**
     * handle is passed on exactly as given, and this class does no check on it. The count comes
     * back through p, not in the return value.
     */
    public static MAL_SC_ErrorCode MAL_SC_GetCompCount(long handle, MAL_SC_CompType type, SWIGTYPE_p_unsigned_short p) {
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_GetCompCount(handle, type.swigValue(), SWIGTYPE_p_unsigned_short.getCPtr(p)));
    }
    public static MAL_SC_ErrorCode MAL_SC_GetCompDesc(long handle, MAL_SC_CompType type, int compIndex, MAL_SC_CompDesc desc) {
        // desc goes across both as an address and as the object itself, so it cannot be collected
        // while the native call works on that address.
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_GetCompDesc(handle, type.swigValue(), compIndex, MAL_SC_CompDesc.getCPtr(desc), desc));
    }
    /**
     * compIndex is not compared with the count from MAL_SC_GetCompCount at this level.
     */
    public static MAL_SC_ErrorCode MAL_SC_ActivateComp(long handle, MAL_SC_CompType type, int compIndex) {
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_ActivateComp(handle, type.swigValue(), compIndex));
    }
    public static MAL_SC_ErrorCode MAL_SC_DeactivateComp(long handle, MAL_SC_CompType type, int compIndex) {
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_DeactivateComp(handle, type.swigValue(), compIndex));
    }
    public static MAL_SC_ErrorCode MAL_SC_GetActiveComp(long handle, MAL_SC_CompType type, SWIGTYPE_p_unsigned_short p) {
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_GetActiveComp(handle, type.swigValue(), SWIGTYPE_p_unsigned_short.getCPtr(p)));
    }
    public static MAL_SC_ErrorCode MAL_SC_SetTeletextBgAlpha(int value) {
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_SetTeletextBgAlpha(value));
    }
    public static MAL_SC_ErrorCode MAL_SC_DispatchTeletextKey(long handle, MAL_SC_UserControl ctrl, MAL_KEY_CODE code) {
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_DispatchTeletextKey(handle, ctrl.swigValue(), code.swigValue()));
    }
    public static MAL_SC_ErrorCode MAL_SC_GetTeletextBgAlpha(int alpha, SWIGTYPE_p_unsigned_short p) {
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_GetTeletextBgAlpha(alpha, SWIGTYPE_p_unsigned_short.getCPtr(p)));
    }
    public static MAL_SC_ErrorCode MAL_SC_GetTeletextPagesRange(int pageNo, int subPageNo, MAL_SC_PlainTextTTXTPage page, SWIGTYPE_p_unsigned_short p) {
        // page is paired with its address for the same reason as desc in MAL_SC_GetCompDesc. The
        // unsigned short pointer p goes across as a bare address with no such pairing.
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_GetTeletextPagesRange(pageNo, subPageNo, MAL_SC_PlainTextTTXTPage.getCPtr(page), page, SWIGTYPE_p_unsigned_short.getCPtr(p)));
    }
    public static MAL_SC_ErrorCode MAL_SC_ShowMHEG(long handle, int show) {
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_ShowMHEG(handle, show));
    }
    public static MAL_SC_ErrorCode MAL_SC_HideMHEG(long handle) {
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_HideMHEG(handle));
    }
    public static MAL_SC_ErrorCode MAL_SC_DispatchMHEGKey(long handle, MAL_SC_UserControl ctrl, MAL_KEY_CODE code) {
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_DispatchMHEGKey(handle, ctrl.swigValue(), code.swigValue()));
    }
    public static MAL_SC_ErrorCode MAL_SC_EnableHbbTv(long handle) {
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_EnableHbbTv(handle));
    }
    public static MAL_SC_ErrorCode MAL_SC_DisableHbbTv(long handle) {
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_DisableHbbTv(handle));
    }
    public static MAL_SC_ErrorCode MAL_SC_IsHbbTVEnabled(long handle, SWIGTYPE_p_int p) {
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_IsHbbTVEnabled(handle, SWIGTYPE_p_int.getCPtr(p)));
    }
    public static MAL_SC_ErrorCode MAL_SC_RegisterCCCallback(SWIGTYPE_p_f_q_const__enum__MAL_SC_EventType_p_q_const__void__void cb) {
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_RegisterCCCallback(SWIGTYPE_p_f_q_const__enum__MAL_SC_EventType_p_q_const__void__void.getCPtr(cb)));
    }
    public static MAL_SC_ErrorCode MAL_SC_UnregisterCCCallback(SWIGTYPE_p_f_q_const__enum__MAL_SC_EventType_p_q_const__void__void cb) {
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_UnregisterCCCallback(SWIGTYPE_p_f_q_const__enum__MAL_SC_EventType_p_q_const__void__void.getCPtr(cb)));
    }
    public static MAL_SC_ErrorCode MAL_SC_RegisterSuperimposeCallback(SWIGTYPE_p_f_q_const__enum__MAL_SC_EventType_p_q_const__void__void cb) {
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_RegisterSuperimposeCallback(SWIGTYPE_p_f_q_const__enum__MAL_SC_EventType_p_q_const__void__void.getCPtr(cb)));
    }
    public static MAL_SC_ErrorCode MAL_SC_UnregisterSuperimposeCallback(SWIGTYPE_p_f_q_const__enum__MAL_SC_EventType_p_q_const__void__void cb) {
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_UnregisterSuperimposeCallback(SWIGTYPE_p_f_q_const__enum__MAL_SC_EventType_p_q_const__void__void.getCPtr(cb)));
    }
    public static MAL_SC_ErrorCode MAL_SC_RegisterSubtitleCallback(SWIGTYPE_p_f_p_q_const__unsigned_char_unsigned_int__void cb) {
        // The function address is all the native side receives. A Java wrapper going out of scope
        // does not change the address that was registered.
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_RegisterSubtitleCallback(SWIGTYPE_p_f_p_q_const__unsigned_char_unsigned_int__void.getCPtr(cb)));
    }
    public static MAL_SC_ErrorCode MAL_SC_UnregisterSubtitleCallback(SWIGTYPE_p_f_p_q_const__unsigned_char_unsigned_int__void cb) {
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_UnregisterSubtitleCallback(SWIGTYPE_p_f_p_q_const__unsigned_char_unsigned_int__void.getCPtr(cb)));
    }
    /**
     * The result is the raw native int, not an error enum. key goes through as a long with no
     * narrowing at this level.
     */
    public static int MAL_SC_BML_SendKeyEvent(long handle, long key) {
        return malJNI.MAL_SC_BML_SendKeyEvent(handle, key);
    }
}
