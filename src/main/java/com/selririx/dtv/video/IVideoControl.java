/*
 * Defines the Binder contract for controlling video playback: freezing and blanking planes, AFD
 * control, and video track and representation selection, each keyed by a player id. Stub is the
 * service side. It registers itself under DESCRIPTOR, unmarshals each incoming transaction code in
 * onTransact and dispatches to the abstract methods. Proxy is the client side. It marshals
 * arguments into a Parcel, calls transact and unmarshals the reply. Both sides must agree on the
 * descriptor, the transaction codes, the order of arguments and the reply layout, where nullable
 * parcelable results carry a leading 1/0 presence flag. A client registers an IVideoCallback
 * binder and receives an id that it later passes to unregisterCallback.
 */
package com.selririx.dtv.video;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.types.AFDMode;
import com.selririx.dtv.types.VideoRepresentation;

/**
 * Class contain all functions for the management of video playback
 */
public interface IVideoControl extends IInterface {
    /**
     * Freeze a video/graphics at current image.
     *
     * @param plane Plane id in which freeze operation will be applied.
     * @param enabled If enabled it's a true, false otherwise.
     * @return status
     */
    A4TVStatus videoFreeze(int plane, boolean enabled) throws RemoteException;

    /**
     * Blank/Unblank video layer and graphic layers independently.
     *
     * @param plane Plane id in which blank operation will be applied.
     * @param enabled If enabled it's a true, false otherwise.
     * @return status
     */
    A4TVStatus videoBlank(int plane, boolean enabled) throws RemoteException;

    /**
     * Method that enable/disable AFD.
     *
     * @param enable If is true AFD is enabled otherwise disabled.
     * @return status
     */
    A4TVStatus enableAFD(int playerId, boolean enable) throws RemoteException;
    
    /**
     * Method which returns true if AFD is enabled otherwise false
     *
     * @return true if AFD is enabled otherwise false
     */
    public boolean isAFDActive(int playerId) throws RemoteException;

    /**
     * Method which returns current AFD mode
     *
     * @return current AFD mode
     */
    public AFDMode getAFDMode(int playerId) throws RemoteException;

    /**
    * Method for getting number of the current video tracks.
    *
    * @return Number of the current video tracks.
    */
    public int getVideoTrackCount(int player) throws RemoteException;

    /**
     * Method for getting the information of the video track on provided index.
     *
     * @param trackIndex object which index is wanted
     * @return VideoTrack at provided index.If function fails it will return 'null', otherwise it will return
     * object with information of the video track at provided index
     */
    public VideoTrack getVideoTrack(int player, int trackIndex) throws RemoteException;
    
    /**
     * Method that get index of current video track.
     *
     * @return Current video track index.
     */
    public int getCurrentVideoTrackIndex(int player) throws RemoteException;

    /**
     * Method that set current video track index
     *
     * @param trackIndex Number which represent video track
     */
    public A4TVStatus setCurrentVideoTrack(int player, int trackIndex) throws RemoteException;
    /**
     * Only the player id goes over the wire. The status comes back in the same flagged, nullable
     * form as setCurrentVideoTrack.
     */
    public A4TVStatus deselectCurrentVideoTrack(int player) throws RemoteException;

    /**
     * Method that returns index of the current video representation.
     *
     * @return  Contains index of the current video representation.
     */
    public int getCurrentVideoRepresentationIndex(int player, int trackIndex) throws RemoteException;

    /**
     * Method that sets new video representation.
     *
     * @param representationIndex Index of new video representation.
     *
     * @return  Status of set new representation operation
     */
    public A4TVStatus setCurrentVideoRepresentation(int player, int trackIndex, int representationIndex) throws RemoteException;

    /**
     * Method that returns video representation depending on track and representation index.
     *
     * @param trackIndex
     * @param representationIndex
     *
     * @return Video track object, which contains all the information about the video representation
     *
     */
    public VideoRepresentation getVideoRepresentationInfo(int player, int trackIndex, int representationIndex) throws RemoteException;

    /**
     * Inform IVideoControl passed callback to listen for calls from client.
     *
     * @param videoCallback Callback implemented from IVideoCallback.Stub.
     *
     * @return Callback ID to be used when canceling registered callback. 
     */
    public int registerCallback(IVideoCallback videoCallback) throws RemoteException;

