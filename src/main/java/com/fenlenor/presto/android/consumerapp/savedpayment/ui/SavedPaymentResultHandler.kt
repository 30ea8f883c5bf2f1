/*
 * Handles results for the saved-payment screen, choosing one of nine behaviours by the case index
 * given at construction and casting the single argument to the type that case expects. The cases
 * cover add and verify outcomes, opening a URL in a web view, confirming removal of methods tied
 * to subscriptions, showing the fetched payment-method list, loader visibility, API errors,
 * reCAPTCHA errors and ticket responses. Most cases read and write activity state such as
 * hasEmptyState, isRecaptchaShown, isLoading and paymentMethods, which ties them to a fixed order.
 * Cases 0 and 4 set the flags that case 3 reads after fetchPaymentMethods returns. The caller must
 * pass an argument of the matching type, or the cast throws a ClassCastException.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.ui

import android.content.Intent
import android.text.SpannableStringBuilder
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialogSpm
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.common.util.showRecaptchaErrorDialog
import com.fenlenor.presto.android.consumerapp.commonWebViewComposeActivity.WebViewComposeActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.RecaptchaErrorEvent
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetPaymentMethodsResponseModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.SpmSubscriptionData
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.monaris.VcMonarisPaymentActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse
import java.util.Locale

class SavedPaymentResultHandler(
    private val activity: SavedPaymentMainActivity,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val succeeded: Boolean = p1 as Boolean
                // On success the flags are set before the refetch so that case 3 later sees
                // hasEmptyState true and isRecaptchaShown false and opens the success screen.
                if (succeeded) {
                    activity.hasEmptyState = true
                    activity.isRecaptchaShown = false
                    activity.fetchPaymentMethods()
                } else {
                    activity.dismissProgressDialog()
                    activity.logApiError("")
                    Util.showDialog(
                        activity, activity.getString(R.string.err_msg),
                        "", activity.getString(R.string.ok_label)
                    )
                }
            }

            // Opens the given URL in the shared web view screen, which reads the isFROM and
            // webViewUrl extras.
            1 -> {
                val url: String = p1 as String
                val intent =
                    Intent(activity, WebViewComposeActivity::class.java)
                intent.putExtra("isFROM", "CommonWebViewScreen")
                intent.putExtra("webViewUrl", url)
                activity.startActivity(intent)
            }

            2 -> {
                val value: List<SpmSubscriptionData>? = p1 as List<SpmSubscriptionData>?
                if (activity.isLoading) {
                    activity.isLoading = false
                    // A non-empty list means the methods to be removed back subscriptions, so a
                    // detailed confirmation dialog is built; a null or empty list falls through to
                    // the plain delete dialog.
                    if (value != null && value.isNotEmpty()) {
                        val listener = activity

                        val dialog = ConsumerAppDialogSpm(
                            activity,
                            android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar
                        )
                        // Every text field is reset to empty before being filled below, so the
                        // same dialog setup is used whichever texts the lookups return.
                        dialog.titleMessage = ""
                        dialog.bodyMessage = ""
                        dialog.primaryButtonText = ""
                        dialog.errorMessage = ""
                        dialog.useSpannedBody = false
                        dialog.spannedBody = ""

                        dialog.listener = listener

                        val spannableMessage = SpannableStringBuilder()
                        // One or two subscriptions are listed item by item between the two fixed
                        // messages; three or more get only the generic message in the else branch.
                        if (value.isNotEmpty() && value.size <= 2) {
                            spannableMessage.append(SavedPaymentMainActivity.getCenteredText(activity.getText(R.string.removed_saved_payment_msg_dc_1).toString())).append("\n\n")
                            for (item in value) {
                                // Keeps the characters of paymentMethodId from index 4 onward, or
                                // uses an empty string when the id is null; the loop variable
                                // shadows the list named value.
                                val value = item.paymentMethodId?.substring(4) ?: ""
                                val productType = item.subscription.product.productType
                                // Commute-plan items show nickname (or "-"), plan name, renewal
                                // date and the payment method with its expiry, each on its own
                                // centred line.
                                if (productType == "SUBSCRIPTION_COMMUTE_PLAN") {
                                    val title = item.nickname ?: "-"
                                    spannableMessage.append(SavedPaymentMainActivity.getCenteredBoldText(title))
                                    spannableMessage.append("\n")
                                    spannableMessage.append(SavedPaymentMainActivity.getCenteredText(item.commutePlanName.toString()))
                                    spannableMessage.append("\n")
                                    val renewTime =
                                        Utility.formatExpiryMonthYear(item.subscription.currentTermPositionEndTime)
                                    spannableMessage.append(
                                        SavedPaymentMainActivity.getCenteredText(
                                            activity.getText(R.string.renews_until).toString(),
                                        )
                                    )
                                    spannableMessage.append(" ")
                                    spannableMessage.append(SavedPaymentMainActivity.getBoldText(renewTime))
                                    spannableMessage.append("\n")
                                    val expiry = item.expiry ?: ""
                                    val formattedDate = Utility.formatExpiryMonthYear(expiry)
                                    spannableMessage.append(
                                        SavedPaymentMainActivity.getCenteredText(
                                            activity.getText(R.string.payment_method_label)
                                                .toString()
                                        )
                                    )
                                    spannableMessage.append(": ")
                                    spannableMessage.append(SavedPaymentMainActivity.getBoldText("$value "))
                                    spannableMessage.append(
                                        SavedPaymentMainActivity.getBoldText(
                                            activity.getText(R.string.remove_spm_expiry)
                                                .toString()
                                        )
                                    )
                                    spannableMessage.append(" ")
                                    spannableMessage.append(SavedPaymentMainActivity.getBoldText("$formattedDate "))
                                    spannableMessage.append("\n")
                                } else if (item.subscription.product.productType == "SUBSCRIPTION_FUND") {
                                    val title = item.nickname ?: "-"
                                    spannableMessage.append(SavedPaymentMainActivity.getCenteredBoldText(title))
                                    spannableMessage.append("\n")

                                    val loadAmount =
                                        Util.formatCentsAsCurrency(item.subscription?.product?.loadAmount.toString())
                                    val loadThreshold =
                                        Util.formatCentsAsCurrency(item.subscription?.product?.loadThreshold.toString())

                                    // The stored language code is lower-cased, so both "FR" and
                                    // "fr-CA" select the French format.
                                    val languageSelect =
                                        activity.sharedPreferences.getString("languageselect")
                                            .lowercase(Locale.getDefault())

                                    // If formatCentsAsCurrency returns "12.50", French gives
                                    // "12,50$" and any other language gives "$12.50".
                                    val (formattedLoadAmount, formattedLoadThreshold) = if (
                                        languageSelect.startsWith(
                                            "fr"
                                        )
                                    ) {
                                        Pair(
                                            "${loadAmount.replace('.', ',')}$",
                                            "${loadThreshold.replace('.', ',')}$"
                                        )
                                    } else {
                                        Pair("$$loadAmount", "$$loadThreshold")
                                    }
                                    if (item.subscription.product != null && item.subscription.product.loadAmount != null) {
                                        spannableMessage.append(
                                            SavedPaymentMainActivity.getCenteredText(
                                                activity.getText(
                                                    R.string.auto_load_message
                                                )
                                                    .toString()
                                            )
                                        )
                                        spannableMessage.append(" ")
                                        spannableMessage.append(SavedPaymentMainActivity.getBoldText(formattedLoadAmount))
                                        spannableMessage.append("\n")
                                    }

                                    if (item.subscription.product != null && item.subscription.product.loadThreshold != null) {
                                        spannableMessage.append(
                                            SavedPaymentMainActivity.getCenteredText(
                                                activity.getText(
                                                    R.string.balance_drop_message
                                                )
                                                    .toString()
                                            )
                                        )
                                        spannableMessage.append(" ")
                                        spannableMessage.append(SavedPaymentMainActivity.getBoldText(formattedLoadThreshold))
                                        spannableMessage.append("\n")
                                    }
                                    val expiry = item.expiry ?: ""

                                    val formattedDate = Utility.formatExpiryMonthYear(expiry)
                                    spannableMessage.append(
                                        SavedPaymentMainActivity.getCenteredText(
                                            activity.getText(R.string.payment_method_label)
                                                .toString()
                                        )
                                    )
                                    spannableMessage.append(": ")
                                    spannableMessage.append(SavedPaymentMainActivity.getBoldText("$value "))
                                    spannableMessage.append(" ")
                                    spannableMessage.append(
                                        SavedPaymentMainActivity.getBoldText(
                                            activity.getText(R.string.remove_spm_expiry)
                                                .toString()
                                        )
                                    )
                                    spannableMessage.append(" ")
                                    spannableMessage.append(SavedPaymentMainActivity.getBoldText("$formattedDate "))
                                    spannableMessage.append("\n")
                                }
                                // Each item ends with an extra newline so entries are separated by
                                // a blank line.
                                spannableMessage.append("\n")
                            }
                            // Trailing newlines left by the last item are removed, so exactly one
                            // blank line comes before the closing message whatever the items ended
                            // with.
                            while (spannableMessage.endsWith("\n")) {
                                spannableMessage.delete(
                                    spannableMessage.length - 1,
                                    spannableMessage.length
                                )
                            }
                            spannableMessage.append("\n\n")
                                .append(SavedPaymentMainActivity.getCenteredText(activity.getText(R.string.removed_saved_payment_msg_dc_2)
                                    .toString()))
                        } else {
                            // More than two items: show the generic message
                            spannableMessage.append(SavedPaymentMainActivity.getCenteredText(activity.getText(R.string.removed_saved_payment_msg).toString()))
                        }
                        // useSpannedBody is set after spannedBody so the dialog shows the
                        // formatted text and not the plain body.
                        dialog.spannedBody = spannableMessage
                        dialog.useSpannedBody = true
                        val dialogTitle = activity.getString(
                            R.string.removed_saved_payment_title
                        )
                        if (dialogTitle != null) {
                            dialog.titleMessage = dialogTitle
                        }
                        val primaryButtonText = activity.getString(
                            R.string.yes_remove_label
                        )
                        if (primaryButtonText != null) {
                            dialog.primaryButtonText = primaryButtonText
                        }
                        val secondaryButtonText =
                            activity.getString(
                                R.string.cancel_lable
                            )
                        if (secondaryButtonText != null) {
                            dialog.errorMessage = secondaryButtonText
                        }
                        // The confirmation cannot be cancelled by back or an outside tap, so the
                        // user has to choose one of its buttons.
                        dialog.setCancelable(false)
                        dialog.show()
                    } else {
                        activity.showDeleteSavedPaymentMeanDialog()
                    }
                }
            }

            3 -> {
                val response: GetPaymentMethodsResponseModel? =
                    p1 as GetPaymentMethodsResponseModel?

                if (!activity.isFinishing) {
                    // A null response and any status other than ACCEPTED (case ignored) both show
                    // the empty view and the generic error dialog.
                    if (response == null) {
                        activity.dismissProgressDialog()
                        activity.updatePaymentMethodsView(true)
                        Util.showDialog(
                            activity, activity.getString(R.string.default_error),
                            activity.getString(R.string.default_error_message),
                            activity.getString(R.string.default_close)
                        )
                    } else if (response.status.equals("ACCEPTED", ignoreCase = true)) {
                        val methods = response.paymentMethods
                        // An accepted response with no methods shows the empty state and leaves
                        // both flags as they were.
                        if (methods == null || methods.isEmpty()) {
                            activity.updatePaymentMethodsView(true)
                        } else {
                            // The old list and the adapter's copy are cleared and the selection is
                            // reset to -1 before the new list is assigned, so no stale row stays
                            // selected.
                            if (activity.paymentMethods != null && activity.paymentMethods?.isNotEmpty() == true) {
                                // If the list is not empty, clear it
                                activity.paymentMethods?.clear() // Clear the list from the parent activity
                                activity.paymentMethodAdapter!!.paymentMethods.clear()
                                activity.paymentMethodAdapter!!.selectedIndex = -1
                                activity.paymentMethodAdapter!!.notifyDataSetChanged()
                            }
                            // Methods with a null expiry are dropped. Those whose expiry is not in
                            // the future are kept but flagged expiredStatus.
                            val filteredMethods =
                                methods.filterTo(ArrayList()) { model -> model.expiry != null }
                                    .onEach { model ->
                                        val expiryStatus = Utility.isExpiryInFuture(model.expiry ?: "")
                                        if (!expiryStatus) {
                                            model.expiredStatus = true
                                        }
                                    }
                            activity.paymentMethods = filteredMethods
                            // After case 4 (isRecaptchaShown true) or when no empty state was
                            // pending, the list view is refreshed. Only after case 0
                            // (hasEmptyState true, isRecaptchaShown false) does the success screen
                            // open.
                            if (activity.isRecaptchaShown || !activity.hasEmptyState) {
                                activity.updatePaymentMethodsView(filteredMethods.isEmpty())
                            } else {
                                val intent =
                                    Intent(activity, SavedPaymentSuccessActivity::class.java)
                                activity.activityLauncher.launch(intent)
                            }
                            // Both flags are reset so that a later fetch not started by case 0 or
                            // 4 only refreshes the list.
                            activity.isRecaptchaShown = false
                            activity.hasEmptyState = false
                        }

                    } else {
                        activity.dismissProgressDialog()
                        activity.updatePaymentMethodsView(true)
                        Util.showDialog(
                            activity, activity.getString(R.string.default_error),
                            activity.getString(R.string.default_error_message),
                            activity.getString(R.string.default_close)
                        )
                    }
                }
            }

            4 -> {
                val succeeded: Boolean = p1 as Boolean
                // Same as case 0 except that isRecaptchaShown is set, which makes case 3 refresh
                // the list instead of opening the success screen.
                if (succeeded) {
                    activity.hasEmptyState = true
                    activity.isRecaptchaShown = true
                    activity.fetchPaymentMethods()
                } else {
                    activity.dismissProgressDialog()
                    activity.logApiError("")
                    Util.showDialog(
                        activity, activity.getString(R.string.err_msg),
                        "", activity.getString(R.string.ok_label)
                    )
                }
            }

            5 -> {
                val loaderStatus: LoaderStatus = p1 as LoaderStatus
                if (loaderStatus == LoaderStatus.SHOW_LOADER) {
                    activity.showProgressDialog()
                } else {
                    activity.dismissProgressDialog()
                }
            }

            6 -> {
                // component1 gives the service that failed and component2 gives its error. Only
                // termination and fetch failures are passed to handleApiError, each with its own
                // callback index, and other services are ignored after the loader is dismissed.
                val it: ErrorMap<*, *> = p1 as ErrorMap<*, *>
                activity.dismissProgressDialog()
                val service: Any? = it.component1()
                val error: Any? = it.component2()
                when (service as Service) {
                    Service.TERMINATE_SAVED_PAYMENT -> {
                        activity.handleApiError(
                            error as DataError,
                            SavedPaymentMainCallback(activity, 1)
                        )
                    }

                    Service.GET_SAVED_PAYMENTS -> {
                        activity.handleApiError(
                            error as DataError,
                            SavedPaymentMainCallback(activity, 2)
                        )
                    }

                    else -> {}
                }
            }

            7 -> {
                val pair: Pair<*, *> = p1 as Pair<*, *>
                activity.dismissProgressDialog()
                // Only the second element of the pair is read, and it must be a
                // RecaptchaErrorEvent.
                val errorEvent: RecaptchaErrorEvent = pair.second as RecaptchaErrorEvent
                when (errorEvent) {
                    // A missing or expired token offers a retry. SavedPaymentActionRunner case 0
                    // retries while the view model's retryCount is below 3, adding one each time,
                    // and redirects after that.
                    RecaptchaErrorEvent.MISSING_RECAPTCHA_TOKEN,
                    RecaptchaErrorEvent.RECAPTCHA_TOKEN_EXPIRED -> {
                        activity.showRecaptchaErrorDialog(
                            activity.getString(R.string.voucher_error_notdefined),
                            activity.getString(R.string.recaptcha_try_again),
                            SavedPaymentActionRunner(activity, 0)
                        )
                    }

                    // Failed validation offers only an OK button, and SavedPaymentActionRunner
                    // case 1 then sends the user to sign in or sign out.
                    RecaptchaErrorEvent.RECAPTCHA_VALIDATION_FAILED -> {
                        activity.showRecaptchaErrorDialog(
                            activity.getString(R.string.voucher_error_notdefined),
                            activity.getString(R.string.refund_dialog_ok),
                            SavedPaymentActionRunner(activity, 1)
                        )
                    }

                    else -> {}
                }
            }

            else -> {
                val ticketResponse: GetTicketResponse =
                    p1 as GetTicketResponse

                // An APPROVED ticket (case ignored) is stored on the activity and passed as the
                // ticketId extra to the payment activity, launched through activityLauncher so its
                // result comes back to the activity.
                if (ticketResponse.acceptanceStatus.equals("APPROVED", ignoreCase = true)) {
                    activity.ticketId = ticketResponse.ticket
                    val intent = Intent(
                        activity,
                        VcMonarisPaymentActivity::class.java
                    )
                    intent.putExtra("ticketId", activity.ticketId)
                    activity.activityLauncher.launch(intent)
                } else {
                    val binding = activity.mActivitySavedPaymentMeanBinding
                    // When the ticket is not approved, the primary button is made clickable so the
                    // user can try again after the alert.
                    binding.primaryButton.isClickable = true
                    activity.showAlertDialog(
                        activity,
                        activity.getString(R.string.technical_error_translatable),
                        activity.getString(R.string.pushnotificationerror),
                        false
                    )
                }
            }
        }
    }
}
