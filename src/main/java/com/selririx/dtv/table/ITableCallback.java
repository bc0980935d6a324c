/*
 * Marshals one callback, tableCallback(requestId, status, table bytes), across a Binder link. A
 * caller holding a remote IBinder goes through Stub.asInterface and gets a Proxy. Each Proxy call
 * writes the interface token, the request id, a presence flag plus the status, and the byte array
 * into a Parcel, then blocks on transact. On the receiving side Stub.onTransact reads the same
 * fields in the same order and calls the concrete tableCallback. Proxy and Stub must keep the
 * field order and the transaction code identical, or the receiver reads misaligned data.
 */
package com.selririx.dtv.table;

public interface ITableCallback extends android.os.IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements com.selririx.dtv.table.ITableCallback {
        /**
         * Written first in every request and checked by enforceInterface on receipt; also the
         * answer to INTERFACE_TRANSACTION.
         */
        private static final java.lang.String DESCRIPTOR = "com.selririx.dtv.table.ITableCallback";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.selririx.dtv.table.ITableCallback interface,
         * generating a proxy if needed.
         */
        public static com.selririx.dtv.table.ITableCallback asInterface(android.os.IBinder obj) {
            // A null binder gives a null interface rather than a Proxy around nothing.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // In the same process queryLocalInterface returns the Stub itself, so calls run
            // directly with no parceling.
            if (((iin != null) && (iin instanceof com.selririx.dtv.table.ITableCallback))) {
                return ((com.selririx.dtv.table.ITableCallback) iin);
            }
            return new com.selririx.dtv.table.ITableCallback.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_tableCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    com.selririx.dtv.table.TableStatus _arg1;
                    // The leading int is a presence flag: 0 means the sender passed a null status.
                    if ((0 != data.readInt())) {
                        _arg1 = com.selririx.dtv.table.TableStatus.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    byte[] _arg2;
                    _arg2 = data.createByteArray();
                    this.tableCallback(_arg0, _arg1, _arg2);
                    // Marks success in the reply so the Proxy's readException returns normally.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.selririx.dtv.table.ITableCallback {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void tableCallback(int requestId, com.selririx.dtv.table.TableStatus tableStatus, byte[] table) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(requestId);
                    if ((tableStatus != null)) {
                        data.writeInt(1);
                        tableStatus.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Parcel also encodes a null array, and createByteArray on the receiving side
                    // then yields null.
                    data.writeByteArray(table);
                    // Flags 0 makes this a blocking two-way call that waits for the reply.
                    mRemote.transact(Stub.TRANSACTION_tableCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even if transact
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        static final int TRANSACTION_tableCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    public void tableCallback(int requestId, com.selririx.dtv.table.TableStatus tableStatus, byte[] table) throws android.os.RemoteException;
}
