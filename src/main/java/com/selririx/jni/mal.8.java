package com.selririx.jni;

/**
 * Static entry points into the native MAL layer. Each method passes its arguments to malJNI and
 * turns the native return code into an error enum with swigToEnum. Failures arrive as that enum,
 * not as exceptions, so callers must check it.
 */
public class mal implements malConstants {

  /**
   * The callback is a native function pointer wrapper. Only its raw address reaches native code,
   * so the Java object is never what gets called.
   */
  static public MAL_PC_ErrorCode MAL_PC_RegisterParentalCallback(SWIGTYPE_p_f_enum__MAL_PC_EventType_p_void__void callback) {
    return MAL_PC_ErrorCode.swigToEnum(malJNI.MAL_PC_RegisterParentalCallback(SWIGTYPE_p_f_enum__MAL_PC_EventType_p_void__void.getCPtr(callback)));
  }

  /**
   * Nothing on the Java side records what was registered. Only the raw address is handed to native
   * code for removal.
   */
  static public MAL_PC_ErrorCode MAL_PC_UnregisterParentalCallback(SWIGTYPE_p_f_enum__MAL_PC_EventType_p_void__void callback) {
    return MAL_PC_ErrorCode.swigToEnum(malJNI.MAL_PC_UnregisterParentalCallback(SWIGTYPE_p_f_enum__MAL_PC_EventType_p_void__void.getCPtr(callback)));
  }

