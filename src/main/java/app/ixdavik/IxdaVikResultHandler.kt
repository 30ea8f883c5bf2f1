/*
 * Stores the result of one network call, or its failure, in the matching holder on the view model.
 * Successes and failures come in pairs: single item checkout (0, 3), pending orders (1, 2), MDP
 * details (4, 5), cache order (6, 7), create order (8, 9) and purchase (10, else). Each failure
 * goes into the single serviceError holder, wrapped in an ErrorMap tagged with a Service value, so
 * observers tell from the tag which call failed.
 */
package app.ixdavik

import com.fenlenor.presto.android.consumerapp.autorenew.model.GetMDPDetailsResponse
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutResponse
import com.fenlenor.presto.android.consumerapp.buypasses.viewmodel.IxdaVikVM
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.loadfunds.model.OrderResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrdersResponseDataModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.PurchaseBaseResponse

/** Publishes a IxdaVikVM result or error; [branch] selects which one. */
class IxdaVikResultHandler(val viewModel: IxdaVikVM, val branch: Int) : Function1<Any?, Unit> {
    /**
     * it must have the type the branch expects; the cast throws on a mismatch or on null.
     */
    override fun invoke(it: Any?) {
        when (branch) {
            0 -> {
                viewModel.singleItemCheckoutResponse.value = it as AutomateSingleItemCheckoutResponse
            }
            1 -> {
                viewModel.pendingOrdersResponse.value = it as PendingOrdersResponseDataModel
            }
            2 -> {
                // serviceError is shared by all six failure branches, so a later failure replaces
                // an earlier one whatever service it came from.
                viewModel.serviceError.value = ErrorMap(
                    Service.PENDING_ORDERS,
                    it as DataError
                )
            }
            3 -> {
                viewModel.serviceError.value = ErrorMap(
                    Service.SINGLE_ITEM_CHECKOUT,
                    it as DataError
                )
            }
            4 -> {
                viewModel.mdpDetailsResponse.value = it as GetMDPDetailsResponse
            }
            5 -> {
                viewModel.serviceError.value = ErrorMap(
                    Service.MDP_DETAILS,
                    it as DataError
                )
            }
            6 -> {
                // Cache order and create order both carry an OrderResponse but write to separate
                // holders, so the branch alone decides where the response goes.
                viewModel.cacheOrderResponse.value = it as OrderResponse
            }
            7 -> {
                viewModel.serviceError.value = ErrorMap(
                    Service.CACHE_ORDER,
                    it as DataError
                )
            }
            8 -> {
                viewModel.createOrderResponse.value = it as OrderResponse
            }
            9 -> {
                viewModel.serviceError.value = ErrorMap(
                    Service.CREATE_ORDER,
                    it as DataError
                )
            }
            10 -> {
                viewModel.purchaseResponse.value = it as PurchaseBaseResponse
            }
            else -> {
                // else catches branch 11 and any other number, so purchase failures and unexpected
                // branch numbers both end up tagged as PURCHASE.
                viewModel.serviceError.value = ErrorMap(
                    Service.PURCHASE,
                    it as DataError
                )
            }
        }
    }
}
