/*
 * Carries audio-setting calls between processes over Android binder: volume, headphone volume,
 * mute, balance, volume mode, auto volume, audio track choice, first and second audio language,
 * audio description and callback registration. Callers get an IAudioControl from Stub.asInterface,
 * which hands back the local object when the binder lives in the same process and otherwise wraps
 * it in Proxy. Each Proxy method writes the interface token and its arguments into a Parcel and
 * calls transact with a method-specific code. Stub.onTransact on the receiving side reads the same
 * fields in the same order, calls the subclass's implementation and writes a reply that the proxy
 * unpacks. Nullable parcelable values travel as an int presence flag, 1 or 0, followed by the
 * object when present, so both ends must agree on the codes, the field order and this flag layout.
 */
package com.selririx.dtv.audio;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.selririx.dtv.A4TVStatus;

/**
 * Every method can throw RemoteException when the binder call itself fails. Device-scoped methods
 * take deviceId as their first argument and send it as the first int after the token; the language
 * and audio description methods carry no device id. Through the proxy, an A4TVStatus, VolumeMode
 * or AudioTrack result comes back as null whenever the implementation returned null.
 */
public interface IAudioControl extends IInterface {
    A4TVStatus setHeadphonesVolume(int deviceId, int volume) throws RemoteException;

    int getHeadphonesVolume(int deviceId) throws RemoteException;

    /**
     * Volume is a double here, unlike the int headphone volume, so both sides of the binder use
     * readDouble and writeDouble for it; mixing these up would misalign every field after it.
     */
    double getVolume(int deviceId) throws RemoteException;

    A4TVStatus setVolume(int deviceId, double volume) throws RemoteException;

    boolean isMute(int deviceId) throws RemoteException;

    A4TVStatus muteAudio(int deviceId, boolean mute) throws RemoteException;

    int getVolumeBalance(int deviceId) throws RemoteException;

    A4TVStatus setVolumeBalance(int deviceId, int balance) throws RemoteException;

    VolumeMode getVolumeMode(int deviceId) throws RemoteException;

    A4TVStatus setVolumeMode(int deviceId, VolumeMode mode) throws RemoteException;

    boolean getAutoVolume(int deviceId) throws RemoteException;

    A4TVStatus setAutoVolume(int deviceId, boolean mode) throws RemoteException;

    int getAudioTrackCount(int deviceId) throws RemoteException;

    /**
     * The track id is sent as a plain int and neither the stub nor the proxy checks its range, so
     * any bounds rule against getAudioTrackCount is left to the implementation.
     */
    AudioTrack getAudioTrack(int deviceId, int id) throws RemoteException;

    int getCurrentAudioTrackIndex(int deviceId) throws RemoteException;

    A4TVStatus setCurrentAudioTrack(int deviceId, int id) throws RemoteException;

    A4TVStatus deselectCurrentAudioTrack(int deviceId) throws RemoteException;

    /**
     * Language codes are plain ints passed through unchanged; what a code value means is decided
     * by the implementation.
     */
    A4TVStatus setFirstAudioLanguage(int audioLangCode) throws RemoteException;

    int getFirstAudioLanguage() throws RemoteException;

    A4TVStatus setSecondAudioLanguage(int audioLangCode) throws RemoteException;

    int getSecondAudioLanguage() throws RemoteException;

    A4TVStatus setAudioDescription(boolean status) throws RemoteException;

    boolean isAudioDescriptionEnabled() throws RemoteException;

    /**
     * The returned int is the handle that unregisterCallback later takes to remove the same
     * callback.
     */
    int registerCallback(IAudioCallback callback) throws RemoteException;

    A4TVStatus unregisterCallback(int callbackHandle) throws RemoteException;

    /**
     * Services extend Stub and implement the interface methods; the binder framework calls
     * onTransact for each incoming transaction, and onTransact unpacks the arguments, dispatches
     * to those methods and packs the results.
     */
    abstract class Stub extends Binder implements IAudioControl {
        /**
         * Token written first in every request by the proxy and checked by enforceInterface in
         * each case of onTransact; if the two ends use different strings the call is rejected with
         * a SecurityException before any argument is read.
         */
        private static final String DESCRIPTOR = "com.selririx.dtv.audio.IAudioControl";

