/*
 * ReminderControl implements IReminderControl.Stub by forwarding each reminder request to native
 * MAL functions through the SWIG wrappers in com.selririx.jni, converting native structs, enums
 * and unsigned values to and from the Java reminder types. Native events come in through
 * ReminderCallbackReceiver.run, which decodes them into event objects and hands them to
 * mCallbackCaller, which holds the registered IReminderCallback instances. The native receiver is
 * attached only while the Java caller holds callbacks: the first registerCallback attaches it, and
 * an unregisterCallback that leaves the caller empty detaches it. Most native error codes become
 * A4TVStatus through malRmdToA4TVStatus, while updateList returns raw integers and the two info
 * getters return null on failure. Native pointer helpers made with new_*p are freed inside the
 * method that allocates them.
 */
package com.selririx.dtv.reminder;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.framework.Logger;
import com.selririx.dtv.pvr.PvrSortMode;
import com.selririx.dtv.pvr.PvrSortOrder;
import com.selririx.dtv.service.RetransmissionType;
import com.selririx.dtv.service.SourceType;
import com.selririx.dtv.types.TimeDate;
import com.selririx.dtv.types.TimerRepeatMode;
import com.selririx.jni.JniUtils;
import com.selririx.jni.MAL_PVR_PvrSortModePointerWrapper;
import com.selririx.jni.MAL_PVR_PvrSortOrderPointerWrapper;
import com.selririx.jni.MAL_PVR_SortMode;
import com.selririx.jni.MAL_PVR_SortOrder;
import com.selririx.jni.MAL_REMINDER_ErrorCode;
import com.selririx.jni.MAL_REMINDER_ReminderTypePointerWrapper;
import com.selririx.jni.MAL_REMINDER_SmartCreateParams;
import com.selririx.jni.MAL_REMINDER_SmartInfo;
import com.selririx.jni.MAL_REMINDER_TimerCreateParams;
import com.selririx.jni.MAL_REMINDER_TimerInfo;
import com.selririx.jni.MAL_TIMER_RepeatMode;
import com.selririx.jni.ReminderCallbackNative;
import com.selririx.jni.ReminderCallbackNativeCaller;
import com.selririx.jni.SWIGTYPE_p_unsigned_int;
import com.selririx.jni.SWIGTYPE_p_unsigned_short;
import com.selririx.jni.mal;
import com.selririx.jni.mal_time;

/**
 * Implementation of IReminderControl
 */
public class ReminderControl extends IReminderControl.Stub {
    /**
     * One logger shared by all instances, since the field is static.
     */
    protected static final Logger mLog = Logger.create(ReminderControl.class.getSimpleName());

    /**
     * Native-side registration point for events; its receiver is set and removed only from
     * registerCallback and unregisterCallback, so the native layer calls into Java only while
     * callbacks exist.
     */
    private ReminderCallbackNativeCaller mNativeCaller = null;
    /**
     * Created once in the constructor, so each attach in registerCallback hands the same receiver
     * object to the native caller.
     */
    private ReminderCallbackReceiver mNativeReceiver = null;

    /**
     * Holds the Java callbacks and delivers decoded events to them; its size decides whether the
     * native receiver is attached, and both changes to it happen in synchronized methods.
     */
    private ReminderCallbackCaller mCallbackCaller = new ReminderCallbackCaller();

