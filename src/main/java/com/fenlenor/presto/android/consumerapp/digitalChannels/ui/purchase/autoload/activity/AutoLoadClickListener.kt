/*
 * Handles taps on the auto-load screen, with each listener instance bound to one action code that
 * picks a branch of onClick. The confirm branch runs a fixed chain of checks: amount present and
 * valid, threshold present and valid, a payment option chosen, and room for another card when the
 * new-card entry is picked. It stops at the first failure to show an error or move focus;
 * otherwise it stores the amounts on the activity and starts one of three view-model requests. The
 * other branches open the terms screen, clear one input, or ask the user to confirm cancellation.
 * All state read or written lives on the AutoLoadActivity passed in, including its binding,
 * payment list, adapter selection, the amount fields and the selected payment fields.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.auto.factory.processor.MergedAppHelpers
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.common.util.parseRoundedInt
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.ErrorValidationEnum
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketRequestModel
import java.util.Locale

/**
 * The action is fixed at construction, so each clickable view gets its own instance with the code
 * for what it should do.
 */
class AutoLoadClickListener(private val activity: AutoLoadActivity, private val action: Int) : View.OnClickListener {

    /**
     * Action codes matched in onClick. Their numbers do not follow declaration order (cancel is
     * 2). Any value not listed here falls into the else branch.
     */
    companion object {

        const val EDIT_AMOUNT_CLICK = 0
        const val EDIT_BELOW_RATE_CLICK = 1
        const val EDIT_ONLY_AMOUNT = 3
        const val EDIT_ONLY_MINIMUM_BALANCE = 4
        const val EDIT_ONLY_CANCEL = 2
    }

