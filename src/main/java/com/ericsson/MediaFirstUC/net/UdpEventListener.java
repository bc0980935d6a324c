/*
 * Callbacks that UDPSocket's receiver thread calls, in place of its native hooks, whenever any
 * listener is registered.
 */
package com.ericsson.MediaFirstUC.net;

import java.net.DatagramSocket;
import java.net.InetAddress;

public interface UdpEventListener {
    void onDataReceived(InetAddress remoteHostAddr, int remotePort, byte[] data, int dataSize, DatagramSocket socket);
    void onError (Exception exc, DatagramSocket socket);
}
