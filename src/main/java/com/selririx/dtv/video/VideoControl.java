/*
 * Bridges the video service interface to the native MAL video and stream-component layers through
 * the generated `mal` bindings. Each method logs its call, makes one or two native calls and turns
 * the result into an A4TVStatus, a value object, a plain int, or null. Native out-values are
 * passed through heap-allocated pointer helpers that are created, preset, passed to the native
 * call, read and then deleted. The shared compType field limits all stream-component calls to
 * video components, and callback registration is passed on to a VideoCallbackCaller.
 */
package com.selririx.dtv.video;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.framework.Logger;
import com.selririx.dtv.streamcomponent.StreamComponentType;
import com.selririx.dtv.types.AFDMode;
import com.selririx.dtv.types.VideoDigitalType;
import com.selririx.dtv.types.VideoRepresentation;
import com.selririx.jni.MAL_SC_CompDesc;
import com.selririx.jni.MAL_SC_CompType;
import com.selririx.jni.MAL_SC_ErrorCode;
import com.selririx.jni.MAL_VIDEO_AFDModePointerWrapper;
import com.selririx.jni.MAL_VIDEO_ErrorCode;
import com.selririx.jni.MAL_VIDEO_Representation;
import com.selririx.jni.SWIGTYPE_p_int;
import com.selririx.jni.SWIGTYPE_p_unsigned_short;
import com.selririx.jni.mal;

/**
 * IVideoControl.aidl implementation class. Implements basic video API.
 */
public class VideoControl extends IVideoControl.Stub {
    /**
     * Value used when get is_afd_active property.
     */
    public static final int kVideoControl_IS_AFDACTIVE = 0x01;
    /** TAG for logging */
    protected static final Logger mLog = Logger.create(VideoControl.class.getSimpleName());
    /** Component type Video */
    private final int componentType = StreamComponentType.VIDEO.getValue();
    /** MAL componenet type */
    MAL_SC_CompType compType = MAL_SC_CompType.swigToEnum(componentType);
    /**
     * Holds the registered video callbacks; the id that register returns is the one that
     * unregisterCallback later expects.
     */
    private VideoCallbackCaller mCallbackCaller = new VideoCallbackCaller();

    @Override
    public A4TVStatus videoFreeze(int mainDevice, boolean state) {
        mLog.d("videoFreeze("+ mainDevice + ","+ state + ")");
        MAL_VIDEO_ErrorCode error = MAL_VIDEO_ErrorCode.MAL_VIDEO_NO_ERROR;
        // The boolean becomes 1 for true and 0 for false, and the device id is widened to long as
        // the native signature expects.
        error = mal.MAL_VIDEO_Pause((long) mainDevice, (state == true) ? 1 : 0);
        return malVdToA4TVStatus(error);
    }

    @Override
    public A4TVStatus videoBlank(int mainDevice, boolean state) {
        mLog.d("videoBlank("+ mainDevice + ","+ state + ")");
        MAL_VIDEO_ErrorCode error = MAL_VIDEO_ErrorCode.MAL_VIDEO_NO_ERROR;
        // Same boolean-to-int conversion as videoFreeze, with a fixed 0 as the third native
        // argument.
        error = mal.MAL_VIDEO_Blank((long) mainDevice, (state == true) ? 1 : 0, 0);
        return malVdToA4TVStatus(error);
    }

    @Override
    public A4TVStatus enableAFD(int mainDevice, boolean state) {
        mLog.d("enableAFD("+ mainDevice + ","+ state + ")");
        MAL_VIDEO_ErrorCode error = MAL_VIDEO_ErrorCode.MAL_VIDEO_NO_ERROR;
        // Enables or disables AFD with the same 1/0 conversion, and the native error is mapped
        // through the video error table.
        error = mal.MAL_VIDEO_EnableAFD((long) mainDevice, (state == true) ? 1 : 0);
        return malVdToA4TVStatus(error);
    }

