/*
 * Holds three optional strings, each null by default, named differently from DisplayText's fields.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.response

data class DisplayTexts(
    val SERVICEPROVIDERNAMES0_: String? = null,
    val STOPS: String? = null,
    val SERVICEPROVIDERCODE0_: String? = null
)
