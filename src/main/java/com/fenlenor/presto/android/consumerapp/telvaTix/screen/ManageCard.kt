package com.fenlenor.presto.android.consumerapp.telvaTix.screen

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.DragDropState
import com.fenlenor.presto.android.consumerapp.compose.composables.ErrorDialog
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.telvaTix.viewModel.TelvaTixViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.ERROREvent

import kotlinx.coroutines.launch

/**
 * String resources for each dashboard card type key.
 */
val cardTitleResources = mapOf(
    "PRESTO_FUNDS" to R.string.cd_presto_funds,
    "SETUP_AUTOLOAD" to R.string.cd_autoload,
    "TRANSIT_PASSES" to R.string.cd_transit_passes,
    "RECENT_TRANSACTIONS" to R.string.cd_recent_transaction,
    "CONTRACTS" to R.string.cd_contracts,
    "REDEEM_VOUCHER" to R.string.cd_redeem_voucher
)

@Composable
@JvmName("DragHandle")
fun DragHandle(
    modifier: Modifier,
    painter: Painter,
    tint: Color = Color.Unspecified,
    labels: Map<String, String>?
) {
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    Icon(
        painter = painter,
        contentDescription = getStringForResource(R.string.drag_component_desc, labels),
        tint = tint,
        modifier = modifier.graphicsLayer {
            // Mirroring around the icon's centre makes the drag handle face the other way in
            // right-to-left layouts, so it stays in place horizontally and does not shift
            // sideways.
            rotationY = if (isRtl) 180f else 0f
            transformOrigin = TransformOrigin(0.5f, 0.5f)
        }
    )
}

/**
 * A draggable LazyColumn for reordering a list of string items, such as cards or modules.
 *
 * This composable uses a [DragDropState] to handle drag-and-drop gestures and provides
 * drag handles for each item. It calculates the list height based on individual item sizes
 * and applies styling to give the dragged item a visual "lift" effect.
 *
 * @param items The current list of items to display and reorder.
 * @param editMode A boolean indicating if the list is in an editable state.
 * @param onSwap A callback invoked when an item is moved. It provides the [fromIndex] and
 * [toIndex] of the swap, allowing the parent to update its list.
 * @param onClick A callback for when a regular (non-dragged) item is clicked.
 * @param labels A map of string resources for localization, used for content descriptions.
 */
@Composable
fun DraggableLazyList(
    items: List<String>,
    editMode: Boolean,
    onSwap: (fromIndex: Int, toIndex: Int) -> Unit,
    onClick: (String) -> Unit,
    labels: Map<String, String>?
) {
    // Index of the item being lifted, or null when no drag is active. It is kept here, apart from
    // dragState, so the item rows can choose their lifted style.
    val draggedIndex = remember { mutableStateOf<Int?>(null) }

    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val scopeDrag = rememberCoroutineScope()
    // Keyed on listState only, so onSwap is taken from the first composition. A different onSwap
    // passed later is not used until listState changes.
    val dragState = remember(listState) {
        DragDropState(listState, scopeDrag) { fromIndex, toIndex ->
            if (draggedIndex.value == fromIndex) draggedIndex.value = toIndex
            onSwap(fromIndex, toIndex)
        }
    }

    val itemHeightDp = 45.dp
    val itemMarginDp = 16.dp
    val totalItems = items.size
    // Fixed height of one row plus one margin per item. For example, 6 items give (45 + 16) * 6 =
    // 366dp, and an empty list gives 0dp.
    val totalListHeightDp = (itemHeightDp + itemMarginDp) * totalItems

    var modifierim = Modifier
        .padding(vertical = 8.dp)
        .height(totalListHeightDp)

    // Keyed on dragState, so the gesture detector restarts whenever a new DragDropState is
    // created.
    var modifier = modifierim.pointerInput(dragState) {
        detectDragGestures(
            onDragStart = { offset ->
                dragState.onDragStart(offset)
            },
            onDragEnd = {
                draggedIndex.value = null
                dragState.onDragInterrupted()
            },
            onDragCancel = {
                draggedIndex.value = null
                dragState.onDragInterrupted()
            },
            onDrag = { change, dragAmount ->
                if (draggedIndex.value == null) {
                    // The dragged item is resolved once, on the first drag event, from the
                    // pointer's y against the visible rows. Both ends of the range are inclusive.
                    // If the pointer is in the gap between rows, the result stays null, so that
                    // drag gets no lift and no edge scrolling.
                    draggedIndex.value = dragState.listState.layoutInfo.visibleItemsInfo.find { itemInfo ->
                        change.position.y.toInt() in itemInfo.offset..(itemInfo.offset + itemInfo.size)
                    }?.index
                }
                dragState.onDrag(dragAmount)

                // Scroll the list while the pointer is dragged past its top or bottom edge
                val overscroll = when {
                    // A negative value scrolls the list up when the pointer is above the top edge.
                    change.position.y < 0f -> change.position.y
                    // For example, a pointer 20px below the bottom gives 20, which scrolls by 26px
                    // after the 1.3 factor.
                    change.position.y > size.height -> change.position.y - size.height
                    else -> 0f
                }
                if (draggedIndex.value != null && overscroll != 0f) {
                    // A new scroll animation is launched for every drag event made outside the
                    // edges. It runs in a scope separate from the one given to DragDropState.
                    scope.launch {
                        dragState.listState.animateScrollBy(
                            value = overscroll * 1.3f,
                            animationSpec = tween(easing = FastOutSlowInEasing)
                        )
                    }
                }
            }
        )
    }

    LazyColumn(
        modifier = modifier,
        state = listState,
        verticalArrangement = Arrangement.spacedBy(itemMarginDp)
    ) {
        // Each item string is its own key, so items must be unique. LazyColumn rejects duplicate
        // keys, and the keys let each row keep its state across swaps.
        itemsIndexed(items, key = { _, item -> item }) { index, item ->
            val isDragging = index == draggedIndex.value

            // Only the dragged row follows the pointer. Every other row stays at its laid-out
            // slot.
            val offset = if (isDragging) dragState.getDraggedItemOffset() else 0f

            val elevation = if (isDragging) 24f else 4f
            val scale = if (isDragging) 1.04f else 1.0f

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer {
                        // translationY moves only the drawing, not the layout. Neighbouring rows
                        // do not shift until onSwap changes the list.
                        translationY = offset
                        shadowElevation = elevation
                        scaleX = scale
                        scaleY = scale
                        alpha = if (isDragging) 0.85f else 1f
                    }

            ) {
                // isHidden is always false here, so every row shows the visibility icon for the
                // shown state.
                CardHeader(labels = labels, title = item, isHidden = false, onClick = {
                    onClick(item)
                })
            }
        }
    }
}


