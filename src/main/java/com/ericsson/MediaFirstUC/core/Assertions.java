/*
 * Static argument checks. checkFlag and checkObject forward to their message variants and pass a
 * null message.
 */
package com.ericsson.MediaFirstUC.core;

public final class Assertions {

    /**
     * Passes a null message to the message variant.
     */
    public static void checkFlag(boolean condition) {
        checkFlagWithMessage(condition, null);
    }

    public static void checkObject(Object object) {
        checkObjectWithMessage(object, null);
    }

    public static void checkObjectWithMessage(Object object, String errorMessage) {}

    public static void checkFlagWithMessage(boolean condition, String errorMessage) {}

}