        /**
         * Codes run from 1 in declaration order and must be identical in both processes; inserting
         * or reordering a method shifts the numbers, so a peer built against the old layout would
         * dispatch to the wrong method and misread its arguments.
         */
        static final int TRANSACTION_setHeadphonesVolume = 1;
        static final int TRANSACTION_getHeadphonesVolume = 2;
        static final int TRANSACTION_getVolume = 3;
        static final int TRANSACTION_setVolume = 4;
        static final int TRANSACTION_isMute = 5;
        static final int TRANSACTION_muteAudio = 6;
        static final int TRANSACTION_getVolumeBalance = 7;
        static final int TRANSACTION_setVolumeBalance = 8;
        static final int TRANSACTION_getVolumeMode = 9;
        static final int TRANSACTION_setVolumeMode = 10;
        static final int TRANSACTION_getAutoVolume = 11;
        static final int TRANSACTION_setAutoVolume = 12;
        static final int TRANSACTION_getAudioTrackCount = 13;
        static final int TRANSACTION_getAudioTrack = 14;
        static final int TRANSACTION_getCurrentAudioTrackIndex = 15;
        static final int TRANSACTION_setCurrentAudioTrack = 16;
        static final int TRANSACTION_deselectCurrentAudioTrack = 17;
        static final int TRANSACTION_setFirstAudioLanguage = 18;
        static final int TRANSACTION_getFirstAudioLanguage = 19;
        static final int TRANSACTION_setSecondAudioLanguage = 20;
        static final int TRANSACTION_getSecondAudioLanguage = 21;
        static final int TRANSACTION_setAudioDescription = 22;
        static final int TRANSACTION_isAudioDescriptionEnabled = 23;
        static final int TRANSACTION_registerCallback = 24;
        static final int TRANSACTION_unregisterCallback = 25;

