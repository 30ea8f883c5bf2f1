/*
 * Emits a screen's key-to-text contents map on uiMessages.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

internal suspend fun LostCardViewModel.emitDynamicContents(contents: Map<String, String>) {
    uiMessages.emit(contents)
}
