/*
 * Carries seven HDMI-related calls across a binder: reading and setting the CEC standby initiator
 * and follower status, reading and setting the OSD name, and reading sink capability info. Stub is
 * the receiving side: a service subclasses it, and onTransact unpacks each incoming Parcel by
 * transaction code, calls the matching abstract method and writes the result into the reply. Proxy
 * is the calling side: each method packs its arguments after the interface token, makes a blocking
 * transact call and reads the reply back in the same order. asInterface chooses between the two,
 * and the TRANSACTION_ constants are the numbering both ends share.
 */
package com.selririx.dtv.hdmi;

import com.selririx.dtv.A4TVStatus;

/**
 * Set methods return an A4TVStatus that may come back null across the binder, while getters return
 * an int or String read straight from the reply.
 */
public interface IHdmiControl extends android.os.IInterface {
    /**
     * Returns CEC standby initiator status.
     */
    public int getCecStandbyInitiatorStatus() throws android.os.RemoteException;

    /**
     * Sets CEC standby initiator status.
     */
    public A4TVStatus setCecStandbyInitiatorStatus(int agentAddr) throws android.os.RemoteException;

    /**
     * Returns CEC standby follower status.
     */
    public int getCecStandbyFollowerStatus() throws android.os.RemoteException;

    /**
     * Sets CEC standby follower status.
     */
    public A4TVStatus setCecStandbyFollowerStatus(int agentAddr) throws android.os.RemoteException;

    /**
     * Sets OSD name.
     */
    public A4TVStatus setOsdName(java.lang.String name) throws android.os.RemoteException;

    /**
     * Returns OSD name of device.
     */
    public java.lang.String getOsdName() throws android.os.RemoteException;

    /**
     * Returns HDMI Sink capability
     */
    public java.lang.String getHdmiSinkInfo() throws android.os.RemoteException;

