package com.selririx.jni;

/**
 * Static entry points over malJNI. Each method turns Java wrapper objects into native addresses
 * with getCPtr, and native integer codes into enum constants with swigToEnum. None of them keeps
 * state of its own.
 */
public class mal implements malConstants {

	// DRM
	
	public static MAL_DRM_LIBRARY MAL_DRM_GetDrmLibraryType()
	{
		// The native library type arrives as an int and is mapped to its MAL_DRM_LIBRARY constant.
		return MAL_DRM_LIBRARY.swigToEnum(malJNI.MAL_DRM_GetDrmLibraryType());
	}
	
	public static int MAL_DRM_setServiceRegistration(MAL_DRM_ServiceRegistration registrationService)
	{
		// Both the native address and the Java object are handed to the native call, so the
		// registration object stays reachable while the call runs.
		return malJNI.MAL_DRM_setServiceRegistration(
				MAL_DRM_ServiceRegistration.getCPtr(registrationService), registrationService);
	}
	
	public static int MAL_DRM_setDrmKeyResponse(long drmSessionDataHandler, String response)
	{
		return malJNI.MAL_DRM_setDrmKeyResponse(drmSessionDataHandler, response);
	}
	
	public static int MAL_DRM_setDrmProvisionResponse(long drmSessionDataHandler, String response)
	{
		return malJNI.MAL_DRM_setDrmProvisionResponse(drmSessionDataHandler,response);
	}
	
	// Logo Manager
	public static MAL_LM_ErrorCode MAL_LM_Init()
	{
		// MAL_LM_Term below is the counterpart of this call, and both report their result as
		// MAL_LM_ErrorCode.
		return MAL_LM_ErrorCode.swigToEnum(malJNI.MAL_LM_Init());
	}
	
	public static MAL_LM_ErrorCode MAL_LM_Term()
	{
		return MAL_LM_ErrorCode.swigToEnum(malJNI.MAL_LM_Term());
	}
	
	public static long MAL_LM_findLogoID(	long JNIif_network_id, 
			long JNIif_service_id, 
			long JNIif_type)
	{
		return malJNI.MAL_LM_findLogoID(JNIif_network_id, JNIif_service_id, JNIif_type);
	}

	// EMM
	public static int MAL_EMM_Init()
	{
		return malJNI.MAL_EMM_Init();
	}
	
	public static int MAL_EMM_Terminate()
	{
		return malJNI.MAL_EMM_Terminate();
	}
	
	public static int MAL_EMM_RegisterCallback(SWIGTYPE_p_f_int_p_void__int callback)
	{
		// Only the native function address held by the callback wrapper crosses to native code. A
		// Java object cannot stand in for it here.
		return malJNI.MAL_EMM_RegisterCallback(SWIGTYPE_p_f_int_p_void__int.getCPtr(callback));
	}
	
	public static int MAL_EMM_UnregisterCallback() 
	{
		return malJNI.MAL_EMM_UnregisterCallback();
	}

	public static void MAL_UH_LOGGER_WatchTask(SWIGTYPE_p_void taskPtr)
	{
		malJNI.MAL_UH_LOGGER_WatchTask(SWIGTYPE_p_void.getCPtr(taskPtr));
	}

	public static void MAL_UH_LOGGER_NTT_Set_HDDManufacturer(String manufacturer)
	{
		malJNI.MAL_UH_LOGGER_NTT_Set_HDDManufacturer(manufacturer);
	}

	public static void MAL_UH_LOGGER_NTT_Set_HDDProduct(String product)
	{
		malJNI.MAL_UH_LOGGER_NTT_Set_HDDProduct(product);
	}

	public static void MAL_UH_LOGGER_NTT_Get_HDDManufacturer(String manufacturer)
	{
		malJNI.MAL_UH_LOGGER_NTT_Get_HDDManufacturer(manufacturer);
	}