    /*
     * Native callback receiver implementation
     */
    class ReminderCallbackReceiver extends ReminderCallbackNative {
        /**
         * The id picks the event kind and decides how the untyped params are read. For a trigger,
         * param5 is a '|'-separated string whose fields 0 to 5 are year, month, day, hour, minute
         * and second, with an optional title in field 6. An id that matches no case is only logged
         * and reaches no callback.
         */
        @Override
        public void run(int id, int param1, int param2, int param3, int param4, String param5, int param6) {
            mLog.d("(ReminderCallbackReceiver " + id + ")");
            /*
             * Check what event has received: 0 trigger, 1 add, 2 remove, 3 end
             */
            switch (id) {

                case ReminderEvent.REMINDER_EVENT_TRIGGER:
                    /*
                     * Trigger event data
                     */
                    String[] splitParam5 = param5.split("\\|");
                    // The title stays empty unless the string has exactly seven fields. With six
                    // fields there is no title; a title that itself contains '|' splits into more
                    // than seven fields and is dropped too.
                    String title = "";

                    // The split uses the escaped pattern "\\|" because a bare '|' in a regular
                    // expression means alternation, which would split between every character.
                    if (splitParam5.length == 7) {
                        title = splitParam5[6];
                    }

                    // TimeDate takes seconds first, so the fields are read back to front: index 5
                    // gives seconds and index 0 gives the year. Fewer than six fields makes the
                    // index access throw, and a non-numeric field makes Integer.parseInt throw
                    // NumberFormatException.
                    TimeDate time = new TimeDate(Integer.parseInt(splitParam5[5]), // sec
                            Integer.parseInt(splitParam5[4]), // min
                            Integer.parseInt(splitParam5[3]), // hour
                            Integer.parseInt(splitParam5[2]), // day
                            Integer.parseInt(splitParam5[1]), // month
                            Integer.parseInt(splitParam5[0])); // year

                    // The three leading ints pass through unchanged, the parsed title goes before
                    // param4, and the decoded time goes last; the order must match the
                    // ReminderEventTrigger constructor.
                    ReminderEventTrigger reminderTrigger = new ReminderEventTrigger(
                            param1,
                            param2,
                            param3,
                            title,
                            param4,
                            time);
                    /*
                     * Call all register callbacks
                     */
                    mCallbackCaller.call(id, reminderTrigger);
                    break;
                // Add and remove events carry only the param5 string, which is passed to the event
                // object undecoded.
                case ReminderEvent.REMINDER_EVENT_ADD:
                    ReminderEventAdd reminderAdd = new ReminderEventAdd(param5);
                    mCallbackCaller.call(id, reminderAdd);
                    break;
                case ReminderEvent.REMINDER_EVENT_REMOVE:
                    ReminderEventRemove reminderRemove = new ReminderEventRemove(param5);
                    mCallbackCaller.call(id, reminderRemove);
                    break;
                // An end event uses the same param order as a trigger (param1 to param3, then the
                // string, then param4), but param5 is passed whole, without splitting, and no time
                // is built.
                case ReminderEvent.REMINDER_EVENT_END:
                    /*
                     * Reminder end data
                     */
                    ReminderEventEnd reminderEnd = new ReminderEventEnd(param1,
                            param2,
                            param3,
                            param5,
                            param4);
                    /*
                     * Call all register callbacks
                     */
                    mCallbackCaller.call(id, reminderEnd);
                    break;
            }
        }
    }

    /**
     * Constructor
     */
    public ReminderControl() {
        /*
         * Create native caller and receiver
         */
        mNativeCaller = new ReminderCallbackNativeCaller();
        // The receiver is an inner class, so it reaches this instance's mCallbackCaller. It is not
        // attached here; attaching waits for the first registerCallback.
        mNativeReceiver = new ReminderCallbackReceiver();
    }


    /**
     * Returns the native count of changed list items on success. On failure it returns the error's
     * swigValue instead, so both outcomes come back as a plain int.
     */
    @Override
    public int updateList() {
        MAL_REMINDER_ErrorCode errCode = MAL_REMINDER_ErrorCode.MAL_REMINDER_NO_ERROR;
        /* output param */
        SWIGTYPE_p_unsigned_short changedItems = mal.new_ushortp();
        // The native unsigned short is set to zero before the call, so it holds a defined value
        // before the native function writes to it.
        mal.ushortp_assign(changedItems, 0);
        errCode = mal.MAL_REMINDER_UpdateList(changedItems);
        if (errCode != MAL_REMINDER_ErrorCode.MAL_REMINDER_NO_ERROR) {
            // The native pointer is freed on both paths before returning, so no branch leaks it.
            mal.delete_ushortp(changedItems);
            return errCode.swigValue();
        } else {
            // The value is read before delete_ushortp, because the pointer must not be used after
            // it is freed.
            int ret =  mal.ushortp_value(changedItems);
            mal.delete_ushortp(changedItems);
            return ret;
        }
    }

