/*
 * Declares the JNI bridge between Java and a native media library covering BML data broadcasting,
 * DRM, EPG, subtitles, closed captions, component descriptions, EMM messages and a family of event
 * callbacks. Calls flow both ways. Java wrappers reach native structs and functions through the
 * static native methods, passing raw addresses as long values. Native code calls back into Java
 * through the static SwigDirector_ methods, which forward to the Java object attached to each
 * callback. All state lives on the native side, reached through those addresses; the one call
 * order built into this class is the native module initialisation in the static block, which runs
 * before any member can be used.
 */
package com.selririx.jni;

import java.math.BigInteger;

/**
 * Has only static members, so it is used as a namespace of entry points and never instantiated.
 * Every member relies on the native library already being loaded in the process, because this
 * class never calls System.loadLibrary itself.
 */
public class callbacksJNI {
  static {
    // Runs once, when the class is first initialised, and before any other static member of this
    // class can run. If the native library is not loaded yet, this throws UnsatisfiedLinkError,
    // class initialisation fails, and later uses of the class throw NoClassDefFoundError rather
    // than retrying.
    swig_module_init();
  }

  // Upcalls made by native code, forwarded to the Java director objects.
  public static void SwigDirector_ReminderCallbackNative_run(ReminderCallbackNative self, int jarg1, int jarg2, int jarg3, int jarg4, int jarg5, String jarg6, int jarg7) {
    // Forwards the seven event values unchanged, in the same order. The matching native entry
    // point ReminderCallbackNative_run has the same values shifted by one position: its jarg2 to
    // jarg8 are this method's jarg1 to jarg7, because its first two slots carry the object's
    // address and the Java object. Any exception thrown by the override propagates out of this
    // static method into the native caller.
    self.run(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7);
  }

  public static void SwigDirector_PvrCallbackNative_run(PvrCallbackNative self, int jarg1, int jarg2, int jarg3, int jarg4, int jarg5, String jarg6, int jarg7) {
    // Has the same seven-value shape as the reminder upcall, with the String in sixth place and an
    // int after it. A null String from native code reaches the override as null, because this
    // method passes it on without checking.
    self.run(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7);
  }

  public static void SwigDirector_BmlCallbackNative_run(BmlCallbackNative self, int jarg1, int jarg2, int jarg3, int jarg4, int jarg5) {
    // Differs from the other run upcalls in that there is no String and no trailing int, so BML
    // events arrive as five ints only. A Java override must match this five-int signature to
    // receive the call.
    self.run(jarg1, jarg2, jarg3, jarg4, jarg5);
  }

  public static void SwigDirector_BmlCallbackNative_runResidentApp(BmlCallbackNative self, int jarg1, long paramsPtr) {
    // Wraps the native parameter block before handing it to Java. A zero address becomes null
    // rather than a wrapper around address zero, so the override must be ready for a null params
    // argument. The wrapper is built with false as the second constructor argument.
    self.runResidentApp(jarg1, paramsPtr == 0L ? null : new MAL_SC_BML_ResidentAppParams(paramsPtr, false));
  }

  public static void SwigDirector_DrmCallbackNative_run(DrmCallbackNative self, int jarg1, int jarg2, int jarg3, int jarg4, int jarg5, String jarg6, int jarg7) {
    // Carries the same seven-value layout as the reminder, PVR and scan upcalls, and forwards it
    // as is. DRM events that carry a structured payload do not come through here; they arrive
    // through onRenderingObligationAcquired below.
    self.run(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7);
  }

  public static void SwigDirector_DrmCallbackNative_onRenderingObligationAcquired(DrmCallbackNative self, int jarg1, long obligationPtr) {
    // Follows the same zero-to-null rule as the BML resident-app upcall. The wrapper is built
    // around the address native code supplies and is passed straight to the override. A Java
    // override that stores the wrapper beyond this call keeps an address whose lifetime this
    // method does not extend.
    self.onRenderingObligationAcquired(jarg1, obligationPtr == 0L ? null : new MAL_DRM_RenderingObligation(obligationPtr, false));
  }

  public static void SwigDirector_DrmHandlerCallbackNative_processKeyRequest(DrmHandlerCallbackNative self, String jarg1, String jarg2) {
    // Passes two Strings and expects nothing back, since the method returns void. Any answer from
    // Java has to travel through a separate call, such as MAL_DRM_setDrmKeyResponse declared
    // further down.
    self.processKeyRequest(jarg1, jarg2);
  }

  public static void SwigDirector_DrmHandlerCallbackNative_getDrmUUID(DrmHandlerCallbackNative self, String jarg1) {
    // Declared void even though its name starts with get: native code receives no return value
    // from it. Whatever the override does with the String is its only effect.
    self.getDrmUUID(jarg1);
  }

  public static void SwigDirector_DrmHandlerCallbackNative_processProvisionRequest(DrmHandlerCallbackNative self, String jarg1) {
    // Receives a single String. As with the key request, any reply goes back by another route, for
    // example MAL_DRM_setDrmProvisionResponse, which also takes a String.
    self.processProvisionRequest(jarg1);
  }

  public static void SwigDirector_ScanCallbackNative_run(ScanCallbackNative self, int jarg1, int jarg2, int jarg3, int jarg4, int jarg5, String jarg6, int jarg7) {
    // Uses the common seven-value form: five ints, a String, then an int. It forwards them
    // unchanged.
    self.run(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7);
  }

  public static void SwigDirector_ServiceCallbackNative_run(ServiceCallbackNative self, int jarg1, int jarg2, int jarg3, int jarg4, double jarg5, String jarg6, int jarg7) {
    // Here the fifth value is a double, not an int, so this is the one seven-value upcall that can
    // pass a fractional number. The matching downcall ServiceCallbackNative_run takes that double
    // as its jarg6.
    self.run(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7);
  }

  public static void SwigDirector_EpgCallbackNative_run(EpgCallbackNative self, int jarg1, int jarg2, int jarg3, int jarg4, int jarg5, String jarg6, int jarg7) {
    // Uses the same seven-value form as scan and setup. Native code passes the String in sixth
    // position, and this method forwards it untouched.
    self.run(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7);
  }

  public static void SwigDirector_SetupCallbackNative_run(SetupCallbackNative self, int jarg1, int jarg2, int jarg3, int jarg4, int jarg5, String jarg6, int jarg7) {
    // Forwards the seven values in order, with no conversion. A null String reaches the override
    // as null.
    self.run(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7);
  }

  public static void SwigDirector_SubtitleCallbackNative_run(SubtitleCallbackNative self, int jarg1, int jarg2, int jarg3, int jarg4, int jarg5, String jarg6, int jarg7) {
    // Uses the same layout as the text subtitle upcall below, but the two are separate types with
    // separate callers. Registering one does not route events to the other.
    self.run(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7);
  }

  public static void SwigDirector_TextSubtitleCallbackNative_run(TextSubtitleCallbackNative self, int jarg1, int jarg2, int jarg3, int jarg4, int jarg5, String jarg6, int jarg7) {
    // Forwards five ints, a String and an int. It keeps a separate director type from
    // SubtitleCallbackNative, so overrides on one do not affect the other.
    self.run(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7);
  }

  public static void SwigDirector_StreamStartTimeCallbackNative_run(StreamStartTimeCallbackNative self, int jarg1, int jarg2, int jarg3, int jarg4, int jarg5, BigInteger jarg6) {
    // Carries its sixth value as a BigInteger instead of an int or long, so the value is not held
    // to Java's signed 64-bit range. Code that narrows it with longValue() silently keeps only the
    // low 64 bits if it is larger.
    self.run(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6);
  }

  public static void SwigDirector_AudioPtsCallbackNative_run(AudioPtsCallbackNative self, int jarg1, int jarg2, int jarg3, int jarg4, int jarg5, BigInteger jarg6) {
    // Has the same shape as the stream start time upcall: five ints and a BigInteger, with no
    // String. The same caution on narrowing the BigInteger applies.
    self.run(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6);
  }

  public static void SwigDirector_ParentalCallbackNative_run(ParentalCallbackNative self, int jarg1, int jarg2, int jarg3, int jarg4, int jarg5, String jarg6, int jarg7) {
    // Uses the common seven-value layout and forwards it unchanged.
    self.run(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7);
  }

  public static void SwigDirector_EmmCallbackNative_run(EmmCallbackNative self, int jarg1, long messageInfoPtr) {
    // Wraps the message info address for Java. A zero address becomes null, so the override must
    // handle a null message.
    self.run(jarg1, messageInfoPtr == 0L ? null : new MAL_EMM_MessageInfo(messageInfoPtr, false));
  }

  public static int SwigDirector_EmmCallbackNative_getIndividualMessageByIndex(EmmCallbackNative self, long messagePtr, int index) {
    // One of only two upcalls here that return a value to native code. The int the override
    // returns goes straight back to the native caller. A zero message address reaches the override
    // as null, while the index is passed through unchecked, so a negative or out-of-range index
    // reaches Java as is.
    return self.getIndividualMessageByIndex(messagePtr == 0L ? null : new MAL_EMM_IndividualMessage(messagePtr, false), index);
  }

  public static int SwigDirector_EmmCallbackNative_getIndividualMessageCount(EmmCallbackNative self) {
    // Takes no event values and returns the override's int directly to native code. It pairs with
    // getIndividualMessageByIndex, since a count gives native code a bound for the indexes it may
    // ask for.
    return self.getIndividualMessageCount();
  }

  public static void SwigDirector_UsageHistoryLoggerCallbackNative_run(UsageHistoryLoggerCallbackNative self, int jarg1) {
    // Carries a single int and nothing else, making it the smallest upcall in this class.
    self.run(jarg1);
  }

  public static void SwigDirector_DiagnosticsCallbackNative_run(DiagnosticsCallbackNative self, int jarg1, int jarg2, int jarg3, int jarg4, int jarg5, String jarg6, int jarg7, long jarg8) {
    // Adds an eighth value, a long, after the usual seven. The matching downcall
    // DiagnosticsCallbackNative_run therefore takes nine values after the address pair, ending
    // with jarg9.
    self.run(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7, jarg8);
  }

