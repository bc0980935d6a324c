/*
 * Exposes TV input/output device control as a service end-point by forwarding each call to a
 * native MAL_IO function in the SWIG-generated mal class. Scalar getters allocate a native
 * out-cell, zero it, make the call, read the cell and free it, then return either the value or the
 * error's swig number. Flag getters return true only when the call succeeded and the value is 1.
 * Enum getters read through pointer-wrapper objects and map the number with the Java enum's
 * getFromValue. Setters reject null with BAD_ARG and translate the native status through
 * malIoToA4TVStatus; the callback caller is the only instance state.
 */
package com.selririx.dtv.io;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.framework.Logger;
import com.selririx.dtv.types.AnalogEncodingMode;
import com.selririx.dtv.types.AspectRatio;
import com.selririx.dtv.types.AudioDigitalType;
import com.selririx.dtv.types.VideoResolution;
import com.selririx.jni.JniUtils;
import com.selririx.jni.MAL_AUDIO_DigitalType;
import com.selririx.jni.MAL_IO_AnalogVideoType;
import com.selririx.jni.MAL_IO_AnalogVideoTypePointerWrapper;
import com.selririx.jni.MAL_IO_AspectRatioPointerWrapper;
import com.selririx.jni.MAL_IO_AudioOutputMode;
import com.selririx.jni.MAL_IO_AudioOutputModePointerWrapper;
import com.selririx.jni.MAL_IO_ErrorCode;
import com.selririx.jni.MAL_IO_ScanType;
import com.selririx.jni.MAL_IO_SpdifModePointerWrapper;
import com.selririx.jni.MAL_IO_VideoFormat;
import com.selririx.jni.MAL_IO_VideoScanningPointerWrapper;
import com.selririx.jni.SWIGTYPE_p_int;
import com.selririx.jni.SWIGTYPE_p_unsigned_int;
import com.selririx.jni.SWIGTYPE_p_unsigned_short;
import com.selririx.jni.mal;

/**
 * InputOutputControl service end-point
 */
public class InputOutputControl extends IInputOutputControl.Stub {
    /**
     * All seven flag constants equal 1, and each boolean query treats a native out-value of
     * exactly 1 as true, so a value such as 2 or -1 reads as false.
     */
    public static final int kInputOutputControl_IS_INPUT         = 1;
    public static final int kInputOutputControl_IS_OUTPUT        = 1;
    public static final int kInputOutputControl_IS_CEC           = 1;
    public static final int kInputOutputControl_IS_ARC           = 1;
    public static final int kInputOutputControl_IS_CONNECTED     = 1;
    public static final int kInputOutputControl_IS_ACTIVE        = 1;
    public static final int kInputOutputControl_SPEAKER_STATUS   = 1;

    /**
     * A single static logger shared by every instance, tagged with the simple class name.
     */
    protected static final Logger mLog = Logger.create(InputOutputControl.class.getSimpleName());

    /**
     * Holds registered callbacks for the life of this end-point, so a cookie returned by
     * registerCallback only means something to unregisterCallback on this same instance.
     */
    private InputOutputCallbackCaller mCallbackCaller = new InputOutputCallbackCaller();

    /**
     * On success this returns the delay read from native code; on failure it returns the error
     * code's swig value in the same int, so the caller sees that number in place of a delay.
     */
    @Override
    public int deviceGetAudioDelay(int id) {
        mLog.d("deviceGetAudioDelay(" + id + ")");
        MAL_IO_ErrorCode errorCode = MAL_IO_ErrorCode.MAL_IO_NO_ERROR;

        // The native unsigned int cell is zeroed before the call so that if the call leaves it
        // untouched, the read below yields 0 rather than whatever the allocation held.
        SWIGTYPE_p_unsigned_int pDelay = mal.new_uintp();
        mal.uintp_assign(pDelay, 0);

        errorCode = mal.MAL_IO_GetAudioDelay(id, pDelay);
        // SWIG maps a C unsigned int to a Java long. The value is read and the cell freed before
        // the error check, so the native allocation is released on both the success and the error
        // path.
        long delay = mal.uintp_value(pDelay);
        mal.delete_uintp(pDelay);

        if (errorCode != MAL_IO_ErrorCode.MAL_IO_NO_ERROR) {
            return errorCode.swigValue();
        }

        // Narrowing the long to the int return type is delegated to JniUtils.safeLongToInt.
        return JniUtils.safeLongToInt(delay);
    }

