/*
 * Finds the card whose dpan equals cardId. If one matches, it emits whether its amount is negative
 * and selects it; cardState receives the match or null.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardModel

internal suspend fun LostCardViewModel.setDefaultCardSelection(list: List<LostCardModel>, cardId: String) {
    val cardStatus = list.firstOrNull { it.dpan == cardId }
    cardStatus?.let {
        // amount!! throws if the matched card has no amount.
        isExpired.emit(it.amount!! < 0)
    }
    cardStatus?.let { selectCard(it) }
    this.cardState.emit(cardStatus)
}
