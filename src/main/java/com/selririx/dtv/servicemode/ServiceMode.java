/*
 * Exposes the native service-mode settings (volume limits, remote, panel and menu button
 * enablement, input mode and program, on-screen display, standby cause, test pattern, reset and
 * commit) through the IServiceMode Binder stub. Every method logs its call and then forwards to
 * one native `mal` function; the class keeps no Java-side state beyond its constants and logger.
 * Getters pass a temporary SWIG-allocated int cell that the native call fills, copy the value out
 * and free the cell. Setters pass their argument straight through, with booleans sent as 1 or 0,
 * and translate the native error code with malSmToA4TVStatus.
 */
package com.selririx.dtv.servicemode;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.framework.Logger;
import com.selririx.jni.JniUtils;
import com.selririx.jni.MAL_SERVICE_MODE_ErrorCode;
import com.selririx.jni.SWIGTYPE_p_int;
import com.selririx.jni.SWIGTYPE_p_unsigned_int;
import com.selririx.jni.mal;

/**
 * Implementation of IServiceMode interface.
 *
 */
public class ServiceMode extends IServiceMode.Stub {
    /**
     * Shared by all instances; each method logs its name and any argument at debug level before
     * touching the native layer, so the log shows the order in which clients drove the settings.
     */
    protected static final Logger mLog = Logger.create(ServiceMode.class
            .getSimpleName());
    /**
     * Value the platform uses for an enabled setting
     */
    public static final int kServiceMode_IS_ON = 1;
    /**
     * These flags, like kServiceMode_IS_ON, all equal 1, so each boolean setter sends 1 for true
     * and 0 for false whichever constant it names.
     */
    public static final int kServiceMode_VOLUME_FIXED = 1;

    public static final int kServiceMode_RC_BUTTON = 1;
    public static final int kServiceMode_MENU_BUTTON = 1;

    public static final int kServiceMode_INPUT_MODE = 1;

    /**
     * Integer getters follow one pattern: allocate an unsigned cell, zero it, let the native call
     * fill it, copy it out, free it. The returned error code is not consulted, so the caller
     * always gets the cell's contents as an int.
     */
    @Override
    public int getMaxVolume() {
        mLog.d("getMaxVolume ()");
        MAL_SERVICE_MODE_ErrorCode error = MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR;
        // The cell is native memory that the garbage collector never reclaims, so it must be
        // paired with the delete_uintp call below.
        SWIGTYPE_p_unsigned_int maxVolume = mal.new_uintp();
        mal.uintp_assign(maxVolume, 0);
        int value;
        error = mal.MAL_SERVICE_MODE_GetMaxVolume(maxVolume);
        // The unsigned native value arrives as a long and is narrowed to int through
        // JniUtils.safeLongToInt.
        value = JniUtils.safeLongToInt(mal.uintp_value(maxVolume));
        // The value has already been copied into `value`, so freeing the cell here does not affect
        // what is returned.
        mal.delete_uintp(maxVolume);
        return value;
    }

    @Override
    public A4TVStatus setMaxVolume(int maxVolume) {
        mLog.d("setMaxVolume (" + maxVolume + ")");
        MAL_SERVICE_MODE_ErrorCode error = MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR;
        error = mal.MAL_SERVICE_MODE_SetMaxVolume(maxVolume);
        // The native status becomes an A4TVStatus; for example, a bad-argument code becomes
        // BAD_ARG.
        return malSmToA4TVStatus(error);
    }

    /**
     * Boolean getters read a signed cell and report true only when the call succeeded and the raw
     * value is exactly 1.
     */
    @Override
    public boolean getVolumeFixed() {
        mLog.d("getVolumeFixed");
        MAL_SERVICE_MODE_ErrorCode error = MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR;
        SWIGTYPE_p_int volume = mal.new_intp();
        mal.intp_assign(volume, 0);
        error = mal.MAL_SERVICE_MODE_GetVolumeFixed(volume);
        int raw = mal.intp_value(volume);
        // The cell is freed before the error check, so the early return on failure cannot leak it.
        mal.delete_intp(volume);
        // A failed read returns false, so callers cannot tell "off" from "could not read".
        if (error != MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR)
            return false;
        // Only the exact value 1 counts as on; a raw value of 2 or -1 yields false.
        if (kServiceMode_IS_ON == raw) {
            return true;
        }
        return false;
    }

