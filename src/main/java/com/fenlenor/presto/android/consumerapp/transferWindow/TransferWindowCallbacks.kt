/*
 * Handles a display-text response by rebuilding an Int-keyed map from its displayText entries and
 * storing it in MediaInstanceHelper.paymentMethodsMap. A null or empty displayText leaves the
 * stored map untouched.
 */
package com.fenlenor.presto.android.consumerapp.transferWindow

import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVCResponse

object TransferWindowCallbacks : (GetDisplayTextForVCResponse) -> Unit {
    override fun invoke(data: GetDisplayTextForVCResponse) {
        val paymentMethodsMapValue: MutableMap<Int, String> = mutableMapOf()

        val tempList = data.displayText
        tempList.takeIf {
            it?.isNotEmpty() == true
        }?.let { displayTextMap ->
            // Keys look like "<prefix>_<number>"; only entries with a numeric suffix are kept
            displayTextMap.forEach { (key, value) ->
                key.substringAfter("_").toIntOrNull()?.let { newKey ->
                    paymentMethodsMapValue[newKey] = value
                }
            }
            // The stored map is replaced wholesale, not merged. Duplicate numeric suffixes keep
            // the last entry, and a key with no "_" is parsed whole, so "7" maps to 7.
            MediaInstanceHelper.paymentMethodsMap = paymentMethodsMapValue
        }
    }
}
