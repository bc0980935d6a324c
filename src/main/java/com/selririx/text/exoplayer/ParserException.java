package com.selririx.text.exoplayer;

/**
 * Thrown when subtitle data cannot be parsed.
 */
public class ParserException extends Exception {

    public ParserException(String message) {
        super(message);
    }

    public ParserException(Throwable cause) {
        super(cause);
    }
}
