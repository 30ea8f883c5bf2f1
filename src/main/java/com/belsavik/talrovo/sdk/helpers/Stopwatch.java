package com.belsavik.talrovo.sdk.helpers;

/** Measures the time since it was started, in milliseconds. */
public final class Stopwatch {

    private final long startNanos;

    private Stopwatch(final long startNanos) {
        this.startNanos = startNanos;
    }

    public static Stopwatch start() {
        return new Stopwatch(System.nanoTime());
    }

    public long getElapsedMillis() {
        return (System.nanoTime() - startNanos) / 1_000_000L;
    }
}