    /**
     * Local device implements IHdmiControl.Stub abstract class
     */
    public static abstract class Stub extends android.os.Binder implements com.selririx.dtv.hdmi.IHdmiControl {
        /**
         * Interface token written first into every request and checked by enforceInterface on
         * receipt; it is also the key that attachInterface and queryLocalInterface use, so
         * changing it on one side only breaks every call.
         */
        private static final java.lang.String DESCRIPTOR = "com.selririx.dtv.hdmi.IHdmiControl";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface, called by
            // asInterface in the same process, finds it and callers skip parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.selririx.dtv.hdmi.IHdmiControl
         * interface, generating a proxy if needed.
         */
        public static com.selririx.dtv.hdmi.IHdmiControl asInterface(android.os.IBinder obj) {
            // A null binder yields null rather than a Proxy, so callers must check the result.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Same-process case: the binder is this Stub itself, so it is returned as is and calls
            // run as direct Java calls.
            if (((iin != null) && (iin instanceof com.selririx.dtv.hdmi.IHdmiControl))) {
                return ((com.selririx.dtv.hdmi.IHdmiControl) iin);
            }
            // Remote case: the binder belongs to another process, so a Proxy wraps it and marshals
            // each call.
            return new com.selririx.dtv.hdmi.IHdmiControl.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            // The stub is its own binder, which is the object handed to other processes.
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // Each case must read arguments in the order the matching Proxy method wrote them, and
            // write the reply in the order that Proxy method reads it.
            switch (code) {
                // Framework query for the interface name, answered with DESCRIPTOR and without an
                // enforceInterface check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }

                case TRANSACTION_getCecStandbyInitiatorStatus: {
                    // Rejects a request whose leading token is not DESCRIPTOR, and moves past the
                    // token before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getCecStandbyInitiatorStatus();
                    // The no-exception marker must come before the result because Proxy calls
                    // readException before reading anything else.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }

                case TRANSACTION_setCecStandbyInitiatorStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    A4TVStatus _result = this.setCecStandbyInitiatorStatus(_arg0);
                    reply.writeNoException();
                    // A 1 or 0 flag precedes the status so a null status survives the trip: Proxy
                    // reads the flag and returns null on 0 instead of calling CREATOR.
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                case TRANSACTION_getCecStandbyFollowerStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getCecStandbyFollowerStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }

                case TRANSACTION_setCecStandbyFollowerStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    A4TVStatus _result = this.setCecStandbyFollowerStatus(_arg0);
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                case TRANSACTION_getOsdName: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _result = this.getOsdName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }

                case TRANSACTION_setOsdName: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0 = data.readString();
                    A4TVStatus _result = this.setOsdName(_arg0);
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                case TRANSACTION_getHdmiSinkInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _result = this.getHdmiSinkInfo();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
            }
            // Codes not handled above fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Calling-side implementation that turns each interface call into one transaction on
         * mRemote and holds no other state.
         */
        private static class Proxy implements com.selririx.dtv.hdmi.IHdmiControl {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            /**
             * Not part of IHdmiControl; returns the same token every request carries.
             */
            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int getCecStandbyInitiatorStatus() throws android.os.RemoteException {
                // Both Parcels come from a shared pool and are returned in the finally block, even
                // when transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    // Token first, matching the enforceInterface check in onTransact.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags of 0 make a blocking two-way call, so _reply is filled by the time
                    // transact returns.
                    mRemote.transact(Stub.TRANSACTION_getCecStandbyInitiatorStatus, _data, _reply, 0);
                    // Rethrows an exception the remote side wrote in place of writeNoException,
                    // before any result is read.
                    _reply.readException();
                    _result = _reply.readInt();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public A4TVStatus setCecStandbyInitiatorStatus(int agentAddr) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                A4TVStatus _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(agentAddr);
                    mRemote.transact(Stub.TRANSACTION_setCecStandbyInitiatorStatus, _data, _reply, 0);
                    _reply.readException();
                    // Reads the presence flag onTransact writes: nonzero means a status follows,
                    // and 0 means the remote method returned null.
                    if ((0 != _reply.readInt())) {
                        _result = A4TVStatus.CREATOR.createFromParcel(_reply);
                    }
                    else {
                        _result = null;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getCecStandbyFollowerStatus() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCecStandbyFollowerStatus, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public A4TVStatus setCecStandbyFollowerStatus(int enable) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                A4TVStatus _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable);
                    mRemote.transact(Stub.TRANSACTION_setCecStandbyFollowerStatus, _data, _reply, 0);
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = A4TVStatus.CREATOR.createFromParcel(_reply);
                    }
                    else {
                        _result = null;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public java.lang.String getOsdName() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getOsdName, _data, _reply, 0);
                    _reply.readException();
                    // A null OSD name returned remotely arrives as null, since writeString and
                    // readString carry null.
                    _result = _reply.readString();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public A4TVStatus setOsdName(java.lang.String name) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                A4TVStatus _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // name may be null; onTransact reads it back with readString and passes it on
                    // exactly as received.
                    _data.writeString(name);
                    mRemote.transact(Stub.TRANSACTION_setOsdName, _data, _reply, 0);
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = A4TVStatus.CREATOR.createFromParcel(_reply);
                    }
                    else {
                        _result = null;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public java.lang.String getHdmiSinkInfo() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getHdmiSinkInfo, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * Codes start at FIRST_CALL_TRANSACTION and go up by one per method; Stub and Proxy both
         * use these constants, so the two ends of a connection must share the same numbering.
         */
        static final int TRANSACTION_getCecStandbyInitiatorStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        static final int TRANSACTION_setCecStandbyInitiatorStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

        static final int TRANSACTION_getCecStandbyFollowerStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);

        static final int TRANSACTION_setCecStandbyFollowerStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);

        static final int TRANSACTION_getOsdName = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);

        static final int TRANSACTION_setOsdName = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);

        static final int TRANSACTION_getHdmiSinkInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
    }
}
