/*
 * Wraps a UDP socket for native code and for Java listeners. bind or bindMulticast creates the
 * socket under the object lock and may start a receiver thread that runs run(). That loop hands
 * each datagram to registered UdpEventListeners or, when none are registered, to the native
 * OnDataReceived together with notificationHolder. close closes the socket, which ends a blocked
 * receive and the loop, then joins the thread. Methods return 0 on success, 1 on a general failure
 * and 2 for rejected arguments; higher codes mark socket state or send failures.
 */
package com.ericsson.MediaFirstUC.net;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.net.BindException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UDPSocket implements Runnable {

    /**
     * Size of the single receive buffer; datagrams longer than this are cut to this length by
     * receive.
     */
    static final int MaxDatagramPacketSize = 1472;

    /**
     * Guarded by this object's lock; null means unbound, and run exits once it becomes null or
     * closed.
     */
    DatagramSocket datagramSocket;

    /** Socket can be bound in multicast mode**/
    private boolean multicastBound;

    /**
     * Multicast group and port after bindMulticast, or local address and bound port after bind;
     * run reports it as the source of multicast datagrams.
     */
    private SocketAddress localSocketAddress;
    private InetAddress localAddress = null;

    private String remoteHostAddress = null;
    private int remotePortNumber = 0;
    private SocketAddress remoteSocketAddress = null;
    private int localPortNumber = 0;
    /**
     * Keeps the last bound port after close resets localPortNumber to 0; run passes it to
     * OnStatusReceived.
     */
    private int lastLocalPort = 0;
    private boolean useIPv6 = false;

    /**
     * Passed untouched to the native callbacks; it is null when the remote-host constructor is
     * used.
     */
    private Object notificationHolder = null;

    private Thread receiverThread = null;

    /**
     * Copy-on-write list, so run can iterate listeners while other threads add or remove them
     * without a lock.
     */
    private List<UdpEventListener> udpEventsListeners = new CopyOnWriteArrayList<UdpEventListener>();

    private final String TAG = "UDPSocket";

    public final static int BIND_FLAGS_NONE = 0;
    public final static int BIND_FLAGS_WITH_RECEIVE_THREAD = 1;

    /**
     * Logs at error level for every message and swallows any exception thrown by the logging call
     * itself.
     */
    void logMessage(String tag, String message) {
        try {
            Log.e(tag, message);
        } catch (Exception exc) {
            //intentionally left empty
        }
    }

    /**
     * useIPv6 is still false here, so localAddress is resolved as an IPv4-only lookup; the
     * constructor throws UnknownHostException when that lookup finds no address.
     */
    UDPSocket(Object obj) throws UnknownHostException{
        this.localAddress = Utilities.getLocalNetworkAddress(this.useIPv6);
        notificationHolder = obj;
    }

    UDPSocket(String remoteHostAddress, int remotePortNumber) throws UnknownHostException {
        // Passes null as notificationHolder. InetSocketAddress throws IllegalArgumentException for
        // a null host or a port outside 0 to 65535. Such errors are only logged, and
        // remoteSocketAddress stays null.
        this(null);

        try {
            this.remotePortNumber = remotePortNumber;
            this.remoteHostAddress = remoteHostAddress;

            remoteSocketAddress = new InetSocketAddress(this.remoteHostAddress, this.remotePortNumber);
        } catch (Exception exc) {
            logMessage(TAG, "Exception: " + exc.getMessage());
        }
    }


    public String getLocalBoundAddress () {
        if (null == datagramSocket) {
            return null;
        }
        String result = null;
        try {
            if (multicastBound) {
                // Associated with multicast local bound address should always be InetSocketAddress
                result = localSocketAddress.toString().substring(1);
            } else {
                result = localAddress.getHostAddress();
            }
        } catch (Exception exc) {
            logMessage(TAG, "getLocalAddress() threw exception: " + exc.getMessage());
            result = null;
        }
        return result;
    }

    public InetAddress getLocalAddress () {
        return localAddress;
    }

    /**
     * Returns 2 for a null group, 521 when a socket already exists, 1 on other failures and 0 on
     * success. The receiver thread always starts here, with no flag.
     */
    public int bindMulticast (InetAddress multicastGroupIp, int port) {
        if (null == multicastGroupIp) {
            logMessage(TAG, "Method UDPSocket::bindMulticast called with null 'multicastGroupIp' parameter");
            return 2;
        }

        synchronized (this) {
            int retVal;
            if (null == datagramSocket) {
                localPortNumber = port;

                try {
                    localSocketAddress = new InetSocketAddress(multicastGroupIp, localPortNumber);
                    multicastBound = true;
                    // The socket binds to the group address and port, then joins the group on the
                    // interface that holds localAddress.
                    datagramSocket = new MulticastSocket (localSocketAddress);
                    retVal = 0;

                    NetworkInterface networkInterface = NetworkInterface.getByInetAddress(localAddress);
                    ((MulticastSocket)datagramSocket).joinGroup(localSocketAddress, networkInterface);

                    // Port 0 asks the system for a port, which is read back so getLocalPort and
                    // the reported source show the real one.
                    if (0 == localPortNumber) {
                        localPortNumber = datagramSocket.getLocalPort();
                        localSocketAddress = new InetSocketAddress(multicastGroupIp, localPortNumber);
                    }
                    lastLocalPort = localPortNumber;

                    if (null == receiverThread) {
                        receiverThread = new Thread(this);
                    }
                    receiverThread.start();
                } catch (Exception exc) {
                    logMessage(TAG, "bindMulticast() Exception: " + exc.getMessage());
                    retVal = 1;
                    // The failed socket is closed and nulled so a later call is not rejected with
                    // 521.
                    if (null != datagramSocket) {
                        datagramSocket.close();
                        datagramSocket = null;
                    }
                    // Illegal arguments, such as an out-of-range port, and bind failures count as
                    // rejected input (2).
                    if (exc instanceof IllegalArgumentException || exc instanceof BindException) {
                        retVal = 2;
                    }
                }
            } else {
                retVal = 521;
            }

            return retVal;
        }
    }

    /**
     * Binds a plain socket to localAddress. Returns 521 if a socket exists, 2 for
     * IllegalArgumentException, 1 for other failures and 0 on success. Port 0 is resolved to the
     * port the system chose.
     */
    private int bindInternal(int port) {
        synchronized (this) {
            int retVal;
            if (null == datagramSocket) {
                localPortNumber = port;

                try {
                    localSocketAddress = new InetSocketAddress(localAddress, localPortNumber);
                    datagramSocket = new DatagramSocket(localSocketAddress);
                    multicastBound = false;
                    retVal = 0;

                    if (0 == localPortNumber) {
                        localPortNumber = datagramSocket.getLocalPort();
                    }
                    lastLocalPort = localPortNumber;
                } catch (Exception exc) {
                    logMessage(TAG, "bind() Exception: " + exc.getMessage());
                    retVal = 1;
                    if (exc instanceof IllegalArgumentException) {
                        retVal = 2;
                    }
                }
            } else {
                retVal = 521;
            }

            return retVal;
        }
    }

    /**
     * flags may contain only BIND_FLAGS_WITH_RECEIVE_THREAD; for example flags 3 gives 3 & ~1 = 2,
     * which is non-zero, so 2 is returned. The lock is held across binding and thread start, and
     * Java locks are reentrant, so bindInternal can take it again.
     */
    public int bind (int port, int flags) {
        if (0 != (flags & ~BIND_FLAGS_WITH_RECEIVE_THREAD)) {
            return 2;
        }

        synchronized (this) {
            int retVal = bindInternal(port);
            if (0 == retVal && 0 != (flags & BIND_FLAGS_WITH_RECEIVE_THREAD)) {
                try {
                    if (null == receiverThread) {
                        receiverThread = new Thread(this);
                    }

                    receiverThread.start();
                } catch (Exception exc) {
                    logMessage(TAG, "bind() Exception: " + exc.getMessage());
                    retVal = 1;
                    if (exc instanceof IllegalArgumentException) {
                        retVal = 2;
                    }
                }
            }

            return retVal;
        }
    }

    /**
     * 0 before binding and after close.
     */
    public int getLocalPort() {
        return localPortNumber;
    }

    /**
     * Returns 0 if a socket was closed and 522 if none was open, and in both cases still stops any
     * receiver thread. Closing the socket makes a blocked receive in run throw, so the loop can
     * exit.
     */
    public int close () {
        int retVal ;
        synchronized (this) {
            if (null != datagramSocket) {
                datagramSocket.close();
                datagramSocket = null;
                retVal = 0;
                localPortNumber = 0;
            }
            else {
               retVal = 522;
            }
        }

        Thread threadToStop;
        // The thread reference is taken and cleared under the lock, but the join happens outside
        // it. run takes this lock on every pass, so joining while holding it would wait forever.
        synchronized (this) {
            threadToStop = receiverThread;
            receiverThread = null;
        }

        // A receiver thread that calls close, for example from a listener, skips the join because
        // a thread cannot wait for itself. An interrupt simply ends the wait.
        if (null != threadToStop && threadToStop != Thread.currentThread()) {
            try {
                threadToStop.join();
            } catch (InterruptedException e) {
                //empty block
            }
        }

        return retVal;
    }

    /**
     * Null or empty input returns null. getByName may do a name lookup; failures are logged and
     * also give null.
     */
    public InetAddress resolveRemoteAddress (String remoteHostIpAddress) {
        InetAddress result = null;

        if (null == remoteHostIpAddress || remoteHostIpAddress.isEmpty()) {
           return null;
        }

        try {
            result = InetAddress.getByName(remoteHostIpAddress);

        } catch (Exception exc) {
            logMessage(TAG, "resolveRemoteAddress() Exception: " + exc.getMessage());
        }
        return result;
    }

    /**
     * The checks run in order and the first failure returns 2; ports 0 to 65535 are accepted. Only
     * the first length bytes of data are sent. Returns 522 when unbound and 523 when the socket
     * throws.
     */
    public int send (byte[] data, int length, InetAddress remoteAddress, int remotePortNumber) {
        if (data == null) {
            logMessage(TAG, "Method UDPSocket::send called with null 'data' parameter");
            return 2;
        } else if (length <= 0) {
            logMessage(TAG, "Method UDPSocket::send called with invalid 'length' parameter value: " + Integer.toString(length));
            return 2;
        } else if (length > data.length) {
            logMessage(TAG, "Method UDPSocket::send called with invalid 'length' parameter value being bigger than data.length. data.length = " + Integer.toString(data.length) + ", and length = " + Integer.toString(length));
            return 2;
        } else if (null == remoteAddress) {
            logMessage(TAG, "Method UDPSocket::send called with null 'address' parameter");
            return 2;
        } else if (remotePortNumber < 0 || remotePortNumber > 65535) {
            logMessage(TAG, "Method UDPSocket::send called with invalid 'port' parameter value: " + Integer.toString(remotePortNumber));
            return 2;
        }

        int retVal = 0;
        // The lock keeps close from nulling the socket between the check and the send.
        synchronized (this) {
            if (null != datagramSocket) {
                DatagramPacket outDatagram = new DatagramPacket(data, 0, length, remoteAddress, remotePortNumber);
                try {
                    datagramSocket.send(outDatagram);
                } catch (Exception exc) {
                    logMessage(TAG, "send() Exception: " + exc.getMessage());
                    retVal = 523;
                }
            }
            else {
                retVal = 522;
            }
        }
        return retVal ;
    }

    /**
     * Checks the same inputs as send, resolves the host with getByName, returns 1 when it cannot
     * be resolved, and otherwise returns send's result.
     */
    public int sendTo (String remoteHostIpAddress, int remotePortNumber, byte[] data, int length) {
        if (null == remoteHostIpAddress) {
            logMessage(TAG, "Method sendTo called with null 'hostName' parameter");
            return 2;
        } else if (remotePortNumber < 0 || remotePortNumber > 65535) {
            logMessage(TAG, "Method UDPSocket::send called with invalid 'port' parameter value: " + Integer.toString(remotePortNumber));
            return 2;
        } else if (null == data) {
            logMessage(TAG, "Method sendTo called with null 'data' parameter");
            return 2;
        } else if (length <= 0) {
            logMessage(TAG, "Method sendTo called with invalid 'length' parameter value: " + Integer.toString(length));
            return 2;
        } else if (length > data.length) {
            logMessage(TAG, "Method sendTo called with invalid 'length' parameter value being bigger than data.length. data.length = " + Integer.toString(data.length) + ", and length = " + Integer.toString(length));
            return 2;
        }

        int retVal;
        try {
            InetAddress remoteAddress = InetAddress.getByName(remoteHostIpAddress);
            retVal = send(data, length, remoteAddress, remotePortNumber);
        } catch (UnknownHostException exc) {
            logMessage(TAG, "sendTo() Exception: " + exc.getMessage());
            retVal = 1;
        }

        return retVal;
    }

    /**
     * TextUtils.isEmpty also covers null, so the explicit null check does not change the outcome.
     * The address is rebuilt with the current remote port, so a stored port outside the valid
     * range makes this return 1. The new host string is stored before the rebuild and is kept even
     * then.
     */
    public int setHostAddress(String remoteHostAddress) {
        int retVal ;
        if (remoteHostAddress != null && !TextUtils.isEmpty(remoteHostAddress)) {

            try {
                this.remoteHostAddress = remoteHostAddress;
                remoteSocketAddress =  new InetSocketAddress(this.remoteHostAddress, this.remotePortNumber);

                retVal = 0;
            } catch (Exception exc) {
                logMessage(TAG, "Exception: " + exc.getMessage());
                retVal = 1;
            }
        }
        else {
            logMessage(TAG, "Method UDPSocket::setHostAddress called with null or empty 'hostAddress' parameter");
            retVal = 2;
        }

        return retVal;
    }

    /**
     * The port is stored first, then the address is rebuilt. A null host or a port outside 0 to
     * 65535 makes InetSocketAddress throw, giving 1 with the new port still stored.
     */
    public int setPortNumber(int portNumber) {

        int retVal ;
        try {
            remotePortNumber = portNumber;
            remoteSocketAddress = new InetSocketAddress(this.remoteHostAddress, this.remotePortNumber);

            retVal = 0;
        }
        catch(Exception  exc) {
            logMessage(TAG, "setPortNumber Exception: " + exc.getMessage()  );
            retVal = 1;
        }
        return retVal;
    }

    /**
     * Null is ignored. Duplicates are kept, so a listener added twice receives each datagram
     * twice.
     */
    public void addEventListener(UdpEventListener listener) {
        if(listener != null) {
            udpEventsListeners.add(listener);
        }
    }

    /**
     * Removes one matching entry; null is ignored.
     */
    public void removeEventListener (UdpEventListener listener) {
        if (null != listener) {
            udpEventsListeners.remove(listener);
        }
    }

    /**
     * Receiver loop, run on the thread started by bind or bindMulticast. A single buffer and
     * packet are reused, so the array given to callbacks is overwritten by the next receive and
     * must be used or copied before the callback returns.
     */
    public void run () {
        byte [] receiveDatagramBuffer = new byte [MaxDatagramPacketSize];
        DatagramPacket inDatagram = new DatagramPacket (receiveDatagramBuffer, receiveDatagramBuffer.length);
        DatagramSocket datagramSocket = null;

        while (true) {
            // Use the current socket; the loop ends once it is null or closed
            datagramSocket = null;
            // The socket is read under the lock, but receive is called outside it, so close and
            // send are not blocked while this thread waits.
            synchronized (this) {
                if (null != this.datagramSocket) {
                    if (!this.datagramSocket.isClosed()) {
                        datagramSocket = this.datagramSocket;
                    }
                }
            }

            if (null != datagramSocket && !Thread.currentThread().isInterrupted()) {
                try {
                    // receive shrinks the packet length to the datagram it just stored. Without
                    // this reset, a 100-byte datagram would cap every later one at 100 bytes.
                    inDatagram.setLength(MaxDatagramPacketSize);
                    datagramSocket.receive(inDatagram);
                    int receivedDataSize = inDatagram.getLength();

                    // If any packets were received
                    if (receivedDataSize > 0) {
                        if(udpEventsListeners.isEmpty()) {
                            // For a multicast bind, the group address and port are reported
                            // instead of the sender's. Native code is called only when no listener
                            // is registered.
                            OnDataReceived(notificationHolder, inDatagram.getData(), inDatagram.getLength(), multicastBound ? ((InetSocketAddress)localSocketAddress).getAddress() : inDatagram.getAddress(), multicastBound ? ((InetSocketAddress)localSocketAddress).getPort() : inDatagram.getPort());

                        } else {
                            for(UdpEventListener listener: udpEventsListeners) {
                                listener.onDataReceived(multicastBound ? ((InetSocketAddress)localSocketAddress).getAddress() : inDatagram.getAddress(), multicastBound ? ((InetSocketAddress)localSocketAddress).getPort() : inDatagram.getPort(), inDatagram.getData(), inDatagram.getLength(), datagramSocket);
                            }
                        }
                    }
                }
                catch (IOException exc) {
                    // Errors are only reported while the socket is still open
                    logMessage(TAG, "Exception while listening to the socket: " + exc.getMessage());
                    // Closing the socket from close also makes receive throw; this check keeps
                    // that shutdown from being reported as an error. After an error on an open
                    // socket, the loop tries to receive again.
                    if (!datagramSocket.isClosed()) {
                        if (udpEventsListeners.isEmpty() ) {
                            OnStatusReceived (notificationHolder, lastLocalPort);
                        } else {
                            for (UdpEventListener listener: udpEventsListeners) {
                                listener.onError(exc, datagramSocket);
                            }
                        }
                    }
                }
            } else {
                logMessage(TAG, "UDPSocket:run is called with null or closed datagramSocket ");
            }

            // The loop ends only when no open socket was found or the thread was interrupted.
            if (null == datagramSocket || Thread.currentThread().isInterrupted()) {
                break;
            }
        }

        logMessage(TAG, "UDPSocket receiver is terminated");
    }

    /**
     * Implemented in native code, which gets back the notificationHolder given to the constructor.
     */
    private native void OnDataReceived (Object notificationHolder, byte[] rcvdData, int rcvdDataSize, InetAddress remoteHostAddr, int remoteHostPort);

    /**
     * run passes lastLocalPort as statusCode when receiving fails on a socket that is still open.
     */
    private native void OnStatusReceived (Object notificationHolder, int statusCode);
}