    @Override
    public A4TVStatus setVolumeFixed(boolean value) {
        mLog.d("setVolumeFixed (" + value + ")");
        MAL_SERVICE_MODE_ErrorCode error = MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR;
        // true becomes kServiceMode_VOLUME_FIXED (1) and false becomes 0.
        error = mal
                .MAL_SERVICE_MODE_SetVolumeFixed(value ? kServiceMode_VOLUME_FIXED
                        : 0);
        return malSmToA4TVStatus(error);
    }

    @Override
    public int getVolumeFixedLevel() {
        mLog.d("getVolumeFixedLevel ()");
        MAL_SERVICE_MODE_ErrorCode error = MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR;
        SWIGTYPE_p_unsigned_int fixedLevel = mal.new_uintp();
        mal.uintp_assign(fixedLevel, 0);
        int value;
        error = mal.MAL_SERVICE_MODE_GetVolumeFixedLevel(fixedLevel);
        value = JniUtils.safeLongToInt(mal.uintp_value(fixedLevel));
        mal.delete_uintp(fixedLevel);
        return value;
    }

    @Override
    public A4TVStatus setVolumeFixedLevel(int level) {
        mLog.d("setVolumeFixed (" + level + ")");
        MAL_SERVICE_MODE_ErrorCode error = MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR;
        error = mal.MAL_SERVICE_MODE_SetVolumeFixedLevel(level);
        return malSmToA4TVStatus(error);
    }

    /**
     * Same read-and-compare flow as getVolumeFixed, only against the remote-control button
     * setting.
     */
    @Override
    public boolean getRCButton() {
        mLog.d("getRCButton");
        MAL_SERVICE_MODE_ErrorCode error = MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR;
        SWIGTYPE_p_int volume = mal.new_intp();
        mal.intp_assign(volume, 0);
        error = mal.MAL_SERVICE_MODE_GetRCButton(volume);
        int raw = mal.intp_value(volume);
        mal.delete_intp(volume);
        if (error != MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR)
            return false;
        if (kServiceMode_IS_ON == raw) {
            return true;
        }
        return false;
    }

    @Override
    public A4TVStatus setRCButton(boolean isOn) {
        mLog.d("setRCButton (" + isOn + ")");
        MAL_SERVICE_MODE_ErrorCode error = MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR;
        error = mal
                .MAL_SERVICE_MODE_SetRCButton(isOn ? kServiceMode_RC_BUTTON
                        : 0);
        return malSmToA4TVStatus(error);
    }

    @Override
    public boolean getPanelButton() {
        mLog.d("getPanelButton");
        MAL_SERVICE_MODE_ErrorCode error = MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR;
        SWIGTYPE_p_int status = mal.new_intp();
        mal.intp_assign(status, 0);
        error = mal.MAL_SERVICE_MODE_GetPanelButton(status);
        int raw = mal.intp_value(status);
        mal.delete_intp(status);
        if (error != MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR)
            return false;
        if (kServiceMode_IS_ON == raw) {
            return true;
        }
        return false;
    }

    @Override
    public A4TVStatus setPanelButton(boolean isOn) {
        mLog.d("setPanelButton (" + isOn + ")");
        MAL_SERVICE_MODE_ErrorCode error = MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR;
        // The remote-control constant is used here; since it equals 1, the panel button receives 1
        // or 0 just as the other toggles do.
        error = mal
                .MAL_SERVICE_MODE_SetPanelButton(isOn ? kServiceMode_RC_BUTTON
                        : 0);
        return malSmToA4TVStatus(error);
    }

    /**
     * Reports true only for a successful read whose raw value is 1.
     */
    @Override
    public boolean getMenuButton() {

        mLog.d("getMenuButton");
        MAL_SERVICE_MODE_ErrorCode error = MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR;
        SWIGTYPE_p_int volume = mal.new_intp();
        mal.intp_assign(volume, 0);
        error = mal.MAL_SERVICE_MODE_GetMenuButton(volume);
        int raw = mal.intp_value(volume);
        mal.delete_intp(volume);
        if (error != MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR)
            return false;
        if (kServiceMode_IS_ON == raw) {
            return true;
        }
        return false;
    }

