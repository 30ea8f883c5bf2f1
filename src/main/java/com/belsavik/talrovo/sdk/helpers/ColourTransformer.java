/*
 * Parses a hex colour text into an ARGB int, throwing a checked exception when the length or the
 * digits are wrong.
 */
package com.belsavik.talrovo.sdk.helpers;

import javax.annotation.Nonnull;

/** Reads a colour written "#RRGGBB" or "#AARRGGBB" into an ARGB int (opaque when no alpha). */
public final class ColourTransformer {

    private ColourTransformer() {
    }

    public static int toColour(@Nonnull final String colour) throws ColourTransformerException {
        final String hex = colour.startsWith("#") ? colour.substring(1) : colour;
        // After an optional leading '#', only 6 or 8 hex digits are accepted.
        if (hex.length() != 6 && hex.length() != 8) {
            throw new ColourTransformerException("Unknown colour: " + colour);
        }
        try {
            final long value = Long.parseLong(hex, 16);
            // Six digits get full alpha, so "#102030" gives 0xFF102030; eight digits keep their
            // own alpha, and parsing as a long lets values above 0x7FFFFFFF fit before the cast.
            return (int) (hex.length() == 6 ? value | 0xFF000000L : value);
        } catch (NumberFormatException e) {
            throw new ColourTransformerException("Unknown colour: " + colour);
        }
    }
}
