package com.fenlenor.presto.android.consumerapp.compose.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Has no default value, so reading this outside AppTheme throws.
 */
val LocalCustomColorPalette = staticCompositionLocalOf<CustomColorsPalette> {
    error("No Material Colors provided")
}

/** The name most screens read the palette by; the same local as LocalCustomColorPalette. */
val LocalCustomColorsPalette = LocalCustomColorPalette

/** The name some screens read the palette by (CustomColorPalette.current.X); the same local. */
val CustomColorPalette = LocalCustomColorPalette

/** The name other screens read the palette by (LocalCustomColors.current.X); the same local. */
val LocalCustomColors = LocalCustomColorPalette
