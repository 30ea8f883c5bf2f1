/*
 * Draws an agency card inside a column: a clickable header with the title, the agency icon and a
 * chevron, then a divider, then content chosen from the pass state. Reading the state's value
 * during composition makes the card recompose when that value changes. The body shows the pass
 * list on success and a no-passes message on an event. It shows nothing while loading or after an
 * error.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.PassUIState

@Composable
fun ColumnScope.TransitAgencyCardContent(
    onAgencyClick: () -> Unit,
    stringArgs: Map<String, String>,
    isSelectable: Boolean,
    onPassSelected: (Int) -> Unit,
    nestedScrollConnection: NestedScrollConnection,
    agencyIconRes: Int,
    passState: State<PassUIState>
) {
    // Header
    Row(
        modifier = Modifier.fillMaxWidth()
            .clickable {
                // The whole header row is the tap target, and focusable lets keyboard and
                // accessibility focus land on it.
                onAgencyClick()
            }
            .focusable(true)
            .padding(start= 16.dp, top = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width left over, which pushes the icon and chevron to
        // the end of the row.
        Text(
            text = getStringForResource(R.string.select_transit_agency_title, stringArgs),
            modifier = Modifier
                .padding(10.dp)
                .weight(1f),

        style = LocalCustomTypography.current.title3)


        Image(
            painterForResource(agencyIconRes, LocalContext.current),
            contentDescription = "Transit Agency Icon"
        )

        Image(
            painterForResource(R.drawable.ic_chevron_right_black_24dp, LocalContext.current),
            contentDescription = "Arrow",
            modifier = Modifier.padding(end = 8.dp)
        )
    }

    //Divider
    Divider(
        modifier = Modifier.background(
            colorResource(id = R.color.app_bg_color),
            shape = RectangleShape
        )
    )

    // All four state kinds are handled, but Error and Loading leave the area below the divider
    // empty.
    when (passState.value) {
        is PassUIState.Success -> {
            // The cast matches the branch just taken, since both reads of the state happen within
            // the same composition.
            val passes = (passState.value as PassUIState.Success).data
            PassesList(passes, onPassSelected, nestedScrollConnection, isSelectable)
        }
        is PassUIState.Error -> {
        }
        PassUIState.Loading -> {
        }
        is PassUIState.Event -> {
            // isSelectable is forwarded here as well as to the pass list, so both outcomes follow
            // the same selection mode.
            NoPassesMessage(stringArgs,isSelectable)
        }
    }
}
