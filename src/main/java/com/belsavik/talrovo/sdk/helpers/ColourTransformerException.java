package com.belsavik.talrovo.sdk.helpers;

/** A colour text that ColourTransformer cannot read. */
public class ColourTransformerException extends Exception {

    public ColourTransformerException(final String message) {
        super(message);
    }
}
