/*
 * Draws a step indicator for a multi-step flow. It shows a row of `total` equal-width bars, with
 * the first `step` bars filled black and the rest in the palette's track colour. Under the bars is
 * a caption built from two localized words, the step and total numbers, and the title. Both words
 * are looked up through getStringForResource with the optional dynamicMap.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource

/**
 * The caller's modifier is applied to the outer Column before fillMaxWidth, so padding or size
 * passed in wraps the whole header.
 */
@Composable
fun ProgressHeader(
    modifier: Modifier,
    total: Int,
    step: Int,
    title: String,
    dynamicMap: Map<String, String>? = null,
) {
    Column(modifier = modifier
        .fillMaxWidth()) {
        Row(modifier = Modifier
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top) {
            // Each segment takes weight 1f, so they split the width evenly after the 8dp gaps.
            // With total 4 and step 2, indices 0 and 1 are black and 2 and 3 use progressTrack. A
            // step above total fills every bar, and a total of zero or less draws none.
            repeat(total) { index ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(height = 4.dp)
                        .background(
                            color = if (index < step) Color.Black else LocalCustomColorsPalette.current.progressTrack,
                            shape = RectangleShape
                        )
                )
            }
        }
        // Only the two looked-up words are uppercased, while the title is shown as passed. With
        // step 2, total 4 and words "step" and "of", the text reads "STEP 2 OF 4: title".
        Text(text = "${getStringForResource(R.string.step_caps, dynamicMap).uppercase()} $step ${getStringForResource(R.string.of_caps, dynamicMap).uppercase()} $total: $title", modifier = Modifier.padding(top = 12.dp), style = LocalCustomTypography.current.title4)
    }
}
