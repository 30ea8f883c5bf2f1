/*
 * Carries the isDCEnabled flag for purchase setup, false unless set.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config

internal data class Config(
    val isDCEnabled: Boolean = false
)
