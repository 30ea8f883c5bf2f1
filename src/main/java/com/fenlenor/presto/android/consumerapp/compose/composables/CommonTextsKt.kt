/*
 * Draws a full-width row at least 48dp tall, with centered text and a 1dp themed divider along its
 * bottom edge.
 */
@file:JvmName("CommonTextsKt")
package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography

/**
 * The caller's modifier is applied before fillMaxWidth and the minimum height, so anything it
 * adds, such as padding or clicks, wraps the whole row.
 */
@Composable
fun TextWithDivider(
    modifier: Modifier = Modifier,
    text: String
) {
    // Box stacks its children, so the divider overlays the row's bottom edge rather than following
    // the text. The row grows past 48dp whenever up to four lines plus 16dp of vertical padding
    // need more room.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp)
    ) {
        // Centered both ways. Text beyond four lines is cut with an ellipsis, which bounds the
        // row's height.
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(vertical = 8.dp),
            style = LocalCustomTypography.current.dropDownText,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 4
        )
        // Pinned to the bottom. The text's 8dp bottom padding keeps this 1dp line clear of the
        // glyphs.
        HorizontalDivider(
            modifier = Modifier.align(Alignment.BottomCenter),
            thickness = 1.dp,
            color = LocalCustomColorsPalette.current.divider
        )
    }
}
