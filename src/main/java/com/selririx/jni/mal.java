package com.selririx.jni;

/**
 * Every method forwards to the matching malJNI entry and maps the returned int to its module's
 * error-code enum. No state is kept here, so any rule about call order or pairing lives on the
 * native side.
 */
public class mal implements malConstants {

    public static void MAL_SC_BML_ResidentAppParamsFree(MAL_SC_BML_ResidentAppParams params) {
        // The proxy is passed along with its raw pointer so the Java object stays reachable, and
        // cannot be finalized, while native code still uses that pointer.
        malJNI.MAL_SC_BML_ResidentAppParamsFree(MAL_SC_BML_ResidentAppParams.getCPtr(params), params);
    }

    public static MAL_ErrorCode MAL_Init() {
        return MAL_ErrorCode.swigToEnum(malJNI.MAL_Init());
    }

    public static MAL_ErrorCode MAL_setUserdataPath(java.lang.String path) {
        return MAL_ErrorCode.swigToEnum(malJNI.MAL_setUserdataPath(path));
    }

    public static MAL_ErrorCode MAL_Terminate() {
        return MAL_ErrorCode.swigToEnum(malJNI.MAL_Terminate());
    }

    public static MAL_ErrorCode MAL_FactoryReset() {
        return MAL_ErrorCode.swigToEnum(malJNI.MAL_FactoryReset());
    }

    /**
     * on is passed through as an int unchanged, and this wrapper assigns no meaning to particular
     * values.
     */
    public static MAL_ErrorCode MAL_FactoryMode(int on) {
        return MAL_ErrorCode.swigToEnum(malJNI.MAL_FactoryMode(on));
    }

    public static MAL_ErrorCode MAL_SendDebugCommand(java.lang.String command) {
        return MAL_ErrorCode.swigToEnum(malJNI.MAL_SendDebugCommand(command));
    }

