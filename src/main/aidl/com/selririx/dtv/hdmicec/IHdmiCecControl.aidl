package com.selririx.dtv.hdmicec;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.hdmicec.HdmiCecDeckPlaySpeed;
import com.selririx.dtv.hdmicec.HdmiCecDevice;
import com.selririx.dtv.hdmicec.HdmiCecMessage;
import com.selririx.dtv.hdmicec.HdmiCecServiceType;
import com.selririx.dtv.hdmicec.HdmiCecTimerBlock;
import com.selririx.dtv.hdmicec.IHdmiCecCallback;
import com.selririx.dtv.types.UserControl;

interface IHdmiCecControl {
    A4TVStatus sendCommand(int deviceId, in HdmiCecMessage message);
    A4TVStatus standby(int deviceId, boolean enable);
    A4TVStatus requestDevicePowerStatus(int deviceId);
    A4TVStatus scanNetwork();
    A4TVStatus setMenuLanguage(int language);
    A4TVStatus enableMenuControl(int deviceId, boolean enable);
    A4TVStatus enableRemoteControlPassthrough(int deviceId, boolean enable);
    A4TVStatus sendUserRemoteControl(int deviceId, in UserControl control, int flags);
    A4TVStatus deckPlay(int deviceId);
    A4TVStatus deckPlayReverse(int deviceId);
    A4TVStatus deckPause(int deviceId);
    A4TVStatus deckStop(int deviceId);
    A4TVStatus deckFastForward(int deviceId, in HdmiCecDeckPlaySpeed speed);
    A4TVStatus deckFastReverse(int deviceId, in HdmiCecDeckPlaySpeed speed);
    A4TVStatus deckSlowForward(int deviceId, in HdmiCecDeckPlaySpeed speed);
    A4TVStatus deckSlowReverse(int deviceId, in HdmiCecDeckPlaySpeed speed);
    A4TVStatus deckSkipForward(int deviceId);
    A4TVStatus deckSkipBackward(int deviceId);
    A4TVStatus deckEject(int deviceId);
    A4TVStatus tunerNextService(int deviceId);
    A4TVStatus tunerPreviousService(int deviceId);
    A4TVStatus tunerGoToService(int deviceId, int serviceNumber, in HdmiCecServiceType serviceType);
    A4TVStatus enableSystemAudioDevice(int deviceId, boolean enable);
    A4TVStatus record(int deviceId, boolean enable);
    A4TVStatus setTimer(int deviceId, in HdmiCecTimerBlock timerBlock);
    A4TVStatus clearTimer(int deviceId, in HdmiCecTimerBlock timerBlock);
    A4TVStatus setTimerProgrammeTitle(int deviceId, String title);
    int getDeviceCount();
    HdmiCecDevice getDevice(int index);
    A4TVStatus setTvPowerOn(boolean enable);
    boolean getTvPowerOn();
    boolean getAutoLinkPowerOff();
    A4TVStatus setAutoLinkPowerOff(boolean enable);
    A4TVStatus enableOSDMessages(int deviceId, boolean enable);
    A4TVStatus unregisterCallback(int callbackId);
    int registerCallback(IHdmiCecCallback callback);
}
