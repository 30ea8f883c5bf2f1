/*
 * Wraps a lazy-list item so that it follows the drag state's offsets while it is dragged or
 * settling after a drop, and otherwise animates to its new slot. The drag state is read on every
 * recomposition, so the index checks and offsets change as the drag proceeds.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.zIndex

/**
 * Main-axis position of the item's far edge, e.g. offset 100 and size 40 give 140.
 */
val LazyListItemInfo.offsetEnd: Int
    get() = this.offset + this.size

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyItemScope.DraggableItem(
    dragDropState: DragDropState,
    index: Int,
    content: @Composable ColumnScope.(isDragging: Boolean) -> Unit
) {
    // Each offset is scaled to two thirds and then animated, so a raw offset of 300 becomes a
    // target of 201 that the layer eases toward.
    val animatedOffsetValue = animateFloatAsState(dragDropState.getDraggedItemOffset() * 0.67f)
    val settlingOffsetValue = animateFloatAsState(dragDropState.animatedOffset.value * 0.67f)
    // Chooses the branch below and is passed to content so the item can style itself while
    // dragged.
    val isDragging = index == dragDropState.currentIndexOfDraggedItem

    val mainZ = 1f

    // The dragged item and the item settling after a drop are drawn above the others
    val additionalModifier = when {
        isDragging -> Modifier.zIndex(mainZ).graphicsLayer {
            translationY = animatedOffsetValue.value
        }

        index == dragDropState.settlingIndex -> Modifier.zIndex(mainZ).graphicsLayer {
            translationY = settlingOffsetValue.value
        }

        else -> Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null, placementSpec = tween(easing = FastOutLinearInEasing))
    }

    Column(modifier = additionalModifier) {
        content(isDragging)
    }
}
