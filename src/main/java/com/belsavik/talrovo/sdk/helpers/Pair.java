/*
 * Holds two final values; equality and the hash code come from both of them, so a pair can key
 * maps and sets.
 */
package com.belsavik.talrovo.sdk.helpers;

import java.util.Objects;

/** Two values held together. */
public final class Pair<F, S> {

    private final F first;
    private final S second;

    public Pair(final F first, final S second) {
        this.first = first;
        this.second = second;
    }

    public F getFirst() {
        return first;
    }

    public S getSecond() {
        return second;
    }

    @Override
    public boolean equals(final Object o) {
        // instanceof is also false for null, and type arguments are not compared, so two pairs
        // holding equal values are equal whatever their declared types.
        if (!(o instanceof Pair)) return false;
        final Pair<?, ?> other = (Pair<?, ?>) o;
        return Objects.equals(first, other.first) && Objects.equals(second, other.second);
    }

    @Override
    public int hashCode() {
        // Agrees with equals, and either value may be null.
        return Objects.hash(first, second);
    }
}
