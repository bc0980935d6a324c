/*
 * Opens a UDP socket on a port the system picks and starts a thread that turns each datagram into
 * a UTF-8 string and posts it to Companion's MsgHandler as Msg_Udp. When the loop ends,
 * Msg_UdpSocketClosed is posted with an empty message. start must run before getUdpAddress, which
 * returns null while no socket exists.
 */
package com.ericsson.TV.clientPairing;

import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * UDP socket and thread that receive the STB's event packets and post them to Companion's
 * MsgHandler.
 */
public class CompanionListen implements Runnable {
    private static final String TAG = "Companion/Listen";

    private final Companion companion;
    private DatagramSocket socket;
    /**
     * Volatile because the receive thread clears it in its finally block while isListening reads
     * it from other threads.
     */
    private volatile boolean listening = false;

    public CompanionListen(Companion companion) {
        this.companion = companion;
    }

    /**
     * Opens the socket on a free port and starts the thread; returns the port, or -1.
     */
    public int start() {
        try {
            // With no arguments, the socket binds to any free local port.
            socket = new DatagramSocket();
        } catch (SocketException e) {
            Log.e(TAG, "cannot open the UDP socket: " + e.getMessage());
            return -1;
        }
        // Set before the thread starts, so the loop condition holds on its first check.
        listening = true;
        new Thread(this, TAG).start();
        return socket.getLocalPort();
    }

    public boolean isListening() {
        return listening;
    }

    /**
     * The "ip:port" that the STB sends events to, or null when no IPv4 address is up.
     */
    public String getUdpAddress() {
        if (socket == null) {
            return null;
        }
        try {
            // Returns the first non-loopback IPv4 address, in the order the interfaces and their
            // addresses are listed, joined with the bound port.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress() + ":" + socket.getLocalPort();
                    }
                }
            }
        } catch (SocketException e) {
            Log.e(TAG, "cannot read the network interfaces: " + e.getMessage());
        }
        return null;
    }

    @Override
    public void run() {
        // One 4096-byte buffer serves every packet; receive cuts longer datagrams to that size.
        // Reusing it works because the String copies the bytes before the next receive.
        byte[] buffer = new byte[4096];
        try {
            while (listening) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                // Blocks until a packet arrives. In this class listening is cleared only in
                // finally, so the loop ends only when receive or the posting throws.
                socket.receive(packet);
                String msg = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                Companion.getMsgHandler().obtainMessage(Companion.Msg_Udp,
                        Companion.buildMsgForCompanion(companion, msg)).sendToTarget();
            }
        } catch (IOException e) {
            Log.w(TAG, "UDP socket closed: " + e.getMessage());
        } finally {
            // Runs on every exit from the loop, so the socket is closed and the closed message is
            // posted exactly once per thread.
            listening = false;
            socket.close();
            Companion.getMsgHandler().obtainMessage(Companion.Msg_UdpSocketClosed,
                    Companion.buildMsgForCompanion(companion, "")).sendToTarget();
        }
    }
}
