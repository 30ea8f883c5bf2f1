/*
 * Holds a success screen's state in four cases. Success carries a PhysicalCCDest.SuccessScreen,
 * Error carries a UIEvent, and Loading and None carry nothing. None is the case with no result
 * yet.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest

sealed class SuccessUIState {
    data class Success(val data: PhysicalCCDest.SuccessScreen) : SuccessUIState()
    data object Loading : SuccessUIState()
    data object None : SuccessUIState()
    data class Error(val event: UIEvent): SuccessUIState()
}
