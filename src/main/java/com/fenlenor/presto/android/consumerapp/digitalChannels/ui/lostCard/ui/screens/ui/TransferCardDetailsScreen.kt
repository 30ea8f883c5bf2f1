/*
 * Shows the lost-card transfer details screen: a list of items that will not move to the new card,
 * a confirmation step, and the submission of a media transfer request through the view model.
 * TransferCardDetailsScreen collects the view model's flows and builds that list from the loaded
 * wallet and purchase cards and the flow type. It maps error codes into a popup and reacts to the
 * purchase UI state, finishing the flow on success. Confirming the dialog launches
 * submitTransferBalance, which reads the same card state holders, shows the loader and hands the
 * request to collectApiCall. OkDialog is the single-button error popup, and TransferOptions draws
 * one bullet row per list item.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.compose.composables.ConfirmDialog
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColors
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens.DeleteAccountDialog
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardFlow
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.NotTransferEnum
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardStatusHandler
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModelCallback
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.ChannelInfo
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.TransferBalanceRequest
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.TransferFrom
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.TransferTo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel
import com.fenlenor.presto.android.consumerapp.telvaTix.screen.HeaderLambda

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Single-button dialog built on ConfirmDialog with an empty title and empty dismiss text;
 * dismissing runs an empty action, so only the OK click reaches the caller.
 */
@Composable
fun OkDialog(
    description: String,
    onOKClick: () -> Unit
) {
    val okLabel = stringResource(id = R.string.ok_label)
    // remember has no keys, so the lambda captured in the first composition is kept; a different
    // onOKClick passed on a later recomposition is not used.
    val onConfirmAction = remember { { onOKClick() } }
    val onCancelAction = remember { {} }

    ConfirmDialog(
        enabled = true,
        title = "",
        message = description,
        confirmText = okLabel,
        dismissText = "",
        onConfirmClick = onConfirmAction,
        onDismissClick = onCancelAction
    )
}

/**
 * Draws one row per item, in list order: a small circular bullet, a spacer, then the localized
 * label for the string resource chosen by the when for that item.
 */
@Composable
fun TransferOptions(WelraTraDataMap: Map<String, String>?, transferDetails: ArrayList<NotTransferEnum>) {
    var tvText = 0
    for (detail in transferDetails) {
        when (detail) {
            NotTransferEnum.TRANSACTION_HISTORY -> tvText = R.string.transaction_history_title
            NotTransferEnum.CARD_NUMBER -> tvText = R.string.cardnumbers
            NotTransferEnum.AUTO_LOAD -> tvText = R.string.tv_autoload_contract
            NotTransferEnum.DEFAULT_TRIP -> tvText = R.string.go_default_trip_data
            NotTransferEnum.CARD_NICK_NAME -> tvText = R.string.missing_nick_name
        }

        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 2.dp),
            Arrangement.Start,
            Alignment.CenterVertically

        ) {

            Box(
                Modifier
                    .clip(CircleShape)
                    .width(8.dp)
                    .size(8.dp)
                    .background(LocalCustomColors.current.bulletColor)
                    .padding(8.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // A null labels map is replaced with an empty map, so showLocalizedText always
            // receives a non-null map.
            showLocalizedText(labelRes = tvText, labelsMap = WelraTraDataMap.orEmpty(), modifier = Modifier.padding(horizontal = 10.dp))

        }
    }
}
/**
 * Collects the view model's flows, derives the not-transferred list, and then drives three
 * overlays from remembered flags: the transfer confirmation, the error popup and the
 * purchase-state reactions at the end.
 */
