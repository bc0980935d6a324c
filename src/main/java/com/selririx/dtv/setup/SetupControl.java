/*
 * Exposes device setup settings through a remote stub: country, language, time and date, time
 * zone, daylight saving, on and off timers, power-off on no operation or no signal, stored
 * settings and a user id. Each call is forwarded to a native mal function. Most scalar getters
 * allocate a native out-pointer, preset it to 0, let the native call fill it, read it and free it.
 * Setters convert Java values to native types and map the returned error code with
 * malUsToA4TVStatus. On a native error, int getters return the error's numeric value and boolean
 * getters return false; the time, date, mode and country-name getters return null. The native
 * receiver is attached when the first remote callback registers, detached when the last is
 * removed, and passes native events on to the remote callback list.
 */
package com.selririx.dtv.setup;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.framework.Logger;
import com.selririx.dtv.types.TimeDate;
import com.selririx.dtv.types.TimerRepeatMode;
import com.selririx.jni.JniUtils;
import com.selririx.jni.MAL_TIMER_RepeatMode;
import com.selririx.jni.MAL_TIMER_RepeatModePointerWrapper;
import com.selririx.jni.MAL_US_ErrorCode;
import com.selririx.jni.MAL_US_OffSignalTimerEvent;
import com.selririx.jni.MAL_US_TimeDateMode;
import com.selririx.jni.SWIGTYPE_p_int;
import com.selririx.jni.SWIGTYPE_p_unsigned_char;
import com.selririx.jni.SWIGTYPE_p_unsigned_short;
import com.selririx.jni.SetupCallbackNative;
import com.selririx.jni.SetupCallbackNativeCaller;
import com.selririx.jni.mal;
import com.selririx.jni.mal_time;

/**
 * Holds no copy of any setting: every getter reads from the native layer on each call, and the
 * only state kept is the callback plumbing.
 */
public class SetupControl extends ISetupControl.Stub {

    /**
     * Log instance
     */
    protected static final Logger mLog = Logger.create(SetupControl.class
            .getSimpleName());

    /** Disable auto time and date */
    final public static int kSetupControl_DISABLE_AUTO_TIME_DATE = 0;
    /**
     * The value the native layer reports when auto time and date is on; isAutoTimeDate treats any
     * other value as off.
     */
    final public static int kSetupControl_ENABLE_AUTO_TIME_DATE = 1;

    /** Disable daylight saving */
    final public static int kSetupControl_DISABLE_DAYLIGHT_SAVING = 0;
    /** Enable daylight saving */
    final public static int kSetupControl_ENABLE_DAYLIGHT_SAVING = 1;

    /** Disable no operation */
    final public static int kSetupControl_DISABLE_NO_OPERATION = 0;
    /** Enable no operation */
    final public static int kSetupControl_ENABLE_NO_OPERATION = 1;

    /** Disable no signal */
    final public static int kSetupControl_DISABLE_NO_SIGNAL = 0;
    /** Enable no signal */
    final public static int kSetupControl_ENABLE_NO_SIGNAL = 1;

    /** Callback caller for remote process */
    private SetupCallbackCaller mCallbackCaller = new SetupCallbackCaller();
    /** Callback caller trigger from native */
    private SetupCallbackNativeCaller mNativeCaller = new SetupCallbackNativeCaller();
    /** Callback receiver from native */
    private SetupCallbackReceiver mNativeReceiver = new SetupCallbackReceiver();

    /**
     * Returns the native country count, read through an unsigned short pointer, so a successful
     * count lies between 0 and 65535.
     */
    @Override
    /**
     * Get country count
     */
    public int getCountryCount() {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        // Native out-parameter; delete_ushortp runs before the error check, so the pointer is
        // freed on both return paths.
        SWIGTYPE_p_unsigned_short count = mal.new_ushortp();
        // Preset to 0 so the read below yields a defined value even if the native call does not
        // write it.
        mal.ushortp_assign(count, 0);
        err = mal.MAL_US_GetCountryCount(count);
        int result = mal.ushortp_value(count);
        mal.delete_ushortp(count);
        // On failure the value read above is discarded and the error's numeric value is returned
        // in its place.
        if (err != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
            return err.swigValue();
        }

        return result;
    }

    /**
     * No range check is done here; the native layer judges the index, and its error code is mapped
     * by malUsToA4TVStatus, for example a bad-argument code to BAD_ARG.
     */
    @Override
    /**
     * Set country
     * @param countryIndex Country index
     */
    public A4TVStatus setCountry(int countryIndex) {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        err = mal.MAL_US_SetCountry(countryIndex);
        if (err != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
            return malUsToA4TVStatus(err);
        }

        return malUsToA4TVStatus(err);
    }

