/*
 * Routes observed values for the virtual card screen into UI and state changes on VcCardActivity.
 * The integer given at construction picks which branch of invoke handles every value, so each
 * instance handles one kind of value. onChanged forwards to invoke, so the same object can be
 * registered as an Observer or called as a function. The branches share activity fields such as
 * mediaGetDataClass, isHotlisted, autoLoadSubscription and provisionedStatus, so results depend on
 * arrival order. For example, case 8 sets isHotlisted, which cases 1, 6, 7 and 11 check, and case
 * 7 rereads the media data stored by case 0.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard

import android.text.Html
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.WalletUtil
import com.fenlenor.presto.android.consumerapp.welratra.CDNImagePosition
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.welratra.setDrawableForTextView
import com.fenlenor.presto.android.consumerapp.welratra.spannableForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CommonStatusResponse
import com.fenlenor.presto.android.consumerapp.home.model.Pass
import com.fenlenor.presto.android.consumerapp.mtp.utils.WalletProvisioningUtils
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.ui.cardConversionPopUp.showCardConversionPopUpFragment
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.MediaGetDataClass
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.vcCard.RecentTransaction
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSubscriptionResponseVirtual
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSunscriptionVirtual
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaEventActionTypeResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink.SaveLinkResponse

/**
 * Each branch casts value to the type it expects. A value of another type, or null where the cast
 * is non-null such as Boolean, throws from the cast. Any caseValue outside 0 to 16 falls into the
 * final else branch.
 */
