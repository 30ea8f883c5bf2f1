/*
 * Builds the FAQ search results screen in Compose. The entry composable starts one search when it
 * first appears, collects the view model's text and result flows and passes them, with the model's
 * search methods, to a content composable that does not know the model. The content composable
 * shows a header, a title and a search bar, then either a result line with a list of question
 * cards or a message that nothing was found. Submitting from the search bar first stores the query
 * through setTextToSearch and then runs the suspend search in a coroutine, and the model's new
 * flow values redraw the screen. Each card shows a shortened plain-text preview of its answer and
 * opens a web page when tapped.
 */
package com.fenlenor.presto.android.consumerapp.faq.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.Header
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.faq.FAQViewModel
import com.fenlenor.presto.android.consumerapp.faq.common.SearchBar
import com.fenlenor.presto.android.consumerapp.faq.models.FAQData
import kotlinx.coroutines.launch
import java.util.regex.Pattern

/**
 * Displays the FAQ search screen backed by the given view model.
 */
@Composable
fun FAQSearchResultScreen(
    model: FAQViewModel,
    onBackClickNav: () -> Unit,
    navigateToWebView: (String) -> Unit
) {
    // Keyed on Unit, this effect runs only once, when the screen first enters composition, so it
    // searches with whatever query the model already holds. Recomposition does not run it again.
    LaunchedEffect(Unit) {
        model.searchTextInDatabase()
    }

    // Each flow is collected with lifecycle awareness, so collection pauses while the screen is
    // below the started state, and any new value recomposes the content below.
    val faqHeader by model.headerFlow.collectAsStateWithLifecycle()
    val title by model.titleFlow.collectAsStateWithLifecycle()
    val searchPlaceholder by model.searchPlaceholderFlow.collectAsStateWithLifecycle()
    val searchResultText by model.showResultFlow.collectAsStateWithLifecycle()
    val searchFailedTitle by model.searchFailedFlow.collectAsStateWithLifecycle()
    val searchFailedDescription by model.searchFailDescFlow.collectAsStateWithLifecycle()
    val filteredFAQList by model.searchResultsFlow.collectAsStateWithLifecycle()
    val searchedText by model.searchTextFlow.collectAsStateWithLifecycle()

    // Only plain values and function references are passed, so FAQSearchResultScreenContent can be
    // composed without a view model.
    FAQSearchResultScreenContent(
        onBackClickNav = onBackClickNav,
        faqHeader = faqHeader,
        title = title,
        searchPlaceHolder = searchPlaceholder,
        searchResultText = searchResultText,
        searchFailedTitle = searchFailedTitle,
        searchFailedDescription = searchFailedDescription,
        listSearchedFAQData = filteredFAQList,
        searchedText = searchedText,
        setTextToSearch = model::setTextToSearch,
        searchTextInDatabase = model::searchTextInDatabase,
        urlFromApi = model.helpCenterUrl,
        navigateToWebView = navigateToWebView
    )
}

/**
 * Main content composable for the FAQ search screen.
 * Displays the search bar, results, and empty state UI.
 */
@Composable
fun FAQSearchResultScreenContent(
    onBackClickNav: () -> Unit,
    faqHeader: String,
    title: String,
    searchPlaceHolder: String,
    searchResultText: String,
    searchFailedTitle: String,
    searchFailedDescription: String,
    listSearchedFAQData: List<FAQData>,
    searchedText: String,
    setTextToSearch: (String) -> Unit,
    searchTextInDatabase: suspend () -> Unit,
    urlFromApi: String,
    navigateToWebView: (String) -> Unit
) {
    // The remember call has no key, so searchedText seeds the bar only on first composition. Later
    // changes to searchedText do not reset what the user is typing.
    val searchBarTextState = remember {
        mutableStateOf<String>(searchedText)
    }
    val customTypography = LocalCustomTypography.current
    val customColorPaletteValue = LocalCustomColorPalette.current
    // This scope is tied to the composition and is cancelled when the screen leaves it. It is
    // needed because onImeDone is not a suspend function but searchTextInDatabase is.
    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(customColorPaletteValue.background, shape = RectangleShape)
    ) {
        Header(
            modifier = Modifier.align(Alignment.TopCenter),
            title = faqHeader,
            onBackClick = onBackClickNav
        )
        // The 56dp top padding keeps this column below the Header, which is drawn at the top of
        // the same Box.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 56.dp, start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                style = customTypography.title.copy(color = customColorPaletteValue.textPrimary),
                textAlign = TextAlign.Center
            )
            // setTextToSearch is called before the coroutine starts, so the model already has the
            // new query when searchTextInDatabase runs.
            SearchBar(
                modifier = Modifier.padding(top = 32.dp, bottom = 20.dp),
                placeholderText = searchPlaceHolder,
                onImeDone = { query ->
                    setTextToSearch(query)
                    // Run the search off the composition
                    coroutineScope.launch {
                        searchTextInDatabase()
                    }
                },
                state = searchBarTextState
            )
            // The result line needs both a query and at least one result. A non-empty list found
            // with an empty query shows the cards without this line.
            if (searchedText.isNotEmpty() && listSearchedFAQData.isNotEmpty()) {
                SearchResultText(
                    modifier = Modifier.padding(top = 4.dp),
                    searchResultText = searchResultText,
                    searchedText = searchedText
                )
            }
            // An empty list always takes the else branch, whatever the query is, so the not-found
            // message also covers the case of no query.
            if (listSearchedFAQData.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxSize()
                        .padding(bottom = 40.dp)
                        .background(
                            customColorPaletteValue.background,
                            shape = RectangleShape
                        )
                ) {
                    items(listSearchedFAQData) { faqData ->
                        FAQQuestionItem(
                            faqData = faqData,
                            urlFromApi = urlFromApi,
                            navigateToWebView = navigateToWebView
                        )
                    }
                }
            } else {
                // For example, a title of No results for and a query of card give No results for
                // "card", with the query in quotes.
                Text(
                    text = "$searchFailedTitle \"$searchedText\"",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 38.dp),
                    style = customTypography.body34,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = searchFailedDescription,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp),
                    style = customTypography.body3,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Displays a single FAQ question card with category and a short content preview.
 */
