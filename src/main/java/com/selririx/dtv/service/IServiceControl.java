/*
 * Defines a cross-process contract for reading and editing service lists and for starting and
 * stopping playback, and carries each call over Android Binder. A client gets an IServiceControl
 * from Stub.asInterface. In the same process that is the Stub object itself; for a remote binder
 * it is a Proxy around it. Each Proxy call writes the interface token and its arguments into a
 * Parcel in a fixed order and sends it under a numeric transaction code. Stub.onTransact reads the
 * same fields in the same order, calls the abstract method a concrete Stub subclass implements,
 * and writes an exception header followed by the result. Nullable Parcelable values travel behind
 * an int flag of 1 or 0, and both sides must agree on codes, field order and flags for any reply
 * to decode.
 */
package com.selririx.dtv.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.scan.TunerSettings;

/**
 * Each method may throw RemoteException when the call crosses a process boundary and the
 * transaction fails. Callers in the same process reach the Stub subclass directly and never
 * marshal anything.
 */
public interface IServiceControl extends IInterface {

    /**
     * Server-side base class. A service subclasses Stub, implements the interface methods and
     * hands out the instance as its binder. Incoming transactions arrive on Binder threads, and
     * onTransact routes each one to those methods by its code.
     */
    public static abstract class Stub extends Binder implements
            IServiceControl {

        /**
         * Interface token written at the head of every request and checked by enforceInterface. It
         * also keys the queryLocalInterface lookup and is the answer to INTERFACE_TRANSACTION, so
         * client and server must use an identical string.
         */
        private static final String DESCRIPTOR = "com.selririx.dtv.service.IServiceControl";

        /**
         * Codes are offsets from IBinder.FIRST_CALL_TRANSACTION, which is 1, so this one is 1. For
         * example, zapURL at offset 25 is 26. Stub and Proxy share these constants, but a peer in
         * another process must map each code to the same method, and inserting a constant in the
         * middle shifts every later code.
         */
        static final int TRANSACTION_getServiceListCount = IBinder.FIRST_CALL_TRANSACTION + 0;

        static final int TRANSACTION_getNumberOfServiceLists = IBinder.FIRST_CALL_TRANSACTION + 1;

        static final int TRANSACTION_getServiceDescriptor = IBinder.FIRST_CALL_TRANSACTION + 2;

        static final int TRANSACTION_getExtendedServiceInfo = IBinder.FIRST_CALL_TRANSACTION + 3;

        static final int TRANSACTION_getServiceIndexByLCN = IBinder.FIRST_CALL_TRANSACTION + 4;

        static final int TRANSACTION_getActiveService = IBinder.FIRST_CALL_TRANSACTION + 5;

        static final int TRANSACTION_startService = IBinder.FIRST_CALL_TRANSACTION + 6;

        static final int TRANSACTION_stopService = IBinder.FIRST_CALL_TRANSACTION + 7;

        static final int TRANSACTION_startPrimer = IBinder.FIRST_CALL_TRANSACTION + 8;

        static final int TRANSACTION_stopPrimer = IBinder.FIRST_CALL_TRANSACTION + 9;

        static final int TRANSACTION_startPretune = IBinder.FIRST_CALL_TRANSACTION + 10;

        static final int TRANSACTION_stopPretune = IBinder.FIRST_CALL_TRANSACTION + 11;

        static final int TRANSACTION_renameList = IBinder.FIRST_CALL_TRANSACTION + 12;

        static final int TRANSACTION_sortServiceList = IBinder.FIRST_CALL_TRANSACTION + 13;

        static final int TRANSACTION_filterServiceList = IBinder.FIRST_CALL_TRANSACTION + 14;

        static final int TRANSACTION_renameService = IBinder.FIRST_CALL_TRANSACTION + 15;

        static final int TRANSACTION_movePointedService = IBinder.FIRST_CALL_TRANSACTION + 16;

        static final int TRANSACTION_createServiceList = IBinder.FIRST_CALL_TRANSACTION + 17;

        static final int TRANSACTION_addServiceInServiceList = IBinder.FIRST_CALL_TRANSACTION + 18;

        static final int TRANSACTION_deleteServiceFromServiceList = IBinder.FIRST_CALL_TRANSACTION + 19;

        static final int TRANSACTION_deleteServiceList = IBinder.FIRST_CALL_TRANSACTION + 20;

        static final int TRANSACTION_deleteServiceListByRetransmissionType = IBinder.FIRST_CALL_TRANSACTION + 21;

        static final int TRANSACTION_getLastPlayedListAndService = IBinder.FIRST_CALL_TRANSACTION + 22;

        static final int TRANSACTION_storeLastPlayedListAndService = IBinder.FIRST_CALL_TRANSACTION + 23;

        static final int TRANSACTION_getServiceListName = IBinder.FIRST_CALL_TRANSACTION + 24;

        static final int TRANSACTION_zapURL = IBinder.FIRST_CALL_TRANSACTION + 25;

        static final int TRANSACTION_zapCableVOD = IBinder.FIRST_CALL_TRANSACTION + 26;

        static final int TRANSACTION_getPrefferedScannedService = IBinder.FIRST_CALL_TRANSACTION + 27;

        static final int TRANSACTION_getServiceListIndex = IBinder.FIRST_CALL_TRANSACTION + 28;

        static final int TRANSACTION_getCurrentCopyControlInfo = IBinder.FIRST_CALL_TRANSACTION + 29;

        static final int TRANSACTION_setIsVODPlayback = IBinder.FIRST_CALL_TRANSACTION + 30;

        /**
         * The callback pair takes the last two offsets, 31 and 32. A new method appended after
         * them would take offset 33, leaving all existing codes unchanged.
         */
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 31;

        static final int TRANSACTION_unregisterCallback = IBinder.FIRST_CALL_TRANSACTION + 32;

        /**
         * attachInterface registers this object under DESCRIPTOR. Later queryLocalInterface calls
         * in this process then return it, so asInterface can skip the Proxy and all marshalling.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an
         * com.selririx.dtv.service.IServiceControl interface, generating a proxy
         * if needed.
         */
        public static IServiceControl asInterface(IBinder obj) {

            // A null binder yields null rather than a Proxy that would fail on its first call, so
            // callers of asInterface must check the result.
            if ((obj == null)) {
                return null;
            }

            // Non-null only when the binder is a local object attached under this descriptor. For
            // a binder living in another process this returns null and the Proxy path is taken.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);

            // The instanceof test guards against an unrelated interface attached under the same
            // descriptor string, which would otherwise cause a ClassCastException here.
            if (((iin != null) && (iin instanceof IServiceControl))) {
                return ((IServiceControl) iin);
            }

            // Remote case. From here on every method call marshals through Parcels and blocks in
            // transact until the other process replies.
            return new IServiceControl.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is itself the binder handed to clients, so this object's identity is what
            // other processes hold a reference to.
            return this;
        }

        /**
         * Runs on a Binder thread for each incoming call. Each case reads arguments in exactly the
         * order the matching Proxy method wrote them, calls the implementation, then writes
         * writeNoException followed by the result, and returns true to mark the code as handled.
         * If the implementation throws, the reply writes after the call are skipped, so a partial
         * result is never written.
         */
        @Override
        public boolean onTransact(int code, Parcel data,
                Parcel reply, int flags) throws RemoteException {

            switch (code) {

            // Standard framework query asking which interface this binder implements. It is
            // answered with the descriptor and, unlike every other case, without a token check.
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }

            // Reply layout is the exception header followed by a single int, which the proxy reads
            // back in that order.
            case TRANSACTION_getServiceListCount: {
                // Throws if the token at the front of the request differs from DESCRIPTOR, before
                // any argument is read. Every case below starts with this check.
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = 0;
                _arg0 = data.readInt();
                int _result = this.getServiceListCount(_arg0);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }

            case TRANSACTION_getNumberOfServiceLists: {
                data.enforceInterface(DESCRIPTOR);
                int _result = this.getNumberOfServiceLists();
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }

            // Arguments are read as list type, then index, mirroring the proxy's writes. Swapping
            // the two reads would not fail; it would query the wrong entry.
            case TRANSACTION_getServiceDescriptor: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = 0;
                _arg0 = data.readInt();
                int _arg1 = 0;
                _arg1 = data.readInt();
                ServiceDescriptor _result = this.getServiceDescriptor(
                        _arg0, _arg1);
                reply.writeNoException();
                // A null result becomes a lone 0 flag with no payload; otherwise a 1 flag precedes
                // the object. PARCELABLE_WRITE_RETURN_VALUE marks the object as a return value,
                // and the proxy checks the same flag before calling CREATOR.
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            // Same two-int request and flagged-object reply as getServiceDescriptor, but the
            // object is an ExtendedServiceInfo and the code is offset 3.
            case TRANSACTION_getExtendedServiceInfo: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = 0;
                _arg0 = data.readInt();
                int _arg1 = 0;
                _arg1 = data.readInt();
                ExtendedServiceInfo _result = this
                        .getExtendedServiceInfo(_arg0, _arg1);
                reply.writeNoException();
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            // The second int is the LCN to look up within the given list. The int result goes back
            // unchanged, including whatever value the implementation uses when nothing matches.
            case TRANSACTION_getServiceIndexByLCN: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = 0;
                _arg0 = data.readInt();
                int _arg1 = 0;
                _arg1 = data.readInt();
                int _result = this.getServiceIndexByLCN(_arg0, _arg1);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }

            // Only the list type is sent. The reply carries a flagged Service, which reaches the
            // client as null when the implementation returns null.
            case TRANSACTION_getActiveService: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0;
                _arg0 = data.readInt();
                Service _result = this.getActiveService(_arg0);

                reply.writeNoException();
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }

