/*
 * Routes one view click to one of eleven handlers picked by an integer action id fixed at
 * construction, casting the stored target to the type that handler expects. Each handler is a
 * private extension function on that target type, so it reads the target's own members (media
 * data, bindings, view models) as if written inside it. Most handlers log an analytics event and
 * then either start an activity with an Intent full of extras or call the parent fragment or host
 * activity to navigate. The id and the target's runtime type must agree; a mismatch throws
 * ClassCastException only when the click happens.
 */
package app.ui.click

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.belsavik.talrovo.sdk.ui.features.universalticket.UniversalTicketFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.UniversalTicketViewModelAwareBundle
import com.belsavik.talrovo.sdk.ui.features.universalticket.details.TicketDetailsFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.error.ErrorFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.regulations.TicketRegulationsFragment
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.autoload.ui.SetUpAutoLoadActivity
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.ShoppingCartActivity
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum
import com.fenlenor.presto.android.consumerapp.goTrip.model.SetDefaultTripUtil
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationModel
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.RedeemVoucherActivity
import com.fenlenor.presto.android.consumerapp.transferflow.activity.TranferFlowWalkthroughActivity
import com.fenlenor.presto.android.consumerapp.transferflow.ui.TransferFlowInfoFragment
import com.fenlenor.presto.android.consumerapp.uidc.NewNotificationsActivity
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase.VcPurchaseFlowActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.registerEmail.VcEmailRegisterLandingFragment
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.vcCard.RecentTransaction
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.vcCard.RedeemVoucher
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.vcCard.TransitPass
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.BlockedCardDetailActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.VirtualCardDetailActivity

/**
 * Holds the target as Any, so no type check happens here; the cast in onClick decides whether the
 * pairing is valid.
 */
