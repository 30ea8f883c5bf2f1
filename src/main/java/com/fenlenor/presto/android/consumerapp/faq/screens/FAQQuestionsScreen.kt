/*
 * Renders an FAQ screen with a header, a title, a search bar and a lazily built list of top
 * questions, and lays a loading indicator or error dialog over it according to the API state.
 * FAQQuestionsScreen collects the view model's flows as lifecycle-aware state and hands plain
 * values and callbacks to FAQQuestionsScreenContent, which holds no view model reference. Each
 * question row from TopQuestionItem opens a web view at the help center URL joined with that
 * question's key. Search text reaches the view model only when the keyboard's done action fires,
 * and the caller decides what the search then does.
 */
package com.fenlenor.presto.android.consumerapp.faq.screens

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.Header
import com.fenlenor.presto.android.consumerapp.compose.composables.LoadingCircularProgress
import com.fenlenor.presto.android.consumerapp.compose.composables.TechnicalErrorDialog
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.faq.FAQViewModel
import com.fenlenor.presto.android.consumerapp.faq.common.SearchBar
import com.fenlenor.presto.android.consumerapp.faq.models.TopQuestionModel
import com.fenlenor.presto.android.consumerapp.utils.ApiState

@Composable
fun FAQQuestionsScreen(
    model: FAQViewModel,
    onBackClickNav: () -> Unit,
    onSearchImeDoneClick: () -> Unit,
    navigateToWebView: (String) -> Unit,
) {
    // This flow needs an explicit initial value, so apiState is null until the first emission, and
    // the when block at the end draws nothing for null.
    val apiState by model.apiState.collectAsStateWithLifecycle(initialValue = null)
    // These collections pass no initial value, an overload only StateFlow offers, so each already
    // has a current value on the first frame; collection pauses while the lifecycle is below
    // STARTED.
    val headerTitle by model.headerFlow.collectAsStateWithLifecycle()
    val title by model.titleFlow.collectAsStateWithLifecycle()
    val searchPlaceholder by model.searchPlaceholderFlow.collectAsStateWithLifecycle()
    val questionHeading by model.questionHeadingFlow.collectAsStateWithLifecycle()
    val questionDescription by model.questionDescriptionFlow.collectAsStateWithLifecycle()
    val topQuestions by model.topQuestionsFlow.collectAsStateWithLifecycle()

    // Keyed on model so the bound reference keeps one identity across recompositions, which lets
    // the remember around SearchBar's onImeDone reuse its lambda instead of rebuilding it.
    val onQueryChange = remember(model) { model::setTextToSearch }

    FAQQuestionsScreenContent(
        onBack = onBackClickNav,
        apiState = apiState,
        headerTitle = headerTitle,
        title = title,
        hint = searchPlaceholder,
        questionHeading = questionHeading,
        questionDescription = questionDescription,
        topQuestions = topQuestions,
        onQueryChange = onQueryChange,
        onSearch = onSearchImeDoneClick,
        helpCenterUrl = model.helpCenterUrl,
        navigateToWebView = navigateToWebView
    )
}

/**
 * Stateless: every value and action comes in as a parameter, so it can be shown with fixed data
 * and no view model.
 */
