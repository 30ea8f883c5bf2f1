package com.belsavik.talrovo.sdk.exception.helpers;

/** Thrown when a card number cannot be put through the Luhn check. */
public class LuhnAlgorithmException extends RuntimeException {
    public LuhnAlgorithmException(final String message) {
        super(message);
    }
}