    /**
     * Only the native address of count crosses into malJNI, and the return value carries just the
     * error code. The count therefore comes back through that pointer, and the caller should read
     * it only after checking the error code.
     */
    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetFrontendNumber(SWIGTYPE_p_unsigned_int count) {
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetFrontendNumber(SWIGTYPE_p_unsigned_int.getCPtr(count)));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetMassStorageNumber(SWIGTYPE_p_unsigned_int count) {
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetMassStorageNumber(SWIGTYPE_p_unsigned_int.getCPtr(count)));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetDemuxNumber(SWIGTYPE_p_unsigned_int count) {
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetDemuxNumber(SWIGTYPE_p_unsigned_int.getCPtr(count)));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetDecoderNumber(SWIGTYPE_p_unsigned_int count) {
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetDecoderNumber(SWIGTYPE_p_unsigned_int.getCPtr(count)));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetInputOutputNumber(SWIGTYPE_p_unsigned_int count) {
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetInputOutputNumber(SWIGTYPE_p_unsigned_int.getCPtr(count)));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetFrontendDescriptor(long id, MAL_ROUTE_FrontendDescriptor descriptor) {
        // id is a Java long so that every unsigned 32-bit value fits, from 0 to 4294967295. The
        // descriptor proxy is passed next to its pointer to keep it alive for the duration of the
        // call.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetFrontendDescriptor(id, MAL_ROUTE_FrontendDescriptor.getCPtr(descriptor), descriptor));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetMassStorageDescriptor(long id, MAL_ROUTE_MassStorageDescriptor descriptor) {
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetMassStorageDescriptor(id, MAL_ROUTE_MassStorageDescriptor.getCPtr(descriptor), descriptor));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetDemuxDescriptor(long id, MAL_ROUTE_DemuxDescriptor descriptor) {
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetDemuxDescriptor(id, MAL_ROUTE_DemuxDescriptor.getCPtr(descriptor), descriptor));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetDecoderDescriptor(long id, MAL_ROUTE_DecoderDescriptor descriptor) {
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetDecoderDescriptor(id, MAL_ROUTE_DecoderDescriptor.getCPtr(descriptor), descriptor));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetInputOutputDescriptor(long id, MAL_ROUTE_IODeviceDescriptor descriptor) {
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetInputOutputDescriptor(id, MAL_ROUTE_IODeviceDescriptor.getCPtr(descriptor), descriptor));
    }

    /**
     * routeId works like count above: the route is handed back through the pointer, not through
     * the return value.
     */
    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetInstallRoute(long index, long outputId, SWIGTYPE_p_unsigned_int routeId) {
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetInstallRoute(index, outputId, SWIGTYPE_p_unsigned_int.getCPtr(routeId)));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetLiveRoute(long index, long inputId, long outputId, SWIGTYPE_p_unsigned_int routeId) {
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetLiveRoute(index, inputId, outputId, SWIGTYPE_p_unsigned_int.getCPtr(routeId)));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetRecordRoute(long index, long inputId, long outputId, SWIGTYPE_p_unsigned_int routeId) {
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetRecordRoute(index, inputId, outputId, SWIGTYPE_p_unsigned_int.getCPtr(routeId)));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetPlaybackRoute(long index, long inputId, long outputId, SWIGTYPE_p_unsigned_int routeId) {
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetPlaybackRoute(index, inputId, outputId, SWIGTYPE_p_unsigned_int.getCPtr(routeId)));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetStreamRoute(long index, long inputId, long outputId, SWIGTYPE_p_unsigned_int routeId) {
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetStreamRoute(index, inputId, outputId, SWIGTYPE_p_unsigned_int.getCPtr(routeId)));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetInputRoute(long index, long outputId, SWIGTYPE_p_unsigned_int routeId) {
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetInputRoute(index, outputId, SWIGTYPE_p_unsigned_int.getCPtr(routeId)));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_ConfigureInstallRoute(long id, MAL_ROUTE_InstallSettings settings) {
        // Configure and GetInstallRouteConfiguration share MAL_ROUTE_InstallSettings, so the same
        // proxy type serves for writing and reading this route's settings.
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_ConfigureInstallRoute(id, MAL_ROUTE_InstallSettings.getCPtr(settings), settings));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_ConfigureLiveRoute(long id, MAL_ROUTE_LiveSettings settings) {
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_ConfigureLiveRoute(id, MAL_ROUTE_LiveSettings.getCPtr(settings), settings));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_ConfigureRecordRoute(long id, MAL_ROUTE_RecordSettings settings) {
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_ConfigureRecordRoute(id, MAL_ROUTE_RecordSettings.getCPtr(settings), settings));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_ConfigurePlaybackRoute(long id, MAL_ROUTE_PlaybackSettings settings) {
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_ConfigurePlaybackRoute(id, MAL_ROUTE_PlaybackSettings.getCPtr(settings), settings));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_ConfigureStreamRoute(long id, MAL_ROUTE_StreamSettings settings) {
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_ConfigureStreamRoute(id, MAL_ROUTE_StreamSettings.getCPtr(settings), settings));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_ConfigureInputRoute(long id, MAL_ROUTE_InputOutputSettings settings) {
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_ConfigureInputRoute(id, MAL_ROUTE_InputOutputSettings.getCPtr(settings), settings));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetInstallRouteConfiguration(long id, MAL_ROUTE_InstallSettings settings) {
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetInstallRouteConfiguration(id, MAL_ROUTE_InstallSettings.getCPtr(settings), settings));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetLiveRouteConfiguration(long id, MAL_ROUTE_LiveSettings settings) {
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetLiveRouteConfiguration(id, MAL_ROUTE_LiveSettings.getCPtr(settings), settings));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetRecordRouteConfiguration(long id, MAL_ROUTE_RecordSettings settings) {
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetRecordRouteConfiguration(id, MAL_ROUTE_RecordSettings.getCPtr(settings), settings));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetPlaybackRouteConfiguration(long id, MAL_ROUTE_PlaybackSettings settings) {
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetPlaybackRouteConfiguration(id, MAL_ROUTE_PlaybackSettings.getCPtr(settings), settings));
    }

    /**
     * The first argument is named index here, while the other configuration getters name it id. It
     * is passed through unchanged either way.
     */
    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetStreamRouteConfiguration(long index, MAL_ROUTE_StreamSettings settings) {
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetStreamRouteConfiguration(index, MAL_ROUTE_StreamSettings.getCPtr(settings), settings));
    }

    public static MAL_ROUTE_ErrorCode MAL_ROUTE_GetInputRouteConfiguration(long id, MAL_ROUTE_InputOutputSettings settings) {
        return MAL_ROUTE_ErrorCode.swigToEnum(malJNI.MAL_ROUTE_GetInputRouteConfiguration(id, MAL_ROUTE_InputOutputSettings.getCPtr(settings), settings));
    }

    public static MAL_RM_ErrorCode MAL_RM_Init() {
        return MAL_RM_ErrorCode.swigToEnum(malJNI.MAL_RM_Init());
    }

    public static MAL_RM_ErrorCode MAL_RM_Term() {
        return MAL_RM_ErrorCode.swigToEnum(malJNI.MAL_RM_Term());
    }

    /**
     * lockId, instance and streamId are unsigned on the native side and are carried as longs so
     * that values above 2147483647 survive the call.
     */
    public static MAL_RM_ErrorCode MAL_RM_GetLiveRoute(long lockId, long instance, long streamId, SWIGTYPE_p_unsigned_int handle) {
        return MAL_RM_ErrorCode.swigToEnum(malJNI.MAL_RM_GetLiveRoute(lockId, instance, streamId, SWIGTYPE_p_unsigned_int.getCPtr(handle)));
    }

    /**
     * swigValue() turns the enum constant into the int the native side expects. A null mediumType
     * throws NullPointerException here, before any native code runs.
     */
    public static MAL_RM_ErrorCode MAL_RM_GetInstallRoute(MAL_RM_MediumType mediumType, SWIGTYPE_p_unsigned_int handle) {
        return MAL_RM_ErrorCode.swigToEnum(malJNI.MAL_RM_GetInstallRoute(mediumType.swigValue(), SWIGTYPE_p_unsigned_int.getCPtr(handle)));
    }

    public static MAL_RM_ErrorCode MAL_RM_GetRecordRoute(long lockId, long instance, SWIGTYPE_p_unsigned_int handle) {
        return MAL_RM_ErrorCode.swigToEnum(malJNI.MAL_RM_GetRecordRoute(lockId, instance, SWIGTYPE_p_unsigned_int.getCPtr(handle)));
    }

    public static MAL_RM_ErrorCode MAL_RM_GetPlaybackRoute(SWIGTYPE_p_unsigned_int handle) {
        return MAL_RM_ErrorCode.swigToEnum(malJNI.MAL_RM_GetPlaybackRoute(SWIGTYPE_p_unsigned_int.getCPtr(handle)));
    }

    public static MAL_RM_ErrorCode MAL_RM_GetSIRoute(java.lang.String streamUrl, SWIGTYPE_p_unsigned_int handle) {
        return MAL_RM_ErrorCode.swigToEnum(malJNI.MAL_RM_GetSIRoute(streamUrl, SWIGTYPE_p_unsigned_int.getCPtr(handle)));
    }

    public static MAL_RM_ErrorCode MAL_RM_GetDLNALiveStreamingRoute(long lockId, long instance, SWIGTYPE_p_unsigned_int handle) {
        return MAL_RM_ErrorCode.swigToEnum(malJNI.MAL_RM_GetDLNALiveStreamingRoute(lockId, instance, SWIGTYPE_p_unsigned_int.getCPtr(handle)));
    }

    public static MAL_RM_ErrorCode MAL_RM_GetDLNAPvrStreamingRoute(SWIGTYPE_p_unsigned_int handle) {
        return MAL_RM_ErrorCode.swigToEnum(malJNI.MAL_RM_GetDLNAPvrStreamingRoute(SWIGTYPE_p_unsigned_int.getCPtr(handle)));
    }

    /**
     * This call takes the handle as a value, while the MAL_RM Get*Route calls take a pointer to
     * it. Pass the number read back from that pointer, not the pointer object.
     */
    public static MAL_RM_ErrorCode MAL_RM_ReleaseRoute(long handle) {
        return MAL_RM_ErrorCode.swigToEnum(malJNI.MAL_RM_ReleaseRoute(handle));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_GetServiceListCount(long lockId, SWIGTYPE_p_unsigned_int count) {
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_GetServiceListCount(lockId, SWIGTYPE_p_unsigned_int.getCPtr(count)));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_GetNumberOfServiceLists(SWIGTYPE_p_unsigned_int count) {
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_GetNumberOfServiceLists(SWIGTYPE_p_unsigned_int.getCPtr(count)));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_GetServiceDesc(long lockId, long index, MAL_SZ_ServiceDesc desc) {
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_GetServiceDesc(lockId, index, MAL_SZ_ServiceDesc.getCPtr(desc), desc));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_GetServiceIndexByLCN(long lockId, long lcn, SWIGTYPE_p_unsigned_int index) {
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_GetServiceIndexByLCN(lockId, lcn, SWIGTYPE_p_unsigned_int.getCPtr(index)));
    }

    /**
     * Two out pointers are passed, and both values come back through them. The error code is the
     * only return value.
     */
    public static MAL_SZ_ErrorCode MAL_SZ_GetActiveService(long lockId, SWIGTYPE_p_unsigned_int index, SWIGTYPE_p_unsigned_int mode) {
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_GetActiveService(lockId, SWIGTYPE_p_unsigned_int.getCPtr(index), SWIGTYPE_p_unsigned_int.getCPtr(mode)));
    }

    /**
     * index and mode are passed as plain values, while MAL_SZ_GetActiveService returns them
     * through pointers.
     */
    public static MAL_SZ_ErrorCode MAL_SZ_StartService(long lockId, long index, long mode) {
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_StartService(lockId, index, mode));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_StopService(long lockId) {
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_StopService(lockId));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_StartPrimer(long lockId, long index, long mode) {
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_StartPrimer(lockId, index, mode));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_StopPrimer(long lockId) {
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_StopPrimer(lockId));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_StartPretune(long lockId, long index, long mode) {
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_StartPretune(lockId, index, mode));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_StopPretune(long lockId) {
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_StopPretune(lockId));
    }

    /**
     * cb wraps the address of a native function that takes an MAL_SZ_EventType and a void pointer.
     * Only that address is passed, so the callback must already exist on the native side.
     */
    public static MAL_SZ_ErrorCode MAL_SZ_RegisterCallback(SWIGTYPE_p_f_enum__MAL_SZ_EventType_p_void__void cb) {
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_RegisterCallback(SWIGTYPE_p_f_enum__MAL_SZ_EventType_p_void__void.getCPtr(cb)));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_UnregisterCallback(SWIGTYPE_p_f_enum__MAL_SZ_EventType_p_void__void cb) {
        // This takes the same wrapper type as the register call, so only a native function address
        // can be passed here as well.
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_UnregisterCallback(SWIGTYPE_p_f_enum__MAL_SZ_EventType_p_void__void.getCPtr(cb)));
    }

    /**
     * newName crosses as a Java String, and any conversion to a native string happens inside
     * malJNI.
     */
    public static MAL_SZ_ErrorCode MAL_SZ_RenameList(long lockId, java.lang.String newName) {
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_RenameList(lockId, newName));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_SortServiceList(long lockId, MAL_SZ_SortCriteria criteria) {
        // As with mediumType, a null criteria fails with NullPointerException in Java and never
        // reaches native code.
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_SortServiceList(lockId, criteria.swigValue()));
    }

    /**
     * filterId and param go through unchanged, and this wrapper checks neither.
     */
    public static MAL_SZ_ErrorCode MAL_SZ_FilterServiceList(long lockId, long filterId, long param) {
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_FilterServiceList(lockId, filterId, param));
    }

    public static MAL_SZ_ErrorCode MAL_SZ_RenameService(long lockId, long index, java.lang.String newName) {
        return MAL_SZ_ErrorCode.swigToEnum(malJNI.MAL_SZ_RenameService(lockId, index, newName));
    }

}