@OptIn(DelicateCoroutinesApi::class)
@Composable
fun TransferCardDetailsScreen(
    status: Int?,
    viewModel: LostCardViewModel,
    completeTransfer: () -> Unit,
    backButtonNavigation: () -> Unit,
    navigateToTermsConditions: () -> Unit,
    cdnScreenName: String,
    userType: LostCardFlow?
) {
    val openConfirmDialog = remember { mutableStateOf(false) }
    // Passed into the content together with openConfirmDialog; the PurchaseUiState.Error branch
    // below fills it with the error that content receives.
    val errorEvent = remember {mutableStateOf(UIEvent.NO_ERROR)}

    //Session manager/Content delivery data map
    val contentDelivertDataMap = viewModel.uiMessages.collectAsStateWithLifecycle(initialValue = null).value
    //Loader
    val loaderStatus = viewModel.loaderStateFlow.collectAsStateWithLifecycle().value
    //Purchase UI state
    val uiState by viewModel.purchaseUiStateFlow.collectAsStateWithLifecycle(initialValue = null)

    val scrollState = rememberScrollState()
    val openSuccessDialog = remember { mutableStateOf(false) }// For transfer confirmation dialog
    val walletResultStateFlow = viewModel.walletResultStateFlow.collectAsStateWithLifecycle().value
    val purchaseResult =
        viewModel.purchaseResultStateFlow.collectAsStateWithLifecycle().value
    val openErrorDialog = remember { mutableStateOf(false) }

    val errorDialogmsg = viewModel.dynamicContentStateFlow.collectAsStateWithLifecycle(initialValue = null).value
    val errorTransfer =
        viewModel.errorStateFlow.collectAsStateWithLifecycle(initialValue = null).value
    val errorPopupMessage = remember { mutableStateOf("") }


    // These state holders are read directly here and again in submitTransferBalance, while
    // purchaseResult and walletResultStateFlow are collected flow values passed to the content.
    val purchaseCard = viewModel.purchaseResultState
    val walletCard =viewModel.walletResultState



    // The list is rebuilt on every recomposition from the current card values. For example,
    // IN_ACCOUNT_FLOW with both cards holding an active FUNDS subscription, but only the wallet
    // card having a default trip, gives TRANSACTION_HISTORY, CARD_NUMBER, AUTO_LOAD. A null
    // userType leaves the list empty.
    val transferDetails =  ArrayList<NotTransferEnum>()
    if(userType == LostCardFlow.IN_ACCOUNT_FLOW){
        val loadedWalletCard = walletCard.value

        val loadedPurchaseCard = purchaseCard.value

        // True only if some subscription has type FUNDS and a status equal to ACTIVE, ignoring
        // case; a missing card, product list or status yields false.
        val fundSubWallet =
            loadedWalletCard?.products?.subscriptions?.any { subscriptionDetail -> subscriptionDetail.subscriptionType == "FUNDS" && subscriptionDetail.fundsSubscription?.status.equals("ACTIVE",true) } ?: false

        val fundSubPurchase =
            loadedPurchaseCard?.products?.subscriptions?.any { subscriptionDetail -> subscriptionDetail.subscriptionType == "FUNDS" && subscriptionDetail.fundsSubscription?.status.equals("ACTIVE",true) } ?: false

        val goTripWallet = loadedWalletCard?.mediaProfile?.defaultTripObj?.isNotEmpty() ?: false
        val goTripPurchase = loadedPurchaseCard?.mediaProfile?.defaultTripObj?.isNotEmpty() ?: false

        transferDetails.add(NotTransferEnum.TRANSACTION_HISTORY)
        transferDetails.add(NotTransferEnum.CARD_NUMBER)

        // AUTO_LOAD is listed only when both the old card and the new card have an active funds
        // subscription; one alone is not enough.
        if(fundSubPurchase && fundSubWallet){
            transferDetails.add(NotTransferEnum.AUTO_LOAD)
        }

        // DEFAULT_TRIP likewise needs a non-empty default trip on both cards.
        if(goTripWallet && goTripPurchase){
            transferDetails.add(NotTransferEnum.DEFAULT_TRIP)
        }

    }else if(userType == LostCardFlow.UNREGISTERED_FLOW){

        val loadedWalletCard = walletCard.value

        val loadedPurchaseCard = purchaseCard.value

        val goTripWallet = loadedWalletCard?.mediaProfile?.defaultTripObj?.isNotEmpty() ?: false
        val goTripPurchase = loadedPurchaseCard?.mediaProfile?.defaultTripObj?.isNotEmpty() ?: false

        transferDetails.add(NotTransferEnum.TRANSACTION_HISTORY)
        transferDetails.add(NotTransferEnum.CARD_NUMBER)

        if(goTripWallet && goTripPurchase){
            transferDetails.add(NotTransferEnum.DEFAULT_TRIP)
        }
    }else if(userType == LostCardFlow.NEW_CARD_PCC_FLOW){

        transferDetails.add(NotTransferEnum.CARD_NUMBER)
    }else if(userType == LostCardFlow.NEW_CARD_VC_FLOW){

        transferDetails.add(NotTransferEnum.CARD_NUMBER)
    }
    // Re-runs whenever the error code changes. The code is mapped to a localized message, and
    // REJECTED_BALANCE_EXCEED_THRESHOLD inserts the dynamic content value as the limit. Any
    // unmapped code becomes an empty message, so the popup check below keeps it hidden even though
    // openErrorDialog is set.
    LaunchedEffect(errorTransfer) {
        if ( errorTransfer != null && errorTransfer.isNotEmpty()) {
            errorPopupMessage.value = when (errorTransfer) {
                "REJECTED_INVALID_STATUS_CHANGE" -> getStringForResource(R.string.error_messgae_invalid_status_change, contentDelivertDataMap)
                "REJECTED_EXCEPTION" -> getStringForResource(R.string.error_message_rejected_exception, contentDelivertDataMap)
                "REJECTED_BALANCE_EXCEED_THRESHOLD" -> {
                    val maxLimit = errorDialogmsg
                    if (maxLimit != null && maxLimit.isNotEmpty()) {
                        // String.format fills the threshold template with maxLimit; when maxLimit
                        // is null or empty, the variant without a value is used instead.
                        String.format(getStringForResource(R.string.error_message_rejected_threshold, contentDelivertDataMap), maxLimit)
                    } else {
                        getStringForResource(R.string.error_message_rejected_threshold_empty, contentDelivertDataMap)
                    }
                }
                "REJECTED_MEDIA_TRANSFER_NOT_ELIGIBLE" -> getStringForResource(R.string.error_message_eligible_lost, contentDelivertDataMap)
                "REJECTED_MEDIA_NOT_FOUND" -> getStringForResource(R.string.error_message_delete_account, contentDelivertDataMap)
                "REJECTED_HOTLISTED" -> getStringForResource(R.string.error_message_hotlisted_lost, contentDelivertDataMap)
                else -> ""
            }

            openErrorDialog.value = true
            // Resets the view model's errorState once the message has been captured into
            // errorPopupMessage.
            viewModel.errorState.value = null

        }
    }


    Scaffold(
        topBar = { HeaderLambda(contentDelivertDataMap, backButtonNavigation, 9).invoke(currentComposer, 0) },
        containerColor = LocalCustomColors.current.backgroundColor
    ) {
        // openSuccessDialog is handed to the content as openDialogTransferSuccess; setting it to
        // true there shows the confirmation dialog below.
        TransferCardDetailsContent(
            scrollState,
            loaderStatus,
            openConfirmDialog,
            viewModel,
            errorEvent,
            status,
            contentDelivertDataMap,
            purchaseDetails = purchaseResult,
            walletDetails = walletResultStateFlow,
            openWebViewTermsAndConditions = navigateToTermsConditions,
            tableList = transferDetails,
            openDialogTransferSuccess = openSuccessDialog,
            innerPadding = it
        )
    }

    //For transfer confirmtion dialog
    if (openSuccessDialog.value) {
        // Confirming closes the dialog first and then runs submitTransferBalance in GlobalScope,
        // so the request keeps running after this composable leaves composition. Cancel and
        // dismiss only close the dialog.
        DeleteAccountDialog(
            header = getStringForResource(R.string.transfer_confirmation, contentDelivertDataMap),
            description = getStringForResource(R.string.transfer_confirmation_info, contentDelivertDataMap),
            confirmText = getStringForResource(R.string.transfer_alert, contentDelivertDataMap),
            cancelTitle = getStringForResource(R.string.transfer_alert_cancel, contentDelivertDataMap),
            onConfirmClick = {
                openSuccessDialog.value = false
                GlobalScope.launch {
                    submitTransferBalance(viewModel, userType)
                }
            },
            onCancelClick = { openSuccessDialog.value = false },
            onDismiss = { openSuccessDialog.value = false }
        )
    }

    // The popup needs both the flag and a non-empty message; OK clears both, so a later error sets
    // them afresh.
    if (openErrorDialog.value && errorPopupMessage.value.isNotEmpty()) {
        OkDialog(
            description = errorPopupMessage.value,
            onOKClick = {
                openErrorDialog.value = false
                errorPopupMessage.value = ""
            }
        )
    }
    // These branches write to remembered state during composition, so the writes trigger
    // recompositions. Loading and any other state do nothing.
    when (uiState) {
        PurchaseUiState.Loading -> {

        }

        PurchaseUiState.Success -> {
            openSuccessDialog.value = false

            // Keyed on Unit, so completeTransfer runs once each time the Success branch enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit) {
                completeTransfer()
            }
        }

        is PurchaseUiState.Error -> {
            // An Error carrying NO_ERROR is ignored. Any other error closes the transfer
            // confirmation, reopens the confirm dialog and stores the error for the content.
            if ((uiState as PurchaseUiState.Error).error != UIEvent.NO_ERROR) {
                openSuccessDialog.value = false
                openConfirmDialog.value = true
                errorEvent.value = (uiState as PurchaseUiState.Error).error

            }
        }
        else -> {}


    }

}

