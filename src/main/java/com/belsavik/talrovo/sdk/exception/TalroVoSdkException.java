package com.belsavik.talrovo.sdk.exception;

/** The SDK could not be set up or found; the message says why. */
public class TalroVoSdkException extends RuntimeException {

    public TalroVoSdkException(final String message) {
        super(message);
    }

    public TalroVoSdkException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