    /**
     * Fills a native SmartInfo struct for the list entry at index and returns null on any native
     * error. On success it converts four mal_time fields to TimeDate, narrows the unsigned native
     * numbers with JniUtils.safeLongToInt, maps native enums through their swigValue, and passes
     * everything positionally to the ReminderSmartInfo constructor.
     */
    @Override
    public ReminderSmartInfo getSmartInfo(int index) {
        mLog.d("getSmartInfo(" + index + ")");

        MAL_REMINDER_ErrorCode errCode = MAL_REMINDER_ErrorCode.MAL_REMINDER_NO_ERROR;
        /* output params */
        MAL_REMINDER_SmartInfo smartInfo = new MAL_REMINDER_SmartInfo();

        errCode = mal.MAL_REMINDER_GetSmartInfo(index, smartInfo);

        if (errCode != MAL_REMINDER_ErrorCode.MAL_REMINDER_NO_ERROR) {
            return null;
        } else {
            // Each TimeDate is built in sec, min, hour, day, month, year order, matching the
            // constructor used for trigger events.
            TimeDate time = new TimeDate(smartInfo.getTime().getSec(), smartInfo.getTime().getMin(),
                    smartInfo.getTime().getHour(), smartInfo.getTime().getDay(), smartInfo
                            .getTime().getMonth(),
                    smartInfo.getTime().getYear());
            TimeDate endTime = new TimeDate(smartInfo.getEndTime().getSec(), smartInfo.getEndTime()
                    .getMin(),
                    smartInfo.getEndTime().getHour(), smartInfo.getEndTime().getDay(), smartInfo
                            .getEndTime().getMonth(),
                    smartInfo.getEndTime().getYear());
            TimeDate lastModifiedTime = new TimeDate(smartInfo.getLastModifiedTime().getSec(), smartInfo.getLastModifiedTime()
                    .getMin(),
                    smartInfo.getLastModifiedTime().getHour(), smartInfo.getLastModifiedTime().getDay(), smartInfo
                            .getLastModifiedTime().getMonth(),
                    smartInfo.getLastModifiedTime().getYear());
            TimeDate actualStartTime = new TimeDate(smartInfo.getActualStartTime().getSec(), smartInfo.getActualStartTime()
                    .getMin(),
                    smartInfo.getActualStartTime().getHour(), smartInfo.getActualStartTime().getDay(), smartInfo
                            .getActualStartTime().getMonth(),
                    smartInfo.getActualStartTime().getYear());
            // The adult flag is true only when the native value is exactly 1; any other value,
            // including 2, gives false. Arguments are positional, so adding a field means changing
            // this call and the ReminderSmartInfo constructor together.
            return new ReminderSmartInfo(smartInfo.getTitle(), smartInfo.getDescription(),
                    JniUtils.safeLongToInt(smartInfo.getServiceIndex()),
                    JniUtils.safeLongToInt(smartInfo.getEventID()), time, endTime,
                    JniUtils.safeLongToInt(smartInfo.getHandle()),
                    TimerRepeatMode.getFromValue(smartInfo.getRepeat().swigValue()),
                    JniUtils.safeLongToInt(smartInfo.getChannelNumber()),
                    (smartInfo.getIsAdultChannel() == 1),
                    ReminderExecutionState.getFromValue(smartInfo.getExecutionState().swigValue()),
                    JniUtils.safeLongToInt(smartInfo.getDuplicateState()),
                    JniUtils.safeLongToInt(smartInfo.getId()),
                    SourceType.get(smartInfo.getBroadcastType().swigValue()),
                    RetransmissionType.get(smartInfo.getRetransmissionType().swigValue()),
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
                    actualStartTime, JniUtils.safeLongToInt(smartInfo.getActualDuration()),
                    JniUtils.safeLongToInt(smartInfo.getFailedStatus()));
        }
    }

