/*
 * Copies the number held in visibleState, converted to Float, into the alpha of the given layer
 * scope on each call; both kind values run the same assignment.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerAlphaUpdater(
    val visibleState: State<Number>,
    val kind: Int
): (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        if (kind == 0) {
            scope.alpha = visibleState.value.toFloat()
        } else {
            scope.alpha = visibleState.value.toFloat()
        }
    }
}
