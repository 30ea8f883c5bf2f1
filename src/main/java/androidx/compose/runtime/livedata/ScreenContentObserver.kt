/*
 * Turns LiveData emissions into screen updates: one Observer class, built with a host object and
 * an integer kind, casts the host on each onChanged call and writes the emitted value into that
 * screen's views or view model. Most branches receive a map of localized strings, store it on the
 * host, its view model or its adapter, and then resolve every label through getStringForResource
 * against that map. The confirmation branch also reads state already placed on the activity
 * (source, selected product, period, amounts, concession) to decide which rows to show and how to
 * format dates and money. The branches that read intent extras take whatever intent the host holds
 * when the value arrives, so those fields must be set before the LiveData emits.
 */
package androidx.compose.runtime.livedata

import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import com.google.auto.factory.processor.MergedAppHelpers
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketDisplayBundle
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.barcode.UniversalTicketBarcodeFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.visualvalidation.VisualValidationFragment
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationForVCActivity
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.home.model.ProductInstance
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.view.MTPFareDetailsActivity
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.view.MTPUnpaidFaresActivity
import com.fenlenor.presto.android.consumerapp.revoke.ui.RevokeCardSuccessActivity
import com.fenlenor.presto.android.consumerapp.settings.MTPSettingsPrivecyPolicyActivity
import com.fenlenor.presto.android.consumerapp.settings.SettingsPrivecyPolicyActivity

/**
 * One Observer class serves several screens. The value of kind picks the branch, and each
 * branch casts host and value to that screen's types. Branches 1–4, 6 and 7 expect a
 * Map<String, String>. Branch 5 and the fallback expect a TicketDisplayBundle. Any kind outside
 * 0..7 lands in the VisualValidationFragment branch, so a mismatched host or value fails with
 * ClassCastException.
 */