	public static void MAL_UH_LOGGER_NTT_Get_HDDProduct(String product)
	{
		malJNI.MAL_UH_LOGGER_NTT_Get_HDDProduct(product);
	}

	public static MAL_UH_LOGGER_ErrorCode MAL_UH_LOGGER_CollectFilesForUpload(MAL_UH_LOGGER_LogType logType)
	{
		// logType.swigValue() runs before the native call, so a null logType throws
		// NullPointerException and nothing reaches native code.
		return MAL_UH_LOGGER_ErrorCode.swigToEnum(malJNI.MAL_UH_LOGGER_CollectFilesForUpload(logType.swigValue()));
	}
	
	public static MAL_UH_LOGGER_ErrorCode MAL_UH_LOGGER_DeleteLogFile(MAL_UH_LOGGER_LogType logType)
	{
		return MAL_UH_LOGGER_ErrorCode.swigToEnum(malJNI.MAL_UH_LOGGER_DeleteLogFile(logType.swigValue()));
	}

	public static MAL_UH_LOGGER_ErrorCode MAL_UH_LOGGER_RegisterCallback(SWIGTYPE_p_f_enum__MAL_UH_LOGGER_EventType_p_void__void callbackFunction)
	{
		// The callback is passed as a bare native function address. To unregister, the same kind
		// of pointer is given to MAL_UH_LOGGER_UnregisterCallback.
		return MAL_UH_LOGGER_ErrorCode.swigToEnum(malJNI.MAL_UH_LOGGER_RegisterCallback(
                SWIGTYPE_p_f_enum__MAL_UH_LOGGER_EventType_p_void__void
	                .getCPtr(callbackFunction)));
	}

	public static MAL_UH_LOGGER_ErrorCode MAL_UH_LOGGER_UnregisterCallback(SWIGTYPE_p_f_enum__MAL_UH_LOGGER_EventType_p_void__void callbackFunction)
	{
		return MAL_UH_LOGGER_ErrorCode.swigToEnum(malJNI.MAL_UH_LOGGER_UnregisterCallback(
                SWIGTYPE_p_f_enum__MAL_UH_LOGGER_EventType_p_void__void
	                .getCPtr(callbackFunction)));
	}
	
	public static MAL_DIAG_ErrorCode MAL_DIAG_RegisterCallback(SWIGTYPE_p_f_enum__MAL_DIAG_EventType_p_void__void callbackFunction)
	{
		return MAL_DIAG_ErrorCode.swigToEnum(malJNI.MAL_DIAG_RegisterCallback(
                SWIGTYPE_p_f_enum__MAL_DIAG_EventType_p_void__void
                        .getCPtr(callbackFunction)));
	}

	public static MAL_DIAG_ErrorCode MAL_DIAG_UnregisterCallback(SWIGTYPE_p_f_enum__MAL_DIAG_EventType_p_void__void callbackFunction)
	{
		return MAL_DIAG_ErrorCode.swigToEnum(malJNI.MAL_DIAG_UnregisterCallback(
                SWIGTYPE_p_f_enum__MAL_DIAG_EventType_p_void__void
                        .getCPtr(callbackFunction)));
	}

	
	public static SWIGTYPE_p_int new_intp() {
		long cPtr = malJNI.new_intp();
		// The second constructor argument false means this wrapper does not own the native int, so
		// garbage collection never releases it. Every new_intp or copy_intp result must be passed
		// to delete_intp exactly once, and not used after that. A native address of 0 comes back
		// as null.
		return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
	}

	public static SWIGTYPE_p_int copy_intp(int value) {
		long cPtr = malJNI.copy_intp(value);
		return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
	}
  
	/**
	 * This frees the native int behind obj. Any other wrapper holding the same address must not be
	 * read or assigned after it.
	 */
	public static void delete_intp(SWIGTYPE_p_int obj) {
		malJNI.delete_intp(SWIGTYPE_p_int.getCPtr(obj));
	}

