package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import callbacks.AgreementCallback
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus
import com.fenlenor.presto.android.consumerapp.compose.composables.ConfirmDialog
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.createCardList
import kotlinx.coroutines.launch

/**
 * Builds the lost-card screen: it starts the view model's loading once, turns the view model's
 * flows into Compose state, and passes that state to LostCardScreenContent under a fixed header
 * row. A lock-confirmation dialog sits above the scaffold and appears whenever openDialog is true.
 * The content shares openDialog and isCCCardSelected with this function, so those two states can
 * be changed from either side.
 */
@Composable
fun LostCardScreen(activity: LostCardActivity,
                 isOrigin:Boolean,
                 isLock:Boolean,
                 model: LostCardViewModel,
                 onBackClickNav: () -> Unit,
                 navigateToSuccess: (LostCardModel) -> Unit,
                 navigateToError: () -> Unit,
                 navigateToLockCard: () -> Unit,
                 navigateToTransferCard: () -> Unit,
                 cdnScreenName:String ) {
    val coroutineScope = rememberCoroutineScope()
    // The Unit key makes this run once each time the screen enters composition, not on every
    // recomposition. clear() runs first, so the old card list and selection are reset before the
    // new list and content are requested.
    LaunchedEffect(Unit) {
        model.clear()
        // createCardList runs in its own coroutine so fetchDynamicContents is not held behind it.
        coroutineScope.launch {
            model.createCardList(isOrigin)
        }
        model.fetchDynamicContents(cdnScreenName)
    }
    val loaderStatus = model.loaderStateFlow.collectAsStateWithLifecycle().value

    // This is remembered so that the same state object goes to the content as isLockedState; its
    // value is overwritten on every recomposition by the assignment below.
    val isCCCardSelected = remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()

    // Empty until createCardList emits the card list.
    val cardList = model.cardListStateFlow.collectAsStateWithLifecycle().value
    // Because an initial value is given here, card stays null until selectedCardStateFlow emits,
    // and the null case must be handled below and in the content.
    val card = model.selectedCardStateFlow.collectAsStateWithLifecycle(initialValue = null).value
    val contentDictionary = model.uiMessages.collectAsStateWithLifecycle(initialValue = null).value

    val stateFlow = model.cardStateFlow.collectAsStateWithLifecycle().value

    // Until the flow emits, the content sees NO_BLOCKING_REASON, so it starts in the unblocked
    // state.
    val navigationEvents = model.navigationEvents.collectAsStateWithLifecycle(
        initialValue = BlockMediaWithTransferEligibleStatus.NO_BLOCKING_REASON
    ).value
    val isCardSelected = model.isCardSelectedFlow.collectAsStateWithLifecycle().value

    val isExpired = model.isExpiredFlow.collectAsStateWithLifecycle(
        initialValue = false
    ).value
    val openDialog = remember { mutableStateOf(false) }

    // This runs during composition, not inside an effect, so the redirect fires on any
    // recomposition where the collected flag is true. Writing false back right after is what stops
    // the redirect from repeating.
    if(isCardSelected){
        RedirectionHelper.getInstance().redirect(activity)
        model.isCardSelected.value=false
    }

    // Worked cases: isOrigin true with isLock false gives true, and with isLock true gives false.
    // With isOrigin false, a null card gives false, a card with isPhysicalCCCard false gives true,
    // and one with isPhysicalCCCard true gives false.
    isCCCardSelected.value = if(isOrigin) {
        !isLock
    } else {
        card != null && !card.isPhysicalCCCard
    }

    // The dialog stays up while openDialog is true. Confirming closes it and locks the selected
    // card (AgreementCallback 6); dismissing only closes it. The content opens it through the state passed below.
    if (openDialog.value) {
        ConfirmDialog(
            enabled = true,
            title = getStringForResource(R.string.lockCard_popup_title,contentDictionary),
            message = getStringForResource(R.string.lockCard_popup_description,contentDictionary),
            confirmText = getStringForResource(R.string.continue_yes,contentDictionary),
            dismissText = getStringForResource(R.string.cancel_lable,contentDictionary) ,
            onConfirmClick = { AgreementCallback(6, model, openDialog).invoke() },
            onDismissClick = { openDialog.value = false }
        )
    }

    // The background colour is read from the custom palette here, outside the Scaffold, and set as
    // the container colour so the scaffold area shares it.
    val colorBackground = LocalCustomColorsPalette.current.backgroundColorWhite
    Scaffold(
        containerColor = colorBackground,
        topBar = {


            LostCardOptionRow(
                H1String = getStringForResource(R.string.lockCard_popup_title,contentDictionary) ,
                TextString = null,
                showBackArrow = true,
            )
        },
        content = { it ->
            // The content scrolls itself with scrollState; a second scroll around it gets an unbounded height.
            Column {


                // contentDictionary is null until uiMessages emits, so orEmpty() gives the content
                // an empty value and string lookups work before any translations arrive. The
                // scaffold padding "it" is passed on so the content can keep clear of the top bar.
                LostCardScreenContent(
                    padding = it,
                    scrollState = scrollState,
                    translations = contentDictionary.orEmpty(),
                    transferAvailableCards = cardList,
                    eligibilityStatus = navigationEvents,
                    cardSelected = isOrigin,
                    viewModel = model,
                    selectedCard = stateFlow,
                    primaryCard = card,
                    lockState = openDialog,
                    isLockedState = isCCCardSelected,
                    transferUnavailable = isExpired,
                    onProceedToTransfer = navigateToTransferCard,
                    loaderStatus = loaderStatus,
                )

            }

        }
    )


}

/**
 * Draws a full-width header strip on the option background colour, with a 24 dp icon followed by a
 * title that fills the rest of the row.
 */
@Composable
fun LostCardOptionRow(
    H1String:String,
    TextString:String?,
    showBackArrow:Boolean?,

    ) {
    val card:Painter
    // showBackArrow is nullable and only an exact true picks the add-card icon; both false and
    // null fall through to the wallet icon.
    card = if(showBackArrow == true){
        painterForResource(R.drawable.ic_presto_black_addcard,LocalContext.current)
    }else{
        painterForResource(R.drawable.ic_google_wallet,LocalContext.current)
    }


    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                LocalCustomColorsPalette.current.optionBackgroundColor,
                shape = RectangleShape
            ),
        contentAlignment = Alignment.CenterStart,

        ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .semantics { contentDescription = TextString.orEmpty() },
            verticalAlignment = Alignment.CenterVertically
        ) {

                Icon(
                    painter = card,
                    contentDescription = null,
                    tint = Color.Unspecified,
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(24.dp),
                )

            // weight(1f) lets the title take all the width left after the padded icon, so long
            // titles wrap instead of pushing the icon out.
            Text(
                text = H1String,
                modifier = Modifier
                    .weight(1f),
                style = LocalCustomTypography.current.body,
            )
        }
    }

}