/**
 * Builds a transfer from the wallet card, as source, to the purchase card, as destination, and
 * submits it. If either card is not loaded, its ids go into the request as null rather than
 * stopping the call.
 */
suspend fun submitTransferBalance(viewModel: LostCardViewModel, userType: LostCardFlow?) {
    // Only the two new-card flows set a flag; every other flow, including null, leaves both false
    // for LostCardStatusHandler.
    var isNewCardPCC = false
    var isNewCardVC = false
    if(userType == LostCardFlow.NEW_CARD_PCC_FLOW){
        isNewCardPCC = true
    }else if(userType == LostCardFlow.NEW_CARD_VC_FLOW){
        isNewCardVC = true
    }
    // The loader is shown before the request is built; hiding it is left to the handlers passed to
    // collectApiCall.
    viewModel.loaderState.value = LoaderStatus.SHOW_LOADER

    val walletCard = viewModel.walletResultState.value
    val transferFrom = TransferFrom(
        walletCard?.mediaInfo?.mediaInstanceId,
        walletCard?.mediaInfo?.dpan,
        walletCard?.mediaInfo?.fpan,
        "CRDNC",
        "PROVISION_SPECIFIC",
        "0"
    )

    val purchaseCard = viewModel.purchaseResultState.value

    val transferTo = TransferTo(
        purchaseCard?.mediaInfo?.mediaInstanceId,
        purchaseCard?.mediaInfo?.dpan,
        purchaseCard?.mediaInfo?.fpan,
        "CRDNC",
        "PROVISION_SPECIFIC",
        "0"
    )

    // Channel info is stamped with the current UTC timestamp from Util at the moment of
    // submission.
    val channelInfo = ChannelInfo(0, "SELF_MOBILE_APP", Util.getCurrentUtcTimestamp())
    val transferBalanceRequest = TransferBalanceRequest(
        channelInfo = channelInfo,
        transferFrom = transferFrom,
        transferTo = transferTo
    )

    // The success lambda casts the result to CommonStatusModel, so any other result type throws
    // ClassCastException. It then passes the result to a LostCardStatusHandler built with the two
    // flow flags, while LostCardViewModelCallback and an empty lambda fill the remaining slots.
    viewModel.collectApiCall(
        viewModel.remoteDataSource.atsDataSource
            .transferMedia(transferBalanceRequest),
        { LostCardStatusHandler(isNewCardPCC,viewModel, isNewCardVC)(it as CommonStatusModel) },
        LostCardViewModelCallback(viewModel, 13) ,
        {}
    )
}
