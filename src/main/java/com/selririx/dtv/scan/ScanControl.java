package com.selririx.dtv.scan;

import android.os.RemoteException;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.framework.Logger;
import com.selririx.dtv.types.AnalogEncodingMode;
import com.selririx.jni.JniUtils;
import com.selririx.jni.MAL_TUNER_AtvSystem;
import com.selririx.jni.MAL_TUNER_BandType;
import com.selririx.jni.MAL_TUNER_ErrorCode;
import com.selririx.jni.MAL_TUNER_ForwardErrorControl;
import com.selririx.jni.MAL_TUNER_Modulation;
import com.selririx.jni.MAL_TUNER_Pilot;
import com.selririx.jni.MAL_TUNER_Polarization;
import com.selririx.jni.MAL_TUNER_RollOff;
import com.selririx.jni.MAL_TUNER_SignalInfo;
import com.selririx.jni.MAL_TUNER_TunerSettings;
import com.selririx.jni.SWIGTYPE_p_short;
import com.selririx.jni.SWIGTYPE_p_unsigned_int;
import com.selririx.jni.SWIGTYPE_p_unsigned_short;
import com.selririx.jni.ScanCallbackNative;
import com.selririx.jni.ScanCallbackNativeCaller;
import com.selririx.jni.mal;

/**
 * ScanControl implementation class
 *
 */
public class ScanControl extends com.selririx.dtv.scan.IScanControl.Stub {

    /** Recommended Symbol Rate special cases */
    public enum SYMBOL_RATE {
        /**
         * getValue() returns each value unchanged, e.g. 27500 for SYMBOL_RATE_2 and 0 for
         * DEFAULT_SYMBOL_RATE. The constants are not referenced elsewhere in this class.
         */
        DEFAULT_SYMBOL_RATE(0), SYMBOL_RATE_1(22000), SYMBOL_RATE_2(27500);

        /**
         * Get value of symbol rate
         *
         * @return Symbol rate value
         */
        public int getValue() {
            return mValue;
        }

        /**
         * Constructor
         *
         * @param value Value of symbol rate
         */
        private SYMBOL_RATE(int value) {
            mValue = value;
        }

        private int mValue = 0;
    };

    /**
     * log tag
     */
    protected static final Logger mLog = Logger
            .create(ScanControl.class.getSimpleName());
    /** Callback caller */
    private ScanCallbackCaller mCallbackCaller = new ScanCallbackCaller();
    /** Native callback caller */
    ScanCallbackNativeCaller mNativeCaller = new ScanCallbackNativeCaller();
    /** Native callback receiver */
    ScanCallbackReceiver mNativeReceiver = new ScanCallbackReceiver();

    /**
     * Implementation of native callback receiver
     *
     */
    class ScanCallbackReceiver extends ScanCallbackNative {
        @Override
        public void run(int eventID, int progress, int extendedData, int error,
                        int channelListIndex, String channelName, int frequency) {
            // This adapts each native scan event to the registered Java callbacks. The frequency
            // argument is dropped, so listeners receive only event id, progress, extended data,
            // error, channel list index and channel name.
            mCallbackCaller.call(eventID, progress, extendedData, error,
                    channelListIndex, channelName);
        }
    }

    /**
     * The method is used to automatically scan for digital channels (DVB-T/DVB-C/DVB-S)
     * @param tunerIndex tuner index
     * @return TodoA4TVStatus SUCCESS - Auto scan completed without errors ERROR - Auto scan completed with errors or wrong input parameteres
     */
    @Override
    public A4TVStatus autoScan(int tunerIndex) {
        mLog.e("autoScan");
        // NO_ERROR is only a default. The catch returns ERROR on its own, so the value checked
        // below always comes from the native call.
        MAL_TUNER_ErrorCode errorCode = MAL_TUNER_ErrorCode.MAL_TUNER_NO_ERROR;
        try {
            // The tuner index is widened to long for the native call, so a negative index stays
            // negative.
            errorCode = mal.MAL_TUNER_AutoScan((long) tunerIndex);
        } catch (Exception e) {
            e.printStackTrace();
            return A4TVStatus.ERROR;
        }
        if (MAL_TUNER_ErrorCode.MAL_TUNER_NO_ERROR == errorCode) {
            return A4TVStatus.SUCCESS;
        }
        return A4TVStatus.ERROR;
    }

