/*
 * Sends an ExecuteTripRequestParams to masDataSource.executeTrip through handleApiCallThrowable,
 * inherited from BaseViewModel, and holds request, status, response and error LiveData for
 * observers. The success and failure handlers are both constructed with this view model.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.viewmodel

import androidx.lifecycle.MutableLiveData
import app.callbacks.MultiCallbackFunction
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.NavTransitionCallbacks
import com.fenlenor.presto.android.consumerapp.goTrip.model.ExecuteTripRequestParams
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource

class NfcProcessVM(
    @JvmField val remoteDataSource: RemoteDataSource,
    sharePreferences: AppSharePreferences
) : BaseViewModel() {

    /**
     * Each View property is an alias of the same MutableLiveData object, so observers of either
     * see identical values.
     */
    val requestState = MutableLiveData<Any?>()
    val requestStateView = requestState

    val statusState = MutableLiveData<Any?>()
    val statusStateView = statusState

    private val responseState = MutableLiveData<Any?>()
    val responseStateView = responseState

    val errorState = MutableLiveData<Any?>()
    val errorStateView = errorState

    fun executeTrip(
        request: ExecuteTripRequestParams
    ) {
        // The request object is handed to the success callback together with this view model.
        // Success and failure results are routed to separate callbacks.
        handleApiCallThrowable(
            remoteDataSource.masDataSource.executeTrip(request),
            MultiCallbackFunction(16, this, request),
            NfcProcessCallback(this, 0),
            NavTransitionCallbacks(21)
        )
    }
}
