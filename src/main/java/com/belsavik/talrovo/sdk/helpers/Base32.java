/*
 * Encodes bytes to Base32 text by feeding them into a bit buffer, emitting one character for every
 * five bits, then padding the result to a multiple of eight characters.
 */
package com.belsavik.talrovo.sdk.helpers;

import javax.annotation.Nonnull;

/** Base32 (RFC 4648 alphabet) with "=" padding. */
public class Base32 {

    private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".toCharArray();

    @Nonnull
    public String encode(@Nonnull final byte[] data) {
        // Every five bytes give eight characters, so (n + 4) / 5 * 8 is the padded length; one
        // byte gives (1 + 4) / 5 * 8 = 8.
        final StringBuilder out = new StringBuilder((data.length + 4) / 5 * 8);
        int buffer = 0;
        int bits = 0;
        for (final byte b : data) {
            // Older bits shift off the top of the int; at most 12 low bits are ever still needed,
            // and the 0x1F mask below picks the five wanted.
            buffer = (buffer << 8) | (b & 0xFF);
            bits += 8;
            while (bits >= 5) {
                out.append(ALPHABET[(buffer >> (bits - 5)) & 0x1F]);
                bits -= 5;
            }
        }
        // The 1 to 4 leftover bits are shifted left to fill a last five-bit group with zeros; one
        // byte gives 8 bits for one character, then 3 leftover bits for a second, then six '='.
        if (bits > 0) {
            out.append(ALPHABET[(buffer << (5 - bits)) & 0x1F]);
        }
        while (out.length() % 8 != 0) {
            out.append('=');
        }
        return out.toString();
    }
}
