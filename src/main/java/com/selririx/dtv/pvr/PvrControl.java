/*
 * Bridges the PVR service interface (recording, timeshift, playback, media lists and wake-up
 * timers) to the native mal layer through SWIG wrappers. Each interface call copies Java
 * parameters into freshly allocated native structs or pointer cells, calls one MAL_PVR_* function,
 * reads the results back, frees the native objects and maps the error code to A4TVStatus via
 * malPvrToA4TVStatus. Create methods report the new record handle to listeners through the shared
 * PvrCallbackCaller. Native events reach the same caller through the inner PvrCallbackReceiver,
 * which is attached to the native side while at least one listener is registered. The update
 * methods merge new parameters with the stored record, destroy it and create a replacement.
 */
package com.selririx.dtv.pvr;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.ComediaEngine;
import com.selririx.dtv.framework.Logger;
import com.selririx.dtv.service.RetransmissionType;
import com.selririx.dtv.service.ServiceType;
import com.selririx.dtv.service.SourceType;
import com.selririx.dtv.types.TimeDate;
import com.selririx.dtv.types.TimerRepeatMode;
import com.selririx.jni.JniUtils;
import com.selririx.jni.MAL_PVR_ConflictReportList;
import com.selririx.jni.MAL_PVR_ErrorCode;
import com.selririx.jni.MAL_PVR_FilterParams;
import com.selririx.jni.MAL_PVR_MediaInfo;
import com.selririx.jni.MAL_PVR_OnTouchCreateParams;
import com.selririx.jni.MAL_PVR_OnTouchInfo;
import com.selririx.jni.MAL_PVR_PlaybackInfo;
import com.selririx.jni.MAL_PVR_PvrRecordTypePointerWrapper;
import com.selririx.jni.MAL_PVR_PvrSortModePointerWrapper;
import com.selririx.jni.MAL_PVR_PvrSortOrderPointerWrapper;
import com.selririx.jni.MAL_PVR_SmartCreateParams;
import com.selririx.jni.MAL_PVR_SmartInfo;
import com.selririx.jni.MAL_PVR_SortMode;
import com.selririx.jni.MAL_PVR_SortOrder;
import com.selririx.jni.MAL_PVR_TimerCreateParams;
import com.selririx.jni.MAL_PVR_TimerInfo;
import com.selririx.jni.MAL_PVR_TimeshiftInfo;
import com.selririx.jni.MAL_PVR_WakeUpTimerParams;
import com.selririx.jni.MAL_TIMER_RepeatMode;
import com.selririx.jni.PvrCallbackNative;
import com.selririx.jni.PvrCallbackNativeCaller;
import com.selririx.jni.SWIGTYPE_p_int;
import com.selririx.jni.SWIGTYPE_p_unsigned_int;
import com.selririx.jni.SWIGTYPE_p_unsigned_short;
import com.selririx.jni.mal;
import com.selririx.jni.mal_time;
import com.selririx.sleepcontrol.StandbySleepControl;

import java.util.ArrayList;
import java.util.List;

/**
 * PVR control methods.
 */
public class PvrControl extends IPvrControl.Stub {
    /**
     * Debug logger
     */
    protected static final Logger mLog = Logger.create(PvrControl.class
            .getSimpleName());

    /**
     * Error code that represents that resource has not been found
     */
    public static final int EC_NOT_FOUND = -1;

    /**
     * Callback native caller.
     */
    private PvrCallbackNativeCaller mNativeCaller = null;

    /**
     * Callback native receiver.
     */
    private PvrCallbackReceiver mNativeReceiver = null;

    /**
     * Callback caller.
     */
    private PvrCallbackCaller mCallbackCaller = new PvrCallbackCaller();

    /**
     * Default constructor
     */
    public PvrControl() {
        // The native caller and receiver are built once per instance and reused; registerCallback
        // and unregisterCallback only attach or detach this same receiver, so listeners registered
        // through this object share one native hook.
        mNativeCaller = new PvrCallbackNativeCaller();
        mNativeReceiver = new PvrCallbackReceiver();
    }

    /**
     * Builds a one-touch record on the given route and returns the mapped native status. The new
     * handle is read from a native unsigned-int cell that starts out holding the caller's handle.
     * It is then announced through the RECORD_HANDLE callback. A null params object returns
     * BAD_ARG before any native memory is allocated.
     */
    @Override
    public A4TVStatus createOnTouchRecord(int routeId,
            OnTouchCreateParams oneTouchCreate) {
        A4TVStatus status = A4TVStatus.SUCCESS;
        if (oneTouchCreate == null) {
            return A4TVStatus.BAD_ARG;
        }

        // The pointer cell is both input and output: it is seeded with the caller's handle and the
        // native call writes the created handle back into it.
        SWIGTYPE_p_unsigned_int swigHandle;

        mLog.d("createOneTouchRecord(" + routeId + ", onTouchCreateParams "
                + oneTouchCreate + " )");
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;

        swigHandle = mal.new_uintp();
        mal.uintp_assign(swigHandle, oneTouchCreate.getHandle());

        MAL_PVR_OnTouchCreateParams malOneTouchCreate = new MAL_PVR_OnTouchCreateParams();
        malOneTouchCreate.setServiceIndex(oneTouchCreate.getServiceIndex());
        malOneTouchCreate.setHandle(oneTouchCreate.getHandle());
        mal_time malEndTime = new mal_time();
        // TimeDate fields are narrowed to char for the native struct, while the year stays an int.
        // A null end time is sent as char 0xFFFF in every narrow field and -1 as the year. Because
        // (char) -1 is also 0xFFFF, a TimeDate whose fields are EC_NOT_FOUND produces the same
        // bytes.
        if (oneTouchCreate.getEndTime() != null) {
            malEndTime.setDay((char) oneTouchCreate.getEndTime().getDay());
            malEndTime.setMonth((char) oneTouchCreate.getEndTime().getMonth());
            malEndTime.setYear(oneTouchCreate.getEndTime().getYear());
            malEndTime.setHour((char) oneTouchCreate.getEndTime().getHour());
            malEndTime.setMin((char) oneTouchCreate.getEndTime().getMin());
            malEndTime.setSec((char) oneTouchCreate.getEndTime().getSec());
        } else {
            malEndTime.setDay('\uffff');
            malEndTime.setMonth('\uffff');
            malEndTime.setYear(-1);
            malEndTime.setHour('\uffff');
            malEndTime.setMin('\uffff');
            malEndTime.setSec('\uffff');
        }
        malOneTouchCreate.setEndTime(malEndTime);
        malOneTouchCreate.setRemoteReserveId(oneTouchCreate
                .getRemoteReserveId());
        malOneTouchCreate.setUserId(oneTouchCreate.getUserId());
        malOneTouchCreate.setChannelNumber(oneTouchCreate.getChannelNumber());

        // The handle is passed twice: once by value and once through swigHandle, whose content
        // after the call is the one reported to listeners.
        err = mal.MAL_PVR_CreateOnTouchRecord(routeId, malOneTouchCreate,
                oneTouchCreate.getHandle(), swigHandle);
        mLog.d("CreateOnTouch handle = " + mal.uintp_value(swigHandle));

        // The unsigned native value is cast straight to int, so a handle above Integer.MAX_VALUE
        // becomes negative; for example 4294967295 becomes -1.
        Integer handle = (int) mal.uintp_value(swigHandle);
        mLog.d("CreateOnTouch integer handle = " + handle);

        // Both native allocations are freed before the status is mapped, so the only value carried
        // past this point is the Java Integer handle.
        mal.delete_uintp(swigHandle);

        malOneTouchCreate.delete();

        status = malPvrToA4TVStatus(err);
        // Listeners receive the handle whatever err was. On a failed call they get whatever the
        // native side left in the cell, which may still be the seed handle.
        mCallbackCaller.call(PvrCallbackCaller.CallbackType.RECORD_HANDLE, handle);
        return status;
    }

    /**
     * Sends a wake-up timer event for the given timer id at the given time. A null time is
     * rejected with BAD_ARG before any native allocation; otherwise the status mirrors
     * MAL_PVR_CreateWakeUpTimerEvent.
     */
    @Override
    public A4TVStatus setWakeUpTimer(int timer, TimeDate timeDate) {
        if (timeDate == null) {
            mLog.d("setWakeUpTimer: timeDate is null");
            return A4TVStatus.BAD_ARG;
        }

        mLog.d("setWakeUpTimer: timer: " + timer + ", timeDate: " + timeDate);
        A4TVStatus status = A4TVStatus.SUCCESS;
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;

        SWIGTYPE_p_unsigned_int swigHandle;
        swigHandle = mal.new_uintp();
        // The int timer id is widened to long because the native entry point takes an unsigned
        // int, which SWIG maps to long.
        long tmpTimer = timer;
        mal.uintp_assign(swigHandle, tmpTimer);

        MAL_PVR_WakeUpTimerParams params = new MAL_PVR_WakeUpTimerParams();

        mal_time malTime = new mal_time();
        if (timeDate != null) {
            malTime.setDay((char) timeDate.getDay());
            malTime.setMonth((char) timeDate.getMonth());
            malTime.setYear(timeDate.getYear());
            malTime.setHour((char) timeDate.getHour());
            malTime.setMin((char) timeDate.getMin());
            malTime.setSec((char) timeDate.getSec());
        } else {
            malTime.setDay('\uffff');
            malTime.setMonth('\uffff');
            malTime.setYear(-1);
            malTime.setHour('\uffff');
            malTime.setMin('\uffff');
            malTime.setSec('\uffff');
        }
        params.setTime(malTime);

        // Only the timer id and the params struct carrying the time reach the native call; the
        // struct is freed right after it.
        err = mal.MAL_PVR_CreateWakeUpTimerEvent(tmpTimer, params);

        mal.delete_uintp(swigHandle);
        params.delete();

        status = malPvrToA4TVStatus(err);
        return status;
    }

    /**
     * Destroys the record with the given handle and returns the mapped native status.
     * updateTimerRecord and updateSmartRecord call this before recreating a record, and they
     * ignore the result.
     */
    @Override
    public A4TVStatus destroyRecord(int record) {
        mLog.d("destroyRecord(" + record + ")");
        A4TVStatus status = A4TVStatus.SUCCESS;
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;

        err = mal.MAL_PVR_DestroyRecord(record);

        status = malPvrToA4TVStatus(err);

        return status;
    }

    /**
     * Starts timeshift on the given record handle; the native error code is mapped by
     * malPvrToA4TVStatus, so any code outside its known set comes back as NOT_IMPLEMENTED.
     */
    @Override
    public A4TVStatus startTimeshift(int record) {
        mLog.d("startTimeshift(" + record + ")");
        A4TVStatus status = A4TVStatus.SUCCESS;
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;

        err = mal.MAL_PVR_StartTimeshift(record);

        status = malPvrToA4TVStatus(err);

        return status;
    }

    /**
     * Stops timeshift on a record. The stopRecord flag tells the native side whether the
     * underlying recording also stops.
     */
    @Override
    public A4TVStatus stopTimeshift(int record, boolean stopRecord) {
        mLog.d("stopTimeshift(" + record + "," + stopRecord + ")");
        A4TVStatus status = A4TVStatus.SUCCESS;
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;

        // Booleans cross the JNI boundary as ints, true as 1 and false as 0; jump and protectMedia
        // use the same convention.
        err = mal.MAL_PVR_StopTimeshift(record, stopRecord ? 1 : 0);

        status = malPvrToA4TVStatus(err);

        return status;
    }

    /**
     * Starts playback of the given media handle at a start position, both passed through unchanged
     * to the native layer.
     */
    @Override
    public A4TVStatus startPlayback(int playback, int position) {
        mLog.d("startPlayback(" + playback + "," + position + ")");
        A4TVStatus status = A4TVStatus.SUCCESS;
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;

        err = mal.MAL_PVR_StartPlayback(playback, position);

        status = malPvrToA4TVStatus(err);

        return status;
    }

