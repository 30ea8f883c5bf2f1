/*
 * Turns an untyped callback result into a SelectTAUIState on the view model's uiStateLiveData, and
 * the resultType given at construction decides how the result is read. For the display-text type
 * it collects the map's values and drops any that contain Union Pearson Express. It sorts the rest
 * and wraps each in a TransitAgencyDetails with a full name and logo looked up from that text.
 * Every other result type posts a fixed connection-error state.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.viewmodel

import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.SelectTAUIState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitAgencyDetails
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVCResponse

class SelectTransitAgencyResultHandler(
    private val viewModel: SelectTransitAgencyVM,
    private val resultType: Int,
) : (Any?) -> Unit {

    companion object {
        const val RESULT_TYPE_DISPLAY_TEXT = 0
    }

    override fun invoke(state: Any?) {
        when (resultType) {
            RESULT_TYPE_DISPLAY_TEXT -> {
                // Throws ClassCastException if the state is not a GetDisplayTextForVCResponse.
                val result = state as GetDisplayTextForVCResponse
                val stringArrayList = ArrayList<String>()
                result.displayText?.let {
                    // An empty map becomes null here, so for a null or empty displayText nothing
                    // is posted and the LiveData keeps its previous state.
                    it.ifEmpty {
                        null
                    }
                        ?.let { displayMap ->
                            for (entry in displayMap.entries) {
                                val subtypeName = entry.value
                                // The match is a case-insensitive substring test, so a value
                                // containing that name in any casing is left out.
                                if (!subtypeName.contains(
                                        "Union Pearson Express",
                                        true
                                    )
                                ) {
                                    stringArrayList.add(subtypeName)
                                }
                            }
                            if (stringArrayList.size > 1) {
                                // Natural String order is case-sensitive: the values B, a and
                                // Union Pearson Express end up as [B, a], because uppercase
                                // letters sort before lowercase.
                                stringArrayList.sortBy { it }
                            }

                            val uiModels = ArrayList<TransitAgencyDetails>()

                            stringArrayList.forEach { subtypeKey ->
                                uiModels.add(
                                    TransitAgencyDetails(
                                        transitDisplayTxt = subtypeKey,
                                        transitUiName = Util.getFullAgencyName(subtypeKey),
                                        transitLogo = Utility.getTransitLogoResByName(subtypeKey)
                                    )
                                )
                            }

                            // Posts the built list together with the raw response, so the
                            // response's other fields stay reachable from the UI state.
                            viewModel.uiStateLiveData.value =
                                SelectTAUIState.Success(uiModels, result)
                        }
                }
            }

            else -> {
                state as DataError
                viewModel.uiStateLiveData.value = SelectTAUIState.Error("connection error")
            }
        }
    }
}
