package com.fenlenor.presto.android.consumerapp.loyality

internal suspend fun ViewLoyaltyDetailsViewModel.emitCardList() {
    listCardModel.toString()
    // Emits whatever listCardModel holds now, so callers set it first, as loadCardList does.
    _cardSelectEvents.emit(listCardModel)
}
