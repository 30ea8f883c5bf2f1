/*
 * Handles clicks on VcCardActivity's controls, with the action fixed by the actionId given at
 * construction. Most actions first check the shared AppBaseActivity.isClickAllowed gate. Simple
 * actions start another screen, log an event, or call back into the activity or its view model.
 * Action 6 runs an ordered chain of eligibility checks on the card's media and event responses.
 * Depending on the first check that matches, it shows a dialog, opens TransferErrorActivity with a
 * flag, opens the transfer flow or closes the activity.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard

import android.content.Intent
import android.net.Uri
import android.view.View

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.common.util.isWithinMTDWindow
import com.fenlenor.presto.android.consumerapp.telvaTix.TelvaTixActivity
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.home.model.ProvisionedMedias
import com.fenlenor.presto.android.consumerapp.querycard.ui.QueryNFCActivity
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity
import com.fenlenor.presto.android.consumerapp.revoke.ui.CreateAccRevokeActivity
import com.fenlenor.presto.android.consumerapp.revoke.ui.RevokeActivity
import com.fenlenor.presto.android.consumerapp.transferflow.activity.TransferErrorActivity
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost

/**
 * actionId values: 0 starts a revoke screen, 1 fetches wallet details, 2 and 3 open card details,
 * and 4 opens TelvaTixActivity for a result. 5 opens the activation web page, 6 runs the transfer
 * checks, and any other value opens the balance check.
 */
