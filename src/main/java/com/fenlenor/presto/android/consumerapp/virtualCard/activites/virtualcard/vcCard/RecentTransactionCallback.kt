/*
 * Updates the virtual-card dashboard's transaction section from a single callback value, using the
 * kind fixed at construction to choose the branch. Each instance holds a RecentTransaction and
 * writes into its optionsBinding views and into its mediaData, mediaEventAction,
 * autoLoadSubscription and activity claimsMap fields. Because each kind touches only its own part,
 * results from several sources can arrive in any order. Kinds 2 and 3 also read the shared
 * RecentTransaction.isEmptyState flag and do nothing while it is set. The return value is always
 * Unit.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.vcCard

import android.view.View
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.MediaGetDataClass
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSubscriptionResponseVirtual
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.Event
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaEventActionTypeResponse

/**
 * Implements Function1 so an instance can be passed wherever a one-argument lambda is expected;
 * kind is not range-checked, so any value other than 0 to 3 falls into the claims branch.
 */
class RecentTransactionCallback(
    val transaction: RecentTransaction,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 ignores value. For any customer type other than Registered, the
                // transactions title and the redeem-voucher card are hidden; for Registered
                // customers nothing changes, so those views keep their current visibility.
                if (Util.getCustomerTypeValue() != Customer.TypeEnum.Registered.value) {
                    transaction.optionsBinding
                        .tvCardTransactionsTitle.visibility = View.GONE
                    transaction.optionsBinding
                        .cvRedeemVoucher.visibility = View.GONE
                }
            }
            1 -> {
                // A null value skips the branch, while a value of another type throws
                // ClassCastException at this cast.
                val mediaGetDataClass =
                    value as MediaGetDataClass?
                mediaGetDataClass?.let {
                    transaction.mediaData = it
                    // The load-funds button is hidden whenever cardNumber is anything other than
                    // the literal text Registered; when it matches, the button's visibility is
                    // left as it was.
                    if (it.cardNumber != "Registered") {
                        transaction.optionsBinding
                            .btnLoadFunds.visibility = View.GONE
                    }
                }
            }
            2 -> {
                val mediaEventActionTypeResponse =
                    value as GetVirtualCardMediaEventActionTypeResponse?
                if (mediaEventActionTypeResponse != null) {
                    // While the shared empty-state flag is set nothing happens, not even the
                    // no-transactions view.
                    if (!RecentTransaction.isEmptyState) {
                        val events = mediaEventActionTypeResponse
                            .events
                        if (!events.isEmpty()) {
                            transaction.mediaEventAction =
                                mediaEventActionTypeResponse
                            transaction.transactionAdapter.let {
                                // Only Registered customers get the list populated; for other
                                // customer types the response is stored in mediaEventAction but
                                // the views and adapter stay unchanged.
                                if (Util.getCustomerTypeValue() == Customer.TypeEnum.Registered.value) {
                                    transaction.optionsBinding.llNoTransitPass.visibility =
                                        View.VISIBLE
                                    transaction.optionsBinding
                                        .chNoTransactionsLayout.visibility = View.GONE
                                    transaction.optionsBinding
                                        .chRecyclerViewTransctionforVirtualCard.visibility = View.VISIBLE
                                    val events = mediaEventActionTypeResponse
                                        .events
                                    // The filtered and sorted events are copied into a fresh list,
                                    // so the checks below count only what survives
                                    // Util.filterAndSortEvents, not the raw event count.
                                    val combinedList =
                                        arrayListOf<Event>()
                                    combinedList.addAll(
                                        Util.filterAndSortEvents(
                                            events
                                        )
                                    )
                                    // With 5 surviving events the button is shown, with 2 it is
                                    // hidden, and with 0 the no-transactions state is shown while
                                    // the button keeps its previous visibility.
                                    if (combinedList.size > 3) {
                                        transaction.optionsBinding
                                            .btnLoadFunds.visibility = View.VISIBLE
                                    } else if (combinedList.isEmpty()) {
                                        transaction.showNoTransactions()
                                    } else {
                                        transaction.optionsBinding
                                            .btnLoadFunds.visibility = View.GONE
                                    }
                                    // This runs even when the list is empty, so after
                                    // showNoTransactions the adapter is still given an empty list
                                    // and attached.
                                    val activityInfoList = Util
                                        .toSortedActivityInfoList(
                                            combinedList,
                                            transaction.activity
                                        )
                                    val agencyNames = mediaEventActionTypeResponse
                                        .displaytxt
                                    it.transactions = activityInfoList
                                    it.agencyNames = agencyNames
                                    // The rows, the agency display text and the DASHBOARD screen
                                    // tag are all set before the adapter is attached to the
                                    // recycler view.
                                    it.screenType = "DASHBOARD"
                                    transaction.optionsBinding
                                        .chRecyclerViewTransctionforVirtualCard.setAdapter(it)
                                }
                            }
                        } else {
                            // An event list that is empty before filtering switches straight to
                            // the no-transactions view for every customer type.
                            transaction.showNoTransactions()
                        }
                    }
                }
            }
            3 -> {
                val subscription =
                    value as AutoLoadSubscriptionResponseVirtual?
                if (subscription != null) {
                    if (!RecentTransaction.isEmptyState) {
                        // The subscription is only stored; no view is updated here.
                        transaction.autoLoadSubscription = subscription
                    }
                }
            }
            else -> {
                // Any other kind treats value as the claims map; a null or non-map value throws at
                // this cast.
                val claims = value as Map<String, String>
                // The claims are stored on the activity and used to resolve every string below, so
                // all labels come from the same claims.
                transaction.activity.claimsMap = claims
                transaction.optionsBinding
                    .tvCardTransactionsTitle.text = getStringForResource(
                    R.string.transactions,
                    claims
                )
                transaction.optionsBinding
                    .tvRedeemVoucherMsg.text = getStringForResource(
                    R.string.no_transactions_msg_new,
                    claims
                )
                // The same resolved message serves as the accessibility description, so screen
                // readers announce the visible text.
                transaction.optionsBinding
                    .tvRedeemVoucherMsg.contentDescription = getStringForResource(
                    R.string.no_transactions_msg_new,
                    claims
                )
                loadImageIntoView(
                    R.drawable.transaction_anonymous,
                    transaction.optionsBinding.chIvNoTransactions
                )
                transaction.optionsBinding
                    .btnLoadFunds.text = getStringForResource(R.string.view_more, claims)
            }
        }
        return Unit
    }
}
