package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.AppTheme
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette

/**
 * The default color is read from the caller's palette, before AppTheme below provides its own.
 */
@Composable
fun ThemedScreenParent(
    color: Color = LocalCustomColorPalette.current.screenBackgroundColor,
    modifier: @Composable () -> Unit
) {
    AppTheme(false) {
        ThemedSurface(color = color, modifier)
    }
}
