/*
 * Draws one piece of delete-account or ticket-filter UI chosen by an integer row type, passing the
 * same params map to every string lookup so placeholders resolve the same way. Callers build one
 * instance per row and invoke it inside composition. Invoke reads the theme's typography and color
 * locals, so it must run under a composable that provides them. Button-label cases are single Text
 * nodes, some uppercased, while case 6, case 7 and the fallback build small Columns.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource

/**
 * Holds the row selector and formatting arguments; both are fixed at construction, so a different
 * row needs a new instance.
 */
internal class DeleteAccountRowContent(
    private val rowType: Int,
    private val params: Map<String, Any>
) {
    /**
     * As a composable operator, an instance is called like a function, for example
     * DeleteAccountRowContent(5, params)() emits the uppercased save label.
     */
    @Composable
    operator fun invoke() {
        // Each value from 0 to 7 picks a fixed layout; any other value, including negatives or 8
        // and above, falls to the fare-type header in the else branch.
        when (rowType) {
            // Delete account confirm button label
            0 -> Text(
                text = getStringForResource(R.string.alert_delete_account_confirm, params).uppercase(),
                style = LocalCustomTypography.current.buttonText
            )
            // Edit details button label
            1 -> Text(
                text = getStringForResource(R.string.btn_edit_details,params).uppercase(),
                style = LocalCustomTypography.current.title5
            )
            // Change address button label
            2 -> Text(
                text = getStringForResource(R.string.btn_change_address, params),
                style = LocalCustomTypography.current.title5
            )
            // Gives the same uppercased edit-details label in title5 style as case 1, so rows 1
            // and 3 look identical.
            3 -> Text(
                text = getStringForResource(R.string.btn_edit_details,params).uppercase(),
                style = LocalCustomTypography.current.title5
            )
            // Matches case 2: the change-address label keeps its resource casing because no
            // uppercase call is applied.
            4 -> Text(
                text = getStringForResource(R.string.btn_change_address, params),
                style = LocalCustomTypography.current.title5
            )
            // Save button label
            5 -> Text(
                text = getStringForResource(R.string.btn_save, params).uppercase(),
                style = LocalCustomTypography.current.title5
            )
            // No balance message item
            6 -> Column(
                modifier = Modifier
                    .background(
                        color = LocalCustomColorsPalette.current.backgroundColor,
                        shape = RectangleShape
                    )
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start
            ) {
                // Title line is body2 forced to bold; the column's 2 dp spacing separates it from
                // the message below.
                Text(
                    text = getStringForResource(R.string.no_balance_title, params),
                    style = LocalCustomTypography.current.body2.copy(fontWeight = FontWeight.Bold)
                )
                // Message uses the same body2 style at normal weight, so only weight sets it apart
                // from the title.
                Text(
                    text = getStringForResource(R.string.no_balance_message, params),
                    style = LocalCustomTypography.current.body2.copy(fontWeight = FontWeight.Normal)
                )
            }
            // Ticket filter header with drag handle
            7 -> Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A 36 dp wide, 5 dp thick bar centered in the otherwise start-aligned column
                // serves as the drag handle, with 12 dp of space above it.
                HorizontalDivider(
                    modifier = Modifier
                        .padding(
                            top = 12.dp
                        )
                        .width(36.dp)
                        .align(Alignment.CenterHorizontally),
                    thickness = 5.dp,
                    color = LocalCustomColorsPalette.current.dividerThickColor
                )
                // Filter title sits 4 dp under the handle in title12 style.
                Text(
                    text = getStringForResource(R.string.e_ticket_filter, params),
                    modifier = Modifier
                        .padding(
                            top = 4.dp
                        ),
                    style = LocalCustomTypography.current.title12
                )
                // title1 merged with the palette's primary text color, so that color overrides any
                // color title1 carries.
                Text(
                    text = getStringForResource(R.string.select_ticket_type, params),
                    modifier = Modifier
                        .padding(
                            top = 16.dp
                        ),
                    style = LocalCustomTypography.current.title1.merge(
                        TextStyle(color = LocalCustomColorsPalette.current.primaryTextColor)
                    )
                )
                // Full-width 1 dp divider, 8 dp below the prompt, closes the header; the fallback
                // branch ends with the same divider.
                HorizontalDivider(
                    modifier = Modifier
                        .padding(
                            top = 8.dp
                        )
                        .fillMaxWidth(),
                    thickness = 1.dp,
                    color = LocalCustomColorsPalette.current.dividerColor
                )
            }
            // Fare type filter header
            else -> Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Same title1 and primary-color styling as the ticket-type prompt, but with no
                // drag handle or filter title above it.
                Text(
                    text = getStringForResource(R.string.select_fare_type, params),
                    modifier = Modifier
                        .padding(
                            top = 8.dp
                        ),
                    style = LocalCustomTypography.current.title1.merge(
                        TextStyle(color = LocalCustomColorsPalette.current.primaryTextColor)
                    )
                )
                HorizontalDivider(
                    modifier = Modifier
                        .padding(
                            top = 8.dp
                        )
                        .fillMaxWidth(),
                    thickness = 1.dp,
                    color = LocalCustomColorsPalette.current.dividerColor
                )
            }
        }
    }
}
