/*
 * Binder callback interface the service uses to tell a client when an EMM message begins and ends,
 * each call carrying an EmmMessageInfo. Proxy writes a presence int and then the info, and Stub
 * reads it back into a new EmmMessageInfo, or null, before calling the implementation. Both calls
 * use transact flag 0, so the sender blocks until the receiver returns and any exception it
 * reports is rethrown.
 */
package com.selririx.dtv.emm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IEmmDisplayCallback extends IInterface {

    abstract class Stub extends Binder implements IEmmDisplayCallback {

        private static final String DESCRIPTOR = "com.selririx.dtv.emm.IEmmDisplayCallback";

        public Stub() {
            // Registering the descriptor lets asInterface return this object directly to callers
            // in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when in-process, and otherwise a Proxy.
         */
        public static IEmmDisplayCallback asInterface(IBinder obj) {
            if (obj == null) {
                return (null);
            }
            IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            if (iface != null && iface instanceof IEmmDisplayCallback) {
                return ((IEmmDisplayCallback) iface);
            }
            return (new Proxy(obj));
        }

        /**
         * These codes must match between Proxy and onTransact; they belong only to this interface.
         */
        static final int TRANSACTION_onEmmMessageBegin = 1;
        static final int TRANSACTION_onEmmMessageEnd = 2;

        @Override
        public IBinder asBinder() {
            return (this);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch(code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return (true);
                }

                case TRANSACTION_onEmmMessageBegin: {
                    data.enforceInterface(DESCRIPTOR);
                    EmmMessageInfo info;
                    // A 0 presence marker means the sender passed null, so the implementation is
                    // called with null.
                    if (0 != data.readInt()) {
                        info = EmmMessageInfo.CREATOR.createFromParcel(data);
                    } else {
                        info = null;
                    }
                    this.onEmmMessageBegin(info);
                    // Nothing follows the exception marker, because both callbacks return void.
                    reply.writeNoException();
                    return (true);
                }

                case TRANSACTION_onEmmMessageEnd: {
                    data.enforceInterface(DESCRIPTOR);
                    EmmMessageInfo info;
                    if (0 != data.readInt()) {
                        info = EmmMessageInfo.CREATOR.createFromParcel(data);
                    } else {
                        info = null;
                    }
                    this.onEmmMessageEnd(info);
                    reply.writeNoException();
                    return (true);
                }
            }
            // Unhandled codes go to Binder, which returns false for unknown ones.
            return (super.onTransact(code, data, reply, flags));
        }

        private static class Proxy implements IEmmDisplayCallback {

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
            public void onEmmMessageBegin(EmmMessageInfo EmmMessageInfo)
                    throws RemoteException {
                // Parcels are pooled and recycled in finally, even on failure.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The presence int lets a null info cross the boundary; Stub mirrors this
                    // check.
                    if (EmmMessageInfo != null) {
                        data.writeInt(1);
                        EmmMessageInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_onEmmMessageBegin, data, reply, 0);
                    // Only an exception marker is expected back; an exception the receiver
                    // reported is rethrown here.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onEmmMessageEnd(EmmMessageInfo EmmMessageInfo)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (EmmMessageInfo != null) {
                        data.writeInt(1);
                        EmmMessageInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Same layout as the begin call; only the transaction code differs.
                    mRemote.transact(Stub.TRANSACTION_onEmmMessageEnd, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    void onEmmMessageBegin(EmmMessageInfo EmmMessageInfo)
            throws RemoteException;

    void onEmmMessageEnd(EmmMessageInfo EmmMessageInfo)
            throws RemoteException;
}
