/*
 * Lists thirteen provinces and territories, each with a string resource id for its name and a
 * two-letter code.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC

import com.fenlenor.presto.android.consumerapp.R

/**
 * The value field holds a resource id, not display text; buildProvinceOptions resolves it. The
 * order of the entries here sets the order of the options it returns.
 */
enum class ProvinceEnumWithStrapi(
    val value: Int,
    val code: String
) {
    REGIS_PROVINCE_AB(R.string.prov_alberta, "AB"),
    REGIS_PROVINCE_BC(R.string.prov_british, "BC"),
    REGIS_PROVINCE_MB(R.string.prov_manitoba, "MB"),
    REGIS_PROVINCE_NB(R.string.prov_new_brunswick, "NB"),
    REGIS_PROVINCE_NL(R.string.prov_labrador, "NL"),
    REGIS_PROVINCE_NS(R.string.prov_nova_scotia, "NS"),
    REGIS_PROVINCE_NT(R.string.prov_northwest, "NT"),
    REGIS_PROVINCE_NU(R.string.prov_nunavut, "NU"),
    REGIS_PROVINCE_ON(R.string.prov_ontario, "ON"),
    REGIS_PROVINCE_PE(R.string.prov_prince_island, "PE"),
    REGIS_PROVINCE_QC(R.string.prov_quebec, "QC"),
    REGIS_PROVINCE_SK(R.string.prov_saskatchewan, "SK"),
    REGIS_PROVINCE_YT(R.string.prov_yukon, "YT")
}
