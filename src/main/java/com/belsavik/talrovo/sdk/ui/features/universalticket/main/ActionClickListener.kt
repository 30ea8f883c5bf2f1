/*
 * Routes a click to one of ten screen-specific handlers, chosen by the integer id given at
 * construction, with one catch-all for any other id. The target and argument are stored untyped,
 * and each branch casts them to the pair it expects, such as an activity with a dialog, locale,
 * string or view holder. A caller must pair the id with matching target and argument types,
 * because a mismatch only shows up as a ClassCastException when the view is clicked. The branches
 * dismiss dialogs or snackbars, start activities, log events or rebind list rows on the target
 * they were given.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket.main

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import com.belsavik.talrovo.sdk.models.wallet.TicketSummary
import com.belsavik.talrovo.sdk.ui.configuration.screens.ticket.UniversalTicketAction
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppConstants
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitAgencyDetails
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum
import com.fenlenor.presto.android.consumerapp.home.activity.PrestoCardsActivity
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.EMVDashboardActivity
import com.fenlenor.presto.android.consumerapp.mtp.signin.MTPSignInActivity
import com.fenlenor.presto.android.consumerapp.querycard.ui.QueryNFCActivity
import com.fenlenor.presto.android.consumerapp.revoke.ui.RevokeActivity
import com.fenlenor.presto.android.consumerapp.savedpayment.adapter.PaymentMethodItemAdapter
import com.fenlenor.presto.android.consumerapp.unlink.ui.UnlinkActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.VirtualCardDetailInfo
import java.util.Locale

/**
 * id selects the branch in onClick. target and argument are typed Any and are only checked by the
 * casts inside that branch, so they must be supplied together with the id that expects them.
 */
class ActionClickListener(val id: Int, val target: Any, val argument: Any) : View.OnClickListener {


