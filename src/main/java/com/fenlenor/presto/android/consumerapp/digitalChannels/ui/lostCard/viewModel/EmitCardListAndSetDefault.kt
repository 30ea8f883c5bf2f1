package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import kotlinx.coroutines.launch

suspend fun LostCardViewModel.emitCardListAndSetDefault(setAsDefault: Boolean) {
    // The card list is emitted even when setAsDefault is false.
    cardListState.emit(cardList.orEmpty())

    if (setAsDefault) {
        val cardTokenList = cardList.orEmpty()
        val selectedMediaInstance = MediaInstanceHelper.getSelectedMediaInstance()
        // A missing dpan becomes an empty string, which skips the default-card
        // call.
        val dpan = selectedMediaInstance.dpan.orEmpty()
        if (dpan.isNotEmpty()) {
            // Launched separately, so this function returns without waiting for setDefaultCardSelection.
            viewModelScope.launch {
                setDefaultCardSelection(cardTokenList, dpan)
            }
        }
    }
}