    /**
     * Stops the playback identified by the handle and maps the native result to A4TVStatus.
     */
    @Override
    public A4TVStatus stopPlayback(int playback) {
        mLog.d("stopPlayback(" + playback + ")");
        A4TVStatus status = A4TVStatus.SUCCESS;
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;

        err = mal.MAL_PVR_StopPlayback(playback);

        status = malPvrToA4TVStatus(err);

        return status;
    }

    /**
     * Sets the trick-play speed of a playback handle; the speed value is passed as-is and its
     * meaning is defined by the native layer.
     */
    @Override
    public A4TVStatus controlSpeed(int playback, int speed) {
        mLog.d("controlSpeed(" + playback + "," + speed + ")");
        A4TVStatus status = A4TVStatus.SUCCESS;
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;

        err = mal.MAL_PVR_ControlSpeed(playback, speed);

        status = malPvrToA4TVStatus(err);

        return status;
    }

    /**
     * Asks the native layer to refresh the media list and returns its entry count. On failure it
     * returns err.swigValue() instead, so one int carries either a count or an error code and the
     * caller has to tell them apart.
     */
    @Override
    public int updateMediaList() {
        mLog.d("updateMediaList()");
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;
        SWIGTYPE_p_unsigned_short numSWIG;

        // The count cell is zeroed before the call so that it holds a known value if the native
        // side does not write it.
        numSWIG = mal.new_ushortp();
        mal.ushortp_assign(numSWIG, 0);

        err = mal.MAL_PVR_UpdateMediaList(numSWIG);

        // The native cell is freed on the error path as well as on the success path, so every exit
        // releases it exactly once.
        if (err != MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR) {
            mal.delete_ushortp(numSWIG);
            return err.swigValue();
        }

        // The count comes from an unsigned short cell, so it lies in 0 to 65535.
        int num = mal.ushortp_value(numSWIG);

        mal.delete_ushortp(numSWIG);

        return num;
    }

    /**
     * Reads the metadata of one media entry by its number and converts it to a MediaInfo. Unsigned
     * native fields go through JniUtils.safeLongToInt, native enums are mapped through their swig
     * values, and 0/1 flags become booleans. Returns null when the native read fails.
     */
    @Override
    public MediaInfo getMediaInfo(int number) {
        mLog.d("getMediaInfo(" + number + ")");

        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;
        MAL_PVR_MediaInfo mediaInfo = new MAL_PVR_MediaInfo();

        MediaInfo ret;

        // The native struct is filled in place. On error the method returns null straight away.
        err = mal.MAL_PVR_GetMediaInfo(number, mediaInfo);
        if (err != MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR) {
            return null;
        }

        TimeDate recordStartTime;
        // TimeDate takes its fields in the order sec, min, hour, day, month, year, the reverse of
        // how the native struct is written elsewhere in this class.
        recordStartTime = new TimeDate(mediaInfo.getRecordStartTime().getSec(),
                mediaInfo.getRecordStartTime().getMin(), mediaInfo
                        .getRecordStartTime().getHour(), mediaInfo
                        .getRecordStartTime().getDay(), mediaInfo
                        .getRecordStartTime().getMonth(), mediaInfo
                        .getRecordStartTime().getYear());

        SWIGTYPE_p_unsigned_int genreIntArray = mediaInfo.getGenreIntArray();

        List<Integer> genreArray = new ArrayList<>();
        // Exactly eight genre entries are read from the native array, whatever the recording
        // actually carries, so the list always has size 8.
        for (int i = 0; i < 8; i++) {
            genreArray.add(JniUtils.safeLongToInt(mal
                    .unsigned_int_array_getitem(genreIntArray, i)));
        }

        SWIGTYPE_p_unsigned_int audioComponentTypeList = mediaInfo
                .getAudioComponentTypeList();

        int[] audioComponentTypeArray = new int[8];
        // The audio component types are also read as a fixed block of eight entries into an int
        // array.
        for (int i = 0; i < 8; i++) {
            audioComponentTypeArray[i] = JniUtils.safeLongToInt(mal
                    .unsigned_int_array_getitem(audioComponentTypeList, i));
        }

        // Flags such as incomplete, protected, record error and caption presence count as true
        // only when the native value is exactly 1; any other value, including 2, maps to false.
        ret = new MediaInfo(JniUtils.safeLongToInt(mediaInfo.getHandle()),
                mediaInfo.getTitle(), mediaInfo.getDescription(), ServiceType
                        .get(mediaInfo.getServiceType().swigValue()),
                SourceType.get(mediaInfo.getBroadcastType().swigValue()),
                RetransmissionType.get(mediaInfo.getRetransmissionType()
                        .swigValue()),
                JniUtils.safeLongToInt(mediaInfo.getNetworkId()), JniUtils
                        .safeLongToInt(mediaInfo.getTsId()), JniUtils
                        .safeLongToInt(mediaInfo.getServiceId()),
                genreArray, recordStartTime,
                JniUtils.safeLongToInt(mediaInfo.getDuration()), JniUtils
                        .safeLongToInt(mediaInfo.getSize()), JniUtils
                        .safeLongToInt(mediaInfo.getTvChannelId()),
                JniUtils.safeLongToInt(mediaInfo.getChannelNumber()),
                mediaInfo.getChannelName(), JniUtils
                        .safeLongToInt(mediaInfo.getDubbingEnable()),
                JniUtils.safeLongToInt(mediaInfo.getState()),
                JniUtils.safeLongToInt(mediaInfo.getPlayedState()),
                JniUtils.safeLongToInt(mediaInfo.getResumePosition()),
                JniUtils.safeLongToInt(mediaInfo.getRemainCopyCount()),
                JniUtils.safeLongToInt(mediaInfo.getEventCount()),
                JniUtils.safeLongToInt(mediaInfo.getParentalRating()),
                JniUtils.safeLongToInt(mediaInfo.getStrictParentalRating()),
                mediaInfo.getExtendedEvent(), mediaInfo.getUserIdList(),
                JniUtils.safeLongToInt(mediaInfo.getVideoComponentType()),
                audioComponentTypeArray, JniUtils.safeLongToInt(mediaInfo
                        .getCopyControlType()), JniUtils
                        .safeLongToInt(mediaInfo
                                .getDigitalRecordingControlData()), JniUtils
                        .safeLongToInt(mediaInfo.getApsControlData()),
                mediaInfo.getIncomplete() == 1,
                mediaInfo.getIsProtected() == 1,
                mediaInfo.getRecordError() == 1,
                mediaInfo.getCaptionPresence() == 1);

        // The native struct is released only after every field has been copied into the Java
        // MediaInfo, because the getters read native memory.
        mediaInfo.delete();

        return ret;
    }

    /**
     * Creates a timer-based record on a route from TimerCreateParams. Three times are converted
     * (start, end, last modified), each with the 0xFFFF/-1 encoding for null. The returned handle
     * is announced through RECORD_HANDLE just as in createOnTouchRecord. A null params object
     * returns BAD_ARG.
     */
    @Override
    public A4TVStatus createTimerRecord(int routeId,
            TimerCreateParams timerCreateParams) {
        A4TVStatus status = A4TVStatus.SUCCESS;
        if (timerCreateParams == null) {
            return A4TVStatus.BAD_ARG;
        }

        SWIGTYPE_p_unsigned_int swigHandle = null;

        mLog.d("createTimerRecord(" + routeId + ", timerCreateParams "
                + timerCreateParams + " )");
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;

        // The handle cell is seeded with the caller's handle; updateTimerRecord passes
        // EC_NOT_FOUND here, so the seed is -1 converted to unsigned.
        swigHandle = mal.new_uintp();
        mal.uintp_assign(swigHandle, timerCreateParams.getHandle());

        MAL_PVR_TimerCreateParams malTimerCreateParams = new MAL_PVR_TimerCreateParams();
        malTimerCreateParams
                .setServiceIndex(timerCreateParams.getServiceIndex());
        mal_time malStartTime = new mal_time();
        // Start and end times are converted independently, so a params object may carry a start
        // time and a null end time; only the null one gets the sentinel encoding.
        if (timerCreateParams.getStartTime() != null) {
            malStartTime.setDay((char) timerCreateParams.getStartTime().getDay());
            malStartTime.setMonth((char) timerCreateParams.getStartTime().getMonth());
            malStartTime.setYear(timerCreateParams.getStartTime().getYear());
            malStartTime.setHour((char) timerCreateParams.getStartTime().getHour());
            malStartTime.setMin((char) timerCreateParams.getStartTime().getMin());
            malStartTime.setSec((char) timerCreateParams.getStartTime().getSec());
        } else {
            malStartTime.setDay('\uffff');
            malStartTime.setMonth('\uffff');
            malStartTime.setYear(-1);
            malStartTime.setHour('\uffff');
            malStartTime.setMin('\uffff');
            malStartTime.setSec('\uffff');
        }
        malTimerCreateParams.setStartTime(malStartTime);

        mal_time malEndTime = new mal_time();
        if (timerCreateParams.getEndTime() != null) {
            malEndTime.setDay((char) timerCreateParams.getEndTime().getDay());
            malEndTime.setMonth((char) timerCreateParams.getEndTime().getMonth());
            malEndTime.setYear(timerCreateParams.getEndTime().getYear());
            malEndTime.setHour((char) timerCreateParams.getEndTime().getHour());
            malEndTime.setMin((char) timerCreateParams.getEndTime().getMin());
            malEndTime.setSec((char) timerCreateParams.getEndTime().getSec());
        } else {
            malEndTime.setDay('\uffff');
            malEndTime.setMonth('\uffff');
            malEndTime.setYear(-1);
            malEndTime.setHour('\uffff');
            malEndTime.setMin('\uffff');
            malEndTime.setSec('\uffff');
        }
        malTimerCreateParams.setEndTime(malEndTime);
        // The repeat mode maps through its int value into the native enum. getTimerRepeat() must
        // not be null, otherwise getValue() throws before any native call.
        malTimerCreateParams.setRepeat(MAL_TIMER_RepeatMode
                .swigToEnum(timerCreateParams.getTimerRepeat().getValue()));
        malTimerCreateParams.setTitle(timerCreateParams.getTitle());
        malTimerCreateParams.setHandle(timerCreateParams.getHandle());
        malTimerCreateParams.setParental(timerCreateParams.getParentalRate());
        malTimerCreateParams.setEventID(timerCreateParams.getEventId());
        malTimerCreateParams.setTracking(timerCreateParams.getTracking());

        // The last-modified time uses the same narrowing and null encoding as the start and end
        // times.
        mal_time malLastModifiedTime = new mal_time();
        if (timerCreateParams.getLastModifiedTime() != null) {
            malLastModifiedTime.setDay((char) timerCreateParams.getLastModifiedTime()
                    .getDay());
            malLastModifiedTime.setMonth((char) timerCreateParams.getLastModifiedTime()
                    .getMonth());
            malLastModifiedTime.setYear(timerCreateParams.getLastModifiedTime().getYear());
            malLastModifiedTime.setHour((char) timerCreateParams.getLastModifiedTime()
                    .getHour());
            malLastModifiedTime.setMin((char) timerCreateParams.getLastModifiedTime()
                    .getMin());
            malLastModifiedTime.setSec((char) timerCreateParams.getLastModifiedTime()
                    .getSec());
        } else {
            malLastModifiedTime.setDay('\uffff');
            malLastModifiedTime.setMonth('\uffff');
            malLastModifiedTime.setYear(-1);
            malLastModifiedTime.setHour('\uffff');
            malLastModifiedTime.setMin('\uffff');
            malLastModifiedTime.setSec('\uffff');
        }
        malTimerCreateParams.setLastModifiedTime(malLastModifiedTime);

        malTimerCreateParams.setRemoteReserveId(timerCreateParams
                .getRemoteReserveId());
        malTimerCreateParams.setUserId(timerCreateParams.getUserId());
        malTimerCreateParams.setChannelNumber(timerCreateParams
                .getChannelNumber());

        // The native call fills swigHandle with the created record handle; err alone decides the
        // returned status.
        err = mal.MAL_PVR_CreateTimerRecord(routeId, malTimerCreateParams,
                timerCreateParams.getHandle(), swigHandle);
        mLog.d("CreateTimer handle = " + mal.uintp_value(swigHandle));

        // The cast truncates the unsigned handle to a signed int in the same way as in
        // createOnTouchRecord.
        Integer handle = (int) mal.uintp_value(swigHandle);
        mLog.d("CreateTimer integer handle = " + handle);

        /* destroy allocated objects */
        malStartTime.delete();
        // The three mal_time structs were handed to the params struct by setter, yet each is
        // deleted here on its own, along with the params struct and the handle cell.
        malEndTime.delete();
        malTimerCreateParams.delete();
        mal.delete_uintp(swigHandle);
        /* end destroy */

        status = malPvrToA4TVStatus(err);
        // The RECORD_HANDLE notification is sent even when err is not NO_ERROR.
        mCallbackCaller.call(PvrCallbackCaller.CallbackType.RECORD_HANDLE, handle);
        return status;
    }

