/*
 * Holds three optional display strings, each defaulting to null when absent.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.response

data class DisplayText(
    val sERVICEPROVIDERNAMES0_7: String? = null,
    val sTOPS7_52: String? = null,
    val sERVICEPROVIDERCODE0_7: String? = null
)
