/*
 * Shows a modal confirmation dialog for a subscription commute plan that tells the user they will
 * be charged monthly and offers Cancel and OK actions. Visibility is controlled through the
 * caller-owned shouldShowCommutePlan state. Back presses, outside taps and Cancel all write false
 * to it, so the dialog only disappears if the caller composes it just while that value is true. OK
 * only invokes openRegisteredFCRequest and leaves any change to the flag to that callback.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography

@Composable
fun LoadSubscriptionCommutePlanDialog(
    shouldShowCommutePlan: MutableState<Boolean>,
    openRegisteredFCRequest: () -> Unit
) {
    // Dialog calls this on a back press or a tap outside the surface. It only flips the shared
    // flag, so removing the dialog is left to whatever composition reads that flag.
    Dialog(onDismissRequest = { shouldShowCommutePlan.value = false }) {

        // RectangleShape with an explicit white colour gives square corners and a white background
        // whatever the theme's surface colour is.
        Surface(
            shape = RectangleShape,
            color = Color.White
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(15.dp)
                ) {

                    Text(
                        text = "",
                        style = LocalCustomTypography.current.title.copy(textAlign = TextAlign.Start)
                    )

                    // Top 12dp separates the body from the title, and bottom 30dp leaves space
                    // above the action row. Start and end stay at 0 because the column already
                    // pads 15dp on every side.
                    Text(
                        text = "You have selected a subscription commute plan. Please note that you will be charged monthly for this plan.",
                        modifier = Modifier.padding(start = 0.dp, end = 0.dp, top = 12.dp, bottom = 30.dp),
                        style = LocalCustomTypography.current.body.copy(textAlign = TextAlign.Start)
                    )

                    // Accessibility label shared by both action buttons
                    val dialogTitle = "Subscription Commute Plan"

                    // Arrangement.End packs both actions against the trailing edge, with Cancel
                    // placed before OK.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // clickable is applied before padding, so the 20dp padding is part of the
                        // tap area. A label about 20dp tall gives a target of roughly 60dp in
                        // height.
                        Text(
                            text = stringResource(R.string.cancel_lable),
                            modifier = Modifier
                                .clickable(onClick = { shouldShowCommutePlan.value = false })
                                .semantics(mergeDescendants = false) { contentDescription = dialogTitle }
                                .padding(20.dp),
                            style = LocalCustomTypography.current.buttonText
                        )

                        // Unlike Cancel, this handler does not touch shouldShowCommutePlan. The
                        // dialog therefore stays composed until openRegisteredFCRequest or its
                        // caller clears the flag.
                        Text(
                            text = stringResource(R.string.ok_label),
                            modifier = Modifier
                                .clickable(onClick = { openRegisteredFCRequest() })
                                .semantics(mergeDescendants = false) { contentDescription = dialogTitle }
                                .padding(20.dp),
                            style = LocalCustomTypography.current.buttonText
                        )
                    }

                }
            }
        }
    }
}
