/*
 * Implements the subtitle service binder by turning each request into calls on the native media
 * layer. Stream-component calls count, describe, select and deselect DVB subtitle, closed caption
 * and superimpose tracks per stream. User-settings calls store the type, mode, languages and
 * automatic display flags. Native error codes become A4TVStatus values through two mapper methods,
 * or become -1, null or false in the getters. Track changes and display toggles also start, stop
 * or reset the shared text engine held by ComediaEngine. Four native receivers are attached when
 * the first client callback registers and detached when the last one leaves.
 */
package com.selririx.dtv.subtitle;

import android.content.Context;
import android.provider.Settings;
import android.view.accessibility.CaptioningManager;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.ComediaEngine;
import com.selririx.dtv.framework.Logger;
import com.selririx.dtv.streamcomponent.StreamComponentType;
import com.selririx.jni.AudioPtsCallbackNative;
import com.selririx.jni.AudioPtsCallbackNativeCaller;
import com.selririx.jni.MAL_SC_CompDesc;
import com.selririx.jni.MAL_SC_CompType;
import com.selririx.jni.MAL_SC_ErrorCode;
import com.selririx.jni.MAL_SUB_SubtitleModePointerWrapper;
import com.selririx.jni.MAL_SUB_SubtitleTypePointerWrapper;
import com.selririx.jni.MAL_US_ErrorCode;
import com.selririx.jni.MAL_US_SubtitleMode;
import com.selririx.jni.MAL_US_SubtitleType;
import com.selririx.jni.SWIGTYPE_p_int;
import com.selririx.jni.SWIGTYPE_p_unsigned_short;
import com.selririx.jni.StreamStartTimeCallbackNative;
import com.selririx.jni.StreamStartTimeCallbackNativeCaller;
import com.selririx.jni.SubtitleCallbackNative;
import com.selririx.jni.SubtitleCallbackNativeCaller;
import com.selririx.jni.TextSubtitleCallbackNative;
import com.selririx.jni.TextSubtitleCallbackNativeCaller;
import com.selririx.jni.mal;

import java.math.BigInteger;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * subtitle service class, communication with caption engine
 *
 */
public class SubtitleControl extends ISubtitleControl.Stub {
    /**
     * Event codes from the native layer. The receivers below test only 3, 6 and 7; every other
     * code on the subtitle channel is forwarded to clients unchanged.
     */
    public final static int SC_EVENT_COMPONENT_CHANGE = 0;
    public final static int SC_EVENT_CC_UPDATE = 1;
    public final static int SC_EVENT_SUPERIMPOSE_UPDATE = 2;
    public final static int SC_EVENT_TEXT_EVENT = 3;
    public final static int SC_EVENT_STREAM_START_TIME = 6;
    public final static int SC_EVENT_AUDIO_PTS = 7;
    /**
     * Each stream component type is turned into the native enum once, at construction, through its
     * integer value. These three enums pick the component family that every MAL_SC call addresses.
     */
    private final int subtitleComponentType = StreamComponentType.SUBTITLE.getValue();
    MAL_SC_CompType subCompType = MAL_SC_CompType.swigToEnum(subtitleComponentType);
    private final int closeCaptionComponentType = StreamComponentType.CLOSECAPTION.getValue();
    MAL_SC_CompType ccCompType = MAL_SC_CompType.swigToEnum(closeCaptionComponentType);
    private final int superImposeComponentType = StreamComponentType.SUPERIMPOSE.getValue();
    MAL_SC_CompType simpCompType = MAL_SC_CompType.swigToEnum(superImposeComponentType);


    protected static final Logger mLog = Logger.create(SubtitleControl.class.getSimpleName());
    /**
     * The native layer reports an enabled flag as the integer 1. Any other value, including the 0
     * left from the initial assignment, reads as disabled.
     */
    public final static int kSubtitleControl_isAutomaticSub = 1;
    public final static int kSubtitleControl_isSuperimposeEnabled = 1;
    /**
     * Holds the registered client callbacks; its size decides when the native receivers are
     * attached and detached.
     */
    private SubtitleCallbackCaller mCallbackCaller = new SubtitleCallbackCaller();
    /**
     * Rebuilt from scratch on every closed caption activation, so keys from an earlier style do
     * not linger.
     */
    private JSONObject mCCSystemSettings = null;
    /**
     * Each native caller pairs with the receiver created next to it. The pairs stay unconnected
     * until the first client registers.
     */
    private SubtitleCallbackNativeCaller mNativeCallerCC = new SubtitleCallbackNativeCaller();
    private SubtitleCallbackReceiver mNativeReceiveCC = new SubtitleCallbackReceiver();
    private TextSubtitleCallbackNativeCaller mNativeCallerWevVtt = new TextSubtitleCallbackNativeCaller();
    private TextSubtitleCallbackReceiver mNativeReceiveText = new TextSubtitleCallbackReceiver();
    private StreamStartTimeCallbackNativeCaller mNativeCallerSSTime = new StreamStartTimeCallbackNativeCaller();
    private StreamStartTimeCallbacReceiver mNativeReceiverSSTime = new StreamStartTimeCallbacReceiver ();
    private AudioPtsCallbackNativeCaller mNativeCallerAudioPts = new AudioPtsCallbackNativeCaller();
    private AudioPtsCallbacReceiver mNativeReceiverAudioPts = new AudioPtsCallbacReceiver();

