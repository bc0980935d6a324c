/*
 * Bridges the sound-control service interface to the native sound layer through SWIG-generated
 * bindings. Each interface method logs its call, converts any Java enum to the matching native
 * enum by its numeric value, makes one native call and maps the outcome back. Setters turn the
 * native error code into an A4TVStatus through malSdToA4TVStatus. Numeric getters allocate a
 * native int or short cell, seed it with 0, read it, free it, and return either the reading or the
 * error code's number. The class holds no instance state, only the static logger and the
 * enable-flag constant.
 */
package com.selririx.dtv.sound;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.framework.Logger;
import com.selririx.jni.MAL_AUDIO_ChannelMode;
import com.selririx.jni.MAL_SOUND_AudioChannelModePointerWrapper;
import com.selririx.jni.MAL_SOUND_AudioEqualizerBand;
import com.selririx.jni.MAL_SOUND_ErrorCode;
import com.selririx.jni.MAL_SOUND_SoundEffect;
import com.selririx.jni.MAL_SOUND_SoundEffectParam;
import com.selririx.jni.MAL_SOUND_SoundMode;
import com.selririx.jni.MAL_SOUND_SoundModePointerWrapper;
import com.selririx.jni.SWIGTYPE_p_int;
import com.selririx.jni.SWIGTYPE_p_short;
import com.selririx.jni.mal;

/**
 * SoundControl implementation class, for android interface
 *
 */
public class SoundControl extends ISoundControl.Stub {

    /**
     * Enabled flag
     */
    public static final int kSoundControl_IS_ENABLED = 1;

    /**
     * Logger instance
     */
    protected static final Logger mLog = Logger.create(SoundControl.class
            .getSimpleName());

    /**
     * The mode comes only from the value the native call leaves in the wrapper.
     * SoundMode.getFromValue indexes values(), so a raw value outside 0..5 (for example 7 or -1)
     * falls back to STANDARD.
     */
    @Override
    public SoundMode getSoundMode(int routeId) {
        mLog.d("getSoundMode(routeId)");

        // Get sound mode value
        MAL_SOUND_SoundModePointerWrapper soundModeWrapper = new MAL_SOUND_SoundModePointerWrapper();
        mal.MAL_SOUND_GetSoundModeWrapper(soundModeWrapper);
        return SoundMode.getFromValue(soundModeWrapper.getValue());
    }

    /**
     * A null mode returns BAD_ARG before any native call. Otherwise the mode's value (STANDARD=0 …
     * USER=5) is handed to swigToEnum to pick the native mode.
     */
    @Override
    public A4TVStatus setSoundMode(int routeId, SoundMode mode) {
        if (mode == null) {
            return A4TVStatus.BAD_ARG;
        }

        mLog.d("setSoundMode(" + routeId + ", " + mode + ")");
        MAL_SOUND_ErrorCode malErrorCode = MAL_SOUND_ErrorCode.MAL_SOUND_NO_ERROR;
        malErrorCode = mal.MAL_SOUND_SetSoundMode(MAL_SOUND_SoundMode
                .swigToEnum(mode.getValue()));

        return malSdToA4TVStatus(malErrorCode);
    }

    /**
     * The int is narrowed to short before the native call, so values outside the short range wrap.
     * For example, 70000 becomes 70000 - 65536 = 4464.
     */
    @Override
    public A4TVStatus setSurroundSound(int routeId, int sound) {
        mLog.d("setSurroundSound(" + routeId + ", " + sound + ")");

        MAL_SOUND_ErrorCode malErrorCode = MAL_SOUND_ErrorCode.MAL_SOUND_NO_ERROR;
        malErrorCode = mal.MAL_SOUND_SetSurroundSound((short) sound);
        return malSdToA4TVStatus(malErrorCode);
    }

    /**
     * The native short is widened to int on return. If the call fails, the error code's numeric
     * value is returned in place of the reading.
     */
    @Override
    public int getSurroundSound(int routeId) {
        mLog.d("getSurroundSound(" + routeId + ")");
        SWIGTYPE_p_short out = mal.new_shortp();
        mal.shortp_assign(out, (short) 0);

        MAL_SOUND_ErrorCode malErrorCode = MAL_SOUND_ErrorCode.MAL_SOUND_NO_ERROR;
        malErrorCode = mal.MAL_SOUND_GetSurroundSound(out);
        short result = mal.shortp_value(out);
        // The cell is freed before the error check, so it is released on both the success and the
        // failure path.
        mal.delete_shortp(out);
        if (malErrorCode != MAL_SOUND_ErrorCode.MAL_SOUND_NO_ERROR) {
            return malErrorCode.swigValue();
        }

        return result;
    }

