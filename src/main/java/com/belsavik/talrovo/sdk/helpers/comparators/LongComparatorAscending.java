/*
 * Orders longs by natural value; a null argument throws NullPointerException.
 */
package com.belsavik.talrovo.sdk.helpers.comparators;

import java.util.Comparator;

/** Smaller values first. */
public class LongComparatorAscending implements Comparator<Long> {

    @Override
    public int compare(final Long first, final Long second) {
        return first.compareTo(second);
    }
}