class ScreenContentObserver(@JvmField val host: Any, @JvmField val kind: Int) : Observer<Any?> {
    /**
     * Each emission runs its whole branch again and rewrites the views from the host's current
     * fields, so a second emission with a new map relabels the screen. The observer itself keeps
     * no state beyond host and kind.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // Kind 0 copies the emission, null included, into a Compose MutableState, so anything
            // that reads that state sees the latest value.
            0 -> {
                (host as MutableState<Any?>).value = value
            }
            1 -> {
                val confirmationActivity = host as ConfirmationForVCActivity
                val map = value as Map<String, String>
                val binding = confirmationActivity.binding
                val mediaInstance = confirmationActivity.mediaInstances
                // The map is stored before any lookup because most later calls read it back
                // through confirmationActivity.contentMap rather than through the local map.
                confirmationActivity.contentMap = map
                // A null or empty userConcession shows the adult label from the map and leaves the
                // content description untouched. Otherwise Util.getConcessionLabel builds the
                // visible label, and the raw concession value becomes the spoken text.
                if (null == confirmationActivity.userConcession || confirmationActivity.userConcession.isEmpty()) {
                    confirmationActivity.labelText.text = getStringForResource(
                        R.string.adult_concession,
                        confirmationActivity.contentMap
                    )
                } else {
                    confirmationActivity.labelText.text = Util.getConcessionLabel(confirmationActivity, confirmationActivity.userConcession)
                    confirmationActivity.labelText.contentDescription = confirmationActivity.userConcession
                }
                // Title choice: a userType of -1 or below shows customName with no content
                // description. Anonymous shows the card number, using visibleCardNumber when
                // present and fpan otherwise. Any other type shows customName, spoken with a "Card
                // NickName " prefix.
                if (confirmationActivity.userType <= -1) {
                    confirmationActivity.titleText.text = confirmationActivity.customName
                } else if (confirmationActivity.userType == Customer.TypeEnum.Anonymous.value) {
                    if (mediaInstance.visibleCardNumber != null) {
                        confirmationActivity.titleText.text = Util.formatWithSpaces(mediaInstance.visibleCardNumber)
                        // The spoken text joins the text_cardnumber resource with the value from
                        // Util.formatWithSpaces, with no separator added between them.
                        confirmationActivity.titleText.contentDescription = (confirmationActivity.resources.getString(R.string.text_cardnumber) + Util.formatWithSpaces(mediaInstance.visibleCardNumber))
                    } else {
                        confirmationActivity.titleText.text = Util.formatWithSpaces(mediaInstance.fpan)
                        confirmationActivity.titleText.contentDescription = (confirmationActivity.resources.getString(R.string.text_cardnumber) + Util.formatWithSpaces(mediaInstance.fpan))
                    }
                } else {
                    confirmationActivity.titleText.text = confirmationActivity.customName
                    confirmationActivity.titleText.contentDescription = ("Card NickName " +
                            confirmationActivity.customName)
                }
                // This label is set for every source, including null, before the source-specific
                // rows are filled.
                binding.cardHolderTypeText.text = (getStringForResource(R.string.confirmationnumber, confirmationActivity.contentMap))
                // Sources are matched ignoring case, so "ma_autorenew" takes the same branch as
                // "MA_AUTORENEW". A null source skips every row setup and goes straight to the
                // buttons and title at the end.
                if (null == confirmationActivity.source) {
                    // pass
                } else if (confirmationActivity.source.equals("MA_AUTORENEW", ignoreCase = true)) {
                    // In the auto-renew layout only the pass row stays visible. The date, provider
                    // and amount rows are hidden.
                    val confirmationActivity3 = confirmationActivity
                    // Each source shows its own set of rows.
                    confirmationActivity3.dateRow.visibility = View.GONE
                    confirmationActivity3.passRow.visibility = View.VISIBLE
                    confirmationActivity3.providerRow.visibility = View.GONE
                    confirmationActivity3.amountRow.visibility = View.GONE
                    confirmationActivity3.focusTarget.text = (getStringForResource(R.string.confirmation, confirmationActivity3.contentMap))
                    loadImageIntoView(R.drawable.ic_success, binding.successIcon)
                    // The try covers the product, period, provider and subscription lookups. If
                    // one throws partway, the rows already filled keep their values and the rest
                    // keep their earlier contents.
                    try {
                        // Without a product or its names, the order text falls back to
                        // selectedPassName, or stays unchanged if that is null too. With names, a
                        // "languageselect" preference equal to "fr" (any case) picks the French
                        // name, and any other value picks English.
                        if (null == confirmationActivity3.selectedProduct || null == confirmationActivity3.selectedProduct.coreProductInfo.getProductNames()) {
                            if (null != confirmationActivity3.selectedPassName) {
                                confirmationActivity3.orderText.text = confirmationActivity3.selectedPassName
                            }
                        }
                        else if (confirmationActivity3.sharedPreferences.getString("languageselect").equals("fr", ignoreCase = true)) {
                            confirmationActivity3.orderText.text = (confirmationActivity3.selectedProduct.coreProductInfo.getProductNames().getFrCa())
                        } else {
                            confirmationActivity3.orderText.text = (confirmationActivity3.selectedProduct.coreProductInfo.getProductNames().getEnCa())
                        }
                        if (null == confirmationActivity3.selectedPeriod) {
                            confirmationActivity3.dateText.visibility = View.GONE
                        } else {
                            // The end date defaults to the period end from formatDateFrenchAware.
                            // A non-empty autoRenewEndDate replaces it and is formatted by
                            // formatDayMonthYear instead.
                            var endDate = Util.formatDateFrenchAware(confirmationActivity3.selectedPeriod.getEndDate())
                            if (null != confirmationActivity3.autoRenewEndDate && !confirmationActivity3.autoRenewEndDate.isEmpty()) {
                                endDate = Util.formatDayMonthYear(confirmationActivity3.autoRenewEndDate)
                            }
                            // The visible range is "start - end", run through Html.fromHtml. The
                            // spoken range puts the localized R.string.to between the dates and
                            // adds no spaces around it.
                            val marginLine = Util.formatDateFrenchAware(confirmationActivity3.selectedPeriod.getStartDate()) + " - " + endDate
                            confirmationActivity3.dateText.text = Html.fromHtml(marginLine)
                            confirmationActivity3.dateText.contentDescription = (Util.formatDateFrenchAware(confirmationActivity3.selectedPeriod.getStartDate()) +
                                    confirmationActivity3.getString(R.string.to) + endDate)
                        }
                        // With a selected provider, a product allowing more than two service
                        // providers shows the multi_ta_group icon. For example, three providers
                        // shows the group icon, while two providers or a missing list shows that
                        // provider's logo via setTransitLogo.
                        if (null != confirmationActivity3.selectedServiceProvider) {
                            if (null == confirmationActivity3.selectedProduct || null == confirmationActivity3.selectedProduct.coreProductInfo || null == confirmationActivity3.selectedProduct.coreProductInfo.getServiceProvidersAllowedToSell()) {
                                confirmationActivity3.setTransitLogo(confirmationActivity3.statusIcon, confirmationActivity3.selectedServiceProvider)
                            } else if (confirmationActivity3.selectedProduct.coreProductInfo.getServiceProvidersAllowedToSell().size > 2) {
                                confirmationActivity3.statusIcon.setImageResource(R.drawable.multi_ta_group)
                            } else {
                                confirmationActivity3.setTransitLogo(confirmationActivity3.statusIcon, confirmationActivity3.selectedServiceProvider)
                            }
                        }
                        // The subscription type comes first from the activity's virtual-card
                        // subscription. Only when that chain has a null does it fall back to the
                        // selected product's subscription. MULTI_DISCOUNT shows the mdp settings
                        // text and hides the price. Any other type shows the standard settings
                        // text and the price.
                        if (confirmationActivity3.subscription == null || confirmationActivity3.subscription.getCommutePlanSubscriptionforVirtualCard() == null || confirmationActivity3.subscription.getCommutePlanSubscriptionforVirtualCard().getCommutePlanSubscriptionType() == null) {
                            if (confirmationActivity3.selectedProduct == null || confirmationActivity3.selectedProduct.getSubscription() == null || confirmationActivity3.selectedProduct.getSubscription().getCommutePlanSubscriptionType() == null) {
                                confirmationActivity3.dashboardText.text = getStringForResource(R.string.auto_renew_settings, confirmationActivity3.contentMap)
                                // When neither source yields a subscription type, the price shows
                                // the zero_amount_balance string formatted as currency.
                                confirmationActivity3.passNameText.text = Util.formatCurrencyWithoutSup(confirmationActivity3, confirmationActivity3.getString(R.string.zero_amount_balance))
                            } else if (confirmationActivity3.selectedProduct.getSubscription().getCommutePlanSubscriptionType().equals("MULTI_DISCOUNT", ignoreCase = true)) {
                                confirmationActivity3.dashboardText.text = getStringForResource(R.string.mdp_auto_renew_settings, confirmationActivity3.contentMap)
                                confirmationActivity3.passNameText.visibility = View.GONE
                            } else {
                                confirmationActivity3.dashboardText.text = getStringForResource(R.string.auto_renew_settings, confirmationActivity3.contentMap)
                                // The price is read as cents: toInt() then / 100.0, so 15650
                                // becomes 156.5 and is passed as "156.5". A null or zero price
                                // leaves passNameText as it was.
                                if (confirmationActivity3.selectedPeriod.getPrice() != null && confirmationActivity3.selectedPeriod.getPrice().toInt() != 0) {
                                    confirmationActivity3.passNameText.text = Util.formatCurrencyWithoutSup(confirmationActivity3, (confirmationActivity3.selectedPeriod.getPrice().toInt() / 100.0).toString())
                                }
                            }
                        } else if (confirmationActivity3.subscription.getCommutePlanSubscriptionforVirtualCard().getCommutePlanSubscriptionType().equals("MULTI_DISCOUNT", ignoreCase = true)) {
                            confirmationActivity3.dashboardText.text = getStringForResource(R.string.mdp_auto_renew_settings, confirmationActivity3.contentMap)
                            confirmationActivity3.passNameText.visibility = View.GONE
                        } else {
                            confirmationActivity3.dashboardText.text = getStringForResource(R.string.auto_renew_settings, confirmationActivity3.contentMap)
                            if (confirmationActivity3.selectedPeriod.getPrice() != null && confirmationActivity3.selectedPeriod.getPrice().toInt() != 0) {
                                confirmationActivity3.passNameText.text = Util.formatCurrencyWithoutSup(confirmationActivity3, (confirmationActivity3.selectedPeriod.getPrice().toInt() / 100.0).toString())
                            }
                        }
                        // The spoken text is copied only after every path above has picked the
                        // dashboard text, so both always match.
                        confirmationActivity3.dashboardText.contentDescription = confirmationActivity3.dashboardText.text.toString()
                    } catch (e: Exception) {
                        // Any exception while filling the auto-renew rows is handed to MergedAppHelpers.logExceptionWithoutInfo with
                        // the FirebaseLog instance. The buttons and title after this chain are
                        // still set.
                        MergedAppHelpers.logExceptionWithoutInfo(FirebaseLog.getInstance(), e)
                    }
                } else if (confirmationActivity.source!!.equals("VC_LOAD_PASS", ignoreCase = true)) {
                    // Pass purchase layout: the date and pass rows are shown, the provider and
                    // amount rows hidden. The success title is set as both the visible and the
                    // spoken text.
                    val confirmationActivity2 = confirmationActivity
                    confirmationActivity2.dateRow.visibility = View.VISIBLE
                    confirmationActivity2.providerRow.visibility = View.GONE
                    confirmationActivity2.amountRow.visibility = View.GONE
                    confirmationActivity2.passRow.visibility = View.VISIBLE
                    confirmationActivity2.focusTarget.text = getStringForResource(R.string.success_title, confirmationActivity2.contentMap)
                    confirmationActivity2.focusTarget.contentDescription = (getStringForResource(R.string.success_title, confirmationActivity2.contentMap))
                    confirmationActivity2.dashboardText.text = getStringForResource(R.string.purchase_summary_title, confirmationActivity2.contentMap)
                    confirmationActivity2.dashboardText.contentDescription = (getStringForResource(R.string.purchase_summary_title_content_desc, confirmationActivity2.contentMap))
                    confirmationActivity2.contentView.visibility = View.VISIBLE
                    loadImageIntoView(R.drawable.ic_success, binding.successIcon)
                    // The amount row carries the order id here. A null id writes an empty string,
                    // so no text from an earlier emission remains.
                    if (null != confirmationActivity2.orderId) {
                        confirmationActivity2.amountText.text = confirmationActivity2.orderId
                    } else {
                        confirmationActivity2.amountText.text = ""
                    }
                    // Same language rule as in auto-renew, but with no selectedPassName fallback:
                    // without a product or names, orderText is left unchanged.
                    if (null == confirmationActivity.selectedProduct || null == confirmationActivity.selectedProduct.coreProductInfo.getProductNames()) {
                        // pass
                    } else if (confirmationActivity.sharedPreferences.getString("languageselect").equals("fr", ignoreCase = true)) {
                        confirmationActivity.orderText.text = (confirmationActivity.selectedProduct.coreProductInfo.getProductNames().getFrCa())
                    } else {
                        confirmationActivity.orderText.text = (confirmationActivity.selectedProduct.coreProductInfo.getProductNames().getEnCa())
                    }
                    // The date row is hidden unless the whole chain down to productAvailability is
                    // non-null. The shown range then comes from the first entry of
                    // getProductInstances(), cast to ProductInstance, as "start to end" with
                    // spaces.
                    if (null == confirmationActivity.selectedProduct || null == confirmationActivity.selectedProduct.getCommutePlan() || null == confirmationActivity.selectedProduct.getCommutePlan().getTimingAttributes() || null == confirmationActivity.selectedProduct.getCommutePlan().getTimingAttributes().getProductAvailability()) {
                        confirmationActivity.dateText.visibility = View.GONE
                    } else {
                        val marginLine2 = Util.formatDateFrenchAware((confirmationActivity.selectedProduct.getCommutePlan().getTimingAttributes().getProductInstances().get(0) as ProductInstance).startDate) +
                                " " + confirmationActivity.getString(R.string.to) + " " +
                                Util.formatDateFrenchAware((confirmationActivity.selectedProduct.getCommutePlan().getTimingAttributes().getProductInstances().get(0) as ProductInstance).endDate)
                        val marginFormatDate = marginLine2
                        confirmationActivity.dateText.text = (Html.fromHtml(marginFormatDate))
                        confirmationActivity.dateText.contentDescription = (marginFormatDate)
                    }
                    // The paid amount is a cents string with commas removed: "1,250" becomes
                    // 1250.0, then 12.5, which is formatted as currency. A non-numeric string
                    // throws NumberFormatException, and no catch surrounds this branch.
                    if (null != confirmationActivity.paidAmount && confirmationActivity.paidAmount.length > 0) {
                        confirmationActivity.passNameText.text = (Util.formatCurrencyWithoutSup(confirmationActivity, (confirmationActivity.paidAmount.replace(",", "").toDouble() / 100.0).toString()))
                    }
                    // In this branch a product allowing two or fewer providers sets no logo at
                    // all, unlike the auto-renew branch, which falls back to setTransitLogo.
                    if (null == confirmationActivity.selectedServiceProvider) {
                        // pass
                    } else if (null == confirmationActivity.selectedProduct || null == confirmationActivity.selectedProduct.coreProductInfo || null == confirmationActivity.selectedProduct.coreProductInfo.getServiceProvidersAllowedToSell()) {
                        confirmationActivity.setTransitLogo(confirmationActivity.statusIcon, confirmationActivity.selectedServiceProvider)
                    } else if (confirmationActivity.selectedProduct.coreProductInfo.getServiceProvidersAllowedToSell().size > 2) {
                        confirmationActivity.statusIcon.setImageResource(R.drawable.multi_ta_group)
                    }
                } else if (confirmationActivity.source!!.equals("VC_LOAD_FUND", ignoreCase = true)) {
                    // Fund-load layout: the date, provider and amount rows are shown and the pass
                    // row hidden. The labels show the added funds and the new balance.
                    confirmationActivity.dateRow.visibility = View.VISIBLE
                    confirmationActivity.providerRow.visibility = View.VISIBLE
                    confirmationActivity.amountRow.visibility = View.VISIBLE
                    confirmationActivity.passRow.visibility = View.GONE
                    confirmationActivity.focusTarget.text = getStringForResource(R.string.success_title, confirmationActivity.contentMap)
                    confirmationActivity.focusTarget.contentDescription = (getStringForResource(R.string.success_title, confirmationActivity.contentMap))
                    confirmationActivity.noteText.text = getStringForResource(R.string.fundsadded, confirmationActivity.contentMap)
                    confirmationActivity.statusText.text = getStringForResource(R.string.newbalance, confirmationActivity.contentMap)
                    confirmationActivity.dashboardText.text = getStringForResource(R.string.purchase_summary_title, confirmationActivity.contentMap)
                    confirmationActivity.dashboardText.contentDescription = (getStringForResource(R.string.purchase_summary_title_content_desc, confirmationActivity.contentMap))
                    confirmationActivity.contentView.visibility = View.VISIBLE
                    loadImageIntoView(R.drawable.ic_success, binding.successIcon)
                    confirmationActivity.amountRow.visibility = View.VISIBLE
                    if (null != confirmationActivity.orderId) {
                        confirmationActivity.amountText.text = confirmationActivity.orderId
                    } else {
                        confirmationActivity.amountText.text = ""
                    }
                    // Note: java.lang.Double.parseDouble throws java.lang.NumberFormatException
                    var totalAmount = if (null != confirmationActivity.totalAmount && confirmationActivity.totalAmount.length > 0) {
                        val totalAmtCheck = if (confirmationActivity.totalAmount.contains(",")) {
                            confirmationActivity.totalAmount.replace(',','.')
                        } else {
                            null
                        }
                        if(!TextUtils.isEmpty(totalAmtCheck)) {
                            // Note: java.lang.Double.parseDouble throws java.lang.NumberFormatException
                            totalAmtCheck!!.toDouble()
                        } else {
                            confirmationActivity.totalAmount.toDouble()
                        }
                    } else {
                        0.0
                    }
                    // Note: java.lang.Double.parseDouble throws java.lang.NumberFormatException
                    val paidAmount = if (null != confirmationActivity.paidAmount && confirmationActivity.paidAmount.length > 0) {
                        confirmationActivity.paidAmount.replace(",", "").toDouble() / 100.0
                    } else {
                        0.0
                    }
                    // The header shows the paid amount only when one was given. Otherwise it keeps
                    // its earlier text.
                    if (null != confirmationActivity.paidAmount && confirmationActivity.paidAmount.length > 0) {
                        confirmationActivity.headerText.text =(Util.formatCurrencyWithoutSup(confirmationActivity, paidAmount.toString()))
                    }
                    // The new balance is total plus paid: 20.0 + 10.0 gives 30.0, formatted from
                    // "30.0". With both empty it shows 0.0.
                    totalAmount += paidAmount
                    confirmationActivity.detailText.text = (Util.formatCurrencyWithoutSup(confirmationActivity, totalAmount.toString()))
                } else if (confirmationActivity.source!!.equals("VC_AUTOLOAD", ignoreCase = true)) {
                    // Autoload layout: the same rows as fund-load, but the divider is hidden, and
                    // the labels show the amount to load and the balance threshold.
                    loadImageIntoView(R.drawable.ic_success, binding.successIcon)
                    confirmationActivity.dateRow.visibility = View.VISIBLE
                    confirmationActivity.providerRow.visibility = View.VISIBLE
                    confirmationActivity.amountRow.visibility = View.VISIBLE
                    confirmationActivity.passRow.visibility = View.GONE
                    confirmationActivity.focusTarget.text = getStringForResource(R.string.confirmation, confirmationActivity.contentMap)
                    binding.divider.visibility = View.GONE
                    confirmationActivity.dashboardText.text = getStringForResource(R.string.autoload_settings, confirmationActivity.contentMap)
                    confirmationActivity.dashboardText.contentDescription = (confirmationActivity.dashboardText.text.toString())
                    confirmationActivity.noteText.text = getStringForResource(R.string.amounttoload, confirmationActivity.contentMap)
                    confirmationActivity.statusText.text = getStringForResource(R.string.whenbalancedropsto, confirmationActivity.contentMap)
                    if (null != confirmationActivity.orderId) {
                        confirmationActivity.amountText.text = confirmationActivity.orderId
                    } else {
                        confirmationActivity.amountText.text = ""
                    }
                    if (null != confirmationActivity.paidAmount && confirmationActivity.paidAmount.length > 0) {
                        // Here paidAmount goes to the formatter unchanged, with no comma removal
                        // or division by 100.
                        confirmationActivity.headerText.text = (Util.formatCurrencyWithoutSup(confirmationActivity, confirmationActivity.paidAmount))
                    }
                    // A null totalAmount reaches the formatter as the four-letter text "null",
                    // because toString on a null String? gives that text.
                    confirmationActivity.detailText.text = (Util.formatCurrencyWithoutSup(confirmationActivity, (confirmationActivity.totalAmount as String?).toString()))
                }
                // These steps run after every source branch, including null and unknown sources.
                // The window title copies focusTarget's current text, which is either what a
                // branch set or the layout's own text.
                binding.confirmButton.setOnClickListener(confirmationActivity)
                binding.adHocAutoLoadLayout.setOnClickListener(confirmationActivity)
                confirmationActivity.setTitle(confirmationActivity.focusTarget.text.toString())
                binding.confirmButton.text = getStringForResource(R.string.done, confirmationActivity.contentMap)
                return
            }
            // Kind 2 fills the revoke success screen. Labels come from the map, and card details
            // come from intent extras.
            2 -> {
                val revokeCardSuccessActivity = host as RevokeCardSuccessActivity
                val map2 = value as Map<String, String>
                val DEFAULT_VALUE2 = RevokeCardSuccessActivity.DEFAULT_VALUE
                val binding2 = revokeCardSuccessActivity.binding
                // The map is stored first because most labels below read contentMap back from the
                // activity.
                revokeCardSuccessActivity.contentMap = map2
                binding2.textRevokeSuccess.text = getStringForResource(R.string.revoke_success_txt_msg_header, map2)
                loadImageIntoView(R.drawable.ic_success, binding2.successIcon)
                binding2.txtCardDetails.text = getStringForResource(R.string.revoke_success_txt_label_header1, revokeCardSuccessActivity.contentMap)
                revokeCardSuccessActivity.activity = revokeCardSuccessActivity
                // Each extra is read only when the intent has extras and that key. A missing key
                // leaves the view's previous text in place.
                if (revokeCardSuccessActivity.intent != null && revokeCardSuccessActivity.intent.getExtras() != null && revokeCardSuccessActivity.intent.hasExtra("Nickname")) {
                    binding2.revokeName.text = (revokeCardSuccessActivity.intent.extras!!.getString("Nickname"))
                }
                if (revokeCardSuccessActivity.intent != null && revokeCardSuccessActivity.intent.getExtras() != null && revokeCardSuccessActivity.intent.hasExtra("Gender")) {
                    // The "Gender" extra is kept in the nickname field. A null or empty value
                    // shows adult_concession from the app resources, not from the map.
                    revokeCardSuccessActivity.nickname = (revokeCardSuccessActivity.intent.extras!!.getString("Gender"))
                    if (revokeCardSuccessActivity.nickname != null && !revokeCardSuccessActivity.nickname.isEmpty()) {
                        binding2.revokeGender.text = (revokeCardSuccessActivity.nickname)
                    } else {
                        binding2.revokeGender.text = (revokeCardSuccessActivity.getString(R.string.adult_concession))
                    }
                }
                if (revokeCardSuccessActivity.intent != null && revokeCardSuccessActivity.intent.getExtras() != null && revokeCardSuccessActivity.intent.hasExtra("Balance")) {
                    // The balance extra is formatted through Util.formatCurrencyHtml with the
                    // application context.
                    binding2.revokeBalance.text = (Util.formatCurrencyHtml(revokeCardSuccessActivity.getApplicationContext(), revokeCardSuccessActivity.intent.extras!!.getString("Balance")))
                }
                BaseApplication.getAppContext().getUserInfoModelDO()
                binding2.tvBalanceDropsAmount.text = getStringForResource(R.string.revoke_success_txt_label_balance, revokeCardSuccessActivity.contentMap)
                binding2.txtRevokeProgress.text = getStringForResource(R.string.layout_card_revoking_in_progress_title, revokeCardSuccessActivity.contentMap)
                loadImageIntoView(R.drawable.ic_info_black, binding2.revokeImg)
                binding2.textRevokeProgressMsg.text = getStringForResource(R.string.revoke_success_txt_msg_progress, revokeCardSuccessActivity.contentMap)
                binding2.btnRevokeDone.text = getStringForResource(R.string.revoke_success_btn_done, revokeCardSuccessActivity.contentMap)
                return
            }
            3 -> {
                // Kind 3 writes into the activity's view model, not into views: the map and the
                // labels from the intent all become view model fields.
                val mTPFareDetailsActivity = host as MTPFareDetailsActivity
                val map3 = value as Map<String, String>
                val binding3 = mTPFareDetailsActivity.viewModel
                binding3.contentMap = map3
                // With no intent or no extras, only the map is stored and every label and the
                // transaction are left as they were.
                if (mTPFareDetailsActivity.intent != null && mTPFareDetailsActivity.intent.getExtras() != null) {
                    if (mTPFareDetailsActivity.intent.hasExtra("CustomerId")) {
                        binding3.subtitleLabel = (mTPFareDetailsActivity.intent.getStringExtra("CustomerId"))
                    }
                    if (mTPFareDetailsActivity.intent.hasExtra("AccountId")) {
                        binding3.detailLabel = (mTPFareDetailsActivity.intent.getStringExtra("AccountId"))
                    }
                    if (mTPFareDetailsActivity.intent.hasExtra("contactless_nickname")) {
                        binding3.statusLabel = (mTPFareDetailsActivity.intent.getStringExtra("contactless_nickname"))
                    }
                    // The transaction is assigned even when the extra is missing, which sets it to
                    // null. bindTransaction runs only for a non-null model.
                    val parcelableExtra = mTPFareDetailsActivity.intent.extras!!.getParcelable<MtpTransactionModel>("mtp_transaction_model")
                    mTPFareDetailsActivity.viewModel.transaction = (parcelableExtra)
                    if (null != parcelableExtra) {
                        mTPFareDetailsActivity.viewModel.bindTransaction(parcelableExtra)
                    }
                }
                return
            }
            4 -> {
                // Kind 4 labels the unpaid-fares screen from the map and hands the same map to the
                // list adapter for its rows.
                val mTPUnpaidFaresActivity = host as MTPUnpaidFaresActivity
                val map4 = value as Map<String, String>
                val binding4 = mTPUnpaidFaresActivity.binding
                loadImageIntoView(R.drawable.ic_app_back, binding4.imgBack)
                binding4.imgBack.setContentDescription(getStringForResource(R.string.mtp_acc_back_button, map4))
                binding4.titleTextView.text = getStringForResource(R.string.mtp_unpaid_fare_tile, map4)
                binding4.totalTextView.text = getStringForResource(R.string.mtp_unpaid_fare_total, map4)
                mTPUnpaidFaresActivity.unpaidFareListAdapter.contentMap = map4
                if (mTPUnpaidFaresActivity.intent != null && mTPUnpaidFaresActivity.intent.getExtras() != null) {
                    // The "mtp_unpaid_fare_landing_from_home" flag defaults to false and is copied
                    // to both the activity and its view model, so the two stay in step.
                    mTPUnpaidFaresActivity.allLoaded = (mTPUnpaidFaresActivity.intent.extras!!.getBoolean("mtp_unpaid_fare_landing_from_home", false))
                    mTPUnpaidFaresActivity.unpaidFareViewModel.allLoaded = (mTPUnpaidFaresActivity.allLoaded)
                    // A null list changes nothing. An empty list replaces transactions but leaves
                    // totalCount, loadedCount and the view model's list untouched. A list of 3
                    // sets totalCount and loadedCount to 3 and passes the list to setTransactions.
                    val parcelableArrayList = mTPUnpaidFaresActivity.intent.extras!!.getParcelableArrayList<MtpTransactionModel>("mtp_transaction_model_list")
                    if (null != parcelableArrayList) {
                        mTPUnpaidFaresActivity.transactions = (parcelableArrayList)
                        if (!parcelableArrayList.isEmpty()) {
                            mTPUnpaidFaresActivity.totalCount = (mTPUnpaidFaresActivity.transactions.size)
                            mTPUnpaidFaresActivity.unpaidFareViewModel.loadedCount = (mTPUnpaidFaresActivity.totalCount)
                            mTPUnpaidFaresActivity.unpaidFareViewModel.setTransactions((mTPUnpaidFaresActivity.transactions))
                        }
                    }
                }
                return
            }
            // Kind 5 needs a TicketDisplayBundle. A null or other emission fails the cast before
            // the fragment is called.
            5 -> {
                // The fragment draws the bundle's primary barcode itself.
                (host as UniversalTicketBarcodeFragment).showBarcode(value as TicketDisplayBundle)
                return
            }
            6 -> {
                // Kinds 6 and 7 do the same steps on two activity types. The action bar title
                // comes straight from the new map, and the three labels are read back through the
                // stored contentMap.
                val mTPSettingsPrivecyPolicyActivity = host as MTPSettingsPrivecyPolicyActivity
                val map5 = value as Map<String, String>
                val binding5 = mTPSettingsPrivecyPolicyActivity.binding
                mTPSettingsPrivecyPolicyActivity.contentMap = map5
                mTPSettingsPrivecyPolicyActivity.setActionBarTitle(getStringForResource(R.string.policies, map5))
                binding5.termsTitleView.text = getStringForResource(R.string.terms_condition, mTPSettingsPrivecyPolicyActivity.contentMap)
                binding5.privacyPolicyTextView.text = getStringForResource(R.string.privacy_policy, mTPSettingsPrivecyPolicyActivity.contentMap)
                binding5.openLibTextView.text = getStringForResource(R.string.open_source_libraries, mTPSettingsPrivecyPolicyActivity.contentMap)
                return
            }
            7 -> {
                // The same steps as kind 6. Any label change needs to be made in both branches to
                // keep the two policy screens alike.
                val settingsPrivecyPolicyActivity = host as SettingsPrivecyPolicyActivity
                val map6 = value as Map<String, String>
                val binding6 = settingsPrivecyPolicyActivity.binding
                settingsPrivecyPolicyActivity.contentMap = map6
                settingsPrivecyPolicyActivity.setActionBarTitle(getStringForResource(R.string.policies, map6))
                binding6.termsTitleView.text = getStringForResource(R.string.terms_condition, settingsPrivecyPolicyActivity.contentMap)
                binding6.privacyPolicyTextView.text = getStringForResource(R.string.privacy_policy, settingsPrivecyPolicyActivity.contentMap)
                binding6.openLibTextView.text = getStringForResource(R.string.open_source_libraries, settingsPrivecyPolicyActivity.contentMap)
                return
            }
            else -> (host as VisualValidationFragment).showValidation(value as TicketDisplayBundle)
        }
    }
}