        public Stub() {
            // Registers this object under DESCRIPTOR, which is what lets queryLocalInterface in
            // asInterface find it for callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder whose local interface is an IAudioControl is returned
         * as is, so same-process calls skip parceling entirely. Any other binder is wrapped in a
         * new Proxy on every call, so two calls with the same remote binder yield two distinct
         * Proxy objects sharing one mRemote.
         */
        public static IAudioControl asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            // A local interface registered under the same descriptor but not implementing
            // IAudioControl is not cast; it falls through to the Proxy path instead.
            if (iInterface != null && iInterface instanceof IAudioControl) {
                return (IAudioControl) iInterface;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            // Stub is itself the Binder, so it returns itself rather than a separate binder
            // object.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Shared by all cases that return an A4TVStatus or a VolumeMode; each case assigns
            // before it reads, so no value leaks from one transaction to the next.
            A4TVStatus status;
            VolumeMode mode;

            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Descriptor query from the binder framework
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_setHeadphonesVolume:
                    data.enforceInterface(DESCRIPTOR);
                    status = setHeadphonesVolume(data.readInt(), data.readInt());
                    // The no-exception marker must precede the result because the proxy calls
                    // readException before reading any value.
                    reply.writeNoException();
                    // A null status is sent as a single 0; otherwise 1 is written and then the
                    // status, so the proxy reads null for 0 and parses an A4TVStatus for any
                    // nonzero flag.
                    if (status != null) {
                        reply.writeInt(1);
                        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the object
                        // as a return value rather than a call argument.
                        status.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_getHeadphonesVolume:
                    data.enforceInterface(DESCRIPTOR);
                    int headphonesVolume = getHeadphonesVolume(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(headphonesVolume);
                    return true;
                case TRANSACTION_getVolume:
                    data.enforceInterface(DESCRIPTOR);
                    // Sent back with writeDouble so the proxy's readDouble takes exactly the eight
                    // bytes written here.
                    double volume = getVolume(data.readInt());
                    reply.writeNoException();
                    reply.writeDouble(volume);
                    return true;
                case TRANSACTION_setVolume:
                    data.enforceInterface(DESCRIPTOR);
                    status = setVolume(data.readInt(), data.readDouble());
                    reply.writeNoException();
                    if (status != null) {
                        reply.writeInt(1);
                        status.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_isMute:
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans cross the binder as ints: true becomes 1 and false 0, which the
                    // proxy turns back with a nonzero test.
                    int mute = isMute(data.readInt()) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(mute);
                    return true;
                case TRANSACTION_muteAudio:
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int becomes true, matching the proxy's mute ? 1 : 0; for example
                    // a received 1 calls muteAudio(deviceId, true).
                    status = muteAudio(data.readInt(), 0 != data.readInt());
                    reply.writeNoException();
                    if (status != null) {
                        reply.writeInt(1);
                        status.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_getVolumeBalance:
                    data.enforceInterface(DESCRIPTOR);
                    int balance = getVolumeBalance(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(balance);
                    return true;
                case TRANSACTION_setVolumeBalance:
                    data.enforceInterface(DESCRIPTOR);
                    status = setVolumeBalance(data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (status != null) {
                        reply.writeInt(1);
                        status.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_getVolumeMode:
                    data.enforceInterface(DESCRIPTOR);
                    mode = getVolumeMode(data.readInt());
                    reply.writeNoException();
                    if (mode != null) {
                        reply.writeInt(1);
                        // VolumeMode uses the same presence-flag layout as A4TVStatus, which
                        // Proxy.getVolumeMode relies on when it reads the flag before parsing.
                        mode.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_setVolumeMode:
                    data.enforceInterface(DESCRIPTOR);
                    // Left-to-right evaluation reads the device id, then the presence flag, then
                    // the VolumeMode only when the flag is nonzero. Example: the proxy called with
                    // a null mode sends the token, the id and 0, so the implementation receives
                    // setVolumeMode(id, null) and nothing more is read from data.
                    status = setVolumeMode(data.readInt(), 0 != data.readInt() ? VolumeMode.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    if (status != null) {
                        reply.writeInt(1);
                        status.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_getAutoVolume:
                    data.enforceInterface(DESCRIPTOR);
                    // Converted to 1 or 0 before writing, as with isMute, so Proxy.getAutoVolume's
                    // nonzero test recovers the boolean.
                    int autoVolume = getAutoVolume(data.readInt()) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(autoVolume);
                    return true;
                case TRANSACTION_setAutoVolume:
                    data.enforceInterface(DESCRIPTOR);
                    status = setAutoVolume(data.readInt(), 0 != data.readInt());
                    reply.writeNoException();
                    if (status != null) {
                        reply.writeInt(1);
                        status.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_getAudioTrackCount:
                    data.enforceInterface(DESCRIPTOR);
                    int count = getAudioTrackCount(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(count);
                    return true;
                case TRANSACTION_getAudioTrack:
                    data.enforceInterface(DESCRIPTOR);
                    // The first int is the device id and the second the track id, in the order
                    // Proxy.getAudioTrack writes them.
                    AudioTrack track = getAudioTrack(data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (track != null) {
                        reply.writeInt(1);
                        track.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_getCurrentAudioTrackIndex:
                    data.enforceInterface(DESCRIPTOR);
                    int index = getCurrentAudioTrackIndex(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(index);
                    return true;
                case TRANSACTION_setCurrentAudioTrack:
                    data.enforceInterface(DESCRIPTOR);
                    // Same two-int order as getAudioTrack: device id first, then track id.
                    status = setCurrentAudioTrack(data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (status != null) {
                        reply.writeInt(1);
                        status.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_deselectCurrentAudioTrack:
                    data.enforceInterface(DESCRIPTOR);
                    // Only the device id follows the token for this code.
                    status = deselectCurrentAudioTrack(data.readInt());
                    reply.writeNoException();
                    if (status != null) {
                        reply.writeInt(1);
                        status.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_setFirstAudioLanguage:
                    data.enforceInterface(DESCRIPTOR);
                    status = setFirstAudioLanguage(data.readInt());
                    reply.writeNoException();
                    if (status != null) {
                        reply.writeInt(1);
                        status.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_getFirstAudioLanguage:
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments follow the token for the language getters, so only
                    // enforceInterface touches data.
                    int firstLanguage = getFirstAudioLanguage();
                    reply.writeNoException();
                    reply.writeInt(firstLanguage);
                    return true;
                case TRANSACTION_setSecondAudioLanguage:
                    data.enforceInterface(DESCRIPTOR);
                    status = setSecondAudioLanguage(data.readInt());
                    reply.writeNoException();
                    if (status != null) {
                        reply.writeInt(1);
                        status.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_getSecondAudioLanguage:
                    data.enforceInterface(DESCRIPTOR);
                    int secondLanguage = getSecondAudioLanguage();
                    reply.writeNoException();
                    reply.writeInt(secondLanguage);
                    return true;
                case TRANSACTION_setAudioDescription:
                    data.enforceInterface(DESCRIPTOR);
                    // The single int is the audio description switch; there is no device id for
                    // this code.
                    status = setAudioDescription(0 != data.readInt());
                    reply.writeNoException();
                    if (status != null) {
                        reply.writeInt(1);
                        status.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_isAudioDescriptionEnabled:
                    data.enforceInterface(DESCRIPTOR);
                    int audioDescriptionEnabled = isAudioDescriptionEnabled() ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(audioDescriptionEnabled);
                    return true;
                case TRANSACTION_registerCallback:
                    data.enforceInterface(DESCRIPTOR);
                    // The callback arrives as a binder and is turned back into an IAudioCallback
                    // by that interface's asInterface, giving the implementation an object it can
                    // call back across processes; the int written to the reply is the handle the
                    // caller later passes to unregisterCallback.
                    int callbackId = registerCallback(IAudioCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(callbackId);
                    return true;
                case TRANSACTION_unregisterCallback:
                    data.enforceInterface(DESCRIPTOR);
                    // The handle read here is the int that registerCallback returned earlier.
                    status = unregisterCallback(data.readInt());
                    reply.writeNoException();
                    if (status != null) {
                        reply.writeInt(1);
                        status.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
            }
            // Codes outside this switch, including any a newer peer might send, are left to
            // Binder.onTransact rather than answered here.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation that forwards each call over mRemote and holds no other
         * state. Every call passes flags 0 to transact, so it is synchronous: the calling thread
         * waits until the remote side has written the reply.
         */
        private static class Proxy implements IAudioControl {
            /**
             * Remote binder every method transacts on; it is also what asBinder returns, so
             * wrapping it again through asInterface yields another Proxy on the same remote
             * object.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Returns the same token the methods write first, so it matches what the stub's
             * enforceInterface expects.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public A4TVStatus setHeadphonesVolume(int index, int vol) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(index);
                    data.writeInt(vol);
                    this.mRemote.transact(TRANSACTION_setHeadphonesVolume, data, reply, 0);
                    // Rethrows on this side an exception that the stub reported in the reply,
                    // before any result field is read.
                    reply.readException();
                    // Reads the presence flag first: 0 yields null, and any other value means an
                    // A4TVStatus follows and is parsed from the reply.
                    return reply.readInt() != 0 ? A4TVStatus.CREATOR.createFromParcel(reply) : null;
                } finally {
                    // The return value is fully read before finally runs, so recycling the reply
                    // here cannot affect the status being returned.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getHeadphonesVolume(int index) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(index);
                    this.mRemote.transact(TRANSACTION_getHeadphonesVolume, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public double getVolume(int masterVolume) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(masterVolume);
                    this.mRemote.transact(TRANSACTION_getVolume, data, reply, 0);
                    reply.readException();
                    // Matches the stub's writeDouble; reading an int here would misread the reply.
                    return reply.readDouble();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public A4TVStatus setVolume(int masterVolume, double volume) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(masterVolume);
                    data.writeDouble(volume);
                    this.mRemote.transact(TRANSACTION_setVolume, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? A4TVStatus.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isMute(int masterVolume) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(masterVolume);
                    this.mRemote.transact(TRANSACTION_isMute, data, reply, 0);
                    reply.readException();
                    // The stub writes 1 for true and 0 for false, so any nonzero value reads as
                    // muted.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public A4TVStatus muteAudio(int masterVolume, boolean mute) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(masterVolume);
                    // Encoded as 1 or 0 because the stub decodes it with 0 != readInt.
                    data.writeInt(mute ? 1 : 0);
                    this.mRemote.transact(TRANSACTION_muteAudio, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? A4TVStatus.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getVolumeBalance(int masterVolume) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(masterVolume);
                    this.mRemote.transact(TRANSACTION_getVolumeBalance, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public A4TVStatus setVolumeBalance(int masterVolume, int balance) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(masterVolume);
                    data.writeInt(balance);
                    this.mRemote.transact(TRANSACTION_setVolumeBalance, data, reply, 0);
                    reply.readException();
                    // Same presence-flag decoding as setHeadphonesVolume: 0 gives null, nonzero
                    // parses an A4TVStatus.
                    return reply.readInt() != 0 ? A4TVStatus.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public VolumeMode getVolumeMode(int masterVolume) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(masterVolume);
                    this.mRemote.transact(TRANSACTION_getVolumeMode, data, reply, 0);
                    reply.readException();
                    // A 0 flag means the implementation returned null, so the caller must handle a
                    // null VolumeMode.
                    return reply.readInt() != 0 ? VolumeMode.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public A4TVStatus setVolumeMode(int masterVolume, VolumeMode mode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(masterVolume);
                    // A null mode is sent as just 0, with nothing after it; a non-null mode is
                    // sent as 1 followed by its fields, written with flags 0 because it is an
                    // argument, not a return value.
                    if (mode != null) {
                        data.writeInt(1);
                        mode.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.mRemote.transact(TRANSACTION_setVolumeMode, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? A4TVStatus.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean getAutoVolume(int masterVolume) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(masterVolume);
                    this.mRemote.transact(TRANSACTION_getAutoVolume, data, reply, 0);
                    reply.readException();
                    // Nonzero means auto volume is on, mirroring the 1 or 0 the stub writes.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public A4TVStatus setAutoVolume(int masterVolume, boolean mode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(masterVolume);
                    // Encoded as 1 or 0 for the stub's nonzero test.
                    data.writeInt(mode ? 1 : 0);
                    this.mRemote.transact(TRANSACTION_setAutoVolume, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? A4TVStatus.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getAudioTrackCount(int masterVolume) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(masterVolume);
                    this.mRemote.transact(TRANSACTION_getAudioTrackCount, data, reply, 0);
                    reply.readException();
                    // Returned unchecked; a negative or zero count is passed to the caller as is.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public AudioTrack getAudioTrack(int masterVolume, int trackIndex) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(masterVolume);
                    // Written after the device id because the stub reads the device id first and
                    // the track id second.
                    data.writeInt(trackIndex);
                    this.mRemote.transact(TRANSACTION_getAudioTrack, data, reply, 0);
                    reply.readException();
                    // Gives null when the stub's flag is 0, for instance when the implementation
                    // returned no track for that id.
                    return reply.readInt() != 0 ? AudioTrack.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getCurrentAudioTrackIndex(int masterVolume) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(masterVolume);
                    this.mRemote.transact(TRANSACTION_getCurrentAudioTrackIndex, data, reply, 0);
                    reply.readException();
                    // The index is returned exactly as the implementation produced it, without any
                    // range check here.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public A4TVStatus setCurrentAudioTrack(int masterVolume, int trackIndex) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(masterVolume);
                    // Same ordering as getAudioTrack: device id, then track id.
                    data.writeInt(trackIndex);
                    this.mRemote.transact(TRANSACTION_setCurrentAudioTrack, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? A4TVStatus.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public A4TVStatus deselectCurrentAudioTrack(int masterVolume) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(masterVolume);
                    // Only the token and the device id are sent for this call.
                    this.mRemote.transact(TRANSACTION_deselectCurrentAudioTrack, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? A4TVStatus.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public A4TVStatus setFirstAudioLanguage(int audioLangCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The language code is the only argument; no device id is written.
                    data.writeInt(audioLangCode);
                    this.mRemote.transact(TRANSACTION_setFirstAudioLanguage, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? A4TVStatus.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getFirstAudioLanguage() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Nothing but the token is written, matching the stub, which reads no
                    // arguments for this code.
                    this.mRemote.transact(TRANSACTION_getFirstAudioLanguage, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public A4TVStatus setSecondAudioLanguage(int audioLangCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(audioLangCode);
                    // Same single-int layout as setFirstAudioLanguage, under its own transaction
                    // code.
                    this.mRemote.transact(TRANSACTION_setSecondAudioLanguage, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? A4TVStatus.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getSecondAudioLanguage() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same argument-free request as getFirstAudioLanguage, distinguished only by
                    // the transaction code.
                    this.mRemote.transact(TRANSACTION_getSecondAudioLanguage, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public A4TVStatus setAudioDescription(boolean enable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Encoded as 1 or 0; this call carries no device id.
                    data.writeInt(enable ? 1 : 0);
                    this.mRemote.transact(TRANSACTION_setAudioDescription, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? A4TVStatus.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isAudioDescriptionEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_isAudioDescriptionEnabled, data, reply, 0);
                    reply.readException();
                    // Nonzero means audio description is enabled, matching the stub's 1 or 0.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int registerCallback(IAudioCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder; otherwise its binder object is
                    // written so the remote side can call back into this process.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(TRANSACTION_registerCallback, data, reply, 0);
                    reply.readException();
                    // The int read here is the handle to keep for a later unregisterCallback.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public A4TVStatus unregisterCallback(int insertHandle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(insertHandle);
                    this.mRemote.transact(TRANSACTION_unregisterCallback, data, reply, 0);
                    reply.readException();
                    // Same presence-flag decoding as the other setters: 0 gives null, nonzero
                    // parses an A4TVStatus.
                    return reply.readInt() != 0 ? A4TVStatus.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
