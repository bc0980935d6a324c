/*
 * Binder interface through which a client registers and unregisters EMM display and file callbacks
 * with a remote service. Stub is the receiving side: it turns each transaction code into a call on
 * the abstract methods and writes the result. Proxy is the calling side and writes the matching
 * request. Every request starts with the interface token, and every reply starts with an exception
 * marker before the result. Status results travel as a presence int (1 or 0), followed by the
 * A4TVStatus body only when present.
 */
package com.selririx.dtv.emm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.selririx.dtv.A4TVStatus;

public interface IEmmControl extends IInterface {

    abstract class Stub extends Binder implements IEmmControl {

        private static final String DESCRIPTOR = "com.selririx.dtv.emm.IEmmControl";

        public Stub() {
            // Registering the descriptor lets queryLocalInterface hand back this object to callers
            // in the same process, with no marshalling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when the binder lives in this process,
         * and otherwise a Proxy that marshals each call.
         */
        public static IEmmControl asInterface(IBinder obj) {
            if (obj == null) {
                return (null);
            }
            IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            if (iface != null && iface instanceof IEmmControl) {
                return ((IEmmControl) iface);
            }
            return (new Proxy(obj));
        }

        /**
         * Proxy and onTransact must use the same numbers; they start at 1, the value of
         * IBinder.FIRST_CALL_TRANSACTION.
         */
        static final int TRANSACTION_registerDisplayCallback = 1;
        static final int TRANSACTION_registerFileCallback = 2;
        static final int TRANSACTION_unregisterDisplayCallback = 3;
        static final int TRANSACTION_unregisterFileCallback = 4;

        @Override
        public IBinder asBinder() {
            return (this);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch(code) {
                // Answers the framework's descriptor query; no interface token is checked for this
                // code.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return (true);
                }

                case TRANSACTION_registerDisplayCallback: {
                    // Throws if the request's interface token does not match DESCRIPTOR, so a
                    // mismatched client fails before any call.
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder from the caller becomes a null callback through asInterface,
                    // and the implementation receives it as is.
                    int result = this.registerDisplayCallback(IEmmDisplayCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(result);
                    return (true);
                }

                case TRANSACTION_registerFileCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.registerFileCallback(IEmmFileCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(result);
                    return (true);
                }

                case TRANSACTION_unregisterDisplayCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // The int argument is passed straight through to the implementation.
                    A4TVStatus result = this.unregisterDisplayCallback(data.readInt());
                    reply.writeNoException();
                    // Writes 1 and then the status, or 0 for a null status, matching how Proxy
                    // reads the reply.
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return (true);
                }

                case TRANSACTION_unregisterFileCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    A4TVStatus result = this.unregisterFileCallback();
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return (true);
                }
            }
            // Other codes go to Binder, which handles the system-defined transactions and returns
            // false for unknown ones.
            return (super.onTransact(code, data, reply, flags));
        }

        /**
         * Client-side marshaller; each method writes arguments in the order onTransact reads them.
         */
        private static class Proxy implements IEmmControl {

            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return (mRemote);
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int registerDisplayCallback(IEmmDisplayCallback EmmDisplayCallback)
                    throws RemoteException {
                // Parcels come from a pool and are recycled in finally, even when transact or
                // readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int ret = 0;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(EmmDisplayCallback != null ? EmmDisplayCallback.asBinder() : null);
                    // Flag 0 makes this a blocking call that waits for the service's reply.
                    mRemote.transact(Stub.TRANSACTION_registerDisplayCallback, data, reply, 0);
                    // Rethrows an exception that the service reported, before any result is read.
                    reply.readException();
                    ret = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return ret;
            }

            @Override
            public int registerFileCallback(IEmmFileCallback EmmFileCallback)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int ret = 0;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(EmmFileCallback != null ? EmmFileCallback.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerFileCallback, data, reply, 0);
                    reply.readException();
                    ret = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return ret;
            }

            @Override
            public A4TVStatus unregisterDisplayCallback(int nullParam)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                A4TVStatus ret = null;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(nullParam);
                    mRemote.transact(Stub.TRANSACTION_unregisterDisplayCallback, data, reply, 0);
                    reply.readException();
                    // 0 means the service returned a null status, so the method returns null
                    // without reading further.
                    if ((0 != reply.readInt())) {
                        ret = A4TVStatus.CREATOR.createFromParcel(reply);
                    } else {
                        ret = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return ret;
            }

            @Override
            public A4TVStatus unregisterFileCallback()
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                A4TVStatus ret = null;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // No arguments follow the token; only the transaction code selects the call.
                    mRemote.transact(Stub.TRANSACTION_unregisterFileCallback, data, reply, 0);
                    reply.readException();
                    if ((0 != reply.readInt())) {
                        ret = A4TVStatus.CREATOR.createFromParcel(reply);
                    } else {
                        ret = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return ret;
            }
        }
    }

    int registerDisplayCallback(IEmmDisplayCallback EmmDisplayCallback)
            throws RemoteException;

    int registerFileCallback(IEmmFileCallback EmmFileCallback)
            throws RemoteException;

    A4TVStatus unregisterDisplayCallback(int nullParam)
            throws RemoteException;

    A4TVStatus unregisterFileCallback()
            throws RemoteException;
}
