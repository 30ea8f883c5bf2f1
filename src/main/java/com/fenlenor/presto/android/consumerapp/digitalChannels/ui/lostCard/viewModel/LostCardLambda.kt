/*
 * Packs four unrelated single-argument callbacks into one function object, picked by caseIndex.
 * The values first, second and flag are captured at construction, and the argument passed to
 * invoke supplies the event data. Case 0 handles a virtual-card media response for the lost-card
 * view model, case 1 sets an accessibility description for a transit pass, and case 2 fills a lazy
 * list for refund status. Every other index handles a notification destination response. Each
 * branch casts first, second and obj to the types it needs, so a mismatched combination throws a
 * ClassCastException when invoked.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.composables.RefundStatusContent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.ReportLostCardFlow
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitPassDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationResponseModel
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationModel
import com.fenlenor.presto.android.consumerapp.notification.viewmodel.NotificationVM
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.TitleValueModel
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens.RefundScreenItem
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens.RefundScreenItemContent
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens.TitleValueRow

/**
 * The meaning of first, second and flag depends entirely on caseIndex. The branches in invoke show
 * which types each case expects.
 */
class LostCardLambda(
    val first: Any?,
    val flag: Boolean,
    val second: Any?,
    val caseIndex: Int,
) : (Any?) -> Unit {

    /**
     * Builds the same object with flag given first; the arguments are only reordered into the
     * primary constructor.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, caseIndex: Int) : this(first, flag, second, caseIndex)

    override fun invoke(obj: Any?) {
        when (caseIndex) {
            0 -> {
                val lostCardViewModel = first as LostCardViewModel
                val dpanState = lostCardViewModel.dpanState
                val reportLostCardFlow = second as ReportLostCardFlow
                val mediaResponse = obj as GetVirtualCardMediaGetResponse
                val mediaList = mediaResponse.mediaList
                // The old shared list object is cleared and then the reference is pointed at this
                // response's list, so later lookups through MediaInstanceHelper see only the new
                // media.
                MediaInstanceHelper.virtualCards.clear()
                MediaInstanceHelper.virtualCards = mediaList
                val displaytxt = mediaResponse.getdisplaytxt()
                // When the response has no display text, the concession cache keeps its previous
                // value.
                if (displaytxt != null) {
                    MediaInstanceHelper.concessionCache = displaytxt
                }
                val loaderState = lostCardViewModel.loaderState
                val virtualCardByDpan = MediaInstanceHelper.findVirtualCardByDpan(dpanState.value, mediaResponse.mediaList)
                // When flag is set, a missing card nickname is back-filled. Example: the instance
                // matching dpanState has customName "_" and the wallet result's card is named
                // "Work", so the matching instance is renamed "Work". If no card matches the
                // wallet result's dpan, it becomes an empty string.
                if (flag) {
                    val value = dpanState.value

                    val account = lostCardViewModel.currentAccount
                    val customName = account?.mediaInstances?.firstOrNull { it.dpan == value }?.customName
                    var fallbackCustomName = ""
                    if (account != null) {
                        // Custom name of the card currently held in the wallet result
                        val walletCustomName = account.mediaInstances?.firstOrNull {
                            it.dpan == lostCardViewModel.walletResultState.value?.mediaInfo?.dpan
                        }?.customName
                        if (walletCustomName != null) {
                            fallbackCustomName = walletCustomName
                        }
                    }
                    // Null, empty and "_" all count as no name. If no instance matches the dpan,
                    // the safe call skips the assignment.
                    if (customName == null || customName.length == 0 || customName == "_") {
                        if (account != null) {
                            account.mediaInstances?.firstOrNull { it.dpan == value }?.customName = fallbackCustomName
                        }
                    }
                }
                // The found card is published before the loader is hidden, in both flows below.
                lostCardViewModel.purchaseResultState.value = virtualCardByDpan
                // Buying a new physical card only enables the purchase action. Every other flow
                // marks the purchase UI as succeeded instead.
                if (reportLostCardFlow == ReportLostCardFlow.BUY_NEW_PHYSICAL_CARD_FLOW) {
                    loaderState.value = LoaderStatus.HIDE_LOADER
                    lostCardViewModel.isPurchaseEnabled.value = true
                } else {
                    loaderState.value = LoaderStatus.HIDE_LOADER
                    lostCardViewModel.purchaseUiState.value = PurchaseUiState.Success
                }
            }

            1 -> {
                val context = first as Context
                val transitPassDetails = second as TransitPassDetails
                val semanticsReceiver = obj as SemanticsPropertyReceiver
                var string = ""
                // When flag is set, the text announces an already selected pass. Otherwise it uses
                // the general pass description and adds a prompt to double tap to select.
                if (flag) {
                    string = context.getString(R.string.selected_transit_pass) + " " + transitPassDetails.passName + " " + Utility.formatPassDateRange(transitPassDetails) + " " + Utility.formatDiscount(context, transitPassDetails)
                } else {
                    val string2 = context.getString(R.string.transit_pass_content_description) + " " + transitPassDetails.passName + " " + Utility.formatPassDateRange(transitPassDetails) + " " + Utility.formatDiscount(context, transitPassDetails) + " \n " + context.getString(R.string.double_tap_to_select) + " "
                    string = string2
                }
                semanticsReceiver.contentDescription = string
            }

            2 -> {
                val refunStatusList = first as List<*>?
                val statuss = second as Map<*, *>?
                val lazyListScope = obj as LazyListScope
                // The items are always added in this order: the status header, one row per refund
                // status, then the feedback item. A null or empty list yields only the header and
                // the feedback item.
                lazyListScope.item { RefundStatusContent(3, statuss, flag)(this, currentComposer, 0) }
                if (refunStatusList != null) {
                    // Row ends are flagged by index. With three entries, index 0 is first and
                    // index 2 is last; a single entry is both first and last.
                    lazyListScope.itemsIndexed(refunStatusList as List<TitleValueModel>) { index, item ->
                        TitleValueRow(item.title, item.value, index == 0, index == refunStatusList.size - 1)
                    }
                }
                lazyListScope.item { RefundScreenItemContent(RefundScreenItem.WAS_THIS_ACTION_EASY, statuss as Map<String, String>) }
            }

            else -> {
                val notificationVM = first as NotificationVM
                val notificationModel = second as NotificationModel
                val response = obj as NotificationDestinationResponseModel
                // When flag is set, the notification is forwarded to addSmsNotifications with an
                // empty second argument and the loader is left alone. Otherwise the loader is
                // hidden and the response is posted to consentLiveData.
                if (flag) {
                    notificationVM.addSmsNotifications(notificationModel, "")
                } else {
                    notificationVM.loaderStatus.value = LoaderStatus.HIDE_LOADER
                    notificationVM.consentLiveData.value = response
                }
            }
        }
    }
}