	public static void intp_assign(SWIGTYPE_p_int obj, int value) {
		malJNI.intp_assign(SWIGTYPE_p_int.getCPtr(obj), value);
	}

	public static int intp_value(SWIGTYPE_p_int obj) {
		return malJNI.intp_value(SWIGTYPE_p_int.getCPtr(obj));
	}

	public static SWIGTYPE_p_unsigned_int new_uintp() {
		long cPtr = malJNI.new_uintp();
		return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_int(cPtr, false);
	}

	/**
	 * The unsigned 32-bit value travels as a Java long because values above 2147483647 do not fit
	 * in int. For example, 4294967295 is passed as 4294967295L.
	 */
	public static SWIGTYPE_p_unsigned_int copy_uintp(long value) {
		long cPtr = malJNI.copy_uintp(value);
		return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_int(cPtr, false);
	}

	public static void delete_uintp(SWIGTYPE_p_unsigned_int obj) {
		malJNI.delete_uintp(SWIGTYPE_p_unsigned_int.getCPtr(obj));
	}

	public static void uintp_assign(SWIGTYPE_p_unsigned_int obj, long value) {
		malJNI.uintp_assign(SWIGTYPE_p_unsigned_int.getCPtr(obj), value);
	}

	public static long uintp_value(SWIGTYPE_p_unsigned_int obj) {
		return malJNI.uintp_value(SWIGTYPE_p_unsigned_int.getCPtr(obj));
	}

	public static SWIGTYPE_p_short new_shortp() {
		long cPtr = malJNI.new_shortp();
		return (cPtr == 0) ? null : new SWIGTYPE_p_short(cPtr, false);
	}

	public static SWIGTYPE_p_short copy_shortp(short value) {
		long cPtr = malJNI.copy_shortp(value);
		return (cPtr == 0) ? null : new SWIGTYPE_p_short(cPtr, false);
	}

	public static void delete_shortp(SWIGTYPE_p_short obj) {
		malJNI.delete_shortp(SWIGTYPE_p_short.getCPtr(obj));
	}

	public static void shortp_assign(SWIGTYPE_p_short obj, short value) {
		malJNI.shortp_assign(SWIGTYPE_p_short.getCPtr(obj), value);
	}

	public static short shortp_value(SWIGTYPE_p_short obj) {
		return malJNI.shortp_value(SWIGTYPE_p_short.getCPtr(obj));
	}


	public static SWIGTYPE_p_unsigned_short new_ushortp() {
		long cPtr = malJNI.new_ushortp();
		return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_short(cPtr, false);
	}

	/**
	 * The unsigned 16-bit value travels as an int, so 0 to 65535 fit without going negative. A
	 * Java short would turn 65535 into -1.
	 */
	public static SWIGTYPE_p_unsigned_short copy_ushortp(int value) {
		long cPtr = malJNI.copy_ushortp(value);
		return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_short(cPtr, false);
	}

	public static void delete_ushortp(SWIGTYPE_p_unsigned_short obj) {
		malJNI.delete_ushortp(SWIGTYPE_p_unsigned_short.getCPtr(obj));
	}

	public static void ushortp_assign(SWIGTYPE_p_unsigned_short obj, int value) {
		malJNI.ushortp_assign(SWIGTYPE_p_unsigned_short.getCPtr(obj), value);
	}

	public static int ushortp_value(SWIGTYPE_p_unsigned_short obj) {
		return malJNI.ushortp_value(SWIGTYPE_p_unsigned_short.getCPtr(obj));
	}

	public static SWIGTYPE_p_unsigned_char new_ucharp() {
		long cPtr = malJNI.new_ucharp();
		return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
	}

	/**
	 * The unsigned 8-bit value travels as a short, so 0 to 255 fit. A Java byte would turn 255
	 * into -1.
	 */
	public static SWIGTYPE_p_unsigned_char copy_ucharp(short value) {
		long cPtr = malJNI.copy_ucharp(value);
		return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
	}

