/*
 * Turns events and data coming from the auto-renew screen's view model, adapters and dialogs into
 * changes on an AutoRenewActivity: views, data bindings, dialogs, adapters and new screens. One
 * handler class covers every case, and the constructor's actionId fixes how invoke reads its
 * untyped argument, so each instance acts as a single-purpose callback. The handler also builds
 * more instances of itself: ids 3 and 4 are given to the pay-option and transit-pass adapters, so
 * taps in those lists come back into the matching branches here. Nearly every branch reads
 * activity.claimsMap to resolve text. Branch 1 replaces that map, so labels resolved before it
 * runs use whatever map the activity held at that time.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationForVCActivity
import com.fenlenor.presto.android.consumerapp.autorenew.ui.AutoRenewEndDatePickerDialogFragment
import com.fenlenor.presto.android.consumerapp.autorenew.ui.ConsumerAppCancellationContractDialog
import com.fenlenor.presto.android.consumerapp.autorenew.ui.MDPDiscountPlanDetailsDialog
import com.fenlenor.presto.android.consumerapp.common.model.MDPDetails
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.common.util.showRecaptchaErrorDialog
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.welratra.spannableForResource
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAutoRenewKtBinding
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter.PayOptionsAdapter
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter.TransitPassAdapter
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter.ViewAdapter
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.CommutePlanDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.IntentData
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.MdpPausedPassDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.PayOptionDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitPassDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.ValidationError
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.DiscountType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.RecaptchaErrorEvent
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.monaris.VcMonarisPaymentActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse

/**
 * Holds no state of its own beyond the target activity and the action id. It works directly on the
 * activity's views and bindings, so, as with any Android view code, it has to be invoked on the
 * main thread.
 */
