/*
 * Orders strings by their integer value, so "9" sorts before "10"; non-numeric strings parse to
 * null and sort first.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel

import java.util.Comparator

class FetchDisplayTextComparator<T> : Comparator<T> {
    /**
     * Each argument must be a String, or the cast throws ClassCastException.
     */
    override fun compare(a: T, b: T) = compareValues((a as String).toIntOrNull(), (b as String).toIntOrNull())
}
