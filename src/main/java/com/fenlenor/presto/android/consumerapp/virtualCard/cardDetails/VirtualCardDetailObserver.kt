/*
 * Routes the results of the virtual-card detail screen's observed data streams into
 * VirtualCardDetailActivity, with one observer per stream told apart by an integer selector. Each
 * selector casts the emitted value to the type it expects, then updates activity fields, views or
 * dialogs, or starts AutoLoadActivity. The activity is the shared state: selectors 2, 5, 6 and 8
 * write fields such as mediaResponse, mediaStatus, eligibleProduct and selectedTabIndex that
 * selectors 0 and 7 read later. Selector 0 builds the tabbed pager only once mediaInstances and
 * mediaResponse are already present on the activity. The stream order matters because selector 8
 * can trigger the subscription load whose result selector 7 consumes.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims
import com.fenlenor.presto.android.consumerapp.authentication.model.B2cClaimsAccountDetails
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.WalletUtil
import com.fenlenor.presto.android.consumerapp.common.util.getB2CClaims
import com.fenlenor.presto.android.consumerapp.common.util.parseAccountDetails
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity.AutoLoadActivity
import com.fenlenor.presto.android.consumerapp.goTrip.model.ConfigureProfileResponseModel
import com.fenlenor.presto.android.consumerapp.home.model.ConcessionMediaGet
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.savedpayment.model.TicketResponse
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSubscriptionResponseVirtual
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSunscriptionVirtual
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.FundsSubscriptionforVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaEventActionTypeResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.SubscriptionforVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink.SaveLinkResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.adapter.VirtualCardTransactionAdapter
import java.util.Collections

/**
 * Observes values of any type and relies on the selector to know the real type, so an instance
 * must only be attached to the stream matching its selector; a value of another type fails its
 * cast with a ClassCastException. Every value not covered by selectors 0 to 10 is treated as a
 * wallet error.
 */