    @Override
    public A4TVStatus setMenuButton(boolean isOn) {
        mLog.d("setMenuButton (" + isOn + ")");
        MAL_SERVICE_MODE_ErrorCode error = MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR;
        error = mal
                .MAL_SERVICE_MODE_SetMenuButton(isOn ? kServiceMode_MENU_BUTTON
                        : 0);
        return malSmToA4TVStatus(error);
    }

    @Override
    public int getInputModeStart() {
        mLog.d("getInputModeStart ()");
        MAL_SERVICE_MODE_ErrorCode error = MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR;
        SWIGTYPE_p_unsigned_int mode = mal.new_uintp();
        mal.uintp_assign(mode, 0);
        int value;
        error = mal.MAL_SERVICE_MODE_GetInputModeStart(mode);
        value = JniUtils.safeLongToInt(mal.uintp_value(mode));
        mal.delete_uintp(mode);
        return value;
    }

    @Override
    public A4TVStatus setInputModeStart(int mode) {
        mLog.d("setInputModeStart (" + mode + ")");
        MAL_SERVICE_MODE_ErrorCode error = MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR;
        error = mal.MAL_SERVICE_MODE_SetInputModeStart(mode);
        return malSmToA4TVStatus(error);
    }

    @Override
    public boolean getInputModeFixed() {
        mLog.d("getInputModeFixed");
        MAL_SERVICE_MODE_ErrorCode error = MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR;
        SWIGTYPE_p_int volume = mal.new_intp();
        mal.intp_assign(volume, 0);
        error = mal.MAL_SERVICE_MODE_GetInputModeFixed(volume);
        int raw = mal.intp_value(volume);
        mal.delete_intp(volume);
        if (error != MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR)
            return false;
        // kServiceMode_INPUT_MODE is also 1, so this check behaves the same as the IS_ON
        // comparisons in the other getters.
        if (kServiceMode_INPUT_MODE == raw) {
            return true;
        }
        return false;
    }

    @Override
    public A4TVStatus setInputModeFixed(boolean isOn) {
        mLog.d("setInputModeFixed (" + isOn + ")");
        MAL_SERVICE_MODE_ErrorCode error = MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR;
        error = mal
                .MAL_SERVICE_MODE_SetInputModeFixed(isOn ? kServiceMode_MENU_BUTTON
                        : 0);
        return malSmToA4TVStatus(error);
    }

    @Override
    public int getInputTVProgramNumber() {
        mLog.d("getInputTVProgramNumber ()");
        MAL_SERVICE_MODE_ErrorCode error = MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR;
        SWIGTYPE_p_unsigned_int number = mal.new_uintp();
        mal.uintp_assign(number, 0);
        int value;
        // Uses the same unsigned-cell sequence as getMaxVolume, and the error code is likewise
        // left unchecked.
        error = mal.MAL_SERVICE_MODE_GetInputTVProgramNumber(number);
        value = JniUtils.safeLongToInt(mal.uintp_value(number));
        mal.delete_uintp(number);
        return value;
    }

    @Override
    public A4TVStatus setInputTVProgramNumber(int num) {
        mLog.d("setInputTVProgramNumber (" + num + ")");
        MAL_SERVICE_MODE_ErrorCode error = MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR;
        error = mal.MAL_SERVICE_MODE_SetInputTVProgramNumber(num);
        return malSmToA4TVStatus(error);
    }

    @Override
    public boolean getOnScreenDisplay() {
        mLog.d("getOnScreenDisplay ()");
        MAL_SERVICE_MODE_ErrorCode error = MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR;
        SWIGTYPE_p_int enabled = mal.new_intp();
        mal.intp_assign(enabled, 0);
        error = mal.MAL_SERVICE_MODE_GetOnScreenDisplay(enabled);
        int raw = mal.intp_value(enabled);
        mal.delete_intp(enabled);
        if (error != MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR)
            return false;
        if (kServiceMode_IS_ON == raw) {
            return true;
        }
        return false;
    }