    /**
     * Same out-pointer pattern as getCountryCount: returns the current country index, or the
     * error's numeric value on failure.
     */
    @Override
    /**
     * Get country
     */
    public int getCountry() {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        SWIGTYPE_p_unsigned_short country = mal.new_ushortp();
        mal.ushortp_assign(country, 0);
        err = mal.MAL_US_GetCountry(country);
        int result = mal.ushortp_value(country);
        mal.delete_ushortp(country);
        if (err != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
            return err.swigValue();
        }

        return result;
    }

    @Override
    /**
     * Get country name
     * @param countryIndex Country index
     */
    public String getCountryName(int countryIndex) {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        String countryName = "";
        err = mal.MAL_US_GetCountryName(countryIndex, countryName);
        // A native error yields null rather than the empty string.
        if (err != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
            return null;
        }

        return countryName;
    }

    /**
     * Reads the current country's original network id through an int pointer; on failure the
     * error's numeric value is returned instead.
     */
    @Override
    /**
     * Get current country original network id
     */
    public int getCurrentCountryONID() {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        SWIGTYPE_p_int onid = mal.new_intp();
        mal.intp_assign(onid, 0);
        err = mal.MAL_US_GetCurrentCountryONID(onid);
        int result = mal.intp_value(onid);
        mal.delete_intp(onid);
        if (err != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
            return err.swigValue();
        }

        return result;
    }

    /**
     * The boolean is sent as 1 or 0, and the status argument is passed through unchanged.
     */
    @Override
    /**
     * Enable auto time and date
     * @param status Status
     */
    public A4TVStatus enableAutoTimeDate(int status, boolean value) {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        err = mal.MAL_US_EnableAutoTimeDate(status, value ? 1 : 0);
        return malUsToA4TVStatus(err);
    }

    @Override
    /**
     * Check is auto time and date are enable
     * @param status Status
     */
    public boolean isAutoTimeDate(int status) {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        SWIGTYPE_p_int outValue = mal.new_intp();
        mal.intp_assign(outValue, 0);
        err = mal.MAL_US_IsAutoTimeDate(status, outValue);
        int result = mal.intp_value(outValue);
        mal.delete_intp(outValue);
        if (err != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
            return false;
        }

        // Only an exact match with kSetupControl_ENABLE_AUTO_TIME_DATE (1) counts as enabled; 0, 2
        // or a failed call all give false.
        return (result == kSetupControl_ENABLE_AUTO_TIME_DATE);
    }

    @Override
    /**
     * Set time and date mode
     * @param status Status
     * @param mode Time/date mode
     */
    public A4TVStatus setTimeDateMode(int status, TimeDateMode mode) {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        // The Java mode maps to the native enum by numeric value, e.g. MANUAL (2) becomes the
        // native mode whose swig value is 2; a null mode throws NullPointerException before any
        // native call.
        err = mal.MAL_US_SetTimeDateMode(status,
                MAL_US_TimeDateMode.swigToEnum(mode.getValue()));
        return malUsToA4TVStatus(err);
    }

    @Override
    /**
     * Get time and date mode
     * @param status Status
     */
    public TimeDateMode getTimeDateMode(int status) {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        // The mode comes back through an unsigned char pointer and is read as a short, so values
        // up to 255 stay non-negative.
        SWIGTYPE_p_unsigned_char mode = mal.new_ucharp();
        mal.ucharp_assign(mode, (short) 0);
        err = mal.MAL_US_GetTimeDateMode(status, mode);
        short result = mal.ucharp_value(mode);
        mal.delete_ucharp(mode);
        if (err != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
            return null;
        }

        // getFromValue indexes the enum by position: 0, 1 and 2 give SEMI_AUTOMATIC,
        // FULL_AUTOMATIC and MANUAL, and any other value, e.g. 7, falls back to SEMI_AUTOMATIC.
        return TimeDateMode.getFromValue(result);
    }

