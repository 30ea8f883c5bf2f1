/*
 * Builds a mutable list of (label, code) pairs, one for each ProvinceEnumWithStrapi entry in
 * declaration order, with each label resolved from strapiData.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC

import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource

fun buildProvinceOptions(
    strapiData: Map<String, String>?
): MutableList<Pair<String, String>> {
    return ProvinceEnumWithStrapi.entries.toTypedArray().map { province ->
        province.value.getStringForResource(strapiData) to province.code
    }.toMutableList()
}
