/*
 * Binder callback interface the service uses to pull individual EMM messages from the implementing
 * side: first a count, then each message by index. getIndividualMessageByIndex fills an out
 * parameter. Stub creates a blank EmmIndividualMessage, passes it to the implementation, and
 * replies with the int result, a presence marker and the message. Proxy reads the result and then
 * overwrites the caller's object from the reply. The index is passed through unchecked, so bounds
 * are left to the implementation.
 */
package com.selririx.dtv.emm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IEmmFileCallback extends IInterface {

    abstract class Stub extends Binder implements IEmmFileCallback {

        private static final String DESCRIPTOR = "com.selririx.dtv.emm.IEmmFileCallback";

        public Stub() {
            // Registering the descriptor lets asInterface return this object directly to callers
            // in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when in-process, and otherwise a Proxy.
         */
        public static IEmmFileCallback asInterface(IBinder obj) {
            if (obj == null) {
                return (null);
            }
            IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            if (iface != null && iface instanceof IEmmFileCallback) {
                return ((IEmmFileCallback) iface);
            }
            return (new Proxy(obj));
        }

        static final int TRANSACTION_getIndividualMessageCount = 1;
        static final int TRANSACTION_getIndividualMessageByIndex = 2;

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

                case TRANSACTION_getIndividualMessageCount: {
                    data.enforceInterface(DESCRIPTOR);
                    // The count comes straight from the implementation, with no validation.
                    int result = this.getIndividualMessageCount();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return (true);
                }

                case TRANSACTION_getIndividualMessageByIndex: {
                    data.enforceInterface(DESCRIPTOR);
                    // A fresh blank message for each call; whatever the implementation sets on it
                    // is sent back.
                    EmmIndividualMessage message = new EmmIndividualMessage();
                    int result = this.getIndividualMessageByIndex(message, data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    // The marker is always 1 here, so Proxy always reads a message after the
                    // result int, even if the implementation left it blank.
                    reply.writeInt(1);
                    // Uses EmmIndividualMessage's own layout, so the extra code is only included
                    // when its length is nonzero.
                    message.writeToParcel(reply, 1);
                    return (true);
                }
            }
            // Unhandled codes go to Binder, which returns false for unknown ones.
            return (super.onTransact(code, data, reply, flags));
        }

        private static class Proxy implements IEmmFileCallback {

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
            public int getIndividualMessageCount()
                    throws RemoteException {
                // Parcels are pooled and recycled in finally, even when transact throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int ret = 0;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getIndividualMessageCount, data, reply, 0);
                    reply.readException();
                    ret = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return ret;
            }

            @Override
            public int getIndividualMessageByIndex(EmmIndividualMessage emmIndividualMessage, int index)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int ret = 0;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(index);
                    mRemote.transact(Stub.TRANSACTION_getIndividualMessageByIndex, data, reply, 0);
                    reply.readException();
                    // The result int precedes the message in the reply, so it must be read first.
                    ret = reply.readInt();
                    // With a 0 marker the caller's object keeps its prior contents.
                    if ((0 != reply.readInt())) {
                        // Overwrites the caller's instance in place, resetting the extra code to
                        // empty when the received length is 0.
                        emmIndividualMessage.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return ret;
            }
        }
    }

    int getIndividualMessageCount()
            throws RemoteException;

    int getIndividualMessageByIndex(EmmIndividualMessage emmIndividualMessage, int index)
            throws RemoteException;
}
