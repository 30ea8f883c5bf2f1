package com.fenlenor.presto.android.consumerapp.common.util

import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesItem

/**
 * Orders GetDomainValuesItem entries by frLabel; a null item or null label sorts before any
 * non-null label.
 */
class FrLabelComparator : Comparator<GetDomainValuesItem?> {
    override fun compare(o1: GetDomainValuesItem?, o2: GetDomainValuesItem?): Int {
        return compareValues(o1?.frLabel, o2?.frLabel)
    }
}