    @Override
    public A4TVStatus setOnScreenDisplay(boolean enable) {
        mLog.d("setOnScreenDisplay (" + enable + ")");
        MAL_SERVICE_MODE_ErrorCode error = MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR;
        error = mal
                .MAL_SERVICE_MODE_SetOnScreenDisplay(enable ? kServiceMode_IS_ON
                        : 0);
        return malSmToA4TVStatus(error);
    }

    /**
     * The reset is done entirely by the native layer; with nothing cached in this class, later
     * getters read the native values directly.
     */
    @Override
    public A4TVStatus reset() {
        mLog.d("reset ()");
        MAL_SERVICE_MODE_ErrorCode error = MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR;
        error = mal.MAL_SERVICE_MODE_Reset();
        return malSmToA4TVStatus(error);
    }

    /**
     * Only the native status is reported; this method itself does not re-read any setting.
     */
    @Override
    public A4TVStatus commit() {
        mLog.d("commit ()");
        MAL_SERVICE_MODE_ErrorCode error = MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR;
        error = mal.MAL_SERVICE_MODE_Commit();
        return malSmToA4TVStatus(error);
    }

    @Override
    public String getNormalStandbyCause() {
        mLog.d("getNormalStandbyCause ()");
        MAL_SERVICE_MODE_ErrorCode error = MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR;
        String cause = "";
        // The local string is handed to the native call, and its result is the only thing checked
        // here.
        error = mal.MAL_SERVICE_MODE_GetNormalStandbyCause(cause);
        // Any native error yields null rather than a string, so callers must handle null.
        if (error != MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR)
            return null;
        return cause;
    }

    @Override
    public A4TVStatus resetStandbyCause() {
        mLog.d("resetStandbyCause ()");
        MAL_SERVICE_MODE_ErrorCode error = MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR;
        error = mal.MAL_SERVICE_MODE_ResetStandbyCause();
        return malSmToA4TVStatus(error);
    }

    /**
     * The pattern number is forwarded unchanged with no range check here; an out-of-range value
     * surfaces as BAD_ARG only if the native layer reports a bad argument.
     */
    @Override
    public A4TVStatus setPattern(int pattern) {
        mLog.d("setPattern (" + pattern + ")");
        MAL_SERVICE_MODE_ErrorCode error = MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR;
        error = mal.MAL_SERVICE_MODE_SetPattern(pattern);
        return malSmToA4TVStatus(error);
    }

    /**
     * Convert error from mal to A4TV status
     * 
     * @param error error to be converted
     * @return A4TVStatus
     */
    private A4TVStatus malSmToA4TVStatus(MAL_SERVICE_MODE_ErrorCode error) {
        A4TVStatus status;
        // Codes are matched by their SWIG integer value, not by enum identity, so any wrapper
        // object carrying the same number maps the same way.
        if (error.swigValue() == MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_NO_ERROR
                .swigValue()) {
            status = A4TVStatus.SUCCESS;
        } else if (error.swigValue() == MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_ERROR_NOT_INITIALIZED
                .swigValue()) {
            // Not-initialized, already-initialized and undefined native errors all collapse into
            // the single generic ERROR status.
            status = A4TVStatus.ERROR;
        } else if (error.swigValue() == MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_ERROR_ALREADY_INITIALIZED
                .swigValue()) {
            status = A4TVStatus.ERROR;
        } else if (error.swigValue() == MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_ERROR_BAD_ARGUMENT
                .swigValue()) {
            status = A4TVStatus.BAD_ARG;
        } else if (error.swigValue() == MAL_SERVICE_MODE_ErrorCode.MAL_SERVICE_MODE_ERROR_UNDEFINED
                .swigValue()) {
            status = A4TVStatus.ERROR;
        } else {
            // Any code not matched above, meaning none of the five listed, is reported as
            // NOT_IMPLEMENTED.
            status = A4TVStatus.NOT_IMPLEMENTED;
        }
        return status;
    }
}
