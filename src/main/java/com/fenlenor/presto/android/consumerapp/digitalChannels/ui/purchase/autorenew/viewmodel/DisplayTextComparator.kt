/*
 * Orders strings case-insensitively by comparing lowercased forms, so "apple" sorts before
 * "Banana".
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.viewmodel

class DisplayTextComparator : Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        return compareValues(o1.lowercase(), o2.lowercase())
    }
}