    /**
     * Inform IVideoControl to unregister callback.
     *
     * @param callbackId Callback ID retrieved when callback is registered. 
     * 
     * The callback data will be notified through \ref IVideoCallback class notification functions.
     *
     * @return Status of the operation.
     */
    public A4TVStatus unregisterCallback(int callbackId) throws RemoteException;
    
    /**
     * @brief The IVideoControl.Stub class is abstract implementation for remote interface. When the message are sent through binder,
     * they are unmarshaled from Parcel inside this class and IVideoControl functions are selected from a case;
     * 
     */
    public static abstract class Stub extends Binder implements IVideoControl {
        /**
         * Interface token that every Proxy call writes first and every Stub case checks with
         * enforceInterface. It is also the key used by attachInterface and queryLocalInterface, so
         * changing it on only one side breaks every call.
         */
        private static final String DESCRIPTOR = "com.selririx.dtv.video.IVideoControl";

        /**
         * Transaction codes shared by Proxy.transact and the onTransact switch. Each must be
         * unique and identical on both sides. They start at 1, which equals
         * IBinder.FIRST_CALL_TRANSACTION, so they do not collide with the framework's reserved
         * codes such as INTERFACE_TRANSACTION.
         */
        static final int TRANSACTION_videoFreeze = 1;
        static final int TRANSACTION_videoBlank = 2;
        static final int TRANSACTION_enableAFD = 3;
        static final int TRANSACTION_isAFDActive = 4;
        static final int TRANSACTION_getAFDMode = 5;
        static final int TRANSACTION_getVideoTrackCount = 6;
        static final int TRANSACTION_getVideoTrack = 7;
        static final int TRANSACTION_getCurrentVideoTrackIndex = 8;
        static final int TRANSACTION_setCurrentVideoTrack = 9;
        static final int TRANSACTION_deselectCurrentVideoTrack = 10;
        static final int TRANSACTION_getCurrentVideoRepresentationIndex = 11;
        static final int TRANSACTION_setCurrentVideoRepresentation = 12;        
        static final int TRANSACTION_getVideoRepresentationInfo = 13;
        static final int TRANSACTION_registerCallback = 14;
        static final int TRANSACTION_unregisterCallback = 15;

        /**
         * Attaching this object under DESCRIPTOR lets queryLocalInterface in the same process hand
         * it back directly, so asInterface skips the Proxy and no parceling happens.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Converts a raw binder into an IVideoControl. A null binder gives null. A binder that
         * lives in this process gives the local implementation. Any other binder is wrapped in a
         * new Proxy that marshals every call.
         */
        public static IVideoControl asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }

