/*
 * Defines the two-call Binder interface of the DTV service, with a server-side Stub that decodes
 * incoming transactions and a client-side Proxy that encodes them. asInterface returns the local
 * object when the binder lives in the same process, and otherwise wraps the binder in a Proxy.
 * Each remote call writes the interface token, sends a fixed transaction code, rethrows any remote
 * exception and then reads the result. Both sides must therefore agree on DESCRIPTOR and on the
 * code numbers.
 */
package com.selririx.dtv;

public interface IComediaService extends android.os.IInterface
{
    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends android.os.Binder implements IComediaService
    {
        private static final java.lang.String DESCRIPTOR = "com.selririx.dtv.IComediaService";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub()
        {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in the same
            // process finds it and no Proxy is needed.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IComediaService interface,
         * generating a proxy if needed.
         */
        public static IComediaService asInterface(android.os.IBinder obj)
        {
            if ((obj == null))
            {
                return null;
            }
            // A non-null local interface means caller and service share a process, so calls reach
            // the object directly without parceling.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IComediaService)))
            {
                return ((IComediaService) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder()
        {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
        {
            switch (code)
            {
                // Answers the framework's descriptor query with the interface name.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getDTVManager:
                {
                    // Rejects a request whose token differs from DESCRIPTOR by throwing
                    // SecurityException.
                    data.enforceInterface(DESCRIPTOR);
                    IDTVManager _result = this.getDTVManager();
                    reply.writeNoException();
                    // Sends the manager as a binder; a null manager is written as a null binder,
                    // which the Proxy turns back into null.
                    reply.writeStrongBinder((((_result != null)) ? (_result.asBinder()) : (null)));
                    return true;
                }
                case TRANSACTION_isInitialized:
                {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isInitialized();
                    reply.writeNoException();
                    // The boolean travels as an int, 1 for true and 0 for false.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Codes are assigned by position, counting from FIRST_CALL_TRANSACTION, and Stub and Proxy
         * must use the same numbers, so reordering them changes the wire format.
         */
        static final int TRANSACTION_getDTVManager = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_isInitialized = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

        private static class Proxy implements IComediaService
        {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote)
            {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder()
            {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor()
            {
                return DESCRIPTOR;
            }

            @Override
            public IDTVManager getDTVManager() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                IDTVManager _result;
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getDTVManager, _data, _reply, 0);
                    // Rethrows an exception the service wrote in place of a result, before any
                    // result is read.
                    _reply.readException();
                    _result = IDTVManager.Stub.asInterface(_reply.readStrongBinder());
                }
                finally
                {
                    // Parcels come from a pool and are handed back in finally, even when transact
                    // or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isInitialized() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isInitialized, _data, _reply, 0);
                    _reply.readException();
                    // Any nonzero int reads as true.
                    _result = (0 != _reply.readInt());
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }

    IDTVManager getDTVManager() throws android.os.RemoteException;

    boolean isInitialized() throws android.os.RemoteException;
}
