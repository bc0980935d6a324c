/*
 * A fixed-capacity FIFO ring buffer that overwrites its oldest item once it is full. head indexes
 * the oldest item, tail indexes the next slot to write, and size counts the items held. Every
 * method except getCapacity is synchronized on the buffer.
 */
package com.ericsson.MediaFirstUC.core;

import java.security.InvalidParameterException;

public class CircularBuffer<T> {
    private int    capacity;
    private int    tail;
    private int    head;
    private int    size;
    private T[]    items;

    @SuppressWarnings("unchecked")
    public CircularBuffer(int capacity) {
        if (capacity <= 0) {
            throw new InvalidParameterException("size cannot be <= 0");
        }
        this.capacity = capacity;
        this.tail = 0;
        this.head = 0;
        this.size = 0;
        items = (T[]) (new Object[this.capacity]);
    }

    // API methods

    public synchronized boolean isEmpty() {
        return this.size == 0;
    }

    public synchronized int getSize() {
        return this.size;
    }

    public int getCapacity() {
        return this.capacity;
    }

    public synchronized void clear() {
        for (int i = 0; i < this.size; ++i) {
            items[(this.head + i) % this.capacity] = null;
        }
        this.tail = 0;
        this.head = 0;
        this.size = 0;
    }

    public synchronized void add(T item) {
        items[this.tail] = item;
        this.tail = (this.tail + 1) % this.capacity;
        // When full, the write above has just replaced the oldest item, so head moves on. Example:
        // capacity 3 holding a, b, c; adding d fills slot 0 and head becomes 1, so remove then
        // returns b.
        if (this.size == this.capacity) {
            this.head = (this.head + 1) % this.capacity;
        }
        this.size = Math.min(this.size + 1, this.capacity);
    }

    public synchronized T remove() throws EmptyBufferException {
        if (this.size == 0) {
            throw new EmptyBufferException();
        }
        T result = items[this.head];
        items[this.head] = null;
        this.size--;
        this.head = (this.head + 1) % this.capacity;
        return result;
    }
}
