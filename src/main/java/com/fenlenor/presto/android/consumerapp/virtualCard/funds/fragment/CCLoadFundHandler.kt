/*
 * Routes one kind of load-funds screen event to the fragment, with the kind fixed by the integer
 * selector given at construction. invoke casts the incoming value to the type that selector
 * expects, then reads and writes fields on the fragment and its viewModel. Branch 2 stores card
 * subtype, add-to-cart mode and step counts on the fragment, and branches 5, 9 and 10 later read
 * them. Branch 10 starts a payment in one of three ways: a cart entry, a ticket request or a
 * payment sheet. The final branch and branch 0 handle the replies from the ticket request and the
 * purchase sync call.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.androidpay.gpayutil
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.common.util.showRecaptchaErrorDialog
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.PaymentMethods
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.spannableForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config.AppConfig
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CardSubType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CheckoutDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.PurchaseResult
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.RecaptchaErrorEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.ui.GoogleChallengeRequestScreen
import com.fenlenor.presto.android.consumerapp.loadfunds.model.CheckVCProductEligibilityResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.monaris.VcMonarisPaymentActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardProductEligibilityRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ThreeDSChallengeDetails
import java.text.DecimalFormat
import java.util.Locale

/**
 * Implements Function1 so an instance can be handed anywhere a plain (Any?) -> Unit callback is
 * expected. Each event kind needs its own instance with its own selector. Any selector outside 0
 * to 10 falls into the else branch, which treats the value as a GetTicketResponse.
 */