    /**
     * Same pattern as getSmartInfo for timer entries: null on native error, otherwise three time
     * fields are converted and the values are mapped into ReminderTimerInfo.
     */
    @Override
    public ReminderTimerInfo getTimerInfo(int index) {
        mLog.d("getTimerInfo(" + index + ")");

        MAL_REMINDER_ErrorCode errCode = MAL_REMINDER_ErrorCode.MAL_REMINDER_NO_ERROR;
        /* output params */
        MAL_REMINDER_TimerInfo timerInfo = new MAL_REMINDER_TimerInfo();

        errCode = mal.MAL_REMINDER_GetTimerInfo(index, timerInfo);

        if (errCode != MAL_REMINDER_ErrorCode.MAL_REMINDER_NO_ERROR) {
            return null;
        } else {
            TimeDate time = new TimeDate(timerInfo.getTime().getSec(), timerInfo.getTime().getMin(),
                    timerInfo.getTime().getHour(), timerInfo.getTime().getDay(), timerInfo
                            .getTime().getMonth(),
                    timerInfo.getTime().getYear());
            TimeDate endTime = new TimeDate(timerInfo.getEndTime().getSec(), timerInfo.getEndTime()
                    .getMin(),
                    timerInfo.getEndTime().getHour(), timerInfo.getEndTime().getDay(), timerInfo
                            .getEndTime().getMonth(),
                    timerInfo.getEndTime().getYear());
            TimeDate lastModifiedTime = new TimeDate(timerInfo.getLastModifiedTime().getSec(), timerInfo.getLastModifiedTime()
                    .getMin(),
                    timerInfo.getLastModifiedTime().getHour(), timerInfo.getLastModifiedTime().getDay(), timerInfo
                            .getLastModifiedTime().getMonth(),
                    timerInfo.getLastModifiedTime().getYear());
            // The argument order differs from ReminderSmartInfo: here the time comes before the
            // description and end time, and the handle follows the id. Each position has to match
            // the ReminderTimerInfo constructor.
            return new ReminderTimerInfo(timerInfo.getTitle(),
                    JniUtils.safeLongToInt(timerInfo.getServiceIndex()),
                    TimerRepeatMode.getFromValue(timerInfo.getRepeat().swigValue()),
                    time, timerInfo.getDescription(), endTime,
                    JniUtils.safeLongToInt(timerInfo.getChannelNumber()),
                    (timerInfo.getIsAdultChannel() == 1),
                    ReminderExecutionState.getFromValue(timerInfo.getExecutionState().swigValue()),
                    JniUtils.safeLongToInt(timerInfo.getDuplicateState()),
                    JniUtils.safeLongToInt(timerInfo.getId()),
                    JniUtils.safeLongToInt(timerInfo.getHandle()),
                    SourceType.get(timerInfo.getBroadcastType().swigValue()),
                    RetransmissionType.get(timerInfo.getRetransmissionType().swigValue()),
                    JniUtils.safeLongToInt(timerInfo.getNetworkId()),
                    JniUtils.safeLongToInt(timerInfo.getTsId()),
                    JniUtils.safeLongToInt(timerInfo.getServiceId()),
                    JniUtils.safeLongToInt(timerInfo.getDuration()),
                    JniUtils.safeLongToInt(timerInfo.getParentalRate()),
                    JniUtils.safeLongToInt(timerInfo.getEventId()),
                    JniUtils.safeLongToInt(timerInfo.getTracking()), lastModifiedTime,
                    timerInfo.getRemoteReserveId(), timerInfo.getUserId(),
                    JniUtils.safeLongToInt(timerInfo.getFailedStatus()));
        }
    }

    /**
     * The native call writes into the pointer wrapper and its return code is not checked, so the
     * result is whatever the wrapper holds after the call, mapped by numeric value through
     * ReminderType.getFromValue.
     */
    @Override
    public ReminderType getType(int index) {
        mLog.d("getType()");
        MAL_REMINDER_ReminderTypePointerWrapper returnType = new MAL_REMINDER_ReminderTypePointerWrapper();
        mal.MAL_REMINDER_GetTypeWrapper(index, returnType);
        return ReminderType.getFromValue(returnType.getValue());
    }

