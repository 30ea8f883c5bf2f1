/*
 * Draws a transfer-window panel as one column: a title, a progress bar, an icon next to the expiry
 * text, a condition message that ends in a styled link, and a close button. The composable holds
 * no state of its own. What it shows changes only when it is recomposed with new arguments, and
 * closing is handed back to the caller through onClose. Text and the icon are loaded from
 * resources on each composition.
 */
package com.fenlenor.presto.android.consumerapp.transferWindow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.DebouncedBlackButton
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import java.util.Locale

/**
 * progress.first is the bar's fill fraction and progress.second chooses the highlight colour over
 * the normal one. For example, (0.25f, true) draws a quarter-filled bar in progressHighlight.
 */
@Composable
fun TransferWindowContent(
    contentDescription: String,
    progress: Pair<Float, Boolean>,
    onClose: () -> Unit,
    expiryText: String,
) {
    // The context is used both to read string resources and to load the icon painter. The two
    // locals below supply the app's own text styles and colours.
    val context = LocalContext.current
    val typography = LocalCustomTypography.current
    val colorPalette = LocalCustomColorsPalette.current
    // Children are stacked from the top and aligned to the start edge. The bottom padding is
    // larger than the top padding.
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 14.dp,
                end = 16.dp,
                bottom = 24.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = context.getString(R.string.title_active_transfer_window),
            style = typography.title22.copy(color = colorPalette.textPrimary),
        )
        // Material3 expects a progress value from 0 to 1. A value of 0.5f fills half of the width.
        // The lambda reads progress.first when the bar is drawn.
        LinearProgressIndicator(
            progress = { progress.first },
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .height(16.dp)
                .clip(RoundedCornerShape(16.dp))
                .semantics {
                    // Screen readers announce the caller's contentDescription for the bar instead
                    // of a percentage read from progress.
                    this.contentDescription = contentDescription
                },
            color = if (progress.second) colorPalette.progressHighlight else colorPalette.progressIndicator,
            trackColor = colorPalette.progressTrack,
            strokeCap = StrokeCap.Round,
            gapSize = (-10).dp,
            drawStopIndicator = {},
        )
        // Vertically centres the 32 dp icon against the two lines of text beside it.
        Row(
            modifier = Modifier.padding(top = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Color.Unspecified keeps the drawable's own colours instead of tinting it.
            Icon(
                painter = painterForResource(R.drawable.app_transfer_refresh_popup_icon, context),
                contentDescription = null,
                modifier =
                Modifier
                    .size(32.dp)
                    .semantics {
                        this.contentDescription =
                            ""
                    },
                tint = Color.Unspecified,
            )
            Column(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                    ).semantics {
                        this.contentDescription =
                            ""
                    },
            ) {
                Text(
                    text = expiryText.lowercase(Locale.ROOT),
                    style = typography.title22,
                )
                HeightSpacer(12)

                Text(
                    text = context.getString(R.string.title_transfer_window_valid_botton_until),
                    style =
                    typography.body30
                        .copy(fontWeight = FontWeight(500))
                        .copy(color = colorPalette.textPrimary),
                )
            }
        }
        // The key "inlineContent" must match the id passed to appendInlineContent below, or no
        // slot is reserved. The placeholder takes up a 15 by 15 sp square, centred vertically on
        // the line. Its children draw nothing.
        val inlineContent =
            mapOf(
                "inlineContent" to
                    InlineTextContent(
                        placeholder = Placeholder(15.sp, 15.sp, PlaceholderVerticalAlign.Center),
                        children = { },
                    ),
            )
        stringResource(R.string.valid_transfer_window_condition)
        stringResource(R.string.one_fare_transfer)
        val transferWindowMessage =
            buildAnnotatedString {
                // Adds a trailing space so the condition sentence does not run into the link text.
                append(context.getString(R.string.valid_transfer_window_condition) + " ")
                // Tags the following text with a string annotation that uses the same tag as the
                // clickable link.
                pushStringAnnotation(tag = "one_fare_transfers", annotation = "click")
                // Both the link text and the inline placeholder sit inside withLink, so they share
                // the bold, underlined style and the link's tap target.
                withLink(
                    link =
                    LinkAnnotation.Clickable(
                        tag = "one_fare_transfers",
                        styles =
                        TextLinkStyles(
                            style =
                            SpanStyle(
                                fontWeight = FontWeight.Bold,
                                textDecoration = TextDecoration.Underline,
                            ),
                        ),
                        linkInteractionListener = { },
                    ),
                ) {
                    append(context.getString(R.string.one_fare_transfer))
                    appendInlineContent("inlineContent")
                }
            }
        // Passing inlineContent here fills the placeholder slot that was reserved in the annotated
        // string.
        Text(
            text = transferWindowMessage,
            modifier =
            Modifier
                .padding(
                    top = 32.dp,
                ).semantics(mergeDescendants = true) {
                    this.contentDescription = ""
                },
            inlineContent = inlineContent,
            style = typography.body30,
        )
        val closeLabel = context.getString(R.string.close_label)
        // The close label is read from resources, and the button's click is sent directly to
        // onClose.
        DebouncedBlackButton(
            text = closeLabel,
            modifier =
            Modifier.padding(
                top = 24.dp,
            ),
            onClick = onClose,
        )
    }
}
