/*
 * One callback class serves as each success and error handler of LoadCardVM's service calls, and
 * type picks which LiveData receives the argument. Success results are stored as they arrive,
 * while errors are paired with a Service value naming the call they belong to. Because every
 * branch uses setValue, the callback must be invoked on the main thread.
 */
package app.nfc

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.CompleteResponseParams
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.ExecuteResponseDO
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrdersResponseDataModel
import com.fenlenor.presto.android.consumerapp.nfcprocessing.viewmodel.LoadCardVM

/**
 * Success and error callbacks of the LoadCardVM service calls; [type] selects the handler.
 */
class LoadCardResultCallback(val loadCardVM: LoadCardVM, val type: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                val params = p1 as CompleteResponseParams
                loadCardVM._loadCardState.value = params
            }
            1 -> {
                val error = p1 as DataError
                // The error is paired with COMPLETE_NFC_TOP_UP so that _topUpAmount can carry
                // failures from more than one call; the else branch tags its error with
                // PENDING_ORDERS instead.
                loadCardVM._topUpAmount.value = Pair(Service.COMPLETE_NFC_TOP_UP, error)
            }
            2 -> {
                val response = p1 as ExecuteResponseDO
                loadCardVM._loadCardError.value = response
            }
            3 -> {
                // This error branch accepts any Throwable rather than a DataError, and the error
                // goes to _receiptData instead of _topUpAmount.
                val error = p1 as Throwable
                loadCardVM._receiptData.value = Pair(Service.COMPLETE_NFC_TOP_UP, error)
            }
            4 -> {
                val status = p1 as Boolean
                loadCardVM._transactionStatus.value = status
            }
            5 -> {
                val model = p1 as PendingOrdersResponseDataModel
                loadCardVM._paymentMethods.value = model
            }
            else -> {
                // Any type outside 0 to 5 ends up here, so its argument must be a DataError.
                val error = p1 as DataError
                loadCardVM._topUpAmount.value = Pair(Service.PENDING_ORDERS, error)
            }
        }
    }
}
