package com.selririx.dtv.sound;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.sound.AudioChannelMode;
import com.selririx.dtv.sound.AudioEqualizerBand;
import com.selririx.dtv.sound.SoundEffect;
import com.selririx.dtv.sound.SoundEffectParam;
import com.selririx.dtv.sound.SoundMode;

interface ISoundControl {
    SoundMode getSoundMode(int routeId);
    A4TVStatus setSoundMode(int routeId, in SoundMode mode);
    A4TVStatus setSurroundSound(int routeId, int sound);
    int getSurroundSound(int routeId);
    int getNumberOfEqualizerBands(int routeId);
    int getEqualizerBandFrequency(int routeId, in AudioEqualizerBand Band);
    int getEqualizerBandValue(int routeId, in AudioEqualizerBand Band);
    A4TVStatus setEqualizerBandValue(int routeId, in AudioEqualizerBand Band, int value);
    A4TVStatus setSoundEffectEnabled(int routeId, in SoundEffect soundEffect, boolean enable);
    boolean isSoundEffectEnabled(int routeId, in SoundEffect effect);
    A4TVStatus setSoundEffectParam(int routeId, in SoundEffectParam paramId, int value);
    int getSoundEffectParam(int routeId, in SoundEffectParam param);
    A4TVStatus setAudioMenuDefaultSettings();
    int getBass(int routeId);
    A4TVStatus setBass(int routeId, int value);
    int getTreble(int routeId);
    A4TVStatus setTreble(int routeId, int value);
    AudioChannelMode getAudioChannelMode(int routeId);
    A4TVStatus setAudioChannelMode(int routeId, in AudioChannelMode audioChannelMode);
}
