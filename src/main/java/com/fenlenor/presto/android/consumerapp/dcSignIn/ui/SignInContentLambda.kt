/*
 * Builds the sign-in screen's small composable pieces and one layout-measuring step, all from a
 * single class whose variant field picks the body that runs. Each call to invoke receives three
 * untyped arguments and casts them to what the chosen branch needs. For most branches these are a
 * content lambda or scope, the Composer, and the Int change-flags. The drawing branches check
 * those flags through shouldExecute and call skipToGroupEnd when there is nothing to redo. The
 * node-emitting branches then follow one strict sequence: start a reusable node, create or reuse
 * it, apply its measure policy, composition locals, key hash and modifier, and finally emit
 * content and close the node.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn.ui

import android.content.Context

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontKt
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.unit.Constraints

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomTypography
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Holds several composable lambda bodies; [variant] selects which one runs.
 */
class SignInContentLambda(@JvmField val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Runs the body chosen by variant and returns Unit from every branch except variant 4, which
     * returns the result of scope.y1. A cast throws when an argument has the wrong type for the
     * chosen branch, and the o2 as Int casts also throw when o2 is null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // These alignments and the base Modifier are read on every call whatever the variant.
        // verticalAlignment is used only by variants 1 and 2, textFieldAlignment by 1, 2 and 5,
        // and boxAlignment by 8 to 11.
        val variant = this.variant
        val verticalAlignment: BiasAlignment.Vertical = Alignment.Companion.k
        val rowScope = RowScopeInstance
        val textFieldAlignment: BiasAlignment = Alignment.Companion.d
        val modifier: Modifier.Companion = Modifier
        val boxAlignment: BiasAlignment = Alignment.Companion.e
        // Values 0 to 11 each have their own branch. Any other value, negative ones included,
        // falls through to the close-pop-up text at the end.
        when (variant) {
            0 -> {
                // Variant 0 ignores o and uses only the Composer and the flags.
                val composer = o1 as Composer
                val intValue = o2 as Int
                // The first argument to shouldExecute is false only when bits 0 and 4 of the flags
                // read exactly 16. For example, flags 16 give 16 and 0x11 = 16, so it is false
                // with a low bit of 0, while flags 17 give 17 and flags 0 give 0, both of which
                // pass true.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // The Context comes from the composition local, so the painter resolves the
                    // drawable against the current Android context.
                    val painter: Painter = painterForResource(
                        R.drawable.ic_ticket_circle,
                        composer.consume(AndroidCompositionLocals_androidKt.b) as Context, composer, 6
                    )
                    val tint = Color.i
                    // The semantics object lives in the composer's slot for this position, so the
                    // block is built on first composition and reused afterwards.
                    var semantics = composer.rememberedValue()
                    // A new semantics block is built and passed to q() only when x() returns
                    // Composer.Empty. Otherwise the object x() returned is used unchanged.
                    if (semantics === Composer.Empty) {
                        semantics = androidx.room.d(12)
                        // Storing the new object makes later compositions read it back through
                        // rememberedValue at this same position instead of building another.
                        composer.updateRememberedValue(semantics)
                    }
                    // The icon has an empty content description and the fixed tint Color.i. The
                    // semantics block is attached to the plain Modifier.
                    IconKt.a(
                        painter, "",
                        SemanticsModifierKt.b(modifier, semantics as Function1<Any?, Unit>),
                        tint, composer, 3120, 0
                    )
                } else {
                    // Skipping keeps the previously emitted icon in place untouched.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // In variants 1, 2 and 5, o is the child content that is placed inside the emitted
                // box.
                val function = o as Function2<Composer, Int, Unit>
                val composer = o1 as Composer
                var intValue = o2 as Int
                // When bits 1 and 2 of the flags are both clear, the caller has not said whether
                // the content changed. In that case the composer is asked: 4 is ORed in if the
                // lambda instance differs from last time, and 2 if it is the same.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.changedInstance(function)) 4 else 2)
                }
                // For example, incoming flags 16 with an unchanged lambda become 16 or 2 = 18, and
                // 18 and 0x13 = 18, so the first argument is false. With a changed lambda they
                // become 20, and 20 and 0x13 = 16, so it is true.
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    // The Row scope applies verticalAlignment to the plain Modifier. This ties the
                    // box to its position inside an enclosing row.
                    val rowModifier: Modifier = rowScope.a(modifier, verticalAlignment)
                    // The box places its child with textFieldAlignment. The false flag is passed
                    // straight through to BoxKt.d.
                    val policy: MeasurePolicy = BoxKt.d(textFieldAlignment, false)
                    val hash = composer.compoundKeyHash
                    val map: PersistentCompositionLocalMap = composer.currentCompositionLocalMap
                    // Materializing resolves any composed modifier elements against this composer
                    // before the modifier is written into the node.
                    val materializedModifier: Modifier = ComposedModifierKt.materializeModifier(composer, rowModifier)
                    val constructor: Function0<*> = ComposeUiNode.Companion.constructor
                    // When j() is null, ComposablesKt.invalidApplier() is called and a NullPointerException is
                    // thrown. Nothing below runs in that case.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                        throw NullPointerException()
                    }
                    // The node must be started and then either created (on first insertion) or
                    // reused before any Updater call. The setters that follow write into whichever
                    // node is current.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, then the resolved composition locals, then the key hash
                    // and then the modifier are written to the node in this order, each through
                    // its ComposeUiNode setter.
                    Updater.b(composer, policy, ComposeUiNode.Companion.setMeasurePolicy)
                    Updater.b(composer, map, ComposeUiNode.Companion.setResolvedCompositionLocals)
                    val setCompositeKeyHash: Function2<*, *, *> = ComposeUiNode.Companion.setCompositeKeyHash
                    // The key hash is written when the node is new, or when the remembered value
                    // in this slot no longer equals the current hash. A reused node with an
                    // unchanged key skips the write.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        android.support.v4.media.SharedHelpers.setCompositeKeyHash(hash, composer, hash, setCompositeKeyHash)
                    }
                    Updater.b(composer, materializedModifier, ComposeUiNode.Companion.setModifier)
                    // Only bits 1 to 3 of the flags go to the content, so flags 20 pass 20 and 0xe
                    // = 4. The function lambda is invoked through this helper.
                    androidx.compose.foundation.text.selection.SharedHelpers.drawContentAndEndNode(intValue and 0xe, composer, function)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Variant 2 repeats variant 1 step for step: a row-aligned box with
                // textFieldAlignment that wraps the given content.
                val function = o as Function2<Composer, Int, Unit>
                val composer = o1 as Composer
                var intValue = o2 as Int
                if ((intValue and 6) == 0) {
                    // The same flag resolution as in variant 1 applies here, asking
                    // changedInstance only when the caller left bits 1 and 2 clear.
                    intValue = intValue or (if (composer.changedInstance(function)) 4 else 2)
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    val rowModifier: Modifier = rowScope.a(modifier, verticalAlignment)
                    val policy: MeasurePolicy = BoxKt.d(textFieldAlignment, false)
                    val hash = composer.compoundKeyHash
                    val map: PersistentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier: Modifier = ComposedModifierKt.materializeModifier(composer, rowModifier)
                    val constructor: Function0<*> = ComposeUiNode.Companion.constructor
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
                    Updater.b(composer, policy, ComposeUiNode.Companion.setMeasurePolicy)
                    Updater.b(composer, map, ComposeUiNode.Companion.setResolvedCompositionLocals)
                    val setCompositeKeyHash: Function2<*, *, *> = ComposeUiNode.Companion.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        android.support.v4.media.SharedHelpers.setCompositeKeyHash(hash, composer, hash, setCompositeKeyHash)
                    }
                    Updater.b(composer, materializedModifier, ComposeUiNode.Companion.setModifier)
                    androidx.compose.foundation.text.selection.SharedHelpers.drawContentAndEndNode(intValue and 0xe, composer, function)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Variant 3 emits a HeightSpacer and nothing else.
            3 -> {
                val composer = o1 as Composer
                val intValue = o2 as Int
                // It uses the same 0x11 test as variant 0, so flags 16 skip it and flags 0 or 17
                // run it.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    HeightSpacer(400, 6, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // Variant 4 is a measuring step, not a composable body: its arguments are a
                // MeasureScope, one Measurable and the incoming Constraints.
                val scope = o as MeasureScope
                val measurable = o1 as Measurable
                val constraints = o2 as Constraints
                // The child is measured with a value derived from the incoming constraints. The
                // resulting placeable's b and a fields then become the first two arguments of y1.
                val placeable: Placeable = measurable.f0(constraints.a)
                val layoutWidth = placeable.b
                val layoutHeight = placeable.a
                // The placement block passed to y1 is built from the measured placeable.
                val placementBlock = coil3.compose.b(placeable, 2)
                // An empty map is passed alongside the size and placement block, and y1's result
                // is returned to the caller.
                return scope.y1(layoutWidth, layoutHeight, emptyMap(), placementBlock)
            }
            5 -> {
                // Variant 5 matches variants 1 and 2 except that the box gets the plain Modifier
                // rather than the row-aligned one, so no vertical alignment is applied.
                val function = o as Function2<Composer, Int, Unit>
                val composer = o1 as Composer
                var intValue = o2 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.changedInstance(function)) 4 else 2)
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    val policy: MeasurePolicy = BoxKt.d(textFieldAlignment, false)
                    val hash = composer.compoundKeyHash
                    val map: PersistentCompositionLocalMap = composer.currentCompositionLocalMap
                    // Because no alignment is added, the materialized modifier here carries only
                    // what the base Modifier holds.
                    val materializedModifier: Modifier = ComposedModifierKt.materializeModifier(composer, modifier)
                    val constructor: Function0<*> = ComposeUiNode.Companion.constructor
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
                    Updater.b(composer, policy, ComposeUiNode.Companion.setMeasurePolicy)
                    Updater.b(composer, map, ComposeUiNode.Companion.setResolvedCompositionLocals)
                    val setCompositeKeyHash: Function2<*, *, *> = ComposeUiNode.Companion.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        android.support.v4.media.SharedHelpers.setCompositeKeyHash(hash, composer, hash, setCompositeKeyHash)
                    }
                    Updater.b(composer, materializedModifier, ComposeUiNode.Companion.setModifier)
                    // As in the other content variants, only the 0xe bits of the resolved flags
                    // reach the content.
                    androidx.compose.foundation.text.selection.SharedHelpers.drawContentAndEndNode(intValue and 0xe, composer, function)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // Variant 6 draws the localized "done" label.
                val composer = o1 as Composer
                val intValue = o2 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // The text colour is buttonTextColor from the CustomColorPalette local, and
                    // the style is buttonTextStyle from LocalCustomTypography. Both are read at
                    // composition time, so a theme change is picked up.
                    TextKt.b(
                        StringResources_androidKt.a(composer, R.string.done), null,
                        (composer.consume(CustomColorPalette) as CustomColorsPalette).buttonTextColor, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(LocalCustomTypography) as CustomTypography).buttonTextStyle, composer, 0, 0, 65530
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // Variant 7 draws the launch icon.
                val composer = o1 as Composer
                val intValue = o2 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // Unlike variant 0, this icon has the content description
                    // "icon_baseline_launch" and gets no tint colour and no modifier.
                    IconKt.a(
                        painterForResource(
                            R.drawable.ic_baseline_launch,
                            composer.consume(AndroidCompositionLocals_androidKt.b) as Context, composer, 6
                        ),
                        "icon_baseline_launch", null, 0L, composer, 48, 12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                // In variants 8 to 11, o is the BoxWithConstraintsScope itself. Its change state
                // is checked with changed, which compares by value, rather than with
                // changedInstance.
                val scope = o as BoxWithConstraintsScope
                val composer = o1 as Composer
                var intValue = o2 as Int
                if ((intValue and 6) == 0) {
                    // As in the content variants, flags arriving with bits 1 and 2 clear get 4 if
                    // the scope changed and 2 if it did not.
                    intValue = intValue or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    // The size modifier is built from SizeKt.a and the value scope.e() returns, so
                    // the box is sized from the scope's measured constraints.
                    val sizeModifier: Modifier = SizeKt.f(SizeKt.a, scope.e())
                    // These variants align their box with boxAlignment instead of
                    // textFieldAlignment.
                    val policy: MeasurePolicy = BoxKt.d(boxAlignment, false)
                    val hash = composer.compoundKeyHash
                    val map: PersistentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier: Modifier = ComposedModifierKt.materializeModifier(composer, sizeModifier)
                    val constructor: Function0<*> = ComposeUiNode.Companion.constructor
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
                    Updater.b(composer, policy, ComposeUiNode.Companion.setMeasurePolicy)
                    Updater.b(composer, map, ComposeUiNode.Companion.setResolvedCompositionLocals)
                    val setCompositeKeyHash: Function2<*, *, *> = ComposeUiNode.Companion.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        android.support.v4.media.SharedHelpers.setCompositeKeyHash(hash, composer, hash, setCompositeKeyHash)
                    }
                    Updater.b(composer, materializedModifier, ComposeUiNode.Companion.setModifier)
                    // The emitted text is an empty string styled with boxTextStyle from
                    // LocalCustomTypography.
                    TextKt.b(
                        "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(LocalCustomTypography) as CustomTypography).boxTextStyle, composer, 6, 0, 65534
                    )
                    // Here the node is closed directly with endNode, because no content lambda is
                    // drawn; every started node needs a matching end.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                // Variant 9 is step for step the same as variant 8: a sized box holding empty text
                // in boxTextStyle.
                val scope = o as BoxWithConstraintsScope
                val composer = o1 as Composer
                var intValue = o2 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    val sizeModifier: Modifier = SizeKt.f(SizeKt.a, scope.e())
                    val policy: MeasurePolicy = BoxKt.d(boxAlignment, false)
                    val hash = composer.compoundKeyHash
                    val map: PersistentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier: Modifier = ComposedModifierKt.materializeModifier(composer, sizeModifier)
                    val constructor: Function0<*> = ComposeUiNode.Companion.constructor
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
                    Updater.b(composer, policy, ComposeUiNode.Companion.setMeasurePolicy)
                    Updater.b(composer, map, ComposeUiNode.Companion.setResolvedCompositionLocals)
                    val setCompositeKeyHash: Function2<*, *, *> = ComposeUiNode.Companion.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        android.support.v4.media.SharedHelpers.setCompositeKeyHash(hash, composer, hash, setCompositeKeyHash)
                    }
                    Updater.b(composer, materializedModifier, ComposeUiNode.Companion.setModifier)
                    TextKt.b(
                        "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(LocalCustomTypography) as CustomTypography).boxTextStyle, composer, 6, 0, 65534
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                // Variant 10 repeats variant 8: the same size modifier, boxAlignment, empty text
                // and explicit endNode.
                val scope = o as BoxWithConstraintsScope
                val composer = o1 as Composer
                var intValue = o2 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    val sizeModifier: Modifier = SizeKt.f(SizeKt.a, scope.e())
                    val policy: MeasurePolicy = BoxKt.d(boxAlignment, false)
                    val hash = composer.compoundKeyHash
                    val map: PersistentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier: Modifier = ComposedModifierKt.materializeModifier(composer, sizeModifier)
                    val constructor: Function0<*> = ComposeUiNode.Companion.constructor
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
                    Updater.b(composer, policy, ComposeUiNode.Companion.setMeasurePolicy)
                    Updater.b(composer, map, ComposeUiNode.Companion.setResolvedCompositionLocals)
                    val setCompositeKeyHash: Function2<*, *, *> = ComposeUiNode.Companion.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        android.support.v4.media.SharedHelpers.setCompositeKeyHash(hash, composer, hash, setCompositeKeyHash)
                    }
                    Updater.b(composer, materializedModifier, ComposeUiNode.Companion.setModifier)
                    TextKt.b(
                        "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(LocalCustomTypography) as CustomTypography).boxTextStyle, composer, 6, 0, 65534
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                // Variant 11 repeats variant 8 as well, with the same scope check, node sequence
                // and empty text.
                val scope = o as BoxWithConstraintsScope
                val composer = o1 as Composer
                var intValue = o2 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    val sizeModifier: Modifier = SizeKt.f(SizeKt.a, scope.e())
                    val policy: MeasurePolicy = BoxKt.d(boxAlignment, false)
                    val hash = composer.compoundKeyHash
                    val map: PersistentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier: Modifier = ComposedModifierKt.materializeModifier(composer, sizeModifier)
                    val constructor: Function0<*> = ComposeUiNode.Companion.constructor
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
                    Updater.b(composer, policy, ComposeUiNode.Companion.setMeasurePolicy)
                    Updater.b(composer, map, ComposeUiNode.Companion.setResolvedCompositionLocals)
                    val setCompositeKeyHash: Function2<*, *, *> = ComposeUiNode.Companion.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        android.support.v4.media.SharedHelpers.setCompositeKeyHash(hash, composer, hash, setCompositeKeyHash)
                    }
                    Updater.b(composer, materializedModifier, ComposeUiNode.Companion.setModifier)
                    TextKt.b(
                        "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(LocalCustomTypography) as CustomTypography).boxTextStyle, composer, 6, 0, 65534
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // This branch is the fallback for every variant outside 0 to 11, and it draws the
                // close-pop-up label.
                val composer = o1 as Composer
                val intValue = o2 as Int
                // It uses the same 0x11 test as the other single-element branches.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // The label is looked up through the composer, so it follows the current
                    // locale.
                    val s = StringResources_androidKt.a(composer, R.string.close_pop_up)
                    val textColor = Color.e
                    // A one-entry list holding the avenirnextltpro_demi font resource becomes a
                    // FontListFontFamily. The family then goes into a TextStyle built here rather
                    // than taken from CustomTypography.
                    val list = arrayOf<Font>(FontKt.a(R.font.avenirnextltpro_demi, null, 14)).asList()
                    val family = FontListFontFamily(list)
                    // The text colour is the fixed Color.e, and the style is the locally built
                    // TextStyle that carries the font family above.
                    TextKt.b(
                        s, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle(0L, 0L, null, family, 0L, null, 0, 0, 0L, null, null, 16777183), composer,
                        384, 1572864, 65530
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