    @Override
    public boolean isAFDActive(int mainDevice) {
        mLog.d("isAFDActive("+ mainDevice + ")");
        boolean state = false;
        MAL_VIDEO_ErrorCode error;
        // The int slot is allocated natively and preset to 0, so it holds a defined value even if
        // the native call leaves it unwritten.
        SWIGTYPE_p_int tmp = mal.new_intp();
        mal.intp_assign(tmp, 0);
        error = mal.MAL_VIDEO_IsAFDActive((long) mainDevice, tmp);
        int value = mal.intp_value(tmp);
        // The slot is read and deleted before the error check, so it is freed on both the success
        // path and the failure path.
        mal.delete_intp(tmp);
        // Any native error reports AFD as inactive rather than raising an exception.
        if (error != MAL_VIDEO_ErrorCode.MAL_VIDEO_NO_ERROR) {
            return state;
        }
        // Only a value of exactly 1 counts as active; any other value, for example 2, yields
        // false.
        if (value == 1) {
            state = true;
        } else {
            state = false;
        }
        return state;
    }

    @Override
    public AFDMode getAFDMode(int mainDevice) {
        mLog.d("getAFDMode()");
        // The wrapper object receives the mode from the native call, and its raw value is
        // converted by AFDMode.getFromValue.
        MAL_VIDEO_AFDModePointerWrapper afd = new MAL_VIDEO_AFDModePointerWrapper();
        mal.MAL_VIDEO_GetAFDModeWrapper(mainDevice, afd);
        return AFDMode.getFromValue(afd.getValue());
    }

    @Override
    public int getVideoTrackCount(int mainDevice) {
        mLog.d("getVideoTrackCount()");
        MAL_SC_ErrorCode errorSc = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
        // The unsigned short slot is preset to 0 and freed right after its value is copied out,
        // before the error is checked.
        SWIGTYPE_p_unsigned_short numComps = mal.new_ushortp();
        mal.ushortp_assign(numComps, 0);
        // compType limits the count to video components of the given device.
        errorSc = mal.MAL_SC_GetCompCount(mainDevice, compType, numComps);
        int count = mal.ushortp_value(numComps);
        mal.delete_ushortp(numComps);
        if (errorSc != MAL_SC_ErrorCode.MAL_SC_NO_ERROR) {
            return errorSc.swigValue();
        }
        return count;
    }

    @Override
    public VideoTrack getVideoTrack(int mainDevice, int index) {
        mLog.d("getVideoTrack()");
        // The component descriptor is filled by the native call for the video component at the
        // given index.
        MAL_SC_ErrorCode errorSc = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
        MAL_SC_CompDesc compDesc = new MAL_SC_CompDesc();
        errorSc = mal.MAL_SC_GetCompDesc(mainDevice, compType, index, compDesc);
        // Any stream-component error returns null, so callers must check for null before using the
        // track.
        if (errorSc != MAL_SC_ErrorCode.MAL_SC_NO_ERROR) {
            return null;
        }
        // Width and height are cast to int, and the native video type is mapped through its
        // numeric value. The VideoTrack constructor turns a null name or language into an empty
        // string and a negative index into 0.
        return new VideoTrack(compDesc.getIndex(), compDesc.getTrackName(), compDesc.getLanguage(),
                VideoDigitalType.getFromValue(compDesc.getVideoType().swigValue()),
                (int) (compDesc.getWidth()), (int) (compDesc.getHeight()));
    }

    @Override
    public int getCurrentVideoTrackIndex(int mainDevice) {
        mLog.d("getCurrentVideoTrackIndex()");
        MAL_SC_ErrorCode errorSc = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
        // Same pattern of allocating, presetting, reading and freeing as in getVideoTrackCount.
        SWIGTYPE_p_unsigned_short index = mal.new_ushortp();
        mal.ushortp_assign(index, 0);
        errorSc = mal.MAL_SC_GetActiveComp(mainDevice, compType, index);
        int current = mal.ushortp_value(index);
        mal.delete_ushortp(index);
        if (errorSc != MAL_SC_ErrorCode.MAL_SC_NO_ERROR) {
            // -1 marks failure; a successful result comes from an unsigned short and so lies in
            // 0..65535, which keeps the two apart.
            return -1;
        }
        return current;
    }

    @Override
    public A4TVStatus setCurrentVideoTrack(int mainDevice, int index) {
        mLog.d("setCurrentVideotTrack("+ mainDevice + ","+ index + ")");
        MAL_SC_ErrorCode errorSc = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
        // The index is passed straight to the native layer, and any stream-component error is
        // mapped through malScToA4TVStatus.
        errorSc = mal.MAL_SC_ActivateComp((long) mainDevice, compType, index);
        return malScToA4TVStatus(errorSc);
    }

