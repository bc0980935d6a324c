/*
 * Declares the cross-process callback contract for on-demand playback events: integer event ids,
 * download error codes and two event methods. A caller gets an implementation through
 * Stub.asInterface. Inside the same process that is the Stub object itself; otherwise it is a
 * Proxy that writes each call into a Parcel and sends it through the remote binder. On the
 * receiving side Stub.onTransact reads the Parcel back in the same field order and calls the
 * concrete subclass's method. Both ends must agree on the descriptor string, the transaction codes
 * and the order of written fields.
 */
package com.selririx.dtv.ondemand;

/**
 * IOnDemandCallback AIDL
 */
public interface IOnDemandCallback extends android.os.IInterface {

    /**
     * Event ids passed as callbackEventId. OnDemandCallbackCaller keeps its own copies with the
     * same values 0 to 27, so renumbering one here without the other sends events to the wrong
     * case or drops them.
     */
    int EVENT_ONDEMAND_STATUS_CURRENT_TIME = 0;
    int EVENT_ONDEMAND_STATUS_BEGIN_OF_FILE = 1;
    int EVENT_ONDEMAND_STATUS_END_OF_FILE = 2;
    int EVENT_ONDEMAND_STATUS_ERROR = 3;
    int EVENT_ONDEMAND_FIRST_FRAME_RENDERED = 4;
    int EVENT_ONDEMAND_STALL_START = 5;
    int EVENT_ONDEMAND_STALL_END = 6;
    int EVENT_ONDEMAND_QUALITY_CHANGED = 7;
    int EVENT_ONDEMAND_END_OF_STREAM = 8;
    int EVENT_ONDEMAND_ERROR = 9;
    int EVENT_ONDEMAND_SPEED_CHANGED = 10;
    int EVENT_ONDEMAND_SIGNAL_STATUS = 11;
    int EVENT_ONDEMAND_SERVICE_STARTED = 12;
    int EVENT_ONDEMAND_SERVICE_STOPPED = 13;
    int EVENT_ONDEMAND_SERVICE_FAILED = 14;
    int EVENT_ONDEMAND_SEEK_COMPLETED = 15;
    int EVENT_ONDEMAND_CODEC_CHANGED = 16;
    int EVENT_ONDEMAND_RENDERER_ERROR = 17;
    int EVENT_ONDEMAND_CAN_PLAY_ERROR = 18;
    int EVENT_ONDEMAND_AUTHORIZATION_ERROR_REGISTRATION_ERROR = 19;
    int EVENT_ONDEMAND_AUTHORIZATION_ERROR_MAX_NUM_DEV_REACHED = 20;
    int EVENT_ONDEMAND_AUTHORIZATION_ERROR_GETTING_LICENSE = 21;
    int EVENT_ONDEMAND_AUTHORIZATION_ERROR_UNKNOWN = 22;
    int EVENT_ONDEMAND_AUDIOTRACK_CREATE_ERROR = 23;
    int EVENT_ONDEMAND_IFRAME_TIMESHIFT_BUFFER_CROSSED = 24;
    int EVENT_ONDEMAND_LIVE_EDGE_REACHED = 25;
    int EVENT_ONDEMAND_LIVE_WINDOW_LEFT_EDGE_REACHED = 26;
    /**
     * Id 27 is the one OnDemandCallbackCaller delivers through onCurrentPositionCallback instead
     * of onDemandCallback.
     */
    int EVENT_ONDEMAND_CURRENT_POSITION = 27;

    /**
     * A separate code set whose values overlap the event ids: 9 is GENERIC_ERROR here and
     * EVENT_ONDEMAND_ERROR above, so the two sets cannot be told apart by value alone.
     */
    int MANIFEST_DOWNLOAD_ERROR_NOT_FOUND = 1;
    int MANIFEST_DOWNLOAD_ERROR_FORBIDDEN = 2;
    int SEGMENT_DOWNLOAD_ERROR_NOT_FOUND = 3;
    int SEGMENT_DOWNLOAD_ERROR_FORBIDDEN = 4;
    int KEY_DOWNLOAD_ERROR_NOT_FOUND = 5;
    int KEY_DOWNLOAD_ERROR_FORBIDDEN = 6;
    int PLAYLIST_DOWNLOAD_ERROR_NOT_FOUND = 7;
    int PLAYLIST_DOWNLOAD_ERROR_FORBIDDEN = 8;
    int GENERIC_ERROR = 9;
    int LOW_BANDWIDTH_ERROR = 11;
    int SEGMENT_DOWNLOAD_TIMEOUT_ERROR = 12;
    int MANIFEST_DOWNLOAD_TIMEOUT_ERROR = 13;
    int SERVER_CONNECTIVITY_ERROR = 14;