    /**
     * The native sort mode is written into a pointer wrapper and mapped to PvrSortMode by its
     * numeric value; no error code is checked.
     */
    @Override
    public PvrSortMode getListSortMode() {
        mLog.d("getListSortMode()");
        /* this will be output parameter in the JNI function */
        MAL_PVR_PvrSortModePointerWrapper returnMalMode = new MAL_PVR_PvrSortModePointerWrapper();
        /* call the JNI function */
        mal.MAL_PVR_GetRecordListSortModeWrapper(returnMalMode);
        /* return JNI sort mode converted to A4TV DVB enum */
        return PvrSortMode.getFromValue(returnMalMode.getValue());
    }

    /**
     * A null mode returns BAD_ARG before any native call. Otherwise the enum is passed to native
     * by its numeric value through swigToEnum, and the native result is mapped by
     * malRmdToA4TVStatus.
     */
    @Override
    public A4TVStatus setListSortMode(PvrSortMode mode) {
        if (mode == null) {
            return A4TVStatus.BAD_ARG;
        }
        mLog.d("setMediaListSortMode(" + mode.getValue() + ")");
        MAL_REMINDER_ErrorCode errCode = MAL_REMINDER_ErrorCode.MAL_REMINDER_NO_ERROR;
        errCode = mal.MAL_REMINDER_SetListSortMode(MAL_PVR_SortMode.swigToEnum(mode
                .getValue()));

        return malRmdToA4TVStatus(errCode);
    }

    /**
     * Reads the sort order through a pointer wrapper and maps it to PvrSortOrder by numeric value,
     * with no error check.
     */
    @Override
    public PvrSortOrder getListSortOrder() {
        mLog.d("getListSortOrder()");
        /* this will be output parameter in the JNI function */
        MAL_PVR_PvrSortOrderPointerWrapper returnMalOrder = new MAL_PVR_PvrSortOrderPointerWrapper();
        /* call the JNI function */
        mal.MAL_PVR_GetMediaListSortOrderWrapper(returnMalOrder);
        /* return JNI sort order converted to A4TV DVB enum */
        return PvrSortOrder.getFromValue(returnMalOrder.getValue());
    }

    /**
     * A null order returns BAD_ARG without reaching native; otherwise the order's numeric value is
     * converted to the SWIG enum and the native code is mapped to A4TVStatus.
     */
    @Override
    public A4TVStatus setListSortOrder(PvrSortOrder order) {
        if (order == null) {
            return A4TVStatus.BAD_ARG;
        }
        mLog.d("setMediaListSortMode(" + order.getValue() + ")");
        MAL_REMINDER_ErrorCode errCode = MAL_REMINDER_ErrorCode.MAL_REMINDER_NO_ERROR;
        errCode = mal.MAL_REMINDER_SetListSortOrder(MAL_PVR_SortOrder.swigToEnum(order.getValue()));

        return malRmdToA4TVStatus(errCode);
    }

