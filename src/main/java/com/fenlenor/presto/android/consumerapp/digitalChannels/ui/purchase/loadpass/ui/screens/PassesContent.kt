/*
 * Renders the pass-selection part of the load-pass purchase screen in Compose. PassesCard collects
 * a pass state flow and wraps the pass area in a card. It hands the collected state, the selection
 * callbacks and the nested-scroll connection to TransitAgencyCardContent. PassesList shows passes
 * in a scrolling column of capped height, keeps its own highlighted position and reports taps by
 * index through onPassSelect. NoPassesMessage is an icon-and-text row for when there are no
 * passes. In save-config mode these composables switch their backgrounds to black, and PassesCard
 * also makes its whole column invisible.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitPassDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.PassUIState
import kotlinx.coroutines.flow.StateFlow

/**
 * Builds the passes section around one card; agencies, index and the callbacks are not used here
 * beyond being passed on to the header text and TransitAgencyCardContent.
 */
@Composable
fun PassesCard(agencies: Map<String, String>,
               index: Int,
               passStateFlow: StateFlow<PassUIState>,
               modifier: Modifier,
               onPassSelect: (Int) -> Unit,
               onSelectTAChange: () -> Unit,
               nestedScrollConnection: NestedScrollConnection,
               isSaveConfigMode: Boolean,
               isTransactionFlow: Boolean) {

    // Recomposes when the flow emits a new pass state.
    val passes = passStateFlow.collectAsState()

    // In save-config mode, alpha 0 hides the column, but it is still measured, still takes up its
    // space and stays focusable.
    Column(modifier = modifier
        .alpha(if (isSaveConfigMode) 0f else 1f)
        .fillMaxWidth()
        .padding(16.dp)
        .focusable(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The uppercase section title appears only outside the transaction flow; in the
        // transaction flow the card below gets 32dp of top padding in its place.
        if (!isTransactionFlow) {
            Text(
                text = getStringForResource(R.string.transit_passes, agencies).uppercase(),
                modifier = Modifier.padding(bottom = 5.dp),
                style = LocalCustomTypography.current.title2
            )
        }
        Card(
            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = if (isTransactionFlow) 32.dp else 0.dp)
                .focusable(),
            shape = RectangleShape,
            colors = CardDefaults.cardColors(
                containerColor = colorResource(
                    id = if (isSaveConfigMode) R.color.colorBlack
                    else R.color.colorWhite
                )
            )
        ) {
           // passes is handed over as the State object rather than its current value, so the pass
           // state is read inside TransitAgencyCardContent.
           TransitAgencyCardContent(onSelectTAChange, agencies, isSaveConfigMode, onPassSelect, nestedScrollConnection, index, passes)
        }
    }
}

/**
 * Draws each pass with TransitPassView and marks the last tapped one as selected, while
 * onPassSelect tells the caller which position was chosen.
 */
@Composable
fun PassesList(items: List<TransitPassDetails>,
               onPassSelect: (Int) -> Unit,
               nestedScrollConnection: NestedScrollConnection,
               isSaveConfigMode: Boolean
                ) {

    // Null means no row is highlighted yet; for example, tapping the third of five passes sets
    // this to 2, highlights only that row and calls onPassSelect(2). The value is a position, so
    // if items is reordered the highlight stays on the same index, not on the same pass.
    var selectedIndex by remember { mutableStateOf<Int?>(null) }

    val scrollState = rememberScrollState()
    // heightIn comes before verticalScroll, so the visible area is at most 300dp and longer lists
    // scroll within it; the caller's nestedScrollConnection is attached to this same column.
    Column(
        modifier = Modifier
            .heightIn(max = 300.dp)
            .focusable()
            .background(if (isSaveConfigMode) Color.Black else Color.White, RectangleShape)
            .verticalScroll(scrollState)
            .nestedScroll(nestedScrollConnection),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

     // The callback receives the index, which the
     // caller must look up in the same items list.
     items.forEachIndexed { index, item ->
             TransitPassView(isSelected = selectedIndex == index,
                 item = item,
                 onItemClick = {
                     selectedIndex = index
                     onPassSelect(index)
                 },
                 isContextMenuOpen = false)
        }
    }
}

/**
 * Shown when there are no passes; agencies is used only to build the visible message.
 */
@Composable
fun NoPassesMessage(agencies: Map<String, Any>?, isSaveConfigMode: Boolean) {
    // The accessibility description is read with stringResource alone, without the agencies map
    // that getStringForResource receives below.
    val description = stringResource(R.string.no_passes_for_selected_transit_Agency)

    // mergeDescendants makes the icon and the text read as a single accessibility element.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {}
            .background(if (isSaveConfigMode) Color.Black else Color.White, RectangleShape)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically) {

        Image(
            painter = painterForResource(R.drawable.ic_passes, LocalContext.current),
            contentDescription = "",
            modifier = Modifier.size(48.dp)
        )
        // The on-screen text is resolved through getStringForResource with agencies, while screen
        // readers get the description built above.
        val fullString = getStringForResource(R.string.no_passes_for_selected_transit_Agency, agencies)
        Text(
            text = fullString,
            color = Color.Black,
            fontSize = 14.sp,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .fillMaxWidth()
                .semantics { contentDescription = description }
                .padding(start = 10.dp)
        )
    }
}
