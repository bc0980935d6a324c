/*
 * Implements the CI control service stub by forwarding each call to native MAL_CI functions
 * through the SWIG-generated mal class. Card numbers, indexes and most slot values are narrowed to
 * short before the native call. Calls that return a status map the native error code through
 * malCiToA4TVStatus. String getters return null on a native error, and count getters return the
 * error code's numeric value instead. Native out-values go through pointer cells that are
 * allocated, zeroed, read and deleted around each call, and callback registration is delegated to
 * the per-instance CICallbackCaller.
 */
package com.selririx.dtv.ci;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.framework.Logger;
import com.selririx.jni.JniUtils;
import com.selririx.jni.MAL_CI_ErrorCode;
import com.selririx.jni.MAL_CI_OperatorProfile;
import com.selririx.jni.SWIGTYPE_p_int;
import com.selririx.jni.SWIGTYPE_p_unsigned_char;
import com.selririx.jni.SWIGTYPE_p_unsigned_int;
import com.selririx.jni.mal;

public class CIControl extends ICIControl.Stub {
    public static final int kCIControl_IS_CAM_PRESENT = 0x01;

    /**
     * Static logger shared by every instance, tagged with the simple class name "CIControl".
     */
    protected static final Logger mLog = Logger.create(CIControl.class.getSimpleName());

    /** Callback caller */
    private CICallbackCaller mCallbackCaller = new CICallbackCaller();

    /**
     * The int cardNo is cast to short, so values outside -32768..32767 wrap; for example, 70000
     * becomes 4464. The NO_ERROR initialiser in each method is always overwritten by the native
     * result.
     */
    @Override
    public A4TVStatus open(int cardNo) {
        mLog.d("open(" + cardNo + ")");
        MAL_CI_ErrorCode error = MAL_CI_ErrorCode.MAL_CI_NO_ERROR;
        error = mal.MAL_CI_Open((short)cardNo);
        return malCiToA4TVStatus(error);
    }

    @Override
    public A4TVStatus close(int cardNo) {
        mLog.d("close(" + cardNo + ")");
        MAL_CI_ErrorCode error = MAL_CI_ErrorCode.MAL_CI_NO_ERROR;
        error = mal.MAL_CI_Close((short)cardNo);
        return malCiToA4TVStatus(error);
    }

    @Override
    public boolean isCamInserted(int cardNo) {
        mLog.d("isAudioDescriptionEnabled()");
        // The native int cell is zeroed first, so a native call that leaves it untouched reads as
        // not inserted; it must be released with delete_intp.
        SWIGTYPE_p_int isCamInserted = mal.new_intp();
        mal.intp_assign(isCamInserted, 0);
        MAL_CI_ErrorCode error = MAL_CI_ErrorCode.MAL_CI_NO_ERROR;
        error = mal.MAL_CI_IsCAMInserted((short)cardNo, isCamInserted);
        // The value is read and the cell is freed before the error check, so the native cell is
        // released on both the success and the error path.
        int camValue = mal.intp_value(isCamInserted);
        mal.delete_intp(isCamInserted);
        // A native error gives false, the same result as an empty slot.
        if (error != MAL_CI_ErrorCode.MAL_CI_NO_ERROR) {
            return false;
        }
        // Only a value of exactly 1 counts as inserted; 0, 2 or any other value gives false.
        return (camValue == 1);
    }

    @Override
    public A4TVStatus answer(int cardNo, String answer, int length) {
        // A null answer returns BAD_ARG before anything is logged or sent to the native layer. The
        // length is passed as given, narrowed to short, and is not derived from the string.
        if (answer == null)  {
            return A4TVStatus.BAD_ARG;
        }
        mLog.d("answer(" + cardNo + ", " + answer + ", " + length + ")");
        MAL_CI_ErrorCode error = MAL_CI_ErrorCode.MAL_CI_NO_ERROR;
        error = mal.MAL_CI_Answer((short)cardNo, answer, (short)length);
        return malCiToA4TVStatus(error);
    }

    @Override
    public A4TVStatus selectMenuItem(int cardNo, int item) {
        mLog.d("selectMenuItem(" + cardNo + ", " + item + ")");
        MAL_CI_ErrorCode error = MAL_CI_ErrorCode.MAL_CI_NO_ERROR;
        // The item index is passed as a full int, unlike cardNo.
        error = mal.MAL_CI_SelectMenuItem((short)cardNo, item);
        return malCiToA4TVStatus(error);
    }