    /**
     * A null parameter object returns BAD_ARG. Otherwise it copies the Java parameters into a
     * native SmartCreateParams struct, turns each of the three optional times into a mal_time, and
     * calls the native create with the struct and a handle pointer.
     */
    @Override
    public A4TVStatus createSmart(ReminderSmartParam smartParam) {
        if (smartParam == null) {
            return A4TVStatus.BAD_ARG;
        }
        mLog.d("setSmartReminder" + smartParam.getTime());

        MAL_REMINDER_ErrorCode errCode = MAL_REMINDER_ErrorCode.MAL_REMINDER_NO_ERROR;
        /* input param */
        SWIGTYPE_p_unsigned_int handle = mal.new_uintp();
        // The handle pointer is preset with the caller's handle and passed beside the struct; it
        // is freed right after the create call.
        mal.uintp_assign(handle, smartParam.getHandle());

        MAL_REMINDER_SmartCreateParams smartCreate = new MAL_REMINDER_SmartCreateParams();

        // set input params
        smartCreate.setServiceIndex(smartParam.getServiceIndex());
        smartCreate.setEventID(smartParam.getEventID());
        smartCreate.setTitle(smartParam.getTitle());
        smartCreate.setDescription(smartParam.getDescription());

        // Each time field gets its own new mal_time rather than reusing the previous object.
        mal_time malTime = new mal_time();

        if (smartParam.getTime() != null) {
            // The (char) casts narrow each int to Java's unsigned 16-bit char, so values from 0 to
            // 65535 pass unchanged, for example a day of 31 stays 31. The year is passed as an int
            // without a cast.
            malTime.setDay((char) smartParam.getTime().getDay());
            malTime.setMonth((char) smartParam.getTime().getMonth());
            malTime.setYear(smartParam.getTime().getYear());
            malTime.setHour((char) smartParam.getTime().getHour());
            malTime.setMin((char) smartParam.getTime().getMin());
            malTime.setSec((char) smartParam.getTime().getSec());
        } else {
            // An absent time is sent with every char field set to 65535 and the year set to -1, so
            // the native struct gets a marker value rather than a null.
            malTime.setDay((char) 65535);
            malTime.setMonth((char) 65535);
            malTime.setYear(-1);
            malTime.setHour((char) 65535);
            malTime.setMin((char) 65535);
            malTime.setSec((char) 65535);
        }
        smartCreate.setTime(malTime);
        malTime = new mal_time();
        if (smartParam.getEndTime() != null) {
            malTime.setDay((char) smartParam.getEndTime().getDay());
            malTime.setMonth((char) smartParam.getEndTime().getMonth());
            malTime.setYear(smartParam.getEndTime().getYear());
            malTime.setHour((char) smartParam.getEndTime().getHour());
            malTime.setMin((char) smartParam.getEndTime().getMin());
            malTime.setSec((char) smartParam.getEndTime().getSec());
        } else {
            malTime.setDay((char) 65535);
            malTime.setMonth((char) 65535);
            malTime.setYear(-1);
            malTime.setHour((char) 65535);
            malTime.setMin((char) 65535);
            malTime.setSec((char) 65535);
        }
        smartCreate.setEndTime(malTime);

        smartCreate.setHandle(smartParam.getHandle());
        // Only smartParam itself is null-checked, so getTimerRepeat() must return non-null or this
        // line throws NullPointerException. The repeat mode is passed to native by its numeric
        // value.
        smartCreate.setTimerRepeat(MAL_TIMER_RepeatMode.swigToEnum(smartParam
                .getTimerRepeat().getValue()));

        smartCreate.setParentalRate(smartParam.getParentalRate());
        smartCreate.setTracking(smartParam.getTracking());
        malTime = new mal_time();
        if (smartParam.getLastModifiedTime() != null) {
            malTime.setDay((char) smartParam.getLastModifiedTime().getDay());
            malTime.setMonth((char) smartParam.getLastModifiedTime().getMonth());
            malTime.setYear(smartParam.getLastModifiedTime().getYear());
            malTime.setHour((char) smartParam.getLastModifiedTime().getHour());
            malTime.setMin((char) smartParam.getLastModifiedTime().getMin());
            malTime.setSec((char) smartParam.getLastModifiedTime().getSec());
        } else {
            malTime.setDay((char) 65535);
            malTime.setMonth((char) 65535);
            malTime.setYear(-1);
            malTime.setHour((char) 65535);
            malTime.setMin((char) 65535);
            malTime.setSec((char) 65535);
        }
        smartCreate.setLastModifiedTime(malTime);
        smartCreate.setRemoteReserveId(smartParam.getRemoteReserveId());
        smartCreate.setUserId(smartParam.getUserId());
        smartCreate.setChannelNumber(smartParam.getChannelNumber());

        // The native result is the only outcome reported; malRmdToA4TVStatus turns it into the
        // returned status.
        errCode = mal.MAL_REMINDER_CreateSmart(smartCreate, handle);
        mal.delete_uintp(handle);

        return malRmdToA4TVStatus(errCode);
    }

