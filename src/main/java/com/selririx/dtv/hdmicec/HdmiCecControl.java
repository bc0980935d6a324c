/*
 * Answers each HDMI-CEC request with a fixed result, without talking to any device or keeping any
 * state. Status-returning methods give NOT_IMPLEMENTED; those that take an object argument first
 * return BAD_ARG when it is null and log nothing, while all the others except unregisterCallback
 * log an error through mLog before returning. Query methods give fixed defaults: 0 for
 * getDeviceCount and registerCallback, null for getDevice and false for the two boolean getters.
 * Primitive arguments such as deviceId are never read.
 */
package com.selririx.dtv.hdmicec;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.framework.Logger;
import com.selririx.dtv.hbbtv.HbbTvControl;
import com.selririx.dtv.types.UserControl;

/**
 * This implementation is empty.
 */
public class HdmiCecControl extends IHdmiCecControl.Stub {

    /**
     * Logger
     */
    protected static final Logger mLog = Logger.create(HdmiCecControl.class
            .getSimpleName());


    @Override
    public A4TVStatus sendCommand(int deviceId, HdmiCecMessage message) {
        // The null check runs first, so a null message gets BAD_ARG and any non-null one, whatever
        // its content, gets NOT_IMPLEMENTED; neither path logs.
        if (null == message) {
            return A4TVStatus.BAD_ARG;
        }
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus standby(int deviceId, boolean enable) {
        mLog.e("Method 'standby' Not Implemnted!");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus requestDevicePowerStatus(int deviceId) {
        mLog.e("Method 'requestDevicePowerStatus' Not Implemnted!");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus scanNetwork() {
        mLog.e("Method 'scanNetwork' Not Implemnted!");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus setMenuLanguage(int language) {
        mLog.e("Method 'setMenuLanguage' Not Implemnted!");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus enableMenuControl(int deviceId, boolean enable) {
        mLog.e("Method 'enableMenuControl' Not Implemnted!");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus enableRemoteControlPassthrough(int deviceId, boolean enable) {
        mLog.e("Method 'enableRemoteControlPassthrough' Not Implemnted!");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus sendUserRemoteControl(int deviceId, UserControl control,
            int flags) {
        // control is only checked for null; deviceId and flags are ignored.
        if (null == control) {
            return A4TVStatus.BAD_ARG;
        }
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus deckPlay(int deviceId) {
        mLog.e("Method 'deckPlay' Not Implemnted!");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus deckPlayReverse(int deviceId) {
        mLog.e("Method 'deckPlayReverse' Not Implemnted!");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus deckPause(int deviceId) {
        mLog.e("Method 'deckPause' Not Implemnted!");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus deckStop(int deviceId) {
        mLog.e("Method 'deckStop' Not Implemnted!");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus deckFastForward(int deviceId, HdmiCecDeckPlaySpeed speed) {
        // speed is only null-checked, so MINIMUM, MEDIUM and MAXIMUM all give NOT_IMPLEMENTED; the
        // three other speed-taking deck methods below follow the same rule.
        if (null == speed) {
            return A4TVStatus.BAD_ARG;
        }
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus deckFastReverse(int deviceId, HdmiCecDeckPlaySpeed speed) {
        if (null == speed) {
            return A4TVStatus.BAD_ARG;
        }
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus deckSlowForward(int deviceId, HdmiCecDeckPlaySpeed speed) {
        if (null == speed) {
            return A4TVStatus.BAD_ARG;
        }
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus deckSlowReverse(int deviceId, HdmiCecDeckPlaySpeed speed) {
        if (null == speed) {
            return A4TVStatus.BAD_ARG;
        }
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus deckSkipForward(int deviceId) {
        mLog.e("Method 'deckSkipForward' Not Implemnted!");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus deckSkipBackward(int deviceId) {
        mLog.e("Method 'deckSkipBackward' Not Implemnted!");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus deckEject(int deviceId) {
        mLog.e("Method 'deckEject' Not Implemnted!");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus tunerNextService(int deviceId) {
        mLog.e("Method 'tunerNextService' Not Implemnted!");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus tunerPreviousService(int deviceId) {
        mLog.e("Method 'tunerPreviousService' Not Implemnted!");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus tunerGoToService(int deviceId, int serviceNumber,
            HdmiCecServiceType serviceType) {
        // serviceNumber is not range-checked; only a null serviceType changes the result, to
        // BAD_ARG.
        if (null == serviceType) {
            return A4TVStatus.BAD_ARG;
        }
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus enableSystemAudioDevice(int deviceId, boolean enable) {
        mLog.e("Method 'enableSystemAudioDevice' Not Implemnted!");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus record(int deviceId, boolean enable) {
        mLog.e("Method 'record' Not Implemnted!");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus setTimer(int deviceId, HdmiCecTimerBlock timerBlock) {
        // setTimer and clearTimer behave the same: BAD_ARG for a null timer block, NOT_IMPLEMENTED
        // otherwise.
        if (null == timerBlock) {
            return A4TVStatus.BAD_ARG;
        }
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus clearTimer(int deviceId, HdmiCecTimerBlock timerBlock) {
        if (null == timerBlock) {
            return A4TVStatus.BAD_ARG;
        }
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus setTimerProgrammeTitle(int deviceId, String title) {
        // An empty title is not null, so it passes this check and gets NOT_IMPLEMENTED.
        if (null == title) {
            return A4TVStatus.BAD_ARG;
        }
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public int getDeviceCount() {
        mLog.e("Method 'getDeviceCount' Not Implemnted!");
        // A count of 0 means there is no valid index to pass to getDevice.
        return 0;
    }

    @Override
    public HdmiCecDevice getDevice(int index) {
        mLog.e("Method 'getDevice' Not Implemnted!");
        // Returns null for every index, negative ones included, rather than throwing.
        return null;
    }

    @Override
    public A4TVStatus setTvPowerOn(boolean enable) {
        mLog.e("Method 'setTvPowerOn' Not Implemnted!");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public boolean getTvPowerOn() {
        mLog.e("Method 'getTvPowerOn' Not Implemnted!");
        // false is a fixed answer, unaffected by any earlier setTvPowerOn call.
        return false;
    }

    @Override
    public boolean getAutoLinkPowerOff() {
        mLog.e("Method 'getAutoLinkPowerOff' Not Implemnted!");
        return false;
    }

    @Override
    public A4TVStatus setAutoLinkPowerOff(boolean enable) {
        mLog.e("Method 'setAutoLinkPowerOff' Not Implemnted!");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus enableOSDMessages(int deviceId, boolean enable) {
        mLog.e("Method 'enableOSDMessages' Not Implemnted!");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus unregisterCallback(int callbackId) {
        // Any id, including the 0 that registerCallback hands out, gets NOT_IMPLEMENTED.
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public int registerCallback(IHdmiCecCallback callback) {
        // Returns 0 for every callback, null included, and this class keeps no reference to it.
        return 0;
    }

}