    @Override
    public A4TVStatus autoScanURL(int tunerIndex, String url) {

        MAL_TUNER_ErrorCode errorCode = MAL_TUNER_ErrorCode.MAL_TUNER_NO_ERROR;
        // This call has no try/catch, so an exception from the native call propagates to the
        // caller instead of becoming ERROR. Nothing is logged on this path.
        errorCode = mal.MAL_TUNER_AutoScanURL(tunerIndex, url);
        if (MAL_TUNER_ErrorCode.MAL_TUNER_NO_ERROR != errorCode) {
            return A4TVStatus.ERROR;
        }
        return A4TVStatus.SUCCESS;
    }

    /**
     * Performs a channel scan by prespecified parameters
     *
     * @param tunerId is the Id of the tuner which will be used for the scan.
     * @return {FAILED - the scan can not be started, SUCCESS - the scan was started
     *         successfully}
     */

    @Override
    public A4TVStatus manualScan(int tunerId) {
        mLog.e("manualScan ()");
        MAL_TUNER_ErrorCode errorCode = MAL_TUNER_ErrorCode.MAL_TUNER_NO_ERROR;
        try {
            // As in autoScan, an exception becomes ERROR, and only MAL_TUNER_NO_ERROR becomes
            // SUCCESS.
            errorCode = mal.MAL_TUNER_ManualScan((long) tunerId);
        } catch (Exception e) {
            e.printStackTrace();
            return A4TVStatus.ERROR;
        }
        if (MAL_TUNER_ErrorCode.MAL_TUNER_NO_ERROR == errorCode) {
            return A4TVStatus.SUCCESS;
        }
        return A4TVStatus.ERROR;
    }

    /**
     * Searches NIT table and starts manual scan with intel from there
     *
     * @param tunerId is the Id of the tuner which will be used for the scan.
     * @return {FAILED - the scan can not be started, SUCCESS - the scan was started
     *         successfully}
     */
    @Override
    public A4TVStatus manualNitScan(int tunerId) {
        mLog.e("manualNitScan ()");
        MAL_TUNER_ErrorCode errorCode = MAL_TUNER_ErrorCode.MAL_TUNER_NO_ERROR;
        try {
            // As in autoScan, an exception becomes ERROR, and only MAL_TUNER_NO_ERROR becomes
            // SUCCESS.
            errorCode = mal.MAL_TUNER_ManualNitScan((long) tunerId);
        } catch (Exception e) {
            e.printStackTrace();
            return A4TVStatus.ERROR;
        }
        if (MAL_TUNER_ErrorCode.MAL_TUNER_NO_ERROR == errorCode) {
            return A4TVStatus.SUCCESS;
        }
        return A4TVStatus.ERROR;
    }

    /**
     * Set Append Mode of channel list.
     *
     * @param appendEnable enable/disable exendChannelList.
     * @return FAILED - error, SUCCESS - success
     */
    @Override
    public A4TVStatus appendList(boolean appendEnable) {
        mLog.e("appendList(" + appendEnable + ")");
        // The native append flag is an int: 1 enables appending and 0 disables it.
        int enable = 0/* disable */;
        if (true == appendEnable) {
            enable = 1/* enable */;
        }
        try {
            // The result of the native call is not inspected, so SUCCESS means only that no
            // exception was thrown.
            mal.MAL_TUNER_AppendList(enable);
        } catch (Exception e) {
            e.printStackTrace();
            return A4TVStatus.ERROR;
        }
        return A4TVStatus.SUCCESS;
    }

