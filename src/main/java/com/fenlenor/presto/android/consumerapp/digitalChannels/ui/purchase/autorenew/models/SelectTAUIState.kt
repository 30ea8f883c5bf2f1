/*
 * Models the states of a transit agency selection screen as a sealed class, so a when expression
 * can cover Loading, Error and Success exhaustively.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models

import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVCResponse

sealed class SelectTAUIState {
    data object Loading : SelectTAUIState() {
        override fun toString() = "Loading"
    }

    data class Error(val message:String):SelectTAUIState()


    /**
     * Success carries a mutable agency list together with the display text response.
     */
    data class Success(val data: MutableList<TransitAgencyDetails>,
                       val displayText:GetDisplayTextForVCResponse):SelectTAUIState()
}
