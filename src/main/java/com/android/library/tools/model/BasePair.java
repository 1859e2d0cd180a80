/*
 * Holds two values fixed at construction, either of which may be null; the getters return the same
 * references, not copies.
 */
package com.android.library.tools.model;

/**
 * Two values handed on together.
 */
public class BasePair<A, B> {
    private final A first;
    private final B second;

    public BasePair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }
}