    /**
     * Creates a smart (event-tracked) record on a route. It follows the same pattern as
     * createTimerRecord but also sends event id, title and description, and the parental value
     * goes through setParentalRate. The created handle is announced via RECORD_HANDLE. A null
     * params object returns BAD_ARG.
     */
    @Override
    public A4TVStatus createSmartRecord(int routeId,
            SmartCreateParams smartCreateParams) {
        A4TVStatus status = A4TVStatus.SUCCESS;
        if (smartCreateParams == null) {
            return A4TVStatus.BAD_ARG;
        }

        SWIGTYPE_p_unsigned_int swigHandle = null;

        mLog.d("createSmartRecord(" + routeId + ", smartCreateParams "
                + smartCreateParams + " )");
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;

        swigHandle = mal.new_uintp();
        mal.uintp_assign(swigHandle, smartCreateParams.getHandle());

        // Service index, event id, title and description are set before the times. Field order
        // does not matter to the native struct, because each setter writes a separate member.
        MAL_PVR_SmartCreateParams malSmartCreateParams = new MAL_PVR_SmartCreateParams();
        malSmartCreateParams.setServiceIndex(smartCreateParams
                .getServiceIndex());
        malSmartCreateParams.setEventID(smartCreateParams.getEventId());
        malSmartCreateParams.setTitle(smartCreateParams.getTitle());
        malSmartCreateParams.setDescription(smartCreateParams.getDescription());
        mal_time malStartTime = new mal_time();
        if (smartCreateParams.getStartTime() != null) {
            malStartTime.setDay((char) smartCreateParams.getStartTime().getDay());
            malStartTime
                    .setMonth((char) smartCreateParams.getStartTime().getMonth());
            malStartTime.setYear(smartCreateParams.getStartTime().getYear());
            malStartTime.setHour((char) smartCreateParams.getStartTime().getHour());
            malStartTime.setMin((char) smartCreateParams.getStartTime().getMin());
            malStartTime.setSec((char) smartCreateParams.getStartTime().getSec());
        } else {
            malStartTime.setDay('\uffff');
            malStartTime.setMonth('\uffff');
            malStartTime.setYear(-1);
            malStartTime.setHour('\uffff');
            malStartTime.setMin('\uffff');
            malStartTime.setSec('\uffff');
        }
        malSmartCreateParams.setStartTime(malStartTime);

        mal_time malEndTime = new mal_time();
        if (smartCreateParams.getEndTime() != null) {
            malEndTime.setDay((char) smartCreateParams.getEndTime().getDay());
            malEndTime.setMonth((char) smartCreateParams.getEndTime().getMonth());
            malEndTime.setYear(smartCreateParams.getEndTime().getYear());
            malEndTime.setHour((char) smartCreateParams.getEndTime().getHour());
            malEndTime.setMin((char) smartCreateParams.getEndTime().getMin());
            malEndTime.setSec((char) smartCreateParams.getEndTime().getSec());
        } else {
            malEndTime.setDay('\uffff');
            malEndTime.setMonth('\uffff');
            malEndTime.setYear(-1);
            malEndTime.setHour('\uffff');
            malEndTime.setMin('\uffff');
            malEndTime.setSec('\uffff');
        }
        malSmartCreateParams.setEndTime(malEndTime);
        malSmartCreateParams.setHandle(smartCreateParams.getHandle());
        // Repeat mode comes from the params object and must be non-null; updateSmartRecord passes
        // the caller's repeat through unchanged.
        malSmartCreateParams.setRepeat(MAL_TIMER_RepeatMode
                .swigToEnum(smartCreateParams.getTimerRepeat().getValue()));
        malSmartCreateParams.setParentalRate(smartCreateParams
                .getParentalRate());
        malSmartCreateParams.setTracking(smartCreateParams.getTracking());

        mal_time malLastModifiedTime = new mal_time();
        if (smartCreateParams.getLastModifiedTime() != null) {
            malLastModifiedTime.setDay((char) smartCreateParams.getLastModifiedTime()
                    .getDay());
            malLastModifiedTime.setMonth((char) smartCreateParams.getLastModifiedTime()
                    .getMonth());
            malLastModifiedTime.setYear(smartCreateParams.getLastModifiedTime().getYear());
            malLastModifiedTime.setHour((char) smartCreateParams.getLastModifiedTime()
                    .getHour());
            malLastModifiedTime.setMin((char) smartCreateParams.getLastModifiedTime()
                    .getMin());
            malLastModifiedTime.setSec((char) smartCreateParams.getLastModifiedTime()
                    .getSec());
        } else {
            malLastModifiedTime.setDay('\uffff');
            malLastModifiedTime.setMonth('\uffff');
            malLastModifiedTime.setYear(-1);
            malLastModifiedTime.setHour('\uffff');
            malLastModifiedTime.setMin('\uffff');
            malLastModifiedTime.setSec('\uffff');
        }
        malSmartCreateParams.setLastModifiedTime(malLastModifiedTime);

        malSmartCreateParams.setRemoteReserveId(smartCreateParams
                .getRemoteReserveId());
        malSmartCreateParams.setUserId(smartCreateParams.getUserId());
        malSmartCreateParams.setChannelNumber(smartCreateParams
                .getChannelNumber());

        // The native call receives the params struct, the seed handle and the output cell, and
        // writes the final handle into the cell.
        err = mal.MAL_PVR_CreateSmartRecord(routeId, malSmartCreateParams,
                smartCreateParams.getHandle(), swigHandle);
        mLog.d("CreateSmart handle = " + mal.uintp_value(swigHandle));

        Integer handle = (int) mal.uintp_value(swigHandle);
        mLog.d("CreateSmart integer handle = " + handle);
        /* destroy allocated objects */
        malStartTime.delete();
        malEndTime.delete();
        malSmartCreateParams.delete();
        mal.delete_uintp(swigHandle);
        /* destroy end */

        status = malPvrToA4TVStatus(err);
        // Listeners learn the handle before the caller sees the returned status.
        mCallbackCaller.call(PvrCallbackCaller.CallbackType.RECORD_HANDLE, handle);
        return status;
    }

    /**
     * Deletes the media entry identified by its number and maps the native result.
     */
    @Override
    public A4TVStatus deleteMedia(int number) {
        mLog.d("deleteMedia(" + number + ")");
        A4TVStatus status = A4TVStatus.SUCCESS;
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;

        err = mal.MAL_PVR_DeleteMedia(number);

        status = malPvrToA4TVStatus(err);

        return status;
    }

    /**
     * Returns the number of records known to the native layer. As with updateMediaList, a failure
     * returns err.swigValue() in the same int instead of a count.
     */
    @Override
    public int updateRecordList() {
        mLog.d("updateRecordList()");
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;
        SWIGTYPE_p_unsigned_short numSWIG;

        numSWIG = mal.new_ushortp();
        mal.ushortp_assign(numSWIG, 0);

        // MAL_PVR_GetRecordNumber writes into the unsigned short cell, so a successful count is
        // never above 65535.
        err = mal.MAL_PVR_GetRecordNumber(numSWIG);

        if (err != MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR) {
            mal.delete_ushortp(numSWIG);
            return err.swigValue();
        }

        int num = mal.ushortp_value(numSWIG);
        mal.delete_ushortp(numSWIG);

        return num;
    }

    /**
     * Sets the media list sort mode. A null mode returns BAD_ARG; otherwise the Java enum value is
     * mapped through swigToEnum to the native enum.
     */
    @Override
    public A4TVStatus setMediaListSortMode(PvrSortMode sortMode) {
        if (sortMode == null) {
            return A4TVStatus.BAD_ARG;
        }

        mLog.d("setMediaListSortMode(" + sortMode.getValue() + ")");
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;

        // swigToEnum resolves the native constant from the int value; this relies on PvrSortMode
        // values matching the native numbering one to one.
        err = mal.MAL_PVR_SetMediaListSortMode(MAL_PVR_SortMode
                .swigToEnum(sortMode.getValue()));

        return malPvrToA4TVStatus(err);
    }

    /**
     * Reads the current media list sort mode through a pointer wrapper. The native call's return
     * value is not checked, so whatever the wrapper holds afterwards is converted and returned.
     */
    @Override
    public PvrSortMode getMediaListSortMode() {
        mLog.d("getMediaListSortMode()");

        MAL_PVR_PvrSortModePointerWrapper wrapper = new MAL_PVR_PvrSortModePointerWrapper();
        // The wrapper is filled in place; it is deleted only after its value has been read.
        mal.MAL_PVR_GetMediaListSortModeWrapper(wrapper);

        PvrSortMode ret = PvrSortMode.getFromValue(wrapper.getValue());

        wrapper.delete();

        return ret;
    }

    /**
     * Sets the media list sort order. It mirrors setMediaListSortMode: null gives BAD_ARG, and
     * otherwise the value is mapped to the native enum.
     */
    @Override
    public A4TVStatus setMediaListSortOrder(PvrSortOrder sortOrder) {
        if (sortOrder == null) {
            return A4TVStatus.BAD_ARG;
        }

        mLog.d("setMediaListSortOrder(" + sortOrder.getValue() + ")");
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;

        err = mal.MAL_PVR_SetMediaListSortOrder(MAL_PVR_SortOrder
                .swigToEnum(sortOrder.getValue()));

        return malPvrToA4TVStatus(err);
    }

    @Override
    public PvrSortOrder getMediaListSortOrder() {
        mLog.d("getMediaListSortOrder()");

        MAL_PVR_PvrSortOrderPointerWrapper wrapper = new MAL_PVR_PvrSortOrderPointerWrapper();
        mal.MAL_PVR_GetMediaListSortOrderWrapper(wrapper);

        PvrSortOrder ret = PvrSortOrder.getFromValue(wrapper.getValue());

        wrapper.delete();

        return ret;
    }

    /**
     * Passes a device speed value to the native layer unchanged and maps the result.
     */
    @Override
    public A4TVStatus setDeviceSpeed(int speed) {
        mLog.d("setDeviceSpeed(" + speed + ")");

        A4TVStatus status = A4TVStatus.SUCCESS;
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;

        err = mal.MAL_PVR_SetDeviceSpeed(speed);

        status = malPvrToA4TVStatus(err);

        return status;
    }

