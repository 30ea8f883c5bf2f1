/*
 * Carries the step position, the new-card flag, the load amount and the card subtype for the
 * load-fund screen.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CardSubType

data class LoadFundUiConfigData(
    val stepCount: Int,
    val totalStepCount: Int,
    val isNewCard: Boolean,
    val loadAmount: Double,
    val typeOfCard: CardSubType
)
