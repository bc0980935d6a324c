package com.ericsson.TV.clientPairing;

import java.net.InetAddress;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs the requests of a pairing with its companion key: an HMAC over the tablet id, the STB
 * address, the time and the sequence number.
 */
public class EntityEncoder {
    private final byte[] deviceId;
    private final byte[] deviceKey;
    private final int encoding;

    public EntityEncoder(byte[] deviceId, byte[] deviceKey, int encoding) {
        this.deviceId = deviceId;
        this.deviceKey = deviceKey;
        this.encoding = encoding;
    }

    public byte[] getSignature(byte[] tabletId, InetAddress address, int t, int s) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(deviceKey, "HmacSHA256"));
            mac.update(tabletId);
            mac.update(address.getAddress());
            byte[] ts = new byte[9];
            CompanionUtils.CopyInt(t, ts, 0);
            CompanionUtils.CopyInt(s, ts, 4);
            ts[8] = (byte) encoding;
            return mac.doFinal(ts);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
