package com.belsavik.talrovo.sdk.exception;

/** The SDK could not be set up or found; the message says why. */
public class MissingSDKException extends RuntimeException {

    public MissingSDKException(final String message) {
        super(message);
    }
}
