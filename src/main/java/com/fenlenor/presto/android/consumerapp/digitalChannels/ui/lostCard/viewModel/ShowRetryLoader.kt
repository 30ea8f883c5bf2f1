/*
 * Emits SHOW_LOADER and then resets refreshEvents to NO_ERROR, in that order, suspending on each
 * emit.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.RecaptchaErrorEvent
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus

internal suspend fun LostCardViewModel.showRetryLoader() {

    loaderState.emit(LoaderStatus.SHOW_LOADER)
    refreshEvents.emit(RecaptchaErrorEvent.NO_ERROR)

}
