/*
 * Defines a Binder remote interface for reading QoS sample, total, DVB-T and RTP values, for
 * setting configuration and RTP values, and for resetting and collecting statistics, together with
 * its service half (Stub) and client half (Proxy). A caller gets an instance from
 * Stub.asInterface, which gives either the local Stub subclass or a Proxy around a remote binder.
 * Each Proxy method writes the interface token and then its arguments into a Parcel and calls
 * transact with one of twelve transaction codes. Stub.onTransact checks the token, reads the
 * arguments back in the same order, calls the subclass implementation, and writes a no-exception
 * header followed by any result. Both halves depend on the same codes, the same argument order,
 * and the 1-or-0 null flag written before each enum argument.
 */
package com.selririx.dtv.qos;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * QOSControl is used to collect QoS data.
 */
public interface IQoSControl extends IInterface {

    /*
     * Methods to get QoS data
     */

    /**
     * Gets specified sample parameter value.
     *
     * @param protocol
     * @param param
     * @return String
     * @throws RemoteException
     */
    public String getSampleParameterValue(QOSProtocol protocol,
                                          QOSSampleParameter param) throws RemoteException;

    /**
     * Gets destination port.
     *
     * @return destination port
     * @throws RemoteException
     */
    public int getDestinationPort() throws RemoteException;

    /**
     * Gets specified total parameter value.
     *
     * @param protocol
     * @param param
     * @return String
     * @throws RemoteException
     */
    public String getTotalParameterValue(QOSProtocol protocol,
                                         QOSTotalParameter param) throws RemoteException;

    /*
     * Methods for setting configuration parameters
     */

    /**
     * Sets specified configuration parameter.
     *
     * @param protocol
     * @param param
     * @param value
     * @return status
     * @throws RemoteException
     */
    public int setConfigurationParameter(QOSProtocol protocol,
            QOSConfigurationParameter param, long value) throws RemoteException;

    /*
     * Methods for sample values reset
     */

    /**
     * Resets sample parameters for the specified protocol.
     *
     * @param protocol
     * @return status
     * @throws RemoteException
     */
    public int resetProtocolSampleValues(QOSProtocol protocol)
            throws RemoteException;

    /**
     * Resets all sample parameters.
     *
     * @return status
     * @throws RemoteException
     */
    public int resetAllSampleParameters() throws RemoteException;

    /*
     * Methods for QoS data collection
     */

    /**
     * Collects and stores all RTP stats parameters.
     *
     * @throws RemoteException
     */
    public void collectAndStoreAllRTPStats() throws RemoteException;

    /**
     * Collects and stores all totals parameters.
     *
     * @throws RemoteException
     */
    public void collectAndStoreAllTotals() throws RemoteException;

    /*
     * Method for getting DVB-T specific stats
     */

    /**
     * Get DVB-T specific QoS data.
     *
     * @param param
     * @return String
     * @throws RemoteException
     */
    public String getDVBTInfoParameterValue(QoSDVBTParameter param)
            throws RemoteException;

    /**
     * Get RTP specific stats.
     *
     * @param protocol
     * @param param
     * @return String
     * @throws RemoteException
     */
    public String getRtpAvpfInfoParameterValue(QOSProtocol protocol,
            QoSRtpAvpfParameter param) throws RemoteException;

    /**
     * Set RTP specific stats.
     *
     * @param protocol
     * @param param
     * @param value
     * @return int
     * @throws RemoteException
     */
    public int setRtpAvpfInfoParameterValue(QOSProtocol protocol,
            QoSRtpAvpfParameter param, String value) throws RemoteException;

    /**
     * Gets total number of DVB-T services.
     *
     * @return total number of DVB-T services
     * @throws RemoteException
     */
    public int getTotalDVBTServices() throws RemoteException;

    /*
     * Stub
     */

    public abstract static class Stub extends Binder implements IQoSControl {
        /**
         * Interface token. Proxy writes it first in every request, and onTransact's
         * enforceInterface rejects any request that carries a different token. It is also what a
         * local Stub is registered under and what INTERFACE_TRANSACTION returns.
         */
        private static final String DESCRIPTOR = "com.selririx.dtv.qos.IQoSControl";
        /**
         * Codes are offsets 0 through 11 from FIRST_CALL_TRANSACTION, one per method. Proxy and
         * onTransact must map each method to the same number. If one side used a different
         * mapping, a request would run the wrong case and read its arguments with the wrong
         * layout.
         */
        static final int TRANSACTION_getSampleParameterValue = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getDestinationPort = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getTotalParameterValue = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_setConfigurationParameter = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_resetProtocolSampleValues = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_resetAllSampleParameters = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_collectAndStoreAllRTPStats = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_collectAndStoreAllTotals = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_getDVBTInfoParameterValue = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_getRtpAvpfInfoParameterValue = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_setRtpAvpfInfoParameterValue = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_getTotalDVBTServices = IBinder.FIRST_CALL_TRANSACTION + 11;

