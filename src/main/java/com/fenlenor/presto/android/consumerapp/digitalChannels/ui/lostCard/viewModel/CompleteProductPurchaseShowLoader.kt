/*
 * Only shows the loader and, unlike checkProductEligibilityShowLoader, leaves the purchase state
 * unchanged.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus

suspend fun LostCardViewModel.completeProductPurchaseShowLoader(){
    this.loaderState.emit(LoaderStatus.SHOW_LOADER)
}
