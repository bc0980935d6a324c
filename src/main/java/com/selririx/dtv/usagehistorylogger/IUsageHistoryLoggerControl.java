/*
 * Declares the Binder interface that clients use to ask a logging service to collect or delete
 * usage-history logs of a given type, and to register for notice when collection finishes. Stub is
 * the service side: onTransact reads each call's arguments from the request parcel in the order
 * Proxy wrote them, invokes the implementation and writes the result to the reply. Proxy is the
 * client side and mirrors that layout exactly, so both halves must change together. A nullable
 * parcelable argument or result travels behind an int marker, 1 for present and 0 for null,
 * followed by the object's own data.
 */
package com.selririx.dtv.usagehistorylogger;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.selririx.dtv.A4TVStatus;

public interface IUsageHistoryLoggerControl extends IInterface {

    A4TVStatus collectUsageHistoryLogs(UsageHistoryLoggerLogType logType) throws RemoteException;

    A4TVStatus deleteUsageHistoryLogs(UsageHistoryLoggerLogType logType) throws RemoteException;

    /**
     * Returns an id that the caller later passes to unregisterCallback.
     */
    int registerCallback(IUsageHistoryLoggerCallback callback) throws RemoteException;

    A4TVStatus unregisterCallback(int callbackId) throws RemoteException;

    public static abstract class Stub extends Binder implements IUsageHistoryLoggerControl {

        private static final String DESCRIPTOR = "com.selririx.dtv.usagehistorylogger.IUsageHistoryLoggerControl";

        /**
         * Each code is an offset from FIRST_CALL_TRANSACTION and is shared by Proxy and
         * onTransact, so renumbering on one side alone would route calls to the wrong method.
         */
        static final int TRANSACTION_collectUsageHistoryLogs = Binder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_deleteUsageHistoryLogs = Binder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_registerCallback = Binder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_unregisterCallback = Binder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the Stub itself when the binder is local, so calls skip parcelling; a remote
         * binder is wrapped in Proxy, and a null binder gives null.
         */
        public static IUsageHistoryLoggerControl asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof IUsageHistoryLoggerControl) {
                return (IUsageHistoryLoggerControl)iInterface;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
            // INTERFACE_TRANSACTION is the framework's descriptor query; replying with DESCRIPTOR
            // lets the remote side confirm which interface this binder serves.
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_collectUsageHistoryLogs: {
                data.enforceInterface(DESCRIPTOR);
                A4TVStatus result;
                UsageHistoryLoggerLogType logType;
                // A leading 0 means the client sent null; then no enum data follows and null is
                // passed to collectUsageHistoryLogs.
                if (data.readInt() != 0) {
                    logType = UsageHistoryLoggerLogType.CREATOR.createFromParcel(data);
                }
                else {
                    logType = null;
                }
                result = collectUsageHistoryLogs(logType);
                reply.writeNoException();
                if (result != null) {
                    reply.writeInt(1);
                    // The status follows a 1 marker, which Proxy checks before reading it; flag 1
                    // is Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
                    result.writeToParcel(reply, 1);
                }
                else {
                    reply.writeInt(0);
                }
                return true;
            }
            case TRANSACTION_deleteUsageHistoryLogs: {
                data.enforceInterface(DESCRIPTOR);
                UsageHistoryLoggerLogType logType;
                A4TVStatus result;
                // Same marker layout as for collect: 0 means null, otherwise the enum's ordinal
                // follows.
                if (data.readInt() != 0) {
                    logType = UsageHistoryLoggerLogType.CREATOR.createFromParcel(data);
                }
                else {
                    logType = null;
                }
                result = deleteUsageHistoryLogs(logType);
                reply.writeNoException();
                if (result != null) {
                    reply.writeInt(1);
                    result.writeToParcel(reply, 1);
                }
                else {
                    reply.writeInt(0);
                }
                return true;
            }
            case TRANSACTION_registerCallback: {
                data.enforceInterface(DESCRIPTOR);
                // The callback binder goes through the callback Stub's asInterface, so a callback
                // from this process arrives as the object itself, a remote one as a Proxy, and a
                // null binder as null.
                int result = registerCallback(IUsageHistoryLoggerCallback.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                // The id is written as a bare int with no marker, because an int result can't be
                // null.
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_unregisterCallback: {
                data.enforceInterface(DESCRIPTOR);
                // The callback id is the call's only argument and is read as a plain int.
                A4TVStatus result = unregisterCallback(data.readInt());
                reply.writeNoException();
                if (result != null) {
                    reply.writeInt(1);
                    result.writeToParcel(reply, 1);
                }
                else {
                    reply.writeInt(0);
                }
                return true;
            }
            }
            // Codes not handled above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IUsageHistoryLoggerControl {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public A4TVStatus collectUsageHistoryLogs(UsageHistoryLoggerLogType logType)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null logType is sent as a lone 0 marker, and the Stub then passes null on.
                    if (logType != null) {
                        data.writeInt(1);
                        logType.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }
                    // Blocking call: it returns once the service has written the reply.
                    mRemote.transact(TRANSACTION_collectUsageHistoryLogs, data, reply, 0);
                    // Rethrows an exception the service reported; it must run before the result is
                    // read, since the Stub writes the no-exception header ahead of the result.
                    reply.readException();
                    A4TVStatus status = null;
                    // A 0 marker means the service returned null, so null is returned here too.
                    if (reply.readInt() != 0) {
                        status = A4TVStatus.CREATOR.createFromParcel(reply);
                    }
                    return status;
                }
                finally {
                    // The finally block returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public A4TVStatus deleteUsageHistoryLogs(UsageHistoryLoggerLogType logType)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (logType != null) {
                        data.writeInt(1);
                        logType.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }
                    // Same layout as collect: token, marker, then the log type's ordinal.
                    mRemote.transact(TRANSACTION_deleteUsageHistoryLogs, data, reply, 0);
                    reply.readException();
                    A4TVStatus status = null;
                    if (reply.readInt() != 0) {
                        status = A4TVStatus.CREATOR.createFromParcel(reply);
                    }
                    return status;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int registerCallback(IUsageHistoryLoggerCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder.
                    IBinder iBinder = callback != null ? callback.asBinder() : null;
                    data.writeStrongBinder(iBinder);
                    mRemote.transact(TRANSACTION_registerCallback, data, reply, 0);
                    reply.readException();
                    // The registration id as written by the service.
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public A4TVStatus unregisterCallback(int callbackId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The id is written as a plain int, matching the Stub's readInt.
                    data.writeInt(callbackId);
                    mRemote.transact(TRANSACTION_unregisterCallback, data, reply, 0);
                    reply.readException();
                    A4TVStatus _status = null;
                    // Same marker rule as the other calls: 0 gives a null status.
                    if (0 != reply.readInt()) {
                        _status = A4TVStatus.CREATOR.createFromParcel(reply);
                    }
                    return _status;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