        /**
         * Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface finds
         * it. Callers in the same process then call it directly, with no parceling.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Gives null for a null binder. It gives the binder's own local object when that object is
         * registered under DESCRIPTOR and implements IQoSControl. In every other case it wraps the
         * binder in a new Proxy that marshals each call.
         */
        public static IQoSControl asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface gives null for a binder owned by another process, so the
            // instanceof check fails and a Proxy is built.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IQoSControl))) {
                return ((IQoSControl) iin);
            }
            return new IQoSControl.Stub.Proxy(obj);
        }

        /**
         * The Stub is itself the Binder, so it hands out itself. Proxy instead hands out the
         * remote binder it wraps.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Decodes one request by its code. Each case reads the arguments in exactly the order the
         * matching Proxy method wrote them, calls the abstract method, writes the reply, and
         * returns true to mark the code as handled. The locals _result and _result_int are
         * declared once and reused by whichever case runs.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply,
                                  int flags) throws RemoteException {
            String _result;
            int _result_int;
            switch (code) {
                case TRANSACTION_getSampleParameterValue: {

                    // The token must be read before any argument because Proxy writes it first. If
                    // the token does not match, enforceInterface throws and the method is never
                    // reached.
                    data.enforceInterface(DESCRIPTOR);
                    QOSProtocol _arg0;
                    // Each enum argument is preceded by an int flag. A flag of 0 means the caller
                    // passed null, and null is passed on to the implementation. Any other flag
                    // means the enum's ordinal follows. For example, getSampleParameterValue(DVBT,
                    // RTP_PACKETSLOST) arrives as token, 1, 1, 1, 19.
                    if ((0 != data.readInt())) {
                        _arg0 = QOSProtocol.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    QOSSampleParameter _arg1;
                    if ((0 != data.readInt())) {
                        _arg1 = QOSSampleParameter.CREATOR
                                .createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    // The implementation may receive null for either argument when the caller
                    // passed null.
                    _result = this.getSampleParameterValue(_arg0, _arg1);
                    // The no-exception header must come before the result, because Proxy calls
                    // readException before it reads the value.
                    reply.writeNoException();
                    // A null result from the implementation is written as a null string and
                    // reaches the caller as null.
                    reply.writeString(_result);

                    return true;
                }
                case TRANSACTION_getDestinationPort: {

                    data.enforceInterface(DESCRIPTOR);
                    // This call has no arguments, so only the token is read before it.
                    _result_int = this.getDestinationPort();
                    reply.writeNoException();
                    reply.writeInt(_result_int);

                    return true;
                }
                case TRANSACTION_getTotalParameterValue: {

                    data.enforceInterface(DESCRIPTOR);

                    // Same layout as getSampleParameterValue: a flag and ordinal for the protocol,
                    // then a flag and ordinal for a QOSTotalParameter.
                    QOSProtocol _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = QOSProtocol.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    QOSTotalParameter _arg1;
                    if ((0 != data.readInt())) {
                        _arg1 = QOSTotalParameter.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    _result = this.getTotalParameterValue(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeString(_result);

                    return true;
                }
                case TRANSACTION_setConfigurationParameter: {

                    data.enforceInterface(DESCRIPTOR);
                    QOSProtocol _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = QOSProtocol.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    QOSConfigurationParameter _arg1;
                    if ((0 != data.readInt())) {
                        _arg1 = QOSConfigurationParameter.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    // The long comes after both enum blocks, in the order
                    // Proxy.setConfigurationParameter writes them. For example, (DVBT, GMIN, 5)
                    // arrives as token, 1, 1, 1, 1, 5L.
                    long _arg2;
                    _arg2 = data.readLong();
                    _result_int = this.setConfigurationParameter(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    // The int status from the implementation is written after the header, and
                    // Proxy hands it straight back to the caller.
                    reply.writeInt(_result_int);

                    return true;
                }
                case TRANSACTION_resetProtocolSampleValues: {

                    data.enforceInterface(DESCRIPTOR);

                    QOSProtocol _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = QOSProtocol.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // Only a protocol block follows the token. A 0 flag passes null through to the
                    // implementation.
                    _result_int = this.resetProtocolSampleValues(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result_int);

                    return true;
                }
                case TRANSACTION_resetAllSampleParameters: {

                    data.enforceInterface(DESCRIPTOR);
                    // No arguments, so the token check is the only read.
                    _result_int = this.resetAllSampleParameters();
                    reply.writeNoException();
                    reply.writeInt(_result_int);

                    return true;
                }
                case TRANSACTION_collectAndStoreAllRTPStats: {

                    data.enforceInterface(DESCRIPTOR);
                    // Void methods reply with only the no-exception header. Proxy still reads that
                    // header to find out whether the call failed.
                    this.collectAndStoreAllRTPStats();
                    reply.writeNoException();

                    return true;
                }
                case TRANSACTION_collectAndStoreAllTotals: {

                    data.enforceInterface(DESCRIPTOR);
                    this.collectAndStoreAllTotals();
                    reply.writeNoException();

                    return true;
                }
                case TRANSACTION_getDVBTInfoParameterValue: {

                    data.enforceInterface(DESCRIPTOR);

                    // This case reads one QoSDVBTParameter block, and no protocol block comes
                    // before it.
                    QoSDVBTParameter _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = QoSDVBTParameter.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    _result = this.getDVBTInfoParameterValue(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);

                    return true;
                }
                case TRANSACTION_getRtpAvpfInfoParameterValue: {

                    data.enforceInterface(DESCRIPTOR);
                    QOSProtocol _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = QOSProtocol.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // The parameter here is a QoSRtpAvpfParameter. Its flag-and-ordinal block
                    // follows the protocol block.
                    QoSRtpAvpfParameter _arg1;
                    if ((0 != data.readInt())) {
                        _arg1 = QoSRtpAvpfParameter.CREATOR
                                .createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    _result = this.getRtpAvpfInfoParameterValue(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeString(_result);

                    return true;
                }
                case TRANSACTION_setRtpAvpfInfoParameterValue: {

                    data.enforceInterface(DESCRIPTOR);
                    QOSProtocol _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = QOSProtocol.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    QoSRtpAvpfParameter _arg1;
                    if ((0 != data.readInt())) {
                        _arg1 = QoSRtpAvpfParameter.CREATOR
                                .createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    // The string comes after both enum blocks. readString gives null when the
                    // caller wrote a null string.
                    String _arg2;
                    _arg2 = data.readString();
                    _result_int = this.setRtpAvpfInfoParameterValue(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result_int);

                    return true;
                }
                case TRANSACTION_getTotalDVBTServices: {
                    data.enforceInterface(DESCRIPTOR);
                    // Calling without this reaches the same subclass implementation. No arguments
                    // follow the token.
                    _result_int = getTotalDVBTServices();
                    reply.writeNoException();
                    reply.writeInt(_result_int);
                    return true;
                }
                // Answers the framework's descriptor query with DESCRIPTOR. No token is checked
                // for this code.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            // Any other code goes to Binder's default handling, which returns false for codes it
            // does not know.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client half. It holds the remote binder and turns each interface method into one
         * synchronous transact call, writing exactly the layout onTransact reads.
         */
        private static class Proxy implements IQoSControl {

            /**
             * Set once in the constructor. Every transact call and asBinder use it.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Gives the same token that every request writes first.
             */
            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            /**
             * Writes the token and then, for each argument, either a 1 followed by the ordinal or
             * a lone 0 for null. Passing 0 as the transact flags makes the call block until the
             * reply arrives. readException rethrows an exception recorded in the reply, or
             * otherwise consumes the header written by writeNoException. Both parcels come from
             * obtain and are recycled in finally, so they are returned even when transact or
             * readException throws.
             */
            public String getSampleParameterValue(QOSProtocol protocol,
                                                  QOSSampleParameter param) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if ((protocol != null)) {
                        _data.writeInt(1);
                        protocol.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if ((param != null)) {
                        _data.writeInt(1);
                        param.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote
                            .transact(Stub.TRANSACTION_getSampleParameterValue,
                                    _data, _reply, 0);
                    _reply.readException();
                    // The string is read only after readException, matching the order in which the
                    // Stub writes the header and then the result.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public int getDestinationPort() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result_int;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Only the token is sent, and the reply holds the header followed by an int.
                    mRemote.transact(Stub.TRANSACTION_getDestinationPort, _data, _reply, 0);
                    _reply.readException();
                    _result_int = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result_int;
            }

            /**
             * Mirrors getSampleParameterValue, but the second block is a QOSTotalParameter and the
             * code is TRANSACTION_getTotalParameterValue.
             */
            public String getTotalParameterValue(QOSProtocol protocol,
                                                 QOSTotalParameter param) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if ((protocol != null)) {
                        _data.writeInt(1);
                        protocol.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if ((param != null)) {
                        _data.writeInt(1);
                        param.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_getTotalParameterValue, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Writes the protocol block, then the parameter block, then the value as a 64-bit
             * long. onTransact reads them in that same order.
             */
            public int setConfigurationParameter(QOSProtocol protocol,
                                                 QOSConfigurationParameter param, long value)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result_int;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if ((protocol != null)) {
                        _data.writeInt(1);
                        protocol.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if ((param != null)) {
                        _data.writeInt(1);
                        param.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // The long must come after the enum blocks. onTransact reads it with readLong
                    // only after reading both flags and ordinals.
                    _data.writeLong(value);
                    mRemote
                            .transact(
                                    Stub.TRANSACTION_setConfigurationParameter,
                                    _data, _reply, 0);
                    _reply.readException();
                    _result_int = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result_int;
            }

            /**
             * Sends one protocol block, written as 0 for null, and returns the int status from the
             * reply.
             */
            public int resetProtocolSampleValues(QOSProtocol protocol)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result_int;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if ((protocol != null)) {
                        _data.writeInt(1);
                        protocol.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(
                            Stub.TRANSACTION_resetProtocolSampleValues, _data,
                            _reply, 0);
                    _reply.readException();
                    _result_int = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result_int;
            }

            /**
             * Sends only the token and returns the int status from the reply.
             */
            public int resetAllSampleParameters() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result_int;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_resetAllSampleParameters, _data, _reply, 0);
                    _reply.readException();
                    _result_int = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result_int;
            }

            /**
             * Void calls still wait for the reply, so that readException can raise a failure
             * reported by the service.
             */
            public void collectAndStoreAllRTPStats() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    mRemote.transact(
                            Stub.TRANSACTION_collectAndStoreAllRTPStats,
                            _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void collectAndStoreAllTotals() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_collectAndStoreAllTotals, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends a single flagged QoSDVBTParameter block with no protocol block, matching the
             * getDVBTInfoParameterValue case.
             */
            public String getDVBTInfoParameterValue(QoSDVBTParameter param)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if ((param != null)) {
                        _data.writeInt(1);
                        param.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_getDVBTInfoParameterValue, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * The layout matches getSampleParameterValue, except the second block is a
             * QoSRtpAvpfParameter.
             */
            public String getRtpAvpfInfoParameterValue(QOSProtocol protocol,
                                                       QoSRtpAvpfParameter param) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if ((protocol != null)) {
                        _data.writeInt(1);
                        protocol.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if ((param != null)) {
                        _data.writeInt(1);
                        param.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote
                            .transact(
                                    Stub.TRANSACTION_getRtpAvpfInfoParameterValue,
                                    _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Writes the protocol block, the parameter block and then the value string. A null
             * value is written as a null string and read back as null.
             */
            public int setRtpAvpfInfoParameterValue(QOSProtocol protocol,
                                                    QoSRtpAvpfParameter param, String value)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result_int;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if ((protocol != null)) {
                        _data.writeInt(1);
                        protocol.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if ((param != null)) {
                        _data.writeInt(1);
                        param.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // The string must be the last thing written, because onTransact reads it after
                    // both enum blocks.
                    _data.writeString(value);
                    mRemote
                            .transact(
                                    Stub.TRANSACTION_setRtpAvpfInfoParameterValue,
                                    _data, _reply, 0);
                    _reply.readException();
                    _result_int = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result_int;
            }

            /**
             * Sends only the token and returns the int read after the header.
             */
            public int getTotalDVBTServices() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result_int;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    mRemote.transact(
                            Stub.TRANSACTION_getTotalDVBTServices, _data,
                            _reply, 0);
                    _reply.readException();
                    _result_int = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result_int;
            }
        }

    }
}
