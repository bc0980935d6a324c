package com.selririx.jni;

/**
 * Implementing malConstants brings that interface's members into scope here; every method below is
 * static, so no instance of mal is ever needed.
 */
public class mal implements malConstants {

    public static void MAL_SC_BML_ResidentAppParamsFree(MAL_SC_BML_ResidentAppParams params) {
        // The struct goes down twice, as its native address and as the Java object; a reference
        // passed as a JNI argument stays reachable for the whole native call, so the memory behind
        // the address cannot be reclaimed while native code uses it.
        malJNI.MAL_SC_BML_ResidentAppParamsFree(MAL_SC_BML_ResidentAppParams.getCPtr(params), params);
    }

    public static MAL_ErrorCode MAL_Init() {
        // swigToEnum maps the raw native integer to a MAL_ErrorCode constant; nothing here retries
        // or inspects it, so a failed init shows only in the constant the caller gets back.
        return MAL_ErrorCode.swigToEnum(malJNI.MAL_Init());
    }

    public static MAL_ErrorCode MAL_setUserdataPath(java.lang.String path) {
        // path reaches native code with no null or empty check on this side; whatever it holds is
        // the caller's choice.
        return MAL_ErrorCode.swigToEnum(malJNI.MAL_setUserdataPath(path));
    }

    public static MAL_ErrorCode MAL_Terminate() {
        // Same pattern as MAL_Init: the native return code is translated to MAL_ErrorCode and
        // handed back without any other action on the Java side.
        return MAL_ErrorCode.swigToEnum(malJNI.MAL_Terminate());
    }

    public static MAL_ErrorCode MAL_FactoryReset() {
        // No confirmation or guard exists in this wrapper; calling it passes straight to native
        // code, so any safeguard against an accidental reset must sit in the caller.
        return MAL_ErrorCode.swigToEnum(malJNI.MAL_FactoryReset());
    }

    public static MAL_ErrorCode MAL_FactoryMode(int on) {
        // on is a plain int flag, not a boolean, to match the native argument; this wrapper
        // forwards any int, not only 0 and 1.
        return MAL_ErrorCode.swigToEnum(malJNI.MAL_FactoryMode(on));
    }

    public static MAL_ErrorCode MAL_SendDebugCommand(java.lang.String command) {
        // command travels as the Java String given, with no parsing or length check here.
        return MAL_ErrorCode.swigToEnum(malJNI.MAL_SendDebugCommand(command));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetFrontendNumber(SWIGTYPE_p_unsigned_int count) {
        // Only the address of count crosses to native code, so any count written lands in native
        // memory; create the cell with new_uintp or copy_uintp, check the returned code, then read
        // it with uintp_value, which gives a long because an unsigned int can reach 4294967295,
        // above Java int's 2147483647.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetFrontendNumber(SWIGTYPE_p_unsigned_int.getCPtr(count)));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetMassStorageNumber(SWIGTYPE_p_unsigned_int count) {
        // Same out-cell pattern as the frontend count. Reusing one cell across calls is possible,
        // but if a call fails the cell may still hold the earlier value, so start from
        // copy_uintp(0) when a failure must read as zero.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetMassStorageNumber(SWIGTYPE_p_unsigned_int.getCPtr(count)));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetDemuxNumber(SWIGTYPE_p_unsigned_int count) {
        // Count of demuxes arrives through the native cell behind count; the address, not the Java
        // object, is what native code receives.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetDemuxNumber(SWIGTYPE_p_unsigned_int.getCPtr(count)));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetDecoderNumber(SWIGTYPE_p_unsigned_int count) {
        // Decoder count through an unsigned int cell; read it only after the returned
        // MAL_ROUTE_ErrorCode shows success.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetDecoderNumber(SWIGTYPE_p_unsigned_int.getCPtr(count)));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetInputOutputNumber(SWIGTYPE_p_unsigned_int count) {
        // Input/output device count through the same kind of cell; a count read here is the
        // natural bound for the id passed to MAL_ROUTE_GetInputOutputDescriptor.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetInputOutputNumber(SWIGTYPE_p_unsigned_int.getCPtr(count)));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetFrontendDescriptor(long id, MAL_ROUTE_FrontendDescriptor descriptor) {
        // id travels as a long, the type this file uses for unsigned int values (see copy_uintp).
        // The descriptor is passed both as address and as object so it stays reachable while
        // native code works on the struct behind that address.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetFrontendDescriptor(id, MAL_ROUTE_FrontendDescriptor.getCPtr(descriptor), descriptor));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetMassStorageDescriptor(long id, MAL_ROUTE_MassStorageDescriptor descriptor) {
        // Same descriptor pattern as the frontend call, for mass storage; the caller owns the
        // descriptor object and reads its fields after the call.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetMassStorageDescriptor(id, MAL_ROUTE_MassStorageDescriptor.getCPtr(descriptor), descriptor));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetDemuxDescriptor(long id, MAL_ROUTE_DemuxDescriptor descriptor) {
        // Demux descriptor, filled through its native address; the object argument only keeps the
        // wrapper alive during the call.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetDemuxDescriptor(id, MAL_ROUTE_DemuxDescriptor.getCPtr(descriptor), descriptor));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetDecoderDescriptor(long id, MAL_ROUTE_DecoderDescriptor descriptor) {
        // Decoder descriptor, same address-plus-object pattern as the other descriptor getters.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetDecoderDescriptor(id, MAL_ROUTE_DecoderDescriptor.getCPtr(descriptor), descriptor));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetInputOutputDescriptor(long id, MAL_ROUTE_IODeviceDescriptor descriptor) {
        // Uses MAL_ROUTE_IODeviceDescriptor, while the count comes from
        // MAL_ROUTE_GetInputOutputNumber; the same id range applies to both.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetInputOutputDescriptor(id, MAL_ROUTE_IODeviceDescriptor.getCPtr(descriptor), descriptor));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetInstallRoute(long index, long outputId, SWIGTYPE_p_unsigned_int routeId) {
        // index and outputId go down by value; the route id comes back through routeId's cell, and
        // that id is the kind of value the first argument of MAL_ROUTE_ConfigureInstallRoute and
        // MAL_ROUTE_GetInstallRouteConfiguration takes.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetInstallRoute(index, outputId, SWIGTYPE_p_unsigned_int.getCPtr(routeId)));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetLiveRoute(long index, long inputId, long outputId, SWIGTYPE_p_unsigned_int routeId) {
        // Live routes take an inputId as well as an outputId; the found id lands in routeId's
        // cell, read it with uintp_value.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetLiveRoute(index, inputId, outputId, SWIGTYPE_p_unsigned_int.getCPtr(routeId)));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetRecordRoute(long index, long inputId, long outputId, SWIGTYPE_p_unsigned_int routeId) {
        // Record route lookup, same three by-value arguments as the live lookup and the same
        // unsigned int out-cell.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetRecordRoute(index, inputId, outputId, SWIGTYPE_p_unsigned_int.getCPtr(routeId)));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetPlaybackRoute(long index, long inputId, long outputId, SWIGTYPE_p_unsigned_int routeId) {
        // Playback route lookup; the id read from routeId feeds MAL_ROUTE_ConfigurePlaybackRoute
        // and MAL_ROUTE_GetPlaybackRouteConfiguration.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetPlaybackRoute(index, inputId, outputId, SWIGTYPE_p_unsigned_int.getCPtr(routeId)));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetStreamRoute(long index, long inputId, long outputId, SWIGTYPE_p_unsigned_int routeId) {
        // Stream route lookup with the same argument order as the live, record and playback
        // lookups: index, inputId, outputId, then the out-cell.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetStreamRoute(index, inputId, outputId, SWIGTYPE_p_unsigned_int.getCPtr(routeId)));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetInputRoute(long index, long outputId, SWIGTYPE_p_unsigned_int routeId) {
        // Input route lookup takes only index and outputId, like the install lookup, and pairs
        // with MAL_ROUTE_ConfigureInputRoute.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetInputRoute(index, outputId, SWIGTYPE_p_unsigned_int.getCPtr(routeId)));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_ConfigureInstallRoute(long id, MAL_ROUTE_InstallSettings settings) {
        // The settings struct is read through its address, so fill its fields before the call; the
        // object argument keeps it reachable while native code uses it.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_ConfigureInstallRoute(id, MAL_ROUTE_InstallSettings.getCPtr(settings), settings));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_ConfigureLiveRoute(long id, MAL_ROUTE_LiveSettings settings) {
        // Live settings go down by address; an id from MAL_ROUTE_GetLiveRoute is the expected
        // first argument.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_ConfigureLiveRoute(id, MAL_ROUTE_LiveSettings.getCPtr(settings), settings));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_ConfigureRecordRoute(long id, MAL_ROUTE_RecordSettings settings) {
        // Record settings, same address-plus-object pattern as the other Configure calls.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_ConfigureRecordRoute(id, MAL_ROUTE_RecordSettings.getCPtr(settings), settings));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_ConfigurePlaybackRoute(long id, MAL_ROUTE_PlaybackSettings settings) {
        // Playback settings, same pattern; nothing on the Java side checks that id belongs to a
        // playback route.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_ConfigurePlaybackRoute(id, MAL_ROUTE_PlaybackSettings.getCPtr(settings), settings));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_ConfigureStreamRoute(long id, MAL_ROUTE_StreamSettings settings) {
        // Stream settings; nothing here ties the id to the stream kind, so a mismatched id is
        // caught, if at all, by native code.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_ConfigureStreamRoute(id, MAL_ROUTE_StreamSettings.getCPtr(settings), settings));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_ConfigureInputRoute(long id, MAL_ROUTE_InputOutputSettings settings) {
        // Input routes use MAL_ROUTE_InputOutputSettings, the same struct type that
        // MAL_ROUTE_GetInputRouteConfiguration takes, so a struct can go round trip between the
        // two.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_ConfigureInputRoute(id, MAL_ROUTE_InputOutputSettings.getCPtr(settings), settings));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetInstallRouteConfiguration(long id, MAL_ROUTE_InstallSettings settings) {
        // Reverse of ConfigureInstallRoute with the same struct type, so a read-modify-write is:
        // get into a struct, change fields, configure with the same id.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetInstallRouteConfiguration(id, MAL_ROUTE_InstallSettings.getCPtr(settings), settings));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetLiveRouteConfiguration(long id, MAL_ROUTE_LiveSettings settings) {
        // Live configuration read into the caller's struct through its native address.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetLiveRouteConfiguration(id, MAL_ROUTE_LiveSettings.getCPtr(settings), settings));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetRecordRouteConfiguration(long id, MAL_ROUTE_RecordSettings settings) {
        // Record configuration read back into the caller's struct.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetRecordRouteConfiguration(id, MAL_ROUTE_RecordSettings.getCPtr(settings), settings));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetPlaybackRouteConfiguration(long id, MAL_ROUTE_PlaybackSettings settings) {
        // Playback configuration read back into the caller's struct.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetPlaybackRouteConfiguration(id, MAL_ROUTE_PlaybackSettings.getCPtr(settings), settings));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetStreamRouteConfiguration(long index, MAL_ROUTE_StreamSettings settings) {
        // The first parameter is named index here rather than id, but it is still passed as the
        // first native argument, exactly as id is in the sibling calls.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetStreamRouteConfiguration(index, MAL_ROUTE_StreamSettings.getCPtr(settings), settings));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetInputRouteConfiguration(long id, MAL_ROUTE_InputOutputSettings settings) {
        // Input configuration read into a MAL_ROUTE_InputOutputSettings struct, the type
        // ConfigureInputRoute accepts.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetInputRouteConfiguration(id, MAL_ROUTE_InputOutputSettings.getCPtr(settings), settings));
    }

    public static MAL_RM_ErrorCode MAL_RM_Init() {
        // Resource-manager init reports through MAL_RM_ErrorCode, a separate enum from
        // MAL_ErrorCode and MAL_ROUTE_ErrorCode, so codes from different areas cannot be compared
        // directly.
        return MAL_RM_ErrorCode.swigToEnum(malJNI.MAL_RM_Init());
    }

    public static MAL_RM_ErrorCode MAL_RM_Term() {
        // Counterpart of MAL_RM_Init; it takes no handle, so it does not release individual
        // routes, which go through MAL_RM_ReleaseRoute.
        return MAL_RM_ErrorCode.swigToEnum(malJNI.MAL_RM_Term());
    }

    public static MAL_RM_ErrorCode MAL_RM_GetLiveRoute(long lockId, long instance, long streamId, SWIGTYPE_p_unsigned_int handle) {
        // lockId, instance and streamId go by value; the route handle arrives in the handle cell
        // and, read with uintp_value, is the long that MAL_RM_ReleaseRoute expects.
        return MAL_RM_ErrorCode.swigToEnum(malJNI.MAL_RM_GetLiveRoute(lockId, instance, streamId, SWIGTYPE_p_unsigned_int.getCPtr(handle)));
    }

    public static MAL_RM_ErrorCode MAL_RM_GetInstallRoute(MAL_RM_MediumType mediumType, SWIGTYPE_p_unsigned_int handle) {
        // swigValue turns mediumType into the integer native code expects; a null mediumType
        // throws NullPointerException here, before any native call.
        return MAL_RM_ErrorCode.swigToEnum(malJNI.MAL_RM_GetInstallRoute(mediumType.swigValue(), SWIGTYPE_p_unsigned_int.getCPtr(handle)));
    }

    public static MAL_RM_ErrorCode MAL_RM_GetRecordRoute(long lockId, long instance, SWIGTYPE_p_unsigned_int handle) {
        // Record route request; the handle from the cell is later released through
        // MAL_RM_ReleaseRoute.
        return MAL_RM_ErrorCode.swigToEnum(malJNI.MAL_RM_GetRecordRoute(lockId, instance, SWIGTYPE_p_unsigned_int.getCPtr(handle)));
    }

    public static MAL_RM_ErrorCode MAL_RM_GetPlaybackRoute(SWIGTYPE_p_unsigned_int handle) {
        // Playback route request takes no lock or instance, only the out-cell for the handle.
        return MAL_RM_ErrorCode.swigToEnum(malJNI.MAL_RM_GetPlaybackRoute(SWIGTYPE_p_unsigned_int.getCPtr(handle)));
    }

    public static MAL_RM_ErrorCode MAL_RM_GetSIRoute(java.lang.String streamUrl, SWIGTYPE_p_unsigned_int handle) {
        // streamUrl goes down as given; the handle for the matched route comes back through the
        // cell.
        return MAL_RM_ErrorCode.swigToEnum(malJNI.MAL_RM_GetSIRoute(streamUrl, SWIGTYPE_p_unsigned_int.getCPtr(handle)));
    }

    public static MAL_RM_ErrorCode MAL_RM_GetDLNALiveStreamingRoute(long lockId, long instance, SWIGTYPE_p_unsigned_int handle) {
        // Same shape as MAL_RM_GetRecordRoute: lockId and instance in, handle out through an
        // unsigned int cell.
        return MAL_RM_ErrorCode.swigToEnum(malJNI.MAL_RM_GetDLNALiveStreamingRoute(lockId, instance, SWIGTYPE_p_unsigned_int.getCPtr(handle)));
    }

    public static MAL_RM_ErrorCode MAL_RM_GetDLNAPvrStreamingRoute(SWIGTYPE_p_unsigned_int handle) {
        // Takes only the out-cell, like MAL_RM_GetPlaybackRoute.
        return MAL_RM_ErrorCode.swigToEnum(malJNI.MAL_RM_GetDLNAPvrStreamingRoute(SWIGTYPE_p_unsigned_int.getCPtr(handle)));
    }

    public static MAL_RM_ErrorCode MAL_RM_ReleaseRoute(long handle) {
        // Takes the handle by value; uintp_value returns a long for the handle cells above
        // precisely so it can be passed here without a cast.
        return MAL_RM_ErrorCode.swigToEnum(malJNI.MAL_RM_ReleaseRoute(handle));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_GetServiceListCount(long lockId, SWIGTYPE_p_unsigned_int count) {
        // Count of services in the list selected by lockId, returned through the unsigned int
        // cell.
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_GetServiceListCount(lockId, SWIGTYPE_p_unsigned_int.getCPtr(count)));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_GetNumberOfServiceLists(SWIGTYPE_p_unsigned_int count) {
        // Number of service lists, not of services; compare MAL_SZ_GetServiceListCount, which
        // counts within one list.
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_GetNumberOfServiceLists(SWIGTYPE_p_unsigned_int.getCPtr(count)));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_GetServiceDesc(long lockId, long index, MAL_SZ_ServiceDesc desc) {
        // index picks a service within the lockId list; the descriptor struct is read through its
        // address and kept reachable by the object argument.
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_GetServiceDesc(lockId, index, MAL_SZ_ServiceDesc.getCPtr(desc), desc));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_GetServiceIndexByLCN(long lockId, long lcn, SWIGTYPE_p_unsigned_int index) {
        // Maps a logical channel number to a service index; the index from the cell is suited to
        // MAL_SZ_GetServiceDesc and MAL_SZ_StartService.
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_GetServiceIndexByLCN(lockId, lcn, SWIGTYPE_p_unsigned_int.getCPtr(index)));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_GetActiveService(long lockId, SWIGTYPE_p_unsigned_int index, SWIGTYPE_p_unsigned_int mode) {
        // Two out-cells, one for the index and one for the mode; both must be valid cells because
        // both addresses go to native code.
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_GetActiveService(lockId, SWIGTYPE_p_unsigned_int.getCPtr(index), SWIGTYPE_p_unsigned_int.getCPtr(mode)));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_StartService(long lockId, long index, long mode) {
        // mode goes down as a long and comes back through an unsigned int cell in
        // MAL_SZ_GetActiveService, so a value read there with uintp_value can be passed straight
        // back here.
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_StartService(lockId, index, mode));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_StopService(long lockId) {
        // Stops by lockId only; no index is needed, matching one active service per lock as far as
        // this signature goes.
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_StopService(lockId));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_StartPrimer(long lockId, long index, long mode) {
        // Same argument triple as MAL_SZ_StartService: lockId, index and mode.
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_StartPrimer(lockId, index, mode));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_StopPrimer(long lockId) {
        // Counterpart of MAL_SZ_StartPrimer keyed by lockId alone.
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_StopPrimer(lockId));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_StartPretune(long lockId, long index, long mode) {
        // Same argument triple as MAL_SZ_StartService and MAL_SZ_StartPrimer.
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_StartPretune(lockId, index, mode));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_StopPretune(long lockId) {
        // Counterpart of MAL_SZ_StartPretune keyed by lockId alone.
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_StopPretune(lockId));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_RegisterCallback(SWIGTYPE_p_f_enum__MAL_SZ_EventType_p_void__void cb) {
        // Only the native function address inside cb crosses; this method keeps no reference to
        // the Java wrapper.
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_RegisterCallback(SWIGTYPE_p_f_enum__MAL_SZ_EventType_p_void__void.getCPtr(cb)));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_UnregisterCallback(SWIGTYPE_p_f_enum__MAL_SZ_EventType_p_void__void cb) {
        // Give it a wrapper for the same function address that was registered, since the address
        // is all that crosses to native code.
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_UnregisterCallback(SWIGTYPE_p_f_enum__MAL_SZ_EventType_p_void__void.getCPtr(cb)));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_RenameList(long lockId, java.lang.String newName) {
        // newName goes down unchanged; no length or character check happens here.
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_RenameList(lockId, newName));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_SortServiceList(long lockId, MAL_SZ_SortCriteria criteria) {
        // criteria.swigValue() throws NullPointerException for a null criteria before any native
        // call.
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_SortServiceList(lockId, criteria.swigValue()));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_FilterServiceList(long lockId, long filterId, long param) {
        // filterId and param both go by value as longs; their meaning is left to native code.
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_FilterServiceList(lockId, filterId, param));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_RenameService(long lockId, long index, java.lang.String newName) {
        // Renames the service at index in the lockId list; newName is passed unchanged.
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_RenameService(lockId, index, newName));
    }

	public static MAL_SZ_ErrorCode MAL_SZ_MovePointedService(long handle, long serviceType, long mask) {
	 	// Three longs in a row; because they share one type, a swapped handle and mask still
	 	// compile, so keep the argument order.
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_MovePointedService(handle, serviceType, mask));
	}

