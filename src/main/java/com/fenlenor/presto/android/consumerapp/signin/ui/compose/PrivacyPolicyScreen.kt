/*
 * Renders a privacy policy screen from view-model flows: on entering composition it asks the view
 * model to load content for the "PrivacyPolicyScreen" key, then collects translations and a list
 * of (content type, value) pairs. Each pair is drawn as a styled text row or a spacer inside a
 * scrollable list that sits between the header and the optional buttons. The title and button
 * labels are looked up through getStringForResource with the current translation, so they
 * recompose when a new translation is emitted. The caller decides whether the accept and decline
 * buttons appear and supplies their callbacks and the back navigation.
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
import com.fenlenor.presto.android.consumerapp.compose.composables.OutlinedButton
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.BodyTextColor
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.ContentBackgroundColor
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.SubHeaderTextColor
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.signin.model.TextContentType
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.TermsAndConditionPrivacyVM

/**
 * The three callbacks are passed through untouched; acceptClick and declineClick are used only
 * when showActions is true, and onBackClickNav is handed to the header.
 */
@Composable
fun PrivacyPolicyScreen(vm: TermsAndConditionPrivacyVM,
                        acceptClick: () -> Unit,
                        declineClick: () -> Unit,
                        onBackClickNav :()-> Unit,
                        showActions : Boolean) {

    // The key is a constant, so the fetch is launched once per entry into composition and is not
    // restarted on recomposition; leaving the screen cancels it, and coming back launches it
    // again.
    LaunchedEffect("PrivacyPolicyScreen") {vm.fetchDynamicContentsForCompose("PrivacyPolicyScreen") }
    // Starts as null until the flow emits, so the first frame resolves labels with a null
    // translation.
    val translation by vm.translationsFlow.collectAsStateWithLifecycle(initialValue = null)
    // Starts as an empty list, so the content area shows nothing until the view model emits its
    // pairs.
    val contentPairs by vm.contentPairsFlow.collectAsStateWithLifecycle(initialValue = listOf())
    Column(
        Modifier
            .fillMaxSize()
            .background(CustomColorPalette.current.screenBackground, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back button is the inverse of showActions, so it switches whenever the accept and
        // decline buttons are shown or hidden.
        HeaderWithOptionalBackButton(title = getStringForResource(R.string.privacy_policy_label, translation),onBackClickNav, showBackButton = !showActions)

        // Content
        LazyColumn(
            modifier =
            Modifier
                .padding(16.dp)
                .weight(1f)
                .background(ContentBackgroundColor, RoundedCornerShape(2.dp))
        ) {
            // Each pair's first value picks the layout and its second value is the text; because
            // of the safe cast below, a pair whose second value is not an AnnotatedString produces
            // no row. For example, a HEADER pair holding a plain String is dropped.
            items(contentPairs) { pair ->
                when (pair.first) {
                    // Headers are underlined, use title3 in the palette's header color, and get
                    // 20dp of space below them to separate them from the following text.
                    TextContentType.HEADER ->
                    {
                        (pair.second as? AnnotatedString)?.let {
                            // Merging descendants makes accessibility services read each styled
                            // text block as a single node.
                            Text(
                                text = it,
                                modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = 10.dp,
                                        top = 10.dp,
                                        end = 10.dp,
                                        bottom = 20.dp
                                    ).semantics(mergeDescendants = true) {},
                                textDecoration = TextDecoration.Underline,
                                style = LocalCustomTypography.current.title3.copy(color = CustomColorPalette.current.headerTextColor, textAlign = TextAlign.Start)
                            )
                        }
                    }

                    // Sub-headers use body28 in SubHeaderTextColor with 5dp above and below,
                    // tighter than headers.
                    TextContentType.SUB_HEADER -> {
                        (pair.second as? AnnotatedString)?.let {
                            Text(
                                text = it,
                                modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = 10.dp,
                                        vertical = 5.dp
                                    ).semantics(mergeDescendants = true) {},
                                style = LocalCustomTypography.current.body28.copy(color = SubHeaderTextColor),
                            )

                        }
                    }
                    // Body text has no top padding and 15dp below, with a fixed 21sp line height
                    // so wrapped lines keep even spacing regardless of the style's default.
                    TextContentType.INFORMATION -> {
                        (pair.second as? AnnotatedString)?.let {
                            Text(
                                text = it,
                                modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = 10.dp,
                                        top = 0.dp,
                                        end = 10.dp,
                                        bottom = 15.dp
                                    ).semantics(mergeDescendants = true) {},
                                style = LocalCustomTypography.current.body29.copy(color = BodyTextColor, textAlign = TextAlign.Start, lineHeight = 21.sp),
                            )
                        }
                    }

                    TextContentType.TABLE_ROW -> {
                    }

                    TextContentType.TABLE_HEADER -> {
                    }

                    // Only the 15dp height adds vertical space; the horizontal padding does not
                    // change the gap between rows.
                    TextContentType.SPACER -> {
                        Spacer(
                            modifier =
                            Modifier
                                .padding(horizontal = 4.dp)
                                .height(15.dp)
                                .fillMaxWidth(),
                        )
                    }
                    else ->{
                    }
                }
            }
        }

        // When false, the LazyColumn's weight(1f) gives it all remaining height, and the header
        // shows a back button instead.
        if (showActions) {
            // The label comes from the same translation as the title, so it updates when
            // translations arrive; the padding here is 10dp above and below.
            PrimaryButton(
                getStringForResource(R.string.accept_label, translation),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                acceptClick
            )
            // Top padding is 0dp because the accept button above already leaves 10dp below itself,
            // giving a single 10dp gap between the two buttons.
            OutlinedButton(
                modifier =
                Modifier.padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 10.dp
                ),
                text = getStringForResource(R.string.decline_label, translation),
                onButtonClick = declineClick,
            )

        }
    }
}