	public static void delete_ucharp(SWIGTYPE_p_unsigned_char obj) {
		malJNI.delete_ucharp(SWIGTYPE_p_unsigned_char.getCPtr(obj));
	}

	
	public static void ucharp_assign(SWIGTYPE_p_unsigned_char obj, short value) 
	{
		malJNI.ucharp_assign(SWIGTYPE_p_unsigned_char.getCPtr(obj), value);
	}

	public static short ucharp_value(SWIGTYPE_p_unsigned_char obj) {
		return malJNI.ucharp_value(SWIGTYPE_p_unsigned_char.getCPtr(obj));
	}

	public static SWIGTYPE_p_double new_doublep() {
		long cPtr = malJNI.new_doublep();
		return (cPtr == 0) ? null : new SWIGTYPE_p_double(cPtr, false);
	}

	public static SWIGTYPE_p_double copy_doublep(double value) {
		long cPtr = malJNI.copy_doublep(value);
		return (cPtr == 0) ? null : new SWIGTYPE_p_double(cPtr, false);
	}

	public static void delete_doublep(SWIGTYPE_p_double obj) {
		malJNI.delete_doublep(SWIGTYPE_p_double.getCPtr(obj));
	}

	public static void doublep_assign(SWIGTYPE_p_double obj, double value) {
		malJNI.doublep_assign(SWIGTYPE_p_double.getCPtr(obj), value);
	}

	public static double doublep_value(SWIGTYPE_p_double obj) {
		return malJNI.doublep_value(SWIGTYPE_p_double.getCPtr(obj));
	}




	/**
	 * The PointerWrapper object itself is handed to native code, not an address taken with
	 * getCPtr. The int result is returned unchanged.
	 */
	public static int MAL_US_GetOffTimerRepeatWrapper(MAL_TIMER_RepeatModePointerWrapper repeatMode) {
		return malJNI.MAL_US_GetOffTimerRepeatWrapper(repeatMode);
	}

	public static int MAL_US_GetOnTimerRepeatWrapper(MAL_TIMER_RepeatModePointerWrapper repeatMode) {
		return malJNI.MAL_US_GetOnTimerRepeatWrapper(repeatMode);
	}


	public static int MAL_US_GetSubtitleModeWrapper(MAL_SUB_SubtitleModePointerWrapper subtitle_mode) {
		return malJNI.MAL_US_GetSubtitleModeWrapper(subtitle_mode);
	}

	public static int MAL_US_GetSubtitleTypeWrapper(MAL_SUB_SubtitleTypePointerWrapper subtitle_type) {
		return malJNI.MAL_US_GetSubtitleTypeWrapper(subtitle_type);
	}

	public static int MAL_PVR_GetRecordListSortOrderWrapper(MAL_PVR_PvrSortOrderPointerWrapper sort_order) {
		return malJNI.MAL_PVR_GetRecordListSortOrderWrapper(sort_order);
	}

	public static int MAL_PVR_GetMediaListSortOrderWrapper(MAL_PVR_PvrSortOrderPointerWrapper sort_order) {
		return malJNI.MAL_PVR_GetMediaListSortOrderWrapper(sort_order);
	}

	public static int MAL_PVR_GetRecordListSortModeWrapper(MAL_PVR_PvrSortModePointerWrapper sort_mode) {
		return malJNI.MAL_PVR_GetRecordListSortModeWrapper(sort_mode);
	}

	public static int MAL_PVR_GetMediaListSortModeWrapper(MAL_PVR_PvrSortModePointerWrapper sort_mode) {
		return malJNI.MAL_PVR_GetMediaListSortModeWrapper(sort_mode);
	}

	/**
	 * record_id selects the record, and record_type is the wrapper object handed to native code
	 * with it.
	 */
	public static int MAL_PVR_GetRecordTypeWrapper(int record_id, MAL_PVR_PvrRecordTypePointerWrapper record_type) {
		return malJNI.MAL_PVR_GetRecordTypeWrapper(record_id, record_type);
	}



