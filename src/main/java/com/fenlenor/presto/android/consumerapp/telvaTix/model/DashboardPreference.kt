/*
 * Wraps one nullable preference list, defaulting to an empty PreferenceList when omitted.
 */
package com.fenlenor.presto.android.consumerapp.telvaTix.model

data class DashboardPreference(
    val preferenceList: PreferenceList? = PreferenceList(),
)