    /**
     * The delay is passed straight through with no range check here, and the native status is
     * converted by malIoToA4TVStatus.
     */
    @Override
    public A4TVStatus deviceSetAudioDelay(int id, int audioDelay) {
        mLog.d("deviceSetAudioDelay(" + id + ", " + audioDelay + ")");
        MAL_IO_ErrorCode errorCode = MAL_IO_ErrorCode.MAL_IO_NO_ERROR;

        errorCode = mal.MAL_IO_SetAudioDelay(id, audioDelay);

        return malIoToA4TVStatus(errorCode);
    }

    @Override
    public AudioDigitalType deviceGetAudioDigitalType(int id) {
        mLog.d("deviceGetAudioDigitalType(" + id + ")");
        return null;
    }

    /**
     * A null type returns BAD_ARG before any logging or native call.
     */
    @Override
    public A4TVStatus deviceSetAudioDigitalType(int id, AudioDigitalType digitalType) {
        if (digitalType == null) {
            return A4TVStatus.BAD_ARG;
        }

        mLog.d("setVolumeMode(" + id + ", " + digitalType + ")");
        MAL_IO_ErrorCode errorCode = MAL_IO_ErrorCode.MAL_IO_NO_ERROR;

        // The Java enum's getValue() number is turned into the native digital type by swigToEnum,
        // so both enums must use the same numbering.
        errorCode = mal.MAL_IO_SetAudioType(id, MAL_AUDIO_DigitalType.swigToEnum(digitalType.getValue()));

        return malIoToA4TVStatus(errorCode);
    }

    /**
     * Returns null on any native error; otherwise it builds a VideoResolution from the native
     * format that the call filled in.
     */
    @Override
    public VideoResolution deviceGetResolution(int id) {
        mLog.d("deviceGetResolution(" + id + ")");

        MAL_IO_ErrorCode errorCode = MAL_IO_ErrorCode.MAL_IO_NO_ERROR;

        // A fresh native struct serves as the out-parameter that MAL_IO_GetResolution fills.
        MAL_IO_VideoFormat videoFormat = new MAL_IO_VideoFormat();
        errorCode = mal.MAL_IO_GetResolution(id, videoFormat);

        if (errorCode != MAL_IO_ErrorCode.MAL_IO_NO_ERROR) {
            return null;
        }

        // Width, height and refresh rate are cast to int, and the scan type is passed as its swig
        // number, which deviceSetResolution maps back with swigToEnum; a 1920 by 1080 format at 50
        // becomes VideoResolution(1920, 1080, 50, scanNumber).
        VideoResolution res = new VideoResolution((int) videoFormat.getWidth(), (int) videoFormat.getHeight(),
                (int) videoFormat.getRefreshRate(), videoFormat.getVideoScanType().swigValue());

        return res;
    }

    /**
     * The reverse of deviceGetResolution: each field is copied into a new native format, with the
     * frame rate going into the refresh-rate field, and the status is mapped through
     * malIoToA4TVStatus.
     */
    @Override
    public A4TVStatus deviceSetResolution(int id, VideoResolution resolution) {
        if (resolution == null) {
            return A4TVStatus.BAD_ARG;
        }

        mLog.d("deviceSetResolution (" + id + "," + resolution.getVideoHeight() + "," + resolution.getVideoWidth() +")");

        MAL_IO_ErrorCode errorCode = MAL_IO_ErrorCode.MAL_IO_NO_ERROR;

        MAL_IO_VideoFormat videoFormat = new MAL_IO_VideoFormat();

        videoFormat.setWidth(resolution.getVideoWidth());
        videoFormat.setHeight(resolution.getVideoHeight());
        videoFormat.setRefreshRate(resolution.getFrameRate());
        // The int scan type has to be one of MAL_IO_ScanType's swig values for swigToEnum to find
        // a matching constant.
        videoFormat.setVideoScanType(MAL_IO_ScanType.swigToEnum(resolution.getVideoScanType()));

        errorCode = mal.MAL_IO_SetResolution(id, videoFormat);

        return malIoToA4TVStatus(errorCode);
    }

