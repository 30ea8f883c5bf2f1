/*
 * Feeds values from observed streams into UnlinkActivity, which shows and handles unlinking a
 * card. One observer class is created per stream, and its integer kind picks how each value is
 * cast and which builder updates the activity. The builders share state through the activity. The
 * contents map is stored once and then read by every string lookup. The card-media builder sets
 * pendingFlag and cardMediaResponse, which the unlink-result and wallet builders later read, so
 * their outcomes depend on card media having been handled first. hasPendingRefresh is set or
 * cleared by the error, card-media, wallet and wallet-error paths.
 */
package com.fenlenor.presto.android.consumerapp.unlink.ui

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View

import androidx.lifecycle.Observer

import com.airbnb.lottie.ActivityRunnable
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.common.util.WalletUtil
import com.fenlenor.presto.android.consumerapp.welratra.CDNImagePosition
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.setDrawableForTextView
import com.fenlenor.presto.android.consumerapp.welratra.spannableForResource
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.unlink.model.UnlinkResponseDo
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase.AppChooserDialog
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink.SaveLinkResponse

/**
 * Each instance is bound to one kind: 0 through 6 select a specific cast and builder, and any
 * other value treats the value as a LoaderStatus. A value whose runtime type doesn't match the
 * kind throws ClassCastException at the cast.
 */
