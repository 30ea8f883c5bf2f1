/*
 * Draws the node's content and then a dashed rounded-rectangle outline on top of it, for use as a
 * content-draw callback. Every length arrives in dp and is converted to pixels with the scope's
 * density. The color arrives as a packed Long.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import android.graphics.DashPathEffect
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

@Suppress("FunctionName", "KotlinFunctionNaming")
class DashedBorderDrawLambda(
    private val dashLength: Float,
    private val gapLength: Float,
    private val strokeWidth: Float,
    private val radius: Float,
    private val color: Long,
) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        // Content is drawn first so that the border sits on top of it.
        scope.drawContent()
        // Dashes and gaps alternate from phase 0; at density 2, 4 dp and 2 dp become 8 px dashes
        // and 4 px gaps.
        val pathEffect = DashPathEffect(
            floatArrayOf(
                with(scope) { dashLength.dp.toPx() },
                with(scope) { gapLength.dp.toPx() }
            ), 0f
        ).toComposePathEffect()
        val stroke = Stroke(
            width = with(scope) { strokeWidth.dp.toPx() },
            cap = StrokeCap.Round,
            pathEffect = pathEffect
        )
        val radiusPx = with(scope) { radius.dp.toPx() }
        // The Long is reinterpreted bit for bit as the ULong that Color wraps, so it must hold a
        // Compose Color value.
        scope.drawRoundRect(color = Color(color.toULong()), cornerRadius = CornerRadius(radiusPx), style = stroke)
    }
}