class ActionClickListener(val target: Any, val actionId: Int)
    : View.OnClickListener {

    override fun onClick(v: View) {
        // Any id not listed, including negatives and anything above 10, reaches the else branch
        // and expects an ErrorFragment target.
        when (actionId) {
            0 -> (target as VcEmailRegisterLandingFragment).handleVcEmailNextClick()

            1 -> (target as MaterialDatePicker<*>).handleDateInputTextViewClick()

            //change back to details
            2 -> (target as TicketRegulationsFragment).handleChangeBackToDetailsClick()

            3 -> (target as SetUpAutoLoadActivity).handleCancelSetupAutoLoadClick()

            // Unlike the other branches, this one passes the clicked view along with the dialog,
            // so the helper receives both.
            4 -> SetDefaultTripUtil.dismissOverlay(target as Dialog, v)

            5 -> (target as TransferFlowInfoFragment).handleGooglePayClick()

            6 -> (target as NewNotificationsActivity).handleApplyButtonClick()

            7 -> (target as ManageVCFundsActivity).handleViewCartClick()

            8 -> (target as RecentTransaction).handleVcCardDetailClick()

            9 -> (target as RedeemVoucher).handleRedeemVoucherClick()

            10 -> (target as TransitPass).handleTransitPassCreateClick()

            else -> (target as ErrorFragment).handleErrorActionClick()
        }

    }

    /**
     * Opens the funds screen in load-pass mode: isLoadPass true, the new-card and renew flags
     * false, and a load amount of 0.
     */
    private fun TransitPass.handleTransitPassCreateClick() {
        FirebaseEventLogs.logEvent("LOAD_NEW_PASS_DASHBOARD", "VcCardActivity")
        val context = this.activity
        // Starts as an empty string and is replaced only when a customer object exists, so the
        // extra is "" with no customer but null when a customer has a null id.
        var customerId: String? = ""
        if (this.mediaData?.userInfo?.customer != null)
            customerId = this.mediaData?.userInfo?.customer?.id
        val intent = Intent(context, ManageVCFundsActivity::class.java)
        intent.putExtra("IS_NEW_VC_CARD", false)
        intent.putExtra("IS_RENEW_PASSES", false)
        // The language comes from the shared preference key "languageselect" at click time, not
        // from the fragment's state.
        intent.putExtra("SelectedLanguage", this.mAppSharePreferences.getString("languageselect"))
        intent.putExtra("isLoadPass", true)
        intent.putExtra("loadFund", 0)
        intent.putExtra("UserConcession", this.mediaData?.cardStatus)
        intent.putExtra("CustomerId", customerId)
        context.startActivity(intent)
    }

    private fun RedeemVoucher.handleRedeemVoucherClick() {
        FirebaseEventLogs.logEvent("REDEEM_VOUCHER", "VcCardActivity")
        val context = this.activity
        val intent = Intent(context, RedeemVoucherActivity::class.java)
        intent.putExtra(
            "NickName",
            mediaData?.mediaInstances?.customName
        )
        intent.putExtra(
            "VirtualConcessionName",
            this.mediaData?.cardStatus
        )
        intent.putExtra("VCBalance", this.mediaData?.cardType)
        intent.putExtra("FPAN", this.mediaData?.mediaInstances?.fpan)
        // When there is no account, the accountID key is left out entirely, so the receiver sees a
        // missing extra rather than a null one.
        if (this.mediaData?.userInfo?.account != null) {
            val accountID: String? = this.mediaData?.userInfo?.account?.accountId
            intent.putExtra("accountID", accountID)
        }
        context.startActivity(intent)
    }


    /**
     * Picks one of two detail screens from the class-level isEmptyState flag. That flag,
     * currentFilter, eligibilityResponse and selectedIds are read through the class name rather
     * than this instance.
     */
    private fun RecentTransaction.handleVcCardDetailClick() {
        FirebaseEventLogs.logEvent("VIEW_MORE", "VcCardActivity")

        val context = activity
        // Both branches send the same currentFilter as provisionedStatus and the same cardStatus
        // as ConcessionName.
        if (RecentTransaction.isEmptyState) {
            val blockedCardIntent = Intent(context, BlockedCardDetailActivity::class.java)
            blockedCardIntent.putExtra("provisionedStatus", RecentTransaction.currentFilter)
            blockedCardIntent.putExtra("isVcCard", true)
            if (mediaData?.userInfo?.account != null) {
                blockedCardIntent.putExtra("accountID", mediaData?.userInfo?.account)
            }
            blockedCardIntent.putExtra("ConcessionName", mediaData?.cardStatus)
            context.startActivity(blockedCardIntent)
        } else {
            val intent = Intent(context, VirtualCardDetailActivity::class.java)
            mediaData?.mediaInstances?.mediaInstanceId
            intent.putExtra("UserType", Util.getCustomerTypeValue())

            // Only the first event's channelInfo is forwarded; a null or empty event list, or a
            // null channelInfo, leaves the extra out.
            if (!mediaEventAction?.events.isNullOrEmpty()) {
                val channelInfo = mediaEventAction?.events?.get(0)?.channelInfo
                if (channelInfo != null) {
                    intent.putExtra("channelInfo", channelInfo)
                }
            }

            intent.putExtra("currentUserType", Util.getCustomerTypeValue())
            intent.putExtra("VCBalance", mediaData?.statusCode)
            intent.putExtra("TotalAmount", mediaData?.cardType)
            intent.putExtra("mediaInstance", mediaData?.mediaInstances)
            intent.putExtra("currentAutoloadFuncSubscription", mediaData?.fundsSubscription)
            intent.putExtra("ClickForTransaction", true)
            // Customer and account extras are added only for parts that are present, so either can
            // be missing on its own.
            if (mediaData?.userInfo != null) {
                mediaData?.userInfo?.customer?.let {
                    intent.putExtra("RegisteredUserId", it.id)
                    intent.putExtra("Customer", it)
                }

                val account = mediaData?.userInfo?.account
                account?.let {
                    intent.putExtra("accountID", it.accountId)
                }
            }
            intent.putExtra("ClickForTransaction", true)
            intent.putExtra("eventResponse", mediaEventAction)
            intent.putExtra("mediaResponse", mediaData?.mediaGetResponse)


            // The optional extras below are added only when their source is non-null, so the
            // detail screen must treat them as absent keys.
            RecentTransaction.eligibilityResponse?.let {
                intent.putExtra("EligibleProductResponse", it)
            }

            intent.putExtra("ConcessionName", mediaData?.cardStatus)
            intent.putExtra("provisionedStatus", RecentTransaction.currentFilter)
            intent.putExtra("isDeviceIdMatched", true)
            RecentTransaction.selectedIds?.let {
                // Copying into an ArrayList gives the extra a Serializable value whatever
                // collection type selectedIds has.
                val arrayList = ArrayList(it)
                intent.putExtra("subscriptionProductIDListData", arrayList)
            }
            autoLoadSubscription?.let {
                intent.putExtra("SUBSCRIPTION", it)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Nothing happens, not even logging, while AppBaseActivity.isClickAllowed is false; the
     * activity itself serves as the Intent context.
     */
    private fun ManageVCFundsActivity.handleViewCartClick() {
        val context: Context = this
        if (AppBaseActivity.isClickAllowed) {
            FirebaseEventLogs.logEvent(
                MonitoringEventEnum.VIEW_CART_HEADER.name,
                ScreenNameEnum.ManageVcFundActivity.name
            )
            val intent = Intent(context, ShoppingCartActivity::class.java)
            intent.putExtra("isCartScreen", true)
            context.startActivity(intent)
        }
    }

    private fun NewNotificationsActivity.handleApplyButtonClick() {
        FirebaseEventLogs.logEvent("APPLY_NOTIFICATION_UPDATES", "NewNotificationsActivity")
        // Runs before the model is built, so anything it changes is already in place when the
        // switches are read.
        handleOpenNotificationSettingClick()
        // Seek bar progress is zero-based, so progress 0 gives 100 and progress 4 gives 500; the
        // result is kept in the activity field as well as sent.
        pendingValue = (mBinding.seekBar.progress + 1) * 100
        mBinding.passexpirySwitch.isChecked
        // Also shifted from zero-based, e.g. progress 2 is stored as 3.
        storedProgress = mBinding.seekBar1.progress + 1
        // Email consent is sent on its own call and does not depend on the model or destinations
        // below.
        notificationVM.updateConsent(mBinding.simpleSwitchemail.isChecked)
        // With no virtual cards, all four flags are false and both values null whatever the
        // switches show, so hasPushSelection is false and only the SMS switch can cause a request.
        val model = if (MediaInstanceHelper.virtualCards.isEmpty()) {
            NotificationModel(false, false, false, false, null, null)
        } else {
             // Each threshold string is sent only when its switch is on, otherwise null.
             NotificationModel(
                mBinding.cardstatusSwitch.isChecked,
                mBinding.travelSwitch.isChecked,
                mBinding.simpleSwitch.isChecked,
                mBinding.passexpirySwitch.isChecked,
                 if (mBinding.passexpirySwitch.isChecked) storedProgress.toString() else null,
                 if (mBinding.simpleSwitch.isChecked) pendingValue.toString() else null
            )
        }
        val viewModel = notificationVM
        // The SMS switch; together with hasPushSelection it selects the call made in each branch
        // below.
        val notifyStatus = mBinding.simpleSwitchsms.isChecked

        // true when at least one push notification type is selected
        val hasPushSelection = listOf(
            model.cardStatusChecked,
            model.travelUpdatesChecked,
            model.lowBalanceChecked,
            model.passExpiryChecked
        ).any { it }

        // A non-empty destination list on the account means an update: which of the push and SMS ids are set picks the
        // branch. If the list is non-empty but both ids are empty, no branch matches and nothing
        // is sent.
        val existing = viewModel.userInfo?.account?.destinations
        // The push entry is the Google mobile app routed by hub id, as in loadHubDestination.
        val pushDestination = existing?.firstOrNull {
            it.method.equals("PUSH_NOTIFICATION", true) &&
                it.type?.equals("GOOGLE_MOBILE_APP", true) == true &&
                it.routingType?.equals("HUB_ID", true) == true
        }
        // The first destination whose method is SMS, compared ignoring case.
        val smsDestination = existing?.firstOrNull { it.method.equals("SMS", true) }
        // orEmpty turns a missing destination and a null id into "", so the isEmpty checks below
        // treat both the same way.
        val pushNotificationId = pushDestination?.id.orEmpty()
        val smsNotificationId = smsDestination?.id.orEmpty()
        if (!existing.isNullOrEmpty()) {
            // Push exists without SMS: with push types selected the push destination is updated,
            // otherwise it is deleted; the third argument is "ADD_SMS_NOTIFICATION" only when the
            // SMS switch is on.
            if (pushNotificationId.isNotEmpty() && smsNotificationId.isEmpty()) {
                if (hasPushSelection && notifyStatus) {
                    viewModel.addMobileAppDestination(pushNotificationId, model, "ADD_SMS_NOTIFICATION")
                } else if (hasPushSelection) {
                    viewModel.addMobileAppDestination(pushNotificationId, model, "")
                } else if (notifyStatus) {
                    // No push type is selected, so the push destination is removed and the tag
                    // asks for SMS to be added.
                    viewModel.deleteDestination(model, listOf(pushDestination), "ADD_SMS_NOTIFICATION")
                } else {
                    viewModel.deleteDestination(model, listOf(pushDestination), "")
                }
            } else if (pushNotificationId.isEmpty() && smsNotificationId.isNotEmpty()) {
                // SMS exists without push: an SMS add call is made when the switch is on,
                // otherwise the SMS destination is deleted; "ADD_PUSH_NOTIFICATION" is passed
                // whenever push types are selected.
                if (hasPushSelection && notifyStatus) {
                    viewModel.addSmsDestination(model, "ADD_PUSH_NOTIFICATION")
                } else if (hasPushSelection && !notifyStatus) {
                    viewModel.deleteDestination(model, listOf(smsDestination), "ADD_PUSH_NOTIFICATION")
                } else if (!hasPushSelection && notifyStatus) {
                    viewModel.addSmsDestination(model, "")
                } else {
                    viewModel.deleteDestination(model, listOf(smsDestination), "")
                }
            } else if (pushNotificationId.isNotEmpty() && smsNotificationId.isNotEmpty()) {
                // Both exist: an UPDATE tag names the channel that stays, and the other channel's
                // destination is removed when its side is off.
                if (hasPushSelection && notifyStatus) {
                    viewModel.addSmsDestination(model, "UPDATE_PUSH_NOTIFICATION")
                } else if (!hasPushSelection && notifyStatus) {
                    viewModel.deleteDestination(model, listOf(pushDestination), "UPDATE_SMS_NOTIFICATION")
                } else if (hasPushSelection && !notifyStatus) {
                    viewModel.deleteDestination(model, listOf(smsDestination), "UPDATE_PUSH_NOTIFICATION")
                } else {
                    // Both channels are off, so both destinations go in a single delete call with
                    // an empty tag.
                    viewModel.deleteDestination(
                        model,
                        listOf(pushDestination, smsDestination),
                        ""
                    )
                }
            }
        } else if (hasPushSelection && notifyStatus) {
            // No destinations yet: push is created with a flag that also asks for SMS when its
            // switch is on.
            viewModel.addMobileAppNotifications(model, true)
        } else if (hasPushSelection) {
            viewModel.addMobileAppNotifications(model, false)
        } else if (notifyStatus) {
            // SMS alone is created from scratch; with both push and SMS off and no destinations,
            // nothing is sent.
            viewModel.addSmsNotifications(model, "addSMSNotificationObject")
        }
    }

    private fun  MaterialDatePicker<*>.handleDateInputTextViewClick() {
        // The picker's own header toggle (tagged "TOGGLE_BUTTON_TAG") flips between calendar and
        // text input and refreshes the confirm button.
        view?.findViewWithTag<View>("TOGGLE_BUTTON_TAG")?.performClick()
    }

    /**
     * Returns silently unless the parent is a UniversalTicketFragment; otherwise it builds a fresh
     * details fragment for the same ticket id.
     */
    private fun TicketRegulationsFragment.handleChangeBackToDetailsClick() {
        val parent = parentFragment
        val fragment = (parent as? UniversalTicketFragment) ?: return
        val ticketId = fragment.ticketId
        val detailsFragment: Fragment = TicketDetailsFragment()
        detailsFragment.arguments = UniversalTicketViewModelAwareBundle.createBundle(ticketId)
        fragment.navigateTo(detailsFragment)
    }

    private fun SetUpAutoLoadActivity.handleCancelSetupAutoLoadClick() {
        showCancelDialog()
    }

    /**
     * The event is always tracked, but routing happens only when the host activity is a
     * TranferFlowWalkthroughActivity; any other host gets nothing more.
     */
    private fun TransferFlowInfoFragment.handleGooglePayClick() {
        trackEvent(
            getString(R.string.TRANSFER_TO_GOOGLE_PAY),
            getString(R.string.TransferFlowInfoFragment),
            null
        )
        val activity: FragmentActivity? = this.activity
        if (activity != null && activity is TranferFlowWalkthroughActivity) {
            activity.routeByFunctionality()
        }
    }

    private fun ErrorFragment.handleErrorActionClick() {
        // A missing parent, or one of another type, makes the refresh a no-op.
        val fragment = parentFragment as? UniversalTicketFragment
        fragment?.refreshTicket()
    }

    private fun VcEmailRegisterLandingFragment.handleVcEmailNextClick() {
        trackEvent(
            getString(R.string.NEW_VC_NEXT_ENTER_EMAIL_ADDRESS),
            getString(R.string.Add_a_New_Card_Enter_your_email_address),
            null
        )
        // Hidden first so that an earlier error disappears once a valid address is entered.
        binding.errorText.visibility = View.GONE
        val email = binding.emailInput.text.toString()
        // Trimming drops spaces and control characters (anything at or below ' ') from both ends;
        // a blank result or one that fails Patterns.EMAIL_ADDRESS shows the error.
        if (TextUtils.isEmpty(email.trim { it <= ' ' }) || !Patterns.EMAIL_ADDRESS.matcher(email.trim { it <= ' ' })
                .matches()
        ) {
            binding.errorText.visibility = View.VISIBLE
        } else {
            // requireActivity throws when detached, and the cast throws if the host is not a
            // VcPurchaseFlowActivity.
            val activity = requireActivity() as VcPurchaseFlowActivity
            // The trimmed address is stored on the activity before the step advances, so the next
            // step can read it.
            activity.email = email.trim { it <= ' ' }
            activity.showLandingStep(
                stepCounter + 1
            )
        }
    }
}
