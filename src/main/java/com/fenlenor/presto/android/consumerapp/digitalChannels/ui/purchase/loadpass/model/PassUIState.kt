/*
 * Sealed set of states for loading passes: still loading, a list of pass details, or an error
 * message.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitPassDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent

sealed class PassUIState {
    data object Loading : PassUIState()
    data class Success(val data: List<TransitPassDetails>) : PassUIState()
    data class Error(val message: String) : PassUIState()
    /**
     * Wraps a UIEvent so it can be emitted through the same PassUIState type as the data states.
     */
    data class Event(val uiEvent: UIEvent): PassUIState()
}