    /**
     * Set antenna power (12V supply/LNB)
     * @param tunerId is the Id of the tuner which will be used for the scan.
     * @param on value to set. true - on, false - off
     */
    @Override
    public A4TVStatus setAntennaPower(int tunerId, boolean on) {
        mLog.e("setAntennaPower (" + on + ") - NOT YET IMPLEMENTED");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    /**
     * Get antenna power state (12V supply/LNB)
     * @param tunerId is the Id of the tuner which will be used for the scan.
     * @return state
     */
    @Override
    public boolean getAntennaPower(int tunerId) {
        mLog.e("getAntennaPower(" + tunerId + ") - NOT YET IMPLEMENTED");
        return false;
    }

    /**
     * Set LNB type
     * @param lnbType type to set
     */
    @Override
    public A4TVStatus setLnbType(int lnbType) {
        mLog.e("setLnbType (" + lnbType + ") - NOT YET IMPLEMENTED");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    /**
     * Get LNB type
     * @return type
     */
    @Override
    public int getLnbType() {
        mLog.e("getLnbType - NOT YET IMPLEMENTED");
        return 0;
    }

    /**
     * Get LNB types count
     * @return count
     */
    @Override
    public int getLnbTypeCount() {
        mLog.e("getLnbTypeCount - NOT YET IMPLEMENTED");
        return 0;
    }

    /**
     * Get LNB name
     * @param lnbTypeIndex index of LNB
     * @return LNB name
     */
    @Override
    public String getLnbName(int lnbTypeIndex) {
        mLog.e("getLnbName (" + lnbTypeIndex + ") - NOT YET IMPLEMENTED");
        return "";
    }

    /**
     * Set LNB high frequency
     * @param freq freq to set
     */
    @Override
    public A4TVStatus setLnbHigh(int freq) {
        mLog.e("setLnbHigh (" + freq + ") - NOT YET IMPLEMENTED");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    /**
     * Get LNB high frequency
     * @return high frequency
     */
    @Override
    public int getLnbHigh() {
        mLog.e("getLnbHigh - NOT YET IMPLEMENTED");
        return 0;
    }

    /**
     * Set LNB low frequency
     * @param freq freq to set
     */
    @Override
    public A4TVStatus setLnbLow(int freq) {
        mLog.e("setLnbLow (" + freq + ") - NOT YET IMPLEMENTED");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    /**
     * Get LNB low frequency
     * @return low frequency
     */
    @Override
    public int getLnbLow() {
        mLog.e("getLnbLow - NOT YET IMPLEMENTED");
        return 0;
    }

    /**
     * Set LNB type
     * @param bt BandType band type
     * @return operation result
     */
    @Override
    public A4TVStatus setLnbBandType(BandType bt) {
        if (bt == null) {
            return A4TVStatus.BAD_ARG;
        }
        mLog.e("setLnbBandType (" + bt + ") - NOT YET IMPLEMENTED");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    /**
     * Get lnb type
     * @return band type
     */
    @Override
    public BandType getLnbBandType() {
        mLog.e("getLnbBandType - NOT YET IMPLEMENTED");
        return BandType.BANDTYPE_KU;
    }

    /**
     * Set Frequency
     *
     * @param freq Frequency in KHz
     */
    @Override
    public A4TVStatus setFrequency(int freq) {
        mLog.e("setFrequency (" + freq + ")");
        try {
            // As in appendList, SUCCESS means only that the native call did not throw. The
            // frequency is widened to long, so a negative int stays negative.
            mal.MAL_TUNER_SetFrequency((long) freq);
        } catch (Exception e) {
            e.printStackTrace();
            return A4TVStatus.ERROR;
        }
        return A4TVStatus.SUCCESS;
    }

    /**
     * Get Frequency
     *
     * @return Frequency in KHz
     */
    @Override
    public int getFrequency() {
        mLog.e("getFrequency()");
        // The native layer writes into a holder allocated here and released before returning. If
        // the call threw, 0 is returned with no error indication.
        SWIGTYPE_p_unsigned_int frequency = mal.new_uintp();
        long value = 0;
        try {
            mal.MAL_TUNER_GetFrequency(frequency);
            value = mal.uintp_value(frequency);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mal.delete_uintp(frequency);
        }
        // The unsigned 32-bit native value arrives as a long and is narrowed to int by
        // JniUtils.safeLongToInt.
        return JniUtils.safeLongToInt(value);
    }

    /**
     * Sets symbol rate in KSym/s units.
     *
     * @param sr Symbol Rate in KSym/s
     */
    @Override
    public A4TVStatus setSymbolRate(int sr) {
        mLog.e("setSymbolRate (" + sr + ")");
        try {
            // SUCCESS means only that the native call did not throw. The symbol rate is widened to
            // long unchanged.
            mal.MAL_TUNER_SetSymbolRate((long) sr);
        } catch (Exception e) {
            e.printStackTrace();
            return A4TVStatus.ERROR;
        }
        return A4TVStatus.SUCCESS;
    }

    /**
     * Retrieves symbol rate in KSym/s units.
     *
     * @return Symbol Rate in KSym/s
     */

    @Override
    public int getSymbolRate() {
        mLog.e("getSymbolRate()");
        // This follows the same pattern as getFrequency: 0 is returned after an exception, and
        // the value is narrowed by JniUtils.safeLongToInt.
        SWIGTYPE_p_unsigned_int symbolRate = mal.new_uintp();
        long value = 0;
        try {
            mal.MAL_TUNER_GetSymbolRate(symbolRate);
            value = mal.uintp_value(symbolRate);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mal.delete_uintp(symbolRate);
        }
        return JniUtils.safeLongToInt(value);
    }

    /**
     * Sets the Forward Error Correction ratio.
     *
     * @param fecType FEC type
     */
    @Override
    public A4TVStatus setFecType(FecType fecType) {
        // A null FEC type returns BAD_ARG. Without this check, getValue() would throw
        // NullPointerException inside the try, and the catch would report ERROR instead.
        if (fecType == null) {
            return A4TVStatus.BAD_ARG;
        }
        try {
            // The Java getValue() is used as the native swig value. SUCCESS means only that no
            // exception was thrown.
            mal.MAL_TUNER_SetFEC(MAL_TUNER_ForwardErrorControl
                    .swigToEnum(fecType.getValue()));
        } catch (Exception e) {
            e.printStackTrace();
            return A4TVStatus.ERROR;
        }

        return A4TVStatus.SUCCESS;
    }

    /**
     * Retrieves the Forward Error Correction ratio.
     *
     * @return FEC type
     */
    @Override
    public FecType getFecType() {
        mLog.e("Not implemented");
        return null;
    }

    /**
     * Sets satelite zig-zag pilot.
     *
     * @param pilot Pilot type
     */
    @Override
    public A4TVStatus setPilot(Pilot pilot) {
        if (pilot == null) {
            return A4TVStatus.BAD_ARG;
        }
        mLog.e("setPilot (" + pilot + ") - NOT YET IMPLEMENTED");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    /**
     * Retrieves satelite zig-zag pilot.
     *
     * @return Pilot type
     */
    @Override
    public Pilot getPilot(){
        mLog.e("getPilot() - NOT YET IMPLEMENTED");
        return Pilot.NONE;
    }

    /**
     * Sets roll off parameter.
     *
     * @param rollOff Rolloff type
     */
    @Override
    public A4TVStatus setRollOff(RollOff rollOff){
        if (rollOff == null) {
            return A4TVStatus.BAD_ARG;
        }
        mLog.e("setRollOff (" + rollOff + ") - NOT YET IMPLEMENTED");
        //to be done
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    /**
     * Retrieves satelite roll off parameter.
     *
     * @return Rolloff type
     */
    @Override
    public RollOff getRollOff(){
        mLog.e("getRollOff() - NOT YET IMPLEMENTED");
        // to be done
        return RollOff.ROLL_OFF_NONE;
    }

    /**
     * Sets OCS LNB polarization.
     *
     * @param polarization Polarization type
     */
    @Override
    public A4TVStatus setPolarization(Polarization polarization) {
        // As in setFecType, a null polarization gives BAD_ARG rather than the ERROR the catch
        // would produce.
        if (polarization == null) {
            return A4TVStatus.BAD_ARG;
        }
        mLog.e("setPolarization (" + polarization + ")");
        try {
            // SUCCESS means only that the native call did not throw. The conversion uses
            // getValue(), as in setFecType.
            mal.MAL_TUNER_SetPolarization(MAL_TUNER_Polarization
                    .swigToEnum(polarization.getValue()));
        } catch (Exception e) {
            e.printStackTrace();
            return A4TVStatus.ERROR;
        }
        return A4TVStatus.SUCCESS;
    }

    /**
     * Retrieves OCS LNB polarization.
     *
     * @return Polarization type
     */
    @Override
    public Polarization getPolarization() {
        mLog.e("Not implemented");
        return null;
    }

    /**
     * Aborts scan process
     *
     * @param tunerId is the Id of the tuner which will be used for getting the
     *            signal strenght.
     * @return {FAILED - the scan can not be aborted, SUCCESS - the scan was
     *         aborted successfully}
     */

    @Override
    public A4TVStatus abortScan(int tunerId) {
        mLog.e("abortScan");
        MAL_TUNER_ErrorCode errorCode = MAL_TUNER_ErrorCode.MAL_TUNER_NO_ERROR;
        try {
            // A native exception returns ERROR before the code check below is reached.
            errorCode = mal.MAL_TUNER_AbortScan((long) tunerId);
        } catch (Exception e) {
            e.printStackTrace();
            return A4TVStatus.ERROR;
        }
        // Success is decided by the numeric code being 0, not by comparison with
        // MAL_TUNER_NO_ERROR. Every other code is logged and returned as ERROR.
        if (0 == errorCode.swigValue()) {
            mLog.e("channel scan aborted OK");
            return A4TVStatus.SUCCESS;
        } else {
            mLog.e("channel scan aborted failed, code:  " + errorCode);
        }
        return A4TVStatus.ERROR;
    }

    @Override
    public A4TVStatus setSatellite(int orbitalPosition, int direction) {
        mLog.e("setSatelite (" + orbitalPosition + ", " + direction + ")");
        MAL_TUNER_ErrorCode errorCode = MAL_TUNER_ErrorCode.MAL_TUNER_NO_ERROR;
        try {
            // The orbital position is widened to long for the native call, while direction is
            // passed as an int unchanged.
            errorCode = mal.MAL_TUNER_SetSatelite((long) orbitalPosition, direction);
        } catch (Exception e) {
            e.printStackTrace();
            return A4TVStatus.ERROR;
        }
        // As in abortScan, only a code value of 0 counts as success.
        if (0 == errorCode.swigValue()) {
            mLog.e("setSatelite OK");
            return A4TVStatus.SUCCESS;
        } else {
            mLog.e("setSatelite failed, code:  " + errorCode);
        }
        return A4TVStatus.ERROR;
    }

    @Override
    public int getSatellite(int index) {
        mLog.e("getSatelite(" + index + ")");
        int orbPosition = 0;
        // The native value is a signed short widened to int, so returned orbital positions lie
        // within -32768..32767. The holder is read even when the call threw.
        SWIGTYPE_p_short ptr = mal.new_shortp();
        try {
            mal.MAL_TUNER_GetSatellite((long) index, ptr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        orbPosition = mal.shortp_value(ptr);
        mal.delete_shortp(ptr);
        return orbPosition;
    }

    @Override
    public int getNumberOfSatellites() {
        mLog.e("getNumberOfSatellites()");
        // An unsigned short holder limits the count to 0..65535, which always fits the int return.
        // As above, the holder is read even after an exception.
        SWIGTYPE_p_unsigned_short ptr = mal.new_ushortp();
        try {
            mal.MAL_TUNER_GetNumberOfSatellites(ptr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int count = mal.ushortp_value(ptr);
        mal.delete_ushortp(ptr);
        return count;
    }

    @Override
    public String getSatelliteName(int satPosition){
        String sattName = null;
        try {
            mal.MAL_TUNER_GetSatelliteName(satPosition, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLog.e("getSatelliteName(" + satPosition + ") is " + sattName);
        return sattName;
    }

    /**
     * Sets frequency modulation type.
     *
     * @param modulation Modulation type
     */
    @Override
    public A4TVStatus setModulation(Modulation modulation) {
        // A null modulation gives BAD_ARG before any native call is made.
        if (modulation == null) {
            return A4TVStatus.BAD_ARG;
        }

        mLog.e("setModulation (" + modulation + ")");
        try {
            // SUCCESS means only that the native call did not throw.
            mal.MAL_TUNER_SetModulation(MAL_TUNER_Modulation
                    .swigToEnum(modulation.getValue()));
        } catch (Exception e) {
            e.printStackTrace();
            return A4TVStatus.ERROR;
        }
        return A4TVStatus.SUCCESS;
    }

    /**
     * Retrieves frequency modulation type.
     *
     * @return Modulation type
     */

    @Override
    public Modulation getModulation() {
        mLog.e("Not implemented");
        return null;
    }

    /**
     * Sets ECD network ID.
     *
     * @param networkID - next ECD network ID.
     */
    @Override
    public A4TVStatus setNetworkNumber(int networkID) {
        mLog.e("setNetworkNumber (" + networkID + ")");
        MAL_TUNER_ErrorCode errorCode = MAL_TUNER_ErrorCode.MAL_TUNER_NO_ERROR;
        try {
            errorCode = mal.MAL_TUNER_SetNetworkNumber((long) networkID);
        } catch (Exception e) {
            e.printStackTrace();
            return A4TVStatus.ERROR;
        }
        // Only MAL_TUNER_NO_ERROR counts as success. Any other code is logged together with its
        // value.
        if (MAL_TUNER_ErrorCode.MAL_TUNER_NO_ERROR == errorCode) {
            mLog.e("seting network number OK");
            return A4TVStatus.SUCCESS;
        } else {
            mLog.e("setting network number failed, code:  " + errorCode);
        }
        return A4TVStatus.ERROR;
    }

    /**
     * Gets ECD network ID.
     *
     * @return network ID
     */

    @Override
    public int getNetworkNumber() {
        mLog.e("getNetworkNumber () - NOT YET IMPLEMENTED");
        return 0;
    }

    @Override
    public SignalInfo getSignalInfo(int tunerIndex) {
        mLog.e("getSignalInfo ");
        // The struct is allocated here and filled by the native call. If that call throws, null
        // is returned.
        MAL_TUNER_SignalInfo mal_signalinfo = new MAL_TUNER_SignalInfo();
        try {
            mal.MAL_TUNER_GetSignalInfo((long) tunerIndex, mal_signalinfo);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // The bit error rate is handed on as its decimal text, e.g. 12 becomes "12". Strength and
        // quality are narrowed to int by JniUtils.safeLongToInt.
        SignalInfo signalInfo = new SignalInfo(Long.toString(mal_signalinfo
                .getBitErrorRate()), JniUtils.safeLongToInt(mal_signalinfo
                .getSignalStrength()), JniUtils.safeLongToInt(mal_signalinfo
                .getSignalQuality()));
        mLog.e(mal_signalinfo.toString());
        return signalInfo;
    }

    /**
     * Starts automatic fine tune process for the current frequency on analog
     * cable tuner
     *
     * Search for best matching frequency on analoque tuner. This method is
     * valid for analog, cable tuners.
     *
     * @param tunerIndex Index of tuner for which the scan is initiated
     * @param range Search range in KHz.
     * @param autoStore If it is true range of found frequency will be stored as
     *            new frequency for current channel.
     *
     * @return {Scan service error code}
     */

    @Override
    public A4TVStatus atvFineTune(int tunerIndex, int range, boolean autoStore)
    {
        mLog.e("atvFineTune (" + tunerIndex + ", " + range + ", " + autoStore + ")");
        MAL_TUNER_ErrorCode errorCode = MAL_TUNER_ErrorCode.MAL_TUNER_NO_ERROR;
        long max = range;
        // autoStore reaches the native layer as an int flag, 1 to store and 0 not to. The range is
        // widened to long and passed as the upper search bound.
        int enabled = autoStore ? 1 : 0;
        try {
            errorCode = mal.MAL_TUNER_AtvFineTune(0L, max, enabled);
        } catch (Exception e) {
            e.printStackTrace();
            return A4TVStatus.ERROR;
        }
        // Only MAL_TUNER_NO_ERROR counts as success. Any other code is logged and returned as
        // ERROR.
        if (MAL_TUNER_ErrorCode.MAL_TUNER_NO_ERROR == errorCode) {
            mLog.e("atvFineTune OK");
            return A4TVStatus.SUCCESS;
        } else {
            mLog.e("atvFineTune failed, code:  " + errorCode);
        }
        return A4TVStatus.ERROR;
    }

    // SatIP

    /**
     * Get number of SatIP servers
     * @return number of satip servers
     */
    @Override
    public int getNumberOfSatipServers() {
        mLog.e("getNumberOfSatipServers() - NOT YET IMPLEMENTED");
        return 0;
    }

    /**
     * Get satip server description by satip index
     * @param satIPIndex SatIP server index
     * @return description
     */
    @Override
    public SatipServerDesc getSatipServerDescByIndex(int satIPIndex) {
        mLog.e("getSatipServerDescByIndex(" + satIPIndex + ") - NOT YET IMPLEMENTED");
        return null;
    }

    /**
     * Select satip server by index
     * @param satipIndex satIP index
     */
    @Override
    public A4TVStatus selectSatipServerByIndex(int satipIndex) {
        mLog.e("selectSatipServerByIndex(" + satipIndex + ") - NOT YET IMPLEMENTED");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    /**
     * Get index of currently selected SatIP server
     * @return SatIP index
     */
    @Override
    public int getSelectedSatipServerIndex() {
        mLog.e("getSelectedSatipServerIndex() - NOT YET IMPLEMENTED");
        return 0;
    }

    /**
     * Set SatIP specific diseqc index
     * @param satipIndex satip index
     * @param diseqcIndex diseqc index
     */
    @Override
    public A4TVStatus setSatipDiseqcIndex(int satipIndex, int diseqcIndex) {
        mLog.e("setSatipDiseqcIndex(" + satipIndex + ", " + diseqcIndex + ") - NOT YET IMPLEMENTED");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    /**
     * Get SatIP specific diseqc index
     * @param satipIndex satip index
     * @return satip diseqc index
     */
    @Override
    public int getSatipDiseqcIndex(int satipIndex) {
        mLog.e("getSatipDiseqcIndex(" + satipIndex + ") - NOT YET IMPLEMENTED");
        return 0;
    }

    /**
     * Selects the front end pool index used for priority resource aproach
     *
     * @param index front end index
     * @return A4TVStatus staus success if operation is successful else error
     */
    @Override
    public A4TVStatus setSatipFeIndex(int index) {
        mLog.e("setSatipFeIndex(" + index + ") - NOT YET IMPLEMENTED");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    /**
     * Gets the currently used front end pool index used for priority resource
     * aproach
     *
     * @return Front end index
     */
    @Override
    public int getSatipFeIndex() {
        mLog.e("getSatipFeIndex() - NOT YET IMPLEMENTED");
        return 0;
    }

    /**
     * Get SatIP number of FEs
     * @return satip number of FEs
     */
    @Override
    public int getSatipFeCount() {
        mLog.e("getSatipFeCount() - NOT YET IMPLEMENTED");
        return 0;
    }

    /**
     * Get channel list name by type and index
     * @param initSatipListType satip list type
     * @param index index
     * @return channel lit name
     */
    @Override
    public String getPreferredChannelListName(int initSatipListType, int index) {
        mLog.e("getPreferredChannelListName(" + initSatipListType + ", " + index
                + ") - NOT YET IMPLEMENTED");
        return "";
    }

    /**
     * Stores the default values for network.
     *
     * @param networkID - ECD network ID
     * @param freq - Frequenccy in KHz
     * @param symbolRate - Symbol Rate in KSym/s units
     * @param modulation - Frequency modulation type
     */
    @Override
    public A4TVStatus storeNetworkDefaultValues(int networkID, int freq,
            int symbolRate, Modulation modulation) {
        // A null modulation gives BAD_ARG before any native call is made. The frequency and symbol
        // rate are widened to long unchanged.
        if (modulation == null) {
            return A4TVStatus.BAD_ARG;
        }
        mLog.e("storeNetworkDefaultValues (" + networkID + ")");
        MAL_TUNER_ErrorCode errorCode = MAL_TUNER_ErrorCode.MAL_TUNER_NO_ERROR;
        try {
            errorCode = mal.MAL_TUNER_StoreNetworkDefaultValues(
                    networkID, (long) freq, (long) symbolRate,
                    MAL_TUNER_Modulation.swigToEnum(modulation.getValue()));
        } catch (Exception e) {
            e.printStackTrace();
            return A4TVStatus.ERROR;
        }
        if (MAL_TUNER_ErrorCode.MAL_TUNER_NO_ERROR == errorCode) {
            mLog.e("store network default values OK");
            return A4TVStatus.SUCCESS;
        } else {
            mLog.e("store network default values failed, code:  "
                    + errorCode);
        }
        return A4TVStatus.ERROR;
    }

    /** Sets the standard and system of the analog encoded signal */

    @Override
    public A4TVStatus setAnalogEncodingMode(int tunerIndex, AnalogEncodingMode mode) {
        // A null mode gives BAD_ARG before any native call is made.
        if (mode == null) {
            return A4TVStatus.BAD_ARG;
        }
        mLog.e("setAnalogEncodingMode (" + tunerIndex + ", " + mode + ")");
        try {
            // SUCCESS means only that the native call did not throw. The mode is converted with
            // getValue().
            mal.MAL_TUNER_SetAtvSystem((long) tunerIndex, MAL_TUNER_AtvSystem
                    .swigToEnum(mode.getValue()));
        } catch (Exception e) {
            e.printStackTrace();
            return A4TVStatus.ERROR;
        }
        return A4TVStatus.SUCCESS;
    }

    /**
     * Gets the standard and system of the analog encoded signal
     *
     * @param tunix Index of tuner for which standard and system is
     *            requested
     *
     * @return AnalogEncodingMode set for given tuner
     */
    @Override
    public AnalogEncodingMode getAnalogEncodingMode(int tunix) {
        mLog.e("Not implemented");
        return null;
    }

    @Override
    public synchronized int registerCallback(IScanCallback callback) {
        // The native receiver is attached only when the first Java callback arrives, so native
        // scan events are wired once however many listeners register. The size check must come
        // before register(), because afterwards the count is already at least one and the receiver
        // would never be attached.
        if (mCallbackCaller.getSize() == 0) {
            mNativeCaller.setCallback(mNativeReceiver);
        }

        return mCallbackCaller.register(callback);
    }

    @Override
    public synchronized A4TVStatus unregisterCallback(int key) {
        // Unregister first and check the size afterwards, so the native receiver is detached only
        // once the last Java callback has gone. Checking before the removal would leave the
        // receiver attached after the final listener is removed.
        A4TVStatus returnVal = mCallbackCaller.unregister(key);
        if (mCallbackCaller.getSize() == 0) {
            mNativeCaller.delCallback();
        }
        return returnVal;
    }

    /**
     * Check is any scan operation is in progress
     *
     * @return true is any scan is in progress
     */
    @Override
    public boolean isScanRunning() throws RemoteException {
        mLog.w("isScanRunning Not implemented");
        return false;
    }

    @Override
    public TunerSettings getTunerSettings(int tuner_id) {
        MAL_TUNER_TunerSettings setting = new MAL_TUNER_TunerSettings();
        // Any native error code returns null. Exceptions from the native call are not caught here,
        // so they reach the caller.
        if (mal.MAL_TUNER_GetTunerSettings(tuner_id, setting) != MAL_TUNER_ErrorCode.MAL_TUNER_NO_ERROR) {
            return null;
        }
        TunerSettings.Builder builder = new TunerSettings.Builder();
        // A plain (int) cast keeps only the low 32 bits, so a native value above Integer.MAX_VALUE
        // comes out negative. For example, 3000000000 becomes -1294967296. The symbol rate below
        // is converted the same way.
        builder.frequency((int) setting.getFrequency());
        // Native enum values become Java enums by using the swig value as an index into values().
        // Each Java enum must therefore declare its constants in the same order as the native
        // numbering. A negative native value, or one at or beyond the number of Java constants,
        // throws ArrayIndexOutOfBoundsException.
        builder.modulation(Modulation.values()[setting.getModulation().swigValue()]);
        builder.symbolRate((int) setting.getSymbolRate());
        builder.bandType(BandType.values()[setting.getBandType().swigValue()]);
        builder.fecType(FecType.values()[setting.getFec().swigValue()]);
        builder.polarization(Polarization.values()[setting.getPolarization().swigValue()]);
        builder.pilot(Pilot.values()[setting.getPilot().swigValue()]);
        builder.rollOff(RollOff.values()[setting.getRollOff().swigValue()]);
        builder.url(setting.getUrl());
        return builder.build();
    }

    @Override
    public A4TVStatus setTunerSettings(int tuner_id, TunerSettings tunerSettings) {
        // tunerSettings and every enum it returns must be non-null. Nothing is checked before use,
        // so a null throws NullPointerException out of this method.
        MAL_TUNER_TunerSettings mal_setting = new MAL_TUNER_TunerSettings();
        mal_setting.setFrequency(tunerSettings.getFrequency());
        // This is the reverse of the mapping in getTunerSettings: the Java ordinal() is passed as
        // the native swig value, so the declaration-order rule holds in both directions.
        // setModulation, setFecType, setPolarization and storeNetworkDefaultValues convert with
        // getValue() instead.
        mal_setting.setModulation(MAL_TUNER_Modulation
                .swigToEnum(tunerSettings.getModulation().ordinal()));
        mal_setting.setSymbolRate(tunerSettings.getSymbolRate());
        mal_setting.setBandType(MAL_TUNER_BandType
                .swigToEnum(tunerSettings.getBandType().ordinal()));
        mal_setting.setFec(MAL_TUNER_ForwardErrorControl
                .swigToEnum(tunerSettings.getFecType().ordinal()));
        mal_setting.setPolarization(MAL_TUNER_Polarization
                .swigToEnum(tunerSettings.getPolarization().ordinal()));
        mal_setting.setPilot(MAL_TUNER_Pilot.swigToEnum(tunerSettings
                .getPilot().ordinal()));
        mal_setting.setRollOff(MAL_TUNER_RollOff
                .swigToEnum(tunerSettings.getRollOff().ordinal()));
        mal_setting.setUrl(tunerSettings.getUrl());
        // Only the native error code decides the result. Native exceptions are not caught and
        // propagate to the caller.
        if (mal.MAL_TUNER_SetTunerSettings(tuner_id, mal_setting) != MAL_TUNER_ErrorCode.MAL_TUNER_NO_ERROR) {
            return A4TVStatus.ERROR;
        }
        return A4TVStatus.SUCCESS;
    }

    /**
     * Tune to input selected signal
     *
     * @param tuner_id tuner index
     * @return success if the operation was successful
     */
    @Override
    public A4TVStatus tune(int tuner_id) {
        // Native exceptions are not caught here. Any code other than MAL_TUNER_NO_ERROR becomes
        // ERROR.
        if (mal.MAL_TUNER_Tune(tuner_id) != MAL_TUNER_ErrorCode.MAL_TUNER_NO_ERROR) {
            return A4TVStatus.ERROR;
        }
        return A4TVStatus.SUCCESS;
    }

    /**
     * Untune current input, tuner is unlocked, zeroing is forced flag can be set
     *
     * @param tuner_id tuner index
     * @return success if the operation was successful
     */
    @Override
    public A4TVStatus untune(int tuner_id) {
        // This uses the same rule as tune: exceptions propagate, and any code other than
        // MAL_TUNER_NO_ERROR becomes ERROR.
        if (mal.MAL_TUNER_Untune(tuner_id) != MAL_TUNER_ErrorCode.MAL_TUNER_NO_ERROR) {
            return A4TVStatus.ERROR;
        }
        return A4TVStatus.SUCCESS;
    }

    @Override
    public TunerStatus getTunerStatus(int tuner_id) {
        return null;
    }

}
