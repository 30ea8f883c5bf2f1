/*
 * Serves as the pointer drag callback for a reorderable list. Each event is consumed and passed to
 * the DragDropState, then the dragged item's position is checked against the viewport edges to
 * decide whether to auto-scroll. The shared autoScrollJob holds the running scroll coroutine, so a
 * new scroll step is launched only when no earlier one is still active.
 */
package com.fenlenor.presto.android.consumerapp.telvaTix.screen

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import com.fenlenor.presto.android.consumerapp.compose.composables.DragDropState
import com.fenlenor.presto.android.consumerapp.compose.composables.offsetEnd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DragGestureHandler(
    private val dragDropState: DragDropState,
    private val pointerInputScope: PointerInputScope,
    private val autoScrollJob: MutableState<Job?>,
    private val coroutineScope: CoroutineScope
) : (PointerInputChange, Offset) -> Unit {

    override fun invoke(pointerChange: PointerInputChange, offset: Offset) {
        pointerChange.consume()
        dragDropState.onDrag(offset)

        // The != true check treats a null job like a finished one. While a scroll step runs, drag
        // events only move the item, and the stored job is what the next event checks.
        if (autoScrollJob.value?.isActive != true) {
            val state = dragDropState.listState
            val overscroll = dragDropState.draggingItemDelta
            val currentDragging = dragDropState.draggingItemInfo.value

            // Auto-scroll once the dragged item comes within 50px of a viewport edge
            val maxScroll = currentDragging?.let { item ->
                val start = item.offset.toFloat() + overscroll.floatValue
                val end = item.offsetEnd + overscroll.floatValue
                when {
                    // Dragging forward with end at 1030 and viewportEndOffset at 1000 gives 1030 -
                    // 1000 + 50 = 80, so the list scrolls 80px. An end of 900 gives -50, which
                    // becomes null, so there is no scroll.
                    overscroll.floatValue > 0 ->
                        (end - state.layoutInfo.viewportEndOffset + 50f).takeIf { it > 0 }

                    overscroll.floatValue < 0 ->
                        (start - state.layoutInfo.viewportStartOffset - 50f).takeIf { it < 0 }

                    else -> null
                }
            } ?: 0f

            // Both a null result from the when and a missing item end up as 0f, which maps to null
            // here and selects the cancel branch.
            val scrollSpeed = if (maxScroll != 0f) maxScroll else null

            if (scrollSpeed != null) {
                autoScrollJob.value = coroutineScope.launch {
                    dragDropState.listState.scrollBy(scrollSpeed)
                }
            } else {
                autoScrollJob.value?.cancel()
            }
        }
    }
}