@Composable
fun FAQQuestionItem(
    faqData: FAQData,
    urlFromApi: String,
    navigateToWebView: (String) -> Unit
) {
    val customColorPaletteValue = LocalCustomColorPalette.current
    val customTypography = LocalCustomTypography.current
    // The context is used to read the topic label string and to load both arrow icons.
    val context = LocalContext.current

    // Each card opens its topic's page: the key is appended to urlFromApi, as for a top question.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = {
                    navigateToWebView(urlFromApi + faqData.key)
                }
            )
            .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 24.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = faqData.question,
                modifier = Modifier.fillMaxWidth(),
                style = customTypography.title1.copy(color = customColorPaletteValue.textPrimary)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The row reads as the topic label, a small arrow, then the category title.
                Text(
                    text = context.getString(R.string.help_by_topic),
                    modifier = Modifier.padding(top = 4.dp),
                    style = customTypography.body1.copy(color = customColorPaletteValue.textPrimary)
                )
                Icon(
                    painter = painterForResource(
                        id = R.drawable.ic_right_f47,
                        context = context
                    ),
                    contentDescription = "Question Category",
                    modifier = Modifier
                        .padding(start = 8.dp, top = 2.dp, end = 8.dp)
                        .size(16.dp),
                    tint = Color.Unspecified
                )
                Text(
                    text = faqData.categoryTitle,
                    modifier = Modifier.padding(top = 4.dp),
                    style = customTypography.body1.copy(color = customColorPaletteValue.textPrimary)
                )
            }
            // A null or empty answer gives an empty preview. Otherwise the answer is cleaned of
            // markdown markers and cut to a preview length.
            Text(
                text = faqData.answer?.takeIf { it.isNotEmpty() }?.let {
                    // Turn markdown links around underlined text into the underlined text only
                    val markdownLink = Pattern.compile("\\[<u>([^<]+)</u>\\]\\([^)]+\\)")
                        .matcher(it)
                        .replaceAll("<u>\$1</u>")

                    // For example, "**Top up** your [<u>card</u>](x)\n#Done" becomes "**Top up**
                    // your <u>card</u>\n#Done" after the regex, and then "Top up your card Done"
                    // after these replacements. The last three replacements remove leftover
                    // bracket pairs from links that the regex did not match.
                    markdownLink.replace("**", "")
                        .replace("*", "")
                        .replace("#", "")
                        .replace("\n", " ")
                        .replace("<u>", "")
                        .replace("</u>", "")
                        .replace("([", "")
                        .replace("])", "")
                        .replace("](","")
                        .let { text ->
                            if (text.length > 150) {
                                // A cleaned text longer than 150 characters keeps its first 150
                                // and gains "...", which gives 153 characters. A text of exactly
                                // 150 characters is left whole.
                                text.take(150) + "..."
                            } else {
                                text
                            }
                        }
                } ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                style = customTypography.body1.copy(color = customColorPaletteValue.bodyText)
            )
        }
        // The icon sits at the center of the card's end edge. The column's 30dp end padding keeps
        // the text from running under this 24dp icon.
        Icon(
            painter = painterForResource(
                id = R.drawable.ic_right_f19,
                context = context
            ),
            contentDescription = "Open Question",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(24.dp),
            tint = Color.Unspecified
        )
    }
}

/**
 * Displays the search result text followed by the searched query in bold.
 */
@Composable
fun SearchResultText(modifier: Modifier, searchResultText: String, searchedText: String) {
    val customTypography = LocalCustomTypography.current
    Text(
        text = buildAnnotatedString {
            // The trailing space separates the label from the quoted query. For example, Results
            // for and card give Results for "card", with only the quoted query in bold.
            append("${searchResultText} ")
            withStyle(
                style = SpanStyle(fontWeight = FontWeight.Bold)
            ) {
                append("\"${searchedText}\"")
            }
        },
        modifier = modifier,
        style = customTypography.body1
    )
}
