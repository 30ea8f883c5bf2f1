package com.belsavik.talrovo.sdk.crypto;

/** Thrown when a key cannot be had or data cannot be encrypted or decrypted. */
public class CryptoException extends Exception {

    public CryptoException(final String message) {
        super(message);
    }

    public CryptoException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
