/*
 * Handles the results of the voucher API calls for RedeemVoucherVM, and `index` picks which result
 * one instance handles. Indexes 0, 3, 5 and 7 take a nullable DataError. They end either in a
 * generic voucher error or in the unavailable state. The other indexes take response models and
 * move the flow on: they set the concession dates, chain a domain-values query, check cart
 * eligibility, accept a ticket, or build the commute group map. All branches run inside
 * `viewModel.run` and read and write the view model's shared state, such as programProductList,
 * clickedView, paymentView, detailModel and loaderLiveData.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.home

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.getProductDates
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCSerializerFactory
import com.fenlenor.presto.android.consumerapp.goTrip.request.QueryDomainValuesRequest
import com.fenlenor.presto.android.consumerapp.goTrip.request.QueryDomainValuesResponse
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPNetworkUtil
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.iumodel.VoucherDetailListModel
import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel.GetMediaProductsResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse
import redeemhandlers.DomainValuesHandler

/**
 * Proxy class to provide callback function references for the Redeem Voucher View Model
 */

class RedeemVoucherCallback(private val viewModel: RedeemVoucherVM, private val index: Int) :
    Function1<Any?, Unit> {

    /**
     * Returns Unit, as the API-call callbacks expect. Each branch casts p1 to
     * the type its index expects. A non-nullable cast such as the ones in branches 1 and 2 throws
     * when p1 is null.
     */
    override fun invoke(p1: Any?) {
        // index selects which API result this callback handles
        when (index) {
            // The error value is cast but not read. Every error gives the same generic voucher
            // error with the progress hidden and the call counter reset, the same steps as index
            // 3.
            0 -> {
                viewModel.run {
                    val dataError = p1 as DataError?
                    hideProgress()
                    Util.resetCallCount()
                    showError("VOUCHER ERROR")
                }
            }

            1 -> {
                viewModel.run {
                    val productResponse = p1 as GetMediaProductsResponse
                    // getProductDates runs twice on the same response: `first` becomes the start
                    // date and `second` the end date. Both are stored on the view model before
                    // redeemConcession is called.
                    concessionStartDate =
                        getProductDates(productResponse).first
                    concessionEndDate =
                        getProductDates(productResponse).second
                    redeemConcession()
                }
            }

            2 -> {
                viewModel.run {
                    // This result is not handled here directly. It goes into a DomainValuesHandler
                    // along with a new "CONCESSION_0" domain-values request, and a callback with
                    // index 3 is passed alongside for that call.
                    val response = p1 as QueryDomainValuesResponse
                    collectApiCall(
                        remoteDataSource.atsDataSource.queryDomainValues(
                            QueryDomainValuesRequest(
                                "CONCESSION_0"
                            )
                        ),
                        DomainValuesHandler(23, viewModel, response),
                        RedeemVoucherCallback(viewModel, 3),
                        { PhysicalCCSerializerFactory(viewModel).invoke() }
                    )
                }
            }

            3 -> {
                viewModel.run {
                    val dataError = p1 as DataError?
                    hideProgress()
                    Util.resetCallCount()
                    showError("VOUCHER ERROR")
                }
            }

            4 -> {
                viewModel.run {
                    // A null response or an empty eligible list skips the cart check and goes
                    // straight to the unavailable state in the else branch.
                    val response = p1 as GetVirtualCardProductligibilitytResponse?
                    if (response != null && !response.eligibleProducts.isEmpty()) {
                        // every cart item must match an eligible product, otherwise the voucher is unavailable
                        cartLoop@ for (cart in programProductList.products) {
                            val eligibleProducts = response.eligibleProducts
                            // The cart type is compared case-sensitively, but the eligible product
                            // type is compared ignoring case. Only the first product with a fund
                            // and type FUND is checked. Example: loadThreshold 50 and cart price
                            // 20 gives 50 >= 20, so the item matches. Both values are truncated by
                            // toInt, and a null threshold or price throws.
                            if ("FUND" == cart.productType) {
                                val fundProduct = eligibleProducts.firstOrNull {
                                    it.fund != null && "FUND".equals(it.coreProductInfo?.productType, true)
                                }
                                // a fund is eligible when its load threshold covers the cart price
                                if (fundProduct != null && fundProduct.fund!!.loadThreshold!!.toInt()
                                    >= cart.productPrice!!.toInt()
                                ) {
                                    continue@cartLoop
                                }
                            } else if ("COMMUTE_PLAN" == cart.productType) {
                                // A commute plan matches only an eligible COMMUTE_PLAN with the
                                // same productId, ignoring case. Any other cart type never
                                // matches, so it falls through to the unavailable steps.
                                val commuteProduct = eligibleProducts.firstOrNull {
                                    "COMMUTE_PLAN".equals(it.coreProductInfo?.productType, true) &&
                                        cart.productId.equals(it.coreProductInfo?.productId, true)
                                }
                                if (commuteProduct != null) {
                                    continue@cartLoop
                                }
                            }
                            // Reached by the first cart item that did not match. The return below
                            // leaves invoke, so later items are not checked and no payment step
                            // starts.
                            hideProgress()
                            Util.resetCallCount()
                            // postValue delivers true later on the main thread, while the direct
                            // assignment sets it at once. LiveData's setValue must run on the main
                            // thread, so this callback is expected to run there.
                            loaderLiveData.postValue(true)
                            loaderLiveData.value = true
                            showUnavailable(clickedView)
                            (detailModel.value as VoucherDetailListModel).visible = false
                            (detailModel.value as VoucherDetailListModel).enabled = false
                            (detailModel.value as VoucherDetailListModel).transferable = false
                            return
                        }
                        // Every cart item matched, or the cart was empty.
                        hideProgress()
                        val productList = programProductList
                        // The short-circuit means validateDob runs only when the list is both
                        // eligible and requires validation. A false result from it leaves the flow
                        // where it is, with progress already hidden.
                        if (!productList.eligible || !productList.requiresValidation || validateDob()) {
                            if (programProductList.requiresPayment) {
                                setStepTitle(
                                    2.toString(),
                                    baseApplication.resources.getString(R.string.voucher_select_payment_title)
                                )
                                // As in setStepState, the pay option shows whenever payment is
                                // required.
                                if (programProductList.requiresPayment) {
                                    payOptionVisible.value = true
                                }
                                // The language preference is compared to "fr" ignoring case.
                                // French amounts go through formatFrenchAmount on top of the
                                // no-superscript currency format, and other languages use
                                // formatCurrencyHtml.
                                if (preferences.getString("languageselect").equals("fr", true)) {
                                    val amount = totalAmount.toString()
                                    totalAmountText.postValue(
                                        RedeemVoucherVM.formatFrenchAmount(
                                            Util.formatCurrencyHtmlNoSup(clickedView.context, amount).toString()
                                        )
                                    )
                                } else {
                                    val amount = totalAmount.toString()
                                    totalAmountText.postValue(Util.formatCurrencyHtml(clickedView.context, amount).toString())
                                }
                                val fragment = VoucherPaymentFragment()
                                // The cast throws if clickedView's context is not an
                                // AppCompatActivity. The payment fragment replaces the stepper
                                // container and goes on the back stack, so Back returns to the
                                // previous step.
                                val transaction = (clickedView.context as AppCompatActivity)
                                    .supportFragmentManager.beginTransaction()
                                transaction.replace(R.id.stepper_container, fragment, "VoucherPaymentFragment")
                                transaction.addToBackStack("VoucherPaymentFragment")
                                transaction.commit()
                            } else if (MTPNetworkUtil.isNetworkAvailable(clickedView.context)) {
                                submitVoucher()
                            }
                        }
                    } else {
                        hideProgress()
                        Util.resetCallCount()
                        loaderLiveData.postValue(true)
                        loaderLiveData.value = true
                        showUnavailable(clickedView)
                        (detailModel.value as VoucherDetailListModel).visible = false
                        (detailModel.value as VoucherDetailListModel).enabled = false
                        (detailModel.value as VoucherDetailListModel).transferable = false
                    }
                }
            }

            // These are the same unavailable steps as index 4's failure path, with the error value
            // cast but not read.
            5 -> {
                viewModel.run {
                    val dataError = p1 as DataError?
                    hideProgress()
                    Util.resetCallCount()
                    loaderLiveData.postValue(true)
                    loaderLiveData.value = true
                    showUnavailable(clickedView)
                    (detailModel.value as VoucherDetailListModel).visible = false
                    (detailModel.value as VoucherDetailListModel).enabled = false
                    (detailModel.value as VoucherDetailListModel).transferable = false
                }
            }

            6 -> {
                viewModel.run {
                    val response = p1 as GetTicketResponse?
                    hideProgress()
                    // The status is compared to "APPROVED" ignoring case. Only an approved ticket
                    // is posted to ticketLiveData. A null response or any other status shows the
                    // unavailable state on paymentView instead of clickedView.
                    if (response != null && response.acceptanceStatus.equals(
                            "APPROVED",
                            true
                        )
                    ) {
                        ticketLiveData.postValue(response)
                    } else {
                        loaderLiveData.postValue(true)
                        loaderLiveData.value = true
                        showUnavailable(paymentView)
                    }
                }
            }

            // This error path shows the unavailable state on paymentView, like a failed ticket in
            // index 6.
            7 -> {
                viewModel.run {
                    val dataError = p1 as DataError?
                    hideProgress()
                    Util.resetCallCount()
                    loaderLiveData.postValue(true)
                    loaderLiveData.value = true
                    showUnavailable(paymentView)
                }
            }

            else -> {
                viewModel.run {
                    // commuteGroups is replaced before the response is checked, so old entries are
                    // cleared even when the call failed or returned no products.
                    val response = p1 as GetMediaProductsResponse?
                    commuteGroups = hashMapOf<String, List<Int>>()
                    if (response != null && !response.products.isNullOrEmpty()) {
                        for (product in response.products) {
                            // Products without core info, with an empty productId, or without
                            // commute group ids are skipped. If two products share a productId,
                            // the later one's group list wins.
                            if (product.coreProductInfo != null && !TextUtils.isEmpty(
                                    product.coreProductInfo!!.productId
                                ) && product.commutePlan != null && product.commutePlan!!.productGroupIds
                                != null
                            ) {
                                commuteGroups[product.coreProductInfo!!.productId!!] =
                                    product.commutePlan!!.productGroupIds!!
                            }
                        }
                        // The detail step opens only after the map is filled, whether or not any
                        // entry was added.
                        hideProgress()
                        openDetailStep()
                    } else {
                        hideProgress()
                        Util.resetCallCount()
                        showError("VOUCHER ERROR")
                    }
                }
            }
        }
        return
    }
}
