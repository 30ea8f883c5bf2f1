package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource

/** A heading whose text is the localized string for textRes, in color and textAlign when given. */
@Composable
fun HeaderText(
    modifier: Modifier = Modifier,
    textRes: Int,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    localizedStrings: Map<String, String>?,
) {
    Text(
        text = getStringForResource(textRes, localizedStrings),
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = LocalCustomTypography.current.title
    )
}

/** A field label whose text is the localized string for textRes. */
@Composable
fun LabelText(
    modifier: Modifier = Modifier,
    textRes: Int,
    localizedStrings: Map<String, String>?,
) {
    Text(
        text = getStringForResource(textRes, localizedStrings),
        modifier = modifier,
        style = LocalCustomTypography.current.body
    )
}

/** Body text on the given background, cut with an ellipsis after maxLines lines. */
@Composable
fun BodyText(
    modifier: Modifier,
    text: String,
    background: Color,
    maxLines: Int,
    localizedStrings: Map<String, String>?,
) {
    Text(
        text = text,
        modifier = modifier.background(background),
        style = LocalCustomTypography.current.body,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis
    )
}
