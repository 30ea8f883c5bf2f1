/*
 * Orders integers by natural value; a null argument throws NullPointerException.
 */
package com.belsavik.talrovo.sdk.helpers.comparators;

import java.util.Comparator;

/** Smaller values first. */
public class IntegerComparatorAscending implements Comparator<Integer> {

    @Override
    public int compare(final Integer first, final Integer second) {
        return first.compareTo(second);
    }
}
