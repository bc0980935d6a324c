package com.selririx.dtv.systemmanager;

import android.os.RemoteException;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.framework.Logger;

/**
* This file contains implementation for interface ISystemManagerControl.aidl.
* Class name: SystemManagerControl
*/
public class SystemManagerControl extends ISystemManagerControl.Stub {
    /**
     * One logger is shared by all instances and tagged with the simple class name.
     */
    protected static final Logger mLog = Logger.create(SystemManagerControl.class.getSimpleName());

    /**
     * Override set standby status method of interface
     * com.selririx.dtv.systemmanager.ISystemManagerControl.
     *
     * @see com.selririx.dtv.systemmanager.ISystemManagerControl#setStandbyStatus(com.selririx.dtv.systemmanager.StandByStatus)
     */
    @Override
    public A4TVStatus setStandbyStatus(StandByStatus sbm) throws RemoteException {
        // Null arrives here when the proxy sent a 0 presence flag. It is rejected with BAD_ARG
        // before the NOT_IMPLEMENTED result.
        if (null == sbm) {
            return A4TVStatus.BAD_ARG;
        } else {
            return A4TVStatus.NOT_IMPLEMENTED;
        }
    }

    /**
     * Override go to standby method of interface
     * com.selririx.dtv.systemmanager.ISystemManagerControl.
     *
     * @see com.selririx.dtv.systemmanager.ISystemManagerControl#goToStandby()
     */
    @Override
    public A4TVStatus goToStandby() throws RemoteException {
        // Returns without changing any state.
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    /**
     * Override get standby status method of interface
     * com.selririx.dtv.systemmanager.ISystemManagerControl.
     *
     * @see com.selririx.dtv.systemmanager.ISystemManagerControl#getStandbyStatus()
     */
    @Override
    public StandByStatus getStandbyStatus() throws RemoteException {
        // Null is sent back with a 0 flag, so a remote caller's getStandbyStatus also returns
        // null.
        return null;
    }

    /**
     * Override set wake up source method of interface
     * com.selririx.dtv.systemmanager.ISystemManagerControl.
     *
     * @see com.selririx.dtv.systemmanager.ISystemManagerControl#setWakeUpSource(com.selririx.dtv.systemmanager.WakeUpSourceSet)
     */
    @Override
    public A4TVStatus setWakeUpSource(WakeUpSourceSet wus) throws RemoteException {
        // Same null rule as setStandbyStatus: a null set gives BAD_ARG.
        if (null == wus) {
            return A4TVStatus.BAD_ARG;
        } else {
            return A4TVStatus.NOT_IMPLEMENTED;
        }
    }

    /**
     * Override get wake up source method of interface
     * com.selririx.dtv.systemmanager.ISystemManagerControl.
     *
     * @see com.selririx.dtv.systemmanager.ISystemManagerControl#getWakeUpSource()
     */
    @Override
    public WakeUpSourceSet getWakeUpSource() throws RemoteException {
        // Remote callers receive null for this as well.
        return null;
    }

    /**
     * Reboot Android, middleware only.
     *
     * @return A4TVStatus Reboot Android operation status.
     */
    @Override
    public A4TVStatus rebootMiddleware() throws RemoteException {
        // TODO implement this method
        mLog.d("rebootMiddleware() is NOT IMPLEMENTED");
        return A4TVStatus.NOT_IMPLEMENTED;
    }
}