	public static int MAL_AUDIO_GetVolumeModeWrapper(int output_device_id, MAL_AUDIO_VolumeModePointerWrapper mode) {
		return malJNI.MAL_AUDIO_GetVolumeModeWrapper(output_device_id, mode);
	}



	public static int MAL_VIDEO_GetAFDModeWrapper(int pid, MAL_VIDEO_AFDModePointerWrapper afd_mode) {
		return malJNI.MAL_VIDEO_GetAFDModeWrapper(pid, afd_mode);
	}



	public static int MAL_PC_DVB_GetParentalRateWrapper(MAL_PC_DVB_ParentalLockAgePointerWrapper age) {
		return malJNI.MAL_PC_DVB_GetParentalRateWrapper(age);
	}

	public static int MAL_PC_DVB_GetCurrentProgramParentalWrapper(int service_order, MAL_PC_DVB_ParentalLockAgePointerWrapper age) {
		return malJNI.MAL_PC_DVB_GetCurrentProgramParentalWrapper(service_order, age);
	}

	public static int MAL_SOUND_GetAudioChannelModeWrapper(int sound_config, MAL_SOUND_AudioChannelModePointerWrapper audio_channel_mode) {
		return malJNI.MAL_SOUND_GetAudioChannelModeWrapper(sound_config, audio_channel_mode);
	}


	public static int MAL_SOUND_GetSoundModeWrapper(MAL_SOUND_SoundModePointerWrapper sound_mode) {
		return malJNI.MAL_SOUND_GetSoundModeWrapper(sound_mode);
	}

	public static int MAL_PICTURE_GetAspectRatioModeWrapper(int picture_config, MAL_PICTURE_AspectRatioModePointerWrapper mode) {
		return malJNI.MAL_PICTURE_GetAspectRatioModeWrapper(picture_config, mode);
	}

	public static int MAL_PICTURE_GetNoiseReductionModeWrapper(int picture_config, MAL_PICTURE_NoiseReductionModePointerWrapper noise_reduction) {
		return malJNI.MAL_PICTURE_GetNoiseReductionModeWrapper(picture_config, noise_reduction);
	}

	public static int MAL_PICTURE_GetFineMotionModeWrapper(int picture_config, MAL_PICTURE_PictureFineMotionModePointerWrapper fine_motion_mode) {
		return malJNI.MAL_PICTURE_GetFineMotionModeWrapper(picture_config, fine_motion_mode);
	}

	public static int MAL_PICTURE_GetPictureModeWrapper(int picture_config, MAL_PICTURE_PictureModePointerWrapper picture_mode) {
		return malJNI.MAL_PICTURE_GetPictureModeWrapper(picture_config, picture_mode);
	}

	public static int MAL_PICTURE_GetColorTemperatureModeWrapper(int picture_config, MAL_PICTURE_PictureColorTemperatureModePointerWrapper color_temperature_mode) {
		return malJNI.MAL_PICTURE_GetColorTemperatureModeWrapper(picture_config, color_temperature_mode);
	}

	public static int MAL_PICTURE_GetDeblockingModeWrapper(int picture_config, MAL_PICTURE_PictureDeblockingModePointerWrapper deblocking_mode) {
		return malJNI.MAL_PICTURE_GetDeblockingModeWrapper(picture_config, deblocking_mode);
	}

	public static int MAL_PICTURE_GetDeinterlacingModeWrapper(int picture_config, MAL_PICTURE_PictureDeinterlacingModePointerWrapper deinterlacing_mode) {
		return malJNI.MAL_PICTURE_GetDeinterlacingModeWrapper(picture_config, deinterlacing_mode);
	}

	public static int MAL_PICTURE_GetFilmModeWrapper(int picture_config, MAL_PICTURE_FilmModeDetectionPointerWrapper film_mode) {
		return malJNI.MAL_PICTURE_GetFilmModeWrapper(picture_config, film_mode);
	}

