/*
 * Routes clicks on the saved-payment screen by the case index given at construction: 0 handles
 * adding a payment method, 1 handles removing the selected one, and any other value starts setup.
 * Each path logs an analytics or Firebase event and then either starts a ticket request through
 * the activity's view model or shows feedback in the activity's own UI.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.ui

import android.view.View
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs

class SavedPaymentClickHandler(
    private val activity: SavedPaymentMainActivity,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> {
                val btnString = activity.getString(R.string.AddPaymentMethod_SPM_Btn)
                activity.logAnalyticsEvent(btnString, activity.screenName, null)
                // Three or more saved methods block adding another and show the limit dialog
                // instead; paymentMethods must be non-null here or the !! throws. With two methods
                // the ticket request goes ahead.
                if (activity.paymentMethods!!.size >= 3) {
                    val dialog = ConsumerAppDialog(activity, HandleClickDialogListener())
                    val message = activity.getString(R.string.maximum_payments_methods_msg)
                    if (message != null) {
                        dialog.yesText = message
                    }
                    val title = activity.getString(R.string.maximum_payments_methods_title)
                    if (title != null) {
                        dialog.messageText = title
                    }
                    val btnText = activity.getString(R.string.continue_lable)
                    if (btnText != null) {
                        dialog.noText = btnText
                    }
                    // The limit dialog cannot be dismissed by back or an outside tap, so the user
                    // has to use one of its buttons.
                    dialog.setCancelable(false)
                    dialog.show()
                } else {
                    activity.getViewModel().prepareTicketRequest(activity.getViewModel().account)
                }
            }

            1 -> {
                val userSelectedCondition: String = activity.screenName
                FirebaseEventLogs.logEvent(
                    "REMOVE_PAYMENT_METHOD",
                    userSelectedCondition
                )
                val btnString = activity.getString(R.string.RemovePaymentMethod_SPM_Btn)
                activity.logAnalyticsEvent(btnString, activity.screenName, null)

                // A negative selectedPosition means no row is chosen, so the user hears an
                // accessibility announcement on the list and no removal starts.
                if (activity.selectedPosition < 0) {
                    activity.requestFocus!!.announce(
                        activity.mActivitySavedPaymentMeanBinding.recyclerView,
                        activity.getString(R.string.select_a_spm), activity, null,
                        null
                    )
                } else {
                    // Removal goes through an access-token check with a token refresh, and
                    // SavedPaymentMainCallback with index 3 continues after it.
                    activity.validateAccessToken(
                        SavedPaymentMainCallback(activity, 3),
                        "SavedPaymentMeanActivity",
                        UserInfoCallType.Refresh_Token
                    )
                }
            }

            else -> {
                val userSelectedCondition: String = activity.screenName
                FirebaseEventLogs.logEvent(
                    "SET_UP_PAYMENT_METHOD",
                    userSelectedCondition
                )
                // Unlike case 0, this path does not check how many methods are already saved
                // before requesting a ticket.
                activity.getViewModel().prepareTicketRequest(activity.getViewModel().account)
            }
        }
    }
}
