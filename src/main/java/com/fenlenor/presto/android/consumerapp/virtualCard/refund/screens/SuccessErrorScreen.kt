/*
 * Shows the result screen of a refund request: a list of title and value rows with a button pinned
 * at the bottom that leaves to the dashboard. SuccessErrorScreen collects the view model's flows
 * and starts its loading work once, then hands plain values to SuccessErrorScreenContent.
 * SuccessErrorScreenContent reads no view model, so it can be rendered from a fixed list and map.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.TitleValueModel
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.RequestRefundViewModel

@Composable
fun SuccessErrorScreen(
    viewModel: RequestRefundViewModel,
    onBackToDashboardClick: () -> Unit
) {
    // Starts as an empty list, so the screen draws with no rows until the flow emits.
    val fileList = viewModel.fileListState.collectAsStateWithLifecycle(initialValue = ArrayList<TitleValueModel>())
    val fileListValue = fileList.value as List<TitleValueModel>
    val isLoading = viewModel.isLoading.collectAsStateWithLifecycle().value
    // Keyed on Unit, so the effect runs once when the screen enters composition and is not
    // restarted on recomposition; initSuccess is called before the dynamic content fetch.
    LaunchedEffect(key1 = Unit) {
        viewModel.initSuccess()
        viewModel.fetchDynamicContents("RequestRefund")
    }
    // Stays null until the dynamic contents flow emits, and that null is passed on to the button
    // label lookup.
    val dynamicContents =
        viewModel.dynamicContentsFlow.collectAsStateWithLifecycle(initialValue = null)
    SuccessErrorScreenContent(
        fileListValue,
        isLoading,
        onBackToDashboardClick,
        dynamicContents.value
    )
}

@Composable
fun SuccessErrorScreenContent(
    fileList: List<TitleValueModel>,
    isLoading: Boolean,
    onBackToDashboardClick: () -> Unit,
    content: Map<String, String>?
){
    LaunchedEffect(key1 = Unit) {
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalCustomColorsPalette.current.background)
            .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 16.dp)
    ) {
        // The 70dp bottom padding lets the last row scroll above the bottom-aligned button instead
        // of staying hidden under it.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            contentPadding = PaddingValues(bottom = 70.dp),
        ) {
            // With three rows, index 0 gets isFirst and index 2 gets isLast; a single row gets
            // both.
            itemsIndexed(fileList) { index, item ->
                TitleValueRow(
                    title = item.title,
                    value = item.value,
                    isFirst = index == 0,
                    isLast = index == (fileList.size - 1)
                )
            }
        }
        // Drawn after the list inside the Box, so it sits on top of the list at the bottom center.
        PrimaryButton(
            text = getStringForResource(R.string.back_to_dashboard, content),
            modifier = Modifier.align(Alignment.BottomCenter),
            onClick = { onBackToDashboardClick() }
        )

        // System back also returns to the dashboard
        BackHandler {
            onBackToDashboardClick()
        }
    }
}
