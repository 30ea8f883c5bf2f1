package com.fenlenor.presto.android.consumerapp.buypasses.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource

/**
 * Each public property is the same LiveData object as the Mutable field it is assigned from, so a
 * value set through either reaches the same observers.
 */
class IxdaVikVM(val remoteDataSource: RemoteDataSource) : BaseViewModel() {

    val passesMutable: MutableLiveData<Any> = MutableLiveData()
    val passes: MutableLiveData<Any> = passesMutable

    val paymentMutable: MutableLiveData<Any> = MutableLiveData()
    val payment: MutableLiveData<Any> = paymentMutable

    val fareMutable: MutableLiveData<Any> = MutableLiveData()
    val fare: MutableLiveData<Any> = paymentMutable

    val mdpMutable: MutableLiveData<Any> = MutableLiveData()
    val mdp: MutableLiveData<Any> = mdpMutable

    val eligibleMutable: MutableLiveData<Any> = MutableLiveData()
    val eligible: MutableLiveData<Any> = eligibleMutable

    val checkoutMutable: MutableLiveData<Any> = MutableLiveData()
    val checkout: MutableLiveData<Any> = checkoutMutable

    val errorMutable: MutableLiveData<Any> = MutableLiveData()
    val error: MutableLiveData<Any> = errorMutable

}
