/*
 * A single callback class serves as both the success and the error handler for the MTPCommonVM
 * service calls, and type picks the branch. Every branch hides the loader. Success branches
 * publish their response to one of the numbered result LiveData, while error branches publish the
 * DataError to _fourthResult. Types 2 and 3 only hide the loader once the argument passes its type
 * check.
 */
package app.mtp

import com.fenlenor.presto.android.consumerapp.mtp.vm.MTPCommonVM
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationResponseModel
import com.fenlenor.presto.android.consumerapp.revoke.model.RevokeResponseModel
import com.fenlenor.presto.android.consumerapp.unlink.model.UnlinkResponseDo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount.CreateAccountResponse

/**
 * Success and error callbacks of the MTPCommonVM service calls; [type] selects the handler.
 */
class MtpResultCallback(
    val mtpcommonVM: MTPCommonVM,
    val type: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (type) {
            // This branch uses setValue, so it must run on the main thread, whereas types 4 and 6
            // use postValue.
            0 -> {
                val response = p1 as CreateAccountResponse
                mtpcommonVM._loaderStatus.value = LoaderStatus.HIDE_LOADER
                mtpcommonVM._thirdResult.value = response
            }
            1 -> {
                val error = p1 as DataError
                mtpcommonVM._loaderStatus.value = LoaderStatus.HIDE_LOADER
                mtpcommonVM._fourthResult.value = error
            }
            2 -> {
                // The cast result is discarded, so the line only checks the argument's type, and a
                // mismatch throws ClassCastException before the loader is hidden.
                p1 as NotificationDestinationResponseModel
                mtpcommonVM._loaderStatus.value = LoaderStatus.HIDE_LOADER
            }
            3 -> {
                p1 as DataError
                mtpcommonVM._loaderStatus.value = LoaderStatus.HIDE_LOADER
            }
            4 -> {
                val model = p1 as RevokeResponseModel
                // postValue applies the model in a later main-loop pass, while the setValue on
                // _loaderStatus below applies at once. As a result, HIDE_LOADER lands before
                // _secondResult changes.
                mtpcommonVM._secondResult.postValue(model)
                mtpcommonVM._loaderStatus.value = LoaderStatus.HIDE_LOADER
            }
            5 -> {
                val error = p1 as DataError
                mtpcommonVM._loaderStatus.value = LoaderStatus.HIDE_LOADER
                mtpcommonVM._fourthResult.value = error
            }
            6 -> {
                val response = p1 as UnlinkResponseDo
                mtpcommonVM._firstResult.postValue(response)
                mtpcommonVM._loaderStatus.value = LoaderStatus.HIDE_LOADER
            }
            else -> {
                // Types 1 and 5, and any type outside 0 to 6, all do the same thing: they hide the
                // loader and publish the error to _fourthResult.
                val error = p1 as DataError
                mtpcommonVM._loaderStatus.value = LoaderStatus.HIDE_LOADER
                mtpcommonVM._fourthResult.value = error
            }
        }
    }
}
