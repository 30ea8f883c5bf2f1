/*
 * Draws one selectable row for a transit pass: a logo, the pass name, its date range and discount,
 * and a trailing selection circle, with a divider beneath. The caller owns the selection state and
 * passes it in through isSelected; a tap only calls onItemClick. The row turns gray while
 * isContextMenuOpen is true. For multi-agency passes, the logo is swapped for a group image by
 * writing to the item itself.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitPassDetails

@Composable
fun TransitPassView(
    isSelected: Boolean,
    item: TransitPassDetails,
    onItemClick: () -> Unit,
    isContextMenuOpen: Boolean
) {

    Column {
        // The selectable modifier marks the row as a selectable item for accessibility, using
        // isSelected. The padding comes after the click modifier, so the padded area still reacts
        // to taps.
        Row(
            modifier = Modifier
                .background(
                    color =  if (isContextMenuOpen) Color.Gray else Color.Transparent,
                    shape = RectangleShape
                )
                .fillMaxWidth()
                .selectable(
                    selected = isSelected,
                    onClick = onItemClick
                )
                .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The write changes transitLogo on the passed-in item, so the group drawable stays in
            // effect after this composition. Any other code that reads this item's transitLogo
            // will see it too.
            if (item.isMultiTA) {
                item.transitLogo = R.drawable.multi_ta_group
            } else {
                item.transitLogo = item.transitLogo
            }
            Image(
                painter = painterForResource(id = item.transitLogo, LocalContext.current),
                contentDescription = ""
            )
            Column (
                modifier = Modifier
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
                    .weight(1f),
            ) {
                Text(
                    text = item.passName,
                    style = LocalCustomTypography.current.body20
                )
                // Every "." in the formatted range is removed, matching case-sensitively. For
                // example, a range text of "Jan. 1 - Jan. 31" would show as "Jan 1 - Jan 31".
                Text(
                    text = Utility.formatPassDateRange(item).replace(".","", false),
                    modifier = Modifier.padding(top = 5.5.dp),
                    style = LocalCustomTypography.current.body19
                )
                // The discount text is formatted from the context and the whole item.
                Text(
                    text = Utility.formatDiscount(LocalContext.current, item),
                    modifier = Modifier.padding(top = 6.5.dp),
                    style = LocalCustomTypography.current.title2
                )
            }
            // A ticked circle marks the selected pass and an empty bordered circle marks the
            // others. Both have an empty description, so screen readers skip them.
            if (isSelected) {
                Image(painter = painterForResource(
                    id = R.drawable.ic_tick_circle,
                    LocalContext.current
                ), contentDescription = "")
            } else {
                Image(painter = painterForResource(
                    id = R.drawable.ic_circle_black_border,
                    LocalContext.current
                ), contentDescription = "")
            }
        }
        // A 1dp light-gray rule spans the full width to separate this pass from the next.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = Color(0xFFC1C1C1), shape = RectangleShape)
        )
    }
}
