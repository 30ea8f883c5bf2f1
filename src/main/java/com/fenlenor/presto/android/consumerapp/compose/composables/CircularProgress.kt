/*
 * Four composables draw the same 40 dp progress indicator, tinted with progressIndicatorColor from
 * the current custom palette and centred in a box that carries an empty pointerInput handler.
 * LoadingCircularProgress and CircularProgress use a parameter to decide whether to draw anything.
 * CircularProgressBar always fills its parent, and RowCircularProgress always takes a
 * fixed-height, full-width strip.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.utils.ApiState

@Composable
fun LoadingCircularProgress(apiState: ApiState<*>) {
    // Only the ApiState.Loading value draws the overlay; any other state composes nothing.
    if (apiState == ApiState.Loading) {
        // The empty pointerInput block installs a pointer input node over the whole box but
        // handles no gesture.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) { },
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(40.dp),
                color = LocalCustomColorPalette.current.progressIndicatorColor
            )
        }
    }
}

@Composable
fun CircularProgress(show: Boolean, modifier: Modifier) {
    if (show) {
        // The caller's modifier is applied before fillMaxSize, so any padding or offset it carries
        // wraps the full-size overlay.
        Box(
            modifier = modifier
                .fillMaxSize()
                .pointerInput(Unit) { },
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(40.dp),
                color = LocalCustomColorPalette.current.progressIndicatorColor
            )
        }
    }
}

@Composable
fun CircularProgressBar() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) { },
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(40.dp),
            color = LocalCustomColorPalette.current.progressIndicatorColor
        )
    }
}

@Composable
fun RowCircularProgress() {
    // Height is fixed at 60 dp, so the centred 40 dp indicator leaves 10 dp above and below it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .pointerInput(Unit) { }, contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(40.dp),
            color = LocalCustomColorPalette.current.progressIndicatorColor
        )
    }
}
