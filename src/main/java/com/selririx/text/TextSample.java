/*
 * Holds a byte array and returns the same array reference it was given.
 */
package com.selririx.text;

public class TextSample {
    private byte[] mData;

    public TextSample(byte[] data) {
        mData = data;
    }

    public byte[] getData() {
        return mData;
    }
}
