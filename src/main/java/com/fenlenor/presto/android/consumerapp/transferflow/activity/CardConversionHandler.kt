/*
 * Handles results delivered to the card conversion screen, with the integer given at construction
 * choosing which kind of value invoke expects and how it reacts. Branch 0 takes a wallet lookup
 * response and looks at the newest provisioned media of the selected virtual card. From it, it
 * either asks the server to mark the media HOTLISTED, fetches DPAN details or shows an error
 * dialog. Branches 1 to 3 handle a data error, a save link response and a wallet error, and
 * several of them fall back to vm.updateProvisionStatusActive with the DPAN of the selected media
 * instance. The last branch stores the claims map and fills the action bar and screen texts from
 * it.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.activity

import callbacks.CompletionCallback as DefaultCallback
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.WalletUtil
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.ChannelInfo
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.MediaInput
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.UpdateStatusRequest
import com.fenlenor.presto.android.consumerapp.home.model.ProvisionedMedias
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardResponseHandler
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink.SaveLinkResponse

/**
 * As a Function1, an instance can be passed wherever a one-argument callback returning Unit is
 * expected; param is cast to the type its branch expects, so a mismatched value throws a
 * ClassCastException.
 */
class CardConversionHandler(
    private val activity: CardConversionPhysicalCCActivity,
    private val branch: Int
) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        when (branch) {
            0 -> {
                // Only whether the response is null matters here; no field of it is read.
                val it = param as GetFromWalletResponse?
                activity.dismissProgressDialog()
                it.let {
                    if (it != null) {
                        var dpan: String? = ""
                        // mDpan falls back to an empty string when there is no selected media
                        // instance or it has no DPAN.
                        MediaInstanceHelper.getSelectedMediaInstance()?.dpan?.let { dpan = it }
                        activity.mDpan = dpan ?: ""
                        MediaInstanceHelper.getSelectedVirtualCard()?.let {
                            // With no selected virtual card, or no provisioned medias on it,
                            // nothing further happens and the screen is left with the progress
                            // dialog dismissed.
                            if (!it.mediaInfo.provisionedMedias.isNullOrEmpty()) {

                                // The media with the highest versionNbr decides the path: with
                                // version 2 ACTIVE and version 3 in any other status, version 3 is
                                // picked and the else branch shows an error dialog, even though an
                                // older media is active.
                                val media = it.mediaInfo?.provisionedMedias?.values
                                    ?.sortedWith(compareByDescending<ProvisionedMedias> { media -> media.versionNbr })
                                    ?.firstOrNull()
                                val isActive = media?.status == "ACTIVE"
                                val isHotlisted = media?.status == "HOTLISTED"

                                when {
                                    isActive -> {
                                        activity.showProgressDialog()
                                        val vm = activity.vm
                                        val dpan = activity.mDpan
                                        vm.loaderStatus.value = LoaderStatus.SHOW_LOADER
                                        // Version of the newest ACTIVE or HOTLISTED media, "1" when there is none
                                        val provisionedMedias = MediaInstanceHelper.getSelectedVirtualCard()
                                            ?.mediaInfo?.provisionedMedias?.values
                                            ?.sortedWith(compareByDescending<ProvisionedMedias> { media -> media.versionNbr })
                                        val activeOrHotlisted = provisionedMedias?.filter { media ->
                                            media.status == "ACTIVE" || media.status == "HOTLISTED"
                                        }
                                        // When the card data has not changed since the check
                                        // above, the first match is that same newest ACTIVE media,
                                        // so its version is sent; for example, with 3 ACTIVE and 2
                                        // HOTLISTED the request carries version 3, and "1" is used
                                        // only when no media list is found.
                                        val versionNbr = activeOrHotlisted?.firstOrNull()?.versionNbr ?: "1"
                                        val currentTime = Util.getCurrentUtcTimestamp()
                                        val channelInfo = ChannelInfo("SELF_MOBILE_APP", 0, currentTime)
                                        val mediaInput = MediaInput("CRDNC", dpan)
                                        // The request asks for the media identified by the DPAN,
                                        // at that version, to move to HOTLISTED, with the fourth
                                        // argument left null.
                                        val request =
                                            UpdateStatusRequest(mediaInput, versionNbr, "HOTLISTED", null, channelInfo)
                                        // The result of updateStatus goes to the two
                                        // VcCardResponseHandler instances and the DefaultCallback
                                        // given here, not back to this handler.
                                        vm.collectApiCall(
                                            vm.remoteDataSource.atsDataSource.updateStatus(request),
                                            VcCardResponseHandler(vm, 7),
                                            VcCardResponseHandler(vm, 9),
                                            DefaultCallback(23)
                                        )
                                    }

                                    isHotlisted -> {
                                        activity.showProgressDialog()
                                        // A HOTLISTED newest media skips the status update and
                                        // goes straight to fetching DPAN details.
                                        activity.vm.fetchDpanDetails(activity)
                                    }

                                    else -> {
                                        // The dialog shows technical_error as its message,
                                        // pushnotificationerror on the yes button and close_label
                                        // on the no button. It is not cancelable, so the user has
                                        // to pick a button, which
                                        // GetMediaInstanceDataDialogListener then handles.
                                        val dialog =
                                            ConsumerAppDialog(activity, CardConversionPhysicalCCActivity.GetMediaInstanceDataDialogListener(activity))
                                        val yesText = activity.getString(R.string.technical_error)
                                        yesText?.let {
                                            dialog.messageText = yesText
                                        }
                                        val noText = activity.getString(R.string.pushnotificationerror)
                                        noText?.let {
                                            dialog.yesText = noText
                                        }
                                        val closeText = activity.getString(R.string.close_label)
                                        closeText?.let {
                                            dialog.noText = closeText
                                        }
                                        dialog.setCancelable(false)
                                        dialog.show()
                                    }
                                }
                            }
                        }
                    } else {
                        // A null response gets the same dialog texts, but with a different
                        // listener.
                        val dialog = ConsumerAppDialog(activity, CardConversionPhysicalCCActivity.HandleObservers1DialogListener(activity))
                        val yesText = activity.getString(R.string.technical_error)
                        yesText?.let {
                            dialog.messageText = yesText
                        }
                        val noText = activity.getString(R.string.pushnotificationerror)
                        noText?.let {
                            dialog.yesText = noText
                        }
                        val closeText = activity.getString(R.string.close_label)
                        closeText?.let {
                            dialog.noText = closeText
                        }
                        dialog.setCancelable(false)
                        dialog.show()
                    }
                }
            }

            1 -> {
                val it = param as DataError?
                activity.dismissProgressDialog()
                it?.let {
                    // A 401 authentication error turns off biometric login in shared preferences
                    // and logs the user out instead of showing a dialog.
                    if (it == DataError.Network.AUTHENTICATION_ERROR) {
                        activity.logBiometricDrop("API Error:401", "AppBaseActivity")
                        activity.sharedPreferences.putBoolean(
                            "IS_BIOMETRIC_LOGIN_ENABLED",
                            false
                        )
                        activity.logLogoutEvent("401 for API", "AppBaseActivity")
                        activity.logoutB2C()
                    } else {
                        val dialog = ConsumerAppDialog(activity, CardConversionPhysicalCCActivity.HandleObservers4DialogListener(activity))
                        val yesText = activity.getString(R.string.technical_error)
                        yesText?.let {
                            dialog.messageText = yesText
                        }
                        val noText = activity.getString(R.string.pushnotificationerror)
                        noText?.let {
                            dialog.yesText = noText
                        }
                        val closeText = activity.getString(R.string.close_label)
                        closeText?.let {
                            dialog.noText = closeText
                        }
                        dialog.setCancelable(false)
                        dialog.show()
                    }
                    // This runs after either path, including after logout, so the reset to ACTIVE
                    // is requested for every non-null error.
                    var dpan: String? = ""
                    MediaInstanceHelper.getSelectedMediaInstance()?.dpan?.let { dpan = it }
                    activity.mDpan = dpan ?: ""
                    val dpanVal = activity.mDpan
                    activity.vm.updateProvisionStatusActive(dpanVal)
                }
            }

            2 -> {
                val it = param as SaveLinkResponse?
                activity.dismissProgressDialog()
                it?.let {
                    val digitizationReference = it.digitizationReference
                    // A null or empty digitizationReference leaves the screen open with no further
                    // action.
                    if (digitizationReference != null && digitizationReference.isNotEmpty()

                    ) {
                        activity.sharedPreferences.putBoolean(
                            "IS_DASHBOARD_REFRESH_ENABLED",
                            true
                        )
                        WalletUtil.openSaveLink(activity, it)
                        activity.finish()
                    }
                }
                    ?: run {
                        var dpan: String? = ""
                        MediaInstanceHelper.getSelectedMediaInstance()?.dpan?.let { dpan = it }
                        activity.mDpan = dpan ?: ""
                        val dpanVal = activity.mDpan
                        activity.vm.updateProvisionStatusActive(dpanVal)
                    }
            }

            3 -> {
                val it = param as DataError.WalletError?
                activity.dismissProgressDialog()
                it?.let {
                    // Only the first wallet error is handled
                    if (activity.paymentPending.not()) {
                        activity.paymentPending = true

                        when (it) {
                            // Set-up-required and not-installed errors leave the provision status
                            // as it is and only show the wallet dialog; every other wallet error
                            // first requests the reset to ACTIVE, then shows the dialog with a
                            // different listener.
                            DataError.WalletError.GOOGLE_WALLET_SET_UP_REQUIRED,
                            DataError.WalletError.GOOGLE_WALLET_NOT_INSTALLED
                                -> {
                                WalletUtil.showWalletErrorDialog(
                                    it,
                                    activity,
                                    CardConversionPhysicalCCActivity.HandleObservers6Listener1(activity)
                                )
                            }

                            else -> {
                                var dpan: String? = ""
                                MediaInstanceHelper.getSelectedMediaInstance()?.dpan?.let { dpan = it }
                                activity.mDpan = dpan ?: ""
                                activity.vm.updateProvisionStatusActive(activity.mDpan)
                                WalletUtil.showWalletErrorDialog(
                                    it,
                                    activity,
                                    CardConversionPhysicalCCActivity.HandleObservers6Listener2(activity)
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                // The map has to be stored in claimsMap first, because each getStringForResource
                // call below reads it from the activity.
                val it = param as Map<String, String?>?
                activity.claimsMap = it
                activity.supportActionBar?.let {
                    it.setDisplayShowCustomEnabled(true)
                    it.setCustomView(R.layout.textview_action_bar)
                    it.setHomeAsUpIndicator(R.drawable.ic_app_back)
                    it.setHomeActionContentDescription(activity.getString(R.string.back_button_Accesibilty))
                }
                activity.setActionBarTitle(getStringForResource(R.string.convert_to_wallet_title, activity.claimsMap))
                // This block sets the home content description again, so the back string replaces
                // back_button_Accesibilty.
                activity.supportActionBar?.let {
                    it.setDisplayHomeAsUpEnabled(true)
                    it.setHomeActionContentDescription(activity.getString(R.string.back))
                }
                activity.mBinding.apply {
                    titleText.setText(getStringForResource(R.string.add_card_to_wallet, activity.claimsMap))
                    descriptionText.setText(getStringForResource(R.string.pcc_add_to_wallet, activity.claimsMap))
                    errorText.setText(
                        getStringForResource(R.string.pcc_add_to_wallet_txt2, activity.claimsMap)
                    )
                    loadImageIntoView(
                        com.fenlenor.presto.android.consumerapp.R.drawable.badge_add_to_googlewallet_button_content,
                        imgGPay
                    )
                }
            }
        }
    }
}
