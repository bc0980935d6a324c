/*
 * Defines the route-control service contract and its Binder plumbing. Stub.asInterface returns the
 * local object within one process, or else a Proxy that marshals each call into a Parcel and sends
 * it with a numbered transaction. Stub.onTransact matches the code, checks the interface token,
 * reads the arguments in the order the Proxy wrote them, calls the implementation, and writes a
 * no-exception header followed by the result. Objects travel behind an int flag: 1 followed by the
 * object's fields, or 0 for null. Proxy and Stub must therefore agree on codes, argument order and
 * flags.
 */
package com.selririx.dtv.route.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.selririx.dtv.A4TVStatus;

/**
 * Common route control interface
 *
 */
public interface ICommonRouteControl extends IInterface {

    /**
     * Get number of decoders
     *
     * @return number of decoders
     * @throws RemoteException {@link RemoteException}
     */
    int getDecoderNumber() throws RemoteException;

    /**
     * Get number of input output devices
     *
     * @return number of input output devices
     * @throws RemoteException {@link RemoteException}
     */
    int getInputOutputNumber() throws RemoteException;

    /**
     * Get decoders descriptor
     *
     * @param playerId player id
     * @return {@link RouteDecoderDescriptor}
     * @throws RemoteException {@link RemoteException}
     */
    RouteDecoderDescriptor getDecoderDescriptor(int playerId)
            throws RemoteException;

    /**
     * Get input output descriptor
     *
     * @param outputId output id
     * @return {@link RouteInputOutputDescriptor}
     * @throws RemoteException {@link RemoteException}
     */
    RouteInputOutputDescriptor getInputOutputDescriptor(int outputId)
            throws RemoteException;

    /**
     * Get input route
     *
     * @param inputId input id
     * @param playerId player id
     * @return input route
     * @throws RemoteException {@link RemoteException}
     */
    int getInputRoute(int inputId, int playerId) throws RemoteException;

    /**
     * Configure input route
     *
     * @param inputId input id
     * @param inputSettings {@link RouteInputSettings}
     * @return {@link A4TVStatus}
     * @throws RemoteException {@link RemoteException}
     */
    A4TVStatus configureInputRoute(int inputId,
            RouteInputSettings inputSettings) throws RemoteException;

    /**
     * Get input route configuration
     *
     * @param inputId input id
     * @return {@link RouteInputSettings}
     * @throws RemoteException {@link RemoteException}
     */
    RouteInputSettings getInputRouteConfiguration(int inputId)
            throws RemoteException;

    /**
     * Binder (stub) class for {@link ICommonRouteControl}
     *
     */
    abstract class Stub extends Binder implements ICommonRouteControl {
        /**
         * Unique descriptor for Binder object
         */
        private static final String DESCRIPTOR = "com.selririx.dtv.route.common.ICommonRouteControl";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // can return it directly to same-process callers instead of wrapping it in a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast a Binder object into an ICommonRouteControl interface,
         * generating a proxy if needed.
         *
         * @param obj binder object
         * @return {@link ICommonRouteControl}
         */
        public static ICommonRouteControl asInterface(IBinder obj) {
            // A null binder yields null rather than a Proxy around nothing.
            if (obj == null) {
                return null;
            }
            // queryLocalInterface returns the object attached under this DESCRIPTOR only when the
            // binder lives in this process. The instanceof check also rejects an object registered
            // under the same name with a different type.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);

            if (iin != null && iin instanceof ICommonRouteControl) {
                return (ICommonRouteControl) iin;
            }

            // Remote binders are wrapped so that every call becomes a transact() round trip.
            return new ICommonRouteControl.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // On the serving side the Stub itself is the binder, whereas a Proxy returns the
            // remote binder.
            return this;
        }

        /**
         * Codes are consecutive offsets from FIRST_CALL_TRANSACTION. The Proxy sends the same
         * constants that onTransact matches, so both ends of a connection must use the same
         * numbering, and inserting a method in the middle shifts every later code.
         */
        static final int TRANSACTION_getDecoderNumber = IBinder.FIRST_CALL_TRANSACTION;

