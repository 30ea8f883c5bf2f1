package com.belsavik.talrovo.sdk.exception;

/** A required argument (a bundle or an id) was not supplied. */
public class MissingArgumentException extends RuntimeException {

    public MissingArgumentException(final String message) {
        super(message);
    }
}
