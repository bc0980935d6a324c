package com.selririx.jni;

/**
 * Static entry points to the native MAL layer, one method per native function, in two groups:
 * service zapping (MAL_SZ) and tuner (MAL_TUNER). Each method returns the native status converted
 * to its error-code enum, so callers must check that value to detect failure.
 */
public class mal implements malConstants {

	public static MAL_SZ_ErrorCode MAL_SZ_MovePointedService(long handle, long serviceType, long mask) {
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_MovePointedService(handle, serviceType, mask));
	}

	public static MAL_SZ_ErrorCode MAL_SZ_CreateServiceList(String name, SWIGTYPE_p_int id) {
	 	// The id is passed as a native int pointer, so the list id comes back through it rather
	 	// than through the return value.
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_CreateServiceList(name, SWIGTYPE_p_int.getCPtr(id)));
	}

	public static MAL_SZ_ErrorCode MAL_SZ_AddServiceInServiceList(long serviceType, long mask) {
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_AddServiceInServiceList(serviceType, mask));
	}

	public static MAL_SZ_ErrorCode MAL_SZ_DeleteServiceFromServiceList(long handle, long id) {
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_DeleteServiceFromServiceList(handle, id));
	}

	public static MAL_SZ_ErrorCode MAL_SZ_DeleteServiceList(long id) {
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_DeleteServiceList(id));
	}

	public static MAL_SZ_ErrorCode MAL_SZ_GetLastPlayedListAndService(long handle, SWIGTYPE_p_unsigned_int lastPlayedList, SWIGTYPE_p_unsigned_int lastPlayedService) {
	 	// Both results come back through the native memory behind the two wrappers. The return
	 	// value carries only the status.
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_GetLastPlayedListAndService(handle, SWIGTYPE_p_unsigned_int.getCPtr(lastPlayedList), SWIGTYPE_p_unsigned_int.getCPtr(lastPlayedService)));
	}

	public static MAL_SZ_ErrorCode MAL_SZ_StoreLastPlayedListAndService(long handle, SWIGTYPE_p_unsigned_int lastPlayedList, SWIGTYPE_p_unsigned_int lastPlayedService) {
	 	// Uses the same pointer types as the getter, so the values to store must already be in the
	 	// native memory behind the wrappers.
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_StoreLastPlayedListAndService(handle, SWIGTYPE_p_unsigned_int.getCPtr(lastPlayedList), SWIGTYPE_p_unsigned_int.getCPtr(lastPlayedService)));
	}

	public static MAL_SZ_ErrorCode MAL_SZ_GetServiceListName(long handle, String name) {
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_GetServiceListName(handle, name));
	}

	public static MAL_SZ_ErrorCode MAL_SZ_ZapURL(long id, String url) {
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_ZapURL(id, url));
	}

	public static MAL_SZ_ErrorCode MAL_SZ_GetPrefferedScannedService(SWIGTYPE_p_unsigned_short serviceType) {
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_GetPrefferedScannedService(SWIGTYPE_p_unsigned_short.getCPtr(serviceType)));
	}

	public static MAL_SZ_ErrorCode MAL_SZ_GetServiceListIndex(String name, SWIGTYPE_p_unsigned_int index) {
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_GetServiceListIndex(name, SWIGTYPE_p_unsigned_int.getCPtr(index)));
	}

	public static MAL_SZ_ErrorCode MAL_SZ_GetServiceExtInfo(long handle, long id, MAL_SZ_ServiceExtInfo serviceExtInfo) {
	 	// The struct is passed twice: once as its native address and once as the Java object.
	 	// Passing the object keeps the wrapper reachable for the length of the native call, so its
	 	// native memory cannot be reclaimed while the native side fills it.
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_GetServiceExtInfo(handle, id, MAL_SZ_ServiceExtInfo.getCPtr(serviceExtInfo), serviceExtInfo));
	}

	public static MAL_SZ_ErrorCode MAL_SZ_DeleteServices(MAL_SZ_RetransmissionType retransmitionType) {
	 	// Calling swigValue() on a null enum throws NullPointerException before any native call is
	 	// made. The same holds for every setter below that takes an enum.
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_DeleteServices(retransmitionType.swigValue()));
	}

	public static MAL_SZ_ErrorCode MAL_SZ_GetCurrentCopyControlInfo(MAL_SZ_CopyControlInfo copyControlInfo) {
	 	// Passes the wrapper object next to its address for the same reachability reason as
	 	// MAL_SZ_GetServiceExtInfo.
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_GetCurrentCopyControlInfo(MAL_SZ_CopyControlInfo.getCPtr(copyControlInfo), copyControlInfo));
	}

	/**
	 * Takes a wrapped native function pointer, not a Java object. A Java lambda or listener cannot
	 * be registered here directly.
	 */
	public static MAL_TUNER_ErrorCode MAL_TUNER_RegisterStatusCallback(SWIGTYPE_p_f_enum_MAL_TUNER_Events_p_void__void callback) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_RegisterStatusCallback(SWIGTYPE_p_f_enum_MAL_TUNER_Events_p_void__void.getCPtr(callback)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_UnregisterStatusCallback(SWIGTYPE_p_f_enum_MAL_TUNER_Events_p_void__void callback) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_UnregisterStatusCallback(SWIGTYPE_p_f_enum_MAL_TUNER_Events_p_void__void.getCPtr(callback)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_AutoScan(long handle) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_AutoScan(handle));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_AutoScanURL(long handle, String url) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_AutoScanURL(handle, url));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_ManualScan(long handle) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_ManualScan(handle));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetTunerSettings(long tunerMask, MAL_TUNER_TunerSettings tunerSettings) {
	 	// Passes the wrapper object next to its address so it stays reachable while the native
	 	// side writes the settings into it.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetTunerSettings(tunerMask, MAL_TUNER_TunerSettings.getCPtr(tunerSettings), tunerSettings));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetTunerSettings(long tunerMask, MAL_TUNER_TunerSettings tunerSettings) {
	 	// The settings are read from the native struct behind the wrapper, so they must be set on
	 	// that wrapper before the call. The object is passed as well to keep it reachable during
	 	// the call.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetTunerSettings(tunerMask, MAL_TUNER_TunerSettings.getCPtr(tunerSettings), tunerSettings));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_Tune(long id) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_Tune(id));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_Untune(long id) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_Untune(id));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_ManualNitScan(long id) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_ManualNitScan(id));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_AppendList(int index) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_AppendList(index));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetAntennaPower(long id, int on) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetAntennaPower(id, on));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetAntennaPower(long id, SWIGTYPE_p_int on) {
	 	// The setter passes the power state by value as an int, while this getter writes it
	 	// through a native int pointer.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetAntennaPower(id, SWIGTYPE_p_int.getCPtr(on)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetLNBType(long id) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetLNBType(id));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetLNBType(SWIGTYPE_p_unsigned_int type) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetLNBType(SWIGTYPE_p_unsigned_int.getCPtr(type)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetLNBTypeCount(SWIGTYPE_p_unsigned_int lnbTypeCount) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetLNBTypeCount(SWIGTYPE_p_unsigned_int.getCPtr(lnbTypeCount)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetLNBName(long id, String name) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetLNBName(id, name));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetLNBHigh(long id) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetLNBHigh(id));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetLNBHigh(SWIGTYPE_p_unsigned_int high) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetLNBHigh(SWIGTYPE_p_unsigned_int.getCPtr(high)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetLNBLow(long id) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetLNBLow(id));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetLnbLow(SWIGTYPE_p_unsigned_int low) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetLnbLow(SWIGTYPE_p_unsigned_int.getCPtr(low)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetLnbBandType(MAL_TUNER_BandType bandType) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetLnbBandType(bandType.swigValue()));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetLnbBandType(SWIGTYPE_p_MAL_TUNER_BandType bandType) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetLnbBandType(SWIGTYPE_p_MAL_TUNER_BandType.getCPtr(bandType)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetFrequency(long value) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetFrequency(value));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetFrequency(SWIGTYPE_p_unsigned_int value) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetFrequency(SWIGTYPE_p_unsigned_int.getCPtr(value)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetSymbolRate(long value) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetSymbolRate(value));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetSymbolRate(SWIGTYPE_p_unsigned_int value) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetSymbolRate(SWIGTYPE_p_unsigned_int.getCPtr(value)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetFEC(MAL_TUNER_ForwardErrorControl fec) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetFEC(fec.swigValue()));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetFEC(SWIGTYPE_p_MAL_TUNER_ForwardErrorControl fec) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetFEC(SWIGTYPE_p_MAL_TUNER_ForwardErrorControl.getCPtr(fec)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetPilot(MAL_TUNER_Pilot value) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetPilot(value.swigValue()));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetPilot(SWIGTYPE_p_MAL_TUNER_Pilot value) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetPilot(SWIGTYPE_p_MAL_TUNER_Pilot.getCPtr(value)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetRollOff(MAL_TUNER_RollOff value) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetRollOff(value.swigValue()));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetRollOff(SWIGTYPE_p_MAL_TUNER_RollOff value) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetRollOff(SWIGTYPE_p_MAL_TUNER_RollOff.getCPtr(value)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetPolarization(MAL_TUNER_Polarization value) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetPolarization(value.swigValue()));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetPolarization(SWIGTYPE_p_MAL_TUNER_Polarization polarization) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetPolarization(SWIGTYPE_p_MAL_TUNER_Polarization.getCPtr(polarization)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_AbortScan(long tunerMask) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_AbortScan(tunerMask));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetSatelite(long tunerMask, int dishIndex) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetSatelite(tunerMask, dishIndex));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetSatellite(long tunerMask, SWIGTYPE_p_short dishIndex) {
	 	// The dish index is written into a native short, while MAL_TUNER_SetSatelite takes it as
	 	// an int.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetSatellite(tunerMask, SWIGTYPE_p_short.getCPtr(dishIndex)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetNumberOfSatellites(SWIGTYPE_p_unsigned_short satellitesDatabaseSize) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetNumberOfSatellites(SWIGTYPE_p_unsigned_short.getCPtr(satellitesDatabaseSize)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetSatelliteName(int dishIndex, String satelliteName) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetSatelliteName(dishIndex, satelliteName));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetSatelliteIndexByName(String satelliteName, SWIGTYPE_p_short dishIndex) {
	 	// The index found for the name is written through the short pointer. The return code tells
	 	// whether a match was found.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetSatelliteIndexByName(satelliteName, SWIGTYPE_p_short.getCPtr(dishIndex)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetRFBySatelliteName(String satelliteName, SWIGTYPE_p_unsigned_int frequencyGHz) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetRFBySatelliteName(satelliteName, SWIGTYPE_p_unsigned_int.getCPtr(frequencyGHz)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetModulation(MAL_TUNER_Modulation modulationSystem) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetModulation(modulationSystem.swigValue()));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetModulation(SWIGTYPE_p_MAL_TUNER_Modulation modulationSystem) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetModulation(SWIGTYPE_p_MAL_TUNER_Modulation.getCPtr(modulationSystem)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetNetworkNumber(long networkNumber) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetNetworkNumber(networkNumber));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetNetworkNumber(SWIGTYPE_p_unsigned_int networkNumber) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetNetworkNumber(SWIGTYPE_p_unsigned_int.getCPtr(networkNumber)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetSignalInfo(long tunerMask, MAL_TUNER_SignalInfo signalInfo) {
	 	// Passes the wrapper object next to its address so it stays reachable while the signal
	 	// data is written into it.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetSignalInfo(tunerMask, MAL_TUNER_SignalInfo.getCPtr(signalInfo), signalInfo));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetAtvSystem(long tunerMask, MAL_TUNER_AtvSystem atvSystem) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetAtvSystem(tunerMask, atvSystem.swigValue()));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetAtvSystem(long tunerMask, SWIGTYPE_p_MAL_TUNER_AtvSystem atvSystem) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetAtvSystem(tunerMask, SWIGTYPE_p_MAL_TUNER_AtvSystem.getCPtr(atvSystem)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_AtvFineTune(long tunerMask, long frequency, int direction) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_AtvFineTune(tunerMask, frequency, direction));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetNumberOfSatipServers(SWIGTYPE_p_unsigned_int numberOfSatipServers) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetNumberOfSatipServers(SWIGTYPE_p_unsigned_int.getCPtr(numberOfSatipServers)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetSatipServerDescByIndex(long satipServerIndex, MAL_TUNER_SatipServerDesc satipServerDesc) {
	 	// Passes the wrapper object next to its address so it stays reachable while the server
	 	// description is written into it.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetSatipServerDescByIndex(satipServerIndex, MAL_TUNER_SatipServerDesc.getCPtr(satipServerDesc), satipServerDesc));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SelectSatipServerByIndex(long satipServerIndex) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SelectSatipServerByIndex(satipServerIndex));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetSelectedSatipServerIndex(SWIGTYPE_p_int satipServerIndex) {
	 	// The selected index is written into a native signed int, while the select call above
	 	// takes the index as a long.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetSelectedSatipServerIndex(SWIGTYPE_p_int.getCPtr(satipServerIndex)));
	}

}
