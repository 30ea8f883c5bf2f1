/*
 * Holds an account id, channel and preference, all required and non-null.
 */
package com.fenlenor.presto.android.consumerapp.telvaTix.model

data class AddDashboardRequest(
    val accountId: String,
    val channel: String,
    val dashboardPreference: DashboardPreference,
)