class VirtualCardDetailObserver(
    val activity: VirtualCardDetailActivity,
    val selector: Int
) : Observer<Any?> {

    /**
     * All work runs on the observing thread and writes straight into the activity's public fields,
     * so the order in which streams emit decides what each branch sees.
     */
    override fun onChanged(value: Any?) {
        when (selector) {
            0 -> {
                // The claims map is stored first because every getStringForResource call below
                // resolves its text through activity.claimsMap.
                val claims = value as Map<String, String>
                activity.claimsMap = claims
                activity.setActionBarDescription(
                    getStringForResource(
                        R.string.wcag_label_33,
                        activity.claimsMap
                    )
                )
                activity.setActionBarTitle(
                    getStringForResource(
                        R.string.card_details_title,
                        activity.claimsMap
                    )
                )
                // The action bar can be absent, and then the home-as-up setup is skipped while the
                // rest of the screen is still built.
                if (activity.supportActionBar != null) {
                    activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                    activity.supportActionBar!!.setHomeActionContentDescription(
                        getStringForResource(R.string.back, activity.claimsMap)
                    )
                }
                // Both arguments are the same colour, so tab text looks the same whether or not a
                // tab is selected.
                val nNormal = Color.parseColor("#FF191919")
                val nSelected = Color.parseColor("#FF191919")
                activity.tabLayout.setTabTextColors(nNormal, nSelected)
                // TabLayout is bound to the pager before an adapter exists; the tabs and their
                // titles come from the pager adapter once it is set further down.
                activity.tabLayout.setupWithViewPager(activity.viewPager)
                activity.tabLayout.addOnTabSelectedListener(VirtualCardTabSelectedListener(activity))
                // Without both media objects no fragments are created and the pager stays as it
                // was; only the claims, titles and tab listener from above take effect.
                if (activity.mediaInstances != null) {
                    if (activity.mediaResponse != null) {
                        val viewPager = activity.viewPager
                        // A new adapter is created on every emission of this stream, so any
                        // earlier set of pages is replaced rather than extended.
                        activity.pagerAdapter =
                            VirtualCardDetailActivity.ViewPagerAdapter(activity.supportFragmentManager)
                        // Argument keys are plain strings, so renaming one here must be matched
                        // where each fragment reads its arguments.
                        val fundsFragment = VirtualCardDetailFunds()
                        val params = Bundle()
                        params.putSerializable("mediaInstance", activity.mediaInstances)
                        params.putSerializable("mediaResponse", activity.mediaResponse)
                        fundsFragment.arguments = params
                        // The info tab gets the widest set of arguments: media, subscription,
                        // eligibility, event, balance, refund and account data taken from the
                        // activity as it stands at this moment.
                        val infoFragment = VirtualCardDetailInfo()
                        val info = Bundle()
                        info.putSerializable("Customer", activity.customer)
                        info.putSerializable("mediaInstance", activity.mediaInstances)
                        info.putSerializable("mediaResponse", activity.mediaResponse)
                        info.putInt("currentUserType", activity.currentUserType)
                        info.putSerializable(
                            "SUBSCRIPTION",
                            activity.autoLoadSubscription
                        )
                        info.putSerializable(
                            "EligibleProductResponse",
                            activity.eligibleProductResponse
                        )
                        info.putSerializable("eventResponse", activity.eventResponse)
                        info.putSerializable(
                            "currentAutoloadFuncSubscription",
                            activity.fundsSubscription
                        )
                        info.putSerializable(
                            "IS_CARD_CONVERSION_ENABLED",
                            activity.cardConversionEnabled
                        )
                        info.putBoolean(
                            "IS_CARD_NEGATIVE_BALANCE",
                            activity.negativeBalance
                        )
                        info.putSerializable("UserType", activity.userType)
                        info.putSerializable("channelInfo", activity.channelInfo)
                        info.putSerializable("VCBalance", activity.vcBalance)
                        info.putSerializable("TotalAmount", activity.totalAmount)
                        info.putSerializable("RegisteredUserId", "0")
                        info.putSerializable("accountID", activity.accountId)
                        info.putSerializable("ConcessionName", activity.concessionName)
                        info.putSerializable(
                            "provisionedStatus",
                            activity.cardConversionFlag
                        )
                        info.putBoolean("isDeviceIdMatched", activity.isDeviceIdMatched)
                        info.putSerializable(
                            "subscriptionProductIDListData",
                            activity.subscriptionProductIds
                        )
                        // A Bundle keeps one value per key, so this and the later accountID put
                        // replace the earlier entries with the same activity values.
                        info.putSerializable(
                            "SUBSCRIPTION",
                            activity.autoLoadSubscription
                        )
                        info.putString(
                            "REFUND_LAST_BALANCE",
                            activity.refundLastBalance
                        )
                        info.putString("REFUND_AMOUNT", activity.refundAmount)
                        info.putSerializable("accountID", activity.accountId)
                        infoFragment.arguments = info
                        // The passes tab receives the subscription product ids as a string array
                        // list, whereas the info tab receives the same list as a Serializable.
                        val passesFragment = VirtualCardDetailPasses()
                        val passes = Bundle()
                        passes.putSerializable("mediaResponse", activity.mediaResponse)
                        passes.putInt("currentUserType", activity.currentUserType)
                        passes.putSerializable(
                            "EligibleProductResponse",
                            activity.eligibleProductResponse
                        )
                        passes.putString("ConcessionName", activity.concessionName)
                        passes.putSerializable("mediaInstance", activity.mediaInstances)
                        passes.putSerializable(
                            "SUBSCRIPTION",
                            activity.autoLoadSubscription
                        )
                        passes.putStringArrayList(
                            "subscriptionProductIDListData",
                            activity.subscriptionProductIds
                        )
                        passesFragment.arguments = passes
                        // The activity tab only gets the first page of events and the user type;
                        // selector 1 appends later pages straight into its adapter.
                        val transactionTabFragment = VirtualCardDetailTransaction()
                        val transactionTab = Bundle()
                        transactionTab.putSerializable(
                            "eventResponse",
                            activity.eventResponse
                        )
                        transactionTab.putInt("currentUserType", activity.currentUserType)
                        transactionTabFragment.arguments = transactionTab
                        // Titles are resolved once and reused both as tab labels and as the texts
                        // handed to the page-change listener; the passes title is not passed to
                        // that listener.
                        val fundsString = getStringForResource(R.string.funds, activity.claimsMap)
                        val passesString =
                            getStringForResource(R.string.tab_passes, activity.claimsMap)
                        val txnString =
                            getStringForResource(R.string.activity_tab, activity.claimsMap)
                        val infoString = getStringForResource(R.string.info_tab, activity.claimsMap)
                        // Encoded as 1 or 0; the card counts as locked only when both the status
                        // and the reason match, case-insensitively. Selector 5 writes exactly this
                        // pair after an accepted lock.
                        val isMediaLocked =
                            if ("HOTLISTED".equals(
                                    activity.mediaStatus,
                                    ignoreCase = true
                                ) &&
                                "CUSTOMER_INTIIATED_LOCK".equals(
                                    activity.statusReason,
                                    ignoreCase = true
                                )
                            ) 1 else 0
                        // Tab order follows insertion. With no blocking reason and an unlocked
                        // card the pages are funds 0, passes 1, activity 2, info 3; a locked card
                        // drops funds and passes, leaving activity 0 and info 1.
                        if (activity.blockingStatus == BlockMediaWithTransferEligibleStatus.NO_BLOCKING_REASON && isMediaLocked == 0) {
                            activity.pagerAdapter!!.addFragment(fundsFragment, fundsString)
                            activity.pagerAdapter!!.addFragment(passesFragment, passesString)
                        }
                        // With the transfer-ineligible blocking status the activity tab is omitted
                        // too, which leaves info as the only page.
                        if (activity.blockingStatus != BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO) {
                            activity.pagerAdapter!!.addFragment(transactionTabFragment, txnString)
                        }
                        // Info is added unconditionally, so the adapter always has at least one
                        // page.
                        activity.pagerAdapter!!.addFragment(infoFragment, infoString)
                        viewPager.setAdapter(activity.pagerAdapter)
                        // With a single page the tab strip is hidden, and no initial tab is chosen
                        // and no page-change listener is registered.
                        if (activity.pagerAdapter!!.fragments.size <= 1) {
                            activity.tabLayout.setVisibility(View.GONE)
                        } else {
                            val pageChangeListener = VirtualCardPageChangeListener(
                                activity,
                                fundsString,
                                txnString,
                                infoString
                            )

                            // Select the initial tab from the intent extras
                            if (activity.intent.extras != null && activity.intent.hasExtra("ClickForTransaction")) {
                                // Index 2 is the activity tab only in the four-page layout, which
                                // is why more than two pages are required before jumping there.
                                if (activity.pagerAdapter!!.fragments.size > 2) {
                                    activity.binding?.let {
                                        activity.initialTab = 2
                                        it.pager.setCurrentItem(activity.initialTab, false)
                                    }

                                }
                            } else if (activity.intent.extras != null && activity.intent.extras!!
                                    .containsKey("isFromLockCard")
                            ) {
                                // The extra must hold an Int, and it is used directly as a page
                                // index. It is applied only when below the page count: a value of
                                // 3 with four pages selects info, but with two pages the pager is
                                // left alone while initialTab still keeps 3.
                                activity.lockCardType =
                                    activity.intent.extras!!
                                        .getSerializable("isFromLockCard") as Int
                                activity.initialTab = activity.lockCardType!!
                                if (activity.pagerAdapter!!.fragments.size > 0) {
                                    if (activity.binding != null && activity.pagerAdapter!!.fragments.size > activity.lockCardType!!) {
                                        activity.binding!!.pager.setCurrentItem(
                                            activity.initialTab,
                                            false
                                        )
                                    }
                                }
                            } else if (activity.intent.extras != null && activity.intent.hasExtra(
                                    "ForInfo"
                                )
                            ) {
                                // Index 3 is info in the four-page layout. fromInfoOrPasses
                                // records that the screen was opened for a specific tab, even when
                                // the size check prevents the jump.
                                activity.initialTab = 3
                                activity.fromInfoOrPasses = true
                                if (activity.pagerAdapter!!.fragments.size > 2) {
                                    activity.binding?.let {
                                        it.pager.setCurrentItem(activity.initialTab, false)
                                    }
                                }
                            } else if (activity.intent.extras != null && activity.intent.hasExtra(
                                    "ForPasses"
                                )
                            ) {
                                // Index 1 is passes only in the four-page layout; with two pages
                                // the same index lands on info.
                                activity.initialTab = 1
                                activity.fromInfoOrPasses = true
                                if (activity.pagerAdapter!!.fragments.size > 0) {
                                    activity.binding?.let {
                                        it.pager.setCurrentItem(activity.initialTab, false)
                                    }

                                }
                            } else {
                                // With no recognised extra, whatever initialTab the activity
                                // already holds is applied without a bounds check.
                                activity.binding?.let {
                                    it.pager.setCurrentItem(activity.initialTab, false)
                                }
                            }
                            // The listener is attached after the initial setCurrentItem calls, so
                            // that programmatic selection is not reported to it.
                            viewPager.setOnPageChangeListener(pageChangeListener)
                        }
                    }
                }
            }
            1 -> {
                // Handles a further page of activity events. The continuation token is copied onto
                // the activity's existing eventResponse, which must already be set or the non-null
                // assertion throws.
                val getEventResponse = value as GetVirtualCardMediaEventActionTypeResponse
                activity.eventResponse!!.continuationToken = getEventResponse.continuationToken
                activity.dismissProgressDialog()
                // Non-registered users get neither the appended events nor the empty-page dialog;
                // only the token update and the dismissal above apply to them.
                if (activity.currentUserType == Customer.TypeEnum.Registered.value) {
                    if (getEventResponse.events.isNotEmpty()) {
                        val transaction = activity.transaction
                        if (transaction != null) {
                            val events = getEventResponse.events
                            val displaytxt = getEventResponse.displaytxt
                            if (transaction.transactions == null) {
                                transaction.transactions = ArrayList()
                            }
                            // Each page is filtered and sorted by Util before being appended, and
                            // the whole accumulated list is then re-sorted with
                            // EventDateComparator, so events from different pages interleave by
                            // date.
                            transaction.transactions.addAll(Util.filterAndSortEvents(events))
                            Collections.sort(transaction.transactions, EventDateComparator())
                            if (transaction.displayTexts == null) {
                                transaction.displayTexts = ArrayMap(0)
                            }
                            // Display texts from each page are merged into one map, and a key
                            // repeated on a later page overwrites the earlier text.
                            transaction.displayTexts.putAll(displaytxt)
                            transaction.binding?.let {
                                // The binding is nullable, so invalidation is skipped when the
                                // fragment's views are not present.
                                it.recyclerViewTransction.invalidate()
                            }
                            val adapter: VirtualCardTransactionAdapter = transaction.adapter
                            // The adapter list is rebuilt from every accumulated event, not just
                            // from this page. That is why a full notifyDataSetChanged follows.
                            val list = Util.toSortedActivityInfoList(
                                transaction.transactions,
                                VirtualCardDetailTransaction.appContext
                            )
                            // The adapter's list, agency-name map and screen type are all replaced
                            // before the refresh, so it never mixes the old list with new names.
                            val displayTextMap = transaction.displayTexts
                            adapter.transactions = list
                            adapter.agencyNames = displayTextMap
                            adapter.screenType = "CARDDETAILS"
                            transaction.adapter.notifyDataSetChanged()
                        }
                    } else {
                        // A registered user who receives a page with no events sees the generic
                        // error dialog instead of an unchanged list.
                        activity.dismissProgressDialog()
                        Util.showDialog(
                            activity,
                            getStringForResource(R.string.default_error, activity.claimsMap),
                            getStringForResource(R.string.default_error_message, activity.claimsMap),
                            getStringForResource(
                                R.string.default_close,
                                activity.claimsMap
                            )
                        )
                    }
                }
            }
            2 -> {
                // Stores the media GET result and stamps lastTimestamp with the time it arrived;
                // selectors 5 and 6 update the same timestamp.
                val mediaGETResponse = value as GetVirtualCardMediaGetResponse
                activity.lastTimestamp = System.currentTimeMillis()
                activity.mediaResponse = mediaGETResponse
                // Only the first media entry's concessions are mapped, so an empty mediaList
                // throws here.
                val conSummaryMap: MutableMap<String, ConcessionMediaGet> = Util.mapConcessionNames(
                    mediaGETResponse.mediaList[0].mediaProfile.resultConcession,
                    mediaGETResponse.getdisplaytxt()
                )
                if (!conSummaryMap.isEmpty()) {
                    // The fare type comes from the first key in the map's iteration order; any
                    // further concessions are ignored.
                    val mediaList: ArrayList<String> = ArrayList<String>(conSummaryMap.keys)
                    val value: ConcessionMediaGet = conSummaryMap[mediaList[0]]!!
                    activity.fareType = value.name
                    // The label and its accessibility text both come from Util.getConcessionLabel,
                    // with the fare-type prefix added only to the content description.
                    activity.binding!!.nicknameText.text =
                        Util.getConcessionLabel(activity, activity.fareType)
                    activity.binding!!.nicknameText.contentDescription = activity.resources.getString(
                        R.string.fare_type
                    ) + Util.getConcessionLabel(activity, activity.fareType)
                } else {
                    // No concession leaves fareType empty, and the nickname view keeps whatever
                    // text it had.
                    activity.fareType = ""
                }
            }
            3 -> {
                // Any status other than HIDE_LOADER shows the progress dialog.
                val loaderStatus = value as LoaderStatus
                if (loaderStatus == LoaderStatus.HIDE_LOADER) {
                    activity.dismissProgressDialog()
                } else {
                    activity.showProgressDialog()
                }
            }
            4 -> {
                // The ErrorMap key names the failed service. setLoading is called with the value
                // selectors 5 and 6 set on success, true after an accepted lock and false after an
                // accepted unlock, so a failed lock restores false and a failed unlock restores
                // true.
                val errors = value as ErrorMap<*, *>
                activity.dismissProgressDialog()
                val errorService = errors.key
                if (errorService === Service.MEDIA_LOCK) {
                    activity.viewModel.setLoading(false)
                } else if (errorService === Service.MEDIA_UNLOCK) {
                    activity.viewModel.setLoading(true)
                }
            }
            5 -> {
                // Handles the lock request result. A null or blank status changes nothing but the
                // timestamp, and any status other than ACCEPTED also leaves the screen unchanged.
                val responseLock = value as TicketResponse?
                activity.lastTimestamp = System.currentTimeMillis()
                if (responseLock != null && responseLock.status != null && responseLock.status!!.isNotEmpty()) {
                    val isLocked =
                        "ACCEPTED".equals(
                            responseLock.status,
                            ignoreCase = true
                        )
                    if (isLocked) {
                        activity.viewModel.setLoading(true)
                        // Writing this exact status and reason pair makes selector 0 treat the
                        // card as locked and hide the funds and passes tabs if the pager is
                        // rebuilt.
                        activity.mediaStatus = "HOTLISTED"
                        activity.statusReason = "CUSTOMER_INTIIATED_LOCK"
                        // The banner views are looked up from the root view of the divider, and
                        // each lookup is asserted non-null, so the layout must contain these ids.
                        val constraintLayoutBackground =
                            activity.binding!!.divider.rootView.findViewById<ConstraintLayout>(
                                R.id.lockCardTileParent
                            )!!
                        activity.binding!!.divider.visibility = View.VISIBLE
                        constraintLayoutBackground.setBackgroundColor(
                            activity.getColor(
                                R.color.blocked_banner_bg_color
                            )
                        )
                        val imgLockConstraintView =
                            activity.binding!!.divider.rootView.findViewById<ImageView>(
                                R.id.iv_lock
                            )!!
                        val locklayout =
                            activity.binding!!.divider.rootView.findViewById<TextView>(R.id.tv_lockInfo)!!
                        val textcolor = activity.getColor(R.color.colorWhite)
                        // The lock icon is loaded and then tinted with the same white used for the
                        // banner text.
                        loadImageIntoView(R.drawable.ic_banner_lock_black,imgLockConstraintView)
                        imgLockConstraintView.setColorFilter(textcolor)

                        val lockString =
                            getStringForResource(R.string.your_card_is_locked, activity.claimsMap)
                        locklayout.text = lockString
                        locklayout.setTextColor(textcolor)
                    }
                    responseLock.status
                }
            }
            6 -> {
                // Handles the unlock request result with the same null and blank rules as the lock
                // branch.
                val responseUnlock = value as TicketResponse?
                activity.lastTimestamp = System.currentTimeMillis()
                if (responseUnlock != null && responseUnlock.status != null && responseUnlock.status!!.isNotEmpty()) {
                    val isLocked =
                        "ACCEPTED".equals(
                            responseUnlock.status,
                            ignoreCase = true
                        )
                    // The locked flag is cleared only when the unlock was ACCEPTED.
                    if (isLocked) activity.viewModel.setLoading(false)
                    // Returning the card to ACTIVE with an empty reason also requires that the
                    // first media entry allows customer unblocking; mediaResponse must already be
                    // set, which selector 2 provides.
                    if (isLocked && activity.mediaResponse!!.mediaList.get(0).isCanCustomerUnblock) {
                        activity.binding!!.divider.visibility = View.GONE
                        activity.mediaStatus = "ACTIVE"
                        activity.statusReason = ""
                    }
                    responseUnlock.status
                }
            }
            7 -> {
                // Looks for the customer's current funds autoload among the returned subscriptions
                // to open it for management.
                val autoLoadSubscriptionResponseVirtual =
                    value as AutoLoadSubscriptionResponseVirtual?
                if (autoLoadSubscriptionResponseVirtual != null && !autoLoadSubscriptionResponseVirtual.subscriptions.isEmpty()) {
                    var subscriptionContent: AutoLoadSunscriptionVirtual? = null
                    // The first entry whose product type is SUBSCRIPTION_FUND and whose id matches
                    // activity.fundsSubscription is taken, and the loop stops there.
                    // fundsSubscription must be non-null or the comparison throws.
                    for (i in 0 until autoLoadSubscriptionResponseVirtual.subscriptions.size) {
                        if (autoLoadSubscriptionResponseVirtual.subscriptions[i].getProduct()
                                .getProductType()
                                .equals(
                                    "SUBSCRIPTION_FUND",
                                    ignoreCase = true
                                ) && autoLoadSubscriptionResponseVirtual.subscriptions[i].getSubscriptionId()
                                .equals(activity.fundsSubscription!!.getSubscriptionId())
                        ) {
                            subscriptionContent = autoLoadSubscriptionResponseVirtual.subscriptions[i]
                            break
                        }
                    }
                    if (subscriptionContent != null) {
                        // An account with a non-empty id is required before AutoLoadActivity can
                        // start; otherwise an alert with an empty title and the default error text
                        // is shown.
                        if (MediaInstanceHelper.getAccount() != null && MediaInstanceHelper.getAccount().getAccountId() != null && !MediaInstanceHelper.getAccount()
                                .getAccountId().isEmpty()
                        ) {
                            // Opens AutoLoadActivity in manage mode. MAX_LOAD_AMOUNT carries
                            // selectedTabIndex, which selector 8 sets to the FUND product's load
                            // threshold.
                            activity.startActivity(
                                Intent(
                                    activity,
                                    AutoLoadActivity::class.java
                                ).putExtra(
                                    "manage_product_data",
                                    subscriptionContent
                                )
                                    .putExtra("product_data", activity.eligibleProduct)
                                    .putExtra(
                                        "media_instance_data",
                                        activity.mediaInstances
                                    )
                                    .putExtra("type", "managepautoload")
                                    .putExtra("VCConcession", activity.concessionName)
                                    .putExtra("TotalAmount", activity.vcBalance)
                                    .putExtra(
                                        "CustomerId",
                                        activity.ticketingAccountId
                                    )
                                    .putExtra("mediaResponse", activity.mediaResponse)
                                    .putExtra(
                                        "accountDetails",
                                        MediaInstanceHelper.getAccount()
                                    )
                                    .putExtra(
                                        "MAX_LOAD_AMOUNT",
                                        activity.selectedTabIndex
                                    )
                            )
                        } else {
                            activity.showAlertDialog(
                                activity,
                                "",
                                getStringForResource(R.string.default_error, activity.claimsMap),
                                true
                            )
                        }
                    } else {
                        // A response without a matching funds subscription is handled the same way
                        // as a null or empty response below.
                        activity.onAutoloadProductNotFound()
                    }
                } else {
                    activity.onAutoloadProductNotFound()
                }
            }
            8 -> {
                // Handles product eligibility. It either loads the existing funds autoload for
                // management or starts setting up a new one.
                val getVirtualCardProductligibilitytResponse =
                    value as GetVirtualCardProductligibilitytResponse?
                val listsubscriptionproudcts: List<SubscriptionforVirtualCard>? =
                    activity.mediaResponse!!.mediaList.firstOrNull()?.products?.subscriptions
                if (listsubscriptionproudcts != null && listsubscriptionproudcts.isNotEmpty()) {
                    for (subscriptionforVirtualCard in listsubscriptionproudcts) {
                        if (subscriptionforVirtualCard.subscriptionType.equals("FUNDS", true)) {
                            val subscription: FundsSubscriptionforVirtualCard? =
                                subscriptionforVirtualCard.fundsSubscription
                            // A null fundsSubscription makes the nullable equals return false, so
                            // that subscription is skipped.
                            if (subscription?.status.equals("ACTIVE", true)) {
                                // An active funds subscription exists: keep the product data and load the current autoload
                                if (getVirtualCardProductligibilitytResponse != null && !getVirtualCardProductligibilitytResponse.eligibleProducts.isEmpty()) {
                                    // Products with an empty type are skipped. When several
                                    // SUBSCRIPTION_FUND products appear, the last one stays in
                                    // eligibleProduct.
                                    for (i in 0 until getVirtualCardProductligibilitytResponse.eligibleProducts.size) {
                                        val productType =
                                            getVirtualCardProductligibilitytResponse.eligibleProducts[i].coreProductInfo.productType
                                        if (!TextUtils.isEmpty(productType)) {
                                            if (productType.equals("SUBSCRIPTION_FUND", ignoreCase = true)) {
                                                activity.eligibleProduct =
                                                    getVirtualCardProductligibilitytResponse.eligibleProducts[i]
                                            } else if (productType.equals("FUND", ignoreCase = true)) {
                                                // selectedTabIndex is reused to carry the FUND
                                                // product's load threshold, which is later sent as
                                                // MAX_LOAD_AMOUNT.
                                                activity.selectedTabIndex =
                                                    getVirtualCardProductligibilitytResponse.eligibleProducts[i].fund.loadThreshold
                                            }
                                        }
                                    }
                                }
                                // The autoload subscriptions are requested only when media
                                // instances exist; selector 7 handles that kind of response and
                                // reads the eligibleProduct and selectedTabIndex set just above.
                                if (activity.mediaInstances != null) {
                                    activity.viewModel.getAutoLoadSubscriptions()
                                }
                                // Returning here ends onChanged, so the setup path below runs only
                                // when no active funds subscription was found.
                                return
                            }
                        }
                    }
                }


                // Holds the SUBSCRIPTION_FUND product to set up. A null or empty eligibility
                // response skips this whole block silently, with no dialog.
                var isValidLoadAmount: EligibleProduct? = null
                if (getVirtualCardProductligibilitytResponse != null && !getVirtualCardProductligibilitytResponse.eligibleProducts.isEmpty()) {
                    // The loop does not break, so with several SUBSCRIPTION_FUND entries the last
                    // one is used; the FUND threshold is captured in the same pass.
                    for (i in 0 until getVirtualCardProductligibilitytResponse.eligibleProducts.size) {
                        if (getVirtualCardProductligibilitytResponse.eligibleProducts[i].coreProductInfo.productType.equals(
                                "SUBSCRIPTION_FUND",
                                ignoreCase = true
                            )
                        ) {
                            isValidLoadAmount =
                                getVirtualCardProductligibilitytResponse.eligibleProducts[i]
                        } else if (getVirtualCardProductligibilitytResponse.eligibleProducts[i].coreProductInfo.productType.equals(
                                "FUND",
                                ignoreCase = true
                            )
                        ) {
                            activity.selectedTabIndex =
                                getVirtualCardProductligibilitytResponse.eligibleProducts.get(i).fund.loadThreshold
                        }
                    }
                    // Without a subscription-fund product the activity's not-found handler runs
                    // instead of a launch.
                    if (isValidLoadAmount != null) {
                        var subscribeId = ""
                        val userInfo = activity.userInfo
                        // The customer id from userInfo is preferred. Otherwise the ticketing
                        // account id from the B2C claims is used, and a missing value leaves the
                        // id empty.
                        if (userInfo != null && (userInfo.customer != null) && userInfo.customer.id != null) subscribeId =
                            userInfo.customer.id
                        else {
                            val claims: B2CClaims? = getB2CClaims()
                            // The fetched claims are cached on the activity even when they are
                            // null.
                            activity.b2cClaims = claims
                            if (claims != null) {
                                val acccount: B2cClaimsAccountDetails = claims.parseAccountDetails()
                                subscribeId = acccount.ticketingAccountId ?: ""
                            }
                        }
                        // An empty id after both sources are tried ends in the generic error
                        // dialog.
                        if (!subscribeId.isEmpty()) {
                            if (MediaInstanceHelper.getAccount() != null && MediaInstanceHelper.getAccount().getAccountId() != null && !MediaInstanceHelper.getAccount()
                                    .getAccountId().isEmpty()
                            ) {
                                // Opens AutoLoadActivity in setup mode with the chosen product.
                                // Unlike the manage launch, it sends no manage data and takes
                                // CustomerId from subscribeId.
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        AutoLoadActivity::class.java
                                    ).putExtra(
                                        "product_data",
                                        isValidLoadAmount
                                    )
                                        .putExtra(
                                            "media_instance_data",
                                            activity.mediaInstances
                                        )
                                        .putExtra(
                                            "type",
                                            "setupautoload"
                                        )
                                        .putExtra(
                                            "VCConcession",
                                            activity.concessionName
                                        )
                                        .putExtra("CustomerId", subscribeId)
                                        .putExtra(
                                            "TotalAmount",
                                            activity.vcBalance
                                        )
                                        .putExtra(
                                            "mediaResponse",
                                            activity.mediaResponse
                                        )
                                        .putExtra(
                                            "accountDetails",
                                            MediaInstanceHelper.getAccount()
                                        )
                                        .putExtra(
                                            "MAX_LOAD_AMOUNT",
                                            activity.selectedTabIndex
                                        )
                                )
                            } else {
                                // Reached when an id exists but MediaInstanceHelper has no
                                // account, or the account has no id.
                                Util.showDialog(
                                    activity,
                                    getStringForResource(
                                        R.string.default_error,
                                        activity.claimsMap
                                    ),
                                    getStringForResource(
                                        R.string.default_error_message,
                                        activity.claimsMap
                                    ),
                                    getStringForResource(
                                        R.string.default_close,
                                        activity.claimsMap
                                    )
                                )
                            }
                        } else {
                            Util.showDialog(
                                activity,
                                getStringForResource(
                                    R.string.default_error,
                                    activity.claimsMap
                                ),
                                getStringForResource(
                                    R.string.default_error_message,
                                    activity.claimsMap
                                ),
                                getStringForResource(R.string.default_close, activity.claimsMap)
                            )
                        }
                    } else {
                        activity.onAutoloadProductNotFound()
                    }
                }
            }
            9 -> {
                // Only an ACCEPTED status counts as success. Any other status dismisses the
                // progress dialog and shows the generic error, and the success path leaves
                // dismissal to onProfileConfigured.
                val configureProfileResponseModel = value as ConfigureProfileResponseModel
                if (configureProfileResponseModel.status
                        .equals("ACCEPTED", ignoreCase = true)
                ) {
                    activity.onProfileConfigured()
                } else {
                    activity.dismissProgressDialog()
                    Util.showDialog(
                        activity,
                        getStringForResource(R.string.default_error, activity.claimsMap),
                        getStringForResource(R.string.default_error_message, activity.claimsMap),
                        getStringForResource(R.string.default_close, activity.claimsMap)
                    )
                }
            }
            10 -> {
                // A save link is opened only when a digitization reference is present, and the
                // activity then finishes; a null response or reference leaves the screen open with
                // the generic error.
                val saveLinkResponse = value as SaveLinkResponse?
                if (saveLinkResponse != null && saveLinkResponse.digitizationReference != null) {
                    WalletUtil.openSaveLink(activity, saveLinkResponse)
                    activity.finish()
                } else {
                    Util.showDialog(
                        activity,
                        getStringForResource(R.string.default_error, activity.claimsMap),
                        getStringForResource(R.string.default_error_message, activity.claimsMap),
                        getStringForResource(R.string.default_close, activity.claimsMap)
                    )
                }
            }
            else -> {
                // Every selector above 10, and any negative one, lands here and must carry a
                // WalletError.
                val walletError = value as DataError.WalletError
                activity.dismissProgressDialog()
                // A missing Google Wallet app is handled by opening Google Wallet instead of
                // showing an error.
                if (walletError == DataError.WalletError.GOOGLE_WALLET_NOT_INSTALLED) {
                    Util.openGoogleWallet(activity)
                } else {
                    // Other wallet errors show a dialog whose listener is given the activity and
                    // the value 2.
                    WalletUtil.showWalletErrorDialog(
                        walletError,
                        activity,
                        ActivityReloadListener(activity, 2)
                    )
                }
            }
        }
    }
}
