package com.selririx.text.exoplayer;

import java.nio.charset.StandardCharsets;

/**
 * A byte array with a read position, read as big-endian values or UTF-8 lines.
 */
public class ParsableByteArray {

    public byte[] data;

    private int position;

    public ParsableByteArray(byte[] data) {
        this.data = data;
    }

    public int capacity() {
        return data.length;
    }

    public int bytesLeft() {
        return data.length - position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        Assertions.checkArgument(position >= 0 && position <= data.length);
        this.position = position;
    }

    /**
     * Reads the next byte as 0..255. Reading past the end throws ArrayIndexOutOfBoundsException.
     */
    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    /**
     * Reads the next four bytes as a big-endian int.
     */
    public int readInt() {
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8)
                | readUnsignedByte();
    }

    /**
     * Reads a UTF-8 line ended by "\n", "\r\n" or "\r" (or by the end of the data), without its
     * terminator. Returns null when no bytes are left.
     */
    public String readLine() {
        if (bytesLeft() == 0) {
            return null;
        }
        int end = position;
        while (end < data.length && data[end] != '\n' && data[end] != '\r') {
            end++;
        }
        String line = new String(data, position, end - position, StandardCharsets.UTF_8);
        position = end;
        if (position < data.length && data[position] == '\r') {
            position++;
        }
        if (position < data.length && data[position] == '\n') {
            position++;
        }
        return line;
    }
}
