package com.fenlenor.presto.android.consumerapp.telvaTix.screen

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Two unrelated callbacks sharing one class: a graphics-layer transform (mode 0)
 * and a filter on a pair's first value (any other mode).
 */
class LayerOrFilterLambda(
    private val flag: Boolean,
    private val mode: Int
) : (Any?) -> Any {

    override operator fun invoke(p1: Any?): Any = when (mode) {
        0
        -> {
            // A wrong argument type for the mode throws ClassCastException.
            val scope = p1 as GraphicsLayerScope
            if (flag) scope.scaleX = -1f
            Unit
        }
        else
        -> {
            val item = p1 as Pair<*, *>
            run filter@{
                val action = item.first as String
                // With flag set, actions containing "$" are filtered out. Without it, every pair
                // passes.
                if (flag) !action.contains("$")
                else true
            }
        }
    }
}
