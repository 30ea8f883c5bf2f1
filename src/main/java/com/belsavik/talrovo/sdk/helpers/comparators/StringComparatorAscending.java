/*
 * Orders by UTF-16 code unit through String.compareTo, so 'Z' sorts before 'a'; null arguments
 * throw.
 */
package com.belsavik.talrovo.sdk.helpers.comparators;

import java.util.Comparator;

/** Strings in natural (Unicode) order. */
public class StringComparatorAscending implements Comparator<String> {

    @Override
    public int compare(final String first, final String second) {
        return first.compareTo(second);
    }
}
