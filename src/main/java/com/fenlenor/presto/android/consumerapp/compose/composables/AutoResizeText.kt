/*
 * Draws centred text that shrinks to fit. AutoResizeText fills the available space with a Column
 * and passes the text to AutoResizeTextContent. That function merges the caller's style over the
 * ambient text style and lets BasicText step the font size between the given bounds.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/*
*  Text Content with Auto Resize
* */
@Composable
@JvmName("AutoResizeText")
fun AutoResizeText(
    text: String,
    style: TextStyle,
    maxLines: Int,
    maxSize: TextUnit,
    minSize: TextUnit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        AutoResizeTextContent(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = style,
            minSize = minSize,
            maxSize = maxSize,
            maxLines = maxLines
        )
    }
}

@Composable
fun AutoResizeTextContent(
    text: String,
    modifier: Modifier,
    minSize: TextUnit,
    maxSize: TextUnit,
    maxLines: Int,
    style: TextStyle
) {
    // Fields set in the caller's style win over LocalTextStyle, but textAlign is always replaced
    // with Center.
    val realStyle =
        LocalTextStyle.current.merge(style.copy(textAlign = TextAlign.Center))

    // minLines equals maxLines, so the block always takes the height of exactly maxLines lines.
    // StepBased sizing moves the font size in 1 sp steps between minSize and maxSize. Text that
    // still does not fit at minSize overflows visibly instead of being clipped.
    BasicText(
        text = text,
        modifier = modifier,
        style = realStyle,
        overflow = TextOverflow.Visible,
        autoSize = TextAutoSize.StepBased(
            minFontSize =  minSize,
            maxFontSize = maxSize,
            stepSize = 1.sp
        ), maxLines = maxLines,
        minLines = maxLines
    )
}
