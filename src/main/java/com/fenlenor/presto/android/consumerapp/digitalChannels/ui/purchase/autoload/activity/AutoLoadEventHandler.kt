/*
 * Hands one observed value to AutoLoadActivity, and the constructor's kind decides how that value
 * is read. Kind 0 fills the labels from a claims map. Kinds 1 to 5 act on ticket, subscription,
 * purchase and sync responses. Kind 6 shows or hides the progress dialog, kind 7 shows an API
 * error, and any other kind handles a reCAPTCHA error pair. Each branch casts value to the type
 * its kind expects, so a value of another type throws. The branches share activity state
 * (claimsMap, paymentMethodId, ticketId) and call the activity's view model, so handling one
 * response can start the next request.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity

import android.content.Intent
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.autorenew.ui.ConsumerAppCancellationContractDialog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.showRecaptchaErrorDialog
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.welratra.spannableForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.RecaptchaErrorEvent
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.Logger
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.monaris.VcMonarisPaymentActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSubscriptionResponseVirtual
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.AutoLoadPurchaseResponseModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse

class AutoLoadEventHandler(
    private val activity: AutoLoadActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast is unchecked because of type erasure: only Map itself is checked, so a
                // wrong key or value type shows up later, when a string lookup reads it. claimsMap
                // is stored first because every getStringForResource call below reads it.
                @Suppress("UNCHECKED_CAST")
                activity.claimsMap = value as Map<String, String?>

                // Update AutoLoad Mode views
                activity.updateModeViews()

                loadImageIntoView(R.drawable.ic_google_badge_round, activity.mBinding.ivGPay)

                activity.mBinding.autoDescription.text = getStringForResource(R.string.setupautoDescription, activity.claimsMap)
                activity.mBinding.amounttoloadTv.text = getStringForResource(R.string.amount_to_load, activity.claimsMap)
                activity.callAccessibility()
                activity.updateInlineMessages()

                activity.mBinding.amounttoloadNameBtnClear.contentDescription = getStringForResource(R.string.clear_field, activity.claimsMap)

                loadImageIntoView(R.drawable.ic_fail, activity.mBinding.amounttoloadNameErrorwarningicon)

                activity.mBinding.whenbalancedropstoTV.text = getStringForResource(R.string.when_balance_drops_to_virtual, activity.claimsMap)

                activity.mBinding.balancedropNameBtnClear.contentDescription = getStringForResource(R.string.clear_field, activity.claimsMap)

                loadImageIntoView(R.drawable.ic_fail, activity.mBinding.balancetoloadNameErrorwarningicon)

                activity.mBinding.payby.text = getStringForResource(R.string.pay_by, activity.claimsMap)
                activity.mBinding.payby.contentDescription = getStringForResource(R.string.pay_by_accessibility, activity.claimsMap)

                activity.setCancelLinkText()

                val termsText = spannableForResource(R.string.tc_by_proceeding_new_line, activity.claimsMap)
                activity.mBinding.tvTermsConditions.text = termsText

                activity.mBinding.tvTermsConditions.contentDescription = getStringForResource(R.string.terms_and_conditions_label_accessibility, activity.claimsMap)
            }

            1 -> {
                // This is a nullable cast, so a null response goes to the same failure branch as a
                // status other than ACCEPTED.
                val response = value as GetTicketResponse?

                // Check if the response indicates success and contains a paymentMethodId.
                if (response != null && response.status.equals("ACCEPTED", ignoreCase = true) && response.paymentMethodId != null) {
                    // The whole response is logged as JSON under a fixed tag, and only on the
                    // accepted path.
                    val logger: Logger = LoggerImp.getInstance()
                    logger.d("TAG", Gson().toJson(response))

                    // Store the paymentMethodId.
                    activity.paymentMethodId = response.paymentMethodId

                    // Handle the duplicate payment case: If paymentMethodId is empty.
                    if (response.paymentMethodId.isEmpty()) {
                        // An accepted response with an empty paymentMethodId makes no purchase
                        // call. The payment views are hidden and the duplicate-payment message is
                        // shown instead.
                        activity.setPaymentViewsVisible(false)
                        activity.showErrorDialog(getStringForResource(R.string.duplicate_payment_saved_msg, activity.claimsMap))
                    } else {
                        // Proceed based on the operation type.
                        if (activity.type.equals("setupautoload", ignoreCase = true)) {
                            // Setup sends the amounts, type and concession type stored on the
                            // activity. The payment method id comes from this response.
                            activity.viewModel.syncPurchase(
                                activity.loadAmount,
                                activity.thresholdAmount,
                                activity.type,
                                response.paymentMethodId,
                                activity.concessionType
                            )
                        } else {
                            // Here the amounts are the raw text now in the two EditTexts, not
                            // loadAmount and thresholdAmount as on the setup path. Nothing in this
                            // branch validates that text.
                            activity.viewModel.manageAutoLoad(
                                activity.mBinding.etamounttoload.text.toString(),
                                activity.mBinding.balancedropstoET.text.toString(),
                                activity.paymentMethodId
                            )
                        }
                    }
                } else {
                    // If the response is not ACCEPTED or paymentMethodId is missing, hide payment views and show an error dialog.
                    activity.setPaymentViewsVisible(false)
                    activity.showErrorDialog(getStringForResource(R.string.error_vc_purchase_flow_nickname_payment_failed, activity.claimsMap))
                }
            }

            2 -> {
                // This is a non-null cast, so a null value throws here, unlike kinds 1, 3 and 4,
                // which accept null.
                val response = value as GetTicketResponse

                if (response.acceptanceStatus.equals("APPROVED", ignoreCase = true)) {
                    //navigating to Moneris payment activity when approved
                    activity.ticketId = response.ticket
                    // The ticket is kept on the activity so that AutoLoadRetryAction kind 2 can
                    // reuse it on a reCAPTCHA retry. It is also passed to the payment screen under
                    // the "ticketId" extra, and that screen's result comes back through
                    // activityResultLauncher.
                    val ticketBundleCheck = response.ticket
                    val virtualPaymentIntent = Intent(activity, VcMonarisPaymentActivity::class.java)
                    virtualPaymentIntent.putExtra("ticketId", ticketBundleCheck)
                    activity.activityResultLauncher.launch(virtualPaymentIntent)
                } else {
                    activity.setPaymentViewsVisible(false)

                    // Show error dialog with the default error message
                    activity.showErrorDialog(getStringForResource(R.string.default_error, activity.claimsMap))
                }
            }

            3 -> {
                // A null response or a null acceptanceStatus gets the generic technical-error
                // dialog and returns early, so the status check below never sees null.
                val subscriptionResponse = value as AutoLoadSubscriptionResponseVirtual?
                if (subscriptionResponse == null || subscriptionResponse.acceptanceStatus == null) {
                    Util.showDialog(
                        activity,
                        getStringForResource(R.string.technicalerror, activity.claimsMap),
                        getStringForResource(R.string.default_error_message, activity.claimsMap),
                        getStringForResource(R.string.default_close, activity.claimsMap)
                    )
                    return
                }

                if (subscriptionResponse.acceptanceStatus.equals("ACCEPTED", ignoreCase = true)) {
                    // setCancelable(false) stops the back key from closing this dialog, so the
                    // flow goes on only through its listener, which calls
                    // onCancellationAutoLoadSubscriptionSuccess.
                    val cancelContractDialog = ConsumerAppCancellationContractDialog(activity)
                    cancelContractDialog.listener = ConsumerAppCancellationContractDialog.ConsumerAppCancellationContractDialogListener { activity.onCancellationAutoLoadSubscriptionSuccess() }
                    cancelContractDialog.setMessage(getStringForResource(R.string.autoload_cancel_confirm_vc, activity.claimsMap), false)
                    cancelContractDialog.setCancelable(false)
                    cancelContractDialog.show()
                } else {
                    Util.showDialog(
                        activity,
                        getStringForResource(R.string.technicalerror, activity.claimsMap),
                        getStringForResource(R.string.default_error_message, activity.claimsMap),
                        getStringForResource(R.string.default_close, activity.claimsMap)
                    )
                }
            }

            4 -> {
                // The payment views are hidden before the null check. A null response or null
                // status returns with no dialog, and the views stay hidden.
                val purchaseResponse = value as AutoLoadPurchaseResponseModel?

                activity.setPaymentViewsVisible(false)

                if (purchaseResponse == null || purchaseResponse.acceptanceStatus == null) {
                    return
                }

                if (purchaseResponse.acceptanceStatus.equals("ACCEPTED", ignoreCase = true)) {
                    // No order id is taken from this response, so navigateToConfirmation gets an
                    // empty string, unlike kind 5, which passes visibleSalesOrderId.
                    activity.navigateToConfirmation("")
                } else {
                    Util.showDialog(
                        activity,
                        getStringForResource(R.string.technicalerror, activity.claimsMap),
                        getStringForResource(R.string.default_error_message, activity.claimsMap),
                        getStringForResource(R.string.default_close, activity.claimsMap)
                    )
                }
            }

            5 -> {
                // This is a non-null cast, so a null value throws.
                val syncResponse = value as PurchaseSyncResponse

                if (syncResponse.acceptanceStatus.equals("ACCEPTED", ignoreCase = true)) {
                    // Check if it's a Virtual AutoLoad Setup request
                    if (activity.type.equals("setupautoload", ignoreCase = true)) {
                        // If a setup response is ACCEPTED but has no sales order items, nothing
                        // happens: no navigation, no dialog, and the payment views stay as they
                        // are. Otherwise only the first item's visibleSalesOrderId is used.
                        if (syncResponse.salesOrderStatusItems.isNotEmpty()) {
                            val orderId = syncResponse.salesOrderStatusItems.elementAt(0).visibleSalesOrderId
                            activity.navigateToConfirmation(orderId)
                        }
                    } else {
                        // For non-setupautoload, initiate AutoLoad management
                        activity.viewModel.manageAutoLoad(
                            activity.mBinding.etamounttoload.text.toString(),
                            activity.mBinding.balancedropstoET.text.toString(),
                            activity.paymentMethodId
                        )
                    }
                } else {
                    // Hide payment views on failure
                    activity.setPaymentViewsVisible(false)

                    // Handle specific ineligible product case or general error
                    if (syncResponse.acceptanceStatus.equals("REJECTED_INELIGIBLE_PRODUCTS", ignoreCase = true)) {
                        activity.showErrorDialog(getStringForResource(R.string.error_ineligible_product, activity.claimsMap))
                    } else {
                        activity.showErrorDialog(getStringForResource(R.string.error_vc_purchase_flow_nickname_payment_failed, activity.claimsMap))
                    }
                }
            }

            6 -> {
                val status = value as LoaderStatus
                // Every status other than SHOW_LOADER dismisses the dialog.
                if (status == LoaderStatus.SHOW_LOADER) activity.showProgressDialog()
                else activity.dismissProgressDialog()
            }

            7 -> {
                // The ErrorMap's value must be a DataError, or the cast below throws.
                val map = value as ErrorMap<*, *>
                // The loader is dismissed and the payment views are hidden before the error is
                // handled. handleApiError gets an empty callback, so nothing more runs after it.
                activity.dismissProgressDialog()
                activity.setPaymentViewsVisible(false)
                activity.handleApiError(map.value as DataError) { }
            }

            else -> {
                // value must be a Pair whose second element is a RecaptchaErrorEvent; the first
                // element is not read. Any event constant not matched below does nothing.
                val errorEvent = value as Pair<*, *>
                when (errorEvent.second as RecaptchaErrorEvent) {
                    RecaptchaErrorEvent.MISSING_RECAPTCHA_TOKEN, RecaptchaErrorEvent.RECAPTCHA_TOKEN_EXPIRED -> {
                        // Token missing or expired - retry
                        val title = getStringForResource(R.string.voucher_error_notdefined, activity.claimsMap)
                        val buttonText = activity.getString(R.string.recaptcha_try_again)
                        // Kind 2 of AutoLoadRetryAction repeats the call with the stored ticketId,
                        // within its retry limit. Unlike the branch below, the title here is
                        // looked up through claimsMap.
                        activity.showRecaptchaErrorDialog(title, buttonText, AutoLoadRetryAction(activity, 2))
                    }
                    RecaptchaErrorEvent.RECAPTCHA_VALIDATION_FAILED -> {
                        // Validation failed - navigate out
                        val title = activity.getString(R.string.voucher_error_notdefined)
                        val buttonText = activity.getString(R.string.refund_dialog_ok)
                        // AutoLoadRetryAction has no branch of its own for kind 3, so it falls to
                        // its else and calls navigateToSignInOrSignOut.
                        activity.showRecaptchaErrorDialog(title, buttonText, AutoLoadRetryAction(activity, 3))
                    }
                    else -> {}
                }
            }
        }
    }
}
