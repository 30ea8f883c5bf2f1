package com.belsavik.talrovo.sdk.exception.helpers;

/** The Luhn check could not be run on a card number. */
public class LuhnAlgorithmException extends RuntimeException {
}
