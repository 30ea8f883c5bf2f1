/*
 * Every field is nullable and defaults to an empty string or empty preference.
 */
package com.fenlenor.presto.android.consumerapp.telvaTix.model

data class GetDashboardResponse(
    val id: String? = "",
    val channel: String? = "",
    val accountId: String? = "",
    val dashboardPreference: DashboardPreference? = DashboardPreference()
)
