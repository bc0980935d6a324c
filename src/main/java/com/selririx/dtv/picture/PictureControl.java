/*
 * Exposes per-display picture settings by forwarding each call to the native MAL picture functions
 * through their SWIG bindings and turning the results back into Java types. Integer settings are
 * read through a temporary native int that is allocated, zeroed, filled by the native getter,
 * copied out and freed within the same call. Mode settings are read through typed pointer-wrapper
 * objects, and the number they hold is mapped onto a Java enum with getFromValue. Setters turn
 * Java enums into native ones by numeric value. Each setter that reaches native code passes the
 * returned error code through malPicToA4TVStatus. The class keeps no per-instance state; its only
 * fields are the shared logger and two integer constants.
 */
package com.selririx.dtv.picture;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.framework.Logger;
import com.selririx.dtv.types.AspectRatioMode;
import com.selririx.jni.MAL_PICTURE_AspectRatioModePointerWrapper;
import com.selririx.jni.MAL_PICTURE_ColorTemperatureMode;
import com.selririx.jni.MAL_PICTURE_DeblockingMode;
import com.selririx.jni.MAL_PICTURE_DeinterlacingMode;
import com.selririx.jni.MAL_PICTURE_ErrorCode;
import com.selririx.jni.MAL_PICTURE_FilmModeDetection;
import com.selririx.jni.MAL_PICTURE_FilmModeDetectionPointerWrapper;
import com.selririx.jni.MAL_PICTURE_FineMotionMode;
import com.selririx.jni.MAL_PICTURE_NoiseReductionMode;
import com.selririx.jni.MAL_PICTURE_NoiseReductionModePointerWrapper;
import com.selririx.jni.MAL_PICTURE_PictureColorTemperatureModePointerWrapper;
import com.selririx.jni.MAL_PICTURE_PictureDeblockingModePointerWrapper;
import com.selririx.jni.MAL_PICTURE_PictureDeinterlacingModePointerWrapper;
import com.selririx.jni.MAL_PICTURE_PictureFineMotionModePointerWrapper;
import com.selririx.jni.MAL_PICTURE_PictureMode;
import com.selririx.jni.MAL_PICTURE_PictureModePointerWrapper;
import com.selririx.jni.MAL_VIDEO_AspectRatioMode;
import com.selririx.jni.SWIGTYPE_p_int;
import com.selririx.jni.mal;

/**
 * {@link IPictureControl} implementation using MAL.
 *
 */
public class PictureControl extends IPictureControl.Stub {

    /**
     * A single logger is shared by all instances and tagged "PictureControl". Every public method
     * except setPictureMenuDefaultSettings writes a debug line through it before its native call.
     * Setters that reject a null argument return before logging.
     */
    protected static final Logger mLog = Logger.create(PictureControl.class.getSimpleName());

    /**
     * Native integer meaning enhanced black is on. getEnhancedBlack reports true only for exactly
     * this value, and setEnhancedBlack sends it for true and 0 for false.
     */
    public static final int kPictureControl_IS_ENHACED_BLACK = 1;
    /**
     * This constant is used to specify dynamic backlight is enabled when
     * functions for setting and getting info about dynamic backlight are
     * called.
     */
    public static final int kPictureControl_IS_DYNAMIC_BACKLIGHT = 1;