class AutoRenewActionHandler(
    private val activity: AutoRenewActivity,
    private val actionId: Int
) : Function1<Any?, Unit> {

    /**
     * The argument is untyped and each branch casts it to the type it expects. An argument of the
     * wrong type for this actionId throws ClassCastException at the cast. Nullable casts such as
     * "as UIEvent?" let null through, while non-null casts such as "as ValidationError" throw on
     * null.
     */
    override fun invoke(arg: Any?) {

        // Ids 0 to 12 have their own branches. Any other id falls to the final else, which treats
        // the argument as paused-pass details.
        when (actionId) {
            12 -> {
                // A null event matches none of the enum branches below and lands in the
                // generic-error else branch.
                val event = arg as UIEvent?
                when (event) {
                    UIEvent.SHOW_LOADER -> activity.showProgressDialog()

                    UIEvent.HIDE_LOADER -> activity.dismissProgressDialog()

                    UIEvent.DISPLAY_TEXT_DATA_FETCH_COMPLETED -> {
                        // When no service provider is selected, nothing happens: no logo is set
                        // and no eligibility request is made.
                        val agencyId = activity.selectedServiceProvider
                        if (agencyId != null) {
                            activity.imgTransitAgency.setImageResource(
                                Utility.getTransitLogoResByName(agencyId)
                            )
                            // Eligibility is requested for the same agency id that picked the
                            // logo, so the logo and the request stay in step.
                            activity.getViewModel().fetchEligibility(agencyId)
                        }
                    }

                    UIEvent.TERMINATE_SUBSCRIPTION_SUCCESS -> {
                        val unenrollMsg = getStringForResource(
                            R.string.cancellation_confirmation_msg,
                            activity.claimsMap
                        )
                        // The dialog's listener is an AppCallback that wraps a second handler
                        // built with id 2. What runs when the dialog is acted on is decided by
                        // those classes.
                        val cancelCallback = AutoRenewActionHandler2(activity, 2)
                        val dialog =
                            ConsumerAppCancellationContractDialog(activity).apply {
                                listener = androidx.compose.foundation.text.AppCallback(17, this, cancelCallback)
                                setMessage(unenrollMsg, false)
                                // Not cancelable, so the back key and outside touches do not close
                                // the confirmation; the user has to use the dialog's own controls.
                                setCancelable(false)
                            }
                        dialog.show()
                    }

                    UIEvent.REQUEST_REJECTED -> {
                        // A one-button dialog with a title, a message and a close label. The
                        // processing state is cleared right after, because showing a dialog does
                        // not block.
                        Util.showDialog(
                            activity,
                            getStringForResource(R.string.request_rejected, activity.claimsMap),
                            getStringForResource(
                                R.string.default_error_message,
                                activity.claimsMap
                            ),
                            getStringForResource(R.string.default_close, activity.claimsMap)
                        )
                        activity.updateProcessingState(false)
                    }

                    // Uses the same dialog layout as REQUEST_REJECTED but does not call
                    // updateProcessingState, so the processing state is left as it was.
                    UIEvent.DATA_NOT_FOUND -> Util.showDialog(
                        activity,
                        getStringForResource(R.string.data_not_found, activity.claimsMap),
                        getStringForResource(R.string.default_error_message, activity.claimsMap),
                        getStringForResource(R.string.default_close, activity.claimsMap)
                    )

                    UIEvent.NO_PASSES_AVAILABLE -> {
                        // This and the next line swap the list for the empty-state layout. Branch
                        // 7 reverses the swap when passes arrive.
                        activity.noTransitPassLayout.visibility = View.VISIBLE
                        activity.agencyRecycler.visibility = View.GONE
                        // Disabling the button stops the user from continuing without a pass.
                        // Branches 4 and 8 enable it again.
                        activity.updateAutoRenewButtonState(false)
                    }

                    UIEvent.SHOW_PAY_OPTIONS -> {
                        val binding: ActivityAutoRenewKtBinding = activity.binding
                        binding.showPayOptions = true
                        activity.binding.showAddPayment = true
                        // Forces the two binding variables set above onto the layout now rather
                        // than on the next frame.
                        activity.binding.executePendingBindings()
                    }

                    UIEvent.TECHNICAL_ERROR -> {
                        // A two-button confirm dialog whose callback is a second handler built
                        // with id 3.
                        Utility.showConfirmDialog(activity,
                            getStringForResource(
                                R.string.technicalerror,
                                activity.claimsMap
                            ),
                            getStringForResource(
                                R.string.default_error_message,
                                activity.claimsMap
                            ),
                            getStringForResource(R.string.confirm_label, activity.claimsMap),
                            getStringForResource(R.string.default_close, activity.claimsMap),
                            AutoRenewActionHandler2(activity, 3)
                        )
                        activity.updateProcessingState(false)
                    }

                    UIEvent.REJECTED_INELIGIBLE_PRODUCTS -> {
                        // The three rejection and payment cases below share one pattern: a full
                        // error screen with a case-specific message, then the processing state is
                        // cleared.
                        activity.showErrorScreen(getStringForResource(R.string.error_ineligible_product, activity.claimsMap))
                        activity.updateProcessingState(false)
                    }

                    UIEvent.PAYMENT_FAILED -> {
                        activity.showErrorScreen(getStringForResource(R.string.error_vc_purchase_flow_nickname_payment_failed, activity.claimsMap))
                        activity.updateProcessingState(false)
                    }

                    UIEvent.PAYMENT_NOT_SAVED -> {
                        activity.showErrorScreen(getStringForResource(R.string.duplicate_payment_saved_msg, activity.claimsMap))
                        activity.updateProcessingState(false)
                    }

                    else -> {
                        // Reached by null and by any UIEvent not listed above. The loader is
                        // dismissed first so a failure that arrives during loading does not leave
                        // the spinner over the dialog.
                        activity.dismissProgressDialog()
                        Util.showDialog(
                            activity,
                            getStringForResource(R.string.default_error, activity.claimsMap),
                            getStringForResource(
                                R.string.default_error_message,
                                activity.claimsMap
                            ),
                            getStringForResource(R.string.default_close, activity.claimsMap)
                        )
                        activity.updateProcessingState(false)
                    }
                }
            }

            11 -> {
                // Non-null cast, so a null argument throws here.
                val validationError = arg as ValidationError
                when (validationError) {
                    ValidationError.NO_PASS_SELECTED -> {
                        // Scrolling to the top brings the transit pass list into view before
                        // TalkBack announces that a pass is missing.
                        activity.scrollView.scrollTo(0, 0)
                        activity.binding.llTransitPasses.announceForAccessibility(
                            getStringForResource(
                                R.string.missing_selection_transit_pass,
                                activity.claimsMap
                            )
                        )
                    }
                    ValidationError.NO_PAY_OPTION_SELECTED -> {
                        // fullScroll(FOCUS_DOWN) moves to the bottom of the scroll view, where the
                        // pay-by section sits, before the missing-payment announcement.
                        activity.scrollView.fullScroll(View.FOCUS_DOWN)
                        activity.binding.paybyCV.announceForAccessibility(
                            getStringForResource(
                                R.string.missing_selection_payment_options,
                                activity.claimsMap
                            )
                        )
                        // Pay options are made non-focusable here. Branch 3 makes them focusable
                        // again once a payment is picked while TalkBack is on.
                        activity.setPayOptionsFocusable(false)
                    }
                    // An alert with a title, a message and a final false flag, passed to the
                    // activity's own showAlertDialog.
                    ValidationError.MAX_PAYMENT_REACHED -> activity.showAlertDialog(
                        activity,
                        getStringForResource(
                            R.string.maximum_payments_methods_title,
                            activity.claimsMap
                        ),
                        getStringForResource(
                            R.string.maximum_payments_methods_msg,
                            activity.claimsMap
                        ),
                        false
                    )
                }
            }

            10 -> {
                val selectedPassDetails = arg as CommutePlanDetails
                // Binds the selected plan and flushes it straight away. isFixedDiscount is set
                // after the flush, so that variable is applied on the next binding pass, not
                // synchronously.
                activity.binding.setCommutePlanDetails(selectedPassDetails)
                activity.binding.executePendingBindings()
                // Bind with isFixedDiscount boolean variable
                activity.binding.setIsFixedDiscount(selectedPassDetails.isFixedDiscount)
            }

            9 -> {
                // Only a case-insensitive "APPROVED" status opens the payment screen, so
                // "approved" and "Approved" both pass. Any other status shows the generic error
                // screen.
                val mGetTicketResponse = arg as GetTicketResponse
                if (mGetTicketResponse.acceptanceStatus.equals(
                        "APPROVED",
                        ignoreCase = true
                    )
                ) {
                    // Show Monaris Screen
                    val ticketActivity = Intent(activity, VcMonarisPaymentActivity::class.java)
                    // The ticket value goes under the literal key "ticketId", which the receiving
                    // activity has to read under the same name.
                    ticketActivity.putExtra("ticketId", mGetTicketResponse.ticket)
                    // Launched through the activity's result launcher, so the outcome is delivered
                    // to whatever callback the activity registered for it.
                    activity.monarisActivityResultLauncher.launch(ticketActivity)
                } else {
                    activity.showErrorScreen(
                        getStringForResource(
                            R.string.default_error,
                            activity.claimsMap
                        )
                    )
                }
            }


            8 -> {
                // A null list and an empty list both become null here. In that case nothing
                // changes: the button state is not touched and any earlier adapter stays in place.
                val payOptions = (arg as List<PayOptionDetails>?)?.takeIf { it.isNotEmpty() }
                if (payOptions != null) {
                    activity.updateAutoRenewButtonState(true)
                    // Mask saved payment names that are not masked yet
                    val maskedPayOptions = payOptions.map { details ->
                        if (details.paymentId != "null" && !details.payProviderName.contains("*", false)) {
                            details.payProviderName = "**** " + details.payProviderName
                        }
                        details
                    }
                    // A fresh adapter is built on every delivery, and its callback is a handler
                    // with id 3, so a tapped pay option's index reaches branch 3.
                    activity.payOptionsAdapter =
                        PayOptionsAdapter(ArrayList(maskedPayOptions), activity.renewType, AutoRenewActionHandler(activity, 3))
                    val mLinearLayoutManager1 = LinearLayoutManager(activity)
                    // The layout manager is attached before the adapter so the RecyclerView can
                    // lay out items as soon as it has data.
                    activity.payByRecycler.layoutManager = mLinearLayoutManager1
                    activity.payByRecycler.adapter = activity.payOptionsAdapter
                }
            }

            7 -> {
                // Non-null cast on an unchecked generic list. Only the outer List type is checked
                // at runtime.
                val transitAgencyNameToPass = arg as List<TransitPassDetails>
                activity.noTransitPassLayout.visibility = View.GONE
                activity.agencyRecycler.visibility = View.VISIBLE

                // The callback is a handler with id 4, so a tapped pass's index goes to branch 4,
                // which selects it in the view model and enables the button.
                activity.productAdapter = TransitPassAdapter(
                    transitAgencyNameToPass,
                    activity.renewType,
                    AutoRenewActionHandler(activity, 4)
                )

                val mLinearLayoutManager =
                    LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                activity.agencyRecycler.layoutManager = mLinearLayoutManager
                activity.agencyRecycler.adapter = activity.productAdapter

                // Preselect the pass the screen was opened with
                val transitPassId = activity.selectedMultiDiscountPass
                // A null or empty preselected id skips preselection, and the list shows with
                // nothing chosen.
                if (transitPassId != null && transitPassId.isNotEmpty()) {
                    // Linear search for the first pass whose productId matches the preselected id.
                    // For example, ids [A, B, C] with B preselected give productIndex 1. With no
                    // match it stays -1.
                    var productIndex = -1
                    var index = 0
                    for (passDetails in transitAgencyNameToPass) {
                        if (passDetails.productId == activity.selectedMultiDiscountPass) {
                            productIndex = index
                            break
                        }
                        index++
                    }
                    val adapter = activity.productAdapter
                    // The range check against the adapter's own list rejects the -1 no-match
                    // value, and any index past the adapter's size.
                    if (productIndex >= 0 && productIndex < adapter.productList.size) {
                        adapter.selectedPosition = productIndex
                        // Sets the highlighted row and then fires the adapter's selection callback
                        // with the same index. If the callback is null, only the highlight
                        // changes.
                        adapter.selectionCallback?.invoke(productIndex)
                    }
                }
            }

            6 -> {
                // A null payload does nothing. No screen is opened.
                val data = arg as IntentData?
                if (data != null) {
                    val intent = Intent(
                        activity,
                        ConfirmationForVCActivity::class.java
                    )
                    // Each field is copied under a literal key, and the confirmation screen can
                    // read a value only under the same key string.
                    intent.putExtra("UserConcession", data.userConcession)
                    intent.putExtra("mediaInstances", data.mediaInstances)
                    intent.putExtra("SelectedServiceProvider", data.selectedSP)
                    intent.putExtra("SubscriptionInstance", data.subscriptionInstance)
                    intent.putExtra("usertype", data.userType)
                    intent.putExtra("PeriodObj", data.passTimePeriodObject)
                    intent.putExtra("Source", data.source)
                    intent.putExtra("SelectedProduct", data.selectedProduct)
                    intent.putExtra("SelectedPassName", data.selectedPassName)
                    intent.putExtra("AutoRenewEndDate", data.autoRenewEndDate)
                    intent.putExtra("FromScreen", data.fromScreen)
                    activity.startActivity(intent)
                }
            }

            5 -> {
                // Non-null cast. The plan dialog opens only when the plan carries a discount list,
                // so a null list ignores the tap.
                val commutePlanDetails = arg as CommutePlanDetails
                val discountList = commutePlanDetails.discountList
                if (discountList != null) {
                    val dial =
                        MDPDiscountPlanDetailsDialog(activity).apply {
                            discountPlans = discountList
                            titleText =
                                getStringForResource(
                                    R.string.ttc_metro_pass_discount_plan_details_msg_VC,
                                    activity.claimsMap
                                )
                        }
                    // The dialog is made non-cancelable right after show, so back and outside
                    // touches cannot close it.
                    dial.show()
                    dial.setCancelable(false)
                }
            }

            4 -> {
                // The index comes from TransitPassAdapter through the id 4 callback set up in
                // branch 7, and from the preselection step there.
                val transitIndex = arg as Int
                activity.getViewModel().selectTransitPass(transitIndex)
                activity.updateAutoRenewButtonState(true)
            }

            3 -> {
                val payOptionIndex = arg as Int
                // Focusability is restored only when the screen is in the foreground and TalkBack
                // is on. It undoes the setPayOptionsFocusable(false) from the
                // NO_PAY_OPTION_SELECTED case.
                if (activity.isInForeground() && activity.isTalkBackEnabled) {
                    activity.setPayOptionsFocusable(true)
                }
                activity.getViewModel().selectPaymentMethod(payOptionIndex)
            }

            2 -> {
                // The argument has to be a Pair, and only its second element is read. A null or
                // unknown second value hits the empty else and shows nothing.
                val recaptchaErrorType = (arg as Pair<*, *>).second as RecaptchaErrorEvent?
                when (recaptchaErrorType) {
                    // A missing token and an expired token share one dialog with a try-again label
                    // and a handler built with id 0. Failed validation gets an OK label and id 1.
                    // These texts come from getString, not from claimsMap.
                    RecaptchaErrorEvent.MISSING_RECAPTCHA_TOKEN, RecaptchaErrorEvent.RECAPTCHA_TOKEN_EXPIRED -> {
                        activity.showRecaptchaErrorDialog(
                            activity.getString(R.string.voucher_error_notdefined),
                            activity.getString(R.string.recaptcha_try_again),
                            AutoRenewActionHandler2(activity, 0)
                        )
                    }
                    RecaptchaErrorEvent.RECAPTCHA_VALIDATION_FAILED -> {
                        activity.showRecaptchaErrorDialog(
                            activity.getString(R.string.voucher_error_notdefined),
                            activity.getString(R.string.refund_dialog_ok),
                            AutoRenewActionHandler2(activity, 1)
                        )
                    }
                    else -> {}
                }
            }


            1 -> {
                // Stores the new map on the activity and also on ViewAdapter.iconMap, which is
                // reached through the class name and so is shared beyond this activity instance.
                // Every getStringForResource call after this one reads the new map.
                activity.claimsMap = arg as Map<String, String?>?
                ViewAdapter.iconMap = arg

                // The Google Pay badge and its description are set only while MediaInstanceHelper
                // reports no pending data. Otherwise ivGPay is left untouched.
                if (!MediaInstanceHelper.dataPending) {
                    loadImageIntoView(
                        R.drawable.ic_google_badge_round, activity.binding.ivGPay
                    )
                    activity.binding.ivGPay.contentDescription =
                        getStringForResource(
                            R.string.Gpay_icon,
                            activity.claimsMap
                        )
                }
                activity.binding.tvAutoRenewHeader.text =
                    getStringForResource(R.string.auto_renew_transit_passes, activity.claimsMap)
                activity.binding.tvselecttransitagency.text =
                    getStringForResource(R.string.select_transit_agency, activity.claimsMap)
                activity.binding.tvselecttransitagency.contentDescription =
                    getStringForResource(R.string.wcag_btn_32, activity.claimsMap)
                loadImageIntoView(
                    R.drawable.ic_chevron_right_black_24dp, activity.binding.staRightArrow
                )

                loadImageIntoView(
                    R.drawable.ic_passes, activity.binding.ivNoTransitPass
                )
                activity.binding.tvNoTransitPassMsg.text =
                    getStringForResource(
                        R.string.no_passes_for_selected_transit_Agency,
                        activity.claimsMap
                    )
                activity.binding.tvOptional.text =
                    getStringForResource(R.string.optional_label, activity.claimsMap)
                loadImageIntoView(
                    R.drawable.ic_clear_glyph, activity.binding.ivRemoveAutoRenewDate
                )
                activity.binding.tvAutRenewEndDateErrorMessage.text = getStringForResource(
                    R.string.invalid_auto_renew_end_date, activity.claimsMap
                )
                loadImageIntoView(
                    R.drawable.ic_warning_red_16dp,
                    activity.binding.ivAutRenewEndDateError
                )
                // Comparing with true means a false or unset payByEnabled leaves the pay-by label
                // as it was, including its visibility.
                if (activity.binding.payByEnabled == true) {
                    activity.binding.tvPayBy.text =
                        getStringForResource(R.string.pay_by, activity.claimsMap)
                    activity.binding.tvPayBy.contentDescription =
                        getStringForResource(
                            R.string.wcag_label_56,
                            activity.claimsMap
                        )
                    activity.binding.tvPayBy.visibility = View.VISIBLE
                }
                // With no subscription type, the title, button label, cancel row and up-navigation
                // setup are all skipped. Only the text above and the terms below are applied.
                val screenType = activity.subscriptionType
                if (screenType != null) {
                    when (screenType) {
                        // New auto renew setup
                        1 -> {
                            // The title and the main button share the setup label. The cancel row
                            // is hidden because there is nothing to cancel yet.
                            activity.setActionBarTitle(
                                getStringForResource(
                                    R.string.setup_autorenew,
                                    activity.claimsMap
                                )
                            )
                            activity.binding.llAutorenewCancel.visibility =
                                View.GONE
                            activity.btnSetUpOrManage.text =
                                getStringForResource(R.string.setup_autorenew, activity.claimsMap)
                        }

                        // Managing an existing auto renew
                        2 -> {
                            activity.setActionBarTitle(
                                getStringForResource(
                                    R.string.manage_autorenew_title,
                                    activity.claimsMap
                                )
                            )
                            // The cancel link text is a spannable. The cancel row is shown, the
                            // button switches to the update label, and staRightArrow is hidden.
                            activity.binding.dontwantautorenew.text =
                                spannableForResource(
                                    R.string.dont_want_auto_renew_cancel_link,
                                    activity.claimsMap
                                )
                            activity.binding.llAutorenewCancel.visibility =
                                View.VISIBLE
                            activity.btnSetUpOrManage.text =
                                getStringForResource(R.string.update_autorenew, activity.claimsMap)
                            activity.binding.staRightArrow.visibility = View.GONE
                        }

                        else -> {}
                    }
                    // Up navigation gets a back content description resolved from the same claims
                    // map as the rest of the screen.
                    if (activity.supportActionBar != null) {
                        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                        activity.supportActionBar
                            ?.setHomeActionContentDescription(getStringForResource(R.string.back, activity.claimsMap))
                    }
                }

                // The terms text and its description are set on every call of this branch,
                // whatever the screen type.
                activity.binding.tvTermsConditions.setText(
                    spannableForResource(
                        R.string.tc_by_proceeding_new_line, activity.claimsMap
                    )
                )
                activity.binding.tvTermsConditions.contentDescription =
                    getStringForResource(R.string.wcag_txt_22, activity.claimsMap)
            }

            0 -> {
                val passDetails = arg as CommutePlanDetails
                // Branch 0 handles MULTI_DISCOUNT and FIXED. Any other plan type does nothing.
                when (passDetails.commutePlanType) {
                    DiscountType.MULTI_DISCOUNT -> {
                        val fareDetails: List<MDPDetails>? = passDetails.discountList
                        // Shows the same plan dialog as branch 5, with the same title, and skips
                        // it when the discount list is null.
                        if (fareDetails != null) {
                            val mdpDiscountPlanDetailsDialog =
                                MDPDiscountPlanDetailsDialog(activity)
                            val titleText = getStringForResource(
                                R.string.ttc_metro_pass_discount_plan_details_msg_VC,
                                activity.claimsMap
                            )
                            mdpDiscountPlanDetailsDialog.discountPlans = fareDetails
                            mdpDiscountPlanDetailsDialog.titleText = titleText
                            mdpDiscountPlanDetailsDialog.show()
                            mdpDiscountPlanDetailsDialog.setCancelable(false)
                        }
                    }

                    DiscountType.FIXED -> {
                        // Three month-name arrays are loaded together and handed to the date
                        // listener, which uses them to format the chosen end date.
                        val monthName =
                            activity.resources.getStringArray(R.array.month_array)
                        val monthNameAutorenew =
                            activity.resources.getStringArray(
                                R.array.month_array_autorenew
                            )
                        val monthNameContentDescription =
                            activity.resources.getStringArray(
                                R.array.month_array_content_desc
                            )
                        val mDatePickerFragment = AutoRenewEndDatePickerDialogFragment()
                        val dateChangeListener = AutoRenewDatePickerListener(
                            activity,
                            monthName,
                            monthNameAutorenew,
                            monthNameContentDescription
                        )
                        mDatePickerFragment.dateSetListener = dateChangeListener
                        // The picker opens at the year and month the activity last stored, so
                        // reopening starts from the earlier choice.
                        mDatePickerFragment.selectedYear = activity.selectedYear
                        mDatePickerFragment.selectedMonth = activity.selectedMonth

                        // The tag "AutoRenewEndDate" names this fragment inside the activity's
                        // fragment manager.
                        mDatePickerFragment.show(
                            activity.supportFragmentManager,
                            "AutoRenewEndDate"
                        )
                    }
                }
            }

            else->{
                // Reached by any actionId outside 0 to 12. The argument is cast to
                // MdpPausedPassDetails and bound immediately.
                val passDetails = arg as MdpPausedPassDetails
                activity.pausedDetails.setPassDetails(passDetails)
                activity.pausedDetails.executePendingBindings()
                // For physical-card passes, the remaining-attempts text is replaced with a fixed
                // message and the reinstatement layout is hidden. Nothing here makes that layout
                // visible again for other passes.
                if (passDetails.isPhysicalCC) {
                    activity.pausedDetails.remainingAttemptsView.setText(R.string.pcc_pause_details_msg)
                    activity.pausedDetails.reinstatementLayout.visibility = View.GONE
                }
            }
        }
    }

}
