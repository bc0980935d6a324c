/*
 * Exposes teletext control through the ITeletextControl.Stub base by forwarding each call to the
 * native mal layer and translating its results. Track calls pass the caller's player handle
 * together with the teletext component type, which is fixed once in the constructor as compType.
 * The language and background-alpha calls take no player handle. Native unsigned-short
 * out-parameters are allocated, zeroed, filled by the native call, read and then freed within one
 * method. Two private mappers, one per native error enum, turn error codes into A4TVStatus values,
 * while int-returning methods hand back the raw error code value on failure.
 */
package com.selririx.dtv.teletext;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.framework.Logger;
import com.selririx.dtv.streamcomponent.StreamComponentType;
import com.selririx.dtv.types.TeletextType;
import com.selririx.dtv.types.UserControl;
import com.selririx.jni.MAL_KEY_CODE;
import com.selririx.jni.MAL_SC_CompDesc;
import com.selririx.jni.MAL_SC_CompType;
import com.selririx.jni.MAL_SC_ErrorCode;
import com.selririx.jni.MAL_SC_UserControl;
import com.selririx.jni.MAL_US_ErrorCode;
import com.selririx.jni.SWIGTYPE_p_unsigned_short;
import com.selririx.jni.mal;

/**
 * Teletext control interface full implementation
 *
 */
public class TeletextControl extends ITeletextControl.Stub {

    /* log tag */
    protected static final Logger mLog = Logger.create(TeletextControl.class
            .getSimpleName());
    /* Component type teletext */
    private final int componentType = StreamComponentType.TELETEXT.getValue();
    /* Component type data */
    MAL_SC_CompType compType;

    /**
     * Constructor. All fields in class initialized.
     */
    public TeletextControl() {
        super();
        // Field initializers run after super() and before this line, so componentType already
        // holds the teletext value when it is converted to the native enum that every track call
        // reuses.
        compType = MAL_SC_CompType.swigToEnum(componentType);
    }

    @Override
    public A4TVStatus sendInputControl(int playerIndex, UserControl event,
            int sourceKey) {
        // bad argument checking
        if (event == null) {
            // A null event is rejected here because the native dispatch below needs
            // event.getValue(); nothing reaches the native layer in that case.
            return A4TVStatus.BAD_ARG;
        }
        mLog.d("sendInputControl(" + playerIndex + ", " + sourceKey + ")");
        MAL_SC_ErrorCode mal_errorCode = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
        // The key event and source key are converted to their native enums by numeric value, and
        // the resulting native code is mapped to a status, for example MAL_SC_ERROR_BAD_ARGUMENT
        // becomes BAD_ARG.
        mal_errorCode = mal.MAL_SC_DispatchTeletextKey(playerIndex,
                MAL_SC_UserControl.swigToEnum(event.getValue()),
                MAL_KEY_CODE.swigToEnum(sourceKey));
        return malScToA4TVStatus(mal_errorCode);
    }

    @Override
    public int getTeletextTrackCount(int playerHandle) {
        mLog.d("getTeletextTrackCount()");
        MAL_SC_ErrorCode mal_errorCode = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
        /* Create malResult */
        SWIGTYPE_p_unsigned_short malResult = mal.new_ushortp();
        // The out-parameter is zeroed so it holds a defined value before the native call writes
        // the count into it.
        mal.ushortp_assign(malResult, 0);
        /* Get components count */
        mal_errorCode = mal.MAL_SC_GetCompCount(playerHandle, compType,
                malResult);
        if (mal_errorCode != MAL_SC_ErrorCode.MAL_SC_NO_ERROR) {
            // The native buffer is freed on the error path as well as after a successful read, so
            // each path releases it exactly once.
            mal.delete_ushortp(malResult);
            /* Return code */
            return mal_errorCode.swigValue();
        }
        /* Return ushort values */
        int result = mal.ushortp_value(malResult);
        mal.delete_ushortp(malResult);
        // On success this is the count of teletext components; on failure the line above returns
        // the native error code's value in the same int slot.
        return result;
    }

    @Override
    public TeletextTrack getTeletextTrack(int playerHandle, int track) {
        mLog.d("getTeletextTrack()");
        MAL_SC_ErrorCode mal_errorCode = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
        /* Create malResult */
        MAL_SC_CompDesc malResult = new MAL_SC_CompDesc();
        mal_errorCode = mal.MAL_SC_GetCompDesc(playerHandle, compType,
                track, malResult);
        if (mal_errorCode != MAL_SC_ErrorCode.MAL_SC_NO_ERROR) {
            // A failed descriptor lookup yields null rather than a status, so callers must check
            // the result before using it.
            return null;
        }
        // The descriptor's language string is passed as both the name and the language argument.
        // The TeletextTrack constructor then replaces null strings with "", a negative index with
        // 0, and any page number below 100 with 100, so a page of 88 becomes 100.
        TeletextTrack teletextTrack = new TeletextTrack(
                malResult.getIndex(), malResult.getLanguage(),
                malResult.getLanguage(),
                TeletextType.getFromValue(malResult.getTtxType()),
                malResult.getPageNumber());
        return teletextTrack;
    }