class VcCardClickListener(
    private val activity: VcCardActivity,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                // When the click gate is false, the click does nothing.
                if (AppBaseActivity.isClickAllowed) {
                    when {
                        // Registered customers get RevokeActivity with the card's data and
                        // Anonymous customers get CreateAccRevokeActivity; any other customer type
                        // value does nothing.
                        Util.getCustomerTypeValue() == Customer.TypeEnum.Registered.value -> {
                            Intent(activity, RevokeActivity::class.java).apply {
                                // Falls back to fpan when customName is null; if mediaGetDataClass
                                // is null, every extra below is null.
                                putExtra("Nickname", activity.mediaGetDataClass?.mediaInstances?.customName ?: activity.mediaGetDataClass?.mediaInstances?.fpan)
                                putExtra("Gender", Util.getConcessionLabel(activity, activity.mediaGetDataClass?.cardStatus))
                                putExtra("Balance", activity.mediaGetDataClass?.cardType)
                                putExtra("mediaInstance", activity.mediaGetDataClass?.mediaInstances)
                                putExtra("mediaResponse", activity.mediaGetDataClass?.mediaGetResponse)
                                activity.startActivity(this)
                            }
                        }
                        Util.getCustomerTypeValue() == Customer.TypeEnum.Anonymous.value -> {
                            activity.startActivity(Intent(activity, CreateAccRevokeActivity::class.java))
                        }
                    }
                }
            }
            1 -> {
                if (AppBaseActivity.isClickAllowed) {
                    FirebaseEventLogs.logEvent("SAVE_VC_TO_GOOGLEWALLET","VcCardActivity")
                    // The listener only triggers the fetch; any result is handled by the view
                    // model and activity.
                    activity.vm.fetchDpanDetails(activity)
                }
            }
            2 -> {
                activity.openCardDetails()
            }
            3 -> {
                activity.openCardDetails()
            }
            4 -> {
                FirebaseEventLogs.logEvent("EDIT_DASHBOARD","VcCardActivity")
                // Uses the activity's result launcher so the outcome comes back through its
                // ActivityResultCallback instead of being lost.
                activity.activityResultLauncher.launch(Intent(activity, TelvaTixActivity::class.java))
            }
            5 -> {
                FirebaseEventLogs.logEvent("ACTIVATE_PRESTO_CARD","VcCardActivity")
                val openUrl = Intent(Intent.ACTION_VIEW)
                // The stored language is compared case-insensitively with "fr"; any other value,
                // including an unset one, selects the English page.
                val url = if (AppSharePreferences.getInstance(BaseApplication.getAppContext()).getString("languageselect")
                        .equals("fr", ignoreCase = true)) {
                    BackendHost.url("https://www.farecard.example/fr/dashboard/manage-cards/activate-card")
                } else {
                    BackendHost.url("https://www.farecard.example/en/dashboard/manage-cards/activate-card")
                }
                openUrl.data = Uri.parse(url)
                // NEW_TASK is added because the intent may be handled by an external browser app.
                openUrl.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Without a handler for the view intent, the click silently does nothing instead
                // of failing in startActivity.
                if (openUrl.resolveActivity(BaseApplication.getAppContext().packageManager) != null) {
                    activity.startActivity(openUrl)
                }
            }
            6 -> {
                if (AppBaseActivity.isClickAllowed) {
                    if (com.google.auto.factory.processor.MergedAppHelpers.isLoginTypeNamed("Registered")) {
                        FirebaseEventLogs.logEvent("TRANSFER_PRESTO_CARD_TO_GOOGLEWALLET","VcCardActivity")
                        activity.logAnalyticsEvent(
                            activity.getString(R.string.transfer_to_google_pay),
                            activity.getString(R.string.PRESTO_Cards),
                            null
                        )
                        // If either response is missing, nothing happens after the logging: no
                        // dialog, no navigation and no progress dismissal.
                        if (activity.mediaGetDataClass?.mediaGetResponse != null && activity.mediaEventResponse != null) {
                            val isChildCon = Utility.isSingleConcession(activity.mediaGetDataClass?.mediaGetResponse)
                            val hasActiveEvents = Utility.hasDirectTapEvent(activity.mediaEventResponse)
                            val isOct = Utility.hasServiceProvider12(
                                activity.mediaGetDataClass?.mediaGetResponse,
                                activity.mediaEventResponse
                            )
                            val isMtdWindow = activity.mediaEventResponse.isWithinMTDWindow()

                            val intent = Intent(activity, TransferErrorActivity::class.java)
                            // Order decides the outcome, because the first true branch wins. A
                            // pending auto-load beats every other check. A card that is both
                            // single-concession and mid-trip gets only isChildConcession.
                            when {
                                activity.isAutoLoadPending -> {
                                    activity.dismissProgressDialog()
                                    Util.showDialog(
                                        activity,
                                        activity.getString(R.string.card_in_wallet_negative_balance_error_info),
                                        activity.getString(R.string.card_in_wallet_negative_balance_error_title),
                                        activity.getString(R.string.default_close)
                                    )
                                }
                                isChildCon -> {
                                    activity.dismissProgressDialog()
                                    // All three error branches send the same message extra;
                                    // TransferErrorActivity can only tell them apart by the
                                    // boolean flag added after it.
                                    intent.putExtra(
                                        "TRANSFER_FLOW_ERROR_CUSTOM_MESSAGE_OCT",
                                        "TRANSFER_FLOW_ERROR_CUSTOM_MESSAGE_OCT"
                                    )
                                        .putExtra("isChildConcession", true)
                                    activity.startActivity(intent)
                                }
                                // Either a direct-tap event or being inside the MTD window leads
                                // to the isMidTrip screen.
                                hasActiveEvents || isMtdWindow -> {
                                    activity.dismissProgressDialog()
                                    intent.putExtra(
                                        "TRANSFER_FLOW_ERROR_CUSTOM_MESSAGE_OCT",
                                        "TRANSFER_FLOW_ERROR_CUSTOM_MESSAGE_OCT"
                                    )
                                        .putExtra("isMidTrip", true)
                                    activity.startActivity(intent)
                                }
                                isOct -> {
                                    activity.dismissProgressDialog()
                                    intent.putExtra(
                                        "TRANSFER_FLOW_ERROR_CUSTOM_MESSAGE_OCT",
                                        "TRANSFER_FLOW_ERROR_CUSTOM_MESSAGE_OCT"
                                    )
                                        .putExtra("isOctTranspo", true)
                                    activity.startActivity(intent)
                                }

                                else -> {
                                    activity.dismissProgressDialog()
                                    val currentMediaInstance = MediaInstanceHelper.currentInstance
                                    var status : ProvisionedMedias? = null

                                    // Get status from selected virtual card
                                    val virtualCard = MediaInstanceHelper.getSelectedVirtualCard()
                                    // With no selected virtual card, or with an empty provisioned
                                    // map, the progress dialog is dismissed and nothing else
                                    // happens.
                                    if (virtualCard != null) {
                                        val provisionedMedias = virtualCard.mediaInfo.provisionedMedias

                                        // Check if provisionedMedias map is not null and has entries
                                        if (provisionedMedias != null && provisionedMedias.isNotEmpty()) {
                                            // Take the first provisioned media after sorting in descending order
                                            status = virtualCard.mediaInfo?.provisionedMedias?.values
                                                ?.sortedWith(compareByDescending { it.versionNbr?.toIntOrNull() })?.first()
                                            // The status match is exact and case-sensitive.
                                            val isActive = status?.status == "ACTIVE"
                                            val isHotlisted = status?.status == "HOTLISTED"

                                            when {
                                                // Both ACTIVE and HOTLISTED open the transfer flow;
                                                // any other status, including a null one, closes the
                                                // activity.
                                                isActive -> {
                                                    activity.openTransferFlow()
                                                }
                                                isHotlisted -> {
                                                    // Hotlisted cards also open the transfer flow
                                                    activity.openTransferFlow()
                                                }
                                                else -> {
                                                    activity.closeActivity()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else {
                        val intent = Intent(activity, RegisterActivity::class.java)
                        // Takes the customer id of the first fare media; get(0) needs a non-empty
                        // list, while a null userInfo or list just gives a null extra.
                        intent.putExtra("ChildCustomerId", activity.userInfo?.fareMedias?.get(0)?.customer?.id)
                        intent.putExtra("isFromSignIn", false)
                        intent.putExtra("fromScreen", "anonymous_register")
                        activity.startActivity(intent)
                    }
                }

            }
            else -> { // Default case for check balance
                // This branch skips the click gate and only acts when the check-balance preference
                // is true.
                if (activity.sharedPreferences.getBoolean("IS_CHECK_BALANCE_SHOWN")) {
                    activity.startActivity(Intent(activity, QueryNFCActivity::class.java))
                }
            }
        }
    }
}
