/*
 * Defines a one-method Binder callback that a logging service uses to tell a client its log files
 * were collected, written out by hand in the shape of an AIDL interface. Stub is the receiving
 * side: a local implementation extends it, and onTransact unpacks each incoming call and runs
 * onLogFilesCollected. Proxy is the sending side: it wraps a remote IBinder and turns each call
 * into a transaction that starts with the interface token. asInterface chooses between the two, so
 * a caller in the same process skips marshalling.
 */
package com.selririx.dtv.usagehistorylogger;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IUsageHistoryLoggerCallback extends IInterface {

    void onLogFilesCollected() throws RemoteException;

    public static abstract class Stub extends Binder implements IUsageHistoryLoggerCallback {

        private static final String DESCRIPTOR = "com.selririx.dtv.usagehistorylogger.IUsageHistoryLoggerCallback";

        static final int TRANSACTION_onLogFilesCollected = Binder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null; a binder living in this process yields the Stub itself through
         * queryLocalInterface, and any other binder is wrapped in a Proxy.
         */
        public static IUsageHistoryLoggerCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof IUsageHistoryLoggerCallback) {
                return (IUsageHistoryLoggerCallback)iInterface;
            }
            return new IUsageHistoryLoggerCallback.Stub.Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_onLogFilesCollected: {
                // enforceInterface checks the token that Proxy wrote first, so a parcel built for
                // another interface is rejected before the method runs.
                data.enforceInterface(DESCRIPTOR);
                this.onLogFilesCollected();
                // Marks the reply as exception-free; readException on the Proxy side expects this
                // header before anything else.
                reply.writeNoException();
                return true;
            }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IUsageHistoryLoggerCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onLogFilesCollected() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes a blocking two-way call, so this returns only after the
                    // callback's onTransact has written its reply.
                    mRemote.transact(TRANSACTION_onLogFilesCollected, data, reply, 0);
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