    @Override
    public String getTitle(int cardNo) {
        mLog.d("getTitle(" + cardNo + ")");
        MAL_CI_ErrorCode error = MAL_CI_ErrorCode.MAL_CI_NO_ERROR;
        String title = "";
        error = mal.MAL_CI_GetTitle((short)cardNo, title);
        // Any native error returns null; getTopText, getBottomText, getMenuItemText,
        // getListItemText and getLanguage follow the same pattern.
        if (error != MAL_CI_ErrorCode.MAL_CI_NO_ERROR) {
            return null;
        }
        return title;
    }

    @Override
    public String getTopText(int cardNo) {
        mLog.d("getTopText(" + cardNo + ")");
        MAL_CI_ErrorCode error = MAL_CI_ErrorCode.MAL_CI_NO_ERROR;
        String top = "";
        error = mal.MAL_CI_GetTopText((short)cardNo, top);
        if (error != MAL_CI_ErrorCode.MAL_CI_NO_ERROR) {
            return null;
        }
        return top;
    }

    @Override
    public String getBottomText(int cardNo) {
        mLog.d("getBottomText(" + cardNo + ")");
        MAL_CI_ErrorCode error = MAL_CI_ErrorCode.MAL_CI_NO_ERROR;
        String bottom = "";
        error = mal.MAL_CI_GetBottomText((short)cardNo, bottom);
        if (error != MAL_CI_ErrorCode.MAL_CI_NO_ERROR) {
            return null;
        }
        return bottom;
    }

    @Override
    public String getMenuItemText(int cardNo, int index) {
        mLog.d("getMenuItemText(" + cardNo + ", " + index + ")");
        MAL_CI_ErrorCode error = MAL_CI_ErrorCode.MAL_CI_NO_ERROR;
        String menuItemText = "";
        // Both cardNo and index are narrowed to short.
        error = mal.MAL_CI_GetMenuItemText((short)cardNo, (short)index, menuItemText);
        if (error != MAL_CI_ErrorCode.MAL_CI_NO_ERROR) {
            return null;
        }
        return menuItemText;
    }

    @Override
    public String getListItemText(int cardNo, int index) {
        mLog.d("getListItemText(" + cardNo + ", " + index + ")");
        MAL_CI_ErrorCode error = MAL_CI_ErrorCode.MAL_CI_NO_ERROR;
        String listItem = "";
        error = mal.MAL_CI_GetListItemText((short)cardNo, (short)index, listItem);
        if (error != MAL_CI_ErrorCode.MAL_CI_NO_ERROR) {
            return null;
        }
        return listItem;
    }

    @Override
    public EnquiryData getEnquiryText(int cardNo) {
        mLog.e("Not implemented");
        return null;
    }

    @Override
    public int getNumberOfItems(int cardNo) {
        MAL_CI_ErrorCode error = MAL_CI_ErrorCode.MAL_CI_NO_ERROR;
        // The count comes back through an unsigned int cell, which is zeroed, read and then
        // deleted before the error is checked.
        SWIGTYPE_p_unsigned_int items = mal.new_uintp();
        mal.uintp_assign(items, 0);
        error = mal.MAL_CI_GetNumberOfItems((short)cardNo, items);
        // uintp_value yields a long because an unsigned 32-bit count may not fit in an int;
        // JniUtils.safeLongToInt converts it.
        long itemCount = mal.uintp_value(items);
        mal.delete_uintp(items);
        if (error != MAL_CI_ErrorCode.MAL_CI_NO_ERROR) {
            // On failure the numeric swigValue of the native error code is returned in place of a
            // count.
            return error.swigValue();
        }
        return JniUtils.safeLongToInt(itemCount);
    }

    @Override
    public String getLanguage(int cardNo) {
        mLog.d("getLanguage(" + cardNo + ")");
        MAL_CI_ErrorCode error = MAL_CI_ErrorCode.MAL_CI_NO_ERROR;
        String language = "";
        error = mal.MAL_CI_GetLanguage((short)cardNo, language);
        if (error != MAL_CI_ErrorCode.MAL_CI_NO_ERROR) {
            return null;
        }
        return language;
    }

