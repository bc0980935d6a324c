/*
 * Robolectric shadow over the callback natives. Each setCallback native keeps only the Java
 * callback object it is given, filed in one static map under its callback interface, and drops the
 * native handles. A test later takes that object out through receiver and calls its methods to
 * raise the box's events in Java. The EPG event time getters hand out cells from ShadowMalJNI's
 * cell map, so reads and writes of those times go through the same map that ShadowMalJNI.reset
 * clears. A second registration for the same interface replaces the first, and an entry stays in
 * the map until it is replaced.
 */
package com.selririx.dtv;

import com.selririx.jni.AudioPtsCallbackNative;
import com.selririx.jni.AudioPtsCallbackNativeCaller;
import com.selririx.jni.DiagnosticsCallbackNative;
import com.selririx.jni.DiagnosticsCallbackNativeCaller;
import com.selririx.jni.DrmCallbackNative;
import com.selririx.jni.DrmCallbackNativeCaller;
import com.selririx.jni.DrmHandlerCallbackNative;
import com.selririx.jni.DrmHandlerCallbackNativeCaller;
import com.selririx.jni.EpgCallbackNative;
import com.selririx.jni.EpgCallbackNativeCaller;
import com.selririx.jni.MAL_EPG_Event;
import com.selririx.jni.ParentalCallbackNative;
import com.selririx.jni.ParentalCallbackNativeCaller;
import com.selririx.jni.ReminderCallbackNative;
import com.selririx.jni.ReminderCallbackNativeCaller;
import com.selririx.jni.ScanCallbackNative;
import com.selririx.jni.ScanCallbackNativeCaller;
import com.selririx.jni.ServiceCallbackNative;
import com.selririx.jni.ServiceCallbackNativeCaller;
import com.selririx.jni.StreamStartTimeCallbackNative;
import com.selririx.jni.StreamStartTimeCallbackNativeCaller;
import com.selririx.jni.SubtitleCallbackNative;
import com.selririx.jni.SubtitleCallbackNativeCaller;
import com.selririx.jni.TextSubtitleCallbackNative;
import com.selririx.jni.TextSubtitleCallbackNativeCaller;
import com.selririx.jni.callbacksJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the receivers that the controls hand to the box, so that a test can raise the box's
 * events through them, and holds the parts of an EPG event that the box fills.
 */
@Implements(callbacksJNI.class)
public class ShadowCallbacksJNI {

    /**
     * Maps each callback interface class to the last object registered for it. Every put in this
     * class uses the class that matches its parameter's declared type.
     */
    static final Map<Class<?>, Object> receivers = new HashMap<>();

    /**
     * Returns null when nothing has been registered for the type, because casting null gives null.
     * Each key is stored with an object of its own type, so the cast cannot fail for a key that
     * this class filled.
     */
    static <T> T receiver(Class<T> type) {
        return type.cast(receivers.get(type));
    }

    /**
     * The caller and call handles, and the caller object, are ignored. Only the Java receiver
     * matters to the tests.
     */
    @Implementation
    protected static void ScanCallbackNativeCaller_setCallback(long caller,
            ScanCallbackNativeCaller callerObject, long call, ScanCallbackNative callObject) {
        receivers.put(ScanCallbackNative.class, callObject);
    }

    @Implementation
    protected static void ServiceCallbackNativeCaller_setCallback(long caller,
            ServiceCallbackNativeCaller callerObject, long call, ServiceCallbackNative callObject) {
        receivers.put(ServiceCallbackNative.class, callObject);
    }

    @Implementation
    protected static void DrmCallbackNativeCaller_setCallback(long caller,
            DrmCallbackNativeCaller callerObject, long call, DrmCallbackNative callObject) {
        receivers.put(DrmCallbackNative.class, callObject);
    }

    /**
     * The extra filter argument is dropped, so no EPG filtering happens here.
     */
    @Implementation
    protected static void EpgCallbackNativeCaller_setCallback(long caller,
            EpgCallbackNativeCaller callerObject, long call, EpgCallbackNative callObject,
            long filter) {
        receivers.put(EpgCallbackNative.class, callObject);
    }

    @Implementation
    protected static void DrmHandlerCallbackNativeCaller_setCallback(long caller,
            DrmHandlerCallbackNativeCaller callerObject, long call,
            DrmHandlerCallbackNative callObject) {
        receivers.put(DrmHandlerCallbackNative.class, callObject);
    }

    @Implementation
    protected static void ReminderCallbackNativeCaller_setCallback(long caller,
            ReminderCallbackNativeCaller callerObject, long call, ReminderCallbackNative callObject) {
        receivers.put(ReminderCallbackNative.class, callObject);
    }

    @Implementation
    protected static void SubtitleCallbackNativeCaller_setCallback(long caller,
            SubtitleCallbackNativeCaller callerObject, long call, SubtitleCallbackNative callObject) {
        receivers.put(SubtitleCallbackNative.class, callObject);
    }

    @Implementation
    protected static void ParentalCallbackNativeCaller_setCallback(long caller,
            ParentalCallbackNativeCaller callerObject, long call, ParentalCallbackNative callObject) {
        receivers.put(ParentalCallbackNative.class, callObject);
    }

    @Implementation
    protected static void DiagnosticsCallbackNativeCaller_setCallback(long caller,
            DiagnosticsCallbackNativeCaller callerObject, long call,
            DiagnosticsCallbackNative callObject) {
        receivers.put(DiagnosticsCallbackNative.class, callObject);
    }

    @Implementation
    protected static void TextSubtitleCallbackNativeCaller_setCallback(long caller,
            TextSubtitleCallbackNativeCaller callerObject, long call,
            TextSubtitleCallbackNative callObject) {
        receivers.put(TextSubtitleCallbackNative.class, callObject);
    }

    @Implementation
    protected static void StreamStartTimeCallbackNativeCaller_setCallback(long caller,
            StreamStartTimeCallbackNativeCaller callerObject, long call,
            StreamStartTimeCallbackNative callObject) {
        receivers.put(StreamStartTimeCallbackNative.class, callObject);
    }

    @Implementation
    protected static void AudioPtsCallbackNativeCaller_setCallback(long caller,
            AudioPtsCallbackNativeCaller callerObject, long call, AudioPtsCallbackNative callObject) {
        receivers.put(AudioPtsCallbackNative.class, callObject);
    }

    /**
     * Each call allocates a new cell. Reading startTime twice on the same event gives two
     * different addresses, for example 1 and then 2 after a reset, so a value written through one
     * cell is not seen through the other.
     */
    @Implementation
    protected static long MAL_EPG_Event_startTime_get(long p, MAL_EPG_Event event) {
        return ShadowMalJNI.new_intp();
    }

    @Implementation
    protected static long MAL_EPG_Event_endTime_get(long p, MAL_EPG_Event event) {
        return ShadowMalJNI.new_intp();
    }

    @Implementation
    protected static long MAL_EPG_Event_serviceCooperation_get(long p, MAL_EPG_Event event) {
        return ShadowMalJNI.new_intp();
    }

    @Implementation
    protected static long MAL_EPG_Event_copyControlInfo_get(long p, MAL_EPG_Event event) {
        return ShadowMalJNI.new_intp();
    }
}
