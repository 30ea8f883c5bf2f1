package com.belsavik.talrovo.sdk.exception.fare_blocks;

/** A failure checking a ticket against the fare-block rules, wrapping its cause. */
public class FareBlockException extends Exception {

    public FareBlockException(final Throwable cause) {
        super(cause);
    }
}
