package com.belsavik.ticket.decoder;

/**
 * Adds nothing beyond a fixed string form.
 */
public class DecodedField {

    @Override
    public final String toString() {
        // Always returns this same text, whatever the instance holds.
        return "(id = 0) null->null";
    }
}
