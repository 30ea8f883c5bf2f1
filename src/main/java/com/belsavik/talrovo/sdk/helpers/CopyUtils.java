/*
 * Copies dates and lists so callers cannot change stored values through shared references; each
 * method passes null through as null.
 */
package com.belsavik.talrovo.sdk.helpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** Defensive copies of mutable values; null stays null. */
public final class CopyUtils {

    private CopyUtils() {
    }

    public static Date copyDate(final Date date) {
        // Makes a new Date with the same millisecond time, so a later setTime on either one leaves
        // the other unchanged.
        return date == null ? null : new Date(date.getTime());
    }

    public static Date copy(final Date date) {
        return copyDate(date);
    }

    public static Date a(final Date date) {
        return copyDate(date);
    }

    public static Date c(final Date date) {
        return copyDate(date);
    }

    public static <T> List<T> copyList(final List<T> list) {
        // Copies the elements into a new list and wraps it read-only; the elements themselves are
        // still shared.
        return list == null ? null : Collections.unmodifiableList(new ArrayList<>(list));
    }
}
