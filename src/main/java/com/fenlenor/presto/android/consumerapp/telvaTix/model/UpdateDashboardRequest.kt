/*
 * Backtick-quoted names are ordinary identifiers here; every field is required and non-null.
 */
package com.fenlenor.presto.android.consumerapp.telvaTix.model

data class UpdateDashboardRequest(
    val `dashboardPreference`: DashboardPreference,
    val `channel`: String,
    val `id`: String,
    val `accountId`: String
)
