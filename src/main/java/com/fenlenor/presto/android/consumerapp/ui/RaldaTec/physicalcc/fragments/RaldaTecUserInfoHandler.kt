/*
 * Handles the user-info callback for RaldaTecStepTwoFragment by storing the returned user and
 * requesting the products that the account's cards are eligible for. A non-null user is saved on
 * the fragment and in the application, and its account is handed to MediaInstanceHelper. The
 * account's CRDNC and OPENP media then become the inputs of a
 * GetMobileAppEligibleProductsForVirtualCard request. The loader status is raised before
 * cardVM.collectApiCall sends the request, and success and failure go to cardVM's handlers. A null
 * user only shows the generic error dialog.
 */
package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments

import android.text.TextUtils
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.RaldaTecActivity
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard

class RaldaTecUserInfoHandler(val fragment: RaldaTecStepTwoFragment): UserInfoCallBack {
    override fun onUserInfoReceived(userInfo: UserInfoModelDO?, isSuccess: String?) {

        if (userInfo != null) {
            // userInfo is set on the fragment first, because every later step reads it from there.
            fragment.userInfo = userInfo
            BaseApplication.getAppContext()
                .setUserInfoModelDO(fragment.userInfo)
            if (fragment.activity != null && fragment.getActivity() != null) {
                // MediaInstanceHelper's account is replaced only when the user has an account; a
                // null account leaves the previous value in place.
                if (fragment.userInfo!!.account != null) {
                    MediaInstanceHelper
                        .setAccount(fragment.userInfo!!.account)
                }
                val activity = fragment.getActivity() as RaldaTecActivity
            }

            // Request the products the user's cards are eligible for
            val cardVM = fragment.cardVM
            // A missing account or media list becomes an empty list, so the request is still sent,
            // with no media inputs.
            val cardList: ArrayList<MediaInstances> = fragment.userInfo?.account?.mediaInstances ?: arrayListOf()
            val eligibleProductsRequest = GetMobileAppEligibleProductsForVirtualCard()
            if (cardVM.sharedPreferences.getString("languageselect").equals("fr", ignoreCase = true)) {
                eligibleProductsRequest.language = "FR_CA"
            } else {
                eligibleProductsRequest.language = "EN_CA"
            }
            val mediaInputs = ArrayList<MediaInput>()
            if (cardList.isNotEmpty()) {
                for (mediaInstance in cardList) {
                    // Media with an empty type are skipped. CRDNC media are identified by dpan and
                    // version number, OPENP media by media instance id and version number, and any
                    // other type is left out. For example, a list of one CRDNC, one OPENP and one
                    // other type yields two inputs.
                    if (!TextUtils.isEmpty(mediaInstance.mediaType)) {
                        val mediaType = mediaInstance.mediaType
                        if (mediaType.equals("CRDNC", ignoreCase = true)) {
                            val mediaInput = MediaInput()
                            mediaInput.mediaType = mediaType
                            mediaInput.dpan = mediaInstance.dpan
                            mediaInput.versionNbr = mediaInstance.versionNbr
                            mediaInputs.add(mediaInput)
                            // continue skips the OPENP check for a CRDNC entry.
                            continue
                        }
                        if (mediaType.equals("OPENP", ignoreCase = true)) {
                            val mediaInput = MediaInput()
                            mediaInput.mediaInstanceId = mediaInstance.mediaInstanceId
                            mediaInput.versionNbr = mediaInstance.versionNbr
                            mediaInput.mediaType = mediaType
                            mediaInputs.add(mediaInput)
                        }
                    }
                }
            }
            eligibleProductsRequest.setMediaInputs(mediaInputs)
            // The loader status is set to SHOW_LOADER before the call starts. The empty last
            // lambda passed to collectApiCall does nothing.
            cardVM.resultLiveData.value = LoaderStatus.SHOW_LOADER
            cardVM.collectApiCall(
                cardVM.remoteDataSource.atsDataSource.getMediaDetails(eligibleProductsRequest),
                { response -> cardVM.onEligibleProductsReceived(response) },
                { error -> cardVM.onEligibleProductsFailed(error) },
                {}
            )

        } else {
            // A null user info skips the request and shows the generic error dialog, using texts
            // from fragment.translations.
            Util.showDialog(
                fragment.activity,
                getStringForResource(
                    R.string.default_error,
                    fragment.translations
                ), getStringForResource(
                    R.string.default_error_message,
                    fragment.translations
                ), getStringForResource(
                    R.string.default_close,
                    fragment.translations
                )
            )
        }

    }
}
