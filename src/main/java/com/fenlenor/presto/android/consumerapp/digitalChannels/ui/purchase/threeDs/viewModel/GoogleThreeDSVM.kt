/*
 * Polls a backend notification endpoint on the IO dispatcher until it returns a non-empty
 * challenge response or a one-minute window runs out, then reports the outcome through LiveData. A
 * UI observes challengeResult for the challenge string and error for a failure enum. Each failed
 * attempt updates the shared lastError, and that value is what error later receives. lastError is
 * not reset between calls to pollGoogleChallengeResponse, so a new poll starts with the value left
 * by an earlier one.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.viewModel

import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.model.ChallengeResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class GoogleThreeDSVM(
    private val remoteDataSource: RemoteDataSource,
    sharePreferences: AppSharePreferences
) : BaseViewModel() {

    /**
     * Receives the challenge string only when the returned transaction id matches the requested
     * one.
     */
    private val _challengeResult: MutableLiveData<String?> = MutableLiveData()
    val challengeResult: LiveData<String?> get() = _challengeResult

    private val _error: MutableLiveData<Enum<*>> = MutableLiveData()
    val error: LiveData<Enum<*>> get() = _error

    //These values will be updated in case of Failure.
    var lastError: Enum<*> = DataError.Network.DEFAULT_CONDITION

    /**
     * An empty transactionId still polls for the full window but always ends in an error post.
     */
    fun pollGoogleChallengeResponse(
        transactionId: String
    ) {
        //Call GET /Google3DSNotification API every 5 seconds and will stop when the
        //response needs no retry or it reached 60 seconds.
        viewModelScope.launch {
            // The one-minute window starts after this first wait, so the whole poll can take about
            // 65 seconds plus request time.
            delay(5000)
            //Keep polling while no challenge response has arrived
            val shouldRetry: (Response<ChallengeResponse>) -> Boolean = { response ->
                response.body()?.getChallengeResponse().isNullOrEmpty()
            }
            // The loop yields either the first response with a non-empty challenge or null after
            // the timeout.
            val networkResult = withContext(Dispatchers.IO) {
                val startTime = System.currentTimeMillis()
                val maxDuration = 1000 * 60 //1 minute
                var result: Response<ChallengeResponse>? = null
                while (true) {
                    // With instant responses, requests go out at 0, 5, …, 55 seconds, which is at
                    // most 12 calls. At 60 seconds the check fails.
                    if (System.currentTimeMillis() < startTime + maxDuration) {
                        try {
                            val response = remoteDataSource.dcBackEndDataSource.dcBackEndService.getThreeDsChallenge(
                                BackendHost.url("https://shop.fares.example/channel-manager-api/api/Google3DSNotification"),
                                transactionId
                            )
                            // A missing body or an empty challenge counts as a retry, and records
                            // SERVER_ERROR.
                            if (!shouldRetry(response)) {
                                result = response
                                break
                            }
                            else lastError = DataError.Network.SERVER_ERROR
                        } catch (e: Exception) {
                            // An exception does not end the loop, and polling continues until the
                            // window closes.
                            lastError = DataError.ErrorType.TECHNICAL_ERROR
                            e.printStackTrace()
                        }
                    } else {
                        // This is the only path that leaves result null.
                        lastError = DataError.Network.MAX_RETRIES_EXCEEDED
                        result = null
                        break
                    }
                    //Wait for 5 seconds before retrying
                    delay(5000)
                }
                result
            }
            if (networkResult != null) {
                try {
                    val body = networkResult.body()
                    if (body?.getChallengeResponse()?.isNotEmpty() == true && transactionId.isNotEmpty()) {
                        // A non-2xx status or a mismatched transaction id posts the last recorded
                        // error instead of the challenge.
                        if (networkResult.isSuccessful && transactionId == body?.getTransactionId()) {
                            _challengeResult.postValue(body?.getChallengeResponse())
                        } else {
                            //Display generic error message
                            _error.postValue(lastError)
                        }
                    } else {
                        //Display generic error message
                        _error.postValue(lastError)
                    }
                } catch (e: Exception) {
                    //Display generic error message
                    _error.postValue(lastError)
                }
            } else {
                //Display generic error message
                if (lastError != DataError.Network.DEFAULT_CONDITION) {
                    // On timeout, lastError was just set to MAX_RETRIES_EXCEEDED, so that value is
                    // posted.
                    _error.postValue(lastError)
                }
            }
        }
    }
}
