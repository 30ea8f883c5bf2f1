/*
 * ViewModel that only stores state: a RemoteDataSource handed in at construction and a set of
 * LiveData holders, with no methods of its own. The untyped holders carry Any for passes, payment,
 * fare, MDP, eligibility, checkout and errors. The typed holders each carry one nullable response
 * type. Writers and observers must therefore agree on what is posted to which holder.
 */
package com.fenlenor.presto.android.consumerapp.buypasses.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetMDPDetailsResponse
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutResponse
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.loadfunds.model.OrderResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrdersResponseDataModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.PurchaseBaseResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource

/**
 * Needs a RemoteDataSource at construction, which IxdaVikViewFactory passes in when it creates the
 * model.
 */
class IxdaVikVM(val remoteDataSource: RemoteDataSource) : BaseViewModel() {

    /**
     * Each pair names one object twice. passes is the same MutableLiveData instance as
     * passesMutable, and the same holds for each pair below. A value set through either name
     * reaches the observers of both.
     */
    val passesMutable: MutableLiveData<Any> = MutableLiveData()
    val passes: MutableLiveData<Any> = passesMutable

    val paymentMutable: MutableLiveData<Any> = MutableLiveData()
    val payment: MutableLiveData<Any> = paymentMutable

    val fareMutable: MutableLiveData<Any> = MutableLiveData()
    val fare: MutableLiveData<Any> = fareMutable

    val mdpMutable: MutableLiveData<Any> = MutableLiveData()
    val mdp: MutableLiveData<Any> = mdpMutable

    val eligibleMutable: MutableLiveData<Any> = MutableLiveData()
    val eligible: MutableLiveData<Any> = eligibleMutable

    val checkoutMutable: MutableLiveData<Any> = MutableLiveData()
    val checkout: MutableLiveData<Any> = checkoutMutable

    val errorMutable: MutableLiveData<Any> = MutableLiveData()
    val error: MutableLiveData<Any> = errorMutable

    // The results IxdaVikResultHandler publishes, one per call, and the errors of all of them.
    val singleItemCheckoutResponse: MutableLiveData<AutomateSingleItemCheckoutResponse?> = MutableLiveData()
    val pendingOrdersResponse: MutableLiveData<PendingOrdersResponseDataModel?> = MutableLiveData()
    val mdpDetailsResponse: MutableLiveData<GetMDPDetailsResponse?> = MutableLiveData()
    val cacheOrderResponse: MutableLiveData<OrderResponse?> = MutableLiveData()
    val createOrderResponse: MutableLiveData<OrderResponse?> = MutableLiveData()
    val purchaseResponse: MutableLiveData<PurchaseBaseResponse?> = MutableLiveData()
    /**
     * The key is the failing Service, so an observer can tell which call produced the DataError.
     */
    val serviceError: MutableLiveData<ErrorMap<Service, DataError>?> = MutableLiveData()

}