    @Override
    public A4TVStatus setLanguage(int cardNo, String lang) {
        // A null language returns BAD_ARG without calling the native layer.
        if (lang == null) {
            return A4TVStatus.BAD_ARG;
        }
        mLog.d("setLanguage(" + cardNo + ", " + lang + ")");
        MAL_CI_ErrorCode error = MAL_CI_ErrorCode.MAL_CI_NO_ERROR;
        error = mal.MAL_CI_SetLanguage((short)cardNo, lang);
        return malCiToA4TVStatus(error);
    }

    @Override
    public A4TVStatus installOperatorProfile(int cardNo, int slot) {
        mLog.d("installOperatorProfile(" + cardNo + ", " + slot + ")");
        MAL_CI_ErrorCode error = MAL_CI_ErrorCode.MAL_CI_NO_ERROR;
        // cardNo is passed without a cast here, while slot is narrowed to short.
        error = mal.MAL_CI_InstallOperatorProfile(cardNo, (short)slot);
        return malCiToA4TVStatus(error);
    }

    @Override
    public int getOperatorProfileCount() {
        mLog.d("getOperatorProfileCount()");
        MAL_CI_ErrorCode error = MAL_CI_ErrorCode.MAL_CI_NO_ERROR;
        // The profile count uses an unsigned char cell, so its zero is assigned as a short and its
        // value is read back as a long.
        SWIGTYPE_p_unsigned_char profiles = mal.new_ucharp();
        mal.ucharp_assign(profiles, (short)0);
        error = mal.MAL_CI_GetOperatorProfileCount(profiles);
        long profileCount = mal.ucharp_value(profiles);
        mal.delete_ucharp(profiles);
        if (error != MAL_CI_ErrorCode.MAL_CI_NO_ERROR) {
            return error.swigValue();
        }
        return JniUtils.safeLongToInt(profileCount);
    }

    @Override
    public OperatorProfileInfo getOperatorProfileInfo(int slot) {
        mLog.d("getOperatorProfileInfo(" + slot + ")");
        MAL_CI_ErrorCode error = MAL_CI_ErrorCode.MAL_CI_NO_ERROR;
        // The Java struct wrapper is filled by the native call; if the call reports an error, null
        // is returned and the struct is discarded.
        MAL_CI_OperatorProfile profileInfo = new MAL_CI_OperatorProfile();
        error = mal.MAL_CI_GetOperatorProfileInfo((short)slot, profileInfo);
        if (error != MAL_CI_ErrorCode.MAL_CI_NO_ERROR) {
            return null;
        }

        // Numeric fields are narrowed: a byte cast keeps the low 8 bits, so a version of 200
        // becomes -56. The refresh date, language code and name pass through uncast.
        return new OperatorProfileInfo(JniUtils.safeLongToInt(profileInfo.getCicam_original_network_id()),
                JniUtils.safeLongToInt(profileInfo.getCicam_identifier()),
                (byte)profileInfo.getInfo_version(),
                (byte)profileInfo.getNit_version(),
                (byte)profileInfo.getError_flag(),
                (byte)profileInfo.getRefresh_request_flag(),
                profileInfo.getRefresh_request_date(),
                (byte)profileInfo.getRefresh_request_time(),
                profileInfo.getIso_639_lang_code(),
                profileInfo.getName());
    }

    @Override
    public A4TVStatus removeOperatorProfile(int slot) {
        mLog.d("removeOperatorProfile(" + slot + ")");
        MAL_CI_ErrorCode error = MAL_CI_ErrorCode.MAL_CI_NO_ERROR;
        error = mal.MAL_CI_RemoveOperatorProfile((short)slot);
        return malCiToA4TVStatus(error);
    }

    @Override
    public int getNumberOfApplications() {
        mLog.d("getNumberOfApplications()");
        MAL_CI_ErrorCode error = MAL_CI_ErrorCode.MAL_CI_NO_ERROR;
        // Uses the same cell pattern as getNumberOfItems, with the error's swigValue returned on
        // failure.
        SWIGTYPE_p_unsigned_int nuberOfApplications = mal.new_uintp();
        mal.uintp_assign(nuberOfApplications, 0);
        error = mal.MAL_CI_GetNumberOfApplications(nuberOfApplications);
        long applicationCount = mal.uintp_value(nuberOfApplications);
        mal.delete_uintp(nuberOfApplications);
        if (error != MAL_CI_ErrorCode.MAL_CI_NO_ERROR) {
            return error.swigValue();
        }
        return JniUtils.safeLongToInt(applicationCount);
    }