    /**
     * Sends the recording device path to the native layer. A null path is replaced by the literal
     * "UNDEFINED" so that the native call always receives a string.
     */
    @Override
    public A4TVStatus setDevicePath(String path) {
        mLog.d("setDevicePath(" + path + ")");

        if (path == null) {
            path = "UNDEFINED";
            mLog.d("Path was NULL so we send " + path);
        }

        A4TVStatus status = A4TVStatus.SUCCESS;
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;

        err = mal.MAL_PVR_SetDevicePath(path);

        status = malPvrToA4TVStatus(err);

        return status;
    }

    @Override
    public String getDevicePath() {
        mLog.d("getDevicePath()");

        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;
        String path = "";

        err = mal.MAL_PVR_GetDevicePath(path);
        if (err != MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR) {
            return null;
        }

        return path;
    }

    /**
     * Sends the device serial to the native layer, with the same "UNDEFINED" substitution for null
     * as setDevicePath.
     */
    @Override
    public A4TVStatus setDeviceSerial(String serial) {
        mLog.d("setDeviceSerial(" + serial + ")");

        if (serial == null) {
            serial = "UNDEFINED";
            mLog.d("Serial was NULL so we send " + serial);
        }

        A4TVStatus status = A4TVStatus.SUCCESS;
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;

        err = mal.MAL_PVR_SetDeviceSerial(serial);

        status = malPvrToA4TVStatus(err);

        return status;
    }

    @Override
    public String getDeviceSerial() {
        mLog.d("getDeviceSerial()");

        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;
        String serial = "";

        err = mal.MAL_PVR_GetDeviceSerial(serial);
        if (err != MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR) {
            return null;
        }

        return serial;
    }

    /**
     * Reads the record list sort mode through a pointer wrapper, with the same unchecked native
     * call as getMediaListSortMode.
     */
    @Override
    public PvrSortMode getRecordListSortMode() {
        mLog.d("getRecordListSortMode()");

        MAL_PVR_PvrSortModePointerWrapper wrapper = new MAL_PVR_PvrSortModePointerWrapper();
        mal.MAL_PVR_GetRecordListSortModeWrapper(wrapper);

        PvrSortMode ret = PvrSortMode.getFromValue(wrapper.getValue());

        wrapper.delete();

        return ret;
    }

    /**
     * Sets the record list sort mode. Null returns BAD_ARG; otherwise the value is mapped to
     * MAL_PVR_SortMode.
     */
    @Override
    public A4TVStatus setRecordListSortMode(PvrSortMode sortMode) {
        if (sortMode == null) {
            return A4TVStatus.BAD_ARG;
        }
        mLog.d("setSubtitleType (" + sortMode + ")");
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;

        // The record list keeps its own sort mode, separate from the media list one set in
        // setMediaListSortMode.
        err = mal.MAL_PVR_SetRecordListSortMode(MAL_PVR_SortMode
                .swigToEnum(sortMode.getValue()));

        return malPvrToA4TVStatus(err);
    }

    /**
     * Reads the record list sort order through a pointer wrapper and converts it with
     * PvrSortOrder.getFromValue.
     */
    @Override
    public PvrSortOrder getRecordListSortOrder() {
        mLog.d("getRecordListSortOrder()");

        MAL_PVR_PvrSortOrderPointerWrapper wrapper = new MAL_PVR_PvrSortOrderPointerWrapper();
        mal.MAL_PVR_GetRecordListSortOrderWrapper(wrapper);

        PvrSortOrder ret = PvrSortOrder.getFromValue(wrapper.getValue());

        wrapper.delete();

        return ret;
    }

    /**
     * Sets the record list sort order. Null returns BAD_ARG; otherwise the value is mapped to
     * MAL_PVR_SortOrder.
     */
    @Override
    public A4TVStatus setRecordListSortOrder(PvrSortOrder sortOrder) {
        if (sortOrder == null) {
            return A4TVStatus.BAD_ARG;
        }
        mLog.d("setSubtitleType (" + sortOrder + ")");
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;

        err = mal.MAL_PVR_SetRecordListSortOrder(MAL_PVR_SortOrder
                .swigToEnum(sortOrder.getValue()));

        return malPvrToA4TVStatus(err);
    }

    /**
     * Looks up whether a record handle is a one-touch, timer or smart record. It returns null when
     * the native lookup fails, after freeing the wrapper.
     */
    @Override
    public PvrRecordType getRecordType(int handle) {
        mLog.d("getRecordType()");

        MAL_PVR_PvrRecordTypePointerWrapper wrapperRecordType = new MAL_PVR_PvrRecordTypePointerWrapper();
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;
        PvrRecordType ret;

        // This wrapper entry point returns a plain int code, which is converted to
        // MAL_PVR_ErrorCode before the comparison.
        err = MAL_PVR_ErrorCode.swigToEnum(mal.MAL_PVR_GetRecordTypeWrapper(
                handle, wrapperRecordType));
        if (err != MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR) {
            wrapperRecordType.delete();
            return null;
        }

        ret = PvrRecordType.getFromValue(wrapperRecordType.getValue());

        wrapperRecordType.delete();

        return ret;
    }

    /**
     * Reads the details of a one-touch record by handle and converts them to OnTouchInfo,
     * including three TimeDate values and the mapped state, repeat, execution state, source and
     * retransmission enums. Returns null if the native read fails.
     */
    @Override
    public OnTouchInfo getOnTouchInfo(int handle) {
        mLog.d("getOnTouchInfo(" + handle + ")");

        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;
        MAL_PVR_OnTouchInfo onTouchInfo = new MAL_PVR_OnTouchInfo();

        OnTouchInfo ret;

        // On success every native field is copied before onTouchInfo is deleted.
        err = mal.MAL_PVR_GetOnTouchInfo(handle, onTouchInfo);
        if (err != MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR) {
            return null;
        }

        TimeDate startTime;
        // Each native time becomes a new TimeDate with arguments in the order sec, min, hour, day,
        // month, year.
        startTime = new TimeDate(onTouchInfo.getStartTime().getSec(), onTouchInfo
                .getStartTime().getMin(), onTouchInfo.getStartTime().getHour(),
                onTouchInfo.getStartTime().getDay(), onTouchInfo.getStartTime()
                        .getMonth(), onTouchInfo.getStartTime().getYear());

        TimeDate endTime;
        endTime = new TimeDate(onTouchInfo.getEndTime().getSec(), onTouchInfo
                .getEndTime().getMin(), onTouchInfo.getEndTime().getHour(),
                onTouchInfo.getEndTime().getDay(), onTouchInfo.getEndTime()
                        .getMonth(), onTouchInfo.getEndTime().getYear());

        TimeDate lastModifiedTime;
        lastModifiedTime = new TimeDate(onTouchInfo.getLastModifiedTime()
                .getSec(), onTouchInfo.getLastModifiedTime().getMin(),
                onTouchInfo.getLastModifiedTime().getHour(), onTouchInfo
                        .getLastModifiedTime().getDay(), onTouchInfo
                        .getLastModifiedTime().getMonth(), onTouchInfo
                        .getLastModifiedTime().getYear());

        // isAdultChannel is true only for the native value 1. Unsigned ids and counters pass
        // through JniUtils.safeLongToInt.
        ret = new OnTouchInfo(
                JniUtils.safeLongToInt(onTouchInfo.getRouteID()),
                JniUtils.safeLongToInt(onTouchInfo.getServiceIndex()),
                onTouchInfo.getTitle(),
                onTouchInfo.getDescription(),
                startTime,
                PvrRecordState.getFromValue(onTouchInfo.getState().swigValue()),
                JniUtils.safeLongToInt(onTouchInfo.getHandle()),
                JniUtils.safeLongToInt(onTouchInfo.getEventID()),
                endTime,
                TimerRepeatMode.getFromValue(onTouchInfo.getRepeat()
                        .swigValue()),
                JniUtils.safeLongToInt(onTouchInfo.getChannelNumber()),
                onTouchInfo.getIsAdultChannel() == 1,
                PvrExecutionState.getFromValue(onTouchInfo.getExecutionState()
                        .swigValue()),
                JniUtils.safeLongToInt(onTouchInfo.getDuplicateState()),
                JniUtils.safeLongToInt(onTouchInfo.getId()),
                SourceType.get(onTouchInfo.getBroadcastType().swigValue()),
                RetransmissionType.get(onTouchInfo.getRetransmissionType()
                        .swigValue()),
                JniUtils.safeLongToInt(onTouchInfo.getNetworkId()),
                JniUtils.safeLongToInt(onTouchInfo.getTsId()),
                JniUtils.safeLongToInt(onTouchInfo.getServiceId()),
                JniUtils.safeLongToInt(onTouchInfo.getDuration()),
                JniUtils.safeLongToInt(onTouchInfo.getParentalRate()),
                JniUtils.safeLongToInt(onTouchInfo.getTracking()),
                lastModifiedTime, onTouchInfo.getRemoteReserveId(),
                onTouchInfo.getUserId(), JniUtils.safeLongToInt(onTouchInfo.getFailedStatus()));

        onTouchInfo.delete();

        return ret;
    }

    /**
     * Reads a timer record by handle into TimerInfo. updateTimerRecord uses it to fill the fields
     * left at their "keep" markers, so it must return the stored start, end and last-modified
     * times unchanged. Returns null on native error.
     */
    @Override
    public TimerInfo getTimerInfo(int handle) {
        mLog.d("getTimerInfo(" + handle + ")");

        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;
        MAL_PVR_TimerInfo timerInfo = new MAL_PVR_TimerInfo();

        TimerInfo ret;

        err = mal.MAL_PVR_GetTimerInfo(handle, timerInfo);
        if (err != MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR) {
            return null;
        }

        TimeDate start, end, lastModifiedTime;
        // Start, end and last-modified times are each rebuilt from the native struct in the
        // sec-to-year argument order.
        start = new TimeDate(timerInfo.getStartTime().getSec(),
                timerInfo.getStartTime().getMin(), timerInfo.getStartTime()
                        .getHour(), timerInfo.getStartTime().getDay(),
                timerInfo.getStartTime().getMonth(), timerInfo.getStartTime()
                        .getYear());
        end = new TimeDate(timerInfo.getEndTime().getSec(), timerInfo
                .getEndTime().getMin(), timerInfo.getEndTime().getHour(),
                timerInfo.getEndTime().getDay(), timerInfo.getEndTime()
                        .getMonth(), timerInfo.getEndTime().getYear());
        lastModifiedTime = new TimeDate(timerInfo.getLastModifiedTime()
                .getSec(), timerInfo.getLastModifiedTime().getMin(), timerInfo
                .getLastModifiedTime().getHour(), timerInfo
                .getLastModifiedTime().getDay(), timerInfo
                .getLastModifiedTime().getMonth(), timerInfo
                .getLastModifiedTime().getYear());

        // The constructor's argument order differs from OnTouchInfo's (for example, handle comes
        // after id here), so the two conversions cannot be swapped.
        ret = new TimerInfo(
                JniUtils.safeLongToInt(timerInfo.getRouteID()),
                JniUtils.safeLongToInt(timerInfo.getServiceIndex()),
                timerInfo.getTitle(),
                timerInfo.getDescription(),
                start,
                end,
                TimerRepeatMode.getFromValue(timerInfo.getRepeat().swigValue()),
                PvrRecordState.getFromValue(timerInfo.getState().swigValue()),
                JniUtils.safeLongToInt(timerInfo.getChannelNumber()),
                timerInfo.getIsAdultChannel() == 1,
                PvrExecutionState.getFromValue(timerInfo.getExecutionState()
                        .swigValue()),
                JniUtils.safeLongToInt(timerInfo.getDuplicateState()), JniUtils
                        .safeLongToInt(timerInfo.getId()), JniUtils
                        .safeLongToInt(timerInfo.getHandle()),
                SourceType.get(timerInfo.getBroadcastType().swigValue()),
                RetransmissionType.get(timerInfo.getRetransmissionType()
                        .swigValue()),
                JniUtils.safeLongToInt(timerInfo.getNetworkId()),
                JniUtils.safeLongToInt(timerInfo.getTsId()),
                JniUtils.safeLongToInt(timerInfo.getServiceId()),
                JniUtils.safeLongToInt(timerInfo.getDuration()),
                JniUtils.safeLongToInt(timerInfo.getParental()),
                JniUtils.safeLongToInt(timerInfo.getEventID()),
                JniUtils.safeLongToInt(timerInfo.getTracking()),
                lastModifiedTime, timerInfo.getRemoteReserveId(), timerInfo
                        .getUserId(), JniUtils.safeLongToInt(timerInfo.getFailedStatus()));

        timerInfo.delete();

        return ret;
    }

