package com.selririx.jni;

/**
 * Static pass-through to the native methods in malJNI. No state is held here, so every call
 * reaches the native side. Each native status is turned into an enum by swigToEnum, which throws
 * IllegalArgumentException when no constant matches. A status code unknown to the Java enum
 * therefore surfaces as an exception, not a return value.
 */
public class mal implements malConstants {

    /**
     * The index is a long because Java has no unsigned int. The matching getter reads it back as
     * an unsigned int, so only 0 to 4294967295 can round-trip.
     */
    public static MAL_TUNER_ErrorCode
    MAL_TUNER_SetSatipDiseqcIndex(long _tunerHandle, long _val) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetSatipDiseqcIndex(_tunerHandle,
                _val));
    }

    /**
     * The index is written through the pointer wrapper, not returned; the return value is only the
     * status. getCPtr turns a null wrapper into a zero pointer, so null is passed on to the native
     * side rather than rejected here. The caller keeps the wrapped memory alive until the call
     * returns.
     */
    public static MAL_TUNER_ErrorCode MAL_TUNER_GetSatipDiseqcIndex(
            long _tunerHandle,
            SWIGTYPE_p_unsigned_int _val) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetSatipDiseqcIndex(_tunerHandle,
                SWIGTYPE_p_unsigned_int.getCPtr(_val)));
    }

    /**
     * Unlike the DiSEqC index setter, this one takes a signed int and no tuner handle.
     */
    public static MAL_TUNER_ErrorCode MAL_TUNER_SetSatipFeIndex(int _val) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetSatipFeIndex(_val));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_GetSatipFeIndex(SWIGTYPE_p_int _val) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetSatipFeIndex(SWIGTYPE_p_int.getCPtr(_val)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_GetSatipFeCount(
            SWIGTYPE_p_unsigned_int _val) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetSatipFeCount(
                SWIGTYPE_p_unsigned_int.getCPtr(_val)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_GetPreferredChannelListName(long _tunerHandle,
                                                                            int _index, String _name) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetPreferredChannelListName(_tunerHandle,
                _index, _name));
    }

    /**
     * swigValue() is called on the enum before the native call. A null _modulation therefore
     * throws NullPointerException and nothing reaches the native side. The same holds for every
     * enum argument in this class.
     */
    public static MAL_TUNER_ErrorCode MAL_TUNER_StoreNetworkDefaultValues(int _networkId, long _frequency,
            long _symbolRate, MAL_TUNER_Modulation _modulation) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_StoreNetworkDefaultValues(_networkId,
                _frequency, _symbolRate, _modulation.swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_SetCableFrequencyTable(long _tunerHandle,
            MAL_TUNER_CableFreqTable _table) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetCableFrequencyTable(_tunerHandle,
                _table.swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_GetCableFrequencyTable(long _tunerHandle,
            SWIGTYPE_p_MAL_TUNER_CableFreqTable _table) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetCableFrequencyTable(_tunerHandle,
                SWIGTYPE_p_MAL_TUNER_CableFreqTable.getCPtr(_table)));
    }

    /**
     * The tone is a plain int here, with no Java-side range check. The DiSEqC tone setters below
     * take enums and are separate native calls.
     */
    public static MAL_TUNER_ErrorCode MAL_TUNER_SetTone(int _tone) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetTone(_tone));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_GetTone(SWIGTYPE_p_int _tone) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetTone(SWIGTYPE_p_int.getCPtr(_tone)));
    }

    /**
     * The DISEQC calls take no tuner handle, so nothing on this side chooses which tuner they act
     * on.
     */
    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_EnableLNB(int _val) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_EnableLNB(_val));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_IsLNBEnabled(SWIGTYPE_p_int _val) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_IsLNBEnabled(
                SWIGTYPE_p_int.getCPtr(_val)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_EnableTone(int _val) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_EnableTone(_val));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_IsToneEnabled(SWIGTYPE_p_int _val) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_IsToneEnabled
                (SWIGTYPE_p_int.getCPtr(_val)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SetVoltage(
            MAL_TUNER_DISEQC_Voltage _val) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SetVoltage(_val
                .swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_GetVoltage(
            SWIGTYPE_p_MAL_TUNER_DISEQC_Voltage _val) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.
                MAL_TUNER_DISEQC_GetVoltage(SWIGTYPE_p_MAL_TUNER_DISEQC_Voltage.getCPtr(_val)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SetToneBurst(
            MAL_TUNER_DISEQC_ToneBurst _toneBurst) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SetToneBurst(_toneBurst.swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_GetToneBurst(
            SWIGTYPE_p_MAL_TUNER_DISEQC_ToneBurst _toneBurst) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_GetToneBurst(
                SWIGTYPE_p_MAL_TUNER_DISEQC_ToneBurst.getCPtr(_toneBurst)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SetToneMode(
            MAL_TUNER_DISEQC_ToneMode _toneMode) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SetToneMode(_toneMode
                .swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_GetToneMode(
            SWIGTYPE_p_MAL_TUNER_DISEQC_ToneMode _toneMode) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_GetToneMode(
                SWIGTYPE_p_MAL_TUNER_DISEQC_ToneMode.getCPtr(_toneMode)));
    }


    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SetFraming(
            MAL_TUNER_DISEQC_Framing _framing) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SetFraming(_framing
                .swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_GetFraming(
            SWIGTYPE_p_MAL_TUNER_DISEQC_Framing _framing) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_GetFraming(
                SWIGTYPE_p_MAL_TUNER_DISEQC_Framing.getCPtr(_framing)));
    }

    /**
     * The delay is a long for the same unsigned reason as the index setter; the getter reads it
     * back as an unsigned int.
     */
    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SetPreTransmitDelay(
            long _preTransmitDelay) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SetPreTransmitDelay
                (_preTransmitDelay));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_GetPreTransmitDelay(
            SWIGTYPE_p_unsigned_int _preTransmitDelay) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_GetPreTransmitDelay(
                SWIGTYPE_p_unsigned_int.getCPtr(_preTransmitDelay)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_Set22KHz(
            MAL_TUNER_DISEQC_22Khz _val) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_Set22KHz(_val.swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_Get22KHz(
            SWIGTYPE_p_MAL_TUNER_DISEQC_22Khz _val) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_Get22KHz(
                SWIGTYPE_p_MAL_TUNER_DISEQC_22Khz.getCPtr(_val)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SetDiseqcType(
            MAL_TUNER_DISEQC_Type _type) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SetDiseqcType(_type.swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_GetDiseqcType(
            SWIGTYPE_p_MAL_TUNER_DISEQC_Type _type) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_GetDiseqcType(
                SWIGTYPE_p_MAL_TUNER_DISEQC_Type.getCPtr(_type)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_SetRF(
            MAL_TUNER_RF_Mode _RFMode) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_SetRF(_RFMode.swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_GetRF(
            SWIGTYPE_p_MAL_TUNER_RF_Mode _RFMode) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_GetRF(
                SWIGTYPE_p_MAL_TUNER_RF_Mode.getCPtr(_RFMode)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SetPositioner(
            MAL_TUNER_DISEQC_Positioner _positionerType) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SetPositioner(_positionerType
                .swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_GetPositioner(
            SWIGTYPE_p_MAL_TUNER_DISEQC_Positioner _positionerType) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_GetPositioner(
                SWIGTYPE_p_MAL_TUNER_DISEQC_Positioner.getCPtr(_positionerType)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SetLNBVolts(
            MAL_TUNER_DISEQC_LNBVolts _val) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SetLNBVolts(_val.swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_GetLNBVolts(
            SWIGTYPE_p_MAL_TUNER_DISEQC_LNBVolts _val) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_GetLNBVolts(SWIGTYPE_p_MAL_TUNER_DISEQC_LNBVolts.getCPtr(_val)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SetSatMotorMovingType(
            MAL_TUNER_DISEQC_MotorMovingType _motorMovingType) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SetSatMotorMovingType(_motorMovingType
                .swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_GetSatMotorMovingType(
            SWIGTYPE_p_MAL_TUNER_DISEQC_MotorMovingType _motorMovingType) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_GetSatMotorMovingType(
                SWIGTYPE_p_MAL_TUNER_DISEQC_MotorMovingType.getCPtr(_motorMovingType)));
    }

    /**
     * The position travels as a long, while the getter reads an unsigned int, so values above
     * 4294967295 do not round-trip.
     */
    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SetSatMotorPosition(
            long _val) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SetSatMotorPosition(_val));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_GetSatMotorPosition(
            SWIGTYPE_p_unsigned_int _val) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_GetSatMotorPosition(SWIGTYPE_p_unsigned_int.getCPtr(_val)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SetSatMotorDrive(
            MAL_TUNER_DISEQC_MotorDrive _motorDrive) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SetSatMotorDrive(_motorDrive
                .swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_GetSatMotorDrive(
            SWIGTYPE_p_MAL_TUNER_DISEQC_MotorDrive _motorDrive) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_GetSatMotorDrive(
                SWIGTYPE_p_MAL_TUNER_DISEQC_MotorDrive.getCPtr(_motorDrive)));
    }

    /**
     * Takes no arguments; the status code is the only sign of whether the stop was accepted.
     */
    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SatMotorStop() {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SatMotorStop());
    }

    /**
     * Uses the same MotorDrive enum as SetSatMotorDrive but goes to its own native call, so the
     * two settings are read back by separate getters.
     */
    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SetSatMotorDriveOneStep(
            MAL_TUNER_DISEQC_MotorDrive _driveOneStep) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SetSatMotorDriveOneStep(_driveOneStep
                .swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_GetSatMotorDriveOneStep(
            SWIGTYPE_p_MAL_TUNER_DISEQC_MotorDrive _driveOneStep) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_GetSatMotorDriveOneStep(
                SWIGTYPE_p_MAL_TUNER_DISEQC_MotorDrive.getCPtr(_driveOneStep)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SetSatMotorLimit(
            MAL_TUNER_DISEQC_MotorLimit _motorLimit) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SetSatMotorLimit(_motorLimit
                .swigValue()));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_GetSatMotorLimit(
            SWIGTYPE_p_MAL_TUNER_DISEQC_MotorLimit _motorLimit) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_GetSatMotorLimit(
                SWIGTYPE_p_MAL_TUNER_DISEQC_MotorLimit.getCPtr(_motorLimit)));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SatMotorRecalculate(
            long _orientation) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SatMotorRecalculate(_orientation));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SatMotorResetPosition() {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SatMotorResetPosition());
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_DISEQC_SatMotorDrivePosition(
            long _driveToPosition) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_DISEQC_SatMotorDrivePosition
                (_driveToPosition));
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_ANTENNA_SaveSettings() {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_ANTENNA_SaveSettings());
    }

    public static MAL_TUNER_ErrorCode MAL_TUNER_ANTENNA_LoadSettings() {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNER_ANTENNA_LoadSettings());
    }


    public static MAL_TUNER_ErrorCode MAL_TUNERi_AstraSateliteScanAuto(long _tunerHandle) {
        return MAL_TUNER_ErrorCode.swigToEnum(malJNI.MAL_TUNERi_AstraSateliteScanAuto(_tunerHandle));
    }

    /**
     * The handle is written into the memory behind _video_layer_handle. A null wrapper reaches the
     * native side as a zero pointer.
     */
    public static MAL_DISPLAY_ErrorCode MAL_DISPLAY_GetVideoLayerHandle(
            MAL_DISP_VIDEO_LAYER _videoLayer, SWIGTYPE_p_void _video_layer_handle) {
        return MAL_DISPLAY_ErrorCode.swigToEnum(malJNI.MAL_DISPLAY_GetVideoLayerHandle
                (_videoLayer.swigValue(), SWIGTYPE_p_void.getCPtr(_video_layer_handle)));
    }

    public static MAL_DISPLAY_ErrorCode MAL_DISPLAY_SetVideoLayerHandle(
            MAL_DISP_VIDEO_LAYER _videoLayer, SWIGTYPE_p_void _video_layer_handle) {
        return MAL_DISPLAY_ErrorCode.swigToEnum(malJNI.MAL_DISPLAY_SetVideoLayerHandle
                (_videoLayer.swigValue(), SWIGTYPE_p_void.getCPtr(_video_layer_handle)));
    }

    /**
     * The origin is passed as signed ints and the size as longs; none of the four values is
     * range-checked on this side.
     */
    public static MAL_DISPLAY_ErrorCode MAL_DISPLAY_ScaleWindow(long _videoLayerHandle, int _x,
                                                                int _y, long _width, long _height) {
        return MAL_DISPLAY_ErrorCode.swigToEnum(malJNI.MAL_DISPLAY_ScaleWindow(
                _videoLayerHandle, _x, _y, _width, _height));
    }

    /**
     * The callback must be a native function pointer held in its wrapper; a Java object or lambda
     * cannot be passed. Unsubscribe takes the same wrapper type.
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_SubscribeStatusCallback
            (SWIGTYPE_p_f_q_const__enum__MAL_ONDEMAND_Event_p_void_p_char__void _callback) {
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_SubscribeStatusCallback
                (SWIGTYPE_p_f_q_const__enum__MAL_ONDEMAND_Event_p_void_p_char__void
                        .getCPtr(_callback)));
    }

    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_UnsubscribeStatusCallback
            (SWIGTYPE_p_f_q_const__enum__MAL_ONDEMAND_Event_p_void_p_char__void _callback) {
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_UnsubscribeStatusCallback
                (SWIGTYPE_p_f_q_const__enum__MAL_ONDEMAND_Event_p_void_p_char__void
                        .getCPtr(_callback)));
    }

    /**
     * The file name is handed over as a Java String, and startPosition is a double with no range
     * check on this side.
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_StartPlayback(long _videoLayerHandle, String _filename, double startPosition) {
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_StartPlayback(_videoLayerHandle, _filename, startPosition));
    }

    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_StopPlayback(long _videoLayerHandle) {
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_StopPlayback(_videoLayerHandle));
    }

    /**
     * isVOD is an int flag, not a boolean; whatever value is given is passed on unchanged.
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_setIsVODPlayback(long _videoLayerHandle, int isVOD) {
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_setIsVODPlayback(_videoLayerHandle, isVOD));
    }

    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_SetSpeed(long _videoLayerHandle, MAL_ONDEMAND_Speed _speed) {
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_SetSpeed(_videoLayerHandle, _speed.swigValue()));
    }

    /**
     * Takes a plain int speed, unlike SetSpeed, which only accepts MAL_ONDEMAND_Speed constants.
     * No Java-side check limits this value.
     */
    public static MAL_ONDEMAND_ErrorCode MAL_ONDEMAND_SetSpeedIframe(long _videoLayerHandle, int _speed) {
        return MAL_ONDEMAND_ErrorCode.swigToEnum(malJNI.MAL_ONDEMAND_SetSpeedIframe(_videoLayerHandle, _speed));
    }

}
