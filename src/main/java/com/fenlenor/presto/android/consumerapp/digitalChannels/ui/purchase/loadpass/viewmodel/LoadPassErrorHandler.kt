/*
 * Two callback objects turn a DataError from a purchase flow into state on a view model. Each one
 * first sends the error to ElasticApmLogger under its own flow type. When recaptchaAware is true,
 * three network errors are turned into RecaptchaErrorEvent values on a purchase-error holder.
 * Every other error, and every error when recaptchaAware is false, is wrapped as an ErrorMap under
 * Service.TICKET. Both classes implement (DataError) -> Unit, so an instance can be passed
 * wherever such a callback is expected.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.RecaptchaErrorEvent
import com.fenlenor.presto.android.consumerapp.elasticAPM.ElasticApmLogger
import com.fenlenor.presto.android.consumerapp.elasticAPM.model.ElasticFlowType
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment.CCLoadFundViewModel

class LoadPassErrorHandler(private val recaptchaAware: Boolean, private val vm: LoadPassVM) :
    (DataError) -> Unit {
    override fun invoke(e: DataError) {
        // Logging comes before any branch, so every error is reported, whether it ends up as a
        // recaptcha event or an ErrorMap.
        ElasticApmLogger.triggerSalesLogTicket(ElasticFlowType.PURCHASE_VC_LOAD_PASS, e)

        // Map recaptcha errors to their corresponding views
        if (recaptchaAware) {
            // Only these three network errors become purchaseError events. Any other error
            // goes to errorMap under Service.TICKET, as does every error when
            // recaptchaAware is false. Each error sets exactly one of the two live data values.
            when {
                e == DataError.Network.REQUEST_TIMEOUT ->
                    vm.purchaseError.value =
                        RecaptchaErrorEvent.MISSING_RECAPTCHA_TOKEN

                e == DataError.Network.CLIENT_FORBIDDEN ->
                    vm.purchaseError.value =
                        RecaptchaErrorEvent.RECAPTCHA_VALIDATION_FAILED

                e == DataError.Network.RECAPTCHA_TOKEN_EXPIRED ->
                    vm.purchaseError.value =
                        RecaptchaErrorEvent.RECAPTCHA_TOKEN_EXPIRED

                else -> {
                    vm.errorMap.value = ErrorMap(Service.TICKET, e)
                }
            }
        } else {
            vm.errorMap.value = ErrorMap(Service.TICKET, e)
        }
    }
}

/**
 * This handler uses the same mapping as LoadPassErrorHandler, but it works on CCLoadFundViewModel
 * and logs under PURCHASE_VC_LOAD_FUND.
 */
class CCLoadFundErrorHandler(private val recaptchaAware: Boolean, private val model: CCLoadFundViewModel) :
    (DataError) -> Unit {
    override fun invoke(e: DataError) {
        // The loader is hidden before logging and mapping, so it is dismissed on every path,
        // including the recaptcha ones.
        model.loaderStatusLiveData.value = LoaderStatus.HIDE_LOADER
        ElasticApmLogger.triggerSalesLogTicket(ElasticFlowType.PURCHASE_VC_LOAD_FUND, e)

        // Map recaptcha errors to their corresponding views
        if (recaptchaAware) {
            // For example, CLIENT_FORBIDDEN sets purchaseErrorLiveData to
            // RECAPTCHA_VALIDATION_FAILED and leaves errorMapLiveData unchanged, while any
            // unlisted error sets only errorMapLiveData.
            when {
                e == DataError.Network.REQUEST_TIMEOUT ->
                    model.purchaseErrorLiveData.value =
                        RecaptchaErrorEvent.MISSING_RECAPTCHA_TOKEN

                e == DataError.Network.CLIENT_FORBIDDEN ->
                    model.purchaseErrorLiveData.value =
                        RecaptchaErrorEvent.RECAPTCHA_VALIDATION_FAILED

                e == DataError.Network.RECAPTCHA_TOKEN_EXPIRED ->
                    model.purchaseErrorLiveData.value =
                        RecaptchaErrorEvent.RECAPTCHA_TOKEN_EXPIRED

                else -> {
                    model.errorMapLiveData.value = ErrorMap(Service.TICKET, e)
                }
            }
        } else {
            model.errorMapLiveData.value = ErrorMap(Service.TICKET, e)
        }
    }
}