        static final int TRANSACTION_getInputOutputNumber = IBinder.FIRST_CALL_TRANSACTION + 1;

        static final int TRANSACTION_getDecoderDescriptor = IBinder.FIRST_CALL_TRANSACTION + 2;

        static final int TRANSACTION_getInputOutputDescriptor = IBinder.FIRST_CALL_TRANSACTION + 3;

        static final int TRANSACTION_getInputRoute = IBinder.FIRST_CALL_TRANSACTION + 4;

        static final int TRANSACTION_configureInputRoute = IBinder.FIRST_CALL_TRANSACTION + 5;

        static final int TRANSACTION_getInputRouteConfiguration = IBinder.FIRST_CALL_TRANSACTION + 6;

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
            // INTERFACE_TRANSACTION is the framework's descriptor query. It answers with
            // DESCRIPTOR and, unlike the calls below, does not check a token.
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_getDecoderNumber: {
                // enforceInterface reads and checks the token the Proxy wrote first with
                // writeInterfaceToken, and throws SecurityException on a mismatch. It must run
                // before any argument is read because the token sits at the front of the Parcel.
                data.enforceInterface(DESCRIPTOR);
                int numOfDecoders = this.getDecoderNumber();
                // The header is written before the result because the Proxy calls readException
                // before readInt. Swapping the two writes would make the client misread the reply.
                reply.writeNoException();
                reply.writeInt(numOfDecoders);
                return true;
            }
            case TRANSACTION_getInputOutputNumber: {
                data.enforceInterface(DESCRIPTOR);
                int outputInputNumber = this.getInputOutputNumber();
                reply.writeNoException();
                reply.writeInt(outputInputNumber);
                return true;
            }
            case TRANSACTION_getDecoderDescriptor: {
                data.enforceInterface(DESCRIPTOR);
                // The id is the int the Proxy wrote after the token, and it is passed to the
                // implementation as is.
                int decoderId = data.readInt();
                RouteDecoderDescriptor decoderDescriptor = this
                        .getDecoderDescriptor(decoderId);
                reply.writeNoException();
                // A null descriptor is sent as a lone 0. Otherwise a 1 precedes the fields,
                // matching the flag the Proxy reads before calling CREATOR.
                if (decoderDescriptor != null) {
                    reply.writeInt(1);
                    // The shown descriptor classes ignore the flags argument and write the same
                    // fields whatever value is passed.
                    decoderDescriptor.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case TRANSACTION_getInputOutputDescriptor: {
                data.enforceInterface(DESCRIPTOR);
                int inputOutputId = data.readInt();
                RouteInputOutputDescriptor inputOutputDescriptor = this
                        .getInputOutputDescriptor(inputOutputId);
                reply.writeNoException();
                if (inputOutputDescriptor != null) {
                    reply.writeInt(1);
                    inputOutputDescriptor.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case TRANSACTION_getInputRoute: {
                data.enforceInterface(DESCRIPTOR);
                int inputId = data.readInt();
                // Arguments are read in the order Proxy.getInputRoute wrote them: input id, then
                // player id. A Parcel carries no field names, so swapping these reads would swap
                // the values.
                int playerId = data.readInt();
                int route = this.getInputRoute(inputId, playerId);
                reply.writeNoException();
                reply.writeInt(route);
                return true;
            }

            case TRANSACTION_configureInputRoute: {
                data.enforceInterface(DESCRIPTOR);
                int inputId = data.readInt();
                RouteInputSettings inputSettings = null;
                // The 0/1 flag written by the Proxy tells whether a RouteInputSettings follows.
                // With 0, the implementation is called with null.
                if (0 != data.readInt()) {
                    inputSettings = RouteInputSettings.CREATOR
                            .createFromParcel(data);
                }
                A4TVStatus status = this.configureInputRoute(inputId,
                        inputSettings);
                reply.writeNoException();
                // A4TVStatus is returned behind the same 0/1 flag, so a null status reaches the
                // Proxy as null.
                if (status != null) {
                    reply.writeInt(1);
                    status.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case TRANSACTION_getInputRouteConfiguration: {
                data.enforceInterface(DESCRIPTOR);
                int inputId = data.readInt();
                RouteInputSettings inputSettings = this
                        .getInputRouteConfiguration(inputId);
                reply.writeNoException();
                if (inputSettings != null) {
                    reply.writeInt(1);
                    inputSettings.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            }

            // Codes not matched above fall through to Binder.onTransact, which handles the
            // framework's own codes and returns false for codes it does not know.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Proxy class that forwards calls to the remote binder.
         */
        private static class Proxy implements ICommonRouteControl {
            /**
             * Remote instance
             */
            private IBinder mRemote;

            /**
             * Holds the remote binder that every method sends its transaction to. The Proxy keeps
             * no other state.
             */
            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                // Returns the remote binder rather than this wrapper, so passing the Proxy onward
                // hands over the real connection.
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int getDecoderNumber() throws RemoteException {
                // Both Parcels come from the framework pool. They are returned by recycle in the
                // finally block even when transact or readException throws, so neither is used
                // after this method returns.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int mResult;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags of 0 make this a two-way call, so transact blocks until the remote
                    // onTransact has filled the reply.
                    mRemote.transact(Stub.TRANSACTION_getDecoderNumber, data,
                            reply, 0);
                    // readException rethrows any exception the remote side wrote in place of the
                    // no-exception header, so it must run before the result is read.
                    reply.readException();
                    mResult = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return mResult;
            }

            @Override
            public int getInputOutputNumber() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int mResult;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getInputOutputNumber,
                            data, reply, 0);
                    reply.readException();
                    // The reply is read in the same header-then-value order as in
                    // getDecoderNumber.
                    mResult = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return mResult;
            }

            @Override
            public RouteDecoderDescriptor getDecoderDescriptor(int playerId)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                RouteDecoderDescriptor decoderDescriptor = null;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The argument follows the interface token, which is where onTransact reads it
                    // after enforceInterface.
                    data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_getDecoderDescriptor,
                            data, reply, 0);
                    reply.readException();
                    // Reads the 0/1 presence flag written by onTransact. A 0 leaves the result
                    // null.
                    if (0 != reply.readInt()) {
                        decoderDescriptor = RouteDecoderDescriptor.CREATOR
                                .createFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return decoderDescriptor;
            }

            @Override
            public RouteInputOutputDescriptor getInputOutputDescriptor(
                    int outputId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                RouteInputOutputDescriptor outputDescriptor = null;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(outputId);
                    mRemote.transact(Stub.TRANSACTION_getInputOutputDescriptor,
                            data, reply, 0);
                    reply.readException();
                    if (0 != reply.readInt()) {
                        outputDescriptor = RouteInputOutputDescriptor.CREATOR
                                .createFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return outputDescriptor;
            }

            @Override
            public int getInputRoute(int inputId, int playerId)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int mResult;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(inputId);
                    data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_getInputRoute, data,
                            reply, 0);
                    reply.readException();
                    mResult = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return mResult;
            }

            @Override
            public A4TVStatus configureInputRoute(int inputId,
                    RouteInputSettings inputSettings) throws RemoteException {

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                A4TVStatus mResult = null;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(inputId);
                    // The settings object is sent behind a 1, or as a lone 0 for null, which
                    // onTransact turns back into a null argument.
                    if (inputSettings != null) {
                        data.writeInt(1);
                        inputSettings.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_configureInputRoute, data,
                            reply, 0);
                    reply.readException();
                    // A 0 flag, sent when the implementation returned null, yields a null status
                    // here.
                    if (0 != reply.readInt()) {
                        mResult = A4TVStatus.CREATOR.createFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return mResult;
            }

            @Override
            public RouteInputSettings getInputRouteConfiguration(int inputId)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                RouteInputSettings inputSettings = null;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(inputId);
                    mRemote.transact(
                            Stub.TRANSACTION_getInputRouteConfiguration, data,
                            reply, 0);
                    reply.readException();
                    // The serving side may return null, in which case only a 0 arrives and this
                    // method returns null.
                    if (0 != reply.readInt()) {
                        inputSettings = RouteInputSettings.CREATOR
                                .createFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return inputSettings;
            }
        }
    }
}
