/*
 * Gives a read-only copy of a collection as a set, or an empty set for null.
 */
package com.belsavik.talrovo.sdk.helpers;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Unmodifiable copies of sets. */
public final class ImmutableSets {

    private ImmutableSets() {
    }

    public static <T> Set<T> copyOf(final Collection<? extends T> set) {
        // LinkedHashSet keeps first-seen order and drops duplicates.
        return set == null ? Collections.emptySet() : Collections.unmodifiableSet(new LinkedHashSet<>(set));
    }
}
