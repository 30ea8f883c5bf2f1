/*
 * Renders the pass-selection part of a load-pass screen: a placeholder row for when there are no
 * passes, a scrollable list of selectable passes, and a card that hands the latest pass state to
 * TransitAgencyCard. Selection is shared state held in a SnapshotStateList of product ids. Item
 * clicks add or remove ids, and each item recomputes its selected look from that list, so any
 * change to it recomposes the rows that read it. The `highlighted` flag is passed down through
 * every level and switches backgrounds from the normal background colour to statusErrorAlt.
 */
@file:JvmName("PassesContentExistingDcKt")
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.focusable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.PassUIState
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitPassDetails

import kotlinx.coroutines.flow.StateFlow

/**
 * Shows a full-width row with the passes icon and the no-passes message; `highlighted` only
 * changes which palette colours are used, not the layout.
 */
@Composable
fun NoPassesPlaceholder(highlighted: Boolean) {
    val customColorPalette = LocalCustomColorPalette.current
    val customTypography = LocalCustomTypography.current
    val color = if (highlighted) customColorPalette.statusErrorAlt else customColorPalette.background
    // The background is applied before the padding, so the colour also fills the 16 dp inset
    // around the icon and text.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(color)
                .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterForResource(R.drawable.ic_passes, LocalContext.current),
            contentDescription = "Example Image",
            modifier = Modifier.size(48.dp),
        )
        // The message is drawn in the highlight colour unless the row background already uses it.
        Text(
            text = stringResource(id = R.string.no_passes_for_selected_transit_Agency),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp),
            style =
                if (highlighted) {
                    customTypography.textFieldText
                } else {
                    customTypography.textFieldText.copy(color = customColorPalette.statusErrorAlt)
                },
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * Lays out every pass as a PassSelectionItem inside one height-capped, scrollable column, giving
 * each row a click handler that toggles that pass's productId in the shared selection list.
 */
@Composable
fun PassSelectionList(
    selectedProductIdList: SnapshotStateList<String>,
    items: List<TransitPassDetails>,
    nestedScrollConnection: NestedScrollConnection,
    highlighted: Boolean,
    exceedLimit: () -> Unit,
) {
    // Remembering the scroll state keeps the scroll position across recompositions of the list.
    val scrollState = rememberScrollState()
    val focusedIndex by remember { mutableStateOf<Int?>(null) }
    val customColorPalette = LocalCustomColorPalette.current
    val color = if (highlighted) customColorPalette.statusErrorAlt else customColorPalette.background
    // The column grows with its items up to 300 dp. Beyond that, verticalScroll scrolls the
    // content inside that height, and the nested scroll connection lets whoever owns it take part
    // in those scroll events.
    Column(
        modifier =
            Modifier
                .heightIn(max = 300.dp)
                .focusable()
                .background(color)
                .verticalScroll(scrollState)
                .nestedScroll(nestedScrollConnection),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A plain Column composes every item eagerly, including rows scrolled out of view.
        items.forEachIndexed { index, data ->
            val isFocused = focusedIndex == index
            // The click lambda is remembered per selection list and pass, so the same instance is
            // reused across recompositions while neither key changes.
            PassSelectionItem(
                selectedProductIdList = selectedProductIdList,
                enabled = isFocused,
                item = data,
                onItemClick =
                    remember(selectedProductIdList, data) {
                        {
                            // Toggles the pass in the selection
                            if (selectedProductIdList.contains(data.productId)) {
                                // An id is added only when absent, so this path never creates
                                // duplicates. For example, tapping A with [A, B] gives [B], and
                                // tapping A again gives [B, A].
                                selectedProductIdList.remove(data.productId)
                            } else {
                                // Mutating the SnapshotStateList is what triggers recomposition of
                                // rows whose `contains` check reads it.
                                selectedProductIdList.add(data.productId)
                            }
                        }
                    },
                highlighted = highlighted,
            )
        }
    }
}

/**
 * Wraps the agency card and its pass list in a flat, full-width card, feeding it the latest
 * emitted pass state.
 */
