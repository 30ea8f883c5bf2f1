package funds

import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutResponse
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.loadfunds.model.OrderResponse
import com.fenlenor.presto.android.consumerapp.loadfunds.viewmodel.LoadFundsVM
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrdersResponseDataModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.PurchaseBaseResponse

/**
 * Publishes a LoadFundsVM result or error; [branch] selects which one, as LoadFundsActivity and
 * PaymentResponseObserver pair them: 0/1 single item checkout, 2/3 pending orders, 6/7 cached
 * order, 8/9 purchase. Errors go to navigation as an ErrorMap naming the service.
 */
class LoadFundsResultHandler(val viewModel: LoadFundsVM, val branch: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (branch) {
            0 -> viewModel.paymentResult.value = it as AutomateSingleItemCheckoutResponse
            1 -> viewModel.navigation.value = ErrorMap(Service.SINGLE_ITEM_CHECKOUT, it as DataError)
            2 -> viewModel.amount.value = it as PendingOrdersResponseDataModel
            3 -> viewModel.navigation.value = ErrorMap(Service.PENDING_ORDERS, it as DataError)
            6 -> viewModel.status.value = it as OrderResponse
            7 -> viewModel.navigation.value = ErrorMap(Service.CACHE_ORDER, it as DataError)
            8 -> viewModel.balance.value = it as PurchaseBaseResponse
            else -> viewModel.navigation.value = ErrorMap(Service.PURCHASE, it as DataError)
        }
    }
}
