/*
 * Exposes TV audio controls through the IAudioControl.Stub: volume, headphone volume, balance,
 * mute, volume mode, auto volume, audio tracks, preferred audio languages and audio description.
 * Each call is forwarded to a static method on the native mal bridge. Getters allocate a native
 * pointer, zero it, let the native call fill it and read it back. Setters pass the value down and
 * turn the native module's error code into an A4TVStatus through one of three mappers, one each
 * for the audio, stream component and user settings modules. Every track call shares compType,
 * derived once from the audio stream component type. Callback registration is handed to an
 * AudioCallbackCaller, and an AudioRenderer built from the Context is set up only when setup() is
 * called.
 */
package com.selririx.dtv.audio;

import android.content.Context;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.framework.Logger;
import com.selririx.dtv.streamcomponent.StreamComponentType;
import com.selririx.dtv.types.AudioChannelConfiguration;
import com.selririx.dtv.types.AudioDigitalType;
import com.selririx.dtv.types.AudioTrackType;
import com.selririx.jni.MAL_AUDIO_ErrorCode;
import com.selririx.jni.MAL_AUDIO_VolumeMode;
import com.selririx.jni.MAL_AUDIO_VolumeModePointerWrapper;
import com.selririx.jni.MAL_SC_CompDesc;
import com.selririx.jni.MAL_SC_CompType;
import com.selririx.jni.MAL_SC_ErrorCode;
import com.selririx.jni.MAL_US_ErrorCode;
import com.selririx.jni.SWIGTYPE_p_int;
import com.selririx.jni.SWIGTYPE_p_unsigned_char;
import com.selririx.jni.SWIGTYPE_p_unsigned_short;
import com.selririx.jni.mal;

/**
 * No audio state is cached in fields; every getter asks the native layer again, so results reflect
 * the native side at the moment of the call.
 */
public class AudioControl extends IAudioControl.Stub {
    /**
     * Logger instance
     */
    protected static final Logger mLog =
        Logger.create(AudioControl.class.getSimpleName());

    /** Class that issues callbacks calls */
    private AudioCallbackCaller mCallbackCaller = new AudioCallbackCaller();

    /** Stream component type used for all audio track calls */
    private final int componentType = StreamComponentType.AUDIO.getValue();
    /**
     * Field initializers run in declaration order, so componentType is already set here; if this
     * line moved above it, swigToEnum would get 0, because getValue() is not a compile-time
     * constant. All track methods (count, activate, deactivate, active index, descriptor) pass
     * this same value.
     */
    MAL_SC_CompType compType = MAL_SC_CompType.swigToEnum(componentType);

    /**
     * Assigned once in the constructor and used only by setup().
     */
    private AudioRenderer mAudioRenderer = null;

    /**
     * The three flags share the value 1; getAutoVolume, isMute and isAudioDescriptionEnabled
     * compare the native int against them, so any other value, 2 included, reads as off.
     */
    public static final int kAudioControl_OnOff = 1;
    /* AUTO VOLUME OnOff state */
    public static final int kAudioControl_IS_AUTO_VOLUME = 1;
    /* Mute OnOff state */
    public static final int kAudioControl_IS_MUTE = 1;

    /************************************************************************
     * Constructors
     ***********************************************************************/
    public AudioControl(Context context) {
        // The renderer is only built here; setup() prepares it as a separate step.
        mAudioRenderer = new AudioRenderer(context);
    }

    /***********************************************************************
     * Override methods
     ***********************************************************************/
    @Override
    public A4TVStatus setHeadphonesVolume(int headphonesDevId, int volume) {
        // headphonesDevId is only logged; the native call takes just the volume, so every device
        // id sets the same headphone volume.
        mLog.d("setHeadphonesVolume(" + headphonesDevId + ", " + volume + ")");
        // This NO_ERROR seed is always replaced by the native result on the next line; the same
        // pattern recurs in the methods below.
        MAL_AUDIO_ErrorCode err = MAL_AUDIO_ErrorCode.MAL_AUDIO_NO_ERROR;
        err = mal.MAL_AUDIO_SetHeadphonesVolume(volume);

        return malAdToA4TVStatus(err);
    }