    @Override
    /**
     * Set time and date
     * @param timeDate Time and date
     */
    public A4TVStatus setTimeDate(TimeDate timeDate) {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        mal_time malTimeDate = new mal_time();
        // Day, month, hour, minute and second are cast to char for the native struct, while the
        // year is passed without a cast; a null timeDate throws NullPointerException here.
        malTimeDate.setDay((char) timeDate.getDay());
        malTimeDate.setMonth((char) timeDate.getMonth());
        malTimeDate.setYear(timeDate.getYear());
        malTimeDate.setHour((char) timeDate.getHour());
        malTimeDate.setMin((char) timeDate.getMin());
        malTimeDate.setSec((char) timeDate.getSec());
        err = mal.MAL_US_SetTimeDate(malTimeDate);
        return malUsToA4TVStatus(err);
    }

    @Override
    /**
     * Get time and date
     */
    public TimeDate getTimeDate() {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        mal_time malTimeDate = new mal_time();
        // The native call fills the struct in place; on error the struct is dropped and null is
        // returned.
        err = mal.MAL_US_GetTimeDate(malTimeDate);
        if (err != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
            return null;
        }

        // The constructor takes fields from seconds up to year, the reverse of the order they are
        // set in setTimeDate.
        return new TimeDate(malTimeDate.getSec(), malTimeDate.getMin(),
                malTimeDate.getHour(), malTimeDate.getDay(),
                malTimeDate.getMonth(), malTimeDate.getYear());
    }

    /**
     * The zone is passed through as a plain int with no conversion; its meaning is left to the
     * native layer.
     */
    @Override
    /**
     * Set time zone
     * @param timeZone Time zone
     */
    public A4TVStatus setTimeZone(int timeZone) {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        err = mal.MAL_US_SetTimeZone(timeZone);
        return malUsToA4TVStatus(err);
    }

    @Override
    /**
     * Get time zone
     */
    public int getTimeZone() {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        SWIGTYPE_p_int value = mal.new_intp();
        mal.intp_assign(value, 0);
        err = mal.MAL_US_GetTimeZone(value);
        int result = mal.intp_value(value);
        mal.delete_intp(value);
        if (err != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
            // Same out-pointer pattern as the other int getters; on failure the error's numeric
            // value replaces the zone.
            return err.swigValue();
        }

        return result;
    }

    @Override
    /**
     * Set daylight savings
     * @param daylight Daylight savings
     */
    public A4TVStatus setDaylightSavings(boolean daylight) {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        // true is sent as 1 and false as 0, matching kSetupControl_ENABLE_DAYLIGHT_SAVING and its
        // disable counterpart.
        err = mal.MAL_US_SetDaylightSavings(daylight ? 1 : 0);
        return malUsToA4TVStatus(err);
    }

    @Override
    /**
     * Get daylight savings
     */
    public boolean getDaylightSavings() {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        SWIGTYPE_p_int value = mal.new_intp();
        mal.intp_assign(value, 0);
        err = mal.MAL_US_GetDaylightSavings(value);
        int result = mal.intp_value(value);
        mal.delete_intp(value);
        if (err != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
            return false;
        }

        // Enabled only when the native value is exactly 1; a failed read also reports false.
        return (result == kSetupControl_ENABLE_DAYLIGHT_SAVING);
    }

    /**
     * Counts come through an unsigned short pointer, so a successful result ranges from 0 to
     * 65535.
     */
    @Override
    /**
     * Get language count
     */
    public int getLanguageCount() {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        SWIGTYPE_p_unsigned_short count = mal.new_ushortp();
        mal.ushortp_assign(count, 0);
        err = mal.MAL_US_GetLanguageCount(count);
        int result = mal.ushortp_value(count);
        mal.delete_ushortp(count);
        if (err != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
            return err.swigValue();
        }

        return result;
    }

    @Override
    /**
     * Set language
     * @param language_index Language index
     */
    public A4TVStatus setLanguage(int language_index) {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        err = mal.MAL_US_SetLanguage(language_index);
        return malUsToA4TVStatus(err);
    }

    /**
     * Returns the current language index, or the error's numeric value when the native call fails.
     */
    @Override
    /**
     * Get language
     */
    public int getLanguage() {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        SWIGTYPE_p_unsigned_short language = mal.new_ushortp();
        mal.ushortp_assign(language, 0);
        err = mal.MAL_US_GetLanguage(language);
        int result = mal.ushortp_value(language);
        mal.delete_ushortp(language);
        if (err != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
            return err.swigValue();
        }

        return result;
    }

    @Override
    /**
     * Get language name
     * @param language_index Language index
     */
    public String getLanguageName(int language_index) {
        // Goes through JniUtils instead of mal, so no error code is available here and whatever
        // the helper returns is passed on.
        return JniUtils.getLanguageNameNative(language_index);
    }