  /**
   * Getters here give no value directly. Native code writes the result into the memory behind the
   * pointer wrapper, and the return value only reports the error code. Read the out value only
   * after checking that code.
   */
  static public MAL_SOUND_ErrorCode MAL_SOUND_GetSoundMode(SWIGTYPE_p__MAL_SOUND_SoundMode soundMode) {
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_GetSoundMode(SWIGTYPE_p__MAL_SOUND_SoundMode.getCPtr(soundMode)));
  }

  /**
   * Setters that take an enum pass swigValue(). A null argument therefore throws
   * NullPointerException in Java before any native call is made.
   */
  static public MAL_SOUND_ErrorCode MAL_SOUND_SetSoundMode(MAL_SOUND_SoundMode soundMode) {
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_SetSoundMode(soundMode.swigValue()));
  }

  /**
   * surround is forwarded as a Java short with no range check in this class.
   */
  static public MAL_SOUND_ErrorCode MAL_SOUND_SetSurroundSound(short surround) {
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_SetSurroundSound(surround));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_GetSurroundSound(SWIGTYPE_p_short surround) {
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_GetSurroundSound(SWIGTYPE_p_short.getCPtr(surround)));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_GetNumberOfEqualizerBands(SWIGTYPE_p_int numberOfBands) {
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_GetNumberOfEqualizerBands(SWIGTYPE_p_int.getCPtr(numberOfBands)));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_GetEqualizerBandFrequency(MAL_SOUND_AudioEqualizerBand equalizerBand, SWIGTYPE_p_int frequency) {
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_GetEqualizerBandFrequency(equalizerBand.swigValue(), SWIGTYPE_p_int.getCPtr(frequency)));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_GetEqualizerBandValue(MAL_SOUND_AudioEqualizerBand equalizerBand, SWIGTYPE_p_int value) {
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_GetEqualizerBandValue(equalizerBand.swigValue(), SWIGTYPE_p_int.getCPtr(value)));
  }

  /**
   * value is forwarded as is. This class does not clamp it to any band range.
   */
  static public MAL_SOUND_ErrorCode MAL_SOUND_SetEqualizerBandValue(MAL_SOUND_AudioEqualizerBand equalizerBand, int value) {
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_SetEqualizerBandValue(equalizerBand.swigValue(), value));
  }

  /**
   * Bass and treble are addressed by a speaker id, while the equalizer calls take only a band.
   */
  static public MAL_SOUND_ErrorCode MAL_SOUND_GetBass(long speaker, SWIGTYPE_p_int volume) {
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_GetBass(speaker, SWIGTYPE_p_int.getCPtr(volume)));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_SetBass(long speaker, int volume) {
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_SetBass(speaker, volume));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_GetTreble(long speaker, SWIGTYPE_p_int volume) {
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_GetTreble(speaker, SWIGTYPE_p_int.getCPtr(volume)));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_SetTreble(long speaker, int volume) {
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_SetTreble(speaker, volume));
  }

  /**
   * enable is an int flag, not a boolean. It is forwarded without normalisation, so any nonzero
   * value reaches native code exactly as given.
   */
  static public MAL_SOUND_ErrorCode MAL_SOUND_SetSoundEffectEnabled(MAL_SOUND_SoundEffect efect, int enable) {
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_SetSoundEffectEnabled(efect.swigValue(), enable));
  }

  /**
   * The enabled state comes back as an int through the pointer, not as a boolean.
   */
  static public MAL_SOUND_ErrorCode MAL_SOUND_IsSoundEffectEnabled(MAL_SOUND_SoundEffect efect, SWIGTYPE_p_int enabled) {
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_IsSoundEffectEnabled(efect.swigValue(), SWIGTYPE_p_int.getCPtr(enabled)));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_SetSoundEffectParam(MAL_SOUND_SoundEffectParam parm, int value) {
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_SetSoundEffectParam(parm.swigValue(), value));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_GetSoundEffectParam(MAL_SOUND_SoundEffectParam parm, SWIGTYPE_p_int value) {
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_GetSoundEffectParam(parm.swigValue(), SWIGTYPE_p_int.getCPtr(value)));
  }

  /**
   * The channel mode is addressed by id, unlike sound mode and surround, which take none.
   */
  static public MAL_SOUND_ErrorCode MAL_SOUND_GetAudioChannelMode(long id, SWIGTYPE_p__MAL_AUDIO_ChannelMode mode) {
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_GetAudioChannelMode(id, SWIGTYPE_p__MAL_AUDIO_ChannelMode.getCPtr(mode)));
  }

  static public MAL_SOUND_ErrorCode MAL_SOUND_SetAudioChannelMode(long id, MAL_AUDIO_ChannelMode mode) {
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_SetAudioChannelMode(id, mode.swigValue()));
  }

  /**
   * Takes no id and no arguments. Compare the picture reset, which is per videoId.
   */
  static public MAL_SOUND_ErrorCode MAL_SOUND_AudioMenuDefaultSettings() {
    return MAL_SOUND_ErrorCode.swigToEnum(malJNI.MAL_SOUND_AudioMenuDefaultSettings());
  }

  /**
   * Every picture call takes a videoId as its first argument and passes it unchanged.
   */
  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetPictureMode(long videoId, MAL_PICTURE_PictureMode pictureMode) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetPictureMode(videoId, pictureMode.swigValue()));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetPictureMode(long videoId, SWIGTYPE_p__MAL_PICTURE_PictureMode pictureMode) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetPictureMode(videoId, SWIGTYPE_p__MAL_PICTURE_PictureMode.getCPtr(pictureMode)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetFilmMode(long videoId, MAL_PICTURE_FilmModeDetection filmModeDetection) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetFilmMode(videoId, filmModeDetection.swigValue()));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetFilmMode(long videoId, SWIGTYPE_p__MAL_PICTURE_FilmModeDetection filmModeDetection) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetFilmMode(videoId, SWIGTYPE_p__MAL_PICTURE_FilmModeDetection.getCPtr(filmModeDetection)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetEnhancedBlack(long videoId, int val) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetEnhancedBlack(videoId, val));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetEnhancedBlack(long videoId, SWIGTYPE_p_int val) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetEnhancedBlack(videoId, SWIGTYPE_p_int.getCPtr(val)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetBrightness(long videoId, int brightness) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetBrightness(videoId, brightness));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetBrightness(long videoId, SWIGTYPE_p_int brightness) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetBrightness(videoId, SWIGTYPE_p_int.getCPtr(brightness)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetBackLight(long videoId, int backlight) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetBackLight(videoId, backlight));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetBackLight(long videoId, SWIGTYPE_p_int backlight) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetBackLight(videoId, SWIGTYPE_p_int.getCPtr(backlight)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetContrast(long videoId, int contrast) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetContrast(videoId, contrast));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetContrast(long videoId, SWIGTYPE_p_int contrast) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetContrast(videoId, SWIGTYPE_p_int.getCPtr(contrast)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetSaturation(long videoId, int saturation) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetSaturation(videoId, saturation));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetSaturation(long videoId, SWIGTYPE_p_int saturation) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetSaturation(videoId, SWIGTYPE_p_int.getCPtr(saturation)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetGamma(long videoId, int gamma) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetGamma(videoId, gamma));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetGamma(long videoId, SWIGTYPE_p_int gamma) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetGamma(videoId, SWIGTYPE_p_int.getCPtr(gamma)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetColor(long videoId, int color) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetColor(videoId, color));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetColor(long videoId, SWIGTYPE_p_int color) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetColor(videoId, SWIGTYPE_p_int.getCPtr(color)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetSharpness(long videoId, int sharpness) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetSharpness(videoId, sharpness));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetSharpness(long videoId, SWIGTYPE_p_int sharpness) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetSharpness(videoId, SWIGTYPE_p_int.getCPtr(sharpness)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetDynamicBacklight(long videoId, int db) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetDynamicBacklight(videoId, db));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetDynamicBacklight(long videoId, SWIGTYPE_p_int db) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetDynamicBacklight(videoId, SWIGTYPE_p_int.getCPtr(db)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetNoiseReductionMode(long videoId, SWIGTYPE_p__MAL_PICTURE_NoiseReductionMode mode) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetNoiseReductionMode(videoId, SWIGTYPE_p__MAL_PICTURE_NoiseReductionMode.getCPtr(mode)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetNoiseReductionMode(long videoId, MAL_PICTURE_NoiseReductionMode mode) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetNoiseReductionMode(videoId, mode.swigValue()));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetColorTemperatureMode(long videoId, SWIGTYPE_p__MAL_PICTURE_ColorTemperatureMode mode) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetColorTemperatureMode(videoId, SWIGTYPE_p__MAL_PICTURE_ColorTemperatureMode.getCPtr(mode)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetColorTemperatureMode(long videoId, MAL_PICTURE_ColorTemperatureMode mode) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetColorTemperatureMode(videoId, mode.swigValue()));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetDeinterlacingMode(long videoId, SWIGTYPE_p__MAL_PICTURE_DeinterlacingMode mode) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetDeinterlacingMode(videoId, SWIGTYPE_p__MAL_PICTURE_DeinterlacingMode.getCPtr(mode)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetDeinterlacingMode(long videoId, MAL_PICTURE_DeinterlacingMode mode) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetDeinterlacingMode(videoId, mode.swigValue()));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetDeblockingMode(long videoId, SWIGTYPE_p__MAL_PICTURE_DeblockingMode mode) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetDeblockingMode(videoId, SWIGTYPE_p__MAL_PICTURE_DeblockingMode.getCPtr(mode)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetDeblockingMode(long videoId, MAL_PICTURE_DeblockingMode mode) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetDeblockingMode(videoId, mode.swigValue()));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetFineMotionMode(long videoId, SWIGTYPE_p__MAL_PICTURE_FineMotionMode mode) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetFineMotionMode(videoId, SWIGTYPE_p__MAL_PICTURE_FineMotionMode.getCPtr(mode)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetFineMotionMode(long videoId, MAL_PICTURE_FineMotionMode mode) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetFineMotionMode(videoId, mode.swigValue()));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetHue(long videoId, SWIGTYPE_p_int hue) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetHue(videoId, SWIGTYPE_p_int.getCPtr(hue)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetHue(long videoId, int hue) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetHue(videoId, hue));
  }

  /**
   * This call takes the MAL_VIDEO aspect ratio enum but reports a MAL_PICTURE error code.
   */
  static public MAL_PICTURE_ErrorCode MAL_PICTURE_GetAspectRatioMode(long videoId, SWIGTYPE_p__MAL_VIDEO_AspectRatioMode mode) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_GetAspectRatioMode(videoId, SWIGTYPE_p__MAL_VIDEO_AspectRatioMode.getCPtr(mode)));
  }

  static public MAL_PICTURE_ErrorCode MAL_PICTURE_SetAspectRatioMode(long videoId, MAL_VIDEO_AspectRatioMode mode) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_SetAspectRatioMode(videoId, mode.swigValue()));
  }

  /**
   * The reset is scoped to one videoId, unlike the audio reset, which has no id.
   */
  static public MAL_PICTURE_ErrorCode MAL_PICTURE_PictureMenuDefaultSettings(long videoId) {
    return MAL_PICTURE_ErrorCode.swigToEnum(malJNI.MAL_PICTURE_PictureMenuDefaultSettings(videoId));
  }

  /**
   * Shares the MAL_AUDIO_ChannelMode enum with the sound calls but reports an MHG error code.
   */
  static public MAL_MHG_ErrorCode MAL_MHG_ComponentAudioStereoModeSet(long speakerId, MAL_AUDIO_ChannelMode mode) {
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_ComponentAudioStereoModeSet(speakerId, mode.swigValue()));
  }

  /**
   * handler and userData cross as raw native addresses. Native code holds only the address, so
   * nothing here keeps the memory behind userData alive while the subscription stands.
   */
  static public MAL_MHG_ErrorCode MAL_MHG_EventSubscribe(long id, tMAL_MHG_StreamEvent type, SWIGTYPE_p_f_q_const__unsigned_int_enum_tMAL_MHG_StreamEvent_p_q_const__void_p_q_const__void__void handler, SWIGTYPE_p_void userData) {
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_EventSubscribe(id, type.swigValue(), SWIGTYPE_p_f_q_const__unsigned_int_enum_tMAL_MHG_StreamEvent_p_q_const__void_p_q_const__void__void.getCPtr(handler), SWIGTYPE_p_void.getCPtr(userData)));
  }

  /**
   * An event is removed by id and type alone. No handler or userData is passed back.
   */
  static public MAL_MHG_ErrorCode MAL_MHG_EventUnsubscribe(long id, tMAL_MHG_StreamEvent type) {
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_EventUnsubscribe(id, type.swigValue()));
  }

  /**
   * channels is forwarded unchanged as an int. This class does no decoding or checking of it.
   */
  static public MAL_MHG_ErrorCode MAL_MHG_AudioAnaUnmute(long monitorId, int channels) {
    return MAL_MHG_ErrorCode.swigToEnum(malJNI.MAL_MHG_AudioAnaUnmute(monitorId, channels));
  }

}
