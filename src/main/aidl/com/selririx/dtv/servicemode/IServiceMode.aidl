package com.selririx.dtv.servicemode;

import com.selririx.dtv.A4TVStatus;

interface IServiceMode {
    int getMaxVolume();
    A4TVStatus setMaxVolume(int maxVolume);
    boolean getVolumeFixed();
    A4TVStatus setVolumeFixed(boolean value);
    int getVolumeFixedLevel();
    A4TVStatus setVolumeFixedLevel(int level);
    boolean getRCButton();
    A4TVStatus setRCButton(boolean isOn);
    boolean getPanelButton();
    A4TVStatus setPanelButton(boolean isOn);
    boolean getMenuButton();
    A4TVStatus setMenuButton(boolean isOn);
    int getInputModeStart();
    A4TVStatus setInputModeStart(int mode);
    boolean getInputModeFixed();
    A4TVStatus setInputModeFixed(boolean isOn);
    int getInputTVProgramNumber();
    A4TVStatus setInputTVProgramNumber(int num);
    boolean getOnScreenDisplay();
    A4TVStatus setOnScreenDisplay(boolean enable);
    A4TVStatus reset();
    A4TVStatus commit();
    String getNormalStandbyCause();
    A4TVStatus resetStandbyCause();
    A4TVStatus setPattern(int pattern);
}
