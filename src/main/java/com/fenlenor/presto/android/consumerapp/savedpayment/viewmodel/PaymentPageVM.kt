/*
 * Holds the LiveData that the payment page's screens observe. Generic Any? channels carry results,
 * errors, progress and refresh. Typed fields hold each request's result, set by
 * PaymentPageCallback. paymentCompleteApi parses the response_code out of the page's JSON and
 * publishes it.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenlenor.presto.android.consumerapp.autorenew.model.AddPaymentAgreementResponse
import com.fenlenor.presto.android.consumerapp.autorenew.model.CreateSubscriptionResponse
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrdersResponseDataModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.CompleteOrderWithTicketResponse
import com.fenlenor.presto.android.consumerapp.savedpayment.model.CreateRegisterPaymentMeanResponse
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetTicketResponse
import org.json.JSONException
import org.json.JSONObject

class PaymentPageVM(val remoteDataSource: RemoteDataSource):BaseViewModel() {
    /**
     * Each short name is the very same MutableLiveData object as its mutable twin, not a read-only
     * view, so a value set through either name reaches the same observers.
     */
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

    // Results set by PaymentPageCallback, one per request type.
    val createRegisterPaymentResponse=MutableLiveData<CreateRegisterPaymentMeanResponse>()
    val createSubscriptionResponse=MutableLiveData<CreateSubscriptionResponse>()
    val addPaymentAgreementResponse=MutableLiveData<AddPaymentAgreementResponse>()
    val updateSubscriptionResponse=MutableLiveData<CommonBooleanResponse>()
    val pendingOrdersResponse=MutableLiveData<PendingOrdersResponseDataModel>()
    val completeOrderResponse=MutableLiveData<CompleteOrderWithTicketResponse>()
    val ticketResponse=MutableLiveData<GetTicketResponse>()
    /**
     * Pairs the failing Service with its DataError so observers can tell which request failed.
     */
    val serviceError=MutableLiveData<Pair<Service, DataError>>()

    /** The response_code of the payment page's last submit, complete or receipt event. */
    val monerisStatusLiveData=MutableLiveData<String>()

    /**
     * Publishes the response_code of the payment page's JSON; malformed JSON or a missing code
     * publishes nothing.
     */
    fun paymentCompleteApi(textResponse: String?) {
        try {
            // A null response returns before any parsing. Android's org.json getString turns a
            // non-string code into text, so 100 becomes "100". Setting value must happen on the
            // main thread.
            monerisStatusLiveData.value = JSONObject(textResponse ?: return).getString("response_code")
        } catch (e: JSONException) {
        }
    }
}