    /**
     * Maps the system caption style values to the values of the CC engine
     */
    private CCSettingsMapper mCCSettingsMapper = new CCSettingsMapper();

    /**
     * Synchronized with unregisterCallback, so the size check and the attach happen together with
     * the registration. The native side is wired only when the list goes from empty to one entry.
     * The result is the id returned by the caller list.
     */
    @Override
    public synchronized int registerCallback(ISubtitleCallback callback) {
        // register native callback on first receiver register
        if (mCallbackCaller.getSize() == 0) {
            mLog.i("subtitles registerCallback");
            mNativeCallerCC.setCallback(mNativeReceiveCC);
            mNativeCallerWevVtt.setCallback(mNativeReceiveText);
            mNativeCallerSSTime.setCallback(mNativeReceiverSSTime);
            mNativeCallerAudioPts.setCallback(mNativeReceiverAudioPts);
        }

        return mCallbackCaller.register(callback);
    }

    /**
     * Mirror of registerCallback. The id is removed first, and the native receivers are detached
     * only when this leaves no client, so native events stop once the list is empty.
     */
    @Override
    public synchronized A4TVStatus unregisterCallback(int callbackId) {
        A4TVStatus ret = mCallbackCaller.unregister(callbackId);

        // remove native callback listener if last callback is removed
        if (mCallbackCaller.getSize() == 0) {
            mLog.i("unregisterCallback");
            mNativeCallerCC.delCallback();
            mNativeCallerWevVtt.delCallback();
            mNativeCallerSSTime.delCallback();
            mNativeCallerAudioPts.delCallback();
        }

        return ret;
    }

    /**
     * Reads the component count for the family chosen by subType through a native unsigned short,
     * and a native error gives -1. A subType that matches none of the three branches makes no
     * native call and returns the initial 0.
     */
    @Override
    public int getSubtitleTrackCount(int stream_id, SubtitleType subType) {
        mLog.d("getSubtitleTrackCount()");
        MAL_SC_ErrorCode ret = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
        SWIGTYPE_p_unsigned_short trackCount = mal.new_ushortp();
        mal.ushortp_assign(trackCount, 0);

        if (subType == SubtitleType.DVB) {
            ret = mal.MAL_SC_GetCompCount(stream_id, subCompType, trackCount);
            if (ret != MAL_SC_ErrorCode.MAL_SC_NO_ERROR)
                return -1;
        } else if (subType == SubtitleType.CC) {
            ret = mal.MAL_SC_GetCompCount(stream_id, ccCompType, trackCount);
            if (ret != MAL_SC_ErrorCode.MAL_SC_NO_ERROR)
                return -1;
        } else if (subType == SubtitleType.SIMP) {
            ret = mal.MAL_SC_GetCompCount(stream_id, simpCompType, trackCount);
            if (ret != MAL_SC_ErrorCode.MAL_SC_NO_ERROR)
                return -1;
        }
        mLog.d("getSubtitleTrackCount() trackCount=" + mal.ushortp_value(trackCount));

        return mal.ushortp_value(trackCount);
    }

    /**
     * Fills a native descriptor for track index in the chosen family and wraps it, and a native
     * error yields null. The descriptor's language fills both language arguments. Its subtype
     * value is converted through the types package SubtitleType, not the parameter's type.
     */
    @Override
    public SubtitleTrack getSubtitleTrack(int stream_id, int index, SubtitleType subType) {
        mLog.d("getSubtitleTrack()");
        MAL_SC_ErrorCode ret = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
        MAL_SC_CompDesc compDesc = new MAL_SC_CompDesc();

        if (subType == SubtitleType.DVB) {
            ret = mal.MAL_SC_GetCompDesc(stream_id, subCompType, index, compDesc);
        } else if (subType == SubtitleType.CC) {
            ret = mal.MAL_SC_GetCompDesc(stream_id, ccCompType, index, compDesc);
        } else if (subType == SubtitleType.SIMP) {
            ret = mal.MAL_SC_GetCompDesc(stream_id, simpCompType, index, compDesc);
        }

        if (ret != MAL_SC_ErrorCode.MAL_SC_NO_ERROR) {
            return null;
        }

        return new SubtitleTrack(compDesc.getIndex(), compDesc.getLanguage(),
                compDesc.getLanguage(), com.selririx.dtv.types.SubtitleType.getFromValue(compDesc.getSubType()),
                compDesc.getIsSelected());
    }