    public void setup() {
        // Forwards to the renderer created in the constructor, so mAudioRenderer is not null here.
        mAudioRenderer.setup();
    }

    @Override
    public int getHeadphonesVolume(int headphonesDevId) {
        mLog.d("getHeadphonesVolume(" + headphonesDevId + ")");
        // Allocates a native int and zeroes it, so the read below starts from a defined value.
        SWIGTYPE_p_int volumeLevel = mal.new_intp();
        mal.intp_assign(volumeLevel, 0);
        MAL_AUDIO_ErrorCode err = MAL_AUDIO_ErrorCode.MAL_AUDIO_NO_ERROR;
        err = mal.MAL_AUDIO_GetHeadphonesVolume(volumeLevel);
        if (err != MAL_AUDIO_ErrorCode.MAL_AUDIO_NO_ERROR) {
            // On failure the error code's numeric value is returned in the volume's place, so the
            // caller gets that number rather than a level.
            return err.swigValue();
        }
        return mal.intp_value(volumeLevel);
    }

    @Override
    public double getVolume(int renderId) {
        mLog.d("getVolume(" + renderId + ")");
        // The native level is an unsigned char, read back as a short, so a successful result lies
        // in 0..255.
        SWIGTYPE_p_unsigned_char volumeLevel = mal.new_ucharp();
        mal.ucharp_assign(volumeLevel, (short) 0);
        MAL_AUDIO_ErrorCode err = MAL_AUDIO_ErrorCode.MAL_AUDIO_NO_ERROR;
        err = mal.MAL_AUDIO_GetVolume(renderId, volumeLevel);
        if (err != MAL_AUDIO_ErrorCode.MAL_AUDIO_NO_ERROR) {
            return err.swigValue();
        }
        // The short is cast to int and then widened to double by the return type; a native level
        // of 200 returns 200.0.
        return (int)mal.ucharp_value(volumeLevel);
    }

    @Override
    public A4TVStatus setVolume(int renderId, double volumeLevel) {
        mLog.d("setVolume(" + renderId + ", " + volumeLevel + ")");
        MAL_AUDIO_ErrorCode err = MAL_AUDIO_ErrorCode.MAL_AUDIO_NO_ERROR;
        // The (short) cast drops the fraction, so 37.9 is sent as 37; values past the short range
        // wrap, so 70000.0 becomes 4464.
        err = mal.MAL_AUDIO_SetVolume(renderId, (short)volumeLevel);

        return malAdToA4TVStatus(err);
    }

