/*
 * Compose pieces for picking a load amount and for loading a new pass. LoadOption is plain
 * clickable text. LoadOptionButtons puts four options in a row with a full-width load button
 * beneath, and NewPassSection pairs a condition text with a load-new-pass button, both inside the
 * same rounded, padded card. Every label is looked up through getStringForResource with the
 * dynamicContent map. Every click handler combines the caller's callback with a fixed integer: 1
 * to 5 in LoadOptionButtons and 8 in NewPassSection.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.ButtonBlack
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.ActionLambda
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.BottomDismissHandler

/**
 * Only the Text is clickable, so the tap area is exactly as large as the rendered label.
 */
@Composable
fun LoadOption(value: String, onClick: () -> Unit) {
    Text(
        modifier = Modifier.clickable(onClick = onClick),
        text = value,
        style = LocalCustomTypography.current.body1
    )
}

/**
 * The four options share one callback, each wrapped in ActionLambda with its own integer (1, 2, 3,
 * 4 left to right), and the load button uses 5. The Any? parameter lets the caller receive values
 * of differing types through that single callback.
 */
@Composable
fun LoadOptionButtons(
    dynamicContent: Map<String, String>?,
    canLoadPass: Boolean,
    onButtonClick: (Any?) -> Unit
) {
    // Read from the composition local so the card follows the current theme's palette.
    val buttonBackground = LocalCustomColorsPalette.current.background
    Column(
        modifier = Modifier
            .background(
                color = buttonBackground,
                shape = RoundedCornerShape(4.dp)
            )
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // SpaceBetween pins the first and last options to the row's edges and places the middle
        // two with equal gaps between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            LoadOption(
                value = getStringForResource(R.string.button1, dynamicContent),
                onClick = remember(onButtonClick) {
                    ActionLambda(1, onButtonClick)
                }
            )
            LoadOption(
                value = getStringForResource(R.string.button2, dynamicContent),
                onClick = remember(onButtonClick) {
                    ActionLambda(2, onButtonClick)
                }
            )
            LoadOption(
                value = getStringForResource(R.string.button3, dynamicContent),
                onClick = remember(onButtonClick) {
                    ActionLambda(3, onButtonClick)
                }
            )
            LoadOption(
                value = getStringForResource(R.string.title_other, dynamicContent),
                onClick = remember(onButtonClick) {
                    ActionLambda(4, onButtonClick)
                }
            )
        }
        // Only this button is gated by canLoadPass. The four amount options above stay clickable
        // whatever its value.
        ButtonBlack(
            modifier = Modifier.fillMaxWidth(),
            text = getStringForResource(R.string.load_funds, dynamicContent),
            enabled = canLoadPass,
            onButtonClick = remember(onButtonClick) {
                ActionLambda(5, onButtonClick)
            }
        )
    }
}

/**
 * Uses the same card styling as LoadOptionButtons but holds a single action whose callback takes
 * no arguments.
 */
@Composable
fun NewPassSection(
    dynamicContent: Map<String, String>?,
    canLoadPass: Boolean,
    onButtonClick: () -> Unit
) {
    val buttonBackground = LocalCustomColorsPalette.current.background
    Column(
        modifier = Modifier
            .background(
                color = buttonBackground,
                shape = RoundedCornerShape(4.dp)
            )
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = getStringForResource(R.string.transit_pass_allow_condition, dynamicContent),
            style = LocalCustomTypography.current.body1
        )
        // A bare Modifier without fillMaxWidth, so the button sizes to its content and is centred
        // by the Column's horizontal alignment.
        ButtonBlack(
            modifier = Modifier,
            text = getStringForResource(R.string.title_load_new_pass, dynamicContent),
            enabled = canLoadPass,
            onButtonClick = remember(onButtonClick) {
                // Wrapped in BottomDismissHandler with 8 rather than in ActionLambda, and
                // remembered under the same onButtonClick key as the buttons above.
                BottomDismissHandler(8, onButtonClick)
            }
        )
    }
}
