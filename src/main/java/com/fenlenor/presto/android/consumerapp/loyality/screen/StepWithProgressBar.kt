/*
 * Draws one step of a vertical loyalty progress timeline: a step card, a 24 dp status icon at the
 * top-left, and, unless the step is last, a 4 dp vertical line running the full height of the row
 * beneath the icon. The step's status picks the card composable, the icon drawable and the line
 * colour. Completed steps use the highlight colour, while active and upcoming steps use the track
 * colour. The usage count read from the media entry is passed to the completed and active cards,
 * and upcoming cards get the period instead.
 */
package com.fenlenor.presto.android.consumerapp.loyality.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.loyality.model.Period
import com.fenlenor.presto.android.consumerapp.loyality.model.StepStatus
import com.fenlenor.presto.android.consumerapp.loyality.model.StepUIState
import com.fenlenor.presto.android.consumerapp.loyality.stepCard.ActiveStepCard
import com.fenlenor.presto.android.consumerapp.loyality.stepCard.CompletedStepCard
import com.fenlenor.presto.android.consumerapp.loyality.stepCard.UpComingStepCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaState

/**
 * stringMap may be null and reaches the cards as an empty map. Only the value of usageEntry is
 * read, and its key is ignored.
 */
@Composable
fun StepWithProgressBar(
    stringMap: Map<String, String>?,
    stepUiState: StepUIState,
    isLast: Boolean,
    usageEntry: Map.Entry<*, MediaState?>?,
    period: Period,
) {

    val step = stepUiState.step
    val status = stepUiState.status
    // Any null along the chain gives 0. For example, an entry whose MediaState is null shows a
    // count of 0.
    val usage: Int = usageEntry?.value?.accumulatedNbrUsageCounter ?: 0

    val colors = LocalCustomColorPalette.current
    val context = LocalContext.current
    // The Spacer contributes no intrinsic height of its own, so the card alone decides the row
    // height that the line then stretches to fill.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min) // Sizes the Box to its content's intrinsic height so the line can fill it
    ) {

        // Main step content
        when (status) {
            StepStatus.COMPLETED -> {
                // The 36 dp start padding keeps the card clear of the 24 dp icon at x = 0.
                // useCount receives isLast, so the flag is true only for the final step.
                CompletedStepCard(
                    map = stringMap.orEmpty(),
                    modifier = Modifier.padding(start = 36.dp),
                    item = step,
                    count = usage,
                    useCount = isLast
                )
                // Vertical progress line
                if (!isLast) {
                    // Padding 10 dp plus width 4 dp places the line at 10 to 14 dp, centred under
                    // the 24 dp icon, whose centre is at 12 dp. The highlight colour is used only
                    // in this branch.
                    Spacer(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(start = 10.dp)
                            .fillMaxHeight() // Line height (expands with the Box)
                            .width(4.dp) // Line width
                            .background(colors.progressHighlight, RectangleShape)
                    )
                }
                // Declared after the Spacer, so the icon is drawn on top of the line's upper end.
                Image(
                    painter = painterForResource(R.drawable.ic_tick_circle_green, context),
                    contentDescription ="completed step icon" ,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .size(24.dp),
                    contentScale = ContentScale.Fit
                )

            }

            StepStatus.ACTIVE -> {
                // The active card gets an extra 2 dp of end padding and the same usage count, but
                // no isLast flag.
                ActiveStepCard(
                    contentMap = stringMap.orEmpty(),
                    modifier = Modifier.padding(start = 36.dp, end = 2.dp),
                    it = step,
                    count = usage
                )
                // Vertical progress line
                if (!isLast) {
                    // The same geometry as the completed line, but in the track colour, matching
                    // the segments below upcoming steps.
                    Spacer(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(start = 10.dp)
                            .fillMaxHeight() // Line height (expands with the Box)
                            .width(4.dp) // Line width
                            .background(colors.progressTrack, RectangleShape)

                    )
                }
                Image(
                    painter = painterForResource(R.drawable.ic_level_indicator, context),
                    contentDescription = "Active step icon",
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .size(24.dp),
                    contentScale = ContentScale.Fit

                )
            }

            StepStatus.UPCOMING -> {
                // Upcoming steps receive the period instead of a usage count, so the value from
                // usageEntry is not used here.
                UpComingStepCard(
                    map = stringMap.orEmpty(),
                    modifier = Modifier.padding(start = 36.dp),
                    item = step, period = period
                )

                // Vertical progress line
                if (!isLast) {
                    // Identical to the active step's line, so active and upcoming rows differ only
                    // in their card and icon.
                    Spacer(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(start = 10.dp)
                            .fillMaxHeight() // Line height (expands with the Box)
                            .width(4.dp) // Line width
                            .background(colors.progressTrack, RectangleShape)
                    )
                }
                Image(
                    painter = painterForResource(R.drawable.ic_upcoming_step_encircle, context),
                    contentDescription = "Upcoming step icon",
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .size(24.dp),
                    contentScale = ContentScale.Fit
                )


            }
        }

    }
}