    /**
     * This uses the same allocate, seed with 0, read and free sequence as the other getters. A
     * failing native call yields the error code's number instead of the count.
     */
    @Override
    public int getNumberOfEqualizerBands(int routeId) {
        mLog.d("getNumberOfEqualizerBands()");
        SWIGTYPE_p_int out = mal.new_intp();
        mal.intp_assign(out, 0);
        MAL_SOUND_ErrorCode malErrorCode = MAL_SOUND_ErrorCode.MAL_SOUND_NO_ERROR;
        malErrorCode = mal.MAL_SOUND_GetNumberOfEqualizerBands(out);
        int result = mal.intp_value(out);
        mal.delete_intp(out);
        if (malErrorCode != MAL_SOUND_ErrorCode.MAL_SOUND_NO_ERROR) {
            return malErrorCode.swigValue();
        }

        return result;
    }

    /**
     * A null band returns -1 without calling native code. The native status is not captured here,
     * so the result is whatever the cell holds after the call, which is 0 if nothing was written.
     */
    @Override
    public int getEqualizerBandFrequency(int routeId, AudioEqualizerBand Band) {
        if (Band == null) {
            return -1;
        }

        mLog.d("getEqualizerBandFrequency() band: " + Band);
        MAL_SOUND_AudioEqualizerBand mBand = MAL_SOUND_AudioEqualizerBand
                .swigToEnum(Band.getValue());
        SWIGTYPE_p_int frequency = mal.new_intp();
        mal.intp_assign(frequency, 0);
        mal.MAL_SOUND_GetEqualizerBandFrequency(mBand, frequency);
        int result = mal.intp_value(frequency);
        mal.delete_intp(frequency);
        return result;
    }

    /**
     * A null band gives -1. After a successful native call, the band's level from the cell is
     * returned; otherwise the error code's numeric value is returned.
     */
    @Override
    public int getEqualizerBandValue(int routeId, AudioEqualizerBand Band) {
        if (Band == null) {
            return -1;
        }

        mLog.d("getEqualizerBandFrequency() band: " + Band);
        MAL_SOUND_AudioEqualizerBand mBand = MAL_SOUND_AudioEqualizerBand
                .swigToEnum(Band.getValue());
        SWIGTYPE_p_int value = mal.new_intp();
        mal.intp_assign(value, 0);
        MAL_SOUND_ErrorCode malErrorCode = mal.MAL_SOUND_GetEqualizerBandValue(mBand, value);
        int result = mal.intp_value(value);
        mal.delete_intp(value);
        if (malErrorCode != MAL_SOUND_ErrorCode.MAL_SOUND_NO_ERROR) {
            return malErrorCode.swigValue();
        }
        return result;
    }

    /**
     * A null band returns BAD_ARG. The value is passed through unchanged, and its range is left to
     * the native layer.
     */
    @Override
    public A4TVStatus setEqualizerBandValue(int routeId,
            AudioEqualizerBand Band, int value) {
        if (Band == null) {
            return A4TVStatus.BAD_ARG;
        }

        mLog.d("setEqualizerBandValue(" + routeId + ", band" + value + ")");

        MAL_SOUND_ErrorCode malErrorCode = MAL_SOUND_ErrorCode.MAL_SOUND_NO_ERROR;
        malErrorCode = mal.MAL_SOUND_SetEqualizerBandValue(
                MAL_SOUND_AudioEqualizerBand.swigToEnum(Band.getValue()), value);
        return malSdToA4TVStatus(malErrorCode);
    }

    /**
     * A null effect returns BAD_ARG.
     */
    @Override
    public A4TVStatus setSoundEffectEnabled(int routeId,
            SoundEffect soundEffect, boolean enable) {
        if (soundEffect == null) {
            return A4TVStatus.BAD_ARG;
        }

        mLog.d("setEqualizerBandValue(" + routeId + ", " + soundEffect + ","
                + enable + ")");

        MAL_SOUND_ErrorCode malErrorCode = MAL_SOUND_ErrorCode.MAL_SOUND_NO_ERROR;
        // The native side takes an int flag: true maps to 1 and false to 0.
        int flagEnabled = 0;
        if (enable) {
            flagEnabled = 1;
        }

        malErrorCode = mal.MAL_SOUND_SetSoundEffectEnabled(
                MAL_SOUND_SoundEffect.swigToEnum(soundEffect.getValue()),
                flagEnabled);
        return malSdToA4TVStatus(malErrorCode);
    }