  /**
   * The value is read from native code at run time rather than compiled into Java. So it is not a
   * constant expression and cannot serve as a case label in a switch; compare against it with if
   * tests or store it in a variable first. It pairs with eMAL_SC_BML_STATE_HIDDEN_get below and
   * with the state field of MAL_SC_BML_StateData.
   */
  public static final native int eMAL_SC_BML_STATE_SHOWN_get();
  public static final native int eMAL_SC_BML_STATE_HIDDEN_get();
  /**
   * Methods on a native object take its address as a long, and the Java wrapper alongside it as a
   * separate parameter. Passing the wrapper keeps it reachable for the length of the native call.
   * Here the second pair names the callback object the caller will hold.
   */
  public static final native void AudioPtsCallbackNativeCaller_setCallback(long jarg1, AudioPtsCallbackNativeCaller jarg1_, long jarg2, AudioPtsCallbackNative jarg2_);
  /**
   * Takes only the caller's own address pair, with no callback argument, so it clears whatever
   * callback the caller currently holds.
   */
  public static final native void AudioPtsCallbackNativeCaller_delCallback(long jarg1, AudioPtsCallbackNativeCaller jarg1_);
  /**
   * Returns the address of the callback currently held, as a long; Java code has to wrap it to use
   * it. Zero is a possible result, and the upcalls above turn zero into null before building a
   * wrapper.
   */
  public static final native long AudioPtsCallbackNativeCaller_getCallback(long jarg1, AudioPtsCallbackNativeCaller jarg1_);
  /**
   * Returns the address of a newly allocated native caller. The Java side holds that value and
   * must later pass it to delete_AudioPtsCallbackNativeCaller exactly once.
   */
  public static final native long new_AudioPtsCallbackNativeCaller();
  /**
   * Takes only the address, with no wrapper. Calling it twice with the same address, or using the
   * address afterwards, operates on released native memory.
   */
  public static final native void delete_AudioPtsCallbackNativeCaller(long jarg1);
  public static final native void delete_AudioPtsCallbackNative(long jarg1);
  /**
   * Passes the Java object, its native address and a flag. The flag take selects which direction
   * of the ownership handover the native side applies.
   */
  public static final native void AudioPtsCallbackNative_change_ownership(AudioPtsCallbackNative obj, long cptr, boolean take);
  /**
   * Ties the native callback at cptr to the Java object obj, so that native events reach the
   * SwigDirector_ upcalls at the top of this class. mem_own and weak_global are passed through as
   * given: the first concerns who frees the native object, and the second whether native code
   * holds the Java object weakly or strongly.
   */
  public static final native void AudioPtsCallbackNative_director_connect(AudioPtsCallbackNative obj, long cptr, boolean mem_own, boolean weak_global);
  public static final native long new_AudioPtsCallbackNative();
  /**
   * Makes the normal, dispatching call into the native run. For an object connected to Java,
   * native dispatch can route back to the Java override through
   * SwigDirector_AudioPtsCallbackNative_run. Calling this from inside that override can therefore
   * loop.
   */
  public static final native void AudioPtsCallbackNative_run(long jarg1, AudioPtsCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, BigInteger jarg7);
  /**
   * Calls the native base implementation of run directly, without dispatching to a Java override.
   * A Java subclass uses this form when it wants the base behaviour from inside its own override
   * without re-entering itself.
   */
  public static final native void AudioPtsCallbackNative_runSwigExplicitAudioPtsCallbackNative(long jarg1, AudioPtsCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, BigInteger jarg7);
  /**
   * Follows the same setCallback, delCallback, getCallback and new/delete pattern as the audio PTS
   * caller, but holds a BmlCallbackNative.
   */
  public static final native void BmlCallbackNativeCaller_setCallback(long jarg1, BmlCallbackNativeCaller jarg1_, long jarg2, BmlCallbackNative jarg2_);
  public static final native void BmlCallbackNativeCaller_delCallback(long jarg1, BmlCallbackNativeCaller jarg1_);
  public static final native long BmlCallbackNativeCaller_getCallback(long jarg1, BmlCallbackNativeCaller jarg1_);
  public static final native long new_BmlCallbackNativeCaller();
  public static final native void delete_BmlCallbackNativeCaller(long jarg1);
  public static final native void delete_BmlCallbackNative(long jarg1);
  public static final native void BmlCallbackNative_change_ownership(BmlCallbackNative obj, long cptr, boolean take);
  public static final native void BmlCallbackNative_director_connect(BmlCallbackNative obj, long cptr, boolean mem_own, boolean weak_global);
  public static final native long new_BmlCallbackNative();
  /**
   * Takes the callback's address pair and five ints, matching the five-int BML upcall one position
   * later.
   */
  public static final native void BmlCallbackNative_run(long jarg1, BmlCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6);
  public static final native void BmlCallbackNative_runSwigExplicitBmlCallbackNative(long jarg1, BmlCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6);
  /**
   * Passes the parameter block both as an address and as a wrapper, so the block stays reachable
   * while the native call runs. The explicit variant on the next line bypasses Java dispatch, as
   * for run.
   */
  public static final native void BmlCallbackNative_runResidentApp(long jarg1, BmlCallbackNative jarg1_, int jarg2, long jarg3, MAL_SC_BML_ResidentAppParams jarg3_);
  public static final native void BmlCallbackNative_runResidentAppSwigExplicitBmlCallbackNative(long jarg1, BmlCallbackNative jarg1_, int jarg2, long jarg3, MAL_SC_BML_ResidentAppParams jarg3_);
  /**
   * The next four groups are single-value native cells with new, copy, assign, value and delete.
   * new allocates an empty cell; copy allocates one already holding its argument. Each allocated
   * cell needs one delete with its address.
   */
  public static final native void delete_unsignedp(long jarg1);
  public static final native long new_unsignedp();
  /**
   * Takes and returns long, so Java can pass values above Integer.MAX_VALUE, for example
   * 3000000000L, without going negative.
   */
  public static final native long copy_unsignedp(long jarg1);
  public static final native void unsignedp_assign(long jarg1, long jarg2);
  /**
   * Returns the cell's content as long. Reading a cell after delete_unsignedp uses released
   * memory.
   */
  public static final native long unsignedp_value(long jarg1);
  public static final native void delete_intp(long jarg1);
  public static final native long new_intp();
  /**
   * Differs from new_intp in storing the given int at once. For example, copy_intp(5) followed by
   * intp_value on the returned address yields 5.
   */
  public static final native long copy_intp(int jarg1);
  public static final native void intp_assign(long jarg1, int jarg2);
  public static final native int intp_value(long jarg1);
  public static final native void delete_shortp(long jarg1);
  public static final native long new_shortp();
  /**
   * Carries the value as a Java short, so it is limited to -32768 through 32767 on the Java side.
   */
  public static final native long copy_shortp(short jarg1);
  public static final native void shortp_assign(long jarg1, short jarg2);
  public static final native short shortp_value(long jarg1);
  public static final native void delete_ushortp(long jarg1);
  public static final native long new_ushortp();
  /**
   * Uses int in Java where shortp uses short, so 40000 can be passed without a cast and without
   * wrapping to a negative number.
   */
  public static final native long copy_ushortp(int jarg1);
  public static final native void ushortp_assign(long jarg1, int jarg2);
  /**
   * Returns int, which keeps results above 32767 positive in Java.
   */
  public static final native int ushortp_value(long jarg1);
  /**
   * Frees the parameter block struct itself. MAL_SC_BML_ResidentAppParamsFree further down is a
   * separate entry point taking the address pair, so the two are not interchangeable in what they
   * are passed.
   */
  public static final native void delete_MAL_SC_BML_ResidentAppParams(long jarg1);
  public static final native void MAL_SC_BML_ResidentAppParams_appName_set(long jarg1, MAL_SC_BML_ResidentAppParams jarg1_, String jarg2);
  public static final native String MAL_SC_BML_ResidentAppParams_appName_get(long jarg1, MAL_SC_BML_ResidentAppParams jarg1_);
  public static final native void MAL_SC_BML_ResidentAppParams_showAV_set(long jarg1, MAL_SC_BML_ResidentAppParams jarg1_, int jarg2);
  public static final native int MAL_SC_BML_ResidentAppParams_showAV_get(long jarg1, MAL_SC_BML_ResidentAppParams jarg1_);
  public static final native void MAL_SC_BML_ResidentAppParams_returnURI_set(long jarg1, MAL_SC_BML_ResidentAppParams jarg1_, String jarg2);
  public static final native String MAL_SC_BML_ResidentAppParams_returnURI_get(long jarg1, MAL_SC_BML_ResidentAppParams jarg1_);
  /**
   * ex_info is exchanged as a raw address (a long), not as Java values. Reading its entries from
   * Java goes through getExInfoElement below instead.
   */
  public static final native void MAL_SC_BML_ResidentAppParams_ex_info_set(long jarg1, MAL_SC_BML_ResidentAppParams jarg1_, long jarg2);
  public static final native long MAL_SC_BML_ResidentAppParams_ex_info_get(long jarg1, MAL_SC_BML_ResidentAppParams jarg1_);
  /**
   * Holds the count that goes with ex_info. Java code setting ex_info and ex_info_cnt separately
   * has to keep the two in step.
   */
  public static final native void MAL_SC_BML_ResidentAppParams_ex_info_cnt_set(long jarg1, MAL_SC_BML_ResidentAppParams jarg1_, int jarg2);
  public static final native int MAL_SC_BML_ResidentAppParams_ex_info_cnt_get(long jarg1, MAL_SC_BML_ResidentAppParams jarg1_);
  /**
   * Returns the entry at the given int index as a String. The index is passed straight to native
   * code with no check on the Java side, so staying within ex_info_cnt is the caller's
   * responsibility.
   */
  public static final native String MAL_SC_BML_ResidentAppParams_getExInfoElement(long jarg1, MAL_SC_BML_ResidentAppParams jarg1_, int jarg2);
  public static final native long new_MAL_SC_BML_ResidentAppParams();
  /**
   * A separate release call that takes the address pair, unlike
   * delete_MAL_SC_BML_ResidentAppParams, which takes only the address.
   */
  public static final native void MAL_SC_BML_ResidentAppParamsFree(long jarg1, MAL_SC_BML_ResidentAppParams jarg1_);
  public static final native void delete_MAL_SC_BML_VideoPositionAndSizeData(long jarg1);
  /**
   * Position and size are each exchanged as long in Java. Values above Integer.MAX_VALUE therefore
   * fit.
   */
  public static final native void MAL_SC_BML_VideoPositionAndSizeData_videoPosX_set(long jarg1, MAL_SC_BML_VideoPositionAndSizeData jarg1_, long jarg2);
  public static final native long MAL_SC_BML_VideoPositionAndSizeData_videoPosX_get(long jarg1, MAL_SC_BML_VideoPositionAndSizeData jarg1_);
  public static final native void MAL_SC_BML_VideoPositionAndSizeData_videoPosY_set(long jarg1, MAL_SC_BML_VideoPositionAndSizeData jarg1_, long jarg2);
  public static final native long MAL_SC_BML_VideoPositionAndSizeData_videoPosY_get(long jarg1, MAL_SC_BML_VideoPositionAndSizeData jarg1_);
  public static final native void MAL_SC_BML_VideoPositionAndSizeData_videoWidth_set(long jarg1, MAL_SC_BML_VideoPositionAndSizeData jarg1_, long jarg2);
  public static final native long MAL_SC_BML_VideoPositionAndSizeData_videoWidth_get(long jarg1, MAL_SC_BML_VideoPositionAndSizeData jarg1_);
  public static final native void MAL_SC_BML_VideoPositionAndSizeData_videoHeight_set(long jarg1, MAL_SC_BML_VideoPositionAndSizeData jarg1_, long jarg2);
  public static final native long MAL_SC_BML_VideoPositionAndSizeData_videoHeight_get(long jarg1, MAL_SC_BML_VideoPositionAndSizeData jarg1_);
  public static final native long new_MAL_SC_BML_VideoPositionAndSizeData();
  public static final native void delete_MAL_SC_BML_StateData(long jarg1);
  /**
   * Holds a single int. The BML state values read through eMAL_SC_BML_STATE_SHOWN_get and
   * eMAL_SC_BML_STATE_HIDDEN_get are ints of the same Java type.
   */
  public static final native void MAL_SC_BML_StateData_state_set(long jarg1, MAL_SC_BML_StateData jarg1_, int jarg2);
  public static final native int MAL_SC_BML_StateData_state_get(long jarg1, MAL_SC_BML_StateData jarg1_);
  public static final native long new_MAL_SC_BML_StateData();
  public static final native void delete_MAL_SC_BML_EpgTuneData(long jarg1);
  /**
   * The four fields of the tune data are each passed as long, with one getter and one setter per
   * field.
   */
  public static final native void MAL_SC_BML_EpgTuneData_serviceType_set(long jarg1, MAL_SC_BML_EpgTuneData jarg1_, long jarg2);
  public static final native long MAL_SC_BML_EpgTuneData_serviceType_get(long jarg1, MAL_SC_BML_EpgTuneData jarg1_);
  public static final native void MAL_SC_BML_EpgTuneData_onid_set(long jarg1, MAL_SC_BML_EpgTuneData jarg1_, long jarg2);
  public static final native long MAL_SC_BML_EpgTuneData_onid_get(long jarg1, MAL_SC_BML_EpgTuneData jarg1_);
  public static final native void MAL_SC_BML_EpgTuneData_tsid_set(long jarg1, MAL_SC_BML_EpgTuneData jarg1_, long jarg2);
  public static final native long MAL_SC_BML_EpgTuneData_tsid_get(long jarg1, MAL_SC_BML_EpgTuneData jarg1_);
  public static final native void MAL_SC_BML_EpgTuneData_sid_set(long jarg1, MAL_SC_BML_EpgTuneData jarg1_, long jarg2);
  public static final native long MAL_SC_BML_EpgTuneData_sid_get(long jarg1, MAL_SC_BML_EpgTuneData jarg1_);
  public static final native long new_MAL_SC_BML_EpgTuneData();
  /**
   * These DRM event values come from native code at run time. As with the BML state values, they
   * cannot be used as switch case labels.
   */
  public static final native int DRM_EVENT_LICENSE_ACQUIRED_get();
  public static final native int DRM_EVENT_RENDERING_OBLIGATION_ACQUIRED_get();
  public static final native int DRM_EVENT_KEY_REQUEST_get();
  public static final native int DRM_EVENT_PROVISION_REQUEST_get();
  public static final native int DRM_EVENT_UUID_get();
  public static final native int DRM_EVENT_ERROR_get();
  public static final native void delete_MAL_DRM_RenderingObligation(long jarg1);
  /**
   * The rendering obligation fields are all Java shorts, so each is limited to -32768 through
   * 32767 on the Java side. Values delivered through onRenderingObligationAcquired are read with
   * these getters.
   */
  public static final native void MAL_DRM_RenderingObligation_digitalRecordingControlData_set(long jarg1, MAL_DRM_RenderingObligation jarg1_, short jarg2);
  public static final native short MAL_DRM_RenderingObligation_digitalRecordingControlData_get(long jarg1, MAL_DRM_RenderingObligation jarg1_);
  public static final native void MAL_DRM_RenderingObligation_apsControlData_set(long jarg1, MAL_DRM_RenderingObligation jarg1_, short jarg2);
  public static final native short MAL_DRM_RenderingObligation_apsControlData_get(long jarg1, MAL_DRM_RenderingObligation jarg1_);
  public static final native void MAL_DRM_RenderingObligation_copyControlType_set(long jarg1, MAL_DRM_RenderingObligation jarg1_, short jarg2);
  public static final native short MAL_DRM_RenderingObligation_copyControlType_get(long jarg1, MAL_DRM_RenderingObligation jarg1_);
  public static final native void MAL_DRM_RenderingObligation_encryptionMode_set(long jarg1, MAL_DRM_RenderingObligation jarg1_, short jarg2);
  public static final native short MAL_DRM_RenderingObligation_encryptionMode_get(long jarg1, MAL_DRM_RenderingObligation jarg1_);
  public static final native void MAL_DRM_RenderingObligation_imageConstraintToken_set(long jarg1, MAL_DRM_RenderingObligation jarg1_, short jarg2);
  public static final native short MAL_DRM_RenderingObligation_imageConstraintToken_get(long jarg1, MAL_DRM_RenderingObligation jarg1_);
  public static final native void MAL_DRM_RenderingObligation_retentionMode_set(long jarg1, MAL_DRM_RenderingObligation jarg1_, short jarg2);
  public static final native short MAL_DRM_RenderingObligation_retentionMode_get(long jarg1, MAL_DRM_RenderingObligation jarg1_);
  public static final native void MAL_DRM_RenderingObligation_retentionState_set(long jarg1, MAL_DRM_RenderingObligation jarg1_, short jarg2);
  public static final native short MAL_DRM_RenderingObligation_retentionState_get(long jarg1, MAL_DRM_RenderingObligation jarg1_);
  /**
   * Allocates an empty obligation struct and returns its address, to be released with
   * delete_MAL_DRM_RenderingObligation.
   */
  public static final native long new_MAL_DRM_RenderingObligation();
  /**
   * A limit read from native code at run time. Java code that sizes arrays from it has to call it
   * rather than assume a number.
   */
  public static final native int MAL_DRM_MAX_PARAMS_get();
  /**
   * The status struct carries a String id and two ints, each with its own getter and setter taking
   * the address pair.
   */
  public static final native void MAL_DRM_LicenseAcquisitionStatus_id_set(long jarg1, MAL_DRM_LicenseAcquisitionStatus jarg1_, String jarg2);
  public static final native String MAL_DRM_LicenseAcquisitionStatus_id_get(long jarg1, MAL_DRM_LicenseAcquisitionStatus jarg1_);
  public static final native void MAL_DRM_LicenseAcquisitionStatus_type_set(long jarg1, MAL_DRM_LicenseAcquisitionStatus jarg1_, int jarg2);
  public static final native int MAL_DRM_LicenseAcquisitionStatus_type_get(long jarg1, MAL_DRM_LicenseAcquisitionStatus jarg1_);
  public static final native void MAL_DRM_LicenseAcquisitionStatus_status_set(long jarg1, MAL_DRM_LicenseAcquisitionStatus jarg1_, int jarg2);
  public static final native int MAL_DRM_LicenseAcquisitionStatus_status_get(long jarg1, MAL_DRM_LicenseAcquisitionStatus jarg1_);
  public static final native long new_MAL_DRM_LicenseAcquisitionStatus();
  public static final native void delete_MAL_DRM_LicenseAcquisitionStatus(long jarg1);
  /**
   * A key and value String pair. MAL_DRM_Params below holds these through its params field.
   */
  public static final native void MAL_DRM_Param_key_set(long jarg1, MAL_DRM_Param jarg1_, String jarg2);
  public static final native String MAL_DRM_Param_key_get(long jarg1, MAL_DRM_Param jarg1_);
  public static final native void MAL_DRM_Param_value_set(long jarg1, MAL_DRM_Param jarg1_, String jarg2);
  public static final native String MAL_DRM_Param_value_get(long jarg1, MAL_DRM_Param jarg1_);
  public static final native long new_MAL_DRM_Param();
  public static final native void delete_MAL_DRM_Param(long jarg1);
  /**
   * numParams is a long in Java.
   */
  public static final native void MAL_DRM_Params_numParams_set(long jarg1, MAL_DRM_Params jarg1_, long jarg2);
  public static final native long MAL_DRM_Params_numParams_get(long jarg1, MAL_DRM_Params jarg1_);
  /**
   * Takes a MAL_DRM_Param address pair. The getter returns an address as long, which Java code
   * wraps to read from.
   */
  public static final native void MAL_DRM_Params_params_set(long jarg1, MAL_DRM_Params jarg1_, long jarg2, MAL_DRM_Param jarg2_);
  public static final native long MAL_DRM_Params_params_get(long jarg1, MAL_DRM_Params jarg1_);
  public static final native long new_MAL_DRM_Params();
  public static final native void delete_MAL_DRM_Params(long jarg1);
  /**
   * A license record with a String id and an int type, handed to MAL_DRM_UpdateLicenses as an
   * address pair.
   */
  public static final native void MAL_DRM_License_id_set(long jarg1, MAL_DRM_License jarg1_, String jarg2);
  public static final native String MAL_DRM_License_id_get(long jarg1, MAL_DRM_License jarg1_);
  public static final native void MAL_DRM_License_type_set(long jarg1, MAL_DRM_License jarg1_, int jarg2);
  public static final native int MAL_DRM_License_type_get(long jarg1, MAL_DRM_License jarg1_);
  public static final native long new_MAL_DRM_License();
  public static final native void delete_MAL_DRM_License(long jarg1);
  /**
   * Holds one int and three Strings. It is passed whole to MAL_DRM_setServiceRegistration.
   */
  public static final native void MAL_DRM_ServiceRegistration_serviceType_set(long jarg1, MAL_DRM_ServiceRegistration jarg1_, int jarg2);
  public static final native int MAL_DRM_ServiceRegistration_serviceType_get(long jarg1, MAL_DRM_ServiceRegistration jarg1_);
  public static final native void MAL_DRM_ServiceRegistration_licenseUri_set(long jarg1, MAL_DRM_ServiceRegistration jarg1_, String jarg2);
  public static final native String MAL_DRM_ServiceRegistration_licenseUri_get(long jarg1, MAL_DRM_ServiceRegistration jarg1_);
  public static final native void MAL_DRM_ServiceRegistration_certificateUri_set(long jarg1, MAL_DRM_ServiceRegistration jarg1_, String jarg2);
  public static final native String MAL_DRM_ServiceRegistration_certificateUri_get(long jarg1, MAL_DRM_ServiceRegistration jarg1_);
  public static final native void MAL_DRM_ServiceRegistration_signature_set(long jarg1, MAL_DRM_ServiceRegistration jarg1_, String jarg2);
  public static final native String MAL_DRM_ServiceRegistration_signature_get(long jarg1, MAL_DRM_ServiceRegistration jarg1_);
  public static final native long new_MAL_DRM_ServiceRegistration();
  public static final native void delete_MAL_DRM_ServiceRegistration(long jarg1);
  /**
   * Carries a String plus a request buffer, held as a raw address (request) with its size
   * (requestSize) as a separate long. Java code must keep the size consistent with the buffer the
   * address points to.
   */
  public static final native void MAL_DRM_Request_pssh_set(long jarg1, MAL_DRM_Request jarg1_, String jarg2);
  public static final native String MAL_DRM_Request_pssh_get(long jarg1, MAL_DRM_Request jarg1_);
  public static final native void MAL_DRM_Request_request_set(long jarg1, MAL_DRM_Request jarg1_, long jarg2);
  public static final native long MAL_DRM_Request_request_get(long jarg1, MAL_DRM_Request jarg1_);
  public static final native void MAL_DRM_Request_requestSize_set(long jarg1, MAL_DRM_Request jarg1_, long jarg2);
  public static final native long MAL_DRM_Request_requestSize_get(long jarg1, MAL_DRM_Request jarg1_);
  public static final native long new_MAL_DRM_Request();
  public static final native void delete_MAL_DRM_Request(long jarg1);
  public static final native int MAL_DRM_LIBRARY_NO_get();
  public static final native int MAL_DRM_CRYPT_NO_ERROR_get();
  /**
   * Maps an int to a String on the native side and returns it. A null result would reach Java as
   * null.
   */
  public static final native String MAL_DRM_GetDrmId(int jarg1);
  /**
   * The first argument is an address passed without a wrapper, with the response as a String. The
   * int result is returned to the caller, and this class does not interpret it.
   */
  public static final native int MAL_DRM_setDrmKeyResponse(long jarg1, String jarg2);
  public static final native int MAL_DRM_setDrmProvisionResponse(long jarg1, String jarg2);
  /**
   * Takes no arguments and returns an int status. It pairs with MAL_DRM_InitDrmLib and
   * MAL_DRM_Init below.
   */
  public static final native int MAL_DRM_Terminate();
  /**
   * Passes the registration struct as an address pair and returns an int status.
   */
  public static final native int MAL_DRM_setServiceRegistration(long jarg1, MAL_DRM_ServiceRegistration jarg1_);
  /**
   * Passes a license address pair followed by two ints. The meaning of the two ints is fixed on
   * the native side.
   */
  public static final native int MAL_DRM_UpdateLicenses(long jarg1, MAL_DRM_License jarg1_, int jarg2, int jarg3);
  /**
   * Takes two Strings and returns an int.
   */
  public static final native int MAL_DRM_IsLicenseAvailable(String jarg1, String jarg2);
  /**
   * Registers by address only, with no Java wrapper passed alongside, unlike the caller
   * setCallback methods. The matching unregister call on the next line takes the same single
   * address.
   */
  public static final native void MAL_DRM_RegisterCallback(long jarg1);
  public static final native void MAL_DRM_UnregisterCallback(long jarg1);
  /**
   * The DRM callback's lifecycle and director methods follow the same pattern as the audio PTS
   * callback.
   */
  public static final native void delete_DrmCallbackNative(long jarg1);
  public static final native void DrmCallbackNative_change_ownership(DrmCallbackNative obj, long cptr, boolean take);
  public static final native void DrmCallbackNative_director_connect(DrmCallbackNative obj, long cptr, boolean mem_own, boolean weak_global);
  public static final native long new_DrmCallbackNative();
  /**
   * Carries the seven event values after the address pair. This call can dispatch to a Java
   * override; the explicit form on the next line does not.
   */
  public static final native void DrmCallbackNative_run(long jarg1, DrmCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, String jarg7, int jarg8);
  public static final native void DrmCallbackNative_runSwigExplicitDrmCallbackNative(long jarg1, DrmCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, String jarg7, int jarg8);
  /**
   * Passes the obligation both as an address and as a wrapper, and has an explicit counterpart
   * that bypasses Java dispatch.
   */
  public static final native void DrmCallbackNative_onRenderingObligationAcquired(long jarg1, DrmCallbackNative jarg1_, int jarg2, long jarg3, MAL_DRM_RenderingObligation jarg3_);
  public static final native void DrmCallbackNative_onRenderingObligationAcquiredSwigExplicitDrmCallbackNative(long jarg1, DrmCallbackNative jarg1_, int jarg2, long jarg3, MAL_DRM_RenderingObligation jarg3_);
  public static final native void delete_DrmCallbackNativeCaller(long jarg1);
  public static final native void DrmCallbackNativeCaller_setCallback(long jarg1, DrmCallbackNativeCaller jarg1_, long jarg2, DrmCallbackNative jarg2_);
  public static final native void DrmCallbackNativeCaller_delCallback(long jarg1, DrmCallbackNativeCaller jarg1_);
  public static final native long DrmCallbackNativeCaller_getCallback(long jarg1, DrmCallbackNativeCaller jarg1_);
  public static final native long new_DrmCallbackNativeCaller();
  /**
   * Returns an int. It is one of three DRM setup calls here, along with MAL_DRM_InitDrmLib, which
   * takes two ints, and MAL_DRM_Init, which takes a parameter block address pair.
   */
  public static final native int MAL_DRM_GetDrmLibraryType();
  public static final native int MAL_DRM_InitDrmLib(int jarg1, int jarg2);
  public static final native int MAL_DRM_Init(long jarg1, MAL_DRM_Params jarg1_);
  /**
   * Registers a handler callback by address alone. It pairs with
   * MAL_DRM_UnregisterHandlerCallback, which takes the same address.
   */
  public static final native void MAL_DRM_RegisterHandlerCallback(long jarg1);
  public static final native void MAL_DRM_UnregisterHandlerCallback(long jarg1);
  public static final native void delete_DrmHandlerCallbackNative(long jarg1);
  public static final native void DrmHandlerCallbackNative_change_ownership(DrmHandlerCallbackNative obj, long cptr, boolean take);
  public static final native void DrmHandlerCallbackNative_director_connect(DrmHandlerCallbackNative obj, long cptr, boolean mem_own, boolean weak_global);
  public static final native long new_DrmHandlerCallbackNative();
  /**
   * Each handler method here has a plain form that may dispatch to Java and an explicit form that
   * does not. Their String arguments line up with the handler upcalls at the top of the class.
   */
  public static final native void DrmHandlerCallbackNative_processProvisionRequest(long jarg1, DrmHandlerCallbackNative jarg1_, String jarg2);
  public static final native void DrmHandlerCallbackNative_processProvisionRequestSwigExplicitDrmHandlerCallbackNative(long jarg1, DrmHandlerCallbackNative jarg1_, String jarg2);
  public static final native void DrmHandlerCallbackNative_processKeyRequest(long jarg1, DrmHandlerCallbackNative jarg1_, String jarg2, String jarg3);
  public static final native void DrmHandlerCallbackNative_processKeyRequestSwigExplicitDrmHandlerCallbackNative(long jarg1, DrmHandlerCallbackNative jarg1_, String jarg2, String jarg3);
  public static final native void DrmHandlerCallbackNative_getDrmUUID(long jarg1, DrmHandlerCallbackNative jarg1_, String jarg2);
  public static final native void DrmHandlerCallbackNative_getDrmUUIDSwigExplicitDrmHandlerCallbackNative(long jarg1, DrmHandlerCallbackNative jarg1_, String jarg2);
  /**
   * The handler caller has the same new, setCallback, delCallback, getCallback and delete set as
   * the other callers.
   */
  public static final native void delete_DrmHandlerCallbackNativeCaller(long jarg1);
  public static final native void DrmHandlerCallbackNativeCaller_setCallback(long jarg1, DrmHandlerCallbackNativeCaller jarg1_, long jarg2, DrmHandlerCallbackNative jarg2_);
  public static final native void DrmHandlerCallbackNativeCaller_delCallback(long jarg1, DrmHandlerCallbackNativeCaller jarg1_);
  public static final native long DrmHandlerCallbackNativeCaller_getCallback(long jarg1, DrmHandlerCallbackNativeCaller jarg1_);
  public static final native long new_DrmHandlerCallbackNativeCaller();
  /**
   * A rectangle with int x, y, w and h fields, each read and written through the address pair.
   */
  public static final native void MAL_Rect_x_set(long jarg1, MAL_Rect jarg1_, int jarg2);
  public static final native int MAL_Rect_x_get(long jarg1, MAL_Rect jarg1_);
  public static final native void MAL_Rect_y_set(long jarg1, MAL_Rect jarg1_, int jarg2);
  public static final native int MAL_Rect_y_get(long jarg1, MAL_Rect jarg1_);
  public static final native void MAL_Rect_w_set(long jarg1, MAL_Rect jarg1_, int jarg2);
  public static final native int MAL_Rect_w_get(long jarg1, MAL_Rect jarg1_);
  public static final native void MAL_Rect_h_set(long jarg1, MAL_Rect jarg1_, int jarg2);
  public static final native int MAL_Rect_h_get(long jarg1, MAL_Rect jarg1_);
  public static final native long new_MAL_Rect();
  public static final native void delete_MAL_Rect(long jarg1);
  /**
   * Genre values read from native code at run time. They are ints and cannot be used as
   * compile-time constants.
   */
  public static final native int MAL_EPG_GENRE_ALL_get();
  public static final native int MAL_EPG_GENRE_MOVIE_DRAMA_get();
  public static final native int MAL_EPG_GENRE_NEWS_CURRENT_AFFAIRS_get();
  public static final native int MAL_EPG_GENRE_SHOW_GAME_SHOW_get();
  public static final native int MAL_EPG_GENRE_SPORTS_get();
  public static final native int MAL_EPG_GENRE_CHILDREN_YOUTH_PROGRAMMES_get();
  public static final native int MAL_EPG_GENRE_MUSIC_BALLET_DANCE_get();
  public static final native int MAL_EPG_GENRE_ARTS_CULTURE_get();
  public static final native int MAL_EPG_GENRE_EDUCATION_SCIENCE_FACTUAL_TOPICS_get();
  public static final native int MAL_EPG_GENRE_LEISURE_HOBBIES_get();
  public static final native int MAL_EPG_GENRE_SPECIAL_CHARACTERISTICS_get();
  /**
   * Size limits for EPG event fields, read from native code. Java code can use them to check
   * lengths before calling the String setters below.
   */
  public static final native int MAL_EPG_EVENT_MAX_EVENT_GROUPS_get();
  public static final native int MAL_EPG_EVENT_MAX_COMPONENTS_get();
  public static final native int MAL_EPG_EVENT_NAME_STRING_LENGTH_get();
  public static final native int MAL_EPG_EVENT_LANGUAGE_STRING_LENGTH_get();
  public static final native int MAL_EPG_EVENT_MAX_EXTENDED_EVENTS_get();
  public static final native int MAL_EPG_EVENT_EXTENDED_EVENT_DESCRIPTION_SIZE_get();
  public static final native int MAL_EPG_EVENT_DESCRIPTION_STRING_LENGTH_get();
  public static final native int MAL_EPG_EVENT_MAX_EXTENDED_EVENT_ITEMS_get();
  public static final native int MAL_EPG_EVENT_EXTENDED_EVENT_ITEM_SIZE_get();
  public static final native int MAL_EPG_EVENT_EXTENDED_DESCRIPTION_TEXT_SIZE_get();
  public static final native void delete_mal_time(long jarg1);
  /**
   * The time fields use Java char, an unsigned 16-bit type, except year, which is an int. To read
   * a field as a number, cast the returned char to int.
   */
  public static final native void mal_time_sec_set(long jarg1, mal_time jarg1_, char jarg2);
  public static final native char mal_time_sec_get(long jarg1, mal_time jarg1_);
  public static final native void mal_time_min_set(long jarg1, mal_time jarg1_, char jarg2);
  public static final native char mal_time_min_get(long jarg1, mal_time jarg1_);
  public static final native void mal_time_hour_set(long jarg1, mal_time jarg1_, char jarg2);
  public static final native char mal_time_hour_get(long jarg1, mal_time jarg1_);
  public static final native void mal_time_month_set(long jarg1, mal_time jarg1_, char jarg2);
  public static final native char mal_time_month_get(long jarg1, mal_time jarg1_);
  public static final native void mal_time_day_set(long jarg1, mal_time jarg1_, char jarg2);
  public static final native char mal_time_day_get(long jarg1, mal_time jarg1_);
  public static final native void mal_time_year_set(long jarg1, mal_time jarg1_, int jarg2);
  public static final native int mal_time_year_get(long jarg1, mal_time jarg1_);
  /**
   * Allocates an empty time struct. It is released with delete_mal_time and can be passed to the
   * time filter, the event setters and MAL_EPG_CreateWindow.
   */
  public static final native long new_mal_time();
  public static final native void delete_MAL_EPG_ScrambleStatusFilter(long jarg1);
  /**
   * scrambled is a single int field in its own small filter struct.
   */
  public static final native void MAL_EPG_ScrambleStatusFilter_scrambled_set(long jarg1, MAL_EPG_ScrambleStatusFilter jarg1_, int jarg2);
  public static final native int MAL_EPG_ScrambleStatusFilter_scrambled_get(long jarg1, MAL_EPG_ScrambleStatusFilter jarg1_);
  public static final native long new_MAL_EPG_ScrambleStatusFilter();
  public static final native void delete_MAL_EPG_TimeFilter(long jarg1);
  /**
   * Takes a mal_time address pair for the time bound. The matching getter returns an address as
   * long.
   */
  public static final native void MAL_EPG_TimeFilter_startTime_set(long jarg1, MAL_EPG_TimeFilter jarg1_, long jarg2, mal_time jarg2_);
  public static final native long MAL_EPG_TimeFilter_startTime_get(long jarg1, MAL_EPG_TimeFilter jarg1_);
  public static final native void MAL_EPG_TimeFilter_endTime_set(long jarg1, MAL_EPG_TimeFilter jarg1_, long jarg2, mal_time jarg2_);
  public static final native long MAL_EPG_TimeFilter_endTime_get(long jarg1, MAL_EPG_TimeFilter jarg1_);
  public static final native long new_MAL_EPG_TimeFilter();
  public static final native void delete_MAL_EPG_GenreFilter(long jarg1);
  /**
   * The genre, parental rating and service filters each hold one long field with a getter and a
   * setter.
   */
  public static final native void MAL_EPG_GenreFilter_genre_set(long jarg1, MAL_EPG_GenreFilter jarg1_, long jarg2);
  public static final native long MAL_EPG_GenreFilter_genre_get(long jarg1, MAL_EPG_GenreFilter jarg1_);
  public static final native long new_MAL_EPG_GenreFilter();
  public static final native void delete_MAL_EPG_ParentalRatingFilter(long jarg1);
  public static final native void MAL_EPG_ParentalRatingFilter_parentalRating_set(long jarg1, MAL_EPG_ParentalRatingFilter jarg1_, long jarg2);
  public static final native long MAL_EPG_ParentalRatingFilter_parentalRating_get(long jarg1, MAL_EPG_ParentalRatingFilter jarg1_);
  public static final native long new_MAL_EPG_ParentalRatingFilter();
  public static final native void delete_MAL_EPG_ServiceFilter(long jarg1);
  public static final native void MAL_EPG_ServiceFilter_serviceIndex_set(long jarg1, MAL_EPG_ServiceFilter jarg1_, long jarg2);
  public static final native long MAL_EPG_ServiceFilter_serviceIndex_get(long jarg1, MAL_EPG_ServiceFilter jarg1_);
  public static final native long new_MAL_EPG_ServiceFilter();
  public static final native void delete_MAL_EPG_Filter(long jarg1);
  /**
   * The filter struct holds one of each sub-filter. Each setter takes the sub-filter's address
   * pair, and each getter returns an address, so Java code wraps the returned long to reach the
   * sub-filter.
   */
  public static final native void MAL_EPG_Filter_service_set(long jarg1, MAL_EPG_Filter jarg1_, long jarg2, MAL_EPG_ServiceFilter jarg2_);
  public static final native long MAL_EPG_Filter_service_get(long jarg1, MAL_EPG_Filter jarg1_);
  public static final native void MAL_EPG_Filter_scramble_set(long jarg1, MAL_EPG_Filter jarg1_, long jarg2, MAL_EPG_ScrambleStatusFilter jarg2_);
  public static final native long MAL_EPG_Filter_scramble_get(long jarg1, MAL_EPG_Filter jarg1_);
  public static final native void MAL_EPG_Filter_parental_set(long jarg1, MAL_EPG_Filter jarg1_, long jarg2, MAL_EPG_ParentalRatingFilter jarg2_);
  public static final native long MAL_EPG_Filter_parental_get(long jarg1, MAL_EPG_Filter jarg1_);
  public static final native void MAL_EPG_Filter_genre_set(long jarg1, MAL_EPG_Filter jarg1_, long jarg2, MAL_EPG_GenreFilter jarg2_);
  public static final native long MAL_EPG_Filter_genre_get(long jarg1, MAL_EPG_Filter jarg1_);
  public static final native void MAL_EPG_Filter_time_set(long jarg1, MAL_EPG_Filter jarg1_, long jarg2, MAL_EPG_TimeFilter jarg2_);
  public static final native long MAL_EPG_Filter_time_get(long jarg1, MAL_EPG_Filter jarg1_);
  /**
   * Allocates a filter whose address is later passed to MAL_EPG_SetFilter.
   */
  public static final native long new_MAL_EPG_Filter();
  public static final native void delete_MAL_EPG_ComponentType(long jarg1);
  /**
   * The numeric component fields are shorts in Java, while language_code is a long and
   * isMultilingual an int.
   */
  public static final native void MAL_EPG_ComponentType_stream_content_set(long jarg1, MAL_EPG_ComponentType jarg1_, short jarg2);
  public static final native short MAL_EPG_ComponentType_stream_content_get(long jarg1, MAL_EPG_ComponentType jarg1_);
  public static final native void MAL_EPG_ComponentType_component_type_set(long jarg1, MAL_EPG_ComponentType jarg1_, short jarg2);
  public static final native short MAL_EPG_ComponentType_component_type_get(long jarg1, MAL_EPG_ComponentType jarg1_);
  public static final native void MAL_EPG_ComponentType_component_tag_set(long jarg1, MAL_EPG_ComponentType jarg1_, short jarg2);
  public static final native short MAL_EPG_ComponentType_component_tag_get(long jarg1, MAL_EPG_ComponentType jarg1_);
  public static final native void MAL_EPG_ComponentType_language_set(long jarg1, MAL_EPG_ComponentType jarg1_, String jarg2);
  public static final native String MAL_EPG_ComponentType_language_get(long jarg1, MAL_EPG_ComponentType jarg1_);
  public static final native void MAL_EPG_ComponentType_secondaryLanguage_set(long jarg1, MAL_EPG_ComponentType jarg1_, String jarg2);
  public static final native String MAL_EPG_ComponentType_secondaryLanguage_get(long jarg1, MAL_EPG_ComponentType jarg1_);
  public static final native void MAL_EPG_ComponentType_isMultilingual_set(long jarg1, MAL_EPG_ComponentType jarg1_, int jarg2);
  public static final native int MAL_EPG_ComponentType_isMultilingual_get(long jarg1, MAL_EPG_ComponentType jarg1_);
  public static final native void MAL_EPG_ComponentType_language_code_set(long jarg1, MAL_EPG_ComponentType jarg1_, long jarg2);
  public static final native long MAL_EPG_ComponentType_language_code_get(long jarg1, MAL_EPG_ComponentType jarg1_);
  public static final native long new_MAL_EPG_ComponentType();
  public static final native void delete_MAL_EPG_CopyControlInfo(long jarg1);
  /**
   * Three short fields. The same three names appear on MAL_DRM_RenderingObligation, and they are
   * shorts there too.
   */
  public static final native void MAL_EPG_CopyControlInfo_copyControlType_set(long jarg1, MAL_EPG_CopyControlInfo jarg1_, short jarg2);
  public static final native short MAL_EPG_CopyControlInfo_copyControlType_get(long jarg1, MAL_EPG_CopyControlInfo jarg1_);
  public static final native void MAL_EPG_CopyControlInfo_apsControlData_set(long jarg1, MAL_EPG_CopyControlInfo jarg1_, short jarg2);
  public static final native short MAL_EPG_CopyControlInfo_apsControlData_get(long jarg1, MAL_EPG_CopyControlInfo jarg1_);
  public static final native void MAL_EPG_CopyControlInfo_digitalRecordingControlData_set(long jarg1, MAL_EPG_CopyControlInfo jarg1_, short jarg2);
  public static final native short MAL_EPG_CopyControlInfo_digitalRecordingControlData_get(long jarg1, MAL_EPG_CopyControlInfo jarg1_);
  public static final native long new_MAL_EPG_CopyControlInfo();
  public static final native void delete_MAL_EPG_ExtendedEventItem(long jarg1);
  /**
   * Each extended event item holds a description String and an item String.
   */
  public static final native void MAL_EPG_ExtendedEventItem_description_set(long jarg1, MAL_EPG_ExtendedEventItem jarg1_, String jarg2);
  public static final native String MAL_EPG_ExtendedEventItem_description_get(long jarg1, MAL_EPG_ExtendedEventItem jarg1_);
  public static final native void MAL_EPG_ExtendedEventItem_item_set(long jarg1, MAL_EPG_ExtendedEventItem jarg1_, String jarg2);
  public static final native String MAL_EPG_ExtendedEventItem_item_get(long jarg1, MAL_EPG_ExtendedEventItem jarg1_);
  public static final native long new_MAL_EPG_ExtendedEventItem();
  public static final native void delete_MAL_EPG_ExtendedEvent(long jarg1);
  public static final native void MAL_EPG_ExtendedEvent_longDescription_set(long jarg1, MAL_EPG_ExtendedEvent jarg1_, String jarg2);
  public static final native String MAL_EPG_ExtendedEvent_longDescription_get(long jarg1, MAL_EPG_ExtendedEvent jarg1_);
  /**
   * nItems is a short count that goes with the items field. Java code must keep it consistent with
   * what items refers to.
   */
  public static final native void MAL_EPG_ExtendedEvent_nItems_set(long jarg1, MAL_EPG_ExtendedEvent jarg1_, short jarg2);
  public static final native short MAL_EPG_ExtendedEvent_nItems_get(long jarg1, MAL_EPG_ExtendedEvent jarg1_);
  /**
   * items is set from an item address pair and read back as an address.
   */
  public static final native void MAL_EPG_ExtendedEvent_items_set(long jarg1, MAL_EPG_ExtendedEvent jarg1_, long jarg2, MAL_EPG_ExtendedEventItem jarg2_);
  public static final native long MAL_EPG_ExtendedEvent_items_get(long jarg1, MAL_EPG_ExtendedEvent jarg1_);
  public static final native long new_MAL_EPG_ExtendedEvent();
  public static final native void delete_MAL_EPG_ServiceCooperation(long jarg1);
  /**
   * A URI String with an int offset. MAL_EPG_SERVICE_COOPERATION_URI_LENGTH_get gives a length
   * read from native code.
   */
  public static final native void MAL_EPG_ServiceCooperation_uri_set(long jarg1, MAL_EPG_ServiceCooperation jarg1_, String jarg2);
  public static final native String MAL_EPG_ServiceCooperation_uri_get(long jarg1, MAL_EPG_ServiceCooperation jarg1_);
  public static final native void MAL_EPG_ServiceCooperation_checkOffset_set(long jarg1, MAL_EPG_ServiceCooperation jarg1_, int jarg2);
  public static final native int MAL_EPG_ServiceCooperation_checkOffset_get(long jarg1, MAL_EPG_ServiceCooperation jarg1_);
  public static final native long new_MAL_EPG_ServiceCooperation();
  public static final native void delete_MAL_EPG_Event(long jarg1);
  /**
   * An EPG event mixes int, short, long and String fields. Its nested structs (times, components,
   * extended events, groups, copy control and cooperation) are set from address pairs and read
   * back as addresses.
   */
  public static final native void MAL_EPG_Event_eventId_set(long jarg1, MAL_EPG_Event jarg1_, int jarg2);
  public static final native int MAL_EPG_Event_eventId_get(long jarg1, MAL_EPG_Event jarg1_);
  public static final native void MAL_EPG_Event_name_set(long jarg1, MAL_EPG_Event jarg1_, String jarg2);
  public static final native String MAL_EPG_Event_name_get(long jarg1, MAL_EPG_Event jarg1_);
  /**
   * The start and end times take a mal_time address pair. The getter returns the address of the
   * time data as a long.
   */
  public static final native void MAL_EPG_Event_startTime_set(long jarg1, MAL_EPG_Event jarg1_, long jarg2, mal_time jarg2_);
  public static final native long MAL_EPG_Event_startTime_get(long jarg1, MAL_EPG_Event jarg1_);
  public static final native void MAL_EPG_Event_endTime_set(long jarg1, MAL_EPG_Event jarg1_, long jarg2, mal_time jarg2_);
  public static final native long MAL_EPG_Event_endTime_get(long jarg1, MAL_EPG_Event jarg1_);
  public static final native void MAL_EPG_Event_runningStatus_set(long jarg1, MAL_EPG_Event jarg1_, short jarg2);
  public static final native short MAL_EPG_Event_runningStatus_get(long jarg1, MAL_EPG_Event jarg1_);
  public static final native void MAL_EPG_Event_description_set(long jarg1, MAL_EPG_Event jarg1_, String jarg2);
  public static final native String MAL_EPG_Event_description_get(long jarg1, MAL_EPG_Event jarg1_);
  public static final native void MAL_EPG_Event_scrambled_set(long jarg1, MAL_EPG_Event jarg1_, short jarg2);
  public static final native short MAL_EPG_Event_scrambled_get(long jarg1, MAL_EPG_Event jarg1_);
  public static final native void MAL_EPG_Event_parentalRate_set(long jarg1, MAL_EPG_Event jarg1_, short jarg2);
  public static final native short MAL_EPG_Event_parentalRate_get(long jarg1, MAL_EPG_Event jarg1_);
  public static final native void MAL_EPG_Event_freeCAMode_set(long jarg1, MAL_EPG_Event jarg1_, short jarg2);
  public static final native short MAL_EPG_Event_freeCAMode_get(long jarg1, MAL_EPG_Event jarg1_);
  public static final native void MAL_EPG_Event_genre_set(long jarg1, MAL_EPG_Event jarg1_, short jarg2);
  public static final native short MAL_EPG_Event_genre_get(long jarg1, MAL_EPG_Event jarg1_);
  public static final native void MAL_EPG_Event_subgenre_set(long jarg1, MAL_EPG_Event jarg1_, short jarg2);
  public static final native short MAL_EPG_Event_subgenre_get(long jarg1, MAL_EPG_Event jarg1_);
  /**
   * nComponents is the count that goes with components, and the same count-and-field pairing holds
   * for nExtendedEvents with extendedEvents and nEventGroups with eventGroups. Java code must
   * update each count with its field.
   */
  public static final native void MAL_EPG_Event_nComponents_set(long jarg1, MAL_EPG_Event jarg1_, short jarg2);
  public static final native short MAL_EPG_Event_nComponents_get(long jarg1, MAL_EPG_Event jarg1_);
  public static final native void MAL_EPG_Event_components_set(long jarg1, MAL_EPG_Event jarg1_, long jarg2, MAL_EPG_ComponentType jarg2_);
  public static final native long MAL_EPG_Event_components_get(long jarg1, MAL_EPG_Event jarg1_);
  public static final native void MAL_EPG_Event_nExtendedEvents_set(long jarg1, MAL_EPG_Event jarg1_, short jarg2);
  public static final native short MAL_EPG_Event_nExtendedEvents_get(long jarg1, MAL_EPG_Event jarg1_);
  public static final native void MAL_EPG_Event_extendedEvents_set(long jarg1, MAL_EPG_Event jarg1_, long jarg2, MAL_EPG_ExtendedEvent jarg2_);
  public static final native long MAL_EPG_Event_extendedEvents_get(long jarg1, MAL_EPG_Event jarg1_);
  public static final native void MAL_EPG_Event_language_set(long jarg1, MAL_EPG_Event jarg1_, String jarg2);
  public static final native String MAL_EPG_Event_language_get(long jarg1, MAL_EPG_Event jarg1_);
  public static final native void MAL_EPG_Event_hasCaption_set(long jarg1, MAL_EPG_Event jarg1_, short jarg2);
  public static final native short MAL_EPG_Event_hasCaption_get(long jarg1, MAL_EPG_Event jarg1_);
  public static final native void MAL_EPG_Event_isAdditionalEvtPresent_set(long jarg1, MAL_EPG_Event jarg1_, int jarg2);
  public static final native int MAL_EPG_Event_isAdditionalEvtPresent_get(long jarg1, MAL_EPG_Event jarg1_);
  public static final native void MAL_EPG_Event_additionalEventId_set(long jarg1, MAL_EPG_Event jarg1_, int jarg2);
  public static final native int MAL_EPG_Event_additionalEventId_get(long jarg1, MAL_EPG_Event jarg1_);
  public static final native void MAL_EPG_Event_additionalServiceIndex_set(long jarg1, MAL_EPG_Event jarg1_, long jarg2);
  public static final native long MAL_EPG_Event_additionalServiceIndex_get(long jarg1, MAL_EPG_Event jarg1_);
  /**
   * Note that eventGroups is declared before its count nEventGroups, the reverse of the order used
   * for components and extended events.
   */
  public static final native void MAL_EPG_Event_eventGroups_set(long jarg1, MAL_EPG_Event jarg1_, long jarg2, MAL_EPG_EventGroup jarg2_);
  public static final native long MAL_EPG_Event_eventGroups_get(long jarg1, MAL_EPG_Event jarg1_);
  public static final native void MAL_EPG_Event_nEventGroups_set(long jarg1, MAL_EPG_Event jarg1_, short jarg2);
  public static final native short MAL_EPG_Event_nEventGroups_get(long jarg1, MAL_EPG_Event jarg1_);
  public static final native void MAL_EPG_Event_isRecordingDisabled_set(long jarg1, MAL_EPG_Event jarg1_, int jarg2);
  public static final native int MAL_EPG_Event_isRecordingDisabled_get(long jarg1, MAL_EPG_Event jarg1_);
  public static final native void MAL_EPG_Event_isRecordToEncrypt_set(long jarg1, MAL_EPG_Event jarg1_, int jarg2);
  public static final native int MAL_EPG_Event_isRecordToEncrypt_get(long jarg1, MAL_EPG_Event jarg1_);
  public static final native void MAL_EPG_Event_copyControlInfo_set(long jarg1, MAL_EPG_Event jarg1_, long jarg2, MAL_EPG_CopyControlInfo jarg2_);
  public static final native long MAL_EPG_Event_copyControlInfo_get(long jarg1, MAL_EPG_Event jarg1_);
  public static final native void MAL_EPG_Event_serviceCooperation_set(long jarg1, MAL_EPG_Event jarg1_, long jarg2, MAL_EPG_ServiceCooperation jarg2_);
  public static final native long MAL_EPG_Event_serviceCooperation_get(long jarg1, MAL_EPG_Event jarg1_);
  public static final native void MAL_EPG_Event_serviceIndex_set(long jarg1, MAL_EPG_Event jarg1_, long jarg2);
  public static final native long MAL_EPG_Event_serviceIndex_get(long jarg1, MAL_EPG_Event jarg1_);
  /**
   * Allocates an empty event. Several EPG functions below take an event address pair to fill.
   */
  public static final native long new_MAL_EPG_Event();
  public static final native void delete_MAL_EPG_EventGroup(long jarg1);
  /**
   * An event group holds a short groupType and two int ids.
   */
  public static final native void MAL_EPG_EventGroup_groupType_set(long jarg1, MAL_EPG_EventGroup jarg1_, short jarg2);
  public static final native short MAL_EPG_EventGroup_groupType_get(long jarg1, MAL_EPG_EventGroup jarg1_);
  public static final native void MAL_EPG_EventGroup_eventId_set(long jarg1, MAL_EPG_EventGroup jarg1_, int jarg2);
  public static final native int MAL_EPG_EventGroup_eventId_get(long jarg1, MAL_EPG_EventGroup jarg1_);
  public static final native void MAL_EPG_EventGroup_serviceId_set(long jarg1, MAL_EPG_EventGroup jarg1_, int jarg2);
  public static final native int MAL_EPG_EventGroup_serviceId_get(long jarg1, MAL_EPG_EventGroup jarg1_);
  public static final native long new_MAL_EPG_EventGroup();
  /**
   * The subtitle callback uses the same director and caller method set as the other callbacks,
   * with the seven-value run.
   */
  public static final native void delete_SubtitleCallbackNative(long jarg1);
  public static final native void SubtitleCallbackNative_change_ownership(SubtitleCallbackNative obj, long cptr, boolean take);
  public static final native void SubtitleCallbackNative_director_connect(SubtitleCallbackNative obj, long cptr, boolean mem_own, boolean weak_global);
  public static final native long new_SubtitleCallbackNative();
  public static final native void SubtitleCallbackNative_run(long jarg1, SubtitleCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, String jarg7, int jarg8);
  public static final native void SubtitleCallbackNative_runSwigExplicitSubtitleCallbackNative(long jarg1, SubtitleCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, String jarg7, int jarg8);
  public static final native void delete_SubtitleCallbackNativeCaller(long jarg1);
  public static final native void SubtitleCallbackNativeCaller_setCallback(long jarg1, SubtitleCallbackNativeCaller jarg1_, long jarg2, SubtitleCallbackNative jarg2_);
  public static final native void SubtitleCallbackNativeCaller_delCallback(long jarg1, SubtitleCallbackNativeCaller jarg1_);
  public static final native long SubtitleCallbackNativeCaller_getCallback(long jarg1, SubtitleCallbackNativeCaller jarg1_);
  public static final native long new_SubtitleCallbackNativeCaller();
  /**
   * The aspect-ratio and AFD change records each carry one value plus a routeID, all as longs.
   */
  public static final native void MAL_VIDEO_AspectratioChange_aspectRatio_set(long jarg1, MAL_VIDEO_AspectratioChange jarg1_, long jarg2);
  public static final native long MAL_VIDEO_AspectratioChange_aspectRatio_get(long jarg1, MAL_VIDEO_AspectratioChange jarg1_);
  public static final native void MAL_VIDEO_AspectratioChange_routeID_set(long jarg1, MAL_VIDEO_AspectratioChange jarg1_, long jarg2);
  public static final native long MAL_VIDEO_AspectratioChange_routeID_get(long jarg1, MAL_VIDEO_AspectratioChange jarg1_);
  public static final native long new_MAL_VIDEO_AspectratioChange();
  public static final native void delete_MAL_VIDEO_AspectratioChange(long jarg1);
  public static final native void MAL_VIDEO_AfdModeChange_afdMode_set(long jarg1, MAL_VIDEO_AfdModeChange jarg1_, long jarg2);
  public static final native long MAL_VIDEO_AfdModeChange_afdMode_get(long jarg1, MAL_VIDEO_AfdModeChange jarg1_);
  public static final native void MAL_VIDEO_AfdModeChange_routeID_set(long jarg1, MAL_VIDEO_AfdModeChange jarg1_, long jarg2);
  public static final native long MAL_VIDEO_AfdModeChange_routeID_get(long jarg1, MAL_VIDEO_AfdModeChange jarg1_);
  public static final native long new_MAL_VIDEO_AfdModeChange();
  public static final native void delete_MAL_VIDEO_AfdModeChange(long jarg1);
  /**
   * The VBI and resolution-changed records each carry only a routeID.
   */
  public static final native void MAL_VIDEO_EventVBI_routeID_set(long jarg1, MAL_VIDEO_EventVBI jarg1_, long jarg2);
  public static final native long MAL_VIDEO_EventVBI_routeID_get(long jarg1, MAL_VIDEO_EventVBI jarg1_);
  public static final native long new_MAL_VIDEO_EventVBI();
  public static final native void delete_MAL_VIDEO_EventVBI(long jarg1);
  public static final native void MAL_VIDEO_EventResolutionChanged_routeID_set(long jarg1, MAL_VIDEO_EventResolutionChanged jarg1_, long jarg2);
  public static final native long MAL_VIDEO_EventResolutionChanged_routeID_get(long jarg1, MAL_VIDEO_EventResolutionChanged jarg1_);
  public static final native long new_MAL_VIDEO_EventResolutionChanged();
  public static final native void delete_MAL_VIDEO_EventResolutionChanged(long jarg1);
  public static final native int MAL_VIDEO_MAIN_OUTPUT_MAIN_PICT_get();
  /**
   * A stream representation with a String codec, int sizes and bit rate, and a float frame_rate.
   */
  public static final native void MAL_VIDEO_Representation_codec_set(long jarg1, MAL_VIDEO_Representation jarg1_, String jarg2);
  public static final native String MAL_VIDEO_Representation_codec_get(long jarg1, MAL_VIDEO_Representation jarg1_);
  public static final native void MAL_VIDEO_Representation_width_set(long jarg1, MAL_VIDEO_Representation jarg1_, int jarg2);
  public static final native int MAL_VIDEO_Representation_width_get(long jarg1, MAL_VIDEO_Representation jarg1_);
  public static final native void MAL_VIDEO_Representation_height_set(long jarg1, MAL_VIDEO_Representation jarg1_, int jarg2);
  public static final native int MAL_VIDEO_Representation_height_get(long jarg1, MAL_VIDEO_Representation jarg1_);
  public static final native void MAL_VIDEO_Representation_frame_rate_set(long jarg1, MAL_VIDEO_Representation jarg1_, float jarg2);
  public static final native float MAL_VIDEO_Representation_frame_rate_get(long jarg1, MAL_VIDEO_Representation jarg1_);
  public static final native void MAL_VIDEO_Representation_bit_rate_set(long jarg1, MAL_VIDEO_Representation jarg1_, int jarg2);
  public static final native int MAL_VIDEO_Representation_bit_rate_get(long jarg1, MAL_VIDEO_Representation jarg1_);
  public static final native void MAL_VIDEO_Representation_libav_codec_id_set(long jarg1, MAL_VIDEO_Representation jarg1_, int jarg2);
  public static final native int MAL_VIDEO_Representation_libav_codec_id_get(long jarg1, MAL_VIDEO_Representation jarg1_);
  public static final native long new_MAL_VIDEO_Representation();
  public static final native void delete_MAL_VIDEO_Representation(long jarg1);
  /**
   * Text subtitles have their own director type, separate from SubtitleCallbackNative, with the
   * same run layout.
   */
  public static final native void TextSubtitleCallbackNative_change_ownership(TextSubtitleCallbackNative obj, long cptr, boolean take);
  public static final native void TextSubtitleCallbackNative_director_connect(TextSubtitleCallbackNative obj, long cptr, boolean mem_own, boolean weak_global);
  public static final native void TextSubtitleCallbackNative_run(long jarg1, TextSubtitleCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, String jarg7, int jarg8);
  public static final native void TextSubtitleCallbackNative_runSwigExplicitTextSubtitleCallbackNative(long jarg1, TextSubtitleCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, String jarg7, int jarg8);
  public static final native long new_TextSubtitleCallbackNative();
  public static final native void delete_TextSubtitleCallbackNative(long jarg1);
  public static final native void delete_TextSubtitleCallbackNativeCaller(long jarg1);
  public static final native void TextSubtitleCallbackNativeCaller_setCallback(long jarg1, TextSubtitleCallbackNativeCaller jarg1_, long jarg2, TextSubtitleCallbackNative jarg2_);
  public static final native void TextSubtitleCallbackNativeCaller_delCallback(long jarg1, TextSubtitleCallbackNativeCaller jarg1_);
  public static final native long TextSubtitleCallbackNativeCaller_getCallback(long jarg1, TextSubtitleCallbackNativeCaller jarg1_);
  public static final native long new_TextSubtitleCallbackNativeCaller();
  /**
   * The text is held as a raw buffer address plus a separate length, both long. Java code has to
   * use the two together and keep them in step.
   */
  public static final native void MAL_SUBTITLE_TextData_buffer_set(long jarg1, MAL_SUBTITLE_TextData jarg1_, long jarg2);
  public static final native long MAL_SUBTITLE_TextData_buffer_get(long jarg1, MAL_SUBTITLE_TextData jarg1_);
  public static final native void MAL_SUBTITLE_TextData_length_set(long jarg1, MAL_SUBTITLE_TextData jarg1_, long jarg2);
  public static final native long MAL_SUBTITLE_TextData_length_get(long jarg1, MAL_SUBTITLE_TextData jarg1_);
  public static final native long new_MAL_SUBTITLE_TextData();
  public static final native void delete_MAL_SUBTITLE_TextData(long jarg1);
  /**
   * Pairs an int componentType with a long routeID.
   */
  public static final native void MAL_SC_ComponentChanged_componentType_set(long jarg1, MAL_SC_ComponentChanged jarg1_, int jarg2);
  public static final native int MAL_SC_ComponentChanged_componentType_get(long jarg1, MAL_SC_ComponentChanged jarg1_);
  public static final native void MAL_SC_ComponentChanged_routeID_set(long jarg1, MAL_SC_ComponentChanged jarg1_, long jarg2);
  public static final native long MAL_SC_ComponentChanged_routeID_get(long jarg1, MAL_SC_ComponentChanged jarg1_);
  public static final native long new_MAL_SC_ComponentChanged();
  public static final native void delete_MAL_SC_ComponentChanged(long jarg1);
  /**
   * Display mode flag values, read from native code. They go into the int DMF_flags field of
   * MAL_SC_CC_LanguageInfo.
   */
  public static final native int MAL_SC_CC_DMF_NON_AUTOMATIC_get();
  public static final native int MAL_SC_CC_DMF_AUTOMATIC_get();
  public static final native int MAL_SC_CC_DMF_SELECTABLE_get();
  public static final native int MAL_SC_CC_DMF_SPECIFIC_get();
  public static final native int MAL_SC_CC_DMF_NON_AUTOMATIC_PLAY_REC_get();
  public static final native int MAL_SC_CC_DMF_AUTOMATIC_PLAY_REC_get();
  public static final native int MAL_SC_CC_DMF_SELECTABLE_PLAY_REC_get();
  public static final native int MAL_SC_CC_MAX_LANGUAGE_NAME_SIZE_get();
  /**
   * language_name is set from a MAL_SC_CC_Language address pair and read back as an address.
   */
  public static final native void MAL_SC_CC_LanguageInfo_language_name_set(long jarg1, MAL_SC_CC_LanguageInfo jarg1_, long jarg2, MAL_SC_CC_Language jarg2_);
  public static final native long MAL_SC_CC_LanguageInfo_language_name_get(long jarg1, MAL_SC_CC_LanguageInfo jarg1_);
  public static final native void MAL_SC_CC_LanguageInfo_language_PID_set(long jarg1, MAL_SC_CC_LanguageInfo jarg1_, int jarg2);
  public static final native int MAL_SC_CC_LanguageInfo_language_PID_get(long jarg1, MAL_SC_CC_LanguageInfo jarg1_);
  public static final native void MAL_SC_CC_LanguageInfo_DMF_flags_set(long jarg1, MAL_SC_CC_LanguageInfo jarg1_, int jarg2);
  public static final native int MAL_SC_CC_LanguageInfo_DMF_flags_get(long jarg1, MAL_SC_CC_LanguageInfo jarg1_);
  public static final native long new_MAL_SC_CC_LanguageInfo();
  public static final native void delete_MAL_SC_CC_LanguageInfo(long jarg1);
  /**
   * The full name and trigram are exchanged as raw addresses, not Strings, so reading them needs
   * native access through the returned long.
   */
  public static final native void MAL_SC_CC_Language_full_name_set(long jarg1, MAL_SC_CC_Language jarg1_, long jarg2);
  public static final native long MAL_SC_CC_Language_full_name_get(long jarg1, MAL_SC_CC_Language jarg1_);
  public static final native void MAL_SC_CC_Language_trigram_set(long jarg1, MAL_SC_CC_Language jarg1_, long jarg2);
  public static final native long MAL_SC_CC_Language_trigram_get(long jarg1, MAL_SC_CC_Language jarg1_);
  public static final native long new_MAL_SC_CC_Language();
  public static final native void delete_MAL_SC_CC_Language(long jarg1);
  public static final native int MAL_SC_CC_MAX_NUMBER_OF_LANGUAGES_get();
  public static final native int MAL_SC_CC_TRACK_NAME_SIZE_get();
  /**
   * The CC properties hold an int type, a short demux id, an array of language info with a short
   * count, a short selected index and an int state.
   */
  public static final native void MAL_SC_CC_Properties_type_set(long jarg1, MAL_SC_CC_Properties jarg1_, int jarg2);
  public static final native int MAL_SC_CC_Properties_type_get(long jarg1, MAL_SC_CC_Properties jarg1_);
  public static final native void MAL_SC_CC_Properties_demux_id_set(long jarg1, MAL_SC_CC_Properties jarg1_, short jarg2);
  public static final native short MAL_SC_CC_Properties_demux_id_get(long jarg1, MAL_SC_CC_Properties jarg1_);
  public static final native void MAL_SC_CC_Properties_available_languages_set(long jarg1, MAL_SC_CC_Properties jarg1_, long jarg2, MAL_SC_CC_LanguageInfo jarg2_);
  public static final native long MAL_SC_CC_Properties_available_languages_get(long jarg1, MAL_SC_CC_Properties jarg1_);
  /**
   * available_languages_cnt bounds the valid entries. selected_language_index is a short that, for
   * consistency, should be below that count.
   */
  public static final native void MAL_SC_CC_Properties_available_languages_cnt_set(long jarg1, MAL_SC_CC_Properties jarg1_, short jarg2);
  public static final native short MAL_SC_CC_Properties_available_languages_cnt_get(long jarg1, MAL_SC_CC_Properties jarg1_);
  public static final native void MAL_SC_CC_Properties_selected_language_index_set(long jarg1, MAL_SC_CC_Properties jarg1_, short jarg2);
  public static final native short MAL_SC_CC_Properties_selected_language_index_get(long jarg1, MAL_SC_CC_Properties jarg1_);
  public static final native void MAL_SC_CC_Properties_current_state_set(long jarg1, MAL_SC_CC_Properties jarg1_, int jarg2);
  public static final native int MAL_SC_CC_Properties_current_state_get(long jarg1, MAL_SC_CC_Properties jarg1_);
  public static final native long new_MAL_SC_CC_Properties();
  public static final native void delete_MAL_SC_CC_Properties(long jarg1);
  /**
   * The BML notification bundles three nested structs, set by address pair and read as addresses,
   * together with int status and event type fields.
   */
  public static final native void MAL_SC_ComponentBmlNotification_videoPosSize_set(long jarg1, MAL_SC_ComponentBmlNotification jarg1_, long jarg2, MAL_SC_BML_VideoPositionAndSizeData jarg2_);
  public static final native long MAL_SC_ComponentBmlNotification_videoPosSize_get(long jarg1, MAL_SC_ComponentBmlNotification jarg1_);
  public static final native void MAL_SC_ComponentBmlNotification_residentAppParams_set(long jarg1, MAL_SC_ComponentBmlNotification jarg1_, long jarg2, MAL_SC_BML_ResidentAppParams jarg2_);
  public static final native long MAL_SC_ComponentBmlNotification_residentAppParams_get(long jarg1, MAL_SC_ComponentBmlNotification jarg1_);
  public static final native void MAL_SC_ComponentBmlNotification_epgTuneData_set(long jarg1, MAL_SC_ComponentBmlNotification jarg1_, long jarg2, MAL_SC_BML_EpgTuneData jarg2_);
  public static final native long MAL_SC_ComponentBmlNotification_epgTuneData_get(long jarg1, MAL_SC_ComponentBmlNotification jarg1_);
  public static final native void MAL_SC_ComponentBmlNotification_status_set(long jarg1, MAL_SC_ComponentBmlNotification jarg1_, int jarg2);
  public static final native int MAL_SC_ComponentBmlNotification_status_get(long jarg1, MAL_SC_ComponentBmlNotification jarg1_);
  public static final native void MAL_SC_ComponentBmlNotification_bmlEventType_set(long jarg1, MAL_SC_ComponentBmlNotification jarg1_, int jarg2);
  public static final native int MAL_SC_ComponentBmlNotification_bmlEventType_get(long jarg1, MAL_SC_ComponentBmlNotification jarg1_);
  public static final native long new_MAL_SC_ComponentBmlNotification();
  public static final native void delete_MAL_SC_ComponentBmlNotification(long jarg1);
  /**
   * Pairs an int componentType with a CC properties struct passed by address.
   */
  public static final native void MAL_SC_ComponentCCUpdate_componentType_set(long jarg1, MAL_SC_ComponentCCUpdate jarg1_, int jarg2);
  public static final native int MAL_SC_ComponentCCUpdate_componentType_get(long jarg1, MAL_SC_ComponentCCUpdate jarg1_);
  public static final native void MAL_SC_ComponentCCUpdate_props_set(long jarg1, MAL_SC_ComponentCCUpdate jarg1_, long jarg2, MAL_SC_CC_Properties jarg2_);
  public static final native long MAL_SC_ComponentCCUpdate_props_get(long jarg1, MAL_SC_ComponentCCUpdate jarg1_);
  public static final native long new_MAL_SC_ComponentCCUpdate();
  public static final native void delete_MAL_SC_ComponentCCUpdate(long jarg1);
  /**
   * Width and height are longs.
   */
  public static final native void MAL_SC_VideoResolution_width_set(long jarg1, MAL_SC_VideoResolution jarg1_, long jarg2);
  public static final native long MAL_SC_VideoResolution_width_get(long jarg1, MAL_SC_VideoResolution jarg1_);
  public static final native void MAL_SC_VideoResolution_height_set(long jarg1, MAL_SC_VideoResolution jarg1_, long jarg2);
  public static final native long MAL_SC_VideoResolution_height_get(long jarg1, MAL_SC_VideoResolution jarg1_);
  public static final native long new_MAL_SC_VideoResolution();
  public static final native void delete_MAL_SC_VideoResolution(long jarg1);
  public static final native int MAL_USER_CONTROL_PRESSED_get();
  /**
   * The audio change records pair a long routeID with either an int audioType or a long
   * sampleRate.
   */
  public static final native void MAL_AUDIO_TypeChangeCbData_routeID_set(long jarg1, MAL_AUDIO_TypeChangeCbData jarg1_, long jarg2);
  public static final native long MAL_AUDIO_TypeChangeCbData_routeID_get(long jarg1, MAL_AUDIO_TypeChangeCbData jarg1_);
  public static final native void MAL_AUDIO_TypeChangeCbData_audioType_set(long jarg1, MAL_AUDIO_TypeChangeCbData jarg1_, int jarg2);
  public static final native int MAL_AUDIO_TypeChangeCbData_audioType_get(long jarg1, MAL_AUDIO_TypeChangeCbData jarg1_);
  public static final native long new_MAL_AUDIO_TypeChangeCbData();
  public static final native void delete_MAL_AUDIO_TypeChangeCbData(long jarg1);
  public static final native void MAL_AUDIO_SampleRateChangeCbData_routeID_set(long jarg1, MAL_AUDIO_SampleRateChangeCbData jarg1_, long jarg2);
  public static final native long MAL_AUDIO_SampleRateChangeCbData_routeID_get(long jarg1, MAL_AUDIO_SampleRateChangeCbData jarg1_);
  public static final native void MAL_AUDIO_SampleRateChangeCbData_sampleRate_set(long jarg1, MAL_AUDIO_SampleRateChangeCbData jarg1_, long jarg2);
  public static final native long MAL_AUDIO_SampleRateChangeCbData_sampleRate_get(long jarg1, MAL_AUDIO_SampleRateChangeCbData jarg1_);
  public static final native long new_MAL_AUDIO_SampleRateChangeCbData();
  public static final native void delete_MAL_AUDIO_SampleRateChangeCbData(long jarg1);
  /**
   * A teletext page number with its text as a String. MAL_SC_MAX_TELETEXT_SIZE_get and
   * MAL_SC_MAX_UTF8_SIZE_get give size limits read from native code.
   */
  public static final native void MAL_SC_PlainTextTTXTPage_pageNum_set(long jarg1, MAL_SC_PlainTextTTXTPage jarg1_, int jarg2);
  public static final native int MAL_SC_PlainTextTTXTPage_pageNum_get(long jarg1, MAL_SC_PlainTextTTXTPage jarg1_);
  public static final native void MAL_SC_PlainTextTTXTPage_text_set(long jarg1, MAL_SC_PlainTextTTXTPage jarg1_, String jarg2);
  public static final native String MAL_SC_PlainTextTTXTPage_text_get(long jarg1, MAL_SC_PlainTextTTXTPage jarg1_);
  public static final native long new_MAL_SC_PlainTextTTXTPage();
  public static final native void delete_MAL_SC_PlainTextTTXTPage(long jarg1);
  public static final native int MAL_SC_CLOSE_CAPTION_NORMAL_get();
  public static final native int MAL_SC_CC_CLOSE_CAPTION_STREAM_get();
  public static final native int MAL_SC_MAX_TELETEXT_SIZE_get();
  public static final native int MAL_SC_MAX_UTF8_SIZE_get();
  /**
   * The component description holds mostly int fields, two Strings, and long width and height,
   * each with a plain getter and setter on the address pair.
   */
  public static final native void MAL_SC_CompDesc_index_set(long jarg1, MAL_SC_CompDesc jarg1_, int jarg2);
  public static final native int MAL_SC_CompDesc_index_get(long jarg1, MAL_SC_CompDesc jarg1_);
  public static final native void MAL_SC_CompDesc_componentTag_set(long jarg1, MAL_SC_CompDesc jarg1_, int jarg2);
  public static final native int MAL_SC_CompDesc_componentTag_get(long jarg1, MAL_SC_CompDesc jarg1_);
  public static final native void MAL_SC_CompDesc_type_set(long jarg1, MAL_SC_CompDesc jarg1_, int jarg2);
  public static final native int MAL_SC_CompDesc_type_get(long jarg1, MAL_SC_CompDesc jarg1_);
  public static final native void MAL_SC_CompDesc_subType_set(long jarg1, MAL_SC_CompDesc jarg1_, int jarg2);
  public static final native int MAL_SC_CompDesc_subType_get(long jarg1, MAL_SC_CompDesc jarg1_);
  public static final native void MAL_SC_CompDesc_PID_set(long jarg1, MAL_SC_CompDesc jarg1_, int jarg2);
  public static final native int MAL_SC_CompDesc_PID_get(long jarg1, MAL_SC_CompDesc jarg1_);
  public static final native void MAL_SC_CompDesc_isSelected_set(long jarg1, MAL_SC_CompDesc jarg1_, int jarg2);
  public static final native int MAL_SC_CompDesc_isSelected_get(long jarg1, MAL_SC_CompDesc jarg1_);
  public static final native void MAL_SC_CompDesc_isSuperimposeAvailable_set(long jarg1, MAL_SC_CompDesc jarg1_, int jarg2);
  public static final native int MAL_SC_CompDesc_isSuperimposeAvailable_get(long jarg1, MAL_SC_CompDesc jarg1_);
  public static final native void MAL_SC_CompDesc_isSuperimposeRunning_set(long jarg1, MAL_SC_CompDesc jarg1_, int jarg2);
  public static final native int MAL_SC_CompDesc_isSuperimposeRunning_get(long jarg1, MAL_SC_CompDesc jarg1_);
  public static final native void MAL_SC_CompDesc_isCCAvailable_set(long jarg1, MAL_SC_CompDesc jarg1_, int jarg2);
  public static final native int MAL_SC_CompDesc_isCCAvailable_get(long jarg1, MAL_SC_CompDesc jarg1_);
  public static final native void MAL_SC_CompDesc_isCCRunning_set(long jarg1, MAL_SC_CompDesc jarg1_, int jarg2);
  public static final native int MAL_SC_CompDesc_isCCRunning_get(long jarg1, MAL_SC_CompDesc jarg1_);
  public static final native void MAL_SC_CompDesc_isScrambled_set(long jarg1, MAL_SC_CompDesc jarg1_, int jarg2);
  public static final native int MAL_SC_CompDesc_isScrambled_get(long jarg1, MAL_SC_CompDesc jarg1_);
  public static final native void MAL_SC_CompDesc_language_set(long jarg1, MAL_SC_CompDesc jarg1_, String jarg2);
  public static final native String MAL_SC_CompDesc_language_get(long jarg1, MAL_SC_CompDesc jarg1_);
  public static final native void MAL_SC_CompDesc_trackName_set(long jarg1, MAL_SC_CompDesc jarg1_, String jarg2);
  public static final native String MAL_SC_CompDesc_trackName_get(long jarg1, MAL_SC_CompDesc jarg1_);
  public static final native void MAL_SC_CompDesc_audioChannelCfg_set(long jarg1, MAL_SC_CompDesc jarg1_, int jarg2);
  public static final native int MAL_SC_CompDesc_audioChannelCfg_get(long jarg1, MAL_SC_CompDesc jarg1_);
  public static final native void MAL_SC_CompDesc_ttxType_set(long jarg1, MAL_SC_CompDesc jarg1_, int jarg2);
  public static final native int MAL_SC_CompDesc_ttxType_get(long jarg1, MAL_SC_CompDesc jarg1_);
  public static final native void MAL_SC_CompDesc_videoType_set(long jarg1, MAL_SC_CompDesc jarg1_, int jarg2);
  public static final native int MAL_SC_CompDesc_videoType_get(long jarg1, MAL_SC_CompDesc jarg1_);
  /**
   * MAL_SC_SUPERIMPOSE_NORMAL_get sits among the CompDesc accessors and is the value read for
   * superimposeType comparisons. It is read at run time like the other constants.
   */
  public static final native int MAL_SC_SUPERIMPOSE_NORMAL_get();
  public static final native void MAL_SC_CompDesc_superimposeType_set(long jarg1, MAL_SC_CompDesc jarg1_, int jarg2);
  public static final native int MAL_SC_CompDesc_superimposeType_get(long jarg1, MAL_SC_CompDesc jarg1_);
  public static final native void MAL_SC_CompDesc_pageNumber_set(long jarg1, MAL_SC_CompDesc jarg1_, int jarg2);
  public static final native int MAL_SC_CompDesc_pageNumber_get(long jarg1, MAL_SC_CompDesc jarg1_);
  public static final native void MAL_SC_CompDesc_compositionPageID_set(long jarg1, MAL_SC_CompDesc jarg1_, int jarg2);
  public static final native int MAL_SC_CompDesc_compositionPageID_get(long jarg1, MAL_SC_CompDesc jarg1_);
  public static final native void MAL_SC_CompDesc_ancillaryPageID_set(long jarg1, MAL_SC_CompDesc jarg1_, int jarg2);
  public static final native int MAL_SC_CompDesc_ancillaryPageID_get(long jarg1, MAL_SC_CompDesc jarg1_);
  public static final native void MAL_SC_CompDesc_ccType_set(long jarg1, MAL_SC_CompDesc jarg1_, int jarg2);
  public static final native int MAL_SC_CompDesc_ccType_get(long jarg1, MAL_SC_CompDesc jarg1_);
  public static final native void MAL_SC_CompDesc_audioType_set(long jarg1, MAL_SC_CompDesc jarg1_, int jarg2);
  public static final native int MAL_SC_CompDesc_audioType_get(long jarg1, MAL_SC_CompDesc jarg1_);
  public static final native void MAL_SC_CompDesc_audioSubType_set(long jarg1, MAL_SC_CompDesc jarg1_, int jarg2);
  public static final native int MAL_SC_CompDesc_audioSubType_get(long jarg1, MAL_SC_CompDesc jarg1_);
  public static final native void MAL_SC_CompDesc_width_set(long jarg1, MAL_SC_CompDesc jarg1_, long jarg2);
  public static final native long MAL_SC_CompDesc_width_get(long jarg1, MAL_SC_CompDesc jarg1_);
  public static final native void MAL_SC_CompDesc_height_set(long jarg1, MAL_SC_CompDesc jarg1_, long jarg2);
  public static final native long MAL_SC_CompDesc_height_get(long jarg1, MAL_SC_CompDesc jarg1_);
  public static final native long new_MAL_SC_CompDesc();
  public static final native void delete_MAL_SC_CompDesc(long jarg1);
  /**
   * The usage history callback's director methods carry a single int, matching its one-value
   * upcall.
   */
  public static final native void UsageHistoryLoggerCallbackNative_change_ownership(UsageHistoryLoggerCallbackNative obj, long cptr, boolean take);
  public static final native void UsageHistoryLoggerCallbackNative_director_connect(UsageHistoryLoggerCallbackNative obj, long cptr, boolean mem_own, boolean weak_global);
  public static final native long new_UsageHistoryLoggerCallbackNative();
  public static final native void delete_UsageHistoryLoggerCallbackNative(long jarg1);
  public static final native void UsageHistoryLoggerCallbackNative_run(long jarg1, UsageHistoryLoggerCallbackNative jarg1_, int jarg2);
  public static final native void UsageHistoryLoggerCallbackNative_runSwigExplicitUsageHistoryLoggerCallbackNative(long jarg1, UsageHistoryLoggerCallbackNative jarg1_, int jarg2);
  public static final native void delete_UsageHistoryLoggerCallbackNativeCaller(long jarg1);
  public static final native void UsageHistoryLoggerCallbackNativeCaller_setCallback(long jarg1, UsageHistoryLoggerCallbackNativeCaller jarg1_, long jarg2, UsageHistoryLoggerCallbackNative jarg2_);
  public static final native void UsageHistoryLoggerCallbackNativeCaller_delCallback(long jarg1, UsageHistoryLoggerCallbackNativeCaller jarg1_);
  public static final native long UsageHistoryLoggerCallbackNativeCaller_getCallback(long jarg1, UsageHistoryLoggerCallbackNativeCaller jarg1_);
  public static final native long new_UsageHistoryLoggerCallbackNativeCaller();
  /**
   * The stream start time caller and callback carry the BigInteger as the last run argument.
   */
  public static final native void delete_StreamStartTimeCallbackNativeCaller(long jarg1);
  public static final native void StreamStartTimeCallbackNativeCaller_setCallback(long jarg1, StreamStartTimeCallbackNativeCaller jarg1_, long jarg2, StreamStartTimeCallbackNative jarg2_);
  public static final native void StreamStartTimeCallbackNativeCaller_delCallback(long jarg1, StreamStartTimeCallbackNativeCaller jarg1_);
  public static final native long StreamStartTimeCallbackNativeCaller_getCallback(long jarg1, StreamStartTimeCallbackNativeCaller jarg1_);
  public static final native long new_StreamStartTimeCallbackNativeCaller();
  public static final native void delete_StreamStartTimeCallbackNative(long jarg1);
  public static final native void StreamStartTimeCallbackNative_change_ownership(StreamStartTimeCallbackNative obj, long cptr, boolean take);
  public static final native void StreamStartTimeCallbackNative_director_connect(StreamStartTimeCallbackNative obj, long cptr, boolean mem_own, boolean weak_global);
  public static final native long new_StreamStartTimeCallbackNative();
  public static final native void StreamStartTimeCallbackNative_run(long jarg1, StreamStartTimeCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, BigInteger jarg7);
  public static final native void StreamStartTimeCallbackNative_runSwigExplicitStreamStartTimeCallbackNative(long jarg1, StreamStartTimeCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, BigInteger jarg7);
  /**
   * Scan and service callbacks are declared together. The service run takes a double in jarg6,
   * where the scan run takes an int.
   */
  public static final native void delete_ScanCallbackNativeCaller(long jarg1);
  public static final native void ScanCallbackNativeCaller_setCallback(long jarg1, ScanCallbackNativeCaller jarg1_, long jarg2, ScanCallbackNative jarg2_);
  public static final native void ScanCallbackNativeCaller_delCallback(long jarg1, ScanCallbackNativeCaller jarg1_);
  public static final native long ScanCallbackNativeCaller_getCallback(long jarg1, ScanCallbackNativeCaller jarg1_);
  public static final native long new_ScanCallbackNativeCaller();
  public static final native void ScanCallbackNative_change_ownership(ScanCallbackNative obj, long cptr, boolean take);
  public static final native void ScanCallbackNative_director_connect(ScanCallbackNative obj, long cptr, boolean mem_own, boolean weak_global);
  public static final native long new_ScanCallbackNative();
  public static final native void ScanCallbackNative_run(long jarg1, ScanCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, String jarg7, int jarg8);
  public static final native void ScanCallbackNative_runSwigExplicitScanCallbackNative(long jarg1, ScanCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, String jarg7, int jarg8);
  public static final native void ServiceCallbackNative_change_ownership(ServiceCallbackNative obj, long cptr, boolean take);
  public static final native void ServiceCallbackNative_director_connect(ServiceCallbackNative obj, long cptr, boolean mem_own, boolean weak_global);
  public static final native long new_ServiceCallbackNative();
  public static final native void ServiceCallbackNative_run(long jarg1, ServiceCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, double jarg6, String jarg7, int jarg8);
  public static final native void ServiceCallbackNative_runSwigExplicitServiceCallbackNative(long jarg1, ServiceCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, double jarg6, String jarg7, int jarg8);
  public static final native void ServiceCallbackNativeCaller_delCallback(long jarg1, ServiceCallbackNativeCaller jarg1_);
  public static final native void ServiceCallbackNativeCaller_setCallback(long jarg1, ServiceCallbackNativeCaller jarg1_, long jarg2, ServiceCallbackNative jarg2_);
  public static final native long ServiceCallbackNativeCaller_getCallback(long jarg1, ServiceCallbackNativeCaller jarg1_);
  public static final native long new_ServiceCallbackNativeCaller();
  public static final native void delete_ServiceCallbackNativeCaller(long jarg1);
  public static final native void delete_ServiceCallbackNative(long jarg1);
  public static final native void delete_ScanCallbackNative(long jarg1);
  /**
   * The EPG callback's run has the common seven-value layout.
   */
  public static final native void EpgCallbackNative_change_ownership(EpgCallbackNative obj, long cptr, boolean take);
  public static final native void EpgCallbackNative_director_connect(EpgCallbackNative obj, long cptr, boolean mem_own, boolean weak_global);
  public static final native void EpgCallbackNative_run(long jarg1, EpgCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, String jarg7, int jarg8);
  public static final native void EpgCallbackNative_runSwigExplicitEpgCallbackNative(long jarg1, EpgCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, String jarg7, int jarg8);
  public static final native long new_EpgCallbackNative();
  /**
   * Unlike the other callers, delCallback here takes an extra long after the address pair, and
   * setCallback takes one after the callback pair. Code that registers and unregisters through
   * this caller must supply that value on both calls.
   */
  public static final native void EpgCallbackNativeCaller_delCallback(long jarg1, EpgCallbackNativeCaller jarg1_, long jarg2);
  public static final native void EpgCallbackNativeCaller_setCallback(long jarg1, EpgCallbackNativeCaller jarg1_, long jarg2, EpgCallbackNative jarg2_, long jarg3);
  public static final native long EpgCallbackNativeCaller_getCallback(long jarg1, EpgCallbackNativeCaller jarg1_);
  public static final native long new_EpgCallbackNativeCaller();
  public static final native void delete_EpgCallbackNative(long jarg1);
  public static final native void delete_EpgCallbackNativeCaller(long jarg1);
  /**
   * The PVR caller and callback follow the common pattern with the seven-value run.
   */
  public static final native void PvrCallbackNativeCaller_setCallback(long jarg1, PvrCallbackNativeCaller jarg1_, long jarg2, PvrCallbackNative jarg2_);
  public static final native void PvrCallbackNativeCaller_delCallback(long jarg1, PvrCallbackNativeCaller jarg1_);
  public static final native long PvrCallbackNativeCaller_getCallback(long jarg1, PvrCallbackNativeCaller jarg1_);
  public static final native long new_PvrCallbackNativeCaller();
  public static final native void PvrCallbackNative_change_ownership(PvrCallbackNative obj, long cptr, boolean take);
  public static final native void PvrCallbackNative_director_connect(PvrCallbackNative obj, long cptr, boolean mem_own, boolean weak_global);
  public static final native long new_PvrCallbackNative();
  public static final native void PvrCallbackNative_run(long jarg1, PvrCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, String jarg7, int jarg8);
  public static final native void PvrCallbackNative_runSwigExplicitPvrCallbackNative(long jarg1, PvrCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, String jarg7, int jarg8);
  public static final native void delete_PvrCallbackNativeCaller(long jarg1);
  public static final native void delete_PvrCallbackNative(long jarg1);
  /**
   * The setup callback follows the same pattern.
   */
  public static final native void SetupCallbackNative_change_ownership(SetupCallbackNative obj, long cptr, boolean take);
  public static final native void SetupCallbackNative_director_connect(SetupCallbackNative obj, long cptr, boolean mem_own, boolean weak_global);
  public static final native long new_SetupCallbackNative();
  public static final native void SetupCallbackNative_run(long jarg1, SetupCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, String jarg7, int jarg8);
  public static final native void SetupCallbackNative_runSwigExplicitSetupCallbackNative(long jarg1, SetupCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, String jarg7, int jarg8);
  public static final native void SetupCallbackNativeCaller_delCallback(long jarg1, SetupCallbackNativeCaller jarg1_);
  public static final native void SetupCallbackNativeCaller_setCallback(long jarg1, SetupCallbackNativeCaller jarg1_, long jarg2, SetupCallbackNative jarg2_);
  public static final native long SetupCallbackNativeCaller_getCallback(long jarg1, SetupCallbackNativeCaller jarg1_);
  public static final native long new_SetupCallbackNativeCaller();
  public static final native void delete_SetupCallbackNative(long jarg1);
  public static final native void delete_SetupCallbackNativeCaller(long jarg1);
  /**
   * The diagnostics caller and callback follow the same pattern. Their run adds a trailing long,
   * so its last parameter is jarg9.
   */
  public static final native void DiagnosticsCallbackNativeCaller_setCallback(long jarg1, DiagnosticsCallbackNativeCaller jarg1_, long jarg2, DiagnosticsCallbackNative jarg2_);
  public static final native void DiagnosticsCallbackNativeCaller_delCallback(long jarg1, DiagnosticsCallbackNativeCaller jarg1_);
  public static final native long DiagnosticsCallbackNativeCaller_getCallback(long jarg1, DiagnosticsCallbackNativeCaller jarg1_);
  public static final native long new_DiagnosticsCallbackNativeCaller();
  public static final native void delete_DiagnosticsCallbackNativeCaller(long jarg1);
  public static final native void DiagnosticsCallbackNative_change_ownership(DiagnosticsCallbackNative obj, long cptr, boolean take);
  public static final native void DiagnosticsCallbackNative_director_connect(DiagnosticsCallbackNative obj, long cptr, boolean mem_own, boolean weak_global);
  public static final native long new_DiagnosticsCallbackNative();
  public static final native void DiagnosticsCallbackNative_run(long jarg1, DiagnosticsCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, String jarg7, int jarg8, long jarg9);
  public static final native void DiagnosticsCallbackNative_runSwigExplicitDiagnosticsCallbackNative(long jarg1, DiagnosticsCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, String jarg7, int jarg8, long jarg9);
  public static final native void delete_DiagnosticsCallbackNative(long jarg1);
  /**
   * The EMM callback has three dispatching methods, run, getIndividualMessageCount and
   * getIndividualMessageByIndex, each with an explicit counterpart that skips Java dispatch.
   */
  public static final native void EmmCallbackNative_change_ownership(EmmCallbackNative obj, long cptr, boolean take);
  public static final native void EmmCallbackNative_director_connect(EmmCallbackNative obj, long cptr, boolean mem_own, boolean weak_global);
  public static final native long new_EmmCallbackNative();
  public static final native void delete_EmmCallbackNative(long jarg1);
  public static final native void EmmCallbackNative_run(long jarg1, EmmCallbackNative jarg1_, int jarg2, long jarg3, MAL_EMM_MessageInfo jarg3_);
  public static final native void EmmCallbackNative_runSwigExplicitEmmCallbackNative(long jarg1, EmmCallbackNative jarg1_, int jarg2, long jarg3, MAL_EMM_MessageInfo jarg3_);
  /**
   * Returns the int produced on the native side. For a connected Java object this can come from
   * the Java override through the upcall above.
   */
  public static final native int EmmCallbackNative_getIndividualMessageCount(long jarg1, EmmCallbackNative jarg1_);
  public static final native int EmmCallbackNative_getIndividualMessageCountSwigExplicitEmmCallbackNative(long jarg1, EmmCallbackNative jarg1_);
  public static final native int EmmCallbackNative_getIndividualMessageByIndex(long jarg1, EmmCallbackNative jarg1_, long jarg2, MAL_EMM_IndividualMessage jarg2_, int jarg3);
  public static final native int EmmCallbackNative_getIndividualMessageByIndexSwigExplicitEmmCallbackNative(long jarg1, EmmCallbackNative jarg1_, long jarg2, MAL_EMM_IndividualMessage jarg2_, int jarg3);
  public static final native void EmmCallbackNativeCaller_setCallback(long jarg1, EmmCallbackNativeCaller jarg1_, long jarg2, EmmCallbackNative jarg2_);
  public static final native void EmmCallbackNativeCaller_delCallback(long jarg1, EmmCallbackNativeCaller jarg1_);
  public static final native long EmmCallbackNativeCaller_getCallback(long jarg1, EmmCallbackNativeCaller jarg1_);
  public static final native long new_EmmCallbackNativeCaller();
  public static final native void delete_EmmCallbackNativeCaller(long jarg1);
  /**
   * Event ids for the EMM run callback, read from native code.
   */
  public static final native int MAL_EMM_EventMessageBegin_get();
  public static final native int MAL_EMM_EventMessageEnd_get();
  public static final native int MAL_EMM_EventGetIndividualMessageCount_get();
  public static final native int MAL_EMM_EventGetIndividualMessageByIndex_get();
  public static final native void MAL_EMM_MessageInfo_fixedMessageId_set(long jarg1, MAL_EMM_MessageInfo jarg1_, int jarg2);
  public static final native int MAL_EMM_MessageInfo_fixedMessageId_get(long jarg1, MAL_EMM_MessageInfo jarg1_);
  public static final native void MAL_EMM_MessageInfo_message_set(long jarg1, MAL_EMM_MessageInfo jarg1_, String jarg2);
  public static final native String MAL_EMM_MessageInfo_message_get(long jarg1, MAL_EMM_MessageInfo jarg1_);
  public static final native void MAL_EMM_MessageInfo_deletable_set(long jarg1, MAL_EMM_MessageInfo jarg1_, short jarg2);
  public static final native short MAL_EMM_MessageInfo_deletable_get(long jarg1, MAL_EMM_MessageInfo jarg1_);
  public static final native void MAL_EMM_MessageInfo_displayPosition_set(long jarg1, MAL_EMM_MessageInfo jarg1_, short jarg2);
  public static final native short MAL_EMM_MessageInfo_displayPosition_get(long jarg1, MAL_EMM_MessageInfo jarg1_);
  public static final native long new_MAL_EMM_MessageInfo();
  public static final native void delete_MAL_EMM_MessageInfo(long jarg1);
  /**
   * next and prev are list node links exchanged as addresses. Following them from Java means
   * wrapping each returned long, and a zero address marks no link only if native code uses zero
   * that way.
   */
  public static final native void MAL_EMM_ListNode_next_set(long jarg1, MAL_EMM_ListNode jarg1_, long jarg2, MAL_EMM_ListNode jarg2_);
  public static final native long MAL_EMM_ListNode_next_get(long jarg1, MAL_EMM_ListNode jarg1_);
  public static final native void MAL_EMM_ListNode_prev_set(long jarg1, MAL_EMM_ListNode jarg1_, long jarg2, MAL_EMM_ListNode jarg2_);
  public static final native long MAL_EMM_ListNode_prev_get(long jarg1, MAL_EMM_ListNode jarg1_);
  public static final native long new_MAL_EMM_ListNode();
  public static final native void delete_MAL_EMM_ListNode(long jarg1);
  /**
   * An individual message embeds a list node and three int fields. The list getter returns the
   * node's address.
   */
  public static final native void MAL_EMM_IndividualMessage_list_set(long jarg1, MAL_EMM_IndividualMessage jarg1_, long jarg2, MAL_EMM_ListNode jarg2_);
  public static final native long MAL_EMM_IndividualMessage_list_get(long jarg1, MAL_EMM_IndividualMessage jarg1_);
  public static final native void MAL_EMM_IndividualMessage_broadcasterGroupId_set(long jarg1, MAL_EMM_IndividualMessage jarg1_, int jarg2);
  public static final native int MAL_EMM_IndividualMessage_broadcasterGroupId_get(long jarg1, MAL_EMM_IndividualMessage jarg1_);
  public static final native void MAL_EMM_IndividualMessage_fixedMessageId_set(long jarg1, MAL_EMM_IndividualMessage jarg1_, int jarg2);
  public static final native int MAL_EMM_IndividualMessage_fixedMessageId_get(long jarg1, MAL_EMM_IndividualMessage jarg1_);
  public static final native void MAL_EMM_IndividualMessage_limitDate_set(long jarg1, MAL_EMM_IndividualMessage jarg1_, int jarg2);
  public static final native int MAL_EMM_IndividualMessage_limitDate_get(long jarg1, MAL_EMM_IndividualMessage jarg1_);
  public static final native long new_MAL_EMM_IndividualMessage();
  public static final native void delete_MAL_EMM_IndividualMessage(long jarg1);
  /**
   * Pairs a message address with an int index.
   */
  public static final native void MAL_EMM_IndividualMessageWithIndex_message_set(long jarg1, MAL_EMM_IndividualMessageWithIndex jarg1_, long jarg2, MAL_EMM_IndividualMessage jarg2_);
  public static final native long MAL_EMM_IndividualMessageWithIndex_message_get(long jarg1, MAL_EMM_IndividualMessageWithIndex jarg1_);
  public static final native void MAL_EMM_IndividualMessageWithIndex_index_set(long jarg1, MAL_EMM_IndividualMessageWithIndex jarg1_, int jarg2);
  public static final native int MAL_EMM_IndividualMessageWithIndex_index_get(long jarg1, MAL_EMM_IndividualMessageWithIndex jarg1_);
  public static final native long new_MAL_EMM_IndividualMessageWithIndex();
  public static final native void delete_MAL_EMM_IndividualMessageWithIndex(long jarg1);
  /**
   * Init and Terminate bracket EMM use and return int statuses. RegisterCallback takes a callback
   * address and returns an int, while UnregisterCallback takes no argument, so only one EMM
   * callback is addressed at a time from Java.
   */
  public static final native int MAL_EMM_Init();
  public static final native int MAL_EMM_Terminate();
  public static final native int MAL_EMM_RegisterCallback(long jarg1);
  public static final native int MAL_EMM_UnregisterCallback();
  /**
   * Fills an event: the last pair is the MAL_EPG_Event to write into, and the int result is a
   * status. The AnySID variant adds a short and has a matching release call.
   */
  public static final native int MAL_EPG_GetPresentFollowing(long jarg1, long jarg2, int jarg3, long jarg4, MAL_EPG_Event jarg4_);
  public static final native int MAL_EPG_GetPresentFollowingAnySID(long jarg1, short jarg2, long jarg3, int jarg4, long jarg5, MAL_EPG_Event jarg5_);
  public static final native int MAL_EPG_ReleasePresentFollowingAnySID(long jarg1, short jarg2);
  /**
   * Takes a single int and returns an int status.
   */
  public static final native int MAL_EPG_CollectPresentFollowingCurrentMultiplex(int jarg1);
  /**
   * Takes three longs and an event address pair to fill.
   */
  public static final native int MAL_EPG_GetRequestedEvent(long jarg1, long jarg2, long jarg3, long jarg4, MAL_EPG_Event jarg4_);
  public static final native int MAL_EPG_GetAvailableEventsNumber(long jarg1, long jarg2, long jarg3);
  public static final native int MAL_EPG_GetEpgLinkage(long jarg1, long jarg2);
  /**
   * Creates and releases an event list identified by a single long. The two calls are meant to be
   * used as a pair.
   */
  public static final native int MAL_EPG_CreateEventList(long jarg1);
  public static final native int MAL_EPG_ReleaseEventList(long jarg1);
  /**
   * Passes a filter address pair after a long and an int.
   */
  public static final native int MAL_EPG_SetFilter(long jarg1, int jarg2, long jarg3, MAL_EPG_Filter jarg3_);
  /**
   * Register and unregister take the same two longs, so a client must pass identical values to
   * both to undo its own registration.
   */
  public static final native int MAL_EPG_UnregisterClientCallback(long jarg1, long jarg2);
  public static final native int MAL_EPG_RegisterClientCallback(long jarg1, long jarg2);
  /**
   * Callback data naming a service index and filter id. The PVR variant below adds a route id and
   * a recording handle.
   */
  public static final native void MAL_EPG_PFEventChangeCbData_serviceIndex_set(long jarg1, MAL_EPG_PFEventChangeCbData jarg1_, long jarg2);
  public static final native long MAL_EPG_PFEventChangeCbData_serviceIndex_get(long jarg1, MAL_EPG_PFEventChangeCbData jarg1_);
  public static final native void MAL_EPG_PFEventChangeCbData_filterID_set(long jarg1, MAL_EPG_PFEventChangeCbData jarg1_, long jarg2);
  public static final native long MAL_EPG_PFEventChangeCbData_filterID_get(long jarg1, MAL_EPG_PFEventChangeCbData jarg1_);
  public static final native long new_MAL_EPG_PFEventChangeCbData();
  public static final native void delete_MAL_EPG_PFEventChangeCbData(long jarg1);
  public static final native void MAL_EPG_PVR_PFEventChangeCbData_serviceIndex_set(long jarg1, MAL_EPG_PVR_PFEventChangeCbData jarg1_, long jarg2);
  public static final native long MAL_EPG_PVR_PFEventChangeCbData_serviceIndex_get(long jarg1, MAL_EPG_PVR_PFEventChangeCbData jarg1_);
  public static final native void MAL_EPG_PVR_PFEventChangeCbData_filterID_set(long jarg1, MAL_EPG_PVR_PFEventChangeCbData jarg1_, long jarg2);
  public static final native long MAL_EPG_PVR_PFEventChangeCbData_filterID_get(long jarg1, MAL_EPG_PVR_PFEventChangeCbData jarg1_);
  public static final native void MAL_EPG_PVR_PFEventChangeCbData_routeID_set(long jarg1, MAL_EPG_PVR_PFEventChangeCbData jarg1_, long jarg2);
  public static final native long MAL_EPG_PVR_PFEventChangeCbData_routeID_get(long jarg1, MAL_EPG_PVR_PFEventChangeCbData jarg1_);
  public static final native void MAL_EPG_PVR_PFEventChangeCbData_recHandle_set(long jarg1, MAL_EPG_PVR_PFEventChangeCbData jarg1_, long jarg2);
  public static final native long MAL_EPG_PVR_PFEventChangeCbData_recHandle_get(long jarg1, MAL_EPG_PVR_PFEventChangeCbData jarg1_);
  public static final native long new_MAL_EPG_PVR_PFEventChangeCbData();
  public static final native void delete_MAL_EPG_PVR_PFEventChangeCbData(long jarg1);
  /**
   * Takes a String as its fifth argument. Java Strings are immutable, so text meant to come back
   * cannot arrive through it. The UTFCompatible form on the next line takes a MAL_EPG_Extend_Event
   * instead, whose extendDescription can be read afterwards.
   */
  public static final native int MAL_EPG_GetEventExtendedDescription(long jarg1, int jarg2, int jarg3, long jarg4, String jarg5, long jarg6);
  public static final native int MAL_EPG_GetEventExtendedDescriptionUTFCompatible(long jarg1, int jarg2, int jarg3, long jarg4, long jarg5, MAL_EPG_Extend_Event jarg5_, long jarg6);
  /**
   * Takes an int, a mal_time address pair and an int, and returns an int status.
   */
  public static final native int MAL_EPG_CreateWindow(int jarg1, long jarg2, long jarg3, mal_time jarg3_, int jarg4);
  /**
   * Acquisition is started and stopped by a single long, so both calls take the same value.
   */
  public static final native int MAL_EPG_StartAcquisition(long jarg1);
  public static final native int MAL_EPG_StopAcquisition(long jarg1);
  public static final native int MAL_EPG_SERVICE_COOPERATION_URI_LENGTH_get();
  /**
   * Declared with this exact spelling, so Java code must call it by that name. It is read at run
   * time like the other genre values.
   */
  public static final native int MAl_EPG_GENRE_SOCIAL_POLITICAL_ISSUES_ECONOMICS_get();
  /**
   * Holds one extended description String, filled through
   * MAL_EPG_GetEventExtendedDescriptionUTFCompatible.
   */
  public static final native void delete_MAL_EPG_Extend_Event(long jarg1);
  public static final native void MAL_EPG_Extend_Event_extendDescription_set(long jarg1, MAL_EPG_Extend_Event jarg1_, String jarg2);
  public static final native String MAL_EPG_Extend_Event_extendDescription_get(long jarg1, MAL_EPG_Extend_Event jarg1_);
  public static final native long new_MAL_EPG_Extend_Event();
  /**
   * The parental caller and callback follow the common pattern with the seven-value run.
   */
  public static final native void ParentalCallbackNativeCaller_setCallback(long jarg1, ParentalCallbackNativeCaller jarg1_, long jarg2, ParentalCallbackNative jarg2_);
  public static final native void ParentalCallbackNativeCaller_delCallback(long jarg1, ParentalCallbackNativeCaller jarg1_);
  public static final native long ParentalCallbackNativeCaller_getCallback(long jarg1, ParentalCallbackNativeCaller jarg1_);
  public static final native long new_ParentalCallbackNativeCaller();
  public static final native void delete_ParentalCallbackNativeCaller(long jarg1);
  public static final native void ParentalCallbackNative_change_ownership(ParentalCallbackNative obj, long cptr, boolean take);
  public static final native void ParentalCallbackNative_director_connect(ParentalCallbackNative obj, long cptr, boolean mem_own, boolean weak_global);
  public static final native long new_ParentalCallbackNative();
  public static final native void ParentalCallbackNative_run(long jarg1, ParentalCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, String jarg7, int jarg8);
  public static final native void ParentalCallbackNative_runSwigExplicitParentalCallbackNative(long jarg1, ParentalCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, String jarg7, int jarg8);
  public static final native void delete_ParentalCallbackNative(long jarg1);
  /**
   * The reminder caller and callback follow the same pattern, and the reminder upcall at the top
   * of the class is their Java entry point.
   */
  public static final native void ReminderCallbackNativeCaller_setCallback(long jarg1, ReminderCallbackNativeCaller jarg1_, long jarg2, ReminderCallbackNative jarg2_);
  public static final native void ReminderCallbackNativeCaller_delCallback(long jarg1, ReminderCallbackNativeCaller jarg1_);
  public static final native long ReminderCallbackNativeCaller_getCallback(long jarg1, ReminderCallbackNativeCaller jarg1_);
  public static final native long new_ReminderCallbackNativeCaller();
  public static final native void delete_ReminderCallbackNativeCaller(long jarg1);
  public static final native void ReminderCallbackNative_change_ownership(ReminderCallbackNative obj, long cptr, boolean take);
  public static final native void ReminderCallbackNative_director_connect(ReminderCallbackNative obj, long cptr, boolean mem_own, boolean weak_global);
  public static final native long new_ReminderCallbackNative();
  public static final native void ReminderCallbackNative_run(long jarg1, ReminderCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, String jarg7, int jarg8);
  public static final native void ReminderCallbackNative_runSwigExplicitReminderCallbackNative(long jarg1, ReminderCallbackNative jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, String jarg7, int jarg8);
  public static final native void delete_ReminderCallbackNative(long jarg1);
  /**
   * Private and called only from the static block, so it runs exactly once, during class
   * initialisation.
   */
  private static final native void swig_module_init();
}