    @Override
    public int getCurrentTeletextTrackIndex(int playerHandle) {
        mLog.d("getCurrentTeletextTrackIndex()");
        MAL_SC_ErrorCode mal_errorCode = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
        /* Create malResult */
        SWIGTYPE_p_unsigned_short malResult = mal.new_ushortp();
        mal.ushortp_assign(malResult, 0);
        /* Get active component */
        mal_errorCode = mal.MAL_SC_GetActiveComp(playerHandle, compType,
                malResult);
        // As with the count, a failure returns the native error code's value in place of an index,
        // after freeing the buffer.
        if (mal_errorCode != MAL_SC_ErrorCode.MAL_SC_NO_ERROR) {
            mal.delete_ushortp(malResult);
            /* Return code */
            return mal_errorCode.swigValue();
        }
        /* Return ushort values */
        int result = mal.ushortp_value(malResult);
        mal.delete_ushortp(malResult);
        return result;
    }

    @Override
    public A4TVStatus setCurrentTeletextTrack(int playerHandle, int track) {
        mLog.d("setCurrentTeletextTrack("+track+")");
        MAL_SC_ErrorCode mal_errorCode = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
        /* Activate teletext */
        mal_errorCode = mal.MAL_SC_ActivateComp(playerHandle, compType, track);
        return malScToA4TVStatus(mal_errorCode);
    }

    @Override
    public A4TVStatus deselectCurrentTeletextTrack(int playerHandle) {
        mLog.d("deselectCurrentTeletextTrack()");
        MAL_SC_ErrorCode mal_errorCode = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
        /* Create malResult */
        SWIGTYPE_p_unsigned_short malResult = mal.new_ushortp();
        mal.ushortp_assign(malResult, 0);
        /* Get active component */
        mal_errorCode = mal.MAL_SC_GetActiveComp(playerHandle, compType,
                malResult);
        // If the active component cannot be read, its mapped status is returned at once and no
        // deactivation is attempted.
        if (mal_errorCode != MAL_SC_ErrorCode.MAL_SC_NO_ERROR) {
            mal.delete_ushortp(malResult);
            return malScToA4TVStatus(mal_errorCode);
        }
        /* Deactivate teletext */
        mal_errorCode = mal.MAL_SC_DeactivateComp(playerHandle, compType,
                mal.ushortp_value(malResult));
        mal.delete_ushortp(malResult);
        return malScToA4TVStatus(mal_errorCode);
    }

    @Override
    public int getFirstTeletextLanguage() {
        mLog.d("getFirstTeletextLanguage()");
        MAL_US_ErrorCode mal_error_code = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        /* Create malResult */
        SWIGTYPE_p_unsigned_short malResult = mal.new_ushortp();
        mal.ushortp_assign(malResult, 0);
        /* Get teletext language code */
        mal_error_code = mal.MAL_US_GetFirstTeletextLanguage(malResult);
        if (mal_error_code != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
            // On failure the native error code's value is returned in place of a language code.
            mal.delete_ushortp(malResult);
            /* Return code */
            return mal_error_code.swigValue();
        }
        /* Return ushort values */
        int result = mal.ushortp_value(malResult);
        mal.delete_ushortp(malResult);
        return result;
    }

    @Override
    public int getSecondTeletextLanguage() {
        mLog.d("getSecondTeletextLanguage()");
        MAL_US_ErrorCode mal_error_code = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        /* Create malResult */
        SWIGTYPE_p_unsigned_short malResult = mal.new_ushortp();
        mal.ushortp_assign(malResult, 0);
        /* Get teletext language code */
        mal_error_code = mal.MAL_US_GetSecondTeletextLanguage(malResult);
        if (mal_error_code != MAL_US_ErrorCode.MAL_US_NO_ERROR) {
            mal.delete_ushortp(malResult);
            /* Return code */
            return mal_error_code.swigValue();
        }
        /* Return ushort values */
        int result = mal.ushortp_value(malResult);
        mal.delete_ushortp(malResult);
        return result;
    }

    @Override
    public A4TVStatus setFirstTeletextLanguage(int languageCode) {
        mLog.d("setFirstTeletextLanguage (" + languageCode + ")");
        MAL_US_ErrorCode mal_error_code = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        // The language code is handed over unchanged, and the native result is mapped through the
        // user-setting error mapper rather than the component one.
        mal_error_code =mal.MAL_US_SetFirstTeletextLanguage(languageCode);
        return malUsToA4TVStatus(mal_error_code);
    }

