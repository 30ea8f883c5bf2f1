/*
 * Builds the FAQ questions list as content for a LazyListScope, so an instance can be passed
 * wherever a LazyListScope lambda is expected. Each call to invoke adds one header item holding
 * the title and subtitle, then one row per question in list order. Tapping a row calls
 * onQuestionClick with that row's question.
 */
package com.fenlenor.presto.android.consumerapp.faq.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.faq.models.FAQData

/**
 * Content of the FAQ questions list: a header item with the title and subtitle,
 * followed by one row per question.
 */
class FaqQuestionsListContent(
    private val questions: List<FAQData>,
    private val title: String,
    private val subtitle: String,
    private val footer: String,
    private val onQuestionClick: (FAQData) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Each call adds the header first and the questions after it, so the header always sits at the
     * top of the scope it is given.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            // The Column's 8dp inset plus each Text's own 8dp gives the header text 16dp of space
            // on each side.
            Column(
                modifier = Modifier
                    .background(color = MaterialTheme.colorScheme.background)
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
            ) {
                // Spacers above and between the two texts keep 16dp of vertical gap around the
                // title.
                Spacer(Modifier.height(16.dp))
                Text(
                    text = title,
                    style = TextStyle(
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Normal,
                        color = MaterialTheme.colorScheme.onSurface
                    ),
                    modifier = Modifier.padding(horizontal = 8.dp)
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.titleSmall,
                    modifier = Modifier.padding(horizontal = 8.dp)
                )
            }
        }
        // The index from itemsIndexed is used only to tell the last row apart from the others.
        scope.itemsIndexed(questions) { index, question ->
            Column(
                modifier = Modifier
                    .background(color = MaterialTheme.colorScheme.background)
                    .fillMaxWidth()
            ) {
                Column {
                    // The row has a null indication, so taps show no ripple. The remembered
                    // interaction source is kept across recompositions of the item, so it is not
                    // rebuilt each frame.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp, horizontal = 8.dp)
                            .clickable(
                                indication = null,
                                interactionSource = remember { MutableInteractionSource() }
                            ) {
                                // The callback receives the question captured by this item, not
                                // one looked up again by index.
                                onQuestionClick(question)
                            },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // weight(1f) lets the question take all of the row's width, so long
                        // questions wrap instead of pushing out of the row.
                        Text(
                            text = question.question,
                            style = MaterialTheme.typography.bodyLarge,
                            modifier = Modifier.weight(1f)
                        )
                    }
                    // For 4 questions, rows 0 to 2 end with a divider and row 3 ends with a 10dp
                    // spacer instead. That spacer leaves a gap at the bottom of the list.
                    if (index != questions.size - 1) {
                        // The divider colour comes from the custom palette provided by the theme,
                        // not from MaterialTheme.
                        val dividerColor = LocalCustomColorsPalette.current.dividerColor
                        Divider(
                            modifier = Modifier.padding(
                                PaddingValues(vertical = 0.dp, horizontal = 16.dp)
                            ),
                            thickness = 1.dp,
                            color = dividerColor
                        )
                    } else {
                        Spacer(Modifier.height(10.dp))
                    }
                }
            }
        }
    }
}