/**
 * The main screen composable for customizing the dashboard.
 *
 * This composable initializes the screen's state, observes loading and error states from the ViewModel,
 * and delegates the main UI rendering to the [TelvaTixContent] composable within a [Scaffold].
 *
 * @param cdnScreenName The identifier for the CDN screen used to load dynamic content.
 * @param viewModel The [TelvaTixViewModel] that provides the state and business logic.
 * @param onBackPress A callback to handle the back navigation action.
 * @param onSubmitButtonPress A callback for when the submit button in the content is pressed.
 */
@Composable
fun ManageCard(
    cdnScreenName: String,
    viewModel: TelvaTixViewModel,
    onBackPress: () -> Unit,
    onSubmitButtonPress: () -> Unit
) {
    val uiState = viewModel.loadingState2.collectAsStateWithLifecycle()
    val dynamicContents by viewModel.dynamicContents.collectAsStateWithLifecycle(null)

    // The cast is unchecked, and labels stays null until dynamic contents arrive.
    val labels = dynamicContents as Map<String, String>?

    val showErrorDialog = remember { mutableStateOf(false) }

    if (showErrorDialog.value) {
        ErrorDialog(
            title = getStringForResource(id = R.string.technical_error, labels),
            message = getStringForResource(id = R.string.pushnotificationerror, labels),
            buttonText = getStringForResource(id = R.string.ok_label, labels),
            onDismiss = remember(onBackPress) { { showErrorDialog.value = false; onBackPress() } }
        )
    }

    // Runs once when the screen enters composition, not on recomposition. The contents are
    // requested before the dashboard is loaded.
    LaunchedEffect(Unit) {
        viewModel.fetchDynamicContents(cdnScreenName)
        viewModel.getTelvaTix(false)
    }

    // Collection restarts only if the errorFlow instance changes.
    LaunchedEffect(viewModel.errorFlow) {
        viewModel.errorFlow.collect { error ->
            when (error) {
                // Every listed event, including the snack bar and logout events, leads to the same
                // technical-error dialog, and dismissing that dialog navigates back.
                ERROREvent.NETWORK_ERROR_SNACK_BAR,
                ERROREvent.NETWORK_ERROR_DIALOG,
                ERROREvent.LOGOUT_USER,
                ERROREvent.CLOSE_FLOW -> {
                    showErrorDialog.value = true
                }
            }
        }
    }


    Scaffold(topBar = {
        HeaderLambda(labels, onBackPress, 0).invoke(currentComposer, 0)
    }, content = {
        TelvaTixContent(
            isLoading = uiState,
            labels = labels.orEmpty(),
            viewModel = viewModel,
            onApply = onSubmitButtonPress
        ).invoke(it)
    })

}

/**
 * A composable representing the clickable header of a card in the dashboard editor.
 * It displays the card's title, a visibility toggle icon (hide/show), and a drag handle.
 *
 * @param labels A map of string resources for localization, used for content descriptions.
 * @param title The title of the card to display.
 * @param isHidden A boolean indicating whether the card is currently hidden, which determines the icon shown.
 * @param onClick A lambda function to be executed when the header, specifically the visibility icon, is clicked.
 */
@Composable
fun CardHeader(labels: Map<String, String>?, title: String, isHidden: Boolean, onClick: () -> Unit) {
    val visibilityIconResId = when (isHidden) {
        true -> R.drawable.app_dashboard_hide_icon
        false -> R.drawable.app_dashboard_see_icon

    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val context = LocalContext.current
            val painter = painterForResource(id = visibilityIconResId, context)
            val desc = if (isHidden) {
                // The title fills the first placeholder of the localized pattern.
                String.format(
                    getStringForResource(R.string.hide_desc, labels),
                    title
                )
            } else {
                String.format(
                    getStringForResource(R.string.unhide_desc, labels),
                    title
                )
            }
            
            Icon(
                painter = painter,
                contentDescription = desc,
                modifier = Modifier.clickable(
                    onClick = onClick
                ),
                tint = Color.Unspecified
            )
            Text(
                text = title.uppercase(),
                style = LocalCustomTypography.current.title1,
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .padding(horizontal = 12.dp)
            )

            DragHandle(
                modifier = Modifier.wrapContentSize(),
                painter = painterForResource(
                    id = R.drawable.app_dashboard_edit_icon_copy,
                    context
                ),
                labels = labels
            )

        }

    }
}
