/*
 * Nulls only toCardState and leaves selectedCardState unchanged, unlike clearCardState.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

suspend fun LostCardViewModel.clearTransferCard(){
    this.toCardState.value = null
}
