/*
 * Gives the UI five auto-renew network calls. Each public method takes a request model, gets the
 * matching call from remoteDataSource.pfmDataSource and passes it to the inherited collectApiCall.
 * With it go two AutoRenewCallback objects, each holding this ViewModel and a numeric tag, plus an
 * empty lambda. The tags 0 to 9 are each used exactly once, so a callback's tag alone identifies
 * the method and slot it came from. The LiveData pairs below are the state shared between the
 * callbacks and the observers.
 */
package com.fenlenor.presto.android.consumerapp.autoload.viewmodel

import androidx.lifecycle.MutableLiveData
import autorenew.AutoRenewCallback
import com.fenlenor.presto.android.consumerapp.autorenew.model.AddPaymentAgreementRequest
import com.fenlenor.presto.android.consumerapp.autorenew.model.CreateSubscriptionRequest
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetEligiblePaymentsRequest
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource

/**
 * ViewModel for auto-renew API calls
 */
class AutoRenewVM(val remoteDataSource: RemoteDataSource) : BaseViewModel() {

    /**
     * Each public alias below is assigned the same MutableLiveData object, not a read-only
     * wrapper, so a value set through either name reaches the observers of both.
     */
    val paymentAgreementMutable = MutableLiveData<Any>()
    @JvmField val paymentAgreement = paymentAgreementMutable

    val createSubscriptionMutable = MutableLiveData<Any>()
    @JvmField val createSubscriptionResult = createSubscriptionMutable

    val renewSubscriptionMutable = MutableLiveData<Any>()
    @JvmField val renewSubscriptionResult = renewSubscriptionMutable

    val cancelSubscriptionMutable = MutableLiveData<Any>()
    @JvmField val cancelSubscriptionResult = cancelSubscriptionMutable

    val eligiblePaymentsMutable = MutableLiveData<Any>()
    @JvmField val eligiblePayments = eligiblePaymentsMutable

    val subscriptionStatusMutable = MutableLiveData<Any>()
    @JvmField val subscriptionStatus = subscriptionStatusMutable

    val paymentMethodsMutable = MutableLiveData<Any>()
    @JvmField val paymentMethods = paymentMethodsMutable

    val errorMessageMutable = MutableLiveData<Any>()
    val errorMessage = errorMessageMutable

    val loadingMutable = MutableLiveData<Any>()
    val loading2 = loadingMutable

    /**
     * Each call hands the whole response to its AutoRenewCallback; the tags fix which service is
     * called (the tag's response type and error Service name it).
     */
    fun addPaymentAgreement(request: AddPaymentAgreementRequest) {
        // A new method must pick two tags not yet used in this class, or its callbacks cannot be
        // told apart from an existing call's.
        collectApiCall(
            remoteDataSource.pfmDataSource.getAddPaymentAgreement(request),
            AutoRenewCallback(this, 0),
            AutoRenewCallback(this, 7),
           {}
        )
    }

    fun createSubscription(request: CreateSubscriptionRequest) {
        collectApiCall(
            remoteDataSource.pfmDataSource.getTerminateSubscription(request),
            AutoRenewCallback(this, 1),
            AutoRenewCallback(this, 2),
            {}
        )
    }

    fun renewSubscription(request: CreateSubscriptionRequest) {
        collectApiCall(
            remoteDataSource.pfmDataSource.getUpdateSubscription(request),
            AutoRenewCallback(this, 3),
            AutoRenewCallback(this, 4),
            {}
        )
    }

    fun cancelSubscription(request: CreateSubscriptionRequest) {
        collectApiCall(
            remoteDataSource.pfmDataSource.getCreateSubscription(request),
            AutoRenewCallback(this, 5),
            AutoRenewCallback(this, 6),
            {}
        )
    }

    fun getEligiblePayments(request: GetEligiblePaymentsRequest) {
        collectApiCall(
            remoteDataSource.pfmDataSource.getEligiblePayments(request),
            AutoRenewCallback(this, 8),
            AutoRenewCallback(this, 9),
            {}
        )
    }
}
