/*
 * Exposes six table-request operations over Binder: create, delete, start and stop a request, and
 * register or unregister an ITableCallback. Clients reach a remote implementation through
 * Stub.asInterface, which returns a Proxy. Each Proxy method writes the interface token and its
 * arguments into a Parcel, sends a transaction code, and decodes the int or A4TVStatus reply. The
 * server's Stub.onTransact switches on that code, reads the arguments in the order the Proxy wrote
 * them, calls the concrete method and writes the result back. Nullable objects, both arguments and
 * A4TVStatus results, travel as an int flag followed by their fields.
 */
package com.selririx.dtv.table;

public interface ITableControl extends android.os.IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    public abstract static class Stub extends android.os.Binder implements com.selririx.dtv.table.ITableControl {
        /**
         * Token that every Proxy call writes first and that each onTransact case checks with
         * enforceInterface before reading arguments.
         */
        private static final java.lang.String DESCRIPTOR = "com.selririx.dtv.table.ITableControl";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // attachInterface lets queryLocalInterface on this binder return this object, which
            // asInterface relies on for in-process calls.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.selririx.dtv.table.ITableControl interface,
         * generating a proxy if needed.
         */
        public static com.selririx.dtv.table.ITableControl asInterface(android.os.IBinder obj) {
            // No binder means no service; the caller gets null and must check for it.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.selririx.dtv.table.ITableControl))) {
                return ((com.selririx.dtv.table.ITableControl) iin);
            }
            // Any binder without a local implementation, including one from another process, is
            // wrapped so calls are marshalled through transact.
            return new com.selririx.dtv.table.ITableControl.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Standard descriptor query; answers with the token so a client can check which
                // interface it is talking to.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_createRequest: {
                    // Throws if the caller's token is not this DESCRIPTOR, before any argument is
                    // read.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    com.selririx.dtv.scan.TunerSettings _arg1;
                    // Flag 0 stands for a null TunerSettings; the nonzero case reads its fields
                    // with the TunerSettings creator.
                    if ((0 != data.readInt())) {
                        _arg1 = com.selririx.dtv.scan.TunerSettings.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    com.selririx.dtv.table.TableRequestParam _arg2;
                    if ((0 != data.readInt())) {
                        _arg2 = com.selririx.dtv.table.TableRequestParam.CREATOR.createFromParcel(data);
                    } else {
                        _arg2 = null;
                    }
                    // Both objects may arrive null here and are passed on as they are.
                    int _result = this.createRequest(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    // The int result follows writeNoException in the reply, which is the order the
                    // Proxy reads it back.
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_deleteRequest: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    com.selririx.dtv.A4TVStatus _result = this.deleteRequest(_arg0);
                    reply.writeNoException();
                    // Result flag: 1 followed by the status fields, or 0 alone for a null status,
                    // matching the Proxy's read in deleteRequest.
                    if ((_result != null)) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE tells writeToParcel the object is a return
                        // value; the Proxy side reads the fields back with A4TVStatus.CREATOR.
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_startRequest: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    // Same shape as deleteRequest: one int id in, a flagged A4TVStatus out.
                    com.selririx.dtv.A4TVStatus _result = this.startRequest(_arg0);
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_stopRequest: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    // Same shape again; only the transaction code and the called method differ.
                    com.selririx.dtv.A4TVStatus _result = this.stopRequest(_arg0);
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    com.selririx.dtv.table.ITableCallback _arg0;
                    // The client's callback object arrives as a binder, and asInterface turns it
                    // into a Proxy when it comes from another process, so calls to its
                    // tableCallback go back across Binder. A null binder gives a null callback.
                    _arg0 = com.selririx.dtv.table.ITableCallback.Stub.asInterface(data.readStrongBinder());
                    int _result = this.registerCallback(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    // Takes an int id rather than a callback binder; the status reply uses the
                    // same flag encoding as the other cases.
                    com.selririx.dtv.A4TVStatus _result = this.unregisterCallback(_arg0);
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                default: {
                    // Other codes go to Binder, which handles its own system codes and returns
                    // false for unknown ones.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.selririx.dtv.table.ITableControl {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                // Returns the remote binder, so passing this Proxy into another call sends the
                // original service binder.
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int createRequest(int id, com.selririx.dtv.scan.TunerSettings tunerSettings, com.selririx.dtv.table.TableRequestParam tableRequestParam) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int _result;
                try {
                    // The token must come first because the Stub's enforceInterface reads it
                    // before anything else.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(id);
                    // Writes the presence flag, then the fields; on the other side the flag
                    // decides whether TunerSettings.CREATOR is called at all.
                    if ((tunerSettings != null)) {
                        data.writeInt(1);
                        tunerSettings.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Written after tunerSettings because the Stub reads the two objects in this
                    // order; swapping one side only would parse the wrong type.
                    if ((tableRequestParam != null)) {
                        data.writeInt(1);
                        tableRequestParam.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_createRequest, data, reply, 0);
                    // Rethrows an exception the server recorded in the reply; on success it only
                    // consumes the no-exception header so the int that follows can be read.
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    // Parcels go back to the pool in finally; _result is read before that, since
                    // recycled parcels must not be read.
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public com.selririx.dtv.A4TVStatus deleteRequest(int id) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                com.selririx.dtv.A4TVStatus _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(id);
                    mRemote.transact(Stub.TRANSACTION_deleteRequest, data, reply, 0);
                    reply.readException();
                    // 0 means the server returned a null status, so this method can return null as
                    // well as a real status.
                    if ((0 != reply.readInt())) {
                        _result = com.selririx.dtv.A4TVStatus.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public com.selririx.dtv.A4TVStatus startRequest(int id) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                com.selririx.dtv.A4TVStatus _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(id);
                    mRemote.transact(Stub.TRANSACTION_startRequest, data, reply, 0);
                    reply.readException();
                    // Decoding matches the Stub's startRequest case: flag, then A4TVStatus fields.
                    if ((0 != reply.readInt())) {
                        _result = com.selririx.dtv.A4TVStatus.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public com.selririx.dtv.A4TVStatus stopRequest(int id) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                com.selririx.dtv.A4TVStatus _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(id);
                    mRemote.transact(Stub.TRANSACTION_stopRequest, data, reply, 0);
                    reply.readException();
                    // Same decoding as deleteRequest and startRequest.
                    if ((0 != reply.readInt())) {
                        _result = com.selririx.dtv.A4TVStatus.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int registerCallback(com.selririx.dtv.table.ITableCallback tableCallback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder; otherwise its binder is sent so
                    // the server can call it back.
                    data.writeStrongBinder((((tableCallback != null)) ? (tableCallback.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_registerCallback, data, reply, 0);
                    reply.readException();
                    // The server's int result is returned unchanged.
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public com.selririx.dtv.A4TVStatus unregisterCallback(int id) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                com.selririx.dtv.A4TVStatus _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(id);
                    // Uses the last code, FIRST_CALL_TRANSACTION + 5, shared with the Stub's
                    // unregisterCallback case.
                    mRemote.transact(Stub.TRANSACTION_unregisterCallback, data, reply, 0);
                    reply.readException();
                    if ((0 != reply.readInt())) {
                        _result = com.selririx.dtv.A4TVStatus.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }
        }

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION in declaration order, 0 to 5; a Proxy and
         * a Stub built with different orders would call the wrong method.
         */
        static final int TRANSACTION_createRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        static final int TRANSACTION_deleteRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

        static final int TRANSACTION_startRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);

        static final int TRANSACTION_stopRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);

        static final int TRANSACTION_registerCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);

        static final int TRANSACTION_unregisterCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    }

    /**
     * Both objects may be null on the server side, since each travels behind a presence flag.
     */
    public int createRequest(int id, com.selririx.dtv.scan.TunerSettings tunerSettings, com.selririx.dtv.table.TableRequestParam tableRequestParam) throws android.os.RemoteException;

    public com.selririx.dtv.A4TVStatus deleteRequest(int id) throws android.os.RemoteException;

    public com.selririx.dtv.A4TVStatus startRequest(int id) throws android.os.RemoteException;

    public com.selririx.dtv.A4TVStatus stopRequest(int id) throws android.os.RemoteException;

    /**
     * The callback may be null; it travels as a strong binder reference, not as copied data.
     */
    public int registerCallback(com.selririx.dtv.table.ITableCallback tableCallback) throws android.os.RemoteException;

    public com.selririx.dtv.A4TVStatus unregisterCallback(int id) throws android.os.RemoteException;
}