    /**
     * Mirrors createSmart for timer reminders: a null parameter object gives BAD_ARG, the three
     * optional times use the same 65535 and -1 marker when absent, and the native result is mapped
     * to A4TVStatus.
     */
    @Override
    public A4TVStatus createTimer(ReminderTimerParam timerParam) {
        if (timerParam == null) {
            return A4TVStatus.BAD_ARG;
        }
        mLog.d("setTimeReminder");

        MAL_REMINDER_ErrorCode errCode = MAL_REMINDER_ErrorCode.MAL_REMINDER_NO_ERROR;
        /* output param */
        SWIGTYPE_p_unsigned_int handle = mal.new_uintp();
        // The pointer is preset with the caller's handle before the native create, as in
        // createSmart, and freed right after it.
        mal.uintp_assign(handle, timerParam.getHandle());
        MAL_REMINDER_TimerCreateParams timerCreate = new MAL_REMINDER_TimerCreateParams();

        // input params
        timerCreate.setServiceIndex(timerParam.getServiceIndex());

        mal_time malTime = new mal_time();

        if (timerParam.getTime() != null) {
            malTime.setDay((char) timerParam.getTime().getDay());
            malTime.setMonth((char) timerParam.getTime().getMonth());
            malTime.setYear(timerParam.getTime().getYear());
            malTime.setHour((char) timerParam.getTime().getHour());
            malTime.setMin((char) timerParam.getTime().getMin());
            malTime.setSec((char) timerParam.getTime().getSec());
        } else {
            malTime.setDay((char) 65535);
            malTime.setMonth((char) 65535);
            malTime.setYear(-1);
            malTime.setHour((char) 65535);
            malTime.setMin((char) 65535);
            malTime.setSec((char) 65535);
        }
        timerCreate.setTime(malTime);
        malTime = new mal_time();
        if (timerParam.getEndTime() != null) {
            malTime.setDay((char) timerParam.getEndTime().getDay());
            malTime.setMonth((char) timerParam.getEndTime().getMonth());
            malTime.setYear(timerParam.getEndTime().getYear());
            malTime.setHour((char) timerParam.getEndTime().getHour());
            malTime.setMin((char) timerParam.getEndTime().getMin());
            malTime.setSec((char) timerParam.getEndTime().getSec());
        } else {
            malTime.setDay((char) 65535);
            malTime.setMonth((char) 65535);
            malTime.setYear(-1);
            malTime.setHour((char) 65535);
            malTime.setMin((char) 65535);
            malTime.setSec((char) 65535);
        }
        timerCreate.setEndTime(malTime);
        timerCreate.setTitle(timerParam.getTitle());
        timerCreate.setDescription(timerParam.getDescription());
        // getRepeat() must not be null, because only timerParam itself is checked before this
        // dereference.
        timerCreate.setRepeat(MAL_TIMER_RepeatMode.swigToEnum(timerParam
                .getRepeat().getValue()));
        timerCreate.setHandle(timerParam.getHandle());
        timerCreate.setParentalRate(timerParam.getParentalRate());
        timerCreate.setEventId(timerParam.getEventId());
        timerCreate.setTracking(timerParam.getTracking());
        malTime = new mal_time();
        if (timerParam.getLastModifiedTime() != null) {
            malTime.setDay((char) timerParam.getLastModifiedTime().getDay());
            malTime.setMonth((char) timerParam.getLastModifiedTime().getMonth());
            malTime.setYear(timerParam.getLastModifiedTime().getYear());
            malTime.setHour((char) timerParam.getLastModifiedTime().getHour());
            malTime.setMin((char) timerParam.getLastModifiedTime().getMin());
            malTime.setSec((char) timerParam.getLastModifiedTime().getSec());
        } else {
            malTime.setDay((char) 65535);
            malTime.setMonth((char) 65535);
            malTime.setYear(-1);
            malTime.setHour((char) 65535);
            malTime.setMin((char) 65535);
            malTime.setSec((char) 65535);
        }
        timerCreate.setLastModifiedTime(malTime);
        timerCreate.setRemoteReserveId(timerParam.getRemoteReserveId());
        timerCreate.setUserId(timerParam.getUserId());
        timerCreate.setChannelNumber(timerParam.getChannelNumber());

        // Creation goes through the timer struct and the handle pointer, and the status is mapped
        // after the pointer is freed.
        errCode = mal.MAL_REMINDER_CreateTimer(timerCreate, handle);
        mal.delete_uintp(handle);

        return malRmdToA4TVStatus(errCode);
    }