    /**
     * Builds a native time struct the same way setTimeDate does and stores it as the off-timer
     * value; startOffTimer and endOffTimer are separate native calls.
     */
    @Override
    /**
     * Set off timer value
     * @param timer_value Timer value
     */
    public A4TVStatus setOffTimerValue(TimeDate timer_value) {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        mal_time malTimeDate = new mal_time();
        malTimeDate.setDay((char) timer_value.getDay());
        malTimeDate.setMonth((char) timer_value.getMonth());
        malTimeDate.setYear(timer_value.getYear());
        malTimeDate.setHour((char) timer_value.getHour());
        malTimeDate.setMin((char) timer_value.getMin());
        malTimeDate.setSec((char) timer_value.getSec());
        err = mal.MAL_US_SetOffTimerValue(malTimeDate);
        return malUsToA4TVStatus(err);
    }

    @Override
    /**
     * Start off timer
     */
    public A4TVStatus startOffTimer() {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        err = mal.MAL_US_StartOffTimer();
        return malUsToA4TVStatus(err);
    }

    @Override
    /**
     * End off timer
     */
    public A4TVStatus endOffTimer() {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        err = mal.MAL_US_EndOffTimer();
        return malUsToA4TVStatus(err);
    }

    /**
     * A native error gives null; otherwise the fields are handed to TimeDate from seconds up to
     * year.
     */
    @Override
    /**
     * Get off timer value
     */
    public TimeDate getOffTimerValue() {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        mal_time malTimeDate = new mal_time();
        err = mal.MAL_US_GetOffTimerValue(malTimeDate);
        if (err != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
            return null;
        }

        return new TimeDate(malTimeDate.getSec(), malTimeDate.getMin(),
                malTimeDate.getHour(), malTimeDate.getDay(),
                malTimeDate.getMonth(), malTimeDate.getYear());
    }

    @Override
    /**
     * Set off timer repeat
     * @param timer_repeat Timer repeat
     */
    public A4TVStatus setOffTimerRepeat(TimerRepeatMode timer_repeat) {
        // The Java repeat mode maps to the native enum by its numeric value; a null argument
        // throws NullPointerException.
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        err = mal.MAL_US_SetOffTimerRepeat(MAL_TIMER_RepeatMode
                .swigToEnum(timer_repeat.getValue()));
        return malUsToA4TVStatus(err);
    }

    @Override
    /**
     * Get off timer repeat
     */
    public TimerRepeatMode getOffTimerRepeat() {
        MAL_TIMER_RepeatModePointerWrapper timerRepeatMode = new MAL_TIMER_RepeatModePointerWrapper();

        // Unlike most getters there is no error branch: the native call fills the wrapper and its
        // value is converted as is.
        mal.MAL_US_GetOffTimerRepeatWrapper(timerRepeatMode);

        return TimerRepeatMode.getFromValue(timerRepeatMode.getValue());
    }

    @Override
    /**
     * Set no operation off
     * @param no_operation_off No operation off
     */
    public A4TVStatus setNoOperationOff(boolean no_operation_off) {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        // true becomes 1 and false becomes 0 for the native layer.
        err = mal.MAL_US_SetNoOperationOff(no_operation_off ? 1 : 0);
        return malUsToA4TVStatus(err);
    }

    @Override
    /**
     * Get no operation off
     */
    public boolean getNoOperationOff() {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        SWIGTYPE_p_int value = mal.new_intp();
        mal.intp_assign(value, 0);
        err = mal.MAL_US_GetNoOperationOff(value);
        int result = mal.intp_value(value);
        mal.delete_intp(value);
        if (err != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
            return false;
        }

        // Only the value 1 means enabled; any other value or a failed read gives false.
        return (result == kSetupControl_ENABLE_NO_OPERATION);
    }

    @Override
    /**
     * Set no signal off
     * @param no_signal_off No signal off
     */
    public A4TVStatus setNoSignalOff(boolean no_signal_off) {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        // true becomes 1 and false becomes 0, matching the no-signal constants.
        err = mal.MAL_US_SetNoSignalOff(no_signal_off ? 1 : 0);
        return malUsToA4TVStatus(err);
    }

    @Override
    /**
     * Get no signal off
     */
    public boolean getNoSignalOff() {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        SWIGTYPE_p_int value = mal.new_intp();
        mal.intp_assign(value, 0);
        err = mal.MAL_US_GetNoSignalOff(value);
        int result = mal.intp_value(value);
        mal.delete_intp(value);
        if (err != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
            return false;
        }

        // Only kSetupControl_ENABLE_NO_SIGNAL (1) means enabled; any other value or a failed read
        // gives false.
        return (result == kSetupControl_ENABLE_NO_SIGNAL);
    }

