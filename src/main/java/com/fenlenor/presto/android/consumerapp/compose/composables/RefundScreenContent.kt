package com.fenlenor.presto.android.consumerapp.compose.composables

import android.content.Context
import android.support.v4.media.ComposerHelpers
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImagePainterKt
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomTypography
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.ImageDownloader
import com.fenlenor.presto.android.consumerapp.welratra.annotatedStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.dcSignIn.model.OnboardingData
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.OnboardingPageContent
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundReasonModel
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens.RefundMethodSelectionScreen

/**
 * Kind 0 lists dropdown menu items, kind 1 lays out the onboarding pager,
 * kind 2 shows the refund reason and refund method section.
 */
class RefundScreenContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Kind selects the branch in invoke; the four fields hold different things per kind, so each
     * branch casts them back in its own order.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(
        model: RefundReasonModel?,
        translations: Map<*, *>?,
        reasons: List<*>?,
        onReasonSelected: Function1<*, *>?
    ) {
        // Kind 2 casts first, second, third and fourth back in this same order: model,
        // translations, reasons, callback.
        kind = 2
        first = model
        second = translations
        third = reasons
        fourth = onReasonSelected
    }

    /**
     * The argument order differs from the field order: the second argument goes into fourth and
     * state goes into second. Kind 0 passes items, callback, expanded state and selected state;
     * kind 1 passes data, pager state, pager height and density.
     */
    constructor(first: Any?, fourth: Any?, state: MutableState<*>?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.fourth = fourth
        this.second = state
        this.third = third
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Shared by kinds 1 and 2; kind 0 uses neither.
        val start = Alignment.Companion.m
        val rectangle = RectangleShape
        when (kind) {
            0 -> {
                // p1 is ignored here; only kind 1 reads it.
                val items = first as ArrayList<Pair<*, *>>
                val onSelected = fourth as Function1<*, *>
                val expanded = second as MutableState<*>
                val selected = third as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                // Worked mask: changed = 0x10 gives 16, so the second argument is false; changed =
                // 0 or 0x11 makes it true.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.startReplaceGroup(-658584005)
                    // An empty list emits no items, but the branch still reaches composer.endReplaceGroup()
                    // below.
                    for (pair in items) {
                        // Each item gets 16 horizontal and 0 vertical padding, rebuilt on every
                        // pass.
                        val horizontalPadding = 16f
                        val verticalPadding = 0f
                        val padding = PaddingValuesImpl(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                        val itemText = ComposableLambdaKt.rememberComposableLambda(-1793397158, true, DropdownItemText(pair, 0), composer, 54)
                        // Kotlin's `or` on Booleans does not short-circuit, so both composer.L
                        // calls run on every pass; `||` would skip the second one when the first
                        // is true.
                        val inputsChanged = composer.changed(pair) or composer.changed(onSelected)
                        var onClick = composer.rememberedValue()
                        // The click handler is remembered until the item or the callback changes.
                        if (inputsChanged || onClick == Composer.Empty) {
                            val click = DropdownItemClick(pair, onSelected, expanded, selected, 0)
                            composer.updateRememberedValue(click)
                            onClick = click
                        }
                        // The remembered value is always a DropdownItemClick, so this cast holds.
                        AndroidMenu_androidKt.a(itemText, onClick as Function0<Unit>, null, false, null, padding, composer, 12582918,
                                380)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // data may be null; the icon fields below fall back when it is.
                val data = first as OnboardingData?
                val pagerState = fourth as PagerState
                val pagerHeight: State<*> = second as MutableState<*>
                val density = third as Density
                val innerPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // Only when bits 1 and 2 are both clear does this OR in 4 or 2. For example,
                // changed = 0 becomes 4 or 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(innerPadding)) 4 else 2
                }
                // Worked mask: changed = 0x12 gives 18, so the second argument is false; changed =
                // 0x14 gives 0x10, so it is true.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val fillMax = SizeKt.c
                    val modifier = PaddingKt.e(fillMax, innerPadding)
                    val vertical = Arrangement.c
                    val columnPolicy = ColumnKt.a(vertical, start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Companion.constructor
                    // If composer.applier is null, this block stops with a NullPointerException; the
                    // same check guards every node block below.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = ComposeUiNode.Companion.setMeasurePolicy
                    Updater.b(composer, columnPolicy, setPolicy)
                    val setLocals = ComposeUiNode.Companion.setResolvedCompositionLocals
                    Updater.b(composer, columnLocals, setLocals)
                    val setHash = ComposeUiNode.Companion.setCompositeKeyHash
                    // The stored hash is rewritten when composer.inserting is true or the value from
                    // composer.rememberedValue() differs from columnHash.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposerHelpers.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = ComposeUiNode.Companion.setModifier
                    Updater.b(composer, columnModifier, setModifier)
                    // When data is null, the URL is empty and the drawable is
                    // ic_presto_logo_white, so the resource branch below is taken.
                    val prestoIconUrl = data?.prestoIconUrl ?: ""
                    val prestoIconDrawable = if (data != null) {
                        data.prestoIconDrawable
                    } else {
                        R.drawable.ic_presto_logo_white
                    }
                    // The builder needs an Android Context, read from the composition locals.
                    val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                    composer.startReplaceGroup(-1034475775)
                    val painter: Painter
                    // Without an icon URL the bundled drawable is used; otherwise it is the placeholder.
                    if (prestoIconUrl.length == 0) {
                        composer.startReplaceGroup(-1677343633)
                        painter = PainterResources_androidKt.a(prestoIconDrawable, 0, composer)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1677276332)
                        val builder = ImageRequest.Builder(context)
                        builder.c = prestoIconUrl
                        builder.i = CachePolicy.ENABLED
                        builder.j = CachePolicy.DISABLED
                        builder.l = coil3.request.a_2(prestoIconDrawable)
                        painter = AsyncImagePainterKt.a(builder.a(), ImageDownloader.getImageLoader(), composer)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                    // Passing null translations means this description never uses translated text.
                    val iconDescription = getStringForResource(R.string.presto_title_accesibility, null)
                    val fillWidth = SizeKt.a
                    // The icon spans the full width, with 29 above it and 15 below.
                    ImageKt.a(painter, iconDescription, PaddingKt.j(fillWidth, 0f, 29f, 0f, 15f, 5), Alignment.Companion.e, null,
                            0f, null, composer, 3456, 112)
                    // The sheet is a weighted child of the column, so it takes the height left
                    // under the icon.
                    val weighted = ColumnScope.a(Modifier.Companion.a)
                    val cornerRadius = 30f
                    val noRadius = 0f
                    // Only the first two corner arguments get the 30 radius; the last two are 0.
                    val sheetModifier = BackgroundKt.a(ClipKt.a(weighted, RoundedCornerShapeKt.b(cornerRadius, cornerRadius, noRadius, noRadius)),
                            (composer.consume(LocalCustomColorsPalette) as CustomColorsPalette).surface, rectangle)
                    val topStart = Alignment.Companion.a
                    // The sheet box and the pager box use the same top-start alignment.
                    val sheetPolicy = BoxKt.d(topStart, false)
                    val sheetHash = composer.compoundKeyHash
                    val sheetLocals = composer.currentCompositionLocalMap
                    val sheetNodeModifier = ComposedModifierKt.materializeModifier(composer, sheetModifier)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.b(composer, sheetPolicy, setPolicy)
                    Updater.b(composer, sheetLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != sheetHash) {
                        ComposerHelpers.updateCompositeKeyHash(sheetHash, composer, sheetHash, setHash)
                    }
                    Updater.b(composer, sheetNodeModifier, setModifier)
                    val pagerBoxPolicy = BoxKt.d(topStart, false)
                    val pagerBoxHash = composer.compoundKeyHash
                    val pagerBoxLocals = composer.currentCompositionLocalMap
                    // The pager box fills the sheet through the shared fillMax modifier.
                    val pagerBoxModifier = ComposedModifierKt.materializeModifier(composer, fillMax)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.b(composer, pagerBoxPolicy, setPolicy)
                    Updater.b(composer, pagerBoxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != pagerBoxHash) {
                        ComposerHelpers.updateCompositeKeyHash(pagerBoxHash, composer, pagerBoxHash, setHash)
                    }
                    Updater.b(composer, pagerBoxModifier, setModifier)
                    val scrollModifier = ScrollKt.b(fillMax, ScrollKt.a(composer), true)
                    val contentPolicy = ColumnKt.a(vertical, Alignment.Companion.n, composer, 48)
                    val contentHash = composer.compoundKeyHash
                    val contentLocals = composer.currentCompositionLocalMap
                    val contentModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.b(composer, contentPolicy, setPolicy)
                    Updater.b(composer, contentLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != contentHash) {
                        ComposerHelpers.updateCompositeKeyHash(contentHash, composer, contentHash, setHash)
                    }
                    Updater.b(composer, contentModifier, setModifier)
                    // Reads the pagerHeight state, so it must hold a Dp; a new value resizes the
                    // pager.
                    val pagerModifier = SizeKt.h(fillWidth, (pagerHeight.value as Dp).value, 0f, 2)
                    // The page content gets the same pagerHeight state and density, so the pages
                    // and the pager use one height.
                    val pageContent = ComposableLambdaKt.rememberComposableLambda(417012080, true,
                            OnboardingPageContent(0, density, pagerHeight, data),
                            composer, 54)
                    PagerKt.a(pagerState, pagerModifier, null, null, 0, 0f, Alignment.Companion.j, null, false, null, null,
                            null, pageContent, composer, 1572864, 24576, 16316)
                    // There are four calls, one for each node block started above: column, sheet,
                    // pager box and content column. Adding or removing a block changes this count.
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // All four values may be null; translations reach every string lookup below as
                // given.
                val model = first as RefundReasonModel?
                val translations = second as Map<String, String>?
                val reasons = third as List<RefundReasonModel?>?
                val onReasonSelected = fourth as ((RefundReasonModel?) -> Unit)?
                val composer = p2 as Composer
                val changed = p3 as Int
                // This uses the same mask as kind 0: changed = 0x10 makes the second argument
                // false.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fillWidth = SizeKt.a
                    val topPadding = 18f
                    // The order is 18 top padding, then the background, then 16 padding on all
                    // sides, so the 18 gap stays outside the background.
                    val modifier = PaddingKt.f(BackgroundKt.a(PaddingKt.j(fillWidth, 0f, topPadding, 0f, 0f, 13),
                            (composer.consume(LocalCustomColorsPalette) as CustomColorsPalette).background, rectangle), 16f)
                    val vertical = Arrangement.c
                    val columnPolicy = ColumnKt.a(vertical, start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Companion.constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = ComposeUiNode.Companion.setMeasurePolicy
                    Updater.b(composer, columnPolicy, setPolicy)
                    val setLocals = ComposeUiNode.Companion.setResolvedCompositionLocals
                    Updater.b(composer, columnLocals, setLocals)
                    val setHash = ComposeUiNode.Companion.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposerHelpers.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = ComposeUiNode.Companion.setModifier
                    Updater.b(composer, columnModifier, setModifier)
                    // With null translations, getStringForResource is called with null for every
                    // heading.
                    val reasonHeading = getStringForResource(R.string.select_reason_for_refund, translations)
                    val typography = LocalCustomTypography
                    TextKt.b(reasonHeading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.consume(typography) as CustomTypography).title1, composer, 0, 0, 65534)
                    val companion = Modifier.Companion.a
                    // It sits 10 below the heading at full width and receives the same model, so
                    // the current choice shows in the dropdown.
                    RefundMethodSelectionScreen(PaddingKt.j(companion, 0f, 10f, 0f, 0f, 13).then(fillWidth), reasons,
                            onReasonSelected, model,
                            getStringForResource(R.string.select_option_from_dropdown, translations), composer, 6)
                    composer.endNode()
                    // A null model gives a null title, which takes the empty branch below.
                    val reasonTitle = if (model != null) {
                        model.reasonTitle
                    } else {
                        null
                    }
                    // The refund method section shows only once a reason is chosen.
                    if (reasonTitle != null && reasonTitle.length != 0) {
                        composer.startReplaceGroup(-1012841407)
                        val methodPolicy = ColumnKt.a(vertical, start, composer, 0)
                        val methodHash = composer.compoundKeyHash
                        val methodLocals = composer.currentCompositionLocalMap
                        val methodModifier = ComposedModifierKt.materializeModifier(composer, companion)
                        if (composer.applier == null) {
                            ComposablesKt.invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater.b(composer, methodPolicy, setPolicy)
                        Updater.b(composer, methodLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != methodHash) {
                            ComposerHelpers.updateCompositeKeyHash(methodHash, composer, methodHash, setHash)
                        }
                        Updater.b(composer, methodModifier, setModifier)
                        val methodHeading = getStringForResource(R.string.select_refund_method, translations)
                        val headingStyle = (composer.consume(typography) as CustomTypography).title1
                        // This reuses topPadding (18) so both headings have the same spacing above
                        // them.
                        TextKt.b(methodHeading, PaddingKt.j(companion, 0f, topPadding, 0f, 0f, 13), 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, headingStyle, composer, 48, 0, 65532)
                        // The note is built from the same translations map as the headings.
                        val refundNote = annotatedStringForResource(translations,
                                R.string.all_refunds_are_subject_to, null,
                                composer, 48, 4)
                        val noteStyle = (composer.consume(typography) as CustomTypography).body15
                        TextKt.c(refundNote, PaddingKt.h(companion, 0f, 8f, 1), 0L, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, noteStyle, composer, 48, 0, 131068)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1011805449)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
