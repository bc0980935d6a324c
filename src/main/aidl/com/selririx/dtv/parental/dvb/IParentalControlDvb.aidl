package com.selririx.dtv.parental.dvb;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.parental.dvb.IParentalCallbackDvb;
import com.selririx.dtv.parental.dvb.ParentalLockAge;

interface IParentalControlDvb {
    A4TVStatus setPinCode(int pin);
    boolean checkPinCode(int pin);
    A4TVStatus setChannelLock(int channelId, boolean isLocked);
    boolean getChannelLock(int channelId);
    A4TVStatus setParentalRate(in ParentalLockAge parentalAge);
    ParentalLockAge getParentalRate();
    ParentalLockAge getCurrentProgramParental(int programId);
    int registerCallback(IParentalCallbackDvb call);
    A4TVStatus unregisterCallback(int id);
}
