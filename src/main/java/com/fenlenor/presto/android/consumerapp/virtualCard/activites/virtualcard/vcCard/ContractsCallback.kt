/*
 * Turns values sent to the Contracts screen's observers into UI updates and navigation. A single
 * invokable class handles them, and the branch number fixed at construction picks the handler.
 * Branch 0 stores the media/profile response on Contracts as mediaGetDataClass and sets the
 * autoload buttons, panels and adapter. Branch 2 caches the autoload subscription list, and branch
 * 3 later reads both stored values together with the eligible products to start AutoLoadActivity.
 * Branch 1 hides the contracts card for non-registered customers, branch 4 switches the visible
 * tab to autoload, and any other branch number applies claim-based label text. The branches share
 * state only through fields of the Contracts instance, so branch 3's manage path depends on what
 * branches 0 and 2 stored earlier.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.vcCard

import android.content.Intent
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.model.BlockingReason
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity.AutoLoadActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.MediaGetDataClass
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSubscriptionResponseVirtual
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSunscriptionVirtual
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse

// One observer for the Contracts screen; branch selects which observed value is handled.
class ContractsCallback(
    val contracts: Contracts, val branch: Int
) : (Any?) -> Unit {
    /**
     * Implementing the function type lets an instance be passed wherever an (Any?) -> Unit
     * observer is expected. Each branch casts the value with a nullable cast, so null passes
     * through, but a value of a different type throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (branch) {
            // Media/profile branch. A null response skips all UI work and shows the close dialog
            // at the end of this branch.
            0 ->
                contracts.apply {
                    val activity = activity
                    val adapter = adapter
                    val response = value as MediaGetDataClass?
                    if (response != null) {
                        // Stored before anything else so branch 3 can later read the profile's
                        // funds subscription, media instances, card status, user info and funds
                        // when it builds the AutoLoadActivity intent.
                        mediaGetDataClass = response
                        val mediaGetResponse = response.mediaGetResponse
                        // If the media list is missing or empty, the three buttons keep whatever
                        // enabled state and colour they already had.
                        if (mediaGetResponse != null && mediaGetResponse.mediaList != null) {
                            val mediaList = mediaGetResponse.mediaList
                            if (!mediaList.isNullOrEmpty()) {
                                // Only the first media entry is checked, so other entries in the
                                // list never affect the button state.
                                val cardInfo = mediaGetResponse.mediaList!!.first()
                                val mediaStatus = cardInfo?.mediaInfo?.mediaStatus
                                val statusReason = cardInfo?.mediaInfo?.statusReason
                                // Example: status "HOTLISTED" with a reason equal to the string
                                // form of CUSTOMER_INTIIATED_LOCK disables all three buttons and
                                // greys them. "HOTLISTED" with any other reason, or any other
                                // status (including null), enables them in black.
                                if (mediaStatus == "HOTLISTED" && statusReason == BlockingReason.CUSTOMER_INTIIATED_LOCK.toString()) {
                                    // Disabling the button blocks taps, and the grey background
                                    // shows that state; each of the three buttons gets the same
                                    // pair of changes.
                                    mContractLayoutBinding.setupAutoLoadButton.apply {
                                        isEnabled = false
                                        setBackgroundColor(
                                            activity.getColor(R.color.grey_text_loginandsecirity)
                                        )
                                    }
                                    mContractLayoutBinding.setupAutoRenewButton.apply {
                                        isEnabled = false
                                        setBackgroundColor(
                                            activity.getColor(R.color.grey_text_loginandsecirity)
                                        )
                                    }
                                    mContractLayoutBinding.manageAutoLoadButton.apply {
                                        isEnabled = false
                                        setBackgroundColor(
                                            activity.getColor(R.color.grey_text_loginandsecirity)
                                        )
                                    }
                                } else {
                                    // The else branch re-enables the buttons and restores black
                                    // explicitly. Without it, buttons greyed by an earlier
                                    // emission would stay disabled after the lock is lifted.
                                    mContractLayoutBinding.setupAutoLoadButton.apply {
                                        isEnabled = true
                                        setBackgroundColor(
                                            activity.getColor(R.color.colorBlack)
                                        )
                                    }
                                    mContractLayoutBinding.setupAutoRenewButton.apply {
                                        isEnabled = true
                                        setBackgroundColor(
                                            activity.getColor(R.color.colorBlack)
                                        )
                                    }
                                    mContractLayoutBinding.manageAutoLoadButton.apply {
                                        isEnabled = true
                                        setBackgroundColor(
                                            activity.getColor(R.color.colorBlack)
                                        )
                                    }
                                }
                            }
                        }
                        // A non-empty balanceDropAmount counts as having autoload data. The
                        // autoload panel then shows the card name and amount, and the Google Pay
                        // label and ad hoc autoload row are hidden. An empty value does the
                        // reverse and shows the no-autoload panel.
                        if (response.balanceDropAmount.isNotEmpty()) {
                            mLayoutVirtualCardOptionsBinding.googlePayLabel.visibility = View.GONE
                            mLayoutVirtualCardOptionsBinding.llAdHocAutoLoad.visibility = View.GONE
                            mContractLayoutBinding.autoLoadTitleText.text = response.cardName
                            mContractLayoutBinding.balanceDropsText.text =
                                response.balanceDropAmount
                            llAutoLoadData.visibility = View.VISIBLE
                            llNoAutoLoadData.visibility = View.GONE
                        } else {
                            mLayoutVirtualCardOptionsBinding.googlePayLabel.visibility = View.VISIBLE
                            mLayoutVirtualCardOptionsBinding.llAdHocAutoLoad.visibility = View.VISIBLE
                            llAutoLoadData.visibility = View.GONE
                            llNoAutoLoadData.visibility = View.VISIBLE
                        }
                        // Passes and service provider names are given to the adapter for every
                        // non-null response, before the registered check, so they are set even
                        // when the auto-renew list stays hidden.
                        val passList = response.passList
                        val extras = response.extras
                        Util.getCustomerTypeValue()
                        adapter.apply {
                            passes = passList
                            serviceProviderNames = extras
                        }
                        // The card number field is compared with the literal "Registered". Any
                        // other value, including null, only hides the Google Pay transfer row and
                        // leaves the auto-renew list as it was.
                        if (response.cardNumber == "Registered") {
                            val userInfoObject = response.userInfo
                            val cardList = response.cardList
                            val mediaInstances =
                                response.mediaInstances
                            // Every piece the adapter needs must be present. If any one of
                            // account, customer, customer id, card list or media instances is
                            // null, the auto-renew list is hidden and the no-auto-renew message is
                            // shown instead.
                            if (response.cardNumber != null && userInfoObject != null && userInfoObject.account != null
                                && userInfoObject.customer != null && userInfoObject.customer.id != null
                                && cardList != null && mediaInstances != null
                            ) {
                                // Marks autoload as available on the Contracts screen; the else
                                // branch below clears the flag again, so it follows the latest
                                // response.
                                autoLoadEnabled = true
                                val accountDetails = userInfoObject.account
                                val concession = response.cardStatus
                                val customerId = userInfoObject.customer.id
                                // The adapter is filled before it is attached on the next line, so
                                // the first bind of the recycler view already sees the
                                // subscriptions, account, concession and customer id.
                                adapter.apply {
                                    this.mediaInstances = mediaInstances
                                    this.accountDetails = accountDetails
                                    subscriptions = cardList
                                    this.concession = concession
                                    this.customerId = customerId
                                }
                                recyclerViewAutoRenew.adapter = adapter
                                tvNoAutoRenewMsg.visibility = View.GONE
                                // The list becomes visible and the empty message is hidden only
                                // after the adapter holds the data.
                                recyclerViewAutoRenew.visibility = View.VISIBLE
                            } else {
                                // Clearing the flag on incomplete data stops an earlier true value
                                // from lasting after a response that lacks user or card details.
                                autoLoadEnabled = false
                                mLayoutVirtualCardOptionsBinding.googlePayLabel.visibility = View.GONE
                                mLayoutVirtualCardOptionsBinding.googlePayLabel.visibility = View.GONE
                                tvNoAutoRenewMsg.visibility = View.VISIBLE
                                recyclerViewAutoRenew.visibility = View.GONE
                            }
                        } else {
                            mLayoutVirtualCardOptionsBinding.llGooglePayTransfer.visibility = View.GONE
                        }
                    } else {
                        // Reached only when the observed response itself is null.
                        activity.showCloseDialog()
                    }
                }

            // Branch 1 ignores the value and acts only on the stored customer type. A registered
            // customer leaves the contracts card untouched.
            1 ->
                contracts.apply {
                    val activity = activity
                    if (Util.getCustomerTypeValue() != Customer.TypeEnum.Registered.value) {
                        // The card is looked up first, so the hide happens only when the view
                        // exists in the activity's current layout.
                        if (activity.findViewById<View>(R.id.ch_layout_home_presto_card_contracts_id) != null) {
                            // Any exception raised while hiding the card or the redeem voucher
                            // label is caught here and does not propagate to the observer.
                            try {
                                activity.findViewById<CardView>(R.id.ch_layout_home_presto_card_contracts_id)!!.visibility =
                                    View.GONE
                                mLayoutVirtualCardOptionsBinding.tvRedeemVoucher.visibility = View.GONE
                            } catch (ex: java.lang.Exception) {
                                ex.localizedMessage
                            }
                        }
                    }
                }

            // Caches the subscription list for branch 3's manage path. A null response, or any
            // response after Contracts.isInitialized becomes true, is ignored.
            2 -> {
                val response = value as AutoLoadSubscriptionResponseVirtual?
                if (response != null) {
                    if (!Contracts.isInitialized) {
                        contracts.autoLoadSubscription = response
                    }
                }
            }
            // Branch 3 acts on eligible products. It uses currentText as the pending action and
            // reads the values cached by branches 0 and 2.
            3 -> {
                contracts.apply {
                    val activity = activity
                    val response = value as GetVirtualCardProductligibilitytResponse?
                    if (response != null) {
                        // While Contracts.isInitialized is true, a non-null response does nothing
                        // at all. Only a null response still shows the close dialog.
                        if (!Contracts.isInitialized) {
                            // Only the pending actions "manageAutoload" and "setUpAutoLoad" are
                            // handled. An empty or any other currentText leaves the screen
                            // unchanged.
                            if (currentText.isNotEmpty() && currentText !== "") {
                                when (currentText) {
                                    "manageAutoload", "setUpAutoLoad" -> {
                                        var fundsProduct: EligibleProduct? = null
                                        var maxThreshold = 0
                                        // One pass over the products does two things. A FUND
                                        // product sets maxThreshold from its load threshold, and a
                                        // SUBSCRIPTION_FUND product becomes fundsProduct; both
                                        // type checks ignore case, and a later match overwrites an
                                        // earlier one. Example: [FUND with threshold 150, null,
                                        // SUBSCRIPTION_FUND P] gives maxThreshold 150 and
                                        // fundsProduct P. With no FUND product, maxThreshold stays
                                        // 0.
                                        for (i in 0 until response.eligibleProducts.size) {
                                            val product = response.eligibleProducts[i]
                                            if (product != null) {
                                                if (product.coreProductInfo.productType.equals(
                                                        "FUND",
                                                        true
                                                    )
                                                ) {
                                                    maxThreshold =
                                                        product.fund.loadThreshold.toInt()
                                                }
                                                if (product.coreProductInfo.productType.equals(
                                                        "SUBSCRIPTION_FUND",
                                                        true
                                                    )
                                                ) {
                                                    fundsProduct = product
                                                }
                                            }
                                        }
                                        // Without a SUBSCRIPTION_FUND product, neither action can
                                        // start, and the feature unavailable dialog is shown
                                        // instead.
                                        if (fundsProduct != null) {
                                            if (currentText == "manageAutoload") {
                                                // The manage path needs the subscription list cached
                                                // by branch 2. A missing or empty list shows the
                                                // default error dialog.
                                                val subscriptionList = autoLoadSubscription
                                                if (subscriptionList != null
                                                    && !subscriptionList.subscriptions.isNullOrEmpty()
                                                ) {
                                                    val virtualCardProfileData = mediaGetDataClass
                                                    // The profile stored by branch 0 must carry a funds
                                                    // subscription, because its id selects which cached
                                                    // subscription gets managed.
                                                    if (virtualCardProfileData.fundsSubscription != null) {
                                                        var lastActiveSubscription:
                                                                AutoLoadSunscriptionVirtual? = null
                                                        // Picks the SUBSCRIPTION_FUND subscription whose id
                                                        // equals the profile's funds subscription id. If
                                                        // several match, the last one wins.
                                                        for (j in autoLoadSubscription?.subscriptions.orEmpty()) {
                                                            if (j.product.productType.equals(
                                                                    "SUBSCRIPTION_FUND",
                                                                    true
                                                                )
                                                            ) {
                                                                if (j.subscriptionId == virtualCardProfileData.fundsSubscription.subscriptionId) {
                                                                    Gson().toJson(j)
                                                                    lastActiveSubscription = j
                                                                }
                                                            }
                                                        }
                                                        // If no cached subscription matches the profile's
                                                        // id, the feature unavailable dialog is shown
                                                        // instead of launching.
                                                        if (lastActiveSubscription != null) {
                                                            // The pending action is cleared before launching, so
                                                            // a later emission on this branch finds an empty
                                                            // currentText and does not start the activity again.
                                                            currentText = ""
                                                            // Manage launch. It passes the matched subscription
                                                            // and fundsProduct, type "managepautoload", media
                                                            // instances, card status, the customer id (an empty
                                                            // string when user info or customer is missing), the
                                                            // funds as an Int, the account (null in the same
                                                            // missing case) and the FUND threshold as
                                                            // MAX_LOAD_AMOUNT.
                                                            activity.startActivity(
                                                                Intent(
                                                                    activity,
                                                                    AutoLoadActivity::class.java
                                                                ).putExtra(
                                                                    "manage_product_data",
                                                                    lastActiveSubscription
                                                                ).putExtra(
                                                                    "product_data",
                                                                    fundsProduct
                                                                ).putExtra("type", "managepautoload").putExtra(
                                                                    "media_instance_data",
                                                                    virtualCardProfileData.mediaInstances
                                                                )
                                                                    .putExtra(
                                                                        "VCConcession",
                                                                        virtualCardProfileData.cardStatus
                                                                    ).putExtra(
                                                                        "CustomerId",
                                                                        if (virtualCardProfileData.userInfo != null
                                                                            && virtualCardProfileData.userInfo.customer != null
                                                                        ) {
                                                                            virtualCardProfileData.userInfo.customer.id
                                                                        } else {
                                                                            ""
                                                                        }
                                                                    )
                                                                    .putExtra(
                                                                        "TotalAmount",
                                                                        virtualCardProfileData.vcFundsInt.toInt()
                                                                    )
                                                                    .putExtra(
                                                                        "accountDetails",
                                                                        if (virtualCardProfileData.userInfo != null && virtualCardProfileData.userInfo.account != null) virtualCardProfileData.userInfo.account else null
                                                                    )
                                                                    .putExtra(
                                                                        "MAX_LOAD_AMOUNT",
                                                                        maxThreshold
                                                                    )
                                                            )
                                                        } else {
                                                            // Reached when subscriptions exist but none matches
                                                            // the profile's funds subscription id.
                                                            activity.showFeatureUnavailableDialog()
                                                        }
                                                    } else {
                                                        // The default error is shown with an empty title
                                                        // when the profile has no funds subscription.
                                                        activity.showAlertDialog(
                                                            activity,
                                                            "",
                                                            activity.getString(R.string.default_error),
                                                            false
                                                        )
                                                    }
                                                } else {
                                                    // The same default error is shown when no
                                                    // subscription list has been cached or the list is
                                                    // empty.
                                                    activity.showAlertDialog(
                                                        activity,
                                                        "",
                                                        activity.getString(R.string.default_error),
                                                        false
                                                    )
                                                }
                                            } else {
                                                // The setup path needs no existing subscription. It
                                                // clears the pending action and launches with type
                                                // "setUpAutoLoad" and no manage_product_data extra.
                                                // The other extras, including the CustomerId and
                                                // accountDetails fallbacks, follow the same rules as
                                                // the manage path.
                                                currentText = ""
                                                val virtualCardProfileData = mediaGetDataClass
                                                activity.startActivity(
                                                    Intent(
                                                        activity,
                                                        AutoLoadActivity::class.java
                                                    ).putExtra(
                                                        "product_data",
                                                        fundsProduct
                                                    ).putExtra(
                                                        "media_instance_data",
                                                        virtualCardProfileData.mediaInstances
                                                    ).putExtra(
                                                        "type",
                                                        "setUpAutoLoad"
                                                    )
                                                        .putExtra(
                                                            "VCConcession",
                                                            virtualCardProfileData.cardStatus
                                                        ).putExtra(
                                                            "CustomerId",
                                                            if (virtualCardProfileData.userInfo != null && virtualCardProfileData.userInfo.customer != null) virtualCardProfileData.userInfo.customer.id else ""
                                                        ).putExtra(
                                                            "TotalAmount",
                                                            virtualCardProfileData.vcFundsInt.toInt()
                                                        ).putExtra(
                                                            "accountDetails",
                                                            if (virtualCardProfileData.userInfo != null && virtualCardProfileData.userInfo.account != null) virtualCardProfileData.userInfo.account else null
                                                        ).putExtra("MAX_LOAD_AMOUNT", maxThreshold)
                                                )
                                            }
                                        } else {
                                            // Reached for either action when the eligible products
                                            // contain no SUBSCRIPTION_FUND entry.
                                            activity.showFeatureUnavailableDialog()
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        activity.showCloseDialog()
                    }
                }
            }
            // Branch 4 switches the visible tab to autoload. Only a true value acts; false or null
            // changes nothing.
            4 -> {
                val response = value as Boolean?
                if (response == true) {
                    contracts.apply {
                        val activity = activity
                        // The demi font marks the selected autoload tab and the regular font the
                        // unselected auto-renew tab. Both fonts are loaded from resources on each
                        // call.
                        val villaTextHeavy =
                            ResourcesCompat.getFont(activity, R.font.avenirnextltpro_demi)
                        val villaTextRegular =
                            ResourcesCompat.getFont(activity, R.font.avenirnextltpro_regular)
                        // The autoload underline is made visible. The auto-renew underline is set
                        // INVISIBLE rather than GONE, so it still keeps its space in the layout.
                        tvAutoLoadTitle.apply {
                            setTextColor(activity.getColor(R.color.colorAccent))
                            viewAutoLoadTitle.visibility = View.VISIBLE
                            typeface = villaTextHeavy
                        }
                        tvAutoRenewTitle.apply {
                            setTextColor(activity.getColor(R.color.colorAccent))
                            typeface = villaTextRegular
                            viewAutoRenewTitle.visibility = View.INVISIBLE
                        }
                        // The content descriptions tell screen readers which tab is selected and
                        // that auto-renew can be tapped to activate.
                        tvAutoLoadTitle.contentDescription =
                            activity.getString(R.string.autoload_selected)
                        tvAutoRenewTitle.contentDescription =
                            activity.getString(R.string.autorenew_taptoactivate)
                        // Shows the no-autoload panel and hides the auto-renew layout, so only
                        // autoload content is on screen after the switch.
                        llNoAutoLoadData.visibility = View.VISIBLE
                        llAutoRenewLayout.visibility = View.GONE
                        llNoAutoLoadData.visibility = View.VISIBLE
                        // Clears the event's value once the switch is applied. If this branch
                        // observes that event, the null it then receives fails the true check and
                        // changes nothing.
                        viewModel.autoLoadSelectedEvent.postValue(null)
                    }
                }
            }

            else -> {
                // Any branch number other than 0 to 4 treats the value as a claims map; null is
                // accepted by the cast.
                val response = value as Map<*, *>?
                contracts.apply {
                    val activity = activity
                    // The map is stored on the activity first because every label below reads
                    // activity.claimsMap, not the local response; only the first label uses the
                    // response directly.
                    activity.claimsMap = response
                    // Each label's text comes from getStringForResource with a string resource and
                    // the claims map. The visible text can therefore change whenever a new map is
                    // emitted.
                    mLayoutVirtualCardOptionsBinding.googlePayLabel.text =
                        getStringForResource(R.string.auto_load_label, response)
                    mLayoutVirtualCardOptionsBinding.tvAnonymousTransactionsMsg.text =
                        getStringForResource(R.string.setupautoDescription, activity.claimsMap)
                    mLayoutVirtualCardOptionsBinding.btnTenDollar.text =
                        getStringForResource(R.string.setup_autoload, activity.claimsMap)
                    mLayoutVirtualCardOptionsBinding.tvRedeemVoucher.text =
                        getStringForResource(R.string.contracts_label, activity.claimsMap)
                    mLayoutVirtualCardOptionsBinding.chLayoutHomePrestoCardContractsId.autoRenewTitleText.text =
                        getStringForResource(R.string.auto_load_label, activity.claimsMap)
                    mLayoutVirtualCardOptionsBinding.chLayoutHomePrestoCardContractsId.autoLoadAmountText.text =
                        getStringForResource(R.string.auto_renew_label, activity.claimsMap)
                    // Sets the autoload icon on the no-autoload panel; the auto-renew icon is set
                    // the same way further down.
                    loadImageIntoView(
                        R.drawable.ic_autoload, mLayoutVirtualCardOptionsBinding.chLayoutHomePrestoCardContractsId.ivNoAutoLoad
                    )
                    mLayoutVirtualCardOptionsBinding.chLayoutHomePrestoCardContractsId.noAutoRenewMessage.text =
                        getStringForResource(R.string.no_auto_load_contracts_msg, activity.claimsMap)
                    mLayoutVirtualCardOptionsBinding.chLayoutHomePrestoCardContractsId.manageAutoLoadButton.text =
                        getStringForResource(R.string.setup_autoload, activity.claimsMap)
                    mLayoutVirtualCardOptionsBinding.chLayoutHomePrestoCardContractsId.noAutoLoadMessage.text =
                        getStringForResource(R.string.loadamount, activity.claimsMap)
                    mLayoutVirtualCardOptionsBinding.chLayoutHomePrestoCardContractsId.balanceDropsAmountText.text =
                        getStringForResource(R.string.balance_drops, activity.claimsMap)
                    mLayoutVirtualCardOptionsBinding.chLayoutHomePrestoCardContractsId.setupAutoLoadButton.text =
                        getStringForResource(R.string.manage_autoloads, activity.claimsMap)
                    loadImageIntoView(
                        R.drawable.ic_autorenew,
                        mLayoutVirtualCardOptionsBinding.chLayoutHomePrestoCardContractsId.ivNoAutoRenew
                    )
                    mLayoutVirtualCardOptionsBinding.chLayoutHomePrestoCardContractsId.amountLoadTitleText.text =
                        getStringForResource(R.string.no_auto_renew_contracts_msg, activity.claimsMap)
                    // The last label filled in is the setup auto-renew button. All of the
                    // contracts card's texts and icons are refreshed from the same claims map on
                    // every emission.
                    mLayoutVirtualCardOptionsBinding.chLayoutHomePrestoCardContractsId.setupAutoRenewButton.text =
                        getStringForResource(R.string.setup_autorenew, activity.claimsMap)
                }
            }
        }
    }
}
