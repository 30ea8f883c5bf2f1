/*
 * Renders a transfer-window card in Jetpack Compose: a header with the last-updated text and an
 * info icon, an icon beside a progress bar, a valid-until line and a refresh button. The info icon
 * writes a remembered boolean that is handed to BottomSheetTransferWindow, so this composable owns
 * that state. The progress pair supplies both the bar's fill and its colour choice. Refresh taps
 * only invoke the caller's callback.
 */
package com.fenlenor.presto.android.consumerapp.transferWindow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.BorderedButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColors
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource

/**
 * Callers must pass a non-null iconId, because the !! below throws a NullPointerException when it
 * is null. The balance string is shown after the valid-until label.
 */
@Composable
fun VirtualCardTransferWindowContent(
    balance: String,
    progress: Pair<Float, Boolean>,
    cardNumber: String,
    onRefreshClick: () -> Unit,
    lastUpdated: String,
    iconId: Int?,
    iconContentDescription: String?,
) {
    val context = LocalContext.current
    val customColors = LocalCustomColors.current
    val customTypography = LocalCustomTypography.current

    // Remembered so the flag survives recomposition. It starts false and is set to true here only
    // by the info icon.
    val isBottomSheetOpen = remember { mutableStateOf(false) }

    // Receives the MutableState object itself rather than its current value, so it shares the same
    // instance that the icon click writes.
    BottomSheetTransferWindow(
        isBottomSheetOpen,
        balance,
        progress,
        cardNumber,
    )

    Column(
        modifier = Modifier
            .background(color = customColors.transferWindowBackground, shape = RectangleShape)
            .padding(16.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // The weights split the row 4:1. For example, a 300dp row gives 240dp to the text
            // column and 60dp to the icon box.
            Column(modifier = Modifier.weight(0.8f)) {
                Text(
                    text = context.getString(R.string.active_transfer_window),
                    style = customTypography.title22,
                )
                // Joins the label and lastUpdated with a single space between them.
                Text(
                    text = context.getString(R.string.last_updated)+" "+lastUpdated,
                    modifier = Modifier.padding(vertical = 8.dp),
                    style = customTypography.body30.copy(fontWeight = FontWeight(500))
                )
            }
            Box(
                modifier = Modifier.weight(0.2f).fillMaxWidth(),
                contentAlignment = Alignment.CenterEnd
            ) {
                // Tapping sets isBottomSheetOpen to true. Color.Unspecified keeps the drawable's
                // own colours instead of tinting it.
                Icon(
                    painter = painterForResource(R.drawable.ic_info_icon_black, context),
                    contentDescription = "Info",
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp)
                        .clickable { isBottomSheetOpen.value = true },
                    tint = Color.Unspecified
                )
            }
        }

        Row(modifier = Modifier.padding(top = 10.dp, bottom = 16.dp), verticalAlignment =  Alignment.CenterVertically) {
            Icon(
                painter = painterForResource(iconId!!, context),
                contentDescription = iconContentDescription,
                modifier = Modifier.width(32.dp).height(32.dp),
                tint = Color.Unspecified
            )

            // The second value of the pair selects the active or inactive progress colour
            val progressColor = if (progress.second) {
                customColors.progressHighlight
            } else {
                customColors.progressIndicator
            }

            // The fill comes from progress.first, so 0.25f fills a quarter of the track. A
            // negative gapSize makes the indicator and track overlap by 10dp instead of leaving a
            // gap, and the empty drawStopIndicator draws no end marker.
            LinearProgressIndicator(progress = {
                progress.first
            },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp)
                    .height(16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .semantics {
                        // Accessibility services announce the card number for this bar, not a
                        // progress percentage.
                        contentDescription = cardNumber
                    },
                color = progressColor,
                trackColor = customColors.progressTrack,
                strokeCap = StrokeCap.Round,
                gapSize = (-10).dp,
                drawStopIndicator = {}
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = context.getString(R.string.title_valid_until),
                style = customTypography.body30.copy(color = customColors.secondaryText)
            )
            // The leading space separates the value from the label. The chained copy calls apply
            // bold weight first, then the secondary colour.
            Text(
                text = " $balance",
                style = customTypography.body30.copy(fontWeight = FontWeight(700)).copy(color = customColors.secondaryText)
            )
        }
        // The button gets its label, a 22dp top margin and a trailing lambda that forwards the tap
        // to onRefreshClick.
        BorderedButton(context.getString(R.string.title_refresh_transfer_time),Modifier.padding(top = 22.dp)) { onRefreshClick() }
    }
}
