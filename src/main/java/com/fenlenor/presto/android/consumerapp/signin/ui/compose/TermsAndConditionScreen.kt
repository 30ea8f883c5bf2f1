/*
 * Shows terms-and-conditions content as a scrolling list of typed text blocks and table rows, with
 * optional accept and decline buttons. On entering composition it asks the view model to load the
 * content for the "TermsAndConditionsScreen" identifier. It then collects two flows: translations
 * for the title and button labels, and a list of (TextContentType, value) pairs that the
 * LazyColumn maps to a renderer for each type. The showButtons flag switches between a back-button
 * header and an accept/decline footer.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.HeaderWithOptionalBackButton
import com.fenlenor.presto.android.consumerapp.compose.composables.OutlinedButton as OutlinedActionButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.cardBackground
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.informationColor
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.subHeaderColor
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.signin.model.TableRow
import com.fenlenor.presto.android.consumerapp.signin.model.TextContentType
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.TermsAndConditionPrivacyVM

/**
 * Recomposes whenever either collected flow emits; the three callbacks are passed straight through
 * to the header and buttons without wrapping.
 */
@Composable
fun TermsAndConditionScreen(
    viewModel: TermsAndConditionPrivacyVM,
    acceptClick: () -> Unit,
    declineClick: () -> Unit,
    onBackClickNav: () -> Unit,
    showButtons: Boolean
) {
    // The key is a constant, so the fetch runs once per entry into composition and is not repeated
    // on recomposition; it runs again only if the screen leaves composition and returns.
    LaunchedEffect(key1 = "TermsAndConditionsScreen") {
        viewModel.fetchDynamicContentsForCompose("TermsAndConditionsScreen")
    }
    // Starts as null, so the title and button labels are first built with null translations and
    // rebuilt once the flow emits; collection pauses while the lifecycle is below STARTED.
    val translations by viewModel.translationsFlow.collectAsStateWithLifecycle(initialValue = null)
    // The empty initial list means the card shows no rows until the view model emits content.
    val contentItems by viewModel.contentPairsFlow.collectAsStateWithLifecycle(
        initialValue = emptyList()
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = LocalCustomColorsPalette.current.background,
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back button is the inverse of showButtons, so the header shows exactly one exit
        // path: back when the footer is hidden, accept/decline when it is shown.
        HeaderWithOptionalBackButton(
            title = getStringForResource(R.string.terms_and_conditions_title, translations),
            onBackClick = onBackClickNav,
            showBackButton = !showButtons
        )
        // weight(1f) gives the list all height left between the header and the footer, keeping the
        // buttons pinned at the bottom; padding comes before background, so the card is inset 16dp
        // on every side.
        LazyColumn(
            modifier = Modifier
                .padding(16.dp)
                .weight(1f)
                .background(cardBackground, RoundedCornerShape(2.dp)),
            content = {
                items(contentItems) { contentTypeValue ->
                    val contentType = contentTypeValue.first
                    // The second element is cast by each branch below, so a pair's value must
                    // match the type its TextContentType expects.
                    val contentValue = contentTypeValue.second
                    // Each branch uses as?, so a value of the wrong type yields null and the item
                    // draws nothing; types without a branch fall to the empty else and also draw
                    // nothing, while still occupying a list slot.
                    when (contentType) {
                        TextContentType.HEADER -> {
                            (contentValue as? AnnotatedString)?.let {
                                // Headers get an underline and 20dp bottom padding, double the
                                // top, to separate them from the text that follows.
                                Text(
                                    text = it,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            start = 10.dp,
                                            top = 10.dp,
                                            end = 10.dp,
                                            bottom = 20.dp
                                        ),
                                    textDecoration = TextDecoration.Underline,
                                    style = LocalCustomTypography.current.title3
                                        .copy(
                                            color = LocalCustomColorsPalette.current.textColor,
                                            textAlign = TextAlign.Start
                                        )
                                )
                            }
                        }

                        TextContentType.SUB_HEADER -> {
                            (contentValue as? AnnotatedString)?.let {
                                // Sub-headers use symmetric 5dp vertical padding, so they sit
                                // tighter against neighbouring blocks than headers do.
                                Text(
                                    text = it,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            horizontal = 10.dp,
                                            vertical = 5.dp
                                        ),
                                    style = LocalCustomTypography.current.body28
                                        .copy(
                                            color = subHeaderColor
                                        )
                                )
                            }
                        }

                        TextContentType.INFORMATION -> {
                            (contentValue as? AnnotatedString)?.let {
                                // The fixed 21sp line height overrides whatever body29 defines, so
                                // paragraph spacing stays the same if the typography changes.
                                Text(
                                    text = it,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = 10.dp, end = 10.dp, bottom = 15.dp)
                                        // Read the whole paragraph as a single accessibility node
                                        .semantics(mergeDescendants = true) {
                                        }
                                    ,
                                    style = LocalCustomTypography.current.body29
                                        .copy(
                                            color = informationColor,
                                            textAlign = TextAlign.Start,
                                            lineHeight = 21.sp
                                        )
                                )
                            }
                        }

                        TextContentType.TABLE_HEADER -> {
                            (contentValue as? TableRow)?.let {
                                // Header and data rows share one renderer and differ only by the
                                // rowInAccentColor flag.
                                renderTableRow(it, rowInAccentColor = true)
                            }
                        }

                        TextContentType.TABLE_ROW -> {
                            (contentValue as? TableRow)?.let {
                                // Same renderer as the table header, but without the accent
                                // colour.
                                renderTableRow(it, rowInAccentColor = false)
                            }
                        }

                        // Draws nothing, only adding 15dp of vertical gap; the horizontal padding
                        // has no visible effect beside fillMaxWidth.
                        TextContentType.SPACER -> {
                            Spacer(
                                modifier = Modifier
                                    .padding(horizontal = 4.dp)
                                    .height(15.dp)
                                    .fillMaxWidth()
                            )
                        }

                        else -> {

                        }
                    }
                }
            }
        )
        // The buttons sit outside the LazyColumn, so they stay visible while the content scrolls.
        if (showButtons) {
            // PrimaryButton is referenced by its full name, unlike OutlinedButton, which is
            // imported under the OutlinedActionButton alias.
            com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton(
                text = getStringForResource(R.string.accept_label, translations),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                onClick = acceptClick)

            // There is no top padding here, because the primary button's 10dp bottom padding
            // already separates the two buttons.
            OutlinedActionButton(modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 10.dp
                ), text = getStringForResource(R.string.decline_label, translations),
            onButtonClick = declineClick)
        }
    }
}
