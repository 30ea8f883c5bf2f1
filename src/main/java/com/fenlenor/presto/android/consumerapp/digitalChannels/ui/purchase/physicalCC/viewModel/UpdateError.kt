/*
 * Records a failed request on PhysicalCCVM: the success state is marked as a technical error, then
 * the DataError is mapped and emitted on one of two event flows, chosen by isRecaptcha.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.SuccessUIState
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError

internal suspend fun PhysicalCCVM.updateError(isRecaptcha: Boolean, error: DataError) {
    // This is assigned before either emit suspends, so the technical error is set whichever branch
    // runs.
    successUiStateFlow.value = SuccessUIState.Error(UIEvent.TECHNICAL_ERROR)
    // Recaptcha failures go to _uiEventFlow; all others go to _eventFlow.
    if (!isRecaptcha) _eventFlow.emit(BaseViewModel.mapToErrorEvent(error))
    else _uiEventFlow.emit(BaseViewModel.mapToRecaptchaErrorEvent(error))
}
