/*
 * Defines the binder interface through which HbbTV application events reach a client. Stub is the
 * receiving side and Proxy the sending side. A Proxy method writes the interface token and its
 * arguments into a Parcel and transacts with the method's code. Stub.onTransact checks the token,
 * reads the arguments back in the same order, calls the local implementation and writes a
 * no-exception reply, which the Proxy reads. asInterface picks a local object or a Proxy, and both
 * sides must agree on the descriptor and the transaction codes.
 */
package com.selririx.dtv.hbbtv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * IHbbTvCallback
 */
public interface IHbbTvCallback extends IInterface {
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends Binder implements
            IHbbTvCallback {
        /**
         * Every Proxy call writes this string as its token and onTransact checks it, so both
         * processes must use the same value.
         */
        private static final java.lang.String DESCRIPTOR = "com.selririx.dtv.hbbtv.IHbbTvCallback";
        /** Construct the stub at attach it to the interface. */
        public Stub() {
            // Registers this stub under DESCRIPTOR, so queryLocalInterface on the same binder
            // returns it and asInterface can skip the proxy within one process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IHbbTvCallback
         * interface, generating a proxy if needed.
         */
        public static IHbbTvCallback asInterface(
                android.os.IBinder obj) {
            // A null binder yields a null interface rather than a Proxy around nothing.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj
                    .queryLocalInterface(DESCRIPTOR);
            // Within one process the implementation is returned directly, so calls are plain Java
            // calls with no parceling.
            if (((iin != null) && (iin instanceof IHbbTvCallback))) {
                return ((IHbbTvCallback) iin);
            }
            // For any other binder, a Proxy wraps it and turns each method call into a
            // transaction.
            return new IHbbTvCallback.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data,
                android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            switch (code) {
            // The descriptor query is answered without enforceInterface, since the caller is
            // asking which interface this is.
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_showApplication: {
                // enforceInterface consumes the token that the proxy wrote first, and it must come
                // before any argument is read. A parcel carrying another interface's token is
                // rejected here.
                data.enforceInterface(DESCRIPTOR);
                this.showApplication();
                // This marker is what the Proxy's readException consumes to learn the call
                // succeeded.
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_hideApplication: {
                data.enforceInterface(DESCRIPTOR);
                this.hideApplication();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_createApplication: {
                data.enforceInterface(DESCRIPTOR);
                // The url is read from the position where the Proxy wrote it, right after the
                // token.
                String url = data.readString();
                this.createApplication(url);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_setKeyMask: {
                data.enforceInterface(DESCRIPTOR);
                // The key mask travels as a single int written by the Proxy's writeInt.
                int keyMask = data.readInt();
                this.setKeyMask(keyMask);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_destroyApplication: {
                data.enforceInterface(DESCRIPTOR);
                this.destroyApplication();
                reply.writeNoException();
                return true;
            }

            }
            // Codes not handled above fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Codes count up from FIRST_CALL_TRANSACTION in declaration order, for example
         * createApplication is FIRST_CALL_TRANSACTION + 2. Reordering them on only one side would
         * call the wrong method.
         */
        static final int TRANSACTION_showApplication = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_hideApplication = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_createApplication = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_setKeyMask = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_destroyApplication = (IBinder.FIRST_CALL_TRANSACTION + 4);

        /**
         * Lives in the calling process and holds the remote binder. Every method follows the same
         * steps: obtain parcels, write the token and arguments, transact, read the exception
         * status and recycle.
         */
        private static class Proxy implements IHbbTvCallback {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                // Returns the remote binder it wraps, not itself, so the binder can be passed on
                // or compared.
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void showApplication() throws android.os.RemoteException {
                // Parcels come from a shared pool. Both are recycled in the finally block, so they
                // are returned even when transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make this a blocking two-way call that waits for the remote reply.
                    // CallbackCaller runs each client on its own thread, so a slow client does not
                    // hold up the others.
                    mRemote.transact(Stub.TRANSACTION_showApplication, _data,
                            _reply, 0);
                    // readException rethrows an exception reported by the remote side. It returns
                    // normally when the reply holds the no-exception marker.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void hideApplication() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_hideApplication, _data,
                            _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void createApplication(String url)
                    throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The url is written after the token, matching the order in which onTransact
                    // reads it.
                    _data.writeString(url);
                    mRemote.transact(Stub.TRANSACTION_createApplication, _data,
                            _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setKeyMask(int keyMask) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A single int follows the token, matching the readInt in onTransact.
                    _data.writeInt(keyMask);
                    mRemote.transact(Stub.TRANSACTION_setKeyMask, _data,
                            _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

			@Override
			public void destroyApplication()
					throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // This call carries no arguments, so only the token is written before the
                    // transaction.
                    mRemote.transact(Stub.TRANSACTION_destroyApplication, _data,
                            _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }	
			}
        }
    }

    /**
     * Each method throws RemoteException when the transaction fails. A DeadObjectException for a
     * client whose process has died makes CallbackCaller drop that callback.
     */
    public void showApplication() throws android.os.RemoteException;

    public void hideApplication() throws android.os.RemoteException;
    
    public void createApplication(String url) throws android.os.RemoteException;
    
    public void setKeyMask(int keyMask) throws android.os.RemoteException;
    
    public void destroyApplication() throws android.os.RemoteException;
}
