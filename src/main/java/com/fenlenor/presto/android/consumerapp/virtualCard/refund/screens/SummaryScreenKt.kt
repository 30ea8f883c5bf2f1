/*
 * Renders the refund summary screen. SummaryScreen collects the view model's flows as
 * lifecycle-aware state, starts loadSummary once per model instance, and passes plain values to
 * SummaryScreenContent. SummaryScreenContent draws a header, a top bar, a scrolling list and a
 * bottom "next" button. The list holds a subtitle, three groups of title/value rows and a group of
 * file attachment rows. Each title/value row is drawn by TitleValueItem, whose padding depends on
 * where the row sits in its group.
 */
@file:JvmName("SummaryScreenKt")
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.Header
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.composables.TopBar
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.FileDataModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.TitleValueModel
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.RequestRefundViewModel
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.common.FileAttachmentRow

/**
 * Draws one title/value row, with padding set so that consecutive rows of a group form one block.
 * The first row gets 16dp of top padding and later rows get 20dp. Only the last row gets 16dp of
 * bottom padding, so the gap between rows comes from the next row's top padding. In a three-row
 * group, the tops are 16, 20 and 20 and the bottoms are 0, 0 and 16.
 */
@Composable
fun  TitleValueItem(title: String, value: String, isFirst: Boolean, isLast: Boolean){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalCustomColorPalette.current.itemBackground, RectangleShape)
            .padding(
                start = 16.dp,
                end = 16.dp,
                top =  if (isFirst) 16.dp else 20.dp,
                bottom =  if (isLast) 16.dp else 0.dp
            )
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            style = LocalCustomTypography.current.title1
        )
        // The value text is also set as its contentDescription, so accessibility services announce
        // the value itself.
        Text(
            text = value,
            style = LocalCustomTypography.current.body7,
            modifier = Modifier
                .padding(top = 8.dp)
                .semantics { contentDescription = value }

        )

    }
}

@Composable
fun SummaryScreen(
    model: RequestRefundViewModel,
    onBackClickNav: () -> Unit,
    onConfirmClick: () -> Unit
){
    // Each flow shows its initial value until its first emission, and collection pauses while the
    // lifecycle is below the STARTED state.
    val customerName by model.customName.collectAsStateWithLifecycle("")
    val concession by model.mediaLabel.collectAsStateWithLifecycle("")
    // initResult and refundRequestState are later passed as the details and notes groups.
    val initResult by model.initResult.collectAsStateWithLifecycle(null)
    val refundRequestState by model.refundRequestState.collectAsStateWithLifecycle(null)
    val fileList by model.fileListFlow.collectAsStateWithLifecycle(null)
    val lockState by model.lockState.collectAsStateWithLifecycle(null)
    val map by model.dynamicContentsFlow.collectAsStateWithLifecycle(null)
    val isSubmitting by model.isSubmitting.collectAsStateWithLifecycle(false)
    val summarySubtitle by model.messageText.collectAsStateWithLifecycle("")
    // Keyed on model, so loadSummary runs when the screen enters composition and again only if a
    // different model instance is passed. Plain recomposition does not rerun it.
    LaunchedEffect(model) {
        model.loadSummary()
    }

    // Arguments are positional, so their order must match SummaryScreenContent's parameters; for
    // example, initResult lands in details and lockState comes before fileList.
    SummaryScreenContent(
        onBackClickNav,
        onConfirmClick,
        customerName,
        concession,
        initResult,
        refundRequestState,
        lockState,
        fileList,
        map,
        isSubmitting,
        summarySubtitle
    )
}

@Composable
fun SummaryScreenContent(
    onBackClickNav: () -> Unit,
    onConfirmClick: () -> Unit,
    customerName: String,
    concession: String,
    details: List<TitleValueModel>?,
    notes: List<TitleValueModel>?,
    lockState: List<TitleValueModel?>?,
    fileList: List<FileDataModel>?,
    map: Map<String, String>?,
    isSubmitting: Boolean,
    summarySubTitle: String
) {
    // Column that fills the entire screen
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalCustomColorPalette.current.screenBackground, RectangleShape)
    ) {
        // Header at the top
        Header(
            title = getStringForResource(R.string.summary, map),
            modifier = Modifier,
            onBackClick = onBackClickNav
        )
        // The top bar receives isSubmitting along with the customer name and concession label.
        TopBar(customerName, concession, isSubmitting )
        // Main content area
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = 0.dp,
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Scrollable list of refund information
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                contentPadding = PaddingValues(bottom = 70.dp)
            ) {
                // The subtitle is the first list item, so it scrolls away together with the rows.
                item {
                    Text(text = summarySubTitle)
                }
                // A null group becomes an empty list and emits no rows. isFirst and isLast compare
                // the index with 0 and with size minus one.
                itemsIndexed(details.orEmpty()) { index, model ->
                    TitleValueItem(model.title, model.value, index == 0, index == details.orEmpty().size - 1)
                }
                itemsIndexed(notes.orEmpty()) { index, model ->
                    TitleValueItem(model.title, model.value, index == 0, index == notes.orEmpty().size - 1)
                }
                // Null entries draw nothing but still use an index. If the last entry is null, no
                // drawn row in this group gets the 16dp bottom padding.
                itemsIndexed(lockState.orEmpty()) { index, model ->
                    if (model == null) return@itemsIndexed
                    TitleValueItem(model.title, model.value, index == 0, index == lockState.orEmpty().size - 1)
                }
                // The attachment rows receive no remove callback, and each row gets its index and
                // whether it is last.
                itemsIndexed(fileList.orEmpty()) { index, model ->
                    FileAttachmentRow(fileDataModel = model, islast = index == fileList.orEmpty().size - 1, index = index, onRemoveAttachment = null)
                }
            }

            // The button is declared after the LazyColumn in the Box, so it is drawn above the
            // list at bottom center. The list's 70dp bottom content padding lets the last items
            // scroll up toward that area.
            PrimaryButton(
                text = getStringForResource(R.string.next, map),
                onClick = onConfirmClick,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }
}
