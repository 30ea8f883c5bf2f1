/*
 * Draws the body of one dropdown entry, and kind decides how source is read. Kinds 0 and 1 treat
 * source as a map from id to label and show the label for key. Any other kind treats source as a
 * loading state and shows a progress indicator. The caller must pass a source whose type matches
 * kind, because each branch casts it. The map casts are unchecked, so only the Map type itself is
 * verified at runtime.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.compose.composables.LoadingCircularProgress
import com.fenlenor.presto.android.consumerapp.compose.composables.TextWithDivider
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomTypographyColors
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.utils.ApiState

class DropdownMenuItemContent(val source: Any, val key: Int, val kind: Int) {
    @Composable
    fun Content() {
        when (kind) {
            // Kind 0 hands the resolved label to the shared text-with-divider composable.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val text = getStringForResource(key, source as Map<Int, String>)
                TextWithDivider(text = text)
            }
            // Kind 1 centres the label in a box that fills the available space and draws the
            // divider itself along the bottom edge.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val text = getStringForResource(key, source as Map<Int, String>)
                val textFieldText = CustomTypographyColors.current.textFieldText
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // Labels longer than two lines are cut off with an ellipsis. The padding
                    // leaves 8 dp above and below the text.
                    Text(
                        text = text,
                        style = textFieldText,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(vertical = 8.dp),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    Divider(
                        thickness = 1.dp,
                        modifier = Modifier.align(Alignment.BottomCenter),
                        color = CustomColorPalette.current.dividerColor
                    )
                }
            }
            else -> {
                // Any kind other than 0 or 1 expects an ApiState.Loading, and any other value
                // fails this cast at runtime with a ClassCastException.
                LoadingCircularProgress(source as ApiState.Loading)
            }
        }
    }
}