    /**
     * Uses the same zero, call, read and free sequence as deviceGetAudioDelay, but with an
     * unsigned short cell, which SWIG maps to int, so no narrowing is needed; on error the swig
     * error value is returned instead.
     */
    @Override
    public int deviceGetFrameRate(int id) {
        mLog.d("deviceGetFrameRate(" + id + ")");
        MAL_IO_ErrorCode errorCode = MAL_IO_ErrorCode.MAL_IO_NO_ERROR;

        SWIGTYPE_p_unsigned_short frameRate = mal.new_ushortp();

        mal.ushortp_assign(frameRate, 0);

        errorCode = mal.MAL_IO_GetFrameRate(id, frameRate);
        int frameRateValue = mal.ushortp_value(frameRate);
        mal.delete_ushortp(frameRate);

        if (errorCode != MAL_IO_ErrorCode.MAL_IO_NO_ERROR) {
            return errorCode.swigValue();
        }

        return frameRateValue;
    }

    /**
     * The result depends only on the number the native call leaves in the wrapper, mapped through
     * VideoScanning.getFromValue.
     */
    @Override
    public VideoScanning deviceGetVideoScanning(int id) {
        mLog.d("deviceGetVideoScanning(" + id + ")");
        MAL_IO_VideoScanningPointerWrapper pValue = new MAL_IO_VideoScanningPointerWrapper();
        mal.MAL_IO_GetVideoScanningWrapper(id, pValue);
        return VideoScanning.getFromValue(pValue.getValue());
    }

    /**
     * Follows the same sequence as deviceGetAudioDelay: zero the cell, call, read, free, then
     * return either the rate narrowed by JniUtils or the error's swig value.
     */
    @Override
    public int deviceGetAudioSampleRate(int id) {
        mLog.d("deviceGetAudioSampleRate(" + id + ")");
        MAL_IO_ErrorCode errorCode = MAL_IO_ErrorCode.MAL_IO_NO_ERROR;
        SWIGTYPE_p_unsigned_int pSampleRate = mal.new_uintp();
        mal.uintp_assign(pSampleRate, 0);
        errorCode = mal.MAL_IO_GetAudioSampleRate(id, pSampleRate);
        long sampleRate = mal.uintp_value(pSampleRate);
        mal.delete_uintp(pSampleRate);

        if (errorCode != MAL_IO_ErrorCode.MAL_IO_NO_ERROR) {
            return errorCode.swigValue();
        }

        return JniUtils.safeLongToInt(sampleRate);
    }

    /**
     * Reads the channel count through an unsigned short cell; if the call fails, the error's swig
     * value is returned in place of a count.
     */
    @Override
    public int deviceGetAudioChannels(int id) {
        mLog.d("deviceGetAudioChannelsList(" + id + ")");

        MAL_IO_ErrorCode errorCode = MAL_IO_ErrorCode.MAL_IO_NO_ERROR;

        SWIGTYPE_p_unsigned_short pChannels = mal.new_ushortp();

        mal.ushortp_assign(pChannels, 0);

        errorCode = mal.MAL_IO_GetAudioChannels(id, pChannels);
        int channels = mal.ushortp_value(pChannels);
        mal.delete_ushortp(pChannels);

        if (errorCode != MAL_IO_ErrorCode.MAL_IO_NO_ERROR) {
            return errorCode.swigValue();
        }

        return channels;

    }

    /**
     * The number the native call leaves in the wrapper is mapped by AnalogVideoType.getFromValue.
     */
    @Override
    public AnalogVideoType deviceGetAnalogVideoType(int id) {
        mLog.d("deviceGetAudioOutputMode(" + id + ")");
        MAL_IO_AnalogVideoTypePointerWrapper inputId = new MAL_IO_AnalogVideoTypePointerWrapper();
        mal.MAL_IO_GetAnalogVideoTypeWrapper(id, inputId);
        return AnalogVideoType.getFromValue(inputId.getValue());
    }