    /**
     * Carries an event id, an integer payload and an optional string. Through the Proxy it is a
     * blocking binder call that returns once the receiver's method has finished.
     */
    void onDemandCallback(int callbackEventId, int callbackEventData, String additionalData) throws android.os.RemoteException;

    /*Additional callback function to provide time related OnDemand events*/
    void onCurrentPositionCallback(int callbackEventId, double currentPosition, String additionalData) throws android.os.RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends android.os.Binder implements com.selririx.dtv.ondemand.IOnDemandCallback {

        /**
         * Serves as the interface token the Proxy writes, the value enforceInterface checks and
         * the key for queryLocalInterface, so both processes must use identical text.
         */
        private static final java.lang.String DESCRIPTOR = "com.selririx.dtv.ondemand.IOnDemandCallback";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface
            // hand it back directly to same-process callers, with no parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.selririx.dtv.ondemand.IOnDemandCallback interface,
         * generating a proxy if needed.
         */
        public static com.selririx.dtv.ondemand.IOnDemandCallback asInterface(android.os.IBinder obj) {
            // A null binder yields null rather than a Proxy, so callers must null-check the
            // result.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.selririx.dtv.ondemand.IOnDemandCallback))) {
                return ((com.selririx.dtv.ondemand.IOnDemandCallback) iin);
            }
            // The binder belongs to another process, so it is wrapped and each method call becomes
            // a transact.
            return new com.selririx.dtv.ondemand.IOnDemandCallback.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION in method order. The Proxy sends them and
         * onTransact matches on them, so reordering changes the wire protocol for any peer built
         * against the old order.
         */
        static final int TRANSACTION_onDemandCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onCurrentPositionCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Answers the framework's descriptor query without calling into the
                // implementation.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onDemandCallback: {
                    // Parcel.enforceInterface throws SecurityException when the token differs from
                    // DESCRIPTOR, so mismatched parcels are rejected before any argument is read.
                    data.enforceInterface(DESCRIPTOR);

                    int _arg0;

                    // Reads must follow the Proxy's write order exactly (int id, int data, then
                    // string); a mismatch would misread the bytes.
                    _arg0 = data.readInt();
                    int _arg1;
                    _arg1 = data.readInt();
                    String _arg2;
                    _arg2 = data.readString();

                    this.onDemandCallback(_arg0, _arg1, _arg2);
                    // Marks success in the reply, so the Proxy's readException finds nothing to
                    // rethrow.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onCurrentPositionCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    double _arg1;
                    // Position travels as a double, so this transaction's layout differs from the
                    // first one even though the id and string fields match.
                    _arg1 = data.readDouble();
                    String _arg2;
                    _arg2 = data.readString();

                    this.onCurrentPositionCallback(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
            }
            // Any other code falls through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements com.selririx.dtv.ondemand.IOnDemandCallback {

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
            public void onDemandCallback(int callbackEventId, int callbackEventData, String additionalData) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    // The token goes first so enforceInterface on the receiving side can check it
                    // before reading arguments.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(callbackEventId);
                    data.writeInt(callbackEventData);
                    data.writeString(additionalData);

                    // Flags 0 make this a two-way call: the thread blocks until the receiver's
                    // onTransact returns and fills reply.
                    mRemote.transact(Stub.TRANSACTION_onDemandCallback, data, reply, 0);
                    // Rethrows an exception written by the receiver; after writeNoException it
                    // returns normally.
                    reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onCurrentPositionCallback(int callbackEventId, double currentPosition, String additionalData) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(callbackEventId);
                    // Written in place of the second int to match readDouble in onTransact.
                    data.writeDouble(currentPosition);
                    data.writeString(additionalData);

                    mRemote.transact(Stub.TRANSACTION_onCurrentPositionCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

        }
    }
}
