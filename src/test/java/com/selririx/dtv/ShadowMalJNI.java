/*
 * Simulates the native layer's memory and a handful of natives for Robolectric. Pointer cells are
 * Long addresses in cells: new_intp and new_uintp allocate them, the assign and value natives
 * write and read them, and natives with an out pointer go through answer, which logs the call and
 * writes a preset value from answers. Natives without outputs append a description of their
 * arguments to calls, so a test can check the order and the arguments. Parental age wrappers live
 * in an identity map and the PIN in pin. All state is static and carries across tests until reset
 * runs.
 */
package com.selririx.dtv;

import com.selririx.jni.MAL_PC_DVB_ParentalLockAgePointerWrapper;
import com.selririx.jni.MAL_PVR_MediaInfo;
import com.selririx.jni.MAL_REMINDER_SmartCreateParams;
import com.selririx.jni.MAL_REMINDER_TimerInfo;
import com.selririx.jni.MAL_ROUTE_FrontendDescriptor;
import com.selririx.jni.MAL_SZ_ServiceDesc;
import com.selririx.jni.malJNI;
import com.selririx.jni.mal_time;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The box's answers for the natives that the tests and the dtv start read: the pointer cells
 * behave as memory, and the natives below store or answer values. Every other native keeps
 * Robolectric's default.
 */
@Implements(malJNI.class)
public class ShadowMalJNI {

    /** Pointer cells by address */
    static final Map<Long, Long> cells = new HashMap<>();
    /** Value each native below writes into its out cell */
    static final Map<String, Long> answers = new HashMap<>();
    /** Natives called, in order */
    static final List<String> calls = new ArrayList<>();
    /**
     * The last value given to MAL_PC_SetPinCode, or 0 after a reset. MAL_PC_CheckPinCode compares
     * against it.
     */
    static int pin;

    /**
     * After this, new_intp starts handing out addresses from 1 again. ShadowCallbacksJNI.receivers
     * is not touched.
     */
    static void reset() {
        cells.clear();
        answers.clear();
        calls.clear();
        wrapped.clear();
        pin = 0;
    }

    /**
     * The cell is written only when a value is preset for this name. Otherwise it stays as it was:
     * 0 if new_intp allocated it, or absent, which reads as 0. For example,
     * answers.put("MAL_ROUTE_GetDecoderNumber", 2L) with out 3 sets cells[3] to 2. The status
     * returned is always 0.
     */
    private static int answer(String name, long out) {
        calls.add(name);
        if (answers.containsKey(name)) {
            cells.put(out, answers.get(name));
        }
        return 0;
    }

    @Implementation
    protected static long new_intp() {
        // The address is the map size plus one, so it is never 0. When only new_intp adds cells,
        // calls after a reset return 1, 2, 3 and so on.
        long address = cells.size() + 1;
        cells.put(address, 0L);
        return address;
    }

    @Implementation
    protected static void intp_assign(long p, int value) {
        // The int is widened to long here and narrowed back by intp_value, so -1 stored here also
        // reads as -1L through uintp_value.
        cells.put(p, (long) value);
    }

    @Implementation
    protected static int intp_value(long p) {
        // An address that was never written reads as 0 instead of failing.
        return cells.getOrDefault(p, 0L).intValue();
    }

    @Implementation
    protected static long new_uintp() {
        // Unsigned cells share the same address sequence and map as signed ones.
        return new_intp();
    }

    @Implementation
    protected static void uintp_assign(long p, long value) {
        cells.put(p, value);
    }

    @Implementation
    protected static long uintp_value(long p) {
        // The stored long is returned as is, with no masking to 32 bits.
        return cells.getOrDefault(p, 0L);
    }

    @Implementation
    protected static int MAL_SOUND_GetNumberOfEqualizerBands(long out) {
        return answer("MAL_SOUND_GetNumberOfEqualizerBands", out);
    }

    @Implementation
    protected static int MAL_PICTURE_GetGamma(long videoId, long out) {
        return answer("MAL_PICTURE_GetGamma", out);
    }

    @Implementation
    protected static int MAL_PICTURE_SetNoiseReductionMode(long videoId, int mode) {
        // The mode is part of the recorded entry, for example "MAL_PICTURE_SetNoiseReductionMode
        // 3".
        calls.add("MAL_PICTURE_SetNoiseReductionMode " + mode);
        return 0;
    }

    @Implementation
    protected static int MAL_ONDEMAND_ProxyInfo(long route, String host, String port,
            String nonProxyHosts, int enabled) {
        // With host h, port 8080, an empty exclusion list and enabled 1, this records
        // "MAL_ONDEMAND_ProxyInfo h 8080 [] 1". A null list shows as "[null]".
        calls.add("MAL_ONDEMAND_ProxyInfo " + host + " " + port + " [" + nonProxyHosts + "] "
                + enabled);
        return 0;
    }

