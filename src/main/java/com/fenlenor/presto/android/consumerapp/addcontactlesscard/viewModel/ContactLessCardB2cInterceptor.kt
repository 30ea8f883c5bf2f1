/*
 * Receives B2C sign-in callbacks and turns them into view model and activity actions. On a profile
 * update for the anonymous credit/debit flow, it records the policy name and claims. It then
 * builds a media details request from the first media identifier in the claims and hands the call
 * to the view model, where ViewModelCallback ids 9 and 10 handle the result. Loader callbacks post
 * to the view model's loader LiveData, while sign-out, error and token callbacks go to the sign-in
 * activity.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.viewModel

import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.MediaIdentifiers
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.saveAccessToken
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.mtp.signin.MTPSignInActivity
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.B2cInteractorCallbacks
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard
import com.microsoft.identity.client.IAccount

class ContactLessCardB2cInterceptor(
    private val viewModel: ContactLessCardViewModel,
    private val activity: MTPSignInActivity
) : B2cInteractorCallbacks {

    override fun onProfileUpdated(
        contextForRB: String,
        claims: B2CClaims?,
        iAccount: IAccount?
    ) {
        val sharePreferences = viewModel.sharePreferences
        // Only the CreditDebitAnonymous context with non-null claims starts the media lookup; any
        // other context, or null claims, posts a TECHNICAL_ERROR for ANONYMOUS_USER_INFO instead.
        if ("CreditDebitAnonymous" == contextForRB && claims != null) {
            // With no account, the stored policy name falls back to an empty string.
            val policyName = iAccount?.let { Util.getTrustFrameworkPolicy(it) } ?: ""
            sharePreferences.putString("PolicyName", policyName)
            BaseApplication.getAppContext().b2CClaims = claims

            viewModel.loaderStatusLiveData.postValue(LoaderStatus.SHOW_LOADER)

            val appData = GetMobileAppEligibleProductsForVirtualCard()
            val language = sharePreferences.getString("languageselect")

            // A stored "fr" in any case, such as "FR", selects FR_CA; every other value selects
            // EN_CA.
            if (language.equals("fr", ignoreCase = true)) {
                appData.language = "FR_CA"
            } else {
                appData.language = "EN_CA"
            }

            val mediaInputs = ArrayList<MediaInput>()
            // Only the first media identifier is used, parsed from JSON; if the list is null or
            // empty, the request goes out with an empty media input list.
            claims?.mediaIdentifiers?.getOrNull(0)?.let { mediaJson ->
                val mediaId = Gson().fromJson(mediaJson, MediaIdentifiers::class.java)
                val mediaInput = MediaInput()
                mediaInput.mediaInstanceId = mediaId.mediaInstanceId
                mediaInput.mediaType = mediaId.mediaType
                mediaInputs.add(mediaInput)
            }
            appData.mediaInputs = mediaInputs

            // Success goes to ViewModelCallback id 9, which stores the media list, and failure
            // goes to id 10, which posts a MEDIA_GET error and hides the loader.
            viewModel.collectApiCall(
                viewModel.remoteDataSource.atsDataSource.getMediaDetails(
                    appData
                ), ViewModelCallback(viewModel, 9), ViewModelCallback(viewModel, 10), ContactLessCardHideLoaderAction(viewModel, 4)
            )
        } else {
            viewModel.errorLiveData.postValue(
                ErrorMap(Service.ANONYMOUS_USER_INFO, DataError.ErrorType.TECHNICAL_ERROR))
        }
    }

    override fun showLoading() {
        viewModel.loaderStatusLiveData.postValue(LoaderStatus.SHOW_LOADER)
    }

    override fun hideLoading() {
        viewModel.loaderStatusLiveData.postValue(LoaderStatus.HIDE_LOADER)
    }

    override fun onSuccess() {
    }

    override fun onLogout() {
        // no-op
    }

    override fun onSignOut() {
        activity.reportAnonymousStatus(5)
    }

    override fun onDismiss() {
        // no-op
    }

    override fun onShowError(message: String) {
        activity.reportAnonymousStatus(4)
    }

    override fun onAuthenticated(claims: B2CClaims?, iAccount: IAccount?) {
        // no-op
    }

    override fun saveAccessToken(token : String) {
        activity.saveAccessToken(token)
    }
}
