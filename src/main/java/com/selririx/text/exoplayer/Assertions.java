package com.selririx.text.exoplayer;

/**
 * Argument checks for the subtitle code.
 */
public final class Assertions {

    private Assertions() {
    }

    /**
     * Throws IllegalArgumentException when the expression is false.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
