/*
 * Checks that Pairing.DecodeInput turns a pairing code into a box address and companion key, and
 * that the Pairing built from the result keeps the tablet id and address.
 */
package com.ericsson.TV.clientPairing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PairingTest {

    @Test
    public void pairingCodeGivesTheBoxAddressAndKey() {
        // 10.0.0.1:53208 and key 0x12345678, lower case and with a skipped character
        Pairing.PairInfo info = Pairing.DecodeInput("cwbkywyjke-zBGGVVUV");
        assertEquals(new InetSocketAddress("10.0.0.1", 53208), info.targetIPAddr);
        // The eight-byte companion key is the four decoded key bytes repeated twice.
        assertArrayEquals(new byte[] {0x12, 0x34, 0x56, 0x78, 0x12, 0x34, 0x56, 0x78}, info.companionKey);

        // A code cut short after its first ten characters yields no address.
        assertNull(Pairing.DecodeInput("CWBKYWYJKE").targetIPAddr);
        // Empty input still returns a PairInfo, with a null key rather than an exception.
        assertNull(Pairing.DecodeInput("").companionKey);
    }

    @Test
    public void pairingKeepsTheTabletIdItWasGiven() {
        Pairing.PairInfo info = Pairing.DecodeInput("CWBKYWYJKEZBGGVVUV");
        info.tabletId = "42e13690-abb0-4d3a-9dd0-76a657c24129";
        Pairing pairing = Pairing.createPairing(info);
        // The GUID text set on PairInfo is stored as bytes and must convert back to the same text.
        assertEquals(info.tabletId, CompanionUtils.BytesToGuidString(pairing.getTabletId()));
        // The companion URI is built from the decoded address and port with the path /companion.
        assertEquals("http://10.0.0.1:53208/companion", pairing.getURI().toString());
        // A freshly created pairing is expected to report sequence 3.
        assertEquals(3, pairing.getSequence());
    }
}
