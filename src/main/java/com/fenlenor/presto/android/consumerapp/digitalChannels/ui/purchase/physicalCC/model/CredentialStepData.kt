/*
 * Immutable step number, screen name and fund amount; every field has a default, so it can be
 * built with no arguments.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model

data class CredentialStepData(
    val step: Int = 0,
    val screenName: String = "",
    val fundAmount: Double = 0.0
)