    /**
     * Reads a smart record by handle into SmartInfo. Besides the fields shared with timer records,
     * it carries the tracked event data and the actual start time and duration. Returns null on
     * native error; updateSmartRecord treats that null as ERROR.
     */
    @Override
    public SmartInfo getSmartInfo(int handle) {
        mLog.d("getSmartInfo(" + handle + ")");

        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;
        MAL_PVR_SmartInfo smartInfo = new MAL_PVR_SmartInfo();

        SmartInfo ret;

        err = mal.MAL_PVR_GetSmartInfo(handle, smartInfo);
        if (err != MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR) {
            return null;
        }

        TimeDate startTime, endTime;
        startTime = new TimeDate(smartInfo.getStartTime().getSec(), smartInfo
                .getStartTime().getMin(), smartInfo.getStartTime().getHour(),
                smartInfo.getStartTime().getDay(), smartInfo.getStartTime()
                        .getMonth(), smartInfo.getStartTime().getYear());
        endTime = new TimeDate(smartInfo.getEndTime().getSec(), smartInfo
                .getEndTime().getMin(), smartInfo.getEndTime().getHour(),
                smartInfo.getEndTime().getDay(), smartInfo.getEndTime()
                        .getMonth(), smartInfo.getEndTime().getYear());

        TimeDate lastModifiedTime;
        lastModifiedTime = new TimeDate(smartInfo.getLastModifiedTime().getSec(),
                smartInfo.getLastModifiedTime().getMin(), smartInfo
                        .getLastModifiedTime().getHour(), smartInfo
                        .getLastModifiedTime().getDay(), smartInfo
                        .getLastModifiedTime().getMonth(), smartInfo
                        .getLastModifiedTime().getYear());

        // el_datum holds the actual start time as opposed to the scheduled startTime; it is passed
        // next to the actual duration.
        TimeDate el_datum;
        el_datum = new TimeDate(smartInfo.getActualStartTime().getSec(),
                smartInfo.getActualStartTime().getMin(),
                smartInfo.getActualStartTime().getHour(),
                smartInfo.getActualStartTime().getDay(),
                smartInfo.getActualStartTime().getMonth(),
                smartInfo.getActualStartTime().getYear());

        // Tracked fields describe the event the smart record followed, with its own broadcast
        // type, network, TS, service, channel, event id, title and parental rate.
        ret = new SmartInfo(
                JniUtils.safeLongToInt(smartInfo.getRouteID()),
                JniUtils.safeLongToInt(smartInfo.getServiceIndex()),
                smartInfo.getEventID(),
                smartInfo.getTitle(),
                smartInfo.getDescription(),
                startTime,
                endTime,
                PvrRecordState.getFromValue(smartInfo.getState().swigValue()),
                JniUtils.safeLongToInt(smartInfo.getHandle()),
                TimerRepeatMode.getFromValue(smartInfo.getRepeat().swigValue()),
                JniUtils.safeLongToInt(smartInfo.getChannelNumber()),
                smartInfo.getIsAdultChannel() == 1,
                PvrExecutionState.getFromValue(smartInfo.getExecutionState()
                        .swigValue()),
                JniUtils.safeLongToInt(smartInfo.getDuplicateState()),
                JniUtils.safeLongToInt(smartInfo.getId()),
                SourceType.get(smartInfo.getBroadcastType().swigValue()),
                RetransmissionType.get(smartInfo.getRetransmissionType()
                        .swigValue()),
                JniUtils.safeLongToInt(smartInfo.getNetworkId()),
                JniUtils.safeLongToInt(smartInfo.getTsId()),
                JniUtils.safeLongToInt(smartInfo.getServiceId()),
                JniUtils.safeLongToInt(smartInfo.getDuration()),
                JniUtils.safeLongToInt(smartInfo.getParentalRate()),
                JniUtils.safeLongToInt(smartInfo.getTracking()),
                lastModifiedTime,
                smartInfo.getRemoteReserveId(),
                smartInfo.getUserId(),
                SourceType.get(smartInfo.getTrackedBroadcastType().swigValue()),
                JniUtils.safeLongToInt(smartInfo.getTrackedNetworkId()),
                JniUtils.safeLongToInt(smartInfo.getTrackedTsId()),
                JniUtils.safeLongToInt(smartInfo.getTrackedServiceId()),
                JniUtils.safeLongToInt(smartInfo.getTrackedChannelNumber()),
                JniUtils.safeLongToInt(smartInfo.getTrackedEventId()),
                smartInfo.getTrackedTitle(),
                JniUtils.safeLongToInt(smartInfo.getTrackedParentalRate()),
                el_datum,
                JniUtils.safeLongToInt(smartInfo.getActualDuration()),
                JniUtils.safeLongToInt(smartInfo.getFailedStatus()));

        smartInfo.delete();

        return ret;
    }

    /**
     * Sets the maximum record duration, passed through unchanged to the native layer.
     */
    @Override
    public A4TVStatus setRecordMaxDuration(int duration) {
        mLog.d("setRecordMaxDuration(" + duration + ")");

        A4TVStatus status = A4TVStatus.SUCCESS;
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;

        err = mal.MAL_PVR_SetRecordMaxDuration(duration);

        status = malPvrToA4TVStatus(err);

        return status;
    }

    /**
     * Returns the maximum record duration, or err.swigValue() when the native read fails, using
     * the same mixed return as the other count getters.
     */
    @Override
    public int getRecordMaxDuration() {
        mLog.d("getRecordMaxDuration()");

        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;
        SWIGTYPE_p_unsigned_int value;

        value = mal.new_uintp();
        mal.uintp_assign(value, 0);

        // The cell is zeroed before the call and freed on both the success and the error path.
        err = mal.MAL_PVR_GetRecordMaxDuration(value);
        if (err != MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR) {
            mal.delete_uintp(value);
            return err.swigValue();
        }

        int duration = JniUtils.safeLongToInt(mal.uintp_value(value));

        mal.delete_uintp(value);

        return duration;
    }

    /**
     * Reads playback details by handle into PlaybackInfo: title, description, service type, time,
     * duration, size, incomplete flag and speed. Returns null on native error.
     */
    @Override
    public PlaybackInfo getPlaybackInfo(int handle) {
        mLog.d("getPlaybackInfo(" + handle + ")");

        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;
        MAL_PVR_PlaybackInfo playbackInfo = new MAL_PVR_PlaybackInfo();

        PlaybackInfo ret;

        err = mal.MAL_PVR_GetPlaybackInfo(handle, playbackInfo);
        if (err != MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR) {
            return null;
        }

        TimeDate t;
        // The single time field goes through the same sec, min, hour, day, month, year order as
        // the other conversions.
        t = new TimeDate(playbackInfo.getTime().getSec(), playbackInfo
                .getTime().getMin(), playbackInfo.getTime().getHour(),
                playbackInfo.getTime().getDay(), playbackInfo.getTime()
                        .getMonth(), playbackInfo.getTime().getYear());

        ret = new PlaybackInfo(
                playbackInfo.getTitle(),
                playbackInfo.getDescription(),
                ServiceType.get(playbackInfo.getServiceType().swigValue()),
                t,
                JniUtils.safeLongToInt(playbackInfo.getDuration()),
                JniUtils.safeLongToInt(playbackInfo.getSize()),
                playbackInfo.getIncomplete() == 1,
                JniUtils.safeLongToInt(playbackInfo.getSpeed()));

        playbackInfo.delete();

        return ret;
    }