    /**
     * A null type returns BAD_ARG; otherwise its getValue() number is converted by swigToEnum, so
     * both enums must use the same numbering.
     */
    @Override
    public A4TVStatus deviceSetAnalogVideoType(int id, AnalogVideoType analogVideoType) {
        if (analogVideoType == null) {
            return A4TVStatus.BAD_ARG;
        }

        mLog.d("setAudioChannelMode(" + id + ", " + analogVideoType + ")");
        MAL_IO_ErrorCode errorCode = MAL_IO_ErrorCode.MAL_IO_NO_ERROR;
        errorCode = mal.MAL_IO_SetAnalogVideoType(id, MAL_IO_AnalogVideoType.swigToEnum(analogVideoType.getValue()));
        return malIoToA4TVStatus(errorCode);
    }

    /**
     * Uses the same wrapper pattern, mapping the native number with AudioOutputMode.getFromValue.
     */
    @Override
    public AudioOutputMode deviceGetAudioOutputMode(int id) {
        mLog.d("deviceGetAudioOutputMode(" + id + ")");

        MAL_IO_AudioOutputModePointerWrapper inputId = new MAL_IO_AudioOutputModePointerWrapper();
        mal.MAL_IO_GetAudioOutputModeWrapper(id, inputId);
        return AudioOutputMode.getFromValue(inputId.getValue());
    }

    /**
     * A null mode returns BAD_ARG; otherwise the mode is converted by number with swigToEnum and
     * the native status is mapped.
     */
    @Override
    public A4TVStatus deviceSetAudioOutputMode(int id, AudioOutputMode audioOutputMode) {
        if (audioOutputMode == null) {
            return A4TVStatus.BAD_ARG;
        }

        mLog.d("setAudioChannelMode(" + id + ", " + audioOutputMode + ")");
        MAL_IO_ErrorCode errorCode = MAL_IO_ErrorCode.MAL_IO_NO_ERROR;
        errorCode = mal.MAL_IO_SetAudioOutputMode(id, MAL_IO_AudioOutputMode.swigToEnum(audioOutputMode.getValue()));
        return malIoToA4TVStatus(errorCode);
    }

    /**
     * deviceStart and deviceStop each pass the id to one native call and map its status; nothing
     * on the Java side records whether a device was started.
     */
    @Override
    public A4TVStatus deviceStart(int id) {
        mLog.d("deviceStart(" + id + ")");
        MAL_IO_ErrorCode errorCode = MAL_IO_ErrorCode.MAL_IO_NO_ERROR;
        errorCode = mal.MAL_IO_DeviceStart(id);
        return malIoToA4TVStatus(errorCode);
    }

    @Override
    public A4TVStatus deviceStop(int id) {
        mLog.d("deviceStop(" + id + ")");
        MAL_IO_ErrorCode errorCode = MAL_IO_ErrorCode.MAL_IO_NO_ERROR;
        errorCode = mal.MAL_IO_DeviceStop(id);
        return malIoToA4TVStatus(errorCode);
    }

