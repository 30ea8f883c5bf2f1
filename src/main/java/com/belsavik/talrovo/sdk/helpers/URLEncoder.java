/*
 * Form-encodes text as UTF-8 through the JDK encoder.
 */
package com.belsavik.talrovo.sdk.helpers;

import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;

/** Form-encodes a value (application/x-www-form-urlencoded, UTF-8). */
public final class URLEncoder {

    private URLEncoder() {
    }

    @Nonnull
    public static String encode(@Nonnull final String value) {
        // Spaces become '+', not %20, as form encoding requires.
        return java.net.URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
