/*
 * Defines the system-manager interface and the Binder plumbing that carries its six calls between
 * processes. Stub is the service side: onTransact dispatches on the transaction code, reads the
 * arguments from the request Parcel, calls the abstract method a subclass supplies and writes the
 * result to the reply. Proxy is the client side, writing the same layout and sending it through
 * transact. asInterface picks between the two, returning the local object when caller and service
 * share a process. Each Parcelable argument or result travels behind an int flag, 1 then the
 * object's fields or 0 for null, so both sides must keep that order in step.
 */
package com.selririx.dtv.systemmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.selririx.dtv.A4TVStatus;

/**
 * System manager control in module.
 * Class name: ISystemManagerControl
 */
public interface ISystemManagerControl extends IInterface {
    /**
     * Set standby status in module.
     *
     * @param status Object describing value of standby status to be set.
     * @return A4TVStatus Status of set standby status operation.
     */
    public A4TVStatus setStandbyStatus(StandByStatus status) throws RemoteException;

    /**
     * Triggers go to standby method in module.
     *
     * @return A4TVStatus Status of go to standby operation.
     */
    public A4TVStatus goToStandby() throws RemoteException;

    /**
     * Get standby status from module.
     *
     * @return StandByStatus Object describing last standby status.
     */
    public StandByStatus getStandbyStatus() throws RemoteException;

    /**
     * Set wake up source in module.
     *
     * @param wus Object describing own wake up source.
     * @return A4TVStatus Status of set wake up source operation.
     */
    public A4TVStatus setWakeUpSource(WakeUpSourceSet wus) throws RemoteException;

    /**
     * Get wake up source from module.
     *
     * @return WakeUpSourceSet Object describing list of supported wake up sources.
     */
    public WakeUpSourceSet getWakeUpSource() throws RemoteException;

    /**
     * Reboot Android, middleware only (framework).
     *
     * @return A4TVStatus Reboot Android operation status.
     */
    public A4TVStatus rebootMiddleware() throws RemoteException;

    /**
     * Stub extended by implementation of system manager control module.
     * Class name: Stub
     */
    public abstract static class Stub extends Binder implements ISystemManagerControl {
        /**
         * The same string is attached to the Stub, written as the token by every Proxy call,
         * checked by enforceInterface and returned for INTERFACE_TRANSACTION, so both ends must
         * agree on it or calls are rejected.
         */
        private static final String DESCRIPTOR = "com.selririx.dtv.systemmanager.ISystemManagerControl";

