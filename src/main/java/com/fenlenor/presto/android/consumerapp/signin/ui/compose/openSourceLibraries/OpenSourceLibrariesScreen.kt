/*
 * Renders the open-source licence screen: a header with a back button above a scrolling card whose
 * rows come from the view model. OpenSourceLibrariesScreen asks the view model to load the content
 * keyed "OpenSourceLibraries", then collects two flows, translations for the header title and a
 * list of (content type, value) pairs, and draws each pair according to its type. NumberedText
 * draws the numbered rows used for BULLET_POINT entries. Until the view model emits pairs, the
 * list is empty and the card shows no rows.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui.compose.openSourceLibraries

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.HeaderWithOptionalBackButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.cardBackground
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.secondaryTextColor
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.textColor
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.signin.model.IndexRow
import com.fenlenor.presto.android.consumerapp.signin.model.TextContentType
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.TermsAndConditionPrivacyVM

/**
 * Draws one numbered row: the index followed by a period, then the text in the remaining width.
 * For example, index 3 with "Foo" renders as "3." then "Foo". Both Texts share the body29 style
 * with a 21sp line height, so the number and the first line of text line up.
 */
@Composable
fun NumberedText(text: String, index: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // The number Text takes only its natural width, so the second Text's fillMaxWidth claims
        // whatever is left of the row.
        Text(
            text = "$index.",
            modifier = Modifier
                .padding(start = 5.dp, bottom = 5.dp)
                .semantics(mergeDescendants = true) {},
            style = LocalCustomTypography.current.body29.copy(
                color = textColor,
                textAlign = TextAlign.Start,
                lineHeight = 21.sp
            )
        )

        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 5.dp, end = 5.dp, bottom = 5.dp)
                .semantics(mergeDescendants = true) {},
            style = LocalCustomTypography.current.body29.copy(
                color = textColor,
                textAlign = TextAlign.Start,
                lineHeight = 21.sp
            )
        )
    }
}

@Composable
fun OpenSourceLibrariesScreen(
    vm: TermsAndConditionPrivacyVM,
    onBackClickNav: () -> Unit
) {
    // Loads this screen's content once when it enters the composition.
    LaunchedEffect("OpenSourceLibraries") {
        // The same constant string serves as the effect key above and as the content identifier
        // here. Recomposition therefore does not refetch; only leaving and re-entering the
        // composition does.
        vm.fetchDynamicContentsForCompose("OpenSourceLibraries")
    }

    // Translations start as null, so the header title is resolved against null until the flow
    // first emits.
    val translations by vm.translationsFlow.collectAsStateWithLifecycle(initialValue = null)
    // Content starts as an empty list, so the LazyColumn draws no rows until the view model emits.
    // Collection is tied to the lifecycle and pauses while the screen is below the started state.
    val content by vm.contentPairsFlow.collectAsStateWithLifecycle(initialValue = emptyList())

    Column(modifier = Modifier.fillMaxSize()) {
        HeaderWithOptionalBackButton(
            getStringForResource(R.string.license_navigation_title, translations),
            onBackClickNav,
            true
        )
        // weight(1F) gives the list all the height left under the header. Padding comes before
        // background, so the card is inset 16dp from the screen edges.
        LazyColumn(
            modifier = Modifier
                .padding(16.dp)
                .weight(1F)
                .background(color = cardBackground, shape = RoundedCornerShape(2.dp))
                .fillMaxSize()
        ) {

            // Each item is destructured into a content type and an untyped value. The class the
            // value must have depends on the type and is checked with a safe cast in each branch.
            items(content) { item ->
                val (label, value) = item

                when (label) {

                    // If the value is not an AnnotatedString, the cast yields null and this row
                    // draws nothing.
                    TextContentType.INFORMATION -> {
                        (value as? AnnotatedString)?.let { text ->
                            Text(
                                text,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 10.dp, end = 10.dp, bottom = 15.dp)
                                    .semantics(mergeDescendants = true) {},
                                style = LocalCustomTypography.current.body29.copy(
                                    color = textColor,
                                    textAlign = TextAlign.Start,
                                    lineHeight = 21.sp
                                )
                            )
                        }
                    }

                    // Titles use the title3 style in the palette's title colour, underlined. Their
                    // 20dp bottom padding, larger than the 15dp under body rows, separates them
                    // from the text that follows.
                    TextContentType.TITLE -> {
                        (value as? AnnotatedString)?.let { text ->
                            Text(
                                text,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = 10.dp,
                                        top = 10.dp,
                                        end = 10.dp,
                                        bottom = 20.dp
                                    )
                                    .semantics(mergeDescendants = true) {},
                                style = LocalCustomTypography.current.title3.copy(
                                    color = LocalCustomColorsPalette.current.titleColor,
                                    textAlign = TextAlign.Start
                                ),
                                textDecoration = TextDecoration.Underline
                            )
                        }
                    }


                    // The value is ignored here; this row only adds a 15dp vertical gap.
                    TextContentType.SPACER -> {
                        Spacer(modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .height(15.dp)
                            .fillMaxWidth())
                    }

                    // Bullet rows need an IndexRow. Only the plain string of row.text is passed
                    // on, because NumberedText takes a String, so any styling on row.text is not
                    // carried over.
                    TextContentType.BULLET_POINT -> {
                        (value as? IndexRow)?.let { row ->
                            NumberedText(index = row.index, text = row.text.text)
                        }
                    }

                    // Drawn with the same layout as INFORMATION rows but in secondaryTextColor. A
                    // value that is not an AnnotatedString draws nothing.
                    TextContentType.LINK -> {
                        (value as? AnnotatedString)?.let { text ->
                            Text(
                                text,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 10.dp, end = 10.dp, bottom = 15.dp)
                                    .semantics(mergeDescendants = true) {},
                                style = LocalCustomTypography.current.body29.copy(
                                    color = secondaryTextColor,
                                    textAlign = TextAlign.Start,
                                    lineHeight = 21.sp
                                )
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
