package com.fenlenor.presto.android.consumerapp.loyality

internal suspend fun ViewLoyaltyDetailsViewModel.emitCardList() {
    cardList.toString()
    // Emits whatever cardList holds now, so callers set it first, as loadCardList does.
    _cardSelectEvents.emit(cardList)
}
