/*
 * Immutable value holding three boolean flags and a PurchaseType card type.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model

data class FeatureConfig(
    val isDCFlow: Boolean,
    val isPurchase: Boolean,
    val cardType: PurchaseType,
    val isVCCard: Boolean
)
