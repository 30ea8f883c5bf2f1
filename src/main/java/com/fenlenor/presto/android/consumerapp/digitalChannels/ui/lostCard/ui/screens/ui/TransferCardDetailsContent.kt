/*
 * Lays out the transfer details step from data and state the caller owns: two card summaries, the
 * items that do not carry over, a terms link and a proceed button, all in one scrolling column.
 * Nothing here starts a transfer. The link calls openWebViewTermsAndConditions, and the button
 * only sets openDialogTransferSuccess. loaderStatus and openConfirmDialog decide whether the
 * loader and the error dialog are composed after the column.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.ToggleButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.NotTransferEnum
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.DefaultLoadingAnimation
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.showPurchaseErrorDialog
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo

/**
 * Body of the transfer details screen: the lost card (the wallet card) and the new card (the
 * purchased card), what will not carry over to the new card, the lost-card terms link, and the
 * button that opens the transfer confirmation dialog. A loader shows while the transfer runs,
 * and a failed purchase shows its error dialog.
 */
@Composable
fun TransferCardDetailsContent(
    scrollState: ScrollState,
    loaderStatus: LoaderStatus,
    openConfirmDialog: MutableState<Boolean>,
    viewModel: LostCardViewModel,
    errorEvent: MutableState<UIEvent>,
    status: Int?,
    contentMap: Map<String, String>?,
    purchaseDetails: VirtualCardMediaInfo?,
    walletDetails: VirtualCardMediaInfo?,
    openWebViewTermsAndConditions: () -> Unit,
    tableList: ArrayList<NotTransferEnum>,
    openDialogTransferSuccess: MutableState<Boolean>,
    innerPadding: PaddingValues = PaddingValues(),
) {
    // labels is contentMap with null turned into an empty map. Every call below uses labels except
    // TransferOptions, which gets contentMap exactly as it came in, null included.
    val labels = contentMap.orEmpty()
    // Both paddings come before background and verticalScroll. The colour and the scrolling area
    // therefore sit inside innerPadding plus 20dp, and the margin stays fixed while the content
    // scrolls. This differs from LostCardScreen, where the 20dp margin scrolls with the content.
    Column(
        Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .padding(20.dp)
            .background(LocalCustomColorsPalette.current.screenBackground)
            .verticalScroll(scrollState)
    ) {
        Spacer(Modifier.height(10.dp))
        showLocalizedText(labelRes = R.string.confirm_transfer_details, labelsMap = labels)
        Spacer(Modifier.height(20.dp))
        // walletDetails fills the first panel, titled as the lost card, and purchaseDetails fills
        // the second, titled as the new card. Both panels use the same header colours, and either
        // value may be null when it is passed to showCardDetails.
        showCardDetails(
            virtualcardInfoObj = walletDetails,
            headerBGColor = LocalCustomColorsPalette.current.bgCard,
            headerTextColor = LocalCustomColorsPalette.current.textPrimaryBlue,
            titleResId = R.string.lost_card_caps,
            labelsMap = labels
        )
        Spacer(Modifier.height(20.dp))
        showCardDetails(
            virtualcardInfoObj = purchaseDetails,
            headerBGColor = LocalCustomColorsPalette.current.bgCard,
            headerTextColor = LocalCustomColorsPalette.current.textPrimaryBlue,
            titleResId = R.string.lost_card_new,
            labelsMap = labels
        )
        Spacer(Modifier.height(20.dp))
        TransferOptions(contentMap, tableList)
        Spacer(Modifier.height(20.dp))
        // clickable is set on the label's own modifier, so only the label's area responds to a
        // tap. The screen opens nothing itself; it calls openWebViewTermsAndConditions and leaves
        // the rest to the caller.
        showClickableLabel(
            modifier = Modifier.clickable { openWebViewTermsAndConditions() },
            labelRes = R.string.lost_card_terms_and_conditions,
            labelsMap = labels
        )
        Spacer(Modifier.height(20.dp))
        // The button is always enabled. A tap only sets openDialogTransferSuccess to true and
        // makes no request here; what that state shows is up to the caller.
        ToggleButton(
            modifier = Modifier.fillMaxWidth(),
            text = getStringForResource(R.string.proceed_to_transfer, labels),
            onClick = { openDialogTransferSuccess.value = true },
            enabled = true
        )
    }
    // Only SHOW_LOADER composes the loader; every other LoaderStatus value hides it. Like the
    // dialog below, it is composed after the Column.
    if (loaderStatus == LoaderStatus.SHOW_LOADER) {
        DefaultLoadingAnimation()
    }
    // openConfirmDialog decides whether the purchase error dialog is composed. The dialog shows
    // errorEvent's current value and receives the openConfirmDialog holder itself, along with the
    // labels.
    if (openConfirmDialog.value) {
        showPurchaseErrorDialog(labels, errorEvent.value, openConfirmDialog)
    }
}