	public static MAL_SZ_ErrorCode MAL_SZ_CreateServiceList(String name, SWIGTYPE_p_int id) {
	 	// id is a signed int cell, unlike the unsigned cells used for most ids here; create it
	 	// with new_intp and read it with intp_value.
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_CreateServiceList(name, SWIGTYPE_p_int.getCPtr(id)));
	}

	public static MAL_SZ_ErrorCode MAL_SZ_AddServiceInServiceList(long serviceType, long mask) {
	 	// serviceType and mask go by value; no list handle is passed.
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_AddServiceInServiceList(serviceType, mask));
	}

	public static MAL_SZ_ErrorCode MAL_SZ_DeleteServiceFromServiceList(long handle, long id) {
	 	// Both handle and id are longs, so the compiler cannot catch them swapped.
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_DeleteServiceFromServiceList(handle, id));
	}

	public static MAL_SZ_ErrorCode MAL_SZ_DeleteServiceList(long id) {
	 	// An id read from the CreateServiceList cell with intp_value is an int and widens to this
	 	// long parameter without change.
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_DeleteServiceList(id));
	}

	public static MAL_SZ_ErrorCode MAL_SZ_GetLastPlayedListAndService(long handle, SWIGTYPE_p_unsigned_int lastPlayedList, SWIGTYPE_p_unsigned_int lastPlayedService) {
	 	// Two unsigned int out-cells, one for the list and one for the service, both passed by
	 	// address.
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_GetLastPlayedListAndService(handle, SWIGTYPE_p_unsigned_int.getCPtr(lastPlayedList), SWIGTYPE_p_unsigned_int.getCPtr(lastPlayedService)));
	}

	public static MAL_SZ_ErrorCode MAL_SZ_StoreLastPlayedListAndService(long handle, SWIGTYPE_p_unsigned_int lastPlayedList, SWIGTYPE_p_unsigned_int lastPlayedService) {
	 	// Both values go down by cell address, so set them first with uintp_assign.
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_StoreLastPlayedListAndService(handle, SWIGTYPE_p_unsigned_int.getCPtr(lastPlayedList), SWIGTYPE_p_unsigned_int.getCPtr(lastPlayedService)));
	}

	public static MAL_SZ_ErrorCode MAL_SZ_GetServiceListName(long handle, String name) {
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_GetServiceListName(handle, name));
	}

	public static MAL_SZ_ErrorCode MAL_SZ_ZapURL(long id, String url) {
	 	// url goes down as given; id is passed by value alongside it.
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_ZapURL(id, url));
	}

	public static MAL_SZ_ErrorCode MAL_SZ_GetPrefferedScannedService(SWIGTYPE_p_unsigned_short serviceType) {
	 	// Unsigned short cell: ushortp_value returns int because 65535 does not fit in a Java
	 	// short, whose maximum is 32767.
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_GetPrefferedScannedService(SWIGTYPE_p_unsigned_short.getCPtr(serviceType)));
	}

	public static MAL_SZ_ErrorCode MAL_SZ_GetServiceListIndex(String name, SWIGTYPE_p_unsigned_int index) {
	 	// The list index for name arrives through the unsigned int cell.
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_GetServiceListIndex(name, SWIGTYPE_p_unsigned_int.getCPtr(index)));
	}

	public static MAL_SZ_ErrorCode MAL_SZ_GetServiceExtInfo(long handle, long id, MAL_SZ_ServiceExtInfo serviceExtInfo) {
	 	// The extended-info struct is handled through its address; handle and id pick the service.
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_GetServiceExtInfo(handle, id, MAL_SZ_ServiceExtInfo.getCPtr(serviceExtInfo), serviceExtInfo));
	}

	public static MAL_SZ_ErrorCode MAL_SZ_DeleteServices(MAL_SZ_RetransmissionType retransmitionType) {
	 	// retransmitionType.swigValue() throws NullPointerException for null before anything
	 	// reaches native code.
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_DeleteServices(retransmitionType.swigValue()));
	}

	public static MAL_SZ_ErrorCode MAL_SZ_GetCurrentCopyControlInfo(MAL_SZ_CopyControlInfo copyControlInfo) {
	 	// Takes only the struct; no handle selects a service, so the call works on whatever native
	 	// code treats as current.
	 	return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_GetCurrentCopyControlInfo(MAL_SZ_CopyControlInfo.getCPtr(copyControlInfo), copyControlInfo));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_RegisterStatusCallback(SWIGTYPE_p_f_enum_MAL_TUNER_Events_p_void__void callback) {
	 	// Tuner status callback, registered by native function address; the returned code uses
	 	// MAL_TUNER_ErrorCode.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_RegisterStatusCallback(SWIGTYPE_p_f_enum_MAL_TUNER_Events_p_void__void.getCPtr(callback)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_UnregisterStatusCallback(SWIGTYPE_p_f_enum_MAL_TUNER_Events_p_void__void callback) {
	 	// Pass a wrapper for the same address that was registered, as only the address crosses.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_UnregisterStatusCallback(SWIGTYPE_p_f_enum_MAL_TUNER_Events_p_void__void.getCPtr(callback)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_AutoScan(long handle) {
	 	// Starts an automatic scan for the tuner handle; the call returns a code, and progress
	 	// would come through the status callback if one is registered.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_AutoScan(handle));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_AutoScanURL(long handle, String url) {
	 	// URL variant of the automatic scan; url goes down unchanged.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_AutoScanURL(handle, url));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_ManualScan(long handle) {
	 	// Manual scan by handle; tuning parameters are set beforehand through the Set... tuner
	 	// calls, not passed here.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_ManualScan(handle));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetTunerSettings(long tunerMask, MAL_TUNER_TunerSettings tunerSettings) {
	 	// The settings struct is read into through its address; tunerMask picks which tuner or
	 	// tuners the call applies to.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetTunerSettings(tunerMask, MAL_TUNER_TunerSettings.getCPtr(tunerSettings), tunerSettings));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetTunerSettings(long tunerMask, MAL_TUNER_TunerSettings tunerSettings) {
	 	// Same struct type as GetTunerSettings, so a read-modify-write round trip is: get into a
	 	// struct, change fields, set with the same mask.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetTunerSettings(tunerMask, MAL_TUNER_TunerSettings.getCPtr(tunerSettings), tunerSettings));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_Tune(long id) {
	 	// Tunes by id only; the parameters come from earlier tuner settings.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_Tune(id));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_Untune(long id) {
	 	// Counterpart of MAL_TUNER_Tune with the same id.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_Untune(id));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_ManualNitScan(long id) {
	 	// Takes an id by value, like MAL_TUNER_Tune.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_ManualNitScan(id));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_AppendList(int index) {
	 	// index is a signed int, unlike most indices here, which are longs.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_AppendList(index));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetAntennaPower(long id, int on) {
	 	// on is an int flag; any int is forwarded.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetAntennaPower(id, on));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetAntennaPower(long id, SWIGTYPE_p_int on) {
	 	// Signed int cell; read it with intp_value after a successful return.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetAntennaPower(id, SWIGTYPE_p_int.getCPtr(on)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetLNBType(long id) {
	 	// Only an id is sent; no separate type value is a parameter.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetLNBType(id));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetLNBType(SWIGTYPE_p_unsigned_int type) {
	 	// Type comes back through an unsigned int cell.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetLNBType(SWIGTYPE_p_unsigned_int.getCPtr(type)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetLNBTypeCount(SWIGTYPE_p_unsigned_int lnbTypeCount) {
	 	// Count arrives through an unsigned int cell, read with uintp_value.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetLNBTypeCount(SWIGTYPE_p_unsigned_int.getCPtr(lnbTypeCount)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetLNBName(long id, String name) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetLNBName(id, name));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetLNBHigh(long id) {
	 	// Takes an id by value, like MAL_TUNER_SetLNBType.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetLNBHigh(id));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetLNBHigh(SWIGTYPE_p_unsigned_int high) {
	 	// High value through an unsigned int cell.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetLNBHigh(SWIGTYPE_p_unsigned_int.getCPtr(high)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetLNBLow(long id) {
	 	// Takes an id by value, the pattern shared with the high and type setters.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetLNBLow(id));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetLnbLow(SWIGTYPE_p_unsigned_int low) {
	 	// Low value through an unsigned int cell; note the method name uses Lnb, not LNB, unlike
	 	// MAL_TUNER_SetLNBLow.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetLnbLow(SWIGTYPE_p_unsigned_int.getCPtr(low)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetLnbBandType(MAL_TUNER_BandType bandType) {
	 	// A null bandType throws NullPointerException in swigValue before the native call.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetLnbBandType(bandType.swigValue()));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetLnbBandType(SWIGTYPE_p_MAL_TUNER_BandType bandType) {
	 	// The enum comes back through an opaque native pointer wrapper, not as a
	 	// MAL_TUNER_BandType constant, so swigToEnum is not applied to it here.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetLnbBandType(SWIGTYPE_p_MAL_TUNER_BandType.getCPtr(bandType)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetFrequency(long value) {
	 	// value goes as a long, the type used here for unsigned int, so frequencies above
	 	// 2147483647 are representable on this side.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetFrequency(value));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetFrequency(SWIGTYPE_p_unsigned_int value) {
	 	// Frequency through an unsigned int cell, read with uintp_value as a long.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetFrequency(SWIGTYPE_p_unsigned_int.getCPtr(value)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetSymbolRate(long value) {
	 	// Symbol rate as a long for the same reason as the frequency.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetSymbolRate(value));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetSymbolRate(SWIGTYPE_p_unsigned_int value) {
	 	// Symbol rate through an unsigned int cell.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetSymbolRate(SWIGTYPE_p_unsigned_int.getCPtr(value)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetFEC(MAL_TUNER_ForwardErrorControl fec) {
	 	// fec.swigValue() throws NullPointerException for null before any native call.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetFEC(fec.swigValue()));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetFEC(SWIGTYPE_p_MAL_TUNER_ForwardErrorControl fec) {
	 	// FEC arrives through an opaque enum pointer, not as a constant.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetFEC(SWIGTYPE_p_MAL_TUNER_ForwardErrorControl.getCPtr(fec)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetPilot(MAL_TUNER_Pilot value) {
	 	// Enum to integer via swigValue; null throws first.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetPilot(value.swigValue()));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetPilot(SWIGTYPE_p_MAL_TUNER_Pilot value) {
	 	// Pilot arrives through an opaque enum pointer.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetPilot(SWIGTYPE_p_MAL_TUNER_Pilot.getCPtr(value)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetRollOff(MAL_TUNER_RollOff value) {
	 	// Enum to integer via swigValue; null throws first.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetRollOff(value.swigValue()));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetRollOff(SWIGTYPE_p_MAL_TUNER_RollOff value) {
	 	// Roll-off through an opaque enum pointer.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetRollOff(SWIGTYPE_p_MAL_TUNER_RollOff.getCPtr(value)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetPolarization(MAL_TUNER_Polarization value) {
	 	// Enum to integer via swigValue; null throws first.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetPolarization(value.swigValue()));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetPolarization(SWIGTYPE_p_MAL_TUNER_Polarization polarization) {
	 	// Polarization through an opaque enum pointer.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetPolarization(SWIGTYPE_p_MAL_TUNER_Polarization.getCPtr(polarization)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_AbortScan(long tunerMask) {
	 	// Stops a scan on the tuners named by tunerMask; same mask style as the settings calls.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_AbortScan(tunerMask));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetSatelite(long tunerMask, int dishIndex) {
	 	// dishIndex is set as an int but read back through a signed short cell in
	 	// MAL_TUNER_GetSatellite, so only values from -32768 to 32767 survive the round trip; for
	 	// example 40000 cannot come back unchanged.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetSatelite(tunerMask, dishIndex));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetSatellite(long tunerMask, SWIGTYPE_p_short dishIndex) {
	 	// Signed short cell, read with shortp_value.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetSatellite(tunerMask, SWIGTYPE_p_short.getCPtr(dishIndex)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetNumberOfSatellites(SWIGTYPE_p_unsigned_short satellitesDatabaseSize) {
	 	// Database size as an unsigned short, read with ushortp_value as an int in 0 to 65535.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetNumberOfSatellites(SWIGTYPE_p_unsigned_short.getCPtr(satellitesDatabaseSize)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetSatelliteName(int dishIndex, String satelliteName) {
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetSatelliteName(dishIndex, satelliteName));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetSatelliteIndexByName(String satelliteName, SWIGTYPE_p_short dishIndex) {
	 	// The index for the named satellite arrives in a signed short cell, the same type
	 	// MAL_TUNER_GetSatellite uses.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetSatelliteIndexByName(satelliteName, SWIGTYPE_p_short.getCPtr(dishIndex)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetRFBySatelliteName(String satelliteName, SWIGTYPE_p_unsigned_int frequencyGHz) {
	 	// Frequency through an unsigned int cell.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetRFBySatelliteName(satelliteName, SWIGTYPE_p_unsigned_int.getCPtr(frequencyGHz)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetModulation(MAL_TUNER_Modulation modulationSystem) {
	 	// modulationSystem.swigValue() throws for null before the native call.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetModulation(modulationSystem.swigValue()));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetModulation(SWIGTYPE_p_MAL_TUNER_Modulation modulationSystem) {
	 	// Modulation through an opaque enum pointer.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetModulation(SWIGTYPE_p_MAL_TUNER_Modulation.getCPtr(modulationSystem)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetNetworkNumber(long networkNumber) {
	 	// Network number as a long.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetNetworkNumber(networkNumber));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetNetworkNumber(SWIGTYPE_p_unsigned_int networkNumber) {
	 	// Network number through an unsigned int cell.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetNetworkNumber(SWIGTYPE_p_unsigned_int.getCPtr(networkNumber)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetSignalInfo(long tunerMask, MAL_TUNER_SignalInfo signalInfo) {
	 	// Signal information is read into the caller's struct through its address.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetSignalInfo(tunerMask, MAL_TUNER_SignalInfo.getCPtr(signalInfo), signalInfo));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SetAtvSystem(long tunerMask, MAL_TUNER_AtvSystem atvSystem) {
	 	// tunerMask selects the tuner; atvSystem is converted with swigValue, null throwing first.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetAtvSystem(tunerMask, atvSystem.swigValue()));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetAtvSystem(long tunerMask, SWIGTYPE_p_MAL_TUNER_AtvSystem atvSystem) {
	 	// ATV system through an opaque enum pointer.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetAtvSystem(tunerMask, SWIGTYPE_p_MAL_TUNER_AtvSystem.getCPtr(atvSystem)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_AtvFineTune(long tunerMask, long frequency, int direction) {
	 	// direction is a signed int, so negative values are forwarded; frequency is a long.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_AtvFineTune(tunerMask, frequency, direction));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetNumberOfSatipServers(SWIGTYPE_p_unsigned_int numberOfSatipServers) {
	 	// Server count through an unsigned int cell; it bounds the index for the by-index calls
	 	// that follow.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetNumberOfSatipServers(SWIGTYPE_p_unsigned_int.getCPtr(numberOfSatipServers)));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetSatipServerDescByIndex(long satipServerIndex, MAL_TUNER_SatipServerDesc satipServerDesc) {
	 	// Server descriptor read into the caller's struct for the given index.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetSatipServerDescByIndex(satipServerIndex, MAL_TUNER_SatipServerDesc.getCPtr(satipServerDesc), satipServerDesc));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_SelectSatipServerByIndex(long satipServerIndex) {
	 	// Selection by index as a long; MAL_TUNER_GetSelectedSatipServerIndex reports it back
	 	// through a signed int cell.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SelectSatipServerByIndex(satipServerIndex));
	}

	public static MAL_TUNER_ErrorCode MAL_TUNER_GetSelectedSatipServerIndex(SWIGTYPE_p_int satipServerIndex) {
	 	// Signed int cell, unlike the unsigned count and the long index used by the other calls;
	 	// intp_value returns it as an int.
	 	return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetSelectedSatipServerIndex(SWIGTYPE_p_int.getCPtr(satipServerIndex)));
	}

    public static MAL_TUNER_ErrorCode
    MAL_TUNER_SetSatipDiseqcIndex(long _tunerHandle, long _val) {
        // Both handle and value are longs, so a swapped pair compiles.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetSatipDiseqcIndex(_tunerHandle,
                _val));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_GetSatipDiseqcIndex(
            long _tunerHandle,
            SWIGTYPE_p_unsigned_int _val) {
        // Index through an unsigned int cell.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetSatipDiseqcIndex(_tunerHandle,
                SWIGTYPE_p_unsigned_int.getCPtr(_val)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_SetSatipFeIndex(int _val) {
        // Signed int index.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetSatipFeIndex(_val));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_GetSatipFeIndex(SWIGTYPE_p_int _val) {
        // Signed int cell, matching the int setter.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetSatipFeIndex(SWIGTYPE_p_int.getCPtr(_val)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_GetSatipFeCount(
            SWIGTYPE_p_unsigned_int _val) {
        // Count through an unsigned int cell.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetSatipFeCount(
                SWIGTYPE_p_unsigned_int.getCPtr(_val)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_GetPreferredChannelListName(long _tunerHandle,
                                                                            int _index, String _name) {
        // _index is an int; _tunerHandle a long.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetPreferredChannelListName(_tunerHandle,
                _index, _name));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_StoreNetworkDefaultValues(int _networkId, long _frequency,
            long _symbolRate, MAL_TUNER_Modulation _modulation) {
        // Java evaluates arguments left to right, so _modulation.swigValue() runs last; a null
        // _modulation throws NullPointerException before the native call.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_StoreNetworkDefaultValues(_networkId,
                _frequency, _symbolRate, _modulation.swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_SetCableFrequencyTable(long _tunerHandle,
            MAL_TUNER_CableFreqTable _table) {
        // _table.swigValue() throws for null before the native call.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetCableFrequencyTable(_tunerHandle,
                _table.swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_GetCableFrequencyTable(long _tunerHandle,
            SWIGTYPE_p_MAL_TUNER_CableFreqTable _table) {
        // Frequency table through an opaque enum pointer.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetCableFrequencyTable(_tunerHandle,
                SWIGTYPE_p_MAL_TUNER_CableFreqTable.getCPtr(_table)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_SetTone(int _tone) {
        // Tone as a signed int.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetTone(_tone));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_GetTone(SWIGTYPE_p_int _tone) {
        // Tone through a signed int cell.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetTone(SWIGTYPE_p_int.getCPtr(_tone)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_EnableLNB(int _val) {
        // int flag, forwarded as given.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_EnableLNB(_val));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_IsLNBEnabled(SWIGTYPE_p_int _val) {
        // Signed int cell for the enabled state.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_IsLNBEnabled(
                SWIGTYPE_p_int.getCPtr(_val)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_EnableTone(int _val) {
        // int flag, forwarded as given.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_EnableTone(_val));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_IsToneEnabled(SWIGTYPE_p_int _val) {
        // Signed int cell for the tone state.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_IsToneEnabled
                (SWIGTYPE_p_int.getCPtr(_val)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SetVoltage(
            MAL_TUNER_DISEQC_Voltage _val) {
        // Voltage enum converted with swigValue; null throws first.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SetVoltage(_val
                .swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_GetVoltage(
            SWIGTYPE_p_MAL_TUNER_DISEQC_Voltage _val) {
        // Voltage through an opaque enum pointer.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.
                MAL_TUNER_DISEQC_GetVoltage(SWIGTYPE_p_MAL_TUNER_DISEQC_Voltage.getCPtr(_val)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SetToneBurst(
            MAL_TUNER_DISEQC_ToneBurst _toneBurst) {
        // Tone-burst enum to integer; null throws first.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SetToneBurst(_toneBurst.swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_GetToneBurst(
            SWIGTYPE_p_MAL_TUNER_DISEQC_ToneBurst _toneBurst) {
        // Tone burst through an opaque enum pointer.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_GetToneBurst(
                SWIGTYPE_p_MAL_TUNER_DISEQC_ToneBurst.getCPtr(_toneBurst)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SetToneMode(
            MAL_TUNER_DISEQC_ToneMode _toneMode) {
        // Tone-mode enum to integer; null throws first.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SetToneMode(_toneMode
                .swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_GetToneMode(
            SWIGTYPE_p_MAL_TUNER_DISEQC_ToneMode _toneMode) {
        // Tone mode through an opaque enum pointer.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_GetToneMode(
                SWIGTYPE_p_MAL_TUNER_DISEQC_ToneMode.getCPtr(_toneMode)));
    }


    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SetFraming(
            MAL_TUNER_DISEQC_Framing _framing) {
        // Framing enum to integer; null throws first.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SetFraming(_framing
                .swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_GetFraming(
            SWIGTYPE_p_MAL_TUNER_DISEQC_Framing _framing) {
        // Framing through an opaque enum pointer.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_GetFraming(
                SWIGTYPE_p_MAL_TUNER_DISEQC_Framing.getCPtr(_framing)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SetPreTransmitDelay(
            long _preTransmitDelay) {
        // Delay as a long, forwarded unchanged with no unit conversion here.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SetPreTransmitDelay
                (_preTransmitDelay));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_GetPreTransmitDelay(
            SWIGTYPE_p_unsigned_int _preTransmitDelay) {
        // Delay through an unsigned int cell.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_GetPreTransmitDelay(
                SWIGTYPE_p_unsigned_int.getCPtr(_preTransmitDelay)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_Set22KHz(
            MAL_TUNER_DISEQC_22Khz _val) {
        // Enum to integer; null throws first.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_Set22KHz(_val.swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_Get22KHz(
            SWIGTYPE_p_MAL_TUNER_DISEQC_22Khz _val) {
        // Value through an opaque enum pointer.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_Get22KHz(
                SWIGTYPE_p_MAL_TUNER_DISEQC_22Khz.getCPtr(_val)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SetDiseqcType(
            MAL_TUNER_DISEQC_Type _type) {
        // Type enum to integer; null throws first.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SetDiseqcType(_type.swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_GetDiseqcType(
            SWIGTYPE_p_MAL_TUNER_DISEQC_Type _type) {
        // Type through an opaque enum pointer.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_GetDiseqcType(
                SWIGTYPE_p_MAL_TUNER_DISEQC_Type.getCPtr(_type)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_SetRF(
            MAL_TUNER_RF_Mode _RFMode) {
        // RF mode enum to integer; null throws first.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetRF(_RFMode.swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_GetRF(
            SWIGTYPE_p_MAL_TUNER_RF_Mode _RFMode) {
        // RF mode through an opaque enum pointer.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetRF(
                SWIGTYPE_p_MAL_TUNER_RF_Mode.getCPtr(_RFMode)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SetPositioner(
            MAL_TUNER_DISEQC_Positioner _positionerType) {
        // Positioner enum to integer; null throws first.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SetPositioner(_positionerType
                .swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_GetPositioner(
            SWIGTYPE_p_MAL_TUNER_DISEQC_Positioner _positionerType) {
        // Positioner through an opaque enum pointer.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_GetPositioner(
                SWIGTYPE_p_MAL_TUNER_DISEQC_Positioner.getCPtr(_positionerType)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SetLNBVolts(
            MAL_TUNER_DISEQC_LNBVolts _val) {
        // Enum to integer; null throws first.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SetLNBVolts(_val.swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_GetLNBVolts(
            SWIGTYPE_p_MAL_TUNER_DISEQC_LNBVolts _val) {
        // Value through an opaque enum pointer.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_GetLNBVolts(SWIGTYPE_p_MAL_TUNER_DISEQC_LNBVolts.getCPtr(_val)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SetSatMotorMovingType(
            MAL_TUNER_DISEQC_MotorMovingType _motorMovingType) {
        // Moving-type enum to integer; null throws first.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SetSatMotorMovingType(_motorMovingType
                .swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_GetSatMotorMovingType(
            SWIGTYPE_p_MAL_TUNER_DISEQC_MotorMovingType _motorMovingType) {
        // Moving type through an opaque enum pointer.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_GetSatMotorMovingType(
                SWIGTYPE_p_MAL_TUNER_DISEQC_MotorMovingType.getCPtr(_motorMovingType)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SetSatMotorPosition(
            long _val) {
        // Position as a long.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SetSatMotorPosition(_val));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_GetSatMotorPosition(
            SWIGTYPE_p_unsigned_int _val) {
        // Position through an unsigned int cell.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_GetSatMotorPosition(SWIGTYPE_p_unsigned_int.getCPtr(_val)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SetSatMotorDrive(
            MAL_TUNER_DISEQC_MotorDrive _motorDrive) {
        // Drive enum to integer; null throws first.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SetSatMotorDrive(_motorDrive
                .swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_GetSatMotorDrive(
            SWIGTYPE_p_MAL_TUNER_DISEQC_MotorDrive _motorDrive) {
        // Drive through an opaque enum pointer.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_GetSatMotorDrive(
                SWIGTYPE_p_MAL_TUNER_DISEQC_MotorDrive.getCPtr(_motorDrive)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SatMotorStop() {
        // Takes no arguments, so it stops whichever motor native code currently drives.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SatMotorStop());
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SetSatMotorDriveOneStep(
            MAL_TUNER_DISEQC_MotorDrive _driveOneStep) {
        // Uses the same MAL_TUNER_DISEQC_MotorDrive enum as MAL_TUNER_DISEQC_SetSatMotorDrive, so
        // one set of constants serves both.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SetSatMotorDriveOneStep(_driveOneStep
                .swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_GetSatMotorDriveOneStep(
            SWIGTYPE_p_MAL_TUNER_DISEQC_MotorDrive _driveOneStep) {
        // Value through the same opaque pointer type as MAL_TUNER_DISEQC_GetSatMotorDrive.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_GetSatMotorDriveOneStep(
                SWIGTYPE_p_MAL_TUNER_DISEQC_MotorDrive.getCPtr(_driveOneStep)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SetSatMotorLimit(
            MAL_TUNER_DISEQC_MotorLimit _motorLimit) {
        // Limit enum to integer; null throws first.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SetSatMotorLimit(_motorLimit
                .swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_GetSatMotorLimit(
            SWIGTYPE_p_MAL_TUNER_DISEQC_MotorLimit _motorLimit) {
        // Limit through an opaque enum pointer.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_GetSatMotorLimit(
                SWIGTYPE_p_MAL_TUNER_DISEQC_MotorLimit.getCPtr(_motorLimit)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SatMotorRecalculate(
            long _orientation) {
        // Orientation as a long, forwarded unchanged.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SatMotorRecalculate(_orientation));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SatMotorResetPosition() {
        // No arguments; the native state decides which position is reset.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SatMotorResetPosition());
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SatMotorDrivePosition(
            long _driveToPosition) {
        // Target position as a long, the same type MAL_TUNER_DISEQC_SetSatMotorPosition takes.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SatMotorDrivePosition
                (_driveToPosition));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_ANTENNA_SaveSettings() {
        // No arguments; the antenna settings to save are those set by the calls above.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_ANTENNA_SaveSettings());
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_ANTENNA_LoadSettings() {
        // Counterpart of the save call; no arguments.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_ANTENNA_LoadSettings());
    }


    public static MAL_TUNER_ErrorCode MAL_TUNERi_AstraSateliteScanAuto(long _tunerHandle) {
        // Takes only the tuner handle.
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNERi_AstraSateliteScanAuto(_tunerHandle));
    }

    public static MAL_DISPLAY_ErrorCode MAL_DISPLAY_GetVideoLayerHandle(
            MAL_DISP_VIDEO_LAYER _videoLayer, SWIGTYPE_p_void _video_layer_handle) {
        // The handle is an untyped native pointer; ScaleWindow and the ONDEMAND calls take a layer
        // handle as a plain long instead.
        return MAL_DISPLAY_ErrorCode.swigToEnum(malJNI.MAL_DISPLAY_GetVideoLayerHandle
                (_videoLayer.swigValue(), SWIGTYPE_p_void.getCPtr(_video_layer_handle)));
    }

    public static MAL_DISPLAY_ErrorCode MAL_DISPLAY_SetVideoLayerHandle(
            MAL_DISP_VIDEO_LAYER _videoLayer, SWIGTYPE_p_void _video_layer_handle) {
        // The layer enum is converted with swigValue; the handle crosses as an untyped address.
        return MAL_DISPLAY_ErrorCode.swigToEnum(malJNI.MAL_DISPLAY_SetVideoLayerHandle
                (_videoLayer.swigValue(), SWIGTYPE_p_void.getCPtr(_video_layer_handle)));
    }

    public static MAL_DISPLAY_ErrorCode MAL_DISPLAY_ScaleWindow(long _videoLayerHandle, int _x,
                                                                int _y, long _width, long _height) {
        // This wrapper allows negative _x and _y; _width and _height travel as longs, the type
        // this file uses for unsigned int.
        return MAL_DISPLAY_ErrorCode.swigToEnum(malJNI.MAL_DISPLAY_ScaleWindow(
                _videoLayerHandle, _x, _y, _width, _height));
    }

    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_SubscribeStatusCallback
            (SWIGTYPE_p_f_q_const__enum__MAL_ONDEMAND_Event_p_void_p_char__void _callback) {
        // The callback is registered by native function address; the returned code uses
        // MAL_ONDEMAND_ErrorCode.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_SubscribeStatusCallback
                (SWIGTYPE_p_f_q_const__enum__MAL_ONDEMAND_Event_p_void_p_char__void
                        .getCPtr(_callback)));
    }

    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_UnsubscribeStatusCallback
            (SWIGTYPE_p_f_q_const__enum__MAL_ONDEMAND_Event_p_void_p_char__void _callback) {
        // Pass a wrapper for the same address that was registered.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_UnsubscribeStatusCallback
                (SWIGTYPE_p_f_q_const__enum__MAL_ONDEMAND_Event_p_void_p_char__void
                        .getCPtr(_callback)));
    }

    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_StartPlayback(long _videoLayerHandle, String _filename, double startPosition) {
        // startPosition is a double, the same type MAL_ONDEMAND_GetPosition and
        // MAL_ONDEMAND_GetDuration report through double cells, so a saved position can be passed
        // back as is.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_StartPlayback(_videoLayerHandle, _filename, startPosition));
    }

    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_StopPlayback(long _videoLayerHandle) {
        // Stops playback on the given layer handle.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_StopPlayback(_videoLayerHandle));
    }

    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_setIsVODPlayback(long _videoLayerHandle, int isVOD) {
        // isVOD is an int flag; any int is forwarded.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_setIsVODPlayback(_videoLayerHandle, isVOD));
    }

    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_SetSpeed(long _videoLayerHandle, MAL_ONDEMAND_Speed _speed) {
        // _speed.swigValue() throws for null before the native call.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_SetSpeed(_videoLayerHandle, _speed.swigValue()));
    }

    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_SetSpeedIframe(long _videoLayerHandle, int _speed) {
        // Plain int speed, not the MAL_ONDEMAND_Speed enum used by MAL_ONDEMAND_SetSpeed.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_SetSpeedIframe(_videoLayerHandle, _speed));
    }

    /**
     * Returns is content is live
     * 
     * @param handle - MediaPlayer ID
     * @return int
     */
    public static int MAL_ONDEMAND_getIsLive(long handle) {
        // Returns the native int untouched, with no error-code mapping, so a failure cannot be
        // told apart from a result.
        return malJNI.MAL_ONDEMAND_getIsLive(handle);
    }

    /**
     * Set On-Demand manifest download retry number.
     * 
     * @param handle - MediaPlayer ID
     * @param numOfRetries - Maximal number of manifest download retries in case of download failure.
     * @return MAL_ONDEMAND_ErrorCode
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_SetManifestDownloadRetryNum(long handle,
            long numOfRetries) {
        // The retry count goes as a long, forwarded unchanged.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_SetManifestDownloadRetryNum(handle,
                numOfRetries));
    }

    /**
     * Set On-Demand manifest download maximum time.
     * 
     * @param handle - MediaPlayer ID
     * @param maxTime - Maximum manifest download time.
     * @param timeUnit - Used time units.
     * @return MAL_ONDEMAND_ErrorCode
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_SetManifestDownloadTimeout(long handle,
            long maxTime, long timeUnit) {
        // maxTime and timeUnit reach native code as given; no unit conversion happens here.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_SetManifestDownloadTimeout(handle,
                maxTime, timeUnit));
    }

    /**
     * Set On-Demand maximal segment download retries in case of error for dynamic manifest case.
     * 
     * @param handle - MediaPlayer ID
     * @param numOfRetries - Maximal number of segment download retries in case of download failure
     * for dynamic manifest.
     * @return MAL_ONDEMAND_ErrorCode
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_SetSegmentDownloadRetryCountDynamicManifest(
            long handle, long numOfRetries) {
        // Retry count for dynamic manifests; the static-manifest variant is a separate call.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_SetSegmentDownloadRetryCountDynamicManifest(handle,
                numOfRetries));
    }

    /**
     * Set On-Demand maximum download time in case of dynamic manifest.
     * 
     * @param handle - MediaPlayer ID
     * @param maxTime - Maximum segment download time for dynamic manifest.
     * @param timeUnit - Used time units.
     * @return MAL_ONDEMAND_ErrorCode
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_SetSegmentDownloadTimeoutDynamicManifest(
            long handle, long maxTime, long timeUnit) {
        // Same argument shape as MAL_ONDEMAND_SetManifestDownloadTimeout: handle, time, unit.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_SetSegmentDownloadTimeoutDynamicManifest(handle,
                maxTime, timeUnit));
    }

    /**
     * Set On-Demand maximal segment download retries in case of error for static manifest case.
     * 
     * @param handle - MediaPlayer ID
     * @param numOfRetries - Maximal number of segment download retries in case of download failure
     * for static manifest.
     * @return MAL_ONDEMAND_ErrorCode
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_SetSegmentDownloadRetryCountStaticManifest(
            long handle, long numOfRetries) {
        // Retry count for static manifests; set alongside the dynamic variant when both kinds may
        // be played.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_SetSegmentDownloadRetryCountStaticManifest(handle,
                numOfRetries));
    }

    /**
     * Set On-Demand maximum download time in case of static manifest.
     * 
     * @param handle - MediaPlayer ID
     * @param maxTime - Maximum segment download time for static manifest.
     * @param timeUnit - Used time units.
     * @return MAL_ONDEMAND_ErrorCode
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_SetSegmentDownloadTimeoutStaticManifest(
            long handle, long maxTime, long timeUnit) {
        // Timeout for static manifests, same triple of longs as the dynamic variant.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_SetSegmentDownloadTimeoutStaticManifest(handle,
                maxTime, timeUnit));
    }

    /**
     * Set On-Demand connection time out for segments download.
     * 
     * @param handle - MediaPlayer ID
     * @param timeout - Connection time out for segments download
     * @return MAL_ONDEMAND_ErrorCode
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_SetSegmentDownloadConnectionTimeout(
            long handle, long timeout) {
        // Timeout as a long, no unit argument here, unlike the download timeouts.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_SetSegmentDownloadConnectionTimeout(handle,
                timeout));
    }

    /**
     * Set On-Demand connection time out for manifest download.
     * 
     * @param handle - MediaPlayer ID
     * @param timeout - Connection time out for manifest download
     * @return MAL_ONDEMAND_ErrorCode
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_SetManifestDownloadConnectionTimeout(
            long handle, long timeout) {
        // Same shape as the segment connection timeout.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_SetManifestDownloadConnectionTimeout(handle,
                timeout));
    }

    /**
     * Set On-Demand start bitrate for streaming.
     * 
     * @param handle - MediaPlayer ID
     * @param bitrate - Bitrate in bits per second.
     * @return MAL_ONDEMAND_ErrorCode
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_SetStartBitrate(long handle, long bitrate) {
        // bitrate is a long, so rates above 2147483647 bits per second are representable on this
        // side.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_SetStartBitrate(handle, bitrate));
    }

    /**
     * Set On-Demand fixed bitrate for streaming.
     * 
     * @param handle - MediaPlayer ID
     * @param bitrate - Bitrate in bits per second.
     * @return MAL_ONDEMAND_ErrorCode
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_SetFixedBitrate(long handle, long bitrate) {
        // Same long bitrate as the start bitrate.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_SetFixedBitrate(handle, bitrate));
    }

    /**
     * Set On-Demand ceiling bitrate.
     * 
     * @param handle - MediaPlayer ID
     * @param bitrate - Bitrate in bits per second.
     * @return MAL_ONDEMAND_ErrorCode
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_SetCeilingBitrate(long handle, long bitrate) {
        // No check here that minimum ≤ start ≤ ceiling; any ordering of values set through these
        // calls is passed on.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_SetCeilingBitrate(handle,
                bitrate));
    }

    /**
     * Set Ondemand min bitrate.
     * 
     * @param handle - MediaPlayer ID
     * @param bitrate - Bitrate in bits per second.
     * @return MAL_ONDEMAND_ErrorCode
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_SetMinBitrate(long handle, long bitrate) {
        // Same long bitrate; pairs with the ceiling call.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_SetMinBitrate(handle, bitrate));
    }

    /**
     * Set update period for current position.
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_SetUpdatePeriodForCurrentPosition(
            int setUpdatePeriod) {
        // Takes no player handle, unlike its neighbours, so this call does not tie the period to
        // one MediaPlayer ID.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_SetUpdatePeriodForCurrentPosition(setUpdatePeriod));
    }

    /**
     * Set periodic time interval in ms after which proxy will refresh manifest.
     * 
     * @param handle - MediaPlayer ID
     * @param interval - Time interval in ms after which proxy will refresh manifest.
     * @return On-Demand error code
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_SetManifestRefreshPeriod(long handle,
            long interval) {
        // Interval as a long, forwarded unchanged.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_SetManifestRefreshPeriod(handle,
                interval));
    }

    /**
     * Set retry delay in ms for manifest refresh.
     * 
     * @param handle - MediaPlayer ID
     * @param delay - Retry delay in ms for manifest refresh.
     * @return On-Demand error code
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_SetManifestRetryDelay(long handle, long delay) {
        // Delay as a long, forwarded unchanged.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_SetManifestRetryDelay(handle,
                delay));
    }

    /**
     * Set number of segments from live edge.
     * 
     * @param handle - MediaPlayer ID
     * @param numOfSegments - number of segments from live edge.
     * @return On-Demand error code
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_SetNumOfSegmentsFromLiveEdge(long handle,
            long numOfSegments) {
        // Segment count as a long.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_SetNumOfSegmentsFromLiveEdge(handle,
                numOfSegments));
    }

    /**
     * Set On-Demand proxy configuration.
     * 
     * @param handle - MediaPlayer ID
     * @param proxy - Address of the proxy server.
     * @param user - WWW user name.
     * @param password - WWW password.
     * @param port - Proxy port number
     * @return MAL_ONDEMAND_ErrorCode
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_ProxyInfo(long handle, String proxy,
            String user, String password, int port) {
        // port is a signed int and is not range-checked here; the strings are forwarded unchanged.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_ProxyInfo(handle, proxy, user,
                password, port));
    }

    /**
     * Jump current position to new timestamp
     * 
     * @param handle - MediaPlayer ID
     * @param newTimestamp - New position
     * @return MAL_ONDEMAND_ErrorCode
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_Jump(long handle, double newTimestamp) {
        // newTimestamp is a double, the same type MAL_ONDEMAND_GetPosition reports.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_Jump(handle, newTimestamp));
    }

    /**
     * Is jump in progress
     * 
     * @return int
     */
    public static int MAL_ONDEMAND_IsJumpInprogress() {
        // Raw int with no handle argument and no error-code mapping.
        return malJNI.MAL_ONDEMAND_IsJumpInprogress();
    }

    /**
     * Notify OnDemand proxy that jump is completed
     */
    public static void MAL_ONDEMAND_JumpCompleted() {
        // Returns nothing, so the caller gets no signal whether the notice was taken.
        malJNI.MAL_ONDEMAND_JumpCompleted();
    }

    /**
     * gets duration.
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_GetDuration(long handle, SWIGTYPE_p_double duration) {
        // Allocate the cell with new_doublep, read it with doublep_value, release it with
        // delete_doublep.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_GetDuration(handle, SWIGTYPE_p_double.getCPtr(duration)));
    }

    /**
     * gets current position.
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_GetPosition(long handle, SWIGTYPE_p_double timeStamp) {
        // Position through a double cell, the same type MAL_ONDEMAND_Jump accepts.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_GetPosition(handle, SWIGTYPE_p_double.getCPtr(timeStamp)));
    }

    /**
     * gets seekable range.
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_GetSeekableRange(long handle, SWIGTYPE_p_int start, SWIGTYPE_p_int end) {
        // The range bounds come back as signed ints, while positions are doubles; convert before
        // comparing them.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_GetSeekableRange(handle, SWIGTYPE_p_int.getCPtr(start), SWIGTYPE_p_int.getCPtr(end)));
    }

    /**
     * Set HTTP request headers for cdn.
     * 
     * @param handle - MediaPlayer ID
     * @param headers - Request headers to be set for cdn.
     * @return MAL_ONDEMAND_ErrorCode
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_SetHttpHeaders(long handle, String headers) {
        // headers goes down as one String; nothing here splits or validates it.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_SetHttpHeaders(handle,
                headers));
    }

    /**
     * Force stop current download.
     * 
     * @return MAL_ONDEMAND_ErrorCode
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_ForceStopDownload() {
        // No handle; applies to whatever download native code has running.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_ForceStopDownload());
    }

    /**
     * Create list of matched events according to given filters.
     * 
     * @param eventCount - Number of events.
     * 
     * @return MAL_EPG_ErrorCode - return code.
     */
    public static MAL_EPG_ErrorCode MAL_EPG_CreateEventList(SWIGTYPE_p_unsigned_int eventCount) {
        // Count through an unsigned int cell; pair with MAL_EPG_ReleaseEventList when the list is
        // no longer needed.
        return MAL_EPG_ErrorCode.swigToEnum(malJNI.MAL_EPG_CreateEventList(SWIGTYPE_p_unsigned_int.getCPtr(eventCount)));
    }

    /**
     * Set EPG module filter type and filter parameters.
     * 
     * @param filterId - Filter identifier.
     * @param type - Type of used filter.
     * @param filter - Filter parameters.
     * 
     * @return MAL_EPG_ErrorCode - return code.
     */
    public static MAL_EPG_ErrorCode MAL_EPG_SetFilter(long filterId, MAL_EPG_FilterType type,
            MAL_EPG_Filter filter) {
        // type.swigValue() is computed before the filter's address; a null type throws before any
        // native call.
        return MAL_EPG_ErrorCode.swigToEnum(malJNI.MAL_EPG_SetFilter(filterId, type.swigValue(), MAL_EPG_Filter.getCPtr(filter), filter));
    }

    /**
     * Register MAL EPG module event listener.
     * 
     * @param callback - Callback function pointer.
     * @param userVal - User parameter.
     * 
     * @return MAL_EPG_ErrorCode - return code.
     */
    public static MAL_EPG_ErrorCode MAL_EPG_RegisterClientCallback(
            SWIGTYPE_p_f_enum__MAL_EPG_EventType_p_void__void callback, long userVal) {
        // userVal goes down with the callback address.
        return MAL_EPG_ErrorCode.swigToEnum(malJNI.MAL_EPG_RegisterClientCallback(SWIGTYPE_p_f_enum__MAL_EPG_EventType_p_void__void.getCPtr(callback), userVal));
    }

    /**
     * Unregister MAL EPG module event listener.
     * 
     * @param callback - Callback function pointer.
     * @param userVal - User parameter.
     * 
     * @return MAL_EPG_ErrorCode - return code.
     */
    public static MAL_EPG_ErrorCode MAL_EPG_UnregisterClientCallback(
            SWIGTYPE_p_f_enum__MAL_EPG_EventType_p_void__void callback, long userVal) {
        // Pass the same callback address and userVal that were given at registration.
        return MAL_EPG_ErrorCode.swigToEnum(malJNI.MAL_EPG_UnregisterClientCallback(SWIGTYPE_p_f_enum__MAL_EPG_EventType_p_void__void.getCPtr(callback), userVal));
    }

    /**
     * Start EPG acquisition.
     * 
     * @param filterId - Filter identifier specifying used filtering type.
     * 
     * @return MAL_EPG_ErrorCode - return code.
     */
    public static MAL_EPG_ErrorCode MAL_EPG_StartAcquisition(long filterId) {
        // Starts acquisition for the filter set with MAL_EPG_SetFilter under the same filterId.
        return MAL_EPG_ErrorCode.swigToEnum(malJNI.MAL_EPG_StartAcquisition(filterId));
    }

    /**
     * Stop EPG acquisition.
     * 
     * @param filterId - Filter identifier.
     * 
     * @return MAL_EPG_ErrorCode - return code.
     */
    public static MAL_EPG_ErrorCode MAL_EPG_StopAcquisition(long filterId) {
        // Counterpart of MAL_EPG_StartAcquisition with the same filterId.
        return MAL_EPG_ErrorCode.swigToEnum(malJNI.MAL_EPG_StopAcquisition(filterId));
    }

    /**
     * Retrieve details of particular event identified by its service and event identifiers.
     * 
     * @param filterId - Filter identifier.
     * @param serviceId - Service identifier of requested event.
     * @param eventId - Event identifier of requested event.
     * @param eventData - Contains filled event data if returned code is MAL_EPG_RETURN_CODE_SUCCESS.
     * 
     * @return MAL_EPG_ErrorCode - return code.
     */
    public static MAL_EPG_ErrorCode MAL_EPG_GetRequestedEvent(long filterId, long serviceId,
            long eventId, MAL_EPG_Event eventData) {
        // The event struct is read into through its address; serviceId and eventId pick the event.
        return MAL_EPG_ErrorCode.swigToEnum(malJNI.MAL_EPG_GetRequestedEvent(filterId, serviceId,
                eventId, MAL_EPG_Event.getCPtr(eventData), eventData));
    }

    /**
     * Retrieve number of currently available events according to filter.
     * 
     * @param filterId - Filter identifier.
     * @param svcId - Service identifier.
     * @param numberOfEvents - Contains filled number of events if returned code is MAL_EPG_ERRCODE_SUCCESS.
     * 
     * @return MAL_EPG_ErrorCode - return code.
     */
    public static MAL_EPG_ErrorCode MAL_EPG_GetAvailableEventsNumber(long filterId, long svcId,
            SWIGTYPE_p_unsigned_int numberOfEvents) {
        // Count through an unsigned int cell, for the given filter and service.
        return MAL_EPG_ErrorCode.swigToEnum(malJNI.MAL_EPG_GetAvailableEventsNumber(filterId,
                svcId, SWIGTYPE_p_unsigned_int.getCPtr(numberOfEvents)));
    }

    /**
     * Release previously created list of events.
     * 
     * @param filterId - Filter identifier.
     * 
     * @return MAL_EPG_ErrorCode - return code.
     */
    public static MAL_EPG_ErrorCode MAL_EPG_ReleaseEventList(long filterId) {
        // Releases the list built by MAL_EPG_CreateEventList.
        return MAL_EPG_ErrorCode.swigToEnum(malJNI.MAL_EPG_ReleaseEventList(filterId));
    }

    /**
     * Retrieve present or following event for a specified service.
     * 
     * @param filterId - Filter identifier.
     * @param serviceId - Service identifier.
     * @param eventType - Present/following event type.
     * @param eventData - Contains filled event data if returned code is MAL_EPG_RETURN_CODE_SUCCESS.
     * 
     * @return MAL_EPG_ErrorCode - return code.
     */
    public static MAL_EPG_ErrorCode MAL_EPG_GetPresentFollowing(long filterId, long serviceId,
            MAL_EPG_EpgEventType eventType, MAL_EPG_Event eventData) {
        // eventType.swigValue() throws for null; the event struct is read into through its
        // address.
        return MAL_EPG_ErrorCode.swigToEnum(malJNI.MAL_EPG_GetPresentFollowing(filterId,
                serviceId, eventType.swigValue(), MAL_EPG_Event.getCPtr(eventData), eventData));
    }

    /**
     * Retrieve present or following event for a specified service without filtering.
     * 
     * @param filterId - Filter identifier.
     * @param origNwId - Original network identifier.
     * @param serviceId - Service identifier.
     * @param eventType - Present/following event type.
     * @param eventData - Contains filled event data if returned code is MAL_EPG_ERRCODE_SUCCESS.
     * 
     * @return MAL_EPG_ErrorCode - return code.
     */
    public static MAL_EPG_ErrorCode MAL_EPG_GetPresentFollowingAnySID(long filterId,
            short origNwId, long serviceId, MAL_EPG_EpgEventType eventType, MAL_EPG_Event eventData) {
        // origNwId is a Java short, so only -32768 to 32767 can be passed; (short) 40000 is
        // -25536, which has the same 16 bits as 40000.
        return MAL_EPG_ErrorCode.swigToEnum(malJNI.MAL_EPG_GetPresentFollowingAnySID(filterId,
                origNwId, serviceId, eventType.swigValue(), MAL_EPG_Event.getCPtr(eventData),
                eventData));
    }

    /**
     * Get event extended description information.
     * 
     * @param filterId - Filter identifier.
     * @param eventType - Present/following event type.
     * @param svcId - Service identifier.
     * @param eventId - Event identifier.
     * @param description - Event description.
     * @param size - Description size.
     * @return MAL_EPG_ErrorCode - return code.
     */
    public static MAL_EPG_ErrorCode MAL_EPG_GetEventExtendedDescription(long filterId, MAL_EPG_EpgEventType eventType, int svcId, long eventId, String description, long size) {
        // description and size are forwarded as given; no check against description.length()
        // happens here.
        return MAL_EPG_ErrorCode.swigToEnum(malJNI.MAL_EPG_GetEventExtendedDescription(filterId, eventType.swigValue(), svcId, eventId, description, size));
    }

    /**
     * Get event extended description information with UTF8 compatible event description text.
     * 
     * @param filterId - Filter identifier.
     * @param eventType - Present/following event type.
     * @param svcId - Service identifier.
     * @param eventId - Event identifier.
     * @param event - Event description structure.
     * @param numberOfEvents - Number of events.
     * @return MAL_EPG_ErrorCode - return code.
     */
    public static MAL_EPG_ErrorCode MAL_EPG_GetEventExtendedDescriptionUTFCompatible(long filterId, MAL_EPG_EpgEventType eventType, int svcId, long eventId, MAL_EPG_Extend_Event event, long numberOfEvents) {
        // The event struct goes by address and object; numberOfEvents is a long.
        return MAL_EPG_ErrorCode.swigToEnum(malJNI.MAL_EPG_GetEventExtendedDescriptionUTFCompatible(filterId, eventType.swigValue(), svcId, eventId, MAL_EPG_Extend_Event.getCPtr(event), event, numberOfEvents));
    }

    /**
     * Get EPG linkage.
     * 
     * @param filterId - Filter identifier.
     * @param linkage - Contains EPG linkage if return code is MAL_EPG_ERRCODE_SUCCESS.
     * 
     * @return MAL_EPG_ErrorCode - return code.
     */
    public static MAL_EPG_ErrorCode MAL_EPG_GetEpgLinkage(long filterId, SWIGTYPE_p_unsigned_int linkage) {
        // Linkage through an unsigned int cell.
        return MAL_EPG_ErrorCode.swigToEnum(malJNI.MAL_EPG_GetEpgLinkage(filterId, SWIGTYPE_p_unsigned_int.getCPtr(linkage)));
    }

    /**
     * Create new schedule window for EPG acquisition data.
     * 
     * @param serviceId - Service identifier.
     * @param windowId - Returned window handle.
     * @param time - Time object specifying window start time.
     * @param bAccurateStart - Accurate start flag.
     * 
     * @return MAL_EPG_ErrorCode - return code.
     */
    public static MAL_EPG_ErrorCode MAL_EPG_CreateWindow(int serviceId, SWIGTYPE_p_int windowId, mal_time time, int bAccurateStart) {
        // The window id arrives in a signed int cell; the time struct goes by address and object;
        // bAccurateStart is an int flag.
        return MAL_EPG_ErrorCode.swigToEnum(malJNI.MAL_EPG_CreateWindow(serviceId, SWIGTYPE_p_int.getCPtr(windowId), mal_time.getCPtr(time), time, bAccurateStart));
    }

    /**
     * Collect present/following EPG data for current Multiplex.
     * @param origNwid original network id
     * 
     * @return int - return code.
    */
    public static int MAL_EPG_CollectPresentFollowingCurrentMultiplex(int origNwid){
        // Returns the native int unmapped.
        return malJNI.MAL_EPG_CollectPresentFollowingCurrentMultiplex(origNwid);
    }

    /**
     * Release present or following event for a specified service without filtering.
     *
     * @param filterId - Filter identifier.
     * @param origNwId - Original network identifier.
     * @return MAL_EPG_ErrorCode - return code.
     */
    public static MAL_EPG_ErrorCode MAL_EPG_ReleasePresentFollowingAnySID(long filterId,
            short origNwId) {
        // Counterpart of MAL_EPG_GetPresentFollowingAnySID with the same filterId and short
        // origNwId.
        return MAL_EPG_ErrorCode.swigToEnum(malJNI.MAL_EPG_ReleasePresentFollowingAnySID(filterId, origNwId));
    }


	/**
     * Get number of supported countries info.
     * 
     * @param count - Contains count of supported countries if return code is MAL_US_RETURN_CODE_SUCCESS.
     * 
     * @return MAL_US_ErrorCode - return code.
     */
    public static MAL_US_ErrorCode MAL_US_GetCountryCount(SWIGTYPE_p_unsigned_short count) {
        // Count through an unsigned short cell, read with ushortp_value as an int in 0 to 65535.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetCountryCount(SWIGTYPE_p_unsigned_short.getCPtr(count)));
    }

    /**
     * Set country info.
     * 
     * @param countryEnum - Country enum.
     * 
     * @return MAL_US_ErrorCode - return code
     */
    public static MAL_US_ErrorCode MAL_US_SetCountry(int countryEnum) {
        // Takes an int, while MAL_US_GetCountry reports through an unsigned short cell read as an
        // int, so values can be compared directly.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetCountry(countryEnum));
    }

    /**
     * Get country info.
     * 
     * @param country - Contains country enum if return code is MAL_US_RETURN_CODE_SUCCESS.
     * 
     * @return MAL_US_ErrorCode - return code
     */
    public static MAL_US_ErrorCode MAL_US_GetCountry(SWIGTYPE_p_unsigned_short country) {
        // Country through an unsigned short cell.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetCountry(SWIGTYPE_p_unsigned_short.getCPtr(country)));
    }

    /**
     * Get country name from known supported countries by index.
     * 
     * @param countryEnum - Country enum.
     * @param name - Name of country.
     * 
     * @return MAL_US_ErrorCode - return code.
     */
    public static MAL_US_ErrorCode MAL_US_GetCountryName(int countryEnum, String name) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetCountryName(countryEnum, name));
    }

    /**
     * Get current country onid.
     * 
     * @param countryOnid - Contains country ONID if return code is MAL_US_RETURN_CODE_SUCCESS.
     * 
     * @return MAL_US_ErrorCode - return code.
     */
    public static MAL_US_ErrorCode MAL_US_GetCurrentCountryONID(SWIGTYPE_p_int countryOnid) {
        // ONID through a signed int cell.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetCurrentCountryONID(SWIGTYPE_p_int.getCPtr(countryOnid)));
    }

    /**
     * Enable or disable automatic time and date update
     * 
     * @param isEnabled - Flag: 0 disables, otherwise enables.
     * 
     * @return MAL_US_ErrorCode - return code.
     */
    public static MAL_US_ErrorCode MAL_US_EnableAutoTimeDate(long isEnabled, int updateSystemTime) {
        // isEnabled is a long and updateSystemTime an int; both go through unchanged.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_EnableAutoTimeDate(isEnabled, updateSystemTime));
    }

    /**
     * Is automatic time and date update enabled?
     * 
     * @param isNetworkModeEnabled - Contains automatic time and date update state if return code is MAL_US_RETURN_CODE_SUCCESS.
     * 
     * @return MAL_US_ErrorCode - return code.
     */
    public static MAL_US_ErrorCode MAL_US_IsAutoTimeDate(long isEnabled, SWIGTYPE_p_int isNetworkModeEnabled) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_IsAutoTimeDate(isEnabled, SWIGTYPE_p_int.getCPtr(isNetworkModeEnabled)));
    }
	/**
     * Set time and date mode.
     * 
     * @param mode - Mode of time and date period.
     * 
     * @return MAL_US_ErrorCode - return code.
     */
    public static MAL_US_ErrorCode MAL_US_SetTimeDateMode(long serviceId,
            MAL_US_TimeDateMode mode) {
        // mode.swigValue() throws for null before the native call.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetTimeDateMode(serviceId, mode.swigValue()));
    }

    /**
     * Get time date mode.
     *  
     * @param mode - Contains mode of time and date period if return code is MAL_US_RETURN_CODE_SUCCESS.
     * 
     * @return MAL_US_ErrorCode - return code.
     */
    public static MAL_US_ErrorCode MAL_US_GetTimeDateMode(long serviceId,
            SWIGTYPE_p_unsigned_char mode) {
        // Unsigned char cell read with ucharp_value as a short, since 255 exceeds Java byte's
        // maximum of 127.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetTimeDateMode(serviceId, SWIGTYPE_p_unsigned_char.getCPtr(mode)));
    }

    /**
     * Set time and date.
     * 
     * @param dateAndTime - Time and date to set.
     * 
     * @return MAL_US_ErrorCode - return code.
     */
    public static MAL_US_ErrorCode MAL_US_SetTimeDate(mal_time dateAndTime) {
        // The time struct goes by address and object.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetTimeDate(mal_time.getCPtr(dateAndTime), dateAndTime));
    }

    /**
     * Get time and date.
     * 
     * @param dateAndTime - Contains time and date if return code is MAL_US_RETURN_CODE_SUCCESS.
     * 
     * @return MAL_US_ErrorCode - return code.
     */
    public static MAL_US_ErrorCode MAL_US_GetTimeDate(mal_time dateAndTime) {
        // The time struct is read into through its address.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetTimeDate(mal_time.getCPtr(dateAndTime), dateAndTime));
    }

    /**
     * Set time zone.
     * 
     * @param offset - Offset of UTC in minutes.
     * 
     * @return MAL_US_ErrorCode - return code.
     */
    public static MAL_US_ErrorCode MAL_US_SetTimeZone(int offset) {
        // offset is in minutes and signed: UTC+5:30 is 330 and UTC-3 is -180.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetTimeZone(offset));
    }

    /**
     * Get time zone.
     * 
     * @param offset - Contains offset of UTC in minutes if return code is MAL_US_ERRCODE_SUCCESS.
     * @return MAL_US_ErrorCode - return code.
     */
    public static MAL_US_ErrorCode MAL_US_GetTimeZone(SWIGTYPE_p_int offset) {
        // Offset through a signed int cell, in minutes.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetTimeZone(SWIGTYPE_p_int.getCPtr(offset)));
    }


    /*
     * Calculate day of week for given date and time.
     * @param time - Date and time.
     * @param dayOfWeek - Contains day of week if return code is MAL_US_ERRCODE_SUCCESS.
     * @return MAL_US_ErrorCode - return code.
     */
    public static MAL_US_ErrorCode MAL_US_CalculateDayOfWeek(mal_time time, SWIGTYPE_p_uint8_t dayOfWeek) {
        // dayOfWeek has type SWIGTYPE_p_uint8_t, a different Java class from
        // SWIGTYPE_p_unsigned_char, so a cell from new_ucharp will not compile here.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_CalculateDayOfWeek(mal_time.getCPtr(time), time, SWIGTYPE_p_uint8_t.getCPtr(dayOfWeek)));
    }

    /**
     * Set daylight savings.
     * 
     * @param enable - Flag: 0 disables, otherwise enables.
     * 
     * @return MAL_US_ErrorCode - return code.
     */
    public static MAL_US_ErrorCode MAL_US_SetDaylightSavings(int enable) {
        // int flag, forwarded as given.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetDaylightSavings(enable));
    }

    /**
     * Get daylight savings.
     * 
     * @param enabled - Contains flag: 0 disabled, otherwise enabled.
     * 
     * @return MAL_US_ErrorCode - return code.
     */
    public static MAL_US_ErrorCode MAL_US_GetDaylightSavings(SWIGTYPE_p_int enabled) {
        // Flag through a signed int cell.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetDaylightSavings(SWIGTYPE_p_int.getCPtr(enabled)));
    }

    /**
     * Get number of supported languages.
     * 
     * @param count - Contains language count if return code is MAL_US_RETURN_CODE_SUCCESS.
     * 
     * @return MAL_US_ErrorCode - return code.
     */
    public static MAL_US_ErrorCode MAL_US_GetLanguageCount(SWIGTYPE_p_unsigned_short count) {
        // Count through an unsigned short cell.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetLanguageCount(SWIGTYPE_p_unsigned_short.getCPtr(count)));
    }

    /**
     * Set preferred language for SI parsing/menu.
     * 
     * @param language - Language enum.
     * 
     * @return MAL_US_ErrorCode - return code.
     */
    public static MAL_US_ErrorCode MAL_US_SetLanguage(int language) {
        // Language as an int; MAL_US_GetLanguage returns it through an unsigned short cell.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetLanguage(language));
    }

    /**
     * Get preferred language for SI parsing/menu.
     * 
     * @param language - language enum.
     * 
     * @return MAL_US_ErrorCode - return code.
     */
    public static MAL_US_ErrorCode MAL_US_GetLanguage(SWIGTYPE_p_unsigned_short language) {
        // Language through an unsigned short cell, read as an int.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetLanguage(SWIGTYPE_p_unsigned_short.getCPtr(language)));
    }

    /**
     * Get language name from known supported languages.
     * 
     * @param language - language enum.
     * @param name - Name of the language.
     * 
     * @return MAL_US_ErrorCode - return code.
     */
    public static MAL_US_ErrorCode MAL_US_GetLanguageName(int language, String name) {
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetLanguageName(language, name));
    }

    /**
     * Set preferred first audio language.
     * 
     * @param language - Language enum.
     * 
     * @return MAL_US_ErrorCode - return code.
     */
    public static MAL_US_ErrorCode MAL_US_SetFirstAudioLanguage(int language) {
        // int language, same values as the getter's unsigned short cell.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetFirstAudioLanguage(language));
    }

    /**
     * Get preferred first audio language.
     * 
     * @param language - Contains language enum if return code is MAL_US_RETURN_CODE_SUCCESS.
     * 
     * @return MAL_US_ErrorCode - return code.
     */
    public static MAL_US_ErrorCode MAL_US_GetFirstAudioLanguage(
            SWIGTYPE_p_unsigned_short language) {
        // Language through an unsigned short cell.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetFirstAudioLanguage( SWIGTYPE_p_unsigned_short.getCPtr(language)));
    }

    /**
     * Set preferred second audio language.
     * 
     * @param language - Language enum.
     * 
     * @return MAL_US_ErrorCode - return code.
     */
    public static MAL_US_ErrorCode MAL_US_SetSecondAudioLanguage(int language) {
        // int language, same values as the getter's cell.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetSecondAudioLanguage(language));
    }

    /**
     * Get preferred second audio language.
     * 
     * @param language - Contains language enum if return code is MAL_US_RETURN_CODE_SUCCESS.
     * 
     * @return MAL_US_ErrorCode - return code.
     */
    public static MAL_US_ErrorCode MAL_US_GetSecondAudioLanguage(
            SWIGTYPE_p_unsigned_short language) {
        // Language through an unsigned short cell.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetSecondAudioLanguage(SWIGTYPE_p_unsigned_short.getCPtr(language)));
    }

    /**
     * Enable or disable automatic subtitle display.
     * 
     * @param enable - Flag: 0 disables, otherwise enables.
     * 
     * @return MAL_US_ErrorCode - return code.
     */
    public static MAL_US_ErrorCode MAL_US_EnableAutomaticSubtitleDisplay(int enable) {
        // int flag, forwarded as given.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_EnableAutomaticSubtitleDisplay(enable));
    }

    /**
     * Is automatic subtitle display enabled?
     * 
     * @param enabled - Contains automatic subtitle display if return code is MAL_US_RETURN_CODE_SUCCESS.
     * 
     * @return MAL_US_ErrorCode - return code.
     */
    public static MAL_US_ErrorCode MAL_US_IsAutomaticSubtitleDisplay(SWIGTYPE_p_int enabled) {
        // Flag through a signed int cell.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_IsAutomaticSubtitleDisplay(SWIGTYPE_p_int.getCPtr(enabled)));
    }

    public static MAL_US_ErrorCode MAL_US_EnableAutomaticCCDisplay(int value) {
        // int flag, forwarded as given.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_EnableAutomaticCCDisplay(value));
    }
    public static MAL_US_ErrorCode MAL_US_IsAutomaticCCDisplay(SWIGTYPE_p_int p) {
        // Flag through a signed int cell.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_IsAutomaticCCDisplay(SWIGTYPE_p_int.getCPtr(p)));
    }
    public static MAL_US_ErrorCode MAL_US_EnableAutomaticSuperimposeDisplay(int value) {
        // int flag, forwarded as given.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_EnableAutomaticSuperimposeDisplay(value));
    }
    public static MAL_US_ErrorCode MAL_US_IsAutomaticSuperimposeDisplay(SWIGTYPE_p_int p) {
        // Flag through a signed int cell.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_IsAutomaticSuperimposeDisplay(SWIGTYPE_p_int.getCPtr(p)));
    }
    public static MAL_US_ErrorCode MAL_US_SetFirstSubtitleLanguage(int value) {
        // int language; read back through an unsigned short cell.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetFirstSubtitleLanguage(value));
    }
    public static MAL_US_ErrorCode MAL_US_GetFirstSubtitleLanguage(SWIGTYPE_p_unsigned_short p) {
        // Language through an unsigned short cell.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetFirstSubtitleLanguage(SWIGTYPE_p_unsigned_short.getCPtr(p)));
    }
    public static MAL_US_ErrorCode MAL_US_SetSecondSubtitleLanguage(int value) {
        // int language; read back through an unsigned short cell.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetSecondSubtitleLanguage(value));
    }
    public static MAL_US_ErrorCode MAL_US_GetSecondSubtitleLanguage(SWIGTYPE_p_unsigned_short p) {
        // Language through an unsigned short cell.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetSecondSubtitleLanguage(SWIGTYPE_p_unsigned_short.getCPtr(p)));
    }
    public static MAL_US_ErrorCode MAL_US_SetUserId(String userId) {
        // userId goes down unchanged.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetUserId(userId));
    }
    /**
     * Returns the String directly with no error code.
     */
    public static String MAL_US_GetUserId() { return malJNI.MAL_US_GetUserId(); }
    public static MAL_US_ErrorCode MAL_US_ResetSubtitleSettings() {
        // No arguments; the subtitle settings touched are those set by the subtitle calls above.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_ResetSubtitleSettings());
    }
    public static MAL_US_ErrorCode MAL_US_ResetTimersSettings() {
        // No arguments, like the subtitle reset.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_ResetTimersSettings());
    }
    public static MAL_US_ErrorCode MAL_US_SetOffTimerValue(mal_time timer) {
        // The timer value is a time struct passed by address and object.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetOffTimerValue(mal_time.getCPtr(timer), timer));
    }
    public static MAL_US_ErrorCode MAL_US_GetOffTimerValue(mal_time timer) {
        // The timer value is read into the caller's time struct.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetOffTimerValue(mal_time.getCPtr(timer), timer));
    }
    public static MAL_US_ErrorCode MAL_US_SetOffTimerRepeat(MAL_TIMER_RepeatMode repeat) {
        // repeat.swigValue() throws for null before the native call.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetOffTimerRepeat(repeat.swigValue()));
    }
    public static MAL_US_ErrorCode MAL_US_GetOffTimerRepeat(SWIGTYPE_p__MAL_TIMER_RepeatMode p) {
        // Repeat mode through an opaque pointer; MAL_US_GetOffTimerRepeatWrapper near the end of
        // the class reads it through a pointer-wrapper object instead.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetOffTimerRepeat(SWIGTYPE_p__MAL_TIMER_RepeatMode.getCPtr(p)));
    }
    public static MAL_US_ErrorCode MAL_US_StartOffTimer() {
        // Starts the off timer set up by the value and repeat setters.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_StartOffTimer());
    }
    public static MAL_US_ErrorCode MAL_US_EndOffTimer() {
        // Counterpart of MAL_US_StartOffTimer.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_EndOffTimer());
    }
    public static MAL_US_ErrorCode MAL_US_SetNoOperationOff(int value) {
        // int value, forwarded as given.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetNoOperationOff(value));
    }
    public static MAL_US_ErrorCode MAL_US_GetNoOperationOff(SWIGTYPE_p_int p) {
        // Value through a signed int cell.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetNoOperationOff(SWIGTYPE_p_int.getCPtr(p)));
    }
    public static MAL_US_ErrorCode MAL_US_SetNoSignalOff(int value) {
        // int value, forwarded as given.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetNoSignalOff(value));
    }
    public static MAL_US_ErrorCode MAL_US_GetNoSignalOff(SWIGTYPE_p_int p) {
        // Value through a signed int cell.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetNoSignalOff(SWIGTYPE_p_int.getCPtr(p)));
    }
    public static MAL_US_ErrorCode MAL_US_SetOnTimerValue(mal_time timer) {
        // Same time-struct pattern as the off timer.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetOnTimerValue(mal_time.getCPtr(timer), timer));
    }
    public static MAL_US_ErrorCode MAL_US_GetOnTimerValue(mal_time timer) {
        // Reads the on-timer value into the caller's struct.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetOnTimerValue(mal_time.getCPtr(timer), timer));
    }
    public static MAL_US_ErrorCode MAL_US_SetOnTimerRepeat(MAL_TIMER_RepeatMode repeat) {
        // repeat.swigValue() throws for null first.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetOnTimerRepeat(repeat.swigValue()));
    }
    public static MAL_US_ErrorCode MAL_US_GetOnTimerRepeat(SWIGTYPE_p__MAL_TIMER_RepeatMode p) {
        // Opaque pointer; MAL_US_GetOnTimerRepeatWrapper is the pointer-wrapper alternative.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetOnTimerRepeat(SWIGTYPE_p__MAL_TIMER_RepeatMode.getCPtr(p)));
    }
    public static MAL_US_ErrorCode MAL_US_StartOnTimer() {
        // Starts the on timer set up by the value and repeat setters.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_StartOnTimer());
    }
    public static MAL_US_ErrorCode MAL_US_EndOnTimer() {
        // Counterpart of MAL_US_StartOnTimer.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_EndOnTimer());
    }
    public static MAL_US_ErrorCode MAL_US_OffSignalTimerStatusUpdate(MAL_US_OffSignalTimerEvent event) {
        // event.swigValue() throws for null before the native call.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_OffSignalTimerStatusUpdate(event.swigValue()));
    }
    public static MAL_US_ErrorCode MAL_US_OffOperationTimerStart() {
        // No arguments.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_OffOperationTimerStart());
    }
    public static MAL_US_ErrorCode MAL_US_RegisterUserSettingsCallback(SWIGTYPE_p_f_enum__MAL_US_EventType_p_void__void cb) {
        // Registered by native function address only.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_RegisterUserSettingsCallback(SWIGTYPE_p_f_enum__MAL_US_EventType_p_void__void.getCPtr(cb)));
    }
    public static MAL_US_ErrorCode MAL_US_UnregisterUserSettingsCallback(SWIGTYPE_p_f_enum__MAL_US_EventType_p_void__void cb) {
        // Pass the same function address as at registration.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_UnregisterUserSettingsCallback(SWIGTYPE_p_f_enum__MAL_US_EventType_p_void__void.getCPtr(cb)));
    }
    public static MAL_US_ErrorCode MAL_US_SetSubtitleMode(MAL_US_SubtitleMode mode) {
        // mode.swigValue() throws for null first.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetSubtitleMode(mode.swigValue()));
    }
    public static MAL_US_ErrorCode MAL_US_GetSubtitleMode(SWIGTYPE_p__MAL_US_SubtitleMode p) {
        // Opaque pointer; MAL_US_GetSubtitleModeWrapper is the pointer-wrapper alternative.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetSubtitleMode(SWIGTYPE_p__MAL_US_SubtitleMode.getCPtr(p)));
    }
    public static MAL_US_ErrorCode MAL_US_SetSubtitleType(MAL_US_SubtitleType type) {
        // type.swigValue() throws for null first.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetSubtitleType(type.swigValue()));
    }
    public static MAL_US_ErrorCode MAL_US_GetSubtitleType(SWIGTYPE_p__MAL_US_SubtitleType p) {
        // Opaque pointer; MAL_US_GetSubtitleTypeWrapper is the pointer-wrapper alternative.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetSubtitleType(SWIGTYPE_p__MAL_US_SubtitleType.getCPtr(p)));
    }
    public static MAL_US_ErrorCode MAL_US_SetFirstTeletextLanguage(int value) {
        // int language; read back through an unsigned short cell.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetFirstTeletextLanguage(value));
    }
    public static MAL_US_ErrorCode MAL_US_GetFirstTeletextLanguage(SWIGTYPE_p_unsigned_short p) {
        // Language through an unsigned short cell.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetFirstTeletextLanguage(SWIGTYPE_p_unsigned_short.getCPtr(p)));
    }
    public static MAL_US_ErrorCode MAL_US_SetSecondTeletextLanguage(int value) {
        // int language; read back through an unsigned short cell.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetSecondTeletextLanguage(value));
    }
    public static MAL_US_ErrorCode MAL_US_GetSecondTeletextLanguage(SWIGTYPE_p_unsigned_short p) {
        // Language through an unsigned short cell.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetSecondTeletextLanguage(SWIGTYPE_p_unsigned_short.getCPtr(p)));
    }
    public static MAL_US_ErrorCode MAL_US_StoreSettings(String userId) {
        // userId is the same kind of value MAL_US_SetUserId takes.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_StoreSettings(userId));
    }
    public static MAL_US_ErrorCode MAL_US_LoadSettings(String userId) {
        // Takes a userId like MAL_US_StoreSettings.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_LoadSettings(userId));
    }
    public static MAL_US_ErrorCode MAL_US_ResetSettingsInStoreMode() {
        // No arguments.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_ResetSettingsInStoreMode());
    }
    public static MAL_US_ErrorCode MAL_US_SetAudioDescription(int value) {
        // int value, forwarded as given.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetAudioDescription(value));
    }
    public static MAL_US_ErrorCode MAL_US_GetAudioDescription(SWIGTYPE_p_int p) {
        // Value through a signed int cell.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetAudioDescription(SWIGTYPE_p_int.getCPtr(p)));
    }
    /**
     * Returns the native int unmapped, with no error code.
     */
    public static int MAL_US_IsTimeSyncedWithBroadcast() { return malJNI.MAL_US_IsTimeSyncedWithBroadcast(); }

    public static MAL_SC_ErrorCode MAL_SC_RegisterStatusCallback(SWIGTYPE_p_f_enum__MAL_SC_EventType_p_void__void cb) {
        // Status callback registered by native function address; codes use MAL_SC_ErrorCode.
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_RegisterStatusCallback(SWIGTYPE_p_f_enum__MAL_SC_EventType_p_void__void.getCPtr(cb)));
    }
    public static MAL_SC_ErrorCode MAL_SC_UnregisterStatusCallback(SWIGTYPE_p_f_enum__MAL_SC_EventType_p_void__void cb) {
        // Pass the same address as at registration.
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_UnregisterStatusCallback(SWIGTYPE_p_f_enum__MAL_SC_EventType_p_void__void.getCPtr(cb)));
    }
    public static MAL_SC_ErrorCode MAL_SC_GetCompCount(long handle, MAL_SC_CompType type, SWIGTYPE_p_unsigned_short p) {
        // type.swigValue() throws for null first; the count arrives in an unsigned short cell.
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_GetCompCount(handle, type.swigValue(), SWIGTYPE_p_unsigned_short.getCPtr(p)));
    }
    public static MAL_SC_ErrorCode MAL_SC_GetCompDesc(long handle, MAL_SC_CompType type, int compIndex, MAL_SC_CompDesc desc) {
        // compIndex picks a component of the given type; the descriptor struct goes by address and
        // object.
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_GetCompDesc(handle, type.swigValue(), compIndex, MAL_SC_CompDesc.getCPtr(desc), desc));
    }
    public static MAL_SC_ErrorCode MAL_SC_ActivateComp(long handle, MAL_SC_CompType type, int compIndex) {
        // Same handle, type and compIndex triple as MAL_SC_GetCompDesc.
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_ActivateComp(handle, type.swigValue(), compIndex));
    }
    public static MAL_SC_ErrorCode MAL_SC_DeactivateComp(long handle, MAL_SC_CompType type, int compIndex) {
        // Counterpart of MAL_SC_ActivateComp with the same triple.
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_DeactivateComp(handle, type.swigValue(), compIndex));
    }
    public static MAL_SC_ErrorCode MAL_SC_GetActiveComp(long handle, MAL_SC_CompType type, SWIGTYPE_p_unsigned_short p) {
        // Active component index through an unsigned short cell.
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_GetActiveComp(handle, type.swigValue(), SWIGTYPE_p_unsigned_short.getCPtr(p)));
    }
    public static MAL_SC_ErrorCode MAL_SC_SetTeletextBgAlpha(int value) {
        // Alpha as a plain int, forwarded unchanged.
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_SetTeletextBgAlpha(value));
    }
    public static MAL_SC_ErrorCode MAL_SC_DispatchTeletextKey(long handle, MAL_SC_UserControl ctrl, MAL_KEY_CODE code) {
        // Both ctrl and code are converted with swigValue; a null in either throws before the
        // native call.
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_DispatchTeletextKey(handle, ctrl.swigValue(), code.swigValue()));
    }
    public static MAL_SC_ErrorCode MAL_SC_GetTeletextBgAlpha(int alpha, SWIGTYPE_p_unsigned_short p) {
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_GetTeletextBgAlpha(alpha, SWIGTYPE_p_unsigned_short.getCPtr(p)));
    }
    public static MAL_SC_ErrorCode MAL_SC_GetTeletextPagesRange(int pageNo, int subPageNo, MAL_SC_PlainTextTTXTPage page, SWIGTYPE_p_unsigned_short p) {
        // The page struct goes by address and object; the extra count arrives in an unsigned short
        // cell.
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_GetTeletextPagesRange(pageNo, subPageNo, MAL_SC_PlainTextTTXTPage.getCPtr(page), page, SWIGTYPE_p_unsigned_short.getCPtr(p)));
    }
    public static MAL_SC_ErrorCode MAL_SC_ShowMHEG(long handle, int show) {
        // show is an int flag.
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_ShowMHEG(handle, show));
    }
    public static MAL_SC_ErrorCode MAL_SC_HideMHEG(long handle) {
        // Counterpart of MAL_SC_ShowMHEG, taking only the handle.
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_HideMHEG(handle));
    }
    public static MAL_SC_ErrorCode MAL_SC_DispatchMHEGKey(long handle, MAL_SC_UserControl ctrl, MAL_KEY_CODE code) {
        // Same key-dispatch shape as MAL_SC_DispatchTeletextKey; null enums throw first.
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_DispatchMHEGKey(handle, ctrl.swigValue(), code.swigValue()));
    }
    public static MAL_SC_ErrorCode MAL_SC_EnableHbbTv(long handle) {
        // Enables by handle.
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_EnableHbbTv(handle));
    }
    public static MAL_SC_ErrorCode MAL_SC_DisableHbbTv(long handle) {
        // Counterpart of MAL_SC_EnableHbbTv.
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_DisableHbbTv(handle));
    }
    public static MAL_SC_ErrorCode MAL_SC_IsHbbTVEnabled(long handle, SWIGTYPE_p_int p) {
        // State through a signed int cell.
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_IsHbbTVEnabled(handle, SWIGTYPE_p_int.getCPtr(p)));
    }
    public static MAL_SC_ErrorCode MAL_SC_RegisterCCCallback(SWIGTYPE_p_f_q_const__enum__MAL_SC_EventType_p_q_const__void__void cb) {
        // Registered by native function address.
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_RegisterCCCallback(SWIGTYPE_p_f_q_const__enum__MAL_SC_EventType_p_q_const__void__void.getCPtr(cb)));
    }
    public static MAL_SC_ErrorCode MAL_SC_UnregisterCCCallback(SWIGTYPE_p_f_q_const__enum__MAL_SC_EventType_p_q_const__void__void cb) {
        // Pass the same address as at registration.
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_UnregisterCCCallback(SWIGTYPE_p_f_q_const__enum__MAL_SC_EventType_p_q_const__void__void.getCPtr(cb)));
    }
    public static MAL_SC_ErrorCode MAL_SC_RegisterSuperimposeCallback(SWIGTYPE_p_f_q_const__enum__MAL_SC_EventType_p_q_const__void__void cb) {
        // Same callback type as the CC registration.
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_RegisterSuperimposeCallback(SWIGTYPE_p_f_q_const__enum__MAL_SC_EventType_p_q_const__void__void.getCPtr(cb)));
    }
    public static MAL_SC_ErrorCode MAL_SC_UnregisterSuperimposeCallback(SWIGTYPE_p_f_q_const__enum__MAL_SC_EventType_p_q_const__void__void cb) {
        // Pass the same address as at registration.
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_UnregisterSuperimposeCallback(SWIGTYPE_p_f_q_const__enum__MAL_SC_EventType_p_q_const__void__void.getCPtr(cb)));
    }
    public static MAL_SC_ErrorCode MAL_SC_RegisterSubtitleCallback(SWIGTYPE_p_f_p_q_const__unsigned_char_unsigned_int__void cb) {
        // The callback type takes a byte pointer and an unsigned int; only its address crosses.
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_RegisterSubtitleCallback(SWIGTYPE_p_f_p_q_const__unsigned_char_unsigned_int__void.getCPtr(cb)));
    }
    public static MAL_SC_ErrorCode MAL_SC_UnregisterSubtitleCallback(SWIGTYPE_p_f_p_q_const__unsigned_char_unsigned_int__void cb) {
        // Pass the same address as at registration.
        return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_UnregisterSubtitleCallback(SWIGTYPE_p_f_p_q_const__unsigned_char_unsigned_int__void.getCPtr(cb)));
    }
    public static int MAL_SC_BML_SendKeyEvent(long handle, long key) {
        // Returns the native int unmapped.
        return malJNI.MAL_SC_BML_SendKeyEvent(handle, key);
    }

  public static MAL_SC_ErrorCode MAL_SC_RegisterBmlNotificationCallback(SWIGTYPE_p_f_enum__MAL_SC_EventType_p_void__void callback) {
    // Registered by native function address.
    return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_RegisterBmlNotificationCallback(SWIGTYPE_p_f_enum__MAL_SC_EventType_p_void__void.getCPtr(callback)));
  }

  public static MAL_SC_ErrorCode MAL_SC_UnregisterBmlNotificationCallback(SWIGTYPE_p_f_enum__MAL_SC_EventType_p_void__void callback) {
    // Pass the same address as at registration.
    return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_UnregisterBmlNotificationCallback(SWIGTYPE_p_f_enum__MAL_SC_EventType_p_void__void.getCPtr(callback)));
  }

  public static MAL_SC_ErrorCode MAL_SC_ShowBML() {
    // No arguments, unlike MAL_SC_ShowMHEG, which takes a handle.
    return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_ShowBML());
  }

  public static MAL_SC_ErrorCode MAL_SC_HideBML() {
    // Counterpart of MAL_SC_ShowBML.
    return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_HideBML());
  }

  public static int MAL_SC_BML_IsBmlReady() {
    // Returns the native int unmapped.
    return malJNI.MAL_SC_BML_IsBmlReady();
  }

  public static int MAL_SC_BML_IsBmlActive() {
    // Returns the native int unmapped.
    return malJNI.MAL_SC_BML_IsBmlActive();
  }

  public static int MAL_SC_BML_GetKeyMask() {
    // Returns the native int unmapped.
    return malJNI.MAL_SC_BML_GetKeyMask();
  }

  public static void MAL_SC_BML_StoreResidentialAreaInfo(long handle, String data, long flags) {
    // Returns nothing, so the caller gets no status.
    malJNI.MAL_SC_BML_StoreResidentialAreaInfo(handle, data, flags);
  }

  public static void MAL_SC_SetDefaultSubtitleProperties(long fontSize, long fontColor, long backgroundColor, long borderColor, long borderType, long windowColor, long windowOpacity, long language) {
    // All eight arguments are longs, so a swapped pair such as fontColor and backgroundColor still
    // compiles; keep the order exactly.
    malJNI.MAL_SC_SetDefaultSubtitleProperties(fontSize, fontColor, backgroundColor, borderColor, borderType, windowColor, windowOpacity, language);
  }

  public static MAL_SC_ErrorCode MAL_SC_RegisterID3Callback(ID3Cb callback) {
    // Unlike the other callback registrations, this passes the Java object itself rather than a
    // native function address.
    return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_RegisterID3Callback(callback));
  }

  public static MAL_SC_ErrorCode MAL_SC_UnregisterID3Callback(ID3Cb callback) {
    // Pass the same ID3Cb object given at registration.
    return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_UnregisterID3Callback(callback));
  }

  public static MAL_SC_ErrorCode MAL_SC_RegisterStreamStartTimeCallback(SWIGTYPE_p_f_unsigned_long_long__void callback) {
    // Registered by native function address.
    return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_RegisterStreamStartTimeCallback(SWIGTYPE_p_f_unsigned_long_long__void.getCPtr(callback)));
  }

  public static MAL_SC_ErrorCode MAL_SC_RegisterAudioPtsTimeCallback(SWIGTYPE_p_f_unsigned_long_long__void callback) {
    // Same callback type as the stream-start registration.
    return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_RegisterAudioPtsTimeCallback(SWIGTYPE_p_f_unsigned_long_long__void.getCPtr(callback)));
  }

  public static MAL_SC_ErrorCode MAL_SC_UnregisterStreamStartTimeCallback(SWIGTYPE_p_f_unsigned_long_long__void callback) {
    // Pass the same address as at registration.
    return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_UnregisterStreamStartTimeCallback(SWIGTYPE_p_f_unsigned_long_long__void.getCPtr(callback)));
  }

  public static MAL_SC_ErrorCode MAL_SC_UnregisterAudioPtsTimeCallback(SWIGTYPE_p_f_unsigned_long_long__void callback) {
    // Pass the same address as at registration.
    return MAL_SC_ErrorCode.swigToEnum(malJNI.MAL_SC_UnregisterAudioPtsTimeCallback(SWIGTYPE_p_f_unsigned_long_long__void.getCPtr(callback)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_RegisterCallback(SWIGTYPE_p_f_q_const__enum__MAL_PVR_Event_p_void__void callback) {
    // Registered by native function address; codes use MAL_PVR_ErrorCode.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_RegisterCallback(SWIGTYPE_p_f_q_const__enum__MAL_PVR_Event_p_void__void.getCPtr(callback)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_UnregisterCallback(SWIGTYPE_p_f_q_const__enum__MAL_PVR_Event_p_void__void callback) {
    // Pass the same address as at registration.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_UnregisterCallback(SWIGTYPE_p_f_q_const__enum__MAL_PVR_Event_p_void__void.getCPtr(callback)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_SetDevicePath(String devicePath) {
    // devicePath goes down unchanged.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_SetDevicePath(devicePath));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetDevicePath(String devicePath) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetDevicePath(devicePath));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_SetDeviceSerial(String serial) {
    // serial goes down unchanged.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_SetDeviceSerial(serial));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetDeviceSerial(String serial) {
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetDeviceSerial(serial));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_SetDeviceSpeed(long deviceSpeed) {
    // Speed as a long.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_SetDeviceSpeed(deviceSpeed));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_CreateOnTouchRecord(long recordBandwidth, MAL_PVR_OnTouchCreateParams info, long onTouchRecordDuration, SWIGTYPE_p_unsigned_int id) {
    // info goes by address and object; the new record id arrives in the unsigned int cell.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_CreateOnTouchRecord(recordBandwidth, MAL_PVR_OnTouchCreateParams.getCPtr(info), info, onTouchRecordDuration, SWIGTYPE_p_unsigned_int.getCPtr(id)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_CheckRecordConflict(MAL_PVR_TimerCreateParams params, MAL_PVR_ConflictReportList timerRecord, SWIGTYPE_p_unsigned_int next) {
    // Takes MAL_PVR_TimerCreateParams like MAL_PVR_CreateTimerRecord, so one params object can be
    // checked for conflicts and then used to create the timer.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_CheckRecordConflict(MAL_PVR_TimerCreateParams.getCPtr(params), params, MAL_PVR_ConflictReportList.getCPtr(timerRecord), timerRecord, SWIGTYPE_p_unsigned_int.getCPtr(next)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_CreateTimerRecord(long recordBandwidth, MAL_PVR_TimerCreateParams params, long timerRecordTime, SWIGTYPE_p_unsigned_int id) {
    // The record id arrives in the unsigned int cell; read it with uintp_value to get the long
    // that MAL_PVR_DestroyRecord and MAL_PVR_StopRecord take.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_CreateTimerRecord(recordBandwidth, MAL_PVR_TimerCreateParams.getCPtr(params), params, timerRecordTime, SWIGTYPE_p_unsigned_int.getCPtr(id)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_CreateSmartRecord(long recordBandwidth, MAL_PVR_SmartCreateParams params, long smartRecordDuration, SWIGTYPE_p_unsigned_int id) {
    // Same shape as the timer creation, with smart params.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_CreateSmartRecord(recordBandwidth, MAL_PVR_SmartCreateParams.getCPtr(params), params, smartRecordDuration, SWIGTYPE_p_unsigned_int.getCPtr(id)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_CreateWakeUpTimerEvent(long recordBandwidth, MAL_PVR_WakeUpTimerParams wakeUpParams) {
    // No id out-cell, unlike the other create calls.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_CreateWakeUpTimerEvent(recordBandwidth, MAL_PVR_WakeUpTimerParams.getCPtr(wakeUpParams), wakeUpParams));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_DestroyRecord(long id) {
    // id as a long, as read with uintp_value from a create call's cell.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_DestroyRecord(id));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_StopRecord(long id) {
    // Same long id as MAL_PVR_DestroyRecord.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_StopRecord(id));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetRecordNumber(SWIGTYPE_p_unsigned_short num) {
    // Count through an unsigned short cell.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetRecordNumber(SWIGTYPE_p_unsigned_short.getCPtr(num)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_SetRecordListSortMode(MAL_PVR_SortMode mode) {
    // mode.swigValue() throws for null first.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_SetRecordListSortMode(mode.swigValue()));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetRecordListSortMode(SWIGTYPE_p__MAL_PVR_SortMode mode) {
    // Opaque pointer; MAL_PVR_GetRecordListSortModeWrapper is the pointer-wrapper alternative.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetRecordListSortMode(SWIGTYPE_p__MAL_PVR_SortMode.getCPtr(mode)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_SetRecordListSortOrder(MAL_PVR_SortOrder order) {
    // order.swigValue() throws for null first.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_SetRecordListSortOrder(order.swigValue()));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetRecordListSortOrder(SWIGTYPE_p__MAL_PVR_SortOrder order) {
    // Opaque pointer; MAL_PVR_GetRecordListSortOrderWrapper is the pointer-wrapper alternative.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetRecordListSortOrder(SWIGTYPE_p__MAL_PVR_SortOrder.getCPtr(order)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetRecordType(long id, SWIGTYPE_p__MAL_PVR_RecordType type) {
    // Opaque pointer; MAL_PVR_GetRecordTypeWrapper is the pointer-wrapper alternative.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetRecordType(id, SWIGTYPE_p__MAL_PVR_RecordType.getCPtr(type)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetOnTouchInfo(long id, MAL_PVR_OnTouchInfo info) {
    // The info struct is read into through its address.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetOnTouchInfo(id, MAL_PVR_OnTouchInfo.getCPtr(info), info));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetTimerInfo(long id, MAL_PVR_TimerInfo info) {
    // Same info pattern for timer records.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetTimerInfo(id, MAL_PVR_TimerInfo.getCPtr(info), info));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetSmartInfo(long id, MAL_PVR_SmartInfo info) {
    // Same info pattern for smart records.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetSmartInfo(id, MAL_PVR_SmartInfo.getCPtr(info), info));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_SetRecordMaxDuration(long time) {
    // time as a long.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_SetRecordMaxDuration(time));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetRecordMaxDuration(SWIGTYPE_p_unsigned_int time) {
    // time through an unsigned int cell.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetRecordMaxDuration(SWIGTYPE_p_unsigned_int.getCPtr(time)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_UpdateMediaList(SWIGTYPE_p_unsigned_short num) {
    // Media count through an unsigned short cell.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_UpdateMediaList(SWIGTYPE_p_unsigned_short.getCPtr(num)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_SetMediaListSortMode(MAL_PVR_SortMode mode) {
    // Uses the same MAL_PVR_SortMode enum as the record list.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_SetMediaListSortMode(mode.swigValue()));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetMediaListSortMode(SWIGTYPE_p__MAL_PVR_SortMode mode) {
    // Opaque pointer; MAL_PVR_GetMediaListSortModeWrapper is the pointer-wrapper alternative.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetMediaListSortMode(SWIGTYPE_p__MAL_PVR_SortMode.getCPtr(mode)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_SetMediaListSortOrder(MAL_PVR_SortOrder order) {
    // Same MAL_PVR_SortOrder enum as the record list.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_SetMediaListSortOrder(order.swigValue()));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetMediaListSortOrder(SWIGTYPE_p__MAL_PVR_SortOrder order) {
    // Opaque pointer; MAL_PVR_GetMediaListSortOrderWrapper is the pointer-wrapper alternative.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetMediaListSortOrder(SWIGTYPE_p__MAL_PVR_SortOrder.getCPtr(order)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetMediaInfo(long id, MAL_PVR_MediaInfo info) {
    // The media info struct is read into through its address.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetMediaInfo(id, MAL_PVR_MediaInfo.getCPtr(info), info));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_DeleteMedia(long id) {
    // id as a long.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_DeleteMedia(id));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_ProtectMedia(long id, int set) {
    // set is an int flag.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_ProtectMedia(id, set));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_StartPlayback(long plug, long id) {
    // plug and id are both longs; a swapped pair compiles.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_StartPlayback(plug, id));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_StartPlaybackUnblock(long plug, long id) {
    // Same arguments as MAL_PVR_StartPlayback.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_StartPlaybackUnblock(plug, id));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_StopPlayback(long plug) {
    // Stops by plug only.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_StopPlayback(plug));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetPlaybackInfo(long plug, MAL_PVR_PlaybackInfo info) {
    // The info struct is read into through its address.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetPlaybackInfo(plug, MAL_PVR_PlaybackInfo.getCPtr(info), info));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_SetTimeshiftBufferSize(long time) {
    // time as a long.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_SetTimeshiftBufferSize(time));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetTimeshiftBufferSize(SWIGTYPE_p_unsigned_int time) {
    // time through an unsigned int cell.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetTimeshiftBufferSize(SWIGTYPE_p_unsigned_int.getCPtr(time)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_SetTimeshiftBufferSizeInSec(long time) {
    // This setter and MAL_PVR_SetTimeshiftBufferSize take the same long; nothing here converts
    // between them.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_SetTimeshiftBufferSizeInSec(time));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_GetTimeshiftBufferSizeInSec(SWIGTYPE_p_unsigned_int time) {
    // Value through an unsigned int cell.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetTimeshiftBufferSizeInSec(SWIGTYPE_p_unsigned_int.getCPtr(time)));
  }

  public static MAL_PVR_ErrorCode MAL_PVR_StartTimeshift(long plug) {
    // Starts by plug.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_StartTimeshift(plug));
  }

  public static int MAL_PVR_IsTimeshiftActive(long plug) {
    // Returns the native int unmapped.
    return malJNI.MAL_PVR_IsTimeshiftActive(plug);
  }

  public static MAL_PVR_ErrorCode MAL_PVR_StopTimeshift(long plug, int blocking) {
    // blocking is an int flag.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_StopTimeshift(plug, blocking));
  }

  public static MAL_PVR_ErrorCode MAL_PVRn_StartRecord(long plug, MAL_PVR_RecordStartParams params) {
    // The params struct goes by address and object.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVRn_StartRecord(plug, MAL_PVR_RecordStartParams.getCPtr(params), params));
  }

  public static MAL_PVR_ErrorCode MAL_PVRn_StartURLRecord(long plug, MAL_PVR_URLRecordStartParams params) {
    // URL variant, same address-plus-object pattern.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVRn_StartURLRecord(plug, MAL_PVR_URLRecordStartParams.getCPtr(params), params));
  }

  public static MAL_PVR_ErrorCode MAL_PVRn_StopRecord(long plug, MAL_PVR_RecordStopParams params) {
    // Stop params go by address and object.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVRn_StopRecord(plug, MAL_PVR_RecordStopParams.getCPtr(params), params));
  }

  public static MAL_PVR_ErrorCode MAL_PVRn_GetRecordInfo(long id, MAL_PVR_RecordInfo info) {
    // The info struct is read into through its address.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVRn_GetRecordInfo(id, MAL_PVR_RecordInfo.getCPtr(info), info));
  }

  public static MAL_PVR_ErrorCode MAL_PVRn_GetRecordStatus(long id, MAL_PVR_RecordStatus status) {
    // The status struct is read into through its address.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVRn_GetRecordStatus(id, MAL_PVR_RecordStatus.getCPtr(status), status));
  }

  public static MAL_PVR_ErrorCode MAL_PVRn_StartPlayback(long id, MAL_PVR_PlaybackStartParams params) {
    // The params struct goes by address and object.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVRn_StartPlayback(id, MAL_PVR_PlaybackStartParams.getCPtr(params), params));
  }

  public static MAL_PVR_ErrorCode MAL_PVRn_StopPlayback(long id, MAL_PVR_PlaybackStopParams params) {
    // The stop params go by address and object.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVRn_StopPlayback(id, MAL_PVR_PlaybackStopParams.getCPtr(params), params));
  }

  public static MAL_PVR_ErrorCode MAL_PVRn_GetPlaybackStatus(long id, MAL_PVR_PlaybackStatus info) {
    // The status struct is read into through its address.
    return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVRn_GetPlaybackStatus(id, MAL_PVR_PlaybackStatus.getCPtr(info), info));
  }

    public static MAL_PVR_ErrorCode MAL_PVR_StartTimeshiftRecord(long handle, MAL_PVR_TimeshiftRecordStartParams params) {
        // The params struct goes by address and object.
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_StartTimeshiftRecord(handle, MAL_PVR_TimeshiftRecordStartParams.getCPtr(params), params));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_StartTimeshiftURLRecord(long handle, MAL_PVR_TimeshiftURLRecordStartParams params) {
        // URL variant, same pattern.
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_StartTimeshiftURLRecord(handle, MAL_PVR_TimeshiftURLRecordStartParams.getCPtr(params), params));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_StopTimeshiftRecord(long handle, MAL_PVR_TimeshiftRecordStopParams params) {
        // Stop params by address and object.
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_StopTimeshiftRecord(handle, MAL_PVR_TimeshiftRecordStopParams.getCPtr(params), params));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_GetTimeshiftRecordInfo(long handle, MAL_PVR_TimeshiftRecordInfo params) {
        // The info struct is read into through its address.
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetTimeshiftRecordInfo(handle, MAL_PVR_TimeshiftRecordInfo.getCPtr(params), params));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_GetTimeshiftRecordStatus(long handle, MAL_PVR_TimeshiftRecordStatus status) {
        // The status struct is read into through its address.
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetTimeshiftRecordStatus(handle, MAL_PVR_TimeshiftRecordStatus.getCPtr(status), status));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_StartTimeshiftPlayback(long handle, MAL_PVR_TimeshiftPlaybackStartParams params) {
        // The params struct goes by address and object.
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_StartTimeshiftPlayback(handle, MAL_PVR_TimeshiftPlaybackStartParams.getCPtr(params), params));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_StopTimeshiftPlayback(long handle, MAL_PVR_TimeshiftPlaybackStopParams params) {
        // Stop params by address and object.
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_StopTimeshiftPlayback(handle, MAL_PVR_TimeshiftPlaybackStopParams.getCPtr(params), params));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_GetTimeshiftPlaybackInfo(long handle, MAL_PVR_TimeshiftPlaybackInfo info) {
        // The info struct is read into through its address.
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetTimeshiftPlaybackInfo(handle, MAL_PVR_TimeshiftPlaybackInfo.getCPtr(info), info));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_GetTimeshiftPlaybackStatus(long handle, MAL_PVR_TimeshiftPlaybackStatus status) {
        // The status struct is read into through its address.
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetTimeshiftPlaybackStatus(handle, MAL_PVR_TimeshiftPlaybackStatus.getCPtr(status), status));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_GetTimeshiftInfo(long handle, MAL_PVR_TimeshiftInfo info) {
        // The info struct is read into through its address.
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetTimeshiftInfo(handle, MAL_PVR_TimeshiftInfo.getCPtr(info), info));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_ControlSpeed(long handle, int speed) {
        // speed is a signed int, so negative values are forwarded.
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_ControlSpeed(handle, speed));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_Jump(long handle, int position, int reference) {
        // position and reference are signed ints.
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_Jump(handle, position, reference));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_GetRecordHandle(short index, SWIGTYPE_p_unsigned_int handle) {
        // index is a Java short, and MAL_PVR_GetRecordIndex returns an unsigned char cell read as
        // a short by ucharp_value, so the value from one call fits the other.
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetRecordHandle(index, SWIGTYPE_p_unsigned_int.getCPtr(handle)));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_GetRecordIndex(long handle, SWIGTYPE_p_unsigned_char index) {
        // Index through an unsigned char cell, 0 to 255.
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetRecordIndex(handle, SWIGTYPE_p_unsigned_char.getCPtr(index)));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_GetMediaHandle(short index, SWIGTYPE_p_unsigned_int handle) {
        // Same short index as MAL_PVR_GetRecordHandle.
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetMediaHandle(index, SWIGTYPE_p_unsigned_int.getCPtr(handle)));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_GetMediaIndex(long handle, SWIGTYPE_p_unsigned_char index) {
        // Index through an unsigned char cell.
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetMediaIndex(handle, SWIGTYPE_p_unsigned_char.getCPtr(index)));
    }

    public static MAL_PVR_ErrorCode MAL_PVR_GetRecordingsCount(SWIGTYPE_p_unsigned_short nrOfRecordings) {
        // Count through an unsigned short cell.
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_GetRecordingsCount(SWIGTYPE_p_unsigned_short.getCPtr(nrOfRecordings)));
    }

    public static int MAL_PVR_FindContentIdList(SWIGTYPE_p_int contentIdList, MAL_PVR_FilterParams list) {
        // contentIdList has the type new_int_array returns, so an array from it can be passed here
        // and read back with int_array_getitem; the return is a raw int, not a MAL_PVR_ErrorCode.
        return malJNI.MAL_PVR_FindContentIdList(SWIGTYPE_p_int.getCPtr(contentIdList), MAL_PVR_FilterParams.getCPtr(list), list);
    }

    public static MAL_PVR_ErrorCode MAL_PVR_ClearRecordErrorFlag(long recorderHandle) {
        // Takes the recorder handle as a long.
        return MAL_PVR_ErrorCode.swigToEnum(malJNI.MAL_PVR_ClearRecordErrorFlag(recorderHandle));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_GetAudioChannelMode(long handle, SWIGTYPE_p__MAL_AUDIO_ChannelMode channelMode){
        // Opaque pointer; codes use MAL_AUDIO_ErrorCode.
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_GetAudioChannelMode(handle, SWIGTYPE_p__MAL_AUDIO_ChannelMode.getCPtr(channelMode)));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_SetAudioChannelMode(long handle, MAL_AUDIO_ChannelMode channelMode){
        // channelMode.swigValue() throws for null first.
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_SetAudioChannelMode(handle, channelMode.swigValue()));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_SetVolumeBalance(long handle, int balance){
        // balance is a signed int.
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_SetVolumeBalance(handle, balance));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_GetVolumeBalance(long handle, SWIGTYPE_p_int balance){
        // Balance through a signed int cell.
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_GetVolumeBalance(handle, SWIGTYPE_p_int.getCPtr(balance)));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_SetVolumeMode(long handle, MAL_AUDIO_VolumeMode volumeMode){
        // volumeMode.swigValue() throws for null first.
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_SetVolumeMode(handle, volumeMode.swigValue()));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_GetVolumeMode(long handle, SWIGTYPE_p__MAL_AUDIO_VolumeMode volumeMode){
        // Opaque pointer; MAL_AUDIO_GetVolumeModeWrapper is the pointer-wrapper alternative.
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_GetVolumeMode(handle, SWIGTYPE_p__MAL_AUDIO_VolumeMode.getCPtr(volumeMode)));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_GetVolume(long streamId, SWIGTYPE_p_unsigned_char volume){
        // An unsigned char cell holds only 0 to 255, so only volumes in that range can come back
        // unchanged from MAL_AUDIO_SetVolume.
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_GetVolume(streamId, SWIGTYPE_p_unsigned_char.getCPtr(volume)));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_SetVolume(long streamId, short volume){
        // volume is a Java short, wider than the unsigned char cell the getter uses.
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_SetVolume(streamId, volume));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_GetMute(long streamId, SWIGTYPE_p_int muteStatus){
        // State through a signed int cell.
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_GetMute(streamId, SWIGTYPE_p_int.getCPtr(muteStatus)));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_SetMute(long streamId, int muteStatus){
        // muteStatus is an int flag.
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_SetMute(streamId, muteStatus));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_AutoVolumeSet(int level){
        // level is an int.
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_AutoVolumeSet(level));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_AutoVolumeGet(SWIGTYPE_p_int enable){
        // State through a signed int cell.
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_AutoVolumeGet(SWIGTYPE_p_int.getCPtr(enable)));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_GetHeadphonesVolume(SWIGTYPE_p_int volume){
        // Volume through a signed int cell.
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_GetHeadphonesVolume(SWIGTYPE_p_int.getCPtr(volume)));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_SetHeadphonesVolume(int volume){
        // volume is an int here, unlike MAL_AUDIO_SetVolume's short.
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_SetHeadphonesVolume(volume));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_SubscribeEventCallback(SWIGTYPE_p_f_q_const__enum__MAL_AUDIO_Events_p_q_const__void__void callback){
        // Registered by native function address.
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_SubscribeEventCallback(SWIGTYPE_p_f_q_const__enum__MAL_AUDIO_Events_p_q_const__void__void.getCPtr(callback)));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_UnsubscribeEventCallback(SWIGTYPE_p_f_q_const__enum__MAL_AUDIO_Events_p_q_const__void__void callback){
        // Pass the same address as at registration.
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_UnsubscribeEventCallback(SWIGTYPE_p_f_q_const__enum__MAL_AUDIO_Events_p_q_const__void__void.getCPtr(callback)));
    }

    public static MAL_AUDIO_ErrorCode MAL_AUDIO_setEnv(SWIGTYPE_p_void key, SWIGTYPE_p_void value, SWIGTYPE_p_void mode){
        // All three arguments cross as untyped addresses.
        return MAL_AUDIO_ErrorCode.swigToEnum(malJNI.MAL_AUDIO_setEnv(SWIGTYPE_p_void.getCPtr(key), SWIGTYPE_p_void.getCPtr(value), SWIGTYPE_p_void.getCPtr(mode)));
    }

    public static MAL_VIDEO_ErrorCode MAL_VIDEO_Pause(long streamId, int status){
        // status is an int flag.
        return MAL_VIDEO_ErrorCode.swigToEnum(malJNI.MAL_VIDEO_Pause(streamId, status));
    }

    public static MAL_VIDEO_ErrorCode MAL_VIDEO_Blank(long streamId, int status, int color){
        // status and color are plain ints.
        return MAL_VIDEO_ErrorCode.swigToEnum(malJNI.MAL_VIDEO_Blank(streamId, status, color));
    }

    public static MAL_VIDEO_ErrorCode MAL_VIDEO_SetEncodingMode(long streamId, MAL_VIDEO_AnalogEncodingMode encodingMode){
        // encodingMode.swigValue() throws for null first.
        return MAL_VIDEO_ErrorCode.swigToEnum(malJNI.MAL_VIDEO_SetEncodingMode(streamId, encodingMode.swigValue()));
    }

    public static MAL_VIDEO_ErrorCode MAL_VIDEO_GetVideoEncodingMode(long streamId, SWIGTYPE_p__MAL_VIDEO_AnalogEncodingMode encodingMode){
        // Opaque pointer.
        return MAL_VIDEO_ErrorCode.swigToEnum(malJNI.MAL_VIDEO_GetVideoEncodingMode(streamId, SWIGTYPE_p__MAL_VIDEO_AnalogEncodingMode.getCPtr(encodingMode)));
    }

    public static MAL_VIDEO_ErrorCode MAL_VIDEO_EnableAFD(long streamId, int enable){
        // enable is an int flag.
        return MAL_VIDEO_ErrorCode.swigToEnum(malJNI.MAL_VIDEO_EnableAFD(streamId, enable));
    }

    public static MAL_VIDEO_ErrorCode MAL_VIDEO_IsAFDActive(long streamId, SWIGTYPE_p_int isActive){
        // State through a signed int cell.
        return MAL_VIDEO_ErrorCode.swigToEnum(malJNI.MAL_VIDEO_IsAFDActive(streamId, SWIGTYPE_p_int.getCPtr(isActive)));
    }

    public static MAL_VIDEO_ErrorCode MAL_VIDEO_GetAFDMode(long streamId, SWIGTYPE_p__MAL_VIDEO_AFDMode afdMode){
        // Opaque pointer; MAL_VIDEO_GetAFDModeWrapper is the pointer-wrapper alternative.
        return MAL_VIDEO_ErrorCode.swigToEnum(malJNI.MAL_VIDEO_GetAFDMode(streamId, SWIGTYPE_p__MAL_VIDEO_AFDMode.getCPtr(afdMode)));
    }

    public static MAL_VIDEO_ErrorCode MAL_VIDEO_SetCurrentRepresentation(long decoderId, long streamId, int representation){
        // representation is an int.
        return MAL_VIDEO_ErrorCode.swigToEnum(malJNI.MAL_VIDEO_SetCurrentRepresentation(decoderId, streamId, representation));
    }

    public static MAL_VIDEO_ErrorCode MAL_VIDEO_GetCurrentRepresentation(long decoderId, long streamId, SWIGTYPE_p_int representation){
        // Value through a signed int cell.
        return MAL_VIDEO_ErrorCode.swigToEnum(malJNI.MAL_VIDEO_GetCurrentRepresentation(decoderId, streamId, SWIGTYPE_p_int.getCPtr(representation)));
    }

    public static MAL_VIDEO_ErrorCode MAL_VIDEO_GetRepresentationInfo(long decoderId, long streamId, long representation, MAL_VIDEO_Representation representationInfo){
        // representation is a long here but an int in Set/GetCurrentRepresentation; an int from
        // intp_value widens to long without change.
        return MAL_VIDEO_ErrorCode.swigToEnum(malJNI.MAL_VIDEO_GetRepresentationInfo(decoderId, streamId, representation, MAL_VIDEO_Representation.getCPtr(representationInfo), representationInfo));
    }

    public static MAL_VIDEO_ErrorCode MAL_VIDEO_SubscribeEventCallback(SWIGTYPE_p_f_q_const__enum__MAL_VIDEO_Events_p_q_const__void__void callback){
        // Registered by native function address.
        return MAL_VIDEO_ErrorCode.swigToEnum(malJNI.MAL_VIDEO_SubscribeEventCallback(SWIGTYPE_p_f_q_const__enum__MAL_VIDEO_Events_p_q_const__void__void.getCPtr(callback)));
    }

    public static MAL_VIDEO_ErrorCode MAL_VIDEO_UnsubscribeEventCallback(SWIGTYPE_p_f_q_const__enum__MAL_VIDEO_Events_p_q_const__void__void callback){
        // Pass the same address as at registration.
        return MAL_VIDEO_ErrorCode.swigToEnum(malJNI.MAL_VIDEO_UnsubscribeEventCallback(SWIGTYPE_p_f_q_const__enum__MAL_VIDEO_Events_p_q_const__void__void.getCPtr(callback)));
    }

    public static MAL_VIDEO_ErrorCode MAL_VIDEO_setEnv(SWIGTYPE_p_void key, SWIGTYPE_p_void value, SWIGTYPE_p_void mode){
        // All three arguments cross as untyped addresses.
        return MAL_VIDEO_ErrorCode.swigToEnum(malJNI.MAL_VIDEO_setEnv(SWIGTYPE_p_void.getCPtr(key), SWIGTYPE_p_void.getCPtr(value), SWIGTYPE_p_void.getCPtr(mode)));
    }

    public static MAL_PC_ErrorCode MAL_PC_DVB_SetParentalRate(MAL_PC_DVB_ParentalLockAge age){
        // age.swigValue() throws for null first; codes use MAL_PC_ErrorCode.
        return MAL_PC_ErrorCode.swigToEnum(malJNI.MAL_PC_DVB_SetParentalRate(age.swigValue()));
    }

    public static MAL_PC_ErrorCode MAL_PC_DVB_GetParentalRate(SWIGTYPE_p__MAL_PC_DVB_ParentalLockAge age){
        // Opaque pointer; MAL_PC_DVB_GetParentalRateWrapper is the pointer-wrapper alternative.
        return MAL_PC_ErrorCode.swigToEnum(malJNI.MAL_PC_DVB_GetParentalRate(SWIGTYPE_p__MAL_PC_DVB_ParentalLockAge.getCPtr(age)));
    }

    public static MAL_PC_ErrorCode MAL_PC_DVB_GetCurrentProgramParental(int progNum, SWIGTYPE_p__MAL_PC_DVB_ParentalLockAge age){
        // progNum is an int; the age arrives through an opaque pointer.
        return MAL_PC_ErrorCode.swigToEnum(malJNI.MAL_PC_DVB_GetCurrentProgramParental(progNum, SWIGTYPE_p__MAL_PC_DVB_ParentalLockAge.getCPtr(age)));
    }

    public static MAL_PC_ErrorCode MAL_PC_DVB_SetChannelLock(int progNum, int lockStatus){
        // lockStatus is an int flag.
        return MAL_PC_ErrorCode.swigToEnum(malJNI.MAL_PC_DVB_SetChannelLock(progNum, lockStatus));
    }

    public static MAL_PC_ErrorCode MAL_PC_DVB_GetChannelLock(int progNum, SWIGTYPE_p_int lockStatus){
        // State through a signed int cell.
        return MAL_PC_ErrorCode.swigToEnum(malJNI.MAL_PC_DVB_GetChannelLock(progNum, SWIGTYPE_p_int.getCPtr(lockStatus)));
    }

    public static MAL_PC_ErrorCode MAL_PC_CheckPinCode(int pin, SWIGTYPE_p_int match){
        // The PIN goes as an int, so leading zeros are lost: 0042 and 42 are the same value here.
        return MAL_PC_ErrorCode.swigToEnum(malJNI.MAL_PC_CheckPinCode(pin, SWIGTYPE_p_int.getCPtr(match)));
    }

    public static MAL_PC_ErrorCode MAL_PC_SetPinCode(int pin){
        // Same int PIN as MAL_PC_CheckPinCode.
        return MAL_PC_ErrorCode.swigToEnum(malJNI.MAL_PC_SetPinCode(pin));
    }

    public static MAL_PC_ErrorCode MAL_PC_SetStartTimeLock(mal_time pTime){
        // The time struct goes by address and object.
        return MAL_PC_ErrorCode.swigToEnum(malJNI.MAL_PC_SetStartTimeLock(mal_time.getCPtr(pTime),pTime));
    }

    public static MAL_PC_ErrorCode MAL_PC_SetEndTimeLock(mal_time pTime){
        // Same pattern as the start lock.
        return MAL_PC_ErrorCode.swigToEnum(malJNI.MAL_PC_SetEndTimeLock(mal_time.getCPtr(pTime),pTime));
    }

    public static MAL_PC_ErrorCode MAL_PC_GetStartTimeLock(mal_time pTime){
        // The time is read into the caller's struct.
        return MAL_PC_ErrorCode.swigToEnum(malJNI.MAL_PC_GetStartTimeLock(mal_time.getCPtr(pTime),pTime));
    }

    public static MAL_PC_ErrorCode MAL_PC_GetEndTimeLock(mal_time pTime){
        // The time is read into the caller's struct.
        return MAL_PC_ErrorCode.swigToEnum(malJNI.MAL_PC_GetEndTimeLock(mal_time.getCPtr(pTime),pTime));
    }

  static public MAL_PC_ErrorCode MAL_PC_RegisterParentalCallback(SWIGTYPE_p_f_enum__MAL_PC_EventType_p_void__void callback) {
    // Registered by native function address.
    return MAL_PC_ErrorCode.swigToEnum(malJNI.MAL_PC_RegisterParentalCallback(SWIGTYPE_p_f_enum__MAL_PC_EventType_p_void__void.getCPtr(callback)));
  }

  static public MAL_PC_ErrorCode MAL_PC_UnregisterParentalCallback(SWIGTYPE_p_f_enum__MAL_PC_EventType_p_void__void callback) {
    // Pass the same address as at registration.
    return MAL_PC_ErrorCode.swigToEnum(malJNI.MAL_PC_UnregisterParentalCallback(SWIGTYPE_p_f_enum__MAL_PC_EventType_p_void__void.getCPtr(callback)));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_GetSoundMode(SWIGTYPE_p__MAL_SOUND_SoundMode soundMode) {
    // Opaque pointer; MAL_SOUND_GetSoundModeWrapper is the pointer-wrapper alternative.
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_GetSoundMode(SWIGTYPE_p__MAL_SOUND_SoundMode.getCPtr(soundMode)));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_SetSoundMode(MAL_SOUND_SoundMode soundMode) {
    // soundMode.swigValue() throws for null first.
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_SetSoundMode(soundMode.swigValue()));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_SetSurroundSound(short surround) {
    // surround is a Java short.
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_SetSurroundSound(surround));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_GetSurroundSound(SWIGTYPE_p_short surround) {
    // Value through a signed short cell.
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_GetSurroundSound(SWIGTYPE_p_short.getCPtr(surround)));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_GetNumberOfEqualizerBands(SWIGTYPE_p_int numberOfBands) {
    // Count through a signed int cell.
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_GetNumberOfEqualizerBands(SWIGTYPE_p_int.getCPtr(numberOfBands)));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_GetEqualizerBandFrequency(MAL_SOUND_AudioEqualizerBand equalizerBand, SWIGTYPE_p_int frequency) {
    // The band enum is converted first; the frequency arrives in a signed int cell.
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_GetEqualizerBandFrequency(equalizerBand.swigValue(), SWIGTYPE_p_int.getCPtr(frequency)));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_GetEqualizerBandValue(MAL_SOUND_AudioEqualizerBand equalizerBand, SWIGTYPE_p_int value) {
    // Value through a signed int cell.
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_GetEqualizerBandValue(equalizerBand.swigValue(), SWIGTYPE_p_int.getCPtr(value)));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_SetEqualizerBandValue(MAL_SOUND_AudioEqualizerBand equalizerBand, int value) {
    // value is a signed int.
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_SetEqualizerBandValue(equalizerBand.swigValue(), value));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_GetBass(long speaker, SWIGTYPE_p_int volume) {
    // Value through a signed int cell.
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_GetBass(speaker, SWIGTYPE_p_int.getCPtr(volume)));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_SetBass(long speaker, int volume) {
    // speaker as a long, volume as an int.
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_SetBass(speaker, volume));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_GetTreble(long speaker, SWIGTYPE_p_int volume) {
    // Value through a signed int cell.
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_GetTreble(speaker, SWIGTYPE_p_int.getCPtr(volume)));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_SetTreble(long speaker, int volume) {
    // Same shape as MAL_SOUND_SetBass.
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_SetTreble(speaker, volume));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_SetSoundEffectEnabled(MAL_SOUND_SoundEffect efect, int enable) {
    // efect.swigValue() throws for null first; enable is an int flag.
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_SetSoundEffectEnabled(efect.swigValue(), enable));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_IsSoundEffectEnabled(MAL_SOUND_SoundEffect efect, SWIGTYPE_p_int enabled) {
    // State through a signed int cell.
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_IsSoundEffectEnabled(efect.swigValue(), SWIGTYPE_p_int.getCPtr(enabled)));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_SetSoundEffectParam(MAL_SOUND_SoundEffectParam parm, int value) {
    // parm.swigValue() throws for null first.
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_SetSoundEffectParam(parm.swigValue(), value));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_GetSoundEffectParam(MAL_SOUND_SoundEffectParam parm, SWIGTYPE_p_int value) {
    // Value through a signed int cell.
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_GetSoundEffectParam(parm.swigValue(), SWIGTYPE_p_int.getCPtr(value)));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_GetAudioChannelMode(long id, SWIGTYPE_p__MAL_AUDIO_ChannelMode mode) {
    // Uses the MAL_AUDIO_ChannelMode pointer type but reports through MAL_SOUND_ErrorCode, unlike
    // MAL_AUDIO_GetAudioChannelMode.
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_GetAudioChannelMode(id, SWIGTYPE_p__MAL_AUDIO_ChannelMode.getCPtr(mode)));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_SetAudioChannelMode(long id, MAL_AUDIO_ChannelMode mode) {
    // Same enum as MAL_AUDIO_SetAudioChannelMode, different error-code enum.
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_SetAudioChannelMode(id, mode.swigValue()));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_AudioMenuDefaultSettings() {
    // No arguments.
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_AudioMenuDefaultSettings());
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetPictureMode(long videoId, MAL_PICTURE_PictureMode pictureMode) {
    // pictureMode.swigValue() throws for null first; codes use MAL_PICTURE_ErrorCode.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetPictureMode(videoId, pictureMode.swigValue()));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetPictureMode(long videoId, SWIGTYPE_p__MAL_PICTURE_PictureMode pictureMode) {
    // Opaque pointer; MAL_PICTURE_GetPictureModeWrapper is the pointer-wrapper alternative.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetPictureMode(videoId, SWIGTYPE_p__MAL_PICTURE_PictureMode.getCPtr(pictureMode)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetFilmMode(long videoId, MAL_PICTURE_FilmModeDetection filmModeDetection) {
    // Enum converted first; null throws.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetFilmMode(videoId, filmModeDetection.swigValue()));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetFilmMode(long videoId, SWIGTYPE_p__MAL_PICTURE_FilmModeDetection filmModeDetection) {
    // Opaque pointer; MAL_PICTURE_GetFilmModeWrapper is the pointer-wrapper alternative.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetFilmMode(videoId, SWIGTYPE_p__MAL_PICTURE_FilmModeDetection.getCPtr(filmModeDetection)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetEnhancedBlack(long videoId, int val) {
    // val is an int flag.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetEnhancedBlack(videoId, val));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetEnhancedBlack(long videoId, SWIGTYPE_p_int val) {
    // Value through a signed int cell.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetEnhancedBlack(videoId, SWIGTYPE_p_int.getCPtr(val)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetBrightness(long videoId, int brightness) {
    // Signed int, forwarded unchanged.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetBrightness(videoId, brightness));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetBrightness(long videoId, SWIGTYPE_p_int brightness) {
    // Value through a signed int cell.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetBrightness(videoId, SWIGTYPE_p_int.getCPtr(brightness)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetBackLight(long videoId, int backlight) {
    // Signed int, forwarded unchanged.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetBackLight(videoId, backlight));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetBackLight(long videoId, SWIGTYPE_p_int backlight) {
    // Value through a signed int cell.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetBackLight(videoId, SWIGTYPE_p_int.getCPtr(backlight)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetContrast(long videoId, int contrast) {
    // Signed int, forwarded unchanged.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetContrast(videoId, contrast));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetContrast(long videoId, SWIGTYPE_p_int contrast) {
    // Value through a signed int cell.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetContrast(videoId, SWIGTYPE_p_int.getCPtr(contrast)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetSaturation(long videoId, int saturation) {
    // Signed int, forwarded unchanged.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetSaturation(videoId, saturation));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetSaturation(long videoId, SWIGTYPE_p_int saturation) {
    // Value through a signed int cell.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetSaturation(videoId, SWIGTYPE_p_int.getCPtr(saturation)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetGamma(long videoId, int gamma) {
    // Signed int, forwarded unchanged.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetGamma(videoId, gamma));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetGamma(long videoId, SWIGTYPE_p_int gamma) {
    // Value through a signed int cell.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetGamma(videoId, SWIGTYPE_p_int.getCPtr(gamma)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetColor(long videoId, int color) {
    // Signed int, forwarded unchanged.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetColor(videoId, color));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetColor(long videoId, SWIGTYPE_p_int color) {
    // Value through a signed int cell.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetColor(videoId, SWIGTYPE_p_int.getCPtr(color)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetSharpness(long videoId, int sharpness) {
    // Signed int, forwarded unchanged.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetSharpness(videoId, sharpness));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetSharpness(long videoId, SWIGTYPE_p_int sharpness) {
    // Value through a signed int cell.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetSharpness(videoId, SWIGTYPE_p_int.getCPtr(sharpness)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetDynamicBacklight(long videoId, int db) {
    // int value, forwarded unchanged.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetDynamicBacklight(videoId, db));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetDynamicBacklight(long videoId, SWIGTYPE_p_int db) {
    // Value through a signed int cell.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetDynamicBacklight(videoId, SWIGTYPE_p_int.getCPtr(db)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetNoiseReductionMode(long videoId, SWIGTYPE_p__MAL_PICTURE_NoiseReductionMode mode) {
    // Opaque pointer; MAL_PICTURE_GetNoiseReductionModeWrapper is the pointer-wrapper alternative.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetNoiseReductionMode(videoId, SWIGTYPE_p__MAL_PICTURE_NoiseReductionMode.getCPtr(mode)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetNoiseReductionMode(long videoId, MAL_PICTURE_NoiseReductionMode mode) {
    // Enum converted first; null throws.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetNoiseReductionMode(videoId, mode.swigValue()));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetColorTemperatureMode(long videoId, SWIGTYPE_p__MAL_PICTURE_ColorTemperatureMode mode) {
    // Opaque pointer; MAL_PICTURE_GetColorTemperatureModeWrapper is the pointer-wrapper
    // alternative.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetColorTemperatureMode(videoId, SWIGTYPE_p__MAL_PICTURE_ColorTemperatureMode.getCPtr(mode)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetColorTemperatureMode(long videoId, MAL_PICTURE_ColorTemperatureMode mode) {
    // Enum converted first; null throws.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetColorTemperatureMode(videoId, mode.swigValue()));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetDeinterlacingMode(long videoId, SWIGTYPE_p__MAL_PICTURE_DeinterlacingMode mode) {
    // Opaque pointer; MAL_PICTURE_GetDeinterlacingModeWrapper is the pointer-wrapper alternative.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetDeinterlacingMode(videoId, SWIGTYPE_p__MAL_PICTURE_DeinterlacingMode.getCPtr(mode)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetDeinterlacingMode(long videoId, MAL_PICTURE_DeinterlacingMode mode) {
    // Enum converted first; null throws.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetDeinterlacingMode(videoId, mode.swigValue()));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetDeblockingMode(long videoId, SWIGTYPE_p__MAL_PICTURE_DeblockingMode mode) {
    // Opaque pointer; MAL_PICTURE_GetDeblockingModeWrapper is the pointer-wrapper alternative.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetDeblockingMode(videoId, SWIGTYPE_p__MAL_PICTURE_DeblockingMode.getCPtr(mode)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetDeblockingMode(long videoId, MAL_PICTURE_DeblockingMode mode) {
    // Enum converted first; null throws.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetDeblockingMode(videoId, mode.swigValue()));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetFineMotionMode(long videoId, SWIGTYPE_p__MAL_PICTURE_FineMotionMode mode) {
    // Opaque pointer; MAL_PICTURE_GetFineMotionModeWrapper is the pointer-wrapper alternative.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetFineMotionMode(videoId, SWIGTYPE_p__MAL_PICTURE_FineMotionMode.getCPtr(mode)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetFineMotionMode(long videoId, MAL_PICTURE_FineMotionMode mode) {
    // Enum converted first; null throws.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetFineMotionMode(videoId, mode.swigValue()));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetHue(long videoId, SWIGTYPE_p_int hue) {
    // Value through a signed int cell.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetHue(videoId, SWIGTYPE_p_int.getCPtr(hue)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetHue(long videoId, int hue) {
    // Signed int, forwarded unchanged.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetHue(videoId, hue));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetAspectRatioMode(long videoId, SWIGTYPE_p__MAL_VIDEO_AspectRatioMode mode) {
    // Uses the MAL_VIDEO_AspectRatioMode pointer type; MAL_PICTURE_GetAspectRatioModeWrapper is
    // the pointer-wrapper alternative.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetAspectRatioMode(videoId, SWIGTYPE_p__MAL_VIDEO_AspectRatioMode.getCPtr(mode)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetAspectRatioMode(long videoId, MAL_VIDEO_AspectRatioMode mode) {
    // MAL_VIDEO_AspectRatioMode enum, converted first; null throws.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetAspectRatioMode(videoId, mode.swigValue()));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_PictureMenuDefaultSettings(long videoId) {
    // Takes only videoId.
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_PictureMenuDefaultSettings(videoId));
  }

  static public MAL_MHG_ErrorCode MAL_MHG_ComponentAudioStereoModeSet(long speakerId, MAL_AUDIO_ChannelMode mode) {
    // mode.swigValue() throws for null first; codes use MAL_MHG_ErrorCode.
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_ComponentAudioStereoModeSet(speakerId, mode.swigValue()));
  }

  static public MAL_MHG_ErrorCode MAL_MHG_EventSubscribe(long id, tMAL_MHG_StreamEvent type, SWIGTYPE_p_f_q_const__unsigned_int_enum_tMAL_MHG_StreamEvent_p_q_const__void_p_q_const__void__void handler, SWIGTYPE_p_void userData) {
    // handler and userData both cross as bare addresses; userData is untyped, so what it points to
    // is up to the handler.
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_EventSubscribe(id, type.swigValue(), SWIGTYPE_p_f_q_const__unsigned_int_enum_tMAL_MHG_StreamEvent_p_q_const__void_p_q_const__void__void.getCPtr(handler), SWIGTYPE_p_void.getCPtr(userData)));
  }

  static public MAL_MHG_ErrorCode MAL_MHG_EventUnsubscribe(long id, tMAL_MHG_StreamEvent type) {
    // Keyed by id and type only; no handler address is needed to unsubscribe.
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_EventUnsubscribe(id, type.swigValue()));
  }

  static public MAL_MHG_ErrorCode MAL_MHG_AudioAnaUnmute(long monitorId, int channels) {
    // channels is an int.
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_AudioAnaUnmute(monitorId, channels));
  }

  public static MAL_MHG_ErrorCode MAL_MHG_RegisterCallback(tMAL_MHG_ComediaInterface cmecfg) {
    // The interface struct goes by address and object.
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_RegisterCallback(tMAL_MHG_ComediaInterface.getCPtr(cmecfg), cmecfg));
  }

  public static MAL_MHG_ErrorCode MAL_MHG_RegisterUI(tMAL_MHG_UIControlFct proc) {
    // The UI control struct goes by address and object.
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_RegisterUI(tMAL_MHG_UIControlFct.getCPtr(proc), proc));
  }

  public static MAL_MHG_ErrorCode MAL_MHG_RunBroadcastUIApp() {
    // No arguments.
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_RunBroadcastUIApp());
  }

  public static MAL_MHG_ErrorCode MAL_MHG_KillBroadcastUIApp() {
    // Counterpart of MAL_MHG_RunBroadcastUIApp.
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_KillBroadcastUIApp());
  }

  public static MAL_MHG_ErrorCode MAL_MHG_SysResourceAlloc() {
    // No arguments.
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_SysResourceAlloc());
  }

  public static MAL_MHG_ErrorCode MAL_MHG_SysResourceDeAlloc() {
    // Counterpart of MAL_MHG_SysResourceAlloc.
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_SysResourceDeAlloc());
  }

  public static MAL_MHG_ErrorCode MAL_MHG_SetVideoSpeed(long videoDecoderId, long videoSpeed) {
    // Video speed is a long, while audio speed in MAL_MHG_SetAudioSpeed is an int.
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_SetVideoSpeed(videoDecoderId, videoSpeed));
  }

  public static MAL_MHG_ErrorCode MAL_MHG_SetAudioSpeed(long audioDecoderId, int audioSpeed) {
    // Audio speed as an int.
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_SetAudioSpeed(audioDecoderId, audioSpeed));
  }

  public static MAL_MHG_ErrorCode MAL_MHG_SetAudioVolume(long decoderId, int volume) {
    // volume is an int.
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_SetAudioVolume(decoderId, volume));
  }

  public static MAL_MHG_ErrorCode MAL_MHG_SelectVideoStream(long streamHandle, int serviceId, int streamId, int streamType, int aspectRatio) {
    // All five after the handle are ints; a swapped pair compiles, so keep the order.
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_SelectVideoStream(streamHandle, serviceId, streamId, streamType, aspectRatio));
  }

  public static MAL_MHG_ErrorCode MAL_MHG_SelectAudioStream(long streamHandle, int serviceId, int componentTag, int pid, int language) {
    // Same shape as the video selection, with componentTag, pid and language.
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_SelectAudioStream(streamHandle, serviceId, componentTag, pid, language));
  }

  public static MAL_MHG_ErrorCode MAL_MHG_RegisterUIHideCallback(SWIGTYPE_p_f_void__void cb) {
    // Registered by native function address.
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_RegisterUIHideCallback(SWIGTYPE_p_f_void__void.getCPtr(cb)));
  }

  public static MAL_MHG_ErrorCode MAL_MHG_UnRegisterUIHideCallback() {
    // Takes no argument, unlike most unregister calls here, so it cannot pick one of several hide
    // callbacks.
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_UnRegisterUIHideCallback());
  }

  public static MAL_MHG_ErrorCode MAL_MHG_HideUI() {
    // No arguments.
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_HideUI());
  }

  public static MAL_MHG_ErrorCode MAL_MHGi_Init() {
    // No arguments.
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHGi_Init());
  }

  public static MAL_CI_ErrorCode MAL_CI_Open(short slot) {
    // slot is a Java short; codes use MAL_CI_ErrorCode.
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_Open(slot));
  }

  public static MAL_CI_ErrorCode MAL_CI_Close(short slot) {
    // Counterpart of MAL_CI_Open for the same slot.
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_Close(slot));
  }

  public static MAL_CI_ErrorCode MAL_CI_IsCAMInserted(short slot, SWIGTYPE_p_int inOut) {
    // State through a signed int cell.
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_IsCAMInserted(slot, SWIGTYPE_p_int.getCPtr(inOut)));
  }

  public static MAL_CI_ErrorCode MAL_CI_SubscribeEventCallback(SWIGTYPE_p_f_q_const__enum__MAL_CI_Events_p_void__void eventCbk) {
    // Registered by native function address.
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_SubscribeEventCallback(SWIGTYPE_p_f_q_const__enum__MAL_CI_Events_p_void__void.getCPtr(eventCbk)));
  }

  public static MAL_CI_ErrorCode MAL_CI_UnsubscribeEventCallback(SWIGTYPE_p_f_q_const__enum__MAL_CI_Events_p_void__void eventCbk) {
    // Pass the same address as at registration.
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_UnsubscribeEventCallback(SWIGTYPE_p_f_q_const__enum__MAL_CI_Events_p_void__void.getCPtr(eventCbk)));
  }

  public static MAL_CI_ErrorCode MAL_CI_GetNumberOfApplications(SWIGTYPE_p_unsigned_int inOut) {
    // Count through an unsigned int cell.
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_GetNumberOfApplications(SWIGTYPE_p_unsigned_int.getCPtr(inOut)));
  }

  public static MAL_CI_ErrorCode MAL_CI_GetApplicationInfo(long applicationType, String applicationName, String manufacturer, String softwareVersion) {
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_GetApplicationInfo(applicationType, applicationName, manufacturer, softwareVersion));
  }

  public static MAL_CI_ErrorCode MAL_CI_Answer(short slot, String data, short index) {
    // data is forwarded unchanged; index is a Java short.
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_Answer(slot, data, index));
  }

  public static MAL_CI_ErrorCode MAL_CI_SelectMenuItem(short slot, int item) {
    // item is an int here but a short in MAL_CI_GetMenuItemText; only -32768 to 32767 fits both.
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
    // blind arrives in a signed int cell and the length in an unsigned int cell; both must be
    // valid cells.
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_GetEnquiryText(slot, SWIGTYPE_p_int.getCPtr(blind), text, SWIGTYPE_p_unsigned_int.getCPtr(nLength)));
  }

  public static MAL_CI_ErrorCode MAL_CI_GetNumberOfItems(short slot, SWIGTYPE_p_unsigned_int items) {
    // Count through an unsigned int cell.
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_GetNumberOfItems(slot, SWIGTYPE_p_unsigned_int.getCPtr(items)));
  }

  public static MAL_CI_ErrorCode MAL_CI_GetLanguage(short slot, String lang) {
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_GetLanguage(slot, lang));
  }

  public static MAL_CI_ErrorCode MAL_CI_SetLanguage(short slot, String lang) {
    // lang goes down unchanged.
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_SetLanguage(slot, lang));
  }

  public static MAL_CI_ErrorCode MAL_CI_InstallOperatorProfile(long profile, short reserved) {
    // profile is a long, reserved a short.
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_InstallOperatorProfile(profile, reserved));
  }

  public static MAL_CI_ErrorCode MAL_CI_GetOperatorProfileCount(SWIGTYPE_p_unsigned_char count) {
    // Count through an unsigned char cell, 0 to 255.
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_GetOperatorProfileCount(SWIGTYPE_p_unsigned_char.getCPtr(count)));
  }

  public static MAL_CI_ErrorCode MAL_CI_GetOperatorProfileInfo(short slotId, MAL_CI_OperatorProfile info) {
    // The profile struct is read into through its address.
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_GetOperatorProfileInfo(slotId, MAL_CI_OperatorProfile.getCPtr(info), info));
  }

  public static MAL_CI_ErrorCode MAL_CI_RemoveOperatorProfile(short slotId) {
    // Takes the slot as a short.
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_RemoveOperatorProfile(slotId));
  }

  public static MAL_CI_ErrorCode MAL_CI_EnterOperatorProfile(long index) {
    // index is a long.
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_EnterOperatorProfile(index));
  }

  public static MAL_CI_ErrorCode MAL_CI_ExitOperatorProfile() {
    // No arguments.
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_ExitOperatorProfile());
  }

  public static MAL_CI_ErrorCode MAL_CI_OperatorProfileUserReply(short reply) {
    // reply is a short.
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_OperatorProfileUserReply(reply));
  }

  public static MAL_CI_ErrorCode MAL_CI_SetPin(long pin) {
    // pin is a long here, unlike the int PIN of the parental-control calls.
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_SetPin(pin));
  }

  public static MAL_CI_ErrorCode MAL_CI_GetPin(SWIGTYPE_p_unsigned_int pin) {
    // PIN through an unsigned int cell.
    return MAL_CI_ErrorCode.swigToEnum(malJNI.MAL_CI_GetPin(SWIGTYPE_p_unsigned_int.getCPtr(pin)));
  }

  public static MAL_IO_ErrorCode MAL_IO_SubscribeStatusCallback(SWIGTYPE_p_f_enum__MAL_IO_EventType_p_void__void statusCbk) {
    // Registered by native function address; codes use MAL_IO_ErrorCode.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_SubscribeStatusCallback(SWIGTYPE_p_f_enum__MAL_IO_EventType_p_void__void.getCPtr(statusCbk)));
  }

  public static MAL_IO_ErrorCode MAL_IO_UnsubscribeStatusCallback(SWIGTYPE_p_f_enum__MAL_IO_EventType_p_void__void statusCbk) {
    // Pass the same address as at registration.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_UnsubscribeStatusCallback(SWIGTYPE_p_f_enum__MAL_IO_EventType_p_void__void.getCPtr(statusCbk)));
  }

  public static MAL_IO_ErrorCode MAL_IO_DeviceStart(long device) {
    // Starts by device id.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_DeviceStart(device));
  }

  public static MAL_IO_ErrorCode MAL_IO_DeviceStop(long device) {
    // Counterpart of MAL_IO_DeviceStart.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_DeviceStop(device));
  }

  public static MAL_IO_ErrorCode MAL_IO_GetInputAspectRatio(long device, SWIGTYPE_p__MAL_VIDEO_AspectRatio aspectRatio) {
    // Opaque pointer; MAL_IO_GetInputAspectRatioWrapper is the pointer-wrapper alternative.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_GetInputAspectRatio(device, SWIGTYPE_p__MAL_VIDEO_AspectRatio.getCPtr(aspectRatio)));
  }

  public static MAL_IO_ErrorCode MAL_IO_GetOutputAspectRatio(long device, SWIGTYPE_p__MAL_VIDEO_AspectRatio aspectRatio, SWIGTYPE_p__MAL_VIDEO_AspectRatioMode aspectRatioMode, SWIGTYPE_p__MAL_VIDEO_AFDMode aspectRatioCfg) {
    // Three opaque out-pointers; all three addresses go to native code.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_GetOutputAspectRatio(device, SWIGTYPE_p__MAL_VIDEO_AspectRatio.getCPtr(aspectRatio), SWIGTYPE_p__MAL_VIDEO_AspectRatioMode.getCPtr(aspectRatioMode), SWIGTYPE_p__MAL_VIDEO_AFDMode.getCPtr(aspectRatioCfg)));
  }

  public static MAL_IO_ErrorCode MAL_IO_SetOutputAspectRatio(long device, MAL_VIDEO_AspectRatio aspectRatio, MAL_VIDEO_AspectRatioMode aspectRatioMode, MAL_VIDEO_AFDMode aspectRatioCfg) {
    // All three enums are converted before the native call; a null in any of them throws
    // NullPointerException and nothing is sent.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_SetOutputAspectRatio(device, aspectRatio.swigValue(), aspectRatioMode.swigValue(), aspectRatioCfg.swigValue()));
  }

  public static MAL_IO_ErrorCode MAL_IO_GetResolution(long device, MAL_IO_VideoFormat videoFormat) {
    // The format struct is read into through its address.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_GetResolution(device, MAL_IO_VideoFormat.getCPtr(videoFormat), videoFormat));
  }

  public static MAL_IO_ErrorCode MAL_IO_SetResolution(long device, MAL_IO_VideoFormat videoFormat) {
    // The same struct type goes down for setting.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_SetResolution(device, MAL_IO_VideoFormat.getCPtr(videoFormat), videoFormat));
  }

  public static MAL_IO_ErrorCode MAL_IO_GetFrameRate(long device, SWIGTYPE_p_unsigned_short frameRate) {
    // Frame rate through an unsigned short cell.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_GetFrameRate(device, SWIGTYPE_p_unsigned_short.getCPtr(frameRate)));
  }

  public static MAL_IO_ErrorCode MAL_IO_GetVideoScanning(long device, SWIGTYPE_p_MAL_IO_ScanType scanType) {
    // Opaque pointer; MAL_IO_GetVideoScanningWrapper is the pointer-wrapper alternative.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_GetVideoScanning(device, SWIGTYPE_p_MAL_IO_ScanType.getCPtr(scanType)));
  }

  public static MAL_IO_ErrorCode MAL_IO_GetAudioSampleRate(long device, SWIGTYPE_p_unsigned_int sampleRate) {
    // Rate through an unsigned int cell, read as a long.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_GetAudioSampleRate(device, SWIGTYPE_p_unsigned_int.getCPtr(sampleRate)));
  }

  public static MAL_IO_ErrorCode MAL_IO_GetAudioChannels(long device, SWIGTYPE_p_unsigned_short channels) {
    // Count through an unsigned short cell.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_GetAudioChannels(device, SWIGTYPE_p_unsigned_short.getCPtr(channels)));
  }

  public static MAL_IO_ErrorCode MAL_IO_GetAudioType(long device, SWIGTYPE_p__MAL_AUDIO_DigitalType digitalType) {
    // Opaque pointer.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_GetAudioType(device, SWIGTYPE_p__MAL_AUDIO_DigitalType.getCPtr(digitalType)));
  }

  public static MAL_IO_ErrorCode MAL_IO_SetAudioType(long device, MAL_AUDIO_DigitalType digitalType) {
    // Enum converted first; null throws.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_SetAudioType(device, digitalType.swigValue()));
  }

  public static MAL_IO_ErrorCode MAL_IO_GetAudioDelay(long device, SWIGTYPE_p_unsigned_int audioDelay) {
    // Delay through an unsigned int cell.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_GetAudioDelay(device, SWIGTYPE_p_unsigned_int.getCPtr(audioDelay)));
  }

  public static MAL_IO_ErrorCode MAL_IO_SetAudioDelay(long device, long audioDelay) {
    // Delay as a long.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_SetAudioDelay(device, audioDelay));
  }

  public static MAL_IO_ErrorCode MAL_IO_GetAudioOutputMode(long device, SWIGTYPE_p__MAL_IO_AudioOutputMode digitalAudioOutputModePtr) {
    // Opaque pointer; MAL_IO_GetAudioOutputModeWrapper is the pointer-wrapper alternative.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_GetAudioOutputMode(device, SWIGTYPE_p__MAL_IO_AudioOutputMode.getCPtr(digitalAudioOutputModePtr)));
  }

  public static MAL_IO_ErrorCode MAL_IO_SetAudioOutputMode(long device, MAL_IO_AudioOutputMode digitalAudioOutputMode) {
    // Enum converted first; null throws.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_SetAudioOutputMode(device, digitalAudioOutputMode.swigValue()));
  }

  public static MAL_IO_ErrorCode MAL_IO_SetActiveSpdifMode(long device, short spdifModeIndex) {
    // Index as a short; the getter returns it through a signed short cell.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_SetActiveSpdifMode(device, spdifModeIndex));
  }

  public static MAL_IO_ErrorCode MAL_IO_GetActiveSpdifMode(long device, SWIGTYPE_p_short spdifModeIndex) {
    // Value through a signed short cell.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_GetActiveSpdifMode(device, SWIGTYPE_p_short.getCPtr(spdifModeIndex)));
  }

  public static MAL_IO_ErrorCode MAL_IO_GetAnalogVideoType(long device, SWIGTYPE_p__MAL_IO_AnalogVideoType type) {
    // Opaque pointer; MAL_IO_GetAnalogVideoTypeWrapper is the pointer-wrapper alternative.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_GetAnalogVideoType(device, SWIGTYPE_p__MAL_IO_AnalogVideoType.getCPtr(type)));
  }

  public static MAL_IO_ErrorCode MAL_IO_SetAnalogVideoType(long device, MAL_IO_AnalogVideoType type) {
    // Enum converted first; null throws.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_SetAnalogVideoType(device, type.swigValue()));
  }

  public static MAL_IO_ErrorCode MAL_IO_IsConnected(long device, SWIGTYPE_p_int isConnected) {
    // State through a signed int cell.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_IsConnected(device, SWIGTYPE_p_int.getCPtr(isConnected)));
  }

  public static MAL_IO_ErrorCode MAL_IO_IsActive(long device, SWIGTYPE_p_int isActive) {
    // State through a signed int cell.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_IsActive(device, SWIGTYPE_p_int.getCPtr(isActive)));
  }

  public static MAL_IO_ErrorCode MAL_IO_IsInput(long device, SWIGTYPE_p_int isInput) {
    // State through a signed int cell.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_IsInput(device, SWIGTYPE_p_int.getCPtr(isInput)));
  }

  public static MAL_IO_ErrorCode MAL_IO_IsOutput(long device, SWIGTYPE_p_int isOutput) {
    // State through a signed int cell.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_IsOutput(device, SWIGTYPE_p_int.getCPtr(isOutput)));
  }

  public static MAL_IO_ErrorCode MAL_IO_IsArcCapable(long device, SWIGTYPE_p_int isArcCapable) {
    // State through a signed int cell.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_IsArcCapable(device, SWIGTYPE_p_int.getCPtr(isArcCapable)));
  }

  public static MAL_IO_ErrorCode MAL_IO_IsCecCapable(long device, SWIGTYPE_p_int isCecCapable) {
    // State through a signed int cell.
    return MAL_IO_ErrorCode.swigToEnum(malJNI.MAL_IO_IsCecCapable(device, SWIGTYPE_p_int.getCPtr(isCecCapable)));
  }

    /*
     * Class that maps to native JNI functions. JNI bindings are not used directly
     * but are rather accessed via this class.
     */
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

    /*
     * Static entry points over malJNI. Each method turns Java wrapper objects into native addresses
     * with getCPtr, and native integer codes into enum constants with swigToEnum. None of them keeps
     * state of its own.
     */
	// DRM
	
	public static MAL_DRM_LIBRARY MAL_DRM_GetDrmLibraryType()
	{
		// Here swigToEnum yields a MAL_DRM_LIBRARY, not an error code, so the result can be passed
		// to MAL_DRM_InitDrmLib.
		return MAL_DRM_LIBRARY.swigToEnum(malJNI.MAL_DRM_GetDrmLibraryType());
	}
	
	public static int MAL_DRM_setServiceRegistration(MAL_DRM_ServiceRegistration registrationService)
	{
		// Returns the native int unmapped; the struct goes by address and object.
		return malJNI.MAL_DRM_setServiceRegistration(
				MAL_DRM_ServiceRegistration.getCPtr(registrationService), registrationService);
	}
	
	public static int MAL_DRM_setDrmKeyResponse(long drmSessionDataHandler, String response)
	{
		// The handler is a long and the response a String; the result is the native int unmapped.
		return malJNI.MAL_DRM_setDrmKeyResponse(drmSessionDataHandler, response);
	}
	
	public static int MAL_DRM_setDrmProvisionResponse(long drmSessionDataHandler, String response)
	{
		// Same shape as the key response.
		return malJNI.MAL_DRM_setDrmProvisionResponse(drmSessionDataHandler,response);
	}
	
	// Logo Manager
	public static MAL_LM_ErrorCode MAL_LM_Init()
	{
		// Codes use MAL_LM_ErrorCode.
		return MAL_LM_ErrorCode.swigToEnum(malJNI.MAL_LM_Init());
	}
	
	public static MAL_LM_ErrorCode MAL_LM_Term()
	{
		// Counterpart of MAL_LM_Init.
		return MAL_LM_ErrorCode.swigToEnum(malJNI.MAL_LM_Term());
	}
	
	public static long MAL_LM_findLogoID(	long JNIif_network_id, 
			long JNIif_service_id, 
			long JNIif_type)
	{
		// Returns the id directly as a long, with no error code; all three arguments are longs, so
		// a swapped pair compiles.
		return malJNI.MAL_LM_findLogoID(JNIif_network_id, JNIif_service_id, JNIif_type);
	}

	// EMM
	public static int MAL_EMM_Init()
	{
		// Returns the native int unmapped.
		return malJNI.MAL_EMM_Init();
	}
	
	public static int MAL_EMM_Terminate()
	{
		// Counterpart of MAL_EMM_Init, also unmapped.
		return malJNI.MAL_EMM_Terminate();
	}
	
	public static int MAL_EMM_RegisterCallback(SWIGTYPE_p_f_int_p_void__int callback)
	{
		// Registered by native function address.
		return malJNI.MAL_EMM_RegisterCallback(SWIGTYPE_p_f_int_p_void__int.getCPtr(callback));
	}
	
	public static int MAL_EMM_UnregisterCallback() 
	{
		// No argument, so there is no choice of which callback to remove.
		return malJNI.MAL_EMM_UnregisterCallback();
	}

	public static void MAL_UH_LOGGER_WatchTask(SWIGTYPE_p_void taskPtr)
	{
		// Crosses as an untyped address; returns nothing.
		malJNI.MAL_UH_LOGGER_WatchTask(SWIGTYPE_p_void.getCPtr(taskPtr));
	}

	public static void MAL_UH_LOGGER_NTT_Set_HDDManufacturer(String manufacturer)
	{
		// Returns nothing, so the caller gets no status.
		malJNI.MAL_UH_LOGGER_NTT_Set_HDDManufacturer(manufacturer);
	}

	public static void MAL_UH_LOGGER_NTT_Set_HDDProduct(String product)
	{
		// Same shape as the manufacturer setter.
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
		// logType.swigValue() throws for null first.
		return MAL_UH_LOGGER_ErrorCode.swigToEnum(malJNI.MAL_UH_LOGGER_CollectFilesForUpload(logType.swigValue()));
	}
	
	public static MAL_UH_LOGGER_ErrorCode MAL_UH_LOGGER_DeleteLogFile(MAL_UH_LOGGER_LogType logType)
	{
		// Same enum-first pattern.
		return MAL_UH_LOGGER_ErrorCode.swigToEnum(malJNI.MAL_UH_LOGGER_DeleteLogFile(logType.swigValue()));
	}

	public static MAL_UH_LOGGER_ErrorCode MAL_UH_LOGGER_RegisterCallback(SWIGTYPE_p_f_enum__MAL_UH_LOGGER_EventType_p_void__void callbackFunction)
	{
		// Registered by native function address.
		return MAL_UH_LOGGER_ErrorCode.swigToEnum(malJNI.MAL_UH_LOGGER_RegisterCallback(
                SWIGTYPE_p_f_enum__MAL_UH_LOGGER_EventType_p_void__void
	                .getCPtr(callbackFunction)));
	}

	public static MAL_UH_LOGGER_ErrorCode MAL_UH_LOGGER_UnregisterCallback(SWIGTYPE_p_f_enum__MAL_UH_LOGGER_EventType_p_void__void callbackFunction)
	{
		// Pass the same address as at registration.
		return MAL_UH_LOGGER_ErrorCode.swigToEnum(malJNI.MAL_UH_LOGGER_UnregisterCallback(
                SWIGTYPE_p_f_enum__MAL_UH_LOGGER_EventType_p_void__void
	                .getCPtr(callbackFunction)));
	}
	
	public static MAL_DIAG_ErrorCode MAL_DIAG_RegisterCallback(SWIGTYPE_p_f_enum__MAL_DIAG_EventType_p_void__void callbackFunction)
	{
		// Registered by native function address; codes use MAL_DIAG_ErrorCode.
		return MAL_DIAG_ErrorCode.swigToEnum(malJNI.MAL_DIAG_RegisterCallback(
                SWIGTYPE_p_f_enum__MAL_DIAG_EventType_p_void__void
                        .getCPtr(callbackFunction)));
	}

	public static MAL_DIAG_ErrorCode MAL_DIAG_UnregisterCallback(SWIGTYPE_p_f_enum__MAL_DIAG_EventType_p_void__void callbackFunction)
	{
		// Pass the same address as at registration.
		return MAL_DIAG_ErrorCode.swigToEnum(malJNI.MAL_DIAG_UnregisterCallback(
                SWIGTYPE_p_f_enum__MAL_DIAG_EventType_p_void__void
                        .getCPtr(callbackFunction)));
	}

	
	/**
	 * Allocates one native int cell for out-parameters.
	 */
	public static SWIGTYPE_p_int new_intp() {
		long cPtr = malJNI.new_intp();
		// A zero address becomes null instead of a wrapper around address 0, so check for null
		// before passing the cell on.
		return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
	}

	/**
	 * The cell starts at value rather than at whatever the fresh memory holds.
	 */
	public static SWIGTYPE_p_int copy_intp(int value) {
		long cPtr = malJNI.copy_intp(value);
		return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
	}
  
	public static void delete_intp(SWIGTYPE_p_int obj) {
		// After this the wrapper still holds the old address, since nothing here clears it; do not
		// pass it to any other call.
		malJNI.delete_intp(SWIGTYPE_p_int.getCPtr(obj));
	}

	public static void intp_assign(SWIGTYPE_p_int obj, int value) {
		// Writes value into the cell, for calls that read a cell as input.
		malJNI.intp_assign(SWIGTYPE_p_int.getCPtr(obj), value);
	}

	public static int intp_value(SWIGTYPE_p_int obj) {
		// Reads the cell; call it after the call that fills it has returned.
		return malJNI.intp_value(SWIGTYPE_p_int.getCPtr(obj));
	}

	public static SWIGTYPE_p_unsigned_int new_uintp() {
		// A zero address becomes null; check before use.
		long cPtr = malJNI.new_uintp();
		return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_int(cPtr, false);
	}

	/**
	 * Only 0 to 4294967295 fits the C unsigned int behind the cell, though the Java long can hold
	 * more.
	 */
	public static SWIGTYPE_p_unsigned_int copy_uintp(long value) {
		long cPtr = malJNI.copy_uintp(value);
		return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_int(cPtr, false);
	}

	public static void delete_uintp(SWIGTYPE_p_unsigned_int obj) {
		// The wrapper keeps its old address afterwards; do not reuse it.
		malJNI.delete_uintp(SWIGTYPE_p_unsigned_int.getCPtr(obj));
	}

	public static void uintp_assign(SWIGTYPE_p_unsigned_int obj, long value) {
		// Same range rule as copy_uintp.
		malJNI.uintp_assign(SWIGTYPE_p_unsigned_int.getCPtr(obj), value);
	}

	public static long uintp_value(SWIGTYPE_p_unsigned_int obj) {
		// Returned as a long so values above 2147483647 keep their value.
		return malJNI.uintp_value(SWIGTYPE_p_unsigned_int.getCPtr(obj));
	}

	public static SWIGTYPE_p_short new_shortp() {
		long cPtr = malJNI.new_shortp();
		// A zero address becomes null; check before use.
		return (cPtr == 0) ? null : new SWIGTYPE_p_short(cPtr, false);
	}

	public static SWIGTYPE_p_short copy_shortp(short value) {
		// Range is -32768 to 32767.
		long cPtr = malJNI.copy_shortp(value);
		return (cPtr == 0) ? null : new SWIGTYPE_p_short(cPtr, false);
	}

	public static void delete_shortp(SWIGTYPE_p_short obj) {
		// The wrapper keeps its old address afterwards; do not reuse it.
		malJNI.delete_shortp(SWIGTYPE_p_short.getCPtr(obj));
	}

	public static void shortp_assign(SWIGTYPE_p_short obj, short value) {
		// Same range as copy_shortp.
		malJNI.shortp_assign(SWIGTYPE_p_short.getCPtr(obj), value);
	}

	public static short shortp_value(SWIGTYPE_p_short obj) {
		// Read after the filling call returns.
		return malJNI.shortp_value(SWIGTYPE_p_short.getCPtr(obj));
	}


	public static SWIGTYPE_p_unsigned_short new_ushortp() {
		// A zero address becomes null; check before use.
		long cPtr = malJNI.new_ushortp();
		return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_short(cPtr, false);
	}

	/**
	 * value is an int so 0 to 65535 fits; 65535 would not fit a Java short.
	 */
	public static SWIGTYPE_p_unsigned_short copy_ushortp(int value) {
		long cPtr = malJNI.copy_ushortp(value);
		return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_short(cPtr, false);
	}

	public static void delete_ushortp(SWIGTYPE_p_unsigned_short obj) {
		// The wrapper keeps its old address afterwards; do not reuse it.
		malJNI.delete_ushortp(SWIGTYPE_p_unsigned_short.getCPtr(obj));
	}

	public static void ushortp_assign(SWIGTYPE_p_unsigned_short obj, int value) {
		// Same 0 to 65535 range as copy_ushortp.
		malJNI.ushortp_assign(SWIGTYPE_p_unsigned_short.getCPtr(obj), value);
	}

	public static int ushortp_value(SWIGTYPE_p_unsigned_short obj) {
		// Returned as an int for the same reason.
		return malJNI.ushortp_value(SWIGTYPE_p_unsigned_short.getCPtr(obj));
	}

	public static SWIGTYPE_p_unsigned_char new_ucharp() {
		long cPtr = malJNI.new_ucharp();
		// A zero address becomes null; check before use.
		return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
	}

	/**
	 * value is a short so 0 to 255 fits; 200 would not fit a Java byte.
	 */
	public static SWIGTYPE_p_unsigned_char copy_ucharp(short value) {
		long cPtr = malJNI.copy_ucharp(value);
		return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
	}

	public static void delete_ucharp(SWIGTYPE_p_unsigned_char obj) {
		// The wrapper keeps its old address afterwards; do not reuse it.
		malJNI.delete_ucharp(SWIGTYPE_p_unsigned_char.getCPtr(obj));
	}

	
	public static void ucharp_assign(SWIGTYPE_p_unsigned_char obj, short value) 
	{
		// Same 0 to 255 range.
		malJNI.ucharp_assign(SWIGTYPE_p_unsigned_char.getCPtr(obj), value);
	}

	public static short ucharp_value(SWIGTYPE_p_unsigned_char obj) {
		// Returned as a short for the same reason.
		return malJNI.ucharp_value(SWIGTYPE_p_unsigned_char.getCPtr(obj));
	}

	public static SWIGTYPE_p_double new_doublep() {
		long cPtr = malJNI.new_doublep();
		// A zero address becomes null; check before use.
		return (cPtr == 0) ? null : new SWIGTYPE_p_double(cPtr, false);
	}

	/**
	 * The cell starts at value.
	 */
	public static SWIGTYPE_p_double copy_doublep(double value) {
		long cPtr = malJNI.copy_doublep(value);
		return (cPtr == 0) ? null : new SWIGTYPE_p_double(cPtr, false);
	}

	public static void delete_doublep(SWIGTYPE_p_double obj) {
		// The wrapper keeps its old address afterwards; do not reuse it.
		malJNI.delete_doublep(SWIGTYPE_p_double.getCPtr(obj));
	}

	public static void doublep_assign(SWIGTYPE_p_double obj, double value) {
		// Writes value into the cell.
		malJNI.doublep_assign(SWIGTYPE_p_double.getCPtr(obj), value);
	}

	public static double doublep_value(SWIGTYPE_p_double obj) {
		// Read after the filling call returns.
		return malJNI.doublep_value(SWIGTYPE_p_double.getCPtr(obj));
	}




	public static int MAL_US_GetOffTimerRepeatWrapper(MAL_TIMER_RepeatModePointerWrapper repeatMode) {
		// Passes the Java wrapper object itself and returns the raw int, unlike
		// MAL_US_GetOffTimerRepeat, which uses an opaque pointer and an enum result.
		return malJNI.MAL_US_GetOffTimerRepeatWrapper(repeatMode);
	}

	public static int MAL_US_GetOnTimerRepeatWrapper(MAL_TIMER_RepeatModePointerWrapper repeatMode) {
		// Pointer-wrapper variant of MAL_US_GetOnTimerRepeat, with a raw int result.
		return malJNI.MAL_US_GetOnTimerRepeatWrapper(repeatMode);
	}


	public static int MAL_US_GetSubtitleModeWrapper(MAL_SUB_SubtitleModePointerWrapper subtitle_mode) {
		// Pointer-wrapper variant of MAL_US_GetSubtitleMode.
		return malJNI.MAL_US_GetSubtitleModeWrapper(subtitle_mode);
	}

	public static int MAL_US_GetSubtitleTypeWrapper(MAL_SUB_SubtitleTypePointerWrapper subtitle_type) {
		// Pointer-wrapper variant of MAL_US_GetSubtitleType.
		return malJNI.MAL_US_GetSubtitleTypeWrapper(subtitle_type);
	}

	public static int MAL_PVR_GetRecordListSortOrderWrapper(MAL_PVR_PvrSortOrderPointerWrapper sort_order) {
		// Pointer-wrapper variant of MAL_PVR_GetRecordListSortOrder.
		return malJNI.MAL_PVR_GetRecordListSortOrderWrapper(sort_order);
	}

	public static int MAL_PVR_GetMediaListSortOrderWrapper(MAL_PVR_PvrSortOrderPointerWrapper sort_order) {
		// Pointer-wrapper variant of MAL_PVR_GetMediaListSortOrder.
		return malJNI.MAL_PVR_GetMediaListSortOrderWrapper(sort_order);
	}

	public static int MAL_PVR_GetRecordListSortModeWrapper(MAL_PVR_PvrSortModePointerWrapper sort_mode) {
		// Pointer-wrapper variant of MAL_PVR_GetRecordListSortMode.
		return malJNI.MAL_PVR_GetRecordListSortModeWrapper(sort_mode);
	}

	public static int MAL_PVR_GetMediaListSortModeWrapper(MAL_PVR_PvrSortModePointerWrapper sort_mode) {
		// Pointer-wrapper variant of MAL_PVR_GetMediaListSortMode.
		return malJNI.MAL_PVR_GetMediaListSortModeWrapper(sort_mode);
	}

	public static int MAL_PVR_GetRecordTypeWrapper(int record_id, MAL_PVR_PvrRecordTypePointerWrapper record_type) {
		// record_id is an int here, whereas MAL_PVR_GetRecordType takes a long id.
		return malJNI.MAL_PVR_GetRecordTypeWrapper(record_id, record_type);
	}



	public static int MAL_AUDIO_GetVolumeModeWrapper(int output_device_id, MAL_AUDIO_VolumeModePointerWrapper mode) {
		// output_device_id is an int, unlike the long handle of MAL_AUDIO_GetVolumeMode.
		return malJNI.MAL_AUDIO_GetVolumeModeWrapper(output_device_id, mode);
	}



	public static int MAL_VIDEO_GetAFDModeWrapper(int pid, MAL_VIDEO_AFDModePointerWrapper afd_mode) {
		// Pointer-wrapper variant of MAL_VIDEO_GetAFDMode, with an int first argument.
		return malJNI.MAL_VIDEO_GetAFDModeWrapper(pid, afd_mode);
	}



	public static int MAL_PC_DVB_GetParentalRateWrapper(MAL_PC_DVB_ParentalLockAgePointerWrapper age) {
		// Pointer-wrapper variant of MAL_PC_DVB_GetParentalRate.
		return malJNI.MAL_PC_DVB_GetParentalRateWrapper(age);
	}

	public static int MAL_PC_DVB_GetCurrentProgramParentalWrapper(int service_order, MAL_PC_DVB_ParentalLockAgePointerWrapper age) {
		// Pointer-wrapper variant of MAL_PC_DVB_GetCurrentProgramParental.
		return malJNI.MAL_PC_DVB_GetCurrentProgramParentalWrapper(service_order, age);
	}

	public static int MAL_SOUND_GetAudioChannelModeWrapper(int sound_config, MAL_SOUND_AudioChannelModePointerWrapper audio_channel_mode) {
		// Pointer-wrapper variant of MAL_SOUND_GetAudioChannelMode.
		return malJNI.MAL_SOUND_GetAudioChannelModeWrapper(sound_config, audio_channel_mode);
	}


	public static int MAL_SOUND_GetSoundModeWrapper(MAL_SOUND_SoundModePointerWrapper sound_mode) {
		// Pointer-wrapper variant of MAL_SOUND_GetSoundMode.
		return malJNI.MAL_SOUND_GetSoundModeWrapper(sound_mode);
	}

	public static int MAL_PICTURE_GetAspectRatioModeWrapper(int picture_config, MAL_PICTURE_AspectRatioModePointerWrapper mode) {
		// Pointer-wrapper variant of MAL_PICTURE_GetAspectRatioMode.
		return malJNI.MAL_PICTURE_GetAspectRatioModeWrapper(picture_config, mode);
	}

	public static int MAL_PICTURE_GetNoiseReductionModeWrapper(int picture_config, MAL_PICTURE_NoiseReductionModePointerWrapper noise_reduction) {
		// Pointer-wrapper variant of MAL_PICTURE_GetNoiseReductionMode.
		return malJNI.MAL_PICTURE_GetNoiseReductionModeWrapper(picture_config, noise_reduction);
	}

	public static int MAL_PICTURE_GetFineMotionModeWrapper(int picture_config, MAL_PICTURE_PictureFineMotionModePointerWrapper fine_motion_mode) {
		// Pointer-wrapper variant of MAL_PICTURE_GetFineMotionMode.
		return malJNI.MAL_PICTURE_GetFineMotionModeWrapper(picture_config, fine_motion_mode);
	}

	public static int MAL_PICTURE_GetPictureModeWrapper(int picture_config, MAL_PICTURE_PictureModePointerWrapper picture_mode) {
		// Pointer-wrapper variant of MAL_PICTURE_GetPictureMode.
		return malJNI.MAL_PICTURE_GetPictureModeWrapper(picture_config, picture_mode);
	}

	public static int MAL_PICTURE_GetColorTemperatureModeWrapper(int picture_config, MAL_PICTURE_PictureColorTemperatureModePointerWrapper color_temperature_mode) {
		// Pointer-wrapper variant of MAL_PICTURE_GetColorTemperatureMode.
		return malJNI.MAL_PICTURE_GetColorTemperatureModeWrapper(picture_config, color_temperature_mode);
	}

	public static int MAL_PICTURE_GetDeblockingModeWrapper(int picture_config, MAL_PICTURE_PictureDeblockingModePointerWrapper deblocking_mode) {
		// Pointer-wrapper variant of MAL_PICTURE_GetDeblockingMode.
		return malJNI.MAL_PICTURE_GetDeblockingModeWrapper(picture_config, deblocking_mode);
	}

	public static int MAL_PICTURE_GetDeinterlacingModeWrapper(int picture_config, MAL_PICTURE_PictureDeinterlacingModePointerWrapper deinterlacing_mode) {
		// Pointer-wrapper variant of MAL_PICTURE_GetDeinterlacingMode.
		return malJNI.MAL_PICTURE_GetDeinterlacingModeWrapper(picture_config, deinterlacing_mode);
	}

	public static int MAL_PICTURE_GetFilmModeWrapper(int picture_config, MAL_PICTURE_FilmModeDetectionPointerWrapper film_mode) {
		// Pointer-wrapper variant of MAL_PICTURE_GetFilmMode.
		return malJNI.MAL_PICTURE_GetFilmModeWrapper(picture_config, film_mode);
	}

	public static int MAL_IO_GetInputAspectRatioWrapper(int output_id, MAL_IO_AspectRatioPointerWrapper ratio) {
		// Pointer-wrapper variant of MAL_IO_GetInputAspectRatio.
		return malJNI.MAL_IO_GetInputAspectRatioWrapper(output_id, ratio);
	}

	public static int MAL_IO_GetActiveSpdifModeWrapper(int output_id, MAL_IO_SpdifModePointerWrapper mode) {
		// Pointer-wrapper variant of MAL_IO_GetActiveSpdifMode.
		return malJNI.MAL_IO_GetActiveSpdifModeWrapper(output_id, mode);
	}

	public static int MAL_IO_GetAudioOutputModeWrapper(int output_id, MAL_IO_AudioOutputModePointerWrapper mode) {
		// Pointer-wrapper variant of MAL_IO_GetAudioOutputMode.
		return malJNI.MAL_IO_GetAudioOutputModeWrapper(output_id, mode);
	}

	public static int MAL_IO_GetAnalogVideoTypeWrapper(int output_id, MAL_IO_AnalogVideoTypePointerWrapper type) {
		// Pointer-wrapper variant of MAL_IO_GetAnalogVideoType.
		return malJNI.MAL_IO_GetAnalogVideoTypeWrapper(output_id, type);
	}

	public static int MAL_IO_GetVideoScanningWrapper(int output_id, MAL_IO_VideoScanningPointerWrapper mode) {
		// Pointer-wrapper variant of MAL_IO_GetVideoScanning.
		return malJNI.MAL_IO_GetVideoScanningWrapper(output_id, mode);
	}

	public static int MAL_REMINDER_GetTypeWrapper(int id, MAL_REMINDER_ReminderTypePointerWrapper type) {
		// Pointer-wrapper variant of MAL_REMINDER_GetType.
		return malJNI.MAL_REMINDER_GetTypeWrapper(id, type);
	}




	/**
	 * Allocates nelements native ints and returns them under the same type as a single int cell,
	 * so the array can be passed wherever an int pointer is expected.
	 */
	public static SWIGTYPE_p_int new_int_array(int nelements) {
		long cPtr = malJNI.new_int_array(nelements);
		// A zero address becomes null; check before use.
		return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
	}

	public static void delete_int_array(SWIGTYPE_p_int ary) {
		// The wrapper keeps its old address afterwards; do not reuse it.
		malJNI.delete_int_array(SWIGTYPE_p_int.getCPtr(ary));
	}

	public static int int_array_getitem(SWIGTYPE_p_int ary, int index) {
		// index is not checked against nelements here; after new_int_array(4), only 0 to 3 are
		// inside the array.
		return malJNI.int_array_getitem(SWIGTYPE_p_int.getCPtr(ary), index);
	}

	public static void int_array_setitem(SWIGTYPE_p_int ary, int index, int value) {
		// Same unchecked index rule as int_array_getitem.
		malJNI.int_array_setitem(SWIGTYPE_p_int.getCPtr(ary), index, value);
	}


	public static SWIGTYPE_p_unsigned_int new_unsigned_int_array(int nelements) {
		long cPtr = malJNI.new_unsigned_int_array(nelements);
		// A zero address becomes null; check before use.
		return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_int(cPtr, false);
	}

	public static void delete_unsigned_int_array(SWIGTYPE_p_unsigned_int ary) {
		// The wrapper keeps its old address afterwards; do not reuse it.
		malJNI.delete_unsigned_int_array(SWIGTYPE_p_unsigned_int.getCPtr(ary));
	}

	public static long unsigned_int_array_getitem(SWIGTYPE_p_unsigned_int ary, int index) {
		// Returned as a long so values above 2147483647 keep their value; the index is not
		// checked.
		return malJNI.unsigned_int_array_getitem(SWIGTYPE_p_unsigned_int.getCPtr(ary), index);
	}

	public static void unsigned_int_array_setitem(SWIGTYPE_p_unsigned_int ary, int index, long value) {
		// Only 0 to 4294967295 fits each element; the index is not checked.
		malJNI.unsigned_int_array_setitem(SWIGTYPE_p_unsigned_int.getCPtr(ary), index, value);
	}

}
