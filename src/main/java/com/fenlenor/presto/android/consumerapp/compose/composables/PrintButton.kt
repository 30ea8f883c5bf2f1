package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The e-ticket list's print button: a full-width outlined button of fixed height. */
@Composable
fun PrintButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    OutlinedFixedHeightButton(modifier = modifier, text = text, onButtonClick = onClick)
}
