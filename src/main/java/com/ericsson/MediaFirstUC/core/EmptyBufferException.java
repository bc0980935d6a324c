/*
 * Unchecked exception that CircularBuffer.remove throws when the buffer holds no items.
 */
package com.ericsson.MediaFirstUC.core;

class EmptyBufferException extends RuntimeException {}
