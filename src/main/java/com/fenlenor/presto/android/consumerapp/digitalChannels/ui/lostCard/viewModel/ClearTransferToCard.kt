/*
 * Throws NullPointerException on every call and changes no view-model state.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

suspend fun LostCardViewModel.clearTransferToCard(){
    throw NullPointerException()
}
