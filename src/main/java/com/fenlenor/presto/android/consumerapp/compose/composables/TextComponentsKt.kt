package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography

/** A sub-heading showing text as given, centred when isCentered. */
@Composable
fun SubHeaderTextComponent(
    modifier: Modifier = Modifier,
    text: String,
    isCentered: Boolean = false,
) {
    Text(
        text = text,
        modifier = modifier,
        style = LocalCustomTypography.current.title1,
        textAlign = if (isCentered) TextAlign.Center else TextAlign.Start
    )
}

/** Body text showing text as given, centred when isCentered. */
@Composable
fun BodyTextComponent(
    modifier: Modifier = Modifier,
    text: String,
    isCentered: Boolean = false,
) {
    Text(
        text = text,
        modifier = modifier,
        style = LocalCustomTypography.current.body,
        textAlign = if (isCentered) TextAlign.Center else TextAlign.Start
    )
}
