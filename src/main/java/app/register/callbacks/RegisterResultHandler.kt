/*
 * Turns the results of RegisterVM requests into LiveData updates on that view model. The
 * constructor's branch number decides how the untyped value is cast and which LiveData it feeds,
 * so the caller must pair each branch with the matching result type. Failures become ErrorMap
 * entries tagged with a Service, a status goes to navigation, and the email check feeds
 * validation.
 */
package app.register.callbacks

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.casl.model.UpdateConsentResponseModel
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.register.viewmodel.RegisterVM
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel

/**
 * Result callback for [RegisterVM] requests; [branch] selects which result is handled.
 * Every branch hides the loader.
 */
class RegisterResultHandler(
    private val viewModel: RegisterVM,
    private val branch: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // No branch checks the type first, so a value that does not match its branch throws
        // ClassCastException at the cast.
        when (branch) {
            0 -> {
                val error = value as DataError
                viewModel.loaderStatusData.value = LoaderStatus.HIDE_LOADER
                viewModel.errorLiveData.value = ErrorMap(
                    Service.UPDATE_PERSONAL_INFO, error
                )
            }
            1 -> {
                // Branches 1 and 2 only cast the value, so a wrong type still fails; otherwise the
                // value is dropped once the loader is hidden.
                value as UpdateConsentResponseModel
                viewModel.loaderStatusData.value = LoaderStatus.HIDE_LOADER
            }
            2 -> {
                value as DataError
                viewModel.loaderStatusData.value = LoaderStatus.HIDE_LOADER
            }
            3 -> {
                val status = value as CommonStatusModel
                viewModel.loaderStatusData.value = LoaderStatus.HIDE_LOADER
                viewModel.navigationEventData.value = status
            }
            4 -> {
                val error = value as DataError
                viewModel.loaderStatusData.value = LoaderStatus.HIDE_LOADER
                viewModel.errorLiveData.value = ErrorMap(
                    Service.LINK_MEDIA, error
                )
            }
            5 -> {
                val emailRegistered = value as Boolean
                // The value is isEmailRegistered's answer. RegisterObserver index 6 goes on registering
                // on true and opens sign-in on false, so a registered email posts false.
                if (emailRegistered) {
                    // This branch uses postValue while the others set value directly, so this
                    // update arrives later than the loader change below.
                    viewModel.validationStateData.postValue(false)
                } else {
                    viewModel.validationStateData.postValue(true)
                }
                viewModel.loaderStatusData.value = LoaderStatus.HIDE_LOADER
            }
            else -> {
                // Any branch number other than 0 to 5 lands here and treats the value as an
                // email-verification error.
                val error = value as DataError
                viewModel.loaderStatusData.value = LoaderStatus.HIDE_LOADER
                viewModel.errorLiveData.value = ErrorMap(
                    Service.EMAIL_ID_VERIFIED, error
                )
            }
        }
    }
}