    @Override
    public A4TVStatus deselectCurrentVideoTrack(int mainDevice) {
        mLog.d("deselectCurrentVideoTrack()");
        MAL_SC_ErrorCode errorSc = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
        SWIGTYPE_p_unsigned_short activeComp = mal.new_ushortp();
        mal.ushortp_assign(activeComp, 0);
        // Deactivation needs the index of the active component, so that index is looked up first.
        errorSc = mal.MAL_SC_GetActiveComp((long) mainDevice, compType, activeComp);
        int active = mal.ushortp_value(activeComp);
        mal.delete_ushortp(activeComp);
        // If the lookup fails, its error is returned and no deactivation is attempted.
        if (errorSc != MAL_SC_ErrorCode.MAL_SC_NO_ERROR) {
            return malScToA4TVStatus(errorSc);
        }
        // The component found above is deactivated, and this call's error becomes the result.
        errorSc = mal.MAL_SC_DeactivateComp((long) mainDevice, compType,
                active);
        return malScToA4TVStatus(errorSc);
    }

    @Override
    public int getCurrentVideoRepresentationIndex(int mainDevice, int componentIndex){
        mLog.d("getCurrentVideoRepresentationIndex()");
        MAL_VIDEO_ErrorCode errorVd = MAL_VIDEO_ErrorCode.MAL_VIDEO_NO_ERROR;
        SWIGTYPE_p_int idx = mal.new_intp();
        // The slot is preset to -1 before the native call, and the value read afterwards is
        // returned.
        mal.intp_assign(idx, -1);
        errorVd = mal.MAL_VIDEO_GetCurrentRepresentation(mainDevice, componentIndex, idx);
        int representation = mal.intp_value(idx);
        mal.delete_intp(idx);
        return representation;
    }

    @Override
    public A4TVStatus setCurrentVideoRepresentation(int mainDevice, int componentIndex,
                                                                            int representationIndex) {
        mLog.d("setCurrentVideoRepresentation("+ mainDevice + ","+ componentIndex + "," +
                representationIndex + ")");
        MAL_VIDEO_ErrorCode error = MAL_VIDEO_ErrorCode.MAL_VIDEO_NO_ERROR;
        // Component and representation indices are passed through unchanged, and the result uses
        // the video error mapping.
        error = mal.MAL_VIDEO_SetCurrentRepresentation(mainDevice, componentIndex,
                                                                            representationIndex);
        return  malVdToA4TVStatus(error);
    }

    @Override
    public VideoRepresentation getVideoRepresentationInfo(int mainDevice, int componentIndex,
                                                                            int representationIndex) {
        mLog.d("getVideoRepresentationInfo("+ mainDevice + ","+ componentIndex + "," +
                representationIndex + ")");
        MAL_VIDEO_ErrorCode error = MAL_VIDEO_ErrorCode.MAL_VIDEO_NO_ERROR;
        // The representation struct is filled by the native call and read only on success.
        MAL_VIDEO_Representation reg = new MAL_VIDEO_Representation();
        error = mal.MAL_VIDEO_GetRepresentationInfo(mainDevice, componentIndex,
                                                                            representationIndex, reg);
        // Any native error yields null instead of a partly filled representation.
        if(error != MAL_VIDEO_ErrorCode.MAL_VIDEO_NO_ERROR) {
            return  null;
        }
        // Bit rate, dimensions, frame rate, codec and the libav codec id are copied from the
        // native struct.
        return  new VideoRepresentation(reg.getBit_rate(), reg.getWidth(), reg.getHeight(), reg.getFrame_rate(),
                reg.getCodec(), reg.getLibav_codec_id());
    }

    @Override
    public int registerCallback(IVideoCallback callback) {
        mLog.d("registerCallback()");
        // The id returned here identifies this callback to unregisterCallback.
        return mCallbackCaller.register(callback);
    }

    @Override
    public A4TVStatus unregisterCallback(int id) {
        mLog.d("unregisterCallback()");
        // The status comes directly from VideoCallbackCaller.unregister.
        return mCallbackCaller.unregister(id);
    }

