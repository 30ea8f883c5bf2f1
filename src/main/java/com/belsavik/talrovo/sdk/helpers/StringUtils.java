/*
 * Null-tolerant string checks and conversions, where null counts as empty throughout.
 */
package com.belsavik.talrovo.sdk.helpers;

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;

/** String helpers used across the SDK. */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isNullOrEmpty(final String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNotNullOrEmpty(final String value) {
        return !isNullOrEmpty(value);
    }

    /**
     * isEmpty and isNotEmpty run the same checks as isNullOrEmpty and isNotNullOrEmpty, so null
     * counts as empty here too.
     */
    public static boolean isEmpty(final String value) {
        return isNullOrEmpty(value);
    }

    public static boolean isNotEmpty(final String value) {
        return !isNullOrEmpty(value);
    }

    public static String emptyIfNull(final String value) {
        return value == null ? "" : value;
    }

    public static boolean isNumeric(final String value) {
        // Null and empty text are not numeric.
        if (isNullOrEmpty(value)) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0 to 9; a sign
            // or decimal point makes the text non-numeric.
            if (!Character.isDigit(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Unicode NFC form of the value; null stays null. */
    public static String normalize(final String value) {
        return value == null ? null : Normalizer.normalize(value, Normalizer.Form.NFC);
    }

    public static String join(final String separator, final Iterable<? extends CharSequence> values) {
        // A null iterable gives empty text, and null elements inside it are joined as "null".
        return values == null ? "" : String.join(separator, values);
    }

    public static String bytesToString(final byte[] bytes) {
        // Decodes as UTF-8; bytes that are not valid UTF-8 become replacement characters rather
        // than raising an exception.
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
