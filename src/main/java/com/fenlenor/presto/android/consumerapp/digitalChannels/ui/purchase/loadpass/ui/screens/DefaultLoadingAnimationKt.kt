/*
 * Shows a 40 dp circular progress spinner centred in all the space the caller gives it, coloured
 * from the app's custom palette. A caller-supplied modifier is extended with fillMaxSize, so it
 * can add padding or a background but the box still fills its parent.
 */
@file:JvmName("DefaultLoadingAnimationKt")
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette

@Composable
fun DefaultLoadingAnimation(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // No progress value is passed, so the indicator spins indefinitely.
        CircularProgressIndicator(
            modifier = Modifier.size(40.dp),
            color = LocalCustomColorsPalette.current.progressIndicatorColor
        )
    }
}
