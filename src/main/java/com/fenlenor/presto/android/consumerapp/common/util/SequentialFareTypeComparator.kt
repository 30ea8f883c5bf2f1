/*
 * Orders fare type names by their case-insensitive position in the given list; names missing from
 * the list sort after every listed one.
 */
package com.fenlenor.presto.android.consumerapp.common.util

class SequentialFareTypeComparator(private val list: List<String>) : Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        val a = list.indexOfFirst { it.equals(o1, ignoreCase = true) }.takeIf { it != -1 } ?: Int.MAX_VALUE
        val b = list.indexOfFirst { it.equals(o2, ignoreCase = true) }.takeIf { it != -1 } ?: Int.MAX_VALUE
        return compareValues(a, b)
    }
}
