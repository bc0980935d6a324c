/*
 * Implements the operations of ISoftwareUpdateControl by extending its Stub, so remote callers
 * reach these methods directly. Each operation answers with a fixed result and does no other work.
 * Setters first check their arguments: a null value yields BAD_ARG, and only non-null input
 * reaches the NOT_IMPLEMENTED result. Getters return null or an empty string, and callback
 * registration returns -1.
 */
package com.selririx.dtv.swupdate;

import android.os.RemoteException;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.framework.Logger;

/**
* This file contains implementation for interface ISoftwareUpdateControl.aidl.
* Class name: SoftwareUpdateControl
*/
public class SoftwareUpdateControl extends ISoftwareUpdateControl.Stub {
    /**
     * One logger is shared by all instances and tagged with the simple class name
     * "SoftwareUpdateControl"; getSWVersion, registerCallback and unregisterCallback log through
     * it at error level.
     */
    protected static final Logger mLog = Logger
            .create(SoftwareUpdateControl.class.getSimpleName());

    private SoftwareUpdaterCallbackCaller mCallbackCaller = new SoftwareUpdaterCallbackCaller();

    @Override
    public A4TVStatus abortUpdate() throws RemoteException {
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus acceptUpdate(boolean isAccepted) throws RemoteException {
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus checkUpdate(int value, RequestType rm) throws RemoteException {
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public A4TVStatus downloadUpdate() throws RemoteException {
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    @Override
    public String getHWModel() throws RemoteException {
        return null;
    }

    @Override
    public String getHWVersion() throws RemoteException {
        return null;
    }

    @Override
    public String getOUI() throws RemoteException {
        return null;
    }

    @Override
    public String getSWModel() throws RemoteException {
        return null;
    }

    @Override
    public String getSWUpdateVersion() throws RemoteException {
        return null;
    }

    @Override
    public String getSWVersion(SWVersionType version_type) throws RemoteException {
        // The other string getters return null, but this one logs and returns an empty string, so
        // a caller gets a non-null value for any version_type it passes, including null.
        mLog.e("Not implemented");
        return "";
    }

    @Override
    public A4TVStatus setHWModel(String hw_model) throws RemoteException {
        // A null argument is answered with BAD_ARG before anything else, and any non-null value,
        // even an empty string, gets NOT_IMPLEMENTED; setHWVersion, setOUI and setSWModel follow
        // the same rule.
        if (null == hw_model) {
            return A4TVStatus.BAD_ARG;
        } else {
            return A4TVStatus.NOT_IMPLEMENTED;
        }
    }

    @Override
    public A4TVStatus setHWVersion(String hw_version) throws RemoteException {
        if (null == hw_version) {
            return A4TVStatus.BAD_ARG;
        } else {
            return A4TVStatus.NOT_IMPLEMENTED;
        }
    }

    @Override
    public A4TVStatus setOUI(String oui) throws RemoteException {
        if (null == oui) {
            return A4TVStatus.BAD_ARG;
        } else {
            return A4TVStatus.NOT_IMPLEMENTED;
        }
    }

    @Override
    public A4TVStatus setSWModel(String sw_model) throws RemoteException {
        if (null == sw_model) {
            return A4TVStatus.BAD_ARG;
        } else {
            return A4TVStatus.NOT_IMPLEMENTED;
        }
    }

    @Override
    public A4TVStatus setSWVersion(SWVersionType version_type, String sw_version)
            throws RemoteException {
        // version_type is checked before sw_version, and either being null yields BAD_ARG, so only
        // a call with both arguments non-null reaches NOT_IMPLEMENTED.
        if (null == version_type) {
            return A4TVStatus.BAD_ARG;
        } else if (null == sw_version) {
            return A4TVStatus.BAD_ARG;
        } else {
            return A4TVStatus.NOT_IMPLEMENTED;
        }
    }

    /**
     * Override register callback method.
     *
     * @see com.selririx.dtv.swupdate.ISoftwareUpdateControl#registerCallback(com.selririx.dtv.swupdate.ISoftwareUpdateCallback)
     */
    @Override
    public int registerCallback(ISoftwareUpdateCallback callback) throws RemoteException {
        // TODO implement this method
        mLog.e("Not implemented");
        return -1;
    }

    /**
     * Override unregister callback method.
     *
     * @see com.selririx.dtv.swupdate.ISoftwareUpdateControl#unregisterCallback(int)
     */
    @Override
    public A4TVStatus unregisterCallback(int linkId) throws RemoteException {
        // TODO implement this method
        mLog.e("Not implemented");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

}
