package com.selririx.jni;

/**
 * Class that maps to native JNI functions. JNI bindings are not used directly
 * but are rather accessed via this class.
 */
public class mal implements malConstants{
	/**
	 *@warning Method is implemented in the native library.
	 *@param If <b>enable</b> == 1 then ARC speaker is turned ON, if <b>enable</b> == 0 then ARC speaker is turned OFF.
	 *@brief Method Enable or Disable ARC Speakers
	 *@return Standard MAL_IO_ErrorCode value.
	 */
	public static MAL_IO_ErrorCode MAL_IO_SetArcSpeakerStatus(long handle ,int enable){ return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_SetArcSpeakerStatus(handle ,enable)); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param In <b>status</b> returns ARC speaker status where 1 means enabled and 0 means disabled.
	 *@brief Method returns ARC speaker status.
	 *@return Standard MAL_IO_ErrorCode value.
	 */
	public static MAL_IO_ErrorCode MAL_IO_GetArcSpeakerStatus(long handle ,SWIGTYPE_p_int status){ return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_GetArcSpeakerStatus(handle ,SWIGTYPE_p_int.getCPtr(status))); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param Parameter <b>enable</b> defines HDMI CEC behavior.
	 *@brief Method used for enabling/disabling HDMI CEC behavior.
	 *@return Standard MAL_IO_ErrorCode value.
	 */
	public static MAL_IO_ErrorCode MAL_IO_HdmiSetHdmiCec(long handle ,int enable){ return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_HdmiSetHdmiCec(handle ,enable)); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param Parameter <b>speaker_output_type</b> defines ARC or HDMI output.
	 *@brief Method used for controlling sound output. Sound can be routed to ARC boxes or to HDMI speakers(e.g.TV's).
	 *@return Standard MAL_IO_ErrorCode value.
	 */
	public static MAL_IO_ErrorCode MAL_IO_HdmiSetSpeakerOutput(long handle ,int speaker_output_type){ return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_HdmiSetSpeakerOutput(handle ,speaker_output_type)); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param Parameter <b>speaker_output_type</b> receives ARC or HDMI output.
	 *@brief Method used for getting sound output.
	 *@return Standard MAL_IO_ErrorCode value.
	 */
	public static MAL_IO_ErrorCode MAL_IO_HdmiGetSpeakerOutput(long handle ,SWIGTYPE_p_int speaker_output_type){ return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_HdmiGetSpeakerOutput(handle ,SWIGTYPE_p_int.getCPtr(speaker_output_type))); }
	/**
	 *@warning Method is implemented in the native library.
	 *@brief Method used to scan devices on HDMI.
	 *@return Standard MAL_IO_ErrorCode value.
	 */
	public static MAL_IO_ErrorCode MAL_IO_HdmiScanDevices(){ return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_HdmiScanDevices()); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param Parameter <b>last_input</b> gives index of last used input device.
	 *@brief Method used for getting last used index of input.
	 *@return Standard MAL_IO_ErrorCode value.
	 */
	public static MAL_IO_ErrorCode MAL_IO_GetLastInput(SWIGTYPE_p__MAL_IO_DeviceType type,SWIGTYPE_p_unsigned_int last_input){ return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_GetLastInput(SWIGTYPE_p__MAL_IO_DeviceType.getCPtr(type) ,SWIGTYPE_p_unsigned_int.getCPtr(last_input))); }
	/**
	 *@warning Method is implemented in the native library.
	 *@brief With this method desired device and stream object connection can be established.
	 *@return Standard MAL_IO_ErrorCode value.
	 */
	public static MAL_IO_ErrorCode MAL_IO_ConnectOutputDevice(long handle ,SWIGTYPE_p_unsigned_int io_device_connection_obj){ return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_ConnectOutputDevice(handle ,SWIGTYPE_p_unsigned_int.getCPtr(io_device_connection_obj))); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param <b>hdmi_sink_info</b> receives the sink information.
	 *@brief It returns HDMI sink information in <b>hdmi_sink_info</b>.
	 *@return Standard MAL_IO_ErrorCode value.
	 */
	public static MAL_IO_ErrorCode MAL_IO_HdmiGetSinkInfo(MAL_IO_HdmiSinkInfo hdmi_sink_info){ return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_HdmiGetSinkInfo(MAL_IO_HdmiSinkInfo.getCPtr(hdmi_sink_info) ,hdmi_sink_info)); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param In <b> reminder_callback</b> callback to be registered is given.
	 *@brief Function is used to add a callback to callback list, which is called when a reminder event occurs.
	 *@return Standard MAL_REMINDER_ErrorCode value.
	 */
	public static MAL_REMINDER_ErrorCode MAL_REMINDER_RegisterCallback(SWIGTYPE_p_f_enum__MAL_REMINDER_Event_p_void__void reminder_callback){ return MAL_REMINDER_ErrorCode.swigToEnum(malJNI.MAL_REMINDER_RegisterCallback(SWIGTYPE_p_f_enum__MAL_REMINDER_Event_p_void__void.getCPtr(reminder_callback))); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param In <b> reminder_callback</b> "CallBack to be removed" reference is given.
	 *@brief Function used to remove the callback that is registered earlier.
	 *@return Standard MAL_REMINDER_ErrorCode value.
	 */
	public static MAL_REMINDER_ErrorCode MAL_REMINDER_UnregisterCallback(SWIGTYPE_p_f_enum__MAL_REMINDER_Event_p_void__void reminder_callback){ return MAL_REMINDER_ErrorCode.swigToEnum(malJNI.MAL_REMINDER_UnregisterCallback(SWIGTYPE_p_f_enum__MAL_REMINDER_Event_p_void__void.getCPtr(reminder_callback))); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param In <b> timer_create_params</b> is a structure where required initialization parameters of timer object are provided.
	 *@brief It Creates MAL_REMINDER_TIMER instance.
	 *@return Standard MAL_REMINDER_ErrorCode value.
	 */
	public static MAL_REMINDER_ErrorCode MAL_REMINDER_CreateTimer(MAL_REMINDER_TimerCreateParams timer_create_params,SWIGTYPE_p_unsigned_int timer_handle){ return MAL_REMINDER_ErrorCode.swigToEnum(malJNI.MAL_REMINDER_CreateTimer(MAL_REMINDER_TimerCreateParams.getCPtr(timer_create_params) ,timer_create_params ,SWIGTYPE_p_unsigned_int.getCPtr(timer_handle))); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param <b>smart_create_param</b> is a structure where required initialization parameters of smart reminder are provided.
	 *@brief It Creates Smart reminder instance.
	 *@return Standard MAL_REMINDER_ErrorCode value.
	 */
	public static MAL_REMINDER_ErrorCode MAL_REMINDER_CreateSmart(MAL_REMINDER_SmartCreateParams smart_create_param,SWIGTYPE_p_unsigned_int reminder_handle){ return MAL_REMINDER_ErrorCode.swigToEnum(malJNI.MAL_REMINDER_CreateSmart(MAL_REMINDER_SmartCreateParams.getCPtr(smart_create_param) ,smart_create_param ,SWIGTYPE_p_unsigned_int.getCPtr(reminder_handle))); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param In <b> reminder_handle</b> "Handle of reminder" reference is given.
	 *@brief Used to destroy the reminder given by <b> reminder_handle</b>.
	 *@return Standard MAL_REMINDER_ErrorCode value.
	 */
	public static MAL_REMINDER_ErrorCode MAL_REMINDER_Destroy(long reminder_handle){ return MAL_REMINDER_ErrorCode.swigToEnum(malJNI.MAL_REMINDER_Destroy(reminder_handle)); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param In <b> index</b> "Index of reminder" reference is given.
	 *@brief Used to get reminder handle from index.
	 *@return Standard MAL_REMINDER_ErrorCode value.
	 */
	public static MAL_REMINDER_ErrorCode MAL_REMINDER_GetHandle(int index,SWIGTYPE_p_unsigned_int reminder_handle){ return MAL_REMINDER_ErrorCode.swigToEnum(malJNI.MAL_REMINDER_GetHandle(index ,SWIGTYPE_p_unsigned_int.getCPtr(reminder_handle))); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param In <b> reminder_count</b> "number of reminders" reference is given.
	 *@brief Used to update reminder list.
	 *@return Standard MAL_REMINDER_ErrorCode value.
	 */
	public static MAL_REMINDER_ErrorCode MAL_REMINDER_UpdateList(SWIGTYPE_p_unsigned_short reminder_count){ return MAL_REMINDER_ErrorCode.swigToEnum(malJNI.MAL_REMINDER_UpdateList(SWIGTYPE_p_unsigned_short.getCPtr(reminder_count))); }
	/**
	 *@warning Method is implemented in the native library.
	 *@brief Used to set reminder list sort mode.
	 *@return Standard MAL_REMINDER_ErrorCode value.
	 */
	public static MAL_REMINDER_ErrorCode MAL_REMINDER_SetListSortMode(MAL_PVR_SortMode sort_mode){ return MAL_REMINDER_ErrorCode.swigToEnum(malJNI.MAL_REMINDER_SetListSortMode(sort_mode.swigValue())); }
	/**
	 *@warning Method is implemented in the native library.
	 *@brief Used to get reminder list sort mode.
	 *@return Standard MAL_REMINDER_ErrorCode value.
	 */
	public static MAL_REMINDER_ErrorCode MAL_REMINDER_GetListSortMode(SWIGTYPE_p__MAL_PVR_SortMode sort_mode){ return MAL_REMINDER_ErrorCode.swigToEnum(malJNI.MAL_REMINDER_GetListSortMode(SWIGTYPE_p__MAL_PVR_SortMode.getCPtr(sort_mode))); }
	/**
	 *@warning Method is implemented in the native library.
	 *@brief Used to set reminder list sort order.
	 *@return Standard MAL_REMINDER_ErrorCode value.
	 */
	public static MAL_REMINDER_ErrorCode MAL_REMINDER_SetListSortOrder(MAL_PVR_SortOrder sort_order){ return MAL_REMINDER_ErrorCode.swigToEnum(malJNI.MAL_REMINDER_SetListSortOrder(sort_order.swigValue())); }
	/**
	 *@warning Method is implemented in the native library.
	 *@brief Used to get reminder list sort order.
	 *@return Standard MAL_REMINDER_ErrorCode value.
	 */
	public static MAL_REMINDER_ErrorCode MAL_REMINDER_GetListSortOrder(SWIGTYPE_p__MAL_PVR_SortOrder sort_order){ return MAL_REMINDER_ErrorCode.swigToEnum(malJNI.MAL_REMINDER_GetListSortOrder(SWIGTYPE_p__MAL_PVR_SortOrder.getCPtr(sort_order))); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param In <b> reminder_handle</b> "handle of reminder" is given and <b> reminder_type</b> receives the type of reminder.
	 *@brief Used to get reminder type.
	 *@return Standard MAL_REMINDER_ErrorCode value.
	 */
	public static MAL_REMINDER_ErrorCode MAL_REMINDER_GetType(long reminder_handle,SWIGTYPE_p__MAL_REMINDER_Type reminder_type){ return MAL_REMINDER_ErrorCode.swigToEnum(malJNI.MAL_REMINDER_GetType(reminder_handle ,SWIGTYPE_p__MAL_REMINDER_Type.getCPtr(reminder_type))); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param In <b> reminder_handle</b> "handle of reminder" is given and <b> timer_info</b> receives the timer info.
	 *@brief Used to get the timer info.
	 *@return Standard MAL_REMINDER_ErrorCode value.
	 */
	public static MAL_REMINDER_ErrorCode MAL_REMINDER_GetTimerInfo(long reminder_handle,MAL_REMINDER_TimerInfo timer_info){ return MAL_REMINDER_ErrorCode.swigToEnum(malJNI.MAL_REMINDER_GetTimerInfo(reminder_handle ,MAL_REMINDER_TimerInfo.getCPtr(timer_info) ,timer_info)); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param In <b> reminder_handle</b> "handle of reminder" is given and <b> smart_info</b> receives the smart info.
	 *@brief Used to get the smart info.
	 *@return Standard MAL_REMINDER_ErrorCode value.
	 */
	public static MAL_REMINDER_ErrorCode MAL_REMINDER_GetSmartInfo(long reminder_handle,MAL_REMINDER_SmartInfo smart_info){ return MAL_REMINDER_ErrorCode.swigToEnum(malJNI.MAL_REMINDER_GetSmartInfo(reminder_handle ,MAL_REMINDER_SmartInfo.getCPtr(smart_info) ,smart_info)); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param <b>value</b> contains maximal value of volume.
	 *@brief Method used for setting maximal value of volume.
	 *@return Standard MAL_SERVICE_MODE_ErrorCode value.
	 */ 
	public static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_SetMaxVolume(long value){ return MAL_SERVICE_MODE_ErrorCode.swigToEnum(malJNI.MAL_SERVICE_MODE_SetMaxVolume(value)); }
	/**
	 *@warning Method is implemented in the native library.
	 *@brief Method used for getting set value of maximal volume.
	 *@return Standard MAL_SERVICE_MODE_ErrorCode value.
	 */
	public static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_GetMaxVolume(SWIGTYPE_p_unsigned_int value){ return MAL_SERVICE_MODE_ErrorCode.swigToEnum(malJNI.MAL_SERVICE_MODE_GetMaxVolume(SWIGTYPE_p_unsigned_int.getCPtr(value))); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param <b>value</b> has boolean value.
	 *@brief Method used for setting volume fixed.
	 *@return Standard MAL_SERVICE_MODE_ErrorCode value.
	 */
	public static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_SetVolumeFixed(int value){ return MAL_SERVICE_MODE_ErrorCode.swigToEnum(malJNI.MAL_SERVICE_MODE_SetVolumeFixed(value)); }
	/**
	 *@warning Method is implemented in the native library.
	 *@brief Method used for getting whether volume is fixed or not.
	 *@return Standard MAL_SERVICE_MODE_ErrorCode value.
	 */
	public static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_GetVolumeFixed(SWIGTYPE_p_int value){ return MAL_SERVICE_MODE_ErrorCode.swigToEnum(malJNI.MAL_SERVICE_MODE_GetVolumeFixed(SWIGTYPE_p_int.getCPtr(value))); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param <b>value</b> contains fixed level of volume.
	 *@brief Method used for setting fixed volume level.
	 *@return Standard MAL_SERVICE_MODE_ErrorCode value.
	 */
	public static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_SetVolumeFixedLevel(long value){ return MAL_SERVICE_MODE_ErrorCode.swigToEnum(malJNI.MAL_SERVICE_MODE_SetVolumeFixedLevel(value)); }
	/**
	 *@warning Method is implemented in the native library.
	 *@brief Method used for getting fixed volume level.
	 *@return Standard MAL_SERVICE_MODE_ErrorCode value.
	 */
	public static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_GetVolumeFixedLevel(SWIGTYPE_p_unsigned_int value){ return MAL_SERVICE_MODE_ErrorCode.swigToEnum(malJNI.MAL_SERVICE_MODE_GetVolumeFixedLevel(SWIGTYPE_p_unsigned_int.getCPtr(value))); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param <b>value</b> defines remote controller button mask.
	 *@brief Method used for remote control button mask setting.
	 *@return Standard MAL_SERVICE_MODE_ErrorCode value.
	 */
	public static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_SetRCButton(int value){ return MAL_SERVICE_MODE_ErrorCode.swigToEnum(malJNI.MAL_SERVICE_MODE_SetRCButton(value)); }
	/**
	 *@warning Method is implemented in the native library.
	 *@brief Method used for getting remote control button mask.
	 *@return Standard MAL_SERVICE_MODE_ErrorCode value.
	 */
	public static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_GetRCButton(SWIGTYPE_p_int value){ return MAL_SERVICE_MODE_ErrorCode.swigToEnum(malJNI.MAL_SERVICE_MODE_GetRCButton(SWIGTYPE_p_int.getCPtr(value))); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param <b>value</b> defines keyboard/panel button mask.
	 *@brief Method used for keyboard/panel button mask setting.
	 *@return Standard MAL_SERVICE_MODE_ErrorCode value.
	 */
	public static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_SetPanelButton(int value){ return MAL_SERVICE_MODE_ErrorCode.swigToEnum(malJNI.MAL_SERVICE_MODE_SetPanelButton(value)); }
	/**
	 *@warning Method is implemented in the native library.
	 *@brief Method used for getting keyboard/panel button mask.
	 *@return Standard MAL_SERVICE_MODE_ErrorCode value.
	 */
	public static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_GetPanelButton(SWIGTYPE_p_int value){ return MAL_SERVICE_MODE_ErrorCode.swigToEnum(malJNI.MAL_SERVICE_MODE_GetPanelButton(SWIGTYPE_p_int.getCPtr(value))); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param <b>value</b> defines menu button mask.
	 *@brief Method used for menu button mask setting.
	 *@return Standard MAL_SERVICE_MODE_ErrorCode value.
	 */
	public static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_SetMenuButton(int value){ return MAL_SERVICE_MODE_ErrorCode.swigToEnum(malJNI.MAL_SERVICE_MODE_SetMenuButton(value)); }
	/**
	 *@warning Method is implemented in the native library.
	 *@brief Method used for getting menu button mask.
	 *@return Standard MAL_SERVICE_MODE_ErrorCode value.
	 */
	public static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_GetMenuButton(SWIGTYPE_p_int value){ return MAL_SERVICE_MODE_ErrorCode.swigToEnum(malJNI.MAL_SERVICE_MODE_GetMenuButton(SWIGTYPE_p_int.getCPtr(value))); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param <b>value</b> defines mode of input start.
	 *@brief Method used for setting input start mode.
	 *@return Standard MAL_SERVICE_MODE_ErrorCode value.
	 */
	public static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_SetInputModeStart(long value){ return MAL_SERVICE_MODE_ErrorCode.swigToEnum(malJNI.MAL_SERVICE_MODE_SetInputModeStart(value)); }
	/**
	 *@warning Method is implemented in the native library.
	 *@brief Method used for getting set value of input start mode.
	 *@return Standard MAL_SERVICE_MODE_ErrorCode value.
	 */
	public static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_GetInputModeStart(SWIGTYPE_p_unsigned_int value){ return MAL_SERVICE_MODE_ErrorCode.swigToEnum(malJNI.MAL_SERVICE_MODE_GetInputModeStart(SWIGTYPE_p_unsigned_int.getCPtr(value))); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param <b>value</b> has boolean value.
	 *@brief Method used for setting input mode fixed.
	 *@return Standard MAL_SERVICE_MODE_ErrorCode value.
	 */
	public static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_SetInputModeFixed(int value){ return MAL_SERVICE_MODE_ErrorCode.swigToEnum(malJNI.MAL_SERVICE_MODE_SetInputModeFixed(value)); }
	/**
	 *@warning Method is implemented in the native library.
	 *@brief Method used for getting whether input mode is fixed or not.
	 *@return Standard MAL_SERVICE_MODE_ErrorCode value.
	 */
	public static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_GetInputModeFixed(SWIGTYPE_p_int value){ return MAL_SERVICE_MODE_ErrorCode.swigToEnum(malJNI.MAL_SERVICE_MODE_GetInputModeFixed(SWIGTYPE_p_int.getCPtr(value))); }
	/**
	 *@warning Method is implemented in the native library. 
	 *@param <b>value</b> defines program number of input.
	 *@brief Method used for setting TV program number.
	 *@return Standard MAL_SERVICE_MODE_ErrorCode value.
	 */
	public static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_SetInputTVProgramNumber(long value){ return MAL_SERVICE_MODE_ErrorCode.swigToEnum(malJNI.MAL_SERVICE_MODE_SetInputTVProgramNumber(value)); }
	/**
	 *@warning Method is implemented in the native library.
	 *@brief Method used for getting set value of TV program number.
	 *@return Standard MAL_SERVICE_MODE_ErrorCode value.
	 */
	public static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_GetInputTVProgramNumber(SWIGTYPE_p_unsigned_int value){ return MAL_SERVICE_MODE_ErrorCode.swigToEnum(malJNI.MAL_SERVICE_MODE_GetInputTVProgramNumber(SWIGTYPE_p_unsigned_int.getCPtr(value))); }
	/**
	 *@warning Method is implemented in the native library. 
	 *@param <b>value</b> has boolean value.
	 *@brief Method used for setting on screen displaying.
	 *@return Standard MAL_SERVICE_MODE_ErrorCode value.
	 */
	public static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_SetOnScreenDisplay(int value){ return MAL_SERVICE_MODE_ErrorCode.swigToEnum(malJNI.MAL_SERVICE_MODE_SetOnScreenDisplay(value)); }
	/**
	 *@warning Method is implemented in the native library. 
	 *@brief Method used for getting whether on screen displaying is set or not.
	 *@return Standard MAL_SERVICE_MODE_ErrorCode value.
	 */
	public static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_GetOnScreenDisplay(SWIGTYPE_p_int value){ return MAL_SERVICE_MODE_ErrorCode.swigToEnum(malJNI.MAL_SERVICE_MODE_GetOnScreenDisplay(SWIGTYPE_p_int.getCPtr(value))); }
	/**
	 *@warning Method is implemented in the native library. 
	 *@brief Method used for reset of all ServiceMode values.
	 *@return Standard MAL_SERVICE_MODE_ErrorCode value.
	 */	
	public static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_Reset(){ return MAL_SERVICE_MODE_ErrorCode.swigToEnum(malJNI.MAL_SERVICE_MODE_Reset()); }
	/**
	 *@warning Method is implemented in the native library.
	 *@brief Method used for commit of all ServiceMode values.
	 *@return Standard MAL_SERVICE_MODE_ErrorCode value.
	 */
	public static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_Commit(){ return MAL_SERVICE_MODE_ErrorCode.swigToEnum(malJNI.MAL_SERVICE_MODE_Commit()); }
	/**
	 *@warning Method is implemented in the native library. 
	 *@param <b>normal_standby_cause</b> is passed for the normal standby cause.
	 *@brief Method used for getting the normal standby cause.
	 *@return Standard MAL_SERVICE_MODE_ErrorCode value.
	 */
	public static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_GetNormalStandbyCause(String normal_standby_cause){ return MAL_SERVICE_MODE_ErrorCode.swigToEnum(malJNI.MAL_SERVICE_MODE_GetNormalStandbyCause(normal_standby_cause)); }
	/**
	 *@warning Method is implemented in the native library. 
	 *@brief Method to reset the standby cause.
	 *@return Standard MAL_SERVICE_MODE_ErrorCode value.
	 */
	public static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_ResetStandbyCause(){ return MAL_SERVICE_MODE_ErrorCode.swigToEnum(malJNI.MAL_SERVICE_MODE_ResetStandbyCause()); }
	/**
	 *@warning Method is implemented in the native library. 
	 *@param <b>pattern</b> "Pattern to be written in the screen" parameter provided.
	 *@brief Method used for setting the service pattern.
	 *@return Standard MAL_SERVICE_MODE_ErrorCode value.
	 */
	public static MAL_SERVICE_MODE_ErrorCode MAL_SERVICE_MODE_SetPattern(long pattern){ return MAL_SERVICE_MODE_ErrorCode.swigToEnum(malJNI.MAL_SERVICE_MODE_SetPattern(pattern)); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param <b>section_cb</b> "Interface callback to be registered" parameter is provided.
	 *@brief Registering callback for the optimized Sections.
	 *@return Standard MAL_TABLE_ErrorCode value.
	 */
	public static MAL_TABLE_ErrorCode MAL_TABLE_RegisterCallback(SWIGTYPE_p_f_int_enum__MAL_TABLE_Status_p_unsigned_char_unsigned_int__void section_cb){ return MAL_TABLE_ErrorCode.swigToEnum(malJNI.MAL_TABLE_RegisterCallback(SWIGTYPE_p_f_int_enum__MAL_TABLE_Status_p_unsigned_char_unsigned_int__void.getCPtr(section_cb))); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param <b>callback</b> "Interface callback to be unregistered" parameter is provided.
	 *@brief Unregistering callback for the optimized Sections.
	 *@return Standard MAL_TABLE_ErrorCode value.
	 */
	public static MAL_TABLE_ErrorCode MAL_TABLE_UnregisterCallback(SWIGTYPE_p_f_int_enum__MAL_TABLE_Status_p_unsigned_char_unsigned_int__void callback){ return MAL_TABLE_ErrorCode.swigToEnum(malJNI.MAL_TABLE_UnregisterCallback(SWIGTYPE_p_f_int_enum__MAL_TABLE_Status_p_unsigned_char_unsigned_int__void.getCPtr(callback))); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param <b>tuner_settings</b> "Tuner Settings" parameter is provided. <b>section_request_param</b> "Request parameter" parameter is provided. <b>id</b> receives the id of the created request.
	 *@brief Creating request for section data.
	 *@return Standard MAL_TABLE_ErrorCode value.
	 */
	public static MAL_TABLE_ErrorCode MAL_TABLE_CreateRequest(long tuner_handle ,MAL_TUNER_TunerSettings tuner_settings ,MAL_TABLE_RequestParam section_request_param ,SWIGTYPE_p_int id){ return MAL_TABLE_ErrorCode.swigToEnum(malJNI.MAL_TABLE_CreateRequest(tuner_handle ,MAL_TUNER_TunerSettings.getCPtr(tuner_settings) ,tuner_settings ,MAL_TABLE_RequestParam.getCPtr(section_request_param) ,section_request_param ,SWIGTYPE_p_int.getCPtr(id))); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param <b>request_id</b> "Request to be deleted" parameter is provided.
	 *@brief Deleting the section request.
	 *@return Standard MAL_TABLE_ErrorCode value.
	 */
	public static MAL_TABLE_ErrorCode MAL_TABLE_DeleteRequest(int request_id){ return MAL_TABLE_ErrorCode.swigToEnum(malJNI.MAL_TABLE_DeleteRequest(request_id)); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param <b>request_id</b> "Request to be started" parameter is provided.
	 *@brief Starting the data reception for the respective Request ID.
	 *@return Standard MAL_TABLE_ErrorCode value.
	 */
	public static MAL_TABLE_ErrorCode MAL_TABLE_StartRequest(int request_id){ return MAL_TABLE_ErrorCode.swigToEnum(malJNI.MAL_TABLE_StartRequest(request_id)); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param <b>request_id</b> "Request to be stopped" parameter is provided.
	 *@brief Stopping the data reception for the respective Request ID.
	 *@return Standard MAL_TABLE_ErrorCode value.
	 */
	public static MAL_TABLE_ErrorCode MAL_TABLE_StopRequest(int request_id){ return MAL_TABLE_ErrorCode.swigToEnum(malJNI.MAL_TABLE_StopRequest(request_id)); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param In <b>index</b> "index to drm session" and <b>drm_library</b> "DRM library used for current session" reference is given.
	 *@brief Initializes a drm session.
	 *@return Standard MAL_DRM_ErrorCode value.
	 */
	public static MAL_DRM_ErrorCode MAL_DRM_InitDrmLib(int index ,MAL_DRM_LIBRARY drm_library){ return MAL_DRM_ErrorCode.swigToEnum(malJNI.MAL_DRM_InitDrmLib(index ,drm_library.swigValue())); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param In <b>drm_param</b> "DRM parameters to be used for initialization" reference is given.
	 *@brief Initializes DRM parameters.
	 *@return Standard MAL_DRM_ErrorCode value.
	 */
	public static MAL_DRM_ErrorCode MAL_DRM_Init(MAL_DRM_Params drm_param){ return MAL_DRM_ErrorCode.swigToEnum(malJNI.MAL_DRM_Init(MAL_DRM_Params.getCPtr(drm_param) ,drm_param)); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param In <b>callback</b> "Interface callback to be registered" reference is given.
	 *@brief Registering callbacks.
	 *@return NONE.
	 */
	public static void MAL_DRM_RegisterCallback(SWIGTYPE_p_f_int_p_void__int callback){ malJNI.MAL_DRM_RegisterCallback(SWIGTYPE_p_f_int_p_void__int.getCPtr(callback)); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param <b>callback</b> "Interface callback to be unregistered" parameter is provided.
	 *@brief Unregistering callbacks.
	 *@return NONE.
	 */
	public static void MAL_DRM_UnregisterCallback(SWIGTYPE_p_f_int_p_void__int callback){ malJNI.MAL_DRM_UnregisterCallback(SWIGTYPE_p_f_int_p_void__int.getCPtr(callback)); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param <b>callback</b> "Interface callback to be registered" parameter is provided.
	 *@brief Registering handler callbacks.
	 *@return NONE.
	 */
	public static void MAL_DRM_RegisterHandlerCallback(SWIGTYPE_p_f_int_p_void__int callback){ malJNI.MAL_DRM_RegisterHandlerCallback(SWIGTYPE_p_f_int_p_void__int.getCPtr(callback)); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param <b>callback</b> "Interface callback to be unregistered" parameter is provided.
	 *@brief Unregistering handler callbacks.
	 *@return NONE.
	 */
	public static void MAL_DRM_UnregisterHandlerCallback(SWIGTYPE_p_f_int_p_void__int callback){ malJNI.MAL_DRM_UnregisterHandlerCallback(SWIGTYPE_p_f_int_p_void__int.getCPtr(callback)); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param <b>license_update</b> "License to be updated", <b>license_id</b> and <b>operation_status</b> parameters are provided.
	 *@brief Updating the license status.
	 *@return Standard MAL_DRM_ErrorCode value.
	 */
	public static MAL_DRM_ErrorCode MAL_DRM_UpdateLicenses(MAL_DRM_License license_update ,int license_id ,int operation_status){ return MAL_DRM_ErrorCode.swigToEnum(malJNI.MAL_DRM_UpdateLicenses(MAL_DRM_License.getCPtr(license_update) ,license_update ,license_id ,operation_status)); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param <b>drm_id</b> "Identifies a particular DRM session/Instance" and <b>player_format_id</b> "Player format ID used for playing the stream" parameter is provided.
	 *@brief Retrieving status of the license.
	 *@return returns the status of license.
	 */
	public static int MAL_DRM_IsLicenseAvailable(String drm_id ,String player_format_id){ return malJNI.MAL_DRM_IsLicenseAvailable(drm_id ,player_format_id); }
	/**
	 *@warning Method is implemented in the native library.
	 *@param <b>drm_id</b> "index to drm session" parameter is provided.
	 *@brief Method to get the drm id associated with index.
	 *@return returns drm id as string.
	 */
	public static String MAL_DRM_GetDrmId(int drm_id){ return malJNI.MAL_DRM_GetDrmId(drm_id); }
	/**
	 *@warning Method is implemented in the native library.
	 *@brief Method is provided for terminating the DRM.
	 *@return Standard MAL_DRM_ErrorCode value.
	 */
	public static MAL_DRM_ErrorCode MAL_DRM_Terminate(){ return MAL_DRM_ErrorCode.swigToEnum(malJNI.MAL_DRM_Terminate()); }


}