    /**
     * Converting @ref MAL_SC_ErrorCode to @ref A4TVStatus
     *
     * @param MALMessage
     *            to be converted
     *
     * @return converted to @ref A4TVStatus
     */
    private A4TVStatus malScToA4TVStatus(MAL_SC_ErrorCode MALMessage) {
        A4TVStatus A4TVStatus;

        // Codes are compared by their numeric swig values. NO_ERROR maps to SUCCESS and
        // BAD_ARGUMENT maps to BAD_ARG. NOT_INITIALIZED, ALREADY_INITIALIZED, UNDEFINED and
        // NO_ACTIVE_COMPONENT map to ERROR.
        if (MALMessage.swigValue() == MAL_SC_ErrorCode.MAL_SC_NO_ERROR.swigValue()) {
            A4TVStatus = com.selririx.dtv.A4TVStatus.SUCCESS;
        } else if (MALMessage.swigValue() == MAL_SC_ErrorCode.MAL_SC_ERROR_NOT_INITIALIZED
                .swigValue()) {
            A4TVStatus = com.selririx.dtv.A4TVStatus.ERROR;
        } else if (MALMessage.swigValue() == MAL_SC_ErrorCode.MAL_SC_ERROR_ALREADY_INITIALIZED
                .swigValue()) {
            A4TVStatus = com.selririx.dtv.A4TVStatus.ERROR;
        } else if (MALMessage.swigValue() == MAL_SC_ErrorCode.MAL_SC_ERROR_BAD_ARGUMENT
                .swigValue()) {
            A4TVStatus = com.selririx.dtv.A4TVStatus.BAD_ARG;
        } else if (MALMessage.swigValue() == MAL_SC_ErrorCode.MAL_SC_ERROR_UNDEFINED.swigValue()) {
            A4TVStatus = com.selririx.dtv.A4TVStatus.ERROR;
        } else if (MALMessage.swigValue() == MAL_SC_ErrorCode.MAL_SC_ERROR_NO_ACTIVE_COMPONENT
                .swigValue()) {
            A4TVStatus = com.selririx.dtv.A4TVStatus.ERROR;
        } else {
            // Any code not listed above falls through to NOT_IMPLEMENTED.
            A4TVStatus = com.selririx.dtv.A4TVStatus.NOT_IMPLEMENTED;
        }
        return A4TVStatus;
    }

    /**
     * Converting @ref MAL_VIDEO_ErrorCode to @ref A4TVStatus
     *
     * @param MALMessage
     *            to be converted
     *
     * @return converted to @ref A4TVStatus
     */
    private A4TVStatus malVdToA4TVStatus(MAL_VIDEO_ErrorCode MALMessage) {
        A4TVStatus A4TVStatus;

        // The video mapping gives SUCCESS for NO_ERROR and ERROR for NOT_INITIALIZED,
        // ALREADY_INITIALIZED, BAD_ARGUMENT and UNDEFINED. Here BAD_ARGUMENT becomes ERROR,
        // whereas the stream-component mapping gives BAD_ARG.
        if (MALMessage.swigValue() == MAL_VIDEO_ErrorCode.MAL_VIDEO_NO_ERROR.swigValue()) {
            A4TVStatus = com.selririx.dtv.A4TVStatus.SUCCESS;
        } else if (MALMessage.swigValue() == MAL_VIDEO_ErrorCode.MAL_VIDEO_ERROR_NOT_INITIALIZED
                .swigValue()) {
            A4TVStatus = com.selririx.dtv.A4TVStatus.ERROR;
        } else if (MALMessage.swigValue() == MAL_VIDEO_ErrorCode.MAL_VIDEO_ERROR_ALREADY_INITIALIZED
                .swigValue()) {
            A4TVStatus = com.selririx.dtv.A4TVStatus.ERROR;
        } else if (MALMessage.swigValue() == MAL_VIDEO_ErrorCode.MAL_VIDEO_ERROR_BAD_ARGUMENT
                .swigValue()) {
            A4TVStatus = com.selririx.dtv.A4TVStatus.ERROR;
        } else if (MALMessage.swigValue() == MAL_VIDEO_ErrorCode.MAL_VIDEO_ERROR_UNDEFINED.swigValue()) {
            A4TVStatus = com.selririx.dtv.A4TVStatus.ERROR;
        } else {
            // Any video code outside the listed ones maps to NOT_IMPLEMENTED.
            A4TVStatus = com.selririx.dtv.A4TVStatus.NOT_IMPLEMENTED;
        }
        return A4TVStatus;
    }
 }
