/*
 * Draws one tappable row for a transit agency: its logo, its display name, and a divider beneath.
 * A tap anywhere on the row hands this item back through onItemClick. The logo's spoken label is
 * picked by matching transitUiName against a fixed set of agency names, and each match looks up a
 * string resource with contentData. The name text gets its own spoken label, and the outer column
 * merges its children so they are read as one unit.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import androidx.compose.ui.text.TextStyle
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitAgencyDetails

@Composable
fun TransitAgencyView(
    item: TransitAgencyDetails,
    index: Int,
    onItemClick: (TransitAgencyDetails) -> Unit,
    contentData: Map<String?, String?>?,
) {
    // The localized word is read here, in composable scope, because the semantics lambda below
    // runs outside composition and cannot call stringResource.
    val buttonText = stringResource(R.string.Button)

    // The true argument is mergeDescendants, so accessibility services treat the logo and name
    // labels as one focusable element instead of separate stops.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(true) { },
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .pointerInput(Unit) {
                    // Tap detection covers the whole row, not just the text or logo. It passes the
                    // item itself, so the caller learns which agency was chosen without needing
                    // the index.
                    detectTapGestures(onTap = { onItemClick(item) })
                }
                .background(
                    color = Color.Transparent,
                    shape = RectangleShape
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The end padding spaces the logo away from the agency name.
            Box(
                modifier = Modifier.padding(end = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Only exact, case-sensitive matches on transitUiName get an agency-specific
                // description; each one passes contentData along with its resource id. Any other
                // name, including a small spelling change, falls to the literal "Logo". Adding an
                // agency means adding both a branch here and its string resource.
                Image(
                    painter = painterForResource(id = item.transitLogo, LocalContext.current),
                    contentDescription =  when(item.transitUiName) {
                        "Oakville Transit" -> {
                            getStringForResource(
                                id = R.string.Oakville_transit_accessibility,
                                contentData
                            )
                        }
                        "Toronto Transit Commission (TTC)" -> {
                            getStringForResource(
                                id = R.string.Toronto_transit_accessibility,
                                contentData
                            )
                        }
                        "Union Pearson Express" -> {
                            getStringForResource(
                                id = R.string.Union_transit_accessibility,
                                contentData
                            )
                        }
                        "Brampton Transit" -> {
                            getStringForResource(
                                id = R.string.Brampton_transit_accessibility,
                                contentData
                            )
                        }
                        "Durham Region Transit (DRT)" -> {
                            getStringForResource(
                                id = R.string.Durham_transit_accessibility,
                                contentData
                            )
                        }
                        "MiWay" -> {
                            getStringForResource(
                                id = R.string.MiWay_transit_accessibility,
                                contentData
                            )
                        }
                        "Hamilton Street Railway (HSR)" -> {
                            getStringForResource(
                                id = R.string.Hamilton_transit_accessibility,
                                contentData
                            )
                        }
                        "OC Transpo" -> {
                            getStringForResource(
                                id = R.string.OC_Transpo_transit_accessibility,
                                contentData
                            )
                        }
                        "Burlington Transit" -> {
                            getStringForResource(
                                id = R.string.Burlington_transit_accessibility,
                                contentData
                            )
                        }
                        "York Region Transit/Viva (YRT/Viva)" -> {
                            getStringForResource(
                                id = R.string.York_transit_accessibility,
                                contentData
                            )
                        }

                        else -> {
                            "Logo"
                        }
                    },
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 13.dp
                    ).size(40.dp)
                )

            }
            // The spoken label joins the agency name and the button word with no separator. For
            // example, "MiWay" followed by a resource value "Button" gives "MiWayButton", so any
            // spacing must come from the resource text itself.
            Text(
                text = item.transitUiName,
                modifier = Modifier
                    .padding(8.dp)
                    .semantics { contentDescription = item.transitUiName + buttonText },
                style = TextStyle.Default.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Light,
                    color = LocalCustomColorsPalette.current.textColor
                )
            )
        }
        // A full-width rule separates this agency from the next one in the list.
        Divider()
    }
}
