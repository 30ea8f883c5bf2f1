/*
 * Sends the user's promotional-message consent to the account service, either while creating an
 * account or as an update to an existing one. Each call sets processing to true, builds a request
 * whose casl promotional flag carries the given value, and runs it through collectApiCall. Both
 * callbacks reset processing to false. A create result goes to success, an update result goes to
 * finished, and an error from either goes to failure.
 */
package com.fenlenor.presto.android.consumerapp.casl.vm

import androidx.lifecycle.MutableLiveData
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.casl.model.Casl
import com.fenlenor.presto.android.consumerapp.casl.model.ChannelInfo
import com.fenlenor.presto.android.consumerapp.casl.model.Consent
import com.fenlenor.presto.android.consumerapp.casl.model.UpdateConsentRequestModel
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.revoke.model.ChannelType
import com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount.CreateAccountRequestModel
import kotlin.text.isNotBlank

class CaslPopupVM(val remoteDataSource: RemoteDataSource, sharePreferences: AppSharePreferences) : BaseViewModel() {

    private val _processing = MutableLiveData<Any>()
    val processing = _processing

    private val _success = MutableLiveData<Any>()
    val success = _success

    private val _failure = MutableLiveData<Any>()
    val failure = _failure

    private val _finished = MutableLiveData<Any>()
    val finished = _finished

    fun createAccountConsent(value: Boolean) {
        _processing.value = true
        val requestModel = CreateAccountRequestModel()
        // This falls back to an empty string when the redirection helper has no instance, or when
        // the user info, customer or id is null.
        val crmRefId = if (RedirectionHelper.getInstance() == null) "" else RedirectionHelper.getUserInfo()?.customer?.id ?: ""
        // A blank id leaves crmReferenceId unset, so the request goes out without it.
        if (crmRefId.isNotBlank()) requestModel.crmReferenceId = crmRefId
        requestModel.consent = Consent().apply {
            casl = Casl().apply { promotional = value }
        }
        collectApiCall(
            remoteDataSource.atsDataSource.createAccount(requestModel),
            {
                _success.value = it
                // processing is reset after the result is posted, so an observer of processing
                // sees false only after the outcome has been set.
                _processing.value = false
            },
            { error ->
                _failure.value = error
                _processing.value = false
            },
            {}
        )
    }

    fun updateConsent(value: Boolean) {
        _processing.value = true
        val requestModel = UpdateConsentRequestModel()
        val accountId = if (RedirectionHelper.getInstance() == null) "" else RedirectionHelper.getUserInfo()?.customer?.id ?: ""
        // Unlike the create path, accountId is assigned even when it is empty; for example, with
        // no helper instance it is sent as an empty string.
        requestModel.accountId = accountId
        val consent = Consent()
        val casl = Casl()
        casl.promotional = value
        consent.casl = casl
        requestModel.consent = consent
        val channelInfo = ChannelInfo()
        // Marks the update as coming from the mobile app and stamps it with the current UTC time.
        channelInfo.channelType = ChannelType.SELF_MOBILE_APP.toString()
        channelInfo.channelTimestamp = Util.getCurrentUtcTimestamp()
        channelInfo.serviceProviderId = 0
        requestModel.channelInfo = channelInfo
        collectApiCall(
            remoteDataSource.atsDataSource.updateConsent(requestModel),
            {
                // This goes to finished rather than success, so observers can tell an update from
                // a create.
                _finished.value = it
                _processing.value = false
            },
            { error ->
                _failure.value = error
                _processing.value = false
            },
            {}
        )
    }
}
