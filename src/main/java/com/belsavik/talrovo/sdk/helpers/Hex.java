/*
 * Turns bytes into lower-case hex text, two characters per byte, high nibble first.
 */
package com.belsavik.talrovo.sdk.helpers;

import javax.annotation.Nonnull;

/** Lower-case hexadecimal text of bytes. */
public final class Hex {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private Hex() {
    }

    public static class Encoder {
        @Nonnull
        public String encode(@Nonnull final byte[] data) {
            final char[] out = new char[data.length * 2];
            for (int i = 0; i < data.length; i++) {
                // The mask removes the sign bits that >> carries in for negative bytes, so 0xAB,
                // held as -85, gives 'a' and then 'b'.
                out[2 * i] = DIGITS[(data[i] >> 4) & 0x0f];
                out[2 * i + 1] = DIGITS[data[i] & 0x0f];
            }
            return new String(out);
        }
    }
}