            // Returns the object attached under DESCRIPTOR only when the binder is local to this
            // process, and null for a remote binder.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IVideoControl) {
                return (IVideoControl) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Framework query for the interface name. It is answered without a token check,
                // because the caller sends no token for this code.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_videoFreeze: {
                    // Throws SecurityException when the caller's token differs from DESCRIPTOR, so
                    // a mismatched client never reaches videoFreeze.
                    data.enforceInterface(DESCRIPTOR);
                    int plane = data.readInt();
                    // Booleans travel as ints. Any non-zero value is read as true, and Proxy
                    // writes 1 or 0.
                    boolean enabled = (data.readInt() != 0);
                    A4TVStatus _result = this.videoFreeze(plane, enabled);
                    // The header must come before the payload, because Proxy calls readException
                    // before it reads the presence flag.
                    reply.writeNoException();
                    // Nullable parcelable reply: the int 1 followed by the object, or the int 0
                    // alone. For example, a null status leaves the reply as header followed by 0,
                    // and Proxy then returns null.
                    if (_result != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE tells the object it is being written as a
                        // method result rather than as an argument.
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // Same wire layout as videoFreeze: the plane int, then the enabled flag as an int.
                case TRANSACTION_videoBlank: {
                    data.enforceInterface(DESCRIPTOR);
                    int plane = data.readInt();
                    boolean enabled = (data.readInt() != 0);
                    A4TVStatus _result = this.videoBlank(plane, enabled);
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // Reads the player id first and the enable flag second, matching the write order
                // in Proxy.enableAFD.
                case TRANSACTION_enableAFD: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    boolean enable = (0 != data.readInt());
                    A4TVStatus _result = this.enableAFD(playerId, enable);
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_isAFDActive: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    boolean _result = this.isAFDActive(playerId);
                    reply.writeNoException();
                    // A plain boolean result has no presence flag. Only 1 or 0 is written.
                    reply.writeInt(_result? 1: 0);
                    return true;
                }
                // The AFD mode uses the same flagged nullable layout. Proxy rebuilds it with
                // AFDMode.CREATOR.
                case TRANSACTION_getAFDMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    AFDMode _result = this.getAFDMode(playerId);
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // Int results are written bare, with no presence flag, so the Proxy reads exactly
                // one int after the header.
                case TRANSACTION_getVideoTrackCount: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    int _result = this.getVideoTrackCount(playerId);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Reads two ints in the order player id, then track index.
                case TRANSACTION_getVideoTrack: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    int trackIndex = data.readInt();
                    VideoTrack _result = this.getVideoTrack(playerId, trackIndex);
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // Reads only the player id and replies with a bare int.
                case TRANSACTION_getCurrentVideoTrackIndex: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    int _result = this.getCurrentVideoTrackIndex(playerId);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Reads the player id, then the track index, and replies with a flagged status.
                case TRANSACTION_setCurrentVideoTrack: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    int trackIndex = data.readInt();
                    A4TVStatus _result = this.setCurrentVideoTrack(playerId, trackIndex);
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // Reads only the player id and replies with a flagged status.
                case TRANSACTION_deselectCurrentVideoTrack: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    A4TVStatus _result = this.deselectCurrentVideoTrack(playerId);
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // Reads the player id and the track index and replies with a bare int.
                case TRANSACTION_getCurrentVideoRepresentationIndex: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    int trackIndex = data.readInt();
                    int _result = this.getCurrentVideoRepresentationIndex(playerId, trackIndex);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Reads three ints in the fixed order player, track index, representation index.
                // Swapping any pair in Proxy would silently select a different representation.
                case TRANSACTION_setCurrentVideoRepresentation: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    int trackIndex = data.readInt();
                    int representationIndex = data.readInt();
                    A4TVStatus _result = this.setCurrentVideoRepresentation(playerId, trackIndex, representationIndex);
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // Same three-int argument order as setCurrentVideoRepresentation, with a flagged
                // VideoRepresentation in the reply.
                case TRANSACTION_getVideoRepresentationInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    int trackIndex = data.readInt();
                    int representationIndex = data.readInt();
                    VideoRepresentation _result = this.getVideoRepresentationInfo(playerId, trackIndex, representationIndex);
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // The callback arrives as a binder and is turned into an IVideoCallback through
                // its own Stub.asInterface. The implementation's returned int goes back bare and
                // is the id the client must later pass to unregisterCallback.
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    IVideoCallback videoCallback = IVideoCallback.Stub.asInterface(data.readStrongBinder());
                    int _result = this.registerCallback(videoCallback);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Takes back the id issued by registerCallback and replies with a flagged status.
                case TRANSACTION_unregisterCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    int callbackId = data.readInt();
                    A4TVStatus _result = this.unregisterCallback(callbackId);
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
            }
            // Codes not in the switch are handed to Binder.onTransact, which deals with framework
            // codes and returns false for unknown ones.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * The Stub is itself the Binder, so it returns itself.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IVideoControl {
            /**
             * Binder of the remote service. It is set once in the constructor and is the target of
             * every transact call.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            /**
             * Returns the remote binder, so passing this proxy through a Parcel forwards the
             * original service binder rather than the proxy.
             */
            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Not part of IVideoControl. It reports the same descriptor that every call writes as
             * its token.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public A4TVStatus videoFreeze(int plane, boolean enabled) throws RemoteException {
                // Parcels come from a shared pool and must be returned with recycle, which the
                // finally block guarantees.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                A4TVStatus _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(plane);
                    // Booleans are encoded as 1 or 0, which Stub decodes with a non-zero test.
                    _data.writeInt(enabled ? 1 : 0);
                    // Flags 0 makes the call synchronous: it blocks until the service has filled
                    // the reply. A one-way flag would return an empty reply and break the reads
                    // that follow.
                    mRemote.transact(Stub.TRANSACTION_videoFreeze, _data, _reply, 0);
                    // Rethrows an exception written by the service. Otherwise it consumes the
                    // no-exception header so the next read is the presence flag.
                    _reply.readException();
                    // A flag of 0 means the service returned null. Any other value means a status
                    // object follows.
                    if (0 != _reply.readInt()) {
                        _result = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    // Recycling happens only after the result has been fully read into a new
                    // object, because the reply must not be touched once recycled.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Same request and reply layout as videoFreeze. Only the transaction code differs.
             */
            @Override
            public A4TVStatus videoBlank(int plane, boolean enabled) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                A4TVStatus _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(plane);
                    _data.writeInt(enabled ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_videoBlank, _data, _reply, 0);
                    _reply.readException();
                    if (0 != _reply.readInt()) {
                        _result = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Writes the player id and then the flag as 1 or 0, matching the read order in the
             * Stub case.
             */
            @Override
            public A4TVStatus enableAFD(int playerId, boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                A4TVStatus _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    _data.writeInt(enable? 1: 0);
                    mRemote.transact(Stub.TRANSACTION_enableAFD, _data, _reply, 0);
                    _reply.readException();
                    if (0 != _reply.readInt()) {
                        _result = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isAFDActive(int playerId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_isAFDActive, data, reply, 0);
                    reply.readException();
                    _result = 0 != reply.readInt();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public AFDMode getAFDMode(int playerId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                AFDMode afdMode;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_getAFDMode, data, reply, 0);
                    reply.readException();
                    afdMode = (0 != reply.readInt()) ? AFDMode.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return afdMode;
            }

            @Override
            public int getVideoTrackCount(int player) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(player);
                    mRemote.transact(Stub.TRANSACTION_getVideoTrackCount, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public VideoTrack getVideoTrack(int player, int trackIndex) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                VideoTrack _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(player);
                    data.writeInt(trackIndex);
                    mRemote.transact(Stub.TRANSACTION_getVideoTrack, data, reply, 0);
                    reply.readException();
                    _result = (0 != reply.readInt()) ? VideoTrack.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int getCurrentVideoTrackIndex(int player) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(player);
                    mRemote.transact(Stub.TRANSACTION_getCurrentVideoTrackIndex, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public A4TVStatus setCurrentVideoTrack(int player, int trackIndex) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                A4TVStatus a4TVStatus;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(player);
                    data.writeInt(trackIndex);
                    mRemote.transact(Stub.TRANSACTION_setCurrentVideoTrack, data, reply, 0);
                    reply.readException();
                    a4TVStatus = (0 != reply.readInt()) ? A4TVStatus.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return a4TVStatus;
            }

            @Override
            public A4TVStatus deselectCurrentVideoTrack(int player) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                A4TVStatus a4TVStatus;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(player);
                    mRemote.transact(Stub.TRANSACTION_deselectCurrentVideoTrack, data, reply, 0);
                    reply.readException();
                    a4TVStatus = (0 != reply.readInt()) ? A4TVStatus.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return a4TVStatus;
            }

            @Override
            public int getCurrentVideoRepresentationIndex(int player, int trackIndex) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(player);
                    data.writeInt(trackIndex);
                    mRemote.transact(Stub.TRANSACTION_getCurrentVideoRepresentationIndex, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public A4TVStatus setCurrentVideoRepresentation(int player, int trackIndex, int representationIndex) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                A4TVStatus a4TVStatus;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(player);
                    _data.writeInt(trackIndex);
                    _data.writeInt(representationIndex);
                    mRemote.transact(Stub.TRANSACTION_setCurrentVideoRepresentation, _data, _reply, 0);
                    _reply.readException();
                    a4TVStatus = (0 != _reply.readInt()) ? A4TVStatus.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return a4TVStatus;
            }

            @Override
            public VideoRepresentation getVideoRepresentationInfo(int player, int trackIndex, int representationIndex) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                VideoRepresentation videoRepresentation;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(player);
                    data.writeInt(trackIndex);
                    data.writeInt(representationIndex);
                    mRemote.transact(Stub.TRANSACTION_getVideoRepresentationInfo, data, reply, 0);
                    reply.readException();
                    videoRepresentation = (0 != reply.readInt()) ? VideoRepresentation.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return videoRepresentation;
            }

            @Override
            public int registerCallback(IVideoCallback videoCallback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder rather than causing a
                    // NullPointerException here.
                    _data.writeStrongBinder((videoCallback != null) ? videoCallback.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerCallback, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public A4TVStatus unregisterCallback(int callbackId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                A4TVStatus a4TVStatus;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(callbackId);
                    mRemote.transact(Stub.TRANSACTION_unregisterCallback, data, reply, 0);
                    reply.readException();
                    a4TVStatus = (0 != reply.readInt()) ? A4TVStatus.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return a4TVStatus;
            }
        }
    }

}
