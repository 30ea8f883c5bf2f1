package com.talrovo.tariff.fareblocks.rules;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class FareBlockUtils {

    /**
     * @return an unmodifiable shallow copy, empty if the source is null
     */
    public static <T> Set<T> unmodifiableCopy(final HashSet<T> source) {
        // The copy means later changes to the source are not seen. A null source gives an empty
        // set, and the returned set throws UnsupportedOperationException on any change.
        final Set<T> result = new HashSet<>();
        if (source != null) {
            result.addAll(source);
        }
        return Collections.unmodifiableSet(result);
    }

}
