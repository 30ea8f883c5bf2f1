package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import kotlinx.coroutines.launch

suspend fun LostCardViewModel.emitCardListAndSetDefault(setAsDefault: Boolean) {
    // The card list is emitted even when setAsDefault is false.
    eventFlow.emit(listCardModel)

    if (setAsDefault) {
        val cardTokenList = listCardModel
        val selectedMediaInstance = MediaInstanceHelper.selectedMediaInstance
        // A missing media instance or dpan becomes an empty string, which skips the default-card
        // call.
        val dpan = selectedMediaInstance?.dpan.orEmpty()
        if (dpan.isNotEmpty()) {
            // Launched separately, so this function returns without waiting for setDefaultCard.
            viewModelScope.launch {
                setDefaultCard(this@emitCardListAndSetDefault, dpan, cardTokenList)
            }
        }
    }
}
