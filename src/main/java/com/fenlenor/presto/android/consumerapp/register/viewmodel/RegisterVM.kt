/*
 * Builds a customer-update request from a customer's personal data and a registration id, then
 * sends it through the remote data source and reports the outcome through LiveData. The loader
 * status is set to show before the request and set to hide in both the success and error
 * callbacks. On success, the request object that was sent is published. On failure, the error is
 * published wrapped in an ErrorMap tagged UPDATE_PERSONAL_INFO.
 */
package com.fenlenor.presto.android.consumerapp.register.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.Address
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.Customer as RequestCustomer
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel

class RegisterVM(
    val remoteDataSource: RemoteDataSource,
    sharePreferences: AppSharePreferences
) : BaseViewModel() {

    @JvmField var pendingRegistrationId: String? = null

    private val _registrationResult = MutableLiveData<RequestCustomer?>()
    /**
     * Exposes the same MutableLiveData instance as the private field, not a read-only view.
     */
    @JvmField val registrationResultData = _registrationResult

    private val _errorMessage = MutableLiveData<ErrorMap<Service, DataError>?>()
    @JvmField val errorLiveData = _errorMessage

    private val _navigationEvent = MutableLiveData<Any?>()
    val navigationEventData = _navigationEvent

    private val _loaderStatus = MutableLiveData<LoaderStatus>()
    @JvmField val loaderStatusData = _loaderStatus

    private val _validationState = MutableLiveData<Any?>()
    @JvmField val validationStateData = _validationState

    /** Result of linking the virtual card's DPAN; RegisterActivity refreshes the account on ACCEPTED. */
    @JvmField val dPanPresentLiveData = MutableLiveData<CommonStatusModel?>()

    /**
     * A null registrationId skips building and sending the request entirely, after the loader has
     * already been shown.
     */
    fun submitRegistration(customer: Customer?, registrationId: String?) {
        _loaderStatus.value = LoaderStatus.SHOW_LOADER
        registrationId?.let {
            // Address is built from constructor arguments by position, with line2 passed before
            // line1. Every missing part, including a null customer, becomes an empty string, and
            // the country is always "CANADA".
            val address = Address(
                customer?.personalData?.address?.line2 ?: "",
                customer?.personalData?.address?.line1 ?: "",
                customer?.personalData?.address?.city ?: "",
                customer?.personalData?.address?.area?.code ?: "",
                "CANADA",
                customer?.personalData?.address?.postalCode ?: ""
            )
            val requestCustomer: RequestCustomer
            // Dashes are stripped from the phone number, so "123-456-7890" is sent as
            // "1234567890". The two nulls and the fixed "EN_CA" value are positional arguments.
            requestCustomer = RequestCustomer(
                registrationId,
                customer?.personalData?.name?.firstName ?: "",
                customer?.personalData?.name?.lastName ?: "",
                address,
                (customer?.personalData?.phoneNumber ?: "").replace("-", ""),
                null, null, "EN_CA")
            val call = remoteDataSource.atsDataSource.updatedCustomer(requestCustomer)
            // Both outcomes hide the loader.
            collectApiCall(call,
                onSuccess = {
                    _loaderStatus.value = LoaderStatus.HIDE_LOADER
                    it?.let {
                        // Publishes the request that was sent, not the response body, and only
                        // when the response is non-null. postValue delivers asynchronously on the
                        // main thread, unlike the setValue calls used elsewhere.
                        _registrationResult.postValue(requestCustomer)
                    }
                },
                onError = {
                    _loaderStatus.value = LoaderStatus.HIDE_LOADER

                    _errorMessage.value = ErrorMap(Service.UPDATE_PERSONAL_INFO, it)
                })
        }
    }
}
