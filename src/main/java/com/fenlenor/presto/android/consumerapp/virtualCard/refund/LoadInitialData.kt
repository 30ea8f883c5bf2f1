/*
 * Publishes the starting state of the refund request screen. Refund reasons and refund methods go
 * to their flows first. A card summary list built from the selected media instance is then emitted
 * to initResult. The card number row and the currency-formatted balance row are added only when
 * the instance has those values. Finally, isSubmitting is set from whether the virtual card
 * matching the instance's dpan is physical.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.TitleValueModel

internal suspend fun RequestRefundViewModel.loadInitialData() {
    successState.emit(refundReasons)

    summaryState.emit(refundMethods)

    val vcModels: MutableList<TitleValueModel> = ArrayList<TitleValueModel>()
    // The card number row is added before the balance row, so the card number sits at index 0 when
    // both are present.
    MediaInstanceHelper.getSelectedMediaInstance()?.visibleCardNumber?.let { cNum ->
        val instances = MediaInstanceHelper.getSelectedMediaInstance()
        val virtualCards = MediaInstanceHelper.virtualCards
        MediaInstanceHelper.getCardSubType(instances, virtualCards)

        vcModels.add(
            TitleValueModel(
                getStringForResource(R.string.card_number_cap, dynamicContents),
                cNum,
            )
        )
    }

    MediaInstanceHelper.getSelectedMediaInstance()?.dpan?.let { dpan ->
        val vc = MediaInstanceHelper.findVirtualCardByDpan(
            dpan, MediaInstanceHelper.virtualCards
        )
        // A missing card or missing funds count as 0. The value is stored on the class, not on
        // this view model instance.
        RequestRefundViewModel.sharedCounter = vc?.products?.funds ?: 0
        // This only ever enables the button and never disables it. For example, funds of 150 leave
        // buttonEnabled untouched.
        if (RequestRefundViewModel.sharedCounter >= 200) {
            buttonEnabled.emit(true)
        }
        val balance =
            Utility.formatCurrency(BaseApplication.getAppContext(), RequestRefundViewModel.sharedCounter)

        vcModels.add(
            TitleValueModel(
                getStringForResource(R.string.card_balance_cap, dynamicContents),
                balance,
            )
        )

    }

    // loadSuccessScreen reads this list by position, taking the card number from index 0 and the
    // balance from index 1.
    initResult.emit(vcModels)

    val selectedMediaInstance: MediaInstances? = MediaInstanceHelper.getSelectedMediaInstance()
    if (selectedMediaInstance != null) {
        // Emits true when the card found by dpan is not physical. A null dpan is looked up as an
        // empty string.
        isSubmitting.emit(
            !Utility.isPhysicalCard(MediaInstanceHelper.findVirtualCardByDpan(
                selectedMediaInstance.dpan.orEmpty(), MediaInstanceHelper.virtualCards
            ))
        )
    }
}
