/*
 * Draws one full-width row for a card. The label takes whatever width is left, and a caret icon
 * may follow it. The semantics modifier merges the row's children into one accessibility node that
 * carries relatedServiceTxt as its description.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource

/**
 * The row that stands for an already selected card: its label, read out as relatedServiceTxt,
 * with the drop-down caret at the end only when showCaret is true.
 */
@Composable
fun CardRowWrapper(label: String, relatedServiceTxt: String, showCaret: Boolean?) {
    // The background is applied before the padding, so the colour also fills the 16dp padding
    // around the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = LocalCustomColorsPalette.current.backgroundColor)
            .padding(16.dp)
            .semantics(mergeDescendants = true) { contentDescription = relatedServiceTxt },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = label, modifier = Modifier.weight(1f), style = LocalCustomTypography.current.body1)
        // showCaret is nullable, and both null and false hide the caret.
        if (showCaret == true) {
            // The icon has a null content description, so it adds no text of its own to the merged
            // accessibility node.
            Icon(painterForResource(R.drawable.ic_drop_down, LocalContext.current), null)
        }
    }
}
