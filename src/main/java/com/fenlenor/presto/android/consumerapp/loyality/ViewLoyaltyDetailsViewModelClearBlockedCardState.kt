package com.fenlenor.presto.android.consumerapp.loyality

import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus

/**
 * Clears the loyalty state when the selected card is blocked.
 */
internal suspend fun ViewLoyaltyDetailsViewModel.clearBlockedCardState(
    status: BlockMediaWithTransferEligibleStatus
) {
    agencyDetails.emit(status)
    // Clears the agency selection, provider names, domain values and loyalty details, so no values
    // from an earlier card stay visible.
    agencySelectEvents.emit(null)
    serviceProviderNames.emit(null)
    domainValues.value = null
    ViewLoyaltyDetailsViewModel.updateConcessionInfo(this, null)
}
