/*
 * Renders one of six Compose UI bodies, chosen by the variant number: a two-button dialog card,
 * three exposed-dropdown anchors (lost card, loyalty, card selection), a lost-card nickname screen
 * body, transfer-window sheet content, or a list of card menu items. The object is a Function3
 * that takes a scope-like value, a Composer and an Int change mask. It keeps six untyped slots
 * that invoke casts back to the types its variant expects, so the slot order set by whichever
 * constructor built it must match those casts. Each branch builds a composable lambda and runs it
 * directly with the incoming composer and change mask. Branches share state only through the
 * MutableState objects passed in: menu clicks write the selection and then set expanded to false,
 * and the caller's next composition reads them back.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.CommonTextField
import com.fenlenor.presto.android.consumerapp.compose.composables.RowButtonContent
import com.fenlenor.presto.android.consumerapp.compose.composables.SetStateFlagAction
import com.fenlenor.presto.android.consumerapp.compose.composables.TextWithDivider
import com.fenlenor.presto.android.consumerapp.compose.composables.TextFieldDecorator
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getContentString
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.showLocalizedText
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.showClickableLabel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.DefaultLoadingAnimation
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.ProgressHeader
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.showPurchaseErrorDialog
import com.fenlenor.presto.android.consumerapp.loyality.ViewLoyaltyDetailsViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.transferWindow.HideSheetAction
import com.fenlenor.presto.android.consumerapp.transferWindow.TransferWindowContent
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.CardTextContent
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.SelectionAction

import kotlinx.coroutines.CoroutineScope

/**
 * Composable slot content shared by several screens; [variant] selects which content is rendered.
 */
