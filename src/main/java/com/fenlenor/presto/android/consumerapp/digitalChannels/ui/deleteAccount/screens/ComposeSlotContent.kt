package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens

import android.content.Context

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.IntrinsicKt
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.IconKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.FlowExtKt

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.RefundDropdownContent
import com.fenlenor.presto.android.consumerapp.compose.composables.RowButtonContent
import com.fenlenor.presto.android.consumerapp.compose.composables.SetStateFlagAction
import com.fenlenor.presto.android.consumerapp.compose.composables.TextFieldDecorator
import com.fenlenor.presto.android.consumerapp.compose.composables.TextFieldsKt
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomColorPaletteKt
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomTypography
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomTypographyKt
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.StateValueUpdater
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.CommonUtilKt
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.DropdownSemantics
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.DefaultLoadingAnimationKt
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.ValueChangeHandler
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.ConsumerAppDialogKt
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.ProgressHeaderKt
import com.fenlenor.presto.android.consumerapp.loyality.ViewLoyaltyDetailsViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.transferWindow.BottomSheetTransferWindowKt
import com.fenlenor.presto.android.consumerapp.transferWindow.DismissSheetAction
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
     * Variant 0. Arguments are stored in declaration order, which is the order variant 0 reads
     * them back: title, message, the two button texts, then the two click handlers.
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
     * Variant 5. The subtitle is stored second and the transfer details third, so stored order
     * differs from parameter order. Variant 5 reads secondValue as the subtitle and thirdValue as
     * the Pair, so both sides must change together.
     */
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
     * casts in variant 1. That branch reads the list back as nullable even though this constructor
     * takes a non-null list.
     */
    constructor(
        cards: List<*>,
        selectedCard: MutableState<*>,
        label: String,
        expanded: MutableState<*>,
        currentCard: LostCardModel,
        onCardSelected: Function1<*, *>
    ) : this(label, cards, selectedCard, expanded, currentCard, onCardSelected, 1)

    /**
     * composerArg is always cast to Composer and changedArg to Int. scopeArg must be an
     * ExposedDropdownMenuBoxScope for variants 1, 3 and 4 and a PaddingValues for variant 2; the
     * other variants never read it. A slot of the wrong type fails with ClassCastException at its
     * cast, before anything is emitted.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Only 0 to 5 have their own branch, and every other value, negative ones included, falls
        // to the card menu items branch. The secondary constructors pass only 0, 5 or 1, so that
        // branch is reached only through the primary constructor.
        when (variant) {
            // Dialog card with a title, a message and two buttons side by side
            0 -> {
                val title = firstValue as String
                val message = secondValue as String
                val onFirstButtonClick = fifthValue as Function0<Unit>
                val onSecondButtonClick = sixthValue as Function0<Unit>
                val firstButtonText = thirdValue as String
                val secondButtonText = fourthValue as String
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The body is emitted only when composer.p returns true, and composer.skipToGroupEnd() runs
                // otherwise. The second argument is false exactly when bits 16 and 1 of changed
                // read 16 and 0. For example, changed 16 gives 16 and 17 = 16, so false, while 17
                // or 0 give true.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val colorsLocal = CustomColorPaletteKt.LocalCustomColorsPalette
                    val surfaceColor = (composer.consume(colorsLocal) as CustomColorsPalette).surface
                    val companion = Modifier.Companion
                    val rectangle = RectangleShapeKt.a
                    val scrollModifier = ScrollKt.b(BackgroundKt.a(companion, surfaceColor, rectangle), ScrollKt.a(composer), true)
                    val top = Arrangement.c
                    val start = Alignment.Companion.m
                    val columnPolicy = ColumnKt.a(top, start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier)
                    val constructor = ComposeUiNode.Companion.constructor
                    // A null from composer.applier ends the call with NullPointerException after
                    // ComposablesKt.invalidApplier() runs, before this node is started. The same check precedes
                    // every composer.startReusableNode() in this file.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                        throw NullPointerException()
                    }
                    // In this branch composer.startReusableNode() and composer.endNode() are paired one to one, three of
                    // each: the scroll column, the padded column and the button row.
                    composer.startReusableNode()
                    // Each pass takes exactly one path: composer.D with the node constructor when
                    // composer.inserting is true, composer.useNode() otherwise.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy
                    Updater.b(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.setResolvedCompositionLocals
                    Updater.b(composer, localMap, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.setCompositeKeyHash
                    // The key hash call runs when composer.inserting is true or when the value from
                    // composer.rememberedValue() differs from keyHash. When neither holds it is skipped.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        android.support.v4.media.a_2.A(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.setModifier
                    Updater.b(composer, materialized, setModifier)
                    val innerModifier = PaddingKt.f(companion, 16f)
                    val innerPolicy = ColumnKt.a(top, start, composer, 0)
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocalMap = composer.currentCompositionLocalMap
                    val innerMaterialized = ComposedModifierKt.materializeModifier(composer, innerModifier)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.b(composer, innerPolicy, setMeasurePolicy)
                    Updater.b(composer, innerLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        android.support.v4.media.a_2.A(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    Updater.b(composer, innerMaterialized, setModifier)
                    val titlePadding = PaddingKt.j(companion, 0.0f, 5f, 0.0f, 0.0f, 13)
                    val fillMaxWidth = SizeKt.a
                    val titleModifier = titlePadding.then(fillMaxWidth)
                    val typographyLocal = CustomTypographyKt.LocalCustomTypography
                    val titleStyle = TextStyle.a(
                        (composer.consume(typographyLocal) as CustomTypography).titleStyle,
                        (composer.consume(colorsLocal) as CustomColorsPalette).textPrimary, 0L, null, null, 0L, 0, 0L, null, null, null,
                        16777214
                    )
                    TextKt.b(
                        title, titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 2, false, 2,
                        0, null, titleStyle, composer, 48, 3120, 54780
                    )
                    // The same 25f is used left and right so the message is inset evenly. The 10f
                    // is top padding and the bottom stays 0.
                    val horizontalPadding = 25f
                    val messageModifier = PaddingKt.j(companion, horizontalPadding, 10f, horizontalPadding, 0.0f, 8).then(fillMaxWidth)
                    val messageStyle = TextStyle.a(
                        (composer.consume(typographyLocal) as CustomTypography).bodyStyle,
                        (composer.consume(colorsLocal) as CustomColorsPalette).textPrimary, 0L, null, null, 0L, 3, 0L, null, null, null,
                        16744446
                    )
                    TextKt.b(
                        message, messageModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(5), 0L, 0, false, 0,
                        0, null, messageStyle, composer, 0, 0, 65020
                    )
                    // This composer.endNode() matches the composer.startReusableNode() of the 16f padded column. The
                    // divider and button row that follow therefore sit in the outer scroll column,
                    // not inside that padding.
                    composer.endNode()
                    DividerKt.b(null, 1f, 0L, composer, 48, 5)
                    val rowModifier = BackgroundKt.a(IntrinsicKt.a(companion, IntrinsicSize.Min).then(fillMaxWidth), Color.h, rectangle)
                    val rowPolicy = RowKt.a(Arrangement.e, Alignment.Companion.j, composer, 6)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.b(composer, rowPolicy, setMeasurePolicy)
                    Updater.b(composer, rowLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        android.support.v4.media.a_2.A(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    Updater.b(composer, rowMaterialized, setModifier)
                    val fillMaxSize = SizeKt.c
                    val rowScope = RowScopeInstance.a
                    // Both buttons pass the same 1.0f to rowScope.c. This one applies it on
                    // fillMaxSize, while the second applies it to companion and appends
                    // fillMaxSize afterwards.
                    val firstWeighted = rowScope.c(fillMaxSize, 1.0f)
                    val centerVertically = Alignment.Companion.k
                    val firstButtonModifier = rowScope.a(firstWeighted, centerVertically)
                    val firstContentColor = (composer.consume(colorsLocal) as CustomColorsPalette).textPrimary
                    val firstContainerColor = (composer.consume(colorsLocal) as CustomColorsPalette).buttonBackground
                    val firstDisabledContentColor = (composer.consume(colorsLocal) as CustomColorsPalette).buttonBackground
                    val firstDisabledContainerColor = (composer.consume(colorsLocal) as CustomColorsPalette).buttonBackground
                    ButtonKt.c(
                        onFirstButtonClick, firstButtonModifier, false, null,
                        ButtonColors(firstContainerColor, firstContentColor, firstDisabledContainerColor, firstDisabledContentColor), null,
                        ComposableLambdaKt.rememberComposableLambda(-635493880, true, RowButtonContent(firstButtonText, 10), composer, 54),
                        composer, 805306368, 492
                    )
                    DividerKt.c(null, 0.0f, 0L, composer, 0, 7)
                    val secondButtonModifier = rowScope.a(rowScope.c(companion, 1.0f).then(fillMaxSize), centerVertically)
                    val secondContentColor = (composer.consume(colorsLocal) as CustomColorsPalette).textPrimary
                    val secondContainerColor = (composer.consume(colorsLocal) as CustomColorsPalette).buttonBackground
                    val secondDisabledContentColor = (composer.consume(colorsLocal) as CustomColorsPalette).buttonBackground
                    val secondDisabledContainerColor = (composer.consume(colorsLocal) as CustomColorsPalette).buttonBackground
                    ButtonKt.c(
                        onSecondButtonClick, secondButtonModifier, false, null,
                        ButtonColors(secondContainerColor, secondContentColor, secondDisabledContainerColor, secondDisabledContentColor), null,
                        ComposableLambdaKt.rememberComposableLambda(378796017, true, RowButtonContent(secondButtonText, 11), composer, 54),
                        composer, 805306368, 492
                    )
                    // These two calls close the button row and then the scroll column, in that
                    // order.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Lost card dropdown anchor with card icon, text field and menu
            1 -> {
                val cards = secondValue as List<LostCardModel>?
                val selectedCard = thirdValue as MutableState<*>
                val label = firstValue as String
                val expanded = fourthValue as MutableState<*>
                val currentCard = fifthValue as LostCardModel
                val onCardSelected = sixthValue as Function1<Any?, Unit>
                val scope = scopeArg as ExposedDropdownMenuBoxScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // When bits 2 and 4 of changed are both clear, exactly one of them is set: 4 if
                // the check on scope returns true, else 2. Bit 8 picks composer.z over composer.L
                // for that check. For example, changed 0 with L(scope) true gives dirty 4, and
                // changed 8 with z(scope) false gives 10. If bit 2 or 4 is already set, changed is
                // kept as is.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2)
                } else {
                    changed
                }
                // 0x13 is 19. The second argument is false only when bits 16, 2 and 1 read 16, 2
                // and 0. For example, dirty 18 gives 18 and so false, while dirty 20 gives 16 and
                // so true.
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    val topStart = Alignment.Companion.d
                    val boxPolicy = BoxKt.d(topStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val companion = Modifier.Companion
                    val materialized = ComposedModifierKt.materializeModifier(composer, companion)
                    val constructor = ComposeUiNode.Companion.constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.b(composer, boxPolicy, ComposeUiNode.Companion.setMeasurePolicy)
                    Updater.b(composer, localMap, ComposeUiNode.Companion.setResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.Companion.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        android.support.v4.media.a_2.A(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.b(composer, materialized, ComposeUiNode.Companion.setModifier)
                    val boxScope = BoxScopeInstance.a
                    val alignedModifier = boxScope.f(companion, topStart)
                    val iconSize = 24f
                    val iconModifier = SizeKt.f(SizeKt.s(alignedModifier, iconSize), iconSize)
                    // No selection shows the generic card icon, otherwise the icon matches the selected card type
                    val iconRes: Int
                    // An empty selection always shows app_lost_pcard_icon without looking at the
                    // card list. A null or non-String value fails the cast.
                    if ((selectedCard.value as String).length == 0) {
                        iconRes = R.drawable.app_lost_pcard_icon
                    } else {
                        val isPrestoCard: Boolean?
                        if (cards != null) {
                            // With duplicate card numbers the first match wins. A missing match, a
                            // null card list, or an isPrestoCard of null or false all select
                            // ic_google_wallet; only an exact true selects
                            // ic_presto_black_addcard. For example, with cards [number "111",
                            // isPrestoCard true], selecting "111" gives ic_presto_black_addcard
                            // and selecting "222" gives ic_google_wallet.
                            val match = cards.firstOrNull { it.cardNumber == selectedCard.value as String }
                            isPrestoCard = match?.isPrestoCard
                        } else {
                            isPrestoCard = null
                        }
                        iconRes = if (isPrestoCard == true) {
                            R.drawable.ic_presto_black_addcard
                        } else {
                            R.drawable.ic_google_wallet
                        }
                    }
                    val localContext = AndroidCompositionLocals_androidKt.b
                    IconKt.a(
                        WelraTraUtilKt.painterFromContent(iconRes, composer.consume(localContext) as Context, composer, 0), null, iconModifier,
                        Color.i, composer, 3120, 0
                    )
                    IconKt.a(
                        WelraTraUtilKt.painterFromContent(R.drawable.ic_drop_down, composer.consume(localContext) as Context, composer, 6),
                        null, boxScope.f(companion, Alignment.Companion.f), 0L, composer, 48, 8
                    )
                    val appContext = BaseApplication.getAppContext()
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = ComposedModifierKt.materializeModifier(composer, companion)
                    val columnConstructor = ComposeUiNode.Companion.constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.b(composer, columnPolicy, ComposeUiNode.Companion.setMeasurePolicy)
                    Updater.b(composer, columnLocalMap, ComposeUiNode.Companion.setResolvedCompositionLocals)
                    val columnSetKeyHash = ComposeUiNode.Companion.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        android.support.v4.media.a_2.A(columnKeyHash, composer, columnKeyHash, columnSetKeyHash)
                    }
                    Updater.b(composer, columnMaterialized, ComposeUiNode.Companion.setModifier)
                    // DropdownSemantics is rebuilt when the check on appContext or on label
                    // returns true, or when the stored value equals empty. Otherwise the value
                    // from composer.rememberedValue() is reused.
                    val invalid = composer.changedInstance(appContext) or composer.changed(label)
                    var semantics = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (invalid || semantics == empty) {
                        semantics = DropdownSemantics(appContext, label, selectedCard)
                        composer.updateRememberedValue(semantics)
                    }
                    val fieldModifier = scope.d(SemanticsModifierKt.b(companion, semantics as Function1<Any?, Unit>).then(SizeKt.a))
                    val inputStyle = (composer.consume(CustomTypographyKt.LocalCustomTypography) as CustomTypography).inputStyle
                    var onValueChange = composer.rememberedValue()
                    // The handler is built only when the stored value equals empty, and no input
                    // is checked before it is reused.
                    if (onValueChange == empty) {
                        onValueChange = androidx.room.d(17)
                        composer.updateRememberedValue(onValueChange)
                    }
                    // The field always receives the empty string as its value. label and
                    // selectedCard reach only the TextFieldDecorator lambda.
                    BasicTextFieldKt.b(
                        "", onValueChange as Function1<Any?, Unit>, fieldModifier, false, true, inputStyle, null, null, false, 0, 0,
                        null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1140781562, true, TextFieldDecorator(label, selectedCard, 2), composer, 54),
                        composer, 24630, 196608, 32712
                    )
                    // This closes the column only. The menu below is emitted inside the box, and
                    // the last composer.endNode() of this branch closes the box.
                    composer.endNode()
                    val menuModifier = BackgroundKt.a(
                        PaddingKt.h(companion, 0.0f, 0f, 1),
                        (composer.consume(CustomColorPaletteKt.LocalCustomColorsPalette) as CustomColorsPalette).surface, RectangleShapeKt.a
                    )
                    // expanded must hold a Boolean; a null value fails the cast.
                    val isExpanded = expanded.value as Boolean
                    var onDismiss = composer.rememberedValue()
                    // SetStateFlagAction is built only when the stored value equals empty, and is
                    // reused on later passes without any check on expanded.
                    if (onDismiss == empty) {
                        onDismiss = SetStateFlagAction(expanded, 10)
                        composer.updateRememberedValue(onDismiss)
                    }
                    scope.a(
                        isExpanded, onDismiss as Function0<Unit>, menuModifier, null, false, null, 0L, 0.0f, 0.0f, null,
                        ComposableLambdaKt.rememberComposableLambda(1140021445, true, RefundDropdownContent(cards, currentCard, onCardSelected, selectedCard, expanded, 1), composer, 54),
                        composer, 48, 6 or ((dirty shl 3) and 0x70), 1016
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Lost card nickname screen body
            2 -> {
                val showDialog = firstValue as MutableState<*>
                val dialogEvent = secondValue as MutableState<*>
                val viewModel = thirdValue as LostCardViewModel
                val content = fourthValue as Map<*, *>
                val nickname = fifthValue as MutableState<*>
                val nicknameExists = sixthValue as MutableState<*>
                val innerPadding = scopeArg as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // Only when bits 2 and 4 are both clear is one of them set: 4 if
                // composer.changed(innerPadding) is true, else 2. For example, changed 0 with a true
                // result gives 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(innerPadding)) 4 else 2)
                }
                // This uses the same 0x13 and 18 test as the dropdown branches: changed 18 skips
                // the body, while changed 20 or 4 emits it.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val paddedModifier = PaddingKt.e(SizeKt.c, innerPadding)
                    val screenPadding = 20f
                    val columnModifier = BackgroundKt.a(
                        PaddingKt.f(paddedModifier, screenPadding),
                        (composer.consume(CustomColorPaletteKt.LocalCustomColorsPalette) as CustomColorsPalette).background, RectangleShapeKt.a
                    )
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, columnModifier)
                    val constructor = ComposeUiNode.Companion.constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.b(composer, columnPolicy, ComposeUiNode.Companion.setMeasurePolicy)
                    Updater.b(composer, localMap, ComposeUiNode.Companion.setResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.Companion.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        android.support.v4.media.a_2.A(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.b(composer, materialized, ComposeUiNode.Companion.setModifier)
                    val spacing = 10f
                    val companion = Modifier.Companion
                    SpacerKt.a(composer, SizeKt.f(companion, spacing))
                    val fillMaxWidth = SizeKt.a
                    ProgressHeaderKt.ProgressHeader(
                        fillMaxWidth, 4, 2,
                        StringResources_androidKt.a(composer, R.string.create_nick_lost), content, composer, 438,
                        0
                    )
                    SpacerKt.a(composer, SizeKt.f(companion, spacing))
                    CommonUtilKt.DescriptionText(null, R.string.nickname_desc, null, content, composer, 48, 5)
                    // screenPadding is reused here as the spacer height. Changing it moves both
                    // the outer 20f padding and this gap.
                    SpacerKt.a(composer, SizeKt.f(companion, screenPadding))
                    CommonUtilKt.LabelText(null, R.string.tv_label_card_nickname, 0L, 0, content, false, composer, 48, 45)
                    SpacerKt.a(composer, SizeKt.f(companion, spacing))
                    val fieldModifier = PaddingKt.j(fillMaxWidth, 0.0f, 8f, 0.0f, 0.0f, 13)
                    val value = nickname.value as String
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange == Composer.Empty) {
                        // StateValueUpdater is built only when the stored value equals empty, and
                        // is then reused with the nickname state it first received.
                        onValueChange = StateValueUpdater(nickname, 10)
                        composer.updateRememberedValue(onValueChange)
                    }
                    TextFieldsKt.CommonTextField(
                        fieldModifier, value, onValueChange as Function1<Any?, Unit>,
                        WelraTraUtilKt.getContentString(R.string.suitablecard, content), KeyboardOptions(1, 0, 123), false, false,
                        composer, 221574, 64
                    )
                    // nicknameExists must hold a Boolean. The error text is emitted only when it
                    // is true.
                    if (nicknameExists.value as Boolean) {
                        // Both branches call composer.M with their own number and close with
                        // composer.G. The pair stays balanced whichever branch runs, and the two
                        // branches never share a number.
                        composer.startReplaceGroup(1928441957)
                        SpacerKt.a(composer, SizeKt.f(companion, spacing))
                        val errorColor = Color.f
                        CommonUtilKt.DescriptionText(
                            companion,
                            R.string.error_vc_purchase_flow_nickname_nickname_already_added,
                            Color(errorColor), content, composer, 438, 0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1928777346)
                        composer.endReplaceGroup()
                    }
                    // This closes the column, so the dialog and the loading animation below are
                    // emitted outside the padded column.
                    composer.endNode()
                    // showDialog must hold a Boolean. dialogEvent may hold null because the cast
                    // is to UIEvent?.
                    if (showDialog.value as Boolean) {
                        composer.startReplaceGroup(325111707)
                        ConsumerAppDialogKt.ConsumerAppDialog(null, dialogEvent.value as UIEvent?, showDialog, composer, 384, 1)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(325251052)
                        composer.endReplaceGroup()
                    }
                    // The animation is shown only for LoaderStatus.SHOW_LOADER. Any other status
                    // emits nothing, but still opens and closes its own composer.M and composer.G
                    // pair.
                    if (FlowExtKt.c(viewModel.loaderStatus, composer, 0).value == LoaderStatus.SHOW_LOADER) {
                        composer.startReplaceGroup(325355739)
                        DefaultLoadingAnimationKt.DefaultLoadingAnimation(null, composer, 0, 1)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(325402828)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Loyalty dropdown anchor with text field and menu
            3 -> {
                val label = firstValue as String
                val selected = secondValue as MutableState<*>
                val expanded = thirdValue as MutableState<*>
                val content = fourthValue as Map<*, *>
                val viewModel = fifthValue as ViewLoyaltyDetailsViewModel
                val onSelected = sixthValue as Function1<Any?, Unit>
                val scope = scopeArg as ExposedDropdownMenuBoxScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The dirty bits are computed the same way as in the lost card dropdown. For
                // example, changed 0 with L(scope) true gives 4, and changed 8 with z(scope) false
                // gives 10.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2)
                } else {
                    changed
                }
                // dirty 18 skips the body and composer.skipToGroupEnd() runs instead; dirty 4 or 20 emits it.
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    val boxPolicy = BoxKt.d(Alignment.Companion.d, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val companion = Modifier.Companion
                    val materialized = ComposedModifierKt.materializeModifier(composer, companion)
                    val constructor = ComposeUiNode.Companion.constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy
                    Updater.b(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.setResolvedCompositionLocals
                    Updater.b(composer, localMap, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        android.support.v4.media.a_2.A(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.setModifier
                    Updater.b(composer, materialized, setModifier)
                    val painter = WelraTraUtilKt.painterFromContent(
                        R.drawable.ic_drop_down,
                        composer.consume(AndroidCompositionLocals_androidKt.b) as Context, composer, 6
                    )
                    val centerEnd = Alignment.Companion.f
                    IconKt.a(painter, "Trailing Icon", BoxScopeInstance.a.f(companion, centerEnd), 0L, composer, 48, 8)
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = ComposedModifierKt.materializeModifier(composer, companion)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.b(composer, columnPolicy, setMeasurePolicy)
                    Updater.b(composer, columnLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        android.support.v4.media.a_2.A(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Updater.b(composer, columnMaterialized, setModifier)
                    val fieldModifier = scope.d(SizeKt.a)
                    val inputStyle = (composer.consume(CustomTypographyKt.LocalCustomTypography) as CustomTypography).inputStyle
                    var onValueChange = composer.rememberedValue()
                    val empty = Composer.Empty
                    // ValueChangeHandler is built only when the stored value equals empty, and is
                    // never rebuilt afterwards.
                    if (onValueChange == empty) {
                        onValueChange = ValueChangeHandler(28)
                        composer.updateRememberedValue(onValueChange)
                    }
                    BasicTextFieldKt.b(
                        "", onValueChange as Function1<Any?, Unit>, fieldModifier, false, true, inputStyle, null, null, false, 0, 0,
                        null, null, null, null, ComposableLambdaKt.rememberComposableLambda(607337080, true, TextFieldDecorator(label, selected, 3), composer, 54),
                        composer, 24630, 196608, 32712
                    )
                    // This closes the column. The menu stays in the box, which the final
                    // composer.endNode() of this branch closes.
                    composer.endNode()
                    val menuModifier = BackgroundKt.a(
                        PaddingKt.h(companion, 0.0f, 0f, 1),
                        (composer.consume(CustomColorPaletteKt.LocalCustomColorsPalette) as CustomColorsPalette).surface, RectangleShapeKt.a
                    )
                    // expanded must hold a Boolean; a null value fails the cast.
                    val isExpanded = expanded.value as Boolean
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss == empty) {
                        onDismiss = SetStateFlagAction(expanded, 21)
                        composer.updateRememberedValue(onDismiss)
                    }
                    // The last-but-two argument packs dirty as in the lost card menu. For example,
                    // dirty 4 gives 38 and dirty 2 gives 22.
                    scope.a(
                        isExpanded, onDismiss as Function0<Unit>, menuModifier, null, false, null, 0L, 0.0f, 0.0f, null,
                        ComposableLambdaKt.rememberComposableLambda(1702255245, true, RefundDropdownContent(content, viewModel, onSelected, selected, expanded, 2), composer, 54),
                        composer, 48, 6 or ((dirty shl 3) and 0x70), 1016
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Card selection dropdown anchor with text field and menu
            4 -> {
                val label = firstValue as String
                val selected = secondValue as MutableState<*>
                val expanded = thirdValue as MutableState<*>
                val items = fourthValue as List<*>
                val onSelected = fifthValue as Function1<Any?, Unit>
                val selectionState = sixthValue as MutableState<*>
                val scope = scopeArg as ExposedDropdownMenuBoxScope
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // changed is reassigned rather than copied into a new value. Both the body test
                // and the menu argument below therefore see the added 4 or 2 bit.
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val boxPolicy = BoxKt.d(Alignment.Companion.d, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val companion = Modifier.Companion
                    val materialized = ComposedModifierKt.materializeModifier(composer, companion)
                    val constructor = ComposeUiNode.Companion.constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy
                    Updater.b(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.setResolvedCompositionLocals
                    Updater.b(composer, localMap, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        android.support.v4.media.a_2.A(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.setModifier
                    Updater.b(composer, materialized, setModifier)
                    val localContext = AndroidCompositionLocals_androidKt.b
                    val painter = WelraTraUtilKt.painterFromContent(
                        R.drawable.ic_drop_down,
                        composer.consume(localContext) as Context, composer, 6
                    )
                    val boxScope = BoxScopeInstance.a
                    val centerEnd = Alignment.Companion.f
                    IconKt.a(painter, "Select Card", boxScope.f(companion, centerEnd), 0L, composer, 48, 8)
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = ComposedModifierKt.materializeModifier(composer, companion)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.b(composer, columnPolicy, setMeasurePolicy)
                    Updater.b(composer, columnLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        android.support.v4.media.a_2.A(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Updater.b(composer, columnMaterialized, setModifier)
                    val fieldModifier = scope.d(SizeKt.a)
                    val inputStyle = (composer.consume(CustomTypographyKt.LocalCustomTypography) as CustomTypography).inputStyle
                    var onValueChange = composer.rememberedValue()
                    val empty = Composer.Empty
                    // ValueChangeHandler is built only when the stored value equals empty, and is
                    // then reused on every later pass.
                    if (onValueChange == empty) {
                        onValueChange = ValueChangeHandler(29)
                        composer.updateRememberedValue(onValueChange)
                    }
                    BasicTextFieldKt.b(
                        "", onValueChange as Function1<Any?, Unit>, fieldModifier, false, true, inputStyle, null, null, false, 0, 0,
                        null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1328035156, true, TextFieldDecorator(label, selected, 4), composer, 54),
                        composer, 24630, 196608, 32712
                    )
                    // This closes the column. The icon and menu that follow are emitted in the
                    // box, which the final composer.endNode() of this branch closes.
                    composer.endNode()
                    IconKt.a(
                        WelraTraUtilKt.painterFromContent(R.drawable.ic_drop_down, composer.consume(localContext) as Context, composer, 6),
                        "Drop down icon", boxScope.f(companion, centerEnd), 0L, composer, 48,
                        8
                    )
                    val menuModifier = BackgroundKt.a(
                        PaddingKt.h(companion, 0.0f, 0f, 1),
                        (composer.consume(CustomColorPaletteKt.LocalCustomColorsPalette) as CustomColorsPalette).surface, RectangleShapeKt.a
                    )
                    val isExpanded = expanded.value as Boolean
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss == empty) {
                        onDismiss = SetStateFlagAction(expanded, 22)
                        composer.updateRememberedValue(onDismiss)
                    }
                    // For example, changed 4 gives 6 or 32 = 38 here, and changed 2 gives 22.
                    scope.a(
                        isExpanded, onDismiss as Function0<Unit>, menuModifier, null, false, null, 0L, 0.0f, 0.0f, null,
                        ComposableLambdaKt.rememberComposableLambda(-868298313, true, RefundDropdownContent(items, onSelected, selectionState, selected, expanded), composer, 54),
                        composer, 48, 6 or ((changed shl 3) and 0x70), 1016
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Transfer window bottom sheet content
            5 -> {
                val title = firstValue as String
                val transferDetails = thirdValue as Pair<*, *>
                val coroutineScope = fourthValue as CoroutineScope
                val sheetState = fifthValue as SheetState
                val showSheet = sixthValue as MutableState<*>
                val subtitle = secondValue as String
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // changed 16 skips the content and composer.skipToGroupEnd() runs; changed 0 or 17 emits it.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // DismissSheetAction is rebuilt when the check on coroutineScope, sheetState
                    // or showSheet returns true, or when the stored value equals empty. Otherwise
                    // the value from composer.rememberedValue() is reused.
                    val invalid = composer.changedInstance(coroutineScope) or composer.changed(sheetState) or composer.changed(showSheet)
                    var onDismiss = composer.rememberedValue()
                    if (invalid || onDismiss == Composer.Empty) {
                        onDismiss = DismissSheetAction(coroutineScope, sheetState, showSheet)
                        composer.updateRememberedValue(onDismiss)
                    }
                    // The subtitle comes from secondValue, as stored by the transfer window
                    // constructor, not from the last slot.
                    BottomSheetTransferWindowKt.BottomSheetTransferWindowContent(
                        title, transferDetails, onDismiss as Function0<Unit>, subtitle, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Dropdown menu items, one per card
            else -> {
                val cards = firstValue as List<*>?
                val onCardSelected = secondValue as Function1<*, *>
                val selectedCardNumber = thirdValue as MutableState<*>
                val selectedCardNickname = fourthValue as MutableState<*>
                val selectedCardBalance = fifthValue as MutableState<*>
                val expanded = sixthValue as MutableState<*>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // A null list emits an empty composer.M and composer.G pair and no items. An
                    // empty list takes the other branch, whose group is opened and closed with no
                    // items in it.
                    if (cards == null) {
                        composer.startReplaceGroup(-909793826)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-909793825)
                        // Every element must be a CardModel. A wrong element fails with
                        // ClassCastException when the loop reaches it, after the items before it
                        // have been emitted.
                        for (model in cards as Iterable<CardModel>) {
                            val horizontal = 16f
                            val vertical = 0f
                            // Each item gets 16f left and right and 0 top and bottom.
                            val itemPadding = PaddingValuesImpl(horizontal, vertical, horizontal, vertical)
                            val itemText = ComposableLambdaKt.rememberComposableLambda(-1151919307, true, CardTextContent(model, 1), composer, 54)
                            // The click handler is rebuilt when the check on this model or on
                            // onCardSelected returns true, or when the stored value equals empty.
                            // The rebuilt SelectionAction also takes the three selected-card
                            // states and expanded.
                            val invalid = composer.changedInstance(model) or composer.changed(onCardSelected)
                            var onClick = composer.rememberedValue()
                            if (invalid || onClick == Composer.Empty) {
                                val action = SelectionAction(
                                    model, onCardSelected, selectedCardNumber, selectedCardNickname, selectedCardBalance, expanded
                                )
                                composer.updateRememberedValue(action)
                                onClick = action
                            }
                            AndroidMenu_androidKt.a(
                                itemText, onClick as Function0<Unit>, null, false, null, itemPadding, composer,
                                12582918, 380
                            )
                        }
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every variant, including the skipped paths, returns Unit.
        return Unit
    }
}
