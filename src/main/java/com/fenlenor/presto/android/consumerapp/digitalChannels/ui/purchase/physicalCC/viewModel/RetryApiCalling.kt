/*
 * Emits RecaptchaErrorEvent.NO_ERROR on _uiEventFlow, the flow updateError uses for recaptcha
 * failures.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.RecaptchaErrorEvent

suspend fun PhysicalCCVM.retryApiCalling() {
    _uiEventFlow.emit(RecaptchaErrorEvent.NO_ERROR)
}
