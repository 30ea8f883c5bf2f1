package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.AppTheme
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette

/**
 * The default color is the screen background of the palette AppTheme below provides.
 */
@Composable
@JvmName("ThemedScreenParent")
fun ThemedScreenParent(
    color: Color = Color.Unspecified,
    modifier: @Composable () -> Unit
) {
    AppTheme(false) {
        ThemedSurface(color = color.takeOrElse { LocalCustomColorPalette.current.screenBackgroundColor }, modifier)
    }
}

/**
 * A full-screen Surface filled with [color] (compiled form: SurfaceContent); system bar insets are
 * applied as padding so the content stays clear of the status and navigation bars.
 */
@Composable
@JvmName("ThemedSurface")
fun ThemedSurface(color: Color, content: @Composable () -> Unit) {
    Surface(modifier = Modifier.fillMaxSize(), color = color) {
        Box(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars)) {
            content()
        }
    }
}
