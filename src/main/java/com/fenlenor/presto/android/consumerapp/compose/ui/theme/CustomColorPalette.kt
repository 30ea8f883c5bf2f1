package com.fenlenor.presto.android.consumerapp.compose.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Has no default value, so reading this outside AppTheme throws.
 */
internal val LocalCustomColorPalette = staticCompositionLocalOf<CustomColorsPalette> {
    error("No Material Colors provided")
}
