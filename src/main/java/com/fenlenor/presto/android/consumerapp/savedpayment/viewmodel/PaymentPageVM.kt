package com.fenlenor.presto.android.consumerapp.savedpayment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource

/**
 * Each public property is the same MutableLiveData object as its mutable twin, not a read-only
 * view, so observers can also post values through it.
 */
class PaymentPageVM(val remoteDataSource: RemoteDataSource):BaseViewModel() {
    val mutableDeleteResult=MutableLiveData<Any?>()
    val deleteResult=mutableDeleteResult
    val mutableAddResult=MutableLiveData<Any?>()
    val addResult=mutableAddResult

    val mutableSubscriptions=MutableLiveData<Any?>()
    val subscriptions=mutableSubscriptions
    val mutableCardStatus=MutableLiveData<Any?>()
    val cardStatus=mutableCardStatus
    val mutableTicket=MutableLiveData<Any?>()
    val ticket=mutableTicket

    val mutableError=MutableLiveData<Any?>()
    val error=mutableError

    val mutableProgress=MutableLiveData<Any?>()
    val progress=mutableProgress

    val mutableRefresh=MutableLiveData<Any?>()
    val refresh=mutableRefresh
}