	public static int MAL_IO_GetInputAspectRatioWrapper(int output_id, MAL_IO_AspectRatioPointerWrapper ratio) {
		return malJNI.MAL_IO_GetInputAspectRatioWrapper(output_id, ratio);
	}

	public static int MAL_IO_GetActiveSpdifModeWrapper(int output_id, MAL_IO_SpdifModePointerWrapper mode) {
		return malJNI.MAL_IO_GetActiveSpdifModeWrapper(output_id, mode);
	}

	public static int MAL_IO_GetAudioOutputModeWrapper(int output_id, MAL_IO_AudioOutputModePointerWrapper mode) {
		return malJNI.MAL_IO_GetAudioOutputModeWrapper(output_id, mode);
	}

	public static int MAL_IO_GetAnalogVideoTypeWrapper(int output_id, MAL_IO_AnalogVideoTypePointerWrapper type) {
		return malJNI.MAL_IO_GetAnalogVideoTypeWrapper(output_id, type);
	}

	public static int MAL_IO_GetVideoScanningWrapper(int output_id, MAL_IO_VideoScanningPointerWrapper mode) {
		return malJNI.MAL_IO_GetVideoScanningWrapper(output_id, mode);
	}

	public static int MAL_REMINDER_GetTypeWrapper(int id, MAL_REMINDER_ReminderTypePointerWrapper type) {
		return malJNI.MAL_REMINDER_GetTypeWrapper(id, type);
	}




	/**
	 * The returned pointer has the same type as new_intp's, but it refers to a block of nelements
	 * ints and carries no length. Release it with delete_int_array, not delete_intp. A native
	 * address of 0 comes back as null.
	 */
	public static SWIGTYPE_p_int new_int_array(int nelements) {
		long cPtr = malJNI.new_int_array(nelements);
		return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
	}

	/**
	 * Call this once per new_int_array result. Reading or writing elements after it is not
	 * allowed.
	 */
	public static void delete_int_array(SWIGTYPE_p_int ary) {
		malJNI.delete_int_array(SWIGTYPE_p_int.getCPtr(ary));
	}

	/**
	 * Nothing on the Java side checks index against the size given to new_int_array, so callers
	 * must keep 0 <= index < nelements.
	 */
	public static int int_array_getitem(SWIGTYPE_p_int ary, int index) {
		return malJNI.int_array_getitem(SWIGTYPE_p_int.getCPtr(ary), index);
	}

	public static void int_array_setitem(SWIGTYPE_p_int ary, int index, int value) {
		malJNI.int_array_setitem(SWIGTYPE_p_int.getCPtr(ary), index, value);
	}


	/**
	 * Like new_int_array, this returns a non-owning pointer with no length. Release it with
	 * delete_unsigned_int_array, and keep every index below nelements.
	 */
	public static SWIGTYPE_p_unsigned_int new_unsigned_int_array(int nelements) {
		long cPtr = malJNI.new_unsigned_int_array(nelements);
		return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_int(cPtr, false);
	}

	public static void delete_unsigned_int_array(SWIGTYPE_p_unsigned_int ary) {
		malJNI.delete_unsigned_int_array(SWIGTYPE_p_unsigned_int.getCPtr(ary));
	}

	/**
	 * Elements come back as long so unsigned values above 2147483647 stay positive.
	 */
	public static long unsigned_int_array_getitem(SWIGTYPE_p_unsigned_int ary, int index) {
		return malJNI.unsigned_int_array_getitem(SWIGTYPE_p_unsigned_int.getCPtr(ary), index);
	}

	public static void unsigned_int_array_setitem(SWIGTYPE_p_unsigned_int ary, int index, long value) {
		malJNI.unsigned_int_array_setitem(SWIGTYPE_p_unsigned_int.getCPtr(ary), index, value);
	}

}