    @Override
    public A4TVStatus setSecondTeletextLanguage(int languageCode) {
        mLog.d("setSecondTeletextLanguage (" + languageCode + ")");
        MAL_US_ErrorCode mal_error_code = MAL_US_ErrorCode.MAL_US_NO_ERROR;
        mal_error_code =mal.MAL_US_SetSecondTeletextLanguage(languageCode);
        return malUsToA4TVStatus(mal_error_code);
    }

    @Override
    public A4TVStatus setTeletextBgAlpha(int value) {
        mLog.d("setTeletextBgAlpha ("+value+")");
        MAL_SC_ErrorCode mal_error_code = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
        // The alpha value is passed through without range checking and is not tied to any player.
        mal_error_code =mal.MAL_SC_SetTeletextBgAlpha(value);
        return malScToA4TVStatus(mal_error_code);
    }

    /**
     * Converts mal_error_code to a4tv_status.
     *
     * @param mal_error_code
     *            - its is mal error code
     * @return its mal_error_code to a4tv_status
     */
    private A4TVStatus malUsToA4TVStatus(MAL_US_ErrorCode mal_error_code) {
        // Codes are compared by their numeric swigValue. NOT_INITIALIZED, ALREADY_INITIALIZED and
        // UNDEFINED all collapse to ERROR, so those cases cannot be told apart by the caller.
        if (mal_error_code.swigValue() == MAL_US_ErrorCode.MAL_US_NO_ERROR
                .swigValue()) {
            return A4TVStatus.SUCCESS;
        } else if (mal_error_code.swigValue() == MAL_US_ErrorCode.MAL_US_ERROR_NOT_INITIALIZED
                .swigValue()) {
            return A4TVStatus.ERROR;
        } else if (mal_error_code.swigValue() == MAL_US_ErrorCode.MAL_US_ERROR_ALREADY_INITIALIZED
                .swigValue()) {
            return A4TVStatus.ERROR;
        } else if (mal_error_code.swigValue() == MAL_US_ErrorCode.MAL_US_ERROR_BAD_ARGUMENT
                .swigValue()) {
            return A4TVStatus.BAD_ARG;
        } else if (mal_error_code.swigValue() == MAL_US_ErrorCode.MAL_US_ERROR_UNDEFINED
                .swigValue()) {
            return A4TVStatus.ERROR;
        } else {
            // Any code not listed above, including values added to the enum later, falls through
            // to NOT_IMPLEMENTED.
            return A4TVStatus.NOT_IMPLEMENTED;
        }
    }

    /**
     * Converts mal_error_code to a4tv_status.
     *
     * @param mal_error_code
     *            - its is mal error code
     * @return its mal_error_code to a4tv_status
     */
    private A4TVStatus malScToA4TVStatus(MAL_SC_ErrorCode mal_error_code) {
        // This follows the same mapping as the user-setting mapper, with one extra case for the
        // component error enum.
        if (mal_error_code.swigValue() == MAL_SC_ErrorCode.MAL_SC_NO_ERROR
                .swigValue()) {
            return A4TVStatus.SUCCESS;
        } else if (mal_error_code.swigValue() == MAL_SC_ErrorCode.MAL_SC_ERROR_NOT_INITIALIZED
                .swigValue()) {
            return A4TVStatus.ERROR;
        } else if (mal_error_code.swigValue() == MAL_SC_ErrorCode.MAL_SC_ERROR_ALREADY_INITIALIZED
                .swigValue()) {
            return A4TVStatus.ERROR;
        } else if (mal_error_code.swigValue() == MAL_SC_ErrorCode.MAL_SC_ERROR_BAD_ARGUMENT
                .swigValue()) {
            return A4TVStatus.BAD_ARG;
        } else if (mal_error_code.swigValue() == MAL_SC_ErrorCode.MAL_SC_ERROR_UNDEFINED
                .swigValue()) {
            return A4TVStatus.ERROR;
        } else if (mal_error_code.swigValue() == MAL_SC_ErrorCode.MAL_SC_ERROR_NO_ACTIVE_COMPONENT
                .swigValue()) {
            // MAL_SC_ERROR_NO_ACTIVE_COMPONENT, which a deselect with nothing active may produce,
            // is reported as a plain ERROR.
            return A4TVStatus.ERROR;
        } else {
            // Unlisted component error codes become NOT_IMPLEMENTED rather than ERROR.
            return A4TVStatus.NOT_IMPLEMENTED;
        }
    }

}