                return true;
            }

            // Three ints in order: list type, list index, id. startPrimer and startPretune use
            // this same layout and differ only in code and target method.
            case TRANSACTION_startService: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = 0;
                _arg0 = data.readInt();
                int _arg1 = 0;
                _arg1 = data.readInt();
                int _arg2 = 0;
                _arg2 = data.readInt();

                A4TVStatus _result = this.startService(_arg0, _arg1, _arg2);

                reply.writeNoException();
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }

                return true;

            }

            // Stop calls send only the list type and return a flagged A4TVStatus. A null status
            // arrives at the client as null, not as an exception.
            case TRANSACTION_stopService: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = 0;
                _arg0 = data.readInt();

                A4TVStatus _result = this.stopService(_arg0);

                reply.writeNoException();
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }

                return true;
            }

            // Same request and reply layout as startService; only the transaction code and the
            // implementation method differ.
            case TRANSACTION_startPrimer: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = 0;
                _arg0 = data.readInt();
                int _arg1 = 0;
                _arg1 = data.readInt();
                int _arg2 = 0;
                _arg2 = data.readInt();

                A4TVStatus _result = this.startPrimer(_arg0, _arg1, _arg2);

                reply.writeNoException();
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }

                return true;

            }

            // Same one-int layout as stopService, dispatched to stopPrimer.
            case TRANSACTION_stopPrimer: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = 0;
                _arg0 = data.readInt();

                A4TVStatus _result = this.stopPrimer(_arg0);

                reply.writeNoException();
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }

                return true;
            }

            // Same three-int layout as startService and startPrimer, dispatched to startPretune.
            case TRANSACTION_startPretune: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = 0;
                _arg0 = data.readInt();
                int _arg1 = 0;
                _arg1 = data.readInt();
                int _arg2 = 0;
                _arg2 = data.readInt();

                A4TVStatus _result = this.startPretune(_arg0, _arg1, _arg2);

                reply.writeNoException();
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }

                return true;

            }

            // Same one-int layout as the other stop calls.
            case TRANSACTION_stopPretune: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = 0;
                _arg0 = data.readInt();

                A4TVStatus _result = this.stopPretune(_arg0);

                reply.writeNoException();
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }

                return true;
            }

            // The name comes from readString, which yields null if the client wrote a null string.
            // The empty-string initializer is replaced in every case.
            case TRANSACTION_renameList: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = 0;
                _arg0 = data.readInt();
                String _arg1 = "";
                _arg1 = data.readString();

                A4TVStatus _result = this.renameList(_arg0, _arg1);

                reply.writeNoException();
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }

                return true;
            }

            // SortCriteria arrives behind a flag. With 0 the client passed null and the
            // implementation receives null; with 1, CREATOR rebuilds a fresh object from the
            // following bytes.
            case TRANSACTION_sortServiceList: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = 0;
                _arg0 = data.readInt();
                SortCriteria _arg1;
                if (data.readInt() != 0) {
                    _arg1 = SortCriteria.CREATOR.createFromParcel(data);
                } else {
                    _arg1 = null;
                }
                A4TVStatus _result = this.sortServiceList(_arg0,
                        _arg1);

                reply.writeNoException();
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }

                return true;
            }

            // List type and removal mask are read as plain ints, then the optional filter set
            // behind its flag. The mask's bits pass through untouched, so their meaning rests
            // entirely with the implementation.
            case TRANSACTION_filterServiceList: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = 0;
                _arg0 = data.readInt();
                int _arg1 = 0;
                _arg1 = data.readInt();
                ServiceListFilterSet _arg2;
                if (data.readInt() != 0) {
                    _arg2 = ServiceListFilterSet.CREATOR
                            .createFromParcel(data);
                } else {
                    _arg2 = null;
                }
                A4TVStatus _result = this.filterServiceList(_arg0,
                        _arg1, _arg2);

                reply.writeNoException();
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }

                return true;
            }

            // Order is list type, service index, name. The name may be null if the client sent
            // null.
            case TRANSACTION_renameService: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = 0;
                _arg0 = data.readInt();
                int _arg1 = 0;
                _arg1 = data.readInt();
                String _arg2 = "";
                _arg2 = data.readString();

                A4TVStatus _result = this.renameService(_arg0, _arg1,
                        _arg2);

                reply.writeNoException();
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }

                return true;
            }

            // The third int is the destination position. For example, a proxy call
            // movePointedService(t, 4, 1) arrives here with _arg1 = 4 and _arg2 = 1.
            case TRANSACTION_movePointedService: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = 0;
                _arg0 = data.readInt();
                int _arg1 = 0;
                _arg1 = data.readInt();
                int _arg2 = 0;
                _arg2 = data.readInt();

                A4TVStatus _result = this.movePointedService(_arg0,
                        _arg1, _arg2);

                reply.writeNoException();
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }

                return true;
            }

            // Takes only a string and replies with a bare int rather than a status object.
            // Whatever int the implementation returns reaches the client unchanged.
            case TRANSACTION_createServiceList: {
                data.enforceInterface(DESCRIPTOR);
                String _arg0 = "";
                _arg0 = data.readString();
                int _result = this.createServiceList(_arg0);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }

            // List type, then index. deleteServiceFromServiceList below uses the same two-int
            // layout.
            case TRANSACTION_addServiceInServiceList: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = 0;
                _arg0 = data.readInt();
                int _arg1 = 0;
                _arg1 = data.readInt();

                A4TVStatus _result = this.addServiceInServiceList(_arg0,
                        _arg1);

                reply.writeNoException();
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }

                return true;
            }

            // Same two-int request as addServiceInServiceList, with a flagged status reply.
            case TRANSACTION_deleteServiceFromServiceList: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = 0;
                _arg0 = data.readInt();
                int _arg1 = 0;
                _arg1 = data.readInt();

                A4TVStatus _result = this.deleteServiceFromServiceList(_arg0, _arg1);

                reply.writeNoException();
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }

                return true;
            }

            // A single int argument, forwarded as is.
            case TRANSACTION_deleteServiceList: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = 0;
                _arg0 = data.readInt();

                A4TVStatus _result = this.deleteServiceList(_arg0);

                reply.writeNoException();
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }

                return true;
            }

            // A single int again, passed to deleteServiceListByRetransmissionType exactly as sent.
            case TRANSACTION_deleteServiceListByRetransmissionType: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = 0;
                _arg0 = data.readInt();

                A4TVStatus _result = this
                        .deleteServiceListByRetransmissionType(_arg0);

                reply.writeNoException();
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }

                return true;
            }

            // The -1 initializer is always overwritten by readInt. The reply is a flagged Service,
            // null when the implementation returns null.
            case TRANSACTION_getLastPlayedListAndService: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = -1;
                _arg0 = data.readInt();

                Service _result = this
                        .getLastPlayedListAndService(_arg0);

                reply.writeNoException();
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }

                return true;
            }

            // An int comes first, then a flagged Service. A client passing null delivers null
            // here; otherwise Service.CREATOR builds a new object, so the implementation receives
            // a reconstructed instance, not the caller's.
            case TRANSACTION_storeLastPlayedListAndService: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = 0;
                _arg0 = data.readInt();

                Service _arg1;

                if (data.readInt() != 0) {
                    _arg1 = Service.CREATOR.createFromParcel(data);
                } else {
                    _arg1 = null;
                }

                A4TVStatus _result = this
                        .storeLastPlayedListAndService(_arg0, _arg1);

                reply.writeNoException();
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }

                return true;
            }

            // The reply holds the string directly with no presence flag. writeString encodes null
            // itself, so a null name reaches the client as null.
            case TRANSACTION_getServiceListName: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = 0;
                _arg0 = data.readInt();
                String _result = this.getServiceListName(_arg0);
                reply.writeNoException();
                reply.writeString(_result);
                return true;
            }

            // List type, then the URL string; the -1 and empty-string initializers are always
            // replaced by the reads.
            case TRANSACTION_zapURL: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = -1;
                _arg0 = data.readInt();
                String _arg1 = "";
                _arg1 = data.readString();
                A4TVStatus _result = this.zapURL(_arg0, _arg1);
                reply.writeNoException();
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;

            }

            // Two ints, then TunerSettings behind a flag, the same optional-object pattern used
            // for SortCriteria and ServiceListFilterSet.
            case TRANSACTION_zapCableVOD: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = -1;
                _arg0 = data.readInt();
                int _arg1 = -1;
                _arg1 = data.readInt();

                TunerSettings _arg2;
                if (data.readInt() != 0) {
                    _arg2 = TunerSettings.CREATOR.createFromParcel(data);
                } else {
                    _arg2 = null;
                }

                A4TVStatus _result = this.zapCableVOD(_arg0, _arg1, _arg2);

                reply.writeNoException();
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }

                return true;
            }

            // No arguments beyond the token; the reply is the header and a bare int.
            case TRANSACTION_getPrefferedScannedService: {
                data.enforceInterface(DESCRIPTOR);

                int _result = this.getPrefferedScannedService();

                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }

            // A string in and an int out; nothing here validates the string before the
            // implementation sees it.
            case TRANSACTION_getServiceListIndex: {
                data.enforceInterface(DESCRIPTOR);
                String _arg0 = "";
                _arg0 = data.readString();
                int _result = this.getServiceListIndex(_arg0);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }

            // Out-parameter exchange. The client sends no data, so a fresh CopyControlInfo is
            // created here and filled in by the implementation. Its contents go back after the
            // status, and the proxy copies them into the object its caller supplied.
            case TRANSACTION_getCurrentCopyControlInfo: {
                data.enforceInterface(DESCRIPTOR);
                // Created fresh on each call and never null, because the implementation writes
                // into it and it is parcelled unconditionally below.
                CopyControlInfo copyControlInfo = new CopyControlInfo();

                A4TVStatus _result = this
                        .getCurrentCopyControlInfo(copyControlInfo);

                reply.writeNoException();

                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }

                // Written even when the status is null. The reply therefore has the header, status
                // flag, optional status, then this 1 flag and the object, and the proxy reads them
                // in that order.
                reply.writeInt(1);
                copyControlInfo.writeToParcel(reply,
                        Parcelable.PARCELABLE_WRITE_RETURN_VALUE);

                return true;
            }

            // The int comes first, then the boolean as an int. Any non-zero value reads as true,
            // which matches the proxy's 1 or 0.
            case TRANSACTION_setIsVODPlayback: {
                data.enforceInterface(DESCRIPTOR);

                int _arg0 = -1;
                _arg0 = data.readInt();
                boolean _arg1;
                _arg1 = (0 != data.readInt());

                A4TVStatus _result = this.setIsVODPlayback(_arg0, _arg1);

                reply.writeNoException();

                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }

                return true;
            }

            // The callback arrives as a binder rather than parcelled data.
            // IServiceCallback.Stub.asInterface turns it into a local object or a proxy the
            // implementation can call back through, and yields null if the client sent a null
            // binder.
            case TRANSACTION_registerCallback: {
                data.enforceInterface(DESCRIPTOR);
                IServiceCallback _arg0 = null;
                _arg0 = IServiceCallback.Stub.asInterface(data
                        .readStrongBinder());
                int _result = this.registerCallback(_arg0);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }

            // Unlike registration, only an int id crosses, not a binder. The reply is a flagged
            // A4TVStatus.
            case TRANSACTION_unregisterCallback: {

                data.enforceInterface(DESCRIPTOR);

                int _arg0 = -1;
                _arg0 = data.readInt();

                A4TVStatus _result = this.unregisterCallback(_arg0);

                reply.writeNoException();

                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }

                return true;

            }
            }

            // Codes not matched above go to Binder's default handling, which serves the
            // framework's standard transactions and otherwise returns false.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation used when the service lives in another process. Each remote
         * call obtains pooled request and reply Parcels and writes the token and arguments. It
         * calls transact with flags 0, rethrows any remote exception through readException,
         * decodes the result, and recycles both Parcels in finally.
         */
        private static class Proxy implements IServiceControl {

            /**
             * The remote binder every call goes through; it is set once by the constructor and
             * never replaced.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Returns the same token this proxy writes at the head of every request.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int getServiceListCount(int serviceListType)
                    throws RemoteException {

                // Parcels come from a shared pool. The finally block returns them even when
                // transact or a read throws, and the result is copied into a local first, so
                // nothing is read after recycling.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;

                try {
                    // The token must be written first, because the stub's enforceInterface reads
                    // it before any argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(serviceListType);
                    // Flags 0 makes this a blocking two-way call; the reply Parcel is filled by
                    // the time transact returns.
                    mRemote.transact(Stub.TRANSACTION_getServiceListCount,
                            data, reply, 0);
                    // Consumes the header written by writeNoException and throws if the remote
                    // side reported an exception, so the int is read only after a successful call.
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int getNumberOfServiceLists() throws RemoteException{

                // The request carries only the token; the reply is a single int.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getNumberOfServiceLists,
                            data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public ServiceDescriptor getServiceDescriptor(int serviceListType,
                                                          int serviceIndex) throws RemoteException{

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                ServiceDescriptor serviceDescriptor;

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Written in the order the stub reads them: list type, then index.
                    data.writeInt(serviceListType);
                    data.writeInt(serviceIndex);
                    mRemote.transact(Stub.TRANSACTION_getServiceDescriptor,
                            data, reply, 0);
                    reply.readException();
                    // A 0 flag means the server returned null and nothing follows, so the method
                    // returns null without calling CREATOR.
                    if ((0 != reply.readInt())) {
                        serviceDescriptor = ServiceDescriptor.CREATOR
                                .createFromParcel(reply);
                    } else {
                        serviceDescriptor = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return serviceDescriptor;
            }

            @Override
            public ExtendedServiceInfo getExtendedServiceInfo(
                    int serviceListType, int serviceIndex)
                    throws RemoteException{

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                ExtendedServiceInfo extendedServiceInfo;

                try {
                    // Same exchange as getServiceDescriptor, but under the getExtendedServiceInfo
                    // code and decoding ExtendedServiceInfo.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(serviceListType);
                    _data.writeInt(serviceIndex);
                    mRemote.transact(Stub.TRANSACTION_getExtendedServiceInfo,
                            _data, _reply, 0);
                    _reply.readException();
                    // The presence flag decides between building an ExtendedServiceInfo from the
                    // reply and returning null.
                    if ((0 != _reply.readInt())) {
                        extendedServiceInfo = ExtendedServiceInfo.CREATOR
                                .createFromParcel(_reply);
                    } else {
                        extendedServiceInfo = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return extendedServiceInfo;
            }

            @Override
            public int getServiceIndexByLCN(int serviceListType, int lcn)
                    throws RemoteException{

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(serviceListType);
                    // The LCN goes second, matching the stub's _arg1.
                    _data.writeInt(lcn);
                    mRemote.transact(
                            Stub.TRANSACTION_getServiceIndexByLCN, _data,
                            _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public Service getActiveService(int serviceListType)
                    throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                Service activeService;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the list type is sent for this query.
                    _data.writeInt(serviceListType);

                    mRemote.transact(Stub.TRANSACTION_getActiveService,
                            _data, _reply, 0);

                    _reply.readException();
                    // A non-zero flag means a Service object follows in the reply; otherwise null
                    // is returned.
                    if ((0 != _reply.readInt())) {
                        activeService = Service.CREATOR
                                .createFromParcel(_reply);
                    } else {
                        activeService = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return activeService;
            }

            @Override
            public A4TVStatus startService(int serviceListType,
                                           int serviceListIndex, int id) throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                A4TVStatus status;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written in the order the stub reads them: type, index, id. startPrimer and
                    // startPretune send the same three ints under their own codes.
                    _data.writeInt(serviceListType);
                    _data.writeInt(serviceListIndex);
                    _data.writeInt(id);

                    mRemote.transact(Stub.TRANSACTION_startService,
                            _data, _reply, 0);

                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        // CREATOR builds a new A4TVStatus from the reply, so callers get a
                        // reconstructed object, not the server's instance.
                        status = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        status = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return status;
            }

            @Override
            public A4TVStatus stopService(int serviceListType)
                    throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                A4TVStatus status;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Stop requests carry just the list type.
                    _data.writeInt(serviceListType);

                    mRemote.transact(Stub.TRANSACTION_stopService, _data,
                            _reply, 0);

                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        status = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        status = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return status;
            }

            @Override
            public A4TVStatus startPrimer(int serviceListType,
                                          int serviceListIndex, int id) throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                A4TVStatus status;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same three-int request as startService, sent under TRANSACTION_startPrimer.
                    _data.writeInt(serviceListType);
                    _data.writeInt(serviceListIndex);
                    _data.writeInt(id);

                    mRemote.transact(Stub.TRANSACTION_startPrimer, _data,
                            _reply, 0);

                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        status = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        status = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return status;
            }

            @Override
            public A4TVStatus stopPrimer(int serviceListType)
                    throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                A4TVStatus status;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // One-int request, like stopService.
                    _data.writeInt(serviceListType);

                    mRemote.transact(Stub.TRANSACTION_stopPrimer, _data,
                            _reply, 0);

                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        status = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        status = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return status;
            }

            @Override
            public A4TVStatus startPretune(int serviceListType,
                                           int serviceListIndex, int id) throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                A4TVStatus status;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same three-int request as startService, sent under TRANSACTION_startPretune.
                    _data.writeInt(serviceListType);
                    _data.writeInt(serviceListIndex);
                    _data.writeInt(id);

                    mRemote.transact(Stub.TRANSACTION_startPretune, _data,
                            _reply, 0);

                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        status = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        status = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return status;
            }

            @Override
            public A4TVStatus stopPretune(int serviceListType)
                    throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                A4TVStatus status;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // One-int request, like the other stop calls.
                    _data.writeInt(serviceListType);

                    mRemote.transact(Stub.TRANSACTION_stopPretune, _data,
                            _reply, 0);

                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        status = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        status = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return status;
            }

            @Override
            public A4TVStatus renameList(int serviceListType,
                                         String name) throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                A4TVStatus status;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(serviceListType);
                    // writeString accepts null, and the stub then reads null for the name.
                    _data.writeString(name);

                    mRemote.transact(Stub.TRANSACTION_renameList, _data,
                            _reply, 0);

                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        status = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        status = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return status;
            }

            @Override
            public A4TVStatus sortServiceList(int serviceListType,
                                              SortCriteria criteria) throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                A4TVStatus status;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(serviceListType);
                    // Null criteria is sent as a lone 0 flag. Otherwise a 1 flag precedes the
                    // object, written with flags 0 because it is an argument, not a return value.
                    if ((criteria != null)) {
                        _data.writeInt(1);
                        criteria.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    mRemote.transact(Stub.TRANSACTION_sortServiceList, _data,
                            _reply, 0);

                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        status = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        status = null;
                    }

                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return status;
            }

            @Override
            public A4TVStatus filterServiceList(int serviceListType,
                                                int removeServicesMask, ServiceListFilterSet filterSet)
                    throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                A4TVStatus status;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(serviceListType);
                    // The mask is written as a plain int between the list type and the filter set,
                    // matching the stub's read order.
                    _data.writeInt(removeServicesMask);

                    // The filter set is optional: 0 alone for null, or 1 followed by its parcelled
                    // fields.
                    if ((filterSet != null)) {
                        _data.writeInt(1);
                        filterSet.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    mRemote.transact(Stub.TRANSACTION_filterServiceList,
                            _data, _reply, 0);

                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        status = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        status = null;
                    }

                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return status;
            }

            @Override
            public A4TVStatus renameService(int serviceListType,
                                            int index, String name) throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                A4TVStatus status;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(serviceListType);
                    // The index goes between the list type and the name; the stub reads the three
                    // values in this order.
                    _data.writeInt(index);
                    _data.writeString(name);

                    mRemote.transact(Stub.TRANSACTION_renameService, _data,
                            _reply, 0);

                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        status = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        status = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return status;
            }

            @Override
            public A4TVStatus movePointedService(int serviceListType,
                                                 int serviceIndex, int newIndex) throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                A4TVStatus status;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(serviceListType);
                    _data.writeInt(serviceIndex);
                    // The destination position is written last, after the current index.
                    _data.writeInt(newIndex);

                    mRemote.transact(Stub.TRANSACTION_movePointedService,
                            _data, _reply, 0);

                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        status = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        status = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return status;
            }

            @Override
            public int createServiceList(String name) throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the name is sent; the reply is a bare int with no status object.
                    _data.writeString(name);
                    mRemote.transact(Stub.TRANSACTION_createServiceList,
                            _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public A4TVStatus addServiceInServiceList(int listType,
                                                      int index) throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                A4TVStatus status;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(listType);
                    // The index follows the list type, the same two-int layout the delete call
                    // uses.
                    _data.writeInt(index);

                    mRemote.transact(
                            Stub.TRANSACTION_addServiceInServiceList, _data,
                            _reply, 0);

                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        status = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        status = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return status;
            }

            @Override
            public A4TVStatus deleteServiceFromServiceList(int listType,
                                                           int index) throws RemoteException{

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                A4TVStatus status;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(listType);
                    // Same two-int request as addServiceInServiceList, under the delete code.
                    _data.writeInt(index);

                    mRemote.transact(
                            Stub.TRANSACTION_deleteServiceFromServiceList, _data,
                            _reply, 0);

                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        status = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        status = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return status;
            }


            @Override
            public A4TVStatus deleteServiceList(int listType)
                    throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                A4TVStatus status;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The one int sent is handed to deleteServiceList on the server unchanged.
                    _data.writeInt(listType);

                    mRemote.transact(Stub.TRANSACTION_deleteServiceList,
                            _data, _reply, 0);

                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        status = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        status = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return status;
            }

            @Override
            public A4TVStatus deleteServiceListByRetransmissionType(
                    int index) throws RemoteException{

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                A4TVStatus status;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A single int under the retransmission-type delete code.
                    _data.writeInt(index);

                    mRemote.transact(
                            Stub.TRANSACTION_deleteServiceListByRetransmissionType,
                            _data, _reply, 0);

                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        status = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        status = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return status;
            }

            @Override
            public Service getLastPlayedListAndService(
                    int index) throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                Service service;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(index);

                    mRemote.transact(
                            Stub.TRANSACTION_getLastPlayedListAndService,
                            _data, _reply, 0);

                    _reply.readException();

                    // The flag tells whether a Service follows; a 0 means the server returned
                    // null.
                    if ((0 != _reply.readInt())) {
                        service = Service.CREATOR.createFromParcel(_reply);
                    } else {
                        service = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return service;
            }

            @Override
            public A4TVStatus storeLastPlayedListAndService(int index,
                                                            Service service) throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                A4TVStatus status;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(index);

                    // A null service is sent as a lone 0 flag, and the stub passes null to the
                    // implementation.
                    if ((service != null)) {
                        _data.writeInt(1);
                        service.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    mRemote.transact(
                            Stub.TRANSACTION_storeLastPlayedListAndService,
                            _data, _reply, 0);

                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        status = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        status = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return status;
            }

            @Override
            public String getServiceListName(int index)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(index);
                    mRemote.transact(Stub.TRANSACTION_getServiceListName,
                            _data, _reply, 0);
                    _reply.readException();
                    // Read directly with no flag, matching the stub's writeString; the result may
                    // be null.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public A4TVStatus zapURL(int serviceListType, String URL)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                A4TVStatus status;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(serviceListType);
                    // The URL string follows the list type.
                    _data.writeString(URL);

                    mRemote.transact(Stub.TRANSACTION_zapURL,
                            _data, _reply, 0);

                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        status = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        status = null;
                    }

                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return status;
            }

            @Override
            public A4TVStatus zapCableVOD(int serviceListType,
                                          int serviceId, TunerSettings settings) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                A4TVStatus status;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(serviceListType);
                    _data.writeInt(serviceId);

                    // Optional tuner settings follow the two ints behind a 1 or 0 flag, mirroring
                    // the stub's check.
                    if (settings != null) {
                        _data.writeInt(1);
                        settings.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    mRemote.transact(Stub.TRANSACTION_zapCableVOD,
                            _data, _reply, 0);

                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        status = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        status = null;
                    }

                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return status;
            }

            @Override
            public int getPrefferedScannedService()
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;

                try {

                    _data.writeInterfaceToken(DESCRIPTOR);

                    // No arguments beyond the token are sent.
                    mRemote.transact(Stub.TRANSACTION_getPrefferedScannedService,
                            _data, _reply, 0);

                    _reply.readException();

                    _result = _reply.readInt();

                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public int getServiceListIndex(String listId)
                    throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The list id travels as a string and may be null.
                    _data.writeString(listId);
                    mRemote.transact(Stub.TRANSACTION_getServiceListIndex,
                            _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public A4TVStatus getCurrentCopyControlInfo(
                    CopyControlInfo copyControlInfo) throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                A4TVStatus status;

                try {
                    // Nothing from copyControlInfo is sent; the argument only receives the result.
                    // It must be non-null, because it is written to once the second flag reads
                    // non-zero, and the stub always writes 1 there.
                    _data.writeInterfaceToken(DESCRIPTOR);

                    mRemote.transact(
                            Stub.TRANSACTION_getCurrentCopyControlInfo,
                            _data, _reply, 0);

                    _reply.readException();

                    // The status must be consumed first, null or not, before the CopyControlInfo
                    // flag can be read.
                    if ((0 != _reply.readInt())) {
                        status = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        status = null;
                    }

                    if ((0 != _reply.readInt())) {
                        // Overwrites the caller's object in place, so this data comes back through
                        // the argument rather than the return value.
                        copyControlInfo.readFromParcel(_reply);
                    }

                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return status;
            }

            @Override
            public A4TVStatus setIsVODPlayback(int serviceId,
                                               boolean isVOD) throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                A4TVStatus status;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);

                    _data.writeInt(serviceId);
                    // The boolean is encoded as 1 or 0; the stub treats any non-zero value as
                    // true.
                    _data.writeInt((isVOD) ? 1 : 0);

                    mRemote.transact(Stub.TRANSACTION_setIsVODPlayback,
                            _data, _reply, 0);

                    _reply.readException();

                    if ((0 != _reply.readInt())) {
                        status = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        status = null;
                    }

                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return status;
            }

            @Override
            public int registerCallback(IServiceCallback callback)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the callback's binder so the server can call back into this process. A
                    // null callback is written as a null binder, which the stub turns into a null
                    // IServiceCallback.
                    _data.writeStrongBinder((callback != null) ? callback
                            .asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerCallback,
                            _data, _reply, 0);
                    _reply.readException();
                    // The int returned by the server's registerCallback is passed back unchanged.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public A4TVStatus unregisterCallback(int callbackID)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                A4TVStatus status;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the int id is sent; no binder accompanies unregistration.
                    _data.writeInt(callbackID);
                    mRemote.transact(Stub.TRANSACTION_unregisterCallback,
                            _data, _reply, 0);
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        status = A4TVStatus.CREATOR.createFromParcel(_reply);
                    } else {
                        status = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return status;
            }
        }
    }

    /**
     * The declarations below are what a Stub subclass implements and what Proxy forwards. For any
     * method returning an object, a null return reaches a remote caller as null.
     */
    int getServiceListCount(int serviceListType) throws RemoteException;

    int getNumberOfServiceLists() throws RemoteException;

    ServiceDescriptor getServiceDescriptor(int serviceListType,
                                           int serviceIndex) throws RemoteException;

    ExtendedServiceInfo getExtendedServiceInfo(int serviceListType,
                                               int serviceIndex) throws RemoteException;

    int getServiceIndexByLCN(int serviceListType, int lcn)
            throws RemoteException;

    Service getActiveService(int listType) throws RemoteException;

    /**
     * The A4TVStatus results here can be null on the client side whenever the implementation
     * returns null, so callers cannot assume a status object.
     */
    A4TVStatus startService(int listType, int listIndex, int id)
            throws RemoteException;

    A4TVStatus stopService(int listType) throws RemoteException;

    A4TVStatus startPrimer(int listType, int listIndex, int id)
            throws RemoteException;

    A4TVStatus stopPrimer(int listType) throws RemoteException;

    A4TVStatus startPretune(int listType, int listIndex, int id)
            throws RemoteException;

    A4TVStatus stopPretune(int listType) throws RemoteException;

    A4TVStatus renameList(int listType, String name) throws RemoteException;

    A4TVStatus sortServiceList(int listType, SortCriteria sortCriteria)
            throws RemoteException;

    A4TVStatus filterServiceList(int listType, int removeServicesMask,
                                 ServiceListFilterSet filterSet) throws RemoteException;

    A4TVStatus renameService(int listType, int index, String name)
            throws RemoteException;

    /**
     * Over Binder the ints travel in declaration order: list type, then selected item, then new
     * position.
     */
    A4TVStatus movePointedService(int listType, int selectedItem,
                                  int newPosition) throws RemoteException;

    int createServiceList(String id) throws RemoteException;

    A4TVStatus addServiceInServiceList(int listType, int index)
            throws RemoteException;

    A4TVStatus deleteServiceFromServiceList(int listType , int index) throws RemoteException;

    A4TVStatus deleteServiceList(int index) throws RemoteException;

    A4TVStatus deleteServiceListByRetransmissionType(int index)
            throws RemoteException;

    Service getLastPlayedListAndService(int userId) throws RemoteException;

    /**
     * The service is optional on the wire; null arrives on the server as null.
     */
    A4TVStatus storeLastPlayedListAndService(int userId , Service service) throws RemoteException;

    String getServiceListName(int serviceListType) throws RemoteException;

    A4TVStatus zapURL(int serviceListType, String URL) throws RemoteException;

    A4TVStatus zapCableVOD(int serviceListType, int serviceId , TunerSettings settings) throws RemoteException;

    int getPrefferedScannedService() throws RemoteException;

    int getServiceListIndex(String listId) throws RemoteException;

    /**
     * Results come back by filling the supplied object as well as through the returned status.
     * Through the Proxy the object must be non-null.
     */
    A4TVStatus getCurrentCopyControlInfo(CopyControlInfo copyControlInfo) throws RemoteException;

    /**
     * The first int crosses the wire unchanged ahead of the boolean, which is sent as 1 or 0.
     */
    A4TVStatus setIsVODPlayback(int serviceListIndex, boolean isVOD) throws RemoteException;

    /**
     * Registration sends a binder and returns an int; unregistration takes an int and returns a
     * flagged status.
     */
    int registerCallback(IServiceCallback callback) throws RemoteException;

    A4TVStatus unregisterCallback(int callbackID) throws RemoteException;

}