    /**
     * Returns false both on a native error and when the out-value is not 1. For example, an error
     * gives false, 0 gives false and 1 gives true, so a failed query looks the same as an inactive
     * device.
     */
    @Override
    public boolean isDeviceActive(int id) {
        mLog.d("isDeviceActive(" + id + ")");
        MAL_IO_ErrorCode errorCode = MAL_IO_ErrorCode.MAL_IO_NO_ERROR;
        SWIGTYPE_p_int active = mal.new_intp();
        // Zeroing the cell first means a call that writes nothing reads as not active.
        mal.intp_assign(active, 0);
        errorCode = mal.MAL_IO_IsActive(id, active);
        int activeValue = mal.intp_value(active);
        mal.delete_intp(active);

        if (errorCode != MAL_IO_ErrorCode.MAL_IO_NO_ERROR) {
            return false;
        }

        if (activeValue == kInputOutputControl_IS_ACTIVE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Connection check with the same rule: true only when the call succeeds and the out-value
     * equals 1.
     */
    @Override
    public boolean isDeviceConnected(int id) {
        mLog.d("isDeviceConnected(" + id + ")");
        MAL_IO_ErrorCode errorCode = MAL_IO_ErrorCode.MAL_IO_NO_ERROR;
        SWIGTYPE_p_int connected = mal.new_intp();
        mal.intp_assign(connected, 0);
        errorCode = mal.MAL_IO_IsConnected(id, connected);
        int connectedValue = mal.intp_value(connected);
        mal.delete_intp(connected);

        if (errorCode != MAL_IO_ErrorCode.MAL_IO_NO_ERROR) {
            return false;
        }

        if (connectedValue == kInputOutputControl_IS_CONNECTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Input check with the same rule: true only when the call succeeds and the out-value equals 1.
     */
    @Override
    public boolean isDeviceInput(int id) {
        mLog.d("isDeviceInput(" + id + ")");
        MAL_IO_ErrorCode errorCode = MAL_IO_ErrorCode.MAL_IO_NO_ERROR;
        SWIGTYPE_p_int input = mal.new_intp();
        mal.intp_assign(input, 0);
        errorCode = mal.MAL_IO_IsInput(id, input);
        int inputValue = mal.intp_value(input);
        mal.delete_intp(input);

        if (errorCode != MAL_IO_ErrorCode.MAL_IO_NO_ERROR) {
            return false;
        }

        if (inputValue == kInputOutputControl_IS_INPUT) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Output check with the same rule: true only when the call succeeds and the out-value equals
     * 1.
     */
    @Override
    public boolean isDeviceOutput(int id) {
        mLog.d("isDeviceOutput(" + id + ")");
        MAL_IO_ErrorCode errorCode = MAL_IO_ErrorCode.MAL_IO_NO_ERROR;
        SWIGTYPE_p_int output = mal.new_intp();
        mal.intp_assign(output, 0);
        errorCode = mal.MAL_IO_IsOutput(id, output);
        int outputValue = mal.intp_value(output);
        mal.delete_intp(output);

        if (errorCode != MAL_IO_ErrorCode.MAL_IO_NO_ERROR) {
            return false;
        }

        if (outputValue == kInputOutputControl_IS_OUTPUT) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reports ARC capability from MAL_IO_IsArcCapable: true only when the call succeeds and
     * returns 1.
     */
    @Override
    public boolean hdmiGetArc(int id) {
        mLog.d("ioHdmiGetArc(" + id + ")");
        MAL_IO_ErrorCode errorCode = MAL_IO_ErrorCode.MAL_IO_NO_ERROR;
        SWIGTYPE_p_int arc = mal.new_intp();
        mal.intp_assign(arc, 0);
        errorCode = mal.MAL_IO_IsArcCapable(id, arc);
        int arcValue = mal.intp_value(arc);
        mal.delete_intp(arc);

        if (errorCode != MAL_IO_ErrorCode.MAL_IO_NO_ERROR) {
            return false;
        }

        if (arcValue == kInputOutputControl_IS_ARC) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reports CEC capability from MAL_IO_IsCecCapable: true only when the call succeeds and
     * returns 1.
     */
    @Override
    public boolean hdmiGetHdmiCec(int id) {
        mLog.d("ioHdmiGetHdmiCec(" + id + ")");
        MAL_IO_ErrorCode errorCode = MAL_IO_ErrorCode.MAL_IO_NO_ERROR;
        SWIGTYPE_p_int cec = mal.new_intp();
        mal.intp_assign(cec, 0);
        errorCode = mal.MAL_IO_IsCecCapable(id, cec);
        int cecValue = mal.intp_value(cec);
        mal.delete_intp(cec);

        if (errorCode != MAL_IO_ErrorCode.MAL_IO_NO_ERROR) {
            return false;
        }

        if (cecValue == kInputOutputControl_IS_CEC) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The boolean becomes 1 or 0 for the native int flag, and the status is mapped through
     * malIoToA4TVStatus.
     */
    @Override
    public A4TVStatus hdmiSetArc(int id, boolean enable) {
        mLog.d("hdmiSetArc (" + id + "," + enable + ")");
        MAL_IO_ErrorCode errorCode = MAL_IO_ErrorCode.MAL_IO_NO_ERROR;
        errorCode = mal.MAL_IO_SetArcSpeakerStatus(id, (enable ? 1 : 0));
        return malIoToA4TVStatus(errorCode);
    }

    /**
     * Reads the native ARC speaker status, returning true only when the call succeeds and the
     * status is 1.
     */
    @Override
    public boolean hdmiGetSpeakerOutput(int id) {
        mLog.d("ioHdmiGetSpeakerOutput(" + id + ")");
        MAL_IO_ErrorCode errorCode = MAL_IO_ErrorCode.MAL_IO_NO_ERROR;
        SWIGTYPE_p_int value = mal.new_intp();
        mal.intp_assign(value, 0);
        errorCode = mal.MAL_IO_GetArcSpeakerStatus(id, value);
        int speakerValue = mal.intp_value(value);
        mal.delete_intp(value);

        if (errorCode != MAL_IO_ErrorCode.MAL_IO_NO_ERROR) {
            return false;
        }

        if (speakerValue == kInputOutputControl_SPEAKER_STATUS) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Takes no device id; the single native call's status is mapped through malIoToA4TVStatus.
     */
    @Override
    public A4TVStatus hdmiScanDevices() {
        mLog.d("hdmiScanDevices()");
        MAL_IO_ErrorCode errorCode = MAL_IO_ErrorCode.MAL_IO_NO_ERROR;
        errorCode = mal.MAL_IO_HdmiScanDevices();
        return malIoToA4TVStatus(errorCode);
    }

    /**
     * The boolean becomes 1 or 0 before the native call.
     */
    @Override
    public A4TVStatus hdmiSetHdmiCec(int id, boolean enable) {
        mLog.d("hdmiSetHdmiCec (" + id + "," + enable + ")");
        MAL_IO_ErrorCode errorCode = MAL_IO_ErrorCode.MAL_IO_NO_ERROR;
        errorCode = mal.MAL_IO_HdmiSetHdmiCec(id, (enable ? 1 : 0));
        return malIoToA4TVStatus(errorCode);
    }

    /**
     * The boolean becomes 1 or 0 before the native call.
     */
    @Override
    public A4TVStatus hdmiSetSpeakerOutput(int id, boolean enable) {
        mLog.d("ioHdmiSetSpeakerOutput (" + id + "," + enable + ")");
        MAL_IO_ErrorCode errorCode = MAL_IO_ErrorCode.MAL_IO_NO_ERROR;
        errorCode = mal.MAL_IO_HdmiSetSpeakerOutput(id, (enable ? 1 : 0));
        return malIoToA4TVStatus(errorCode);
    }

    @Override
    public AspectRatioOutput outputDeviceGetAspectRatio(int id) {
        mLog.d("Not implemented");
        return null;
    }

    @Override
    public A4TVStatus outputDeviceSetAspectRatio(int id,
            AspectRatioOutput aspectRatio) {
        mLog.d("Not implemented");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    /**
     * SpdifMode.getFromValue indexes values() by the native number and falls back to DOLBY when
     * the index is out of range, so 1 gives DIGITAL while 7 or -1 gives DOLBY.
     */
    @Override
    public SpdifMode getActiveSpdifMode(int id) {
        mLog.d("getActiveSpdifMode(" + id + ")");

        MAL_IO_SpdifModePointerWrapper spdifMode = new MAL_IO_SpdifModePointerWrapper();
        mal.MAL_IO_GetActiveSpdifModeWrapper(id, spdifMode);
        return SpdifMode.getFromValue(spdifMode.getValue());
    }

    /**
     * A null mode returns BAD_ARG without logging or a native call.
     */
    @Override
    public A4TVStatus setActiveSpdifMode(int id, SpdifMode spdifMode) {
        if (spdifMode == null) {
            return A4TVStatus.BAD_ARG;
        }

        MAL_IO_ErrorCode errorCode = MAL_IO_ErrorCode.MAL_IO_NO_ERROR;
        // getValue() is narrowed to short for the native call; the defined values, 0 and 1, fit
        // without loss.
        errorCode = mal.MAL_IO_SetActiveSpdifMode(id, (short) spdifMode.getValue());
        return malIoToA4TVStatus(errorCode);
    }

    /**
     * Uses the same wrapper pattern, mapping the native number with AspectRatio.getFromValue.
     */
    @Override
    public AspectRatio inputDeviceGetAspectRatio(int id) {
        mLog.d("getAudioChannelMode(" + id + ")");
        MAL_IO_AspectRatioPointerWrapper inputId = new MAL_IO_AspectRatioPointerWrapper();
        mal.MAL_IO_GetInputAspectRatioWrapper(id, inputId);
        return AspectRatio.getFromValue(inputId.getValue());
    }

    @Override
    public int connectOutputDevice(int deviceID) {
        return 0;
    }

    @Override
    public A4TVStatus setDeviceAnalogEncodingMode(int deviceID,
            AnalogEncodingMode encoding) {
        if (encoding == null) {
            return A4TVStatus.BAD_ARG;
        }
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public AnalogEncodingMode getDeviceAnalogEncodingMode(int deviceID) {
        return null;
    }

    @Override
    public LastInputDescriptor getLastInput() {
        mLog.d("getLastInput()");
        return null;
    }
    /**
     * Returns the cookie that unregisterCallback later takes to remove this callback.
     */
    @Override
    public int registerCallback(IInputOutputCallback callback) {
        return mCallbackCaller.register(callback);
    }

    /**
     * Passes the cookie to the callback caller and returns its status unchanged.
     */
    @Override
    public A4TVStatus unregisterCallback(int cookie) {
        return mCallbackCaller.unregister(cookie);
    }

    /**
     * Compares swig integer values rather than enum references. NO_ERROR maps to SUCCESS;
     * NOT_INITIALIZED, ALREADY_INITIALIZED and UNDEFINED map to ERROR; BAD_ARGUMENT maps to
     * BAD_ARG; any other code maps to NOT_IMPLEMENTED. Used by the setters, start, stop and scan
     * calls that reach native code.
     */
    private A4TVStatus malIoToA4TVStatus(MAL_IO_ErrorCode errorCode) {
        if (errorCode.swigValue() == MAL_IO_ErrorCode.MAL_IO_NO_ERROR.swigValue())
            return A4TVStatus.SUCCESS;
        else if (errorCode.swigValue() == MAL_IO_ErrorCode.MAL_IO_ERROR_NOT_INITIALIZED.swigValue())
            return A4TVStatus.ERROR;
        else if (errorCode.swigValue() == MAL_IO_ErrorCode.MAL_IO_ERROR_ALREADY_INITIALIZED.swigValue())
            return A4TVStatus.ERROR;
        else if (errorCode.swigValue() == MAL_IO_ErrorCode.MAL_IO_ERROR_BAD_ARGUMENT.swigValue())
            return A4TVStatus.BAD_ARG;
        else if (errorCode.swigValue() == MAL_IO_ErrorCode.MAL_IO_ERROR_UNDEFINED.swigValue())
            return A4TVStatus.ERROR;
        else
            return A4TVStatus.NOT_IMPLEMENTED;

    }


    @Override
    public A4TVStatus hdmiSetOSDName(String osdName) {
        mLog.w("Not imlemented");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public String hdmiGetOSDName() {
        mLog.w("Not imlemented");
        return null;
    }

    @Override
    public int hdmiGetCecInitiatorStatus() {
        mLog.w("Not imlemented");
        return 1;
    }

    @Override
    public A4TVStatus hdmiSetCecInitiatorOn(int portNumber) {
        mLog.w("Not imlemented");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public int hdmiGetCecFollowerStatus() {
        mLog.w("Not imlemented");
        return 1;
    }

    @Override
    public A4TVStatus hdmiSetCecFollowerOn(int portNumber) {
        mLog.w("Not imlemented");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus hdmiGetSinkInfo(HdmiSinkInfo hdmiSinkInfo) {
        mLog.w("Not imlemented");
        return A4TVStatus.NOT_IMPLEMENTED;
    }
}
