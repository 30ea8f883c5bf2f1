/*
 * Spacers are sized from an Int count of dp; for example, HeightSpacer(16) gives a full-width 16
 * dp gap.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun WidthSpacer(width: Int) {
    Spacer(Modifier.width(width.dp))
}

@Composable
fun HeightSpacer(height: Int) {
    Spacer(Modifier.fillMaxWidth().height(height.dp))
}

@Composable
fun VerticalSpacer(height: Int) {
    // Unlike HeightSpacer, this sets no width, so it takes zero width in a Row.
    Spacer(Modifier.height(height.dp))
}
