package com.selririx.dtv.teletext;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.teletext.TeletextTrack;
import com.selririx.dtv.types.UserControl;

interface ITeletextControl {
    A4TVStatus sendInputControl(int playerIndex, in UserControl event, int sourceKey);
    int getTeletextTrackCount(int playerHandle);
    TeletextTrack getTeletextTrack(int playerHandle, int track);
    int getCurrentTeletextTrackIndex(int playerHandle);
    A4TVStatus setCurrentTeletextTrack(int playerHandle, int track);
    A4TVStatus deselectCurrentTeletextTrack(int playerHandle);
    int getFirstTeletextLanguage();
    int getSecondTeletextLanguage();
    A4TVStatus setFirstTeletextLanguage(int languageCode);
    A4TVStatus setSecondTeletextLanguage(int languageCode);
    A4TVStatus setTeletextBgAlpha(int value);
}
