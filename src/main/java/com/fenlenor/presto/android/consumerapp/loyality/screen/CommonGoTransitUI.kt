/*
 * Renders a card that shows a trips-completed count beside a localized title, then a discount
 * notice and a "learn more" sentence with a clickable link. Every text except the count is fetched
 * by resource id through getStringForResource or annotatedStringForResource, with contentMap
 * passed to each lookup. The composable holds no state of its own. Its only interaction is the
 * link, which runs the caller's navigateToGoTransitWeb callback. Colors and type styles come from
 * the custom theme composition locals.
 */
package com.fenlenor.presto.android.consumerapp.loyality.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.annotatedStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource

@Composable
fun CommonGoTransitUI(
    tripsCompleted: Int,
    contentMap: Map<String, String>?,
    navigateToGoTransitWeb: () -> Unit
) {
    // Theme values are read once per composition and reused by every text and background below.
    val customColorPalette = LocalCustomColorPalette.current
    val customTypography = LocalCustomTypography.current
    // The Box paints the background edge to edge, including the 16.dp padding that the inner
    // Column leaves around its content.
    Box(
        modifier = Modifier
            .background(customColorPalette.background, shape = RectangleShape),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .background(
                    customColorPalette.background, shape = RectangleShape
                )
        ) {
            // Both texts get weight 1f, so the row splits its width in half. The title wraps
            // within the left half, and the count sits against the right edge: tripsCompleted = 5
            // shows "5" at the far right.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = getStringForResource(
                        R.string.title_trips_completed_title,
                        contentMap
                    ),
                    style = customTypography.title1.copy(
                        color = customColorPalette.textColor,
                        fontWeight = FontWeight.SemiBold,
                    ),
                    textAlign = TextAlign.Start,
                    modifier = Modifier.weight(1f)
                )
                // The count is printed as a plain integer with no grouping, so 1200 shows as
                // "1200".
                Text(
                    text = tripsCompleted.toString(),
                    style = customTypography.title1.copy(
                        color = customColorPalette.textColor
                    ),
                    textAlign = TextAlign.End,
                    modifier = Modifier.weight(1f)
                )
            }

            HeightSpacer(12)

            // The gap between the two notices is given in sp and converted with the current
            // density, so it follows the font scale instead of staying fixed. At a font scale of 1
            // it equals 21.dp.
            Column(verticalArrangement = Arrangement.spacedBy(with(LocalDensity.current) { 21.sp.toDp() }), horizontalAlignment = Alignment.Start, modifier = Modifier.semantics {

            }) {
                // Trimming the line height at both ends removes the extra space above the first
                // line and below the last, so the visible gap between the notices comes from the
                // spacedBy value alone.
                Text(
                    text = getStringForResource(
                        R.string.go_transit_discount_title,
                        contentMap
                    ),
                    style = customTypography.title4.copy(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center, trim = LineHeightStyle.Trim.Both
                        )
                    )
                )
                // The clickable annotation goes to annotatedStringForResource together with the
                // resource id and contentMap, and tapping the span that carries it fires the
                // listener below. Merging descendants lets accessibility services treat the
                // sentence and its link as one node.
                Text(
                    text = annotatedStringForResource(
                        textMap = contentMap,
                        id = R.string.learn_more_go_transit,
                        imageLink = listOf(
                            LinkAnnotation.Clickable(
                                tag = "go_transit_web",
                                linkInteractionListener = listener@{
                                    // Navigation is left entirely to the caller; this composable
                                    // opens nothing itself.
                                    navigateToGoTransitWeb()
                                },
                                styles = TextLinkStyles(
                                    style = SpanStyle(
                                        fontWeight = FontWeight.Bold,
                                        textDecoration = TextDecoration.Underline
                                    ),
                                )
                            )
                        )
                    ),
                    style = customTypography.title4.copy(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center, trim = LineHeightStyle.Trim.Both
                        )
                    ), modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = true) {

                    }
                )
            }
        }
    }
}