    /**
     * Returns NOT_IMPLEMENTED after a warning log; the info argument is left untouched.
     */
    @Override
    public A4TVStatus getTimeshiftPlaybackInfo(int handle,
            TimeshiftPlaybackInfo info) {
        mLog.w("getTimeshiftPlaybackInfo not implemented");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus getTimeshiftPlaybackStatus(int deviceId,
            TimeshiftPlaybackStatus status) {
        mLog.w("getTimeshiftPlaybackStatus not implemented");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    /**
     * Reads the timeshift state for a handle. Only the speed is copied into TimeshiftInfo. Returns
     * null on native error.
     */
    @Override
    public TimeshiftInfo getTimeshiftInfo(int handle) {
        mLog.d("getTimeshiftInfo(" + handle + ")");

        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;
        MAL_PVR_TimeshiftInfo timeshiftInfo = new MAL_PVR_TimeshiftInfo();

        TimeshiftInfo ret;

        err = mal.MAL_PVR_GetTimeshiftInfo(handle, timeshiftInfo);
        if (err != MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR) {
            return null;
        }

        // Speed is passed straight from the native getter without safeLongToInt, unlike most other
        // numeric fields in this class.
        ret = new TimeshiftInfo(timeshiftInfo.getSpeed());

        timeshiftInfo.delete();

        return ret;
    }

    /**
     * Moves a playback or timeshift position by deltaTime. With relative true the offset applies
     * to the current position; with false the native side receives 0 for the flag.
     */
    @Override
    public A4TVStatus jump(int handle, int deltaTime, boolean relative) {
        mLog.d("jump(" + handle + "," + deltaTime + "," + relative + ")");

        A4TVStatus status = A4TVStatus.SUCCESS;
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;

        err = mal.MAL_PVR_Jump(handle, deltaTime, relative ? 1 : 0);

        status = malPvrToA4TVStatus(err);

        return status;
    }

    /**
     * Returns the timeshift buffer size, or err.swigValue() on native failure; the size is read
     * from an unsigned int cell and converted with safeLongToInt.
     */
    @Override
    public int getTimeshiftBufferSize() {
        mLog.d("getTimeshiftBufferSize()");

        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;
        SWIGTYPE_p_unsigned_int numSWIG;

        numSWIG = mal.new_uintp();
        mal.uintp_assign(numSWIG, 0);

        err = mal.MAL_PVR_GetTimeshiftBufferSize(numSWIG);
        if (err != MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR) {
            mal.delete_uintp(numSWIG);
            return err.swigValue();
        }

        int size = JniUtils.safeLongToInt(mal.uintp_value(numSWIG));

        mal.delete_uintp(numSWIG);

        return size;
    }

    /**
     * Sets the timeshift buffer size, passed through unchanged, and returns the mapped native
     * status.
     */
    @Override
    public A4TVStatus setTimeshiftBufferSize(int size) {
        mLog.d("setTimeshiftBufferSize(" + size + ")");

        A4TVStatus status = A4TVStatus.SUCCESS;
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;

        err = mal.MAL_PVR_SetTimeshiftBufferSize(size);

        status = malPvrToA4TVStatus(err);

        return status;
    }

    /**
     * Adds a listener and returns the id given by PvrCallbackCaller. Synchronized together with
     * unregisterCallback so that the size check and the native attach cannot interleave with a
     * concurrent removal.
     */
    @Override
    public synchronized int registerCallback(IPvrCallback listener) {
        /* if we are no registered and we add one listener we need to register
         * to native caller */
        if (mCallbackCaller.getSize() == 0) {
            // The native receiver is attached only when the first listener arrives; later
            // registrations reuse the same native hook.
            mNativeCaller.setCallback(mNativeReceiver);
        }

        return mCallbackCaller.register(listener);
    }

    /**
     * Removes a listener by id and returns the caller's status. When the listener count is zero
     * afterwards, the native receiver is detached.
     */
    @Override
    public synchronized A4TVStatus unregisterCallback(int listenerId) {
        A4TVStatus status = mCallbackCaller.unregister(listenerId);
        /* if we are registered and we remove last listener we need to
         * unregister from native caller */
        if (mCallbackCaller.getSize() == 0) {
            // This runs whenever the count is zero after the removal, including when the id was
            // unknown and no listener remained before the call.
            mNativeCaller.delCallback();
        }
        return status;
    }

    /**
     * Returns the record handle bound to a service index, or err.swigValue() when the native
     * lookup fails.
     */
    @Override
    public int getRecordHandle(int serviceIndex) {
        mLog.d("getRecordHandle(" + serviceIndex + ")");

        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;
        SWIGTYPE_p_unsigned_int recordHandle;

        recordHandle = mal.new_uintp();
        mal.uintp_assign(recordHandle, 0);

        // The service index is narrowed to short for the native call, so values beyond the short
        // range wrap; 70000, for example, becomes 4464.
        err = mal.MAL_PVR_GetRecordHandle((short)serviceIndex,
                recordHandle);
        if (err != MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR) {
            mal.delete_uintp(recordHandle);
            return err.swigValue();
        }

        int handle = JniUtils.safeLongToInt(mal.uintp_value(recordHandle));

        mal.delete_uintp(recordHandle);

        return handle;
    }

    /**
     * Rewrites a timer record by reading its stored TimerInfo, destroying it and creating a new
     * timer on the same route from merged parameters. A field keeps its stored value when the
     * caller leaves it at a marker: EC_NOT_FOUND for service index or any time field, "" for
     * strings, 0 for numbers. Returns ERROR if the record cannot be read.
     */
    @Override
    public A4TVStatus updateTimerRecord(int handle,
            TimerCreateParams timerCreateParams) {
        // The stored info must be read before destroyRecord, because afterwards the handle no
        // longer resolves.
        TimerInfo ti = getTimerInfo(handle);
        if (ti == null) {
            return A4TVStatus.ERROR;
        }
        // The destroy result is ignored, so the replacement is created even if the native destroy
        // failed.
        destroyRecord(handle);

        TimerCreateParams tcp = new TimerCreateParams();

        // For example, a service index of -1 keeps the stored index, while 5 replaces it.
        if (timerCreateParams.getServiceIndex() == EC_NOT_FOUND) {
            tcp.setServiceIndex(ti.getServiceIndex());
        } else {
            tcp.setServiceIndex(timerCreateParams.getServiceIndex());
        }

        TimeDate st;
        st = timerCreateParams.getStartTime();

        // One EC_NOT_FOUND field in the new start time is enough to discard the whole new time and
        // keep the stored one. A null start time throws NullPointerException inside the try, which
        // is caught and handled the same way.
        try {
            if (timerCreateParams.getStartTime().getSec() == EC_NOT_FOUND
                    || timerCreateParams.getStartTime().getMin() == EC_NOT_FOUND
                    || timerCreateParams.getStartTime().getHour() == EC_NOT_FOUND
                    || timerCreateParams.getStartTime().getDay() == EC_NOT_FOUND
                    || timerCreateParams.getStartTime().getMonth() == EC_NOT_FOUND
                    || timerCreateParams.getStartTime().getYear() == EC_NOT_FOUND) {
                st = ti.getStartTime();
            }
        } catch (NullPointerException e) {
            st = ti.getStartTime();
        }
        tcp.setStartTime(st);

        TimeDate et;
        et = timerCreateParams.getEndTime();

        // The end time follows the same rule as the start time: any -1 field or a null value falls
        // back to the stored end time.
        try {
            if (timerCreateParams.getEndTime().getSec() == EC_NOT_FOUND
                    || timerCreateParams.getEndTime().getMin() == EC_NOT_FOUND
                    || timerCreateParams.getEndTime().getHour() == EC_NOT_FOUND
                    || timerCreateParams.getEndTime().getDay() == EC_NOT_FOUND
                    || timerCreateParams.getEndTime().getMonth() == EC_NOT_FOUND
                    || timerCreateParams.getEndTime().getYear() == EC_NOT_FOUND) {
                et = ti.getEndTime();
            }
        } catch (NullPointerException e) {
            et = ti.getEndTime();
        }
        tcp.setEndTime(et);

        // Repeat mode is always taken from the new parameters; unlike the other fields, it has no
        // fallback to the stored value.
        tcp.setTimerRepeat(timerCreateParams.getTimerRepeat());

        // Only an exact empty string counts as "keep"; a null title is passed on as null rather
        // than replaced.
        if ("".equals(timerCreateParams.getTitle())) {
            tcp.setTitle(ti.getTitle());
        } else {
            tcp.setTitle(timerCreateParams.getTitle());
        }

        // The replacement is created with handle -1, which createTimerRecord seeds into its handle
        // cell before the native call writes the new handle.
        tcp.setHandle(EC_NOT_FOUND);

        // A zero parental rate, event id, tracking value or channel number means "keep stored", so
        // these fields cannot be set to 0 through this method.
        if (timerCreateParams.getParentalRate() == 0) {
            tcp.setParentalRate(ti.getParentalRate());
        } else {
            tcp.setParentalRate(timerCreateParams.getParentalRate());
        }

        if (timerCreateParams.getEventId() == 0) {
            tcp.setEventId(ti.getEventId());
        } else {
            tcp.setEventId(timerCreateParams.getEventId());
        }

        if (timerCreateParams.getTracking() == 0) {
            tcp.setTracking(ti.getTracking());
        } else {
            tcp.setTracking(timerCreateParams.getTracking());
        }

        // The last-modified time uses the same all-or-nothing fallback as the start and end times.
        TimeDate lmt;
        lmt = timerCreateParams.getLastModifiedTime();

        try {
            if (timerCreateParams.getLastModifiedTime().getSec() == EC_NOT_FOUND
                    || timerCreateParams.getLastModifiedTime().getMin() == EC_NOT_FOUND
                    || timerCreateParams.getLastModifiedTime().getHour() == EC_NOT_FOUND
                    || timerCreateParams.getLastModifiedTime().getDay() == EC_NOT_FOUND
                    || timerCreateParams.getLastModifiedTime().getMonth() == EC_NOT_FOUND
                    || timerCreateParams.getLastModifiedTime().getYear() == EC_NOT_FOUND) {
                lmt = ti.getLastModifiedTime();
            }
        } catch (NullPointerException e) {
            lmt = ti.getLastModifiedTime();
        }
        tcp.setLastModifiedTime(lmt);

        // Remote reserve id and user id keep their stored values only when given as "".
        if ("".equals(timerCreateParams.getRemoteReserveId())) {
            tcp.setRemoteReserveId(ti.getRemoteReserveId());
        } else {
            tcp.setRemoteReserveId(timerCreateParams.getRemoteReserveId());
        }

        if ("".equals(timerCreateParams.getUserId())) {
            tcp.setUserId(ti.getUserId());
        } else {
            tcp.setUserId(timerCreateParams.getUserId());
        }

        if (timerCreateParams.getChannelNumber() == 0) {
            tcp.setChannelNumber(ti.getChannelNumber());
        } else {
            tcp.setChannelNumber(timerCreateParams.getChannelNumber());
        }

        // The new record goes to the stored route id, and its handle reaches listeners through
        // createTimerRecord's RECORD_HANDLE callback.
        return createTimerRecord(ti.getRouteId(), tcp);
    }

    /**
     * All the deviceId-based timeshift and iw* entry points below return NOT_IMPLEMENTED without
     * reading their arguments or calling native code.
     */
    @Override
    public A4TVStatus stopTimeshiftRecord(int deviceId,
            TimeshiftRecordStopParams params) {
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus startTimeshiftRecord(int deviceId,
            TimeshiftRecordStartParams params) {
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus getTimeshiftRecordStatus(int deviceId,
            TimeshiftRecordStatus status) {
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus startTimeshiftPlayback(int deviceId,
            TimeshiftPlaybackStartParams params) {
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus stopTimeshiftPlayback(int deviceId,
            TimeshiftPlaybackStopParams params) {
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus iwStartRecord(int deviceId, RecordStartParams params) {
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus iwStartURLRecord(int deviceId,
            URLRecordStartParams params) {
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus iwStopRecord(int deviceId, RecordStopParams params) {
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus iwGetRecordInfo(int deviceId, RecordInfo info) {
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus iwGetRecordStatus(int deviceId, RecordStatus status) {
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus iwStartPlayback(int deviceId, PlaybackStartParams params) {
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus iwStopPlayback(int deviceId, PlaybackStopParams params) {
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus iwGetPlaybackInfo(int deviceId, PlaybackInfo info) {
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus iwGetPlaybackStatus(int deviceId, PlaybackStatus status) {
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus startTimeshiftURLRecord(int deviceId,
            TimeshiftURLRecordStartParams params) {
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus getTimeshiftRecordInfo(int deviceId,
            TimeshiftRecordInfo info) {
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    /**
     * Convert MAL_PVR_ErrorCode to A4TVStatus.
     *
     * @param error error code to convert
     * @return converted A4TVStatus
     */
    private A4TVStatus malPvrToA4TVStatus(MAL_PVR_ErrorCode error) {
        // Maps a native PVR error to A4TVStatus by comparing swig values: NO_ERROR gives SUCCESS,
        // the five listed codes give ERROR, and every other code gives NOT_IMPLEMENTED.
        A4TVStatus status = A4TVStatus.SUCCESS;

        // Codes are compared by swigValue rather than by enum identity, so any enum instance
        // carrying the same number matches.
        if (error.swigValue() == MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR.swigValue()) {
            status = A4TVStatus.SUCCESS;
        } else if (error.swigValue() == MAL_PVR_ErrorCode.MAL_PVR_ERROR_NOT_INITIALIZED
                .swigValue()) {
            status = A4TVStatus.ERROR;
        } else if (error.swigValue() == MAL_PVR_ErrorCode.MAL_PVR_ERROR_ALREADY_INITIALIZED
                .swigValue()) {
            status = A4TVStatus.ERROR;
        } else if (error.swigValue() == MAL_PVR_ErrorCode.MAL_PVR_ERROR_BAD_ARGUMENT
                .swigValue()) {
            status = A4TVStatus.ERROR;
        } else if (error.swigValue() == MAL_PVR_ErrorCode.MAL_PVR_ERROR_RECORD_LIST_FULL
                .swigValue()) {
            status = A4TVStatus.ERROR;
        } else if (error.swigValue() == MAL_PVR_ErrorCode.MAL_PVR_ERROR_GENERAL
                .swigValue()) {
            status = A4TVStatus.ERROR;
        } else {
            // Any native code outside the six listed ones lands here.
            status = A4TVStatus.NOT_IMPLEMENTED;
        }

        return status;
    }

    /**
     * Rewrites a smart record: the record whose handle is passed as deviceId is read, destroyed
     * and recreated on its stored route. Only the start and end times fall back to stored values;
     * every other field is taken from smartCreateParams as given. Returns ERROR if the record
     * cannot be read.
     */
    @Override
    public A4TVStatus updateSmartRecord(int deviceId,
            SmartCreateParams smartCreateParams) {
        mLog.d("updateSmartRecord handle: " + deviceId + ", params: "
                + smartCreateParams);

        // The SmartInfo is captured before destroyRecord, because it supplies the route and the
        // fallback times.
        SmartInfo smartInfo = getSmartInfo(deviceId);
        if (smartInfo == null) {
            return A4TVStatus.ERROR;
        }
        // The destroy status is not checked, so creation proceeds whatever the native destroy
        // returned.
        destroyRecord(deviceId);

        TimeDate st;
        st = smartCreateParams.getStartTime();
        TimeDate et;
        et = smartCreateParams.getEndTime();

        // A null start time or any field equal to EC_NOT_FOUND makes the stored start time replace
        // the new one. The NullPointerException path covers the null case.
        try {
            if (smartCreateParams.getStartTime().getSec() == EC_NOT_FOUND
                    || smartCreateParams.getStartTime().getMin() == EC_NOT_FOUND
                    || smartCreateParams.getStartTime().getHour() == EC_NOT_FOUND
                    || smartCreateParams.getStartTime().getDay() == EC_NOT_FOUND
                    || smartCreateParams.getStartTime().getMonth() == EC_NOT_FOUND
                    || smartCreateParams.getStartTime().getYear() == EC_NOT_FOUND) {
                st = smartInfo.getStartTime();
            }
        } catch (NullPointerException e) {
            st = smartInfo.getStartTime();
        }

        try {
            if (smartCreateParams.getEndTime().getSec() == EC_NOT_FOUND
                    || smartCreateParams.getEndTime().getMin() == EC_NOT_FOUND
                    || smartCreateParams.getEndTime().getHour() == EC_NOT_FOUND
                    || smartCreateParams.getEndTime().getDay() == EC_NOT_FOUND
                    || smartCreateParams.getEndTime().getMonth() == EC_NOT_FOUND
                    || smartCreateParams.getEndTime().getYear() == EC_NOT_FOUND) {
                et = smartInfo.getEndTime();
            }
        } catch (NullPointerException e) {
            et = smartInfo.getEndTime();
        }

        SmartCreateParams scp;

        // Handle is set to EC_NOT_FOUND for the new record; title, description, repeat, parental,
        // tracking, last-modified time, ids and channel are copied without fallback.
        scp = new SmartCreateParams(smartCreateParams.getServiceIndex(),
                smartCreateParams.getEventId(),
                smartCreateParams.getTitle(),
                smartCreateParams.getDescription(),
                st,
                et,
                EC_NOT_FOUND,
                smartCreateParams.getTimerRepeat(),
                smartCreateParams.getParentalRate(),
                smartCreateParams.getTracking(),
                smartCreateParams.getLastModifiedTime(),
                smartCreateParams.getRemoteReserveId(),
                smartCreateParams.getUserId(),
                smartCreateParams.getChannelNumber());

        // createSmartRecord announces the new handle to listeners and returns the status of the
        // creation, not of the earlier destroy.
        return createSmartRecord(smartInfo.getRouteId(), scp);
    }

    /**
     * Sets or clears protection on a media handle, sending 1 for protect and 0 otherwise.
     */
    @Override
    public A4TVStatus protectMedia(int handle, boolean protect) {
        mLog.d("protectMedia(" + handle + "," + protect + ")");

        A4TVStatus status = A4TVStatus.SUCCESS;
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;

        err = mal.MAL_PVR_ProtectMedia(handle, protect ? 1 : 0);

        status = malPvrToA4TVStatus(err);

        return status;
    }

    /**
     * Stops the recording with the given handle and maps the native result.
     */
    @Override
    public A4TVStatus stopRecord(int handle) {
        mLog.d("stopRecord(" + handle + ")");

        A4TVStatus status = A4TVStatus.SUCCESS;
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;

        err = mal.MAL_PVR_StopRecord(handle);

        status = malPvrToA4TVStatus(err);

        return status;
    }

    /**
     * Asks the native layer which records would conflict with a proposed timer record and writes
     * one ConflictReport per reported item into output, up to its length. Only service index,
     * start and end times, repeat mode and title are sent. A null argument returns BAD_ARG.
     */
    @Override
    public A4TVStatus checkRecordConflict(TimerCreateParams newRecorInfo,
            ConflictReport[] output) {
        mLog.d("checkRecordConflict(" + newRecorInfo + ")");

        A4TVStatus status = A4TVStatus.SUCCESS;
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;

        // The null check runs before any native allocation, so the early return leaks nothing.
        if ((newRecorInfo == null) || (output == null)) {
            return A4TVStatus.BAD_ARG;
        }

        SWIGTYPE_p_unsigned_int count;

        count = mal.new_uintp();
        mal.uintp_assign(count, 0);

        // The conflict list is filled by the native call and read item by item before being
        // deleted.
        MAL_PVR_ConflictReportList timerConflictList = new MAL_PVR_ConflictReportList();

        MAL_PVR_TimerCreateParams malTimerCreateParams = new MAL_PVR_TimerCreateParams();
        malTimerCreateParams.setServiceIndex(newRecorInfo.getServiceIndex());

        mal_time malStartTime = new mal_time();
        if (newRecorInfo.getStartTime() != null) {
            malStartTime.setDay((char) newRecorInfo.getStartTime().getDay());
            malStartTime.setMonth((char) newRecorInfo.getStartTime().getMonth());
            malStartTime.setYear(newRecorInfo.getStartTime().getYear());
            malStartTime.setHour((char) newRecorInfo.getStartTime().getHour());
            malStartTime.setMin((char) newRecorInfo.getStartTime().getMin());
            malStartTime.setSec((char) newRecorInfo.getStartTime().getSec());
        } else {
            malStartTime.setDay('\uffff');
            malStartTime.setMonth('\uffff');
            malStartTime.setYear(-1);
            malStartTime.setHour('\uffff');
            malStartTime.setMin('\uffff');
            malStartTime.setSec('\uffff');
        }
        malTimerCreateParams.setStartTime(malStartTime);

        mal_time malEndTime = new mal_time();
        if (newRecorInfo.getEndTime() != null) {
            malEndTime.setDay((char) newRecorInfo.getEndTime().getDay());
            malEndTime.setMonth((char) newRecorInfo.getEndTime().getMonth());
            malEndTime.setYear(newRecorInfo.getEndTime().getYear());
            malEndTime.setHour((char) newRecorInfo.getEndTime().getHour());
            malEndTime.setMin((char) newRecorInfo.getEndTime().getMin());
            malEndTime.setSec((char) newRecorInfo.getEndTime().getSec());
        } else {
            malEndTime.setDay('\uffff');
            malEndTime.setMonth('\uffff');
            malEndTime.setYear(-1);
            malEndTime.setHour('\uffff');
            malEndTime.setMin('\uffff');
            malEndTime.setSec('\uffff');
        }
        malTimerCreateParams.setEndTime(malEndTime);

        // Repeat mode must be non-null here too; the other TimerCreateParams fields are not copied
        // for the conflict check.
        malTimerCreateParams.setRepeat(MAL_TIMER_RepeatMode
                .swigToEnum(newRecorInfo.getTimerRepeat().getValue()));
        malTimerCreateParams.setTitle(newRecorInfo.getTitle());

        // The native count cell reports how many items the list holds.
        err = mal.MAL_PVR_CheckRecordConflict(malTimerCreateParams,
                timerConflictList, count);

        // The copy is bounded by both counts: with 5 native conflicts and an output array of
        // length 3, only items 0 to 2 are written and the rest are dropped.
        long conflictCount = Math.min(mal.uintp_value(count), output.length);
        for (int i = 0; i < conflictCount; i++) {
            output[i] = new ConflictReport(
                timerConflictList.getConflictReportItem(i).getHandle(),
                timerConflictList.getConflictReportItem(i).getIsConflicted());
        }

        /* destroy allocated objects */
        malStartTime.delete();
        // The native structs are freed after the copy loop, since the ConflictReport values are
        // read straight from native memory.
        malEndTime.delete();
        malTimerCreateParams.delete();
        timerConflictList.delete();
        mal.delete_uintp(count);
        /* destroy end */

        status = malPvrToA4TVStatus(err);

        return status;
    }

    /**
     * Clears the record error flag of the entry at the given index and returns the mapped native
     * status.
     */
    @Override
    public A4TVStatus clearRecordErrorFlag(int index) {

        /* Error Message */
        MAL_PVR_ErrorCode err = MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR;
        A4TVStatus status = A4TVStatus.SUCCESS;

        /* Clear Record Error Flag */
        err = mal.MAL_PVR_ClearRecordErrorFlag(index);

        /* Parse MAL Error */
        status = malPvrToA4TVStatus(err);

        /* Return Status */
        return status;
    }

    /**
     * Returns the content ids that match a storage id, sort settings and include/exclude filters
     * on user ids and genres. The method queries the recording count, sizes an id buffer from it,
     * builds a native filter and copies the ids the native search reports. Returns null if the
     * count query fails.
     */
    @Override
    public int[] findContentIdList(String storageId, PvrSortMode sortMode,
            PvrSortOrder sortOrder, String[] include, String[] exclude,
            int[] includeGenre, int[] excludeGenre) {
        /* Recording number buffer */
        SWIGTYPE_p_unsigned_short recordingsCount;
        /* Get mal error code */
        MAL_PVR_ErrorCode errorCode;
        // The recordings count sets the capacity of the id buffer that the search fills later.
        recordingsCount = mal.new_ushortp();
        errorCode = mal.MAL_PVR_GetRecordingsCount(recordingsCount);

        /* The list is only built when the count query reports success */
        if (!MAL_PVR_ErrorCode.MAL_PVR_NO_ERROR.equals(errorCode)) {
            // Only the count cell has been allocated at this point, so it is the one native object
            // to free before returning null.
            mal.delete_ushortp(recordingsCount);
            return null;
        }

        /* Get recordings count */
        int recCount = mal.ushortp_value(recordingsCount);

        /* Check for pvr records */
        if (recCount == 0) {
            // A zero count still yields a 999-entry buffer, and the result size is later clamped
            // to this capacity.
            recCount = 999;
        }

        /* Allocation int array */
        SWIGTYPE_p_int ids = mal.new_int_array(recCount);

        /* Free memory */
        mal.delete_ushortp(recordingsCount);

        // Each filter part has a size field that is 0 when its Java array is null, so the native
        // side gets a count next to every list.
        MAL_PVR_FilterParams filter = new MAL_PVR_FilterParams();

        SWIGTYPE_p_int genreArray = null;
        /* Initialize genre array */
        if (includeGenre != null) {
            // Genre filters are copied into native int arrays entry by entry; a null Java array
            // leaves the native pointer null.
            genreArray = mal.new_int_array(includeGenre.length);
            for (int i = 0; i < includeGenre.length; i++) {
                mal.int_array_setitem(genreArray, i, includeGenre[i]);
            }
        }

        SWIGTYPE_p_int notGenreArray = null;
        /* Initialize not genre array */
        if (excludeGenre != null) {
            notGenreArray = mal.new_int_array(excludeGenre.length);
            for (int i = 0; i < excludeGenre.length; i++) {
                mal.int_array_setitem(notGenreArray, i, excludeGenre[i]);
            }
        }

        // User ids are joined into one string, each followed by a space. For example, {"a", "b"}
        // gives "a b ", and the filter size carries the count 2.
        String userIdFilter = "";
        /* Initialize include user id list */
        if (include != null) {
            for (int i = 0, len = include.length; i < len; ++i) {
                userIdFilter += include[i];
                userIdFilter += " ";
            }
        }

        String notUserIdFilter = "";
        /* Initialize not include user id list */
        if (exclude != null) {
            for (int i = 0, len = exclude.length; i < len; ++i) {
                notUserIdFilter += exclude[i];
                notUserIdFilter += " ";
            }
        }

        /* Set storage id */
        filter.setStorageId(storageId);

        /* Enum for sorting content id list */
        if (sortOrder != null) {
            // A null sort order or mode falls back to the native enum with value 0.
            filter.setSortOrder(MAL_PVR_SortOrder.swigToEnum(sortOrder
                    .getValue()));
        } else {
            filter.setSortOrder(MAL_PVR_SortOrder.swigToEnum(0));
        }

        /* Enum for sorting content id list */
        if (sortMode != null) {
            filter.setSortMode(MAL_PVR_SortMode.swigToEnum(sortMode.getValue()));
        } else {
            filter.setSortMode(MAL_PVR_SortMode.swigToEnum(0));
        }

        /* Set include user ID filter */
        if (include == null) {
            // The include size is the number of user ids, not the length of the joined string.
            filter.setUserIdFilterSize(0);
        } else {
            filter.setUserIdFilterSize(include.length);
        }
        filter.setUserIdFilter(userIdFilter);

        /* Set exclude user ID filter */
        if (exclude == null) {
            filter.setNotUserIdFilterSize(0);
        } else {
            filter.setNotUserIdFilterSize(exclude.length);
        }
        filter.setNotUserIdFilter(notUserIdFilter);

        /* Set include genre filter size */
        if (includeGenre == null) {
            filter.setGenreFilterSize(0);
        } else {
            filter.setGenreFilterSize(includeGenre.length);
        }
        /* Set include genre filter */
        filter.setGenreFilter(genreArray);

        /* Set exclude genre filter size */
        if (excludeGenre == null) {
            filter.setNotGenreFilterSize(0);
        } else {
            filter.setNotGenreFilterSize(excludeGenre.length);
        }
        /* Set exclude genre filter */
        filter.setNotGenreFilter(notGenreArray);

        /* Get content id size */
        int size = mal.MAL_PVR_FindContentIdList(ids, filter);
        // The native count is clamped to the range 0 to recCount. A negative return gives an empty
        // array, and 1200 with a 999-entry buffer gives 999.
        size = Math.max(0, Math.min(size, recCount));

        /* INT array */
        int[] all = new int[size];

        /* Get all ids from array */
        for (int i = 0; i < size; i++) {
            // Ids are copied out of native memory before the buffer is freed.
            all[i] = mal.int_array_getitem(ids, i);
        }

        // The id buffer and both genre arrays are released with delete_intp after the copy.
        mal.delete_intp(ids);
        mal.delete_intp(genreArray);
        mal.delete_intp(notGenreArray);

        /* Return array with contend ids */
        return all;
    }

    /**
     * Implementation of callback class
     */
    class PvrCallbackReceiver extends PvrCallbackNative {
        /**
         * Receives native PVR events and turns each event number into a typed event sent to
         * listeners through mCallbackCaller. The integer params and the text carry event-specific
         * data, and several events pack extra integers into text as '|'-separated fields. Event
         * numbers without a case are ignored after the debug log.
         */
        @Override
        public void run(int event, int param1, int param2, int param3,
                int param4, String text, int param6) {
            mLog.d("(PvrCallbackReceiver " + event + ")");
            // Every case that parses text with Integer.parseInt needs the expected number of
            // numeric fields; a missing or non-numeric field throws out of run.
            switch (event) {
                // Event 0 carries no payload and is sent through the dedicated DEVICE_ERROR
                // callback type rather than GENERIC.
                case 0: {
                    mCallbackCaller
                            .call(PvrCallbackCaller.CallbackType.DEVICE_ERROR);
                    break;
                }
                case 1: {
                    // For record start, text is split on '|' and the path is the second field only
                    // when there are exactly two fields; "x|/mnt/rec" gives "/mnt/rec", and any
                    // other count gives "".
                    String[] info = text.split("\\|");
                    String path = "";
                    if (info.length == 2) {
                        path = info[1];
                    }

                    PvrEventRecordStart pvrEvent = new PvrEventRecordStart(
                            param1, param2, param3, param4, path);
                    mCallbackCaller.call(
                            PvrCallbackCaller.CallbackType.GENERIC, pvrEvent);
                    break;
                }
                case 2: {
                    // The record stop event takes param1, param3 and param4 plus the raw text;
                    // param2 is not used.
                    PvrEventRecordStop pvrEvent = new PvrEventRecordStop(
                            param1, param3, param4, text);

                    mCallbackCaller.call(
                            PvrCallbackCaller.CallbackType.GENERIC, pvrEvent);
                    // After a record stop, standby-to-sleep is unblocked. A new
                    // StandbySleepControl is built from the engine context on every event.
                    StandbySleepControl standbySleep =
                            new StandbySleepControl(
                            ComediaEngine.getInstance().getContext());
                    standbySleep.setActionUnblockStandbyToSleep();
                    break;
                }
                case 3: {
                    // The two position integers come from text: "120|3600" becomes 120 and 3600
                    // after param1 to param3.
                    String[] info = text.split("\\|");
                    PvrEventRecordPosition pvrEvent = new PvrEventRecordPosition(
                            param1, param2, param3,
                            Integer.parseInt(info[0]),
                            Integer.parseInt(info[1]));

                    mCallbackCaller.call(
                            PvrCallbackCaller.CallbackType.GENERIC, pvrEvent);
                    break;
                }
                case 4: {
                    // A record add event reads two integers from text and then blocks
                    // standby-to-sleep, the counterpart of the unblock on record stop.
                    String[] info = text.split("\\|");
                    PvrEventRecordAdd pvrEvent = new PvrEventRecordAdd(
                            param1, Integer.parseInt(info[0]), Integer.parseInt(info[1]));
                    mCallbackCaller.call(
                            PvrCallbackCaller.CallbackType.GENERIC, pvrEvent);
                    StandbySleepControl standbySleep =
                            new StandbySleepControl(
                            ComediaEngine.getInstance().getContext());
                    standbySleep.setActionBlockStandbyToSleep();
                    break;
                }
                case 5: {
                    // The record remove event carries only the raw text; the integer params are
                    // not used.
                    PvrEventRecordRemove pvrEvent = new PvrEventRecordRemove(text);
                    mCallbackCaller.call(
                            PvrCallbackCaller.CallbackType.GENERIC, pvrEvent);
                    break;
                }
                case 6: {
                    // A record conflict event carries no data, so listeners must query
                    // checkRecordConflict or the info methods for details.
                    PvrEventRecordConflict pvrEvent = new PvrEventRecordConflict();
                    mCallbackCaller.call(
                            PvrCallbackCaller.CallbackType.GENERIC, pvrEvent);
                    break;
                }
                case 7: {
                    // Resource issue text needs at least two numeric fields; a third field, when
                    // present, is the path. For example, "1|0|/mnt" gives true, false and "/mnt".
                    // Params 3 and 4 become booleans when nonzero.
                    String[] info = text.split("\\|");
                    String path = "";
                    if (info.length == 3) {
                        path = info[2];
                    }
                    PvrEventRecordResourceIssue pvrEvent = new PvrEventRecordResourceIssue(
                            param1, (param3 != 0), (param4 != 0),
                            (Integer.parseInt(info[0]) != 0),
                            (Integer.parseInt(info[1]) != 0),
                            path);
                    mCallbackCaller.call(
                            PvrCallbackCaller.CallbackType.GENERIC, pvrEvent);
                    break;
                }
                case 8: {
                    // Media add and remove events carry only param1 and are forwarded unchanged.
                    PvrEventMediaAdd pvrEvent = new PvrEventMediaAdd(
                            param1);
                    mCallbackCaller.call(
                            PvrCallbackCaller.CallbackType.GENERIC, pvrEvent);
                    break;
                }
                case 9: {
                    PvrEventMediaRemove pvrEvent = new PvrEventMediaRemove(
                            param1);
                    mCallbackCaller.call(
                            PvrCallbackCaller.CallbackType.GENERIC, pvrEvent);
                    break;
                }
                case 10: {
                    // Playback start and stop events wrap param1 alone.
                    PvrEventPlaybackStart pvrEvent = new PvrEventPlaybackStart(
                            param1);
                    mCallbackCaller.call(
                            PvrCallbackCaller.CallbackType.GENERIC, pvrEvent);
                    break;
                }
                case 11: {
                    PvrEventPlaybackStop pvrEvent = new PvrEventPlaybackStop(
                            param1);
                    mCallbackCaller.call(
                            PvrCallbackCaller.CallbackType.GENERIC, pvrEvent);
                    break;
                }
                case 12: {
                    // Playback position turns param3 and param4 into booleans: any nonzero value
                    // is true.
                    PvrEventPlaybackPosition pvrEvent = new PvrEventPlaybackPosition(
                            param1, param2,
                            param3 != 0,
                            param4 != 0);
                    mCallbackCaller.call(
                            PvrCallbackCaller.CallbackType.GENERIC, pvrEvent);
                    break;
                }
                case 13: {
                    PvrEventPlaybackSpeed pvrEvent = new PvrEventPlaybackSpeed(
                            param1, param2);
                    mCallbackCaller.call(
                            PvrCallbackCaller.CallbackType.GENERIC, pvrEvent);
                    break;
                }
                case 14: {
                    // Playback jump passes param1, param2 and a nonzero test on param3, the same
                    // layout that timeshift jump uses.
                    PvrEventPlaybackJump pvrEvent = new PvrEventPlaybackJump(
                            param1, param2,
                            param3 != 0);
                    mCallbackCaller.call(
                            PvrCallbackCaller.CallbackType.GENERIC, pvrEvent);
                    break;
                }
                case 15: {
                    // Timeshift start and stop events carry only param1.
                    PvrEventTimeshiftStart pvrEvent = new PvrEventTimeshiftStart(
                            param1);
                    mCallbackCaller.call(
                            PvrCallbackCaller.CallbackType.GENERIC, pvrEvent);
                    break;
                }
                case 16: {
                    PvrEventTimeshiftStop pvrEvent = new PvrEventTimeshiftStop(
                            param1);
                    mCallbackCaller.call(
                            PvrCallbackCaller.CallbackType.GENERIC, pvrEvent);
                    break;
                }
                case 17: {
                    // Timeshift position needs three numeric text fields: the first is an int, the
                    // second and third become booleans when nonzero. For example, "30|1|0" gives
                    // 30, true, false.
                    String[] info = text.split("\\|");
                    PvrEventTimeshiftPosition pvrEvent = new PvrEventTimeshiftPosition(
                            param1, param2, param3, param4,
                            Integer.parseInt(info[0]),
                            (Integer.parseInt(info[1]) != 0),
                            (Integer.parseInt(info[2]) != 0));
                    mCallbackCaller.call(
                            PvrCallbackCaller.CallbackType.GENERIC, pvrEvent);
                    break;
                }
                case 18: {
                    // Timeshift speed forwards param1 and param2 unchanged.
                    PvrEventTimeshiftSpeed pvrEvent = new PvrEventTimeshiftSpeed(
                            param1, param2);
                    mCallbackCaller.call(
                            PvrCallbackCaller.CallbackType.GENERIC, pvrEvent);
                    break;
                }
                case 19: {
                    PvrEventTimeshiftJump pvrEvent = new PvrEventTimeshiftJump(
                            param1, param2,
                            param3 != 0);
                    mCallbackCaller.call(
                            PvrCallbackCaller.CallbackType.GENERIC, pvrEvent);
                    break;
                }
                case 27: {
                    // Event 27 is the wake-up timer event; it carries param1, the only payload
                    // passed on.
                    PvrEventWakeUpTimer pvrEvent = new PvrEventWakeUpTimer(param1);
                    mCallbackCaller.call(
                            PvrCallbackCaller.CallbackType.GENERIC, pvrEvent);
                    break;
                }
                // Event numbers 20 to 26 and any other unlisted value reach this branch and are
                // dropped without notifying listeners.
                default: {
                    break;
                }
            }
        }
    }
}
