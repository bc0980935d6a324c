/*
 * A generic holder of one key and one value, both fixed at construction; either may be null.
 */
package ericsson.tv.cloud.client.android;

/**
 * An immutable pair.
 */
public class KeyValuePair<K, V> {
    private final K key;
    private final V value;

    public KeyValuePair(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }
}
