/*
 * Renders a card whose header row lets the user pick a transit agency and whose body reflects the
 * current pass-loading state. The header shows a title resolved with transitData, the agency icon
 * and a chevron, and the whole row forwards taps to onAgencyClick. Below a divider, passUIState
 * picks the body. A Success hands its data to PassSelectionList along with loadPassList, the
 * scroll connection, isExistingDc and onSelectPass. An Event shows NoPassesPlaceholder, while
 * Error and Loading leave the body empty. Because passUIState.value is read during composition,
 * each new state recomposes the card.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.PassUIState

@Composable
fun TransitAgencyCard(
    onAgencyClick: () -> Unit,
    isExistingDc: Boolean,
    loadPassList: SnapshotStateList<String>,
    nestedScrollConnection: NestedScrollConnection,
    onSelectPass: () -> Unit,
    transitData: Map<String, Any>,
    agencyIcon: Int,
    passUIState: State<PassUIState>
) {
    Card {

        // clickable and focusable come before padding, so the padded area also responds to taps,
        // and the row takes focus as a single unit.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = { onAgencyClick() })
                .focusable()
                .padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width left after the two images, which pushes the
            // icon and chevron to the end edge.
            Text(
                text = getStringForResource(R.string.select_transit_agency_title, transitData),
                style = LocalCustomTypography.current.title3,
                modifier = Modifier
                    .padding(10.dp)
                    .weight(1f)
            )

            val context = LocalContext.current
            Image(
                painter = painterForResource(agencyIcon, context),
                contentDescription = "Transit Agency Icon"
            )
            Image(
                painter = painterForResource(R.drawable.ic_chevron_right_black_24dp, LocalContext.current),
                contentDescription = "Arrow",
                modifier = Modifier.padding(end = 8.dp)
            )
        }

        Divider(modifier = Modifier.background(color = LocalCustomColorPalette.current.dividerColor))

        // In the Error and Loading branches nothing is drawn, so the card ends at the divider in
        // those states.
        when (passUIState.value) {
            is PassUIState.Error -> {
            }

            is PassUIState.Event -> {
                // Only isExistingDc is passed on, and the Event's own contents are not used here.
                NoPassesPlaceholder(isExistingDc)
            }

            PassUIState.Loading -> {
            }

            is PassUIState.Success -> {
                // value is a getter on State, so the is-check cannot smart-cast it. The data is
                // therefore read again through an explicit cast.
                PassSelectionList(
                    loadPassList,
                    (passUIState.value as PassUIState.Success).data,
                    nestedScrollConnection,
                    isExistingDc,
                    onSelectPass
                )
            }
        }
    }
}
