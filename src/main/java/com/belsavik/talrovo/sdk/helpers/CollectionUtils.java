/*
 * Null-tolerant checks and conversions for collections, where null is treated like an empty
 * collection.
 */
package com.belsavik.talrovo.sdk.helpers;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Null-safe collection checks. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isNullOrEmpty(final Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Gives the same result as isNullOrEmpty, so null also counts as empty.
     */
    public static boolean isEmpty(final Collection<?> collection) {
        return isNullOrEmpty(collection);
    }

    /**
     * Returns the list itself when it is non-null, not a copy; null gives an immutable empty list.
     */
    public static <T> List<T> emptyIfNull(final List<T> list) {
        return list == null ? Collections.emptyList() : list;
    }

    /**
     * A null collection gives an empty list, not null.
     */
    public static <T> List<T> toImmutableList(final Collection<? extends T> list) {
        return ImmutableLists.copyOf(list);
    }
}
