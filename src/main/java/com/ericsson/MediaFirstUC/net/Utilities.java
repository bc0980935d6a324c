package com.ericsson.MediaFirstUC.net;

import android.util.Log;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.Enumeration;

public class Utilities {

    private static final String TAG = "Utilities";
    private static final String p2pInterface = "p2p";

    public static final int TRAFFICSTATS_INCOMING_REQUESTS          = 1000;
    public static final int TRAFFICSTATS_OFFLINE_CONFIG             = 1001;
    public static final int TRAFFICSTATS_PERFORM_CALLBACK           = 1002;
    public static final int TRAFFICSTATS_RECOMMENDATIONS            = 1003;
    public static final int TRAFFICSTATS_REQUIRED_FILES             = 1004;
    public static final int TRAFFICSTATS_PLATFORM_MONITORING        = 1005;

    /**
     * Logs the message to logcat
     * @param tag
     * @param message
     */
    private static void logMessage(String tag, String message) {
        try {
            Log.e(tag, message);
        } catch (Exception exc) {
            //intentionally left empty
        }
    }

    /** Returns a non loop-back site local address, skipping p2p interfaces. If none is found the first
     * non loop-back address is returned, and otherwise the result of InetAddress.getLocalHost().
     * IPv6 addresses are only considered when includeIpv6 is set.
     * @param includeIpv6
     * @return
     * @throws UnknownHostException
     */
    public static InetAddress getLocalNetworkAddress(boolean includeIpv6) throws UnknownHostException {

        // The outer loop stops after the first interface that yields any usable address. Only that
        // interface is searched for a site-local one, so a site-local address on a later interface
        // is not reached.
        InetAddress linkLocalAddress = null;

        try {
            Enumeration<NetworkInterface> enumerationNI = NetworkInterface.getNetworkInterfaces();

            while (enumerationNI.hasMoreElements() && null == linkLocalAddress) {
                NetworkInterface networkInterface = enumerationNI.nextElement();
                // Any interface whose name contains "p2p" anywhere is skipped, e.g. "p2p0".
                if (!networkInterface.getName().contains(p2pInterface)) {
                    Enumeration<InetAddress> enumerationIA = networkInterface.getInetAddresses();

                    while (enumerationIA.hasMoreElements()) {
                        InetAddress inetAddress = enumerationIA.nextElement();
                        // Skips loopback addresses and, unless includeIpv6 is set, IPv6 addresses.
                        if (!(inetAddress instanceof Inet6Address && !includeIpv6) && !inetAddress.isLoopbackAddress()) {

                            if (inetAddress.isSiteLocalAddress()) {
                                // Site local is ok returning it
                                linkLocalAddress = inetAddress;
                                break;
                            } else if (null == linkLocalAddress) {
                                // Save any address in case no site local one is found
                                linkLocalAddress = inetAddress;
                            }
                        }
                    }
                }
            }
        } catch (Exception exc) {
            logMessage (TAG, "Exception: " + exc.getMessage());
        }

        // Falls back to getLocalHost(). A failure there is rethrown as UnknownHostException, so
        // callers never receive null.
        if (null == linkLocalAddress) {
            try {
                linkLocalAddress = InetAddress.getLocalHost();
            } catch (Exception exc) {
                logMessage (TAG, "Exception: " + exc.getMessage());
                throw new UnknownHostException("InetAddress.getLocalHost() unexpectedly threw" + exc.getMessage());
            }
            if (null == linkLocalAddress) {
                throw new UnknownHostException("InetAddress.getLocalHost() method unexpectedly returned null.");
            }
        }

        return linkLocalAddress;
    }

    /**
     * Gets the interface address of the network interface which has the requested IP address
     * @param inetAddress
     * @return Interface IP address followed by "/" and the network prefix length for IPv4; for IPv6 without
     * a zone suffix, followed by "%" and the network prefix length as hex digits. Null if not found.
     */
    public static String getInterfaceAddressWithPrefixLength(InetAddress inetAddress) {
    	
    	String interfaceIpAddress = null;
        try {
            if (inetAddress != null) {
                NetworkInterface networkInterface = NetworkInterface.getByInetAddress(inetAddress);
  
                if (networkInterface != null) {
                    // There is no break, so if several entries match, the last one wins.
                    for (InterfaceAddress interfaceAddress : networkInterface.getInterfaceAddresses()) {
                        if (interfaceAddress.getAddress().equals(inetAddress)) {
                        	interfaceIpAddress = interfaceAddress.getAddress().getHostAddress();
                            if (inetAddress instanceof Inet6Address) {
                            	// A scoped address already ends in "%" and its scope, and is
                            	// returned without a prefix length.
                            	if (!interfaceIpAddress.contains("%")) {
                            		// The prefix length is written in hex, e.g. 64 becomes "%40".
                            		interfaceIpAddress += "%" + Integer.toHexString(interfaceAddress.getNetworkPrefixLength());
                            	}
                            } else {
                            	interfaceIpAddress += "/" + interfaceAddress.getNetworkPrefixLength(); 
                            }
                        }
                    }
                }
            }
        } catch (Exception exc) {
            logMessage(TAG, "Exception: " + exc.getMessage());
        }
        return interfaceIpAddress;
    }
    
    /** Compares two IP addresses of IPv4 or IPv6 address family.
     * Addresses of the same family are compared byte by byte (as signed bytes); an IPv6 address is
     * greater than an IPv4 one; a null address is less than a non-null one.
     * @param firstAddress : form caller's perspectives IP address of local side
     * @param secondAddress : the IP address of remote side
     * @return  a negative integer, zero, or a positive integer as this first argument is less than, equal to, or greater than the second.
	 */
    public static int compareInetAddress(InetAddress firstAddress, InetAddress secondAddress) {
        // -1 is also the result when only the first address is null.
        int result = -1;
        if (null == firstAddress || null == secondAddress) {
            if (firstAddress == secondAddress) {
                result = 0;
            } else if (firstAddress != null) {
                result = 1;
            }
        } else if (firstAddress instanceof Inet6Address == secondAddress instanceof Inet6Address) {
            byte[] address1  = firstAddress.getAddress();
            byte[] address2 = secondAddress.getAddress();    
            result = 0;
            for (int i = 0; i < address1.length; i++) {
                if (address1[i] != address2[i]) {
                    if (address1[i] < address2[i]) {
                        result = -1;    
                    } else {
                        result = 1;
                    }
                    break;
                }
            }    
        } else {
            result = firstAddress instanceof Inet6Address ? 1 : -1;
        }
        
        return result;
    }
}