    /**
     * The index is passed to native unchanged and the native code is mapped to A4TVStatus; range
     * checking is left to the native layer.
     */
    @Override
    public A4TVStatus destroy(int index) {
        mLog.d("destroy(" + index + ")");

        MAL_REMINDER_ErrorCode errCode = MAL_REMINDER_ErrorCode.MAL_REMINDER_NO_ERROR;
        errCode = mal.MAL_REMINDER_Destroy(index);

        return malRmdToA4TVStatus(errCode);
    }

    /**
     * Synchronized together with unregisterCallback, so checking the size and attaching the
     * receiver cannot interleave with another register or unregister. The native receiver is
     * attached before the callback is added, only when the caller is empty. The returned int comes
     * from the caller's register and is the index unregisterCallback expects.
     */
    @Override
    public synchronized int registerCallback(IReminderCallback callback) {
        /*
         * If it is first register method set native caller to call Reminder
         * receiver
         */
        if (0 == mCallbackCaller.getSize()) {
            mNativeCaller.setCallback(mNativeReceiver);
        }
        /* Register callback to java caller */
        return mCallbackCaller.register(callback);
    }

    /**
     * Removes the callback at index, then detaches the native receiver whenever the caller is left
     * empty. The empty check runs even when unregister reports a failure, so delCallback is also
     * called if the list was already empty.
     */
    @Override
    public synchronized A4TVStatus unregisterCallback(int index) {
        A4TVStatus ret = mCallbackCaller.unregister(index);
        /* if it is the last unregister method */
        if (0 == mCallbackCaller.getSize()) {
            mNativeCaller.delCallback();
        }

        return ret;
    }

    /**
     * Compares swigValue numbers. NO_ERROR gives SUCCESS, BAD_ARGUMENT gives BAD_ARG, and
     * NOT_INITIALIZED, ALREADY_INITIALIZED, GENERAL and REMINDER_LIST_FULL all give ERROR. Any
     * other code falls through to NOT_IMPLEMENTED, and a null argument throws
     * NullPointerException.
     */
    private A4TVStatus malRmdToA4TVStatus(MAL_REMINDER_ErrorCode error) {
        if (error.swigValue() ==
                MAL_REMINDER_ErrorCode.MAL_REMINDER_NO_ERROR.swigValue()) {
            return A4TVStatus.SUCCESS;
        } else if (error.swigValue() ==
                MAL_REMINDER_ErrorCode.MAL_REMINDER_ERROR_NOT_INITIALIZED.swigValue()) {
            return A4TVStatus.ERROR;
        } else if (error.swigValue() ==
                MAL_REMINDER_ErrorCode.MAL_REMINDER_ERROR_ALREADY_INITIALIZED.swigValue()) {
            return A4TVStatus.ERROR;
        } else if (error.swigValue() ==
                MAL_REMINDER_ErrorCode.MAL_REMINDER_ERROR_BAD_ARGUMENT.swigValue()) {
            return A4TVStatus.BAD_ARG;
        } else if (error.swigValue() ==
                MAL_REMINDER_ErrorCode.MAL_REMINDER_ERROR_GENERAL.swigValue()) {
            return A4TVStatus.ERROR;
        } else if (error.swigValue() ==
                MAL_REMINDER_ErrorCode.MAL_REMINDER_ERROR_REMINDER_LIST_FULL.swigValue()) {
            return A4TVStatus.ERROR;
        }
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    /**
     * Reads the native unsigned handle and casts it to int, so values above Integer.MAX_VALUE wrap
     * to negative numbers; for example 4294967295 becomes -1. The native pointer is freed after
     * the value is read.
     */
    @Override
    public int getReminderHandle(int index) {
        SWIGTYPE_p_unsigned_int handle = mal.new_uintp();
        mal.MAL_REMINDER_GetHandle(index, handle);
        int ret = (int) mal.uintp_value(handle);
        mal.delete_uintp(handle);
        return ret;
    }

}
