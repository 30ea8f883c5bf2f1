package com.belsavik.talrovo.sdk.helpers;

import javax.annotation.Nonnull;

/** Standard Base64 (RFC 4648) with padding. */
public final class Base64 {

    private Base64() {
    }

    public static class Encoder {
        @Nonnull
        public String encode(@Nonnull final byte[] data) {
            return java.util.Base64.getEncoder().encodeToString(data);
        }
    }

    public static class Decoder {
        /** Throws IllegalArgumentException when the text is not Base64. */
        @Nonnull
        public byte[] decode(@Nonnull final String text) {
            return java.util.Base64.getDecoder().decode(text);
        }
    }
}
