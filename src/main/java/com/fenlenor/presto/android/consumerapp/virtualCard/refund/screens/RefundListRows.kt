/*
 * These are Compose building blocks for the refund lists. There is a header and one row per file
 * for the files chosen to upload, and a header and plain text rows for the summary. Each row takes
 * its index and its whole list, so only the last row adds a 16 dp bottom inset. For example, with
 * three items, index 2 gets 16 dp and indices 0 and 1 get none. The file header builds the upload
 * button's click handler from the activity-result launcher. Each file row reports a removal by
 * index through a callback, so the caller owns and changes the list.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.OutlinedButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource

/**
 * Header of the file selection list: the hint, the button that opens the document picker, and the
 * list hint once files are selected.
 */
@Composable
fun FileSelectHeader(
    headerHintValue: String?,
    stringMap: Map<String, String>,
    launcherForMultipleFiles: ManagedActivityResultLauncher<Array<String>, List<@JvmSuppressWildcards Uri?>>,
    headerListHint: String?,
    headerList: List<String>?
) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
        // When no hint is given, no Text is composed at all, so the button sits directly under the
        // top padding.
        if (headerHintValue != null) {
            Text(text = headerHintValue, style = LocalCustomTypography.current.body7)
        }
        // The click handler is remembered with the launcher as its key. It is rebuilt only when a
        // different launcher instance is passed in, not on every recomposition.
        OutlinedButton(
            text = getStringForResource(R.string.upload_files, stringMap),
            modifier = Modifier.padding(top = 16.dp),
            onButtonClick = remember(launcherForMultipleFiles) { ScreenActionLambda(launcherForMultipleFiles, 1) }
        )
        // The list hint shows only when there is a hint and at least one selected file. A null or
        // empty headerList hides it even if a hint is given.
        if (headerListHint != null && !headerList.isNullOrEmpty()) {
            Text(
                text = headerListHint,
                modifier = Modifier.padding(top = 16.dp),
                style = LocalCustomTypography.current.title1
            )
        }
    }
}

/** One selected file by name; Remove reports its index in headerList. */
@Composable
fun SelectedFileRow(index: Int, item: String, headerList: List<String>, onDeleteFile: (Int) -> Unit) {
    // With a headerList of size 1, index 0 is both the first and the last row, so it gets both the
    // top and the bottom inset.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = if (index == headerList.size - 1) 16.dp else 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the file name all the width that the Remove label does not use, which
        // pushes Remove to the right edge.
        Text(text = item, modifier = Modifier.weight(1f), style = LocalCustomTypography.current.body7)
        // This label is read from Android resources through the Context, not from a stringMap like
        // the other texts in this file.
        Text(
            text = LocalContext.current.getString(R.string.remove_camelcase),
            modifier = Modifier.clickable { onDeleteFile(index) },
            style = LocalCustomTypography.current.title1
        )
    }
}

/** Title of the refund summary list with its hint below. */
@Composable
fun SummaryHeader(headerHintValue: String?, stringMap: Map<String, String>) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
        // The title is always shown. Only the hint below it is optional.
        Text(text = getStringForResource(R.string.summary, stringMap), style = LocalCustomTypography.current.title1)
        if (headerHintValue != null) {
            Text(
                text = headerHintValue,
                modifier = Modifier.padding(top = 8.dp),
                style = LocalCustomTypography.current.body7
            )
        }
    }
}

/** One line of a summary section; the last line of its list gets the bottom inset. */
@Composable
fun SummaryRow(index: Int, item: String, list: List<String>) {
    // The bottom inset depends on comparing index with list.size - 1, so the index must come from
    // the same list that is passed in.
    Text(
        text = item,
        modifier = Modifier.padding(top = 8.dp, bottom = if (index == list.size - 1) 16.dp else 0.dp),
        style = LocalCustomTypography.current.body7
    )
}
