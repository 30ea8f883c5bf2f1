package com.fenlenor.presto.android.consumerapp.loyality

import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesItem

internal suspend fun ViewLoyaltyDetailsViewModel.emitCapDomainValues(
    selectedCardState: GetDomainValuesItem,
    selectedCard: GetDomainValuesItem,
    mediaInfo: GetDomainValuesItem,
    selectedCardInfo: GetDomainValuesItem
) {
    // The cap-counter event goes out first, and collectors get it before the four selection
    // values, which follow in this fixed order.
    _clearCapEvents.emit(getCapCountersForProvider())
    _selectedCardState.emit(selectedCardState)
    _selectedCard.emit(selectedCard)
    _mediaInfo.emit(mediaInfo)
    _selectedCardInfo.emit(selectedCardInfo)
}
