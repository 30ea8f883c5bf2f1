package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tracks one vertical drag in a lazy list and reports each swap through onMove(from, to) as list
 * indices. The caller sets draggedItem when a drag starts.
 */
class DragDropState(
    val listState: LazyListState,
    private val scope: CoroutineScope,
    private val onMove: (Int, Int) -> Unit,
) {

    val draggingItemInfo = mutableStateOf<LazyListItemInfo?>(null)

    var draggedItem by draggingItemInfo

    var currentIndexOfDraggedItem by mutableStateOf<Int?>(null)

    val draggingItemDelta = mutableFloatStateOf(0f)

    private var dragOffset by draggingItemDelta

    var scrollOffset by mutableIntStateOf(0)

    var settlingIndex by mutableStateOf<Int?>(null)

    val animatedOffset = Animatable(0f)

    fun getDraggedItemOffset(): Float {
        //Look for current item info in visibleItemsInfo.
        val currentItem = listState.layoutInfo.visibleItemsInfo.find { it.index == currentIndexOfDraggedItem }
        // Returns 0 while the item at the tracked index is off screen, so the row is drawn
        // untranslated until it is visible again.
        return if (currentItem != null) {
            dragOffset + scrollOffset + (draggedItem?.offset ?: 0) - currentItem.offset
        } else {
            0f
        }
    }

    // The drag starts on the visible row under the pointer's y; between rows nothing is dragged.
    fun onDragStart(offset: Offset) {
        listState.layoutInfo.visibleItemsInfo
            .firstOrNull { item -> offset.y.toInt() in item.offset..getEndOffset(item) }
            ?.also {
                draggedItem = it
                currentIndexOfDraggedItem = it.index
            }
    }

    private fun getEndOffset(item: LazyListItemInfo): Int = item.offsetEnd

    //The following three functions make up the magic of the drag and drop feature, a lot of the logic is held in the onDrag which is called
    //every time the user drags an item across the screen. For more in depth explanations of each check the comments below.

    fun onDrag(offset: Offset) {
        // Only vertical movement counts. dragOffset is the total travel since the drag began,
        // measured from draggedItem's offset captured at the start.
        dragOffset += offset.y
        //draggedItem is the item the drag was started on.
        draggedItem?.let { currentDraggingItem ->
            //calculate dragItem start and end
            val dragItemStartOffset = dragOffset + currentDraggingItem.offset
            val dragItemEndOffset = dragOffset + getEndOffset(currentDraggingItem)

            //Get the layout info of the item at the current dragged index
            val currentElement = currentIndexOfDraggedItem?.let {
                // This assumes visible items are contiguous. For example, a first visible index of
                // 5 and a tracked index of 7 give position 2. Outside the visible window getOrNull
                // yields null and this step does nothing.
                listState.layoutInfo.visibleItemsInfo.getOrNull(it - listState.layoutInfo.visibleItemsInfo.first().index)
            } ?: return@let

            //Looks for the hovered item among the currently visible items
            val hoveredDraggingItem = listState.layoutInfo.visibleItemsInfo
                //Checks to get only the visible items that aren't the current dragged Item
                .filterNot { item ->
                    getEndOffset(item) < dragItemStartOffset ||
                            item.offset > dragItemEndOffset ||
                            currentElement.index == item.index
                }
                //Once we get all the visible items worth checking, we loop through them to find out which one is the currently hovered over item
                //which is the one we want to move the selected/Dragged item over in order to switch their indexes.
                .firstOrNull { item ->
                    val delta = dragItemStartOffset - currentElement.offset

                    // delta is how far the dragged start has moved from the slot it now holds. Its
                    // sign picks which edge must pass the neighbour.
                    when {
                        // If we are moving the item to later indices, we consider the end of the dragged item.
                        delta > 0 -> dragItemEndOffset > getEndOffset(item)
                        // If we are moving the item to earlier indices, we consider the start of the dragged item
                        else -> dragItemStartOffset < item.offset
                    }
                }

            //We then trigger the onMove functionality in the parent/implementer to switch the items being hovered and dragged with each other.
            //This is only called once we find the currently hovered item, which is different from the current selected item.
            hoveredDraggingItem?.run {
                currentIndexOfDraggedItem?.let { from ->
                    //Implement the onMove functionality.
                    scope.launch {
                        // Launched, so the list may change after this method returns. The index
                        // below updates at once, so the next step compares against the new slot.
                        onMove.invoke(from, index)
                    }
                }

                //Lastly, we set current index to the index of th eitem hoveredOver so that on the next onDrag call we know which item we were previously dragging/dropping over.
                currentIndexOfDraggedItem = index
            }
        }
    }

    fun onDragInterrupted() {
        currentIndexOfDraggedItem?.let {
            settlingIndex = it
            // Read before the state is cleared below, because the offset depends on
            // currentIndexOfDraggedItem and dragOffset.
            val to: Float = getDraggedItemOffset()
            scope.launch {
                animatedOffset.snapTo(to)
                animatedOffset.animateTo(
                    0f,
                    tween(easing = FastOutLinearInEasing)
                )
                settlingIndex = null
            }
        }

        scrollOffset = 0
        dragOffset = 0f
        currentIndexOfDraggedItem = null
        draggedItem = null
    }
}