    override fun onClick(view: View) {
        when (id) {
            0 -> {
                val action = target as UniversalTicketAction
                val ticketSummary = argument as TicketSummary
                // Hands the whole action to the ticket action's own listener, passing the clicked
                // view's context and the summary.
                action.onTicketActionClickListener.onTicketActionClick(view.context, ticketSummary)
            }
            1 -> {
                val prestoCardsActivity = target as PrestoCardsActivity
                val layoutView = argument as TextView
                // The snackbar is reached through AppBaseActivity rather than the activity
                // instance, and the safe call makes this a no-op when there is no snackbar.
                AppBaseActivity.snackbar?.dismiss()
                // Only when TalkBack is on is the text view marked important for accessibility;
                // otherwise its current setting stays.
                if (prestoCardsActivity.isTalkBackEnabled) {
                    layoutView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                }
            }
            2 -> {
                val prestoCardsActivity = target as PrestoCardsActivity
                val currLocale = argument as Locale
                Util.openLostCardPage(currLocale, prestoCardsActivity)
            }
            3 -> {
                val emvDashboardActivity = target as EMVDashboardActivity
                val masterCardNumber = argument as String
                emvDashboardActivity.loadTransactionHistory(masterCardNumber)
            }
            4 -> {
                val mtpSignInActivity = target as MTPSignInActivity
                val hintDialog = argument as Dialog
                // The close event is logged before the dialog is dismissed, using the activity's
                // string resource as the event name.
                mtpSignInActivity.analyticsManager.logEvent(mtpSignInActivity.getString(R.string.mtp_event_moneris_pop_up_close))
                hintDialog.dismiss()
            }
            5 -> {
                val queryNFCActivity = target as QueryNFCActivity
                val unlinkDialog = argument as Dialog
                // Dismissing first closes the dialog before the activity that owns it finishes.
                unlinkDialog.dismiss()
                queryNFCActivity.finish()
            }
            6 -> {
                val revokeActivity = target as RevokeActivity
                val currLocale = argument as Locale
                val gotoWebPage = Intent(Intent.ACTION_VIEW)
                if (currLocale.language.contains("fr")) {
                    gotoWebPage.setData(Uri.parse(ConsumerAppConstants.getGooglePayUrl()))
                } else {
                    gotoWebPage.setData(Uri.parse(ConsumerAppConstants.getGooglePayUrl()))
                }
                // resolveActivity returns null when no installed app can handle the view intent.
                // In that case nothing is started and the click has no effect, so startActivity is
                // never reached with an unhandled intent.
                if (gotoWebPage.resolveActivity(revokeActivity.packageManager) != null) {
                    revokeActivity.startActivity(gotoWebPage)
                }
            }
            7 -> {
                val paymentMethodItemAdapter = target as PaymentMethodItemAdapter
                val viewHolder = argument as PaymentMethodItemAdapter.ViewHolder
                // bindingAdapterPosition is read at click time, so the row's current position is
                // used even if items moved after the row was bound.
                val newPosition = viewHolder.bindingAdapterPosition
                val activity = paymentMethodItemAdapter.activity
                // Example: with row 2 selected, tapping row 2 sets the selection to -1 and rebinds
                // row 2. Tapping row 5 instead clears the pending focus requests, selects 5, and
                // rebinds both row 2 and row 5.
                val oldPosition = activity.selectedPosition
                val localNewPosition: Int
                // Tapping the selected item again clears the selection
                if (oldPosition == newPosition) {
                    localNewPosition = -1
                } else {
                    val numsRequestFocus = activity.requestFocus
                    // Focus requests are cleared only when a different row becomes selected; they
                    // are left as they are when the tap deselects.
                    numsRequestFocus?.clear()
                    localNewPosition = newPosition
                }
                // The activity's selectedPosition and the adapter's selectedIndex are set to the
                // same value, the tapped row or -1 when nothing is selected.
                activity.selectedPosition = localNewPosition
                val mAdapter = activity.paymentMethodAdapter!!
                mAdapter.selectedIndex = activity.selectedPosition
                // findViewHolderForAdapterPosition gives null for rows that have no laid-out
                // holder, so only rows currently on screen are rebound here.
                val oldHolder = activity.mActivitySavedPaymentMeanBinding.recyclerView.findViewHolderForAdapterPosition(oldPosition)
                if (oldHolder != null) {
                    if (oldHolder is PaymentMethodItemAdapter.ViewHolder) {
                        oldHolder.bind(oldPosition)
                    }
                }
                // The tapped row is rebound and gets the accessibility event whether the tap
                // selected it or deselected it.
                val holder = activity.mActivitySavedPaymentMeanBinding.recyclerView.findViewHolderForAdapterPosition(newPosition)
                if (holder != null) {
                    if (holder is PaymentMethodItemAdapter.ViewHolder) {
                        holder.bind(newPosition)
                        // The accessibility-focused event is sent only for the newly selected row.
                        holder.holderLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                    }
                }
            }
            8 -> {
                val unlinkActivity = target as UnlinkActivity
                val currLocale = argument as Locale
                val gotoWebPage = Intent(Intent.ACTION_VIEW)
                if (currLocale.language.contains("fr")) {
                    gotoWebPage.setData(Uri.parse(ConsumerAppConstants.getGooglePayUrl()))
                } else {
                    gotoWebPage.setData(Uri.parse(ConsumerAppConstants.getGooglePayUrl()))
                }
                if (gotoWebPage.resolveActivity(unlinkActivity.packageManager) != null) {
                    unlinkActivity.startActivity(gotoWebPage)
                }
            }
            9 -> {
                val virtualCardDetailInfo = target as VirtualCardDetailInfo
                val accountBalance = argument as String
                FirebaseEventLogs.logEvent(MonitoringEventEnum.UNLINK_CARD.name, ScreenNameEnum.VcCardDetailInfo.name)
                // Builds an intent for UnlinkActivity from the detail screen's state, after
                // logging the unlink event under the card detail screen name.
                val intent = Intent(virtualCardDetailInfo.activity, UnlinkActivity::class.java)
                intent.putExtra("mediaInstance", virtualCardDetailInfo.mediaInstance)
                intent.putExtra("mediaResponse", virtualCardDetailInfo.mediaResponse)
                // accountID is added only when userInfo, its account and the accountId are all
                // non-null; otherwise the extra is absent from the intent.
                if (virtualCardDetailInfo.userInfo != null) {
                    if (virtualCardDetailInfo.userInfo!!.account != null
                        && virtualCardDetailInfo.userInfo!!.account.accountId != null
                    ) {
                        intent.putExtra("accountID", virtualCardDetailInfo.userInfo!!.account.accountId)
                    }
                }
                intent.putExtra("Nickname", virtualCardDetailInfo.mediaInstance.customName)
                intent.putExtra("Gender", virtualCardDetailInfo.concessionName)
                // The balance string passed as this listener's argument is forwarded unchanged
                // under the Balance key.
                intent.putExtra("Balance", accountBalance)
                intent.putExtra("currentUserType", virtualCardDetailInfo.currentUserType)
                intent.putExtra("SUBSCRIPTION", virtualCardDetailInfo.autoLoadSubscription)
                intent.putExtra("EligibleProductResponse", virtualCardDetailInfo.eligibleProductResponse)
                intent.putExtra("eventResponse", virtualCardDetailInfo.eventResponse)
                intent.putExtra("currentAutoloadFuncSubscription", virtualCardDetailInfo.fundsSubscription)
                virtualCardDetailInfo.startActivity(intent)
            }
            else -> {
                // Any id outside 0 to 9 lands here, and target must be a one-argument function
                // that receives the agency's display text.
                @Suppress("UNCHECKED_CAST")
                val onSelectManuallyClickListener = target as Function1<String, Unit>
                val transitAgencyDetails = argument as TransitAgencyDetails
                onSelectManuallyClickListener.invoke(transitAgencyDetails.transitDisplayTxt)
            }

        }
    }


}
