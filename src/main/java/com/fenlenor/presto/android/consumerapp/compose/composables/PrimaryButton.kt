package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography

/**
 * The screens' main action: a full-width button in the palette's primary colour (as Button1 in
 * ButtonsKt) with its label in the buttonText style.
 */
@Composable
fun PrimaryButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    PrimaryButton(modifier, text, onClick, true)
}

/** The same button with the modifier first; with [enabled] false it is greyed out and ignores clicks. */
@Composable
fun PrimaryButton(modifier: Modifier, text: String, onClick: () -> Unit, enabled: Boolean) {
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp),
        enabled = enabled,
        shape = RoundedCornerShape(0.dp),
        colors = ButtonDefaults.buttonColors(containerColor = LocalCustomColorPalette.current.primary)
    ) {
        Text(text = text, style = LocalCustomTypography.current.buttonText.copy(color = LocalCustomColorPalette.current.onPrimary))
    }
}
