package com.selririx.jni;

/**
 * Static facade over malJNI. Each method passes its arguments to the native call of the same name.
 * Where the native side returns a status, swigToEnum turns that integer into the matching
 * error-code constant. The class holds no state of its own. Implementing malConstants makes the
 * shared constants reachable as plain names on this class.
 */
public class mal implements malConstants {

    /**
     * Returns is content is live
     * 
     * @param handle - MediaPlayer ID
     * @return int
     */
    public static int MAL_ONDEMAND_getIsLive(long handle) {
        // The native integer comes back unconverted, unlike the enum-returning calls, so callers
        // read its meaning themselves.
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
        // The count goes to native code unchanged. The returned status is the only sign here of
        // whether it was accepted.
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
        // maxTime is read in whatever unit timeUnit names. For example, 30 with a seconds unit and
        // 30000 with a milliseconds unit describe the same limit.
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
        // This setter covers dynamic manifests only. Static manifests have their own retry-count
        // setter.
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
        // As with the manifest timeout, maxTime is interpreted in the unit given by timeUnit.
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
        // This setter covers static manifests only. Dynamic manifests have their own retry-count
        // setter.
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
        // maxTime is interpreted in the unit given by timeUnit, as in the dynamic-manifest
        // variant.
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
        // Unlike the download-time setters, no unit argument is taken here, and segment and
        // manifest connection timeouts are set through separate calls.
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
        // This is the manifest counterpart of the segment connection timeout, and it also takes no
        // unit argument.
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
        // Bitrates are in bits per second, so 5 Mbit/s is passed as 5000000, not 5000 or 5.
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
        // The unit is bits per second, as for the start bitrate.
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
        // The unit is bits per second, so a ceiling of 8 Mbit/s is 8000000.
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
        // The unit is bits per second, so a floor of 1.5 Mbit/s is 1500000.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_SetMinBitrate(handle, bitrate));
    }

    /**
     * Set update period for current position.
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_SetUpdatePeriodForCurrentPosition(
            int setUpdatePeriod) {
        // No handle is taken, so the period is not bound to one MediaPlayer ID. The int is passed
        // as given.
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
        // The interval is in milliseconds, so refreshing every 2 seconds means passing 2000.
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
        // The delay is in milliseconds, so 500 waits half a second before a refresh is retried.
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
        // This counts segments, not time, so 3 means three segments back from the live edge.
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
        // The strings and the port go to native code as given. This method applies no range check
        // to port.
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
        // The timestamp is a double, so fractional positions such as 12.5 can be requested.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_Jump(handle, newTimestamp));
    }

    /**
     * Is jump in progress
     * 
     * @return int
     */
    public static int MAL_ONDEMAND_IsJumpInprogress() {
        // No handle is taken, so the state reported is not tied to one MediaPlayer ID. The raw
        // native int is returned.
        return malJNI.MAL_ONDEMAND_IsJumpInprogress();
    }

    /**
     * Notify OnDemand proxy that jump is completed
     */
    public static void MAL_ONDEMAND_JumpCompleted() {
        // There is no handle and no return value, so nothing here tells the caller whether the
        // notification took effect.
        malJNI.MAL_ONDEMAND_JumpCompleted();
    }

