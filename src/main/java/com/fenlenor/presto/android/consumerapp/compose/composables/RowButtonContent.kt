/*
 * Maps an integer variant to one of several label renderings composed inside a caller's Row. The
 * content property wraps invoke so it can be passed wherever a RowScope lambda is expected, and it
 * hands the row receiver through as scope. Each composition reads typography, colors and the
 * locale from composition locals, so the result follows whatever theme providers surround the call
 * site. Variants 0 through 5 show the label in upper case, with 4 and 5 adding a leading icon,
 * while the rest keep the label's case.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.printerTint
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource

/**
 * Content of a button row showing [label]; [variant] selects the layout and text style.
 */
internal class RowButtonContent(
    private val label: String,
    private val variant: Int
) {
    /** The content as a composable lambda, for callers that take a RowScope.() -> Unit slot. */
    val content: @Composable RowScope.() -> Unit = { invoke(this) }

    /**
     * Composes the content in the caller's row; the row's receiver arrives here as the parameter
     * scope. Only the else branch uses it.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        // Any variant outside 0..10, including negative values, takes the else branch, so an
        // unknown value still renders and raises no error.
        when (variant) {
            0 -> {
                // Upper-casing uses Locale.current, so the case mapping follows the device locale;
                // for example, a Turkish locale upper-cases "i" differently.
                Text(label.toUpperCase(Locale.current), style = LocalCustomTypography.current.buttonText2)
            }
            1 -> {
                // Variants 1, 2 and 3 compose identical text; among the first four, only 0
                // differs, by using buttonText2.
                Text(label.toUpperCase(Locale.current), style = LocalCustomTypography.current.buttonText)
            }
            2 -> {
                Text(label.toUpperCase(Locale.current), style = LocalCustomTypography.current.buttonText)
            }
            3 -> {
                Text(label.toUpperCase(Locale.current), style = LocalCustomTypography.current.buttonText)
            }
            4 -> {
                // This nested Row places the icon and then the label at the start, centered
                // vertically so the two line up whatever their heights.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The contentDescription is the label itself, so accessibility services
                    // announce the icon with the same words the text shows.
                    Icon(
                        painterForResource(
                            R.drawable.app_etix_send_icon,
                            LocalContext.current
                        ),
                        contentDescription = label,
                        tint = LocalCustomColorsPalette.current.iconTint
                    )
                    // The 8 dp start padding is the only gap between icon and label, because
                    // Arrangement.Start adds no spacing of its own.
                    Text(
                        label.toUpperCase(Locale.current),
                        modifier = Modifier.padding(start = 8.dp),
                        style = LocalCustomTypography.current.buttonText2
                    )
                }
            }
            5 -> {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null contentDescription marks the printer icon as decorative, leaving the
                    // text beside it to carry the meaning. Its tint comes from the top-level
                    // printerTint rather than from LocalCustomColorsPalette.
                    Icon(
                        painter = painterForResource(R.drawable.ic_printer, LocalContext.current),
                        contentDescription = null,
                        tint = printerTint
                    )
                    Text(
                        label.toUpperCase(Locale.current),
                        modifier = Modifier.padding(start = 8.dp),
                        style = LocalCustomTypography.current.buttonText
                    )
                }
            }
            6 -> {
                // With no style argument, Text falls back to the ambient text style supplied by
                // the theme.
                Text(label)
            }
            7 -> {
                // The copy keeps every other attribute of alertDialogDismiss and only forces a
                // bold weight.
                Text(
                    label,
                    style = LocalCustomTypography.current.alertDialogDismiss.copy(fontWeight = FontWeight.Bold)
                )
            }
            8 -> {
                Text(label, style = LocalCustomTypography.current.alertDialogConfirm)
            }
            9 -> {
                // The copy overrides only the color of buttonText, replacing it with the palette's
                // buttonTextColor.
                Text(
                    label,
                    style = LocalCustomTypography.current.buttonText.copy(color = LocalCustomColorsPalette.current.buttonTextColor)
                )
            }
            10 -> {
                // fillMaxWidth makes the text span the row, so TextAlign.Center centers it across
                // the full width rather than within its own bounds.
                Text(
                    label,
                    style = LocalCustomTypography.current.title11.copy(color = LocalCustomColorsPalette.current.linkTextColor),
                    modifier = Modifier.fillMaxWidth().padding(top = 5.dp, bottom = 5.dp),
                    textAlign = TextAlign.Center
                )
            }
            else -> {
                // This matches variant 10 except for the added vertical alignment.
                Text(
                    label,
                    style = LocalCustomTypography.current.title11.copy(color = LocalCustomColorsPalette.current.linkTextColor),
                    modifier = scope.run {
                        // align(Alignment.CenterVertically) is a RowScope member extension, which
                        // is why it must be built inside scope.run. Variant 10 skips this step and
                        // so relies on the caller row's own vertical alignment.
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 5.dp, bottom = 5.dp).align(Alignment.CenterVertically)
                    },
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
