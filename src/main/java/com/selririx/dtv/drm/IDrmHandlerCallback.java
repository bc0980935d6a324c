/*
 * Declares a Binder callback for key requests, provisioning requests and DRM scheme UUID queries,
 * plus the Stub and Proxy pair that carries those calls between processes. A caller holding an
 * IBinder goes through Stub.asInterface. That returns the local object when it lives in the same
 * process, and otherwise wraps the binder in a Proxy. Each Proxy method writes the interface token
 * and arguments into a pooled Parcel, makes a blocking transact with a fixed transaction code, and
 * rethrows any exception the remote side reported. On the receiving side, Stub.onTransact checks
 * the token, reads the arguments back in the same order and dispatches to the abstract methods the
 * implementer supplies.
 */
package com.selririx.dtv.drm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback interface for DRM handler requests (key requests, provisioning
 * requests and DRM scheme UUID queries).
 * 
 */
public interface IDrmHandlerCallback extends IInterface {
    public abstract static class Stub extends Binder
            implements IDrmHandlerCallback {
        /**
         * Interface token written by every Proxy call and checked by enforceInterface in
         * onTransact; both sides must use the same string or enforceInterface throws.
         */
        private static final String DESCRIPTOR = "com.selririx.dtv.drm.IDrmHandlerCallback";

        /**
         * Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
         * returns it directly to callers in the same process, skipping the Proxy.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Transaction codes shared by Proxy and onTransact; renumbering one side alone would route
         * calls to the wrong method.
         */
        static final int TRANSACTION_processKeyRequest = 1;
        static final int TRANSACTION_getDrmUUID = 2;
        static final int TRANSACTION_processProvisionRequest = 3;

        public static IDrmHandlerCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A local object found under this descriptor that does not implement the interface
            // falls through to a Proxy instead of being cast.
            if (iin != null && iin instanceof IDrmHandlerCallback) {
                return (IDrmHandlerCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query with DESCRIPTOR so that remote callers
                // can identify this interface.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_processKeyRequest: {
                    data.enforceInterface(DESCRIPTOR);
                    DrmKey request = null;
                    // A leading int says whether a DrmKey follows: non-zero means one was written,
                    // 0 means the caller passed null, matching the Proxy's 1/0 marker.
                    if (0 != data.readInt()) {
                        request = DrmKey.CREATOR.createFromParcel(data);
                    }
                    // The asset id is read after the optional key, the same order
                    // Proxy.processKeyRequest writes them.
                    String assetId = data.readString();
                    processKeyRequest(request, assetId);
                    // Writes the no-exception marker that the Proxy's readException expects to
                    // find in the reply.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDrmUUID: {
                    data.enforceInterface(DESCRIPTOR);
                    String schemeUUID = data.readString();
                    getDrmUUID(schemeUUID);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_processProvisionRequest:
                    data.enforceInterface(DESCRIPTOR);
                    DrmKey request = null;
                    if (0 != data.readInt()) {
                    	request = DrmKey.CREATOR.createFromParcel(data);
                    }
                    processProvisionRequest(request);
                    reply.writeNoException();
                    return true;
            }
            // Codes not handled here fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IDrmHandlerCallback {
            /**
             * Remote binder every call is sent through; asBinder returns it so the proxy can be
             * passed on again.
             */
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
            public void processKeyRequest(DrmKey keyRequest, String assetId)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Token first, then the 1/0 presence marker, the DrmKey body if present, and
                    // the asset id; onTransact reads them in exactly this order.
                    data.writeInterfaceToken(DESCRIPTOR);
                    if(null != keyRequest) {
                        data.writeInt(1);
                        keyRequest.writeToParcel(data, 0);
                    }else{
                        data.writeInt(0);
                    }
                    data.writeString(assetId);
                    // Flags 0 makes this a blocking call that waits for the reply parcel.
                    mRemote.transact(TRANSACTION_processKeyRequest, data, reply,
                            0);
                    // Rethrows an exception the remote side wrote into the reply; otherwise
                    // returns normally.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public void getDrmUUID(String schemeUUID) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the scheme string is sent, and nothing is read from the reply beyond
                    // the status.
                    data.writeString(schemeUUID);
                    mRemote.transact(TRANSACTION_getDrmUUID, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void processProvisionRequest(DrmKey provisionRequest)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same presence-marker scheme as processKeyRequest, but no asset id follows.
                    if (null != provisionRequest) {
                        data.writeInt(1);
                        provisionRequest.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_processProvisionRequest, data,
                            reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    void processKeyRequest(DrmKey request, String assetId)
            throws RemoteException;

    public void getDrmUUID(String schemeUUID) throws RemoteException;
    
    void processProvisionRequest(DrmKey request) throws RemoteException;
}
