package com.fenlenor.presto.android.consumerapp.compose.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Has no default value, so reading this outside AppTheme throws.
 */
internal val LocalCustomTypography = staticCompositionLocalOf<CustomTypography> {
    error("No Typography provided")
}