class VcCardActivityCallback(val activity: VcCardActivity, caseValue: Int) :
    Function1<Any?, Any>, Observer<Any?> {

    /**
     * Delegates to invoke, so observer delivery and direct calls behave identically.
     */
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    /**
     * Fixed for the life of the instance. It is the only input to the branch choice in invoke.
     */
    val caseIndex = caseValue

    /**
     * Every path returns Unit. Each branch either returns Unit itself, delegates to a private
     * helper that returns Unit, or falls through to the return at the end.
     */
    override fun invoke(value: Any?): Any {
        val activity = activity
        when (caseIndex) {
            0 -> {
                // Case 0, the media data for the card. A null value closes the activity instead of
                // updating the screen.
                val data = value as MediaGetDataClass?
                if (data != null) {
                    // Log data
                    val logData = mutableListOf<String>()
                    // The try covers every screen update for this value. If any step throws, the
                    // catch logs the entries collected in logData so far, and the remaining
                    // updates are skipped. setCardClickable(false) still runs after the catch.
                    try {
                        Gson().toJson(data)
                        // logData gains the card number and the device id before any update runs,
                        // so both are available to the catch block if a later step throws.
                        logData.add("User=>${data.cardNumber}")
                        logData.add("DeviceID=>${Util.getAndroidId()}")

                        // Stored before the updates below because they read the data back through
                        // activity.mediaGetDataClass. The auto-load handler for case 7 also
                        // rebuilds passes from this stored value.
                        activity.mediaGetDataClass = data

                        // Update block status
                        activity.blockStatus = BaseViewModel.getBlockMediaStatusForList(data.mediaGetResponse.mediaList)

                        activity.updateBlockedCardUI()
                        activity.updateCheckBalance(data.mediaGetResponse)
                        activity.updateCardLockState(data.mediaGetResponse)
                        activity.updateCardStatus(data.mediaGetResponse)
                        // The first media's status is passed, or an empty string when any link in
                        // the chain is null. An empty mediaList throws at get(0); the catch then
                        // logs it and skips the rest.
                        activity.updateMediaEvent(data.mediaGetResponse?.mediaList?.get(0)?.mediaInfo?.mediaStatus ?: "")

                        // The pass adapter and the pass list are only refreshed when both passList
                        // and extras are non-null.
                        data.passList?.let { transactions ->
                            data.extras?.let { extras ->
                                activity.getTransitPassAdapter().passes = data.passList
                                activity.getTransitPassAdapter().agencyNames = data.extras
                                Util.getCustomerTypeValue()
                                activity.showPasses(transactions, extras)
                            }
                        }

                        // When cardNumber is not the literal "Registered", the header shows a
                        // formatted card number. Otherwise it shows the card's nickname.
                        if (data.cardNumber != "Registered") {

                            // set card number text
                            if (activity.mediaGetDataClass?.mediaGetResponse?.mediaList?.get(0)?.mediaInfo?.visibleCardNumber != null) {
                                activity.mediaGetDataClass?.mediaGetResponse?.mediaList?.get(0)?.mediaInfo?.visibleCardNumber
                                activity.customerNameText.text = Util.formatWithSpaces(activity.mediaGetDataClass?.mediaGetResponse?.mediaList?.get(0)?.mediaInfo?.visibleCardNumber)
                                activity.customerNameText.contentDescription = activity.resources.getString(R.string.text_cardnumber) + Util.formatWithSpaces(activity.mediaGetDataClass?.mediaGetResponse?.mediaList?.get(0)?.mediaInfo?.visibleCardNumber)
                            } else {
                                activity.customerNameText.text = Util.formatWithSpaces(activity.mediaGetDataClass?.mediaInstances?.fpan?.takeLast(17))
                                activity.customerNameText.contentDescription = activity.resources.getString(R.string.text_cardnumber) + Util.formatWithSpaces(activity.mediaGetDataClass?.mediaInstances?.fpan?.takeLast(17))
                            }
                        } else {
                            // The nickname is set only when both mediaInstances and customName are
                            // non-null. Otherwise the header text is left as it was.
                            if (activity.mediaGetDataClass?.mediaInstances != null) {
                                // set nickname text
                                if (activity.mediaGetDataClass?.mediaInstances?.customName != null) {
                                    activity.customerNameText.text = activity.mediaGetDataClass?.mediaInstances?.customName
                                    activity.customerNameText.contentDescription = activity.resources.getString(R.string.nickname) + activity.mediaGetDataClass?.mediaInstances?.customName
                                }
                            }
                        }

                        // The fare-type label is derived from cardStatus. The content description
                        // prefixes the fare-type string to the same label.
                        activity.tvConcession.text = Util.getConcessionLabel(activity, activity.mediaGetDataClass?.cardStatus)
                        activity.tvConcession.contentDescription = activity.resources.getString(R.string.fare_type) + Util.getConcessionLabel(activity, activity.mediaGetDataClass?.cardStatus)
                        // set balance text
                        val languageSelect = activity.sharedPreferences.getString("languageselect")
                        if ("fr".equals(languageSelect, ignoreCase = true) || "it".equals(languageSelect, ignoreCase = true) || "pt".equals(languageSelect, ignoreCase = true) || "es".equals(languageSelect, ignoreCase = true)){
                            activity.amountText.text = Util.formatCurrencyWithoutSup(activity,activity.mediaGetDataClass?.cardType)
                            activity.amountText.contentDescription =
                                activity.resources.getString(R.string.revoke_success_txt_label_balance) + Util.formatCurrencyWithoutSup(
                                    activity,
                                    activity.mediaGetDataClass?.cardType
                                )
                        }else {
                            activity.amountText.text = Util.formatCurrencyHtml(activity, activity.mediaGetDataClass?.cardType)
                            activity.amountText.contentDescription =
                                activity.resources.getString(R.string.revoke_success_txt_label_balance) + Util.formatCurrencyHtml(activity, activity.mediaGetDataClass?.cardType)
                        }

                        // Registered data does not call showPasses again here. Other data calls
                        // showPasses with passList and extras even if either is null.
                        if (data.cardNumber == "Registered") {


                            if (data.cardNumber != null && data.userInfo != null && data.userInfo.account != null
                                && data.userInfo.customer != null && data.userInfo.customer.id != null && data.cardList != null) {
                                var mediaInstances = data.mediaInstances
                            }
                        } else {
                            activity.showPasses(data.passList, data.extras)
                        }
                        // Only for the registered login type. The loop scans the first media's
                        // subscriptions for a COMMUTE_PLAN whose commute-plan type is
                        // MULTI_DISCOUNT, both compared ignoring case. It stops at the first
                        // match, so getSubscription is requested at most once per value.
                        if (Util.isLoginTypeMatch(LoginTypeEnum.getValue("Registered"))) {
                            val passesList =
                                data.mediaGetResponse?.mediaList?.get(0)?.products?.subscriptions
                            if (!passesList.isNullOrEmpty()) {
                                var hasMultiPass = false
                                for (i in passesList) {
                                    if (i.subscriptionType != null && "COMMUTE_PLAN".equals(
                                            i.subscriptionType, ignoreCase = true
                                        )
                                    ) {
                                        if (i.commutePlanSubscriptionforVirtualCard != null && i.commutePlanSubscriptionforVirtualCard.commutePlanSubscriptionType != null && "MULTI_DISCOUNT".equals(
                                                i.commutePlanSubscriptionforVirtualCard.commutePlanSubscriptionType,
                                                ignoreCase = true
                                            )
                                        ) {
                                            hasMultiPass = true
                                            break
                                        }
                                    }
                                }
                                if (hasMultiPass) {
                                    activity.vm.getSubscription()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(logData, e)
                    }
                    // Runs whether the try block completed or was cut short by an exception.
                    activity.setCardClickable(false)
                } else {
                    activity.closeActivity()
                }
                return Unit
            }
            1 -> {
                // Case 1. The not-activated view is shown only when value is true and the card is
                // not hotlisted. A hotlisted card hides the not-active layout even when value is
                // true.
                val isCard = value as Boolean
                val card = if (isCard && !activity.isHotlisted) {
                    activity.showCardNotActivated()
                    return Unit
                } else {
                    val card1 = activity.mBinding
                    card1.notActiveCardInfo.notActiveLayout.visibility = View.GONE
                    return Unit
                }
            }
            2 -> {
                // Case 2. A null error is ignored. An authentication error disables biometric
                // login in preferences, logs the drop and the logout, then logs the user out. Any
                // other error shows a dialog.
                val error = value as DataError? ?: return Unit
                return if (error == DataError.Network.AUTHENTICATION_ERROR) {
                    activity.logBiometricDrop("VC API Error:401", "AppBaseActivity")
                    activity.sharedPreferences.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false)
                    activity.logLogoutEvent("401 for VC API", "AppBaseActivity")
                    activity.logoutB2C()
                    Unit
                } else {
                    // ExitDialogListener receives the button clicks of this dialog. The message,
                    // yes and no texts come from string resources.
                    val dialogClickListener = ExitDialogListener(activity)
                    val consumerAppDialog =
                        ConsumerAppDialog(activity, dialogClickListener)
                    val txtMessageText =
                        activity.getString(R.string.technical_error)
                    txtMessageText?.let { consumerAppDialog.messageText = it }
                    val txtYesText =
                        activity.getString(R.string.pushnotificationerror)
                    txtYesText?.let { consumerAppDialog.yesText = it }
                    val btnCloseDialog =
                        activity.getString(R.string.close_label)
                    btnCloseDialog?.let { consumerAppDialog.noText = it }
                    // Not cancelable, so the dialog can only be left through one of its buttons.
                    consumerAppDialog.setCancelable(false)
                    consumerAppDialog.show()
                    return Unit
                }
            }
            3 -> {
                // Case 3 stores the response as is, so a null value clears the previous one.
                activity.mediaEventResponse = value as GetVirtualCardMediaEventActionTypeResponse?
                return Unit
            }
            4 -> {
                // Case 4. A null response does nothing. Otherwise the label is hidden first and
                // becomes visible only when both the date and the time strings are non-empty.
                val eventsVirtual = value as GetVirtualCardMediaEventActionTypeResponse? ?: return Unit
                return if (eventsVirtual != null) {
                    val eventsList = eventsVirtual.events
                    // The newest usage time from the events is formatted twice: once as a
                    // day-month-year date and once as a time.
                    val fetchLastUpdateFrom: String = Util.getLatestUsageCreatedTime(eventsList)
                    val lastUpdatedDate: String
                    val lastUpdatedTime: String
                    activity.lastUpdatedText.visibility = View.GONE
                    try {
                        lastUpdatedDate = Util.formatDayMonthYear(Util.formatUtcToDateTime(fetchLastUpdateFrom))
                        lastUpdatedTime = Util.formatUtcToTime(fetchLastUpdateFrom)
                        if (lastUpdatedTime != null && lastUpdatedTime.isNotEmpty() && lastUpdatedDate != null && lastUpdatedDate.isNotEmpty()) {
                            // Joined as "date . time", with a space on each side of the dot.
                            val lastUpdateTemp = "$lastUpdatedDate . $lastUpdatedTime"
                            activity.lastUpdatedText.visibility = View.VISIBLE
                            activity.lastUpdatedText.text = lastUpdateTemp
                        }
                    } catch (exception: Exception) {
                        activity.lastUpdatedText.visibility = View.GONE
                        exception.toString()
                    }
                    return Unit
                } else {
                    Unit
                }
            }
            5 -> {
                if (value as Boolean) {
                    // Case 5. The card conversion popup is shown only for true; false does
                    // nothing.
                    val cardPopFragment = showCardConversionPopUpFragment()
                    cardPopFragment.show(activity.supportFragmentManager, cardPopFragment.tag)
                }
            }
            6 -> {
                // Case 6. A null response closes the activity. A hotlisted card ignores the
                // response without storing it.
                val eligibleProduct = value as GetVirtualCardProductligibilitytResponse? ?: run {
                    activity.closeActivity()
                    return Unit
                }
                return if (!activity.isHotlisted) {
                    activity.eligibleProductResponse = eligibleProduct
                    // When eligible products are present, they are handed to the pass adapter. The
                    // adapter is then reattached to the transit pass recycler so it rebinds with
                    // the new products.
                    if (eligibleProduct.eligibleProducts != null) {
                        val transitPass = activity.transitPass
                        val passAdapter = transitPass.adapter
                        passAdapter.eligibleProducts = eligibleProduct.eligibleProducts
                        transitPass.mLayoutVcCardOptionsBinding.chRecyclerTransitPassesforVirtual.adapter = passAdapter
                    }
                    return Unit
                } else {
                    Unit
                }
            }
            // Case 8 sets the hotlist flag that cases 1, 6, 7 and 11 read. Values handled earlier
            // are not revisited when it changes.
            8 -> activity.isHotlisted = value as Boolean
            7 -> return handleAutoLoadSubscriptions(value)
            9 -> {
                // Case 9 dismisses the progress dialog before recording whether loading finished.
                val isLoadComplete = value as Boolean
                activity.dismissProgressDialog()
                activity.isLoadComplete = isLoadComplete
            }
            10 -> {
                // Case 10. Only SHOW_LOADER shows the progress dialog; every other status
                // dismisses it.
                val loader = value as LoaderStatus
                if (loader == LoaderStatus.SHOW_LOADER) {
                    activity.showProgressDialog()
                } else {
                    activity.dismissProgressDialog()
                }
            }
            11 -> return updateWalletStatus(value)
            12 -> {
                // Case 12. The progress dialog is always dismissed. A wallet error dialog is shown
                // at most once while isDashboardRefreshed stays true. A repeated error returns
                // early and leaves the save and status views untouched.
                val walletError = value as DataError.WalletError?
                activity.dismissProgressDialog()
                if (walletError != null) {
                    if (activity.isDashboardRefreshed) return Unit
                    activity.isDashboardRefreshed = true
                    WalletUtil.showWalletErrorDialog(
                        walletError,
                        activity,
                        DashboardRefreshConfirmListener(activity)
                    )
                }
                // Reached with a null error or after the first error dialog. In both cases the
                // save layout and the status icon become visible.
                activity.clSaveGpaycard.visibility = View.VISIBLE
                activity.walletStatusIcon.visibility = View.VISIBLE
                return Unit
            }
            13 -> {
                // Case 13. A null response shows the default error dialog and stops.
                val response = value as SaveLinkResponse? ?: run {
                    Util.showDialog(
                        activity,
                        activity.getString(R.string.default_error),
                        activity.getString(R.string.default_error_message),
                        activity.getString(R.string.default_close)
                    )
                    return Unit
                }
                // The refresh flag is written before the save link is opened, so it is already
                // stored when the link flow starts.
                activity.sharedPreferences.putBoolean("IS_DASHBOARD_REFRESH_ENABLED", true)
                WalletUtil.openSaveLink(activity, response)
            }
            14 -> {
                // Case 14. executePendingBindings applies cardFlag immediately rather than on the
                // next frame. True hides both wallet icons and false shows them.
                activity.mBinding.cardFlag = value as Boolean
                activity.mBinding.executePendingBindings()
                activity.walletIcon.visibility = if (value) View.GONE else View.VISIBLE
                activity.walletStatusIcon.visibility = if (value) View.GONE else View.VISIBLE
                return Unit
            }
            15 -> return bindGooglePayViews(value)
            16 -> return showRefundAmounts(value)
            else -> {
                // Any other case casts value to String, which throws for a non-string value; the
                // string itself is not used further. Contract views are hidden for every customer
                // type except Registered.
                val customerType = value as String
                return if (Util.getCustomerTypeValue() !=
                    Customer.TypeEnum.Registered.getValue()
                ) {
                    activity.contractsCard.visibility = View.GONE;activity.mBinding.layoutVirtualCardOptionsId.chLayoutHomePrestoCardContractsId.root.visibility = View.GONE
                    Unit
                } else {
                    Unit
                }
            }
        }
        return Unit
    }

    /**
     * Case 7. A null response falls back to showing the pass list already stored from case 0, then
     * refreshes the adapter. Only then does it return, so the contract adapter update at the end
     * is skipped.
     */
    private fun handleAutoLoadSubscriptions(value: Any?): Any {
        val data = value as AutoLoadSubscriptionResponseVirtual? ?: run {
            activity.getTransitPassAdapter().passes = activity.mediaGetDataClass?.passList
            activity.getTransitPassAdapter().agencyNames = activity.mediaGetDataClass?.extras
            Util.getCustomerTypeValue()
            activity.mediaGetDataClass?.passList?.let { transactions ->
                activity.mediaGetDataClass?.extras?.let { extras ->
                    activity.showPasses(transactions, extras)
                }
            }
            activity.getTransitPassAdapter().notifyDataSetChanged()
            return Unit
        }

        // When hotlisted, the new response is neither stored nor applied to passes. The contract
        // adapter below is still refreshed from the previously stored subscription.
        if (!activity.isHotlisted) {
            activity.autoLoadSubscription = data
            // Maps productId to its subscription, keeping only entries whose commute-plan type
            // equals "MULTI_DISCOUNT" exactly, with case counted. Entries without a productId are
            // dropped. A later subscription with the same productId replaces an earlier one.
            val map = HashMap<String, AutoLoadSunscriptionVirtual?>().apply {
                activity.autoLoadSubscription?.subscriptions?.forEach { subscription ->
                    val productId = subscription?.product?.productPass?.productId
                    if (subscription?.commutePlanSubscriptionType != null && "MULTI_DISCOUNT" == subscription.commutePlanSubscriptionType && productId != null) {
                        put(productId, subscription)
                    }
                }
            }

            activity.mContractPassforVirtualCardAdapter.displayTexts = map
            val currentPasses = ArrayList<Pass?>()
            // The product ids of those subscriptions decide below how passes are merged into the
            // pass list.
            activity.subscriptionProductIds = map.keys

            activity.mediaGetDataClass?.products?.let { products ->
                products.passdata?.let {
                    // Gathers every pass from each passdata group. A pass whose productId belongs
                    // to a subscription is skipped when an equal pass is already collected; other
                    // passes are always added. For example, groups A=[p1 (id 5)] and B=[p1, p2 (id
                    // 7)] with subscribed ids {5} give [p1, p2]. With no subscribed ids, both
                    // copies of p1 would be added.
                    for (key in it.keys) {
                        products.passdata?.get(key)?.let { passes ->
                            if (passes.isNotEmpty()) {
                                for (index in passes.indices) {
                                    val currentProductId = products.passdata?.get(key)?.get(index)?.productId
                                    val isPresent = activity.subscriptionProductIds?.isNotEmpty() == true && activity.subscriptionProductIds?.contains(currentProductId) == true
                                    if (isPresent) {
                                        if (currentPasses.isNotEmpty()) {
                                            // If it's not already in the list, add it
                                            if (!currentPasses.contains(products.passdata?.get(key)?.get(index))) {
                                                products.passdata?.get(key)?.get(index)?.let { currentPasses.add(it) }
                                            }
                                        } else {
                                            // If list is empty, just add the item
                                            products.passdata?.get(key)?.get(index)?.let { currentPasses.add(it) }
                                        }
                                    } else {
                                        products.passdata?.get(key)?.get(index)?.let { currentPasses.add(it) }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The stored pass list is replaced only when something was collected.
            // distinctPassesByProductId then reduces the collected passes by product id; with
            // nothing collected, the previous list stays.
            if (currentPasses.isNotEmpty()) {
                activity.mediaGetDataClass?.passList =
                    Util.distinctPassesByProductId(currentPasses)
            }

            val transactionList = activity.mediaGetDataClass?.passList
            val extras = activity.mediaGetDataClass?.extras

            // The adapter and the pass view are fed the merged list. Passes render only when both
            // passList and extras are non-null.
            activity.getTransitPassAdapter().passes = transactionList
            activity.getTransitPassAdapter().agencyNames = extras
            Util.getCustomerTypeValue()
            activity.mediaGetDataClass?.passList?.let { trans ->
                activity.mediaGetDataClass?.extras?.let { extras ->
                    activity.showPasses(trans, extras)
                }
            }
            // Each adapter pass whose subscription has a term end date gets the term start and end
            // dates as its activation and expiration dates. When the adapter holds exactly one
            // pass, the same range is also written to the single-pass date view.
            if (activity.getTransitPassAdapter().passes != null && activity.getTransitPassAdapter().passes?.isNotEmpty() == true) {
                for (current in activity.getTransitPassAdapter().passes as ArrayList<Pass>) {
                    if (current.productId != null && map[current.productId] != null && map[current.productId]?.termEndDate != null) {
                        current.activationDate = map[current.productId]?.termStartDate
                        current.expirationDate = map[current.productId]?.termEndDate
                        if (activity.getTransitPassAdapter().passes?.size == 1) {
                            val tvDate = activity.mBinding.separator.findViewById<TextView>(R.id.tvPassStartEndDateOnePass)!!
                            // The visible text is "start - end", parsed as legacy HTML. The
                            // content description joins the same dates with " to" for screen
                            // readers.
                            val endDate = Html.fromHtml(Util.formatDateFrenchAware(map[current.productId]?.termStartDate) + " - " + Util.formatDateFrenchAware(map[current.productId]?.termEndDate), Html.FROM_HTML_MODE_LEGACY)
                            val accessibilityText = Util.formatDateFrenchAware(map[current.productId]?.termStartDate) + " to" + Util.formatDateFrenchAware(map[current.productId]?.termEndDate)
                            tvDate.contentDescription=accessibilityText
                            tvDate.text = endDate
                        }
                    }
                }
                activity.getTransitPassAdapter().notifyDataSetChanged()
            }
        }
        // Payment methods are mapped per product from activity.autoLoadSubscription. This is the
        // value stored above, or the previous one when the card is hotlisted.
        activity.mContractPassforVirtualCardAdapter.paymentIdsByProduct = Util.mapProductToPaymentMethod(activity.autoLoadSubscription)
        activity.mContractPassforVirtualCardAdapter.notifyDataSetChanged()
        return Unit
    }

    /**
     * Case 11. Nothing changes when the response or its medias is null, when the card is
     * hotlisted, or when the activity has no media response.
     */
    private fun updateWalletStatus(value: Any?): Any {
        val cardWalletStatus = value as GetFromWalletResponse? ?: return Unit
        if (cardWalletStatus.medias != null) {
            if (!activity.isHotlisted) {
                activity.mediaGetResponse?.let { mediaResponse ->
                    val savedCardList = cardWalletStatus.medias
                    // Decide which wallet action the card should offer
                    val status = when {
                        mediaResponse.mediaList != null && mediaResponse.mediaList.size > 0 -> {
                            val mediaResponseInfo = mediaResponse.mediaList[0]
                            val cardNumber = mediaResponseInfo.mediaInfo.fpan
                            // Holds the fpans of cards saved in the wallet. It is filled only when
                            // the card's fpan is non-null and the saved list is non-empty.
                            // Otherwise it stays empty, and the canProvision branch decides.
                            val walletCardList = HashSet<String?>()

                            if (cardNumber != null && savedCardList != null && savedCardList.size > 0) {
                                for (i in savedCardList.indices) {
                                    walletCardList.add(savedCardList[i].fpan)
                                }
                            }

                            when {
                                // If the card's fpan is already in the wallet, the result is
                                // SHOW_NOTHING. If not, canProvision decides. ACCEPTED gives save.
                                // The hotlist wait timer gives revoke-in-progress when
                                // MergedAppHelpers.isLoginType(LoginTypeEnum.Registered) holds. Any other value gives
                                // revoke only when a provisioned media is ACTIVE and the same
                                // check holds.
                                walletCardList.size <= 0 || !walletCardList.contains(cardNumber) -> {
                                    if (mediaResponseInfo.mediaInfo != null && mediaResponseInfo.mediaInfo.canProvision != null) {
                                        when {
                                            mediaResponseInfo.mediaInfo.canProvision.equals(
                                                "ACCEPTED",
                                                ignoreCase = true
                                            ) -> "SHOW_SAVE_TO_PHONE"

                                            mediaResponseInfo.mediaInfo.canProvision.equals(
                                                "REJECTED_PROVISIONED_MEDIA_HOTLIST_WAIT_TIMER",
                                                ignoreCase = true
                                            ) -> {
                                                if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
                                                    "SHOW_REVOKE_IN_PROGRESS"
                                                } else {
                                                    "SHOW_NOTHING"
                                                }
                                            }

                                            else -> {
                                                val tempProvisionedMedias =
                                                    mediaResponseInfo.mediaInfo.provisionedMedias
                                                var isActiveStatusCard = false

                                                if (tempProvisionedMedias != null) {
                                                    for (item in tempProvisionedMedias.keys) {
                                                        try {
                                                            // An entry missing from the map throws at !!; the
                                                            // catch swallows it and the loop moves on to the
                                                            // next key.
                                                            if (tempProvisionedMedias[item]!!.status.equals(
                                                                    "ACTIVE",
                                                                    ignoreCase = true
                                                                )
                                                            ) {
                                                                isActiveStatusCard = true
                                                                break
                                                            }
                                                        } catch (e: Exception) {
                                                            e.toString()
                                                        }
                                                    }
                                                }

                                                if (isActiveStatusCard) {
                                                    if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
                                                        "SHOW_REVOKE"
                                                    } else {
                                                        "SHOW_NOTHING"
                                                    }
                                                } else {
                                                    "SHOW_NOTHING"
                                                }
                                            }
                                        }
                                    } else {
                                        "SHOW_NOTHING"
                                    }
                                }

                                else -> "SHOW_NOTHING"
                            }
                        }

                        else -> "SHOW_NOTHING"
                    }

                    // The chosen status is written both to the activity and to
                    // RecentTransaction.currentFilter. The SHOW_NOTHING branch below may overwrite
                    // both.
                    activity.provisionedStatus = status
                    RecentTransaction.currentFilter = status

                    if ("REJECTED_MAX_ACTIVE_PROVISIONED_MEDIAS_REACHED".equals(
                            activity.provisionedStatus,
                            ignoreCase = true
                        )
                    ) {
                        activity.clSaveGpaycard.visibility = View.GONE
                        activity.walletStatusIcon.visibility = View.VISIBLE
                    }

                    when {
                        "SHOW_SAVE_TO_PHONE".equals(
                            activity.provisionedStatus,
                            ignoreCase = true
                        ) -> {
                            // Each status branch shows at most one of the save, revoke and
                            // revoke-in-progress layouts. SHOW_SAVE_TO_PHONE shows the save
                            // layout.
                            activity.clSaveGpaycard.visibility = View.VISIBLE
                            activity.clRevokeGpay.visibility = View.GONE
                            activity.revokeProgressLayout.visibility = View.GONE
                            activity.walletStatusIcon.visibility = View.VISIBLE
                        }

                        "SHOW_REVOKE".equals(
                            activity.provisionedStatus,
                            ignoreCase = true
                        ) -> {
                            activity.clSaveGpaycard.visibility = View.GONE
                            activity.clRevokeGpay.visibility = View.VISIBLE
                            activity.revokeProgressLayout.visibility = View.GONE
                            // With SHOW_REVOKE, the status icon is hidden only when the wallet
                            // list is non-empty and isCardInWallet reports the card present.
                            // Otherwise it stays visible.
                            val isCardAddedToWalletResponse =
                                !cardWalletStatus.medias.isEmpty()

                            if (isCardAddedToWalletResponse) {
                                val isCardAddedToWallet =
                                    WalletProvisioningUtils.isCardInWallet(
                                        activity.mediaGetResponse,
                                        cardWalletStatus.medias
                                    )
                                if (isCardAddedToWallet) {
                                    activity.walletStatusIcon.visibility = View.GONE
                                } else {
                                    activity.walletStatusIcon.visibility = View.VISIBLE
                                }
                            } else {
                                activity.walletStatusIcon.visibility = View.VISIBLE
                            }
                        }

                        "SHOW_REVOKE_IN_PROGRESS".equals(
                            activity.provisionedStatus,
                            ignoreCase = true
                        ) -> {
                            // SHOW_REVOKE_IN_PROGRESS shows only the progress layout, with the
                            // status icon visible.
                            activity.clSaveGpaycard.visibility = View.GONE
                            activity.clRevokeGpay.visibility = View.GONE
                            activity.revokeProgressLayout.visibility = View.VISIBLE
                            activity.walletStatusIcon.visibility = View.VISIBLE
                        }

                        "SHOW_NOTHING".equals(
                            activity.provisionedStatus,
                            ignoreCase = true
                        ) -> {
                            // SHOW_NOTHING hides all three layouts. If isCardInWallet reports the
                            // card present, the status icon is hidden, and both the status and the
                            // filter become ACTIVE_ON_THIS_WALLET.
                            val isAddedToWallet =
                                WalletProvisioningUtils.isCardInWallet(
                                    activity.mediaGetResponse,
                                    cardWalletStatus.medias
                                )

                            activity.clSaveGpaycard.visibility = View.GONE
                            activity.clRevokeGpay.visibility = View.GONE
                            activity.revokeProgressLayout.visibility = View.GONE

                            if (isAddedToWallet) {
                                activity.walletStatusIcon.visibility = View.GONE
                                activity.provisionedStatus = "ACTIVE_ON_THIS_WALLET"
                                RecentTransaction.currentFilter = "ACTIVE_ON_THIS_WALLET"

                                // Runs only when the first media has a non-empty dpan. It stores a
                                // one-entry JSON object keyed by the dpan with the value
                                // ANON_VC_LOGIN; a dpan of 123 gives {"123":"ANON_VC_LOGIN"}. The
                                // two brand-new-customer entries are set to empty strings at the
                                // same time.
                                val anonymousMap = LinkedHashMap<String, String>()
                                val mediaNumber = activity.mediaGetResponse?.mediaList?.get(0)?.mediaInfo?.dpan
                                if (mediaNumber != null && mediaNumber.isNotEmpty()) {
                                    anonymousMap.put(
                                        mediaNumber,
                                        "ANON_VC_LOGIN"
                                    )
                                    val savedCardList = Gson().toJson(anonymousMap)
                                    activity.sharedPreferences.putString("CONVERT_CARD_STATUS", savedCardList)
                                    activity.sharedPreferences.putString("BRAND_NEW_CUSTOMER_STATUS", "")
                                    activity.sharedPreferences.putString("BRAND_NEW_CUSTOMER_DATA", "")
                                }
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }

    private fun bindGooglePayViews(value: Any?): Any {
        // Case 15. The map is stored on the activity and passed to every getStringForResource and
        // spannableForResource call, so each label and description is resolved against it. Both
        // findViewById calls use !!, which throws if the view is absent from the separator layout.
        val claimsMap = value as Map<String, String?>?
        activity.claimsMap = claimsMap
        val gPayIcon = activity.mBinding.separator.findViewById<View>(R.id.iv_g_pay)!! as ImageView
        loadImageIntoView(R.drawable.ic_google_badge_round, gPayIcon)
        val gPayIconDes = getStringForResource(R.string.Gpay_icon, claimsMap)
        gPayIcon.contentDescription = gPayIconDes
        val ivCardInfo = activity.mBinding.separator.findViewById<View>(R.id.ivCardInfo)!! as ImageView
        // Hides the wallet badge and the status icon. Later wallet status or error values from
        // cases 11, 12 and 14 decide whether the status icon reappears.
        gPayIcon.visibility = View.GONE
        activity.walletStatusIcon.visibility = View.GONE
        loadImageIntoView(R.drawable.ic_info_icon_button, ivCardInfo)
        ivCardInfo.contentDescription = getStringForResource(R.string.more_info_button, claimsMap)
        // The status icon gets the alert drawable here. Case 11 only toggles its visibility later.
        loadImageIntoView(R.drawable.ic_notification_alert, activity.walletStatusIcon)
        activity.walletStatusIcon.contentDescription = getStringForResource(R.string.error_msg_below, claimsMap)
        activity.mBinding.googlePayOptions.txtCardBlockedLytCardBlockedTitle.text = getStringForResource(R.string.save_google_pay_msg, claimsMap)
        activity.mBinding.googlePayOptions.txtCardBlockedLytCardBlockedDes.text = getStringForResource(R.string.save_google_pay_msg_details, claimsMap)
        loadImageIntoView(R.drawable.add_to_google_wallet_button, activity.mBinding.googlePayOptions.btnCardVerificationLytVerify)
        activity.mBinding.googlePayOptions.btnCardVerificationLytVerify.contentDescription = getStringForResource(R.string.save_to_phone_dashboard, claimsMap)
        activity.mBinding.googlePayOptions.txtCardBlockedLytCardBlockedAnotherDeviceTitle.text = getStringForResource(R.string.google_pay_card_another_device_msg, claimsMap)
        activity.mBinding.googlePayOptions.txtCardBlockedLytCardAnotherDeviceDes.text = getStringForResource(R.string.google_pay_card_another_device_msg_details, claimsMap)
        activity.mBinding.googlePayOptions.btnRevokeGooglePayCard.text = getStringForResource(R.string.revoke_card, claimsMap)
        activity.mBinding.googlePayOptions.cardRemovalProgressTitle.text = getStringForResource(R.string.layout_card_revoking_in_progress_title, claimsMap)
        // Places the drawable at the start of the progress message, passing the margin_20
        // dimension in pixels.
        setDrawableForTextView(R.drawable.ic_fingerprint_fail, activity.mBinding.googlePayOptions.cardRemovalProgressMsg, activity.resources.getDimensionPixelSize(R.dimen.margin_20), CDNImagePosition.Start)
        activity.mBinding.googlePayOptions.cardRemovalProgressMsg.text = getStringForResource(R.string.layout_card_revoke_progress_content, claimsMap)
        val spanString = spannableForResource(R.string.title_customize_quick_actions_link, claimsMap)
        activity.mBinding.btnEditDashboard.text = spanString
        // The content description is the link text with the button accessibility suffix appended.
        // toString drops the spans and keeps plain text.
        activity.mBinding.btnEditDashboard.contentDescription=SpannableStringBuilder(spanString).append(activity.getString(R.string.button_accesbility)).toString()
        return Unit
    }

    /**
     * Case 16. A null response is ignored. Both amounts are converted by formatCentsAsCurrency and
     * then formatted without superscript. A missing amount reaches formatCentsAsCurrency as the
     * text "null", since toString on a null value yields that string.
     */
    private fun showRefundAmounts(value: Any?): Any {
        val response = value as CommonStatusResponse? ?: return Unit
        val updatedAmount = response.refundRequest?.refundMediaDetails?.previousBalance
        val refundAmount = response.refundRequest?.refundMediaDetails?.refundAmount

        // The previous balance fills the last-balance field, and the refund amount fills the
        // refund field.
        activity.mBinding.refundStatus.tvLastBalance.text = Util.formatCurrencyWithoutSup(activity, Util.formatCentsAsCurrency(updatedAmount.toString()))
        activity.mBinding.refundStatus.tvRefundAmount.text = Util.formatCurrencyWithoutSup(activity, Util.formatCentsAsCurrency(refundAmount.toString()))
        return Unit
    }
}
