/*
 * Gives a read-only copy of a map, or an empty map for null.
 */
package com.belsavik.talrovo.sdk.helpers;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Unmodifiable copies of maps. */
public final class ImmutableMaps {

    private ImmutableMaps() {
    }

    public static <K, V> Map<K, V> copyOf(final Map<? extends K, ? extends V> map) {
        // LinkedHashMap keeps the source map's iteration order in the copy.
        return map == null ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }
}