    /**
     * A null effect reports false.
     */
    @Override
    public boolean isSoundEffectEnabled(int routeId, SoundEffect effect) {
        if (effect == null) {
            return false;
        }

        mLog.d("isSoundEffectEnabled() effect: " + effect);
        MAL_SOUND_SoundEffect mode = MAL_SOUND_SoundEffect.swigToEnum(effect
                .getValue());
        SWIGTYPE_p_int enabled = mal.new_intp();
        mal.intp_assign(enabled, 0);
        mal.MAL_SOUND_IsSoundEffectEnabled(mode, enabled);
        int result = mal.intp_value(enabled);
        mal.delete_intp(enabled);
        // Only a reading of exactly 1 (kSoundControl_IS_ENABLED) counts as enabled. A reading of
        // 0, 2 or any other number gives false.
        if (result == kSoundControl_IS_ENABLED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A null parameter returns BAD_ARG. Otherwise the parameter's value (SRS_3D=0 …
     * SRS_TRUSURROUND=6) selects the native parameter, and the value is passed through unchanged.
     */
    @Override
    public A4TVStatus setSoundEffectParam(int routeId,
            SoundEffectParam paramId, int value) {
        if (paramId == null) {
            return A4TVStatus.BAD_ARG;
        }

        mLog.d("setEqualizerBandValue(" + routeId + ", " + paramId + ","
                + value + ")");

        MAL_SOUND_ErrorCode malErrorCode = MAL_SOUND_ErrorCode.MAL_SOUND_NO_ERROR;
        malErrorCode = mal.MAL_SOUND_SetSoundEffectParam(
                MAL_SOUND_SoundEffectParam.swigToEnum(paramId.getValue()),
                value);
        return malSdToA4TVStatus(malErrorCode);
    }

    /**
     * A null parameter gives -1. On a native failure the error code's number is returned instead
     * of the parameter value.
     */
    @Override
    public int getSoundEffectParam(int routeId, SoundEffectParam param) {
        if (param == null) {
            return -1;
        }

        mLog.d("getSoundEffectparam() paramId: " + param);
        MAL_SOUND_SoundEffectParam paramType = MAL_SOUND_SoundEffectParam
                .swigToEnum(param.getValue());
        SWIGTYPE_p_int paramValue = mal.new_intp();
        mal.intp_assign(paramValue, 0);
        MAL_SOUND_ErrorCode malErrorCode = mal.MAL_SOUND_GetSoundEffectParam(paramType, paramValue);
        int result = mal.intp_value(paramValue);
        mal.delete_intp(paramValue);
        if (malErrorCode != MAL_SOUND_ErrorCode.MAL_SOUND_NO_ERROR) {
            return malErrorCode.swigValue();
        }
        return result;
    }

    /**
     * This makes a single native call with no arguments, and its error code is mapped through
     * malSdToA4TVStatus.
     */
    @Override
    public A4TVStatus setAudioMenuDefaultSettings() {
        mLog.d("setSoundMenuDefaultSettings()");
        MAL_SOUND_ErrorCode malErrorCode = MAL_SOUND_ErrorCode.MAL_SOUND_NO_ERROR;
        malErrorCode = mal.MAL_SOUND_AudioMenuDefaultSettings();
        return malSdToA4TVStatus(malErrorCode);
    }

    /**
     * routeId is passed to the native getter. The result is the bass reading, or the error code's
     * number if the call fails.
     */
    @Override
    public int getBass(int routeId) {
        mLog.d("getBass(" + routeId + ")");

        SWIGTYPE_p_int out = mal.new_intp();
        mal.intp_assign(out, 0);

        MAL_SOUND_ErrorCode malErrorCode = MAL_SOUND_ErrorCode.MAL_SOUND_NO_ERROR;
        malErrorCode = mal.MAL_SOUND_GetBass(routeId, out);
        int result = mal.intp_value(out);
        mal.delete_intp(out);
        if (malErrorCode != MAL_SOUND_ErrorCode.MAL_SOUND_NO_ERROR) {
            return malErrorCode.swigValue();
        }

        return result;
    }

    /**
     * routeId and value go straight to the native setter. The outcome is mapped with
     * malSdToA4TVStatus.
     */
    @Override
    public A4TVStatus setBass(int routeId, int value) {
        mLog.d("setBass(" + routeId + ", " + value + ")");

        MAL_SOUND_ErrorCode malErrorCode = MAL_SOUND_ErrorCode.MAL_SOUND_NO_ERROR;
        malErrorCode = mal.MAL_SOUND_SetBass(routeId, value);
        return malSdToA4TVStatus(malErrorCode);
    }

    /**
     * Works like getBass for treble: the native cell is seeded with 0 and freed before the error
     * check, so it is released on both paths.
     */
    @Override
    public int getTreble(int routeId) {
        mLog.d("getTreble(" + routeId + ")");

        SWIGTYPE_p_int out = mal.new_intp();
        mal.intp_assign(out, 0);

        MAL_SOUND_ErrorCode malErrorCode = MAL_SOUND_ErrorCode.MAL_SOUND_NO_ERROR;
        malErrorCode = mal.MAL_SOUND_GetTreble(routeId, out);
        int result = mal.intp_value(out);
        mal.delete_intp(out);
        if (malErrorCode != MAL_SOUND_ErrorCode.MAL_SOUND_NO_ERROR) {
            return malErrorCode.swigValue();
        }

        return result;
    }

    @Override
    public A4TVStatus setTreble(int routeId, int value) {
        mLog.d("setTreble(" + routeId + ", " + value + ")");

        MAL_SOUND_ErrorCode malErrorCode = MAL_SOUND_ErrorCode.MAL_SOUND_NO_ERROR;
        malErrorCode = mal.MAL_SOUND_SetTreble(routeId, value);
        return malSdToA4TVStatus(malErrorCode);
    }

    /**
     * The mode is built from the wrapper's value after the native call. The native status is not
     * examined here.
     */
    @Override
    public AudioChannelMode getAudioChannelMode(int routeId) {
        mLog.d("getAudioChannelMode(" + routeId + ")");

        // Get audio channel mode
        MAL_SOUND_AudioChannelModePointerWrapper channelModeWrapper = new MAL_SOUND_AudioChannelModePointerWrapper();
        mal.MAL_SOUND_GetAudioChannelModeWrapper(routeId, channelModeWrapper);

        return AudioChannelMode.getFromValue(channelModeWrapper.getValue());
    }

    /**
     * A null mode returns BAD_ARG. Otherwise the mode's value is converted to the native
     * channel-mode enum and sent along with routeId.
     */
    @Override
    public A4TVStatus setAudioChannelMode(int routeId,
            AudioChannelMode audioChannelMode) {
        if (audioChannelMode == null) {
            // provided argument is null
            return A4TVStatus.BAD_ARG;
        }
        mLog.d("setAudioChannelMode(" + routeId + ", " + audioChannelMode
                + ")");
        MAL_SOUND_ErrorCode malErrorCode = MAL_SOUND_ErrorCode.MAL_SOUND_NO_ERROR;
        malErrorCode = mal.MAL_SOUND_SetAudioChannelMode(routeId, MAL_AUDIO_ChannelMode
                .swigToEnum(audioChannelMode.getValue()));

        return malSdToA4TVStatus(malErrorCode);
    }

    /**
     * Converts MAL sound error code to A4TVStatus
     * @param errorCode - MAL sound error code
     * @return A4TVStatus sound control status
     */
    private A4TVStatus malSdToA4TVStatus(MAL_SOUND_ErrorCode errorCode) {
        // Codes are compared by their SWIG numeric values. NO_ERROR becomes SUCCESS, and the four
        // listed error codes all become the same ERROR status.
        if (errorCode.swigValue() == MAL_SOUND_ErrorCode.MAL_SOUND_NO_ERROR
                .swigValue()) {
            return A4TVStatus.SUCCESS;
        }

        if (errorCode.swigValue() == MAL_SOUND_ErrorCode.MAL_SOUND_ERROR_NOT_INITIALIZED
                .swigValue()) {
            return A4TVStatus.ERROR;
        }

        if (errorCode.swigValue() == MAL_SOUND_ErrorCode.MAL_SOUND_ERROR_ALREADY_INITIALIZED
                .swigValue()) {
            return A4TVStatus.ERROR;
        }

        if (errorCode.swigValue() == MAL_SOUND_ErrorCode.MAL_SOUND_ERROR_BAD_ARGUMENT
                .swigValue()) {
            return A4TVStatus.ERROR;
        }

        if (errorCode.swigValue() == MAL_SOUND_ErrorCode.MAL_SOUND_ERROR_UNDEFINED
                .swigValue()) {
            return A4TVStatus.ERROR;
        }
        // Any native code not matched above, such as a new error kind, is reported as
        // NOT_IMPLEMENTED rather than ERROR.
        return A4TVStatus.NOT_IMPLEMENTED;
    }
}