        /**
         * Method to set descriptor.
         */
        public Stub() {
            // Registering this object under the descriptor makes queryLocalInterface in
            // asInterface return it for in-process callers, so they skip parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Codes count up from FIRST_CALL_TRANSACTION in interface order, e.g. rebootMiddleware is
         * FIRST_CALL_TRANSACTION + 5; Proxy and onTransact both use these constants, so
         * renumbering one side alone sends calls to the wrong method.
         */
        static final int TRANSACTION_setStandbyStatus = IBinder.FIRST_CALL_TRANSACTION;

        static final int TRANSACTION_goToStandby = IBinder.FIRST_CALL_TRANSACTION + 1;

        static final int TRANSACTION_getStandbyStatus = IBinder.FIRST_CALL_TRANSACTION + 2;

        static final int TRANSACTION_setWakeUpSource = IBinder.FIRST_CALL_TRANSACTION + 3;

        static final int TRANSACTION_getWakeUpSource = IBinder.FIRST_CALL_TRANSACTION + 4;

        static final int TRANSACTION_rebootMiddleware = IBinder.FIRST_CALL_TRANSACTION + 5;

        /**
         * Retrieves implementation interface.
         *
         * @param binder Implementation interface retrieved from binder call.
         * @return ISystemManagerControl Implementation interface retrieved
         *         from binder call.
         */
        public static ISystemManagerControl asInterface(IBinder binder) {
            // A null binder gives a null interface, so callers must check the result.
            if (binder == null) {
                return null;
            }
            // queryLocalInterface returns an object only when the binder lives in this process and
            // was attached under DESCRIPTOR; the instanceof check guards the cast.
            IInterface iface = binder.queryLocalInterface(DESCRIPTOR);
            if (iface != null && iface instanceof ISystemManagerControl) {
                return ((ISystemManagerControl)iface);
            }
            // Any other binder is remote and is wrapped in a new Proxy on every call.
            return new Proxy(binder);
        }

        /**
         * OnTransact method override.
         *
         * @see android.os.Binder#onTransact(int, android.os.Parcel, android.os.Parcel, int)
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // Answered without enforceInterface, so a client can ask which interface the
                // binder serves before sending any token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_setStandbyStatus: {
                    // The token is the first thing the Proxy writes, so it must be read and
                    // checked before the payload flag.
                    data.enforceInterface(DESCRIPTOR);
                    A4TVStatus res;
                    // Flag 0 means the client passed null, which reaches the implementation as
                    // null; SystemManagerControl answers that with BAD_ARG.
                    StandByStatus standByStatus = data.readInt() != 0
                            ? StandByStatus.CREATOR.createFromParcel(data)
                            : null;
                    res = setStandbyStatus(standByStatus);
                    // The no-exception marker goes first because the Proxy calls readException
                    // before reading the result flag.
                    reply.writeNoException();
                    // A non-null status is written as flag 1 followed by its fields; a null one as
                    // flag 0, which the Proxy turns back into null.
                    if ((res != null)) {
                        reply.writeInt(1);
                        res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_goToStandby: {
                    data.enforceInterface(DESCRIPTOR);
                    A4TVStatus status = goToStandby();
                    reply.writeNoException();
                    if ((status != null)) {
                        reply.writeInt(1);
                        status.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getStandbyStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    // SystemManagerControl returns null here, so the reply carries only flag 0 and
                    // the Proxy's getStandbyStatus returns null.
                    StandByStatus status = getStandbyStatus();
                    reply.writeNoException();
                    if ((status != null)) {
                        reply.writeInt(1);
                        status.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_setWakeUpSource: {
                    data.enforceInterface(DESCRIPTOR);
                    A4TVStatus res;
                    WakeUpSourceSet wakeUpSourceSet = data.readInt() != 0
                            ? WakeUpSourceSet.CREATOR.createFromParcel(data)
                            : null;
                    res = setWakeUpSource(wakeUpSourceSet);
                    reply.writeNoException();
                    if ((res != null)) {
                        reply.writeInt(1);
                        res.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getWakeUpSource: {
                    data.enforceInterface(DESCRIPTOR);
                    WakeUpSourceSet wus = getWakeUpSource();
                    reply.writeNoException();
                    if ((wus != null)) {
                        reply.writeInt(1);
                        wus.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_rebootMiddleware: {
                    data.enforceInterface(DESCRIPTOR);
                    A4TVStatus status = rebootMiddleware();
                    reply.writeNoException();
                    if ((status != null)) {
                        reply.writeInt(1);
                        status.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
            }
            // Codes not listed above go to Binder's default handling, which returns false for
            // codes it does not know.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * asBinder method override.
         *
         * @see android.os.IInterface#asBinder()
         */
        @Override
        public IBinder asBinder() {
            // The Stub is itself the Binder, so the local object serves as its own binder.
            return this;
        }

        /**
         * Client-side forwarder: it keeps only the remote binder, and each method builds a
         * request, makes a blocking transact and decodes the reply.
         */
        private static class Proxy implements ISystemManagerControl {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            /**
             * asBinder method override.
             *
             * @see android.os.IInterface#asBinder()
             */
            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder rather than the Proxy.
                return mRemote;
            }

            /**
             * getInterfaceDescriptor method override.
             *
             * @return String Interface descriptor.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Set standby status method override.
             *
             * @see com.selririx.dtv.systemmanager.ISystemManagerControl#setStandbyStatus(com.selririx.dtv.systemmanager.StandByStatus)
             */
            @Override
            public A4TVStatus setStandbyStatus(StandByStatus status) throws RemoteException {
                // Both parcels come from the shared pool and are recycled in the finally block
                // even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                A4TVStatus _result;
                try {
                    // The token must come first to match the Stub's enforceInterface.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 1 then the status fields (value, then mode), or flag 0 for null,
                    // matching the Stub's read order.
                    if ((status != null)) {
                        _data.writeInt(1);
                        status.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flag 0 makes the call synchronous: it returns once the Stub has filled the
                    // reply.
                    mRemote.transact(Stub.TRANSACTION_setStandbyStatus, _data, _reply, 0);
                    // Rethrows an exception reported by the service side before any result is
                    // read.
                    _reply.readException();
                    // Flag 0 in the reply means the service returned null, so the Proxy returns
                    // null too.
                    if (0 != _reply.readInt()) {
                        _result = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    // Recycling in the finally block returns both parcels to the pool after
                    // success or failure.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Go to standby method override.
             *
             * @see com.selririx.dtv.systemmanager.ISystemManagerControl#goToStandby()
             */
            @Override
            public A4TVStatus goToStandby() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                A4TVStatus _result;
                try {
                    // goToStandby takes no arguments, so the request holds only the interface
                    // token.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_goToStandby, _data, _reply, 0);
                    _reply.readException();
                    if (0 != _reply.readInt()) {
                        _result = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Get standby status method override.
             *
             * @see com.selririx.dtv.systemmanager.ISystemManagerControl#getStandbyStatus()
             */
            @Override
            public StandByStatus getStandbyStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                StandByStatus _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getStandbyStatus, _data, _reply, 0);
                    _reply.readException();
                    if (0 != _reply.readInt()) {
                        // StandByStatus reads its int value and then a mode number via
                        // getFromValue, which indexes values(); mode numbers equal ordinals, so
                        // AC_POWER_SUPPLY is written as 2 and read back as values()[2].
                        _result = StandByStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Set wake up source method override.
             *
             * @see com.selririx.dtv.systemmanager.ISystemManagerControl#setWakeUpSource(com.selririx.dtv.systemmanager.WakeUpSourceSet)
             */
            @Override
            public A4TVStatus setWakeUpSource(WakeUpSourceSet wus) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                A4TVStatus _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A WakeUpSourceSet travels as its single int bit mask, e.g. REMOTE_CONTROL
                    // and HDMI give 0x1 | 0x10 = 0x11.
                    if (wus != null) {
                        _data.writeInt(1);
                        wus.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_setWakeUpSource, _data, _reply, 0);
                    _reply.readException();
                    if (0 != _reply.readInt()) {
                        _result = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Get wake up source method override.
             *
             * @see com.selririx.dtv.systemmanager.ISystemManagerControl#getWakeUpSource()
             */
            @Override
            public WakeUpSourceSet getWakeUpSource() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                WakeUpSourceSet _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getWakeUpSource, _data, _reply, 0);
                    _reply.readException();
                    if (0 != _reply.readInt()) {
                        // The mask read back is decoded by WakeUpSourceSet.getWakeUpSource, so
                        // 0x11 yields REMOTE_CONTROL and HDMI again.
                        _result = WakeUpSourceSet.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Reboot middleware.
             *
             * @see com.selririx.dtv.systemmanager.ISystemManagerControl#rebootMiddleware()
             */
            @Override
            public A4TVStatus rebootMiddleware() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                A4TVStatus _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // rebootMiddleware also sends only the token; its status comes back behind the
                    // same presence flag.
                    mRemote.transact(Stub.TRANSACTION_rebootMiddleware, _data, _reply, 0);
                    _reply.readException();
                    if (0 != _reply.readInt()) {
                        _result = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
