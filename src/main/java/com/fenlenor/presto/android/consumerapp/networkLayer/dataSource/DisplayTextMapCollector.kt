/*
 * Turns each domain-values resource from upstream into a display-text resource and passes it to
 * the wrapped downstream collector. Loading and error states pass through with their payload,
 * while a success becomes a map from provider keys to agency labels in the request's language. No
 * state is kept between emissions, so each value is converted on its own and forwarded once, in
 * arrival order.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitAgencyDetails
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.sealedClasses.Resource
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVCResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVirtualCardRequest
import kotlinx.coroutines.flow.FlowCollector

class DisplayTextMapCollector(
    private val collector: FlowCollector<Resource<GetDisplayTextForVCResponse>>,
    private val request: GetDisplayTextForVirtualCardRequest,
    private val excludedIds: Set<Int?>
) : FlowCollector<Resource<GetDomainValuesResponse>> {

    override suspend fun emit(value: Resource<GetDomainValuesResponse>) {
        val transformedValue: Resource<GetDisplayTextForVCResponse> = when (value) {
            is Resource.Loading -> Resource.Loading
            is Resource.Error -> Resource.Error(value.error, value.throwable)
            is Resource.Success -> {
                val domainValues = value.data
                // A null language becomes empty and, like any value other than FR_CA in any letter
                // case, selects the English labels below.
                val language = request.getLanguage() ?: ""
                val dataItem = GetDisplayTextForVCResponse()
                val textForLabel = HashMap<String, String>()

                // Keep only agencies that are not excluded and whose attribute1 is "true"
                val agencies = domainValues?.domainValues
                    ?.filter { it?.value !in excludedIds && it?.attribute1.equals("true", ignoreCase = true) }

                // Sorting puts null labels first, while a null entry never gets this far because
                // its null attribute1 fails the filter.
                val sortedAgencies = if (language.equals("FR_CA", ignoreCase = true)) {
                    agencies?.sortedBy { it?.frLabel }
                } else {
                    agencies?.sortedBy { it?.enLabel }
                }

                val transitAgencyDetailList: MutableList<TransitAgencyDetails> =
                    java.util.ArrayList()

                // A null or empty list, including a missing response body, still yields a Success
                // with an empty map.
                if (!sortedAgencies.isNullOrEmpty()) {
                    if (language.equals("FR_CA", ignoreCase = true)) {
                        for (model in sortedAgencies) {
                            transitAgencyDetailList.add(
                                TransitAgencyDetails(
                                    model?.frLabel ?: "",
                                    Util.getFullAgencyName(model?.frLabel ?: ""),
                                    Utility.getTransitLogoResById(model?.value)
                                )
                            )
                        }
                        // Keys are SERVICEPROVIDERNAMES_ plus the value, so value 3 labelled GO
                        // gives SERVICEPROVIDERNAMES_3 -> GO, a null value gives the bare prefix,
                        // and a repeated value keeps the label met last in sort order.
                        for (model in sortedAgencies) {
                            textForLabel["SERVICEPROVIDERNAMES_${model?.value ?: ""}"] =
                                model?.frLabel ?: ""
                        }
                    } else {
                        for (model in sortedAgencies) {
                            transitAgencyDetailList.add(
                                TransitAgencyDetails(
                                    model?.enLabel ?: "",
                                    Util.getFullAgencyName(model?.enLabel ?: ""),
                                    Utility.getTransitLogoResById(model?.value)
                                )
                            )
                        }
                        // These are the same keys as the French branch, filled with English
                        // labels, and null labels are stored as empty strings.
                        for (model in sortedAgencies) {
                            textForLabel["SERVICEPROVIDERNAMES_${model?.value ?: ""}"] =
                                model?.enLabel ?: ""
                        }
                    }
                }

                // The map is a HashMap, so the sorted order does not carry into the display text.
                dataItem.displayText = textForLabel
                Resource.Success(dataItem)
            }
        }
        collector.emit(transformedValue)
    }
}
