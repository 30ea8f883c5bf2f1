/*
 * Clears both the selected card and the transfer-to card by setting each to null.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

suspend fun LostCardViewModel.clearCardState() {
    this.selectedCardState.value = null
    this.toCardState.value = null
}
