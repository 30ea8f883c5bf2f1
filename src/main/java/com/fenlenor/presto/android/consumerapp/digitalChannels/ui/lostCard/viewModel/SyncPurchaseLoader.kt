/*
 * Only emits SHOW_LOADER on loaderState; nothing in this function hides it again.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus

internal suspend fun LostCardViewModel.syncPurchaseLoader() {

    loaderState.emit(LoaderStatus.SHOW_LOADER)

}