class CCLoadFundHandler(
    val fragment: CCLoadFundFragment,
    val selector: Int,
) : Function1<Any?, Unit> {
    /**
     * The value must have the runtime type that the selector's branch casts to. A mismatch throws
     * ClassCastException. A null value also throws in branches 0, 2, 3, 5, 9, 10 and else, which
     * cast to non-null types. Branches 1, 4, 6, 7 and 8 accept null.
     */
    override fun invoke(value: Any?) {
        // Branch 0 reuses this variable both as the label passed into PurchaseResult and as the
        // title of the decline alert.
        var concessionName = ""
        when (selector) {
            0 -> {
                val result = value as PurchaseSyncResponse
                // Kotlin's nullable String.equals returns false when acceptanceStatus is null, so
                // a missing status takes the decline path below.
                if (result.acceptanceStatus.equals(
                        "ACCEPTED",
                        ignoreCase = true
                    )
                ) {
                    // parentFragmentManager throws when the fragment is not attached, so an
                    // accepted result that arrives after detachment is dropped without a fragment
                    // result.
                    if (fragment.isAdded) {
                        val fragmentManager: FragmentManager = fragment.parentFragmentManager
                        val bundle = Bundle()
                        // When the fragment has no activity, the bundle is still sent, but with a
                        // null "PURCHASE" parcelable.
                        bundle.putParcelable(
                            "PURCHASE",
                            if (fragment.activity != null) {
                                val viewModel = fragment.viewModel
                                val mi = MediaInstances()
                                // An exception while copying media fields stops the copying at
                                // that point. The later fields stay unset, and processing
                                // continues with whatever mi holds.
                                try {
                                    mi.mediaType =
                                        result.salesOrderStatusItems[0]?.mediaInput?.mediaType
                                    mi.dpan =
                                        result.salesOrderStatusItems[0].mediaInput.dpan
                                    mi.mediaSubType =
                                        result.salesOrderStatusItems[0].mediaInput.mediaSubType
                                    mi.versionNbr =
                                        result.salesOrderStatusItems[0].mediaInput.versionNbr
                                    mi.fpan =
                                        result.salesOrderStatusItems[0].mediaInput.fpan
                                    mi.mediaInstanceId =
                                        result.salesOrderStatusItems[0].mediaInput.mediaInstanceId
                                    // The concession name is looked up from MediaInstanceHelper's
                                    // caches only while products are not initialized. Otherwise
                                    // the purchase label stays empty.
                                    if (!viewModel.productsInitialized) {
                                        concessionName =
                                            MediaInstanceHelper.getConcessionName(
                                                MediaInstanceHelper.getSelectedMediaInstance(),
                                                MediaInstanceHelper.virtualCards,
                                                MediaInstanceHelper.concessionCache
                                            )
                                    }
                                } catch (e: Exception) {
                                    e.message
                                }

                                // Built from the first sales order status item, the viewModel's
                                // eligible product, and paymentReceived as text. Branch 10 fills
                                // paymentReceived with the summed product prices.
                                PurchaseResult(
                                    concessionName,
                                    mi,
                                    "",
                                    0,
                                    "VC_LOAD_FUND",
                                    viewModel.eligibleProduct,
                                    result.salesOrderStatusItems[0].visibleSalesOrderId,
                                    "PURCHASE",
                                    viewModel.paymentReceived.toString(),
                                    result
                                )
                            } else null)
                        // Any listener registered on the parent fragment manager for the
                        // "PURCHASE_RESULT" key receives this bundle.
                        fragmentManager.setFragmentResult("PURCHASE_RESULT", bundle)
                    }
                } else {
                    // Every error alert in this class is preceded by resetCallCount.
                    Util.resetCallCount()
                    fragment.setLoadingVisible(false)
                    val alertTitle: String
                    var message = fragment.getString(R.string.paymentdeclinemessage)
                    alertTitle = fragment.getString(
                        R.string.paymentdeclinedlabel
                    )
                    // Three outcomes. For REJECTED_INELIGIBLE_PRODUCTS the message switches to the
                    // ineligible-product text. For REJECTED_MEDIA_LIMIT_EXCEEDED both title and
                    // message come from stringParams. Any other status uses the decline title and
                    // decline message. Only the first check guards against null; the second relies
                    // on nullable equals being false for null.
                    if (!result.acceptanceStatus.isNullOrEmpty() && result.acceptanceStatus.equals(
                            "REJECTED_INELIGIBLE_PRODUCTS", ignoreCase = true
                        )
                    ) {
                        message = fragment.getString(R.string.error_ineligible_product)
                    } else if (result.acceptanceStatus.equals(
                            "REJECTED_MEDIA_LIMIT_EXCEEDED", ignoreCase = true
                        )
                    ) {
                        concessionName = getStringForResource(
                            R.string.max_attempt_error_title,
                            fragment.stringParams
                        )
                        message = getStringForResource(
                            R.string.account_reached_max_op,
                            fragment.stringParams
                        )
                    } else concessionName = alertTitle

                    fragment.showAlert(
                        fragment.activity,
                        concessionName,
                        message,
                        false
                    )
                }
            }
            1 -> {
                // Both challengeURL and challengeData must be non-empty. Otherwise, including for
                // a null value, nothing is launched.
                val result = value as ThreeDSChallengeDetails?
                if (!result?.challengeURL.isNullOrEmpty() && !result?.challengeData.isNullOrEmpty()) {
                    // The challenge screen receives the URL and challenge payload from the event,
                    // plus the transaction id the fragment already holds.
                    val intent = Intent(
                        fragment.context,
                        GoogleChallengeRequestScreen::class.java
                    ).apply {
                        putExtra("GOOGLE_3DS_URL", result?.challengeURL)
                        putExtra("GOOGLE_3DS_REQUEST", result?.challengeData)
                        putExtra(
                            "GOOGLE_3DS_TRANSACTION_ID",
                            fragment.google3DSTransactionId
                        )
                    }
                    // The same activityResultLaunch launcher also starts the payment activity in
                    // the else branch, so its callback receives results from both screens.
                    fragment.activityResultLaunch.launch(intent)
                }
            }
            2 -> {

                // Branch 2 sets up the screen from the UI config and then starts the product
                // eligibility request.
                val uiConfigData = value as LoadFundUiConfigData
                val loadAmount = uiConfigData.loadAmount
                val isAddToCart = uiConfigData.isNewCard
                // These fields are stored before any view work because later events read them:
                // branch 5 reads mode, steps and subtype, and branches 9 and 10 read the mode.
                fragment.isAddToCart = isAddToCart
                fragment.stepCounter = uiConfigData.stepCount
                fragment.totalStepCounter = uiConfigData.totalStepCount
                val cardSubType = uiConfigData.typeOfCard
                fragment.cardSubType = cardSubType

                // Three cases. PhysicalCC in either mode, VirtualCC in add-to-cart mode, and
                // VirtualCC outside add-to-cart mode. Any other subtype skips the prefill, and a
                // null subtype then throws at the !! below.
                if (cardSubType == CardSubType.PhysicalCC) {
                    if (loadAmount > 0) {
                        // The amount is shown with exactly two decimals. For example, 5 becomes
                        // "5.00", and with French as the device language it becomes "5,00".
                        val decimalFormat = DecimalFormat("#0.00")
                        if (Locale.getDefault().language == "fr") fragment.loadValueEditText.setText(
                            decimalFormat.format(loadAmount).toString().replace('.', ',')
                        ) else
                            fragment.loadValueEditText.setText(
                                decimalFormat.format(loadAmount).toString()
                            )
                        // isAwaitingSelection marks that the amount was prefilled. Branch 9 clears
                        // it and refreshes the amount text once card limits arrive, but only in
                        // add-to-cart mode.
                        fragment.updateLoadAmountText(true)

                        fragment.isAwaitingSelection = true
                    }

                    fragment.gpayProgressTitle.visibility = View.GONE
                    fragment.gpayProgressBar.visibility = View.GONE
                    // The extra options section is hidden for physical cards only outside
                    // add-to-cart mode.
                    if (!fragment.isAddToCart) fragment.binding.extraOptionsLayout.visibility = View.GONE
                } else if (isAddToCart && cardSubType == CardSubType.VirtualCC) {
                    fragment.gpayProgressTitle.visibility = View.GONE
                    fragment.gpayProgressBar.visibility = View.GONE
                } else if (!isAddToCart && cardSubType == CardSubType.VirtualCC) {
                    if (loadAmount > 0) {
                        val decimalFormat = DecimalFormat("#0.00")
                        if (Locale.getDefault().language == "fr") fragment.loadValueEditText.setText(
                            decimalFormat.format(loadAmount).toString().replace('.', ',')
                        ) else
                            fragment.loadValueEditText.setText(
                                decimalFormat.format(loadAmount).toString()
                            )
                        fragment.updateLoadAmountText(true)

                        fragment.isAwaitingSelection = true
                    }
                    // For French with a positive amount, the same comma-formatted text is written
                    // again, after updateLoadAmountText has already run.
                    if (Locale.getDefault().language == "fr" && loadAmount > 0) fragment.loadValueEditText.setText(
                        DecimalFormat(
                            "#0.00"
                        ).format(loadAmount).toString().replace('.', ',')
                    )
                }
                val viewModel = fragment.viewModel
                val selectedMediaInstance =
                    MediaInstanceHelper.getSelectedMediaInstance()
                // Captured as a non-null val so the response lambda checks eligibility against the
                // subtype that was current when the request started.
                val eligibilityCardSubType: CardSubType = cardSubType!!
                val vcProductEligibilityRequest = VirtualCardProductEligibilityRequest()
                vcProductEligibilityRequest.language =
                    Utility.getLanguageCode(viewModel.sharePreferences)
                vcProductEligibilityRequest.channelType = "SELF_MOBILE_APP"
                val mediaInput = com.fenlenor.presto.android.consumerapp.home.model.MediaInput()
                val productToCheck = mutableListOf<String>()
                productToCheck.add("FUND")
                productToCheck.add("MEDIA")
                val productTypes = arrayListOf("MEDIA", "FUND")

                // The media input always uses type CRDNC. dpan and versionNbr come from the
                // selected media instance and are null when none is selected.
                mediaInput.mediaType = "CRDNC"
                mediaInput.mediaType = "CRDNC"
                mediaInput.dpan = selectedMediaInstance?.dpan
                mediaInput.versionNbr = selectedMediaInstance?.versionNbr
                // The eligibility request asks for MEDIA and FUND products, with a single service
                // provider id of 0.
                val serviceProviderIds: MutableList<Int?> = mutableListOf<Int?>(
                    0
                )

                vcProductEligibilityRequest.productTypes = productTypes
                vcProductEligibilityRequest.serviceProviderIds = serviceProviderIds
                vcProductEligibilityRequest.mediaInput = mediaInput
                // The loader is shown here; the response and error handlers below hide it.
                viewModel.loaderStatusLiveData.value = LoaderStatus.SHOW_LOADER
                // A successful response goes to onProductEligibilityResponse together with the
                // captured subtype.
                viewModel.collectApiCall(
                    viewModel.remoteDataSource.atsDataSource.getEligibleProducts(vcProductEligibilityRequest),
                    { response -> viewModel.onProductEligibilityResponse(response, eligibilityCardSubType) },
                    LoadFundResponseHandler(viewModel, 3),
                    { }
                )
                // The action buttons stay hidden while eligibility is pending.
                fragment.setActionButtonsVisible(false)
            }
            3 -> {
                // Only SHOW_LOADER opens the progress dialog. Every other status dismisses it.
                val loaderStatus: LoaderStatus = value as LoaderStatus
                Util.resetCallCount()
                if (loaderStatus == LoaderStatus.SHOW_LOADER) {
                    fragment.showProgressDialog()
                } else {
                    fragment.dismissProgressDialog()
                }
            }
            4 -> {
                // The checkout details may be null and are passed on unchanged.
                val result = value as CheckoutDetails?
                val fragmentManager: FragmentManager = fragment.parentFragmentManager
                val bundle = Bundle()
                bundle.putParcelable("CHECKOUT", result)
                // Any listener on the parent fragment manager for "CHECKOUT_RESULT" receives the
                // checkout bundle.
                fragmentManager.setFragmentResult("CHECKOUT_RESULT", bundle)
            }
            5 -> {
                // The cast is unchecked. Every label below resolves its text from this map through
                // getStringForResource. Cardsubtype, step counts and mode are read from the
                // fragment, so they reflect whatever branch 2 last stored.
                fragment.stringParams = value as Map<String, String>
                val isAddToCart: Boolean = fragment.isAddToCart
                Utility.getLanguageCode(fragment.viewModel.appPreferences)
                // Physical cards get five step slots and other subtypes four. The last indicator
                // is hidden when the flow has four steps in total.
                fragment.binding.stepIndicatorLayout.weightSum =
                    (if (fragment.cardSubType == CardSubType.PhysicalCC) 5.0 else 4.0).toFloat()
                if (fragment.totalStepCounter == 4) fragment.binding.lastStepIndicator.visibility = View.GONE
                // The third indicator is highlighted only when the current step is 3, and greyed
                // otherwise.
                if (fragment.stepCounter == 3) fragment.binding.stepThreeIndicator.setBackgroundColor(
                    fragment.requireActivity().resources.getColor(R.color.colorAccent)
                )
                else fragment.binding.stepThreeIndicator.setBackgroundColor(
                    fragment.requireActivity().resources.getColor(R.color.colorLightGrey)
                )

                // For example, with stepCounter 3 and totalStepCounter 4, and step and of strings
                // reading "Step" and "of", the text is "STEP 3 OF 4: " followed by the header
                // label.
                val stepText =
                    getStringForResource(
                        R.string.step_caps,
                        fragment.stringParams
                    ).uppercase() + " " + fragment.stepCounter + " " + getStringForResource(
                        R.string.of_caps,
                        fragment.stringParams
                    ).uppercase() + " " + fragment.totalStepCounter + ": " + getStringForResource(
                        R.string.load_funds_header_label,
                        fragment.stringParams
                    )

                // The same text is used for accessibility, so screen readers announce the step
                // position.
                fragment.binding.stepTitleText.text = stepText
                fragment.binding.stepTitleText.contentDescription = stepText
                fragment.setActionButtonsVisible(false)

                // Add-to-cart mode shows step progress and hides the card summary. Otherwise the
                // card summary is shown and filled below.
                if (isAddToCart) {
                    fragment.binding.stepIndicatorLayout.visibility = View.VISIBLE
                    fragment.binding.stepTitleText.visibility = View.VISIBLE
                    fragment.binding.cardDetailsLayout.visibility = View.GONE


                } else {
                    fragment.binding.stepIndicatorLayout.visibility = View.GONE
                    fragment.binding.stepTitleText.visibility = View.GONE
                    fragment.binding.cardDetailsLayout.visibility = View.VISIBLE
                    val selectedMediaInstance = MediaInstanceHelper.getSelectedMediaInstance()
                    // The formatted visible card number is shown only when one exists and the
                    // login type is not "Registered". Otherwise the card's custom name is shown,
                    // announced as a nickname.
                    selectedMediaInstance?.let { mediaInstance ->
                        if (mediaInstance.visibleCardNumber != null && !com.google.auto.factory.processor.MergedAppHelpers.isLoginTypeNamed(
                                "Registered"
                            )
                        ) {
                            val consPan =
                                Util.formatWithSpaces(selectedMediaInstance.visibleCardNumber)
                            fragment.binding.cardNumberText.text = Util.formatWithSpaces(consPan)
                            fragment.binding.cardNumberText.contentDescription =
                                fragment.resources.getString(R.string.text_cardnumber) + Util.formatWithSpaces(
                                    consPan
                                )
                        } else {
                            fragment.binding.cardNumberText.text = selectedMediaInstance.customName
                            fragment.binding.cardNumberText.contentDescription =
                                fragment.resources.getString(R.string.nickname) + selectedMediaInstance.customName
                        }

                    }
                    val loadFundsReviewViewModel = fragment.viewModel
                    val sharedPreferences: AppSharePreferences =
                        loadFundsReviewViewModel.appPreferences
                    // The fare type comes from the selected media instance and
                    // MediaInstanceHelper's virtual card and concession caches.
                    val concessionName: String =
                        MediaInstanceHelper.getConcessionName(
                            selectedMediaInstance,
                            MediaInstanceHelper.virtualCards,
                            MediaInstanceHelper.concessionCache
                        )
                    fragment.binding.fareTypeText.text = concessionName
                    fragment.binding.fareTypeText.contentDescription =
                        fragment.resources.getString(R.string.fare_type) + concessionName
                    // Runs only when the selected instance has a dpan. The fee comes from the
                    // matching virtual card's funds product and is an empty string if any link is
                    // missing.
                    selectedMediaInstance?.dpan?.let { getVirtualCardByDPAN ->
                        val virtualCard = MediaInstanceHelper.findVirtualCardByDpan(
                            getVirtualCardByDPAN, MediaInstanceHelper.virtualCards
                        )
                        fragment.convenienceFee = virtualCard?.products?.funds?.toString() ?: ""
                        // For users who are not registered, the card label set above is
                        // overwritten with the fpan. Physical cards show only its first 17
                        // characters and also hide the extra options.
                        if (!fragment.isRegisteredUser) {
                            if (Utility.isPhysicalCard(virtualCard)) {
                                fragment.binding.extraOptionsLayout.visibility = View.GONE
                                val consPan = Util.formatWithSpaces(
                                    selectedMediaInstance.fpan.substring(
                                        0,
                                        17
                                    )
                                )
                                fragment.binding.cardNumberText.text = Util.formatWithSpaces(consPan)
                                fragment.binding.cardNumberText.contentDescription =
                                    fragment.resources.getString(R.string.text_cardnumber) + Util.formatWithSpaces(
                                        consPan
                                    )


                            } else {
                                val consPan =
                                    Util.formatWithSpaces(selectedMediaInstance.fpan)
                                fragment.binding.cardNumberText.text = Util.formatWithSpaces(consPan)
                            }
                        }
                    }
                    // When the dpan block did not run, convenienceFee keeps its earlier value. The
                    // !! requires that earlier value to be non-null.
                    if (fragment.convenienceFee!!.isNotEmpty()) {
                        val formattedFee = Util.formatCentsAsCurrency(fragment.convenienceFee)
                        // A languageselect value of fr, it, pt or es, in any case, uses
                        // formatCurrencyHtmlNoSup. Any other value uses formatCurrencyHtml.
                        if (!sharedPreferences.getString("languageselect")
                                .equals("fr", ignoreCase = true) && !sharedPreferences.getString(
                                "languageselect"
                            ).equals("it", ignoreCase = true) && !sharedPreferences.getString(
                                "languageselect"
                            ).equals("pt", ignoreCase = true) && !sharedPreferences.getString(
                                "languageselect"
                            ).equals("es", ignoreCase = true)
                        ) {
                            fragment.binding.balanceText.text = Util.formatCurrencyHtml(
                                fragment.activity, formattedFee
                            )
                            fragment.binding.balanceText.contentDescription =
                                fragment.resources.getString(R.string.revoke_success_txt_label_balance) + Util.formatCurrencyHtml(
                                    fragment.activity,
                                    formattedFee
                                )

                        } else {
                            fragment.binding.balanceText.text = Util.formatCurrencyHtmlNoSup(
                                fragment.activity, formattedFee
                            )
                            fragment.binding.balanceText.contentDescription =
                                fragment.resources.getString(R.string.revoke_success_txt_label_balance) + Util.formatCurrencyHtmlNoSup(
                                    fragment.activity,
                                    formattedFee
                                )
                        }
                    }
                }
                // For registered logins, every payment method in the account map is collected,
                // including expired ones, which are marked with expiryStatus true.
                // setupPaymentMethods receives true only when the list is empty, that is, when
                // there is no account or the map is empty. Other logins always receive false.
                if (com.google.auto.factory.processor.MergedAppHelpers.isLoginTypeNamed("Registered")) {
                    val accountModel: Account? =
                        MediaInstanceHelper.getAccount()
                    val activePaymentMethods: MutableList<PaymentMethods> =
                        ArrayList<PaymentMethods>()
                    accountModel?.paymentMethodsHashMap?.entries?.forEach { entry ->
                        val paymentMethod = entry.value
                        // expiryStatus is the inverse of isExpiryInFuture: true means the method's
                        // expiry is not in the future.
                        paymentMethod.expiryStatus = !Utility.isExpiryInFuture(paymentMethod.expiry)
                        activePaymentMethods.add(paymentMethod)
                    }
                    if (activePaymentMethods.isEmpty()) {
                        fragment.setupPaymentMethods(true)
                    } else {
                        fragment.setupPaymentMethods(false)
                    }


                } else {
                    fragment.setupPaymentMethods(false)
                }
                // The action bar title changes only outside add-to-cart mode. The host activity
                // must be an AppBaseActivity, or the cast throws.
                if (!fragment.isAddToCart) {
                    (fragment.requireActivity() as AppBaseActivity).supportActionBar?.setTitle(
                        getStringForResource(R.string.load_funds_title, fragment.stringParams)
                    )

                }

                // The visible label is uppercased, while contentDescription keeps the original
                // case for speech.
                fragment.binding.loadAmountLabel.text =
                    getStringForResource(R.string.load_amount, fragment.stringParams).uppercase()
                fragment.binding.loadAmountLabel.contentDescription = getStringForResource(
                    R.string.load_amount,
                    fragment.stringParams
                )
                fragment.binding.payByTitle.text = getStringForResource(
                    R.string.pay_by_title,
                    fragment.stringParams
                )
                fragment.binding.purchaseSummaryTitle.text = getStringForResource(
                    R.string.purchase_summary_title,
                    fragment.stringParams
                ).uppercase()
                fragment.binding.purchaseSummaryTitle.contentDescription = getStringForResource(
                    R.string.purchase_summary_title,
                    fragment.stringParams
                )
                fragment.binding.fundsLabel.text = getStringForResource(
                    R.string.funds,
                    fragment.stringParams
                )
                fragment.binding.cardFeeLabel.text = getStringForResource(
                    R.string.presto_card_fee,
                    fragment.stringParams
                )
                fragment.binding.orderTotalLabel.text = getStringForResource(
                    R.string.order_total,
                    fragment.stringParams
                )
                // Unlike the plain labels, the terms text is built as a spannable.
                fragment.binding.termsText.text = spannableForResource(
                    R.string.tc_by_proceeding_new_line,
                    fragment.stringParams
                )
                // Add-to-cart mode uses the long wording for the minimum amount.
                val minimumLoadValueDescription = if (fragment.isAddToCart) getStringForResource(
                    R.string.load_funds_label_minimum_amount_long,
                    fragment.stringParams
                ) else getStringForResource(
                    R.string.load_funds_label_minimum_amount,
                    fragment.stringParams
                )
                fragment.binding.minimumAmountText.text = minimumLoadValueDescription
                fragment.binding.minimumAmountText.contentDescription = minimumLoadValueDescription

            }
            6 -> {
                // A null error map is ignored. Any non-null map shows the same generic technical
                // error, whatever its contents.
                val errors = value as ErrorMap<*, *>?
                if (errors != null) {
                    Util.resetCallCount()
                    fragment.showAlert(
                        fragment.activity,
                        fragment.requireActivity().getString(R.string.technical_error_translatable),
                        fragment.requireActivity().getString(R.string.pushnotificationerror),
                        false
                    )
                }
            }
            7 -> {
                // Shows the same texts as branch 6, but in a non-cancelable dialog whose only
                // button uses FinishActivityClickListener. The activity!! throws if the fragment
                // has been detached.
                val errors = value as ErrorMap<*, *>?
                if (errors != null) {
                    Util.resetCallCount()
                    val activity: FragmentActivity? = fragment.activity
                    val title: String =
                        fragment.requireActivity().getString(R.string.technical_error_translatable)
                    val message: String =
                        fragment.requireActivity().getString(R.string.pushnotificationerror)
                    AlertDialog.Builder(
                        activity!!
                    ).apply {
                        setTitle(title)
                        setMessage(message)
                        setCancelable(false)
                        setPositiveButton(
                            fragment.context?.getString(R.string.ok_label),
                            FinishActivityClickListener(activity)
                        ).show()
                    }
                }
            }
            8 -> {
                // A missing token or failed validation offers a retry (action 0). An expired token gets an OK
                // button (action 1). A null value or any other event shows nothing.
                when (value as RecaptchaErrorEvent?) {

                    RecaptchaErrorEvent.MISSING_RECAPTCHA_TOKEN, RecaptchaErrorEvent.RECAPTCHA_VALIDATION_FAILED ->
                        fragment.requireContext().showRecaptchaErrorDialog(
                            fragment.getString(R.string.voucher_error_notdefined),
                            fragment.getString(R.string.recaptcha_try_again),
                            LoadFundRetryAction(fragment, 0)
                        )

                    RecaptchaErrorEvent.RECAPTCHA_TOKEN_EXPIRED ->

                        fragment.requireContext().showRecaptchaErrorDialog(
                            fragment.getString(R.string.voucher_error_notdefined),
                            fragment.getString(R.string.refund_dialog_ok),
                            LoadFundRetryAction(fragment, 1)
                        )

                    else -> {

                    }
                }
            }
            9 -> {

                // Branch 9 applies card limits from the config and normalizes the fee text. An
                // empty fee becomes "0.0", and a comma decimal such as "1,50" becomes "1.50".
                val cardConfig = value as CardConfig
                fragment.feePercent = cardConfig.productPrice
                fragment.maxLoadAmount = cardConfig.maxLoadAmountThreshold
                fragment.minLoadAmount = cardConfig.minLoadAmountThreshold
                if (TextUtils.isEmpty(fragment.convenienceFee)) {
                    fragment.convenienceFee = "0.0"
                }
                if (!TextUtils.isEmpty(fragment.convenienceFee) && fragment.convenienceFee?.contains(
                        ","
                    ) == true
                ) {
                    fragment.convenienceFee = fragment.convenienceFee.replace(',', '.')
                }
                // The maximum card balance always mirrors the maximum load amount from the config.
                fragment.maxCardBalance = fragment.maxLoadAmount

                // Completes the deferred refresh from branch 2. Clearing the flag first makes it
                // happen once per prefill.
                if (fragment.isAwaitingSelection && fragment.isAddToCart) {
                    fragment.isAwaitingSelection = false

                    fragment.updateLoadAmountText(true)

                }

            }

            10 -> {
                // Branch 10 sums the prices of all eligible products, skipping null prices. For
                // example, prices 500 and 250 give 750. The total is stored as paymentReceived.
                val response = value as CheckVCProductEligibilityResponse
                var totalAmount = 0
                var alias = ""
                val accountId: String? = fragment.accountId


                response.eligibleProducts.forEach {
                    it.productPrice?.let { price ->
                        totalAmount += price.toInt()
                    }

                }
                fragment.viewModel.paymentReceived = totalAmount
                try {
                    // selectedPosition -1 means no payment option is chosen, and alias stays
                    // empty. A failed cast or index also leaves it empty.
                    val pos: Int = fragment.payOptionsAdapter.selectedPosition
                    if (pos != -1) {
                        val defaultPayment =
                            fragment.payOptionsAdapter.payOptions[pos] as PaymentMethods
                        alias = defaultPayment.maskedPaymentMethod
                    }
                } catch (e: Exception) {
                    Util.resetCallCount()
                    e.message
                }


                // With DC enabled outside add-to-cart mode, the progress dialog opens and the cart
                // is keyed by accountId for registered users or by the selected dpan otherwise. If
                // that key is missing, no cart call is made.
                if (AppConfig.config.isDCEnabled && fragment.isAddToCart == false) {
                    fragment.showProgressDialog()
                    if (fragment.isRegisteredUser) {
                        val cartModel = accountId?.let {
                            fragment.viewModel.buildCartModel(
                                it,
                                fragment.loadValueEditText.text.toString()
                            )
                        }

                        if (cartModel != null && accountId != null) {
                            fragment.viewModel.addProductPassDC(accountId, cartModel, null)
                        }
                    } else {
                        val selectedMediaInstance =
                            MediaInstanceHelper.getSelectedMediaInstance()

                        val cartModel = selectedMediaInstance?.dpan?.let {
                            fragment.viewModel.buildCartModel(
                                it,
                                fragment.loadValueEditText.text.toString()
                            )
                        }

                        if (cartModel != null) {
                            MediaInstanceHelper.getSelectedMediaInstance()?.dpan?.let {
                                fragment.viewModel.addProductPassDC(
                                    it,
                                    cartModel,
                                    null
                                )
                            }
                        }
                    }
                } else {

                    // On the other path, an empty alias means nothing happens at all.
                    if (alias.isNotEmpty()) {
                        // Physical-card add-to-cart does not pay yet. It builds the sync request
                        // and publishes its cart with the alias as CheckoutDetails.
                        if (fragment.isAddToCart == true && fragment.cardSubType == CardSubType.PhysicalCC) {
                            //addToCart
                            val model: PurchaseSyncRequestModel =
                                fragment.viewModel.buildPurchaseSyncRequest(
                                    accountId,
                                    fragment.viewModel.productsInitialized,
                                    fragment.viewModel.cardType,
                                    fragment.viewModel.eligibleProduct,
                                    fragment.viewModel.primaryWalletProduct,
                                    fragment.viewModel.secondaryWalletProduct,
                                    fragment.loadValueEditText.text.toString()
                                )
                            fragment.viewModel.purchaseLiveData.value =
                                CheckoutDetails(model.productCart, alias)
                        } else {
                            //load the fund
                            if (alias.contains("PAYMENT_ACQUIRER")) {
                                val viewModel = fragment.viewModel
                                val getTicketRequest = GetTicketRequestModel()
                                getTicketRequest.paymentProfileType = "PURCHASE"
                                getTicketRequest.channelType = "SELF_MOBILE_APP"
                                getTicketRequest.mediaType = "CRDNC"
                                // accountId is sent only for registered logins that have one.
                                if (com.google.auto.factory.processor.MergedAppHelpers.isLoginTypeNamed("Registered") && accountId != null) {
                                    getTicketRequest.accountId = accountId
                                }
                                // The fresh order id is stored on the viewModel before the request
                                // so that later steps share it. The ticket amount is the raw total
                                // from the sum above.
                                val orderNumber = Utility.createUniqueId()
                                viewModel.orderId = orderNumber
                                getTicketRequest.orderNumber = orderNumber
                                getTicketRequest.amount = totalAmount
                                getTicketRequest.language =
                                    Utility.getLanguageCode(viewModel.sharePreferences)
                                viewModel.getTicket(getTicketRequest)

                            } else {
                                // amount is in cents
                                val totalPriceFormatted = try {
                                    val totalPriceFromPurchase =
                                        totalAmount.toString().toDouble() / 100.0
                                    // Locale.US keeps a dot as the decimal separator whatever the
                                    // device language. For example, 750 becomes 7.5 and is sent as
                                    // "7.50". A formatting error sends "0".
                                    String.format(
                                        Locale.US,
                                        "%.2f",
                                        totalPriceFromPurchase
                                    )
                                } catch (e: Exception) {
                                    com.google.auto.factory.processor.MergedAppHelpers.logExceptionMessage(e)
                                    "0"
                                }
                                // The payment sheet is built from the formatted total and launched
                                // against the host activity.
                                val request = AndroidPayService.createPaymentDataRequest(
                                    totalPriceFormatted,
                                    true
                                )
                                val paymentsClient = gpayutil.createPaymentsClient(
                                    fragment.activity
                                )



                                AndroidPayService.launchPaymentSheet(
                                    request, paymentsClient,
                                    fragment.requireActivity()
                                )
                            }
                        }
                    }
                }
            }
            else -> {


                // An APPROVED status, in any case, opens the payment activity with the ticket id.
                // Any other status, including null, shows the generic technical error.
                val getTicketResponse = value as GetTicketResponse
                if (getTicketResponse.acceptanceStatus.equals(
                        "APPROVED",
                        ignoreCase = true
                    )
                ) {
                    val ticketId = getTicketResponse.ticket
                    val intent = Intent(
                        fragment.requireActivity(),
                        VcMonarisPaymentActivity::class.java
                    ).apply {

                        // Only the ticket id is passed to the payment activity. The amount and
                        // order stay on the viewModel from the ticket request.
                        putExtra("ticketId", ticketId)

                    }

                    fragment.activityResultLaunch.launch(intent)
                } else {
                    Util.resetCallCount()
                    fragment.showAlert(
                        fragment.activity,
                        fragment.requireActivity().getString(R.string.technical_error_translatable),
                        fragment.requireActivity().getString(R.string.pushnotificationerror),
                        false
                    )

                }


            }
        }
    }
}
