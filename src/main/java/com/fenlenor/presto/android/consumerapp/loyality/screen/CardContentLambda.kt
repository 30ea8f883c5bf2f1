/*
 * Renders one CardModel's text as a list row, with the layout chosen by the row's position: index
 * 0 uses the shared TextWithDivider composable, and every other index draws its own centred text
 * with a divider pinned to the bottom of the row.
 */
package com.fenlenor.presto.android.consumerapp.loyality.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.compose.composables.TextWithDivider
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel

class CardContentLambda(
    private val cardModel: CardModel,
    private val index: Int
) {

    @Composable
    fun Content() {
        // Only index 0 takes this branch. Any other value, negative ones included, falls through
        // to the else layout.
        if (index == 0) {

            TextWithDivider(
                text = cardModel.textToShow,
                modifier = Modifier.semantics {
                    // The row's text also serves as its accessibility description. The else branch
                    // sets no description.
                    contentDescription = cardModel.textToShow
                }
            )

        } else {
            Box(modifier = Modifier.fillMaxWidth()) {

                // Long text is cut after two lines with an ellipsis. The 8 dp vertical padding
                // sets the row height, because the Box wraps its content.
                Text(
                    text = cardModel.textToShow,
                    style = LocalCustomTypography.current.textFieldText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(vertical = 8.dp)
                )

                // Aligned to the bottom of the Box, the divider overlays the Text's lower padding
                // instead of adding height below it.
                HorizontalDivider(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    thickness = 1.dp,
                    color = LocalCustomColorPalette.current.dividerColor
                )
            }
        }
    }

}
