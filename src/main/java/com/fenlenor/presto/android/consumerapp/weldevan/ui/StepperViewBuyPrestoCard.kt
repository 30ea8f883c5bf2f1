/*
 * Renders a light-themed step progress header into a ComposeView for the card purchase flow.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.AppTheme
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.ProgressHeader

@Composable
fun ShowStepperText(index: Int, stepperText: String) {
    // darkTheme = false forces the light palette regardless of the system setting.
    AppTheme(darkTheme = false) {
        // Three steps in all; index is the current one.
        ProgressHeader(Modifier, 3, index, stepperText)
    }
}

/**
 * Replaces any earlier content of composeView; call it again to move to another step.
 */
fun setStepperContent(composeView: ComposeView, index: Int, stepperText: String) {
    composeView.setContent {
        ShowStepperText(index, stepperText)
    }
}
