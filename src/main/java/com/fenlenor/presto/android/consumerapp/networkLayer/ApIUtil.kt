package com.fenlenor.presto.android.consumerapp.networkLayer

import android.app.Activity
import android.util.Log
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppNetworkErrorDialog
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.LostCardAction
import com.fenlenor.presto.android.consumerapp.networkLayer.sealedClasses.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

object ApIUtil {
    /**
     * makes an Api call and handle response and errors
     * @param apiCall [Flow<Resource<T>>] wrapped [T] data returned by the Api call in a Flow
     * @param scope [CoroutineScope] scope in which api call will be called
     * @param onSuccess [(T) -> Unit] returns data in success case from Api call
     * @param onError [(DataError) -> Unit] [-> Unit] provides error message
     */
    fun <T : Any> handleApiCall(
        apiCall: Flow<Resource<T>>,
        scope: CoroutineScope,
        onSuccess: (T) -> Unit,
        onError: (DataError) -> Unit,
        onRetry: () -> Unit,
        shouldRetryOnTimeOut: Boolean = false
    ) {
        // Local to this call, so every handleApiCall starts counting from zero. It counts Error
        // emissions within this one collection only.
        var retryCount = 0
        scope.launch {
            // Normal completion calls onRetry, not onSuccess. An upstream exception passes through
            // onCompletion before catch, and only catch reports it to onError as UNKNOWN.
            apiCall.onCompletion { cause ->
                if (cause == null) {
                    onRetry()
                } else {
                    // Error occurred; upstream failures are reported by catch, cancellation is not
                }
            }.catch {
                onError.invoke(DataError.Network.UNKNOWN)
            }.collectLatest { result ->

                when (result) {
                    is Resource.Error -> {

                        // With shouldRetryOnTimeOut false, every error goes straight to onError.
                        // Otherwise this happens from the fourth error on. The early return skips
                        // the increment below.
                        if (retryCount >= 3 || !shouldRetryOnTimeOut) {
                            onError(result.error)
                            return@collectLatest
                        }

                        val networkErrorType: DataError? = result.error

                        // Only timeouts and server errors open the dialog, and for these onError
                        // is not called here once the dialog is shown. What happens next depends
                        // on the dialog action.
                        if (networkErrorType in listOf(
                                DataError.Network.REQUEST_TIMEOUT,
                                DataError.Network.SERVER_ERROR
                            )
                        ) {
                            //open dialog with retry and ok option
                            val onFinish = LostCardAction(apiCall, scope, onSuccess, onError, onRetry, 4)
                            try {
                                val appContext = BaseApplication.getAppContext()
                                val activity: Activity? = appContext?.currentActivity
                                // With no live current activity, no dialog appears and this error
                                // is reported to onError. Exceptions raised while building the
                                // dialog also report it below.
                                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                                    val dialog = ConsumerAppNetworkErrorDialog(activity)
                                    dialog.listener = NetworkErrorDialogListener(dialog, onFinish)
                                    BaseApplication.getAppContext().getString(R.string.network_error_msg)?.let {
                                        dialog.message = it
                                    }
                                    // Not cancelable, so the user must press one of the dialog's
                                    // buttons to leave it.
                                    dialog.setCancelable(false)

                                    if (!dialog.isShowing) {
                                        dialog.show()
                                    }
                                } else {
                                    onError(result.error)
                                }
                            } catch (e: Exception) {
                                e.message
                                e.toString()
                                onError(result.error)

                            }


                        } else {
                            onError(result.error)

                        }
                        // APi call has been failed, so if need to retry the api call, need to retry maximum 3 times for connection time out and server error
                        retryCount++

                    }

                    is Resource.Loading -> {

                        // Loading emissions are only logged and never reach a callback.
                        Log.e("ERROR", "Loading...")
                    }

                    is Resource.Success -> result.data?.let(onSuccess)
                }

            }
        }
    }


}