    /** The last-modified time that a smart reminder hands to the box */
    @Implementation
    protected static void MAL_REMINDER_SmartCreateParams_lastModifiedTime_set(long p,
            MAL_REMINDER_SmartCreateParams params, long time, mal_time value) {
        // Only the call is recorded. The time arguments are dropped.
        calls.add("MAL_REMINDER_SmartCreateParams_lastModifiedTime_set");
    }

    @Implementation
    protected static int MAL_ROUTE_GetInputOutputNumber(long out) {
        return answer("MAL_ROUTE_GetInputOutputNumber", out);
    }

    /** Wrapper cells by wrapper */
    static final Map<Object, Integer> wrapped = new IdentityHashMap<>();

    @Implementation
    protected static void MAL_PC_DVB_ParentalLockAgePointerWrapper_value_set(long p,
            MAL_PC_DVB_ParentalLockAgePointerWrapper wrapper, int value) {
        // Identity keys give two wrappers that are equal by equals() separate values.
        wrapped.put(wrapper, value);
    }

    @Implementation
    protected static int MAL_PC_DVB_ParentalLockAgePointerWrapper_value_get(long p,
            MAL_PC_DVB_ParentalLockAgePointerWrapper wrapper) {
        // A wrapper that was never set reads as 0.
        return wrapped.getOrDefault(wrapper, 0);
    }

    @Implementation
    protected static int MAL_ROUTE_GetFrontendNumber(long out) {
        return answer("MAL_ROUTE_GetFrontendNumber", out);
    }

    @Implementation
    protected static int MAL_ROUTE_GetMassStorageNumber(long out) {
        return answer("MAL_ROUTE_GetMassStorageNumber", out);
    }

    @Implementation
    protected static int MAL_ROUTE_GetDecoderNumber(long out) {
        return answer("MAL_ROUTE_GetDecoderNumber", out);
    }

    /** The box's frontends are terrestrial. */
    @Implementation
    protected static long MAL_ROUTE_FrontendDescriptor_type_get(long p,
            MAL_ROUTE_FrontendDescriptor descriptor) {
        return 0x0004;
    }

    @Implementation
    protected static String MAL_SZ_ServiceDesc_networkName_get(long p, MAL_SZ_ServiceDesc desc) {
        // Every service description reports this network name, whatever the pointer.
        return "Terrestrial";
    }

    /** The box rates program n with the lock age of index n. */
    @Implementation
    protected static int MAL_PC_DVB_GetCurrentProgramParentalWrapper(int program,
            MAL_PC_DVB_ParentalLockAgePointerWrapper age) {
        age.setValue(program);
        // The status returned is always 0, so callers see success.
        return 0;
    }

    @Implementation
    protected static int MAL_PC_SetPinCode(int value) {
        pin = value;
        return 0;
    }

    @Implementation
    protected static int MAL_PC_CheckPinCode(int value, long correct) {
        // Writes 1 into the out cell on a match and 0 otherwise. After MAL_PC_SetPinCode(1234),
        // checking 1234 gives 1. Before any set, the check compares against 0.
        cells.put(correct, value == pin ? 1L : 0L);
        return 0;
    }

    @Implementation
    protected static void MAL_SC_SetDefaultSubtitleProperties(long stream, long background,
            long backgroundOpacity, long foreground, long foregroundOpacity, long edge,
            long edgeType, long fontScale) {
        // Only the two opacity arguments are recorded, for example
        // "MAL_SC_SetDefaultSubtitleProperties 128 255". The colours, edge and font scale are
        // dropped.
        calls.add("MAL_SC_SetDefaultSubtitleProperties " + backgroundOpacity + " "
                + foregroundOpacity);
    }

    /** The times held in the structures that the box fills, each a cell of its own. */
    @Implementation
    protected static long MAL_PVR_MediaInfo_recordStartTime_get(long p, MAL_PVR_MediaInfo info) {
        // As with the EPG getters, each read returns a new cell, so repeated reads do not share a
        // value.
        return new_intp();
    }

    @Implementation
    protected static long MAL_REMINDER_TimerInfo_time_get(long p, MAL_REMINDER_TimerInfo info) {
        return new_intp();
    }

    @Implementation
    protected static long MAL_REMINDER_TimerInfo_endTime_get(long p, MAL_REMINDER_TimerInfo info) {
        return new_intp();
    }

    @Implementation
    protected static long MAL_REMINDER_TimerInfo_lastModifiedTime_get(long p,
            MAL_REMINDER_TimerInfo info) {
        return new_intp();
    }
}