    /**
     * Asks the native layer which component of the family is active. A native error and the
     * no-selection value both collapse to -1.
     */
    @Override
    public int getCurrentSubtitleTrackIndex(int stream_id, SubtitleType subType) {
        int index;

        mLog.i("getCurrentSubtitleTrackIndex() type=" + subType);
        MAL_SC_ErrorCode ret = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
        SWIGTYPE_p_unsigned_short selectedComp = mal.new_ushortp();
        mal.ushortp_assign(selectedComp, 0);

        if (subType == SubtitleType.DVB) {
            ret = mal.MAL_SC_GetActiveComp(stream_id, subCompType, selectedComp);
        } else if (subType == SubtitleType.CC) {
            ret = mal.MAL_SC_GetActiveComp(stream_id, ccCompType, selectedComp);
        } else if (subType == SubtitleType.SIMP) {
            ret = mal.MAL_SC_GetActiveComp(stream_id, simpCompType, selectedComp);
        }

        // For example, a native value of 0xFFFF (65535) gives -1, while a value of 2 gives index
        // 2.
        if (ret != MAL_SC_ErrorCode.MAL_SC_NO_ERROR || mal.ushortp_value(selectedComp) == 0xFFFF /* INVALID_COMP_INDEX */) {
            index = -1;
        } else {
            index = mal.ushortp_value(selectedComp);
        }

        mLog.i("getCurrentSubtitleTrackIndex() index=" + index);

        return index;
    }

    /**
     * Builds a JSON snapshot of the user's system caption preferences from CaptioningManager and
     * passes it to applyCcSystemSettings. Colors and edge type are stored only when the style
     * reports them as set, so an unset field leaves its key absent. A JSONException while filling
     * the object is logged, and nothing is applied.
     */
    private void getCcSystemSettings(int stream_id) {
        mLog.i("getCcSystemSettings");
        mCCSystemSettings = new JSONObject();
        Context context = ComediaEngine.getInstance().getContext();

        // Needs a non-null context from the engine singleton before any closed caption track is
        // activated.
        CaptioningManager cm = (CaptioningManager) context.getSystemService(Context.CAPTIONING_SERVICE);
        try {
            mCCSystemSettings.put("fontScale", cm.getFontScale());
            if (cm.getLocale() != null) {
                mCCSystemSettings.put("language", cm.getLocale().toString());
            }
            CaptioningManager.CaptionStyle captionStyle = cm.getUserStyle();
            if (captionStyle != null) {
                if (captionStyle.getTypeface() != null) {
                    // The typeface name comes from the secure setting, not from the style's
                    // Typeface object, and is read only when the style has a typeface.
                    mCCSystemSettings.put("fontFamily", Settings.Secure.getString(
                            context.getContentResolver(), "accessibility_captioning_typeface"));
                }
                if (captionStyle.hasBackgroundColor()) {
                    mCCSystemSettings.put("backgroundColor", captionStyle.backgroundColor);
                }
                if (captionStyle.hasForegroundColor()) {
                    mCCSystemSettings.put("foregroundColor", captionStyle.foregroundColor);
                }
                if (captionStyle.hasEdgeColor()) {
                    mCCSystemSettings.put("edgeColor", captionStyle.edgeColor);
                }
                if (captionStyle.hasEdgeType()) {
                    mCCSystemSettings.put("edgeType", captionStyle.edgeType);
                }
                if (captionStyle.hasWindowColor()) {
                    mCCSystemSettings.put("windowColor", captionStyle.windowColor);
                }
            }
            mLog.i(mCCSystemSettings.toString());
            applyCcSystemSettings(stream_id, mCCSystemSettings);
        } catch (JSONException e) {
            mLog.e("Received an exception while calling getCcSystemSettings()");
            e.printStackTrace();
        }
    }