    @Override
    public ApplicationInfo getApplicationInfo(int slot) {
        mLog.e("Not implemented");
        return null;
    }

    @Override
    public A4TVStatus exitOperatorProfile() {
        mLog.d("exitOperatorProfile()");
        MAL_CI_ErrorCode error = MAL_CI_ErrorCode.MAL_CI_NO_ERROR;
        error = mal.MAL_CI_ExitOperatorProfile();
        return malCiToA4TVStatus(error);
    }

    @Override
    public A4TVStatus operatorProfileUserReply(int reply) {
        mLog.d("operatorProfileUserReply(" + reply + ")");
        MAL_CI_ErrorCode error = MAL_CI_ErrorCode.MAL_CI_NO_ERROR;
        // The reply is narrowed to short.
        error = mal.MAL_CI_OperatorProfileUserReply((short)reply);
        return malCiToA4TVStatus(error);
    }

    @Override
    public A4TVStatus enterOperatorProfile(int slot) {
        mLog.d("enterOperatorProfile(" + slot + ")");
        MAL_CI_ErrorCode error = MAL_CI_ErrorCode.MAL_CI_NO_ERROR;
        // The slot is passed as a full int, unlike removeOperatorProfile and
        // getOperatorProfileInfo, which narrow it.
        error = mal.MAL_CI_EnterOperatorProfile(slot);
        return malCiToA4TVStatus(error);
    }

    @Override
    public A4TVStatus setPin(int pin) {
        // The pin value is not written to the log, unlike the arguments of the other setters.
        mLog.d("setPin()");
        MAL_CI_ErrorCode error = MAL_CI_ErrorCode.MAL_CI_NO_ERROR;
        error = mal.MAL_CI_SetPin(pin);
        return malCiToA4TVStatus(error);
    }

    @Override
    public int getPin() {
        mLog.d("getPin()");
        MAL_CI_ErrorCode error = MAL_CI_ErrorCode.MAL_CI_NO_ERROR;
        // Uses the same unsigned int cell pattern; on a native error the error code's swigValue is
        // returned instead of a pin.
        SWIGTYPE_p_unsigned_int pin = mal.new_uintp();
        mal.uintp_assign(pin, 0);
        error = mal.MAL_CI_GetPin(pin);
        long pinValue = mal.uintp_value(pin);
        mal.delete_uintp(pin);
        if (error != MAL_CI_ErrorCode.MAL_CI_NO_ERROR) {
            return error.swigValue();
        }
        return JniUtils.safeLongToInt(pinValue);
    }

    @Override
    public int registerCallback(ICICallback callback){
        // The int returned by register is the identifier that unregisterCallback later takes to
        // remove this callback.
        return mCallbackCaller.register(callback);
    }

    @Override
    public A4TVStatus unregisterCallback(int identifier){
        return mCallbackCaller.unregister(identifier);
    }

    /**
     * Convert MAL status to A4TVStatus.
     */
    private A4TVStatus malCiToA4TVStatus(MAL_CI_ErrorCode status) {
        // Codes are compared by swigValue and the first match wins. NOT_INITIALIZED,
        // ALREADY_INITIALIZED and UNDEFINED all collapse to ERROR, and BAD_ARGUMENT maps to
        // BAD_ARG.
        if(status.swigValue() == MAL_CI_ErrorCode.MAL_CI_NO_ERROR.swigValue()) {
            return A4TVStatus.SUCCESS;
        }else if (status.swigValue() == MAL_CI_ErrorCode.MAL_CI_ERROR_NOT_INITIALIZED.swigValue()) {
            return A4TVStatus.ERROR;
        } else if (status.swigValue() == MAL_CI_ErrorCode.MAL_CI_ERROR_ALREADY_INITIALIZED.swigValue()) {
            return A4TVStatus.ERROR;
        } else if (status.swigValue() == MAL_CI_ErrorCode.MAL_CI_ERROR_BAD_ARGUMENT.swigValue()) {
            return A4TVStatus.BAD_ARG;
        } else if (status.swigValue() == MAL_CI_ErrorCode.MAL_CI_ERROR_UNDEFINED.swigValue()) {
            return A4TVStatus.ERROR;
        } else {
            // Any native code other than the five checked above, for example a timeout-style code,
            // becomes NOT_IMPLEMENTED.
            return A4TVStatus.NOT_IMPLEMENTED;
        }
    }
}