@Composable
fun FAQQuestionsScreenContent(
    onBack: () -> Unit,
    apiState: ApiState<*>?,
    headerTitle: String,
    title: String,
    hint: String,
    questionHeading: String,
    questionDescription: String,
    topQuestions: List<TopQuestionModel>,
    onQueryChange: (String) -> Unit,
    onSearch: () -> Unit,
    helpCenterUrl: String,
    navigateToWebView: (String) -> Unit,
) {
    val colors = LocalCustomColorsPalette.current
    val typography = LocalCustomTypography.current

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colors.background, shape = RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // With an empty topQuestions list, none of the header, title, search bar or list is drawn,
        // not even the back button, and only the background and any apiState overlay remain.
        if (topQuestions.isNotEmpty()) {
            Header(
                title = headerTitle,
                onBackClick = onBack,
                modifier = Modifier.align(Alignment.TopCenter)
            )

            // A Box stacks its children instead of placing them in sequence, so the 56.dp top
            // padding is what keeps this column from being drawn under the Header above it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp, top = 56.dp, end = 16.dp)
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    text = title,
                    fontStyle = null,
                    style = typography.title.copy(
                        fontWeight = FontWeight.Black,
                        color = colors.textPrimary
                    ),
                    textAlign = TextAlign.Center
                )
                // SearchBar is given no query state here; the text leaves it only through the IME
                // done action.
                SearchBar(
                    placeholderText = hint,
                    modifier = Modifier
                        .padding(top = 32.dp),
                    onImeDone = remember(onQueryChange, onSearch) {
                        { query: String ->
                            onQueryChange(query)
                            // The IME action hands over the query and then runs the search.
                            onSearch()
                        }
                    }
                )
                // Top Questions list
                val content: LazyListScope.() -> Unit = remember(
                    questionHeading,
                    questionDescription,
                    topQuestions,
                    helpCenterUrl,
                    navigateToWebView
                ) {
                    {
                        // The content lambda is remembered on every value it captures, so
                        // LazyColumn keeps the same lambda while they are unchanged; a captured
                        // value missing from the keys would leave the list showing stale data.
                        item {
                            Column {
                                Text(text = questionHeading)
                                Text(text = questionDescription)
                            }
                        }
                        // The index counts only positions within topQuestions, not the heading
                        // item above, so size - 1 is the last question; with three questions,
                        // dividers follow indices 0 and 1.
                        itemsIndexed(topQuestions) { index, topQuestion ->
                            TopQuestionItem(topQuestion, helpCenterUrl, navigateToWebView)
                            // Divider between questions, none after the last one
                            if (index != topQuestions.size - 1) {
                                // The palette is read here rather than through the outer colors
                                // value, which the remember keys do not include, so a palette
                                // change still reaches the divider.
                                Divider(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(1.dp)
                                        .background(LocalCustomColorsPalette.current.divider, RectangleShape)
                                )
                            }
                        }
                    }
                }
                // Modifier order sets the layout: the surface background covers the area inside
                // the 26.dp top and 40.dp bottom padding, and the 16.dp side padding after it
                // insets the items within that surface; contentPadding adds 16.dp at both ends of
                // the scrolling content.
                LazyColumn(
                    modifier = Modifier
                        .padding(top = 26.dp)
                        .fillMaxSize()
                        .padding(bottom = 40.dp)
                        .background(colors.surface, RectangleShape)
                        .padding(start = 16.dp, end = 16.dp),
                    contentPadding = PaddingValues(
                        horizontal = 0.dp,
                        vertical = 16.dp
                    ),
                    content = content,
                )
            }

        }
        // Drawn after the content in the same Box, so the indicator or dialog sits on top; the
        // error branch requires the composition's context to be an Activity, as the cast fails
        // otherwise, and Success or null draws nothing.
        when (apiState) {
            is ApiState.Loading -> LoadingCircularProgress(apiState = apiState)
            is ApiState.Error -> TechnicalErrorDialog(activity = LocalContext.current as Activity)
            is ApiState.Success<*> -> {}
            else -> {}
        }
    }
}

/**
 * One clickable question row: the question text on the left and an arrow icon on the right.
 */
@Composable
fun TopQuestionItem(topQuestionModel: TopQuestionModel,
                    urlFromApi: String,
                    navigateToWebView: (String) -> Unit) {
    val typography = LocalCustomTypography.current
    val colors = LocalCustomColorsPalette.current
    // Plain string concatenation with no separator added, so urlFromApi must already end where
    // the key begins. Keyed on all three inputs so clickable gets a stable lambda.
    val click: () -> Unit = remember(topQuestionModel, urlFromApi, navigateToWebView) {
        { navigateToWebView(urlFromApi + topQuestionModel.key) }
    }
    // Because clickable comes before padding, the whole row, including its 16.dp above and below,
    // responds to taps.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = click)
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The question takes 0.9 of the row width and the icon 0.1, so a long question wraps
        // instead of pushing the icon out of the row.
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                modifier = Modifier.weight(0.9f),
                text = topQuestionModel.question,
                fontStyle = null,
                style = typography.title1.copy(
                    fontWeight = FontWeight.SemiBold,
                    color = colors.textPrimary
                ),
                textAlign = TextAlign.Start
            )
            // The icon's 24.dp size applies within the width its 0.1 weight leaves, and it is
            // centred vertically against the question text, however many lines that text wraps to.
            Image(
                modifier = Modifier
                    .weight(0.1f)
                    .size(24.dp)
                    .align(Alignment.CenterVertically),
                painter = painterForResource(
                    id = R.drawable.ic_right_f19,
                    context = LocalContext.current
                ),
                contentDescription = "Open Question",
                alignment = Alignment.CenterEnd
            )
        }
    }
}
