/*
 * Composes a screen for arranging products into a visible section and a hidden section and then
 * applying the choice. Both sections read their lists from the view model and show them by item
 * name in DraggableLazyList. Reordering calls swapProducts with the section's tag. Moving an entry
 * calls moveProduct with the entry's current index and the other section's tag. The apply button
 * hands control to onApply.
 */
package com.fenlenor.presto.android.consumerapp.telvaTix.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.composables.CircularProgress
import com.fenlenor.presto.android.consumerapp.compose.composables.VerticalSpacer
import com.fenlenor.presto.android.consumerapp.compose.composables.DashedBorderDrawLambda
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.telvaTix.viewModel.TelvaTixViewModel

class TelvaTixContent(
    private val isLoading: State<Boolean>,
    private val labels: Map<String, String>,
    private val viewModel: TelvaTixViewModel,
    private val onApply : () -> Unit
) {

    @Composable
    operator fun invoke(
        innerPadding: PaddingValues
    ) {
        val scrollState = rememberScrollState()

        // innerPadding is applied outside the scroll and background, so that area stays unpainted,
        // while the 16dp padding sits inside the scrolled, painted content.
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .verticalScroll(scrollState)
                .background(LocalCustomColorsPalette.current.bgColor)
                .padding(16.dp)
        ) {
            VerticalSpacer(14)
            Text(
                text = getStringForResource(R.string.decide_which_quick_actions, labels),
                style = LocalCustomTypography.current.body1
            )
            VerticalSpacer(16)
            Text(
                text = getStringForResource(R.string.title_want_to_see, labels),
                style = LocalCustomTypography.current.title
            )
            VerticalSpacer(8)
            // remember(viewModel) keeps the same callback instances across recompositions until
            // the view model changes. The move callback finds the index by comparing names. With
            // visible names A and B, the callback for B calls moveProduct(1, "hide"). A duplicated
            // name resolves to its first match, and an unknown name resolves to -1.
            DraggableLazyList(
                viewModel.visibleProducts.map { it.itemName.orEmpty() },
                true,
                remember(viewModel) { { from: Int, to: Int -> viewModel.swapProducts(from, to, "visible") } },
                remember(viewModel) { { item: String -> viewModel.moveProduct(viewModel.visibleProducts.indexOfFirst { it.itemName.orEmpty() == item }, "hide") } },
                labels
            )
            Text(
                text = getStringForResource(R.string.title_hide, labels),
                style = LocalCustomTypography.current.title
            )
            VerticalSpacer(8)
            if (viewModel.hiddenProducts.isNotEmpty()) {
                // This uses the same wiring as the visible list with the tags swapped: swaps stay
                // in "hide" and moves go to "visible".
                DraggableLazyList(
                    viewModel.hiddenProducts.map { it.itemName.orEmpty() },
                    false,
                    remember(viewModel) { { from: Int, to: Int -> viewModel.swapProducts(from, to, "hide") } },
                    remember(viewModel) { { item: String -> viewModel.moveProduct(viewModel.hiddenProducts.indexOfFirst { it.itemName.orEmpty() == item }, "visible") } },
                    labels
                )
            } else {
                // Placeholder shown when no hidden sections remain
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .drawWithContent(DashedBorderDrawLambda(4f, 4f, 1f, 4f, LocalCustomColorsPalette.current.borderColor.value.toLong()))
                ) {
                    Text(
                        text = getStringForResource(R.string.no_section_to_add_card_details, labels),
                        modifier = Modifier.padding(16.dp),
                        style = LocalCustomTypography.current.body.copy(textAlign = TextAlign.Start)
                    )
                }
                // This spacer exists only in the placeholder branch, so the list branch gets no
                // extra gap here.
                VerticalSpacer(16)
            }

            Spacer(modifier = Modifier.weight(1f))

            // The label is uppercased with Kotlin's uppercase(), which does not depend on the
            // device locale.
            PrimaryButton(
                text = getStringForResource(R.string.title_apply, labels).uppercase(),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onClick = onApply
            )

        }

        // Reading isLoading.value here ties this composable's recomposition to the loading state.
        // The indicator is emitted after the Column, outside the scrolling content.
        if (isLoading.value) {
            CircularProgress(true, Modifier)
        }
    }
}