    /**
     * Reads its values from mCCSystemSettings. If any needed key is absent, for example when the
     * user style sets no background color, getInt throws. The catch then swallows the exception,
     * and no properties reach the engine.
     */
    public void applyCcSystemSettings(int stream_id, JSONObject ccSettings) {
        mLog.i("applyCcSystemSettings()");
        try {
            // Splits each ARGB color int into a 24-bit RGB part and an 8-bit alpha. For 0x80FF0000
            // the mask gives 0xFF0000 and the shift gives 0x80 = 128, which becomes opacity step
            // 2. The & 0xFF removes the sign bits that the arithmetic shift copies in for alphas
            // of 128 and above.
            setDefaultSubtitleProperties(
                    stream_id,
                    mCCSystemSettings.getInt("backgroundColor") & 0x00FFFFFF,
                    (mCCSystemSettings.getInt("backgroundColor") >> 24) & 0xFF,
                    mCCSystemSettings.getInt("foregroundColor") & 0x00FFFFFF,
                    (mCCSystemSettings.getInt("foregroundColor") >> 24) & 0xFF,
                    mCCSystemSettings.getInt("edgeColor") & 0x00FFFFFF,
                    mCCSystemSettings.getInt("edgeType"),
                    mCCSystemSettings.getDouble("fontScale")
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Activates track index in the chosen family and returns the native result as an A4TVStatus.
     * For DVB, the shared text engine is also updated: its stored index is set, and rendering
     * resumes even when the index is unchanged.
     */
    @Override
    public A4TVStatus setCurrentSubtitleTrack(int stream_id, int index, SubtitleType subType) {
        mLog.d("setCurrentSubtitleTrack(" + index + ")");
        MAL_SC_ErrorCode ret = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;

        if (subType == SubtitleType.DVB) {
            ret = mal.MAL_SC_ActivateComp(stream_id, subCompType, index);
            if (ComediaEngine.sTextEngine != null) {
                if (index != ComediaEngine.sTextEngine.getCurrentTrackIndex()) {
                    // The skip flag lets exactly one index change pass without a reset. Clearing
                    // it here makes the following change reset the engine.
                    if (!ComediaEngine.sTextEngine.getSkipFirstReset()) {
                        ComediaEngine.sTextEngine.reset(true, true);
                    } else {
                        ComediaEngine.sTextEngine.setSkipFirstReset(false);
                    }
                    ComediaEngine.sTextEngine.setCurrentTrackIndex(index);
                }
                ComediaEngine.sTextEngine.resumeRendering();
            }

        } else if (subType == SubtitleType.CC) {
            ret = mal.MAL_SC_ActivateComp(stream_id, ccCompType, index);
            // Each closed caption activation reapplies the current system caption style to this
            // stream, so style changes made in system settings take effect on the next selection.
            getCcSystemSettings(stream_id);
        } else if (subType == SubtitleType.SIMP) {
            ret = mal.MAL_SC_ActivateComp(stream_id, simpCompType, index);
        }

        return malScToA4TVStatus(ret);
    }

    /**
     * Asks which component is active, then deactivates exactly that index. If the lookup fails,
     * its mapped error is returned and nothing is deactivated. An unmatched subType does neither
     * and reports SUCCESS.
     */
    @Override
    public A4TVStatus deselectCurrentSubtitleTrack(int stream_id, SubtitleType subType) {
        mLog.d("deselectCurrentSubtitleTrack() type " + subType);
        MAL_SC_ErrorCode ret = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
        SWIGTYPE_p_unsigned_short selectedIndex = mal.new_ushortp();
        MAL_SC_ErrorCode malSCRet = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
        mal.ushortp_assign(selectedIndex, 0);

        if (subType == SubtitleType.DVB) {
            malSCRet = mal.MAL_SC_GetActiveComp(stream_id, subCompType, selectedIndex);
            if (malSCRet != MAL_SC_ErrorCode.MAL_SC_NO_ERROR) {
                return malScToA4TVStatus(malSCRet);
            }
            ret = mal.MAL_SC_DeactivateComp(stream_id, subCompType, mal.ushortp_value(selectedIndex));

            if (ComediaEngine.sTextEngine != null) {
                ComediaEngine.sTextEngine.stopRendering();
                // Storing -1 makes any later DVB selection count as a track change in
                // setCurrentSubtitleTrack. The text engine is then reset, or its skip flag is
                // consumed, before rendering resumes.
                ComediaEngine.sTextEngine.setCurrentTrackIndex(-1);
            }

        } else if (subType == SubtitleType.CC) {
            malSCRet = mal.MAL_SC_GetActiveComp(stream_id, ccCompType, selectedIndex);
            if (malSCRet != MAL_SC_ErrorCode.MAL_SC_NO_ERROR) {
                return malScToA4TVStatus(malSCRet);
            }
            ret = mal.MAL_SC_DeactivateComp(stream_id, ccCompType, mal.ushortp_value(selectedIndex));
        } else if (subType == SubtitleType.SIMP) {
            malSCRet = mal.MAL_SC_GetActiveComp(stream_id, simpCompType, selectedIndex);
            if (malSCRet != MAL_SC_ErrorCode.MAL_SC_NO_ERROR) {
                return malScToA4TVStatus(malSCRet);
            }
            ret = mal.MAL_SC_DeactivateComp(stream_id, simpCompType, mal.ushortp_value(selectedIndex));
        }
        return malScToA4TVStatus(ret);
    }

    /**
     * A null type is rejected before logging or any native call. Otherwise the type's integer
     * value is mapped straight into the native enum.
     */
    @Override
    public A4TVStatus setSubtitleType(SubtitleType subType) {
        if (subType == null) {
            return A4TVStatus.BAD_ARG;
        }
        mLog.d("setSubtitleType (" + subType + ")");
        MAL_US_ErrorCode ret = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        return malUsToA4TVStatus(mal.MAL_US_SetSubtitleType(MAL_US_SubtitleType.swigToEnum(subType.getValue())));
    }

    /**
     * The native call fills a wrapper, and its integer value is converted back to this package's
     * SubtitleType.
     */
    @Override
    public SubtitleType getSubtitleType() {
        mLog.d("getSubtitleType()");
        MAL_SUB_SubtitleTypePointerWrapper malSubType = new MAL_SUB_SubtitleTypePointerWrapper();
        mal.MAL_US_GetSubtitleTypeWrapper(malSubType);
        return SubtitleType.getFromValue(malSubType.getValue());
    }

    @Override
    public A4TVStatus setSubtitleMode(SubtitleMode subMode) {
        if (subMode == null) {
            return A4TVStatus.BAD_ARG;
        }
        mLog.d("setSubtitleMode (" + subMode + ")");
        MAL_US_ErrorCode ret = MAL_US_ErrorCode.MAL_US_NO_ERROR;

        ret = mal.MAL_US_SetSubtitleMode(MAL_US_SubtitleMode.swigToEnum(subMode.getValue()));
        return malUsToA4TVStatus(ret);
    }

    /**
     * Same round trip as getSubtitleType, through the mode wrapper.
     */
    @Override
    public SubtitleMode getSubtitleMode() {
        mLog.d("getSubtitleMode()");
        MAL_SUB_SubtitleModePointerWrapper malSubMode = new MAL_SUB_SubtitleModePointerWrapper();
        mal.MAL_US_GetSubtitleModeWrapper(malSubMode);
        return SubtitleMode.getFromValue(malSubMode.getValue());
    }

    /**
     * The language code is passed through unchanged as an int.
     */
    @Override
    public A4TVStatus setFirstSubtitleLanguage(int languageCode) {
        mLog.d("setFirstSubtitleLanguage (" + languageCode + ")");
        MAL_US_ErrorCode ret = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        return malUsToA4TVStatus(mal.MAL_US_SetFirstSubtitleLanguage(languageCode));
    }

    /**
     * On success, returns the stored code, read through a native unsigned short, so it lies in the
     * range 0 to 65535. On failure, it returns the native error's numeric value instead.
     */
    @Override
    public int getFirstSubtitleLanguage() {
        mLog.d("getFirstSubtitleLanguage()");
        MAL_US_ErrorCode ret = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        SWIGTYPE_p_unsigned_short languageCode = mal.new_ushortp();
        mal.ushortp_assign(languageCode, 0);

        ret = mal.MAL_US_GetFirstSubtitleLanguage(languageCode);

        if (ret != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
            return ret.swigValue();
        }

        return mal.ushortp_value(languageCode);
    }

    @Override
    public A4TVStatus setSecondSubtitleLanguage(int languageCode) {
        mLog.d("setSecondSubtitleLanguage (" + languageCode + ")");
        MAL_US_ErrorCode ret = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        return malUsToA4TVStatus(mal.MAL_US_SetSecondSubtitleLanguage(languageCode));
    }

    /**
     * Same contract as getFirstSubtitleLanguage, for the second preferred language.
     */
    @Override
    public int getSecondSubtitleLanguage() {
        mLog.d("getSecondSubtitleLanguage()");
        MAL_US_ErrorCode ret = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        SWIGTYPE_p_unsigned_short languageCode = mal.new_ushortp();
        mal.ushortp_assign(languageCode, 0);

        ret = mal.MAL_US_GetSecondSubtitleLanguage(languageCode);

        if (ret != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
            return ret.swigValue();
        }

        return mal.ushortp_value(languageCode);
    }

    /**
     * Sends the boolean to the family's own native flag as 1 or 0. The text engine is resumed or
     * stopped on every call, whatever the family and whatever the native result, so disabling CC
     * also stops text rendering. An unmatched subType skips the native call and reports SUCCESS.
     */
    @Override
    public A4TVStatus enableAutomaticSubtitleDisplay(boolean enable, SubtitleType subType) {
        mLog.d("enableAutomaticSubtitleDisplay (" + enable + ")");
        MAL_US_ErrorCode ret = MAL_US_ErrorCode.MAL_US_NO_ERROR;

        if (subType == SubtitleType.DVB) {
            ret = mal.MAL_US_EnableAutomaticSubtitleDisplay((enable ? 1 : 0));
        } else if (subType == SubtitleType.CC) {
            ret = mal.MAL_US_EnableAutomaticCCDisplay((enable ? 1 : 0));
        } else if (subType == SubtitleType.SIMP) {
            ret = mal.MAL_US_EnableAutomaticSuperimposeDisplay((enable ? 1 : 0));
        }

        if(enable) {
            if (ComediaEngine.sTextEngine != null) {
                ComediaEngine.sTextEngine.resumeRendering();
            }
        } else {
            if (ComediaEngine.sTextEngine != null) {
                ComediaEngine.sTextEngine.stopRendering();
            }
        }

        return malUsToA4TVStatus(ret);
    }

    /**
     * True only when the native call succeeds and writes 1. A native error reads as false, and so
     * does an unmatched subType, because it leaves the initial 0.
     */
    @Override
    public boolean isAutomaticSubtitleDisplayEnabled(SubtitleType subType) {
        mLog.d("isAutomaticSubtitleDisplayEnabled()");
        MAL_US_ErrorCode ret = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        SWIGTYPE_p_int value = mal.new_intp();
        mal.intp_assign(value, 0);

        if (subType == SubtitleType.DVB) {
            ret = mal.MAL_US_IsAutomaticSubtitleDisplay(value);

            if (ret != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
                return false;
            }
        } else if (subType == SubtitleType.CC) {
            ret = mal.MAL_US_IsAutomaticCCDisplay(value);

            if (ret != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
                return false;
            }
        } else if (subType == SubtitleType.SIMP) {
            ret = mal.MAL_US_IsAutomaticSuperimposeDisplay(value);

            if (ret != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
                return false;
            }
        }

        return (mal.intp_value(value) == kSubtitleControl_isAutomaticSub);
    }

    /**
     * Hands the reset to the native user settings and maps the error code it returns.
     */
    @Override
    public A4TVStatus resetSubtitleSettings() {
        mLog.d("resetSubtitleSettings()");
        return malUsToA4TVStatus(mal.MAL_US_ResetSubtitleSettings());
    }

    /**
     * Gets the number of CC tracks from MAL and interprets the return value if it is an error once it is received.
     * @return Returns the track count if MAL gave no error, otherwise returns -1.
     */
    @Override
    public int getCloseCaptionTrackCount(int stream_id) {
        // Equivalent to getSubtitleTrackCount with SubtitleType.CC, minus the result log.
        mLog.d("getCloseCaptionTrackCount()");
        MAL_SC_ErrorCode ret = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
        SWIGTYPE_p_unsigned_short trackCount = mal.new_ushortp();
        mal.ushortp_assign(trackCount, 0);

        ret = mal.MAL_SC_GetCompCount(stream_id, ccCompType, trackCount);
        if (ret != MAL_SC_ErrorCode.MAL_SC_NO_ERROR)
            return -1;

        return mal.ushortp_value(trackCount);
    }

    /**
     * Gets the number of SimP tracks from MAL and interprets the return value if it is an error once it is received.
     * @return Returns the track count if MAL gave no error, otherwise returns -1.
     */
    @Override
    public int getSuperImposeTrackCount(int stream_id) {
        // Equivalent to getSubtitleTrackCount with SubtitleType.SIMP, minus the result log.
        mLog.d("getSuperImposeTrackCount()");
        MAL_SC_ErrorCode ret = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
        SWIGTYPE_p_unsigned_short trackCount = mal.new_ushortp();
        mal.ushortp_assign(trackCount, 0);

        ret = mal.MAL_SC_GetCompCount(stream_id, simpCompType, trackCount);
        if (ret != MAL_SC_ErrorCode.MAL_SC_NO_ERROR)
            return -1;

        return mal.ushortp_value(trackCount);
    }

    /**
     * Converts the raw alphas, edge type and font scale into the engine's step values through
     * CCSettingsMapper, then makes one native call. Colors are passed as given. Inputs the mapper
     * does not know arrive as -1, for example an alpha of 100 or a font scale of 1.25.
     */
    @Override
    public void setDefaultSubtitleProperties(
            int stream_id,
            int backgroundColor,
            int backgroundOpacity,
            int foregroundColor,
            int foregroundOpacity,
            int edgeColor,
            int edgeType,
            double fontScale
    ) {
        mLog.d("setDefaultClosedCaptionProperties()");
        mal.MAL_SC_SetDefaultSubtitleProperties(stream_id,
                backgroundColor,
                mCCSettingsMapper.mapBgOpacityForCCEngine(backgroundOpacity),
                foregroundColor,
                mCCSettingsMapper.mapFgOpacityForCCEngine(foregroundOpacity),
                edgeColor,
                mCCSettingsMapper.mapEdgeTypeForCCEngine(edgeType),
                mCCSettingsMapper.mapFontScaleeForCCEngine(fontScale)
        );
    }

    /**
     * Sets the same native flag that enableAutomaticSubtitleDisplay sets for SIMP, but leaves the
     * text engine untouched.
     */
    @Override
    public A4TVStatus enableSuperimpose() {
        mLog.d("enableSuperimpose ()");
        MAL_US_ErrorCode ret = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        ret = mal.MAL_US_EnableAutomaticSuperimposeDisplay(1);
        return malUsToA4TVStatus(ret);
    }

    @Override
    public A4TVStatus disableSuperimpose() {
        mLog.d("disableSuperimpose ()");
        MAL_US_ErrorCode ret = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        ret = mal.MAL_US_EnableAutomaticSuperimposeDisplay(0);
        return malUsToA4TVStatus(ret);
    }

    /**
     * Reads that superimpose flag. The result is true only for the native value 1, and any native
     * error reads as disabled.
     */
    @Override
    public boolean isEnabledSuperimpose() {
        mLog.d("isEnabledSuperimpose()");
        MAL_US_ErrorCode ret = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        SWIGTYPE_p_int value = mal.new_intp();
        mal.intp_assign(value, 0);
        ret = mal.MAL_US_IsAutomaticSuperimposeDisplay(value);

        if (ret != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
            return false;
        }

        return (mal.intp_value(value) == kSubtitleControl_isSuperimposeEnabled);
    }


    /**
     * Show and hide act only on the text engine's layer and do nothing when no text engine exists.
     * The native selection state is left unchanged.
     */
    @Override
    public void hideSubtitlesLayer() {
        mLog.d("hide subtitles ()");
        if (ComediaEngine.sTextEngine != null) {
            ComediaEngine.sTextEngine.hideSubtitlesLayer();
        }
    }

    @Override
    public void showSubtitlesLayer() {
        mLog.d("show subtitles ()");
        if (ComediaEngine.sTextEngine != null) {
            ComediaEngine.sTextEngine.showSubtitlesLayer();
        }
    }

    /**
     * Maps a MAL user settings error code to an A4TVStatus
     */
    private A4TVStatus malUsToA4TVStatus(MAL_US_ErrorCode malError) {
        // Codes are compared by their numeric swig value. Not-initialized, already-initialized and
        // undefined all collapse to ERROR, and any code not listed here falls through to
        // NOT_IMPLEMENTED.
        if (malError.swigValue() == MAL_US_ErrorCode.MAL_US_NO_ERROR.swigValue())
            return A4TVStatus.SUCCESS;
        if (malError.swigValue() == MAL_US_ErrorCode.MAL_US_ERROR_NOT_INITIALIZED.swigValue())
            return A4TVStatus.ERROR;
        if (malError.swigValue() == MAL_US_ErrorCode.MAL_US_ERROR_ALREADY_INITIALIZED.swigValue())
            return A4TVStatus.ERROR;
        if (malError.swigValue() == MAL_US_ErrorCode.MAL_US_ERROR_BAD_ARGUMENT.swigValue())
            return A4TVStatus.BAD_ARG;
        if (malError.swigValue() == MAL_US_ErrorCode.MAL_US_ERROR_UNDEFINED.swigValue())
            return A4TVStatus.ERROR;

        return A4TVStatus.NOT_IMPLEMENTED;
    }

    /**
     * Maps a MAL stream component error code to an A4TVStatus
     */
    private A4TVStatus malScToA4TVStatus(MAL_SC_ErrorCode malError) {
        // Same scheme as the user-settings mapper, with the no-active-component code also mapped
        // to ERROR.
        if (malError.swigValue() == MAL_SC_ErrorCode.MAL_SC_NO_ERROR.swigValue())
            return A4TVStatus.SUCCESS;
        if (malError.swigValue() == MAL_SC_ErrorCode.MAL_SC_ERROR_NOT_INITIALIZED.swigValue())
            return A4TVStatus.ERROR;
        if (malError.swigValue() == MAL_SC_ErrorCode.MAL_SC_ERROR_ALREADY_INITIALIZED.swigValue())
            return A4TVStatus.ERROR;
        if (malError.swigValue() == MAL_SC_ErrorCode.MAL_SC_ERROR_BAD_ARGUMENT.swigValue())
            return A4TVStatus.BAD_ARG;
        if (malError.swigValue() == MAL_SC_ErrorCode.MAL_SC_ERROR_UNDEFINED.swigValue())
            return A4TVStatus.ERROR;
        if (malError.swigValue() == MAL_SC_ErrorCode.MAL_SC_ERROR_NO_ACTIVE_COMPONENT.swigValue())
            return A4TVStatus.ERROR;

        return A4TVStatus.NOT_IMPLEMENTED;
    }

    /**
     * Maps CC settings from the system to MAL values
     */
    private class CCSettingsMapper {
        /**
         * Only the scales 0.25, 0.5, 1.0, 1.5 and 2.0 map, to steps 0 to 4. The tests use exact
         * double equality, so 1.25 or a value such as 0.999 gives -1.
         */
        public int mapFontScaleeForCCEngine(double fontScale) {
            mLog.d("mapFontScaleeForCCEngine: " + fontScale);
            if (fontScale == 0.25) {
                return 0;
            }
            if (fontScale == 0.5) {
                return 1;
            }
            if (fontScale == 1.0) {
                return 2;
            }
            if (fontScale == 1.5) {
                return 3;
            }
            if (fontScale == 2.0) {
                return 4;
            }

            return -1;
        }

        /**
         * Only the alpha steps 255, 191 or 192, 128 and 64 map, to 0 to 3. Any other alpha, such as
         * 0 or 100, becomes -1.
         */
        public int mapBgOpacityForCCEngine(int backgroundOpacity) {
            switch (backgroundOpacity) {
                case 255:
                    return 0;
                case 191:
                case 192:
                    return 1;
                case 128:
                    return 2;
                case 64:
                    return 3;
                default:
                    return -1;
            }
        }

        /**
         * Input codes follow CaptionStyle's edge types: none, outline, drop shadow, raised and
         * depressed for 0 to 4. They are reordered into the engine's numbering, so outline (1)
         * becomes 3 and raised (3) becomes 1. Any other input, such as the unspecified -1, gives
         * -1.
         */
        public int mapEdgeTypeForCCEngine(int edgeType) {
            switch (edgeType) {
                case 0:
                    return 0;
                case 1:
                    return 3;
                case 2:
                    return 5;
                case 3:
                    return 1;
                case 4:
                    return 2;
                default:
                    return -1;
            }
        }

        /**
         * Same table as the background opacity. 191 and 192 both map to step 1, covering 0.75 ×
         * 255 = 191.25 rounded either way.
         */
        public int mapFgOpacityForCCEngine(int foregroundOpacity) {
            switch (foregroundOpacity) {
                case 255:
                    return 0;
                case 191:
                case 192:
                    return 1;
                case 128:
                    return 2;
                case 64:
                    return 3;
                default:
                    return -1;
            }
        }
    }

    /**
     * Receives events on the closed caption channel and forwards all except text events to the
     * client callbacks through mCallbackCaller; the trailing size argument is dropped. Text events
     * are left to TextSubtitleCallbackReceiver.
     */
    private class SubtitleCallbackReceiver extends SubtitleCallbackNative {
        @Override
        public void run(int event, int p1, int p2, int p3, int p4, String s, int size) {
            if (event != SC_EVENT_TEXT_EVENT) {
                // pass native callback data to callback
                mCallbackCaller.call(event, p1, p2, p3, p4, s);
            }
        }
    }

    /**
     * Handles only text events. The string is converted to bytes with the platform default charset
     * and passed to the text engine's feedData. Other events, and events arriving while no text
     * engine exists, are ignored. An interrupt while feeding is printed, and that data is dropped.
     */
    private class TextSubtitleCallbackReceiver extends TextSubtitleCallbackNative {
        @Override
        public void run(int event, int p1, int p2, int p3, int p4, String s, int p5) {
            if (event == SC_EVENT_TEXT_EVENT && ComediaEngine.sTextEngine != null) {
                try {
                    ComediaEngine.sTextEngine.feedData(s.getBytes());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Stores the stream start time carried in pts on the text engine. BigInteger.longValue keeps
     * only the low 64 bits, so a value beyond the long range would wrap.
     */
    private class StreamStartTimeCallbacReceiver extends StreamStartTimeCallbackNative {
        @Override
        public void run(int event, int s, int u, int c, int a, BigInteger pts) {
            if ((event == SC_EVENT_STREAM_START_TIME) && ComediaEngine.sTextEngine != null) {
                ComediaEngine.sTextEngine.setmStreamStartTime(pts.longValue());
            }
        }
    }

    /**
     * Updates the text engine's current audio PTS on each audio PTS event, with the same longValue
     * conversion. Events with other codes, or arriving while no text engine exists, are ignored.
     */
    private class AudioPtsCallbacReceiver extends AudioPtsCallbackNative {
        @Override
        public void run(int event, int s, int u, int c, int a, BigInteger pts) {
            if ((event == SC_EVENT_AUDIO_PTS) && ComediaEngine.sTextEngine != null) {
                ComediaEngine.sTextEngine.setCurrentAudioPtsTime(pts.longValue());
            }
        }
    }
}
