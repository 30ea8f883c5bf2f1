/*
 * Holds the load-funds screen's state as LiveData holders of type Any, built with a
 * RemoteDataSource. The class has no methods, so callers set and observe these holders directly.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.viewmodel

import androidx.lifecycle.MutableLiveData

import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource

class LoadFundsVM(val dataSource: RemoteDataSource) : BaseViewModel() {
    private val _status =  MutableLiveData<Any>()
    @JvmField val status: MutableLiveData<Any> = _status

    private val _balance =  MutableLiveData<Any>()
    val balance: MutableLiveData<Any> = _balance

    private val errorMessage =  MutableLiveData<Any>()
    /**
     * This is the same holder as balance, so a value set through either name reaches the observers
     * of both.
     */
    val balanceData: MutableLiveData<Any> = _balance

    private val _amount =  MutableLiveData<Any>()
    @JvmField val amount: MutableLiveData<Any> = _amount

    private val _paymentResult =  MutableLiveData<Any>()
    @JvmField val paymentResult: MutableLiveData<Any> = _paymentResult

    private val _navigation =  MutableLiveData<Any>()
    @JvmField val navigation: MutableLiveData<Any> = _navigation

}