class ComposeSlotContent(
    val firstValue: Any?,
    val secondValue: Any?,
    val thirdValue: Any?,
    val fourthValue: Any?,
    val fifthValue: Any?,
    val sixthValue: Any?,
    val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds variant 0 with the slots in parameter order: title and message in the first two, the
     * two button texts in the third and fourth, and the two click callbacks in the fifth and
     * sixth.
     */
    constructor(
        title: String,
        message: String,
        firstButtonText: String,
        secondButtonText: String,
        onFirstButtonClick: Function0<*>,
        onSecondButtonClick: Function0<*>
    ) : this(title, message, firstButtonText, secondButtonText, onFirstButtonClick, onSecondButtonClick, 0)

    /**
     * Builds variant 5. subtitle goes into the second slot and transferDetails into the third,
     * followed by coroutineScope, sheetState and showSheet. transferDetails is declared here with
     * star projections, but variant 5 reads it as Pair<Float, Boolean>.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    constructor(
        title: String,
        transferDetails: Pair<*, *>,
        coroutineScope: CoroutineScope,
        sheetState: SheetState,
        showSheet: MutableState<*>,
        subtitle: String
    ) : this(title, subtitle, transferDetails, coroutineScope, sheetState, showSheet, 5)

    /**
     * Variant 1. The label moves to the first slot and the card list to the second, matching the
     * casts in variant 1.
     */
    constructor(
        cards: List<*>?,
        selectedCard: MutableState<*>,
        label: String,
        expanded: MutableState<*>,
        currentCard: LostCardModel?,
        onCardSelected: Function1<*, *>
    ) : this(label, cards, selectedCard, expanded, currentCard, onCardSelected, 1)

    /**
     * Casts the composer and change mask, then dispatches on variant. Any variant number other
     * than 0 to 5 falls into the card-items branch. scopeArg is read only by variants 1 to 4:
     * variants 1, 3 and 4 cast it to ExposedDropdownMenuBoxScope and variant 2 casts it to
     * PaddingValues. Variants 0, 5 and the card-items branch ignore it. A slot holding the wrong
     * type throws ClassCastException at its cast, before anything is emitted.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // composerArg must be a Composer. Each branch's body lambda is called through a (Composer,
        // Int) -> Unit cast with this composer, so the body's content is emitted into the caller's
        // composition.
        val composer = composerArg as Composer
        // changedArg must be a non-null Int. It is forwarded unchanged as the second argument of
        // every body call.
        val changed = changedArg as Int
        when (variant) {
            // Dialog card with a title, a message and two buttons side by side
            0 -> {
                // The slots are read in the order set by the first secondary constructor. The
                // button texts come from the third and fourth slots and the callbacks from the
                // fifth and sixth.
                val title = firstValue as String
                val message = secondValue as String
                val onFirstButtonClick = fifthValue as Function0<Unit>
                val onSecondButtonClick = sixthValue as Function0<Unit>
                val firstButtonText = thirdValue as String
                val secondButtonText = fourthValue as String
                // The body is annotated @Composable and is then invoked through a (Composer, Int)
                // -> Unit cast, together with the composer and change mask received by invoke.
                val body: @Composable () -> Unit = {
                    val colors = LocalCustomColorsPalette.current
                    Column(
                        modifier = Modifier
                            .background(colors.surface, RectangleShape)
                            .verticalScroll(rememberScrollState())
                    ) {
                        // The 16.dp padding adds to each child's own padding. For example, the
                        // title's 5.dp top padding places it 21.dp below the top of the scrolling
                        // column.
                        Column(modifier = Modifier.padding(16.dp)) {
                            // Titles longer than two lines are cut and end in an ellipsis, centred
                            // across the full width.
                            Text(
                                text = title,
                                modifier = Modifier.padding(top = 5.dp).fillMaxWidth(),
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = LocalCustomTypography.current.title.copy(color = colors.textPrimary)
                            )
                            // The same 25.dp is used left and right so the message is inset
                            // evenly. The 10.dp is top padding and the bottom stays 0.
                            val horizontalPadding = 25.dp
                            // The explicit textAlign argument overrides the Center set in the
                            // style, so the message is start-aligned. Horizontally it sits 16.dp +
                            // 25.dp = 41.dp in from each edge of the card.
                            Text(
                                text = message,
                                modifier = Modifier
                                    .padding(start = horizontalPadding, top = 10.dp, end = horizontalPadding)
                                    .fillMaxWidth(),
                                textAlign = TextAlign.Start,
                                style = LocalCustomTypography.current.body.copy(
                                    color = colors.textPrimary,
                                    textAlign = TextAlign.Center
                                )
                            )
                        }
                        // The divider and button row sit in the outer scroll column, not inside
                        // the 16.dp padding.
                        HorizontalDivider(thickness = 1.dp)
                        // IntrinsicSize.Min sets the row height to its children's minimum
                        // intrinsic height. The VerticalDivider, which fills the available height,
                        // then matches the taller button instead of stretching without a bound.
                        Row(
                            modifier = Modifier
                                .height(IntrinsicSize.Min)
                                .fillMaxWidth()
                                .background(Color.Transparent, RectangleShape),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Both buttons weigh 1f. The first applies it after fillMaxSize, the
                            // second before.
                            TextButton(
                                onClick = onFirstButtonClick,
                                modifier = Modifier.fillMaxSize().weight(1.0f).align(Alignment.CenterVertically),
                                colors = ButtonColors(colors.buttonBackground, colors.textPrimary, colors.buttonBackground, colors.buttonBackground)
                            ) {
                                // The object returned by RowButtonContent is invoked with the
                                // button's RowScope as receiver to draw the label.
                                RowButtonContent(firstButtonText, 10)(this)
                            }
                            // The divider separates the two equally weighted buttons. Its height
                            // comes from the row's intrinsic height.
                            VerticalDivider()
                            // Same colours as the first button. Only the callback and the label
                            // text differ.
                            TextButton(
                                onClick = onSecondButtonClick,
                                modifier = Modifier.weight(1.0f).fillMaxSize().align(Alignment.CenterVertically),
                                colors = ButtonColors(colors.buttonBackground, colors.textPrimary, colors.buttonBackground, colors.buttonBackground)
                            ) {
                                RowButtonContent(secondButtonText, 11)(this)
                            }
                        }
                    }
                }
                (body as (Composer, Int) -> Unit)(composer, changed)
            }

            // Lost card dropdown anchor with card icon, text field and menu
            1 -> {
                // cards may be null. With null cards, a non-empty selection falls back to the
                // wallet icon and the menu lists nothing.
                val cards = secondValue as List<LostCardModel>?
                val selectedCard = thirdValue as MutableState<*>
                val label = firstValue as String
                val expanded = fourthValue as MutableState<*>
                val currentCard = fifthValue as LostCardModel?
                val onCardSelected = sixthValue as Function1<Any?, Unit>
                // The scope supplies menuAnchor and ExposedDropdownMenu, both used below. It must
                // be the scope of an enclosing ExposedDropdownMenuBox.
                val scope = scopeArg as ExposedDropdownMenuBoxScope
                val body: @Composable () -> Unit = {
                    Box(contentAlignment = Alignment.CenterStart) {
                        // No selection shows the generic card icon, otherwise the icon matches
                        // the selected card type.
                        val iconRes: Int
                        // selectedCard.value must be a String, because a null value fails the
                        // cast. The empty string is the only value that selects the generic
                        // lost-card icon.
                        if ((selectedCard.value as String).length == 0) {
                            iconRes = R.drawable.app_lost_pcard_icon
                        } else {
                            val isPrestoCard: Boolean?
                            if (cards != null) {
                                // The match is on display text alone. If two cards share the same
                                // textToShow, the first one in list order decides the icon.
                                val match = cards.firstOrNull { it.textToShow == selectedCard.value as String }
                                // No matching card, or a card whose isPhysicalCCCard is null,
                                // leaves the flag null.
                                isPrestoCard = match?.isPhysicalCCCard
                            } else {
                                isPrestoCard = null
                            }
                            // Only an explicit true picks the PRESTO icon. For example, a
                            // selection "Card A" with no card showing that text gives null here,
                            // which falls through to the wallet icon.
                            iconRes = if (isPrestoCard == true) {
                                R.drawable.ic_presto_black_addcard
                            } else {
                                R.drawable.ic_google_wallet
                            }
                        }
                        // Read once and reused by both icons in this box.
                        val context = LocalContext.current
                        // Leading icon at 24.dp with no content description, so accessibility
                        // services skip it. Color.Unspecified keeps the drawable's own colours.
                        Icon(
                            painterForResource(iconRes, context), null,
                            Modifier.align(Alignment.CenterStart).size(24.dp).height(24.dp),
                            tint = Color.Unspecified
                        )
                        // Trailing drop-down arrow at the end of the box. It also has no content
                        // description.
                        Icon(
                            painterForResource(R.drawable.ic_drop_down, context), null,
                            Modifier.align(Alignment.CenterEnd)
                        )
                        // The column holds only the anchor field. The icons drawn before it share
                        // the box's CenterStart and CenterEnd positions.
                        Column {
                            // The field is read out as the text it shows: the selection, or the
                            // label while nothing is selected.
                            val semantics: SemanticsPropertyReceiver.() -> Unit = {
                                contentDescription = (selectedCard.value as String).ifEmpty { label }
                            }
                            // The field always receives the empty string as its value. label and
                            // selectedCard reach only the TextFieldDecorator.
                            BasicTextField(
                                value = "",
                                onValueChange = {},
                                modifier = with(scope) {
                                    // clearAndSetSemantics replaces the field's own semantics with
                                    // the description alone. For example, an empty selection with
                                    // label "Card" is read as "Card". menuAnchor ties the field to
                                    // the dropdown box, so the menu is placed against it.
                                    Modifier.clearAndSetSemantics(semantics).fillMaxWidth().menuAnchor()
                                },
                                readOnly = true,
                                textStyle = LocalCustomTypography.current.textFieldText,
                                decorationBox = { innerTextField -> TextFieldDecorator(label, selectedCard, 2)(innerTextField) }
                            )
                        }
                        // The menu is emitted inside the box, after the column.
                        // expanded must hold a Boolean; a null value fails the cast.
                        with(scope) {
                            // The dismiss action is remembered without keys. It is built once at
                            // this position with the expanded state it first received, so a
                            // different state object passed later is not picked up.
                            ExposedDropdownMenu(
                                expanded = expanded.value as Boolean,
                                onDismissRequest = remember { SetStateFlagAction(expanded, 10) as Function0<Unit> },
                                modifier = Modifier
                                    .padding(vertical = 0.dp)
                                    .background(LocalCustomColorsPalette.current.surface, RectangleShape)
                            ) {
                                // The card already chosen is left out; picking one shows its text,
                                // hands it to onCardSelected and closes the menu.
                                cards?.forEach { card ->
                                    if (currentCard?.fpan != card.fpan) {
                                        // Only cards whose fpan differs from currentCard's fpan
                                        // are listed. When currentCard is null, the comparison is
                                        // against null, so any card with a null fpan is left out
                                        // as well. A card whose textToShow is null shows and
                                        // stores "", which turns the leading icon back to the
                                        // generic one.
                                        DropdownMenuItem(
                                            text = { TextWithDivider(text = card.textToShow ?: "") },
                                            onClick = {
                                                (selectedCard as MutableState<Any?>).value = card.textToShow ?: ""
                                                onCardSelected(card)
                                                (expanded as MutableState<Any?>).value = false
                                            },
                                            contentPadding = PaddingValues(horizontal = 16.dp)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                (body as (Composer, Int) -> Unit)(composer, changed)
            }

            // Lost card nickname screen body
            2 -> {
                // Variant 2 has no secondary constructor. Callers use the primary one with the
                // slots in this order: showDialog, dialogEvent, viewModel, content, nickname,
                // nicknameExists.
                val showDialog = firstValue as MutableState<*>
                val dialogEvent = secondValue as MutableState<*>
                val viewModel = thirdValue as LostCardViewModel
                val content = fourthValue as Map<String, String>
                val nickname = fifthValue as MutableState<*>
                val nicknameExists = sixthValue as MutableState<*>
                // scopeArg must be PaddingValues, and it is applied before the screen's own
                // padding.
                val innerPadding = scopeArg as PaddingValues
                // Padding is applied before the background, so the background covers only the area
                // inside both paddings. For example, an inner top padding of 56.dp plus 20.dp
                // places the first spacer 76.dp down.
                val body: @Composable () -> Unit = {
                    val screenPadding = 20.dp
                    val spacing = 10.dp
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(innerPadding)
                            .padding(screenPadding)
                            .background(LocalCustomColorsPalette.current.background, RectangleShape)
                    ) {
                        Spacer(Modifier.height(spacing))
                        // content is passed through to the header. The map is also the label
                        // source for every text on this screen.
                        ProgressHeader(Modifier.fillMaxWidth(), 4, 2, stringResource(R.string.create_nick_lost), content)
                        Spacer(Modifier.height(spacing))
                        showLocalizedText(labelRes = R.string.nickname_desc, labelsMap = content)
                        // screenPadding is reused here as the spacer height. Changing it moves
                        // both the outer 20.dp padding and this gap.
                        Spacer(Modifier.height(screenPadding))
                        // The label comes from the content map, like the description above it.
                        showClickableLabel(labelRes = R.string.tv_label_card_nickname, labelsMap = content)
                        // This 10.dp spacer and the field's own 8.dp top padding put 18.dp between
                        // the label and the field.
                        Spacer(Modifier.height(spacing))
                        // The value-change handler is built once and then reused with the nickname
                        // state it first received.
                        CommonTextField(
                            Modifier.fillMaxWidth().padding(top = 8.dp),
                            nickname.value as String,
                            remember { { value: String -> (nickname as MutableState<Any?>).value = value } },
                            getContentString(R.string.suitablecard, content),
                            KeyboardOptions(keyboardType = KeyboardType.Text),
                            false,
                            false
                        )
                        // nicknameExists must hold a Boolean. When it is true, a 10.dp spacer and
                        // a red error line are appended below the field.
                        if (nicknameExists.value as Boolean) {
                            Spacer(Modifier.height(spacing))
                            showLocalizedText(
                                Modifier,
                                R.string.error_vc_purchase_flow_nickname_nickname_already_added,
                                Color.Red,
                                content
                            )
                        }
                    }
                    // The dialog and the loading animation are emitted outside the padded column.
                    // showDialog must hold a Boolean. dialogEvent may hold null because the cast
                    // is to UIEvent?.
                    if (showDialog.value as Boolean) {
                        // The same showDialog state object is handed to the dialog. Whatever value
                        // is written to it decides whether the next composition shows the dialog
                        // again.
                        showPurchaseErrorDialog(event = dialogEvent.value as UIEvent?, shouldShowDialog = showDialog as MutableState<Boolean>)
                    }
                    // The animation is shown only for LoaderStatus.SHOW_LOADER.
                    if (viewModel.loaderStateFlow.collectAsStateWithLifecycle().value == LoaderStatus.SHOW_LOADER) {
                        // The loader state is collected with lifecycle awareness, so updates are
                        // collected only while the lifecycle is at least STARTED.
                        DefaultLoadingAnimation()
                    }
                }
                (body as (Composer, Int) -> Unit)(composer, changed)
            }

            // Loyalty dropdown anchor with text field and menu
            3 -> {
                // Slots are read as label, selected, expanded, content, viewModel, onSelected.
                // scopeArg must be the dropdown box scope.
                val label = firstValue as String
                val selected = secondValue as MutableState<*>
                val expanded = thirdValue as MutableState<*>
                // Only the map itself is checked here. Keys and values are cast to String when the
                // menu iterates them.
                val content = fourthValue as Map<*, *>
                val viewModel = fifthValue as ViewLoyaltyDetailsViewModel
                val onSelected = sixthValue as Function1<Any?, Unit>
                val scope = scopeArg as ExposedDropdownMenuBoxScope
                val body: @Composable () -> Unit = {
                    Box(contentAlignment = Alignment.CenterStart) {
                        // Trailing arrow with the literal description "Trailing Icon" for
                        // accessibility services.
                        Icon(
                            painterForResource(R.drawable.ic_drop_down, LocalContext.current),
                            "Trailing Icon",
                            Modifier.align(Alignment.CenterEnd)
                        )
                        // The field's visible text comes from the decorator, which receives label
                        // and selected. Its value is always the empty string.
                        Column {
                            // The field is read-only, so its value-change handler does nothing.
                            BasicTextField(
                                value = "",
                                onValueChange = {},
                                modifier = with(scope) { Modifier.fillMaxWidth().menuAnchor() },
                                readOnly = true,
                                textStyle = LocalCustomTypography.current.textFieldText,
                                decorationBox = { innerTextField -> TextFieldDecorator(label, selected, 3)(innerTextField) }
                            )
                        }
                        // The menu stays in the box, after the column.
                        // expanded must hold a Boolean; a null value fails the cast.
                        with(scope) {
                            // As in the lost-card menu, the dismiss action is remembered once with
                            // the first expanded state it received.
                            ExposedDropdownMenu(
                                expanded = expanded.value as Boolean,
                                onDismissRequest = remember { SetStateFlagAction(expanded, 21) as Function0<Unit> },
                                modifier = Modifier
                                    .padding(vertical = 0.dp)
                                    .background(LocalCustomColorsPalette.current.surface, RectangleShape)
                            ) {
                                // One row per entry value; picking one shows it, hands the entry to
                                // onSelected and closes the menu.
                                (content as Map<String, String>).entries.forEach { entry ->
                                    DropdownMenuItem(
                                        text = { Text(text = entry.value) },
                                        onClick = {
                                            (selected as MutableState<Any?>).value = entry.value
                                            onSelected(entry)
                                            (expanded as MutableState<Any?>).value = false
                                        },
                                        contentPadding = PaddingValues(horizontal = 16.dp)
                                    )
                                }
                            }
                        }
                    }
                }
                (body as (Composer, Int) -> Unit)(composer, changed)
            }

            // Card selection dropdown anchor with text field and menu
            4 -> {
                // Slots are read as label, selected, expanded, items, onSelected, selectionState,
                // and scopeArg must be the dropdown box scope.
                val label = firstValue as String
                val selected = secondValue as MutableState<*>
                val expanded = thirdValue as MutableState<*>
                val items = fourthValue as List<*>
                val onSelected = fifthValue as Function1<Any?, Unit>
                val selectionState = sixthValue as MutableState<*>
                val scope = scopeArg as ExposedDropdownMenuBoxScope
                val body: @Composable () -> Unit = {
                    Box(contentAlignment = Alignment.CenterStart) {
                        val context = LocalContext.current
                        // The first arrow uses "Select Card" as its description.
                        Icon(
                            painterForResource(R.drawable.ic_drop_down, context),
                            "Select Card",
                            Modifier.align(Alignment.CenterEnd)
                        )
                        // The anchor field works as in the loyalty variant. Its visible text comes
                        // from the decorator's label and selected.
                        Column {
                            // The field is read-only, so its value-change handler does nothing.
                            BasicTextField(
                                value = "",
                                onValueChange = {},
                                modifier = with(scope) { Modifier.fillMaxWidth().menuAnchor() },
                                readOnly = true,
                                textStyle = LocalCustomTypography.current.textFieldText,
                                decorationBox = { innerTextField -> TextFieldDecorator(label, selected, 4)(innerTextField) }
                            )
                        }
                        // The icon and menu that follow are emitted in the box, after the column.
                        Icon(
                            painterForResource(R.drawable.ic_drop_down, context),
                            "Drop down icon",
                            Modifier.align(Alignment.CenterEnd)
                        )
                        // The menu works like the other dropdowns, but its rows come from a list
                        // of arbitrary items rather than cards or map entries.
                        with(scope) {
                            // The dismiss action is remembered once, with the expanded state this
                            // position first received.
                            ExposedDropdownMenu(
                                expanded = expanded.value as Boolean,
                                onDismissRequest = remember { SetStateFlagAction(expanded, 22) as Function0<Unit> },
                                modifier = Modifier
                                    .padding(vertical = 0.dp)
                                    .background(LocalCustomColorsPalette.current.surface, RectangleShape)
                            ) {
                                // One row per item; picking one shows it, hands it to onSelected and
                                // closes the menu.
                                items.forEach { item ->
                                    DropdownMenuItem(
                                        text = { Text(text = item.toString()) },
                                        onClick = {
                                            (selected as MutableState<Any?>).value = item.toString()
                                            onSelected(item)
                                            (expanded as MutableState<Any?>).value = false
                                        },
                                        contentPadding = PaddingValues(horizontal = 16.dp)
                                    )
                                }
                            }
                        }
                    }
                }
                (body as (Composer, Int) -> Unit)(composer, changed)
            }

            // Transfer window bottom sheet content
            5 -> {
                // Slots are read in the order set by the variant 5 constructor: the subtitle is in
                // the second slot and transferDetails in the third.
                val title = firstValue as String
                // Type erasure means only the Pair itself is checked here. Its Float and Boolean
                // elements are checked only where they are read.
                val transferDetails = thirdValue as Pair<Float, Boolean>
                val coroutineScope = fourthValue as CoroutineScope
                val sheetState = fifthValue as SheetState
                val showSheet = sixthValue as MutableState<*>
                val subtitle = secondValue as String
                val body: @Composable () -> Unit = {
                    // The hide action is rebuilt when coroutineScope, sheetState or showSheet
                    // changes.
                    val onDismiss = remember(coroutineScope, sheetState, showSheet) {
                        // Built from the three remembered keys. It becomes the dismiss callback
                        // passed to TransferWindowContent.
                        HideSheetAction(coroutineScope, sheetState, showSheet) as Function0<Unit>
                    }
                    TransferWindowContent(title, transferDetails, onDismiss, subtitle)
                }
                (body as (Composer, Int) -> Unit)(composer, changed)
            }

            // Dropdown menu items, one per card
            else -> {
                // This branch handles every variant outside 0 to 5. Slots are read as cards,
                // onCardSelected, the number, nickname and balance states of the selected card,
                // and expanded. scopeArg is not read.
                val cards = firstValue as List<*>?
                val onCardSelected = secondValue as Function1<*, *>
                val selectedCardNumber = thirdValue as MutableState<*>
                val selectedCardNickname = fourthValue as MutableState<*>
                val selectedCardBalance = fifthValue as MutableState<*>
                val expanded = sixthValue as MutableState<*>
                val body: @Composable () -> Unit = {
                    // A null list emits no items.
                    if (cards != null) {
                        // Each element is cast to CardModel as the loop reaches it. A
                        // non-CardModel element throws partway through, after the earlier items
                        // have been emitted.
                        for (model in cards as Iterable<CardModel>) {
                            // Each item gets 16.dp left and right and 0 top and bottom.
                            DropdownMenuItem(
                                text = { (CardTextContent(model, 1) as (Composer, Int) -> Unit)(currentComposer, 0) },
                                // The click handler is rebuilt when this model or onCardSelected
                                // changes. It also takes the three selected-card states and
                                // expanded.
                                onClick = remember(model, onCardSelected) {
                                    // The remember keys are only the model and onCardSelected. If
                                    // one of the four state objects changes identity while those
                                    // stay the same, the remembered action keeps the old state
                                    // objects.
                                    SelectionAction(
                                        model, onCardSelected, selectedCardNumber, selectedCardNickname, selectedCardBalance, expanded
                                    ) as Function0<Unit>
                                },
                                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp)
                            )
                        }
                    }
                }
                (body as (Composer, Int) -> Unit)(composer, changed)
            }
        }
        // Every variant returns Unit.
        return Unit
    }
}
