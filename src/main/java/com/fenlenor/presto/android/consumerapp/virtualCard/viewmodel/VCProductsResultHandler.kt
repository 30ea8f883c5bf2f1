/*
 * Routes one untyped callback result into the view model by a type code fixed when the handler is
 * built. Codes 1 and 4 deliver success payloads. Code 0, code 2, code 3 and every other code wrap
 * a DataError into an ErrorMap tagged with a service. Each branch casts the response to the type
 * its code expects, so a payload of the wrong type throws ClassCastException.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.loadfunds.model.CheckVCProductEligibilityResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse

class VCProductsResultHandler(private val viewModel: VCProductsVM, private val type: Int) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        // type selects which result this handler receives
        when (type) {
            0 -> {
                val error = response as DataError
                viewModel.purchaseResult.value =
                    ErrorMap(Service.TERMINATE_SUBSCRIPTION, error)
            }

            1 -> {
                val syncResponse = response as PurchaseSyncResponse
                // The loader is hidden before the sync response is published, so observers of
                // mediaLockResult see the loader already off.
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.mediaLockResult.value = syncResponse
            }

            2 -> {
                val error = response as DataError
                viewModel.purchaseResult.value =
                    ErrorMap(Service.PURCHASE, error)
            }

            3 -> {
                val error = response as DataError
                viewModel.purchaseResult.value =
                    ErrorMap(Service.MEDIA_LOCK, error)
                // Among the error codes, only the media lock case hides the loader; codes 0, 2 and
                // the else branch leave it as it is.
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
            }

            4 -> {
                val eligibility = response as CheckVCProductEligibilityResponse
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                // Unlike the other branches, this one posts the value instead of assigning it
                // directly.
                viewModel.loaderState.postValue(eligibility)
            }

            else -> {
                val error = response as DataError
                viewModel.purchaseResult.value =
                    ErrorMap(Service.CHECK_PRODUCT_ELIGIBILITY, error)
            }
        }
    }
}