    /**
     * Mirrors setOffTimerValue but stores the on-timer value; startOnTimer and endOnTimer are
     * separate calls.
     */
    @Override
    /**
     * Set on timer value
     * @param timer_value Timer value
     */
    public A4TVStatus setOnTimerValue(TimeDate timer_value) {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        mal_time malTimeDate = new mal_time();
        malTimeDate.setDay((char) timer_value.getDay());
        malTimeDate.setMonth((char) timer_value.getMonth());
        malTimeDate.setYear(timer_value.getYear());
        malTimeDate.setHour((char) timer_value.getHour());
        malTimeDate.setMin((char) timer_value.getMin());
        malTimeDate.setSec((char) timer_value.getSec());
        err = mal.MAL_US_SetOnTimerValue(malTimeDate);
        return malUsToA4TVStatus(err);
    }

    @Override
    /**
     * Start on timer
     */
    public A4TVStatus startOnTimer() {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        err = mal.MAL_US_StartOnTimer();
        return malUsToA4TVStatus(err);
    }

    @Override
    /**
     * End on timer
     */
    public A4TVStatus endOnTimer() {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        err = mal.MAL_US_EndOnTimer();
        return malUsToA4TVStatus(err);
    }

    @Override
    /**
     * Get on timer value
     */
    public TimeDate getOnTimerValue() {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        mal_time malTimeDate = new mal_time();
        err = mal.MAL_US_GetOnTimerValue(malTimeDate);
        if (err != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
            return null;
        }

        // Same field order as getTimeDate, from seconds up to year.
        return new TimeDate(malTimeDate.getSec(), malTimeDate.getMin(),
                malTimeDate.getHour(), malTimeDate.getDay(),
                malTimeDate.getMonth(), malTimeDate.getYear());
    }

    @Override
    /**
     * Set on timer repeat
     * @param timer_repeat Timer repeat
     */
    public A4TVStatus setOnTimerRepeat(TimerRepeatMode timer_repeat) {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        // Converted by numeric value into the native repeat enum, as in setOffTimerRepeat.
        err = mal.MAL_US_SetOnTimerRepeat(MAL_TIMER_RepeatMode
                .swigToEnum(timer_repeat.getValue()));
        return malUsToA4TVStatus(err);
    }

    @Override
    /**
     * Get on timer repeat
     */
    public TimerRepeatMode getOnTimerRepeat() {
        MAL_TIMER_RepeatModePointerWrapper timerRepeatMode = new MAL_TIMER_RepeatModePointerWrapper();

        // No error branch here either; the wrapper's value is converted whatever the native call
        // returned.
        mal.MAL_US_GetOnTimerRepeatWrapper(timerRepeatMode);
        return TimerRepeatMode.getFromValue(timerRepeatMode.getValue());
    }

    @Override
    /**
     * Off signal timer status update
     * @param event Event
     */
    public A4TVStatus offSignalTimerStatusUpdate(OffSignalTimerEvent event) {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        // The event is passed by its numeric value into the native enum, like the timer repeat
        // modes.
        err = mal.MAL_US_OffSignalTimerStatusUpdate(MAL_US_OffSignalTimerEvent
                .swigToEnum(event.getValue()));
        return malUsToA4TVStatus(err);
    }

    @Override
    /**
     * Off operation timer start
     */
    public A4TVStatus offOperationTimerStart() {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        err = mal.MAL_US_OffOperationTimerStart();
        return malUsToA4TVStatus(err);
    }

    @Override
    /**
     * Reset timers settings
     */
    public A4TVStatus resetTimersSettings() {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        err = mal.MAL_US_ResetTimersSettings();
        return malUsToA4TVStatus(err);
    }