    /**
     * gets duration.
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_GetDuration(long handle, SWIGTYPE_p_double duration) {
        // duration is an out-parameter. Only its native address is passed, and the value is read
        // back through the same wrapper after the call.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_GetDuration(handle, SWIGTYPE_p_double.getCPtr(duration)));
    }

    /**
     * gets current position.
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_GetPosition(long handle, SWIGTYPE_p_double timeStamp) {
        // timeStamp is an out-parameter read back through its wrapper after the call. It is a
        // double, matching duration.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_GetPosition(handle, SWIGTYPE_p_double.getCPtr(timeStamp)));
    }

    /**
     * gets seekable range.
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_GetSeekableRange(long handle, SWIGTYPE_p_int start, SWIGTYPE_p_int end) {
        // start and end are two separate out-addresses. They are ints, while duration and position
        // are doubles.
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
        // All headers travel as a single string.
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_SetHttpHeaders(handle,
                headers));
    }

    /**
     * Force stop current download.
     * 
     * @return MAL_ONDEMAND_ErrorCode
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_ForceStopDownload() {
        // No handle is taken, so this is not aimed at one MediaPlayer ID.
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
        // The number of events is written through the eventCount address. ReleaseEventList is the
        // counterpart that frees the list.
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
        // type.swigValue() runs before the native call, so a null type throws NullPointerException
        // in Java. The filter proxy is passed together with its address so it stays reachable
        // while native code reads it.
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
        // Only the native address of the callback wrapper crosses into native code, next to
        // userVal.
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
        // This takes the same callback and userVal pair as registration.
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
        // Acquisition is addressed by filterId, as set through MAL_EPG_SetFilter.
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
        // The filterId matches the one acquisition was started with.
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
        // eventData is passed both as its address and as the proxy itself, so it stays reachable
        // while native code fills it. Its contents count only on a success code.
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
        // The count is written through the numberOfEvents address. svcId narrows the count to one
        // service.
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
        // This counterpart of MAL_EPG_CreateEventList takes a filterId, while creation takes none.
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
        // A null eventType throws NullPointerException at swigValue() before any native work.
        // eventData stays reachable because its proxy is passed next to its address.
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
        // A Java short holds -32768 to 32767, so an original network ID above 32767 can only be
        // passed in its wrapped form. For example, 40000 becomes -25536.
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
        // Here svcId is an int, while the other EPG service identifiers are longs. eventType is
        // converted with swigValue().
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
        // The event proxy is passed with its address so the structure stays reachable while native
        // code fills it.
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
        // The linkage is written through the given unsigned-int address.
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
        // windowId receives the new window handle through its address. The time proxy is passed
        // next to its address so it stays reachable during the call.
        return MAL_EPG_ErrorCode.swigToEnum(malJNI.MAL_EPG_CreateWindow(serviceId, SWIGTYPE_p_int.getCPtr(windowId), mal_time.getCPtr(time), time, bAccurateStart));
    }

    /**
     * Collect present/following EPG data for current Multiplex.
     * @param origNwid original network id
     * 
     * @return int - return code.
    */
    public static int MAL_EPG_CollectPresentFollowingCurrentMultiplex(int origNwid){
        // The raw native int is returned rather than an error-code enum.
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
        // This is the release counterpart of MAL_EPG_GetPresentFollowingAnySID, with the same
        // filterId and origNwId. The short wrapping rule for origNwId applies here too.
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
        // The count is written through the unsigned-short address.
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
        // The country enum is passed as a plain int.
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
        // The country comes back as an unsigned-short value written through the address, not as an
        // enum object.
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
        // The ONID is written through the int address.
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
        // isEnabled follows the 0-disables rule. updateSystemTime is passed to native code as
        // given.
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
        // The state is written through the int address.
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
        // A null mode throws NullPointerException at swigValue() before the native call.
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
        // The mode comes back as a raw unsigned byte through the address, not as a
        // MAL_US_TimeDateMode constant.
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
        // dateAndTime is passed both as its address and as the proxy so it stays reachable while
        // native code reads it.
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
        // The same proxy receives the time and date. Its fields count only on a success code.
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
        // The offset is in minutes from UTC, so UTC+1 is 60, UTC-5 is -300 and UTC+5:30 is 330.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_SetTimeZone(offset));
    }

    /**
     * Get time zone.
     * 
     * @param offset - Contains offset of UTC in minutes if return code is MAL_US_ERRCODE_SUCCESS.
     * @return MAL_US_ErrorCode - return code.
     */
    public static MAL_US_ErrorCode MAL_US_GetTimeZone(SWIGTYPE_p_int offset) {
        // The offset is written through the int address in minutes, the same unit as the setter.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_GetTimeZone(SWIGTYPE_p_int.getCPtr(offset)));
    }


    /*
     * Calculate day of week for given date and time.
     * @param time - Date and time.
     * @param dayOfWeek - Contains day of week if return code is MAL_US_ERRCODE_SUCCESS.
     * @return MAL_US_ErrorCode - return code.
     */
    public static MAL_US_ErrorCode MAL_US_CalculateDayOfWeek(mal_time time, SWIGTYPE_p_uint8_t dayOfWeek) {
        // The day of the week is written through an 8-bit address. The time proxy stays reachable
        // during the call because it is passed next to its address.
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
        // enable follows the 0-disables rule.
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
        // The flag is written through the int address.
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
        // The count is written through the unsigned-short address.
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
        // The language enum is passed as a plain int.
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
        // The language comes back as an unsigned-short value through the address.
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
        // The language enum is passed as a plain int, as in MAL_US_SetLanguage.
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
        // The language comes back as an unsigned-short value through the address.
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
        // The language enum is passed as a plain int.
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
        // The language comes back as an unsigned-short value through the address.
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
        // enable follows the 0-disables rule.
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
        // The flag is written through the int address.
        return MAL_US_ErrorCode.swigToEnum(malJNI.MAL_US_IsAutomaticSubtitleDisplay(SWIGTYPE_p_int.getCPtr(enabled)));
    }

}