class UnlinkActivityObserver(
    private val activity: UnlinkActivity,
    /** Selects which kind of value this observer handles. */
    private val kind: Int,
) : Observer<Any?> {
    /**
     * For kinds 1, 2, 3 and 5 the cast is to a non-null type, so a null value throws at the cast
     * before any builder runs.
     */
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> buildError((o as DataError?))
            // The generic map cast can't be checked at runtime; only the Map type itself is
            // verified, not its key or value types.
            @Suppress("UNCHECKED_CAST")
            1 -> buildContents((o as Map<String, String>))
            2 -> buildSuccessVM((o as UnlinkResponseDo))
            3 -> buildGetCardMedia((o as GetVirtualCardMediaGetResponse))
            4 -> buildGetFromWallet((o as GetFromWalletResponse?))
            5 -> buildWalletError((o as DataError.WalletError))
            6 -> buildSaveLink((o as SaveLinkResponse?))
            else -> buildAnyLoading((o as LoaderStatus?))
        }
    }

    /**
     * Marks a refresh as pending before anything else. The three listed network errors show a
     * local dialog, and every other error is passed to the activity's handleApiError with callback
     * adapter 0.
     */
    private fun buildError(it: DataError?) {
        activity.hasPendingRefresh = true
        when(it) {
            DataError.Network.AUTHENTICATION_ERROR ,
            DataError.Network.CLIENT_FORBIDDEN ,
            DataError.Network.SERVER_ERROR,
                ->{
                activity.dismissProgressDialog()
                val dialog = ConsumerAppDialog(activity, UnlinkActivityDialogListener())
                dialog.messageText = getStringForResource(R.string.technical_error,activity.contents)
                dialog.yesText = getStringForResource(R.string.pushnotificationerror,activity.contents)
                dialog.noText = getStringForResource(R.string.close_label,activity.contents)
                // Not cancelable, so the dialog can only be left through its yes or no buttons
                // handled by UnlinkActivityDialogListener.
                dialog.setCancelable(false)
                dialog.show()
            }
            else -> {
                activity.handleApiError(it!!, UnlinkCallbackAdapter(0))
            }
        }

    }

    /**
     * Stores the map before using it for the title, because every later getStringForResource call
     * here reads activity.contents.
     */
    private fun buildContents(it: Map<String, String>) {
        activity.contents = it
        activity.setActionBarTitle(getStringForResource(R.string.Unlink_title,it))
    }
    /**
     * Status is compared case-insensitively. "ACCEPTED" opens the success screen, the two
     * rejection statuses keep the user here with an inline error, and any other status opens the
     * failure screen.
     */
    private  fun buildSuccessVM(it: UnlinkResponseDo) {
        if(it.status.equals("ACCEPTED", ignoreCase = true)){
            val intent = Intent(activity, UnlinkCardSuccessActivity::class.java)
            intent.putExtra("Nickname", activity.nickname)
            intent.putExtra("Gender", activity.gender)
            intent.putExtra("Balance", activity.balance)
            activity.startActivity(intent)
        }
        else if (it.status.equals("REJECTED_MEDIA_BALANCE_NEGATIVE_ON_ACCOUNT", ignoreCase = true)){
            // pendingFlag comes from buildGetCardMedia and is true for a physical card. It decides
            // which of the two negative-balance layouts is shown, and the other one is hidden so
            // only one is visible.
            if (activity.pendingFlag) {
                activity.errorInfoText!!.text = getStringForResource(R.string.BalanceNegativeOnAccountError,activity.contents)
                // Text and contentDescription get the same string so screen readers announce the
                // visible message.
                activity.errorInfoText.contentDescription = getStringForResource(R.string.BalanceNegativeOnAccountError,activity.contents)
                activity.negativeBalanceLayout!!.visibility = View.VISIBLE
                activity.mssaNegativeBalanceLayout!!.visibility = View.GONE
                activity.binding.negativeBalanceView.ViewDetails.setOnClickListener(
                    UnlinkClickListener(activity, 2)
                )
            } else {
                activity.binding.prestoNegativeBalanceView.button.setOnClickListener(
                    UnlinkClickListener(activity, 3)
                )
                activity.mssaNegativeBalanceLayout!!.visibility = View.VISIBLE
                activity.negativeBalanceLayout!!.visibility = View.GONE
            }
            // Posts ActivityRunnable with false after 300 ms. The unlink button is hidden in both
            // rejection branches.
            Handler().postDelayed(ActivityRunnable(activity, false), 300)
            activity.binding.btnUnlinkCard.visibility = View.GONE
        }else if (it.status.equals("REJECTED_ACCOUNT_CONTRACT_EXISTS", ignoreCase = true)){

            // The active-contract case reuses negativeBalanceLayout with relabelled button and
            // error text. Unlike the negative-balance case, it leaves mssaNegativeBalanceLayout as
            // it is.
            activity.viewDetailsButton.text = getStringForResource(R.string.unlink_viewContract_error_msg_btn,activity.contents)
            activity.viewDetailsButton.contentDescription = getStringForResource(R.string.unlink_viewContract_error_msg_btn,activity.contents)

            activity.errorInfoText!!.text = getStringForResource(R.string.errorInfoTxtActiveContracts,activity.contents)
            activity.errorInfoText.contentDescription = getStringForResource(R.string.errorInfoTxtActiveContracts,activity.contents)

            activity.negativeBalanceLayout!!.visibility= View.VISIBLE
            Handler().postDelayed(ActivityRunnable(activity, false), 300)
            activity.binding.btnUnlinkCard.visibility = View.GONE

            activity.viewDetailsButton.setOnClickListener(
                UnlinkClickListener(activity, 4)
            )

        }else{
            // Reached for any status other than the three above, including unrecognised ones. It
            // passes mediaInstance and accountID in addition to the fields sent to the success
            // screen.
            val intent = Intent(activity, UnlinkCardFailureActivity::class.java)
            intent.putExtra("mediaInstance", activity.mediaInstance)
            intent.putExtra("Nickname", activity.nickname)
            intent.putExtra("Gender", activity.gender)
            intent.putExtra("Balance", activity.balance)
            intent.putExtra("accountID", activity.accountId)
            activity.startActivity(intent)
        }
    }
    /**
     * Expects mediaList to hold at least one entry, since element 0 is read and cast to
     * VirtualCardMediaInfo. An empty list throws here.
     */
    private fun buildGetCardMedia(it: GetVirtualCardMediaGetResponse) {
        activity.cardMediaResponse = it
        activity.pendingFlag = Utility.isPhysicalCard(
            it.mediaList[0] as VirtualCardMediaInfo)
        activity.binding.relMainContent.visibility = View.VISIBLE
        // The physical-card branch uses the plain header and labels. The other branch uses the
        // mssa variants.
        if(activity.pendingFlag) {
            activity.binding?.let {
                with(it) {
                    txtUsernameRevoke?.text = getStringForResource(R.string.unlink_card_txt_msg_header,activity.contents)
                    txtUnlinkCard1?.text = ""
                    txtUnlinkCard1?.visibility = View.GONE
                    txtUnlinkCard2?.text = spannableForResource(R.string.unlink_card_txt_label_1,activity.contents)
                    txtUnlinkCard3?.text = spannableForResource(R.string.unlink_card_txt_label_2,activity.contents)
                    txtUnlinkCard4?.text = spannableForResource(R.string.unlink_card_txt_label_3,activity.contents)
                    txtUsernameTitle?.let {
                        it.text = spannableForResource(R.string.revoke_link_styled,activity.contents)
                        setDrawableForTextView(R.drawable.ic_extrenal_link,it,
                            0, CDNImagePosition.End)
                    }
                    btnUnlinkCard?.text = getStringForResource(R.string.unlink_card_btn_done,activity.contents)
                    btnDeclineUnlink?.text = getStringForResource(R.string.unlink_card_btn_cancel,activity.contents)
                    prestoNegativeBalanceView?.layout?.visibility = View.GONE
                    txtUsernameTitle?.visibility = View.GONE
                }
            }

        } else {
            activity.binding?.let {
                with(it){
                    txtUsernameRevoke?.text = getStringForResource(R.string.unlink_card_txt_msg_mssa_header,activity.contents)
                    txtUnlinkCard1?.text = ""
                    txtUnlinkCard1?.visibility = View.GONE
                    txtUnlinkCard2?.text = spannableForResource(R.string.unlink_card_txt_mssa_label_1,activity.contents)
                    txtUnlinkCard3?.text = spannableForResource(R.string.unlink_card_txt_mssa_label_2,activity.contents)
                    txtUnlinkCard4?.text = spannableForResource(R.string.unlink_card_txt_mssa_label_3,activity.contents)
                    btnUnlinkCard?.text = getStringForResource(R.string.unlink_card_btn_done,activity.contents)
                    btnDeclineUnlink?.text = getStringForResource(R.string.unlink_card_btn_cancel,activity.contents)
                    txtUsernameTitle?.visibility = View.GONE
                }
            }

        }
        // For a non-physical card the view model's loadCardMedia is called again with the
        // activity. For a physical card the pending refresh flag is cleared here instead.
        if (!activity.pendingFlag) {
            activity.viewModel.loadCardMedia(activity)
        } else {
            activity.hasPendingRefresh = false
        }
    }

    /**
     * hasPendingRefresh ends up true only when both responses exist, the card is not in the wallet
     * and the first stored media's canProvision equals "ACCEPTED" ignoring case. For example,
     * empty medias with canProvision "accepted" gives true, while a card found by isCardInWallet
     * gives false.
     */
    private fun buildGetFromWallet(it: GetFromWalletResponse?) {
        try {
            if (it != null && activity.cardMediaResponse != null) {
                if (it.medias == null || it.medias.isEmpty() || !WalletUtil.isCardInWallet(
                        activity.cardMediaResponse,
                        it.medias
                    )
                ) {
                    // An empty or null mediaList clears the flag without reading canProvision.
                    if (activity.cardMediaResponse != null && activity.cardMediaResponse.mediaList != null && !activity.cardMediaResponse.mediaList.isEmpty()) {
                        if ((activity.cardMediaResponse.mediaList[0] as VirtualCardMediaInfo).mediaInfo != null && (activity.cardMediaResponse.mediaList[0] as VirtualCardMediaInfo).mediaInfo.canProvision != null && (activity.cardMediaResponse.mediaList[0] as VirtualCardMediaInfo).mediaInfo.canProvision.equals(
                                "ACCEPTED",
                                ignoreCase = true
                            )
                        ) {
                            activity.hasPendingRefresh = true
                        } else {
                            activity.hasPendingRefresh = false
                        }
                    } else {
                        activity.hasPendingRefresh = false
                    }
                } else {
                    activity.hasPendingRefresh = false
                }
            }
            else {
                // Shown when the wallet response is null or no card media response has been stored
                // yet.
                Util.showDialog(activity,getStringForResource(R.string.default_error,activity.contents),getStringForResource(R.string.default_error_message,activity.contents),getStringForResource(R.string.default_close,activity.contents))
            }
        } catch (e: Exception) {
            // Every assignment sits at the end of its branch, so an exception thrown during the
            // check leaves hasPendingRefresh unchanged.
            e.message
        }
    }

    /**
     * Always marks a refresh as pending and dismisses progress before deciding how to report the
     * wallet error.
     */
    private  fun buildWalletError(it:DataError.WalletError) {
        activity.hasPendingRefresh = true
        activity.dismissProgressDialog()
        // Identity comparison with the single GOOGLE_WALLET_NOT_INSTALLED value. That case opens
        // Google Wallet, and any other wallet error gets a dialog with UnlinkConfirmListener.
        if(it===DataError.WalletError.GOOGLE_WALLET_NOT_INSTALLED){
            Util.openGoogleWallet(activity)
        } else {
            WalletUtil.showWalletErrorDialog(it, activity, UnlinkConfirmListener(activity))
        }
    }

    private fun buildSaveLink(t: SaveLinkResponse?) {
        // The digitization reference is parsed as a URI into a single ACTION_VIEW intent, and
        // AppChooserDialog lets the user pick an app to open it.
        if (t != null && t.digitizationReference != null) {
            val digitizationReference = t.digitizationReference
            val intentList = ArrayList<Intent>()
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse(digitizationReference)
            intentList.add(browserIntent)
            AppChooserDialog.show(activity, intentList)
        } else {
            // handle failure scenario
            activity.showAlertDialog(
                activity,
                "",
                getStringForResource(R.string.default_error,activity.contents),
                false
            )
        }

    }

    /**
     * Only SHOW_LOADER shows the loader. Any other status, null included, dismisses the progress
     * dialog.
     */
    private fun buildAnyLoading(it: LoaderStatus?) {
        if (it == LoaderStatus.SHOW_LOADER) {
            activity.showLoader()
        } else {
            activity.dismissProgressDialog()
        }
    }
}
