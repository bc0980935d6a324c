package com.selririx.jni;

/**
 * Static entry points into the native layer through malJNI. Each call hands its arguments straight
 * to native code and maps the native status to the error enum of its own area (PVR, AUDIO, VIDEO
 * or PC), so codes from different areas are separate types and should not be compared with each
 * other.
 */
public class mal implements malConstants {


    /**
     * The proxy object is passed alongside its raw pointer so it stays reachable for the whole
     * native call. Otherwise the proxy could be finalized and its native memory freed while native
     * code still uses the pointer. Keep both arguments whenever one of these calls is edited.
     */
    public static MAL_PVR_ErrorCode MAL_PVR_StartTimeshiftRecord(long handle, MAL_PVR_TimeshiftRecordStartParams params) {
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_StartTimeshiftRecord(handle, MAL_PVR_TimeshiftRecordStartParams.getCPtr(params), params));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_StartTimeshiftURLRecord(long handle, MAL_PVR_TimeshiftURLRecordStartParams params) {
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_StartTimeshiftURLRecord(handle, MAL_PVR_TimeshiftURLRecordStartParams.getCPtr(params), params));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_StopTimeshiftRecord(long handle, MAL_PVR_TimeshiftRecordStopParams params) {
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_StopTimeshiftRecord(handle, MAL_PVR_TimeshiftRecordStopParams.getCPtr(params), params));
    }

    /**
     * The params object is an out-parameter here. The native side fills the struct behind the
     * proxy, so read its fields only after the call and only from that same instance.
     */
    public static MAL_PVR_ErrorCode MAL_PVR_GetTimeshiftRecordInfo(long handle, MAL_PVR_TimeshiftRecordInfo params) {
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetTimeshiftRecordInfo(handle, MAL_PVR_TimeshiftRecordInfo.getCPtr(params), params));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_GetTimeshiftRecordStatus(long handle, MAL_PVR_TimeshiftRecordStatus status) {
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetTimeshiftRecordStatus(handle, MAL_PVR_TimeshiftRecordStatus.getCPtr(status), status));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_StartTimeshiftPlayback(long handle, MAL_PVR_TimeshiftPlaybackStartParams params) {
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_StartTimeshiftPlayback(handle, MAL_PVR_TimeshiftPlaybackStartParams.getCPtr(params), params));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_StopTimeshiftPlayback(long handle, MAL_PVR_TimeshiftPlaybackStopParams params) {
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_StopTimeshiftPlayback(handle, MAL_PVR_TimeshiftPlaybackStopParams.getCPtr(params), params));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_GetTimeshiftPlaybackInfo(long handle, MAL_PVR_TimeshiftPlaybackInfo info) {
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetTimeshiftPlaybackInfo(handle, MAL_PVR_TimeshiftPlaybackInfo.getCPtr(info), info));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_GetTimeshiftPlaybackStatus(long handle, MAL_PVR_TimeshiftPlaybackStatus status) {
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetTimeshiftPlaybackStatus(handle, MAL_PVR_TimeshiftPlaybackStatus.getCPtr(status), status));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_GetTimeshiftInfo(long handle, MAL_PVR_TimeshiftInfo info) {
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetTimeshiftInfo(handle, MAL_PVR_TimeshiftInfo.getCPtr(info), info));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_ControlSpeed(long handle, int speed) {
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_ControlSpeed(handle, speed));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_Jump(long handle, int position, int reference) {
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_Jump(handle, position, reference));
    }

    /**
     * The handle arrives through the native unsigned int behind the pointer wrapper, not as a
     * return value. The caller must supply that wrapper and read it after the call.
     */
    public static MAL_PVR_ErrorCode MAL_PVR_GetRecordHandle(short index, SWIGTYPE_p_unsigned_int handle) {
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetRecordHandle(index, SWIGTYPE_p_unsigned_int.getCPtr(handle)));
    }

    /**
     * This is the reverse of GetRecordHandle. The index is written into a native unsigned char
     * that the caller supplies.
     */
    public static MAL_PVR_ErrorCode MAL_PVR_GetRecordIndex(long handle, SWIGTYPE_p_unsigned_char index) {
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetRecordIndex(handle, SWIGTYPE_p_unsigned_char.getCPtr(index)));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_GetMediaHandle(short index, SWIGTYPE_p_unsigned_int handle) {
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetMediaHandle(index, SWIGTYPE_p_unsigned_int.getCPtr(handle)));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_GetMediaIndex(long handle, SWIGTYPE_p_unsigned_char index) {
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetMediaIndex(handle, SWIGTYPE_p_unsigned_char.getCPtr(index)));
    }

    /**
     * The count is written into a native unsigned short. This method itself returns only the
     * status.
     */
    public static MAL_PVR_ErrorCode MAL_PVR_GetRecordingsCount(SWIGTYPE_p_unsigned_short nrOfRecordings) {
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetRecordingsCount(SWIGTYPE_p_unsigned_short.getCPtr(nrOfRecordings)));
    }

    /**
     * This is the one call here whose raw native int result is returned as-is, without mapping it
     * to an error enum. Callers therefore cannot treat its result like the status codes of the
     * other methods.
     */
    public static int MAL_PVR_FindContentIdList(SWIGTYPE_p_int contentIdList, MAL_PVR_FilterParams list) {
        return malJNI.MAL_PVR_FindContentIdList(SWIGTYPE_p_int.getCPtr(contentIdList), MAL_PVR_FilterParams.getCPtr(list), list);
    }

    public static MAL_PVR_ErrorCode MAL_PVR_ClearRecordErrorFlag(long recorderHandle) {
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_ClearRecordErrorFlag(recorderHandle));
    }

    /**
     * The mode is written as a native enum value behind the pointer, not as a Java enum. The
     * setter below takes the Java enum instead.
     */
    public static MAL_AUDIO_ErrorCode MAL_AUDIO_GetAudioChannelMode(long handle, SWIGTYPE_p__MAL_AUDIO_ChannelMode channelMode){
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_GetAudioChannelMode(handle, SWIGTYPE_p__MAL_AUDIO_ChannelMode.getCPtr(channelMode)));
    }

    /**
     * swigValue() is called before the native call, so passing a null mode throws
     * NullPointerException in Java and nothing reaches the native side. The same holds for every
     * enum setter in this class.
     */
    public static MAL_AUDIO_ErrorCode MAL_AUDIO_SetAudioChannelMode(long handle, MAL_AUDIO_ChannelMode channelMode){
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_SetAudioChannelMode(handle, channelMode.swigValue()));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_SetVolumeBalance(long handle, int balance){
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_SetVolumeBalance(handle, balance));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_GetVolumeBalance(long handle, SWIGTYPE_p_int balance){
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_GetVolumeBalance(handle, SWIGTYPE_p_int.getCPtr(balance)));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_SetVolumeMode(long handle, MAL_AUDIO_VolumeMode volumeMode){
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_SetVolumeMode(handle, volumeMode.swigValue()));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_GetVolumeMode(long handle, SWIGTYPE_p__MAL_AUDIO_VolumeMode volumeMode){
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_GetVolumeMode(handle, SWIGTYPE_p__MAL_AUDIO_VolumeMode.getCPtr(volumeMode)));
    }

    /**
     * The volume is read into a native unsigned char, while the setter below takes a short.
     */
    public static MAL_AUDIO_ErrorCode MAL_AUDIO_GetVolume(long streamId, SWIGTYPE_p_unsigned_char volume){
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_GetVolume(streamId, SWIGTYPE_p_unsigned_char.getCPtr(volume)));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_SetVolume(long streamId, short volume){
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_SetVolume(streamId, volume));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_GetMute(long streamId, SWIGTYPE_p_int muteStatus){
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_GetMute(streamId, SWIGTYPE_p_int.getCPtr(muteStatus)));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_SetMute(long streamId, int muteStatus){
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_SetMute(streamId, muteStatus));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_AutoVolumeSet(int level){
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_AutoVolumeSet(level));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_AutoVolumeGet(SWIGTYPE_p_int enable){
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_AutoVolumeGet(SWIGTYPE_p_int.getCPtr(enable)));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_GetHeadphonesVolume(SWIGTYPE_p_int volume){
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_GetHeadphonesVolume(SWIGTYPE_p_int.getCPtr(volume)));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_SetHeadphonesVolume(int volume){
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_SetHeadphonesVolume(volume));
    }

    /**
     * Only a native function pointer wrapper can be registered, so a Java method cannot be
     * subscribed directly. Unsubscribe takes the same pointer type.
     */
    public static MAL_AUDIO_ErrorCode MAL_AUDIO_SubscribeEventCallback(SWIGTYPE_p_f_q_const__enum__MAL_AUDIO_Events_p_q_const__void__void callback){
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_SubscribeEventCallback(SWIGTYPE_p_f_q_const__enum__MAL_AUDIO_Events_p_q_const__void__void.getCPtr(callback)));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_UnsubscribeEventCallback(SWIGTYPE_p_f_q_const__enum__MAL_AUDIO_Events_p_q_const__void__void callback){
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_UnsubscribeEventCallback(SWIGTYPE_p_f_q_const__enum__MAL_AUDIO_Events_p_q_const__void__void.getCPtr(callback)));
    }

    /**
     * Key, value and mode are untyped native pointers. Java does no checking of what they point
     * to, so the caller must pass memory of the layout the native side expects.
     */
    public static MAL_AUDIO_ErrorCode MAL_AUDIO_setEnv(SWIGTYPE_p_void key, SWIGTYPE_p_void value, SWIGTYPE_p_void mode){
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_setEnv(SWIGTYPE_p_void.getCPtr(key), SWIGTYPE_p_void.getCPtr(value), SWIGTYPE_p_void.getCPtr(mode)));
    }

    public static MAL_VIDEO_ErrorCode MAL_VIDEO_Pause(long streamId, int status){
        return MAL_VIDEO_ErrorCode.swigToEnum(malJNI.MAL_VIDEO_Pause(streamId, status));
    }

    public static MAL_VIDEO_ErrorCode MAL_VIDEO_Blank(long streamId, int status, int color){
        return MAL_VIDEO_ErrorCode.swigToEnum(malJNI.MAL_VIDEO_Blank(streamId, status, color));
    }

    public static MAL_VIDEO_ErrorCode MAL_VIDEO_SetEncodingMode(long streamId, MAL_VIDEO_AnalogEncodingMode encodingMode){
        return MAL_VIDEO_ErrorCode.swigToEnum(malJNI.MAL_VIDEO_SetEncodingMode(streamId, encodingMode.swigValue()));
    }

    public static MAL_VIDEO_ErrorCode MAL_VIDEO_GetVideoEncodingMode(long streamId, SWIGTYPE_p__MAL_VIDEO_AnalogEncodingMode encodingMode){
        return MAL_VIDEO_ErrorCode.swigToEnum(malJNI.MAL_VIDEO_GetVideoEncodingMode(streamId, SWIGTYPE_p__MAL_VIDEO_AnalogEncodingMode.getCPtr(encodingMode)));
    }

    public static MAL_VIDEO_ErrorCode MAL_VIDEO_EnableAFD(long streamId, int enable){
        return MAL_VIDEO_ErrorCode.swigToEnum(malJNI.MAL_VIDEO_EnableAFD(streamId, enable));
    }

    public static MAL_VIDEO_ErrorCode MAL_VIDEO_IsAFDActive(long streamId, SWIGTYPE_p_int isActive){
        return MAL_VIDEO_ErrorCode.swigToEnum(malJNI.MAL_VIDEO_IsAFDActive(streamId, SWIGTYPE_p_int.getCPtr(isActive)));
    }

    public static MAL_VIDEO_ErrorCode MAL_VIDEO_GetAFDMode(long streamId, SWIGTYPE_p__MAL_VIDEO_AFDMode afdMode){
        return MAL_VIDEO_ErrorCode.swigToEnum(malJNI.MAL_VIDEO_GetAFDMode(streamId, SWIGTYPE_p__MAL_VIDEO_AFDMode.getCPtr(afdMode)));
    }

    /**
     * Representation is passed as an int here. GetRepresentationInfo takes it as a long, and
     * GetCurrentRepresentation writes it into a native int.
     */
    public static MAL_VIDEO_ErrorCode MAL_VIDEO_SetCurrentRepresentation(long decoderId, long streamId, int representation){
        return MAL_VIDEO_ErrorCode.swigToEnum(malJNI.MAL_VIDEO_SetCurrentRepresentation(decoderId, streamId, representation));
    }

    public static MAL_VIDEO_ErrorCode MAL_VIDEO_GetCurrentRepresentation(long decoderId, long streamId, SWIGTYPE_p_int representation){
        return MAL_VIDEO_ErrorCode.swigToEnum(malJNI.MAL_VIDEO_GetCurrentRepresentation(decoderId, streamId, SWIGTYPE_p_int.getCPtr(representation)));
    }

    /**
     * representationInfo is filled by the native side. Its proxy is passed along for the same
     * reachability reason as in the PVR calls.
     */
    public static MAL_VIDEO_ErrorCode MAL_VIDEO_GetRepresentationInfo(long decoderId, long streamId, long representation, MAL_VIDEO_Representation representationInfo){
        return MAL_VIDEO_ErrorCode.swigToEnum(malJNI.MAL_VIDEO_GetRepresentationInfo(decoderId, streamId, representation, MAL_VIDEO_Representation.getCPtr(representationInfo), representationInfo));
    }

    public static MAL_VIDEO_ErrorCode MAL_VIDEO_SubscribeEventCallback(SWIGTYPE_p_f_q_const__enum__MAL_VIDEO_Events_p_q_const__void__void callback){
        return MAL_VIDEO_ErrorCode.swigToEnum(malJNI.MAL_VIDEO_SubscribeEventCallback(SWIGTYPE_p_f_q_const__enum__MAL_VIDEO_Events_p_q_const__void__void.getCPtr(callback)));
    }

    public static MAL_VIDEO_ErrorCode MAL_VIDEO_UnsubscribeEventCallback(SWIGTYPE_p_f_q_const__enum__MAL_VIDEO_Events_p_q_const__void__void callback){
        return MAL_VIDEO_ErrorCode.swigToEnum(malJNI.MAL_VIDEO_UnsubscribeEventCallback(SWIGTYPE_p_f_q_const__enum__MAL_VIDEO_Events_p_q_const__void__void.getCPtr(callback)));
    }

    public static MAL_VIDEO_ErrorCode MAL_VIDEO_setEnv(SWIGTYPE_p_void key, SWIGTYPE_p_void value, SWIGTYPE_p_void mode){
        return MAL_VIDEO_ErrorCode.swigToEnum(malJNI.MAL_VIDEO_setEnv(SWIGTYPE_p_void.getCPtr(key), SWIGTYPE_p_void.getCPtr(value), SWIGTYPE_p_void.getCPtr(mode)));
    }

    /**
     * The age is sent as its swigValue(). The getters below write the native enum value through a
     * pointer instead of returning a Java enum.
     */
    public static MAL_PC_ErrorCode MAL_PC_DVB_SetParentalRate(MAL_PC_DVB_ParentalLockAge age){
        return MAL_PC_ErrorCode.swigToEnum(malJNI.MAL_PC_DVB_SetParentalRate(age.swigValue()));
    }

    public static MAL_PC_ErrorCode MAL_PC_DVB_GetParentalRate(SWIGTYPE_p__MAL_PC_DVB_ParentalLockAge age){
        return MAL_PC_ErrorCode.swigToEnum(malJNI.MAL_PC_DVB_GetParentalRate(SWIGTYPE_p__MAL_PC_DVB_ParentalLockAge.getCPtr(age)));
    }

    public static MAL_PC_ErrorCode MAL_PC_DVB_GetCurrentProgramParental(int progNum, SWIGTYPE_p__MAL_PC_DVB_ParentalLockAge age){
        return MAL_PC_ErrorCode.swigToEnum(malJNI.MAL_PC_DVB_GetCurrentProgramParental(progNum, SWIGTYPE_p__MAL_PC_DVB_ParentalLockAge.getCPtr(age)));
    }

    public static MAL_PC_ErrorCode MAL_PC_DVB_SetChannelLock(int progNum, int lockStatus){
        return MAL_PC_ErrorCode.swigToEnum(malJNI.MAL_PC_DVB_SetChannelLock(progNum, lockStatus));
    }

    public static MAL_PC_ErrorCode MAL_PC_DVB_GetChannelLock(int progNum, SWIGTYPE_p_int lockStatus){
        return MAL_PC_ErrorCode.swigToEnum(malJNI.MAL_PC_DVB_GetChannelLock(progNum, SWIGTYPE_p_int.getCPtr(lockStatus)));
    }

    /**
     * The match result is written to the native int behind the pointer. The status code only
     * reports whether the check could run.
     */
    public static MAL_PC_ErrorCode MAL_PC_CheckPinCode(int pin, SWIGTYPE_p_int match){
        return MAL_PC_ErrorCode.swigToEnum(malJNI.MAL_PC_CheckPinCode(pin, SWIGTYPE_p_int.getCPtr(match)));
    }

    public static MAL_PC_ErrorCode MAL_PC_SetPinCode(int pin){
        return MAL_PC_ErrorCode.swigToEnum(malJNI.MAL_PC_SetPinCode(pin));
    }

    public static MAL_PC_ErrorCode MAL_PC_SetStartTimeLock(mal_time pTime){
        return MAL_PC_ErrorCode.swigToEnum(malJNI.MAL_PC_SetStartTimeLock(mal_time.getCPtr(pTime),pTime));
    }

    public static MAL_PC_ErrorCode MAL_PC_SetEndTimeLock(mal_time pTime){
        return MAL_PC_ErrorCode.swigToEnum(malJNI.MAL_PC_SetEndTimeLock(mal_time.getCPtr(pTime),pTime));
    }

    /**
     * The Get time-lock calls share their signature with the Set calls, but here the native side
     * writes into the caller's mal_time. Reuse one instance only when its old contents may be
     * overwritten.
     */
    public static MAL_PC_ErrorCode MAL_PC_GetStartTimeLock(mal_time pTime){
        return MAL_PC_ErrorCode.swigToEnum(malJNI.MAL_PC_GetStartTimeLock(mal_time.getCPtr(pTime),pTime));
    }

    public static MAL_PC_ErrorCode MAL_PC_GetEndTimeLock(mal_time pTime){
        return MAL_PC_ErrorCode.swigToEnum(malJNI.MAL_PC_GetEndTimeLock(mal_time.getCPtr(pTime),pTime));
    }

}
