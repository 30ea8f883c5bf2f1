/*
 * Swaps the arguments to reverse natural order; a null argument throws NullPointerException.
 */
package com.belsavik.talrovo.sdk.helpers.comparators;

import java.util.Comparator;

/** Larger values first. */
public class LongComparatorDescending implements Comparator<Long> {

    @Override
    public int compare(final Long first, final Long second) {
        return second.compareTo(first);
    }
}