@Composable
fun ExistingDcPassCard(
    existingPassProps: Map<String, Any>?,
    selectedProductIdList: SnapshotStateList<String>,
    existingTransitLogo: Int,
    passStateFlow: StateFlow<PassUIState>,
    modifier: Modifier,
    onSelectTAChange: () -> Unit,
    nestedScrollConnection: NestedScrollConnection,
    highlighted: Boolean,
    signInHeaderPadding: Boolean,
    exceedLimit: () -> Unit,
) {
    // Recomposes on each new pass state and stops collecting while the lifecycle is below STARTED.
    val passState = passStateFlow.collectAsStateWithLifecycle()
    val customColorPalette = LocalCustomColorPalette.current
    // The card's container colour follows the same highlight rule as the list and the placeholder.
    val color = if (highlighted) customColorPalette.statusErrorAlt else customColorPalette.background
    // The outer column adds 16 dp around the card.
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp).focusable(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The card gets an extra 32 dp top gap only when signInHeaderPadding is true; it has
        // square corners and a 1 dp elevation.
        Card(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = if (signInHeaderPadding) 32.dp else 0.dp)
                    .focusable(),
            shape = RectangleShape,
            colors = CardDefaults.cardColors(containerColor = color),
            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        ) {
            // The State object itself is passed, not its current value, so the latest emission is
            // read inside TransitAgencyCard; a null existingPassProps becomes an empty map.
            TransitAgencyCard(
                onAgencyClick = onSelectTAChange,
                isExistingDc = highlighted,
                loadPassList = selectedProductIdList,
                nestedScrollConnection = nestedScrollConnection,
                onSelectPass = exceedLimit,
                transitData = existingPassProps ?: emptyMap(),
                agencyIcon = existingTransitLogo,
                passUIState = passState,
            )
        }
    }
}

/**
 * Draws one pass row followed by a divider. Whether the row counts as selected is worked out on
 * each recomposition from whether the shared list contains item.productId, and taps are delegated
 * to onItemClick.
 */
@Composable
fun PassSelectionItem(
    selectedProductIdList: SnapshotStateList<String>,
    enabled: Boolean,
    item: TransitPassDetails,
    onItemClick: () -> Unit,
    highlighted: Boolean,
) {
    val context = LocalContext.current
    val customColorPalette = LocalCustomColorPalette.current
    val customTypography = LocalCustomTypography.current
    val isSelected = selectedProductIdList.contains(item.productId)
    // Selection takes precedence: a selected row in a highlighted list shows selectedBackground
    // rather than statusErrorAlt.
    val color =
        when {
            isSelected -> customColorPalette.selectedBackground
            highlighted -> customColorPalette.statusErrorAlt
            else -> customColorPalette.background
        }
    Column {
        // Semantics and selectable are applied before the padding, so the tap and focus area
        // covers the padded region and the background fills it.
        Row(
            modifier =
                Modifier
                    .background(color)
                    .fillMaxWidth()
                    .focusable()
                    .semantics {
                        // Screen readers get a single string filled from five arguments in order:
                        // the selected or unselected word, pass name, agency name (or the
                        // multi-agency label), date range and discount. This date range keeps its
                        // periods, unlike the visible text.
                        stateDescription =
                            context.getString(
                                R.string.litteral_state_description,
                                if (isSelected) {
                                    context.getString(R.string.selected)
                                } else {
                                    context.getString(R.string.unselected)
                                },
                                item.passName,
                                if (item.isMultiTA) {
                                    context.getString(R.string.multi_transit_agency)
                                } else {
                                    item.transitAgencyName
                                },
                                Utility.formatPassDateRange(item),
                                Utility.formatDiscount(context, item),
                            )
                    }.selectable(
                        selected = isSelected,
                        onClick = onItemClick,
                    ).padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Multi-agency passes show a group icon instead of the pass's own transitLogo. The
            // images have empty content descriptions, and the row's state description carries the
            // pass details.
            Image(
                painter =
                    painterForResource(
                        if (item.isMultiTA) R.drawable.multi_ta_group else item.transitLogo,
                        context,
                    ),
                contentDescription = "",
            )
            // weight(1f) gives the text column all remaining width, which pushes the selection
            // indicator to the row's end.
            Column(
                Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .weight(1.0f),
            ) {
                Text(
                    text = item.passName,
                    style = customTypography.body20,
                )
                // Every period is stripped from the shown date range, so a formatted "Jan. 1"
                // would display as "Jan 1".
                Text(
                    text = Utility.formatPassDateRange(item).replace(".", ""),
                    modifier = Modifier.padding(top = 5.5.dp),
                    style = customTypography.body19,
                )
                Text(
                    text = Utility.formatDiscount(context, item),
                    modifier = Modifier.padding(top = 6.5.dp),
                    style = customTypography.title2,
                )
            }
            // A tick circle marks a selected pass and an empty bordered circle an unselected one;
            // both read the same isSelected as the background and semantics.
            if (isSelected) {
                Image(
                    painter = painterForResource(R.drawable.ic_tick_circle, context),
                    contentDescription = "",
                )
            } else {
                Image(
                    painter = painterForResource(R.drawable.ic_circle_black_border, context),
                    contentDescription = "",
                )
            }
        }
        // A 1 dp divider follows every row, including the last one in the list.
        Divider(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(customColorPalette.divider),
        )
    }
}
