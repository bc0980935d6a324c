/*
 * Converts GUIDs between text and the 16-byte form, converts between hex strings and byte arrays,
 * and writes ints big-endian into byte buffers.
 */
package com.ericsson.TV.clientPairing;

/**
 * Byte helpers of the pairing: GUIDs in their 16-byte form (first three groups little-endian),
 * hex strings and big-endian ints.
 */
public class CompanionUtils {

    /**
     * Text byte i goes to binary byte GUID_ORDER[i]: the first three groups are reversed and the
     * last eight bytes keep their order. Example: text starting 00112233 gives bytes 33 22 11 00.
     */
    private static final int[] GUID_ORDER = {3, 2, 1, 0, 5, 4, 7, 6, 8, 9, 10, 11, 12, 13, 14, 15};

    public static byte[] GuidStringToBytes(String guid) {
        // Dashes and braces are stripped, so braced and plain GUIDs both parse; a non-hex digit
        // makes parseInt throw NumberFormatException.
        byte[] hex = hexStringToBytes(guid.replace("-", "").replace("{", "").replace("}", ""));
        if (hex.length != 16) {
            throw new IllegalArgumentException("not a GUID: " + guid);
        }
        byte[] bytes = new byte[16];
        for (int i = 0; i < 16; i++) {
            bytes[GUID_ORDER[i]] = hex[i];
        }
        return bytes;
    }

    public static String BytesToGuidString(byte[] bytes) {
        byte[] hex = new byte[16];
        for (int i = 0; i < 16; i++) {
            // Reads through the same order table, so it reverses GuidStringToBytes. The array
            // needs at least 16 bytes.
            hex[i] = bytes[GUID_ORDER[i]];
        }
        String s = bytesToHexString(hex, 16);
        // Splits the 32 digits 8-4-4-4-12 and adds no braces.
        return s.substring(0, 8) + "-" + s.substring(8, 12) + "-" + s.substring(12, 16) + "-"
                + s.substring(16, 20) + "-" + s.substring(20);
    }

    public static byte[] hexStringToBytes(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length: " + hex);
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /**
     * Writes the first count bytes as lower-case hex.
     */
    public static String bytesToHexString(byte[] bytes, int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count && i < bytes.length; i++) {
            // The mask stops negative bytes from sign-extending, so 0xAB prints ab rather than
            // ffffffab.
            sb.append(String.format("%02x", bytes[i] & 0xff));
        }
        return sb.toString();
    }

    public static void CopyInt(int value, byte[] dest, int offset) {
        // Big-endian: 0x01020304 is written as 01 02 03 04. The array needs offset + 4 bytes.
        dest[offset] = (byte) (value >>> 24);
        dest[offset + 1] = (byte) (value >>> 16);
        dest[offset + 2] = (byte) (value >>> 8);
        dest[offset + 3] = (byte) value;
    }
}
