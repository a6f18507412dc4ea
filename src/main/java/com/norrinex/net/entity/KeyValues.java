/*
 * Pairs one key with one value object of caller-chosen types. The no-argument constructor leaves
 * both null, and the two-argument one stores them by reference. Serializing it throws
 * NotSerializableException if either object is not serializable.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * A key with the values loaded for it.
 */
public class KeyValues<K, V> implements Serializable {

    public KeyValues() {
    }

    public KeyValues(K key, V values) {
        this.key = key;
        this.values = values;
    }

    private K key;
    private V values;

    public K getKey() {
        return key;
    }

    public void setKey(K key) {
        this.key = key;
    }

    public V getValues() {
        return values;
    }

    public void setValues(V values) {
        this.values = values;
    }
}