    @Override
    /**
     * Switch to factory mode
     * @param param Not used
     */
    public A4TVStatus factoryMode(boolean param) {
        // not implemented
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    /**
     * Store settings
     * @param param Settings parameter
     */
    public A4TVStatus storeSettings(String param) {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        // The string goes to the native layer unchanged; its format is defined there.
        err = mal.MAL_US_StoreSettings(param);
        return malUsToA4TVStatus(err);
    }

    @Override
    /**
     * Load settings
     * @param param Settings parameter
     */
    public A4TVStatus loadSettings(String param) {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        err = mal.MAL_US_LoadSettings(param);
        return malUsToA4TVStatus(err);
    }

    @Override
    /**
     * Reset settings in store mode
     */
    public A4TVStatus resetSettingsInStoreMode() {
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        err = mal.MAL_US_ResetSettingsInStoreMode();
        return malUsToA4TVStatus(err);
    }

    @Override
    /**
     * Factory reset
     */
    public A4TVStatus factoryReset() {
        // Returns NOT_IMPLEMENTED at once; no native call is made.
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    /**
     * Synchronized with unregisterCallback, so the size check and the attach or detach of the
     * native receiver cannot interleave between threads.
     */
    @Override
    /**
     * Register setup callback
     * @param callback Generic callback interface
     * @return Callback id
     */
    public synchronized int registerCallback(ISetupCallback callback) {
        /* This triggers native event active on register */
        if (mCallbackCaller.getSize() == 0) {
            // The native receiver is attached only when no remote callback exists yet, so it is
            // attached once rather than on each registration.
            mNativeCaller.setCallback(mNativeReceiver);
        }

        /* Register the remote callback */
        int id = mCallbackCaller.register(callback);

        /* return callback id */
        return id;
    }

    @Override
    /**
     * Unregister setup callback
     * @param id Callback id
     * @return Status
     */
    public synchronized A4TVStatus unregisterCallback(int id) {

        // Removal happens first, so the size check below sees the list without this callback.
        A4TVStatus status = mCallbackCaller.unregister(id);
        /* Trigger remove native event callback */
        if (mCallbackCaller.getSize() == 0) {
            // Once the last remote callback is gone, the native receiver is detached so native
            // events stop flowing to an empty list.
            mNativeCaller.delCallback();
        }

        return status;
    }

    /**
     * Native callback receiver
     */
    class SetupCallbackReceiver extends SetupCallbackNative {
        /**
         * An inner class, so it can reach mCallbackCaller; only type and the next five values are
         * forwarded, and value5 is not passed on.
         */
        @Override
        public void run(final int type, final int value, final int value1,
                final int value2, final int value3, final String value4,
                final int value5) {
            mCallbackCaller.call(type, value, value1, value2, value3, value4);
        }
    }

    /**
     * Convert mal error code to A4TVStatus
     */
    private A4TVStatus malUsToA4TVStatus(MAL_US_ErrorCode err) {
        // Compares by swig value: no error gives SUCCESS; not initialized, already initialized and
        // undefined give ERROR; bad argument gives BAD_ARG.
        if (err.swigValue() == MAL_US_ErrorCode.MAL_US_NO_ERROR.swigValue()) {
            return A4TVStatus.SUCCESS;
        } else if (err.swigValue() == MAL_US_ErrorCode.MAL_US_ERROR_NOT_INITIALIZED
                .swigValue()) {
            return A4TVStatus.ERROR;
        } else if (err.swigValue() == MAL_US_ErrorCode.MAL_US_ERROR_ALREADY_INITIALIZED
                .swigValue()) {
            return A4TVStatus.ERROR;
        } else if (err.swigValue() == MAL_US_ErrorCode.MAL_US_ERROR_BAD_ARGUMENT
                .swigValue()) {
            return A4TVStatus.BAD_ARG;
        } else if (err.swigValue() == MAL_US_ErrorCode.MAL_US_ERROR_UNDEFINED
                .swigValue()) {
            return A4TVStatus.ERROR;
        }
        // Any code not matched above falls through to NOT_IMPLEMENTED.
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    /**
     * Sets user id for login
     * 
     * @param userID
     *            represents user id for login that should be stored
     * 
     * @return SUCCESS if it is successful to store user id, error code otherwise
     */
    public A4TVStatus setUserId(String userID) {
        // The id is written to the debug log as given, before the null check.
        mLog.d("setUserId(" + userID + ")");

        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;

        // A null id is replaced by the literal UNDEFINED, so the native call always receives a
        // string.
        if (userID == null) {
            mLog.d("User ID was NULL so we send UNDEFINED");
            userID = "UNDEFINED";
        }
        err = mal.MAL_US_SetUserId(userID);
        return malUsToA4TVStatus(err);
    }

    @Override
    /**
     * Gets user id for login
     * 
     * @return String user id
     */
    public String getUserId() {
        mLog.d("getUserId()");

        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;

        // The id comes back from the native call as a String and is returned as is.
        String userID = mal.MAL_US_GetUserId();
        if (err != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
            return null;
        }
        return userID;
    }
}