    @Override
    public boolean isMute(int routeId) {
        mLog.d("isMute(" + routeId + ")");
        SWIGTYPE_p_int isMute = mal.new_intp();
        mal.intp_assign(isMute, 0);
        MAL_AUDIO_ErrorCode err = MAL_AUDIO_ErrorCode.MAL_AUDIO_NO_ERROR;
        err = mal.MAL_AUDIO_GetMute(routeId, isMute);
        if (err != MAL_AUDIO_ErrorCode.MAL_AUDIO_NO_ERROR) {
            // Any native error reads as not muted, so a failed query and an unmuted route give the
            // same answer.
            return false;
        }
        if (mal.intp_value(isMute) == kAudioControl_IS_MUTE) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public A4TVStatus muteAudio(int renderId, boolean mute) {
        mLog.d("muteAudio(" + renderId + "," + mute + ")");
        MAL_AUDIO_ErrorCode err = MAL_AUDIO_ErrorCode.MAL_AUDIO_NO_ERROR;
        // The boolean is sent to the native side as 1 or 0.
        err = mal.MAL_AUDIO_SetMute(renderId, mute == true ? 1 : 0);

        return malAdToA4TVStatus(err);
    }

    @Override
    public int getVolumeBalance(int headphoneDevId) {
        mLog.d("getVolumeBalance(" + headphoneDevId + ")");
        SWIGTYPE_p_int balncePercentage = mal.new_intp();
        mal.intp_assign(balncePercentage, 0);
        MAL_AUDIO_ErrorCode err = MAL_AUDIO_ErrorCode.MAL_AUDIO_NO_ERROR;
        err = mal.MAL_AUDIO_GetVolumeBalance(headphoneDevId, balncePercentage);
        if (err != MAL_AUDIO_ErrorCode.MAL_AUDIO_NO_ERROR) {
            // As in the other getters, the error code's value stands in for the balance on
            // failure.
            return err.swigValue();
        }
        return mal.intp_value(balncePercentage);
    }

    @Override
    public A4TVStatus setVolumeBalance(int headphoneDevId, int percentage) {
        mLog.d("setVolumeBalance(" + headphoneDevId + ", " + percentage + ")");
        MAL_AUDIO_ErrorCode err = MAL_AUDIO_ErrorCode.MAL_AUDIO_NO_ERROR;
        // percentage is passed unchanged; no range check happens on this side.
        err = mal.MAL_AUDIO_SetVolumeBalance(headphoneDevId, percentage);

        return malAdToA4TVStatus(err);
    }

    @Override
    public VolumeMode getVolumeMode(int renderId) {
        mLog.d("getVolumeMode(routeId)");
        MAL_AUDIO_VolumeModePointerWrapper volumeMode = new MAL_AUDIO_VolumeModePointerWrapper();
        // This wrapper returns a raw int rather than an error enum, so it is compared with the
        // numeric value of NO_ERROR.
        int err = mal.MAL_AUDIO_GetVolumeModeWrapper(renderId, volumeMode);
        // The mode is built from the wrapper only when the native call succeeds, otherwise null is
        // returned.
        if (err != MAL_AUDIO_ErrorCode.MAL_AUDIO_NO_ERROR.swigValue()) {
            return null;
        }
        // The native mode's int value is mapped back to the Java VolumeMode.
        return VolumeMode.getFromValue(volumeMode.getValue());
    }

    @Override
    public A4TVStatus setVolumeMode(int renderId, VolumeMode volumeMode) {
        // The null check must come before getValue() below, which would otherwise throw
        // NullPointerException; BAD_ARG is returned without logging or touching the native layer.
        if (volumeMode == null) {
            return A4TVStatus.BAD_ARG;
        }
        mLog.d("setVolumeMode(" + renderId + ", " + volumeMode + ")");
        MAL_AUDIO_ErrorCode err = MAL_AUDIO_ErrorCode.MAL_AUDIO_NO_ERROR;
        // The Java mode is converted to the native enum by its int value, so both enums must keep
        // matching numbers.
        err = mal.MAL_AUDIO_SetVolumeMode(renderId,
            MAL_AUDIO_VolumeMode.swigToEnum(volumeMode.getValue()));

        return malAdToA4TVStatus(err);
    }

    @Override
    public boolean getAutoVolume(int headphoneDevId) {
        mLog.d("getAutoVolume(" + headphoneDevId + ")");
        SWIGTYPE_p_int isAutoVolume = mal.new_intp();
        mal.intp_assign(isAutoVolume, 0);
        MAL_AUDIO_ErrorCode err = MAL_AUDIO_ErrorCode.MAL_AUDIO_NO_ERROR;
        // headphoneDevId is only logged; auto volume is a single native setting, and any error
        // reads as off.
        err = mal.MAL_AUDIO_AutoVolumeGet(isAutoVolume);

        if (err != MAL_AUDIO_ErrorCode.MAL_AUDIO_NO_ERROR) {
            return false;
        }
        if (mal.intp_value(isAutoVolume) == kAudioControl_IS_AUTO_VOLUME) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public A4TVStatus setAutoVolume(int headphoneDevId, boolean isAutoVolume) {
        mLog.d("muteAudio(" + headphoneDevId + "," + isAutoVolume + ")");
        MAL_AUDIO_ErrorCode err = MAL_AUDIO_ErrorCode.MAL_AUDIO_NO_ERROR;

        // true is sent as 1 and false as 0; the device id plays no part.
        err = mal.MAL_AUDIO_AutoVolumeSet(isAutoVolume == true ? 1 : 0);

        return malAdToA4TVStatus(err);
    }

    @Override
    public int getAudioTrackCount(int route_id) {
        mLog.d("getAudioTrackCount()");
        MAL_SC_ErrorCode err = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
        SWIGTYPE_p_unsigned_short cnt = mal.new_ushortp();
        mal.ushortp_assign(cnt, 0);
        // The count is an unsigned short, so success yields 0..65535 and the -1 below cannot clash
        // with a real count.
        err = mal.MAL_SC_GetCompCount(route_id, compType, cnt);

        if (err != MAL_SC_ErrorCode.MAL_SC_NO_ERROR) {
            return -1;
        }
        else {
            return mal.ushortp_value(cnt);
        }
    }

    @Override
    public A4TVStatus setCurrentAudioTrack(int routeId, int index) {
        mLog.d("setCurrentAudiotTrack(" + routeId + "," + index + ")");
        MAL_SC_ErrorCode err = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
        // The result goes through the stream component mapper, where a native bad argument comes
        // back as BAD_ARG rather than ERROR.
        err = mal.MAL_SC_ActivateComp(routeId, compType, index);
        return malScToA4TVStatus(err);
    }

    @Override
    public A4TVStatus deselectCurrentAudioTrack(int routeId) {
        mLog.d("deselectCurrentAudioTrack()");
        MAL_SC_ErrorCode err = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
        SWIGTYPE_p_unsigned_short index = mal.new_ushortp();
        mal.ushortp_assign(index, 0);
        long id = routeId;
        // Deselecting needs the active track's index first; if that lookup fails, for example with
        // NO_ACTIVE_COMPONENT, its status (ERROR) is returned and nothing is deactivated.
        err = mal.MAL_SC_GetActiveComp(id, compType, index);
        if (err != MAL_SC_ErrorCode.MAL_SC_NO_ERROR) {
            return malScToA4TVStatus(err);
        }
        // The index read above is passed straight to the deactivate call, and that call's result
        // is mapped the same way.
        return malScToA4TVStatus(mal.MAL_SC_DeactivateComp(id, compType,
            mal.ushortp_value(index)));
    }

    @Override
    public int getCurrentAudioTrackIndex(int routeId) {
        mLog.d("getCurrentAudioTrackIndex()");
        MAL_SC_ErrorCode err = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
        SWIGTYPE_p_unsigned_short index = mal.new_ushortp();
        mal.ushortp_assign(index, 0);
        err = mal.MAL_SC_GetActiveComp(routeId, compType, index);

        // On failure -1 is returned, which is no valid track index.
        if (err != MAL_SC_ErrorCode.MAL_SC_NO_ERROR) {
            return -1;
        }
        return mal.ushortp_value(index);
    }

    @Override
    public AudioTrack getAudioTrack(int routeId, int index) {
        mLog.d("getAudioTrack()");
        MAL_SC_ErrorCode err = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;

        MAL_SC_CompDesc descriptor = new MAL_SC_CompDesc();
        // The native call fills the descriptor in place; on failure null is returned, so callers
        // must check for it.
        err = mal.MAL_SC_GetCompDesc(routeId, compType, index, descriptor);

        if (err != MAL_SC_ErrorCode.MAL_SC_NO_ERROR) {
            return null;
        }

        // The descriptor's language is passed for two constructor arguments, and its audio type
        // code is looked up in both AudioTrackType and AudioDigitalType; channel configuration,
        // component tag, track name and selected flag are copied over.
        AudioTrack toReturn =
            new AudioTrack(descriptor.getIndex(), descriptor.getLanguage(), descriptor.getLanguage(),
                AudioTrackType.getFromValue(descriptor.getAudioType().swigValue()),
                AudioDigitalType.getFromValue(descriptor.getAudioType().swigValue()),
                AudioChannelConfiguration.getFromValue(descriptor.getAudioChannelCfg().swigValue()),
                descriptor.getComponentTag(), descriptor.getTrackName(), descriptor.getIsSelected());

        return toReturn;

    }

    @Override
    public int getFirstAudioLanguage() {
        mLog.d("getFirstAudioLanguage()");
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        SWIGTYPE_p_unsigned_short language = mal.new_ushortp();
        mal.ushortp_assign(language, 0);
        err = mal.MAL_US_GetFirstAudioLanguage(language);
        // On failure the error code's value is returned in place of a language code; both are
        // plain ints, so nothing marks which one the caller got.
        if (err != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
            return err.swigValue();
        }
        return mal.ushortp_value(language);
    }

    @Override
    public int getSecondAudioLanguage() {
        mLog.d("getSecondAudioLanguage()");
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        SWIGTYPE_p_unsigned_short language = mal.new_ushortp();
        mal.ushortp_assign(language, 0);
        err = mal.MAL_US_GetSecondAudioLanguage(language);
        // Same contract as getFirstAudioLanguage, for the second preference.
        if (err != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
            return err.swigValue();
        }
        return mal.ushortp_value(language);
    }

    @Override
    public A4TVStatus setFirstAudioLanguage(int language) {
        mLog.d("setFirstAudioLanguage (" + language + ")");
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;

        // The language code is passed unchanged, and errors go through the user settings mapper,
        // where a bad argument becomes BAD_ARG.
        err = mal.MAL_US_SetFirstAudioLanguage(language);
        return malUsToA4TVStatus(err);
    }

    @Override
    public A4TVStatus setSecondAudioLanguage(int language) {
        mLog.d("setSecondAudioLanguage (" + language + ")");
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;

        err = mal.MAL_US_SetSecondAudioLanguage(language);

        return malUsToA4TVStatus(err);
    }

    @Override
    public A4TVStatus setAudioDescription(boolean enable) {
        mLog.d("muteAudio(" + enable + ")");
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;

        // 1 enables audio description, 0 disables it.
        err = mal.MAL_US_SetAudioDescription(enable == true ? 1 : 0);
        return malUsToA4TVStatus(err);
    }

    @Override
    public boolean isAudioDescriptionEnabled() {
        mLog.d("isAudioDescriptionEnabled()");
        SWIGTYPE_p_int isEnabled = mal.new_intp();
        mal.intp_assign(isEnabled, 0);
        MAL_US_ErrorCode err = MAL_US_ErrorCode.MAL_US_NO_ERROR;

        err = mal.MAL_US_GetAudioDescription(isEnabled);
        if (err != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
            return false;
        }
        // The native flag is compared with the value 1 held in kAudioControl_IS_MUTE; any other
        // value, or a native error above, reads as disabled.
        if (mal.intp_value(isEnabled) == kAudioControl_IS_MUTE) {
            return true;
        }
        else {
            return false;
        }
    }

    /************************************************************************
     * Callback interface methods
     ***********************************************************************/

    @Override
    public int registerCallback(IAudioCallback callback) {
        // Returns the id that unregisterCallback later takes; the caller object keeps the
        // registrations.
        return mCallbackCaller.register(callback);
    }

    @Override
    public A4TVStatus unregisterCallback(int callback_id) {
        // Returns the callback caller's own status for the given id.
        return mCallbackCaller.unregister(callback_id);
    }

    /************************************************************************
     * Private methods
     ***********************************************************************/

    private A4TVStatus malAdToA4TVStatus(MAL_AUDIO_ErrorCode errCode) {
        // Codes are compared by swigValue, and a null errCode would throw NullPointerException
        // here. NO_ERROR gives SUCCESS; the four listed errors, bad argument included, all give
        // ERROR; any other code falls through to NOT_IMPLEMENTED.
        if (errCode.swigValue() == MAL_AUDIO_ErrorCode.MAL_AUDIO_NO_ERROR.swigValue()) {
            return A4TVStatus.SUCCESS;
        }
        else if (errCode.swigValue() == MAL_AUDIO_ErrorCode.MAL_AUDIO_ERROR_NOT_INITIALIZED
            .swigValue()) {
            return A4TVStatus.ERROR;
        }
        else if (errCode.swigValue() == MAL_AUDIO_ErrorCode.MAL_AUDIO_ERROR_ALREADY_INITIALIZED
            .swigValue()) {
            return A4TVStatus.ERROR;
        }
        else if (errCode.swigValue() == MAL_AUDIO_ErrorCode.MAL_AUDIO_ERROR_BAD_ARGUMENT
            .swigValue()) {
            return A4TVStatus.ERROR;
        }
        else if (errCode.swigValue() == MAL_AUDIO_ErrorCode.MAL_AUDIO_ERROR_UNDEFINED.swigValue()) {
            return A4TVStatus.ERROR;
        }
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    private A4TVStatus malScToA4TVStatus(MAL_SC_ErrorCode errCode) {
        // Unlike the audio mapper, a bad argument maps to BAD_ARG here, and no active component
        // maps to ERROR; unlisted codes give NOT_IMPLEMENTED.
        if (errCode.swigValue() == MAL_SC_ErrorCode.MAL_SC_NO_ERROR.swigValue()) {
            return A4TVStatus.SUCCESS;
        }
        else if (errCode.swigValue() == MAL_SC_ErrorCode.MAL_SC_ERROR_NOT_INITIALIZED.swigValue()) {
            return A4TVStatus.ERROR;
        }
        else if (errCode.swigValue() == MAL_SC_ErrorCode.MAL_SC_ERROR_ALREADY_INITIALIZED
            .swigValue()) {
            return A4TVStatus.ERROR;
        }
        else if (errCode.swigValue() == MAL_SC_ErrorCode.MAL_SC_ERROR_BAD_ARGUMENT.swigValue()) {
            return A4TVStatus.BAD_ARG;
        }
        else if (errCode.swigValue() == MAL_SC_ErrorCode.MAL_SC_ERROR_UNDEFINED.swigValue()) {
            return A4TVStatus.ERROR;
        }
        else if (errCode.swigValue() == MAL_SC_ErrorCode.MAL_SC_ERROR_NO_ACTIVE_COMPONENT
            .swigValue()) {
            return A4TVStatus.ERROR;
        }
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    private A4TVStatus malUsToA4TVStatus(MAL_US_ErrorCode errCode) {
        // Same shape as the stream component mapper but without the no-active-component case: a
        // bad argument gives BAD_ARG, the other three listed errors give ERROR, and unlisted codes
        // give NOT_IMPLEMENTED.
        if (errCode.swigValue() == MAL_US_ErrorCode.MAL_US_NO_ERROR.swigValue()) {
            return A4TVStatus.SUCCESS;
        }
        else if (errCode.swigValue() == MAL_US_ErrorCode.MAL_US_ERROR_NOT_INITIALIZED.swigValue()) {
            return A4TVStatus.ERROR;
        }
        else if (errCode.swigValue() == MAL_US_ErrorCode.MAL_US_ERROR_ALREADY_INITIALIZED
            .swigValue()) {
            return A4TVStatus.ERROR;
        }
        else if (errCode.swigValue() == MAL_US_ErrorCode.MAL_US_ERROR_BAD_ARGUMENT.swigValue()) {
            return A4TVStatus.BAD_ARG;
        }
        else if (errCode.swigValue() == MAL_US_ErrorCode.MAL_US_ERROR_UNDEFINED.swigValue()) {
            return A4TVStatus.ERROR;
        }
        return A4TVStatus.NOT_IMPLEMENTED;
    }

}