    override fun onClick(view: View?) {

        when (action) {

            EDIT_AMOUNT_CLICK -> {

                // Each named branch does its work only when AppBaseActivity.isClickAllowed
                // returns true.
                if(AppBaseActivity.isClickAllowed){

                    // The analytics event depends only on activity.type: "setupautoload" in any
                    // case gives the set-up event, and every other type is logged as an update.
                    val eventName = if (activity.type.equals("setupautoload", ignoreCase = true)){
                        "SET_UP_AUTOLOAD_CONFIRM"
                    } else {
                        "UPDATE_AUTOLOAD"
                    }

                    FirebaseEventLogs.logEvent(eventName, "AutoLoadActivity")

                    activity.mBinding.apply {

                        // An empty amount field is handled first, before any validation. The
                        // balance error is hidden so that only the amount prompt shows.
                        if(MergedAppHelpers.textLength(etamounttoload) == 0) {

                            if (balancetoloaderrlayout.visibility == View.VISIBLE) {

                                balancetoloaderrlayout.visibility = View.GONE
                            }

                            AppBaseActivity.hideKeyboard(activity)

                            // With TalkBack on, the balance views are made not accessible so the
                            // screen reader stays on the amount prompt.
                            if (activity.isTalkBackEnabled) {
                                activity.setBalanceViewsAccessible(false)
                            }

                            // Scrolling to the top brings the amount card into view before
                            // mRequestFocus points at it with the prompt text.
                            autoloadNestedScrollView.scrollTo(0, 0)
                            activity.mRequestFocus.show(amounttoloadCV, getStringForResource(R.string.enter_load_amount, activity.contentMap), activity, etamounttoload, null)

                        } else {

                            // The validator is called again just below, so a MaxVcBalanceError
                            // result also restores the amount field's normal look. In both cases
                            // the balance field's validator is then run.
                            if (MergedAppHelpers.textLength(etamounttoload) > 6 || activity.validateAmountToLoad() != ErrorValidationEnum.Validated) { //Amount check

                                if(activity.validateAmountToLoad() == ErrorValidationEnum.MaxVcBalanceError){
                                    activity.showAmountFieldNormal()
                                }

                                activity.validateBalanceField()

                            } else {

                                // The balance field is only checked once the amount has passed
                                // both tests. An empty balance hides the amount error and moves
                                // focus to the threshold card.
                                if (MergedAppHelpers.textLength(balancedropstoET) == 0) { //if no balance

                                    if (amounttoloaderrlayout.visibility == View.VISIBLE) {

                                        amounttoloaderrlayout.visibility = View.GONE
                                    }

                                    AppBaseActivity.hideKeyboard(activity)

                                    if (activity.isTalkBackEnabled) {
                                        activity.setAmountViewsAccessible(false)
                                    }

                                    activity.mRequestFocus.show(whenbalancedropstoCV, getStringForResource(R.string.enter_threshold_amount, activity.contentMap), activity, balancedropstoET, null)

                                } else { //if there is a balance

                                    // The balance field goes through the same two tests as the
                                    // amount: the MergedAppHelpers.textLength limit of 6 and its own validator.
                                    if (MergedAppHelpers.textLength(balancedropstoET) > 6 || activity.validateBalanceDrop() != ErrorValidationEnum.Validated) { //Balance check

                                        // When the balance fails, the amount field's validator is
                                        // the one that runs here.
                                        activity.validateAmountField()

                                    } else {

                                        // A checkedPosition of -1 means no option is chosen. That
                                        // case, or an empty list, sends focus to the payment view
                                        // instead.
                                        if (activity.paymentMethodList.size != 0 && activity.getPayOptionsAdapter().checkedPosition != -1 ) {

                                            // Position 0 named "New Credit/Debit" is the entry for
                                            // adding a card. The size check counts the list minus
                                            // that entry. For example, 4 entries give 4 - 1 = 3,
                                            // which shows the limit dialog and returns before any
                                            // amount is stored.
                                            if (activity.getPayOptionsAdapter().checkedPosition == 0 && activity.paymentMethodList[0].customName.equals("New Credit/Debit", ignoreCase = true)) {

                                                if (activity.paymentMethodList.size - 1 >= 3) {//Max size is 3
                                                    activity.showAlertDialog(activity, getStringForResource(R.string.maximum_payments_methods_title, activity.contentMap), getStringForResource(R.string.maximum_payments_methods_msg, activity.contentMap), false)

                                                    return
                                                }
                                            }

                                            // Both amounts are kept in cents. A field that
                                            // parseRoundedInt turns into 25 gives 2500, and a
                                            // threshold of 10 gives 1000.
                                            activity.loadAmount = (etamounttoload.text.toString().parseRoundedInt()) * 100
                                            activity.thresholdAmount = (balancedropstoET.text.toString().parseRoundedInt()) * 100

                                            val bundle = Bundle()
                                            bundle.putString("concession", "")
                                            bundle.putDouble("LOAD_AMOUNT", activity.loadAmount.toDouble())

                                            try {
                                                // The threshold key is only added when the threshold
                                                // is non-zero.
                                                if (activity.thresholdAmount != 0) {
                                                    bundle.putDouble("threshold", activity.thresholdAmount.toDouble())
                                                }
                                            } catch (e: Exception) {
                                                e.message
                                            }

                                            // The selection is read from the adapter's
                                            // checkedPosition, which was already checked above to
                                            // be other than -1.
                                            activity.selectedPaymentMethod = activity.paymentMethodList[activity.getPayOptionsAdapter().checkedPosition]

                                            var newCard = false

                                            // newCard becomes true only for the two listed custom
                                            // names. Any other name, or a null method or name,
                                            // leaves it false and takes the else branch below.
                                            if (activity.selectedPaymentMethod != null && activity.selectedPaymentMethod!!.customName != null) {

                                                val name = activity.selectedPaymentMethod?.customName ?: ""

                                                if (name.equals("Keep Exisitng Payment Method", ignoreCase = true) || name.equals("RequestedReload", ignoreCase = true)) {
                                                    newCard = true
                                                }
                                            }

                                            if (activity.selectedPaymentMethod != null) {
                                                // A null id is stored as an empty string, so
                                                // selectedPaymentId is never null after this point.
                                                activity.selectedPaymentId = activity.selectedPaymentMethod!!.id ?: ""
                                            }

                                            // On this branch the activity's current concessionType
                                            // is passed unchanged. No new id is made.
                                            if (newCard) { //Existing payment method

                                                // Kotlin's nullable equals returns false for a null
                                                // masked method, so a null also reaches
                                                // syncPurchase. Only "Credit/Debit Card" in any case
                                                // skips the call.
                                                if (!activity.selectedPaymentMethod?.maskedPaymentMethod.equals("Credit/Debit Card", ignoreCase = true)) {

                                                    activity.viewModel.syncPurchase(activity.loadAmount, activity.thresholdAmount, activity.type, activity.selectedPaymentMethod?.id, activity.concessionType)
                                                }


                                            } else { //New card

                                                // A fresh unique id is stored before the checks
                                                // below. It is used as the order number in the
                                                // ticket request or passed to syncPurchase,
                                                // depending on the branch.
                                                activity.concessionType = Utility.createUniqueId()

                                                // If the masked method is null, nothing is sent
                                                // after the new id is stored.
                                                if (activity.selectedPaymentMethod != null && activity.selectedPaymentMethod!!.maskedPaymentMethod != null) {

                                                    if (!activity.selectedPaymentMethod?.maskedPaymentMethod.equals("Credit/Debit Card", ignoreCase = true)) {

                                                        if (activity.type.equals("setupautoload", ignoreCase = true)) {
                                                            // A null payment id makes onClick return here
                                                            // without syncing.
                                                            activity.viewModel.syncPurchase(activity.loadAmount, activity.thresholdAmount, activity.type, activity.selectedPaymentMethod?.id ?: return, activity.concessionType)

                                                        } else {
                                                            // Unlike syncPurchase, manageAutoLoad gets the raw
                                                            // field texts and the stored id, not the cent
                                                            // values.
                                                            activity.viewModel.manageAutoLoad(etamounttoload.text.toString(), balancedropstoET.text.toString(), activity.selectedPaymentId)
                                                        }

                                                    } else {

                                                        //new Credit/debit
                                                        val viewModel = activity.viewModel
                                                        val account = activity.account
                                                        val concessionOrderNumber = activity.concessionType
                                                        val amount = activity.loadAmount

                                                        // The language defaults to English. Any stored
                                                        // "languageselect" value whose lowercase form starts
                                                        // with "fr" switches it to French, while null or
                                                        // empty keeps the default.
                                                        var language = "EN_CA"

                                                        val lang = activity.sharedPreferences.getString("languageselect")

                                                        if (!lang.isNullOrEmpty())
                                                            if (lang.lowercase(Locale.getDefault()).startsWith("fr")) {
                                                                language = "FR_CA"
                                                            }

                                                        val getTicketPaymentRequest = GetTicketRequestModel()

                                                        // The request asks for a tokenized payment profile
                                                        // from the mobile-app channel, with the view model's
                                                        // media type.
                                                        getTicketPaymentRequest.paymentProfileType = "TOKENIZE"
                                                        getTicketPaymentRequest.channelType = "SELF_MOBILE_APP"
                                                        getTicketPaymentRequest.mediaType = viewModel.mMediaType

                                                        // accountId is only set when both the account and
                                                        // its id are non-null; otherwise the model's default
                                                        // stays.
                                                        if (account != null && account.accountId != null) {
                                                            getTicketPaymentRequest.accountId = account.accountId
                                                        }

                                                        // The order number is the concessionType id made
                                                        // just above, and the amount is the load in cents.
                                                        getTicketPaymentRequest.orderNumber = concessionOrderNumber
                                                        getTicketPaymentRequest.amount = amount
                                                        getTicketPaymentRequest.language = language

                                                        viewModel.getTickets(getTicketPaymentRequest)
                                                    }
                                                }
                                            }

                                        } else {

                                            // With TalkBack on, the payment option views are made
                                            // not accessible before focus moves to the pay-by
                                            // card. No edit text is passed, since that card has no
                                            // input.
                                            if (activity.isTalkBackEnabled) {
                                                activity.setPayOptionsAccessible(false)
                                            }

                                            activity.mRequestFocus.show(paybyCV, getStringForResource(R.string.missing_selection_payment_options, activity.contentMap), activity, null, null)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            EDIT_BELOW_RATE_CLICK -> {

                if(AppBaseActivity.isClickAllowed){

                    // The event name comes from a string resource and is logged under the
                    // activity's screenName before the terms screen opens.
                    val eventName = activity.getString(R.string.TC_Autoload_Lnk)

                    activity.logAnalyticsEvent(eventName, activity.screenName,null)
                    val intent = Intent(activity, TermsAndConditionsComposeActivity::class.java)
                    activity.startActivity(intent)
                }
            }

            EDIT_ONLY_CANCEL -> {

                // Here the cancel dialog is shown only when TalkBack is also on.
                if(AppBaseActivity.isClickAllowed && activity.isTalkBackEnabled){
                    activity.confirmCancellationDialog()
                }
            }

            EDIT_ONLY_AMOUNT -> {

                if(AppBaseActivity.isClickAllowed){

                    activity.mBinding.apply {

                        // Clearing the amount field also removes its tint, sets its text colour
                        // back to black and hides its error layout.
                        etamounttoload.setText("")
                        etamounttoload.backgroundTintList = null
                        etamounttoload.setTextColor(activity.getColor(R.color.black))
                        amounttoloaderrlayout.visibility = View.GONE
                    }
                }
            }

            EDIT_ONLY_MINIMUM_BALANCE -> {

                if(AppBaseActivity.isClickAllowed){

                    activity.mBinding.apply {

                        // This does the same reset for the balance field and hides
                        // balancetoloaderrlayout.
                        balancedropstoET.setText("")
                        balancedropstoET.backgroundTintList = null
                        balancedropstoET.setTextColor(activity.getColor(R.color.black))
                        balancetoloaderrlayout.visibility = View.GONE
                    }
                }
            }

            else -> {

                // This branch does not check isClickAllowed, so any unknown action code opens the
                // cancel confirmation on every tap.
                activity.confirmCancellationDialog()

            }
        }
    }
}
