/*
 * Renders the body of a two-step lost card screen inside a scaffold, as a callable object that
 * takes the scaffold's inner padding. The two public constructors pack different argument sets
 * into the same untyped fields and set a type tag: 0 for the card selection step and 1 for the PIN
 * and nickname step. invoke branches on that tag and casts each field back to the type its
 * constructor stored there. Step 0 shows the selected card and a dropdown of cards wired to the
 * view model. Step 1 edits PIN, confirmation and nickname states owned by the caller, and draws an
 * error dialog and a loader when their states call for them.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.CommonTextField
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.welratra.getContentString
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.DefaultLoadingAnimation
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.showPurchaseErrorDialog
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.ProgressHeader
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus

/**
 * Scaffold content of the lost card flow: [type] 0 shows the card selection step,
 * any other value shows the PIN and nickname step.
 */
class LostCardScreenContentLambda private constructor(
    private val type: Int,
    private val state: Any?,
    private val resources: MutableMap<String, String>,
    private val cardsOrDialogEvent: Any?,
    private val viewModel: LostCardViewModel,
    private val selectedCardOrPin: Any?,
    private val cardTextOrConfirmPin: Any?,
    private val isPrestoCardOrNickname: Any?,
) {

    /**
     * Builds the card selection step with tag 0. The fields are filled in this order: scrollState
     * into state, cards into cardsOrDialogEvent, selectedCard into selectedCardOrPin,
     * selectedCardText into cardTextOrConfirmPin, and isPrestoCard into isPrestoCardOrNickname.
     * These are the slots that invoke reads back for tag 0.
     */
    constructor(
        scrollState: ScrollState,
        resources: MutableMap<String, String>,
        cards: List<LostCardModel>,
        viewModel: LostCardViewModel,
        selectedCard: LostCardModel?,
        selectedCardText: String,
        isPrestoCard: Boolean?,
    ) : this(0, scrollState, resources, cards, viewModel, selectedCard, selectedCardText, isPrestoCard)

    /**
     * Builds the PIN and nickname step with tag 1. The argument order differs from the slot order:
     * showDialog lands in state, dialogEvent in cardsOrDialogEvent, and pin, confirmPin and
     * cardNickName in the last three slots. The MutableStates stay owned by the caller, so edits
     * made in the fields reach the caller with no callbacks.
     */
    constructor(
        showDialog: MutableState<Boolean>,
        dialogEvent: MutableState<UIEvent>,
        viewModel: LostCardViewModel,
        resources: MutableMap<String, String>,
        pin: MutableState<String>,
        confirmPin: MutableState<String>,
        cardNickName: MutableState<String>,
    ) : this(1, showDialog, resources, dialogEvent, viewModel, pin, confirmPin, cardNickName)

    /**
     * The casts are unchecked because the fields are typed Any?, and they hold only because each
     * constructor sets the tag together with the values. Generic element types such as
     * List<LostCardModel> or MutableState<Boolean> are erased at runtime, so a wrong element type
     * would fail only when a value is used, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Tag 0 selects the card step; every other tag, including the 1 set by the second
        // constructor, falls to the else branch.
        when (type) {
            0 -> {
                // The scroll state comes from the caller, so the scroll position lasts as long as
                // the caller keeps passing the same instance.
                val scrollState = state as ScrollState
                val cards = cardsOrDialogEvent as List<LostCardModel>
                val selectedCard = selectedCardOrPin as LostCardModel?
                val selectedCardText = cardTextOrConfirmPin as String
                // In the column below, padding(20.dp) comes before background, so the screen
                // background colour is painted only inside the 20 dp margin. verticalScroll is
                // applied last, so the content scrolls within that painted area.
                val isPrestoCard = isPrestoCardOrNickname as Boolean?
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                        .padding(20.dp)
                        .background(LocalCustomColorsPalette.current.screenBackground, RectangleShape)
                        .verticalScroll(scrollState),
                ) {
                    Spacer(Modifier.height(10.dp))
                    // The header gets 3 and 1 here but 4 and 2 in the PIN step, so the two steps
                    // pass different values in the same positions; the title is looked up from
                    // resources.
                    ProgressHeader(
                        Modifier.fillMaxWidth(),
                        3,
                        1,
                        getContentString(R.string.select_replacement_card_step, resources),
                    )
                    Spacer(Modifier.height(20.dp))
                    showClickableLabel(labelRes = R.string.lost_card_caps, labelsMap = resources)
                    Spacer(Modifier.height(10.dp))
                    Box(
                        modifier = Modifier.background(
                            LocalCustomColorsPalette.current.containerBackground,
                            RectangleShape,
                        ),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        // clearAndSetSemantics drops the semantics of the icon and text field
                        // inside this row and replaces them with one description from
                        // SemanticsDescriptionSetter with tag 0. remember is keyed on
                        // selectedCardText and resources, so a new setter is built only when
                        // either of them changes. An empty selectedCardText gives an empty
                        // description.
                        Row(
                            modifier = Modifier
                                .padding(vertical = 10.dp)
                                .clearAndSetSemantics(
                                    remember(selectedCardText, resources) {
                                        SemanticsDescriptionSetter(0, selectedCardText, resources)
                                    },
                                ),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The comparison with true is needed because isPrestoCard is nullable,
                            // so both false and null pick the wallet icon. Color.Unspecified as
                            // the tint keeps the drawable's own colours.
                            Icon(
                                painter = painterForResource(
                                    if (isPrestoCard == true) {
                                        R.drawable.ic_presto_black_addcard
                                    } else {
                                        R.drawable.ic_google_wallet
                                    },
                                    LocalContext.current,
                                ),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 15.dp, end = 8.dp)
                                    .width(24.dp)
                                    .height(24.dp),
                                tint = Color.Unspecified,
                            )
                            // Read-only field showing the selected card
                            BasicTextField(
                                value = selectedCardText,
                                onValueChange = {},
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(end = 12.dp)
                                    .clearAndSetSemantics {},
                                readOnly = true,
                                textStyle = LocalCustomTypography.current.textFieldText,
                                decorationBox = { innerTextField -> innerTextField() },
                            )
                        }
                    }
                    Spacer(Modifier.height(20.dp))
                    showLocalizedText(labelRes = R.string.lost_presto_info, labelsMap = resources)
                    Spacer(Modifier.height(20.dp))
                    showClickableLabel(
                        modifier = Modifier,
                        labelRes = R.string.transfer_to_existing_card,
                        labelsMap = resources,
                    )
                    // The dropdown gets the card list, the function reference
                    // viewModel::getToCardDetails as its callback, and a hint from resources. The
                    // selection it shows comes from the caller through selectedCard, not from
                    // state kept here.
                    LostCardDropDownFrom(
                        Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth(),
                        cards,
                        viewModel::getToCardDetails,
                        getContentString(R.string.select_card_normal, resources),
                        selectedCard,
                        resources,
                    )
                }
            }

            else -> {
                // These casts match the slot order of the second constructor. A non-generic
                // mismatch, such as a plain ScrollState in state, would throw ClassCastException
                // here.
                val showDialog = state as MutableState<Boolean>
                val dialogEvent = cardsOrDialogEvent as MutableState<UIEvent>
                val pin = selectedCardOrPin as MutableState<String>
                val confirmPin = cardTextOrConfirmPin as MutableState<String>
                val cardNickName = isPrestoCardOrNickname as MutableState<String>
                // Unlike step 0, the scroll state is remembered here, so it lasts only while this
                // branch stays in composition. verticalScroll comes before imePadding and
                // background, and the 20 and 220 dp padding is innermost. As a result that padding
                // scrolls with the content and adds 220 dp of space below the nickname field.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                        .verticalScroll(rememberScrollState())
                        .imePadding()
                        .background(LocalCustomColorsPalette.current.screenBackground, RectangleShape)
                        .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 220.dp),
                ) {
                    Spacer(Modifier.height(10.dp))
                    // Unlike step 0, this call takes its title from stringResource instead of
                    // getContentString and also passes resources.
                    ProgressHeader(
                        Modifier.fillMaxWidth(),
                        4,
                        2,
                        stringResource(R.string.create_pin_nickname),
                        resources,
                    )
                    Spacer(Modifier.height(10.dp))
                    showLocalizedText(labelRes = R.string.enter_four_digit, labelsMap = resources)
                    Spacer(Modifier.height(20.dp))
                    showClickableLabel(labelRes = R.string.createpin, labelsMap = resources)
                    Spacer(Modifier.height(8.dp))
                    // Each field reads its MutableState and writes every edit straight back
                    // through its lambda, with no filtering or length limit here; KeyboardOptions
                    // only asks for a numeric keyboard.
                    CommonTextField(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        pin.value,
                        { pin.value = it },
                        getContentString(R.string.tv_hint_enter_4_digit_pin, resources),
                        KeyboardOptions(keyboardType = KeyboardType.Number),
                        false,
                    )
                    Spacer(Modifier.height(20.dp))
                    showClickableLabel(labelRes = R.string.confirmpin, labelsMap = resources)
                    Spacer(Modifier.height(8.dp))
                    // This call differs from the PIN field in its state and hint, and it passes
                    // true where the other two fields pass false.
                    CommonTextField(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        confirmPin.value,
                        { confirmPin.value = it },
                        getContentString(R.string.tv_hint_pin_to_verify, resources),
                        KeyboardOptions(keyboardType = KeyboardType.Number),
                        true,
                    )
                    Spacer(Modifier.height(20.dp))
                    showClickableLabel(labelRes = R.string.tv_label_card_nickname, labelsMap = resources)
                    Spacer(Modifier.height(10.dp))
                    // The nickname field follows the same read-and-write pattern but asks for a
                    // text keyboard.
                    CommonTextField(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        cardNickName.value,
                        { cardNickName.value = it },
                        getContentString(R.string.suitablecard, resources),
                        KeyboardOptions(keyboardType = KeyboardType.Text),
                        false,
                    )
                }
                // The dialog and loader are emitted after the column, not inside it, so they are
                // not part of its scrolled and padded content. The dialog gets the current
                // dialogEvent and the showDialog state itself.
                if (showDialog.value) {
                    showPurchaseErrorDialog(resources, dialogEvent.value, showDialog)
                }
                // collectAsStateWithLifecycle turns loaderStateFlow into state, so this recomposes
                // when the loader status changes. The animation shows only for SHOW_LOADER, and
                // any other status hides it.
                if (viewModel.loaderStateFlow.collectAsStateWithLifecycle().value == LoaderStatus.SHOW_LOADER) {
                    DefaultLoadingAnimation()
                }
            }
        }
    }
}
