/*
 * Each call either emits one composable or takes one step of a fold over coroutine context
 * elements, and kind decides which. For kinds 0 to 3, the first argument is the Composer, the
 * second is ignored, and the result is Unit. For any other kind, the first argument is the context
 * built so far, the second is the next element, and the result is the new context. The Ref in
 * value is shared across steps and loses each entry that a step matches.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.AppTheme
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.NoPassesMessage
import com.fenlenor.presto.android.consumerapp.signin.model.TableRow
import com.fenlenor.presto.android.consumerapp.signin.ui.compose.renderTableRow
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement

/**
 * Kinds 0 to 3 re-run a composable with the captured value and flag;
 * kind 4 folds coroutine context elements.
 */
class ComposableSlotFunction : Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke; only 0 to 3 have their own branches, and every other value
     * folds.
     */
    val kind: Int
    /**
     * Cast by kind to Modifier, Map, TableRow, ComposableLambdaImpl or a Ref holding the leftover
     * context; a mismatch throws ClassCastException.
     */
    val value: Any?
    val flag: Boolean

    // The third argument is not used.
    constructor(value: Any?, flag: Boolean, changed: Int, kind: Int) {
        this.kind = kind
        this.value = value
        this.flag = flag
    }

    /**
     * Always sets kind 4, so invoke takes the fold branch.
     */
    constructor(value: Ref.ObjectRef<*>?, flag: Boolean) {
        this.kind = 4
        this.value = value
        this.flag = flag
    }

    // The third argument is not used.
    constructor(flag: Boolean, value: Any?, changed: Int, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.value = value
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = value as Modifier
                val composer = p1 as Composer
                val changed = RecomposeScopeImplKt.updateChangedFlags(55)
                CircularProgress(flag, modifier, composer, changed)
            }
            1 -> {
                val messages = value as Map<String, String>
                val composer = p1 as Composer
                val changed = RecomposeScopeImplKt.updateChangedFlags(1)
                NoPassesMessage(messages, flag, composer, changed)
            }
            2 -> {
                val row = value as TableRow
                val composer = p1 as Composer
                val changed = RecomposeScopeImplKt.updateChangedFlags(49)
                renderTableRow(row, flag, composer, changed)
            }
            3 -> {
                val content = value as ComposableLambdaImpl
                val composer = p1 as Composer
                val changed = RecomposeScopeImplKt.updateChangedFlags(385)
                AppTheme(flag, content, composer, changed)
            }
            else -> {
                val leftover = value as Ref.ObjectRef<CoroutineContext>
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                val result: CoroutineContext
                if (element !is CopyableThreadContextElement<*>) {
                    result = context.plus(element)
                } else if (leftover.element.get(element.key) == null) {
                    result = context.plus(if (flag) element.x() else element)
                } else {
                    val matched = leftover.element.get(element.key)!!
                    // Removing the match keeps it from being combined twice and leaves in the Ref
                    // only the entries no step has used.
                    leftover.element = leftover.element.minusKey(element.key)
                    result = context.plus(element.H(matched))
                }
                return result
            }
        }
        return Unit
    }
}
