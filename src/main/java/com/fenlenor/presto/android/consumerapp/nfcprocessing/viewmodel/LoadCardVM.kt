package com.fenlenor.presto.android.consumerapp.nfcprocessing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.ExecuteRequestParams
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrdersRequestDataModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource

/**
 * Each state is exposed as LiveData typed Any, so observers must check or cast the value.
 */
class LoadCardVM(val remoteDataSource: RemoteDataSource) : BaseViewModel() {

    /**
     * This class and the service callbacks (LoadCardResultCallback) post; observers read the
     * read-only views.
     */
    val _loadCardState = MutableLiveData<Any>()
    val loadCardStateLiveData: LiveData<Any>
        get() = _loadCardState

    val _loadCardError = MutableLiveData<Any>()
    val loadCardErrorLiveData: LiveData<Any>
        get() = _loadCardError

    val _topUpAmount = MutableLiveData<Any>()
    val topUpAmountLiveData: LiveData<Any>
        get() = _topUpAmount

    val _paymentMethods = MutableLiveData<Any>()
    val paymentMethodsLiveData: LiveData<Any>
        get() = _paymentMethods

    val _receiptData = MutableLiveData<Any>()
    val receiptDataLiveData: LiveData<Any>
        get() = _receiptData

    val _transactionStatus = MutableLiveData<Any>()
    val transactionStatusLiveData: LiveData<Any>
        get() = _transactionStatus

    /**
     * Sends the top-up request; the ExecuteResponseDO goes to loadCardErrorLiveData, which the
     * screen's step 0 reads.
     */
    fun executeTransactionRequest(request: ExecuteRequestParams) {
        collectApiCall(remoteDataSource.masDataSource.executeTopUp(request), { _loadCardError.value = it }, {})
    }

    /**
     * Asks for the tapped card's pending order; the response goes to paymentMethodsLiveData (the
     * screen's step 1), and an error posts null, which the screen answers with its error dialog.
     */
    fun fetchPendingOrder(request: PendingOrdersRequestDataModel) {
        collectApiCall(
            remoteDataSource.masDataSource.getPendingOrder(request),
            { _paymentMethods.value = it },
            { _paymentMethods.value = null }
        )
    }

}