    /**
     * @see com.selririx.dtv.picture.IPictureControl#getPictureMode(int)
     */
    @Override
    public PictureMode getPictureMode(int pDisplayId) {
        // The native call's error code is not looked at here. The result comes only from the
        // number left in the wrapper afterwards, passed through PictureMode.getFromValue.
        mLog.d("getPictureMode(" + pDisplayId + ")");
        MAL_PICTURE_PictureModePointerWrapper pictureMode = new MAL_PICTURE_PictureModePointerWrapper();

        // The wrapper hands back the native mode as an int via getValue, so the Java enum is
        // chosen by number, not by name.
        mal.MAL_PICTURE_GetPictureModeWrapper(pDisplayId, pictureMode);

        return PictureMode.getFromValue(pictureMode.getValue());
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#setPictureMode(int,
     *      PictureMode)
     */
    @Override
    public A4TVStatus setPictureMode(int pDisplayId, PictureMode pPictureMode) {
        // A null mode is rejected before logging or any native call. BAD_ARG therefore comes only
        // from this Java-side check; a native bad-argument code maps to ERROR instead.
        if (pPictureMode == null) {

            return A4TVStatus.BAD_ARG;
        }
        mLog.d("setPictureMode(" + pDisplayId + ", " + pPictureMode + ")");
        MAL_PICTURE_ErrorCode errorCode =  MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;
        // swigToEnum finds the native enum constant whose value equals the Java enum's getValue,
        // so the two enums must keep the same number for each mode.
        errorCode =  mal.MAL_PICTURE_SetPictureMode(pDisplayId, (MAL_PICTURE_PictureMode.swigToEnum(pPictureMode.getValue())));
        return malPicToA4TVStatus(errorCode);
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#getBackLight(int)
     */
    @Override
    public int getBackLight(int pDisplayId) {
        mLog.d("getBacklight");
         MAL_PICTURE_ErrorCode errorCode = MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;
         // Allocates a native int to act as the out-parameter. It is set to 0 first so that it
         // holds a defined value even if the native getter never writes it.
         SWIGTYPE_p_int valueWrapper = mal.new_intp();
         mal.intp_assign(valueWrapper, 0);
         errorCode =  mal.MAL_PICTURE_GetBackLight(pDisplayId, valueWrapper);
         // The value is copied into a Java int before delete_intp frees the native memory. Reading
         // the wrapper after the delete would touch released memory, so this order must be kept.
         int value = mal.intp_value(valueWrapper);
         mal.delete_intp(valueWrapper);

         // On failure the error code's number is returned in place of a reading, so the single int
         // result carries either a backlight level or an error code. On success the native level
         // is returned unchanged.
         if (errorCode != MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR) {
                return errorCode.swigValue();
            } else {

               return value;
           }
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#setBackLight(int, int)
     */
    @Override
    public A4TVStatus setBackLight (int pDisplayId, int pBacklightValue) {
        mLog.d("setsBacklight (" + pBacklightValue+")");
       MAL_PICTURE_ErrorCode errorCode=MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;
       // The level is passed through as given, with no range check in Java. Any native error code
       // comes back as ERROR or NOT_IMPLEMENTED through malPicToA4TVStatus.
       return malPicToA4TVStatus( mal.MAL_PICTURE_SetBackLight(pDisplayId,pBacklightValue));
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#getBrightness(int)
     */
    @Override
    public int getBrightness(int pDisplayId) {
        mLog.d("getBrightness");
        MAL_PICTURE_ErrorCode errorCode = MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;
        // Same out-parameter sequence as getBackLight: allocate, zero, let the native getter fill
        // it, copy the value, free it.
        SWIGTYPE_p_int valueWrapper = mal.new_intp();
        mal.intp_assign(valueWrapper, 0);
        errorCode =  mal.MAL_PICTURE_GetBrightness(pDisplayId, valueWrapper);
        int value = mal.intp_value(valueWrapper);
        mal.delete_intp(valueWrapper);

        // For example, if the native getter returns MAL_PICTURE_ERROR_NOT_INITIALIZED, the caller
        // receives that constant's swigValue rather than a brightness level.
        if (errorCode != MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR) {
            return errorCode.swigValue();
         } else {

            return value;
        }
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#setBrightness(int, int)
     */
    @Override
    public A4TVStatus setBrightness(int pDisplayId, int pBrightnessValue) {
        mLog.d("setBrightness (" + pBrightnessValue +")");
        MAL_PICTURE_ErrorCode errorCode=MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;
        // The raw brightness integer goes straight to native code; its valid range is decided
        // there, not here.
        return malPicToA4TVStatus(mal.MAL_PICTURE_SetBrightness (pDisplayId, pBrightnessValue));
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#getColor(int)
     */
    @Override
    public int getColor(int pDisplayId) {
        mLog.d("getActiveColorTemperature");
        MAL_PICTURE_ErrorCode errorCode = MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;
        SWIGTYPE_p_int valueWrapper  = mal.new_intp();
        mal.intp_assign(valueWrapper, 0);

        // Reads the native color level into the zeroed out-parameter. The error code checked below
        // decides whether that level or the code's number is returned.
        errorCode = mal.MAL_PICTURE_GetColor(pDisplayId, valueWrapper);
        int value = mal.intp_value(valueWrapper);
        mal.delete_intp(valueWrapper);

        if (errorCode != MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR) {
            return errorCode.swigValue();
         } else {
           return value;
        }
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#setColor(int, int)
     */
    @Override
    public A4TVStatus setColor (int pDisplayId, int pColorValue) {
        mLog.d("setActiveColorTemperature (" + pColorValue +")");
           MAL_PICTURE_ErrorCode errorCode=MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;
           // Sends the raw color integer to MAL_PICTURE_SetColor. This integer setting is separate
           // from the enum-based mode set by setColorTemperatureMode.
           return malPicToA4TVStatus(mal.MAL_PICTURE_SetColor(pDisplayId, pColorValue));
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#getColorTemperatureMode(int)
     */
    @Override
    public PictureColorTemperatureMode getColorTemperatureMode(int pDisplayId) {
        mLog.d("getColorTemperatureMode(" + pDisplayId + ")");
        MAL_PICTURE_PictureColorTemperatureModePointerWrapper colorTempMode = new MAL_PICTURE_PictureColorTemperatureModePointerWrapper();

        // Fills the typed wrapper, whose number getFromValue then maps to a
        // PictureColorTemperatureMode. The native return code is not checked.
        mal.MAL_PICTURE_GetColorTemperatureModeWrapper(pDisplayId, colorTempMode);

        return PictureColorTemperatureMode.getFromValue(colorTempMode.getValue());
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#setColorTemperatureMode(int,
     *      PictureColorTemperatureMode)
     */
    @Override
    public A4TVStatus setColorTemperatureMode(int pDisplayId,
            PictureColorTemperatureMode pColorTempMode) {

        // Null is rejected with BAD_ARG before any native call, matching the other enum setters.
        if (pColorTempMode == null) {

           return A4TVStatus.BAD_ARG;
        }

        mLog.d("setColorTemperatureMode(" + pDisplayId + ", " + pColorTempMode
                + ")");

        MAL_PICTURE_ErrorCode errorCode=MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;

        // Converts by numeric value into the native color temperature enum before making the call.
        errorCode = mal.MAL_PICTURE_SetColorTemperatureMode(pDisplayId,
                MAL_PICTURE_ColorTemperatureMode
                        .swigToEnum(pColorTempMode
                                .getValue()));

        return malPicToA4TVStatus(errorCode);
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#getContrast(int)
     */
    @Override
    public int getContrast(int pDisplayId) {
        mLog.d("getContrast");
        MAL_PICTURE_ErrorCode errorCode = MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;
        SWIGTYPE_p_int valueWrapper = mal.new_intp();
        mal.intp_assign(valueWrapper, 0);
        // Contrast follows the shared integer-getter sequence; the native int is freed before the
        // method returns on either path.
        errorCode =  mal.MAL_PICTURE_GetContrast(pDisplayId, valueWrapper);
        int value = mal.intp_value(valueWrapper);
        mal.delete_intp(valueWrapper);

        // A non-zero error code replaces the reading, so the return value must be compared with
        // the native error code numbers to tell the two apart.
        if (errorCode != MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR) {
            return errorCode.swigValue();
         } else {
           return value;
        }
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#setContrast(int, int)
     */
    @Override
    public A4TVStatus setContrast(int pDisplayId, int pContrastValue) {
        mLog.d("setContrast (" + pContrastValue +")");

        MAL_PICTURE_ErrorCode errorCode=MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;
        // The contrast value is passed through unchanged, and the native status is translated for
        // the caller.
        errorCode = mal.MAL_PICTURE_SetContrast(pDisplayId, pContrastValue);

        return malPicToA4TVStatus(errorCode);
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#getDeblockingMode(int)
     */
    @Override
    public PictureDeblockingMode getDeblockingMode(int pDisplayId) {
        mLog.d("getDeblockingMode(" + pDisplayId + ")");
        MAL_PICTURE_PictureDeblockingModePointerWrapper deblockingMode = new MAL_PICTURE_PictureDeblockingModePointerWrapper();

        // PictureDeblockingMode.getFromValue indexes values() by the number, so 0 gives OFF and 1
        // gives ON. Any other number, such as 2 or -1, triggers the caught
        // ArrayIndexOutOfBoundsException and falls back to OFF.
        mal.MAL_PICTURE_GetDeblockingModeWrapper(pDisplayId, deblockingMode);

        return PictureDeblockingMode.getFromValue(deblockingMode.getValue());
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#setDeblockingMode(int,
     *      PictureDeblockingMode)
     */
    @Override
    public A4TVStatus setDeblockingMode(int pDisplayId,
            PictureDeblockingMode pDeblockingMode) {
        if (pDeblockingMode == null) {

            return A4TVStatus.BAD_ARG;
        }
        mLog.d("setPictureMode(" + pDisplayId + ", " + pDeblockingMode + ")");
        MAL_PICTURE_ErrorCode errorCode=MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;
        // OFF sends native value 0 and ON sends 1, each looked up through swigToEnum.
        errorCode = mal.MAL_PICTURE_SetDeblockingMode(pDisplayId, (MAL_PICTURE_DeblockingMode
                        .swigToEnum(pDeblockingMode.getValue())));

        return malPicToA4TVStatus(errorCode);
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#getDeinterlacingMode(int)
     */
    @Override
    public PictureDeinterlacingMode getDeinterlacingMode(int pDisplayId) {
        mLog.d("getDeinterlacinggMode(" + pDisplayId + ")");
        MAL_PICTURE_PictureDeinterlacingModePointerWrapper deinterlacingMode = new MAL_PICTURE_PictureDeinterlacingModePointerWrapper();

        // Fills the deinterlacing wrapper without checking the returned error code before the enum
        // lookup.
        mal.MAL_PICTURE_GetDeinterlacingModeWrapper(pDisplayId,
                deinterlacingMode);
        return PictureDeinterlacingMode.getFromValue(deinterlacingMode
                .getValue());
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#setDeinterlacingMode(int,
     *      PictureDeinterlacingMode)
     */
    @Override
    public A4TVStatus setDeinterlacingMode(int pDisplayId,
            PictureDeinterlacingMode pDeinterlacingMode) {
        if (pDeinterlacingMode == null) {

            return A4TVStatus.BAD_ARG;
        }
        mLog.d("setDeinterlacingMode(" + pDisplayId + ", " + pDeinterlacingMode + ")");

        MAL_PICTURE_ErrorCode errorCode=MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;
        // The Java deinterlacing mode's getValue selects the native constant with the same number.
        errorCode = mal.MAL_PICTURE_SetDeinterlacingMode(pDisplayId, (MAL_PICTURE_DeinterlacingMode.swigToEnum(pDeinterlacingMode
                        .getValue())));

        return malPicToA4TVStatus(errorCode);
    }


    /**
     * @see com.selririx.dtv.picture.IPictureControl#getDynamicBacklight(int)
     */
    @Override
    public boolean getDynamicBacklight(int pDisplayId) {
        mLog.d("getDynamicBacklight(" + pDisplayId + ")");
        MAL_PICTURE_ErrorCode errorCode = MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;
        // The boolean settings reuse the native int out-parameter, zeroed first and freed right
        // after its value is copied.
        SWIGTYPE_p_int pValue = mal.new_intp();
        mal.intp_assign(pValue, 0);
        errorCode = mal.MAL_PICTURE_GetDynamicBacklight(pDisplayId, pValue);
        int value = mal.intp_value(pValue);
        mal.delete_intp(pValue);
        // A failed read reports false, the same as a disabled setting. On success only a value
        // equal to kPictureControl_IS_DYNAMIC_BACKLIGHT (1) counts as enabled, so 0 or 2 both give
        // false.
        if (errorCode != MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR) {
            return false;
        } else {
            return value == kPictureControl_IS_DYNAMIC_BACKLIGHT;
        }
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#setDynamicBacklight(int,
     *      boolean)
     */
    @Override
    public A4TVStatus setDynamicBacklight(int pDisplayId, boolean pEnable) {
        mLog.d("setDynamicBacklight (" + pDisplayId + ", " + pEnable + ")");
        MAL_PICTURE_ErrorCode errorCode=MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;
        // true sends 1 and false sends 0, the same encoding the getter compares against.
        errorCode = mal.MAL_PICTURE_SetDynamicBacklight(pDisplayId,pEnable ?kPictureControl_IS_DYNAMIC_BACKLIGHT : 0);
        return malPicToA4TVStatus(errorCode);
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#getEnhancedBlack(int)
     */
    @Override
    public boolean getEnhancedBlack(int pDisplayId) {
        mLog.d("getEnhacedBlack(" + pDisplayId + ")");
        MAL_PICTURE_ErrorCode errorCode = MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;
        SWIGTYPE_p_int pValue = mal.new_intp();
        mal.intp_assign(pValue, 0);
        // Reads the enhanced-black flag as an integer into the zeroed native out-parameter.
        errorCode = mal.MAL_PICTURE_GetEnhancedBlack(pDisplayId, pValue);
        int value = mal.intp_value(pValue);
        mal.delete_intp(pValue);
        // Failure and "off" both return false; only exactly kPictureControl_IS_ENHACED_BLACK
        // yields true.
        if (errorCode != MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR) {
            return false;
        } else {
            return value == kPictureControl_IS_ENHACED_BLACK;
        }
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#setEnhancedBlack(int,
     *      boolean)
     */
    @Override
    public A4TVStatus setEnhancedBlack(int pDisplayId, boolean pEnable) {
        mLog.d("setContrast (" + pDisplayId + ", " + pEnable + ")");
        MAL_PICTURE_ErrorCode errorCode=MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;
        // The boolean is encoded as 1 for true and 0 for false before the native call.
        errorCode = mal.MAL_PICTURE_SetEnhancedBlack(pDisplayId,pEnable ? kPictureControl_IS_ENHACED_BLACK : 0);
        return malPicToA4TVStatus(errorCode);
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#getFilmMode(int)
     */
    @Override
    public FilmModeDetection getFilmMode(int pDisplayId) {
        mLog.d("getFilmMode(" + pDisplayId + ")");
        MAL_PICTURE_FilmModeDetectionPointerWrapper filmMode = new MAL_PICTURE_FilmModeDetectionPointerWrapper();

        // The film mode detection setting is read through its own pointer wrapper and mapped by
        // number into FilmModeDetection.
        mal.MAL_PICTURE_GetFilmModeWrapper(pDisplayId, filmMode);

        return FilmModeDetection.getFromValue(filmMode.getValue());
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#setFilmMode(int,
     *      FilmModeDetection)
     */
    @Override
    public A4TVStatus setFilmMode(int pDisplayId, FilmModeDetection filmMode) {

       // A null film mode returns BAD_ARG without logging or touching native code.
       if (filmMode == null) {

            return A4TVStatus.BAD_ARG;
        }
        mLog.d("setFineMotionMode(" + pDisplayId + ", " + filmMode + ")");

        MAL_PICTURE_ErrorCode errorCode =  MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;
        // Converts by numeric value into MAL_PICTURE_FilmModeDetection.
        errorCode =  mal.MAL_PICTURE_SetFilmMode(pDisplayId, (MAL_PICTURE_FilmModeDetection.swigToEnum(filmMode
                        .getValue())));

        return malPicToA4TVStatus(errorCode);
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#getFineMotionMode(int)
     */
    @Override
    public PictureFineMotionMode getFineMotionMode(int pDisplayId) {
        mLog.d("getFineMotionMode(" + pDisplayId + ")");
        MAL_PICTURE_PictureFineMotionModePointerWrapper fineMotionMode = new MAL_PICTURE_PictureFineMotionModePointerWrapper();

        // Fine motion mode is read through its wrapper; the enum is chosen only by the number the
        // wrapper holds.
        mal.MAL_PICTURE_GetFineMotionModeWrapper(pDisplayId, fineMotionMode);

        return PictureFineMotionMode.getFromValue(fineMotionMode.getValue());
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#setFineMotionMode(int,
     *      PictureFineMotionMode)
     */
    @Override
    public A4TVStatus setFineMotionMode(int pDisplayId,
            PictureFineMotionMode pFineMotionMode) {
        if (pFineMotionMode == null) {

            return A4TVStatus.BAD_ARG;
        }
        mLog.d("setFineMotionMode(" + pDisplayId + ", " + pFineMotionMode + ")");

        MAL_PICTURE_ErrorCode errorCode =  MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;
        // The Java fine motion mode's value picks the matching MAL_PICTURE_FineMotionMode
        // constant.
        errorCode =  mal.MAL_PICTURE_SetFineMotionMode(pDisplayId, (MAL_PICTURE_FineMotionMode.swigToEnum(pFineMotionMode
                        .getValue())));

        return malPicToA4TVStatus(errorCode);
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#getGamma(int)
     */
    @Override
    public int getGamma(int pDisplayId) {
        mLog.d("getGamma");
        MAL_PICTURE_ErrorCode errorCode = MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;
        SWIGTYPE_p_int valueWrapper = mal.new_intp();
        mal.intp_assign(valueWrapper, 0);

        // Gamma is read into the zeroed native int. The value is copied out and the int is freed
        // before the result is chosen.
        errorCode =  mal.MAL_PICTURE_GetGamma(pDisplayId, valueWrapper);
        int value = mal.intp_value(valueWrapper);
        mal.delete_intp(valueWrapper);

        // Returns the error code's number on failure, otherwise the gamma reading.
        if (errorCode != MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR) {
            return errorCode.swigValue();
         } else {

            return value;
        }
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#setGamma(int, int)
     */
    @Override
    public A4TVStatus setGamma(int pDisplayId, int pGammaValue) {
        mLog.d("setGamma (" + pDisplayId + ", "+pGammaValue +")");
        MAL_PICTURE_ErrorCode errorCode=MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;
        // The gamma integer is forwarded as given, and the native status is translated.
        return malPicToA4TVStatus(mal.MAL_PICTURE_SetGamma(pDisplayId, pGammaValue));
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#getNoiseReductionMode(int)
     */
    @Override
    public PictureNoiseReductionMode getNoiseReductionMode(int pDisplayId) {
        mLog.d("getNoiseReductionMode(" + pDisplayId + ")");
        MAL_PICTURE_NoiseReductionModePointerWrapper noiseReduction = new MAL_PICTURE_NoiseReductionModePointerWrapper();

        // Noise reduction uses a wrapper class without the "Picture" prefix that the other mode
        // wrappers carry, but reads the same way, by number.
        mal.MAL_PICTURE_GetNoiseReductionModeWrapper(pDisplayId, noiseReduction);

        return PictureNoiseReductionMode.getFromValue(noiseReduction.getValue());
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#setNoiseReductionMode(int,
     *      PictureNoiseReductionMode)
     */
    @Override
    public A4TVStatus setNoiseReductionMode(int pDisplayId,
            PictureNoiseReductionMode pNoiseReduction) {
        if (pNoiseReduction == null) {

            return A4TVStatus.BAD_ARG;
        }
        mLog.d("setNoiseReductionMode(" + pDisplayId + ", " + pNoiseReduction + ")");
        MAL_PICTURE_ErrorCode errorCode =  MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;

        // Converts the noise reduction mode by numeric value into the native enum.
        errorCode =  mal.MAL_PICTURE_SetNoiseReductionMode(pDisplayId, (MAL_PICTURE_NoiseReductionMode.swigToEnum(pNoiseReduction
                        .getValue())));

        return malPicToA4TVStatus(errorCode);
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#getSaturation(int)
     */
    @Override
    public int getSaturation(int pDisplayId) {
        mLog.d("getSaturation");
        MAL_PICTURE_ErrorCode errorCode = MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;
        SWIGTYPE_p_int valueWrapper = mal.new_intp();
        mal.intp_assign(valueWrapper, 0);

        // Saturation follows the same read, copy and free sequence as the other integer settings.
        errorCode = mal.MAL_PICTURE_GetSaturation(pDisplayId, valueWrapper);
        int value = mal.intp_value(valueWrapper);
        mal.delete_intp(valueWrapper);

        if (errorCode != MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR) {
            return errorCode.swigValue();
         } else {
            return value;
        }
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#setSaturation(int, int)
     */
    @Override
    public A4TVStatus setSaturation(int pDisplayId, int pSaturationValue) {
        mLog.d("setSaturation (" + pSaturationValue+")");
            MAL_PICTURE_ErrorCode errorCode=MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;
            // The saturation integer goes to native code unchanged, with its status translated.
            return malPicToA4TVStatus(mal.MAL_PICTURE_SetSaturation (pDisplayId, pSaturationValue));

    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#getSharpness(int)
     */
    @Override
    public int getSharpness(int pDisplayId) {
        mLog.d("getSharpness");
        MAL_PICTURE_ErrorCode errorCode = MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;
        SWIGTYPE_p_int valueWrapper = mal.new_intp();
        mal.intp_assign(valueWrapper, 0);

        // Sharpness is read into the out-parameter, whose value is copied before the free.
        errorCode = mal.MAL_PICTURE_GetSharpness(pDisplayId, valueWrapper);
        int value = mal.intp_value(valueWrapper);
        mal.delete_intp(valueWrapper);

        if (errorCode != MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR) {
            return errorCode.swigValue();
         } else {

            return value;
        }
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#setSharpness(int, int)
     */
    @Override
    public A4TVStatus setSharpness(int pDisplayId, int pSharpnessValue) {
        mLog.d("setSharpness (" + pSharpnessValue+")");
        MAL_PICTURE_ErrorCode errorCode=MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;
        // Forwards the sharpness integer and returns the translated native status.
        return malPicToA4TVStatus(mal.MAL_PICTURE_SetSharpness(pDisplayId, pSharpnessValue));
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#getHue(int)
     */
    @Override
    public int getHue(int pDisplayId) {
        mLog.d("getHue");
        MAL_PICTURE_ErrorCode errorCode = MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;
        SWIGTYPE_p_int valueWrapper = mal.new_intp();
        mal.intp_assign(valueWrapper, 0);

        // Hue is read into the zeroed native int; the error code below selects what is returned.
        errorCode =  mal.MAL_PICTURE_GetHue(pDisplayId, valueWrapper);
        int value = mal.intp_value(valueWrapper);
        mal.delete_intp(valueWrapper);

        if (errorCode != MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR) {
            return errorCode.swigValue();
         } else {


            return value;
        }
    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#setHue(int, int)
     */
    @Override
    public A4TVStatus setHue(int pDisplayId, int pHueValue) {
        mLog.d("setHue (" + pHueValue+")");
        MAL_PICTURE_ErrorCode errorCode=MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;
        // Forwards the hue integer unchanged, with no range check in Java.
        return malPicToA4TVStatus(mal.MAL_PICTURE_SetHue(pDisplayId, pHueValue));

    }

    /**
     * @see com.selririx.dtv.picture.IPictureControl#setPictureMenuDefaultSettings(int)
     */
    @Override
    public A4TVStatus setPictureMenuDefaultSettings(int pDisplayId) {
         MAL_PICTURE_ErrorCode errorCode = MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;
         // Asks MAL to restore the display's picture menu defaults in one native call. Java calls
         // none of the individual setters here, and this method logs nothing.
         errorCode = mal.MAL_PICTURE_PictureMenuDefaultSettings(pDisplayId);
         return malPicToA4TVStatus(errorCode);
    }

    /**
     * Method for getting aspect ratio mode
     */
    @Override
    public AspectRatioMode getAspectRatioMode(int pDisplayId) {
        mLog.d("getAspectRatioMode(" + pDisplayId + ")");
        MAL_PICTURE_AspectRatioModePointerWrapper aspectRatio = new MAL_PICTURE_AspectRatioModePointerWrapper();

        // AspectRatioMode comes from com.selririx.dtv.types rather than this package, and is read
        // through its own wrapper.
        mal.MAL_PICTURE_GetAspectRatioModeWrapper(pDisplayId,
                aspectRatio);
        return AspectRatioMode.getFromValue(aspectRatio.getValue());
    }

    /**
     * Method for setting aspect ratio mode
     * @param pAspectRatio AspectRatioMode
     */
    @Override
    public A4TVStatus setAspectRatioMode(int pDisplayId,
            AspectRatioMode pAspectRatio) {
        if (pAspectRatio == null) {

           return A4TVStatus.BAD_ARG;
        }
        mLog.d("setAAspectRatioMode(" + pDisplayId + ", " + pAspectRatio + ")");
        MAL_PICTURE_ErrorCode errorCode= MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR;
        // The conversion targets the video module's MAL_VIDEO_AspectRatioMode enum, while the
        // status still comes back as a MAL_PICTURE_ErrorCode.
        errorCode =  mal.MAL_PICTURE_SetAspectRatioMode(pDisplayId,(MAL_VIDEO_AspectRatioMode.swigToEnum(pAspectRatio.getValue())));
        return malPicToA4TVStatus(errorCode);
    }

   /**
    *Method which converts MAL_PICTURE_ErrorCode to A4TVStatus
    */
  private A4TVStatus malPicToA4TVStatus(MAL_PICTURE_ErrorCode pErrorCode) {
        // Codes are compared by swigValue rather than by reference. A null argument would throw
        // NullPointerException here, since swigValue is called on it directly.
        if (pErrorCode.swigValue() ==MAL_PICTURE_ErrorCode.MAL_PICTURE_NO_ERROR.swigValue()) {
            return A4TVStatus.SUCCESS;
            }
        else if (pErrorCode.swigValue() ==MAL_PICTURE_ErrorCode.MAL_PICTURE_ERROR_NOT_INITIALIZED.swigValue()) {
            // NOT_INITIALIZED, ALREADY_INITIALIZED, BAD_ARGUMENT and UNDEFINED all collapse to the
            // single ERROR status, so the specific cause is not carried in the result.
            return A4TVStatus.ERROR;
        }
        else if (pErrorCode.swigValue() ==MAL_PICTURE_ErrorCode.MAL_PICTURE_ERROR_ALREADY_INITIALIZED.swigValue()) {
            return A4TVStatus.ERROR;
        }
        else if (pErrorCode.swigValue() ==MAL_PICTURE_ErrorCode.MAL_PICTURE_ERROR_BAD_ARGUMENT.swigValue()) {
            return A4TVStatus.ERROR;
        }
        else if (pErrorCode.swigValue() ==MAL_PICTURE_ErrorCode.MAL_PICTURE_ERROR_UNDEFINED.swigValue()) {
            return A4TVStatus.ERROR;
        }
        else {
            // Any native code not matched above becomes NOT_IMPLEMENTED rather than ERROR.
            return A4TVStatus.NOT_IMPLEMENTED;
        }
    }
}
